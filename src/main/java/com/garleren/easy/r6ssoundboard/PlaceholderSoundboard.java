/*
 * Plays a fixed set of raw audio clips and lets the user make any of them the device's ringtone,
 * notification or alarm sound. onCreate shows the subclass's layout, creates a one-stream
 * SoundPool and starts a thread named Background that runs loadSounds. loadSounds fills sounds
 * with pool ids at the same index as clips, and a timer hides the progress bar once soundsLoaded
 * is set. A tap plays sounds[i]. A long press opens clips[i] into pendingStream and shows a
 * dialog, and the pick becomes pendingType and goes to saveAndSetSound together with that stream.
 * onDestroy releases the pool and nulls the field, which loadSounds checks.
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
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Soundboard screen of an operator whose clips are not in this code: it holds placeholder clips,
 * buttonN playing the Nth. A tap plays the clip, and a long press offers to save it as the
 * ringtone, notification or alarm sound, as frost_pg and its siblings do.
 */
public abstract class PlaceholderSoundboard extends AppCompatActivity {

    /**
     * Button ids by index: clip i is bound to BUTTONS[i], so a subclass passes at most three
     * clips, in button order.
     */
    private static final int[] BUTTONS = {R.id.button1, R.id.button2, R.id.button3};

    private final int layout;
    private final int[] clips;
    /**
     * Ids returned by SoundPool.load, index-matched to clips; each entry stays 0 until loadSounds
     * stores it.
     */
    private final int[] sounds;

    private SoundPool soundPool;

    /**
     * Body of the Background thread that onCreate starts.
     */
    private Runnable soundLoader = new Runnable() {
        @Override
        public void run() {
            loadSounds();
        }
    };

    /**
     * Written by the loader thread after every load call has returned, and read by the progress
     * timer on the main thread.
     */
    boolean soundsLoaded = false;
    ProgressBar progressBar;
    /**
     * 0 while nothing is chosen, then 1 = ringtone, 2 = notification, 3 = alarm.
     */
    int pendingType = 0;
    /**
     * Raw clip opened by the latest long press; saveAndSetSound reads it and closes it.
     */
    InputStream pendingStream;

    /**
     * clips are raw resource ids; sounds gets the same length, so index i means the same clip in
     * both arrays.
     */
    protected PlaceholderSoundboard(int layout, int... clips) {
        this.layout = layout;
        this.clips = clips;
        this.sounds = new int[clips.length];
    }

    /**
     * Copies the given clip to shared storage, registers it with MediaStore and makes it the
     * default for toWhat (1 ringtone, 2 notification, 3 alarm).
     */
    public void saveAndSetSound(int toWhat, InputStream sound) {
        // Checked first, so without storage permission no file, media row or default is touched
        // and pendingType keeps its value.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            Toast.makeText(getApplicationContext(),
                    "To set sound, app needs permission to manage device storage!",
                    Toast.LENGTH_LONG).show();
            return;
        }
        byte[] byteArray = null;

        try {
            // Reads the clip into an array of available() bytes with a single read call, then
            // closes the stream that the long press opened.
            byteArray = new byte[sound.available()];
            sound.read(byteArray);
            sound.close();
        } catch (IOException ignored) {
        }

        // The file goes to media/audio under external storage, and its name follows toWhat: 1
        // gives r6sRingtone, 2 r6sNotification, 3 r6sAlarm, any other value r6s. A later save of
        // the same type overwrites the earlier file.
        String destPath = Environment.getExternalStorageDirectory().getPath() + "/media/audio/";
        String fileName = "r6s";
        if (toWhat == 1)
            fileName = "r6sRingtone";
        else if (toWhat == 2)
            fileName = "r6sNotification";
        else if (toWhat == 3)
            fileName = "r6sAlarm";

        //write a sound file to destination
        if (!(new File(destPath).exists()))
            new File(destPath).mkdirs();

        // If the directory path exists as a plain file, mkdirs above is skipped and this open
        // throws, which leaves only the toast: no media row and no default are written.
        try {
            FileOutputStream outputStream = new FileOutputStream(destPath + fileName);
            outputStream.write(byteArray);
            outputStream.flush();
            outputStream.close();
        } catch (IOException e) {
            Toast.makeText(getApplicationContext(), "Could not save sound!", Toast.LENGTH_LONG).show();
            return;
        }

        File newFile = new File(destPath + fileName);

        // Whatever toWhat is, the row marks the file as usable for ringtone, notification, alarm
        // and music, and it records the file's length after the write.
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DATA, newFile.getAbsolutePath());
        values.put(MediaStore.MediaColumns.TITLE, fileName);
        values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");
        values.put(MediaStore.MediaColumns.SIZE, newFile.length());
        values.put(MediaStore.Audio.Media.ARTIST, getString(R.string.app_name));
        values.put(MediaStore.Audio.Media.IS_RINGTONE, true);
        values.put(MediaStore.Audio.Media.IS_NOTIFICATION, true);
        values.put(MediaStore.Audio.Media.IS_ALARM, true);
        values.put(MediaStore.Audio.Media.IS_MUSIC, true);

        // The audio table of the volume that holds the path; the delete and the insert below both
        // use this URI.
        Uri contentUri = MediaStore.Audio.Media.getContentUriForPath(newFile.getAbsolutePath());

        // replace any earlier media entry for the same file
        getContentResolver().delete(contentUri, MediaStore.MediaColumns.DATA + "=\"" + newFile.getAbsolutePath() + "\"", null);

        // If insert returns null, soundSet stays false and the success toast is not shown.
        Uri newUri = getContentResolver().insert(contentUri, values);
        boolean soundSet = newUri != null;

        // Any Throwable from setting the default, such as a refused settings write, clears
        // soundSet and shows the settings-permission toast in place of the success toast.
        if (toWhat == 1)
            try {
                RingtoneManager.setActualDefaultRingtoneUri(this, RingtoneManager.TYPE_RINGTONE, newUri);
            } catch (Throwable t) {
                soundSet = false;
                Toast.makeText(getApplicationContext(), "To set sound, app needs permission to manage system settings!", Toast.LENGTH_LONG).show();
            }
        else if (toWhat == 2)
            try {
                RingtoneManager.setActualDefaultRingtoneUri(this, RingtoneManager.TYPE_NOTIFICATION, newUri);
            } catch (Throwable t) {
                soundSet = false;
                Toast.makeText(getApplicationContext(), "To set sound, app needs permission to manage system settings!", Toast.LENGTH_LONG).show();
            }
        else if (toWhat == 3)
            try {
                RingtoneManager.setActualDefaultRingtoneUri(this, RingtoneManager.TYPE_ALARM, newUri);
            } catch (Throwable t) {
                soundSet = false;
                Toast.makeText(getApplicationContext(), "To set sound, app needs permission to manage system settings!", Toast.LENGTH_LONG).show();
            }

        if (soundSet) {
            Toast.makeText(getApplicationContext(), "Sound set successfully!", Toast.LENGTH_SHORT).show();
        }

        // Reached only after the file was written; both early returns above leave pendingType as
        // the dialog set it.
        pendingType = 0;
    }

    /**
     * sound is a SoundPool id from sounds, not a resource id; the clip plays at full volume on
     * both channels, priority 0, without looping, at normal rate.
     */
    public void playSound(int sound) {
        soundPool.play(sound, 1, 1, 0, 0, 1);
    }

    public void loadSounds() {
        // Local copy, so onDestroy nulling the field while this runs does not affect the calls below.
        SoundPool soundPool = this.soundPool;
        if (soundPool == null) {
            return;
        }
        // load hands back an id at once and decodes in the background, so soundsLoaded only means
        // every clip was handed to the pool.
        for (int i = 0; i < clips.length; i++)
            sounds[i] = soundPool.load(this, clips[i], 1);

        soundsLoaded = true;
    }

    public void setClickListeners() {
        for (int i = 0; i < clips.length; i++) {
            // A final copy of the index for the anonymous listeners, which read sounds[clip] and
            // clips[clip] when the event fires; a tap after loading therefore gets the stored id.
            final int clip = i;
            View button = findViewById(BUTTONS[i]);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    playSound(sounds[clip]);
                }
            });
            button.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    pendingType = 0;
                    // Each long press opens a fresh stream and, with the reset above, clears any
                    // earlier choice before the dialog shows.
                    pendingStream = getBaseContext().getResources().openRawResource(clips[clip]);
                    showSetDialog();
                    return false;
                }
            });
        }
    }

    public void showSetDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogCustom);
        builder.setTitle("Set this sound as:");
        // Item order sets the type: which 0, 1 and 2 become pendingType 1, 2 and 3. For example,
        // Alarm gives 3, so the file is r6sAlarm and the default is TYPE_ALARM.
        builder.setItems(new String[]{"Ringtone", "Notification", "Alarm"}, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                pendingType = which + 1;
                saveAndSetSound(pendingType, pendingStream);
            }
        });

        builder.create().show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set first, because the toolbar, progress bar and buttons looked up
        // below live in it.
        setContentView(layout);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));

        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        progressBar.setVisibility(View.VISIBLE);

        // Only one stream plays at a time, so a new tap stops the clip that is still sounding.
        soundPool = new SoundPool(1, 3, 0);

        // The pool is assigned before the thread starts, because loadSounds returns at once on a
        // null pool.
        new Thread(null, soundLoader, "Background").start();

        setClickListeners();

        // hide the progress bar once the background loader has finished
        new CountDownTimer(30000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Ticks about once a second for 30 seconds. If loading takes longer, the bar stays
                // visible, since onFinish does nothing.
                if (soundsLoaded)
                    progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onFinish() {
            }
        }.start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releasing and then nulling makes a loader that has not yet copied the field skip its
        // work.
        soundPool.release();
        soundPool = null;
    }
}
