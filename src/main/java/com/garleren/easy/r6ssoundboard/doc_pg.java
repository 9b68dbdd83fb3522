/*
 * Runs a soundboard screen with sixty-one buttons. A tap on a button plays one bundled raw clip,
 * and a long press offers to install that clip as the ringtone, notification or alarm sound.
 * onCreate finds the buttons, creates a one-stream SoundPool, starts a background thread that runs
 * loadSounds, binds the listeners, and polls a loaded flag to hide the progress bar. Fifty-nine
 * clips play by the pool ids kept in the int fields, and two play through their own MediaPlayer. A
 * long press parks an opened resource stream in pendingStream, and the dialog's choice passes it
 * with a type code to setSoundAs, which saves, registers and applies it.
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
 * All state lives in instance fields shared by two threads. The loader thread writes the sound
 * ids, the two players and soundsLoaded. The UI thread's listeners, the countdown and onDestroy
 * read those fields, and onDestroy also clears them.
 */
public class doc_pg extends AppCompatActivity
{
    /**
     * Pool sample ids, one per clip, written by loadSounds on the loader thread. Until that
     * assignment each field holds Java's default 0. An id means something only to the soundPool
     * instance that issued it, so releasing that pool in onDestroy leaves every value here
     * meaningless.
     */
    public int alrightSound, c4Sound, c42Sound, c43Sound, ffSound, imOutSound, impactSound, notHurtSound, noTimeSound, moveSound, fragGrenadeSound, strategySound, fragGrenade2Sound
            , reloadingSound, fragGrenade3Sound, fragGrenade4Sound, reloading2Sound, reloading3Sound, reloading4Sound, agreeSound, anyLongerSound, chanceSound, coordinatedAttackSound, docAttackedSound
            , reloading5Sound, docToDocSound, explosiveSound, extractionSound, fullSound, generatorsSound, jagerAttackedSound, jagerCondSound, locateMacSound, mackintoshSound
            , magsSound, medicineSound, mustSound, potentialSound, powerIsOnSound, preparedSound, prepared2Sound, refillSound, sixAgreedSound, soGladSound, strangeNoiseSound, takeCareSound,
            runNowSound, shieldSound, stickCloseSound, stayStillSound, reinforceSound, reinforce2Sound, reinforce3Sound, reinforce4Sound, chargeSound, charge2Sound, charge3Sound, healWithReloadSound, possibleSound;
    /**
     * One field per layout button, assigned in onCreate from the ids button0 to button60.
     * bindListeners dereferences every one of them, so it must run after those lookups.
     * trailerButton and betterOptionButton have no pool id counterpart because their clips play
     * through MediaPlayer instead.
     */
    private Button strategyButton, alrightButton, c4Button, c42Button, c43Button, ffButton, imOutButton, impactButton, notHurtButton, noTimeButton, moveButton, fragGrenadeButton, fragGrenade2Button
            , fragGrenade3Button, fragGrenade4Button, reloadingButton, reloading2Button, reloading3Button, reloading4Button, agreeButton, anyLongerButton, chanceButton, coordinatedAttackButton
            , reloading5Button, docAttackedButton, docToDocButton, explosiveButton, extractionButton, fullButton, generatorsButton, jagerAttackedButton, jagerCondButton, locateMacButton, mackintoshButton
            , magsButton, medicineButton, mustButton, potentialButton, powerIsOnButton, preparedButton, prepared2Button, refillButton, sixAgreedButton, soGladButton, strangeNoiseButton, takeCareButton,
            runNowButton, shieldButton, stickCloseButton, stayStillButton, reinforceButton, reinforce2Button, reinforce3Button, reinforce4Button, chargeButton, charge2Button, charge3Button, trailerButton,
            betterOptionButton, healWithReloadButton, possibleButton;
    /**
     * Created in onCreate before the loader starts and set to null in onDestroy. loadSounds treats
     * null as a sign that the activity has been torn down and returns without creating anything.
     */
    private SoundPool soundPool;
    /**
     * Dedicated players for the two clips kept out of the pool. They are created on the loader
     * thread, so they stay null until loadSounds reaches them. MediaPlayer.create also returns
     * null when it cannot prepare a clip, which is why every use of these fields checks for null
     * first.
     */
    MediaPlayer trailerPlayer, betterOptionPlayer;

    /**
     * Made visible in onCreate and hidden by a countdown tick once soundsLoaded is true.
     */
    ProgressBar progressBar;
    /**
     * Stream of the clip that was long-pressed most recently. Each long press replaces it, and
     * setSoundAs consumes it after the user picks a type. Only one stream is held at a time, so
     * the dialog always acts on the latest long press.
     */
    InputStream pendingStream;

    /**
     * Wraps loadSounds so it can be handed to a Thread. All the work happens in loadSounds, whose
     * synchronized modifier orders it against onDestroy.
     */
    private Runnable loadTask = new Runnable() {
        public void run() {
            loadSounds();
        }
    };

    /**
     * Starts the loader and returns at once, so onCreate can finish and the screen appears while
     * clips are still loading. The Thread object is not kept anywhere, so nothing joins or
     * interrupts it, and ordering with teardown rests entirely on the two synchronized methods.
     */
    private void startLoading()
    {
        // Create a background thread to load the media
        Thread thread = new Thread(null, loadTask, "Background");
        // A null ThreadGroup puts the new thread in the creating thread's group. The name
        // "Background" only labels the thread in debugging tools.
        thread.start();
    }

    /**
     * Set to true by loadSounds after its last load call returns, and read only by the countdown
     * ticks. SoundPool.load queues decoding and returns at once, so true means every clip has been
     * requested, not that every clip is decoded. Nothing sets the flag back to false.
     */
    boolean soundsLoaded = false;

    // Sets a given sound as ringtone, notification or alarm.
    public void setSoundAs(int soundType, InputStream stream)
    {
        // Storage permission is checked first, because every later step writes a file under the
        // external storage root. Without the permission the user sees a toast and the method
        // returns before touching the stream, the file or MediaStore. With it, the method reads
        // the stream into memory, writes a fixed per-type file, replaces that file's MediaStore
        // row and makes the new row the system default for the chosen type.
        if(android.support.v4.content.ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
            Toast toast = Toast.makeText(getApplicationContext(), "To set sound, app needs permission to manage device storage!", Toast.LENGTH_LONG);
            toast.getGravity();
            toast.show();
            return;
        }

        // Create a byte array from the sound stream
        byte[] buffer = null;

        try{
            int size;
            // The buffer is sized from available() and filled by a single read call. The stream is
            // then closed, so the same pendingStream cannot be read a second time, and a later
            // call needs a fresh stream from a new long press.
            size = stream.available();
            buffer = new byte[size];
            stream.read(buffer);
            stream.close();
        } catch (IOException e) { }

        // Create a new file for the sound stream
        String path = Environment.getExternalStorageDirectory().getPath() + "/media/audio/";
        // The file name has no extension and depends only on soundType. A value of 1 gives
        // r6sRingtone, 2 gives r6sNotification and 3 gives r6sAlarm, while any other value leaves
        // plain r6s. Each type therefore reuses one file, so a second ringtone choice overwrites
        // the first saved ringtone.
        String filename = "r6s";

        // Example: choosing Notification in the dialog passes 2, so the clip is written to the
        // external storage root followed by /media/audio/r6sNotification.
        if(soundType == 1)
            filename += "Ringtone";
        else if(soundType == 2)
            filename += "Notification";
        else if(soundType == 3)
            filename += "Alarm";

        // mkdirs creates the audio folder and any missing parent such as media, so the
        // FileOutputStream below can open a file inside it.
        if(!new File(path).exists())
            new File(path).mkdirs();

        FileOutputStream output = null;

        try{
            // Opening a FileOutputStream on an existing name truncates that file. The old clip
            // saved for this type is therefore replaced rather than appended to.
            output = new FileOutputStream(path + filename);
            output.write(buffer);
            output.flush();
            output.close();
        } catch (IOException e) {
            // A failed write ends the method here, before any MediaStore change, so an earlier row
            // for this path is left as it was.
            Toast.makeText(getApplicationContext(), "Could not save sound!", Toast.LENGTH_LONG).show();
            return;
        }

        // A fresh File for the same path supplies the absolute path and the byte length that the
        // MediaStore row records.
        File file = new File(path + filename);

        if(path != null){
            // The row describes the file just written. DATA links the row to the path, TITLE
            // repeats the per-type name, and SIZE is read from the file on disk after the write.
            ContentValues values = new ContentValues();

            values.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
            // The title follows the same mapping as the file name, so type 3 produces both the
            // file r6sAlarm and the title r6sAlarm.
            if(soundType == 1) {
                values.put(MediaStore.MediaColumns.TITLE, "r6sRingtone");
            } else if(soundType == 2) {
                values.put(MediaStore.MediaColumns.TITLE, "r6sNotification");
            } else if(soundType == 3) {
                values.put(MediaStore.MediaColumns.TITLE, "r6sAlarm");
            }

            // The same MIME type is recorded for every clip and every type.
            values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");
            values.put(MediaStore.MediaColumns.SIZE, file.length());
            // Every saved clip carries the app's own name, from the string resources, as its
            // artist.
            values.put(MediaStore.Audio.Media.ARTIST, getString(R.string.app_name));
            // All four flags are set whatever soundType is. The one row is therefore offered in
            // ringtone, notification, alarm and music listings alike.
            values.put(MediaStore.Audio.Media.IS_RINGTONE, true);
            values.put(MediaStore.Audio.Media.IS_NOTIFICATION, true);
            values.put(MediaStore.Audio.Media.IS_ALARM, true);
            values.put(MediaStore.Audio.Media.IS_MUSIC, true);

            //Insert it into the database
            Uri uri = MediaStore.Audio.Media.getContentUriForPath(file.getAbsolutePath());
            // Any existing row whose DATA equals this path is deleted before the insert, so each
            // saved file keeps one row. Without the delete, choosing the same type twice would
            // leave two rows pointing at the same file. getContentUriForPath picks the audio table
            // that matches where the file lives.
            doc_pg.this.getContentResolver().delete(uri, MediaStore.MediaColumns.DATA + "=\"" + file.getAbsolutePath() + "\"", null);
            // insert returns the new row's content Uri, or null when no row was created. soundSet
            // starts from that result, and the steps after this can only clear it.
            Uri newUri = doc_pg.this.getContentResolver().insert(uri, values);
            boolean soundSet = newUri != null;

            // soundType selects which RingtoneManager default receives the new Uri: 1 is the
            // ringtone, 2 the notification sound and 3 the alarm.
            if(soundType == 1) {
                // Each of the three calls is wrapped. setActualDefaultRingtoneUri writes system
                // settings, so without that permission it throws, and the catch turns the throw
                // into a toast.
                try {
                    RingtoneManager.setActualDefaultRingtoneUri(this, RingtoneManager.TYPE_RINGTONE, newUri);
                } catch (Throwable t) {
                    // Clearing soundSet suppresses the success toast, so the user sees only the
                    // permission message.
                    soundSet = false;
                    Toast toast = Toast.makeText(getApplicationContext(), "To set sound, app needs permission to manage system settings!", Toast.LENGTH_LONG);
                    toast.show();
                }
            } else if (soundType == 2) {
                try {
                    // Same pattern as the ringtone branch, but this one writes the default
                    // notification sound.
                    RingtoneManager.setActualDefaultRingtoneUri(this, RingtoneManager.TYPE_NOTIFICATION, newUri);
                } catch (Throwable t) {
                    soundSet = false;
                    Toast toast = Toast.makeText(getApplicationContext(), "To set sound, app needs permission to manage system settings!", Toast.LENGTH_LONG);
                    toast.show();
                }
            } else if (soundType == 3) {
                try {
                    // Same pattern again for the default alarm sound.
                    RingtoneManager.setActualDefaultRingtoneUri(this, RingtoneManager.TYPE_ALARM, newUri);
                } catch (Throwable t) {
                    soundSet = false;
                    Toast toast = Toast.makeText(getApplicationContext(), "To set sound, app needs permission to manage system settings!", Toast.LENGTH_LONG);
                    toast.show();
                }
            }

            // Success is reported only when the insert produced a Uri and the default-setting call
            // did not throw.
            if (soundSet) {
                Toast.makeText(getApplicationContext(),
                        "Sound set successfully!", Toast.LENGTH_SHORT).show();
            }
        }

        // The parameter of the same name shadows the field, so this.soundType is needed to reach
        // the field. Resetting it to 0 after a completed pass matches the value each long press
        // stores before it opens the dialog.
        this.soundType = 0;
    }

    /**
     * Plays a pool sample once. soundId must be an id issued by the current soundPool. The stream
     * id that play returns is discarded, so a clip started here cannot be stopped or adjusted
     * later.
     */
    public void playSound(int soundId)
    {
        // The arguments are full left and right volume, priority 0, loop count 0 for a single play
        // with no repeats, and rate 1 for normal speed.
        soundPool.play(soundId, 1, 1, 0, 0, 1);
    }

    /**
     * Runs on the loader thread. The synchronized modifier shares the activity's lock with
     * onDestroy, so the pool cannot be released partway through these calls. If onDestroy ran
     * first, soundPool is already null and the method returns without creating anything.
     */
    public synchronized void loadSounds()
    {
        if (soundPool == null)
            return;
        // MediaPlayer.create returns a player that is already prepared from the raw resource, and
        // that work is done here on the loader thread. It returns null on failure, and the tap
        // listeners tolerate that.
        trailerPlayer = MediaPlayer.create(this, R.raw.doc_trailer);
        betterOptionPlayer = MediaPlayer.create(this, R.raw.doc1_better_option);

        // Each load call returns an id at once and decodes in the background. Every field is bound
        // to its own resource by name, so the order of these calls does not change which clip a
        // button plays. The last argument, 1, is the load priority.
        alrightSound = soundPool.load(this, R.raw.doc_alright, 1);
        c4Sound = soundPool.load(this, R.raw.doc_c4, 1);
        c42Sound = soundPool.load(this, R.raw.doc_c42, 1);
        c43Sound = soundPool.load(this, R.raw.doc_c43, 1);
        ffSound = soundPool.load(this, R.raw.doc_ff, 1);
        fragGrenadeSound = soundPool.load(this, R.raw.doc_frag_grenade, 1);
        fragGrenade2Sound = soundPool.load(this, R.raw.doc_frag_grenade2, 1);
        fragGrenade3Sound = soundPool.load(this, R.raw.doc_frag_grenade3, 1);
        fragGrenade4Sound = soundPool.load(this, R.raw.doc_frag_grenade4, 1);
        imOutSound = soundPool.load(this, R.raw.doc_im_out, 1);
        impactSound = soundPool.load(this, R.raw.doc_impact, 1);
        moveSound = soundPool.load(this, R.raw.doc_move, 1);
        noTimeSound = soundPool.load(this, R.raw.doc_no_time, 1);
        notHurtSound = soundPool.load(this, R.raw.doc_not_hurt, 1);
        reinforceSound = soundPool.load(this, R.raw.doc_reinforce, 1);
        reinforce2Sound = soundPool.load(this, R.raw.doc_reinforce2, 1);
        reinforce3Sound = soundPool.load(this, R.raw.doc_reinforce3, 1);
        reinforce4Sound = soundPool.load(this, R.raw.doc_reinforce4, 1);
        reloadingSound = soundPool.load(this, R.raw.doc_reloading, 1);
        reloading2Sound = soundPool.load(this, R.raw.doc_reloading2, 1);
        reloading3Sound = soundPool.load(this, R.raw.doc_reloading3, 1);
        reloading4Sound = soundPool.load(this, R.raw.doc_reloading4, 1);
        reloading5Sound = soundPool.load(this, R.raw.doc_reloading5, 1);
        runNowSound = soundPool.load(this, R.raw.doc_run_now, 1);
        shieldSound = soundPool.load(this, R.raw.doc_shield, 1);
        stayStillSound = soundPool.load(this, R.raw.doc_stay_still, 1);
        stickCloseSound = soundPool.load(this, R.raw.doc_stick_close, 1);
        takeCareSound = soundPool.load(this, R.raw.doc_take_care, 1);
        // The doc1_ resources go into the same pool in the same way as the doc_ ones. The prefix
        // makes no difference to how a clip loads or plays.
        agreeSound = soundPool.load(this, R.raw.doc1_agree, 1);
        anyLongerSound = soundPool.load(this, R.raw.doc1_any_longer, 1);
        chanceSound = soundPool.load(this, R.raw.doc1_chance, 1);
        chargeSound = soundPool.load(this, R.raw.doc1_charge, 1);
        charge2Sound = soundPool.load(this, R.raw.doc1_charge2, 1);
        charge3Sound = soundPool.load(this, R.raw.doc1_charge3, 1);
        coordinatedAttackSound = soundPool.load(this, R.raw.doc1_coordinated_attack, 1);
        docAttackedSound = soundPool.load(this, R.raw.doc1_doc_attacked, 1);
        docToDocSound = soundPool.load(this, R.raw.doc1_doc_to_doc, 1);
        explosiveSound = soundPool.load(this, R.raw.doc1_explosive, 1);
        extractionSound = soundPool.load(this, R.raw.doc1_extraction, 1);
        fullSound = soundPool.load(this, R.raw.doc1_full, 1);
        generatorsSound = soundPool.load(this, R.raw.doc1_generators, 1);
        jagerAttackedSound = soundPool.load(this, R.raw.doc1_jager_attacked, 1);
        jagerCondSound = soundPool.load(this, R.raw.doc1_jager_cond, 1);
        locateMacSound = soundPool.load(this, R.raw.doc1_locate_mac, 1);
        mackintoshSound = soundPool.load(this, R.raw.doc1_mackintosh, 1);
        magsSound = soundPool.load(this, R.raw.doc1_mags, 1);
        medicineSound = soundPool.load(this, R.raw.doc1_medicine, 1);
        mustSound = soundPool.load(this, R.raw.doc1_must, 1);
        possibleSound = soundPool.load(this, R.raw.doc1_possible, 1);
        potentialSound = soundPool.load(this, R.raw.doc1_potential, 1);
        powerIsOnSound = soundPool.load(this, R.raw.doc1_power_is_on, 1);
        preparedSound = soundPool.load(this, R.raw.doc1_prepared, 1);
        prepared2Sound = soundPool.load(this, R.raw.doc1_prepared2, 1);
        refillSound = soundPool.load(this, R.raw.doc1_refill, 1);
        sixAgreedSound = soundPool.load(this, R.raw.doc1_six_agreed, 1);
        soGladSound = soundPool.load(this, R.raw.doc1_so_glad, 1);
        strangeNoiseSound = soundPool.load(this, R.raw.doc1_strange_noise, 1);
        healWithReloadSound = soundPool.load(this, R.raw.doc_heal_with_reload, 1);
        // strategySound is loaded last even though strategyButton is the first button in the
        // layout. Only the field-to-resource pairing matters.
        strategySound = soundPool.load(this, R.raw.doc1_strategy, 1);

        // Set only after all fifty-nine load calls have returned. This is the condition the
        // countdown waits for before it hides the progress bar.
        soundsLoaded = true;
    }

    /**
     * Attaches two listeners to each of the sixty-one buttons: a tap plays the clip, and a long
     * press queues the clip for the set-as dialog. Every button field must already be assigned,
     * which onCreate does before it calls this. Binding can happen while clips are still loading,
     * because each anonymous listener reads the outer fields when it is clicked, not when it is
     * created.
     */
    public void bindListeners()
    {
        // Normal click listeners.
        strategyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads strategySound at click time, so a tap made after loadSounds has stored the
                // id plays the clip even though this listener was attached earlier.
                playSound(strategySound);
            }
        });
        alrightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap and a long press on the same button reach the same clip in two forms: a
                // pool id here, and a raw resource stream in the long-press listener further down.
                playSound(alrightSound);
            }
        });
        c4Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(c4Sound);
            }
        });
        c42Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(c42Sound);
            }
        });
        c43Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(c43Sound);
            }
        });
        ffButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(ffSound);
            }
        });
        fragGrenadeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The four grenade buttons each have their own pool id. They still share the
                // pool's single stream with every other pool button.
                playSound(fragGrenadeSound);
            }
        });
        fragGrenade2Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(fragGrenade2Sound);
            }
        });
        fragGrenade3Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(fragGrenade3Sound);
            }
        });
        fragGrenade4Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(fragGrenade4Sound);
            }
        });
        imOutButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(imOutSound);
            }
        });
        impactButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(impactSound);
            }
        });
        moveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(moveSound);
            }
        });
        noTimeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(noTimeSound);
            }
        });
        notHurtButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(notHurtSound);
            }
        });
        reinforceButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(reinforceSound);
            }
        });
        reinforce2Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(reinforce2Sound);
            }
        });
        reinforce3Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(reinforce3Sound);
            }
        });
        reinforce4Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(reinforce4Sound);
            }
        });
        reloadingButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The pool was created with a limit of one stream, so clips from different pool
                // buttons never play on top of each other, however fast the taps come.
                playSound(reloadingSound);
            }
        });
        reloading2Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(reloading2Sound);
            }
        });
        reloading3Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(reloading3Sound);
            }
        });
        reloading4Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(reloading4Sound);
            }
        });
        reloading5Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(reloading5Sound);
            }
        });
        runNowButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(runNowSound);
            }
        });
        shieldButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(shieldSound);
            }
        });
        stayStillButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(stayStillSound);
            }
        });
        stickCloseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(stickCloseSound);
            }
        });
        takeCareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(takeCareSound);
            }
        });
        agreeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(agreeSound);
            }
        });
        anyLongerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(anyLongerSound);
            }
        });
        betterOptionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the pool clips, this clip runs on its own MediaPlayer. It is not limited
                // by the pool's single stream and can overlap a pool clip. The null check covers a
                // tap before the loader has created the player and a create call that returned
                // null.
                if (betterOptionPlayer != null)
                    betterOptionPlayer.start();
            }
        });
        chanceButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(chanceSound);
            }
        });
        chargeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(chargeSound);
            }
        });
        charge2Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(charge2Sound);
            }
        });
        charge3Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(charge3Sound);
            }
        });
        coordinatedAttackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(coordinatedAttackSound);
            }
        });
        docAttackedButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(docAttackedSound);
            }
        });
        docToDocButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(docToDocSound);
            }
        });
        explosiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(explosiveSound);
            }
        });
        extractionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(extractionSound);
            }
        });
        fullButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(fullSound);
            }
        });
        generatorsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(generatorsSound);
            }
        });
        jagerAttackedButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(jagerAttackedSound);
            }
        });
        jagerCondButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(jagerCondSound);
            }
        });
        locateMacButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(locateMacSound);
            }
        });
        mackintoshButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(mackintoshSound);
            }
        });
        magsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(magsSound);
            }
        });
        medicineButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(medicineSound);
            }
        });
        mustButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(mustSound);
            }
        });
        possibleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(possibleSound);
            }
        });
        potentialButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(potentialSound);
            }
        });
        powerIsOnButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(powerIsOnSound);
            }
        });
        preparedButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(preparedSound);
            }
        });
        prepared2Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(prepared2Sound);
            }
        });
        refillButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(refillSound);
            }
        });
        sixAgreedButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(sixAgreedSound);
            }
        });
        soGladButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(soGladSound);
            }
        });
        strangeNoiseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(strangeNoiseSound);
            }
        });
        trailerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same pattern as betterOptionButton: a dedicated player that stays null until
                // loadSounds creates it.
                if (trailerPlayer != null)
                    trailerPlayer.start();
            }
        });
        healWithReloadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // healWithReloadButton is the last button found in onCreate, at button60, and it
                // is bound last in both the tap group and the long-press group.
                playSound(healWithReloadSound);
            }
        });

        // Long click listeners for all sounds.
        alrightButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // soundType goes back to 0 before the dialog opens, so the field shows that no
                // choice has been made yet. The dialog later sets it to 1, 2 or 3.
                soundType = 0;
                // openRawResource opens a new stream on each long press, so setSoundAs always
                // receives an unread stream. Whatever pendingStream held before is replaced.
                pendingStream = getBaseContext().getResources().openRawResource(R.raw.doc_alright);
                // showSetAsDialog returns right away. The stream stays parked in pendingStream
                // until the user picks an item.
                showSetAsDialog();
                // Returning false leaves the long press unconsumed, so on release the view may
                // also deliver the ordinary click and play the clip.
                return false;
            }
        });
        c4Button.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                soundType = 0;
                pendingStream = getBaseContext().getResources().openRawResource(R.raw.doc_c4);
                showSetAsDialog();
                return false;
            }
        });
        c42Button.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                soundType = 0;
                pendingStream = getBaseContext().getResources().openRawResource( R.raw.doc_c42);
                showSetAsDialog();
                return false;
            }
        });
        c43Button.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                soundType = 0;
                pendingStream = getBaseContext().getResources().openRawResource(R.raw.doc_c43);
                showSetAsDialog();
                return false;
            }
        });
        ffButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                soundType = 0;
                pendingStream = getBaseContext().getResources().openRawResource(R.raw.doc_ff);
                showSetAsDialog();
                return false;
            }
        });
        fragGrenadeButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                soundType = 0;
                // The raw resource is reopened here rather than taken from the pool, because the
                // pool holds decoded audio while setSoundAs needs the resource's own bytes to
                // write the file.
                pendingStream = getBaseContext().getResources().openRawResource(R.raw.doc_frag_grenade);
                showSetAsDialog();
                return false;
            }
        });
        fragGrenade2Button.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                soundType = 0;
                pendingStream = getBaseContext().getResources().openRawResource(R.raw.doc_frag_grenade2);
                showSetAsDialog();
                return false;
            }
        });
        fragGrenade3Button.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                soundType = 0;
                pendingStream = getBaseContext().getResources().openRawResource( R.raw.doc_frag_grenade3);
                showSetAsDialog();
                return false;
            }
        });
        fragGrenade4Button.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                soundType = 0;
                pendingStream = getBaseContext().getResources().openRawResource(R.raw.doc_frag_grenade4);
                showSetAsDialog();
                return false;
            }
        });
        imOutButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                soundType = 0;
                pendingStream = getBaseContext().getResources().openRawResource(R.raw.doc_im_out);
                showSetAsDialog();
                return false;
            }
        });
        impactButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                soundType = 0;
                pendingStream = getBaseContext().getResources().openRawResource(R.raw.doc_impact);
                showSetAsDialog();
                return false;
            }
        });
        moveButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                soundType = 0;
                pendingStream = getBaseContext().getResources().openRawResource(R.raw.doc_move);
                showSetAsDialog();
                return false;
            }
        });
        noTimeButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                soundType = 0;
                pendingStream = getBaseContext().getResources().openRawResource(R.raw.doc_no_time);
                showSetAsDialog();
                return false;
            }
        });
        notHurtButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                soundType = 0;
                pendingStream = getBaseContext().getResources().openRawResource(R.raw.doc_not_hurt);
                showSetAsDialog();
                return false;
            }
        });
        reinforceButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                soundType = 0;
                pendingStream = getBaseContext().getResources().openRawResource(R.raw.doc_reinforce);
                showSetAsDialog();
                return false;
            }
        });
        reinforce2Button.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                soundType = 0;
                pendingStream = getBaseContext().getResources().openRawResource(R.raw.doc_reinforce2);
                showSetAsDialog();
                return false;
            }
        });
        reinforce3Button.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                soundType = 0;
                pendingStream = getBaseContext().getResources().openRawResource(R.raw.doc_reinforce3);
                showSetAsDialog();
                return false;
            }
        });
        reinforce4Button.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                soundType = 0;
                pendingStream = getBaseContext().getResources().openRawResource(R.raw.doc_reinforce4);
                showSetAsDialog();
                return false;
            }
        });
        reloadingButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                soundType = 0;
                pendingStream = getBaseContext().getResources().openRawResource(R.raw.doc_reloading);
                showSetAsDialog();
                return false;
            }
        });
        reloading2Button.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                soundType = 0;
                pendingStream = getBaseContext().getResources().openRawResource( R.raw.doc_reloading2);
                showSetAsDialog();
                return false;
            }
        });
        reloading3Button.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                soundType = 0;
                pendingStream = getBaseContext().getResources().openRawResource( R.raw.doc_reloading3);
                showSetAsDialog();
                return false;
            }
        });
        reloading4Button.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                soundType = 0;
                pendingStream = getBaseContext().getResources().openRawResource(R.raw.doc_reloading4);
                showSetAsDialog();
                return false;
            }
        });
        reloading5Button.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                soundType = 0;
                pendingStream = getBaseContext().getResources().openRawResource(R.raw.doc_reloading5);
                showSetAsDialog();
                return false;
            }
        });
        runNowButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                soundType = 0;
                pendingStream = getBaseContext().getResources().openRawResource(R.raw.doc_run_now);
                showSetAsDialog();
                return false;
            }
        });
        shieldButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                soundType = 0;
                pendingStream = getBaseContext().getResources().openRawResource(R.raw.doc_shield);
                showSetAsDialog();
                return false;
            }
        });
        stayStillButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                soundType = 0;
                pendingStream = getBaseContext().getResources().openRawResource(R.raw.doc_stay_still);
                showSetAsDialog();
                return false;
            }
        });
        stickCloseButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                soundType = 0;
                pendingStream = getBaseContext().getResources().openRawResource( R.raw.doc_stick_close);
                showSetAsDialog();
                return false;
            }
        });
        takeCareButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                soundType = 0;
                pendingStream = getBaseContext().getResources().openRawResource(R.raw.doc_take_care);
                showSetAsDialog();
                return false;
            }
        });
        agreeButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                soundType = 0;
                pendingStream = getBaseContext().getResources().openRawResource( R.raw.doc1_agree);
                showSetAsDialog();
                return false;
            }
        });
        anyLongerButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                soundType = 0;
                pendingStream = getBaseContext().getResources().openRawResource( R.raw.doc1_any_longer);
                showSetAsDialog();
                return false;
            }
        });
        betterOptionButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                soundType = 0;
                // This opens the same raw resource that betterOptionPlayer plays. The saved file
                // is that clip even though taps on this button go through MediaPlayer.
                pendingStream = getBaseContext().getResources().openRawResource( R.raw.doc1_better_option);
                showSetAsDialog();
                return false;
            }
        });
        chanceButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                soundType = 0;
                pendingStream = getBaseContext().getResources().openRawResource( R.raw.doc1_chance);
                showSetAsDialog();
                return false;
            }
        });
        chargeButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                soundType = 0;
                pendingStream = getBaseContext().getResources().openRawResource(R.raw.doc1_charge);
                showSetAsDialog();
                return false;
            }
        });
        charge2Button.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                soundType = 0;
                pendingStream = getBaseContext().getResources().openRawResource(R.raw.doc1_charge2);
                showSetAsDialog();
                return false;
            }
        });
        charge3Button.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                soundType = 0;
                pendingStream = getBaseContext().getResources().openRawResource(R.raw.doc1_charge3);
                showSetAsDialog();
                return false;
            }
        });
        coordinatedAttackButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                soundType = 0;
                pendingStream = getBaseContext().getResources().openRawResource( R.raw.doc1_coordinated_attack);
                showSetAsDialog();
                return false;
            }
        });
        docAttackedButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                soundType = 0;
                pendingStream = getBaseContext().getResources().openRawResource(R.raw.doc1_doc_attacked);
                showSetAsDialog();
                return false;
            }
        });
        docToDocButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                soundType = 0;
                pendingStream = getBaseContext().getResources().openRawResource( R.raw.doc1_doc_to_doc);
                showSetAsDialog();
                return false;
            }
        });
        explosiveButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                soundType = 0;
                pendingStream = getBaseContext().getResources().openRawResource( R.raw.doc1_explosive);
                showSetAsDialog();
                return false;
            }
        });
        extractionButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                soundType = 0;
                pendingStream = getBaseContext().getResources().openRawResource(R.raw.doc1_extraction);
                showSetAsDialog();
                return false;
            }
        });
        fullButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                soundType = 0;
                pendingStream = getBaseContext().getResources().openRawResource(R.raw.doc1_full);
                showSetAsDialog();
                return false;
            }
        });
        generatorsButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                soundType = 0;
                pendingStream = getBaseContext().getResources().openRawResource(R.raw.doc1_generators);
                showSetAsDialog();
                return false;
            }
        });
        jagerAttackedButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                soundType = 0;
                pendingStream = getBaseContext().getResources().openRawResource( R.raw.doc1_jager_attacked);
                showSetAsDialog();
                return false;
            }
        });
        jagerCondButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                soundType = 0;
                pendingStream = getBaseContext().getResources().openRawResource( R.raw.doc1_jager_cond);
                showSetAsDialog();
                return false;
            }
        });
        locateMacButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                soundType = 0;
                pendingStream = getBaseContext().getResources().openRawResource( R.raw.doc1_locate_mac);
                showSetAsDialog();
                return false;
            }
        });
        mackintoshButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                soundType = 0;
                pendingStream = getBaseContext().getResources().openRawResource(R.raw.doc1_mackintosh);
                showSetAsDialog();
                return false;
            }
        });
        magsButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                soundType = 0;
                pendingStream = getBaseContext().getResources().openRawResource(R.raw.doc1_mags);
                showSetAsDialog();
                return false;
            }
        });
        medicineButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                soundType = 0;
                pendingStream = getBaseContext().getResources().openRawResource(R.raw.doc1_medicine);
                showSetAsDialog();
                return false;
            }
        });
        mustButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                soundType = 0;
                pendingStream = getBaseContext().getResources().openRawResource(R.raw.doc1_must);
                showSetAsDialog();
                return false;
            }
        });
        possibleButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                soundType = 0;
                pendingStream = getBaseContext().getResources().openRawResource(R.raw.doc1_possible);
                showSetAsDialog();
                return false;
            }
        });
        potentialButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                soundType = 0;
                pendingStream = getBaseContext().getResources().openRawResource(R.raw.doc1_potential);
                showSetAsDialog();
                return false;
            }
        });
        powerIsOnButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                soundType = 0;
                pendingStream = getBaseContext().getResources().openRawResource( R.raw.doc1_power_is_on);
                showSetAsDialog();
                return false;
            }
        });
        preparedButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                soundType = 0;
                pendingStream = getBaseContext().getResources().openRawResource( R.raw.doc1_prepared);
                showSetAsDialog();
                return false;
            }
        });
        prepared2Button.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                soundType = 0;
                pendingStream = getBaseContext().getResources().openRawResource( R.raw.doc1_prepared2);
                showSetAsDialog();
                return false;
            }
        });
        refillButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                soundType = 0;
                pendingStream = getBaseContext().getResources().openRawResource( R.raw.doc1_refill);
                showSetAsDialog();
                return false;
            }
        });
        sixAgreedButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                soundType = 0;
                pendingStream = getBaseContext().getResources().openRawResource( R.raw.doc1_six_agreed);
                showSetAsDialog();
                return false;
            }
        });
        soGladButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                soundType = 0;
                pendingStream = getBaseContext().getResources().openRawResource(R.raw.doc1_so_glad);
                showSetAsDialog();
                return false;
            }
        });
        strangeNoiseButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                soundType = 0;
                pendingStream = getBaseContext().getResources().openRawResource(R.raw.doc1_strange_noise);
                showSetAsDialog();
                return false;
            }
        });
        trailerButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                soundType = 0;
                // As with betterOptionButton, the long press saves the resource that trailerPlayer
                // plays rather than a pool clip.
                pendingStream = getBaseContext().getResources().openRawResource(R.raw.doc_trailer);
                showSetAsDialog();
                return false;
            }
        });
        strategyButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                soundType = 0;
                // strategyButton is tapped through the pool like most buttons, and its long press
                // saves the same doc1_strategy resource that the pool loaded.
                pendingStream = getBaseContext().getResources().openRawResource(R.raw.doc1_strategy);
                showSetAsDialog();
                return false;
            }
        });
        healWithReloadButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                soundType = 0;
                // This is the last binding, and after it every button carries both a tap listener
                // and a long-press listener.
                pendingStream = getBaseContext().getResources().openRawResource(R.raw.doc_heal_with_reload);
                showSetAsDialog();
                return false;
            }
        });
    }

    /**
     * Type code shared by the long-press listeners, the dialog and setSoundAs. A value of 0 means
     * no choice yet, 1 means ringtone, 2 notification and 3 alarm.
     */
    int soundType = 0;

    /**
     * Builds a fresh list dialog on each call. Picking an item closes the dialog and runs
     * setSoundAs synchronously on the UI thread, so the file write and the MediaStore calls happen
     * there. Closing the dialog without a pick makes no call and leaves pendingStream as it is.
     */
    public void showSetAsDialog()
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogCustom);

        builder.setTitle("Set this sound as:");
        // The order of this array fixes the mapping in the switch below: the type code is the list
        // position plus one. Reordering the labels without the cases would apply the wrong type.
        final CharSequence[] array = {"Ringtone", "Notification", "Alarm"};

        builder.setItems(array, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                // Example: tapping Alarm gives which = 2, so soundType becomes 3, setSoundAs
                // writes r6sAlarm and applies it through TYPE_ALARM. An index with no case sets
                // nothing and calls nothing.
                switch(which)
                {
                    case 0:
                        soundType = 1;
                        setSoundAs(soundType, pendingStream);
                        break;
                    case 1:
                        soundType = 2;
                        setSoundAs(soundType, pendingStream);
                        break;
                    case 2:
                        soundType = 3;
                        setSoundAs(soundType, pendingStream);
                        break;
                }
            }
        });

        // The dialog takes the AlertDialogCustom style that was passed to the builder.
        AlertDialog mDialog = builder.create();
        mDialog.show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // The order in onCreate matters. The layout must be set before any findViewById. The
        // buttons must be found before bindListeners dereferences them. soundPool must exist
        // before startLoading, or the loader's null check would make it return without loading
        // anything.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_doc_pg);
        Toolbar toolbar = (Toolbar)findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // Recognize the progress bar.
        progressBar = (ProgressBar)findViewById(R.id.progressBar);
        // The bar is visible from the start because clips load in the background. The countdown
        // below hides it.
        progressBar.setVisibility(View.VISIBLE);

        // Recognize buttons
        strategyButton = (Button)findViewById(R.id.button0);
        // Each layout id buttonN maps to one field, and these lookups, not the order of the field
        // declarations, decide which button plays which clip. For example, button31 becomes
        // betterOptionButton, which plays through its MediaPlayer.
        alrightButton = (Button)findViewById(R.id.button1);
        c4Button = (Button)findViewById(R.id.button2);
        c42Button = (Button)findViewById(R.id.button3);
        c43Button = (Button)findViewById(R.id.button4);
        ffButton = (Button)findViewById(R.id.button5);
        fragGrenadeButton = (Button)findViewById(R.id.button6);
        fragGrenade2Button = (Button)findViewById(R.id.button7);
        fragGrenade3Button = (Button)findViewById(R.id.button8);
        fragGrenade4Button = (Button)findViewById(R.id.button9);
        imOutButton = (Button)findViewById(R.id.button10);
        impactButton = (Button)findViewById(R.id.button11);
        moveButton = (Button)findViewById(R.id.button12);
        noTimeButton = (Button)findViewById(R.id.button13);
        notHurtButton = (Button)findViewById(R.id.button14);
        reinforceButton = (Button)findViewById(R.id.button15);
        reinforce2Button = (Button)findViewById(R.id.button16);
        reinforce3Button = (Button)findViewById(R.id.button17);
        reinforce4Button = (Button)findViewById(R.id.button18);
        reloadingButton = (Button)findViewById(R.id.button19);
        reloading2Button = (Button)findViewById(R.id.button20);
        reloading3Button = (Button)findViewById(R.id.button21);
        reloading4Button = (Button)findViewById(R.id.button22);
        reloading5Button = (Button)findViewById(R.id.button23);
        runNowButton = (Button)findViewById(R.id.button24);
        shieldButton = (Button)findViewById(R.id.button25);
        stayStillButton = (Button)findViewById(R.id.button26);
        stickCloseButton = (Button)findViewById(R.id.button27);
        takeCareButton = (Button)findViewById(R.id.button28);
        agreeButton = (Button)findViewById(R.id.button29);
        anyLongerButton = (Button)findViewById(R.id.button30);
        betterOptionButton = (Button)findViewById(R.id.button31);
        chanceButton = (Button)findViewById(R.id.button32);
        chargeButton = (Button)findViewById(R.id.button33);
        charge2Button = (Button)findViewById(R.id.button34);
        charge3Button = (Button)findViewById(R.id.button35);
        coordinatedAttackButton = (Button)findViewById(R.id.button36);
        docAttackedButton = (Button)findViewById(R.id.button37);
        docToDocButton = (Button)findViewById(R.id.button38);
        explosiveButton = (Button)findViewById(R.id.button39);
        extractionButton = (Button)findViewById(R.id.button40);
        fullButton = (Button)findViewById(R.id.button41);
        generatorsButton = (Button)findViewById(R.id.button42);
        jagerAttackedButton = (Button)findViewById(R.id.button43);
        jagerCondButton = (Button)findViewById(R.id.button44);
        locateMacButton = (Button)findViewById(R.id.button45);
        mackintoshButton = (Button)findViewById(R.id.button46);
        magsButton = (Button)findViewById(R.id.button47);
        medicineButton = (Button)findViewById(R.id.button48);
        mustButton = (Button)findViewById(R.id.button49);
        possibleButton = (Button)findViewById(R.id.button50);
        potentialButton = (Button)findViewById(R.id.button51);
        powerIsOnButton = (Button)findViewById(R.id.button52);
        preparedButton = (Button)findViewById(R.id.button53);
        prepared2Button = (Button)findViewById(R.id.button54);
        refillButton = (Button)findViewById(R.id.button55);
        sixAgreedButton = (Button)findViewById(R.id.button56);
        soGladButton = (Button)findViewById(R.id.button57);
        strangeNoiseButton = (Button)findViewById(R.id.button58);
        trailerButton = (Button)findViewById(R.id.button59);
        healWithReloadButton = (Button)findViewById(R.id.button60);

        // Create a soundpool to play yer sounds from.
        soundPool = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
        // The pool created just above plays at most one stream at a time on the music stream, so
        // the media volume controls it. From this call on, the loader thread and the UI thread
        // both touch the sound fields.
        startLoading();

        // Set the buttons on the specified event listeners.
        bindListeners();

        // Ticks once a second for 30 seconds. Each tick checks soundsLoaded, so the bar hides at
        // the first tick after loading finishes. If loading finishes at 2.4 s, the tick near 3 s
        // hides it. Only ticks within those 30 seconds check the flag.
        new CountDownTimer(30000, 1000) {

            public void onTick(long millisUntilFinished) {

                // GONE, unlike INVISIBLE, also frees the bar's space in the layout. Repeating the
                // call on later ticks changes nothing.
                if(soundsLoaded)
                    progressBar.setVisibility(View.GONE);
            }

            // No final action runs: after the last tick the bar stays in whatever state the ticks
            // left it.
            public void onFinish() { }
        }.start();
    }

    @Override
    public synchronized void onDestroy()
    {
        // The synchronized modifier shares the activity's lock with loadSounds. Teardown therefore
        // waits for a loader already in progress and then frees what it created. Releasing the
        // pool makes every stored sound id meaningless.
        super.onDestroy();
        soundPool.release();
        // Nulling the field makes a loader that has not yet entered loadSounds see null and
        // return, instead of loading into a released pool.
        soundPool = null;
        // The players can still be null here if loading never reached them or if create failed,
        // which is why each is checked before release.
        if (trailerPlayer != null)
            trailerPlayer.release();
        if (betterOptionPlayer != null)
            betterOptionPlayer.release();
        // Clearing the fields after release makes the tap listeners' null checks skip these
        // players if a click still arrives.
        trailerPlayer = null;
        betterOptionPlayer = null;
    }

}
