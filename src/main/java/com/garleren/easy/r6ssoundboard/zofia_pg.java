/*
 * Runs a soundboard screen of 45 buttons, each tied to one raw audio clip. onCreate binds the
 * buttons, creates a single-stream SoundPool, fills it on a background thread and registers
 * listeners. A click plays the button's clip by its stored sound ID. A long click opens the same
 * clip as a stream and shows a dialog; the chosen item decides whether saveAndSetSound copies it
 * to external storage as the ringtone, notification or alarm. pendingStream and selectedType carry
 * the long-pressed clip and the choice from the listener through the dialog into the save. A
 * countdown timer polls soundsLoaded to hide the progress bar, and onDestroy releases the pool.
 */
package com.garleren.easy.r6ssoundboard;

import android.Manifest;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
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
 * Activity holding three parallel sets of 45 members: a Button, a sound ID field and an R.raw
 * clip. Entries at the same position belong together, so adding a clip means adding a button
 * field, its layout lookup, a sound field, a load call, a click listener and a long-click listener
 * that all name the same clip.
 */
public class zofia_pg extends AppCompatActivity {

    //CONDITIONS
    boolean soundsLoaded = false;
    /**
     * Type chosen in the dialog: 0 means none, 1 ringtone, 2 notification, 3 alarm. Each long
     * click resets it to 0, the dialog sets it to 1, 2 or 3 before saving, and saveAndSetSound
     * sets it back to 0 once it gets past writing the file.
     */
    int selectedType = 0;
    //MEDIA
    ProgressBar progressBar;
    /**
     * Stream over the raw clip from the latest long click. Each long click replaces it with a
     * freshly opened stream, and the dialog hands it to saveAndSetSound, which reads it into a
     * buffer and closes it once storage permission is granted.
     */
    InputStream pendingStream;

    //BUTTONS
    private Button alrightButton;
    /**
     * Button fields follow the same order as the R.id.button1 to R.id.button45 lookups in
     * onCreate, e.g. coverEarsButton is button2; each is used only after onCreate assigns it.
     */
    private Button coverEarsButton;
    private Button crazyOneButton;
    private Button dontMoveButton;
    private Button dontTouchStuffButton;
    private Button edgeButton;
    private Button expectedMoreButton;
    private Button favoritePartButton;
    private Button goButton;
    private Button gotYouButton;
    private Button gromButton;
    private Button helloThereButton;
    private Button iToldUBetterButton;
    private Button imInButton;
    private Button imSeriousButton;
    private Button koshulaButton;
    private Button kurwaButton;
    private Button loadingFilipinkaButton;
    private Button missedMeButton;
    private Button myMoveButton;
    private Button neruhaysaButton;
    private Button neverChangeButton;
    private Button noPlaceButton;
    private Button noRiskButton;
    private Button notImpressedButton;
    private Button notSureButton;
    private Button nothingPersonalButton;
    private Button oldTimesButton;
    private Button peopleSaidButton;
    private Button predictableButton;
    private Button spierdolayButton;
    private Button teachYouButton;
    private Button uCantRunButton;
    private Button waitButton;
    private Button wait2Button;
    private Button warningYouButton;
    private Button watchYourBackButton;
    private Button whatYouKnowButton;
    private Button whatYouWantButton;
    private Button whereDidYouFindButton;
    private Button youCanDoBetterButton;
    private Button youCantWinButton;
    private Button zamkniOcheButton;
    private Button concussionButton;
    private Button grenadeButton;
    /**
     * Created in onCreate with room for one stream, so at most one clip sounds at a time.
     * loadSounds fills it from a background thread, playSound uses it from the click listeners,
     * and onDestroy releases it and sets the field to null.
     */
    private SoundPool soundPool;


    /**
     * Wraps loadSounds so it can be handed to a Thread; loading the 45 clips this way keeps the
     * work off the UI thread while onCreate goes on to register listeners and start the timer.
     */
    private Runnable loadSoundsTask = new Runnable() {
        public void run() {
            loadSounds();
        }
    };

    /**
     * Starts one new thread per call; onCreate calls it once, right after soundPool is assigned,
     * because loadSounds returns at once when that field is null.
     */
    private void startLoadingThread() {

        // A null ThreadGroup puts the thread in the creating thread's group; the name only labels
        // it, and the thread ends when loadSounds returns.
        Thread thread = new Thread(null, loadSoundsTask, "Background");
        thread.start();
    }

    /**
     * Sound IDs returned by SoundPool.load, written on the loading thread and read by the click
     * listeners when they fire. Each stays 0 until loadSounds reaches it, and a button tapped
     * before then passes 0 to play, which starts no sound.
     */
    public int soundAlright;
    public int soundCoverEars;
    public int soundCrazyOne;
    public int soundDontMove;
    public int soundDontTouchStuff;
    public int soundEdge;
    public int soundExpectedMore;
    public int soundFavoritePart;
    public int soundGo;
    public int soundGotYou;
    public int soundGrom;
    public int soundHelloThere;
    public int soundIToldUBetter;
    public int soundImIn;
    public int soundImSerious;
    public int soundKoshula;
    public int soundKurwa;
    public int soundLoadingFilipinka;
    public int soundMissedMe;
    public int soundMyMove;
    public int soundNeruhaysa;
    public int soundNeverChange;
    public int soundNoPlace;
    public int soundNoRisk;
    public int soundNotImpressed;
    public int soundNotSure;
    public int soundNothingPersonal;
    public int soundOldTimes;
    public int soundPeopleSaid;
    public int soundPredictable;
    public int soundSpierdolay;
    public int soundTeachYou;
    public int soundUCantRun;
    public int soundWait;
    public int soundWait2;
    public int soundWarningYou;
    public int soundWatchYourBack;
    public int soundWhatYouKnow;
    public int soundWhatYouWant;
    public int soundWhereDidYouFind;
    public int soundYouCanDoBetter;
    public int soundYouCantWin;
    public int soundZamkniOche;
    public int soundConcussion;
    public int soundGrenade;

    /**
     * Copies the clip in file to a fixed file on external storage and makes it the system default
     * for type 1 (ringtone), 2 (notification) or 3 (alarm). The steps run in a chain: permission
     * check, read the stream into memory, write the file, replace the file's MediaStore row, then
     * hand the new row's URI to RingtoneManager, each step needing the result of the one before. A
     * toast reports each failure, and selectedType returns to 0 only when the method runs past the
     * file write.
     */
    public void saveAndSetSound(int type, InputStream file) {
        //check for permissions
        int hasWriteStoragePermission = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Without WRITE_EXTERNAL_STORAGE the method stops here with a toast, before the stream is
        // read and before selectedType is reset, so the chosen type is still stored afterwards.
        if (hasWriteStoragePermission != PackageManager.PERMISSION_GRANTED) {
            Toast toast = Toast.makeText(getApplicationContext(), "To set sound, app needs permission to manage device storage!", Toast.LENGTH_LONG);
            int position = toast.getGravity();
            toast.show();
            return;
        }
        byte[] buffer = null;
        try {
            // The buffer is sized from available(), the count the stream reports it can supply
            // without blocking, and filled by a single read call; an IOException here is caught
            // and ignored and the method carries on to the write.
            int fileSize = file.available();
            buffer = new byte[fileSize];
            file.read(buffer);
            file.close();
        } catch (IOException e) {
        }
        // Target directory under the external storage root; for example, with the root at /sdcard
        // the files land in /sdcard/media/audio/.
        String path = Environment.getExternalStorageDirectory().getPath() + "/media/audio/";
        String filename = "r6s";
        // One fixed name per type and no extension: type 1 gives r6sRingtone, 2 gives
        // r6sNotification, 3 gives r6sAlarm, and any other value leaves plain r6s. Because the
        // name does not depend on the clip, setting a new ringtone writes over the previous
        // ringtone file.
        if (type == 1) filename = filename + "Ringtone";
        else if (type == 2) filename = filename + "Notification";
        else if (type == 3) filename = filename + "Alarm";

        // mkdirs also creates any missing parent directories; its result is not checked, so a
        // failure only shows when the FileOutputStream below cannot open the file and the save
        // toast appears.
        if(!new File(path).exists()) {
            new File(path).mkdirs();
        }
        try {
            // A FileOutputStream opened without append truncates an existing file, so the new clip
            // fully replaces the old one of the same type. On an IOException the method toasts and
            // returns before touching MediaStore, leaving selectedType unchanged.
            FileOutputStream saveFile = new FileOutputStream(path + filename);
            saveFile.write(buffer);
            saveFile.flush();
            saveFile.close();
        } catch (IOException e) {
            Toast.makeText(getApplicationContext(), "Could not save sound!", Toast.LENGTH_LONG).show();
            return;
        }

        // Same full path as written above; k feeds both the DATA column and the SIZE column, and
        // its length is read after the write so it reflects the clip just saved.
        String sdDir = path + filename;
        File k = new File(sdDir);
        if (sdDir != null) {
            // Row describing the saved file for MediaStore. TITLE follows the type in the same way
            // the file name does, while IS_RINGTONE, IS_NOTIFICATION, IS_ALARM and IS_MUSIC are
            // all set to true whatever the type, so one row is flagged for every kind of sound.
            ContentValues values = new ContentValues();
            values.put(MediaStore.MediaColumns.DATA, k.getAbsolutePath());
            if (type == 1)  values.put(MediaStore.MediaColumns.TITLE, "r6sRingtone");
            else if (type == 2)  values.put(MediaStore.MediaColumns.TITLE, "r6sNotification");
            else if (type == 3)  values.put(MediaStore.MediaColumns.TITLE, "r6sAlarm");
            values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");
            values.put(MediaStore.MediaColumns.SIZE, k.length());
            values.put(MediaStore.Audio.AudioColumns.ARTIST, getString(R.string.app_name));
            values.put(MediaStore.Audio.AudioColumns.IS_RINGTONE, true);
            values.put(MediaStore.Audio.AudioColumns.IS_NOTIFICATION, true);
            values.put(MediaStore.Audio.AudioColumns.IS_ALARM, true);
            values.put(MediaStore.Audio.AudioColumns.IS_MUSIC, true);

            // Chooses the audio content URI that matches where the file sits on storage; the same
            // URI is used for both the delete and the insert below.
            Uri uri = MediaStore.Audio.Media.getContentUriForPath(k.getAbsolutePath());
            // Any row already pointing at this path is deleted first, so repeated saves of the
            // same type keep a single row for the file instead of adding another each time. The
            // path is written into the selection string in double quotes rather than passed as a
            // selection argument.
            getContentResolver().delete(uri, MediaStore.MediaColumns.DATA + "=\""
                    + k.getAbsolutePath() + "\"", null);
            // insert returns the URI of the new row, or null when the provider could not add it.
            Uri newUri = getContentResolver().insert(uri, values);
            // soundSet starts from the insert result and can only turn false below; the success
            // toast needs both a non-null row URI and no exception from RingtoneManager. For
            // example, an insert that succeeds followed by a SecurityException from
            // setActualDefaultRingtoneUri shows only the system-settings toast.
            boolean soundSet = newUri != null;
            if (type == 1) {
                try {
                    // setActualDefaultRingtoneUri writes the device's system settings, which can
                    // throw when the app may not modify them; catching Throwable turns any such
                    // failure into a toast instead of a crash.
                    RingtoneManager.setActualDefaultRingtoneUri(this, RingtoneManager.TYPE_RINGTONE,
                            newUri);
                } catch (Throwable e) {
                    soundSet = false;
                    Toast.makeText(getApplicationContext(), "To set sound, app needs permission to manage system settings!", Toast.LENGTH_LONG).show();
                }
            } else if (type == 2) {
                try {
                    // Same handling as the ringtone branch, only with TYPE_NOTIFICATION as the
                    // target slot.
                    RingtoneManager.setActualDefaultRingtoneUri(this, RingtoneManager.TYPE_NOTIFICATION,
                            newUri);
                } catch (Throwable e) {
                    soundSet = false;
                    Toast.makeText(getApplicationContext(), "To set sound, app needs permission to manage system settings!", Toast.LENGTH_LONG).show();
                }
            } else if (type == 3) {
                try {
                    // Same handling again with TYPE_ALARM as the target slot.
                    RingtoneManager.setActualDefaultRingtoneUri(this, RingtoneManager.TYPE_ALARM,
                            newUri);
                } catch (Throwable e) {
                    soundSet = false;
                    Toast.makeText(getApplicationContext(), "To set sound, app needs permission to manage system settings!", Toast.LENGTH_LONG).show();
                }
            }
            // For a type outside 1 to 3 no RingtoneManager call is made, so this toast then
            // depends on the insert alone.
            if (soundSet) {
                Toast.makeText(getApplicationContext(), "Sound set successfully!", Toast.LENGTH_SHORT)
                        .show();
            }

        }
        //clear
        selectedType = 0;
    }

    /**
     * Plays a clip once on both channels at full volume: left and right volume 1, priority 0, loop
     * 0 (no repeat) and rate 1 (normal speed). It does not check soundsLoaded, and the stream ID
     * that play returns is not kept, so a playing clip cannot be stopped from here.
     */
    public void playSound(int soundID) {
        soundPool.play(soundID, 1, 1, 0, 0, 1);
    }

    /**
     * Runs on the thread from startLoadingThread and queues every clip into the pool. Each load
     * call returns its sound ID at once while the pool decodes the clip in the background, so
     * soundsLoaded turns true once all 45 IDs are stored, which can be before every clip is ready
     * to play.
     */
    public void loadSounds() {
        // Local copy, so onDestroy nulling the field while this runs does not affect the calls below.
        SoundPool soundPool = this.soundPool;
        // When the activity was destroyed before this thread read the field, nothing is loaded and
        // soundsLoaded stays false, so the timer never hides the progress bar.
        if (soundPool == null) {
            return;
        }
        // The last argument is the load priority; every clip passes 1. The R.raw clip here must
        // match the one the same button's long click opens, e.g. zofia_alright for alrightButton,
        // so the clip played and the clip saved agree.
        soundAlright = soundPool.load(this, R.raw.zofia_alright, 1);
        soundCoverEars = soundPool.load(this, R.raw.zofia_cover_ears, 1);
        soundCrazyOne = soundPool.load(this, R.raw.zofia_crazy_one, 1);
        soundDontMove = soundPool.load(this, R.raw.zofia_dont_move, 1);
        soundDontTouchStuff = soundPool.load(this, R.raw.zofia_dont_touch_stuff, 1);
        soundEdge = soundPool.load(this, R.raw.zofia_edge, 1);
        soundExpectedMore = soundPool.load(this, R.raw.zofia_expected_more, 1);
        soundFavoritePart = soundPool.load(this, R.raw.zofia_favorite_part, 1);
        soundGo = soundPool.load(this, R.raw.zofia_go, 1);
        soundGotYou = soundPool.load(this, R.raw.zofia_got_you, 1);
        soundGrom = soundPool.load(this, R.raw.zofia_grom, 1);
        soundHelloThere = soundPool.load(this, R.raw.zofia_hello_there, 1);
        soundIToldUBetter = soundPool.load(this, R.raw.zofia_i_told_u_better, 1);
        soundImIn = soundPool.load(this, R.raw.zofia_im_in, 1);
        soundImSerious = soundPool.load(this, R.raw.zofia_im_serious, 1);
        soundKoshula = soundPool.load(this, R.raw.zofia_koshula, 1);
        soundKurwa = soundPool.load(this, R.raw.zofia_kurwa, 1);
        soundLoadingFilipinka = soundPool.load(this, R.raw.zofia_loading_filipinka, 1);
        soundMissedMe = soundPool.load(this, R.raw.zofia_missed_me, 1);
        soundMyMove = soundPool.load(this, R.raw.zofia_my_move, 1);
        soundNeruhaysa = soundPool.load(this, R.raw.zofia_neruhaysa, 1);
        soundNeverChange = soundPool.load(this, R.raw.zofia_never_change, 1);
        soundNoPlace = soundPool.load(this, R.raw.zofia_no_place, 1);
        soundNoRisk = soundPool.load(this, R.raw.zofia_no_risk, 1);
        soundNotImpressed = soundPool.load(this, R.raw.zofia_not_impressed, 1);
        soundNotSure = soundPool.load(this, R.raw.zofia_not_sure, 1);
        soundNothingPersonal = soundPool.load(this, R.raw.zofia_nothing_personal, 1);
        soundOldTimes = soundPool.load(this, R.raw.zofia_old_times, 1);
        soundPeopleSaid = soundPool.load(this, R.raw.zofia_people_said, 1);
        soundPredictable = soundPool.load(this, R.raw.zofia_predictable, 1);
        soundSpierdolay = soundPool.load(this, R.raw.zofia_spierdolay, 1);
        soundTeachYou = soundPool.load(this, R.raw.zofia_teach_you, 1);
        soundUCantRun = soundPool.load(this, R.raw.zofia_u_cant_run, 1);
        soundWait = soundPool.load(this, R.raw.zofia_wait, 1);
        soundWait2 = soundPool.load(this, R.raw.zofia_wait2, 1);
        soundWarningYou = soundPool.load(this, R.raw.zofia_warning_you, 1);
        soundWatchYourBack = soundPool.load(this, R.raw.zofia_watch_your_back, 1);
        soundWhatYouKnow = soundPool.load(this, R.raw.zofia_what_you_know, 1);
        soundWhatYouWant = soundPool.load(this, R.raw.zofia_what_you_want, 1);
        soundWhereDidYouFind = soundPool.load(this, R.raw.zofia_where_did_you_find, 1);
        soundYouCanDoBetter = soundPool.load(this, R.raw.zofia_you_can_do_better, 1);
        soundYouCantWin = soundPool.load(this, R.raw.zofia_you_cant_win, 1);
        soundZamkniOche = soundPool.load(this, R.raw.zofia_zamkni_oche, 1);
        soundConcussion = soundPool.load(this, R.raw.zofia_concussion, 1);
        // Last load before the flag; since the flag is set only after all 45 calls, the timer in
        // onCreate sees true only after the final ID is stored.
        soundGrenade = soundPool.load(this, R.raw.zofia_grenade, 1);
        //allow play
        soundsLoaded = true;
    }

    /**
     * Registers two listeners per button and must run after onCreate has assigned all 45 button
     * fields, or the first unassigned one throws a NullPointerException. The listeners read their
     * sound field when they fire, not when they are registered, so the IDs that loadSounds stores
     * later on its own thread are the ones played.
     */
    public void setButtonListeners() {
        // Click: plays the clip whose ID loadSounds stored for this button; the same shape repeats
        // for every button below, each with its own sound field.
        alrightButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(soundAlright);
            }
        });

        coverEarsButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(soundCoverEars);
            }
        });

        crazyOneButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(soundCrazyOne);
            }
        });

        dontMoveButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(soundDontMove);
            }
        });

        dontTouchStuffButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(soundDontTouchStuff);
            }
        });

        edgeButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(soundEdge);
            }
        });

        expectedMoreButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(soundExpectedMore);
            }
        });

        favoritePartButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(soundFavoritePart);
            }
        });
        goButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(soundGo);
            }
        });
        gotYouButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(soundGotYou);
            }
        });
        gromButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(soundGrom);
            }
        });
        helloThereButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(soundHelloThere);
            }
        });
        iToldUBetterButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(soundIToldUBetter);
            }
        });
        imInButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(soundImIn);
            }
        });
        imSeriousButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(soundImSerious);
            }
        });
        koshulaButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(soundKoshula);
            }
        });
        kurwaButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(soundKurwa);
            }
        });
        loadingFilipinkaButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(soundLoadingFilipinka);
            }
        });
        missedMeButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(soundMissedMe);
            }
        });
        myMoveButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(soundMyMove);
            }
        });
        neruhaysaButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(soundNeruhaysa);
            }
        });
        neverChangeButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(soundNeverChange);
            }
        });
        noPlaceButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(soundNoPlace);
            }
        });
        noRiskButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(soundNoRisk);
            }
        });
        notImpressedButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(soundNotImpressed);
            }
        });
        notSureButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(soundNotSure);
            }
        });
        nothingPersonalButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(soundNothingPersonal);
            }
        });
        oldTimesButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(soundOldTimes);
            }
        });
        peopleSaidButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(soundPeopleSaid);
            }
        });
        predictableButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(soundPredictable);
            }
        });
        spierdolayButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(soundSpierdolay);
            }
        });
        teachYouButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(soundTeachYou);
            }
        });
        uCantRunButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(soundUCantRun);
            }
        });
        waitButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(soundWait);
            }
        });
        wait2Button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(soundWait2);
            }
        });
        warningYouButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(soundWarningYou);
            }
        });
        watchYourBackButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(soundWatchYourBack);
            }
        });
        whatYouKnowButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(soundWhatYouKnow);
            }
        });
        whatYouWantButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(soundWhatYouWant);
            }
        });
        whereDidYouFindButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(soundWhereDidYouFind);
            }
        });
        youCanDoBetterButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(soundYouCanDoBetter);
            }
        });
        youCantWinButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(soundYouCantWin);
            }
        });
        zamkniOcheButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(soundZamkniOche);
            }
        });
        concussionButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(soundConcussion);
            }
        });
        grenadeButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(soundGrenade);
            }
        });

        //long clicks
        alrightButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Long click: clears any earlier choice before the dialog opens, so a dialog
                // closed without a pick leaves no old type behind.
                selectedType = 0;
                // Opens a new stream on the same raw clip that loadSounds put in the pool for this
                // button; it replaces whatever stream the previous long click stored.
                pendingStream = getBaseContext().getResources().openRawResource(R.raw.zofia_alright);
                // show returns at once; the save happens later and only if the user taps one of
                // the three items.
                showSoundTypeDialog();
                // Returning false reports the long press as not handled to the view.
                return false;
            }
        });
        // Every long-click listener below repeats this pattern with its own R.raw clip, which must
        // be the clip loaded for the button's sound field, e.g. zofia_cover_ears both for
        // soundCoverEars and for this stream.
        coverEarsButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                selectedType = 0;
                pendingStream = getBaseContext().getResources().openRawResource(R.raw.zofia_cover_ears);
                showSoundTypeDialog();
                return false;
            }
        });
        crazyOneButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                selectedType = 0;
                pendingStream = getBaseContext().getResources().openRawResource(R.raw.zofia_crazy_one);
                showSoundTypeDialog();
                return false;
            }
        });
        dontMoveButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                selectedType = 0;
                pendingStream = getBaseContext().getResources().openRawResource(R.raw.zofia_dont_move);
                showSoundTypeDialog();
                return false;
            }
        });
        dontTouchStuffButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                selectedType = 0;
                pendingStream = getBaseContext().getResources().openRawResource(R.raw.zofia_dont_touch_stuff);
                showSoundTypeDialog();
                return false;
            }
        });
        edgeButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                selectedType = 0;
                pendingStream = getBaseContext().getResources().openRawResource(R.raw.zofia_edge);
                showSoundTypeDialog();
                return false;
            }
        });
        expectedMoreButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                selectedType = 0;
                pendingStream = getBaseContext().getResources().openRawResource(R.raw.zofia_expected_more);
                showSoundTypeDialog();
                return false;
            }
        });
        favoritePartButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                selectedType = 0;
                pendingStream = getBaseContext().getResources().openRawResource(R.raw.zofia_favorite_part);
                showSoundTypeDialog();
                return false;
            }
        });
        goButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                selectedType = 0;
                pendingStream = getBaseContext().getResources().openRawResource(R.raw.zofia_go);
                showSoundTypeDialog();
                return false;
            }
        });
        gotYouButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                selectedType = 0;
                pendingStream = getBaseContext().getResources().openRawResource(R.raw.zofia_got_you);
                showSoundTypeDialog();
                return false;
            }
        });
        gromButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                selectedType = 0;
                pendingStream = getBaseContext().getResources().openRawResource(R.raw.zofia_grom);
                showSoundTypeDialog();
                return false;
            }
        });
        helloThereButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                selectedType = 0;
                pendingStream = getBaseContext().getResources().openRawResource(R.raw.zofia_hello_there);
                showSoundTypeDialog();
                return false;
            }
        });
        iToldUBetterButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                selectedType = 0;
                pendingStream = getBaseContext().getResources().openRawResource(R.raw.zofia_i_told_u_better);
                showSoundTypeDialog();
                return false;
            }
        });
        imInButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                selectedType = 0;
                pendingStream = getBaseContext().getResources().openRawResource(R.raw.zofia_im_in);
                showSoundTypeDialog();
                return false;
            }
        });
        imSeriousButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                selectedType = 0;
                pendingStream = getBaseContext().getResources().openRawResource(R.raw.zofia_im_serious);
                showSoundTypeDialog();
                return false;
            }
        });
        koshulaButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                selectedType = 0;
                pendingStream = getBaseContext().getResources().openRawResource(R.raw.zofia_koshula);
                showSoundTypeDialog();
                return false;
            }
        });
        kurwaButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                selectedType = 0;
                pendingStream = getBaseContext().getResources().openRawResource(R.raw.zofia_kurwa);
                showSoundTypeDialog();
                return false;
            }
        });
        loadingFilipinkaButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                selectedType = 0;
                pendingStream = getBaseContext().getResources().openRawResource(R.raw.zofia_loading_filipinka);
                showSoundTypeDialog();
                return false;
            }
        });
        missedMeButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                selectedType = 0;
                pendingStream = getBaseContext().getResources().openRawResource(R.raw.zofia_missed_me);
                showSoundTypeDialog();
                return false;
            }
        });
        myMoveButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                selectedType = 0;
                pendingStream = getBaseContext().getResources().openRawResource(R.raw.zofia_my_move);
                showSoundTypeDialog();
                return false;
            }
        });
        neruhaysaButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                selectedType = 0;
                pendingStream = getBaseContext().getResources().openRawResource(R.raw.zofia_neruhaysa);
                showSoundTypeDialog();
                return false;
            }
        });
        neverChangeButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                selectedType = 0;
                pendingStream = getBaseContext().getResources().openRawResource(R.raw.zofia_never_change);
                showSoundTypeDialog();
                return false;
            }
        });
        noPlaceButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                selectedType = 0;
                pendingStream = getBaseContext().getResources().openRawResource(R.raw.zofia_no_place);
                showSoundTypeDialog();
                return false;
            }
        });
        noRiskButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                selectedType = 0;
                pendingStream = getBaseContext().getResources().openRawResource(R.raw.zofia_no_risk);
                showSoundTypeDialog();
                return false;
            }
        });
        notImpressedButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                selectedType = 0;
                pendingStream = getBaseContext().getResources().openRawResource(R.raw.zofia_not_impressed);
                showSoundTypeDialog();
                return false;
            }
        });
        notSureButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                selectedType = 0;
                pendingStream = getBaseContext().getResources().openRawResource(R.raw.zofia_not_sure);
                showSoundTypeDialog();
                return false;
            }
        });
        nothingPersonalButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                selectedType = 0;
                pendingStream = getBaseContext().getResources().openRawResource(R.raw.zofia_nothing_personal);
                showSoundTypeDialog();
                return false;
            }
        });
        oldTimesButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                selectedType = 0;
                pendingStream = getBaseContext().getResources().openRawResource(R.raw.zofia_old_times);
                showSoundTypeDialog();
                return false;
            }
        });
        peopleSaidButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                selectedType = 0;
                pendingStream = getBaseContext().getResources().openRawResource(R.raw.zofia_people_said);
                showSoundTypeDialog();
                return false;
            }
        });
        predictableButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                selectedType = 0;
                pendingStream = getBaseContext().getResources().openRawResource(R.raw.zofia_predictable);
                showSoundTypeDialog();
                return false;
            }
        });
        spierdolayButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                selectedType = 0;
                pendingStream = getBaseContext().getResources().openRawResource(R.raw.zofia_spierdolay);
                showSoundTypeDialog();
                return false;
            }
        });
        teachYouButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                selectedType = 0;
                pendingStream = getBaseContext().getResources().openRawResource(R.raw.zofia_teach_you);
                showSoundTypeDialog();
                return false;
            }
        });
        uCantRunButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                selectedType = 0;
                pendingStream = getBaseContext().getResources().openRawResource(R.raw.zofia_u_cant_run);
                showSoundTypeDialog();
                return false;
            }
        });
        waitButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                selectedType = 0;
                pendingStream = getBaseContext().getResources().openRawResource(R.raw.zofia_wait);
                showSoundTypeDialog();
                return false;
            }
        });
        wait2Button.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                selectedType = 0;
                pendingStream = getBaseContext().getResources().openRawResource(R.raw.zofia_wait2);
                showSoundTypeDialog();
                return false;
            }
        });
        warningYouButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                selectedType = 0;
                pendingStream = getBaseContext().getResources().openRawResource(R.raw.zofia_warning_you);
                showSoundTypeDialog();
                return false;
            }
        });
        watchYourBackButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                selectedType = 0;
                pendingStream = getBaseContext().getResources().openRawResource(R.raw.zofia_watch_your_back);
                showSoundTypeDialog();
                return false;
            }
        });
        whatYouKnowButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                selectedType = 0;
                pendingStream = getBaseContext().getResources().openRawResource(R.raw.zofia_what_you_know);
                showSoundTypeDialog();
                return false;
            }
        });
        whatYouWantButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                selectedType = 0;
                pendingStream = getBaseContext().getResources().openRawResource(R.raw.zofia_what_you_want);
                showSoundTypeDialog();
                return false;
            }
        });
        whereDidYouFindButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                selectedType = 0;
                pendingStream = getBaseContext().getResources().openRawResource(R.raw.zofia_where_did_you_find);
                showSoundTypeDialog();
                return false;
            }
        });
        youCanDoBetterButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                selectedType = 0;
                pendingStream = getBaseContext().getResources().openRawResource(R.raw.zofia_you_can_do_better);
                showSoundTypeDialog();
                return false;
            }
        });
        youCantWinButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                selectedType = 0;
                pendingStream = getBaseContext().getResources().openRawResource(R.raw.zofia_you_cant_win);
                showSoundTypeDialog();
                return false;
            }
        });
        zamkniOcheButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                selectedType = 0;
                pendingStream = getBaseContext().getResources().openRawResource(R.raw.zofia_zamkni_oche);
                showSoundTypeDialog();
                return false;
            }
        });
        concussionButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                selectedType = 0;
                pendingStream = getBaseContext().getResources().openRawResource(R.raw.zofia_concussion);
                showSoundTypeDialog();
                return false;
            }
        });
        // Last pair in the set; a newly added button needs a click listener above and a long-click
        // listener like this one, both naming the same clip.
        grenadeButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                selectedType = 0;
                pendingStream = getBaseContext().getResources().openRawResource(R.raw.zofia_grenade);
                showSoundTypeDialog();
                return false;
            }
        });

    }

    /**
     * Shows a three-item list and turns the tapped index into a type: which 0, 1 and 2 become
     * types 1, 2 and 3. For example, tapping Alarm gives which 2, so selectedType becomes 3, the
     * file r6sAlarm and RingtoneManager.TYPE_ALARM. It relies on pendingStream having been set by
     * the long click that opened it.
     */
    public void showSoundTypeDialog() {

        // R.style.AlertDialogCustom supplies the dialog's theme.
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogCustom);
        builder.setTitle("Set this sound as:");

        // The labels' order must stay in step with the which checks below, since the index alone
        // picks the type. Tapping an item in a setItems list also closes the dialog; closing it
        // any other way calls nothing, so the stored file and the system settings stay as they
        // were.
        builder.setItems(new CharSequence[]{"Ringtone", "Notification", "Alarm"}, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // Each branch stores the type before the call, so selectedType holds the chosen
                // value while saveAndSetSound runs; the file copy and the MediaStore work run here
                // on the UI thread.
                if (which == 0) {
                    selectedType = 1;
                    saveAndSetSound(selectedType, pendingStream);
                } else if (which == 1) {
                    selectedType = 2;
                    saveAndSetSound(selectedType, pendingStream);
                } else if (which == 2) {
                    selectedType = 3;
                    saveAndSetSound(selectedType, pendingStream);
                }
            }
        });
        AlertDialog alert = builder.create();


        alert.show();
    }

    /**
     * Sets up the screen in a fixed order: layout and toolbar, progress bar, the 45 button
     * lookups, the pool and its loading thread, the listeners, then the polling timer. The buttons
     * must be found before setButtonListeners runs, and soundPool must exist before
     * startLoadingThread.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain views with the ids toolbar, progressBar and button1 to button45;
        // a missing one makes findViewById return null and the first use of that field fail.
        setContentView(R.layout.activity_zofia_pg);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        // Visible from the start and hidden by the timer below once soundsLoaded is true.
        progressBar.setVisibility(View.VISIBLE);

        //buttons
        alrightButton = (Button) findViewById(R.id.button1);
        // Position n in this list is R.id.buttonN and pairs with the n-th sound field, e.g.
        // button2 is coverEarsButton, which plays soundCoverEars.
        coverEarsButton = (Button) findViewById(R.id.button2);
        crazyOneButton = (Button) findViewById(R.id.button3);
        dontMoveButton = (Button) findViewById(R.id.button4);
        dontTouchStuffButton = (Button) findViewById(R.id.button5);
        edgeButton = (Button) findViewById(R.id.button6);
        expectedMoreButton = (Button) findViewById(R.id.button7);
        favoritePartButton = (Button) findViewById(R.id.button8);
        goButton = (Button) findViewById(R.id.button9);
        gotYouButton = (Button) findViewById(R.id.button10);
        gromButton = (Button) findViewById(R.id.button11);
        helloThereButton = (Button) findViewById(R.id.button12);
        iToldUBetterButton = (Button) findViewById(R.id.button13);
        imInButton = (Button) findViewById(R.id.button14);
        imSeriousButton = (Button) findViewById(R.id.button15);
        koshulaButton = (Button) findViewById(R.id.button16);
        kurwaButton = (Button) findViewById(R.id.button17);
        loadingFilipinkaButton = (Button) findViewById(R.id.button18);
        missedMeButton = (Button) findViewById(R.id.button19);
        myMoveButton = (Button) findViewById(R.id.button20);
        neruhaysaButton = (Button) findViewById(R.id.button21);
        neverChangeButton = (Button) findViewById(R.id.button22);
        noPlaceButton = (Button) findViewById(R.id.button23);
        noRiskButton = (Button) findViewById(R.id.button24);
        notImpressedButton = (Button) findViewById(R.id.button25);
        notSureButton = (Button) findViewById(R.id.button26);
        nothingPersonalButton = (Button) findViewById(R.id.button27);
        oldTimesButton = (Button) findViewById(R.id.button28);
        peopleSaidButton = (Button) findViewById(R.id.button29);
        predictableButton = (Button) findViewById(R.id.button30);
        spierdolayButton = (Button) findViewById(R.id.button31);
        teachYouButton = (Button) findViewById(R.id.button32);
        uCantRunButton = (Button) findViewById(R.id.button33);
        waitButton = (Button) findViewById(R.id.button34);
        wait2Button = (Button) findViewById(R.id.button35);
        warningYouButton = (Button) findViewById(R.id.button36);
        watchYourBackButton = (Button) findViewById(R.id.button37);
        whatYouKnowButton = (Button) findViewById(R.id.button38);
        whatYouWantButton = (Button) findViewById(R.id.button39);
        whereDidYouFindButton = (Button) findViewById(R.id.button40);
        youCanDoBetterButton = (Button) findViewById(R.id.button41);
        youCantWinButton = (Button) findViewById(R.id.button42);
        zamkniOcheButton = (Button) findViewById(R.id.button43);
        concussionButton = (Button) findViewById(R.id.button44);
        // button45 is the last id, so the layout and this list must agree on the count of 45.
        grenadeButton = (Button) findViewById(R.id.button45);
        //media
        soundPool = new SoundPool(1, 3, 0);
        // soundPool is assigned just above, before the thread starts, so loadSounds finds the pool
        // instead of returning on null. The thread runs alongside the rest of onCreate, so the
        // listeners registered next can fire before any ID is stored.
        startLoadingThread();


        //media listeners
        setButtonListeners();


        //progress bar
        new CountDownTimer(30000, 1000) {

            // Runs on the UI thread about once a second for 30 seconds, the first tick right after
            // start. For example, if loading finishes 4.2 s in, the bar is hidden on the tick near
            // the 5 s mark; if it takes longer than 30 s, no tick sees the flag and the bar stays
            // visible.
            public void onTick(long millisUntilFinished) {
                // hide the progress bar once all sounds are loaded
                if (soundsLoaded == true) {
                    // Setting GONE again on later ticks changes nothing, so the check needs no
                    // extra state to run only once.
                    progressBar.setVisibility(View.GONE);
                }
            }

            // Empty, so after 30 s the flag is no longer checked.
            public void onFinish() {
            }
        }.start();

    }

    /**
     * Frees the pool when the activity goes away; the loaded clips go with it.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // After release the pool can no longer play or load clips.
        soundPool.release();
        // Nulling the field makes a loading thread that has not yet read it return early; one that
        // already took its local copy keeps that reference.
        soundPool = null;
    }

}
