/*
 * Plays voice clips through a SoundPool and can install any of them as the device ringtone,
 * notification or alarm sound. Each of 26 buttons is tied to one raw audio resource: a tap plays
 * the clip, and a long press opens a chooser that copies the clip to external storage, registers
 * it with the media provider and makes it the system default for the chosen type. onCreate finds
 * the buttons, creates the pool, starts a background thread that loads every clip and stores the
 * returned sample IDs in int fields, then attaches listeners. A countdown timer polls a flag to
 * hide the progress bar once loading ends. The long-press path passes state through soundStream
 * and soundType, and onDestroy releases the pool that the loader checks for null.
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
 * Each sound field pairs with the button of the same prefix and the raw resource loaded for it in
 * loadSounds. Adding a clip means adding a field, a button, a load call, a view lookup in onCreate
 * and both listeners.
 */
public class vigil_pg extends AppCompatActivity {
    /**
     * Sample IDs returned by SoundPool.load. They are written on the loader thread and read by
     * click handlers on the UI thread. They stay 0 until loadSounds assigns them, so a tap before
     * loading finishes passes 0 to playSound.
     */
    public int
            anySecSound,
            chunTenSound,
            churuChimaSound,
            cmonSound,
            concentrateSound,
            controlingPerSound,
            decoyOutSound,
            deployingAbilitySound,
            dontMoveSound,
            friendlyDownSound,
            holdYourFireSound,
            jonaSound,
            keepQuietSound,
            nihuyaNeyasnoSound,
            okSound,
            onYourFeetSound,
            practiceSound,
            runSound,
            shhSound,
            sitQuietlySound,
            stayHereSound,
            timeToGoSound,
            tryNotDieSound,
            uguSound,
            usingPiomSound,
            propaSound;
    /**
     * Assigned in onCreate from the layout ids button1 through button26, in the same order as they
     * are declared here.
     */
    private Button
            anySecButton,
            chunTenButton,
            churuChimaButton,
            cmonButton,
            concentrateButton,
            controlingPerButton,
            decoyOutButton,
            deployingAbilityButton,
            dontMoveButton,
            friendlyDownButton,
            holdYourFireButton,
            jonaButton,
            keepQuietButton,
            nihuyaNeyasnoButton,
            okButton,
            onYourFeetButton,
            practiceButton,
            runButton,
            shhButton,
            sitQuietlyButton,
            stayHereButton,
            timeToGoButton,
            tryNotDieButton,
            uguButton,
            usingPiomButton,
            propaButton;
    /**
     * Created in onCreate with a limit of one stream, so only one clip sounds at a time. It is
     * released and set to null in onDestroy.
     */
    private SoundPool soundPool;
    /**
     * Wraps loadSounds so that the 26 load calls run off the UI thread rather than inside
     * onCreate.
     */
    private Runnable soundLoader = new Runnable() {
        public void run() {
            loadSounds();
        }
    };

    /**
     * Each call starts a new thread. onCreate calls this only after soundPool is assigned, because
     * loadSounds does nothing when the pool is null.
     */
    private void startSoundLoading() {
        Thread thread = new Thread(null, soundLoader, "Background");
        thread.start();
    }
    /**
     * Made visible in onCreate and hidden by the countdown timer once soundsLoaded turns true.
     */
    ProgressBar loadingBar;

    /**
     * Holds the raw resource stream opened by the most recent long press. It waits here until the
     * dialog hands it to saveAndSetSound, which reads and closes it.
     */
    InputStream soundStream;
    /**
     * 0 means no target is chosen. The dialog sets 1 for ringtone, 2 for notification and 3 for
     * alarm, and saveAndSetSound sets it back to 0 when it finishes.
     */
    int soundType = 0;
    /**
     * Copies the clip in the stream to a file, adds that file to the media provider, and, for
     * types 1 to 3, writes the new content URI as the matching system default. It reports each
     * outcome with a toast.
     */
    public void saveAndSetSound(int output_type, InputStream is) {
        // Without write-storage permission, the method shows a message and returns before it reads
        // the stream or touches the disk.
        if(ContextCompat.checkSelfPermission(vigil_pg.this,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            Toast toast = Toast.makeText(getApplicationContext(), "To set sound, app needs permission to manage device storage!", Toast.LENGTH_LONG);
            toast.getGravity();
            toast.show();
            return;
        }
        byte[] buffer = null;
        try {
            // The whole clip is copied through one buffer sized from available() and filled by one
            // read call. The stream is then closed, so a single long press supports only one save.
            int size = is.available();
            buffer = new byte[size];
            is.read(buffer);
            is.close();
        }
        catch(IOException e) {

        }

        // The file name is fixed for each type, and any other value gives "r6s". For example, type
        // 2 writes to the external storage root plus /media/audio/r6sNotification, so each later
        // choice of the same type replaces that file.
        String path = Environment.getExternalStorageDirectory().getPath() + "/media/audio/";
        String filename = "r6s";
        if(output_type == 1) {
            filename = "r6sRingtone";
        }
        else if(output_type == 2) {
            filename = "r6sNotification";
        }
        else if(output_type == 3) {
            filename = "r6sAlarm";
        }

        boolean exists = new File(path).exists();
        // mkdirs also creates missing parent folders, so a fresh device without a media directory
        // still gets the full path.
        if(!exists) {
            new File(path).mkdirs();
        }

        try{
            // Opening a FileOutputStream truncates an existing file, so the earlier clip saved for
            // this type is replaced byte for byte.
            FileOutputStream outputStream = new FileOutputStream(path + filename);
            outputStream.write(buffer);
            outputStream.flush();
            outputStream.close();
        }
        catch(IOException e) {
            // When the write fails, the method returns before the media provider and system
            // settings are touched.
            Toast.makeText(getApplicationContext(), "Could not save sound!", Toast.LENGTH_LONG).show();
            return;
        }
        String _path = path + filename;
        File outFile = new File(_path);

        if(_path != null) {
            // These values describe the new file to the media provider. DATA holds the absolute
            // path, TITLE is set per type, and SIZE is read from the file just written. All four
            // IS_ flags are true, so the entry is offered as ringtone, notification, alarm and
            // music.
            ContentValues values = new ContentValues();
            values.put(MediaStore.MediaColumns.DATA , outFile.getAbsolutePath());

            if(output_type == 1) {
                values.put(MediaStore.MediaColumns.TITLE, "r6sRingtone");
            }
            else if(output_type == 2) {
                values.put(MediaStore.MediaColumns.TITLE, "r6sNotification");
            }
            else if(output_type == 3) {
                values.put(MediaStore.MediaColumns.TITLE, "r6sAlarm");
            }

            values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");
            // length() is read after the stream was closed, so it reflects the full number of
            // bytes written.
            values.put(MediaStore.MediaColumns.SIZE , outFile.length());
            values.put(MediaStore.Audio.Media.ARTIST , getString(R.string.app_name));
            values.put(MediaStore.Audio.Media.IS_RINGTONE , true);
            values.put(MediaStore.Audio.Media.IS_NOTIFICATION , true);
            values.put(MediaStore.Audio.Media.IS_ALARM , true);
            values.put(MediaStore.Audio.Media.IS_MUSIC , true);

            // getContentUriForPath picks the audio table that matches where the file lives, which
            // here is the external-storage table for this path.
            Uri uri = MediaStore.Audio.Media.getContentUriForPath(outFile.getAbsolutePath());

            // Remove any previous entry for this file before inserting the new one
            getContentResolver().delete(uri, MediaStore.MediaColumns.DATA + "=\"" + outFile.getAbsolutePath() + "\"", null);
            // insert returns null when the provider rejects the row, and soundSet starts from that
            // result.
            Uri newUri = getContentResolver().insert(uri, values);
            // soundSet is true only when the insert produced a row. Any settings call below that
            // throws turns it back to false.
            boolean soundSet = newUri != null;
            // Each call catches failures such as a missing system-settings permission and shows
            // a message instead.
            if(output_type == 1) {
                try {
                    // setActualDefaultRingtoneUri stores the URI in system settings, so the choice
                    // stays in effect after this activity closes.
                    RingtoneManager.setActualDefaultRingtoneUri(vigil_pg.this ,RingtoneManager.TYPE_RINGTONE, newUri);
                } catch (Throwable thr) {
                    soundSet = false;
                    Toast.makeText(getApplicationContext(), "To set sound, app needs permission to manage system settings!", Toast.LENGTH_LONG).show();
                }
            }
            else if(output_type == 2) {
                try {
                    RingtoneManager.setActualDefaultRingtoneUri(vigil_pg.this ,RingtoneManager.TYPE_NOTIFICATION, newUri);
                } catch (Throwable thr) {
                    soundSet = false;
                    Toast.makeText(getApplicationContext(), "To set sound, app needs permission to manage system settings!", Toast.LENGTH_LONG).show();
                }
            }
            else if(output_type == 3) {
                try {
                    RingtoneManager.setActualDefaultRingtoneUri(vigil_pg.this ,RingtoneManager.TYPE_ALARM, newUri);
                } catch (Throwable thr) {
                    soundSet = false;
                    Toast.makeText(getApplicationContext(), "To set sound, app needs permission to manage system settings!", Toast.LENGTH_LONG).show();
                }
            }
            // The success message appears only when the insert returned a URI and no settings call
            // threw. Types outside 1 to 3 skip the settings step but can still reach this message.
            if (soundSet) {
                Toast.makeText(getApplicationContext(), "Sound set successfully!", Toast.LENGTH_SHORT).show();
            }
        }
        // This reset runs on the success and provider-failure paths. The early returns above leave
        // soundType at the value the dialog gave it.
        soundType = 0;

    }

    /**
     * Set on the loader thread after the last load call returns. The countdown timer reads it on
     * the UI thread to decide when to hide the progress bar.
     */
    boolean soundsLoaded = false;

    /**
     * Arguments are: left and right volume 1, priority 0, loop 0 so the clip plays once, and rate
     * 1 for normal speed. The call uses the soundPool field, which onDestroy sets to null.
     */
    public void playSound(int soundNumber) {
        soundPool.play(soundNumber, 1, 1, 0, 0, 1);
    }

    /**
     * Runs on the thread started by startSoundLoading. Each load call takes a raw resource id and
     * priority 1, and its returned sample ID goes into the matching field that the click handlers
     * read.
     */
    public void loadSounds() {
        // Local copy, so onDestroy nulling the field while this runs does not affect the calls below.
        SoundPool soundPool = this.soundPool;
        // If the pool has already been released, nothing is loaded and soundsLoaded stays false,
        // so the progress bar is never hidden.
        if (soundPool == null) {
            return;
        }
        anySecSound = soundPool.load(this ,R.raw.vigil_any_sec, 1);
        chunTenSound = soundPool.load(this ,R.raw.vigil_chun_ten, 1);
        churuChimaSound = soundPool.load(this ,R.raw.vigil_churu_chima, 1);
        cmonSound = soundPool.load(this ,R.raw.vigil_cmon, 1);
        concentrateSound = soundPool.load(this ,R.raw.vigil_concentrate, 1);
        controlingPerSound = soundPool.load(this ,R.raw.vigil_controling_per, 1);
        decoyOutSound = soundPool.load(this ,R.raw.vigil_decoy_out, 1);
        deployingAbilitySound = soundPool.load(this ,R.raw.vigil_deploying_ability, 1);
        dontMoveSound = soundPool.load(this ,R.raw.vigil_dont_move, 1);
        friendlyDownSound = soundPool.load(this ,R.raw.vigil_friendly_down, 1);
        holdYourFireSound = soundPool.load(this ,R.raw.vigil_hold_your_fire, 1);
        jonaSound  = soundPool.load(this ,R.raw.vigil_jona, 1);
        keepQuietSound = soundPool.load(this ,R.raw.vigil_keep_quiet, 1);
        nihuyaNeyasnoSound = soundPool.load(this ,R.raw.vigil_nihuya_neyasno, 1);
        okSound = soundPool.load(this ,R.raw.vigil_ok, 1);
        onYourFeetSound = soundPool.load(this ,R.raw.vigil_on_your_feet, 1);
        practiceSound = soundPool.load(this ,R.raw.vigil_practice, 1);
        runSound = soundPool.load(this ,R.raw.vigil_run, 1);
        shhSound = soundPool.load(this ,R.raw.vigil_shh, 1);
        sitQuietlySound = soundPool.load(this ,R.raw.vigil_sit_quietly, 1);
        stayHereSound = soundPool.load(this ,R.raw.vigil_stay_here, 1);
        timeToGoSound = soundPool.load(this ,R.raw.vigil_time_to_go, 1);
        tryNotDieSound = soundPool.load(this ,R.raw.vigil_try_not_die, 1);
        uguSound = soundPool.load(this ,R.raw.vigil_ugu, 1);
        usingPiomSound = soundPool.load(this ,R.raw.vigil_using_piom, 1);
        propaSound = soundPool.load(this ,R.raw.vigil_propa, 1);

        // Raised only after all 26 load calls have returned.
        soundsLoaded = true;
    }

    /**
     * The buttons must already be assigned, which onCreate does before calling this. Each
     * short-click handler reads its sound field when clicked, not when registered, so IDs assigned
     * later by the loader thread are picked up.
     */
    public void setupClickListeners() {
        anySecButton.setOnClickListener(new View.OnClickListener() {public void onClick(View v) {playSound(anySecSound);}});
        chunTenButton.setOnClickListener(new View.OnClickListener() {public void onClick(View v) {playSound(chunTenSound);}});
        churuChimaButton.setOnClickListener(new View.OnClickListener() {public void onClick(View v) {playSound(churuChimaSound);}});
        cmonButton.setOnClickListener(new View.OnClickListener() {public void onClick(View v) {playSound(cmonSound);}});
        concentrateButton.setOnClickListener(new View.OnClickListener() {public void onClick(View v) {playSound(concentrateSound);}});
        controlingPerButton.setOnClickListener(new View.OnClickListener() {public void onClick(View v) {playSound(controlingPerSound);}});
        decoyOutButton.setOnClickListener(new View.OnClickListener() {public void onClick(View v) {playSound(decoyOutSound);}});
        deployingAbilityButton.setOnClickListener(new View.OnClickListener() {public void onClick(View v) {playSound(deployingAbilitySound);}});
        dontMoveButton.setOnClickListener(new View.OnClickListener() {public void onClick(View v) {playSound(dontMoveSound);}});
        friendlyDownButton.setOnClickListener(new View.OnClickListener() {public void onClick(View v) {playSound(friendlyDownSound);}});
        holdYourFireButton.setOnClickListener(new View.OnClickListener() {public void onClick(View v) {playSound(holdYourFireSound);}});
        jonaButton.setOnClickListener(new View.OnClickListener() {public void onClick(View v) {playSound(jonaSound);}});
        keepQuietButton.setOnClickListener(new View.OnClickListener() {public void onClick(View v) {playSound(keepQuietSound);}});
        nihuyaNeyasnoButton.setOnClickListener(new View.OnClickListener() {public void onClick(View v) {playSound(nihuyaNeyasnoSound);}});
        okButton.setOnClickListener(new View.OnClickListener() {public void onClick(View v) {playSound(okSound);}});
        onYourFeetButton.setOnClickListener(new View.OnClickListener() {public void onClick(View v) {playSound(onYourFeetSound);}});
        practiceButton.setOnClickListener(new View.OnClickListener() {public void onClick(View v) {playSound(practiceSound);}});
        runButton.setOnClickListener(new View.OnClickListener() {public void onClick(View v) {playSound(runSound);}});
        shhButton.setOnClickListener(new View.OnClickListener() {public void onClick(View v) {playSound(shhSound);}});
        sitQuietlyButton.setOnClickListener(new View.OnClickListener() {public void onClick(View v) {playSound(sitQuietlySound);}});
        stayHereButton.setOnClickListener(new View.OnClickListener() {public void onClick(View v) {playSound(stayHereSound);}});
        timeToGoButton.setOnClickListener(new View.OnClickListener() {public void onClick(View v) {playSound(timeToGoSound);}});
        tryNotDieButton.setOnClickListener(new View.OnClickListener() {public void onClick(View v) {playSound(tryNotDieSound);}});
        uguButton.setOnClickListener(new View.OnClickListener() {public void onClick(View v) {playSound(uguSound);}});
        usingPiomButton.setOnClickListener(new View.OnClickListener() {public void onClick(View v) {playSound(usingPiomSound);}});
        propaButton.setOnClickListener(new View.OnClickListener() {public void onClick(View v) {playSound(propaSound);}});

        // Each long press resets soundType, opens a fresh stream on its own raw resource, and
        // opens the chooser. Returning false leaves the press unconsumed, so releasing the button
        // can also trigger the short-click listener and play the clip.
        anySecButton.setOnLongClickListener(new View.OnLongClickListener() {public boolean onLongClick(View v) {
            soundType = 0;
            soundStream = getBaseContext().getResources().openRawResource(R.raw.vigil_any_sec);
            showSetSoundDialog();
            return false;
        }});
        chunTenButton.setOnLongClickListener(new View.OnLongClickListener() {public boolean onLongClick(View v) {
            soundType = 0;
            soundStream = getBaseContext().getResources().openRawResource(R.raw.vigil_chun_ten);
            showSetSoundDialog();
            return false;
        }});
        churuChimaButton.setOnLongClickListener(new View.OnLongClickListener() {public boolean onLongClick(View v) {
            soundType = 0;
            soundStream = getBaseContext().getResources().openRawResource(R.raw.vigil_churu_chima);
            showSetSoundDialog();
            return false;
        }});
        cmonButton.setOnLongClickListener(new View.OnLongClickListener() {public boolean onLongClick(View v) {
            soundType = 0;
            soundStream = getBaseContext().getResources().openRawResource(R.raw.vigil_cmon);
            showSetSoundDialog();
            return false;
        }});
        concentrateButton.setOnLongClickListener(new View.OnLongClickListener() {public boolean onLongClick(View v) {
            soundType = 0;
            soundStream = getBaseContext().getResources().openRawResource(R.raw.vigil_concentrate);
            showSetSoundDialog();
            return false;
        }});
        controlingPerButton.setOnLongClickListener(new View.OnLongClickListener() {public boolean onLongClick(View v) {
            soundType = 0;
            soundStream = getBaseContext().getResources().openRawResource(R.raw.vigil_controling_per);
            showSetSoundDialog();
            return false;
        }});
        decoyOutButton.setOnLongClickListener(new View.OnLongClickListener() {public boolean onLongClick(View v) {
            soundType = 0;
            soundStream = getBaseContext().getResources().openRawResource(R.raw.vigil_decoy_out);
            showSetSoundDialog();
            return false;
        }});
        deployingAbilityButton.setOnLongClickListener(new View.OnLongClickListener() {public boolean onLongClick(View v) {
            soundType = 0;
            soundStream = getBaseContext().getResources().openRawResource(R.raw.vigil_deploying_ability);
            showSetSoundDialog();
            return false;
        }});
        dontMoveButton.setOnLongClickListener(new View.OnLongClickListener() {public boolean onLongClick(View v) {
            soundType = 0;
            soundStream = getBaseContext().getResources().openRawResource(R.raw.vigil_dont_move);
            showSetSoundDialog();
            return false;
        }});
        friendlyDownButton.setOnLongClickListener(new View.OnLongClickListener() {public boolean onLongClick(View v) {
            soundType = 0;
            soundStream = getBaseContext().getResources().openRawResource(R.raw.vigil_friendly_down);
            showSetSoundDialog();
            return false;
        }});
        holdYourFireButton.setOnLongClickListener(new View.OnLongClickListener() {public boolean onLongClick(View v) {
            soundType = 0;
            soundStream = getBaseContext().getResources().openRawResource(R.raw.vigil_hold_your_fire);
            showSetSoundDialog();
            return false;
        }});
        jonaButton.setOnLongClickListener(new View.OnLongClickListener() {public boolean onLongClick(View v) {
            soundType = 0;
            soundStream = getBaseContext().getResources().openRawResource(R.raw.vigil_jona);
            showSetSoundDialog();
            return false;
        }});
        keepQuietButton.setOnLongClickListener(new View.OnLongClickListener() {public boolean onLongClick(View v) {
            soundType = 0;
            soundStream = getBaseContext().getResources().openRawResource(R.raw.vigil_keep_quiet);
            showSetSoundDialog();
            return false;
        }});
        nihuyaNeyasnoButton.setOnLongClickListener(new View.OnLongClickListener() {public boolean onLongClick(View v) {
            soundType = 0;
            soundStream = getBaseContext().getResources().openRawResource(R.raw.vigil_nihuya_neyasno);
            showSetSoundDialog();
            return false;
        }});
        okButton.setOnLongClickListener(new View.OnLongClickListener() {public boolean onLongClick(View v) {
            soundType = 0;
            soundStream = getBaseContext().getResources().openRawResource(R.raw.vigil_ok);
            showSetSoundDialog();
            return false;
        }});
        onYourFeetButton.setOnLongClickListener(new View.OnLongClickListener() {public boolean onLongClick(View v) {
            soundType = 0;
            soundStream = getBaseContext().getResources().openRawResource(R.raw.vigil_on_your_feet);
            showSetSoundDialog();
            return false;
        }});
        practiceButton.setOnLongClickListener(new View.OnLongClickListener() {public boolean onLongClick(View v) {
            soundType = 0;
            soundStream = getBaseContext().getResources().openRawResource(R.raw.vigil_practice);
            showSetSoundDialog();
            return false;
        }});
        runButton.setOnLongClickListener(new View.OnLongClickListener() {public boolean onLongClick(View v) {
            soundType = 0;
            soundStream = getBaseContext().getResources().openRawResource(R.raw.vigil_run);
            showSetSoundDialog();
            return false;
        }});
        shhButton.setOnLongClickListener(new View.OnLongClickListener() {public boolean onLongClick(View v) {
            soundType = 0;
            soundStream = getBaseContext().getResources().openRawResource(R.raw.vigil_shh);
            showSetSoundDialog();
            return false;
        }});
        sitQuietlyButton.setOnLongClickListener(new View.OnLongClickListener() {public boolean onLongClick(View v) {
            soundType = 0;
            soundStream = getBaseContext().getResources().openRawResource(R.raw.vigil_sit_quietly);
            showSetSoundDialog();
            return false;
        }});
        stayHereButton.setOnLongClickListener(new View.OnLongClickListener() {public boolean onLongClick(View v) {
            soundType = 0;
            soundStream = getBaseContext().getResources().openRawResource(R.raw.vigil_stay_here);
            showSetSoundDialog();
            return false;
        }});
        timeToGoButton.setOnLongClickListener(new View.OnLongClickListener() {public boolean onLongClick(View v) {
            soundType = 0;
            soundStream = getBaseContext().getResources().openRawResource(R.raw.vigil_time_to_go);
            showSetSoundDialog();
            return false;
        }});
        tryNotDieButton.setOnLongClickListener(new View.OnLongClickListener() {public boolean onLongClick(View v) {
            soundType = 0;
            soundStream = getBaseContext().getResources().openRawResource(R.raw.vigil_try_not_die);
            showSetSoundDialog();
            return false;
        }});
        uguButton.setOnLongClickListener(new View.OnLongClickListener() {public boolean onLongClick(View v) {
            soundType = 0;
            soundStream = getBaseContext().getResources().openRawResource(R.raw.vigil_ugu);
            showSetSoundDialog();
            return false;
        }});
        usingPiomButton.setOnLongClickListener(new View.OnLongClickListener() {public boolean onLongClick(View v) {
            soundType = 0;
            soundStream = getBaseContext().getResources().openRawResource(R.raw.vigil_using_piom);
            showSetSoundDialog();
            return false;
        }});
        propaButton.setOnLongClickListener(new View.OnLongClickListener() {public boolean onLongClick(View v) {
            soundType = 0;
            soundStream = getBaseContext().getResources().openRawResource(R.raw.vigil_propa);
            showSetSoundDialog();
            return false;
        }});
    }

    /**
     * The three list rows map to types by position: row 0 is ringtone (1), row 1 is notification
     * (2) and row 2 is alarm (3). Each choice saves the stream left by the last long press.
     * Dismissing the dialog without a choice calls nothing, and the stored stream stays until the
     * next long press replaces it.
     */
    public void showSetSoundDialog() {
        // The dialog uses the AlertDialogCustom style rather than the activity theme's default
        // dialog look.
        AlertDialog.Builder builder = new AlertDialog.Builder(vigil_pg.this, R.style.AlertDialogCustom);
        builder.setTitle("Set this sound as:");
        final String[] boxes = {"Ringtone", "Notification", "Alarm"};

        builder.setItems(boxes, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int choice) {
                if(choice == 0) {
                    soundType = 1;
                    saveAndSetSound(soundType, soundStream);
                }
                else if(choice == 1) {
                    soundType=2;
                    saveAndSetSound(soundType, soundStream);
                }
                else if(choice == 2) {
                    soundType=3;
                    saveAndSetSound(soundType, soundStream);
                }
            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * The order matters: the buttons are found before listeners attach to them, and the pool is
     * created before the loader thread starts, since the loader returns early on a null pool.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vigil_pg);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        loadingBar = (ProgressBar) findViewById(R.id.progressBar);
        loadingBar.setVisibility(View.VISIBLE);

        anySecButton = (Button)findViewById(R.id.button1);
        chunTenButton = (Button)findViewById(R.id.button2);
        churuChimaButton = (Button)findViewById(R.id.button3);
        cmonButton = (Button)findViewById(R.id.button4);
        concentrateButton = (Button)findViewById(R.id.button5);
        controlingPerButton = (Button)findViewById(R.id.button6);
        decoyOutButton = (Button)findViewById(R.id.button7);
        deployingAbilityButton = (Button)findViewById(R.id.button8);
        dontMoveButton = (Button)findViewById(R.id.button9);
        friendlyDownButton = (Button)findViewById(R.id.button10);
        holdYourFireButton = (Button)findViewById(R.id.button11);
        jonaButton = (Button)findViewById(R.id.button12);
        keepQuietButton = (Button)findViewById(R.id.button13);
        nihuyaNeyasnoButton = (Button)findViewById(R.id.button14);
        okButton = (Button)findViewById(R.id.button15);
        onYourFeetButton = (Button)findViewById(R.id.button16);
        practiceButton = (Button)findViewById(R.id.button17);
        runButton = (Button)findViewById(R.id.button18);
        shhButton = (Button)findViewById(R.id.button19);
        sitQuietlyButton = (Button)findViewById(R.id.button20);
        stayHereButton = (Button)findViewById(R.id.button21);
        timeToGoButton = (Button)findViewById(R.id.button22);
        tryNotDieButton = (Button)findViewById(R.id.button23);
        uguButton = (Button)findViewById(R.id.button24);
        usingPiomButton = (Button)findViewById(R.id.button25);
        propaButton = (Button)findViewById(R.id.button26);

        // The arguments are maxStreams 1, the music stream (so playback follows the media volume),
        // and source quality 0.
        soundPool = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
        startSoundLoading();
        setupClickListeners();

        // Hides the progress bar once the background thread has loaded all sounds
        CountDownTimer ct = new CountDownTimer(30000, 1000) {
            // Called about every 1000 ms for 30000 ms on the UI thread, where changing view
            // visibility is allowed. If loading takes longer, onFinish leaves the bar visible.
            public void onTick(long millisUntilFinished) {
                if (soundsLoaded) {
                    loadingBar.setVisibility(View.GONE);
                }
            }

            public void onFinish() {

            }
        };
        ct.start();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releasing frees the loaded samples. Setting the field to null afterwards makes a
        // loadSounds call that has not started yet return without loading.
        soundPool.release();
        soundPool = null;
    }
}
