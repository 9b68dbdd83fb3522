/*
 * Runs a soundboard screen of thirty buttons. Tapping a button plays a short clip; long-pressing
 * one lets the user save that clip to shared storage and make it the device's default ringtone,
 * notification or alarm sound. onCreate creates a SoundPool, and a background thread loads every
 * raw clip into it, storing each returned sound ID in its own field for the tap listeners to play.
 * A long press opens the clip's raw stream into pendingStream and shows a chooser, whose choice is
 * passed to saveAndSetSound. The pool and the soundsLoaded and destroyed flags are shared between
 * the UI thread and the loader thread, and whichever of loadSounds and onDestroy finishes last
 * under the activity's lock releases the pool.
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
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Holds one Button field and one sound-ID field per clip. Each of the thirty buttons maps to one
 * clip by position in setClickListeners, both for playing on tap and for the raw resource opened
 * on long press.
 */
public class frost_pg extends AppCompatActivity {

    /**
     * Created in onCreate before the loader thread starts, and released and nulled in onDestroy,
     * or by the loader thread if it is still running then.
     */
    private SoundPool soundPool;

    /**
     * Runs loadSounds off the main thread, so decoding thirty clips does not block onCreate from
     * finishing and drawing the screen.
     */
    private Runnable soundLoader = new Runnable() {
        @Override
        public void run() {
            loadSounds();
        }
    };

    /**
     * Starts a fresh thread on every call. onCreate calls it once, after soundPool exists, because
     * loadSounds dereferences the pool at once.
     */
    private void startSoundLoading() {
        // The first argument is a null thread group, so the thread joins the caller's group. The
        // name only labels the thread; nothing else looks it up.
        Thread thread = new Thread(null, soundLoader, "Background");
        thread.start();
    }

    /**
     * The loader thread sets this to true inside the activity's lock. The countdown timer in
     * onCreate reads it once a second to decide when to hide the progress bar, and onDestroy reads
     * it to decide whether the loader is still using the pool.
     */
    boolean soundsLoaded = false;
    /**
     * Set by onDestroy under the activity's lock. If loading is still running then, loadSounds
     * sees this flag and releases the pool itself.
     */
    private boolean destroyed = false;
    /**
     * Shown when onCreate starts, and hidden by the first timer tick after soundsLoaded becomes
     * true.
     */
    ProgressBar progressBar;
    /**
     * Chosen target for a save: 0 means none chosen yet, 1 ringtone, 2 notification, 3 alarm. Each
     * long press resets it to 0, and the dialog sets it to 1 to 3 just before calling
     * saveAndSetSound.
     */
    int pendingType = 0;
    /**
     * Raw-resource stream opened by the latest long press and consumed by saveAndSetSound. A
     * second long press before a choice replaces it with a new stream.
     */
    InputStream pendingStream;

    /**
     * Bound in onCreate to layout ids button1 to button30 in the same numeric order.
     * setClickListeners then needs all thirty non-null.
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


    /**
     * Sound IDs returned by SoundPool.load in loadSounds. Each stays 0 until the loader thread
     * reaches its line, so a tap that arrives earlier passes 0 to playSound.
     */
    public int baricadeSound = 0;
    public int c4Sound = 0;
    public int coverMeSound = 0;
    public int deployingWelcomeSound = 0;
    public int eyesOnHostilesSound = 0;
    public int friendlyDownSound = 0;
    public int friendlyFireSound = 0;
    public int friendlyInjuredSound = 0;
    public int keepEyeSound = 0;
    public int myTimeSound = 0;
    public int outOfAmmoSound = 0;
    public int patientSound = 0;
    public int plansSound = 0;
    public int readyForCompanySound = 0;
    public int readyForCompany2Sound = 0;
    public int reloadingSound = 0;
    public int secureFloorSound = 0;
    public int settingUpSound = 0;
    public int stayAlertSound = 0;
    public int twoStepsSound = 0;
    public int weAreTeamSound = 0;
    public int enemyReloadingSound = 0;
    public int maintainPerimeterSound = 0;
    public int mobileCoverSound = 0;
    public int stayCoverSound = 0;
    public int visualOnHostilesSound = 0;
    public int weclomeMat05Sound = 0;
    public int welcomeMat02Sound = 0;
    public int trapSound = 0;
    public int trappedSound = 0;


    /**
     * Copies a clip to a fixed file, registers it with MediaStore and sets it as a system default.
     * toWhat picks both the file name and which default to change: 1 ringtone, 2 notification, 3
     * alarm. Any other value writes a file named "r6s" and inserts a media row with no title, but
     * changes no default. The steps depend on each other in order: the file must exist before its
     * length goes into SIZE, and the row must be inserted before its Uri can be handed to
     * RingtoneManager.
     */
    public void saveAndSetSound(int toWhat, InputStream sound) {
        // Returns before reading the stream when storage-write permission is not granted. The user
        // then sees only the toast, and nothing is written.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            Toast toast = Toast.makeText(getApplicationContext(),
                    "To set sound, app needs permission to manage device storage!",
                    Toast.LENGTH_LONG);

            toast.getGravity();
            toast.show();
            return;
        }
        // Holds the whole clip in memory. It is sized from available(), which for a raw resource
        // stream is the remaining length, so one read is expected to fill it.
        byte[] byteArray = null;

        try {
            // Any IOException while sizing, reading or closing the stream is swallowed here. The
            // method then goes on to the write with whatever byteArray holds.
            byteArray = new byte[sound.available()];
            sound.read(byteArray);
            sound.close();
        } catch (IOException ignored) {
        }

        // The target folder is the external storage root plus "/media/audio/". The block below
        // creates it with mkdirs on first use.
        String destPath = Environment.getExternalStorageDirectory().getPath() + "/media/audio/";
        // Each target type has one fixed file name with no extension. Setting a new ringtone
        // therefore overwrites the previous ringtone file, for example
        // ".../media/audio/r6sRingtone".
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

        // Writes the clip bytes in one call. An IOException shows a toast and returns before any
        // MediaStore or settings change, so a failed write never becomes a default sound.
        try {
            FileOutputStream outputStream = new FileOutputStream(destPath + fileName);
            outputStream.write(byteArray);
            outputStream.flush();
            outputStream.close();
        } catch (IOException e) {
            Toast.makeText(getApplicationContext(), "Could not save sound!", Toast.LENGTH_LONG).show();
            return;
        }

        // Same path the stream was just written to. It becomes both the DATA column and the key
        // used to find an older row for this file.
        String newSong = destPath + fileName;

        if (newSong != null) {
            File newFile = new File(newSong);

            // Describes the new file to MediaStore as an audio row. DATA carries its absolute
            // path, so the same path later matches the delete clause on the next save.
            ContentValues values = new ContentValues();
            values.put(MediaStore.MediaColumns.DATA, newFile.getAbsolutePath());

            // All three branches put the same fileName, so the title shown in the sound picker
            // matches the file name, for example "r6sAlarm".
            if (toWhat == 1)
                values.put(MediaStore.MediaColumns.TITLE, fileName);
            else if (toWhat == 2)
                values.put(MediaStore.MediaColumns.TITLE, fileName);
            else if (toWhat == 3)
                values.put(MediaStore.MediaColumns.TITLE, fileName);

            // Marked audio/mp3 and flagged as ringtone, notification, alarm and music whatever
            // toWhat is. The single file is then offered in every system sound list, not only the
            // one being set.
            values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");
            // Read after the write above has closed the stream, so this is the full byte count
            // just written.
            values.put(MediaStore.MediaColumns.SIZE, newFile.length());
            // Uses the app's own display name as the artist, which groups these clips together in
            // media listings.
            values.put(MediaStore.Audio.Media.ARTIST, getString(R.string.app_name));
            values.put(MediaStore.Audio.Media.IS_RINGTONE, true);
            values.put(MediaStore.Audio.Media.IS_NOTIFICATION, true);
            values.put(MediaStore.Audio.Media.IS_ALARM, true);
            values.put(MediaStore.Audio.Media.IS_MUSIC, true);

            // Chooses the internal or external audio content Uri from the path. For this external
            // path it yields the external audio table used by both the delete and the insert.
            Uri contentUri = MediaStore.Audio.Media.getContentUriForPath(newFile.getAbsolutePath());

            // replace any earlier media entry for the same file
            getContentResolver().delete(contentUri, MediaStore.MediaColumns.DATA + "=\"" + newFile.getAbsolutePath() + "\"", null);

            // Returns null when the provider rejects the row. soundSet then starts false and no
            // success toast appears.
            Uri newUri = getContentResolver().insert(contentUri, values);
            // Success flag: true after a non-null insert, cleared by any of the settings branches
            // below if setting the default throws.
            boolean soundSet = newUri != null;

            // Only toWhat 1, 2 or 3 changes a system default, each with the matching
            // RingtoneManager type. newUri is passed as returned by insert.
            if (toWhat == 1)
                try {
                    // Each branch catches a failure from changing system settings.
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

            // Shown unless the insert gave no row or a settings-permission toast was shown above.
            if (soundSet) {
                Toast.makeText(getApplicationContext(), "Sound set successfully!", Toast.LENGTH_SHORT).show();
            }
        }

        // Reached only when permission was granted and the file write succeeded. The two early
        // returns above leave pendingType at the chosen value until the next long press resets it.
        pendingType = 0;
    }

    /**
     * Plays the clip at full left and right volume, priority 0, with no loop (loop 0) and at
     * normal rate (1). It dereferences soundPool, which onDestroy may set to null.
     */
    public void playSound(int sound) {
        soundPool.play(sound, 1, 1, 0, 0, 1);
    }

    /**
     * Runs on the loader thread. It loads each clip with priority 1 and stores the returned ID in
     * its field, so taps can use each ID as soon as its line has run.
     */
    public void loadSounds() {
        // load returns an ID right away while the clip is decoded by the pool. A tap soon after
        // this line may find the clip not yet ready.
        baricadeSound = soundPool.load(this, R.raw.frost_baricade, 1);
        c4Sound = soundPool.load(this, R.raw.frost_c4, 1);
        coverMeSound = soundPool.load(this, R.raw.frost_cover_me, 1);
        deployingWelcomeSound = soundPool.load(this, R.raw.frost_deploying_welcome, 1);
        eyesOnHostilesSound = soundPool.load(this, R.raw.frost_eyes_on_hostiles, 1);
        friendlyDownSound = soundPool.load(this, R.raw.frost_friendly_down, 1);
        friendlyFireSound = soundPool.load(this, R.raw.frost_friendly_fire, 1);
        friendlyInjuredSound = soundPool.load(this, R.raw.frost_friendly_injured, 1);
        keepEyeSound = soundPool.load(this, R.raw.frost_keep_eye, 1);
        myTimeSound = soundPool.load(this, R.raw.frost_my_time, 1);
        outOfAmmoSound = soundPool.load(this, R.raw.frost_out_of_ammo, 1);
        patientSound = soundPool.load(this, R.raw.frost_patient, 1);
        plansSound = soundPool.load(this, R.raw.frost_plans, 1);
        readyForCompanySound = soundPool.load(this, R.raw.frost_ready_for_company, 1);
        readyForCompany2Sound = soundPool.load(this, R.raw.frost_ready_for_company2, 1);
        reloadingSound = soundPool.load(this, R.raw.frost_reloading, 1);
        secureFloorSound = soundPool.load(this, R.raw.frost_secure_floor, 1);
        settingUpSound = soundPool.load(this, R.raw.frost_setting_up, 1);
        stayAlertSound = soundPool.load(this, R.raw.frost_stay_alert, 1);
        twoStepsSound = soundPool.load(this, R.raw.frost_two_steps, 1);
        weAreTeamSound = soundPool.load(this, R.raw.frost_we_are_team, 1);
        enemyReloadingSound = soundPool.load(this, R.raw.frost_enemy_reloading, 1);
        maintainPerimeterSound = soundPool.load(this, R.raw.frost_maintain_perimeter, 1);
        mobileCoverSound = soundPool.load(this, R.raw.frost_mobile_cover, 1);
        stayCoverSound = soundPool.load(this, R.raw.frost_stay_cover, 1);
        visualOnHostilesSound = soundPool.load(this, R.raw.frost_visual_on_hostiles, 1);
        weclomeMat05Sound = soundPool.load(this, R.raw.frost_weclome_mat05, 1);
        welcomeMat02Sound = soundPool.load(this, R.raw.frost_welcome_mat02, 1);
        trapSound = soundPool.load(this, R.raw.frost_trap, 1);
        trappedSound = soundPool.load(this, R.raw.frost_trapped, 1);


        // Shares the activity's lock with onDestroy so the pool is released exactly once. If
        // onDestroy ran first, destroyed is already true here and this block releases the pool. If
        // this block runs first, soundsLoaded is true and onDestroy releases it.
        synchronized (this) {
            soundsLoaded = true;
            // Only true when the activity was destroyed while the thirty loads were running. In
            // that case onDestroy saw soundsLoaded false and left the pool alone.
            if (destroyed) {
                soundPool.release();
                soundPool = null;
            }
        }
    }

    /**
     * Wires all thirty buttons, first for tap-to-play and then for long-press-to-save. It must run
     * after onCreate has bound every button field, or the first null field throws.
     */
    public void setClickListeners() {

        // Each tap listener reads its sound-ID field when the tap happens, not when the listener
        // is made. A tap after loading therefore uses the loaded ID even though the listener was
        // set before loading finished.
        soundButton1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(baricadeSound);
            }
        });

        soundButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(c4Sound);
            }
        });

        soundButton3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(coverMeSound);
            }
        });

        soundButton4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(deployingWelcomeSound);
            }
        });

        soundButton5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(eyesOnHostilesSound);
            }
        });

        soundButton6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(friendlyDownSound);
            }
        });

        soundButton7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(friendlyFireSound);
            }
        });

        soundButton8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(friendlyInjuredSound);
            }
        });

        soundButton9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(keepEyeSound);
            }
        });

        soundButton10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(myTimeSound);
            }
        });

        soundButton11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(outOfAmmoSound);
            }
        });

        soundButton12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(patientSound);
            }
        });

        soundButton13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(plansSound);
            }
        });

        soundButton14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(readyForCompanySound);
            }
        });

        soundButton15.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(readyForCompany2Sound);
            }
        });

        soundButton16.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(reloadingSound);
            }
        });

        soundButton17.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(secureFloorSound);
            }
        });

        soundButton18.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(settingUpSound);
            }
        });

        soundButton19.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(stayAlertSound);
            }
        });

        soundButton20.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(twoStepsSound);
            }
        });

        soundButton21.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(weAreTeamSound);
            }
        });

        soundButton22.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(enemyReloadingSound);
            }
        });

        soundButton23.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(maintainPerimeterSound);
            }
        });

        soundButton24.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(mobileCoverSound);
            }
        });

        soundButton25.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(stayCoverSound);
            }
        });

        soundButton26.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(visualOnHostilesSound);
            }
        });

        soundButton27.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(weclomeMat05Sound);
            }
        });

        soundButton28.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(welcomeMat02Sound);
            }
        });

        soundButton29.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(trapSound);
            }
        });

        soundButton30.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The thirtieth button plays the last clip loaded by loadSounds. This ends the
                // one-to-one chain from button1 through button30.
                playSound(trappedSound);
            }
        });


        // LONG CLICK LISTENERS
        soundButton1.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Clears any earlier choice, so the dialog always starts from no target for this
                // clip.
                pendingType = 0;
                // Opens a new stream each time. It stays open in pendingStream until
                // saveAndSetSound reads and closes it, and is left unread if the dialog is
                // dismissed without a choice.
                pendingStream = getBaseContext().getResources().openRawResource(R.raw.frost_baricade);
                showSetDialog();
                // Returning false leaves the long press unconsumed, so the view also handles the
                // release as a click and the tap listener plays the clip while the dialog opens.
                return false;
            }
        });

        soundButton2.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingType = 0;
                pendingStream = getBaseContext().getResources().openRawResource(R.raw.frost_c4);
                showSetDialog();
                return false;
            }
        });

        soundButton3.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingType = 0;
                pendingStream = getBaseContext().getResources().openRawResource(R.raw.frost_cover_me);
                showSetDialog();
                return false;
            }
        });

        soundButton4.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingType = 0;
                pendingStream = getBaseContext().getResources().openRawResource(R.raw.frost_deploying_welcome);
                showSetDialog();
                return false;
            }
        });

        soundButton5.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingType = 0;
                pendingStream = getBaseContext().getResources().openRawResource(R.raw.frost_eyes_on_hostiles);
                showSetDialog();
                return false;
            }
        });

        soundButton6.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingType = 0;
                pendingStream = getBaseContext().getResources().openRawResource(R.raw.frost_friendly_down);
                showSetDialog();
                return false;
            }
        });

        soundButton7.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingType = 0;
                pendingStream = getBaseContext().getResources().openRawResource(R.raw.frost_friendly_fire);
                showSetDialog();
                return false;
            }
        });

        soundButton8.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Same three steps as every long-press listener: reset the target, open this
                // button's raw clip, then show the chooser.
                pendingType = 0;
                pendingStream = getBaseContext().getResources().openRawResource(R.raw.frost_friendly_injured);
                showSetDialog();
                return false;
            }
        });

        soundButton9.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingType = 0;
                pendingStream = getBaseContext().getResources().openRawResource(R.raw.frost_keep_eye);
                showSetDialog();
                return false;
            }
        });

        soundButton10.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingType = 0;
                pendingStream = getBaseContext().getResources().openRawResource(R.raw.frost_my_time);
                showSetDialog();
                return false;
            }
        });

        soundButton11.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingType = 0;
                pendingStream = getBaseContext().getResources().openRawResource(R.raw.frost_out_of_ammo);
                showSetDialog();
                return false;
            }
        });

        soundButton12.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingType = 0;
                pendingStream = getBaseContext().getResources().openRawResource(R.raw.frost_patient);
                showSetDialog();
                return false;
            }
        });

        soundButton13.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingType = 0;
                pendingStream = getBaseContext().getResources().openRawResource(R.raw.frost_plans);
                showSetDialog();
                return false;
            }
        });

        soundButton14.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingType = 0;
                pendingStream = getBaseContext().getResources().openRawResource(R.raw.frost_ready_for_company);
                showSetDialog();
                return false;
            }
        });

        soundButton15.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingType = 0;
                pendingStream = getBaseContext().getResources().openRawResource(R.raw.frost_ready_for_company2);
                showSetDialog();
                return false;
            }
        });

        soundButton16.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingType = 0;
                pendingStream = getBaseContext().getResources().openRawResource(R.raw.frost_reloading);
                showSetDialog();
                return false;
            }
        });

        soundButton17.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingType = 0;
                pendingStream = getBaseContext().getResources().openRawResource(R.raw.frost_secure_floor);
                showSetDialog();
                return false;
            }
        });

        soundButton18.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingType = 0;
                pendingStream = getBaseContext().getResources().openRawResource(R.raw.frost_setting_up);
                showSetDialog();
                return false;
            }
        });

        soundButton19.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingType = 0;
                pendingStream = getBaseContext().getResources().openRawResource(R.raw.frost_stay_alert);
                showSetDialog();
                return false;
            }
        });

        soundButton20.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingType = 0;
                pendingStream = getBaseContext().getResources().openRawResource(R.raw.frost_two_steps);
                showSetDialog();
                return false;
            }
        });

        soundButton21.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingType = 0;
                pendingStream = getBaseContext().getResources().openRawResource(R.raw.frost_we_are_team);
                showSetDialog();
                return false;
            }
        });

        soundButton22.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingType = 0;
                pendingStream = getBaseContext().getResources().openRawResource(R.raw.frost_enemy_reloading);
                showSetDialog();
                return false;
            }
        });

        soundButton23.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingType = 0;
                pendingStream = getBaseContext().getResources().openRawResource(R.raw.frost_maintain_perimeter);
                showSetDialog();
                return false;
            }
        });

        soundButton24.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingType = 0;
                pendingStream = getBaseContext().getResources().openRawResource(R.raw.frost_mobile_cover);
                showSetDialog();
                return false;
            }
        });

        soundButton25.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingType = 0;
                pendingStream = getBaseContext().getResources().openRawResource(R.raw.frost_stay_cover);
                showSetDialog();
                return false;
            }
        });

        soundButton26.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingType = 0;
                pendingStream = getBaseContext().getResources().openRawResource(R.raw.frost_visual_on_hostiles);
                showSetDialog();
                return false;
            }
        });

        soundButton27.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingType = 0;
                pendingStream = getBaseContext().getResources().openRawResource(R.raw.frost_weclome_mat05);
                showSetDialog();
                return false;
            }
        });

        soundButton28.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingType = 0;
                pendingStream = getBaseContext().getResources().openRawResource(R.raw.frost_welcome_mat02);
                showSetDialog();
                return false;
            }
        });

        soundButton29.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingType = 0;
                pendingStream = getBaseContext().getResources().openRawResource(R.raw.frost_trap);
                showSetDialog();
                return false;
            }
        });

        soundButton30.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Last long-press listener, for the thirtieth clip. It follows the same reset,
                // open and show order as the others.
                pendingType = 0;
                pendingStream = getBaseContext().getResources().openRawResource(R.raw.frost_trapped);
                showSetDialog();
                return false;
            }
        });
    }

    /**
     * Shows a three-item chooser and maps the item position to a target type: position 0 to 1
     * (ringtone), 1 to 2 (notification), 2 to 3 (alarm). It then saves pendingStream, so a long
     * press must have set that stream first.
     */
    public void showSetDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogCustom);
        builder.setTitle("Set this sound as:");
        // The item order here fixes the which values checked below. Reordering the labels would
        // set a different default than the one tapped.
        builder.setItems(new String[]{"Ringtone", "Notification", "Alarm"}, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // pendingType is set before the call and passed as toWhat. For example, tapping
                // "Notification" gives which 1, so pendingType 2, and the file r6sNotification
                // becomes the notification sound.
                if (which == 0) {
                    pendingType = 1;
                    saveAndSetSound(pendingType, pendingStream);
                } else if (which == 1) {
                    pendingType = 2;
                    saveAndSetSound(pendingType, pendingStream);
                } else if (which == 2) {
                    pendingType = 3;
                    saveAndSetSound(pendingType, pendingStream);
                }
            }
        });

        // Cancelling the dialog calls none of the branches above, so nothing is saved and
        // pendingType stays 0.
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Steps run in this order: layout and toolbar, views, pool, loader thread, listeners, then
        // the timer. Both the loader and the listeners depend on what earlier steps created.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_frost_pg);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));

        // Made visible before loading starts, so the screen shows progress until the timer sees
        // soundsLoaded.
        progressBar = (ProgressBar) findViewById(R.id.progressBar);

        progressBar.setVisibility(View.VISIBLE);

        // Binds the buttons that setClickListeners later dereferences. All thirty ids must exist
        // in activity_frost_pg or that call fails.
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

        // Allows at most one stream at a time, so starting a new clip takes the place of the one
        // still playing. The pool must exist before startSoundLoading, because the loader uses it
        // at once.
        soundPool = new SoundPool(1, 3, 0);

        // Loading runs concurrently from here on, and the sound-ID fields fill in one by one.
        startSoundLoading();

        // Set after loading has started, so a button can be tapped while some IDs are still 0.
        setClickListeners();

        // hide the progress bar once the background loader has finished
        new CountDownTimer(30000, 1000) {
            // Runs on the main thread once a second for 30 seconds, polling soundsLoaded. For
            // example, if loading ends at 4.5 s, the tick near 5 s hides the bar. The ticks after
            // that set GONE again with no visible effect.
            @Override
            public void onTick(long millisUntilFinished) {
                if (soundsLoaded)
                    progressBar.setVisibility(View.GONE);
            }

            // Does nothing when the 30 seconds end, so no tick after that point can hide the bar.
            @Override
            public void onFinish() {
            }
        }.start();
    }

    @Override
    public void onDestroy() {
        // After this block, soundPool may be null, so any tap or timer work that still reaches
        // playSound must not follow destruction.
        super.onDestroy();
        // Frees every loaded clip, or leaves that to the loader thread if it is still running.
        // soundPool is null afterwards, so playSound must not run after this.
        synchronized (this) {
            // Set first, so a loader thread that finishes after this block sees it and releases
            // the pool itself.
            destroyed = true;
            // True only if loadSounds has already left its own locked block. In that case nothing
            // else will touch the pool, and it is released here.
            if (soundsLoaded) {
                soundPool.release();
                soundPool = null;
            }
        }
    }
}
