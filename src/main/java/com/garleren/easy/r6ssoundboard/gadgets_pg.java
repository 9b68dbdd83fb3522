/*
 * Runs a soundboard screen with 35 buttons. Buttons 1 to 19 play short clips from a SoundPool that
 * a background thread fills, and buttons 20 to 35 each swap the single MediaPlayer for a longer
 * track and start it. A long press on any button opens that button's raw resource as a stream and
 * shows a three-choice dialog. The choice goes to setSoundFromStream, which copies the bytes to a
 * file on external storage, registers the file in MediaStore and makes it the device's default
 * ringtone, notification or alarm sound. onCreate must create the pool and the player before it
 * starts the loader and attaches listeners, and onDestroy releases both.
 */
package com.garleren.easy.r6ssoundboard;

import android.Manifest;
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

public class gadgets_pg extends AppCompatActivity {

    /**
     * Built in onCreate with a limit of one stream at a time, so at most one short clip sounds at
     * once. It is set to null in onDestroy, and loadSounds checks for that null before loading.
     */
    private SoundPool soundPool;

    /**
     * Sound IDs returned by SoundPool.load, one per clip button. Each stays 0 until the loader
     * thread stores its ID, and the click listeners on the main thread read them. A tap that comes
     * before loading is done passes 0 to playSound.
     */
    public int barbedWire, barricade, barricadeDestroy, barricadeDestroyManual, c4, camera, charge,
            claymore, defuserDefusing, defuserPlanted, drone, droneJump, flashbang, grenade, hookPodvesilsya,
            hookSlez, impact, reinforce, shield;

    /**
     * The one MediaPlayer for long tracks. Every track button releases it and assigns a new one. A
     * clip button replaces it only while it is playing, so the field always refers to the player
     * that onDestroy must release.
     */
    public MediaPlayer player;
    /**
     * Made visible in onCreate and hidden by the countdown timer once soundsLoaded turns true.
     */
    ProgressBar progressBar;


    /**
     * Bound by id in onCreate. Buttons 1 to 19 play clips and buttons 20 to 35 play tracks. Every
     * one of them also gets the same long-press handler, which offers to set its sound as a system
     * sound.
     */
    private Button button1, button2, button3, button4, button5, button6, button7, button8, button9,
            button10, button11, button12, button13, button14, button15, button16, button17, button18,
            button19, button20, button21, button22, button23, button24, button25, button26, button27, button28,
            button29, button30, button31, button32, button33, button34, button35;

    /**
     * Loading nineteen clips happens off the main thread so onCreate returns without waiting for
     * them.
     */
    private Runnable loadTask = new Runnable() {
        public void run() {
            loadSounds();
        }
    };

    /**
     * Called once from onCreate after soundPool has been assigned. loadSounds returns at once if
     * the pool is null, so starting the thread any earlier would load nothing.
     */
    private void startSoundLoader() {
        new Thread(null, loadTask, "Background").start();
    }


    /**
     * The stream opened by the most recent long press. The dialog choice hands it to
     * setSoundFromStream, which reads it to the end and closes it.
     */
    InputStream selectedStream;
    /**
     * Holds 0 when no choice has been made, otherwise 1 for ringtone, 2 for notification or 3 for
     * alarm. A long press resets it to 0, the dialog sets it, and setSoundFromStream sets it back
     * to 0 at its end.
     */
    int selectedType = 0;


    /**
     * The bytes go to a fixed file chosen by type, any older MediaStore row for that path is
     * deleted, and a fresh row is inserted. The new row's URI then becomes the default for the
     * chosen type. For example, type 2 writes "<external root>/media/audio/r6sNotification" with
     * title r6sNotification and sets it as TYPE_NOTIFICATION. Types other than 1 to 3 write a file
     * named "r6s" and set no default.
     */
    public void setSoundFromStream(int type, InputStream stream)  {

        // Without storage-write permission the method only shows a toast and returns. No file is
        // written, and because the return comes before the final reset, selectedType keeps its
        // value.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)
        {
            Toast toast = Toast.makeText(getApplicationContext(), "To set sound, app needs permission to manage device storage!", Toast.LENGTH_LONG);
            toast.getGravity();
            toast.show();
            return;
        } else {
            byte[] byte_stream = null;

            try {
                // The whole clip is read into one array whose size comes from available(), and the
                // stream is closed. An IOException here is caught and ignored, and the method goes
                // on to the write.
                byte_stream = new byte[stream.available()];
                stream.read(byte_stream);
                stream.close();

            } catch (IOException ignored) {
            }

            // Writing into one fixed folder with one fixed name per type means setting a new
            // ringtone overwrites the previous ringtone file instead of adding another. The file
            // name has no extension.
            String targetFolder = Environment.getExternalStorageDirectory().getPath() + "/media/audio/";
            String targetFileName;

            if (type == 1)
                targetFileName = "r6sRingtone";
            else if (type == 2)
                targetFileName = "r6sNotification";
            else if (type == 3)
                targetFileName = "r6sAlarm";
            else
                targetFileName = "r6s";

            // The result of mkdirs is not checked. If the folder still does not exist, the
            // FileOutputStream below throws, and its catch shows the "Could not save" toast.
            if (!new File(targetFolder).exists())
                new File(targetFolder).mkdirs();

            // If the write fails, the method shows a toast and returns before touching MediaStore
            // or the system settings, and selectedType is not reset.
            try {
                FileOutputStream out = new FileOutputStream(targetFolder + targetFileName);
                out.write(byte_stream);
                out.flush();
                out.close();
            } catch (IOException e) {
                Toast.makeText(getApplicationContext(), "Could not save sound!", Toast.LENGTH_LONG).show();
                return;
            }

            String filePath = targetFolder + targetFileName;
            File file = new File(filePath);
            Uri newUri;

            if (filePath != null) {
                ContentValues values = new ContentValues();

                // The DATA column holds the absolute file path. The delete below matches on this
                // same path to find an earlier row for the file.
                values.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());

                // The title follows the type, matching the file name chosen above. Any other type
                // puts no title.
                if (type == 1)
                    values.put(MediaStore.MediaColumns.TITLE, "r6sRingtone");
                else if (type == 2)
                    values.put(MediaStore.MediaColumns.TITLE, "r6sNotification");
                else if (type == 3)
                    values.put(MediaStore.MediaColumns.TITLE, "r6sAlarm");

                // The MIME type is audio/mp3 whatever the clip is. The size is read from the file
                // after the write, so it equals the number of bytes just written.
                values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");
                values.put(MediaStore.MediaColumns.SIZE, file.length());
                values.put(MediaStore.Audio.Media.ARTIST, getString(R.string.app_name));

                // All four flags are set to true whichever type was chosen, so the entry is marked
                // as a ringtone, notification, alarm and music track at once.
                values.put(MediaStore.Audio.Media.IS_RINGTONE, true);
                values.put(MediaStore.Audio.Media.IS_NOTIFICATION, true);
                values.put(MediaStore.Audio.Media.IS_ALARM, true);
                values.put(MediaStore.Audio.Media.IS_MUSIC, true);

                // getContentUriForPath chooses the internal or external audio table from the file
                // path. The delete and the insert below both use that table.
                Uri uri = MediaStore.Audio.Media.getContentUriForPath(file.getAbsolutePath());

                // Deleting rows whose DATA equals this path before inserting keeps a repeat of the
                // same type from leaving several MediaStore entries for one file. For example,
                // setting two different ringtones one after the other leaves one r6sRingtone row.
                getContentResolver().delete(
                        uri,
                        MediaStore.MediaColumns.DATA + "=\"" + file.getAbsolutePath() + "\"",
                        null);
                // insert returns the new row's URI, or null if the insert did not happen. With
                // null, soundSet starts as false and the success toast is not shown.
                newUri = getContentResolver().insert(uri, values);
                boolean soundSet = newUri != null;

                // Each branch sets the system default for its own type. Any Throwable from
                // setActualDefaultRingtoneUri, such as a missing system-settings permission,
                // clears soundSet and shows the settings-permission toast instead of the success
                // toast. Type 1 maps to TYPE_RINGTONE, 2 to TYPE_NOTIFICATION and 3 to TYPE_ALARM.
                if (type==1) {
                    try {
                        RingtoneManager.setActualDefaultRingtoneUri(this, RingtoneManager.TYPE_RINGTONE, newUri);
                    } catch (Throwable e) {
                        soundSet = false;
                        Toast.makeText(getApplicationContext(), "To set sound, app needs permission to manage system settings!", Toast.LENGTH_LONG).show();
                    }
                }
                else if (type==2) {
                    try {
                        RingtoneManager.setActualDefaultRingtoneUri(this, RingtoneManager.TYPE_NOTIFICATION, newUri);
                    } catch (Throwable e) {
                        soundSet = false;
                        Toast.makeText(getApplicationContext(), "To set sound, app needs permission to manage system settings!", Toast.LENGTH_LONG).show();
                    }
                }
                else if (type==3) {
                    try {
                        RingtoneManager.setActualDefaultRingtoneUri(this, RingtoneManager.TYPE_ALARM, newUri);
                    } catch (Throwable e) {
                        soundSet = false;
                        Toast.makeText(getApplicationContext(), "To set sound, app needs permission to manage system settings!", Toast.LENGTH_LONG).show();
                    }
                }

                // Success is reported only when the insert returned a URI and the call that sets
                // the default did not throw.
                if (soundSet) {
                    Toast.makeText(getApplicationContext(), "Sound set successfully!", Toast.LENGTH_SHORT).show();
                }
            }
        }

        // This reset runs after the MediaStore step, whether the setting worked or not. The two
        // early returns above skip it.
        selectedType = 0;
    }

    /**
     * Plays the clip once: full volume on the left and right channels, priority 0, no loop (0) and
     * normal rate (1). The stream ID that play returns is not kept, so a clip cannot be stopped
     * from here.
     */
    public void playSound(int soundID) {
        soundPool.play(soundID, 1, 1, 0, 0, 1);
    }

    /**
     * Set by the loader thread and polled by the countdown timer on the main thread.
     * SoundPool.load only queues decoding, so true means all nineteen loads were requested and all
     * ID fields are filled, not that every clip has finished decoding.
     */
    boolean soundsLoaded = false;


    /**
     * Runs on the loader thread and issues nineteen load calls in a fixed order, one per clip
     * button, storing each returned ID in the field that button's listener plays.
     */
    public void loadSounds() {
        // Local copy, so onDestroy nulling the field while this runs does not affect the calls below.
        SoundPool soundPool = this.soundPool;
        if (soundPool == null) {
            return;
        }

        // Each load returns its ID at once while decoding goes on in the background. The trailing
        // 1 is the priority argument that load takes.
        barbedWire = soundPool.load(this, R.raw.gadg_barbed_wire, 1);
        barricade = soundPool.load(this, R.raw.gadg_barricade, 1);
        barricadeDestroy = soundPool.load(this, R.raw.gadg_barricade_destroy, 1);
        barricadeDestroyManual = soundPool.load(this, R.raw.gadg_barricade_destroy_manual, 1);
        c4 = soundPool.load(this, R.raw.gadg_c4, 1);
        camera = soundPool.load(this, R.raw.gadg_camera, 1);
        charge = soundPool.load(this, R.raw.gadg_charge, 1);
        claymore = soundPool.load(this, R.raw.gadg_claymore, 1);
        defuserDefusing = soundPool.load(this, R.raw.gadg_defuser_defusing, 1);
        defuserPlanted = soundPool.load(this, R.raw.gadg_defuser_planted, 1);
        drone = soundPool.load(this, R.raw.gadg_drone, 1);
        droneJump = soundPool.load(this, R.raw.gadg_drone_jump, 1);
        flashbang = soundPool.load(this, R.raw.gadg_flashbang, 1);
        grenade = soundPool.load(this, R.raw.gadg_grenade, 1);
        hookPodvesilsya = soundPool.load(this, R.raw.gadg_hook_podvesilsya, 1);
        hookSlez = soundPool.load(this, R.raw.gadg_hook_slez, 1);
        impact = soundPool.load(this, R.raw.gadg_impact, 1);
        reinforce = soundPool.load(this, R.raw.gadg_reinforce, 1);
        shield = soundPool.load(this, R.raw.gadg_shield, 1);

        // Set only after the last ID field is assigned, so the timer hides the progress bar only
        // after every clip button has its ID. If the method returned early because the pool was
        // null, the flag stays false and the bar is never hidden.
        soundsLoaded = true;

    }

    /**
     * Attaches a click and a long-click listener to each of the 35 buttons. The buttons and the
     * player must already be assigned, because each listener uses them without a null check.
     * onCreate calls this after findViewById and MediaPlayer.create.
     */
    public void setupListeners(){

        button1.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                    // A clip tap first stops a running track. The playing player is released and
                    // replaced with a fresh, unstarted helicopter player, so the field still
                    // refers to a live object that later taps and onDestroy can release. For
                    // example, while button 22's track plays, tapping button 1 stops it and then
                    // plays the barbed wire clip.
                    if (player.isPlaying())
                    {
                        player.release();
                        player = MediaPlayer.create(gadgets_pg.this, R.raw.helicopter);
                    }
                // Plays the ID that loadSounds stored in barbedWire. If the loader has not reached
                // that line yet, the ID is still 0.
                playSound(barbedWire);

            }
        });

        button2.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                    if (player.isPlaying())
                    {
                        player.release();
                        player = MediaPlayer.create(gadgets_pg.this, R.raw.helicopter);
                    }
                playSound(barricade);

            }
        });

        button3.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                    if (player.isPlaying())
                    {
                        player.release();
                        player = MediaPlayer.create(gadgets_pg.this, R.raw.helicopter);
                    }
                playSound(barricadeDestroy);

            }
        });

        button4.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                    if (player.isPlaying())
                    {
                        player.release();
                        player = MediaPlayer.create(gadgets_pg.this, R.raw.helicopter);
                    }
                playSound(barricadeDestroyManual);

            }
        });

        button5.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                    if (player.isPlaying())
                    {
                        player.release();
                        player = MediaPlayer.create(gadgets_pg.this, R.raw.helicopter);
                    }
                // The same pattern as button 1: stop a playing track, then play the c4 clip.
                playSound(c4);

            }
        });

        button6.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                    if (player.isPlaying())
                    {
                        player.release();
                        player = MediaPlayer.create(gadgets_pg.this, R.raw.helicopter);
                    }
                playSound(camera);

            }
        });

        button7.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                    if (player.isPlaying())
                    {
                        player.release();
                        player = MediaPlayer.create(gadgets_pg.this, R.raw.helicopter);
                    }
                playSound(charge);

            }
        });

        button8.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                    if (player.isPlaying())
                    {
                        player.release();
                        player = MediaPlayer.create(gadgets_pg.this, R.raw.helicopter);
                    }
                playSound(claymore);

            }
        });

        button9.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                    if (player.isPlaying())
                    {
                        player.release();
                        player = MediaPlayer.create(gadgets_pg.this, R.raw.helicopter);
                    }
                // The same pattern with the defuserDefusing clip.
                playSound(defuserDefusing);

            }
        });

        button10.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                    if (player.isPlaying())
                    {
                        player.release();
                        player = MediaPlayer.create(gadgets_pg.this, R.raw.helicopter);
                    }
                playSound(defuserPlanted);

            }
        });

        button11.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                    if (player.isPlaying())
                    {
                        player.release();
                        player = MediaPlayer.create(gadgets_pg.this, R.raw.helicopter);
                    }
                playSound(drone);

            }
        });

        button12.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                    if (player.isPlaying())
                    {
                        player.release();
                        player = MediaPlayer.create(gadgets_pg.this, R.raw.helicopter);
                    }
                playSound(droneJump);

            }
        });

        button13.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                    if (player.isPlaying())
                    {
                        player.release();
                        player = MediaPlayer.create(gadgets_pg.this, R.raw.helicopter);
                    }
                // The same pattern with the flashbang clip.
                playSound(flashbang);

            }
        });

        button14.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {

                    if (player.isPlaying())
                    {
                        player.release();
                        player = MediaPlayer.create(gadgets_pg.this, R.raw.helicopter);
                    }
                    // Only the indentation differs from the other clip buttons. The grenade clip
                    // plays after any running track is stopped.
                    playSound(grenade);

            }
        });

        button15.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                    if (player.isPlaying())
                    {
                        player.release();
                        player = MediaPlayer.create(gadgets_pg.this, R.raw.helicopter);
                    }
                playSound(hookPodvesilsya);

            }
        });

        button16.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {

                    if (player.isPlaying())
                    {
                        player.release();
                        player = MediaPlayer.create(gadgets_pg.this, R.raw.helicopter);
                    }
                    playSound(hookSlez);

            }
        });

        button17.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v) {

                    if (player.isPlaying())
                    {
                        player.release();
                        player = MediaPlayer.create(gadgets_pg.this, R.raw.helicopter);
                    }
                    // The same pattern with the impact clip.
                    playSound(impact);
            }
        });

        button18.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {

                    if (player.isPlaying())
                    {
                        player.release();
                        player = MediaPlayer.create(gadgets_pg.this, R.raw.helicopter);
                    }
                playSound(reinforce);

            }
        });

        button19.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v) {

                    if (player.isPlaying())
                    {
                        player.release();
                        player = MediaPlayer.create(gadgets_pg.this, R.raw.helicopter);
                    }
                // The last clip button. After this, buttons 20 to 35 use the track pattern instead
                // of SoundPool.
                playSound(shield);
            }
        });

        button20.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v) {

                    // Track buttons release the current player unconditionally and create a new
                    // one for their resource, so a repeat tap restarts the track from the
                    // beginning. Button 20 plays the helicopter track, the same resource the clip
                    // buttons use for their unstarted replacement player.
                    player.release();
                    player = MediaPlayer.create(gadgets_pg.this, R.raw.helicopter);
                    player.start();

            }
        });

        button21.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v) {

                    // The same track pattern: drop the old player, then create and start one for
                    // releasetrack. This stops whichever track or placeholder was there before.
                    player.release();
                    player = MediaPlayer.create(gadgets_pg.this, R.raw.releasetrack);
                    player.start();

            }
        });

        button22.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v) {

                    player.release();
                    player = MediaPlayer.create(gadgets_pg.this, R.raw.blackice);
                    player.start();

            }
        });
        button23.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v) {

                    player.release();
                    // The same track pattern with the dustline resource.
                    player = MediaPlayer.create(gadgets_pg.this, R.raw.dustline);
                    player.start();

            }
        });
        button24.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v) {

                    player.release();
                    player = MediaPlayer.create(gadgets_pg.this, R.raw.skullrain);
                    player.start();

            }
        });
        button25.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v) {

                    player.release();
                    player = MediaPlayer.create(gadgets_pg.this, R.raw.redcrow);
                    player.start();

            }
        });
        button26.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v) {

                    player.release();
                    // The same track pattern with the velvetshell resource.
                    player = MediaPlayer.create(gadgets_pg.this, R.raw.velvetshell);
                    player.start();

            }
        });
        button27.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v) {

                    player.release();
                    player = MediaPlayer.create(gadgets_pg.this, R.raw.health);
                    player.start();

            }
        });
        button28.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v) {

                    player.release();
                    player = MediaPlayer.create(gadgets_pg.this, R.raw.bloodorch);
                    player.start();

            }
        });
        button29.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v) {

                    player.release();
                    // The same track pattern with the whitenoise resource.
                    player = MediaPlayer.create(gadgets_pg.this, R.raw.whitenoise);
                    player.start();

            }
        });
        button30.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v) {

                    player.release();
                    player = MediaPlayer.create(gadgets_pg.this, R.raw.chimera);
                    player.start();

            }
        });
        button31.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v) {

                    player.release();
                    player = MediaPlayer.create(gadgets_pg.this, R.raw.parabellum);
                    player.start();

            }
        });
        button32.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v) {

                    player.release();
                    // The same track pattern with the grimsky resource.
                    player = MediaPlayer.create(gadgets_pg.this, R.raw.grimsky);
                    player.start();

            }
        });
        button33.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v) {

                    player.release();
                    player = MediaPlayer.create(gadgets_pg.this, R.raw.windbastion);
                    player.start();

            }
        });
        button34.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v) {

                    player.release();
                    player = MediaPlayer.create(gadgets_pg.this, R.raw.burnthorizon);
                    player.start();

            }
        });
        button35.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v) {

                    player.release();
                    // The last track button, which plays phantomsight. Only one track ever plays,
                    // because each track button releases the previous player first.
                    player = MediaPlayer.create(gadgets_pg.this, R.raw.phantomsight);
                    player.start();

            }
        });
        // Long presses start here. Returning false leaves the long press unconsumed, so when the
        // finger lifts, the button's click listener also runs and its sound plays while the dialog
        // is open.
        button1.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {


                // Clears any earlier choice before a new dialog can set one.
                selectedType = 0;
                // Opens a new stream on this button's raw resource each time. The stream is only
                // read if the user picks an option in the dialog.
                selectedStream = getBaseContext().getResources().openRawResource(R.raw.gadg_barbed_wire);
                showSetDialog();
                return false;
            }
        });


        button2.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {


                selectedType = 0;
                // The same long-press pattern, opening the barricade clip's resource.
                selectedStream = getBaseContext().getResources().openRawResource(R.raw.gadg_barricade);
                showSetDialog();
                return false;
            }
});

        button3.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {


                selectedType = 0;
                selectedStream = getBaseContext().getResources().openRawResource(R.raw.gadg_barricade_destroy);
                showSetDialog();
                return false;
            }
        });


        button4.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {


                selectedType = 0;
                selectedStream = getBaseContext().getResources().openRawResource(R.raw.gadg_barricade_destroy_manual);
                showSetDialog();
                return false;
            }
        });


        button5.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {


                selectedType = 0;
                selectedStream = getBaseContext().getResources().openRawResource(R.raw.gadg_c4);
                showSetDialog();
                return false;
            }
        });


        button6.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {


                selectedType = 0;
                // The same long-press pattern for the camera clip.
                selectedStream = getBaseContext().getResources().openRawResource(R.raw.gadg_camera);
                showSetDialog();
                return false;
            }
        });


        button7.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {


                selectedType = 0;
                selectedStream = getBaseContext().getResources().openRawResource(R.raw.gadg_charge);
                showSetDialog();
                return false;
            }
        });


        button8.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {


                selectedType = 0;
                selectedStream = getBaseContext().getResources().openRawResource(R.raw.gadg_claymore);
                showSetDialog();
                return false;
            }
        });


        button9.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {


                selectedType = 0;
                selectedStream = getBaseContext().getResources().openRawResource(R.raw.gadg_defuser_defusing);
                showSetDialog();
                return false;
            }
        });


        button10.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {


                selectedType = 0;
                // The same long-press pattern for the defuserPlanted clip.
                selectedStream = getBaseContext().getResources().openRawResource(R.raw.gadg_defuser_planted);
                showSetDialog();
                return false;
            }
        });


        button11.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {


                selectedType = 0;
                selectedStream = getBaseContext().getResources().openRawResource(R.raw.gadg_drone);
                showSetDialog();
                return false;
            }
        });


        button12.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {


                selectedType = 0;
                selectedStream = getBaseContext().getResources().openRawResource(R.raw.gadg_drone_jump);
                showSetDialog();
                return false;
            }
        });


        button13.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {


                selectedType = 0;
                selectedStream = getBaseContext().getResources().openRawResource(R.raw.gadg_flashbang);
                showSetDialog();
                return false;
            }
        });


        button14.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {


                selectedType = 0;
                // The same long-press pattern for the grenade clip.
                selectedStream = getBaseContext().getResources().openRawResource(R.raw.gadg_grenade);
                showSetDialog();
                return false;
            }
        });


        button15.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {


                selectedType = 0;
                selectedStream = getBaseContext().getResources().openRawResource(R.raw.gadg_hook_podvesilsya);
                showSetDialog();
                return false;
            }
        });


        button16.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {


                selectedType = 0;
                selectedStream = getBaseContext().getResources().openRawResource(R.raw.gadg_hook_slez);
                showSetDialog();
                return false;
            }
        });


        button17.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {


                selectedType = 0;
                selectedStream = getBaseContext().getResources().openRawResource(R.raw.gadg_impact);
                showSetDialog();
                return false;
            }
        });


        button18.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {


                selectedType = 0;
                // The same long-press pattern for the reinforce clip.
                selectedStream = getBaseContext().getResources().openRawResource(R.raw.gadg_reinforce);
                showSetDialog();
                return false;
            }
        });


        button19.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {


                selectedType = 0;
                selectedStream = getBaseContext().getResources().openRawResource(R.raw.gadg_shield);
                showSetDialog();
                return false;
            }
        });


        button20.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {


                selectedType = 0;
                // The first track button's long press offers the helicopter track, the same
                // resource used as the idle player.
                selectedStream = getBaseContext().getResources().openRawResource(R.raw.helicopter);
                showSetDialog();
                return false;
            }
        });


        button21.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {


                selectedType = 0;
                // The same long-press pattern for the releasetrack resource.
                selectedStream = getBaseContext().getResources().openRawResource(R.raw.releasetrack);
                showSetDialog();
                return false;
            }
        });


        button22.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {


                selectedType = 0;
                selectedStream = getBaseContext().getResources().openRawResource(R.raw.blackice);
                showSetDialog();
                return false;
            }
        });


        button23.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {


                selectedType = 0;
                selectedStream = getBaseContext().getResources().openRawResource(R.raw.dustline);
                showSetDialog();
                return false;
            }
        });


        button24.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {


                selectedType = 0;
                selectedStream = getBaseContext().getResources().openRawResource(R.raw.skullrain);
                showSetDialog();
                return false;
            }
        });


        button25.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {


                selectedType = 0;
                // The same long-press pattern for the redcrow track.
                selectedStream = getBaseContext().getResources().openRawResource(R.raw.redcrow);
                showSetDialog();
                return false;
            }
        });


        button26.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {


                selectedType = 0;
                selectedStream = getBaseContext().getResources().openRawResource(R.raw.velvetshell);
                showSetDialog();
                return false;
            }
        });


        button27.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {


                selectedType = 0;
                selectedStream = getBaseContext().getResources().openRawResource(R.raw.health);
                showSetDialog();
                return false;
            }
        });


        button28.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {


                selectedType = 0;
                selectedStream = getBaseContext().getResources().openRawResource(R.raw.bloodorch);
                showSetDialog();
                return false;
            }
        });


        button29.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {


                selectedType = 0;
                // The same long-press pattern for the whitenoise track.
                selectedStream = getBaseContext().getResources().openRawResource(R.raw.whitenoise);
                showSetDialog();
                return false;
            }
        });


        button30.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {


                selectedType = 0;
                selectedStream = getBaseContext().getResources().openRawResource(R.raw.chimera);
                showSetDialog();
                return false;
            }
        });


        button31.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {


                selectedType = 0;
                selectedStream = getBaseContext().getResources().openRawResource(R.raw.parabellum);
                showSetDialog();
                return false;
            }
        });


        button32.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {


                selectedType = 0;
                selectedStream = getBaseContext().getResources().openRawResource(R.raw.grimsky);
                showSetDialog();
                return false;
            }
        });


        button33.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {


                selectedType = 0;
                // The same long-press pattern for the windbastion track.
                selectedStream = getBaseContext().getResources().openRawResource(R.raw.windbastion);
                showSetDialog();
                return false;
            }
        });


        button34.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {


                selectedType = 0;
                selectedStream = getBaseContext().getResources().openRawResource(R.raw.burnthorizon);
                showSetDialog();
                return false;
            }
        });


        button35.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {


                selectedType = 0;
                // The last long-press handler, which offers the phantomsight track.
                selectedStream = getBaseContext().getResources().openRawResource(R.raw.phantomsight);
                showSetDialog();
                return false;
            }
        });
    }

    /**
     * Shows a list dialog whose item index maps to a type by adding one: Ringtone (0) gives 1,
     * Notification (1) gives 2 and Alarm (2) gives 3. It then hands that type and the stream from
     * the last long press to setSoundFromStream. For example, tapping "Alarm" sends type 3, which
     * leads to TYPE_ALARM. Dismissing the dialog without a choice calls nothing.
     */
    public void showSetDialog() {
        // Uses the app's AlertDialogCustom style, and gadgets_pg.this as the context so the dialog
        // belongs to this activity.
        AlertDialog.Builder builder = new AlertDialog.Builder(gadgets_pg.this, R.style.AlertDialogCustom);
        builder.setTitle("Set this sound as:");
        final CharSequence[] options = {"Ringtone", "Notification", "Alarm"};
        builder.setItems(options, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // selectedType is assigned before the call and passed in as the argument, so the
                // field and the parameter hold the same value while the method runs.
                if (which == 0) {
                    selectedType = 1;
                    setSoundFromStream(selectedType, selectedStream);
                } else if (which == 1) {
                    selectedType = 2;
                    setSoundFromStream(selectedType, selectedStream);
                } else if (which == 2) {
                    selectedType = 3;
                    setSoundFromStream(selectedType, selectedStream);
                }
            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The steps keep a fixed order. Views are bound first, then the pool and the player are
        // created, then the loader starts, then the listeners are attached, and last the timer
        // starts.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gadgets_pg);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        progressBar = findViewById(R.id.progressBar);
        // The bar shows while clips load, and the timer below hides it.
        progressBar.setVisibility(View.VISIBLE);

        // Each button is bound by its layout id. Every one must exist in activity_gadgets_pg,
        // because setupListeners calls methods on all 35 without null checks.
        button1 = findViewById(R.id.button1);

        button2 = findViewById(R.id.button2);

        button3 = findViewById(R.id.button3);

        button4 = findViewById(R.id.button4);

        button5 = findViewById(R.id.button5);

        button6 = findViewById(R.id.button6);

        button7 = findViewById(R.id.button7);

        button8 = findViewById(R.id.button8);

        button9 = findViewById(R.id.button9);

        button10 = findViewById(R.id.button10);

        button11 = findViewById(R.id.button11);

        button12 = findViewById(R.id.button12);
        button13 = findViewById(R.id.button13);
        button14 = findViewById(R.id.button14);
        button15 = findViewById(R.id.button15);
        button16 = findViewById(R.id.button16);
        button17 = findViewById(R.id.button17);
        button18 = findViewById(R.id.button18);
        button19 = findViewById(R.id.button19);
        button20 = findViewById(R.id.button20);
        button21 = findViewById(R.id.button21);
        button22 = findViewById(R.id.button22);
        button23 = findViewById(R.id.button23);
        button24 = findViewById(R.id.button24);
        button25 = findViewById(R.id.button25);
        button26 = findViewById(R.id.button26);
        button27 = findViewById(R.id.button27);
        button28 = findViewById(R.id.button28);
        button29 = findViewById(R.id.button29);
        button30 = findViewById(R.id.button30);
        button31 = findViewById(R.id.button31);
        button32 = findViewById(R.id.button32);
        button33 = findViewById(R.id.button33);
        button34 = findViewById(R.id.button34);
        button35 = findViewById(R.id.button35);

        // A pool with at most one stream, on the music stream, with quality argument 0. It must
        // exist before startSoundLoader, since loadSounds gives up on a null pool.
        soundPool = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);

        // Created before the loader thread starts, so the click listeners always have a player to
        // check and release.
        player = MediaPlayer.create(this, R.raw.helicopter);

        // The loader runs at the same time as the rest of onCreate, so the listeners can be live
        // before every ID is stored.
        startSoundLoader();

        setupListeners();

        // hides the progress bar once the background loader has finished
        (new CountDownTimer(30000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Runs on the main thread, where view changes are allowed. Setting GONE again on
                // later ticks changes nothing.
                if (soundsLoaded)
                    progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onFinish() {
            }
        }).start();
    }

    /**
     * Frees both audio objects when the activity ends and clears the fields. A loader thread that
     * reads soundPool after this sees null and returns without loading.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // The pool is released before its field is cleared. The loader uses a local copy of the
        // reference, so it can still be in the middle of its load calls at this point.
        soundPool.release();
        soundPool = null;
        // Releases whichever player the last tap left in place, whether it is playing a track or
        // is the idle helicopter player.
        player.release();
        player = null;
    }
}
