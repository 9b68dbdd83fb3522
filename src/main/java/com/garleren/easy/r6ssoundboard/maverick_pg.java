/*
 * Turns one screen into a soundboard of 36 bundled voice clips. A tap on a button plays its clip
 * through a shared SoundPool, and a long press offers to install that clip as the device ringtone,
 * notification or alarm sound. onCreate binds the buttons, creates the pool, starts a background
 * thread that loads every clip and records its sound ID in a field, attaches the listeners, and
 * polls a flag once a second to hide the progress bar after loading has run. A long press stores
 * an open resource stream in pendingSoundStream and opens a chooser; the chosen entry becomes
 * pendingSoundType, and both go to saveAndSetSound, which writes the clip to external storage,
 * registers it in the media index and hands its content Uri to RingtoneManager. onDestroy releases
 * the pool and clears the field, which loadSounds checks before it starts.
 */
package com.garleren.easy.r6ssoundboard;

import android.Manifest;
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
 * Its fields are shared between the main thread, which runs the lifecycle, the dialog and the
 * listeners, and the one loader thread started from onCreate.
 */
public class maverick_pg extends AppCompatActivity {

    /**
     * Built in onCreate with room for one stream, read by loadSounds on the loader thread and by
     * playSound on the main thread, then released and set to null in onDestroy, so any call to
     * playSound falls between onCreate and onDestroy.
     */
    private SoundPool soundPool;
    /**
     * Each of these ints holds the SoundPool sound ID that loadSounds gets back for one raw clip,
     * and each keeps Java's default of 0 until that assignment. The click listener that plays a
     * clip reads its field when the tap happens, so it picks up the ID even though the listener
     * was attached before loading finished.
     */
    public int alarmSound;
    public int comeOnSound;
    public int doinSomethingSound;
    public int fuckingASound;
    public int isNotAllowedSound;
    public int keepHeadDownSound;
    public int letsMoveSound;
    public int needVacationSound;
    public int nevermindSound;
    public int quietAsAMouseSound;
    public int runNowSound;
    public int shittalkSound;
    public int shittalk10Sound;
    public int shittalk11Sound;
    public int shittalk12Sound;
    public int shittalk13Sound;
    public int shittalk14Sound;
    public int shittalk15Sound;
    public int shittalk2Sound;
    public int shittalk3Sound;
    public int shittalk4Sound;
    public int shittalk5Sound;
    public int shittalk6Sound;
    public int shittalk7Sound;
    public int shittalk8Sound;
    public int shittalk9Sound;
    public int standbyNewMeaningSound;
    public int standAroundSound;
    public int tangoFoundSound;
    public int torchIsHotSound;
    public int torchIsOnSound;
    public int torchReadySound;
    public int uselessSound;
    public int whiskeyTangoFoxtrotSound;
    public int youWontHearAThingSound;
    public int maverickRezakSound;

    /**
     * Each Button is bound in onCreate, in declaration order, to the views button1 through
     * button36, so alarmButton is button1 and maverickRezakButton is button36. setClickListeners
     * calls methods on every one, so it has to run after that binding.
     */
    private Button alarmButton;
    private Button comeOnButton;
    private Button doinSomethingButton;
    private Button fuckingAButton;
    private Button isNotAllowedButton;
    private Button keepHeadDownButton;
    private Button letsMoveButton;
    private Button needVacationButton;
    private Button nevermindButton;
    private Button quietAsAMouseButton;
    private Button runNowButton;
    private Button shittalkButton;
    private Button shittalk10Button;
    private Button shittalk11Button;
    private Button shittalk12Button;
    private Button shittalk13Button;
    private Button shittalk14Button;
    private Button shittalk15Button;
    private Button shittalk2Button;
    private Button shittalk3Button;
    private Button shittalk4Button;
    private Button shittalk5Button;
    private Button shittalk6Button;
    private Button shittalk7Button;
    private Button shittalk8Button;
    private Button shittalk9Button;
    private Button standbyNewMeaningButton;
    private Button standAroundButton;
    private Button tangoFoundButton;
    private Button torchIsHotButton;
    private Button torchIsOnButton;
    private Button torchReadyButton;
    private Button uselessButton;
    private Button whiskeyTangoFoxtrotButton;
    private Button youWontHearAThingButton;
    private Button maverickRezakButton;

    /**
     * Wraps loadSounds so it can be handed to a Thread; it holds no state of its own.
     */
    private Runnable loadSoundsTask = new Runnable() {
        public void run() {
            loadSounds();
        }
    };
    /**
     * Runs loadSounds on a new thread named "Background" rather than the main thread, so onCreate
     * returns while the 36 load calls are still running. A null ThreadGroup puts the thread in the
     * caller's group, and each call starts one more thread.
     */
    private void startLoadingSounds() {
        new Thread(null, loadSoundsTask, "Background").start();
    }
    /**
     * Set to true by the loader thread after its last load call returns, and polled by the
     * countdown timer in onCreate on the main thread. It only decides when the progress bar is
     * hidden, not whether a tap plays.
     */
    boolean soundsLoaded = false;
    /**
     * The spinner from the layout, made visible in onCreate and hidden by the timer once
     * soundsLoaded reads true.
     */
    ProgressBar loadingIndicator;

    /**
     * Raw resource stream opened by the most recent long press and read when the user picks an
     * entry in the chooser. saveAndSetSound reads it and closes it, so each stream serves one
     * save.
     */
    InputStream pendingSoundStream;
    /**
     * Target for saveAndSetSound: 1 ringtone, 2 notification, 3 alarm, and 0 for no choice yet.
     * Long presses set it to 0, the chooser sets 1 to 3 just before the call, and a save that runs
     * to its end puts it back to 0.
     */
    int pendingSoundType = 0;
    /**
     * Copies a clip to a file named after its type under the external storage root, replaces the
     * media-index row for that path with a new one, and for types 1 to 3 points the matching
     * system default at the new row's content Uri. Toasts report missing storage or settings
     * permission, a failed write, or success. Any other type still writes a file named r6s and
     * indexes it, but sets no default and no title.
     */
    public void saveAndSetSound(int soundType, InputStream soundStream) {
        //Warn and stop if storage permission is not granted
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // Without the storage permission nothing is written and the index is untouched.
            // pendingSoundType keeps the value the chooser gave it, since this early return skips
            // the reset at the end.
            Toast warningToast = Toast.makeText(getApplicationContext(), "To set sound, app needs permission to manage device storage!", Toast.LENGTH_LONG);
            warningToast.getGravity();
            warningToast.show();
            return;
        }

        //Get sound file data as byte arrau from stream
        byte[] soundData = null;
        try {
            // The buffer length comes from available() and one read call fills it. The stream is
            // closed straight after, so the same stream cannot serve a second save. An IOException
            // here is swallowed.
            soundData = new byte[soundStream.available()];
            soundStream.read(soundData); soundStream.close();
        } catch (IOException ignored) { }

        //Get path of audio folder as well as handy sound name for OS prompt
        String soundDirectory = Environment.getExternalStorageDirectory().getPath() + "/media/audio/";
        String soundName = "";
        // The file name depends only on the type, so two clips saved as the same type share one
        // path. Choosing Alarm for one clip and then for another overwrites r6sAlarm, and type 0
        // or any unknown value falls back to r6s.
        if (soundType == 1) soundName = "r6sRingtone";
        else if (soundType == 2) soundName = "r6sNotification";
        else if (soundType == 3) soundName = "r6sAlarm";
        else soundName = "r6s";

        //Create folder if it doesn't exist
        if (!(new File(soundDirectory)).exists()) (new File(soundDirectory)).mkdirs();

        //Write sound data to new file in audio folder
        try {
            // A FileOutputStream opened without the append flag truncates any existing file at
            // this path, so the newest clip of a type fully replaces the older one.
            FileOutputStream soundOutputStream = new FileOutputStream(soundDirectory + soundName);
            soundOutputStream.write(soundData); soundOutputStream.flush(); soundOutputStream.close();
        } catch (IOException e) {
            // If the file cannot be opened or written, the user sees this toast and the method
            // returns before touching the media index or pendingSoundType.
            Toast.makeText(getApplicationContext(), "Could not save sound!", Toast.LENGTH_LONG).show();
            return;
        }

        //Get path of new sound file and make reference
        String soundPath = soundDirectory + soundName;
        // soundPath repeats the path just written; the File object supplies the absolute path used
        // as the index key and the byte length stored as SIZE.
        File soundFile = new File(soundPath);

        //Start adding new file to OS's media index
        if (soundPath != null) {
            // Row for the media index; DATA carries the absolute path, which is also the key the
            // delete below matches on.
            ContentValues values = new ContentValues();
            values.put(MediaStore.Audio.Media.DATA, soundFile.getAbsolutePath());
            //Assign proper name to sound file based on type
            if (soundType == 1) {
                soundName = "r6sRingtone";
                values.put(MediaStore.Audio.Media.TITLE, soundName);
            }
            else if (soundType == 2) {
                soundName = "r6sNotification";
                values.put(MediaStore.Audio.Media.TITLE, soundName);
            }
            else if (soundType == 3) {
                soundName = "r6sAlarm";
                values.put(MediaStore.Audio.Media.TITLE, soundName);
            }
            //Set other metadata of the sound is OS's media index
            values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");
            // Read after the write above has finished, so SIZE is the length of the file now on
            // disk.
            values.put(MediaStore.Audio.Media.SIZE, soundFile.length());
            values.put(MediaStore.Audio.Media.ARTIST, getString(R.string.app_name));
            values.put(MediaStore.Audio.Media.IS_RINGTONE, true);
            values.put(MediaStore.Audio.Media.IS_NOTIFICATION, true);
            values.put(MediaStore.Audio.Media.IS_ALARM, true);
            values.put(MediaStore.Audio.Media.IS_MUSIC, true);

            //Remove existing media record for this path
            Uri baseUri = MediaStore.Audio.Media.getContentUriForPath(soundFile.getAbsolutePath());
            // Deleting any row whose DATA equals this path before inserting keeps one row per
            // file. Without it, saving a clip as Ringtone twice would leave two rows for
            // r6sRingtone.
            getContentResolver().delete(baseUri, MediaStore.MediaColumns.DATA + "=\"" + soundFile.getAbsolutePath() + "\"", null);

            //Add new record
            Uri newUri = getContentResolver().insert(baseUri, values);
            boolean soundSet = newUri != null;

            //If it is a phone-ringtone set it as ringtone
            if (soundType == 1) {
                try {
                    // Changing the system default needs the permission to modify system settings;
                    // without it the call throws. The catch takes any Throwable, clears soundSet
                    // and shows the settings toast instead of the success one.
                    RingtoneManager.setActualDefaultRingtoneUri(this, RingtoneManager.TYPE_RINGTONE, newUri);
                } catch (Throwable t) {
                    soundSet = false;
                    Toast.makeText(getApplicationContext(), "To set sound, app needs permission to manage system settings!", Toast.LENGTH_LONG).show();
                }
            }
            //If it is a notification send set it as notification sound
            else if (soundType == 2) {
                try {
                    // Same pattern for the notification default: a throw clears soundSet and shows
                    // the settings toast, otherwise soundSet stays as the insert left it.
                    RingtoneManager.setActualDefaultRingtoneUri(this, RingtoneManager.TYPE_NOTIFICATION, newUri);
                } catch (Throwable t) {
                    soundSet = false;
                    Toast.makeText(getApplicationContext(), "To set sound, app needs permission to manage system settings!", Toast.LENGTH_LONG).show();
                }
            }
            else if (soundType == 3) {
                try {
                    // Same for the alarm default. Trace: choosing Alarm gives type 3, the file
                    // r6sAlarm, the title r6sAlarm, and here TYPE_ALARM pointed at newUri.
                    RingtoneManager.setActualDefaultRingtoneUri(this, RingtoneManager.TYPE_ALARM, newUri);
                } catch (Throwable t) {
                    soundSet = false;
                    Toast.makeText(getApplicationContext(), "To set sound, app needs permission to manage system settings!", Toast.LENGTH_LONG).show();
                }
            }
            // Success needs both a non-null Uri from insert and no throw from the setter. For a
            // type outside 1 to 3 no setter runs, so the insert alone decides.
            if (soundSet) {
                Toast.makeText(getApplicationContext(), "Sound set successfully!", Toast.LENGTH_SHORT).show();
            }
        }
        // Reached after the index update whether or not setting the default succeeded; the two
        // early returns above skip it.
        pendingSoundType = 0;
    }
    /**
     * Plays a loaded clip once, with left and right volume 1.0, priority 0, loop 0 (no repeat) and
     * rate 1.0 (normal speed). Because the pool from onCreate allows one stream, at most one clip
     * plays at a time. The argument is a sound ID from loadSounds, and soundPool must be non-null
     * when this runs.
     */
    public void playSound(int sound) {
        soundPool.play(sound, 1, 1, 0, 0, 1);
    }
    /**
     * Runs on the loader thread and issues one load call per raw clip, storing each returned sound
     * ID in its field, then raises soundsLoaded. A pool already cleared by onDestroy makes it
     * return before any field is touched. load hands back an ID at once while SoundPool decodes
     * the clip on its own, so an assigned field means the ID exists rather than that decoding is
     * done.
     */
    public void loadSounds() {
        // Local copy, so onDestroy nulling the field while this runs does not affect the calls below.
        SoundPool soundPool = this.soundPool;
        if (soundPool == null) {
            return;
        }
        // The trailing 1 is load's priority argument. Each call pairs one R.raw resource with the
        // field of the same clip, and the tap and long-press handlers rely on that same pairing.
        alarmSound = soundPool.load(this, R.raw.mav_alarm, 1);
        comeOnSound = soundPool.load(this, R.raw.mav_come_on, 1);
        doinSomethingSound = soundPool.load(this, R.raw.mav_doin_something, 1);
        fuckingASound = soundPool.load(this, R.raw.mav_fucking_a, 1);
        isNotAllowedSound = soundPool.load(this, R.raw.mav_is_not_allowed, 1);
        keepHeadDownSound = soundPool.load(this, R.raw.mav_keep_head_down, 1);
        letsMoveSound = soundPool.load(this, R.raw.mav_lets_move, 1);
        needVacationSound = soundPool.load(this, R.raw.mav_need_vacation, 1);
        nevermindSound = soundPool.load(this, R.raw.mav_nevermind, 1);
        quietAsAMouseSound = soundPool.load(this, R.raw.mav_quiet_as_a_mouse, 1);
        runNowSound = soundPool.load(this, R.raw.mav_run_now, 1);
        shittalkSound = soundPool.load(this, R.raw.mav_shittalk, 1);
        shittalk10Sound = soundPool.load(this, R.raw.mav_shittalk10, 1);
        shittalk11Sound = soundPool.load(this, R.raw.mav_shittalk11, 1);
        shittalk12Sound = soundPool.load(this, R.raw.mav_shittalk12, 1);
        shittalk13Sound = soundPool.load(this, R.raw.mav_shittalk13, 1);
        shittalk14Sound = soundPool.load(this, R.raw.mav_shittalk14, 1);
        shittalk15Sound = soundPool.load(this, R.raw.mav_shittalk15, 1);
        shittalk2Sound = soundPool.load(this, R.raw.mav_shittalk2, 1);
        shittalk3Sound = soundPool.load(this, R.raw.mav_shittalk3, 1);
        shittalk4Sound = soundPool.load(this, R.raw.mav_shittalk4, 1);
        shittalk5Sound = soundPool.load(this, R.raw.mav_shittalk5, 1);
        shittalk6Sound = soundPool.load(this, R.raw.mav_shittalk6, 1);
        shittalk7Sound = soundPool.load(this, R.raw.mav_shittalk7, 1);
        shittalk8Sound = soundPool.load(this, R.raw.mav_shittalk8, 1);
        shittalk9Sound = soundPool.load(this, R.raw.mav_shittalk9, 1);
        standbyNewMeaningSound = soundPool.load(this, R.raw.mav_stanby_new_meaning, 1);
        standAroundSound = soundPool.load(this, R.raw.mav_stand_around, 1);
        tangoFoundSound = soundPool.load(this, R.raw.mav_tango_found, 1);
        torchIsHotSound = soundPool.load(this, R.raw.mav_torch_is_hot, 1);
        torchIsOnSound = soundPool.load(this, R.raw.mav_torch_is_on, 1);
        torchReadySound = soundPool.load(this, R.raw.mav_torch_ready, 1);
        uselessSound = soundPool.load(this, R.raw.mav_useless, 1);
        whiskeyTangoFoxtrotSound = soundPool.load(this, R.raw.mav_whiskey_tango_foxtrot, 1);
        youWontHearAThingSound = soundPool.load(this, R.raw.mav_you_wont_hear_a_thing, 1);
        maverickRezakSound = soundPool.load(this, R.raw.maverick_rezak, 1);
        // Written only after all 36 load calls have returned and their fields are assigned.
        soundsLoaded = true;
    }
    /**
     * Attaches two listeners to each of the 36 buttons: a click plays the button's clip through
     * playSound, and a long click opens the clip's raw resource and shows the chooser. Each
     * listener reads its field when it fires, not when it is attached, so taps made after loading
     * use the loaded ID. Only onCreate calls it, after the buttons are bound.
     */
    public void setClickListeners() {
        alarmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Until the loader assigns alarmSound it holds 0, and playSound passes that value
                // to the pool unchanged.
                playSound(alarmSound);
            }
        });
        comeOnButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(comeOnSound);
            }
        });
        doinSomethingButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(doinSomethingSound);
            }
        });
        fuckingAButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(fuckingASound);
            }
        });
        isNotAllowedButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(isNotAllowedSound);
            }
        });
        keepHeadDownButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(keepHeadDownSound);
            }
        });
        letsMoveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(letsMoveSound);
            }
        });
        needVacationButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(needVacationSound);
            }
        });
        nevermindButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(nevermindSound);
            }
        });
        quietAsAMouseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(quietAsAMouseSound);
            }
        });
        runNowButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(runNowSound);
            }
        });
        shittalkButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(shittalkSound);
            }
        });
        shittalk10Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(shittalk10Sound);
            }
        });
        shittalk11Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(shittalk11Sound);
            }
        });
        shittalk12Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(shittalk12Sound);
            }
        });
        shittalk13Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(shittalk13Sound);
            }
        });
        shittalk14Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(shittalk14Sound);
            }
        });
        shittalk15Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(shittalk15Sound);
            }
        });
        shittalk2Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(shittalk2Sound);
            }
        });
        shittalk3Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(shittalk3Sound);
            }
        });
        shittalk4Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(shittalk4Sound);
            }
        });
        shittalk5Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(shittalk5Sound);
            }
        });
        shittalk6Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(shittalk6Sound);
            }
        });
        shittalk7Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(shittalk7Sound);
            }
        });
        shittalk8Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(shittalk8Sound);
            }
        });
        shittalk9Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(shittalk9Sound);
            }
        });
        standbyNewMeaningButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(standbyNewMeaningSound);
            }
        });
        standAroundButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(standAroundSound);
            }
        });
        tangoFoundButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(tangoFoundSound);
            }
        });
        torchIsHotButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(torchIsHotSound);
            }
        });
        torchIsOnButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(torchIsOnSound);
            }
        });
        torchReadyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(torchReadySound);
            }
        });
        uselessButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(uselessSound);
            }
        });
        whiskeyTangoFoxtrotButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(whiskeyTangoFoxtrotSound);
            }
        });
        youWontHearAThingButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(youWontHearAThingSound);
            }
        });
        maverickRezakButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(maverickRezakSound);
            }
        });
        // The long-press listeners follow, one per button, each opening the same resource that the
        // matching load call in loadSounds uses.
        alarmButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Resets the type to 0 (no choice) for the new long press; the chooser sets the
                // real type before any save.
                pendingSoundType = 0;
                // Opens a new stream for this clip on each long press and replaces the field, so
                // the chooser always saves the clip of the last button held.
                pendingSoundStream = getBaseContext().getResources().openRawResource(R.raw.mav_alarm);
                // The dialog does not block. The save runs later, from the chooser's click
                // handler, using whatever pendingSoundStream holds at that moment.
                showSetSoundDialog();
                return false;
            }
        });
        comeOnButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSoundType = 0;
                pendingSoundStream = getBaseContext().getResources().openRawResource(R.raw.mav_come_on);
                showSetSoundDialog();
                return false;
            }
        });
        doinSomethingButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSoundType = 0;
                pendingSoundStream = getBaseContext().getResources().openRawResource(R.raw.mav_doin_something);
                showSetSoundDialog();
                return false;
            }
        });
        fuckingAButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSoundType = 0;
                pendingSoundStream = getBaseContext().getResources().openRawResource(R.raw.mav_fucking_a);
                showSetSoundDialog();
                return false;
            }
        });
        isNotAllowedButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSoundType = 0;
                pendingSoundStream = getBaseContext().getResources().openRawResource(R.raw.mav_is_not_allowed);
                showSetSoundDialog();
                return false;
            }
        });
        keepHeadDownButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSoundType = 0;
                pendingSoundStream = getBaseContext().getResources().openRawResource(R.raw.mav_keep_head_down);
                showSetSoundDialog();
                return false;
            }
        });
        letsMoveButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSoundType = 0;
                pendingSoundStream = getBaseContext().getResources().openRawResource(R.raw.mav_lets_move);
                showSetSoundDialog();
                return false;
            }
        });
        needVacationButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSoundType = 0;
                pendingSoundStream = getBaseContext().getResources().openRawResource(R.raw.mav_need_vacation);
                showSetSoundDialog();
                return false;
            }
        });
        nevermindButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSoundType = 0;
                pendingSoundStream = getBaseContext().getResources().openRawResource(R.raw.mav_nevermind);
                showSetSoundDialog();
                return false;
            }
        });
        quietAsAMouseButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSoundType = 0;
                pendingSoundStream = getBaseContext().getResources().openRawResource(R.raw.mav_quiet_as_a_mouse);
                showSetSoundDialog();
                return false;
            }
        });
        runNowButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSoundType = 0;
                pendingSoundStream = getBaseContext().getResources().openRawResource(R.raw.mav_run_now);
                showSetSoundDialog();
                return false;
            }
        });
        shittalkButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSoundType = 0;
                pendingSoundStream = getBaseContext().getResources().openRawResource(R.raw.mav_shittalk);
                showSetSoundDialog();
                return false;
            }
        });
        shittalk10Button.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSoundType = 0;
                pendingSoundStream = getBaseContext().getResources().openRawResource(R.raw.mav_shittalk10);
                showSetSoundDialog();
                return false;
            }
        });
        shittalk11Button.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSoundType = 0;
                pendingSoundStream = getBaseContext().getResources().openRawResource(R.raw.mav_shittalk11);
                showSetSoundDialog();
                return false;
            }
        });
        shittalk12Button.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSoundType = 0;
                pendingSoundStream = getBaseContext().getResources().openRawResource(R.raw.mav_shittalk12);
                showSetSoundDialog();
                return false;
            }
        });
        shittalk13Button.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSoundType = 0;
                pendingSoundStream = getBaseContext().getResources().openRawResource(R.raw.mav_shittalk13);
                showSetSoundDialog();
                return false;
            }
        });
        shittalk14Button.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSoundType = 0;
                pendingSoundStream = getBaseContext().getResources().openRawResource(R.raw.mav_shittalk14);
                showSetSoundDialog();
                return false;
            }
        });
        shittalk15Button.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSoundType = 0;
                pendingSoundStream = getBaseContext().getResources().openRawResource(R.raw.mav_shittalk15);
                showSetSoundDialog();
                return false;
            }
        });
        shittalk2Button.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSoundType = 0;
                pendingSoundStream = getBaseContext().getResources().openRawResource(R.raw.mav_shittalk2);
                showSetSoundDialog();
                return false;
            }
        });
        shittalk3Button.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSoundType = 0;
                pendingSoundStream = getBaseContext().getResources().openRawResource(R.raw.mav_shittalk3);
                showSetSoundDialog();
                return false;
            }
        });
        shittalk4Button.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSoundType = 0;
                pendingSoundStream = getBaseContext().getResources().openRawResource(R.raw.mav_shittalk4);
                showSetSoundDialog();
                return false;
            }
        });
        shittalk5Button.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSoundType = 0;
                pendingSoundStream = getBaseContext().getResources().openRawResource(R.raw.mav_shittalk5);
                showSetSoundDialog();
                return false;
            }
        });
        shittalk6Button.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSoundType = 0;
                pendingSoundStream = getBaseContext().getResources().openRawResource(R.raw.mav_shittalk6);
                showSetSoundDialog();
                return false;
            }
        });
        shittalk7Button.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSoundType = 0;
                pendingSoundStream = getBaseContext().getResources().openRawResource(R.raw.mav_shittalk7);
                showSetSoundDialog();
                return false;
            }
        });
        shittalk8Button.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSoundType = 0;
                pendingSoundStream = getBaseContext().getResources().openRawResource(R.raw.mav_shittalk8);
                showSetSoundDialog();
                return false;
            }
        });
        shittalk9Button.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSoundType = 0;
                pendingSoundStream = getBaseContext().getResources().openRawResource(R.raw.mav_shittalk9);
                showSetSoundDialog();
                return false;
            }
        });
        standbyNewMeaningButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSoundType = 0;
                pendingSoundStream = getBaseContext().getResources().openRawResource(R.raw.mav_stanby_new_meaning);
                showSetSoundDialog();
                return false;
            }
        });
        standAroundButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSoundType = 0;
                pendingSoundStream = getBaseContext().getResources().openRawResource(R.raw.mav_stand_around);
                showSetSoundDialog();
                return false;
            }
        });
        tangoFoundButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSoundType = 0;
                pendingSoundStream = getBaseContext().getResources().openRawResource(R.raw.mav_tango_found);
                showSetSoundDialog();
                return false;
            }
        });
        torchIsHotButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSoundType = 0;
                pendingSoundStream = getBaseContext().getResources().openRawResource(R.raw.mav_torch_is_hot);
                showSetSoundDialog();
                return false;
            }
        });
        torchIsOnButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSoundType = 0;
                pendingSoundStream = getBaseContext().getResources().openRawResource(R.raw.mav_torch_is_on);
                showSetSoundDialog();
                return false;
            }
        });
        torchReadyButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSoundType = 0;
                pendingSoundStream = getBaseContext().getResources().openRawResource(R.raw.mav_torch_ready);
                showSetSoundDialog();
                return false;
            }
        });
        uselessButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSoundType = 0;
                pendingSoundStream = getBaseContext().getResources().openRawResource(R.raw.mav_useless);
                showSetSoundDialog();
                return false;
            }
        });
        whiskeyTangoFoxtrotButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSoundType = 0;
                pendingSoundStream = getBaseContext().getResources().openRawResource(R.raw.mav_whiskey_tango_foxtrot);
                showSetSoundDialog();
                return false;
            }
        });
        youWontHearAThingButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSoundType = 0;
                pendingSoundStream = getBaseContext().getResources().openRawResource(R.raw.mav_you_wont_hear_a_thing);
                showSetSoundDialog();
                return false;
            }
        });
        maverickRezakButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSoundType = 0;
                // Same as the others, for the last button and the clip loaded last in loadSounds.
                pendingSoundStream = getBaseContext().getResources().openRawResource(R.raw.maverick_rezak);
                showSetSoundDialog();
                return false;
            }
        });
    }
    /**
     * Shows a three-entry chooser. Picking an entry maps its list index to a sound type and calls
     * saveAndSetSound with the stream left by the long press. Dismissing the dialog without a pick
     * skips saveAndSetSound entirely.
     */
    public void showSetSoundDialog() {
        // The builder takes the activity as context and the AlertDialogCustom style from
        // resources.
        AlertDialog.Builder builder = new AlertDialog.Builder(maverick_pg.this, R.style.AlertDialogCustom);
        builder.setTitle("Set this sound as:");
        // The order of this array fixes the indices handled below: 0 Ringtone, 1 Notification, 2
        // Alarm.
        String[] choiceList = {"Ringtone", "Notification", "Alarm"};
        builder.setItems(choiceList, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Index plus one gives the type. Tapping Notification gives which 1 and type 2, so
                // saveAndSetSound writes r6sNotification and sets the notification default.
                if (which == 0) {
                    //Ringtone
                    pendingSoundType = 1;
                    saveAndSetSound(pendingSoundType, pendingSoundStream);
                }
                else if (which == 1) {
                    //Notification
                    pendingSoundType = 2;
                    saveAndSetSound(pendingSoundType, pendingSoundStream);
                }
                else if (which == 2) {
                    //Alarm
                    pendingSoundType = 3;
                    saveAndSetSound(pendingSoundType, pendingSoundStream);
                }
                else {
                    // An index outside 0 to 2 leaves both the type and the stream untouched.
                    return;
                }
            }
        });AlertDialog alert = builder.create();
        // show returns at once; the pick arrives later on the main thread through the listener
        // above.
        alert.show();
    }
    /**
     * Order matters here. The layout has to be set before any findViewById, the pool has to exist
     * before the loader thread starts because loadSounds returns early on a null pool, and the
     * buttons have to be bound before setClickListeners uses them.
     */
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_maverick_pg);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar); setSupportActionBar(toolbar);

        loadingIndicator = (ProgressBar) findViewById(R.id.progressBar);
        // The spinner stays on screen until the timer below sees soundsLoaded.
        loadingIndicator.setVisibility(View.VISIBLE);

        // Every id from button1 to button36 must exist in activity_maverick_pg, since
        // setClickListeners calls methods on each of these fields.
        alarmButton = (Button) findViewById(R.id.button1);
        comeOnButton = (Button) findViewById(R.id.button2);
        doinSomethingButton = (Button) findViewById(R.id.button3);
        fuckingAButton = (Button) findViewById(R.id.button4);
        isNotAllowedButton = (Button) findViewById(R.id.button5);
        keepHeadDownButton = (Button) findViewById(R.id.button6);
        letsMoveButton = (Button) findViewById(R.id.button7);
        needVacationButton = (Button) findViewById(R.id.button8);
        nevermindButton = (Button) findViewById(R.id.button9);
        quietAsAMouseButton = (Button) findViewById(R.id.button10);
        runNowButton = (Button) findViewById(R.id.button11);
        shittalkButton = (Button) findViewById(R.id.button12);
        shittalk10Button = (Button) findViewById(R.id.button13);
        shittalk11Button = (Button) findViewById(R.id.button14);
        shittalk12Button = (Button) findViewById(R.id.button15);
        shittalk13Button = (Button) findViewById(R.id.button16);
        shittalk14Button = (Button) findViewById(R.id.button17);
        shittalk15Button = (Button) findViewById(R.id.button18);
        shittalk2Button = (Button) findViewById(R.id.button19);
        shittalk3Button = (Button) findViewById(R.id.button20);
        shittalk4Button = (Button) findViewById(R.id.button21);
        shittalk5Button = (Button) findViewById(R.id.button22);
        shittalk6Button = (Button) findViewById(R.id.button23);
        shittalk7Button = (Button) findViewById(R.id.button24);
        shittalk8Button = (Button) findViewById(R.id.button25);
        shittalk9Button = (Button) findViewById(R.id.button26);
        standbyNewMeaningButton = (Button) findViewById(R.id.button27);
        standAroundButton = (Button) findViewById(R.id.button28);
        tangoFoundButton = (Button) findViewById(R.id.button29);
        torchIsHotButton = (Button) findViewById(R.id.button30);
        torchIsOnButton = (Button) findViewById(R.id.button31);
        torchReadyButton = (Button) findViewById(R.id.button32);
        uselessButton = (Button) findViewById(R.id.button33);
        whiskeyTangoFoxtrotButton = (Button) findViewById(R.id.button34);
        youWontHearAThingButton = (Button) findViewById(R.id.button35);
        maverickRezakButton = (Button) findViewById(R.id.button36);

        // One simultaneous stream, played on the music stream type so media volume governs it,
        // with 0 as the source-quality argument.
        soundPool = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);

        // The loader starts before the listeners exist, so a tap that comes before a clip's load
        // call has returned finds that clip's field still at 0.
        startLoadingSounds();
        setClickListeners();
        // Ticks every 1000 ms for 30000 ms, and each tick checks the flag. The spinner therefore
        // disappears within about a second of loading ending, provided that happens inside the 30
        // seconds.
        new CountDownTimer(30000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // onTick runs on the main thread, where changing the view's visibility is allowed.
                // Once the spinner is GONE, later ticks set it again with no visible change.
                if (soundsLoaded) loadingIndicator.setVisibility(View.GONE);
            }
            // Nothing happens when the 30 seconds end; the spinner is hidden only from onTick.
            @Override
            public void onFinish() {

            }
        }.start();
    }
    /**
     * After the framework teardown, the pool is released to free its native resources. Nulling the
     * field lets a loader that has not yet taken its copy see null and return without loading.
     */
    public void onDestroy() {
        super.onDestroy();
        soundPool.release();
        soundPool = null;
    }
}
