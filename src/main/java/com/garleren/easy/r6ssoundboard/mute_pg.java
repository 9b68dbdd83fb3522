/*
 * Runs one soundboard screen where 32 buttons each play a fixed raw audio clip on tap and offer it
 * as ringtone, notification or alarm on long press. onCreate builds a single-stream SoundPool,
 * starts a worker thread that loads every clip into it, and polls a flag once per second to hide
 * the progress bar when loading ends. A long press opens the clip's raw stream into setAsStream
 * and shows a chooser. The chosen item becomes setAsType, and applySound copies the bytes to
 * external storage, registers them with MediaStore and makes them the system default. The loader
 * thread and onDestroy share soundsLoaded and destroyed under the activity's lock, so the pool is
 * released once, by whichever of them finishes second.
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

public class mute_pg extends AppCompatActivity {
    /**
     * Shown while clips load; the countdown timer started in onCreate hides it once soundsLoaded
     * is true.
     */
    ProgressBar progressBar;
    /**
     * Raw stream of the clip last long-pressed. The long-click listener opens it, and applySound
     * reads and closes it only in its permission-granted branch.
     */
    InputStream setAsStream;
    /**
     * Pending target chosen in the dialog: 0 none, 1 ringtone, 2 notification, 3 alarm. Each long
     * press resets it to 0, and applySound clears it again after a write failure or after the
     * MediaStore step.
     */
    int setAsType=0;
    /**
     * Set by the loader thread inside the activity lock once every load call has returned an id.
     * It is read by the timer tick on the main thread and by onDestroy.
     */
    boolean soundsLoaded = false;
    /**
     * Set by onDestroy. If loading is still running then, the loader thread releases the pool.
     */
    private boolean destroyed = false;
    /**
     * The one pool used by both threads: the loader thread fills it through load, and the main
     * thread plays from it. Whichever of loadSounds and onDestroy runs its synchronized block
     * second releases it and sets it to null.
     */
    private SoundPool soundPool;
    /**
     * Ids returned by SoundPool.load, one per clip. Each stays 0 until loadSounds assigns it, and
     * the click listeners read the field at tap time rather than capturing it when attached.
     */
    public int c4SoundId,c42SoundId,c43SoundId,c44SoundId,c45SoundId,cashroomSoundId,controlroomSoundId,flashbangSoundId,flashbang2SoundId,fragSoundId,frag2SoundId,friendlySoundId,jammerSoundId,jammer2SoundId,jammer3SoundId,locateSoundId,magsSoundId,maproomSoundId,notThatBadSoundId,officeSoundId,presidentialSoundId,reinforceSoundId,reinforce2SoundId,scrumpingHereSoundId,shieldSoundId,smokeSoundId,smoke2SoundId,stunnerSoundId,stunner2SoundId,craftySoundId;
    /**
     * Ids for the last two buttons, assigned at the end of loadSounds.
     */
    public int placeMuteSoundId,muteSoundId;
    /**
     * Bound in onCreate to layout ids of the same names. setupClickListeners gives each button
     * exactly one clip for both tap and long press.
     */
    private Button button1,button20,button21,button22,button23,button24,button25,button26,button2,button27,button28,button29,button3,button30,button31,button32,button4,button5,button6,button7,button8,button9,button10,button11,button12,button13,button14,button15,button16,button17,button18,button19;
    /**
     * Keeps the 32 load calls off the main thread; startSoundLoading hands this to a new thread.
     */
    private Runnable loadSoundsRunnable = new Runnable() {
        public void run() {
            loadSounds();
        }
    };
    /**
     * The group argument is null, so the thread joins the caller's group; it is not kept or
     * joined, and onDestroy coordinates with it only through the shared flags.
     */
    private void startSoundLoading() {
        Thread thread = new Thread(null, loadSoundsRunnable, "Background");
        thread.start();
    }

    /**
     * Copies the clip in SoundStream to a file under external storage and makes it the default
     * sound of the kind given by soundID (1 ringtone, 2 notification, 3 alarm). Without the
     * storage permission it shows a toast and leaves the stream unread. Otherwise the steps run in
     * a fixed order: read the bytes, write the file, replace the MediaStore row for that path,
     * then point RingtoneManager at the new row. Example: soundID 3 writes
     * .../media/audio/r6sAlarm, titles it r6sAlarm and sets TYPE_ALARM.
     */
    public void applySound(int soundID, InputStream SoundStream) {
        // user can set the ringtone/notification/alarm
        if (ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
            // The permission is only checked here, not requested, and this branch leaves setAsType
            // at the value the dialog gave it.
            Toast toast = Toast.makeText(getApplicationContext(),"To set sound, app needs permission to manage device storage!", Toast.LENGTH_LONG);
            toast.getGravity();
            toast.show();
        } else {
            // read the raw sound into memory
            byte[] buffer = null;
            // The whole clip is taken by a single read into a buffer sized from available(), and
            // the stream is then closed. Each long press therefore opens a fresh stream for one
            // apply, and a read IOException is dropped silently with no toast.
            try {
                int size = SoundStream.available();
                buffer = new byte[size];
                SoundStream.read(buffer);
                SoundStream.close();
            } catch (IOException e) {
            }

            String filename, ExtStorageDirectory;
            // The target folder is media/audio under the external storage root, and the files are
            // written there without an extension.
            ExtStorageDirectory = Environment.getExternalStorageDirectory().getPath() + "/media/audio/";

            // Each target kind has its own fixed file name, so setting an alarm never overwrites
            // the ringtone file. Setting a second ringtone replaces the first ringtone's bytes in
            // place. Any other id falls back to the name r6s.
            if (soundID == 1) {
                filename = "r6sRingtone";
            } else if (soundID == 2) {
                filename = "r6sNotification";
            } else if (soundID == 3) {
                filename = "r6sAlarm";
            } else {
                filename = "r6s";
            }

            // mkdirs also creates missing parents. Its result is not checked, so a folder that
            // could not be made surfaces as an IOException when the output stream opens below.
            File f = new File(ExtStorageDirectory);
            if (!f.exists())
            {
                File wallpaperDirectory = new File(ExtStorageDirectory);
                wallpaperDirectory.mkdirs();
            }
            // A failed open or write shows a toast, clears setAsType and returns before MediaStore
            // is touched, so no row points at a partial file.
            try {

                FileOutputStream outputStream;
                outputStream = new FileOutputStream(ExtStorageDirectory+filename);
                outputStream.write(buffer);    // write bytes into the audio folder
                outputStream.flush();
                outputStream.close();
            } catch (IOException e) {
                Toast.makeText(getApplicationContext(), "Could not save sound!", Toast.LENGTH_LONG).show();
                setAsType=0;
                return;
            }
            String path = ExtStorageDirectory+filename;
            File k = new File(path);
            if (path != null) {
                // The row describes the file just written. SIZE is taken from the file after the
                // write, and TITLE is set only for ids 1 to 3.
                ContentValues values = new ContentValues();
                values.put(MediaStore.MediaColumns.DATA, k.getAbsolutePath());
                if (soundID == 1) {
                    values.put(MediaStore.MediaColumns.TITLE, "r6sRingtone");
                } else if (soundID == 2) {
                    values.put(MediaStore.MediaColumns.TITLE, "r6sNotification");
                } else if (soundID == 3) {
                    values.put(MediaStore.MediaColumns.TITLE, "r6sAlarm");
                }
                values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");
                values.put(MediaStore.MediaColumns.SIZE, k.length());
                values.put(MediaStore.Audio.Media.ARTIST, getString(R.string.app_name));

                // All four flags are set whatever the target, so the one entry qualifies as
                // ringtone, notification, alarm and music alike.
                values.put(MediaStore.Audio.Media.IS_RINGTONE, true);
                values.put(MediaStore.Audio.Media.IS_NOTIFICATION, true);
                values.put(MediaStore.Audio.Media.IS_ALARM, true);
                values.put(MediaStore.Audio.Media.IS_MUSIC, true);

                // getContentUriForPath picks the audio table of the volume that holds the path;
                // here that is external storage, since the file lives under its root.
                Uri uri = MediaStore.Audio.Media.getContentUriForPath(k.getAbsolutePath());
                // Deleting any row whose DATA equals this path first means the insert below
                // creates the only row for the file. The fresh URI it returns is then the one
                // handed to RingtoneManager.
                this.getContentResolver().delete(uri, MediaStore.MediaColumns.DATA + "=?", new String[]{k.getAbsolutePath()});
                Uri newUri = this.getContentResolver().insert(uri, values);
                // A null URI means the insert failed, so soundSet starts false and no success
                // toast appears.
                boolean soundSet = newUri != null;

                if (soundID == 1) {
                    // Changing a system default requires the WRITE_SETTINGS permission. Each call
                    // catches a refusal and turns it into a toast.
                    try {
                        RingtoneManager.setActualDefaultRingtoneUri(this, RingtoneManager.TYPE_RINGTONE, newUri);
                    } catch (Throwable t) {
                        soundSet = false;
                        Toast.makeText(getApplicationContext(),"To set sound, app needs permission to manage system settings!", Toast.LENGTH_LONG).show();
                    }
                } else if (soundID == 2) {
                    try {
                        RingtoneManager.setActualDefaultRingtoneUri(this, RingtoneManager.TYPE_NOTIFICATION, newUri);
                    } catch (Throwable t) {
                        soundSet = false;
                        Toast.makeText(getApplicationContext(),"To set sound, app needs permission to manage system settings!", Toast.LENGTH_LONG).show();
                    }
                } else if (soundID == 3) {
                    try {
                        RingtoneManager.setActualDefaultRingtoneUri(this, RingtoneManager.TYPE_ALARM, newUri);
                    } catch (Throwable t) {
                        soundSet = false;
                        Toast.makeText(getApplicationContext(),"To set sound, app needs permission to manage system settings!", Toast.LENGTH_LONG).show();
                    }
                }

                // Success is reported only when the insert returned a row and, for ids 1 to 3, the
                // default was changed without an exception. For any other id, only the insert
                // counts.
                if (soundSet) {
                    Toast.makeText(getApplicationContext(), "Sound set successfully!", Toast.LENGTH_SHORT).show();
                }
            }
            // Cleared whether or not the default was changed; only the write-failure path returns
            // earlier and clears it itself.
            setAsType=0;
        }
    }

    /**
     * Plays at full left and right volume (1, 1), priority 0, no repeat (loop 0) and normal rate
     * 1. Because the pool was built with one stream, at most one clip sounds at a time.
     */
    public void playSound(int soundID) {
        soundPool.play(soundID, 1, 1, 0, 0, 1);
    }
    /**
     * Runs on the worker thread. Each load call returns an id at once, and that id is stored in
     * the field the matching button reads. The soundsLoaded flag is set only after the last of the
     * 32 calls.
     */
    public void loadSounds() {
        c4SoundId=soundPool.load(this, R.raw.mute_c4, 1);
        c42SoundId=soundPool.load(this, R.raw.mute_c42, 1);
        c43SoundId=soundPool.load(this, R.raw.mute_c43, 1);
        c44SoundId=soundPool.load(this, R.raw.mute_c44, 1);
        c45SoundId=soundPool.load(this, R.raw.mute_c45, 1);
        cashroomSoundId=soundPool.load(this, R.raw.mute_cashroom, 1);
        controlroomSoundId=soundPool.load(this, R.raw.mute_controlroom, 1);
        flashbangSoundId=soundPool.load(this, R.raw.mute_flashbang, 1);
        flashbang2SoundId=soundPool.load(this, R.raw.mute_flashbang2, 1);
        fragSoundId=soundPool.load(this, R.raw.mute_frag, 1);
        frag2SoundId=soundPool.load(this, R.raw.mute_frag2, 1);
        friendlySoundId=soundPool.load(this, R.raw.mute_friendly, 1);
        jammerSoundId=soundPool.load(this, R.raw.mute_jammer, 1);
        jammer2SoundId=soundPool.load(this, R.raw.mute_jammer2, 1);
        jammer3SoundId=soundPool.load(this, R.raw.mute_jammer3, 1);
        locateSoundId=soundPool.load(this, R.raw.mute_locate, 1);
        magsSoundId=soundPool.load(this, R.raw.mute_mags, 1);
        maproomSoundId=soundPool.load(this, R.raw.mute_maproom, 1);
        notThatBadSoundId=soundPool.load(this, R.raw.mute_not_that_bad, 1);
        officeSoundId=soundPool.load(this, R.raw.mute_office, 1);
        presidentialSoundId=soundPool.load(this, R.raw.mute_presidential, 1);
        reinforceSoundId=soundPool.load(this, R.raw.mute_reinforce, 1);
        reinforce2SoundId=soundPool.load(this, R.raw.mute_reinforce2, 1);
        scrumpingHereSoundId=soundPool.load(this, R.raw.mute_scrumping_here, 1);
        shieldSoundId=soundPool.load(this, R.raw.mute_shield, 1);
        smokeSoundId=soundPool.load(this, R.raw.mute_smoke, 1);
        smoke2SoundId=soundPool.load(this, R.raw.mute_smoke2, 1);
        stunnerSoundId=soundPool.load(this, R.raw.mute_stunner, 1);
        stunner2SoundId=soundPool.load(this, R.raw.mute_stunner2, 1);
        craftySoundId=soundPool.load(this, R.raw.mute_crafty, 1);
        placeMuteSoundId=soundPool.load(this, R.raw.mute_place_mute, 1);
        muteSoundId=soundPool.load(this, R.raw.mute_mute_sound, 1);

        // The flag update and the destroyed check share the activity lock with onDestroy, so
        // exactly one side releases the pool. If onDestroy ran first, destroyed is already true
        // and this thread releases. If this block runs first, onDestroy later sees soundsLoaded
        // and releases.
        synchronized (this) {
            soundsLoaded = true;
            if (destroyed) {
                soundPool.release();
                soundPool = null;
            }
        }
    }

    /**
     * Must run after onCreate has bound the buttons, or the first setOnClickListener call fails on
     * a null field. Taps play a clip; long presses hand the same clip's raw resource to the set-as
     * dialog. Example: button24 plays scrumpingHereSoundId and offers mute_scrumping_here.
     */
    public void setupClickListeners() {
        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(c4SoundId);
            }
        });
        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(c42SoundId);
            }
        });
        button3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(c43SoundId);
            }
        });
        button4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(c44SoundId);
            }
        });
        button5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(c45SoundId);
            }
        });
        button6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(cashroomSoundId);
            }
        });
        button7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(controlroomSoundId);
            }
        });
        button8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(flashbangSoundId);
            }
        });
        button9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(flashbang2SoundId);
            }
        });
        button10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(fragSoundId);
            }
        });
        button11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(frag2SoundId);
            }
        });
        button12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(friendlySoundId);
            }
        });
        button13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(jammerSoundId);
            }
        });
        button14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(jammer2SoundId);
            }
        });
        button15.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(jammer3SoundId);
            }
        });
        button16.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(locateSoundId);
            }
        });
        button17.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(magsSoundId);
            }
        });
        button18.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(maproomSoundId);
            }
        });
        button19.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(notThatBadSoundId);
            }
        });
        button20.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(officeSoundId);
            }
        });
        button21.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(presidentialSoundId);
            }
        });
        button22.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(reinforceSoundId);
            }
        });
        button23.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(reinforce2SoundId);
            }
        });
        button24.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(scrumpingHereSoundId);
            }
        });
        button25.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(shieldSoundId);
            }
        });
        button26.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(smokeSoundId);
            }
        });
        button27.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(smoke2SoundId);
            }
        });
        button28.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(stunnerSoundId);
            }
        });
        button29.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(stunner2SoundId);
            }
        });
        button30.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(craftySoundId);
            }
        });
        button31.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(placeMuteSoundId);
            }
        });
        button32.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(muteSoundId);
            }
        });

        // Each long press opens a new raw stream and stores it in setAsStream before the dialog
        // appears. The dialog's choice therefore always applies to the button long-pressed last,
        // and any earlier stream is simply replaced.
        button1.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                setAsType=0;
                setAsStream=getBaseContext().getResources().openRawResource(R.raw.mute_c4);
                showSetAsDialog();
                // Returning false leaves the long press unconsumed, so the view still runs its
                // click listener when the finger lifts, and the clip also plays.
                return false;
            }
        });
        button2.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                setAsType=0;
                setAsStream=getBaseContext().getResources().openRawResource(R.raw.mute_c42);
                showSetAsDialog();
                return false;
            }
        });
        button3.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                setAsType=0;
                setAsStream=getBaseContext().getResources().openRawResource(R.raw.mute_c43);
                showSetAsDialog();
                return false;
            }
        });
        button4.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                setAsType=0;
                setAsStream=getBaseContext().getResources().openRawResource(R.raw.mute_c44);
                showSetAsDialog();
                return false;
            }
        });
        button5.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                setAsType=0;
                setAsStream=getBaseContext().getResources().openRawResource(R.raw.mute_c45);
                showSetAsDialog();
                return false;
            }
        });
        button6.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                setAsType=0;
                setAsStream=getBaseContext().getResources().openRawResource(R.raw.mute_cashroom);
                showSetAsDialog();
                return false;
            }
        });
        button7.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                setAsType=0;
                setAsStream=getBaseContext().getResources().openRawResource(R.raw.mute_controlroom);
                showSetAsDialog();
                return false;
            }
        });
        button8.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                setAsType=0;
                setAsStream=getBaseContext().getResources().openRawResource(R.raw.mute_flashbang);
                showSetAsDialog();
                return false;
            }
        });
        button9.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                setAsType=0;
                setAsStream=getBaseContext().getResources().openRawResource(R.raw.mute_flashbang2);
                showSetAsDialog();
                return false;
            }
        });
        button10.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                setAsType=0;
                setAsStream=getBaseContext().getResources().openRawResource(R.raw.mute_frag);
                showSetAsDialog();
                return false;
            }
        });
        button11.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                setAsType=0;
                setAsStream=getBaseContext().getResources().openRawResource(R.raw.mute_frag2);
                showSetAsDialog();
                return false;
            }
        });
        button12.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                setAsType=0;
                setAsStream=getBaseContext().getResources().openRawResource(R.raw.mute_friendly);
                showSetAsDialog();
                return false;
            }
        });
        button13.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                setAsType=0;
                setAsStream=getBaseContext().getResources().openRawResource(R.raw.mute_jammer);
                showSetAsDialog();
                return false;
            }
        });
        button14.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                setAsType=0;
                setAsStream=getBaseContext().getResources().openRawResource(R.raw.mute_jammer2);
                showSetAsDialog();
                return false;
            }
        });
        button15.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                setAsType=0;
                setAsStream=getBaseContext().getResources().openRawResource(R.raw.mute_jammer3);
                showSetAsDialog();
                return false;
            }
        });
        button16.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                setAsType=0;
                setAsStream=getBaseContext().getResources().openRawResource(R.raw.mute_locate);
                showSetAsDialog();
                return false;
            }
        });
        button17.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                setAsType=0;
                setAsStream=getBaseContext().getResources().openRawResource(R.raw.mute_mags);
                showSetAsDialog();
                return false;
            }
        });
        button18.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                setAsType=0;
                setAsStream=getBaseContext().getResources().openRawResource(R.raw.mute_maproom);
                showSetAsDialog();
                return false;
            }
        });
        button19.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                setAsType=0;
                setAsStream=getBaseContext().getResources().openRawResource(R.raw.mute_not_that_bad);
                showSetAsDialog();
                return false;
            }
        });
        button20.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                setAsType=0;
                setAsStream=getBaseContext().getResources().openRawResource(R.raw.mute_office);
                showSetAsDialog();
                return false;
            }
        });
        button21.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                setAsType=0;
                setAsStream=getBaseContext().getResources().openRawResource(R.raw.mute_presidential);
                showSetAsDialog();
                return false;
            }
        });
        button22.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                setAsType=0;
                setAsStream=getBaseContext().getResources().openRawResource(R.raw.mute_reinforce);
                showSetAsDialog();
                return false;
            }
        });
        button23.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                setAsType=0;
                setAsStream=getBaseContext().getResources().openRawResource(R.raw.mute_reinforce2);
                showSetAsDialog();
                return false;
            }
        });
        button24.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                setAsType=0;
                setAsStream=getBaseContext().getResources().openRawResource(R.raw.mute_scrumping_here);
                showSetAsDialog();
                return false;
            }
        });
        button25.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                setAsType=0;
                setAsStream=getBaseContext().getResources().openRawResource(R.raw.mute_shield);
                showSetAsDialog();
                return false;
            }
        });
        button26.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                setAsType=0;
                setAsStream=getBaseContext().getResources().openRawResource(R.raw.mute_smoke);
                showSetAsDialog();
                return false;
            }
        });
        button27.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                setAsType=0;
                setAsStream=getBaseContext().getResources().openRawResource(R.raw.mute_smoke2);
                showSetAsDialog();
                return false;
            }
        });
        button28.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                setAsType=0;
                setAsStream=getBaseContext().getResources().openRawResource(R.raw.mute_stunner);
                showSetAsDialog();
                return false;
            }
        });
        button29.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                setAsType=0;
                setAsStream=getBaseContext().getResources().openRawResource(R.raw.mute_stunner2);
                showSetAsDialog();
                return false;
            }
        });
        button30.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                setAsType=0;
                setAsStream=getBaseContext().getResources().openRawResource(R.raw.mute_crafty);
                showSetAsDialog();
                return false;
            }
        });
        button31.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                setAsType=0;
                setAsStream=getBaseContext().getResources().openRawResource(R.raw.mute_place_mute);
                showSetAsDialog();
                return false;
            }
        });
        button32.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                setAsType=0;
                setAsStream=getBaseContext().getResources().openRawResource(R.raw.mute_mute_sound);
                showSetAsDialog();
                return false;
            }
        });
    }

    /**
     * Lists three targets whose item indexes 0, 1 and 2 map to setAsType 1, 2 and 3. applySound
     * uses that value for the file name, the title and the default type. Dismissing the dialog
     * calls nothing, so setAsType stays 0 and the stream is not read.
     */
    public void showSetAsDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogCustom);

        builder.setTitle("Set this sound as:");
        builder.setItems(new CharSequence[]{"Ringtone", "Notification", "Alarm"}, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (which == 0) {
                    setAsType=1;
                    applySound(setAsType, setAsStream);
                } else if (which == 1) {
                    setAsType=2;
                    applySound(setAsType, setAsStream);
                } else if (which == 2) {
                    setAsType=3;
                    applySound(setAsType, setAsStream);
                }
            }
        });
        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Order matters here. The layout must be set before findViewById, the pool must exist before
     * the loader thread uses it, and the buttons must be bound before listeners are attached.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mute_pg);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        progressBar = (ProgressBar)findViewById(R.id.progressBar);
        progressBar.setVisibility(View.VISIBLE);
        button1 = (Button) findViewById(R.id.button1);
        button2 = (Button) findViewById(R.id.button2);
        button3 = (Button) findViewById(R.id.button3);
        button4 = (Button) findViewById(R.id.button4);
        button5 = (Button) findViewById(R.id.button5);
        button6 = (Button) findViewById(R.id.button6);
        button7 = (Button) findViewById(R.id.button7);
        button8 = (Button) findViewById(R.id.button8);
        button9 = (Button) findViewById(R.id.button9);
        button10 = (Button) findViewById(R.id.button10);
        button11 = (Button) findViewById(R.id.button11);
        button12 = (Button) findViewById(R.id.button12);
        button13 = (Button) findViewById(R.id.button13);
        button14 = (Button) findViewById(R.id.button14);
        button15 = (Button) findViewById(R.id.button15);
        button16 = (Button) findViewById(R.id.button16);
        button17 = (Button) findViewById(R.id.button17);
        button18 = (Button) findViewById(R.id.button18);
        button19 = (Button) findViewById(R.id.button19);
        button20 = (Button) findViewById(R.id.button20);
        button21 = (Button) findViewById(R.id.button21);
        button22 = (Button) findViewById(R.id.button22);
        button23 = (Button) findViewById(R.id.button23);
        button24 = (Button) findViewById(R.id.button24);
        button25 = (Button) findViewById(R.id.button25);
        button26 = (Button) findViewById(R.id.button26);
        button27 = (Button) findViewById(R.id.button27);
        button28 = (Button) findViewById(R.id.button28);
        button29 = (Button) findViewById(R.id.button29);
        button30 = (Button) findViewById(R.id.button30);
        button31 = (Button) findViewById(R.id.button31);
        button32 = (Button) findViewById(R.id.button32);

        // One simultaneous stream on the music stream type, with quality argument 0. It is created
        // before startSoundLoading because loadSounds loads into this instance.
        soundPool = new SoundPool(1,AudioManager.STREAM_MUSIC,0);
        startSoundLoading();
        // Listeners are attached while loading is still running; a tap during that time reads
        // whatever id its field holds then.
        setupClickListeners();

        //autohide progress bar
        CountDownTimer countDownTimer = new CountDownTimer(30000, 1000) {
            @Override
            public void onTick(long l) {
                // Ticks about every 1000 ms for 30000 ms, so roughly 30 checks run on the main
                // thread. The bar hides on the first tick after loading ends. If loading takes
                // longer than 30 s, the empty onFinish leaves the bar visible.
                if (soundsLoaded) {
                    progressBar.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFinish() {
            }
        };
        // Started after the loader thread, so even a fast load is caught within a second of this
        // call.
        countDownTimer.start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Frees the decoded samples, or leaves that to the loader thread if it is still running.
        // The field is then nulled, so any playSound call after that point throws.
        synchronized (this) {
            destroyed = true;
            // Example: if the user leaves after 15 of the 32 loads, soundsLoaded is still false
            // and nothing is released here. The loader then finishes its remaining calls, sees
            // destroyed and releases the pool itself.
            if (soundsLoaded) {
                soundPool.release();
                soundPool = null;
            }
        }
    }
}
