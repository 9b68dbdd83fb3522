/*
 * Shows a soundboard screen where each of 28 buttons plays a short clip from one shared SoundPool,
 * and one more button plays a longer clip through a MediaPlayer. onCreate finds the views, creates
 * the pool, starts a background thread that runs loadSounds, binds the listeners, and starts a
 * timer that hides the progress bar once loadSounds sets soundsLoaded. A long press opens that
 * button's raw resource into selectedSoundStream and shows a dialog. The chosen item sets
 * soundSetType to 1, 2 or 3 and hands the stream to saveAsSystemSound, which writes the bytes to
 * external storage, registers the file in MediaStore and makes it the default ringtone,
 * notification or alarm. onDestroy releases the pool and player and nulls their fields.
 */
package com.garleren.easy.r6ssoundboard;

import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.media.MediaPlayer;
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

public class rook_pg extends AppCompatActivity {
    /**
     * Created in onCreate with a limit of one stream, so at most one clip sounds at once;
     * onDestroy releases and nulls it, which is why loadSounds takes a local copy and checks it
     * for null.
     */
    private SoundPool soundPool;
    /**
     * Wraps loadSounds so the raw resources are loaded off the UI thread; startSoundLoader runs it
     * once from onCreate.
     */
    private Runnable soundLoaderTask = new Runnable() {

        @Override
        public void run() {
            loadSounds();
        }
    };

    /**
     * Made visible in onCreate and hidden by the timer there once soundsLoaded turns true.
     */
    ProgressBar progressBar;
    /**
     * Written by the loader thread at the end of loadSounds and polled on the main thread by the
     * timer's ticks.
     */
    boolean soundsLoaded = false;

    private void startSoundLoader(){
        // A null thread group places the new thread in the creating thread's group; no reference
        // is kept, so the thread runs loadSounds to its end on its own.
        Thread soundLoaderThread = new Thread(null, soundLoaderTask, "Background");
        soundLoaderThread.start();
    }

    /**
     * 0 means no target is chosen yet; the dialog sets 1 for ringtone, 2 for notification and 3
     * for alarm. Each long press resets it to 0, and saveAsSystemSound resets it when it reaches
     * its last line.
     */
    int soundSetType = 0;
    /**
     * Set by each long press to a freshly opened stream of that button's raw resource;
     * saveAsSystemSound reads and closes it, so each save needs a new long press to open the
     * stream again.
     */
    InputStream selectedSoundStream;

    /**
     * Copies the stream to a fixed file named by setType under external storage, replaces any
     * MediaStore row for that path with a new one, and for setType 1 to 3 sets the new row as the
     * matching system default. Toasts report a missing storage permission, a write failure, a
     * settings failure, or success.
     */
    public void saveAsSystemSound(int setType, InputStream soundStream) {
        // The permission check comes before the stream is read, so on refusal the stream is left
        // unread and the method returns after the toast.
        if (ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
            Toast toast = Toast.makeText(getApplicationContext(), "To set sound, app needs permission to manage device storage!", Toast.LENGTH_LONG);
            toast.getGravity();
            toast.show();

            return;
        }
        byte[] buffer = null;
        try {
            // See how many bytes are available to be read
            int byteLenth = soundStream.available();

            // Create a byte array to hold the audio data
            buffer = new byte[byteLenth];

            // Read the data into the byte array
            soundStream.read(buffer);
            // Closing here consumes the selected stream; a second choice for the same clip needs a
            // new long press, which opens a new stream.
            soundStream.close();
        } catch (IOException e) {
        }
        // Target folder is the external storage root plus "/media/audio/", shared by all three
        // sound types.
        String outFile = Environment.getExternalStorageDirectory().getPath() + "/media/audio/";
        // The name picks one fixed file per type, with no extension; for example setType 2 gives
        // "r6sNotification", and any other value, such as 0, falls through to "r6s".
        String tempNameWithoutExtension = null;
        if (setType == 1) {
            tempNameWithoutExtension = "r6sRingtone";
        } else if (setType == 2) {
            tempNameWithoutExtension = "r6sNotification";
        } else if (setType == 3) {
            tempNameWithoutExtension = "r6sAlarm";
        } else {
            tempNameWithoutExtension = "r6s";
        }
        // mkdirs also creates missing parent folders, so the FileOutputStream below can open a
        // file in a folder that did not exist yet.
        if (!new File(outFile).exists()) {
            new File(outFile).mkdirs();
        }
        try {
            // Opening without append replaces any earlier file of the same name, so setting a new
            // alarm sound overwrites the bytes of the previous alarm file rather than adding
            // another file.
            FileOutputStream mSFOS = new FileOutputStream(outFile + tempNameWithoutExtension);
            mSFOS.write(buffer);
            mSFOS.flush();
            mSFOS.close();
        } catch (IOException e) {
            // Returning here skips the MediaStore and settings steps and leaves soundSetType
            // unchanged.
            Toast.makeText(getApplicationContext(), "Could not save sound!", Toast.LENGTH_LONG).show();
            return;
        }
        // Same path the bytes were just written to; src is used for the size and for the DATA key
        // below.
        String p2s = outFile + tempNameWithoutExtension;
        File src = new File(p2s);
        if (p2s != null) {
            ContentValues values = new ContentValues();
            // The absolute path in DATA is also the key that the delete below matches on.
            values.put(MediaStore.MediaColumns.DATA, src.getAbsolutePath());
            // Only types 1 to 3 get a title; type 0 inserts the row without one.
            if (setType == 1) {
                values.put(MediaStore.MediaColumns.TITLE, "r6sRingtone");
            } else if (setType == 2) {
                values.put(MediaStore.MediaColumns.TITLE, "r6sNotification");
            } else if (setType == 3) {
                values.put(MediaStore.MediaColumns.TITLE, "r6sAlarm");
            }

            values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");
            values.put(MediaStore.MediaColumns.SIZE, src.length());
            values.put(MediaStore.Audio.Media.ARTIST, getString(R.string.app_name));
            // All four flags are set to true whichever type was chosen, so the one file can be
            // listed as ringtone, notification, alarm and music.
            values.put(MediaStore.Audio.Media.IS_RINGTONE, true);
            values.put(MediaStore.Audio.Media.IS_NOTIFICATION, true);
            values.put(MediaStore.Audio.Media.IS_ALARM, true);
            values.put(MediaStore.Audio.Media.IS_MUSIC, true);
            // Picks the audio table, internal or external, that matches where the file path lies.
            Uri uri = MediaStore.Audio.Media.getContentUriForPath(src.getAbsolutePath());
            // Because each type reuses one file path, deleting the old row for that path first
            // keeps repeated saves from adding a second row for the same file.
            getContentResolver().delete(uri, MediaStore.MediaColumns.DATA + "=?", new String[]{src.getAbsolutePath()});
            // insert returns the new row's content URI, or null if no row was created; that URI is
            // what the system default is set to below.
            Uri newUri = getContentResolver().insert(uri, values);
            // Starts true only when a row was created; the settings calls below can still turn it
            // false.
            boolean soundSet = newUri != null;
            // Setting the default writes system settings; any Throwable from it is treated as
            // missing settings permission and reported by a toast.
            if (setType == 1) {
                try {
                    RingtoneManager.setActualDefaultRingtoneUri(this, RingtoneManager.TYPE_RINGTONE, newUri);
                } catch (Throwable e) {
                    soundSet = false;
                    Toast.makeText(getApplicationContext(), "To set sound, app needs permission to manage system settings!", Toast.LENGTH_LONG).show();
                }
            } else if (setType == 2) {
                try {
                    RingtoneManager.setActualDefaultRingtoneUri(this, RingtoneManager.TYPE_NOTIFICATION, newUri);
                } catch (Throwable e) {
                    soundSet = false;
                    Toast.makeText(getApplicationContext(), "To set sound, app needs permission to manage system settings!", Toast.LENGTH_LONG).show();
                }
            } else if (setType == 3) {
                try {
                    RingtoneManager.setActualDefaultRingtoneUri(this, RingtoneManager.TYPE_ALARM, newUri);
                } catch (Throwable e) {
                    soundSet = false;
                    Toast.makeText(getApplicationContext(), "To set sound, app needs permission to manage system settings!", Toast.LENGTH_LONG).show();
                }
            }
            // The success toast shows only when the insert returned a URI and the settings call
            // for the chosen type did not throw.
            if (soundSet) {
                Toast.makeText(getApplicationContext(), "Sound set successfully!", Toast.LENGTH_SHORT).show();
            }
        }

        // Reached after the MediaStore step; the early returns above leave soundSetType as it was.
        soundSetType = 0;
    }


    /**
     * Plays once at full left and right volume (1, 1), priority 0, no loop (0) and normal rate
     * (1); an id that is still 0 before loadSounds assigns it, or a sample still loading, gives no
     * sound.
     */
    public void playSound(int soundRefID) {
        soundPool.play(soundRefID, 1, 1, 0, 0, 1);
    }

    /**
     * Runs on the loader thread, not the UI thread; it fills trailerPlayer and the 28 id fields
     * that the listeners read at click time, so a click that arrives before its field is assigned
     * plays id 0.
     */
    public void loadSounds() {
        // Local copy, so clearing the field in onDestroy cannot null it while loading.
        final SoundPool soundPool = this.soundPool;
        if (soundPool == null) {
            return;
        }
        // MediaPlayer.create returns a prepared player, or null on failure, which is why the
        // trailer click checks for null.
        trailerPlayer = MediaPlayer.create(this, R.raw.rook_trailer);
        // Each load returns an id at once while decoding goes on inside the pool; the last
        // argument is the priority value the pool stores with the sample.
        armorSoundId = soundPool.load(this, R.raw.rook_armor, 1);
        armor2SoundId = soundPool.load(this, R.raw.rook_armor2, 1);
        beefUpSoundId = soundPool.load(this, R.raw.rook_beef_up, 1);
        braceYourselfSoundId = soundPool.load(this, R.raw.rook_brace_yourself, 1);
        expectBestSoundId = soundPool.load(this, R.raw.rook_expect_best, 1);
        firstAidSoundId = soundPool.load(this, R.raw.rook_first_aid, 1);
        firstAid2SoundId = soundPool.load(this, R.raw.rook_first_aid2, 1);
        knowWhatToDoSoundId = soundPool.load(this, R.raw.rook_know_what_to_do, 1);
        monAmiSoundId = soundPool.load(this, R.raw.rook_mon_ami, 1);
        monAmi2SoundId = soundPool.load(this, R.raw.rook_mon_ami2, 1);
        platesSoundId = soundPool.load(this, R.raw.rook_plates, 1);
        plates2SoundId = soundPool.load(this, R.raw.rook_plates2, 1);
        plates3SoundId = soundPool.load(this, R.raw.rook_plates3, 1);
        plates4SoundId = soundPool.load(this, R.raw.rook_plates4, 1);
        plates5SoundId = soundPool.load(this, R.raw.rook_plates5, 1);
        plates6SoundId = soundPool.load(this, R.raw.rook_plates6, 1);
        seriousProtectionSoundId = soundPool.load(this, R.raw.rook_serious_protection, 1);
        seriousProtection2SoundId = soundPool.load(this, R.raw.rook_serious_protection2, 1);
        seriousProtection3SoundId = soundPool.load(this, R.raw.rook_serious_protection3, 1);
        supportSoundId = soundPool.load(this, R.raw.rook_support, 1);
        trainedForSoundId = soundPool.load(this, R.raw.rook_trained_for, 1);
        traumaPackSoundId = soundPool.load(this, R.raw.rook_trauma_pack, 1);
        traumaPack2SoundId = soundPool.load(this, R.raw.rook_trauma_pack2, 1);
        traumaPack3SoundId = soundPool.load(this, R.raw.rook_trauma_pack3, 1);
        trauma_pack4SoundId = soundPool.load(this, R.raw.rook_trauma_pack4, 1);
        traumaPlatesSoundId = soundPool.load(this, R.raw.rook_trauma_plates, 1);
        traumaPlates2SoundId = soundPool.load(this, R.raw.rook_trauma_plates2, 1);
        traumaPlates3SoundId = soundPool.load(this, R.raw.rook_trauma_plates3, 1);

        // Set after every load call has returned; since load returns before decoding ends, a
        // sample may still be decoding when the progress bar hides.
        soundsLoaded = true;
    }

    /**
     * button1 to button28 map in order to the 28 id fields below; for example button11 plays
     * platesSoundId, and its long press offers rook_plates.
     */
    private Button button1;
    private Button button2;
    private Button button3;
    private Button button4;
    private Button button5;
    private Button button6;
    private Button button7;
    private Button button8;
    private Button button9;
    private Button button10;
    private Button button11;
    private Button button12;
    private Button button13;
    private Button button14;
    private Button button15;
    private Button button16;
    private Button button17;
    private Button button18;
    private Button button19;
    private Button button20;
    private Button button21;
    private Button button22;
    private Button button23;
    private Button button24;
    private Button button25;
    private Button button26;
    private Button button27;
    private Button button28;
    /**
     * Found through R.id.button30 and tied to trailerPlayer rather than to the pool.
     */
    private Button trailerButton;

    /**
     * Created on the loader thread in loadSounds and released in onDestroy; it stays null until
     * loadSounds has created it.
     */
    public MediaPlayer trailerPlayer;

    /**
     * Each holds the id SoundPool.load returned for one raw clip; it is 0 until loadSounds assigns
     * it.
     */
    public int armorSoundId;
    public int armor2SoundId;
    public int beefUpSoundId;
    public int braceYourselfSoundId;
    public int expectBestSoundId;
    public int firstAidSoundId;
    public int firstAid2SoundId;
    public int knowWhatToDoSoundId;
    public int monAmiSoundId;
    public int monAmi2SoundId;
    public int platesSoundId;
    public int plates2SoundId;
    public int plates3SoundId;
    public int plates4SoundId;
    public int plates5SoundId;
    public int plates6SoundId;
    public int seriousProtectionSoundId;
    public int seriousProtection2SoundId;
    public int seriousProtection3SoundId;
    public int supportSoundId;
    public int trainedForSoundId;
    public int traumaPackSoundId;
    public int traumaPack2SoundId;
    public int traumaPack3SoundId;
    public int trauma_pack4SoundId;
    public int traumaPlatesSoundId;
    public int traumaPlates2SoundId;
    public int traumaPlates3SoundId;

    /**
     * Must run after onCreate has found every button, since each field is used directly. Each
     * button gets two listeners: a click that plays its clip, and a long click that opens the same
     * clip as a raw stream and shows the target dialog.
     */
    public void bindClickListeners() {
        // Each click listener reads its id field when the click happens, not when it is bound, so
        // ids assigned later by the loader thread are still picked up.
        button1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(armorSoundId);
            }
        });
        button2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(armor2SoundId);
            }
        });
        button3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(beefUpSoundId);
            }
        });
        button4.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(braceYourselfSoundId);
            }
        });
        button5.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(expectBestSoundId);
            }
        });
        button6.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(firstAidSoundId);
            }
        });
        button7.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(firstAid2SoundId);
            }
        });
        button8.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(knowWhatToDoSoundId);
            }
        });
        button9.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(monAmiSoundId);
            }
        });
        button10.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(monAmi2SoundId);
            }
        });
        button11.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(platesSoundId);
            }
        });
        button12.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(plates2SoundId);
            }
        });
        button13.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(plates3SoundId);
            }
        });
        button14.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(plates4SoundId);
            }
        });
        button15.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(plates5SoundId);
            }
        });
        button16.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(plates6SoundId);
            }
        });
        button17.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(seriousProtectionSoundId);
            }
        });
        button18.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(seriousProtection2SoundId);
            }
        });
        button19.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(seriousProtection3SoundId);
            }
        });
        button20.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(supportSoundId);
            }
        });
        button21.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(trainedForSoundId);
            }
        });
        button22.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(traumaPackSoundId);
            }
        });
        button23.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(traumaPack2SoundId);
            }
        });
        button24.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(traumaPack3SoundId);
            }
        });
        button25.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(trauma_pack4SoundId);
            }
        });
        button26.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(traumaPlatesSoundId);
            }
        });
        button27.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(traumaPlates2SoundId);
            }
        });
        button28.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(traumaPlates3SoundId);
            }
        });
        // The trailer clip plays through its own MediaPlayer rather than the one-stream pool, so
        // it does not compete with the short clips for the pool's single stream.
        trailerButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // trailerPlayer is null until loadSounds has run, if create failed, or after
                // onDestroy, so a click then does nothing.
                if (trailerPlayer != null) {
                    trailerPlayer.start();
                }
            }
        });
        // Each long click resets the type, replaces selectedSoundStream with a new stream of the
        // button's own raw clip, and opens the dialog; returning false leaves the event
        // unconsumed, so normal click handling can still run when the finger lifts.
        button1.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View arg0) {
               soundSetType = 0;
                // Opens the same resource that button1's click plays, so the saved file matches
                // the sound the user hears.
                selectedSoundStream = getBaseContext().getResources().openRawResource(R.raw.rook_armor);
                showSetSoundDialog();
                return false;
            }
        });
        button2.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View arg0) {
               soundSetType = 0;
                selectedSoundStream = getBaseContext().getResources().openRawResource(R.raw.rook_armor2);
                showSetSoundDialog();
                return false;
            }
        });
        button3.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View arg0) {
               soundSetType = 0;
                selectedSoundStream = getBaseContext().getResources().openRawResource(R.raw.rook_beef_up);
                showSetSoundDialog();
                return false;
            }
        });
        button4.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View arg0) {
               soundSetType = 0;
                selectedSoundStream = getBaseContext().getResources().openRawResource(R.raw.rook_brace_yourself);
                showSetSoundDialog();
                return false;
            }
        });
        button5.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View arg0) {
               soundSetType = 0;
                selectedSoundStream = getBaseContext().getResources().openRawResource(R.raw.rook_expect_best);
                showSetSoundDialog();
                return false;
            }
        });
        button6.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View arg0) {
               soundSetType = 0;
                selectedSoundStream = getBaseContext().getResources().openRawResource(R.raw.rook_first_aid);
                showSetSoundDialog();
                return false;
            }
        });
        button7.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View arg0) {
               soundSetType = 0;
                selectedSoundStream = getBaseContext().getResources().openRawResource(R.raw.rook_first_aid2);
                showSetSoundDialog();
                return false;
            }
        });
        button8.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View arg0) {
               soundSetType = 0;
                selectedSoundStream = getBaseContext().getResources().openRawResource(R.raw.rook_know_what_to_do);
                showSetSoundDialog();
                return false;
            }
        });
        button9.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View arg0) {
               soundSetType = 0;
                selectedSoundStream = getBaseContext().getResources().openRawResource(R.raw.rook_mon_ami);
                showSetSoundDialog();
                return false;
            }
        });
        button10.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View arg0) {
               soundSetType = 0;
                selectedSoundStream = getBaseContext().getResources().openRawResource(R.raw.rook_mon_ami2);
                showSetSoundDialog();
                return false;
            }
        });
        button11.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View arg0) {
               soundSetType = 0;
                selectedSoundStream = getBaseContext().getResources().openRawResource(R.raw.rook_plates);
                showSetSoundDialog();
                return false;
            }
        });
        button12.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View arg0) {
               soundSetType = 0;
                selectedSoundStream = getBaseContext().getResources().openRawResource(R.raw.rook_plates2);
                showSetSoundDialog();
                return false;
            }
        });
        button13.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View arg0) {
               soundSetType = 0;
                selectedSoundStream = getBaseContext().getResources().openRawResource(R.raw.rook_plates3);
                showSetSoundDialog();
                return false;
            }
        });
        button14.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View arg0) {
               soundSetType = 0;
                selectedSoundStream = getBaseContext().getResources().openRawResource(R.raw.rook_plates4);
                showSetSoundDialog();
                return false;
            }
        });
        button15.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View arg0) {
               soundSetType = 0;
                selectedSoundStream = getBaseContext().getResources().openRawResource(R.raw.rook_plates5);
                showSetSoundDialog();
                return false;
            }
        });
        button16.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View arg0) {
               soundSetType = 0;
                selectedSoundStream = getBaseContext().getResources().openRawResource(R.raw.rook_plates6);
                showSetSoundDialog();
                return false;
            }
        });
        button17.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View arg0) {
               soundSetType = 0;
                selectedSoundStream = getBaseContext().getResources().openRawResource(R.raw.rook_serious_protection);
                showSetSoundDialog();
                return false;
            }
        });
        button18.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View arg0) {
               soundSetType = 0;
                selectedSoundStream = getBaseContext().getResources().openRawResource(R.raw.rook_serious_protection2);
                showSetSoundDialog();
                return false;
            }
        });
        button19.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View arg0) {
               soundSetType = 0;
                selectedSoundStream = getBaseContext().getResources().openRawResource(R.raw.rook_serious_protection3);
                showSetSoundDialog();
                return false;
            }
        });
        button20.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View arg0) {
               soundSetType = 0;
                selectedSoundStream = getBaseContext().getResources().openRawResource(R.raw.rook_support);
                showSetSoundDialog();
                return false;
            }
        });
        button21.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View arg0) {
               soundSetType = 0;
                selectedSoundStream = getBaseContext().getResources().openRawResource(R.raw.rook_trained_for);
                showSetSoundDialog();
                return false;
            }
        });
        button22.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View arg0) {
               soundSetType = 0;
                selectedSoundStream = getBaseContext().getResources().openRawResource(R.raw.rook_trauma_pack);
                showSetSoundDialog();
                return false;
            }
        });
        button23.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View arg0) {
               soundSetType = 0;
                selectedSoundStream = getBaseContext().getResources().openRawResource(R.raw.rook_trauma_pack2);
                showSetSoundDialog();
                return false;
            }
        });
        button24.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View arg0) {
               soundSetType = 0;
                selectedSoundStream = getBaseContext().getResources().openRawResource(R.raw.rook_trauma_pack3);
                showSetSoundDialog();
                return false;
            }
        });
        button25.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View arg0) {
               soundSetType = 0;
                selectedSoundStream = getBaseContext().getResources().openRawResource(R.raw.rook_trauma_pack4);
                showSetSoundDialog();
                return false;
            }
        });
        button26.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View arg0) {
               soundSetType = 0;
                selectedSoundStream = getBaseContext().getResources().openRawResource(R.raw.rook_trauma_plates);
                showSetSoundDialog();
                return false;
            }
        });
        button27.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View arg0) {
               soundSetType = 0;
                selectedSoundStream = getBaseContext().getResources().openRawResource(R.raw.rook_trauma_plates2);
                showSetSoundDialog();
                return false;
            }
        });
        button28.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View arg0) {
               soundSetType = 0;
                selectedSoundStream = getBaseContext().getResources().openRawResource(R.raw.rook_trauma_plates3);
                showSetSoundDialog();
                return false;
            }
        });
        // Offers the full trailer resource rather than a pool clip, using the same dialog and save
        // path as the other buttons.
        trailerButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View arg0) {
               soundSetType = 0;
                selectedSoundStream = getBaseContext().getResources().openRawResource(R.raw.rook_trailer);
                showSetSoundDialog();
                return false;
            }
        });
    }

    /**
     * Lists three targets; item index which maps to soundSetType as which + 1, so tapping "Alarm"
     * gives which 2, soundSetType 3 and the file "r6sAlarm". Dismissing the dialog without a
     * choice leaves soundSetType at 0 and calls nothing.
     */
    public void showSetSoundDialog() {
        // Built on this activity with the app's custom dialog style, so it shows over this screen.
        AlertDialog.Builder builder = new AlertDialog.Builder(rook_pg.this, R.style.AlertDialogCustom);
        builder.setTitle("Set this sound as:");
        CharSequence choices[] = new CharSequence[]{"Ringtone", "Notification", "Alarm"};
        builder.setItems(choices, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Each branch sets the field before passing it, so saveAsSystemSound receives the
                // same value the field holds.
                if (which == 0) {
                   soundSetType = 1;
                    saveAsSystemSound(soundSetType, selectedSoundStream);
                } else if (which == 1) {
                   soundSetType = 2;
                    saveAsSystemSound(soundSetType, selectedSoundStream);
                } else if (which == 2) {
                   soundSetType = 3;
                    saveAsSystemSound(soundSetType, selectedSoundStream);
                }
            }
        });
        // The save runs on the main thread from the item click, after the dialog has closed.
        builder.create().show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rook_pg);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        progressBar = (ProgressBar)findViewById(R.id.progressBar);
        // Shown while loading; only the timer below hides it.
        progressBar.setVisibility(ProgressBar.VISIBLE);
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
        trailerButton = (Button) findViewById(R.id.button30);
        // One stream at most, on the music stream, with quality argument 0.
        soundPool = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
        // Starts loading before the listeners are bound, so buttons can be tapped while ids are
        // still 0.
        startSoundLoader();
        bindClickListeners();
        // Hides the progress bar once the background loader has finished
        CountDownTimer countDownTimer = new CountDownTimer(30000, 1000) {
            // Checks once a second for 30000 ms, about 30 ticks; if soundsLoaded turns true only
            // after the timer ends, the bar stays visible.
            public void onTick(long millisUntilFinished) {
                if (soundsLoaded == true) {
                    progressBar.setVisibility(ProgressBar.GONE);
                }
            }

            // Nothing happens at the end of the 30 seconds; the bar is hidden only from onTick.
            public void onFinish() {
            }
        };
        countDownTimer.start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        soundPool.release();
        soundPool = null;
        if (trailerPlayer != null) {
            trailerPlayer.release();
        }
        trailerPlayer = null;
    }
}
