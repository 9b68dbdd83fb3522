/*
 * Shows a grid of 47 buttons, each playing one bundled raw audio clip, and lets a long press save
 * that clip as the device ringtone, notification or alarm sound. onCreate looks up the buttons,
 * builds a one-stream SoundPool, starts a background thread that loads every clip into it, binds
 * click and long-click listeners, and runs a timer that hides the progress bar once loading has
 * been issued. A click passes the matching stored sample id to playSound. A long press opens the
 * clip's raw stream into soundStream and shows a three-item dialog, whose choice sets
 * selectedSoundType and calls setAsSound. setAsSound copies the stream to a file on external
 * storage, registers it with MediaStore and makes it the system default for that type, while the
 * loader thread and onDestroy both lock on the activity so the pool is not released mid-load.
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
 * State is kept in fields rather than locals because the anonymous listeners, the loader thread
 * and the countdown timer all read or write it after onCreate has returned.
 */
public class nokk_pg extends AppCompatActivity {

    /**
     * Sample ids returned by SoundPool.load for raw resources nok_1 to nok_46, one per numbered
     * button with the same number. They stay 0 until loadSounds assigns them on the background
     * thread, while the click listeners read them on the UI thread, so a click that lands before
     * its load call has run passes 0 to playSound.
     */
    public int sound1Id;
    public int sound2Id;
    public int sound3Id;
    public int sound4Id;
    public int sound5Id;
    public int sound6Id;
    public int sound7Id;
    public int sound8Id;
    public int sound9Id;

    public int sound10Id;
    public int sound11Id;
    public int sound12Id;
    public int sound13Id;
    public int sound14Id;
    public int sound15Id;
    public int sound16Id;
    public int sound17Id;
    public int sound18Id;
    public int sound19Id;

    public int sound20Id;
    public int sound21Id;
    public int sound22Id;
    public int sound23Id;
    public int sound24Id;
    public int sound25Id;
    public int sound26Id;
    public int sound27Id;
    public int sound28Id;
    public int sound29Id;

    public int sound30Id;
    public int sound31Id;
    public int sound32Id;
    public int sound33Id;
    public int sound34Id;
    public int sound35Id;
    public int sound36Id;
    public int sound37Id;
    public int sound38Id;
    public int sound39Id;

    public int sound40Id;
    public int sound41Id;
    public int sound42Id;
    public int sound43Id;
    public int sound44Id;
    public int sound45Id;
    public int sound46Id;

    /**
     * Sample id for the nokk_device resource, which soundButton47 plays and offers instead of a
     * numbered sound.
     */
    public int soundDeviceId;

    /**
     * Made visible in onCreate while sounds load, and hidden by the countdown timer once
     * soundsLoaded turns true.
     */
    ProgressBar progressBar;

    /**
     * Created in onCreate, filled by loadSounds on the loader thread, then released and set to
     * null in onDestroy; loadSounds and that release both run while holding this activity's
     * monitor.
     */
    private SoundPool soundPool;

    /**
     * Each soundButtonN is looked up from R.id.buttonN in onCreate; buttons 1 to 46 play and offer
     * nok_N, while soundButton47 uses nokk_device. All must be assigned before bindButtonListeners
     * runs, since it calls methods on every one of them.
     */
    private Button soundButton1;
    private Button soundButton2;
    private Button soundButton3;
    private Button soundButton4;
    private Button soundButton5;
    private Button soundButton6;
    private Button soundButton7;
    private Button soundButton8;
    private Button soundButton9;

    private Button soundButton10;
    private Button soundButton11;
    private Button soundButton12;
    private Button soundButton13;
    private Button soundButton14;
    private Button soundButton15;
    private Button soundButton16;
    private Button soundButton17;
    private Button soundButton18;
    private Button soundButton19;

    private Button soundButton20;
    private Button soundButton21;
    private Button soundButton22;
    private Button soundButton23;
    private Button soundButton24;
    private Button soundButton25;
    private Button soundButton26;
    private Button soundButton27;
    private Button soundButton28;
    private Button soundButton29;

    private Button soundButton30;
    private Button soundButton31;
    private Button soundButton32;
    private Button soundButton33;
    private Button soundButton34;
    private Button soundButton35;
    private Button soundButton36;
    private Button soundButton37;
    private Button soundButton38;
    private Button soundButton39;
    private Button soundButton40;
    private Button soundButton41;
    private Button soundButton42;
    private Button soundButton43;
    private Button soundButton44;
    private Button soundButton45;
    private Button soundButton46;

    /**
     * The extra button past the 46 numbered clips; its listeners use soundDeviceId and the
     * nokk_device resource.
     */
    private Button soundButton47;

    // Loads all sounds off the UI thread
    private void startSoundLoading() {
        // The thread runs loadRunnable under the name Background; onCreate does not wait for it,
        // so the screen appears while load calls are still being made.
        Thread thread = new Thread(null, loadRunnable, "Background");
        thread.start();
    }

    /**
     * Created along with the instance, so it already exists when onCreate calls startSoundLoading;
     * its only job is to call loadSounds on the new thread.
     */
    private Runnable loadRunnable = new Runnable() {
        @Override
        public void run() {
            loadSounds();
        }
    };

    /**
     * Set to true by the loader thread once every load call has been issued, and polled by the
     * countdown timer in onCreate to hide the progress bar. It means the calls were made, not that
     * decoding has finished, since SoundPool.load returns before the sample is ready.
     */
    public boolean soundsLoaded = false;
    /**
     * Raw resource stream for the button long-pressed last; each long press opens a new one here,
     * and setAsSound reads it and closes it once a type is picked in the dialog.
     */
    public InputStream soundStream;
    /**
     * 0 means no type chosen; the dialog sets 1, 2 or 3 before calling setAsSound, and both the
     * long-press handlers and the end of setAsSound put it back to 0.
     */
    public int selectedSoundType = 0;

    // selectedSound: 1 = ringtone, 2 = notification, 3 = alarm
    public void setAsSound(int selectedSound, InputStream sound) {
        // Without WRITE_EXTERNAL_STORAGE the method stops here after a toast, before touching the
        // stream, so soundStream is left unread and selectedSoundType keeps the chosen value.
        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            Toast toast = Toast.makeText(getApplicationContext(), "To set sound, app needs permission to manage device storage!", Toast.LENGTH_LONG);
            toast.getGravity();
            toast.show();
            return;
        }

        byte[] buffer = null;
        try {
            // The buffer is sized from the count available() reports and filled by a single read
            // call, so the file written below is exactly buffer.length bytes long. The stream is
            // closed right after, so the same soundStream cannot feed a second save.
            int size = sound.available();
            buffer = new byte[size];
            sound.read(buffer);
            sound.close();
        } catch (IOException e) {

        }
        // Target directory is media/audio under the external storage root, shared by all three
        // sound types.
        String file_path = Environment.getExternalStorageDirectory().getPath()+ "/media/audio/";
        String soundName = "r6s";
        // The file name is r6s plus the type, with no extension: selectedSound 2 gives
        // r6sNotification. Any other value leaves just r6s and skips every type-specific step
        // below. Each type has one fixed file, so saving a new notification sound replaces the
        // previous one.
        if(selectedSound == 1) {
            soundName += "Ringtone";
        } else if(selectedSound == 2) {
            soundName += "Notification";
        } else if(selectedSound == 3) {
            soundName += "Alarm";
        }
        File dir = new File(file_path);
        // mkdirs also creates any missing parent directories; its result is not checked, so a
        // directory that still does not exist shows up as an IOException when the file is opened
        // below.
        if(!dir.exists()) {
            dir.mkdirs();
        }
        try {
            // Opening a FileOutputStream this way truncates an existing file, which is how a later
            // save of the same type overwrites the earlier clip.
            FileOutputStream fos = new FileOutputStream(file_path + soundName);
            fos.write(buffer);
            fos.flush();
            fos.close();
        } catch (IOException e) {
            // On a write failure nothing is registered with MediaStore, and selectedSoundType
            // keeps its value because the method returns before the reset at its end.
            Toast.makeText(getApplicationContext(), "Could not save sound!", Toast.LENGTH_LONG).show();
            return;
        }

        String r6sSound = file_path + soundName;
        // k is the saved file; its absolute path is both the DATA value stored in MediaStore and
        // the key used to delete an older row for the same file.
        File k = new File(r6sSound);

        if (r6sSound != null) {
            // Row describing the saved file for the audio media table. TITLE follows the type, and
            // for a type outside 1 to 3 no title is put at all.
            ContentValues values = new ContentValues();

            // DATA ties the row to the file on disk, and it is also the column the delete below
            // matches on.
            values.put(MediaStore.MediaColumns.DATA, k.getAbsolutePath());
            if(selectedSound == 1) {
                values.put(MediaStore.MediaColumns.TITLE, "r6sRingtone");
            } else if(selectedSound == 2) {
                values.put(MediaStore.MediaColumns.TITLE, "r6sNotification");
            } else if(selectedSound == 3) {
                values.put(MediaStore.MediaColumns.TITLE, "r6sAlarm");
            }
            // The MIME type is the same fixed value for every clip.
            values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");
            // The size is read from the file just written, so it reflects the bytes actually on
            // disk.
            values.put(MediaStore.MediaColumns.SIZE, k.length());
            // ARTIST is the app's display name from R.string.app_name, the same for every clip.
            values.put(MediaStore.Audio.Media.ARTIST, getString(R.string.app_name));
            // All four flags are set true whatever type was chosen, so the entry can appear in
            // ringtone, notification, alarm and music pickers alike; only the default set below
            // depends on the chosen type.
            values.put(MediaStore.Audio.Media.IS_RINGTONE, true);
            values.put(MediaStore.Audio.Media.IS_NOTIFICATION, true);
            values.put(MediaStore.Audio.Media.IS_ALARM, true);
            values.put(MediaStore.Audio.Media.IS_MUSIC, true);

            // getContentUriForPath picks the internal or external audio table from where the path
            // lies, so for a file under external storage this is the external table.
            Uri uri = MediaStore.Audio.Media.getContentUriForPath(k.getAbsolutePath());
            // Removing any row whose DATA equals this path before inserting keeps one MediaStore
            // entry per file, so saving the same type again does not pile up duplicate entries.
            getContentResolver().delete(uri, MediaStore.MediaColumns.DATA + "=\"" + k.getAbsolutePath() + "\"", null);
            // insert returns the new row's uri, or null if the provider did not add it; this uri
            // is what becomes the system default below.
            Uri newUri = getContentResolver().insert(uri, values);
            // soundSet starts from the insert result and is cleared if setting the default throws,
            // so the success toast appears only when both steps went through. For a type outside 1
            // to 3 no default is set and the toast depends on the insert alone.
            boolean soundSet = newUri != null;
            if(selectedSound == 1) {
                // setActualDefaultRingtoneUri writes a system setting. Any Throwable from it is
                // reported to the user as a missing settings permission.
                try {
                    RingtoneManager.setActualDefaultRingtoneUri(this, RingtoneManager.TYPE_RINGTONE, newUri);
                } catch (Throwable th) {
                    soundSet = false;
                    Toast.makeText(getApplicationContext(), "To set sound, app needs permission to manage system settings!", Toast.LENGTH_LONG).show();
                }
            } else if(selectedSound == 2) {
                try {
                    RingtoneManager.setActualDefaultRingtoneUri(this, RingtoneManager.TYPE_NOTIFICATION, newUri);
                } catch (Throwable th) {
                    soundSet = false;
                    Toast.makeText(getApplicationContext(), "To set sound, app needs permission to manage system settings!", Toast.LENGTH_LONG).show();
                }
            } else if(selectedSound == 3) {
                try {
                    RingtoneManager.setActualDefaultRingtoneUri(this, RingtoneManager.TYPE_ALARM, newUri);
                } catch (Throwable th) {
                    soundSet = false;
                    Toast.makeText(getApplicationContext(), "To set sound, app needs permission to manage system settings!", Toast.LENGTH_LONG).show();
                }
            }
            if (soundSet) {
                Toast.makeText(getApplicationContext(), "Sound set successfully!", Toast.LENGTH_SHORT).show();
            }
        }

        // Resetting to 0 marks the chosen type as used up; the next long press also clears it
        // before showing the dialog.
        selectedSoundType = 0;
    }

    /**
     * Despite the parameter name, soundName is a sample id from loadSounds, not a resource id.
     */
    public void playSound(int soundName) {
        // Plays at full volume on both channels with priority 0, no looping (loop 0) and normal
        // speed (rate 1). The pool allows a single stream, so starting a clip stops the one
        // already playing. soundPool is non-null only between onCreate and onDestroy, so this must
        // be reached only while the activity is alive.
        soundPool.play(soundName, 1, 1, 0, 0, 1);
    }

    /**
     * Issues one load call per clip, 47 in all, and stores each returned id in its field. Being
     * synchronized, it holds the activity monitor for the whole batch, so onDestroy cannot release
     * the pool between two calls.
     */
    public synchronized void loadSounds() {
        // onDestroy nulls the pool under the same lock, so a null here means the activity was
        // destroyed before this thread got the lock; returning then avoids loading into a released
        // pool, and soundsLoaded stays false.
        if (soundPool == null) {
            return;
        }
        // Each load queues the raw resource for asynchronous decoding and returns its id at once;
        // the last argument is the priority, 1 for every clip.
        sound1Id = soundPool.load(this, R.raw.nok_1, 1);
        sound2Id = soundPool.load(this, R.raw.nok_2, 1);
        sound3Id = soundPool.load(this, R.raw.nok_3, 1);
        sound4Id = soundPool.load(this, R.raw.nok_4, 1);
        sound5Id = soundPool.load(this, R.raw.nok_5, 1);
        sound6Id = soundPool.load(this, R.raw.nok_6, 1);
        sound7Id = soundPool.load(this, R.raw.nok_7, 1);
        sound8Id = soundPool.load(this, R.raw.nok_8, 1);
        sound9Id = soundPool.load(this, R.raw.nok_9, 1);

        sound10Id = soundPool.load(this, R.raw.nok_10, 1);
        sound11Id = soundPool.load(this, R.raw.nok_11, 1);
        sound12Id = soundPool.load(this, R.raw.nok_12, 1);
        sound13Id = soundPool.load(this, R.raw.nok_13, 1);
        sound14Id = soundPool.load(this, R.raw.nok_14, 1);
        sound15Id = soundPool.load(this, R.raw.nok_15, 1);
        sound16Id = soundPool.load(this, R.raw.nok_16, 1);
        sound17Id = soundPool.load(this, R.raw.nok_17, 1);
        sound18Id = soundPool.load(this, R.raw.nok_18, 1);
        sound19Id = soundPool.load(this, R.raw.nok_19, 1);

        sound20Id = soundPool.load(this, R.raw.nok_20, 1);
        sound21Id = soundPool.load(this, R.raw.nok_21, 1);
        sound22Id = soundPool.load(this, R.raw.nok_22, 1);
        sound23Id = soundPool.load(this, R.raw.nok_23, 1);
        sound24Id = soundPool.load(this, R.raw.nok_24, 1);
        sound25Id = soundPool.load(this, R.raw.nok_25, 1);
        sound26Id = soundPool.load(this, R.raw.nok_26, 1);
        sound27Id = soundPool.load(this, R.raw.nok_27, 1);
        sound28Id = soundPool.load(this, R.raw.nok_28, 1);
        sound29Id = soundPool.load(this, R.raw.nok_29, 1);

        sound30Id = soundPool.load(this, R.raw.nok_30, 1);
        sound31Id = soundPool.load(this, R.raw.nok_31, 1);
        sound32Id = soundPool.load(this, R.raw.nok_32, 1);
        sound33Id = soundPool.load(this, R.raw.nok_33, 1);
        sound34Id = soundPool.load(this, R.raw.nok_34, 1);
        sound35Id = soundPool.load(this, R.raw.nok_35, 1);
        sound36Id = soundPool.load(this, R.raw.nok_36, 1);
        sound37Id = soundPool.load(this, R.raw.nok_37, 1);
        sound38Id = soundPool.load(this, R.raw.nok_38, 1);
        sound39Id = soundPool.load(this, R.raw.nok_39, 1);

        sound40Id = soundPool.load(this, R.raw.nok_40, 1);
        sound41Id = soundPool.load(this, R.raw.nok_41, 1);
        sound42Id = soundPool.load(this, R.raw.nok_42, 1);
        sound43Id = soundPool.load(this, R.raw.nok_43, 1);
        sound44Id = soundPool.load(this, R.raw.nok_44, 1);
        sound45Id = soundPool.load(this, R.raw.nok_45, 1);
        sound46Id = soundPool.load(this, R.raw.nok_46, 1);

        // The device clip is loaded last, after nok_46, and has its own named field rather than a
        // number.
        soundDeviceId = soundPool.load(this, R.raw.nokk_device, 1);

        // Written only after the last load call returns; the countdown timer started in onCreate
        // picks it up on its next tick.
        soundsLoaded = true;
    }

    // Click plays the sound; long click offers to set it as ringtone, notification or alarm
    public void bindButtonListeners() {
        // Each click listener reads its id field at click time, not at binding time, so an id
        // assigned by the loader after binding is still used by a later click.
        soundButton1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(sound1Id);
            }
        });

        soundButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(sound2Id);
            }
        });

        soundButton3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(sound3Id);
            }
        });

        soundButton4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(sound4Id);
            }
        });

        soundButton5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(sound5Id);
            }
        });

        soundButton6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(sound6Id);
            }
        });

        soundButton7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(sound7Id);
            }
        });

        soundButton8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(sound8Id);
            }
        });

        soundButton9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(sound9Id);
            }
        });

        soundButton10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(sound10Id);
            }
        });

        soundButton11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(sound11Id);
            }
        });

        soundButton12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(sound12Id);
            }
        });

        soundButton13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(sound13Id);
            }
        });

        soundButton14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(sound14Id);
            }
        });

        soundButton15.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(sound15Id);
            }
        });

        soundButton16.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(sound16Id);
            }
        });

        soundButton17.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(sound17Id);
            }
        });

        soundButton18.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(sound18Id);
            }
        });

        soundButton19.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(sound19Id);
            }
        });

        soundButton20.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(sound20Id);
            }
        });

        soundButton21.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(sound21Id);
            }
        });

        soundButton22.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(sound22Id);
            }
        });

        soundButton23.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(sound23Id);
            }
        });

        soundButton24.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(sound24Id);
            }
        });

        soundButton25.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(sound25Id);
            }
        });

        soundButton26.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(sound26Id);
            }
        });

        soundButton27.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(sound27Id);
            }
        });

        soundButton28.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(sound28Id);
            }
        });

        soundButton29.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(sound29Id);
            }
        });

        soundButton30.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(sound30Id);
            }
        });

        soundButton31.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(sound31Id);
            }
        });

        soundButton32.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(sound32Id);
            }
        });

        soundButton33.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(sound33Id);
            }
        });

        soundButton34.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(sound34Id);
            }
        });

        soundButton35.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(sound35Id);
            }
        });

        soundButton36.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(sound36Id);
            }
        });

        soundButton37.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(sound37Id);
            }
        });

        soundButton38.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(sound38Id);
            }
        });

        soundButton39.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(sound39Id);
            }
        });

        soundButton40.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(sound40Id);
            }
        });

        soundButton41.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(sound41Id);
            }
        });

        soundButton42.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(sound42Id);
            }
        });

        soundButton43.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(sound43Id);
            }
        });

        soundButton44.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(sound44Id);
            }
        });

        soundButton45.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(sound45Id);
            }
        });

        soundButton46.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(sound46Id);
            }
        });

        // Button 47 breaks the numbering: it plays soundDeviceId, and there is no sound47Id.
        soundButton47.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(soundDeviceId);
            }
        });

        // Each long press opens the clip's raw resource as a fresh stream, stores it in
        // soundStream and shows the type dialog; setAsSound later copies that stream into a file.
        soundButton1.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // Clearing the type first means a dialog closed without a choice leaves 0 rather
                // than a type carried over from an earlier save.
                selectedSoundType = 0;
                // Reading the raw resource rather than the SoundPool gives the undecoded file
                // bytes, which is what setAsSound writes to storage.
                soundStream = getBaseContext().getResources().openRawResource(R.raw.nok_1);
                showSetSoundDialog();
                // Returning false leaves the long press unconsumed, so on release the button's
                // click listener can also run and play the same clip.
                return false;
            }
        });

        soundButton2.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                selectedSoundType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.nok_2);
                showSetSoundDialog();
                return false;
            }
        });

        soundButton3.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                selectedSoundType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.nok_3);
                showSetSoundDialog();
                return false;
            }
        });

        soundButton4.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                selectedSoundType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.nok_4);
                showSetSoundDialog();
                return false;
            }
        });

        soundButton5.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                selectedSoundType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.nok_5);
                showSetSoundDialog();
                return false;
            }
        });

        soundButton6.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                selectedSoundType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.nok_6);
                showSetSoundDialog();
                return false;
            }
        });

        soundButton7.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                selectedSoundType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.nok_7);
                showSetSoundDialog();
                return false;
            }
        });

        soundButton8.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                selectedSoundType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.nok_8);
                showSetSoundDialog();
                return false;
            }
        });

        soundButton9.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                selectedSoundType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.nok_9);
                showSetSoundDialog();
                return false;
            }
        });

        soundButton10.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                selectedSoundType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.nok_10);
                showSetSoundDialog();
                return false;
            }
        });

        soundButton11.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                selectedSoundType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.nok_11);
                showSetSoundDialog();
                return false;
            }
        });

        soundButton12.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                selectedSoundType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.nok_12);
                showSetSoundDialog();
                return false;
            }
        });

        soundButton13.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                selectedSoundType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.nok_13);
                showSetSoundDialog();
                return false;
            }
        });

        soundButton14.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                selectedSoundType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.nok_14);
                showSetSoundDialog();
                return false;
            }
        });

        soundButton15.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                selectedSoundType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.nok_15);
                showSetSoundDialog();
                return false;
            }
        });

        soundButton16.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                selectedSoundType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.nok_16);
                showSetSoundDialog();
                return false;
            }
        });

        soundButton17.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                selectedSoundType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.nok_17);
                showSetSoundDialog();
                return false;
            }
        });

        soundButton18.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                selectedSoundType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.nok_18);
                showSetSoundDialog();
                return false;
            }
        });

        soundButton19.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                selectedSoundType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.nok_19);
                showSetSoundDialog();
                return false;
            }
        });

        soundButton20.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                selectedSoundType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.nok_20);
                showSetSoundDialog();
                return false;
            }
        });

        soundButton21.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                selectedSoundType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.nok_21);
                showSetSoundDialog();
                return false;
            }
        });

        soundButton22.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                selectedSoundType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.nok_22);
                showSetSoundDialog();
                return false;
            }
        });

        soundButton23.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                selectedSoundType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.nok_23);
                showSetSoundDialog();
                return false;
            }
        });

        soundButton24.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                selectedSoundType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.nok_24);
                showSetSoundDialog();
                return false;
            }
        });

        soundButton25.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                selectedSoundType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.nok_25);
                showSetSoundDialog();
                return false;
            }
        });

        soundButton26.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                selectedSoundType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.nok_26);
                showSetSoundDialog();
                return false;
            }
        });

        soundButton27.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                selectedSoundType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.nok_27);
                showSetSoundDialog();
                return false;
            }
        });

        soundButton28.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                selectedSoundType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.nok_28);
                showSetSoundDialog();
                return false;
            }
        });

        soundButton29.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                selectedSoundType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.nok_29);
                showSetSoundDialog();
                return false;
            }
        });

        soundButton30.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                selectedSoundType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.nok_30);
                showSetSoundDialog();
                return false;
            }
        });

        soundButton31.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                selectedSoundType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.nok_31);
                showSetSoundDialog();
                return false;
            }
        });

        soundButton32.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                selectedSoundType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.nok_32);
                showSetSoundDialog();
                return false;
            }
        });

        soundButton33.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                selectedSoundType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.nok_33);
                showSetSoundDialog();
                return false;
            }
        });

        soundButton34.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                selectedSoundType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.nok_34);
                showSetSoundDialog();
                return false;
            }
        });

        soundButton35.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                selectedSoundType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.nok_35);
                showSetSoundDialog();
                return false;
            }
        });

        soundButton36.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                selectedSoundType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.nok_36);
                showSetSoundDialog();
                return false;
            }
        });

        soundButton37.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                selectedSoundType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.nok_37);
                showSetSoundDialog();
                return false;
            }
        });

        soundButton38.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                selectedSoundType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.nok_38);
                showSetSoundDialog();
                return false;
            }
        });

        soundButton39.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                selectedSoundType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.nok_39);
                showSetSoundDialog();
                return false;
            }
        });

        soundButton40.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                selectedSoundType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.nok_40);
                showSetSoundDialog();
                return false;
            }
        });

        soundButton41.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                selectedSoundType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.nok_41);
                showSetSoundDialog();
                return false;
            }
        });

        soundButton42.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                selectedSoundType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.nok_42);
                showSetSoundDialog();
                return false;
            }
        });

        soundButton43.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                selectedSoundType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.nok_43);
                showSetSoundDialog();
                return false;
            }
        });

        soundButton44.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                selectedSoundType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.nok_44);
                showSetSoundDialog();
                return false;
            }
        });

        soundButton45.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                selectedSoundType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.nok_45);
                showSetSoundDialog();
                return false;
            }
        });

        soundButton46.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                selectedSoundType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.nok_46);
                showSetSoundDialog();
                return false;
            }
        });

        soundButton47.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                selectedSoundType = 0;
                // nokk_device is the clip saved for button 47, matching the sound its click plays.
                soundStream = getBaseContext().getResources().openRawResource(R.raw.nokk_device);
                showSetSoundDialog();
                return false;
            }
        });
    }

    /**
     * Shows a list of three sound types; tapping one records the type and calls setAsSound right
     * away with the stream saved by the long press, while closing the dialog without a choice does
     * nothing more.
     */
    public void showSetSoundDialog() {
        // Order matters: list positions 0, 1 and 2 map to types 1, 2 and 3 in the click handler
        // below, so adding or reordering entries means changing that mapping too.
        final String[] soundTypes = new String[]{"Ringtone", "Notification", "Alarm"};
        // R.style.AlertDialogCustom themes the dialog; with setItems the dialog closes itself when
        // an entry is tapped.
        AlertDialog.Builder dialog = new AlertDialog.Builder(this, R.style.AlertDialogCustom);
        dialog.setTitle("Set this sound as:");
        dialog.setItems(soundTypes, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // List position maps to the type passed to setAsSound
                if(which == 0) {
                    selectedSoundType = 1;
                } else if(which == 1) {
                    selectedSoundType = 2;
                } else if(which == 2) {
                    selectedSoundType = 3;
                } else {
                    // Any position other than the three entries returns without saving anything.
                    return;
                }
                // Example: tapping Alarm gives which 2, so selectedSoundType becomes 3 and
                // setAsSound(3, soundStream) saves r6sAlarm and sets the alarm default.
                setAsSound(selectedSoundType, soundStream);
            }
        });
        // show returns at once; the choice arrives later in onClick on the UI thread, and
        // soundStream must still hold the long-pressed clip at that point.
        dialog.create().show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain toolbar, progressBar and button1 to button47, because each one
        // is looked up below and used without a null check.
        setContentView(R.layout.activity_nokk_pg);
        Toolbar myToolbar = findViewById(R.id.toolbar);
        // The layout's toolbar becomes this activity's app bar.
        setSupportActionBar(myToolbar);

        progressBar = findViewById(R.id.progressBar);
        // Stays visible until the timer below sees soundsLoaded.
        progressBar.setVisibility(View.VISIBLE);

        // Field N gets R.id.buttonN, which ties each on-screen button to clip N in the listeners.
        soundButton1 = (Button) findViewById(R.id.button1);
        soundButton2 = (Button) findViewById(R.id.button2);
        soundButton3 = (Button) findViewById(R.id.button3);
        soundButton4 = (Button) findViewById(R.id.button4);
        soundButton5 = (Button) findViewById(R.id.button5);
        soundButton6 = (Button) findViewById(R.id.button6);
        soundButton7 = (Button) findViewById(R.id.button7);
        soundButton8 = (Button) findViewById(R.id.button8);
        soundButton9 = (Button) findViewById(R.id.button9);

        soundButton10 = (Button) findViewById(R.id.button10);
        soundButton11 = (Button) findViewById(R.id.button11);
        soundButton12 = (Button) findViewById(R.id.button12);
        soundButton13 = (Button) findViewById(R.id.button13);
        soundButton14 = (Button) findViewById(R.id.button14);
        soundButton15 = (Button) findViewById(R.id.button15);
        soundButton16 = (Button) findViewById(R.id.button16);
        soundButton17 = (Button) findViewById(R.id.button17);
        soundButton18 = (Button) findViewById(R.id.button18);
        soundButton19 = (Button) findViewById(R.id.button19);

        soundButton20 = (Button) findViewById(R.id.button20);
        soundButton21 = (Button) findViewById(R.id.button21);
        soundButton22 = (Button) findViewById(R.id.button22);
        soundButton23 = (Button) findViewById(R.id.button23);
        soundButton24 = (Button) findViewById(R.id.button24);
        soundButton25 = (Button) findViewById(R.id.button25);
        soundButton26 = (Button) findViewById(R.id.button26);
        soundButton27 = (Button) findViewById(R.id.button27);
        soundButton28 = (Button) findViewById(R.id.button28);
        soundButton29 = (Button) findViewById(R.id.button29);

        soundButton30 = (Button) findViewById(R.id.button30);
        soundButton31 = (Button) findViewById(R.id.button31);
        soundButton32 = (Button) findViewById(R.id.button32);
        soundButton33 = (Button) findViewById(R.id.button33);
        soundButton34 = (Button) findViewById(R.id.button34);
        soundButton35 = (Button) findViewById(R.id.button35);
        soundButton36 = (Button) findViewById(R.id.button36);
        soundButton37 = (Button) findViewById(R.id.button37);
        soundButton38 = (Button) findViewById(R.id.button38);
        soundButton39 = (Button) findViewById(R.id.button39);

        soundButton40 = (Button) findViewById(R.id.button40);
        soundButton41 = (Button) findViewById(R.id.button41);
        soundButton42 = (Button) findViewById(R.id.button42);
        soundButton43 = (Button) findViewById(R.id.button43);
        soundButton44 = (Button) findViewById(R.id.button44);
        soundButton45 = (Button) findViewById(R.id.button45);
        soundButton46 = (Button) findViewById(R.id.button46);

        soundButton47 = (Button) findViewById(R.id.button47);

        // maxStreams 1 lets only one clip sound at a time, on the music stream; the last argument
        // is the sample-rate converter quality. The pool must exist before startSoundLoading,
        // because loadSounds returns without loading when it is null.
        soundPool = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);

        // Loading starts before listeners are bound and neither waits for the other, so a click
        // before its clip has been loaded and decoded plays nothing.
        startSoundLoading();
        // Runs after all 47 lookups above, because it calls setOnClickListener and
        // setOnLongClickListener on every button field.
        bindButtonListeners();

        // Hides the progress bar once the background loading has finished
        CountDownTimer cdt = new CountDownTimer(30000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The timer ticks about once a second for 30 seconds and checks the flag each
                // time; if soundsLoaded turns true 4.5 s in, the bar is hidden on the next tick,
                // about half a second later, and later ticks set GONE again with no further
                // effect.
                if(soundsLoaded) {
                    progressBar.setVisibility(View.GONE);
                }
            }

            // onFinish does nothing, so if loading is still running when the 30 seconds end, the
            // progress bar stays visible.
            @Override
            public void onFinish() {

            }
        }.start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Release frees every loaded sample, so the ids held in the fields no longer refer to
        // anything after this.
        // Waits for loadSounds to finish issuing its load calls before releasing the pool.
        synchronized (this) {
            soundPool.release();
            soundPool = null;
        }
    }
}
