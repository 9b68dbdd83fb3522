/*
 * Runs a soundboard screen of 53 buttons, each tied to one raw audio clip. A tap plays the clip; a
 * long press offers to copy it to external storage and make it the ringtone, notification or alarm
 * sound. onCreate builds the views and a SoundPool, then starts a background thread that queues
 * every clip into the pool, while a timer polls a flag to hide the progress bar. Long presses keep
 * an open resource stream and show a three-item dialog, and the chosen item goes to
 * saveAndSetSound. The pool is released once, by onDestroy or by the loader, both synchronized on
 * the activity.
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
 * Holds parallel sets of state: a Button field, an int sound ID field and a raw resource per clip,
 * matched only by the order in which onCreate, loadSounds and setButtonListeners handle them.
 * Adding a clip means touching all three places plus the layout id it is looked up by.
 */
public class montagne_pg extends AppCompatActivity {

    /**
     * Filled in onCreate from R.id.button1 to R.id.button53 in the order listed there, not the
     * order declared here, so blewButton is button1 and shieldDownButton is button53. Each must be
     * non-null before setButtonListeners runs, because that method calls a setter on every one of
     * them.
     */
    private Button blewButton, ceasefireButton, changeMagsButton, chargeButton, charge2Button, countOnMeButton,
            coveredButton, firstAidButton, firstAid2Button, firstAid3Button, followMeButton, followMe2Button,
            followMe3Button, followMe4Button, followMe5Button, forAWhileButton, friendlyFireButton, getYouOutButton,
            getYouOut2Button, grenadeButton, grenade2Button, grenade3Button, hostageButton, moveForwardButton,
            needMeButton, outOfAmmoButton, outOfAmmo2Button, outOfAmmo3Button, proceedSlowlyButton, proteccButton,
            quickButton, runButton, safetyButton, shitButton, smokeButton, stayCalmButton, stayCloseButton,
            stayClose2Button, stayClose3Button, stayClose4Button,stayHereButton,stayHere2Button,stayHere3Button,
            stayInFormButton,stayPutButton,takePointButton,takingCareButton,targetProteccButton,targetsReloadButton,
            withMeButton, withMe2Button, shieldUpButton, shieldDownButton;
    /**
     * SoundPool sample IDs returned by load. Each stays 0 until the loader thread assigns it, so a
     * tap that arrives earlier passes 0 to play. The loader thread writes these fields and the
     * click handlers read them on the main thread.
     */
    public int needMeSound, outOfAmmoSound, outOfAmmo2Sound, outOfAmmo3Sound, proceedSlowlySound, ceasefireSound,
			  proteccSound, quickSound, runSound, safetySound, shitSound, smokeSound, stayCalmSound, stayCloseSound,
              stayClose2Sound, stayClose3Sound, changeMagsSound, stayClose4Sound, stayHereSound, stayHere2Sound,
              stayHere3Sound, stayInFormSound, stayPutSound, takePointSound, takingCareSound, targetProteccSound,
              targetsReloadSound, withMeSound, withMe2Sound, shieldUpSound, shieldDownSound,
              chargeSound, charge2Sound, countOnMeSound, coveredSound, firstAidSound, firstAid2Sound, firstAid3Sound,
              followMeSound, followMe2Sound, followMe3Sound, followMe4Sound, followMe5Sound, forAWhileSound,
              friendlyFireSound, getYouOutSound, getYouOut2Sound, blewSound, grenadeSound, grenade2Sound, grenade3Sound,
              hostageSound, moveForwardSound;
    /**
     * Created in onCreate before the loader starts, and set to null after release by whichever of
     * onDestroy or loadSounds runs the release. Any use after that point sees null.
     */
    private SoundPool soundPool;
    /**
     * Set by a long press to a freshly opened raw resource stream, then read once by
     * saveAndSetSound, which closes it after reading. A second long press before a dialog choice
     * replaces the reference with a new stream for the newer button.
     */
    InputStream pendingSoundStream;

    // Declare progress bar variable
    ProgressBar progressBar;

    /**
     * Wraps loadSounds so that the 53 load calls run on a separate thread rather than inside
     * onCreate on the main thread.
     */
    private Runnable loaderTask = new Runnable() {
        public void run() {
            loadSounds();
        }
    };

    /**
     * Becomes true inside the synchronized block at the end of loadSounds, after every load call
     * has returned an ID. The pool may still be decoding clips at that point, since SoundPool.load
     * returns before decoding finishes. The timer reads the flag to hide the progress bar, and
     * onDestroy reads it under the same lock to decide who releases the pool.
     */
    boolean soundsLoaded = false;
    /**
     * Set in onDestroy when the loader thread has not finished yet; the loader then frees the pool.
     */
    private boolean destroyed = false;
    /**
     * Category code shared between the dialog and saveAndSetSound: 1 is ringtone, 2 notification,
     * 3 alarm, and 0 is none chosen. A long press sets it to 0, and the dialog sets it to 1, 2 or
     * 3 just before calling saveAndSetSound.
     */
    int selectedUsage = 0;

    /**
     * A null thread group makes the new thread join the caller's group; the thread ends on its own
     * when loadSounds returns, and no reference to it is kept.
     */
    private void startLoadingThread() {
        Thread loaderThread = new Thread(null, loaderTask, "Background");
        loaderThread.start();
    }

    /**
     * Copies the clip behind sourceStream to a file under external storage, registers that file in
     * the audio MediaStore, and for usage 1, 2 or 3 makes it the system default of that kind. It
     * stops early with a toast if storage permission is missing or the file write throws. In this
     * file it is called only from the dialog with usage 1 to 3; any other value still writes a
     * file named r6s, adds no title and leaves every system default unchanged.
     */
    public void saveAndSetSound(int selectedUsage, InputStream sourceStream) {

        // Check if app has permission for managing device storage
        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            // Without write permission nothing is read or written, and the toast tells the user
            // why; the early return also skips the reset of selectedUsage at the end.
            Toast t = Toast.makeText(getApplicationContext(), "To set sound, " +
                    "app needs permission to manage device storage!",Toast.LENGTH_LONG);
            int gravity = t.getGravity();
            t.show();
            return;
        }

        //convert a sound from resources to a byte array
        byte[] bytesArray = null;
        try {
            // The buffer is sized from available() and filled by a single read call. For a clip of
            // 48000 bytes that reports all of them, the array has 48000 entries and the file
            // written below gets the same 48000 bytes. If reading throws, the array keeps whatever
            // was read so far.
            bytesArray = new byte[sourceStream.available()];
            sourceStream.read(bytesArray);
            // Closing here means the stream behind pendingSoundStream is spent after one use.
            // Setting the same clip again needs a new long press, which opens a fresh stream.
            sourceStream.close();
        } catch (IOException e) {
        }

        //save it as a new file
        String locationPath = Environment.getExternalStorageDirectory().getPath() + "/media/audio/";
        // The file name depends only on the category, so each category has one fixed file.
        // Example: usage 2 gives <external storage>/media/audio/r6sNotification. Setting a second
        // notification clip overwrites that same file instead of adding a new one.
        String soundFileName;
        if (selectedUsage == 1) {soundFileName = "r6sRingtone";} else if (selectedUsage == 2) {soundFileName = "r6sNotification";} else if (selectedUsage == 3) {soundFileName = "r6sAlarm";} else {soundFileName = "r6s";}
        String soundFile = locationPath+soundFileName;
        File folder = new File(locationPath);
        // mkdirs creates the media/audio folder and any missing parent folders when they are
        // absent.
        if (!folder.exists()) {
            File wallpaperDirectory = new File(locationPath);
            wallpaperDirectory.mkdirs();
        }
        try {
            FileOutputStream stream = null;
            // FileOutputStream truncates an existing file of the same name, so the bytes of the
            // clip set earlier for this category are replaced in full by the new clip.
            stream = new FileOutputStream(locationPath + soundFileName);
            stream.write(bytesArray);
            stream.flush();
            stream.close();
        } catch (IOException e) {
            // The method returns before any MediaStore or settings call, so on a write failure the
            // current defaults are left unchanged.
            Toast.makeText(getApplicationContext(), "Could not save sound!", Toast.LENGTH_LONG).show();
            return;
        }

        //register the file in the media store
        Uri uri = null;
        // The path is rebuilt from the same two parts used for the write, so f names exactly the
        // file just written.
        String path = locationPath + soundFileName;
        final File f = new File(path);
        if(path != null) {

            ContentValues values = new ContentValues();
            // The absolute path stored under DATA is the same string the delete below matches on,
            // which ties the old row and the new row to one file.
            values.put(MediaStore.MediaColumns.DATA, f.getAbsolutePath());
            if (selectedUsage == 1) {
                values.put(MediaStore.MediaColumns.TITLE, "r6sRingtone");
            } else if (selectedUsage == 2) {
                values.put(MediaStore.MediaColumns.TITLE, "r6sNotification");
            } else if (selectedUsage == 3) {
                values.put(MediaStore.MediaColumns.TITLE, "r6sAlarm");
            }
            // The MIME type is fixed for every clip, whatever format the raw resource actually
            // holds.
            values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");
            // Read after the write has finished, so SIZE reports the bytes just written, for
            // example 48000 in the earlier case.
            values.put(MediaStore.MediaColumns.SIZE, f.length());

            values.put(MediaStore.Audio.Media.ARTIST, getString(R.string.app_name));
            // All four flags are set whatever category was chosen, so the entry is marked as
            // ringtone, notification, alarm and music at once, not only as the kind being set.
            values.put(MediaStore.Audio.Media.IS_RINGTONE, true);
            values.put(MediaStore.Audio.Media.IS_NOTIFICATION, true);
            values.put(MediaStore.Audio.Media.IS_ALARM, true);
            values.put(MediaStore.Audio.Media.IS_MUSIC, true);

            // The content URI is picked from the file path, which here lies under external
            // storage.
            Uri mediaCentralUri = MediaStore.Audio.Media.getContentUriForPath(f.getAbsolutePath());

            //set already created sound on new location and set it
            getContentResolver().delete(mediaCentralUri, MediaStore.MediaColumns.DATA + "=\"" + f.getAbsolutePath() + "\"", null);
            // The delete just before this removes any earlier row with the same DATA path. Because
            // each category reuses one file name, repeated sets keep a single row per file rather
            // than adding a new one each time. insert returns the URI of the new row, or null if
            // the row was not created.
            uri = getContentResolver().insert(mediaCentralUri, values);
            // Success starts from whether the insert produced a row; the settings calls below can
            // only turn it to false.
            boolean soundSet = uri != null;
            if (selectedUsage == 1) {
                try {
                    // Writes the system default ringtone setting. Any Throwable from this call is
                    // caught, marks the attempt as failed and shows the system-settings message
                    // instead of the success toast.
                    RingtoneManager.setActualDefaultRingtoneUri(this,
                            RingtoneManager.TYPE_RINGTONE,
                            uri);
                } catch (Throwable t) {
                    soundSet = false;
                    Toast.makeText(getApplicationContext(),"To set sound, " +
                            "app needs permission to manage system settings!",Toast.LENGTH_LONG).show();
                }
            } else if (selectedUsage == 2) {
                // Same setting call for the notification slot, with the same message on failure.
                try {
                    RingtoneManager.setActualDefaultRingtoneUri(this,
                            RingtoneManager.TYPE_NOTIFICATION,
                            uri);
                } catch (Throwable t) {
                    soundSet = false;
                    Toast.makeText(getApplicationContext(),"To set sound, " +
                            "app needs permission to manage system settings!",Toast.LENGTH_LONG).show();
                }
            } else if (selectedUsage == 3) {
                try {
                    // Same pattern for the alarm slot; only the ringtone type passed to the call
                    // differs.
                    RingtoneManager.setActualDefaultRingtoneUri(this,
                            RingtoneManager.TYPE_ALARM,
                            uri);
                } catch (Throwable t) {
                    soundSet = false;
                    Toast.makeText(getApplicationContext(),"To set sound, " +
                            "app needs permission to manage system settings!",Toast.LENGTH_LONG).show();
                }
            }
            // The success toast appears only when the insert returned a URI and no settings call
            // threw.
            if (soundSet) {
                Toast.makeText(getApplicationContext(),"Sound set successfully!",Toast.LENGTH_SHORT).show();
            }
        }

        // Clears the field only on this path, after the MediaStore step; the two early returns
        // above leave it at the value the dialog set.
        this.selectedUsage = 0;
    }

    /**
     * Plays the sample at full volume on both channels, priority 0, no looping (loop 0) and normal
     * speed (rate 1). The returned stream ID is discarded, so a playing clip cannot be stopped
     * from here. Because the pool is built with a limit of one stream, at most one clip plays at a
     * time.
     */
    public void playSound(int sound){
        soundPool.play(sound, 1, 1, 0, 0, 1);
    }

    /**
     * Runs on the loader thread and queues each raw clip into the pool, storing the returned ID in
     * the matching field. The last argument to each load is the load priority, kept at 1
     * throughout. After all 53 calls, it publishes completion under the activity lock and, if the
     * screen was already destroyed, releases the pool itself.
     */
    public void loadSounds() {
        blewSound = soundPool.load(this, R.raw.montagne_blew, 1);
        ceasefireSound = soundPool.load(this, R.raw.montagne_ceasefire, 1);
        changeMagsSound = soundPool.load(this, R.raw.montagne_change_mags, 1);
        chargeSound = soundPool.load(this, R.raw.montagne_charge, 1);
        charge2Sound = soundPool.load(this, R.raw.montagne_charge2, 1);
        countOnMeSound = soundPool.load(this, R.raw.montagne_count_on_me, 1);
        coveredSound = soundPool.load(this, R.raw.montagne_covered, 1);
        firstAidSound = soundPool.load(this, R.raw.montagne_first_aid, 1);
        firstAid2Sound = soundPool.load(this, R.raw.montagne_first_aid2, 1);
        firstAid3Sound = soundPool.load(this, R.raw.montagne_first_aid3, 1);
        followMeSound = soundPool.load(this, R.raw.montagne_follow_me, 1);
        followMe2Sound = soundPool.load(this, R.raw.montagne_follow_me2, 1);
        followMe3Sound = soundPool.load(this, R.raw.montagne_follow_me3, 1);
        followMe4Sound = soundPool.load(this, R.raw.montagne_follow_me4, 1);
        followMe5Sound = soundPool.load(this, R.raw.montagne_follow_me5, 1);
        forAWhileSound = soundPool.load(this, R.raw.montagne_for_a_while, 1);
        friendlyFireSound = soundPool.load(this, R.raw.montagne_friendly_fire, 1);
        getYouOutSound = soundPool.load(this, R.raw.montagne_get_you_out, 1);
        getYouOut2Sound = soundPool.load(this, R.raw.montagne_get_you_out2, 1);
        grenadeSound = soundPool.load(this, R.raw.montagne_grenade, 1);
        grenade2Sound = soundPool.load(this, R.raw.montagne_grenade2, 1);
        grenade3Sound = soundPool.load(this, R.raw.montagne_grenade3, 1);
        hostageSound = soundPool.load(this, R.raw.montagne_hostage, 1);
        moveForwardSound = soundPool.load(this, R.raw.montagne_move_forward, 1);
        needMeSound = soundPool.load(this, R.raw.montagne_need_me, 1);
        outOfAmmoSound = soundPool.load(this, R.raw.montagne_out_of_ammo, 1);
        outOfAmmo2Sound = soundPool.load(this, R.raw.montagne_out_of_ammo2, 1);
        outOfAmmo3Sound = soundPool.load(this, R.raw.montagne_out_of_ammo3, 1);
        proceedSlowlySound = soundPool.load(this, R.raw.montagne_proceed_slowly, 1);
        proteccSound = soundPool.load(this, R.raw.montagne_protecc, 1);
        quickSound = soundPool.load(this, R.raw.montagne_quick, 1);
        runSound = soundPool.load(this, R.raw.montagne_run, 1);
        safetySound = soundPool.load(this, R.raw.montagne_safety, 1);
        shitSound = soundPool.load(this, R.raw.montagne_shit, 1);
        smokeSound = soundPool.load(this, R.raw.montagne_smoke, 1);
        stayCalmSound = soundPool.load(this, R.raw.montagne_stay_calm, 1);
        stayCloseSound = soundPool.load(this, R.raw.montagne_stay_close, 1);
        stayClose2Sound = soundPool.load(this, R.raw.montagne_stay_close2, 1);
        stayClose3Sound = soundPool.load(this, R.raw.montagne_stay_close3, 1);
        stayClose4Sound = soundPool.load(this, R.raw.montagne_stay_close4, 1);
        stayHereSound = soundPool.load(this, R.raw.montagne_stay_here, 1);
        stayHere2Sound = soundPool.load(this, R.raw.montagne_stay_here2, 1);
        stayHere3Sound = soundPool.load(this, R.raw.montagne_stay_here3, 1);
        stayInFormSound = soundPool.load(this, R.raw.montagne_stay_in_form, 1);
        stayPutSound = soundPool.load(this, R.raw.montagne_stay_put, 1);
        takePointSound = soundPool.load(this, R.raw.montagne_take_point, 1);
        takingCareSound = soundPool.load(this, R.raw.montagne_taking_care, 1);
        targetProteccSound = soundPool.load(this, R.raw.montagne_target_protecc, 1);
        targetsReloadSound = soundPool.load(this, R.raw.montagne_targets_reload, 1);
        withMeSound = soundPool.load(this, R.raw.montagne_with_me, 1);
        withMe2Sound = soundPool.load(this, R.raw.montagne_with_me2, 1);
        shieldUpSound = soundPool.load(this, R.raw.montagne_shield_up, 1);
        shieldDownSound = soundPool.load(this, R.raw.montagne_shield_down, 1);
        // The lock matches the one in onDestroy, so exactly one side sees the other's flag and
        // exactly one side releases the pool. If onDestroy runs first it sets destroyed and the
        // branch below releases. If this block runs first, onDestroy finds soundsLoaded true and
        // releases the pool itself.
        synchronized (this) {
            soundsLoaded = true;
            // destroyed is true only when onDestroy ran while loading was still in progress, so
            // the pool is freed here once the last load call has returned.
            if (destroyed) {
                soundPool.release();
                soundPool = null;
            }
        }
    }

    /**
     * Gives every one of the 53 buttons a tap listener that plays its clip and a long-press
     * listener that prepares that same clip for the set-sound dialog. It must run after the button
     * fields are assigned in onCreate.
     */
    public void setButtonListeners(){

        // Each anonymous listener reads its sound field when the click happens, not when it is
        // registered. That is why listeners set up before the loader finishes still get the real
        // ID once loadSounds has stored it.
        blewButton.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View arg0){
                playSound(blewSound);
            }
        });
        ceasefireButton.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View arg0){
                playSound(ceasefireSound);
            }
        });
        changeMagsButton.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View arg0){
                playSound(changeMagsSound);
            }
        });
        chargeButton.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View arg0){
                playSound(chargeSound);
            }
        });
        charge2Button.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View arg0){
                playSound(charge2Sound);
            }
        });
        countOnMeButton.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View arg0){
                playSound(countOnMeSound);
            }
        });
        coveredButton.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View arg0){
                playSound(coveredSound);
            }
        });
        firstAidButton.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View arg0){
                playSound(firstAidSound);
            }
        });
        firstAid2Button.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View arg0){
                playSound(firstAid2Sound);
            }
        });
        firstAid3Button.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View arg0){
                playSound(firstAid3Sound);
            }
        });
        followMeButton.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View arg0){
                playSound(followMeSound);
            }
        });
        followMe2Button.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View arg0){
                playSound(followMe2Sound);
            }
        });
        followMe3Button.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View arg0){
                playSound(followMe3Sound);
            }
        });
        followMe4Button.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View arg0){
                playSound(followMe4Sound);
            }
        });
        followMe5Button.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View arg0){
                playSound(followMe5Sound);
            }
        });
        forAWhileButton.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View arg0){
                playSound(forAWhileSound);
            }
        });
        friendlyFireButton.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View arg0){
                playSound(friendlyFireSound);
            }
        });
        getYouOutButton.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View arg0){
                playSound(getYouOutSound);
            }
        });
        getYouOut2Button.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View arg0){
                playSound(getYouOut2Sound);
            }
        });
        grenadeButton.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View arg0){
                playSound(grenadeSound);
            }
        });
        grenade2Button.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View arg0){
                playSound(grenade2Sound);
            }
        });
        grenade3Button.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View arg0){
                playSound(grenade3Sound);
            }
        });
        hostageButton.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View arg0){
                playSound(hostageSound);
            }
        });
        moveForwardButton.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View arg0){
                playSound(moveForwardSound);
            }
        });
        // The tap handlers differ only in which ID field they pass to playSound; the field has to
        // be the one loaded from the same resource as the long-press handler for that button.
        needMeButton.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View arg0){
                playSound(needMeSound);
            }
        });
        outOfAmmoButton.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View arg0){
                playSound(outOfAmmoSound);
            }
        });
        outOfAmmo2Button.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View arg0){
                playSound(outOfAmmo2Sound);
            }
        });
        outOfAmmo3Button.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View arg0){
                playSound(outOfAmmo3Sound);
            }
        });
        proceedSlowlyButton.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View arg0){
                playSound(proceedSlowlySound);
            }
        });
        proteccButton.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View arg0){
                playSound(proteccSound);
            }
        });
        quickButton.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View arg0){
                playSound(quickSound);
            }
        });
        runButton.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View arg0){
                playSound(runSound);
            }
        });
        safetyButton.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View arg0){
                playSound(safetySound);
            }
        });
        shitButton.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View arg0){
                playSound(shitSound);
            }
        });
        smokeButton.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View arg0){
                playSound(smokeSound);
            }
        });
        stayCalmButton.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View arg0){
                playSound(stayCalmSound);
            }
        });
        stayCloseButton.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View arg0){
                playSound(stayCloseSound);
            }
        });
        stayClose2Button.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View arg0){
                playSound(stayClose2Sound);
            }
        });
        stayClose3Button.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View arg0){
                playSound(stayClose3Sound);
            }
        });
        stayClose4Button.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View arg0){
                playSound(stayClose4Sound);
            }
        });
        stayHereButton.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View arg0){
                playSound(stayHereSound);
            }
        });
        stayHere2Button.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View arg0){
                playSound(stayHere2Sound);
            }
        });
        stayHere3Button.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View arg0){
                playSound(stayHere3Sound);
            }
        });
        stayInFormButton.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View arg0){
                playSound(stayInFormSound);
            }
        });
        stayPutButton.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View arg0){
                playSound(stayPutSound);
            }
        });
        takePointButton.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View arg0){
                playSound(takePointSound);
            }
        });
        takingCareButton.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View arg0){
                playSound(takingCareSound);
            }
        });
        targetProteccButton.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View arg0){
                playSound(targetProteccSound);
            }
        });
        targetsReloadButton.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View arg0){
                playSound(targetsReloadSound);
            }
        });
        withMeButton.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View arg0){
                playSound(withMeSound);
            }
        });
        withMe2Button.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View arg0){
                playSound(withMe2Sound);
            }
        });
        shieldUpButton.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View arg0){
                playSound(shieldUpSound);
            }
        });
        shieldDownButton.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View arg0){
                playSound(shieldDownSound);
            }
        });
        // Long press on a button: clears the category, opens the button's raw clip as a stream,
        // and shows the dialog that decides what to do with it. The resource opened is the same
        // one loadSounds queued for this button, so the clip the user hears on a tap is the one
        // that gets saved.
        blewButton.setOnLongClickListener(new View.OnLongClickListener(){
            @Override
            public boolean onLongClick(View v) {
                // Resets any category left over from an earlier attempt; the dialog picks the new
                // one.
                selectedUsage = 0;
                // A new stream is opened on every long press, because saveAndSetSound closes the
                // stream it reads. The stream stays open here until the user picks an item in the
                // dialog.
                pendingSoundStream = getBaseContext().getResources().openRawResource(R.raw.montagne_blew);
                showSetSoundDialog();
                // Returning false reports the long press as not consumed.
                return false;
            }
        });
        ceasefireButton.setOnLongClickListener(new View.OnLongClickListener(){
            @Override
            public boolean onLongClick(View v) {
                selectedUsage = 0;
                pendingSoundStream = getBaseContext().getResources().openRawResource(R.raw.montagne_ceasefire);
                showSetSoundDialog();
                return false;
            }
        });
        changeMagsButton.setOnLongClickListener(new View.OnLongClickListener(){
            @Override
            public boolean onLongClick(View v) {
                selectedUsage = 0;
                pendingSoundStream = getBaseContext().getResources().openRawResource(R.raw.montagne_change_mags);
                showSetSoundDialog();
                return false;
            }
        });
        chargeButton.setOnLongClickListener(new View.OnLongClickListener(){
            @Override
            public boolean onLongClick(View v) {
                selectedUsage = 0;
                pendingSoundStream = getBaseContext().getResources().openRawResource(R.raw.montagne_charge);
                showSetSoundDialog();
                return false;
            }
        });
        charge2Button.setOnLongClickListener(new View.OnLongClickListener(){
            @Override
            public boolean onLongClick(View v) {
                selectedUsage = 0;
                pendingSoundStream = getBaseContext().getResources().openRawResource(R.raw.montagne_charge2);
                showSetSoundDialog();
                return false;
            }
        });
        countOnMeButton.setOnLongClickListener(new View.OnLongClickListener(){
            @Override
            public boolean onLongClick(View v) {
                selectedUsage = 0;
                pendingSoundStream = getBaseContext().getResources().openRawResource(R.raw.montagne_count_on_me);
                showSetSoundDialog();
                return false;
            }
        });
        coveredButton.setOnLongClickListener(new View.OnLongClickListener(){
            @Override
            public boolean onLongClick(View v) {
                selectedUsage = 0;
                pendingSoundStream = getBaseContext().getResources().openRawResource(R.raw.montagne_covered);
                showSetSoundDialog();
                return false;
            }
        });
        firstAidButton.setOnLongClickListener(new View.OnLongClickListener(){
            @Override
            public boolean onLongClick(View v) {
                selectedUsage = 0;
                pendingSoundStream = getBaseContext().getResources().openRawResource(R.raw.montagne_first_aid);
                showSetSoundDialog();
                return false;
            }
        });
        firstAid2Button.setOnLongClickListener(new View.OnLongClickListener(){
            @Override
            public boolean onLongClick(View v) {
                selectedUsage = 0;
                pendingSoundStream = getBaseContext().getResources().openRawResource(R.raw.montagne_first_aid2);
                showSetSoundDialog();
                return false;
            }
        });
        firstAid3Button.setOnLongClickListener(new View.OnLongClickListener(){
            @Override
            public boolean onLongClick(View v) {
                selectedUsage = 0;
                pendingSoundStream = getBaseContext().getResources().openRawResource(R.raw.montagne_first_aid3);
                showSetSoundDialog();
                return false;
            }
        });
        followMeButton.setOnLongClickListener(new View.OnLongClickListener(){
            @Override
            public boolean onLongClick(View v) {
                selectedUsage = 0;
                pendingSoundStream = getBaseContext().getResources().openRawResource(R.raw.montagne_follow_me);
                showSetSoundDialog();
                return false;
            }
        });
        followMe2Button.setOnLongClickListener(new View.OnLongClickListener(){
            @Override
            public boolean onLongClick(View v) {
                selectedUsage = 0;
                pendingSoundStream = getBaseContext().getResources().openRawResource(R.raw.montagne_follow_me2);
                showSetSoundDialog();
                return false;
            }
        });
        followMe3Button.setOnLongClickListener(new View.OnLongClickListener(){
            @Override
            public boolean onLongClick(View v) {
                selectedUsage = 0;
                pendingSoundStream = getBaseContext().getResources().openRawResource(R.raw.montagne_follow_me3);
                showSetSoundDialog();
                return false;
            }
        });
        followMe4Button.setOnLongClickListener(new View.OnLongClickListener(){
            @Override
            public boolean onLongClick(View v) {
                selectedUsage = 0;
                pendingSoundStream = getBaseContext().getResources().openRawResource(R.raw.montagne_follow_me4);
                showSetSoundDialog();
                return false;
            }
        });
        followMe5Button.setOnLongClickListener(new View.OnLongClickListener(){
            @Override
            public boolean onLongClick(View v) {
                selectedUsage = 0;
                pendingSoundStream = getBaseContext().getResources().openRawResource(R.raw.montagne_follow_me5);
                showSetSoundDialog();
                return false;
            }
        });
        forAWhileButton.setOnLongClickListener(new View.OnLongClickListener(){
            @Override
            public boolean onLongClick(View v) {
                selectedUsage = 0;
                pendingSoundStream = getBaseContext().getResources().openRawResource(R.raw.montagne_for_a_while);
                showSetSoundDialog();
                return false;
            }
        });
        friendlyFireButton.setOnLongClickListener(new View.OnLongClickListener(){
            @Override
            public boolean onLongClick(View v) {
                selectedUsage = 0;
                pendingSoundStream = getBaseContext().getResources().openRawResource(R.raw.montagne_friendly_fire);
                showSetSoundDialog();
                return false;
            }
        });
        getYouOutButton.setOnLongClickListener(new View.OnLongClickListener(){
            @Override
            public boolean onLongClick(View v) {
                selectedUsage = 0;
                pendingSoundStream = getBaseContext().getResources().openRawResource(R.raw.montagne_get_you_out);
                showSetSoundDialog();
                return false;
            }
        });
        getYouOut2Button.setOnLongClickListener(new View.OnLongClickListener(){
            @Override
            public boolean onLongClick(View v) {
                selectedUsage = 0;
                pendingSoundStream = getBaseContext().getResources().openRawResource(R.raw.montagne_get_you_out2);
                showSetSoundDialog();
                return false;
            }
        });
        grenadeButton.setOnLongClickListener(new View.OnLongClickListener(){
            @Override
            public boolean onLongClick(View v) {
                selectedUsage = 0;
                pendingSoundStream = getBaseContext().getResources().openRawResource(R.raw.montagne_grenade);
                showSetSoundDialog();
                return false;
            }
        });
        grenade2Button.setOnLongClickListener(new View.OnLongClickListener(){
            @Override
            public boolean onLongClick(View v) {
                selectedUsage = 0;
                pendingSoundStream = getBaseContext().getResources().openRawResource(R.raw.montagne_grenade2);
                showSetSoundDialog();
                return false;
            }
        });
        grenade3Button.setOnLongClickListener(new View.OnLongClickListener(){
            @Override
            public boolean onLongClick(View v) {
                selectedUsage = 0;
                pendingSoundStream = getBaseContext().getResources().openRawResource(R.raw.montagne_grenade3);
                showSetSoundDialog();
                return false;
            }
        });
        hostageButton.setOnLongClickListener(new View.OnLongClickListener(){
            @Override
            public boolean onLongClick(View v) {
                selectedUsage = 0;
                pendingSoundStream = getBaseContext().getResources().openRawResource(R.raw.montagne_hostage);
                showSetSoundDialog();
                return false;
            }
        });
        moveForwardButton.setOnLongClickListener(new View.OnLongClickListener(){
            @Override
            public boolean onLongClick(View v) {
                selectedUsage = 0;
                pendingSoundStream = getBaseContext().getResources().openRawResource(R.raw.montagne_move_forward);
                showSetSoundDialog();
                return false;
            }
        });
        // As with every long-press handler, only the raw resource id changes from button to
        // button; the reset, stream assignment and dialog call are the same.
        needMeButton.setOnLongClickListener(new View.OnLongClickListener(){
            @Override
            public boolean onLongClick(View v) {
                selectedUsage = 0;
                pendingSoundStream = getBaseContext().getResources().openRawResource(R.raw.montagne_need_me);
                showSetSoundDialog();
                return false;
            }
        });
        outOfAmmoButton.setOnLongClickListener(new View.OnLongClickListener(){
            @Override
            public boolean onLongClick(View v) {
                selectedUsage = 0;
                pendingSoundStream = getBaseContext().getResources().openRawResource(R.raw.montagne_out_of_ammo);
                showSetSoundDialog();
                return false;
            }
        });
        outOfAmmo2Button.setOnLongClickListener(new View.OnLongClickListener(){
            @Override
            public boolean onLongClick(View v) {
                selectedUsage = 0;
                pendingSoundStream = getBaseContext().getResources().openRawResource(R.raw.montagne_out_of_ammo2);
                showSetSoundDialog();
                return false;
            }
        });
        outOfAmmo3Button.setOnLongClickListener(new View.OnLongClickListener(){
            @Override
            public boolean onLongClick(View v) {
                selectedUsage = 0;
                pendingSoundStream = getBaseContext().getResources().openRawResource(R.raw.montagne_out_of_ammo3);
                showSetSoundDialog();
                return false;
            }
        });
        proceedSlowlyButton.setOnLongClickListener(new View.OnLongClickListener(){
            @Override
            public boolean onLongClick(View v) {
                selectedUsage = 0;
                pendingSoundStream = getBaseContext().getResources().openRawResource(R.raw.montagne_proceed_slowly);
                showSetSoundDialog();
                return false;
            }
        });
        proteccButton.setOnLongClickListener(new View.OnLongClickListener(){
            @Override
            public boolean onLongClick(View v) {
                selectedUsage = 0;
                pendingSoundStream = getBaseContext().getResources().openRawResource(R.raw.montagne_protecc);
                showSetSoundDialog();
                return false;
            }
        });
        quickButton.setOnLongClickListener(new View.OnLongClickListener(){
            @Override
            public boolean onLongClick(View v) {
                selectedUsage = 0;
                pendingSoundStream = getBaseContext().getResources().openRawResource(R.raw.montagne_quick);
                showSetSoundDialog();
                return false;
            }
        });
        runButton.setOnLongClickListener(new View.OnLongClickListener(){
            @Override
            public boolean onLongClick(View v) {
                selectedUsage = 0;
                pendingSoundStream = getBaseContext().getResources().openRawResource(R.raw.montagne_run);
                showSetSoundDialog();
                return false;
            }
        });
        safetyButton.setOnLongClickListener(new View.OnLongClickListener(){
            @Override
            public boolean onLongClick(View v) {
                selectedUsage = 0;
                pendingSoundStream = getBaseContext().getResources().openRawResource(R.raw.montagne_safety);
                showSetSoundDialog();
                return false;
            }
        });
        shitButton.setOnLongClickListener(new View.OnLongClickListener(){
            @Override
            public boolean onLongClick(View v) {
                selectedUsage = 0;
                pendingSoundStream = getBaseContext().getResources().openRawResource(R.raw.montagne_shit);
                showSetSoundDialog();
                return false;
            }
        });
        smokeButton.setOnLongClickListener(new View.OnLongClickListener(){
            @Override
            public boolean onLongClick(View v) {
                selectedUsage = 0;
                pendingSoundStream = getBaseContext().getResources().openRawResource(R.raw.montagne_smoke);
                showSetSoundDialog();
                return false;
            }
        });
        stayCalmButton.setOnLongClickListener(new View.OnLongClickListener(){
            @Override
            public boolean onLongClick(View v) {
                selectedUsage = 0;
                pendingSoundStream = getBaseContext().getResources().openRawResource(R.raw.montagne_stay_calm);
                showSetSoundDialog();
                return false;
            }
        });
        stayCloseButton.setOnLongClickListener(new View.OnLongClickListener(){
            @Override
            public boolean onLongClick(View v) {
                selectedUsage = 0;
                pendingSoundStream = getBaseContext().getResources().openRawResource(R.raw.montagne_stay_close);
                showSetSoundDialog();
                return false;
            }
        });
        stayClose2Button.setOnLongClickListener(new View.OnLongClickListener(){
            @Override
            public boolean onLongClick(View v) {
                selectedUsage = 0;
                pendingSoundStream = getBaseContext().getResources().openRawResource(R.raw.montagne_stay_close2);
                showSetSoundDialog();
                return false;
            }
        });
        stayClose3Button.setOnLongClickListener(new View.OnLongClickListener(){
            @Override
            public boolean onLongClick(View v) {
                selectedUsage = 0;
                pendingSoundStream = getBaseContext().getResources().openRawResource(R.raw.montagne_stay_close3);
                showSetSoundDialog();
                return false;
            }
        });
        stayClose4Button.setOnLongClickListener(new View.OnLongClickListener(){
            @Override
            public boolean onLongClick(View v) {
                selectedUsage = 0;
                pendingSoundStream = getBaseContext().getResources().openRawResource(R.raw.montagne_stay_close4);
                showSetSoundDialog();
                return false;
            }
        });
        stayHereButton.setOnLongClickListener(new View.OnLongClickListener(){
            @Override
            public boolean onLongClick(View v) {
                selectedUsage = 0;
                pendingSoundStream = getBaseContext().getResources().openRawResource(R.raw.montagne_stay_here);
                showSetSoundDialog();
                return false;
            }
        });
        stayHere2Button.setOnLongClickListener(new View.OnLongClickListener(){
            @Override
            public boolean onLongClick(View v) {
                selectedUsage = 0;
                pendingSoundStream = getBaseContext().getResources().openRawResource(R.raw.montagne_stay_here2);
                showSetSoundDialog();
                return false;
            }
        });
        stayHere3Button.setOnLongClickListener(new View.OnLongClickListener(){
            @Override
            public boolean onLongClick(View v) {
                selectedUsage = 0;
                pendingSoundStream = getBaseContext().getResources().openRawResource(R.raw.montagne_stay_here3);
                showSetSoundDialog();
                return false;
            }
        });
        stayInFormButton.setOnLongClickListener(new View.OnLongClickListener(){
            @Override
            public boolean onLongClick(View v) {
                selectedUsage = 0;
                pendingSoundStream = getBaseContext().getResources().openRawResource(R.raw.montagne_stay_in_form);
                showSetSoundDialog();
                return false;
            }
        });
        stayPutButton.setOnLongClickListener(new View.OnLongClickListener(){
            @Override
            public boolean onLongClick(View v) {
                selectedUsage = 0;
                pendingSoundStream = getBaseContext().getResources().openRawResource(R.raw.montagne_stay_put);
                showSetSoundDialog();
                return false;
            }
        });
        takePointButton.setOnLongClickListener(new View.OnLongClickListener(){
            @Override
            public boolean onLongClick(View v) {
                selectedUsage = 0;
                pendingSoundStream = getBaseContext().getResources().openRawResource(R.raw.montagne_take_point);
                showSetSoundDialog();
                return false;
            }
        });
        takingCareButton.setOnLongClickListener(new View.OnLongClickListener(){
            @Override
            public boolean onLongClick(View v) {
                selectedUsage = 0;
                pendingSoundStream = getBaseContext().getResources().openRawResource(R.raw.montagne_taking_care);
                showSetSoundDialog();
                return false;
            }
        });
        targetProteccButton.setOnLongClickListener(new View.OnLongClickListener(){
            @Override
            public boolean onLongClick(View v) {
                selectedUsage = 0;
                pendingSoundStream = getBaseContext().getResources().openRawResource(R.raw.montagne_target_protecc);
                showSetSoundDialog();
                return false;
            }
        });
        targetsReloadButton.setOnLongClickListener(new View.OnLongClickListener(){
            @Override
            public boolean onLongClick(View v) {
                selectedUsage = 0;
                pendingSoundStream = getBaseContext().getResources().openRawResource(R.raw.montagne_targets_reload);
                showSetSoundDialog();
                return false;
            }
        });
        withMeButton.setOnLongClickListener(new View.OnLongClickListener(){
            @Override
            public boolean onLongClick(View v) {
                selectedUsage = 0;
                pendingSoundStream = getBaseContext().getResources().openRawResource(R.raw.montagne_with_me);
                showSetSoundDialog();
                return false;
            }
        });
        withMe2Button.setOnLongClickListener(new View.OnLongClickListener(){
            @Override
            public boolean onLongClick(View v) {
                selectedUsage = 0;
                pendingSoundStream = getBaseContext().getResources().openRawResource(R.raw.montagne_with_me2);
                showSetSoundDialog();
                return false;
            }
        });
        // The shield clips are handled last in each of the three lists: loading, tap listeners and
        // long-press listeners.
        shieldUpButton.setOnLongClickListener(new View.OnLongClickListener(){
            @Override
            public boolean onLongClick(View v) {
                selectedUsage = 0;
                pendingSoundStream = getBaseContext().getResources().openRawResource(R.raw.montagne_shield_up);
                showSetSoundDialog();
                return false;
            }
        });
        shieldDownButton.setOnLongClickListener(new View.OnLongClickListener(){
            @Override
            public boolean onLongClick(View v) {
                selectedUsage = 0;
                pendingSoundStream = getBaseContext().getResources().openRawResource(R.raw.montagne_shield_down);
                showSetSoundDialog();
                return false;
            }
        });
    }

    /**
     * Shows a list dialog with Ringtone, Notification and Alarm. Choosing an item sets
     * selectedUsage to 1, 2 or 3 and passes it, together with the stream stored by the last long
     * press, to saveAndSetSound. Dismissing the dialog without choosing leaves the stream unread
     * and selectedUsage at 0.
     */
    public void showSetSoundDialog() {
        // Built from the activity itself, with the custom dialog style resource.
        AlertDialog.Builder builder = new AlertDialog.Builder(montagne_pg.this, R.style.AlertDialogCustom);
        builder.setTitle("Set this sound as:");
        // Item positions are 0 to 2 in the order of this array, which the listener maps to
        // category codes one higher. For example, tapping Alarm gives whichCategory 2, which
        // becomes selectedUsage 3.
        builder.setItems(new String[]{"Ringtone", "Notification", "Alarm"}, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichCategory) {
                // The field is set and then passed as the argument, so saveAndSetSound sees the
                // same value both ways.
                if (whichCategory == 0) { // ringtone
                    selectedUsage = 1;
                    saveAndSetSound(selectedUsage, pendingSoundStream); // 1 = ringtone
                } else if (whichCategory == 1) { // notification
                    selectedUsage = 2;
                    saveAndSetSound(selectedUsage, pendingSoundStream); // 2 = notification
                } else if (whichCategory == 2) { // alarm
                    selectedUsage = 3;
                    saveAndSetSound(selectedUsage, pendingSoundStream); // 3 = alarm
                }
            }
        });
        // No cancel button is added; the dialog closes after an item is chosen or when it is
        // dismissed.
        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Setup order matters here. Views are found first, then the pool is created before the loader
     * thread starts using it, then listeners are attached. Finally, a timer polls for the end of
     * loading to hide the progress bar.
     */
    @SuppressWarnings("deprecation")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain the toolbar, the progress bar and the 53 buttons looked up
        // below.
        setContentView(R.layout.activity_montagne_pg);

        // Initialize toolbar variable
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);

        // Assign toolbar as default action bar
        setSupportActionBar(toolbar);

        // Init progress bar
        progressBar = findViewById(R.id.progressBar);

        // Make sure progress bar is visible
        progressBar.setVisibility(View.VISIBLE);

        // Layout ids run button1 to button53, each paired with the Button field on its line.
        blewButton = (Button) findViewById(R.id.button1);
        ceasefireButton = (Button) findViewById(R.id.button2);
        changeMagsButton = (Button) findViewById(R.id.button3);
        chargeButton = (Button) findViewById(R.id.button4);
        charge2Button = (Button) findViewById(R.id.button5);
        countOnMeButton = (Button) findViewById(R.id.button6);
        coveredButton = (Button) findViewById(R.id.button7);
        firstAidButton = (Button) findViewById(R.id.button8);
        firstAid2Button = (Button) findViewById(R.id.button9);
        firstAid3Button = (Button) findViewById(R.id.button10);
        followMeButton = (Button) findViewById(R.id.button11);
        followMe2Button = (Button) findViewById(R.id.button12);
        followMe3Button = (Button) findViewById(R.id.button13);
        followMe4Button = (Button) findViewById(R.id.button14);
        followMe5Button = (Button) findViewById(R.id.button15);
        forAWhileButton = (Button) findViewById(R.id.button16);
        friendlyFireButton = (Button) findViewById(R.id.button17);
        getYouOutButton = (Button) findViewById(R.id.button18);
        getYouOut2Button = (Button) findViewById(R.id.button19);
        grenadeButton = (Button) findViewById(R.id.button20);
        grenade2Button = (Button) findViewById(R.id.button21);
        grenade3Button = (Button) findViewById(R.id.button22);
        hostageButton = (Button) findViewById(R.id.button23);
        moveForwardButton = (Button) findViewById(R.id.button24);
        needMeButton = (Button) findViewById(R.id.button25);
        outOfAmmoButton = (Button) findViewById(R.id.button26);
        outOfAmmo2Button = (Button) findViewById(R.id.button27);
        outOfAmmo3Button = (Button) findViewById(R.id.button28);
        proceedSlowlyButton = (Button) findViewById(R.id.button29);
        proteccButton = (Button) findViewById(R.id.button30);
        quickButton = (Button) findViewById(R.id.button31);
        runButton = (Button) findViewById(R.id.button32);
        safetyButton = (Button) findViewById(R.id.button33);
        shitButton = (Button) findViewById(R.id.button34);
        smokeButton = (Button) findViewById(R.id.button35);
        stayCalmButton = (Button) findViewById(R.id.button36);
        stayCloseButton = (Button) findViewById(R.id.button37);
        stayClose2Button = (Button) findViewById(R.id.button38);
        stayClose3Button = (Button) findViewById(R.id.button39);
        stayClose4Button = (Button) findViewById(R.id.button40);
        stayHereButton = (Button) findViewById(R.id.button41);
        stayHere2Button = (Button) findViewById(R.id.button42);
        stayHere3Button = (Button) findViewById(R.id.button43);
        stayInFormButton = (Button) findViewById(R.id.button44);
        stayPutButton = (Button) findViewById(R.id.button45);
        takePointButton = (Button) findViewById(R.id.button46);
        takingCareButton = (Button) findViewById(R.id.button47);
        targetProteccButton = (Button) findViewById(R.id.button48);
        targetsReloadButton = (Button) findViewById(R.id.button49);
        withMeButton = (Button) findViewById(R.id.button50);
        withMe2Button = (Button) findViewById(R.id.button51);
        shieldUpButton = (Button) findViewById(R.id.button52);
        shieldDownButton = (Button) findViewById(R.id.button53);
        // One simultaneous stream on the music audio stream, with the sample-rate quality argument
        // set to 0; this constructor is the reason for the deprecation suppression on onCreate.
        soundPool = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);

        // Must follow the pool's creation, since loadSounds calls soundPool.load straight away on
        // the new thread.
        startLoadingThread();

        // Taps can arrive while loading is still under way; a field that is still 0 at that point
        // is what gets passed to play.
        setButtonListeners();

        // Hide the progress bar once all sounds have been loaded
        new CountDownTimer(30000, 1000) {
            // Called on the main thread about once a second for 30 seconds; the first tick that
            // finds soundsLoaded true hides the bar. Later ticks set GONE again, which changes
            // nothing. Loading that ends after the 30 seconds leaves the bar shown, since no tick
            // comes after that.
            public void onTick(long millisUntilFinished) {
                if (soundsLoaded) {
                    progressBar.setVisibility(View.GONE);
                }
            }
            // Nothing happens when the 30 seconds run out; the timer just stops.
            public void onFinish() {
            }
        }.start();
    }

    /**
     * Releases the pool, or hands that job to the loader thread if loading is still running, so
     * the pool is never released while loads are still being queued.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Frees the decoded samples held by the pool once the screen is gone, or leaves that to
        // the loader thread if it is still loading; the pool cannot be used after this.
        synchronized (this) {
            // If loading has finished, the pool is freed here and the reference cleared.
            if (soundsLoaded) {
                soundPool.release();
                soundPool=null;
            } else {
                // Loading is still running, so the flag tells loadSounds to release the pool when
                // it reaches its synchronized block.
                destroyed = true;
            }
        }
    }
}
