/*
 * Drives a soundboard screen of 42 buttons: a tap plays a short clip through a SoundPool, and a
 * long press offers to make that clip the device ringtone, notification or alarm sound. onCreate
 * binds the buttons, creates the pool, starts a background thread that loads every clip, attaches
 * the listeners and runs a timer that hides a progress bar once loading reports done. A long press
 * opens the clip's raw resource into the shared soundStream field and shows a chooser. The chosen
 * item becomes a type code that saveAsSound uses to copy the bytes to external storage, register
 * them in the media store and make them the system default. onDestroy releases the pool and clears
 * its field, which loadSounds checks before loading.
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
 * Keeps three parallel sets of per-clip state: a sample ID field filled by loadSounds, a Button
 * field bound in onCreate, and a raw resource named both in loadSounds and in the long-click
 * handler. Each set is written out separately, so adding a clip means a sound field, a button
 * field, a load call, a findViewById line, a click listener and a long-click listener, all kept in
 * step by hand.
 */
public class clash_pg extends AppCompatActivity {
    /**
     * Sample IDs returned by SoundPool.load. Each stays 0 until loadSounds reaches its load call
     * on the background thread. A tap that arrives earlier passes 0 to play, which matches no
     * loaded sample and plays nothing.
     */
    public int soundALittleHelpHere;
    public int soundAnyLastWord;
    public int soundAsshole;
    public int soundCantWaitAllDay;
    public int soundCaughtOne;
    public int soundCeaseFire;
    public int soundCheckThisOne;
    public int soundComeGetMe;
    public int soundDontBeStupid;
    public int soundDontMove;
    public int soundDontYouDare;
    public int soundEnough;
    public int soundErrandsHere;
    public int soundFollowMe;
    public int soundFollowMeInGoodCompany;
    public int soundFuckingMuppets;
    public int soundGetHim;
    public int soundGettingShocked;
    public int soundGotcha;
    public int soundIDareYou;
    public int soundIDareYou2;
    public int soundIGotThem;
    public int soundImDry;
    public int soundImRightHere;
    public int soundImprovement;
    public int soundJustYouAndMe;
    public int soundLetsMove;
    public int soundNeedHelpNow;
    public int soundNoRunning;
    public int soundNotDone;
    public int soundOverHere;
    public int soundPissOf;
    public int soundRunner;
    public int soundShieldGoingUp;
    public int soundSlowTheFuckDown;
    public int soundTakeThis;
    public int soundTooSlow;
    public int soundYouAreScrewed;
    public int soundYouGoNoFurther;
    public int soundYouGoingDown;
    public int soundYouTosser;
    public int soundElectricity;
    /**
     * Button handles bound in onCreate from R.id.button1 to R.id.button42. The order of these
     * declarations differs from the layout numbering; only the findViewById assignments in
     * onCreate fix which ID each field gets.
     */
    private Button noRunningButton;
    private Button assholeButton;
    private Button notDoneButton;
    private Button overHereButton;
    private Button pissOfButton;
    private Button runnerButton;
    private Button shieldGoingUpButton;
    private Button slowTheFuckDownButton;
    private Button takeThisButton;
    private Button tooSlowButton;
    private Button youAreScrewedButton;
    private Button youGoNoFurtherButton;
    private Button cantWaitButton;
    private Button youGoingDownButton;
    private Button youTosserButton;
    private Button electricityButton;
    private Button caughtOneButton;
    private Button ceaseFireButton;
    private Button checkThisOneButton;
    private Button comeGetMeButton;
    private Button dontBeStupidButton;
    /**
     * Created in onCreate with room for one stream at a time, and set to null in onDestroy. Every
     * play uses the same priority, so starting a clip while another is playing makes the pool stop
     * the older stream to make room.
     */
    private SoundPool soundPool;
    /**
     * Made visible as soon as the layout is bound, and hidden by the first timer tick that sees
     * soundsLoaded set.
     */
    ProgressBar progressBar;
    /**
     * Raw resource stream for the clip most recently long-pressed. Each long press replaces it,
     * and the dialog reads it only when an item is tapped, so the clip that gets installed belongs
     * to the last button long-pressed. saveAsSound closes it once the bytes have been read.
     */
    InputStream soundStream;
    /**
     * Second block of button fields; together with the block above it covers all 42 buttons bound
     * in onCreate.
     */
    private Button littleHelpButton;
    private Button dontMoveButton;
    private Button dontYouDareButton;
    private Button enoughButton;
    private Button errandsHereButton;
    private Button followMeButton;
    private Button followMeInGoodCompanyButton;
    private Button fuckingMuppetsButton;
    private Button getHimButton;
    private Button gettingShockedButton;
    private Button gotchaButton;
    private Button anyLastWordButton;
    private Button iDareYouButton;
    private Button iDareYou2Button;
    private Button iGotThemButton;
    private Button imDryButton;
    private Button imRightHereButton;
    private Button improvementButton;
    private Button justYouAndMeButton;
    private Button letsMoveButton;
    private Button needHelpNowButton;



    /**
     * Wraps loadSounds so it can run on the thread created in startSoundLoading instead of on the
     * main thread, where 42 resource loads would hold up onCreate.
     */
    private Runnable loadSoundsTask = new Runnable() {
        public void run() {
            loadSounds();
        }
    };
    /**
     * Written true by the loading thread after the last load call returns, and polled once a
     * second by the timer in onCreate. Nothing sets it back to false.
     */
    boolean soundsLoaded = false;
    // 1 = ringtone, 2 = notification, 3 = alarm, 0 = none chosen
    int pendingSoundType = 0;
    /**
     * Starts a separate thread named Background in the default thread group. onCreate calls this
     * only after the pool exists, because loadSounds returns without loading anything when the
     * field is still null.
     */
    private void startSoundLoading() {
        Thread soundLoadThread = new Thread(null, loadSoundsTask, "Background");
        soundLoadThread.start();
    }
    // Copies the sound to external storage, registers it in the media store and sets it as the chosen default
    public void saveAsSound(int flag, InputStream soundStream) {
        // This check decides the whole outcome. When write access to external storage is missing,
        // the method shows a toast and returns before the stream is read, and no permission
        // request is made here.
        if(ContextCompat.checkSelfPermission(this,"android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
            Toast toast = Toast.makeText(getApplicationContext(), "To set sound, app needs permission to manage device storage!", Toast.LENGTH_LONG);
            toast.getGravity();
            toast.show();
            return;
        }

        // The whole clip is read in one call into a buffer sized by available(), and the stream is
        // closed right after, so the raw resource is not held open during the file and media store
        // work that follows.
        byte[] data = null;
        try {
            data = new byte[soundStream.available()];
            soundStream.read(data);
            soundStream.close();
        } catch (IOException e) {
        }

        // Target folder under the external storage root. The file name depends only on the type,
        // so for flag 2 the path ends in /media/audio/r6sNotification, and installing another clip
        // as a notification overwrites that same file. A flag outside 1 to 3 keeps the name r6s.
        String storagePath = Environment.getExternalStorageDirectory().getPath()+"/media/audio/";
        String fileName = "r6s";
        if(flag == 1) fileName = "r6sRingtone";
        else if(flag == 2) fileName = "r6sNotification";
        else if(flag == 3) fileName = "r6sAlarm";

        // mkdirs also creates any missing parent folders, so the first save on a device has a
        // directory to write into.
        if(!new File(storagePath).exists()) {
            new File(storagePath).mkdirs();
        }

        try {
            // Any failure while opening, writing or closing the file shows a toast, clears
            // pendingSoundType and returns before the media store is touched, so no system default
            // changes.
            FileOutputStream fOut = new FileOutputStream(storagePath+fileName);
            fOut.write(data);
            fOut.flush();
            fOut.close();
        } catch (IOException e) {
            Toast.makeText(getApplicationContext(), "Could not save sound!", Toast.LENGTH_LONG).show();
            pendingSoundType = 0;
            return;
        }

        // Example: with flag 3 this is the external root plus /media/audio/r6sAlarm, and
        // k.length() below reports the size of the bytes just written.
        String storagePathNew = storagePath+fileName;
        File k = new File(storagePathNew);
        if(storagePathNew != null) {
            ContentValues values = new ContentValues();
            values.put(MediaStore.MediaColumns.DATA, k.getAbsolutePath());
            // TITLE is the label that sound pickers show, and only flags 1 to 3 set it. All four
            // IS_ flags are true whatever the flag is, so the row is offered in the ringtone,
            // notification, alarm and music lists alike.
            if(flag == 1) values.put(MediaStore.MediaColumns.TITLE, "r6sRingtone");
            else if(flag == 2) values.put(MediaStore.MediaColumns.TITLE, "r6sNotification");
            else if(flag == 3) values.put(MediaStore.MediaColumns.TITLE, "r6sAlarm");
            values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");
            values.put(MediaStore.MediaColumns.SIZE, k.length());
            values.put(MediaStore.Audio.Media.ARTIST, getString(R.string.app_name));
            values.put(MediaStore.Audio.Media.IS_RINGTONE, true);
            values.put(MediaStore.Audio.Media.IS_NOTIFICATION, true);
            values.put(MediaStore.Audio.Media.IS_ALARM, true);
            values.put(MediaStore.Audio.Media.IS_MUSIC, true);

            // getContentUriForPath picks the external or internal audio table from the path's
            // prefix. Deleting any row whose DATA equals this path before inserting keeps repeated
            // installs of the same type from adding more rows for the one file. insert returns
            // null when no row is created, and soundSet records that.
            Uri uri = MediaStore.Audio.Media.getContentUriForPath(k.getAbsolutePath());
            getContentResolver().delete(uri, MediaStore.MediaColumns.DATA + "=?", new String[]{k.getAbsolutePath()});
            Uri newUri = getContentResolver().insert(uri, values);
            boolean soundSet = newUri != null;

            // Each branch points one system default at the new row. The catch takes any Throwable,
            // such as a SecurityException when the app may not change system settings, then clears
            // soundSet and explains with a toast. Example: flag 1 with settings access denied
            // shows the settings toast and no success toast.
            if(flag == 1) {
                try {
                    RingtoneManager.setActualDefaultRingtoneUri(this, RingtoneManager.TYPE_RINGTONE, newUri);
                } catch (Throwable t) {
                    soundSet = false;
                    Toast.makeText(getApplicationContext(), "To set sound, app needs permission to manage system settings!", Toast.LENGTH_LONG).show();
                }
            }
            else if(flag == 2) {
                try {
                    RingtoneManager.setActualDefaultRingtoneUri(this, RingtoneManager.TYPE_NOTIFICATION, newUri);
                } catch (Throwable t) {
                    soundSet = false;
                    Toast.makeText(getApplicationContext(), "To set sound, app needs permission to manage system settings!", Toast.LENGTH_LONG).show();
                }
            }
            else if(flag == 3) {
                try {
                    RingtoneManager.setActualDefaultRingtoneUri(this, RingtoneManager.TYPE_ALARM, newUri);
                } catch (Throwable t) {
                    soundSet = false;
                    Toast.makeText(getApplicationContext(), "To set sound, app needs permission to manage system settings!", Toast.LENGTH_LONG).show();
                }
            }
            // This toast appears after any of the three branches, unless a settings failure toast
            // was shown.
            if (soundSet) {
                Toast.makeText(getApplicationContext(), "Sound set successfully!", Toast.LENGTH_SHORT).show();
            }
        }
        // Every path that gets past the file write reaches this line, so the pending type is back
        // to 0 once the attempt ends, whether or not a default was changed.
        pendingSoundType = 0;
    }
    /**
     * Plays the sample at full volume on both channels, with priority 0, loop 0 (play once) and
     * rate 1 (normal speed). The stream ID that play returns is not kept, so a clip that is
     * playing cannot be stopped from here. Only the click listeners call this, on the main thread.
     */
    public void playSound(int sound) {
        soundPool.play(sound, 1, 1, 0, 0, 1);
    }
    /**
     * Runs on the Background thread. Each load call queues one raw resource for decoding in the
     * pool, returns its sample ID at once, and the ID goes into the matching field.
     */
    public void loadSounds() {
        // Local copy, so onDestroy nulling the field while this runs does not affect the calls below.
        SoundPool soundPool = this.soundPool;
        if (soundPool == null) {
            return;
        }
        // The load calls follow the same order as the buttons bound in onCreate, so the fields
        // behind the lower-numbered buttons are filled first.
        soundALittleHelpHere = soundPool.load(this, R.raw.clash_a_little_help_here, 1);
        soundAnyLastWord = soundPool.load(this, R.raw.clash_any_last_word, 1);
        soundAsshole = soundPool.load(this, R.raw.clash_asshole, 1);
        soundCantWaitAllDay = soundPool.load(this, R.raw.clash_cant_wait_all_day, 1);
        soundCaughtOne = soundPool.load(this, R.raw.clash_caught_one, 1);
        soundCeaseFire = soundPool.load(this, R.raw.clash_cease_fire, 1);
        soundCheckThisOne = soundPool.load(this, R.raw.clash_check_this_ne, 1);
        soundComeGetMe = soundPool.load(this, R.raw.clash_come_get_me, 1);
        soundDontBeStupid = soundPool.load(this, R.raw.clash_dont_be_stupid, 1);
        soundDontMove = soundPool.load(this, R.raw.clash_dont_move, 1);
        soundDontYouDare = soundPool.load(this, R.raw.clash_dont_you_dare, 1);
        soundEnough = soundPool.load(this, R.raw.clash_enough, 1);
        soundErrandsHere = soundPool.load(this, R.raw.clash_errands_here, 1);
        soundFollowMe = soundPool.load(this, R.raw.clash_follow_me, 1);
        soundFollowMeInGoodCompany = soundPool.load(this, R.raw.clash_follow_me_in_good_company, 1);
        soundFuckingMuppets = soundPool.load(this, R.raw.clash_fucking_muppets, 1);
        soundGetHim = soundPool.load(this, R.raw.clash_get_him, 1);
        soundGettingShocked = soundPool.load(this, R.raw.clash_getting_shocked, 1);
        soundGotcha = soundPool.load(this, R.raw.clash_gotcha, 1);
        soundIDareYou = soundPool.load(this, R.raw.clash_i_dare_you, 1);
        soundIDareYou2 = soundPool.load(this, R.raw.clash_i_dare_you2, 1);
        soundIGotThem = soundPool.load(this, R.raw.clash_i_got_them, 1);
        soundImDry = soundPool.load(this, R.raw.clash_im_dry, 1);
        soundImRightHere = soundPool.load(this, R.raw.clash_im_right_here, 1);
        soundImprovement = soundPool.load(this, R.raw.clash_improvement, 1);
        soundJustYouAndMe = soundPool.load(this, R.raw.clash_just_you_and_me, 1);
        soundLetsMove = soundPool.load(this, R.raw.clash_lets_move, 1);
        soundNeedHelpNow = soundPool.load(this, R.raw.clash_need_help_now, 1);
        soundNoRunning = soundPool.load(this, R.raw.clash_no_running, 1);
        soundNotDone = soundPool.load(this, R.raw.clash_not_done, 1);
        soundOverHere = soundPool.load(this, R.raw.clash_over_here, 1);
        soundPissOf = soundPool.load(this, R.raw.clash_piss_of, 1);
        soundRunner = soundPool.load(this, R.raw.clash_runner, 1);
        soundShieldGoingUp = soundPool.load(this, R.raw.clash_shield_going_up, 1);
        soundSlowTheFuckDown = soundPool.load(this, R.raw.clash_slow_the_fuck_down, 1);
        soundTakeThis = soundPool.load(this, R.raw.clash_take_this, 1);
        soundTooSlow = soundPool.load(this, R.raw.clash_too_slow, 1);
        soundYouAreScrewed = soundPool.load(this, R.raw.clash_you_are_screwed, 1);
        soundYouGoNoFurther = soundPool.load(this, R.raw.clash_you_go_no_further, 1);
        soundYouGoingDown = soundPool.load(this, R.raw.clash_you_going_down, 1);
        soundYouTosser = soundPool.load(this, R.raw.clash_you_tosser, 1);
        soundElectricity = soundPool.load(this, R.raw.clash_electricity, 1);


        // Set only after every load call has returned, which is what lets the timer hide the
        // progress bar. Because load returns before decoding completes, a clip may still be
        // decoding inside the pool when this flag turns true.
        soundsLoaded = true;


    }
    /**
     * Gives each of the 42 buttons two listeners: a tap that plays its sample ID and a long press
     * that opens its raw clip for the set-as dialog. Every button field must be bound before this
     * runs, as onCreate does. Each click listener reads its sound field at tap time, not when it
     * is attached, so attaching them before loading finishes still plays the right ID once it is
     * assigned.
     */
    public void setClickListeners() {
        // Example: a tap on this button before loadSounds has assigned soundALittleHelpHere calls
        // play with 0 and nothing sounds. A tap after the assignment plays the clip.
        littleHelpButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(soundALittleHelpHere);
            }
        });

        anyLastWordButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(soundAnyLastWord);
            }
        });

        assholeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(soundAsshole);
            }
        });

        cantWaitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(soundCantWaitAllDay);
            }
        });

        caughtOneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(soundCaughtOne);
            }
        });

        ceaseFireButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(soundCeaseFire);
            }
        });

        checkThisOneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(soundCheckThisOne);
            }
        });

        comeGetMeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(soundComeGetMe);
            }
        });

        dontBeStupidButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(soundDontBeStupid);
            }
        });

        dontMoveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(soundDontMove);
            }
        });

        dontYouDareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(soundDontYouDare);
            }
        });

        enoughButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(soundEnough);
            }
        });

        errandsHereButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(soundErrandsHere);
            }
        });

        followMeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(soundFollowMe);
            }
        });

        followMeInGoodCompanyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(soundFollowMeInGoodCompany);
            }
        });

        fuckingMuppetsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(soundFuckingMuppets);
            }
        });

        getHimButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(soundGetHim);
            }
        });

        gettingShockedButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(soundGettingShocked);
            }
        });

        gotchaButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(soundGotcha);
            }
        });

        iDareYouButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(soundIDareYou);
            }
        });

        iDareYou2Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(soundIDareYou2);
            }
        });

        iGotThemButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(soundIGotThem);
            }
        });

        imDryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(soundImDry);
            }
        });

        imRightHereButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(soundImRightHere);
            }
        });

        improvementButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(soundImprovement);
            }
        });

        justYouAndMeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(soundJustYouAndMe);
            }
        });

        letsMoveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(soundLetsMove);
            }
        });

        needHelpNowButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(soundNeedHelpNow);
            }
        });

        noRunningButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(soundNoRunning);
            }
        });

        notDoneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(soundNotDone);
            }
        });

        overHereButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(soundOverHere);
            }
        });

        pissOfButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(soundPissOf);
            }
        });

        runnerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(soundRunner);
            }
        });

        shieldGoingUpButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(soundShieldGoingUp);
            }
        });

        slowTheFuckDownButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(soundSlowTheFuckDown);
            }
        });

        takeThisButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(soundTakeThis);
            }
        });

        tooSlowButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(soundTooSlow);
            }
        });

        youAreScrewedButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(soundYouAreScrewed);
            }
        });

        youGoNoFurtherButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(soundYouGoNoFurther);
            }
        });

        youGoingDownButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(soundYouGoingDown);
            }
        });

        youTosserButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(soundYouTosser);
            }
        });

        electricityButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(soundElectricity);
            }
        });



        // Each long press first clears pendingSoundType, then opens the clip's raw resource as a
        // fresh stream, stores it in soundStream and shows the dialog. Returning false leaves the
        // long press unconsumed, so when the finger lifts the button's click listener also runs
        // and the clip plays as well.
        littleHelpButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSoundType = 0;
                // The stream opened here stays open until saveAsSound reads and closes it. A later
                // long press replaces the field with a new stream.
                soundStream = getBaseContext().getResources().openRawResource(R.raw.clash_a_little_help_here);
                showSetSoundDialog();
                return false;
            }
        });

        anyLastWordButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSoundType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.clash_any_last_word);
                showSetSoundDialog();
                return false;
            }
        });

        assholeButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSoundType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.clash_asshole);
                showSetSoundDialog();
                return false;
            }
        });

        cantWaitButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSoundType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.clash_cant_wait_all_day);
                showSetSoundDialog();
                return false;
            }
        });

        caughtOneButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSoundType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.clash_caught_one);
                showSetSoundDialog();
                return false;
            }
        });

        ceaseFireButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSoundType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.clash_cease_fire);
                showSetSoundDialog();
                return false;
            }
        });

        checkThisOneButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSoundType = 0;
                // Uses the same resource, R.raw.clash_check_this_ne, that loadSounds loads into
                // soundCheckThisOne, so the file that gets installed matches what a tap on this
                // button plays.
                soundStream = getBaseContext().getResources().openRawResource(R.raw.clash_check_this_ne);
                showSetSoundDialog();
                return false;
            }
        });

        comeGetMeButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSoundType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.clash_come_get_me);
                showSetSoundDialog();
                return false;
            }
        });

        dontBeStupidButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSoundType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.clash_dont_be_stupid);
                showSetSoundDialog();
                return false;
            }
        });

        dontMoveButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSoundType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.clash_dont_move);
                showSetSoundDialog();
                return false;
            }
        });

        dontYouDareButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSoundType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.clash_dont_you_dare);
                showSetSoundDialog();
                return false;
            }
        });

        enoughButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSoundType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.clash_enough);
                showSetSoundDialog();
                return false;
            }
        });

        errandsHereButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSoundType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.clash_errands_here);
                showSetSoundDialog();
                return false;
            }
        });

        followMeButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSoundType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.clash_follow_me);
                showSetSoundDialog();
                return false;
            }
        });

        followMeInGoodCompanyButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSoundType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.clash_follow_me_in_good_company);
                showSetSoundDialog();
                return false;
            }
        });

        fuckingMuppetsButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSoundType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.clash_fucking_muppets);
                showSetSoundDialog();
                return false;
            }
        });

        getHimButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSoundType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.clash_get_him);
                showSetSoundDialog();
                return false;
            }
        });

        gettingShockedButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSoundType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.clash_getting_shocked);
                showSetSoundDialog();
                return false;
            }
        });

        gotchaButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSoundType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.clash_gotcha);
                showSetSoundDialog();
                return false;
            }
        });

        iDareYouButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSoundType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.clash_i_dare_you);
                showSetSoundDialog();
                return false;
            }
        });

        iDareYou2Button.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSoundType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.clash_i_dare_you2);
                showSetSoundDialog();
                return false;
            }
        });

        iGotThemButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSoundType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.clash_i_got_them);
                showSetSoundDialog();
                return false;
            }
        });

        imDryButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSoundType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.clash_im_dry);
                showSetSoundDialog();
                return false;
            }
        });

        imRightHereButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSoundType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.clash_im_right_here);
                showSetSoundDialog();
                return false;
            }
        });

        improvementButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSoundType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.clash_improvement);
                showSetSoundDialog();
                return false;
            }
        });

        justYouAndMeButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSoundType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.clash_just_you_and_me);
                showSetSoundDialog();
                return false;
            }
        });

        letsMoveButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSoundType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.clash_lets_move);
                showSetSoundDialog();
                return false;
            }
        });

        needHelpNowButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSoundType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.clash_need_help_now);
                showSetSoundDialog();
                return false;
            }
        });

        noRunningButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSoundType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.clash_no_running);
                showSetSoundDialog();
                return false;
            }
        });

        notDoneButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSoundType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.clash_not_done);
                showSetSoundDialog();
                return false;
            }
        });

        overHereButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSoundType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.clash_over_here);
                showSetSoundDialog();
                return false;
            }
        });

        pissOfButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSoundType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.clash_piss_of);
                showSetSoundDialog();
                return false;
            }
        });

        runnerButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSoundType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.clash_runner);
                showSetSoundDialog();
                return false;
            }
        });

        shieldGoingUpButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSoundType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.clash_shield_going_up);
                showSetSoundDialog();
                return false;
            }
        });

        slowTheFuckDownButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSoundType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.clash_slow_the_fuck_down);
                showSetSoundDialog();
                return false;
            }
        });

        takeThisButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSoundType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.clash_take_this);
                showSetSoundDialog();
                return false;
            }
        });

        tooSlowButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSoundType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.clash_too_slow);
                showSetSoundDialog();
                return false;
            }
        });

        youAreScrewedButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSoundType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.clash_you_are_screwed);
                showSetSoundDialog();
                return false;
            }
        });

        youGoNoFurtherButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSoundType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.clash_you_go_no_further);
                showSetSoundDialog();
                return false;
            }
        });

        youGoingDownButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSoundType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.clash_you_going_down);
                showSetSoundDialog();
                return false;
            }
        });

        youTosserButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSoundType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.clash_you_tosser);
                showSetSoundDialog();
                return false;
            }
        });

        // Last of the 42 pairs. Its click counterpart plays soundElectricity, which loadSounds
        // loads last, and the button is bound to R.id.button42.
        electricityButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSoundType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.clash_electricity);
                showSetSoundDialog();
                return false;
            }
        });



    }
    /**
     * Builds a new three-item chooser on every call. The dialog keeps no reference to the clip and
     * reads the soundStream field only when an item is tapped. Dismissing it without choosing
     * calls nothing, which leaves pendingSoundType at 0 and the stream open until the next long
     * press replaces it.
     */
    public void showSetSoundDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this,R.style.AlertDialogCustom);
        builder.setTitle("Set this sound as:");
        final CharSequence[] options = {
                "Ringtone", "Notification", "Alarm"
        };
        builder.setItems(options, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int selected) {
                // The item index is one less than the type code: Ringtone at 0 becomes 1,
                // Notification at 1 becomes 2, and Alarm at 2 becomes 3. For example, tapping
                // Alarm writes r6sAlarm and sets the alarm default. The field is set first and
                // then passed in, so saveAsSound receives the same value either way.
                if(selected == 0) {
                    pendingSoundType = 1;
                    saveAsSound(pendingSoundType, soundStream);
                }
                else if(selected == 1) {
                    pendingSoundType = 2;
                    saveAsSound(pendingSoundType, soundStream);
                }
                else if(selected == 2) {
                    pendingSoundType = 3;
                    saveAsSound(pendingSoundType, soundStream);
                }
            }
        });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }
    /**
     * Order matters here. The layout must be set before any findViewById, every button must be
     * bound before setClickListeners uses it, and the pool must exist before startSoundLoading, or
     * loadSounds finds null and loads nothing.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clash_pg);
        // Installs the layout's Toolbar as this activity's action bar.
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // Visible from the start; only the timer below hides it.
        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        progressBar.setVisibility(View.VISIBLE);

        // Layout IDs button1 to button42 map to clips in the same order as the load calls in
        // loadSounds. For example, button3 plays soundAsshole, which is also the third load.
        littleHelpButton = (Button) findViewById(R.id.button1);
        anyLastWordButton = (Button) findViewById(R.id.button2);
        assholeButton = (Button) findViewById(R.id.button3);
        cantWaitButton = (Button) findViewById(R.id.button4);
        caughtOneButton = (Button) findViewById(R.id.button5);
        ceaseFireButton = (Button) findViewById(R.id.button6);
        checkThisOneButton = (Button) findViewById(R.id.button7);
        comeGetMeButton = (Button) findViewById(R.id.button8);
        dontBeStupidButton = (Button) findViewById(R.id.button9);
        dontMoveButton = (Button) findViewById(R.id.button10);
        dontYouDareButton = (Button) findViewById(R.id.button11);
        enoughButton = (Button) findViewById(R.id.button12);
        errandsHereButton = (Button) findViewById(R.id.button13);
        followMeButton = (Button) findViewById(R.id.button14);
        followMeInGoodCompanyButton = (Button) findViewById(R.id.button15);
        fuckingMuppetsButton = (Button) findViewById(R.id.button16);
        getHimButton = (Button) findViewById(R.id.button17);
        gettingShockedButton = (Button) findViewById(R.id.button18);
        gotchaButton = (Button) findViewById(R.id.button19);
        iDareYouButton = (Button) findViewById(R.id.button20);
        iDareYou2Button = (Button) findViewById(R.id.button21);
        iGotThemButton = (Button) findViewById(R.id.button22);
        imDryButton = (Button) findViewById(R.id.button23);
        imRightHereButton = (Button) findViewById(R.id.button24);
        improvementButton = (Button) findViewById(R.id.button25);
        justYouAndMeButton = (Button) findViewById(R.id.button26);
        letsMoveButton = (Button) findViewById(R.id.button27);
        needHelpNowButton = (Button) findViewById(R.id.button28);
        noRunningButton = (Button) findViewById(R.id.button29);
        notDoneButton = (Button) findViewById(R.id.button30);
        overHereButton = (Button) findViewById(R.id.button31);
        pissOfButton = (Button) findViewById(R.id.button32);
        runnerButton = (Button) findViewById(R.id.button33);
        shieldGoingUpButton = (Button) findViewById(R.id.button34);
        slowTheFuckDownButton = (Button) findViewById(R.id.button35);
        takeThisButton = (Button) findViewById(R.id.button36);
        tooSlowButton = (Button) findViewById(R.id.button37);
        youAreScrewedButton = (Button) findViewById(R.id.button38);
        youGoNoFurtherButton = (Button) findViewById(R.id.button39);
        youGoingDownButton = (Button) findViewById(R.id.button40);
        youTosserButton = (Button) findViewById(R.id.button41);
        electricityButton = (Button) findViewById(R.id.button42);


        // At most one stream at a time, played on the music stream so the media volume controls
        // it. The final 0 is the sample-rate converter quality argument.
        soundPool = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
        // Loading starts in the background before any listener exists. The listeners do not wait
        // for it and play whatever ID their field holds at tap time.
        startSoundLoading();
        setClickListeners();

        // Hides the progress bar once the background loading has finished
        CountDownTimer mCountDownTimer = new CountDownTimer(30 * 1000, 1000) {
            public void onFinish() {
            }
            public void onTick(long millisUntilFinished) {
                if(soundsLoaded) progressBar.setVisibility(View.GONE);
            }
        };
        mCountDownTimer.start();

    }

    /**
     * Releases the pool's native resources and drops the reference. If the loading thread has not
     * read the field yet, loadSounds then sees null and returns without loading.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        soundPool.release();
        soundPool = null;
    }
}
