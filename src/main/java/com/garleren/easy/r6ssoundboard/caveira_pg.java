/*
 * Shows a page of buttons that each play one voice clip, and lets a long press save that clip as
 * the device ringtone, notification or alarm sound. onCreate binds the buttons, creates a
 * SoundPool limited to one stream, starts a background thread that queues all of the page's clips
 * into it, and polls a flag once a second to hide the progress bar. A short press passes the
 * clip's stored pool ID to playSound. A long press opens the clip's raw resource into the shared
 * soundStream field and shows a three-item dialog. The chosen item sets pendingSoundType and calls
 * applySound, which copies the bytes to a file on external storage, registers the file with
 * MediaStore and sets it as the matching system default.
 */
package com.garleren.easy.r6ssoundboard;

import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.media.RingtoneManager;
import android.media.SoundPool;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Activity for one soundboard page. The sound IDs, button references and pending-save state are
 * kept in fields so that the loader thread, the click listeners, the dialog callback and the
 * lifecycle methods can all reach them. Each clip appears in three places that must stay in step:
 * an ID field assigned in loadSounds, a button bound in onCreate, and a pair of listeners in
 * setupClickListeners that play that ID and open the same R.raw resource.
 */
public class caveira_pg extends AppCompatActivity {

    /**
     * Created in onCreate, filled by loadSounds on the background thread, read by playSound on the
     * main thread, and released and then set to null in onDestroy. It is built with a maximum of
     * one stream, so only one clip sounds at a time. When a second clip is started, the pool
     * chooses which stream to stop rather than mixing them.
     */
    private SoundPool soundPool;
    /**
     * Pool IDs returned by SoundPool.load, one per clip. Each field holds 0, the default for an
     * int field, until loadSounds assigns it on the background thread. Its button's click listener
     * then passes the value unchanged to playSound.
     */
    public int soundBodyBags;
    public int soundBrazilianTalkshit;
    public int soundBrazilianTalkshit2;
    public int soundBrazilianTalkshit3;
    public int soundCantHideFromMe;
    public int soundCavIsComingForYou;
    public int soundChallenge;
    public int soundComeOn;
    public int soundDontMove;
    public int soundFavoritePart;
    public int soundFewSeconds;
    public int soundGoGetThem;
    public int soundGotSomethingForYou;
    public int soundHaveFun;
    public int soundHereTheyAre;
    public int soundISeeYou;
    public int soundISeeYou2;
    public int soundIllGiveYouTheTaste;
    public int soundImComing;
    public int soundLastBreath;
    public int soundLastChance;
    public int soundLestGo;
    public int soundLoveThis;
    public int soundSaveOneForMe;
    public int soundShowThemHowItsDone;
    public int soundSpillIt;
    public int soundSpillIt2;
    public int soundTalk;
    public int soundTalkToMe;
    public int soundTalkTooMuch;
    public int soundTalkative;
    public int soundTellMeEverything;
    public int soundTheyCanRun;
    public int soundVictoryOverDeath;
    public int soundWasEasy;
    public int soundWhatWeCanDo;
    public int soundWhereAreThey;

    //load sounds from another thread
    private Runnable soundLoaderTask = new Runnable() {
        @Override
        public void run() {
            // Runs on the thread created by startSoundLoader. The many load calls in loadSounds
            // therefore happen off the main thread while onCreate returns and the layout shows
            // with its progress bar.
            loadSounds();
        }
    };

    /**
     * More pool IDs of the same kind as the group above. They are declared after the loader task,
     * but loadSounds assigns them in the same pass as the others.
     */
    public int soundWhereAreThey2;
    public int soundWhereAreThey3;
    public int soundWhereTheRestOfYou;
    public int soundWhereTheRestOfYou2;
    public int soundYouAllMine;
    public int soundYouAndMe;
    public int soundYouAreNext;
    public int soundYourMine;
    /**
     * Button references filled by findViewById in onCreate and then dereferenced in
     * setupClickListeners. They must be bound before the listeners are attached, or
     * setupClickListeners throws a NullPointerException.
     */
    private Button showThemHowItsDoneButton;
    private Button spillItButton;
    private Button spillIt2Button;
    private Button talkButton;
    private Button brazilianTalkshit2Button;
    private Button talkToMeButton;
    private Button talkTooMuchButton;
    private Button talkativeButton;
    private Button tellMeEverythingButton;
    private Button theyCanRunButton;
    private Button victoryOverDeathButton;
    private Button wasEasyButton;
    private Button whatWeCanDoButton;
    private Button whereAreTheyButton;
    private Button brazilianTalkshit3Button;
    private Button whereAreThey2Button;
    private Button whereAreThey3Button;
    private Button whereTheRestOfYouButton;
    private Button whereTheRestOfYou2Button;
    private Button youAllMineButton;
    private Button youAndMeButton;
    private Button youAreNextButton;
    private Button yourMineButton;
    private Button cantHideFromMeButton;
    private Button cavIsComingForYouButton;
    private Button challengeButton;
    /**
     * Made visible in onCreate while the sounds load. Only the countdown timer's tick hides it,
     * once soundsLoaded turns true.
     */
    ProgressBar progressBar;
    /**
     * Stream for the clip most recently long-pressed. Each long press replaces it with a freshly
     * opened raw resource. The dialog callback hands whatever it holds at that moment to
     * applySound, which reads it fully and closes it.
     */
    InputStream soundStream;
    private Button bodyBagsButton;
    private Button dontMoveButton;
    private Button favoritePartButton;
    private Button fewSecondsButton;
    private Button goGetThemButton;
    private Button gotSomethingForYouButton;
    private Button haveFunButton;
    private Button hereTheyAreButton;
    private Button iSeeYouButton;
    private Button iSeeYou2Button;
    private Button illGiveYouTheTasteButton;
    private Button brazilianTalkshitButton;
    private Button imComingButton;
    private Button lastBreathButton;
    private Button lastChanceButton;
    private Button lestGoButton;
    private Button loveThisButton;
    private Button saveOneForMeButton;
    private Button comeOnButton;
    // Track if sounds are loaded
    boolean soundsLoaded = false;
    /**
     * Save target for the dialog: 0 means none chosen, 1 ringtone, 2 notification, 3 alarm. Long
     * presses reset it to 0, and the dialog sets it just before calling applySound. applySound
     * sets it back to 0 only after it gets past the file write. The early returns for a missing
     * permission or a failed write leave the chosen value in place.
     */
    int pendingSoundType = 0;

    /**
     * Starts loading on a new thread named "Background". The call returns at once, so soundsLoaded
     * is still false when onCreate continues. Every onCreate starts another thread, including when
     * the activity is recreated.
     */
    private void startSoundLoader() {
        new Thread(null, soundLoaderTask, "Background").start();
    }

    /**
     * Writes the given clip to a file under external storage, records it in MediaStore and makes
     * it the system default for soundType: 1 ringtone, 2 notification, 3 alarm. The steps depend
     * on each other in order: permission check, read the stream into memory, write the file,
     * delete any old MediaStore row for that path, insert a new row, then set the default. A
     * missing permission or a failed write stops early with a toast. It runs on the main thread
     * from the dialog callback.
     */
    public void applySound(int soundType, InputStream soundStream) {

        // The permission is checked at call time, not requested here. If storage writing has not
        // been granted, a long toast is shown and the method returns before reading the stream or
        // creating any folder.
        int permissionCheck1 = ContextCompat.checkSelfPermission(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (permissionCheck1 != PackageManager.PERMISSION_GRANTED) {//no permission granted
            //without storage permission the sound can't be written, so nothing to do.
            Toast toast = Toast.makeText(getApplicationContext(), "To set sound, app needs permission to manage device storage!", Toast.LENGTH_LONG);
            int gravity = toast.getGravity();
            toast.show();
            return;
        }

        // The whole clip is held in memory: the array is sized by available() and filled by a
        // single read, then the stream is closed. A later save therefore needs a new long press to
        // open a fresh stream.
        byte[] buffer = null;
        try {
            buffer = new byte[soundStream.available()];
            soundStream.read(buffer);
            soundStream.close();
        } catch (IOException e) {

        }

        //folder for the sound file
        String path = (Environment.getExternalStorageDirectory()).getPath() + "/media/audio/";
        // The file name comes from soundType, so each target has its own fixed file, and saving
        // again for the same target overwrites it. For example, soundType 2 gives <external
        // storage>/media/audio/r6sNotification. Any other value, including 0, falls through to the
        // plain name r6s.
        String soundName;
        if (soundType == 1) {
            soundName = "r6sRingtone";
        } else if (soundType == 2) {
            soundName = "r6sNotification";
        } else if (soundType == 3) {
            soundName = "r6sAlarm";
        } else {
            soundName = "r6s";
        }
        File file;
        // Creates the folder and any missing parents on first use. If the folders can't be made,
        // the FileOutputStream below fails to open and its catch shows the "Could not save sound!"
        // toast.
        if (!new File(path).exists()) {
            //make the folder
            new File(path).mkdirs();
        }

        //create the sound
        FileOutputStream fos;
        // Replaces any existing file of the same name with the buffered bytes. An IOException
        // here, such as the file failing to open, ends the method with a toast before MediaStore
        // is touched.
        try {
            fos = new FileOutputStream(path + soundName);
            fos.write(buffer);
            fos.flush();
            fos.close();
        } catch (IOException e) {
            Toast.makeText(getApplicationContext(), "Could not save sound!", Toast.LENGTH_LONG).show();
            return;
        }


        // From here path is the full file path, the folder plus soundName. file wraps it so that
        // its absolute path and its length can go into the MediaStore row.
        path += soundName;

        file = new File(path);

        if (path != null) {
            // Row describing the new file. DATA points MediaStore at the written path, and SIZE is
            // read from the file on disk, so the write above must finish first for the length to
            // match.
            ContentValues values = new ContentValues();
            values.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
            // The title matches the file name for the three targets. soundType values outside 1 to
            // 3 get no TITLE entry at all.
            if (soundType == 1) {
                values.put(MediaStore.MediaColumns.TITLE, "r6sRingtone");
            } else if (soundType == 2) {
                values.put(MediaStore.MediaColumns.TITLE, "r6sNotification");
            } else if (soundType == 3) {
                values.put(MediaStore.MediaColumns.TITLE, "r6sAlarm");
            }
            values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");
            values.put(MediaStore.MediaColumns.SIZE, file.length());
            values.put(MediaStore.Audio.AudioColumns.ARTIST, getString(R.string.app_name));
            // All four kind flags are set whatever the target, so the row is marked as usable as a
            // ringtone, notification, alarm and music alike. Which default actually gets replaced
            // is decided only further down, by soundType.
            values.put(MediaStore.Audio.AudioColumns.IS_RINGTONE, true);
            values.put(MediaStore.Audio.AudioColumns.IS_NOTIFICATION, true);
            values.put(MediaStore.Audio.AudioColumns.IS_ALARM, true);
            values.put(MediaStore.Audio.AudioColumns.IS_MUSIC, true);

            //Insert it into the database
            Uri uri = MediaStore.Audio.Media.getContentUriForPath(file.getAbsolutePath());
            // Any row already recorded for this exact path is removed before the insert. Saving
            // the same target twice therefore replaces the file's entry rather than leaving an
            // older row beside the new one. getContentUriForPath picks the internal or external
            // audio table from the path.
            getContentResolver().delete(uri, MediaStore.MediaColumns.DATA + "=?", new String[]{file.getAbsolutePath()});
            // insert returns the new row's content URI, or null if the provider did not add a row.
            // That URI is what gets set as the system default below.
            Uri newUri = getContentResolver().insert(uri, values);
            // Success starts as whether the insert produced a URI, and it is cleared if setting
            // the default throws. For example, if the row is inserted but the ringtone call
            // throws, soundSet becomes false and only the settings-permission toast appears.
            boolean soundSet = newUri != null;
            // Each default is wrapped, so a failure there shows a toast instead of
            // propagating. Changing a system default generally needs the app to be allowed to
            // modify system settings.
            if (soundType == 1) {
                try {
                    // Writes newUri as the phone's default ringtone. The notification and alarm
                    // branches differ only in the RingtoneManager type constant they pass.
                    RingtoneManager.setActualDefaultRingtoneUri(this, RingtoneManager.TYPE_RINGTONE, newUri);
                } catch (Throwable t) {
                    soundSet = false;
                    Toast.makeText(getApplicationContext(), "To set sound, app needs permission to manage system settings!", Toast.LENGTH_LONG).show();
                }
            } else if (soundType == 2) {
                try {
                    RingtoneManager.setActualDefaultRingtoneUri(this, RingtoneManager.TYPE_NOTIFICATION, newUri);
                } catch (Throwable t) {
                    soundSet = false;
                    Toast.makeText(getApplicationContext(), "To set sound, app needs permission to manage system settings!", Toast.LENGTH_LONG).show();
                }
            } else if (soundType == 3) {
                try {
                    RingtoneManager.setActualDefaultRingtoneUri(this, RingtoneManager.TYPE_ALARM, newUri);
                } catch (Throwable t) {
                    soundSet = false;
                    Toast.makeText(getApplicationContext(), "To set sound, app needs permission to manage system settings!", Toast.LENGTH_LONG).show();
                }
            }
            // At most one success toast is shown, and only when both the insert and the default
            // change went through. A null insert result gives no success toast.
            if (soundSet) {
                Toast.makeText(getApplicationContext(), "Sound set successfully!", Toast.LENGTH_SHORT).show();
            }
        }

        //reset sound type pending
        pendingSoundType = 0;

    }

    /**
     * Plays a clip once at full left and right volume, priority 0, no loop (0) and normal rate
     * (1.0). The returned stream ID is not kept, so a playing clip can't be stopped from here.
     * Every click listener calls this on the main thread with its ID field as it stands at tap
     * time.
     */
    public void playSound(int soundID) {
        soundPool.play(soundID, 1, 1, 0, 0, 1);
    }

    /**
     * Queues every clip of this page into the pool, stores each returned ID in its matching field,
     * then sets soundsLoaded. Each load call returns an ID at once while the pool decodes the
     * sample on its own, so the flag marks that all requests have been issued. The trailing 1 in
     * each call is load's priority argument.
     */
    public void loadSounds() {
        // Local copy, so onDestroy nulling the field while this runs does not affect the calls below.
        SoundPool soundPool = this.soundPool;
        // A null pool here means onDestroy has already run. Nothing is loaded and soundsLoaded
        // stays false.
        if (soundPool == null) {
            return;
        }
        // The order of these calls doesn't matter. What matters is that each field receives the
        // same R.raw clip that its button's long-press handler opens, otherwise the saved sound
        // differs from the one the button plays.
        soundBodyBags = soundPool.load(this, R.raw.cav_bodybags, 1);
        soundBrazilianTalkshit = soundPool.load(this, R.raw.cav_brazilian_talkshit, 1);
        soundBrazilianTalkshit2 = soundPool.load(this, R.raw.cav_brazilian_talkshit2, 1);
        soundBrazilianTalkshit3 = soundPool.load(this, R.raw.cav_brazilian_talkshit3, 1);
        soundCantHideFromMe = soundPool.load(this, R.raw.cav_cant_hide_from_me, 1);
        soundCavIsComingForYou = soundPool.load(this, R.raw.cav_cav_is_coming_for_you, 1);
        soundChallenge = soundPool.load(this, R.raw.cav_challlenge, 1);
        soundComeOn = soundPool.load(this, R.raw.cav_come_on, 1);
        soundDontMove = soundPool.load(this, R.raw.cav_dont_move, 1);
        soundFavoritePart = soundPool.load(this, R.raw.cav_favorite_part, 1);
        soundFewSeconds = soundPool.load(this, R.raw.cav_few_seconds, 1);
        soundGoGetThem = soundPool.load(this, R.raw.cav_go_get_them, 1);
        soundGotSomethingForYou = soundPool.load(this, R.raw.cav_got_something_for_you, 1);
        soundHaveFun = soundPool.load(this, R.raw.cav_have_fun, 1);
        soundHereTheyAre = soundPool.load(this, R.raw.cav_here_they_are, 1);
        soundISeeYou = soundPool.load(this, R.raw.cav_i_see_you, 1);
        soundISeeYou2 = soundPool.load(this, R.raw.cav_i_see_you2, 1);
        soundIllGiveYouTheTaste = soundPool.load(this, R.raw.cav_ill_give_you_the_taste, 1);
        soundImComing = soundPool.load(this, R.raw.cav_im_coming, 1);
        soundLastBreath = soundPool.load(this, R.raw.cav_last_breath, 1);
        soundLastChance = soundPool.load(this, R.raw.cav_last_chance, 1);
        soundLestGo = soundPool.load(this, R.raw.cav_lest_go, 1);
        soundLoveThis = soundPool.load(this, R.raw.cav_love_this, 1);
        soundSaveOneForMe = soundPool.load(this, R.raw.cav_save_one_for_me, 1);
        soundShowThemHowItsDone = soundPool.load(this, R.raw.cav_show_them_how_its_done, 1);
        soundSpillIt = soundPool.load(this, R.raw.cav_spill_it, 1);
        soundSpillIt2 = soundPool.load(this, R.raw.cav_spill_it2, 1);
        soundTalk = soundPool.load(this, R.raw.cav_talk, 1);
        soundTalkToMe = soundPool.load(this, R.raw.cav_talk_to_me, 1);
        soundTalkTooMuch = soundPool.load(this, R.raw.cav_talk_too_much, 1);
        soundTalkative = soundPool.load(this, R.raw.cav_talkative, 1);
        soundTellMeEverything = soundPool.load(this, R.raw.cav_tell_me_everything, 1);
        soundTheyCanRun = soundPool.load(this, R.raw.cav_they_can_run, 1);
        soundVictoryOverDeath = soundPool.load(this, R.raw.cav_victory_over_death, 1);
        soundWasEasy = soundPool.load(this, R.raw.cav_was_easy, 1);
        soundWhatWeCanDo = soundPool.load(this, R.raw.cav_what_we_can_do, 1);
        soundWhereAreThey = soundPool.load(this, R.raw.cav_where_are_they, 1);
        soundWhereAreThey2 = soundPool.load(this, R.raw.cav_where_are_they2, 1);
        soundWhereAreThey3 = soundPool.load(this, R.raw.cav_where_are_they3, 1);
        soundWhereTheRestOfYou = soundPool.load(this, R.raw.cav_where_the_rest_of_you, 1);
        soundWhereTheRestOfYou2 = soundPool.load(this, R.raw.cav_where_the_rest_of_you2, 1);
        soundYouAllMine = soundPool.load(this, R.raw.cav_you_all_mine, 1);
        soundYouAndMe = soundPool.load(this, R.raw.cav_you_and_me, 1);
        soundYouAreNext = soundPool.load(this, R.raw.cav_you_are_next, 1);
        soundYourMine = soundPool.load(this, R.raw.cav_your_mine, 1);
        // Set only after the last load call has returned. The countdown timer on the main thread
        // polls this flag to hide the progress bar.
        soundsLoaded = true;
    }

    /**
     * Attaches two listeners to every button: a click plays the clip's pool ID, and a long press
     * prepares that clip for saving and opens the choice dialog. This must run after onCreate
     * binds the buttons. It does not wait for loading, so taps can arrive before the IDs are
     * assigned.
     */
    public void setupClickListeners() {
        // Each click listener reads its ID field when the tap happens, not when the listener is
        // built. A tap after loading finishes therefore plays the right clip even though the
        // listener was attached before loadSounds ran.
        bodyBagsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(soundBodyBags);
            }
        });

        brazilianTalkshitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(soundBrazilianTalkshit);
            }
        });
        brazilianTalkshit2Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(soundBrazilianTalkshit2);
            }
        });

        brazilianTalkshit3Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(soundBrazilianTalkshit3);
            }
        });
        cantHideFromMeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(soundCantHideFromMe);
            }
        });
        cavIsComingForYouButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(soundCavIsComingForYou);
            }
        });
        challengeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(soundChallenge);
            }
        });
        comeOnButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(soundComeOn);
            }
        });
        dontMoveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(soundDontMove);
            }
        });
        favoritePartButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(soundFavoritePart);
            }
        });
        fewSecondsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(soundFewSeconds);
            }
        });
        goGetThemButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(soundGoGetThem);
            }
        });
        gotSomethingForYouButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(soundGotSomethingForYou);
            }
        });
        haveFunButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(soundHaveFun);
            }
        });
        hereTheyAreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(soundHereTheyAre);
            }
        });
        iSeeYouButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(soundISeeYou);
            }
        });
        iSeeYou2Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(soundISeeYou2);
            }
        });
        illGiveYouTheTasteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(soundIllGiveYouTheTaste);
            }
        });
        imComingButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(soundImComing);
            }
        });
        lastBreathButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(soundLastBreath);
            }
        });
        lastChanceButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(soundLastChance);
            }
        });
        lestGoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(soundLestGo);
            }
        });
        loveThisButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(soundLoveThis);
            }
        });
        saveOneForMeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(soundSaveOneForMe);
            }
        });
        showThemHowItsDoneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(soundShowThemHowItsDone);
            }
        });
        spillItButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(soundSpillIt);
            }
        });
        spillIt2Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(soundSpillIt2);
            }
        });
        talkButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(soundTalk);
            }
        });
        talkToMeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(soundTalkToMe);
            }
        });
        talkTooMuchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(soundTalkTooMuch);
            }
        });
        talkativeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(soundTalkative);
            }
        });
        tellMeEverythingButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(soundTellMeEverything);
            }
        });
        theyCanRunButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(soundTheyCanRun);
            }
        });
        victoryOverDeathButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(soundVictoryOverDeath);
            }
        });
        wasEasyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(soundWasEasy);
            }
        });
        whatWeCanDoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(soundWhatWeCanDo);
            }
        });
        whereAreTheyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(soundWhereAreThey);
            }
        });
        whereAreThey2Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(soundWhereAreThey2);
            }
        });
        whereAreThey3Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(soundWhereAreThey3);
            }
        });
        whereTheRestOfYouButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(soundWhereTheRestOfYou);
            }
        });
        whereTheRestOfYou2Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(soundWhereTheRestOfYou2);
            }
        });
        youAllMineButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(soundYouAllMine);
            }
        });
        youAndMeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(soundYouAndMe);
            }
        });
        youAreNextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(soundYouAreNext);
            }
        });
        yourMineButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(soundYourMine);
            }
        });
//long hold now...
        bodyBagsButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Clears any earlier choice so the dialog starts with no target selected.
                pendingSoundType = 0;
                // Opens the raw clip as a stream and parks it in the shared soundStream field. The
                // dialog callback reads that field later, which is how the chosen clip reaches
                // applySound without being passed through the dialog.
                soundStream = getBaseContext().getResources().openRawResource(
                        R.raw.cav_bodybags);
//                show a dialog to pick from ringtone notification or alarm
                showSoundChoiceDialog();
                // Returning false reports the long press as not consumed, so the view still goes
                // on to deliver its ordinary click when released.
                return false;
            }
        });
        // Each remaining long-press handler repeats the same three steps with its own R.raw
        // resource. That resource must match the one loaded for the same button's ID in
        // loadSounds.
        brazilianTalkshitButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSoundType = 0;
                soundStream = getBaseContext().getResources().openRawResource(
                        R.raw.cav_brazilian_talkshit);
                showSoundChoiceDialog();
                return false;
            }
        });
        brazilianTalkshit2Button.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSoundType = 0;
                soundStream = getBaseContext().getResources().openRawResource(
                        R.raw.cav_brazilian_talkshit2);
                showSoundChoiceDialog();
                return false;
            }
        });

        brazilianTalkshit3Button.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSoundType = 0;
                soundStream = getBaseContext().getResources().openRawResource(
                        R.raw.cav_brazilian_talkshit3);
                showSoundChoiceDialog();
                return false;
            }
        });
        cantHideFromMeButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSoundType = 0;
                soundStream = getBaseContext().getResources().openRawResource(
                        R.raw.cav_cant_hide_from_me);
                showSoundChoiceDialog();
                return false;
            }
        });
        cavIsComingForYouButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSoundType = 0;
                soundStream = getBaseContext().getResources().openRawResource(
                        R.raw.cav_cav_is_coming_for_you);
                showSoundChoiceDialog();
                return false;
            }
        });
        challengeButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSoundType = 0;
                soundStream = getBaseContext().getResources().openRawResource(
                        R.raw.cav_challlenge);
                showSoundChoiceDialog();
                return false;
            }
        });
        comeOnButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSoundType = 0;
                soundStream = getBaseContext().getResources().openRawResource(
                        R.raw.cav_come_on);
                showSoundChoiceDialog();
                return false;
            }
        });
        dontMoveButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSoundType = 0;
                soundStream = getBaseContext().getResources().openRawResource(
                        R.raw.cav_dont_move);
                showSoundChoiceDialog();
                return false;
            }
        });
        favoritePartButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSoundType = 0;
                soundStream = getBaseContext().getResources().openRawResource(
                        R.raw.cav_favorite_part);
                showSoundChoiceDialog();
                return false;
            }
        });
        fewSecondsButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSoundType = 0;
                soundStream = getBaseContext().getResources().openRawResource(
                        R.raw.cav_few_seconds);
                showSoundChoiceDialog();
                return false;
            }
        });
        goGetThemButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSoundType = 0;
                soundStream = getBaseContext().getResources().openRawResource(
                        R.raw.cav_go_get_them);
                showSoundChoiceDialog();
                return false;
            }
        });
        gotSomethingForYouButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSoundType = 0;
                soundStream = getBaseContext().getResources().openRawResource(
                        R.raw.cav_got_something_for_you);
                showSoundChoiceDialog();
                return false;
            }
        });
        haveFunButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSoundType = 0;
                soundStream = getBaseContext().getResources().openRawResource(
                        R.raw.cav_have_fun);
                showSoundChoiceDialog();
                return false;
            }
        });
        hereTheyAreButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSoundType = 0;
                soundStream = getBaseContext().getResources().openRawResource(
                        R.raw.cav_here_they_are);
                showSoundChoiceDialog();
                return false;
            }
        });
        iSeeYouButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSoundType = 0;
                soundStream = getBaseContext().getResources().openRawResource(
                        R.raw.cav_i_see_you);
                showSoundChoiceDialog();
                return false;
            }
        });
        iSeeYou2Button.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSoundType = 0;
                soundStream = getBaseContext().getResources().openRawResource(
                        R.raw.cav_i_see_you2);
                showSoundChoiceDialog();
                return false;
            }
        });
        illGiveYouTheTasteButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSoundType = 0;
                soundStream = getBaseContext().getResources().openRawResource(
                        R.raw.cav_ill_give_you_the_taste);
                showSoundChoiceDialog();
                return false;
            }
        });
        imComingButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSoundType = 0;
                soundStream = getBaseContext().getResources().openRawResource(
                        R.raw.cav_im_coming);
                showSoundChoiceDialog();
                return false;
            }
        });
        lastBreathButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSoundType = 0;
                soundStream = getBaseContext().getResources().openRawResource(
                        R.raw.cav_last_breath);
                showSoundChoiceDialog();
                return false;
            }
        });
        lastChanceButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSoundType = 0;
                soundStream = getBaseContext().getResources().openRawResource(
                        R.raw.cav_last_chance);
                showSoundChoiceDialog();
                return false;
            }
        });
        lestGoButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSoundType = 0;
                soundStream = getBaseContext().getResources().openRawResource(
                        R.raw.cav_lest_go);
                showSoundChoiceDialog();
                return false;
            }
        });
        loveThisButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSoundType = 0;
                soundStream = getBaseContext().getResources().openRawResource(
                        R.raw.cav_love_this);
                showSoundChoiceDialog();
                return false;
            }
        });
        saveOneForMeButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSoundType = 0;
                soundStream = getBaseContext().getResources().openRawResource(
                        R.raw.cav_save_one_for_me);
                showSoundChoiceDialog();
                return false;
            }
        });
        showThemHowItsDoneButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSoundType = 0;
                soundStream = getBaseContext().getResources().openRawResource(
                        R.raw.cav_show_them_how_its_done);
                showSoundChoiceDialog();
                return false;
            }
        });
        spillItButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSoundType = 0;
                soundStream = getBaseContext().getResources().openRawResource(
                        R.raw.cav_spill_it);
                showSoundChoiceDialog();
                return false;
            }
        });
        spillIt2Button.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSoundType = 0;
                soundStream = getBaseContext().getResources().openRawResource(
                        R.raw.cav_spill_it2);
                showSoundChoiceDialog();
                return false;
            }
        });
        talkButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSoundType = 0;
                soundStream = getBaseContext().getResources().openRawResource(
                        R.raw.cav_talk);
                showSoundChoiceDialog();
                return false;
            }
        });
        talkToMeButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSoundType = 0;
                soundStream = getBaseContext().getResources().openRawResource(
                        R.raw.cav_talk_to_me);
                showSoundChoiceDialog();
                return false;
            }
        });
        talkTooMuchButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSoundType = 0;
                soundStream = getBaseContext().getResources().openRawResource(
                        R.raw.cav_talk_too_much);
                showSoundChoiceDialog();
                return false;
            }
        });
        talkativeButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSoundType = 0;
                soundStream = getBaseContext().getResources().openRawResource(
                        R.raw.cav_talkative);
                showSoundChoiceDialog();
                return false;
            }
        });
        tellMeEverythingButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSoundType = 0;
                soundStream = getBaseContext().getResources().openRawResource(
                        R.raw.cav_tell_me_everything);
                showSoundChoiceDialog();
                return false;
            }
        });
        theyCanRunButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSoundType = 0;
                soundStream = getBaseContext().getResources().openRawResource(
                        R.raw.cav_they_can_run);
                showSoundChoiceDialog();
                return false;
            }
        });
        victoryOverDeathButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSoundType = 0;
                soundStream = getBaseContext().getResources().openRawResource(
                        R.raw.cav_victory_over_death);
                showSoundChoiceDialog();
                return false;
            }
        });
        wasEasyButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSoundType = 0;
                soundStream = getBaseContext().getResources().openRawResource(
                        R.raw.cav_was_easy);
                showSoundChoiceDialog();
                return false;
            }
        });
        whatWeCanDoButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSoundType = 0;
                soundStream = getBaseContext().getResources().openRawResource(
                        R.raw.cav_what_we_can_do);
                showSoundChoiceDialog();
                return false;
            }
        });
        whereAreTheyButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSoundType = 0;
                soundStream = getBaseContext().getResources().openRawResource(
                        R.raw.cav_where_are_they);
                showSoundChoiceDialog();
                return false;
            }
        });
        whereAreThey2Button.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSoundType = 0;
                soundStream = getBaseContext().getResources().openRawResource(
                        R.raw.cav_where_are_they2);
                showSoundChoiceDialog();
                return false;
            }
        });
        whereAreThey3Button.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSoundType = 0;
                soundStream = getBaseContext().getResources().openRawResource(
                        R.raw.cav_where_are_they3);
                showSoundChoiceDialog();
                return false;
            }
        });
        whereTheRestOfYouButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSoundType = 0;
                soundStream = getBaseContext().getResources().openRawResource(
                        R.raw.cav_where_the_rest_of_you);
                showSoundChoiceDialog();
                return false;
            }
        });
        whereTheRestOfYou2Button.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSoundType = 0;
                soundStream = getBaseContext().getResources().openRawResource(
                        R.raw.cav_where_the_rest_of_you2);
                showSoundChoiceDialog();
                return false;
            }
        });
        youAllMineButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSoundType = 0;
                soundStream = getBaseContext().getResources().openRawResource(
                        R.raw.cav_you_all_mine);
                showSoundChoiceDialog();
                return false;
            }
        });
        youAndMeButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSoundType = 0;
                soundStream = getBaseContext().getResources().openRawResource(
                        R.raw.cav_you_and_me);
                showSoundChoiceDialog();
                return false;
            }
        });
        youAreNextButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSoundType = 0;
                soundStream = getBaseContext().getResources().openRawResource(
                        R.raw.cav_you_are_next);
                showSoundChoiceDialog();
                return false;
            }
        });
        yourMineButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSoundType = 0;
                soundStream = getBaseContext().getResources().openRawResource(
                        R.raw.cav_your_mine);
                showSoundChoiceDialog();
                return false;
            }
        });
    }

    /**
     * Builds a new three-item list dialog on each call. The chosen index is shifted up by one into
     * a soundType and passed, with the current soundStream, to applySound. Dismissing the dialog
     * without a choice calls nothing, so pendingSoundType stays 0.
     */
    public void showSoundChoiceDialog() {
        // Themed with the app's AlertDialogCustom style. The builder's context is this activity,
        // so the dialog shows over its window.
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogCustom);
        builder.setTitle("Set this sound as:");
        // Item order fixes the mapping: index 0 Ringtone becomes type 1, index 1 Notification type
        // 2, and index 2 Alarm type 3. applySound depends on these exact values for the file name,
        // the title and the RingtoneManager type.
        builder.setItems(new CharSequence[]{"Ringtone", "Notification", "Alarm"}, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The 'which' argument contains the index position
                // of the selected item
                if (which == 0) {
                    //ringtone
                    pendingSoundType = 1;
                    // pendingSoundType is set before the call so that applySound can clear it once
                    // the save gets past the file write. The stream passed is the one opened by
                    // the long press that raised this dialog.
                    applySound(pendingSoundType, soundStream);
                } else if (which == 1) {
                    //notification
                    pendingSoundType = 2;
                    applySound(pendingSoundType, soundStream);
                } else if (which == 2) {
                    //alarm
                    pendingSoundType = 3;
                    applySound(pendingSoundType, soundStream);
                }
            }
        });

        // show returns immediately. The choice arrives later through the listener above, on the
        // main thread.
        builder.create().show();
    }

    /**
     * Sets up the page in a fixed order: layout and toolbar, visible progress bar, button lookups,
     * a new pool, the loader thread, the listeners, then the timer that hides the bar. The pool
     * must exist before startSoundLoader, because loadSounds returns without loading when the
     * field is null. The buttons must be found before setupClickListeners dereferences them.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_caveira_pg);
        Toolbar myToolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(myToolbar);

        // Visible from the start. Only the timer below hides it, so it stays up until a tick sees
        // loading marked as finished.
        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        progressBar.setVisibility(View.VISIBLE);

        // Each lookup casts the view to Button, so the cast fails if the layout gives that ID
        // another view type. An ID missing from the layout leaves the field null until
        // setupClickListeners uses it.
        bodyBagsButton = (Button) findViewById(R.id.button1);
        brazilianTalkshitButton = (Button) findViewById(R.id.button2);
        brazilianTalkshit2Button = (Button) findViewById(R.id.button3);
        brazilianTalkshit3Button = (Button) findViewById(R.id.button4);
        cantHideFromMeButton = (Button) findViewById(R.id.button6);
        cavIsComingForYouButton = (Button) findViewById(R.id.button7);
        challengeButton = (Button) findViewById(R.id.button8);
        comeOnButton = (Button) findViewById(R.id.button9);
        dontMoveButton = (Button) findViewById(R.id.button10);
        favoritePartButton = (Button) findViewById(R.id.button11);
        fewSecondsButton = (Button) findViewById(R.id.button12);
        goGetThemButton = (Button) findViewById(R.id.button13);
        gotSomethingForYouButton = (Button) findViewById(R.id.button14);
        haveFunButton = (Button) findViewById(R.id.button15);
        hereTheyAreButton = (Button) findViewById(R.id.button16);
        iSeeYouButton = (Button) findViewById(R.id.button17);
        iSeeYou2Button = (Button) findViewById(R.id.button18);
        illGiveYouTheTasteButton = (Button) findViewById(R.id.button19);
        imComingButton = (Button) findViewById(R.id.button20);
        lastBreathButton = (Button) findViewById(R.id.button21);
        lastChanceButton = (Button) findViewById(R.id.button22);
        lestGoButton = (Button) findViewById(R.id.button23);
        loveThisButton = (Button) findViewById(R.id.button24);
        saveOneForMeButton = (Button) findViewById(R.id.button25);
        showThemHowItsDoneButton = (Button) findViewById(R.id.button26);
        spillItButton = (Button) findViewById(R.id.button27);
        spillIt2Button = (Button) findViewById(R.id.button28);
        talkButton = (Button) findViewById(R.id.button29);
        talkToMeButton = (Button) findViewById(R.id.button31);
        talkTooMuchButton = (Button) findViewById(R.id.button32);
        talkativeButton = (Button) findViewById(R.id.button33);
        tellMeEverythingButton = (Button) findViewById(R.id.button34);
        theyCanRunButton = (Button) findViewById(R.id.button35);
        victoryOverDeathButton = (Button) findViewById(R.id.button36);
        wasEasyButton = (Button) findViewById(R.id.button37);
        whatWeCanDoButton = (Button) findViewById(R.id.button38);
        whereAreTheyButton = (Button) findViewById(R.id.button39);
        whereAreThey2Button = (Button) findViewById(R.id.button40);
        whereAreThey3Button = (Button) findViewById(R.id.button41);
        whereTheRestOfYouButton = (Button) findViewById(R.id.button42);
        whereTheRestOfYou2Button = (Button) findViewById(R.id.button43);
        youAllMineButton = (Button) findViewById(R.id.button44);
        youAndMeButton = (Button) findViewById(R.id.button45);
        youAreNextButton = (Button) findViewById(R.id.button46);
        yourMineButton = (Button) findViewById(R.id.button47);
        // Set up the Sound Pool
        soundPool = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
        // The loader starts only now that soundPool is assigned, and onCreate carries on while it
        // runs.
        startSoundLoader();
        // Listeners are attached right away rather than after loading, so the buttons respond
        // immediately and play whatever ID their field holds at that moment.
        setupClickListeners();
        //check every second for up to 30 seconds and hide the progress bar once the sounds are loaded
        new CountDownTimer(30000, 1000) {

            // Runs on the main thread and reads soundsLoaded as written by the loader thread. Once
            // the bar is hidden, later ticks set GONE again with no visible change. If the flag is
            // still false at the last tick, the bar stays shown, since nothing else hides it.
            public void onTick(long millisUntilFinished) {
                if (soundsLoaded) {
                    progressBar.setVisibility(View.GONE);
                }
            }

            // Nothing happens when the 30 seconds run out; the timer simply stops polling.
            public void onFinish() {
            }
        }.start();

    }

    /**
     * Releases the pool's native resources and then drops the reference. The null is what
     * loadSounds checks, so a loader thread that has not yet read the field finds null and loads
     * nothing.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        soundPool.release();
        soundPool = null;
    }
}
