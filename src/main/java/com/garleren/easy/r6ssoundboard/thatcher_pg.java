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

/**
 * Soundboard screen. A tap plays a short clip through one shared SoundPool, and the trailer plays
 * through a MediaPlayer. A long press offers to save the clip as the device ringtone, notification
 * or alarm. Sounds load on a background thread while a progress bar shows.
 */
public class thatcher_pg extends AppCompatActivity {

    /**
     * These hold SoundPool sound IDs. Each stays 0 until loadSounds assigns it, and playing ID 0
     * produces no sound.
     */
    public int soundBeQuiet;
    public int soundBreachCharge;
    public int soundBreachCharge2;
    public int soundBreachCharge3;
    public int soundBreachCharge4;
    public int soundBreachCharge5;
    public int soundDisabling;
    public int soundDisabling2;
    public int soundDoWhatISay;
    public int soundDoYourJobs;
    public int soundDrone;
    public int soundDrone2;
    public int soundDrone3;
    public int soundEmpGrenade;
    public int soundEmpGrenade2;
    public int soundEmpGrenade3;
    public int soundFookingLaserSights;
    public int soundFriendlyFire;
    public int soundHostiles;
    public int soundLightsOut;
    public int soundLoseFocus;
    public int soundMove;
    public int soundMoveYourAss;
    public int soundMovingOut;
    public int soundPackageSecured;
    public int soundReloading;
    public int soundReloading2;
    public int soundReloading3;
    public int soundReloading4;
    public int soundStayRightHere;
    public int soundTangoLocated;
    public int soundWeDontHaveTime;
    public int soundWithMe;
    public int soundEmi;
    /**
     * A single pool is shared by all clip buttons. It is created in onCreate before loading starts
     * and released in onDestroy.
     */
    private SoundPool soundPool;
    private Button buttonBeQuiet;
    private Button buttonBreachCharge;
    private Button buttonBreachCharge2;
    private Button buttonBreachCharge3;
    private Button buttonBreachCharge4;
    private Button buttonBreachCharge5;
    private Button buttonDisabling;
    private Button buttonDisabling2;
    private Button buttonDoWhatISay;
    private Button buttonDoYourJobs;
    private Button buttonDrone;
    private Button buttonDrone2;
    private Button buttonDrone3;
    private Button buttonEmpGrenade;
    private Button buttonEmpGrenade2;
    private Button buttonEmpGrenade3;
    private Button buttonFookingLaserSights;
    private Button buttonFriendlyFire;
    private Button buttonHostiles;
    private Button buttonLightsOut;
    private Button buttonLoseFocus;
    private Button buttonMove;
    private Button buttonMoveYourAss;
    private Button buttonMovingOut;
    private Button buttonPackageSecured;
    private Button buttonReloading;
    private Button buttonReloading2;
    private Button buttonReloading3;
    private Button buttonReloading4;
    private Button buttonStayRightHere;
    private Button buttonTangoLocated;
    private Button buttonWeDontHaveTime;
    private Button buttonWithMe;
    private Button buttonTrailer;
    private Button buttonEmi;
    private Runnable loadSoundsTask = new Runnable() {
        public void run() {
            loadSounds();
        }
    };
    /**
     * The loading thread sets this flag, and the timer started in onCreate polls it. It is never
     * set back to false.
     */
    boolean soundsLoaded = false;
    /**
     * 0 means no choice is pending. 1, 2 and 3 are ringtone, notification and alarm, the same
     * codes saveAsSystemSound expects. A long press sets it to 0, a dialog choice sets it, and
     * saveAsSystemSound resets it after a save.
     */
    int pendingRingtoneType = 0;
    /**
     * Each long press replaces this with a fresh stream for that button's raw resource.
     * saveAsSystemSound reads it to the end and closes it. If the dialog is dismissed without a
     * choice, the stream stays unread.
     */
    InputStream pendingStream;
    /**
     * This is created on the loading thread and released in onDestroy.
     */
    public MediaPlayer trailerPlayer;
    /**
     * Shown in onCreate and hidden by the timer once soundsLoaded is true. Nothing shows it again.
     */
    ProgressBar progressBar;

    /**
     * The thread is started once per onCreate. It runs loadSounds, and only onDestroy waits for it
     * to finish.
     */
    private void startSoundLoadingThread() {
        Thread t = new Thread(null, loadSoundsTask, "Background");
        t.start();
    }

    /**
     * Copies the raw audio in ins to a file under external storage and registers it with
     * MediaStore. It then makes the file the system default for the chosen type: 1 ringtone, 2
     * notification, 3 alarm. The steps run in a fixed order: read, write the file, insert the row,
     * set the default.
     */
    public void saveAsSystemSound(int type, InputStream ins) {
        // Without storage permission the method returns here. It never reads pendingStream, and it
        // skips the reset of pendingRingtoneType at the end, which keeps the value the dialog set.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // You don't have permission
            Toast toast = Toast.makeText(getApplicationContext(), "To set sound, app needs permission to manage device storage!", Toast.LENGTH_LONG);
            toast.getGravity();
            toast.show();
            return;
        } else {
            // read bytes from our raw resource
            byte[] buffer = null;
            try {
                // The buffer is sized from available() and filled by a single read call, so the
                // saved file holds exactly what that one read returns.
                buffer = new byte[ins.available()];
                ins.read(buffer);
                ins.close();
            } catch (IOException e) {
            }

            // prepare the folder for putting the ringtone in it
            String ringfolder_name = Environment.getExternalStorageDirectory().getPath() + "/media/audio/";
            String r6sringtone_file_name = "r6s";

            // generate proper filename depending on selected type
            if (type == 1) {
                r6sringtone_file_name = "r6sRingtone";
            } else if (type == 2) {
                r6sringtone_file_name = "r6sNotification";
            } else if (type == 3) {
                r6sringtone_file_name = "r6sAlarm";
            }

            // create folder if it's not created yet
            if (!new File(ringfolder_name).exists()) {
                new File(ringfolder_name).mkdirs();
            }

            // write the actual ringtone file
            try {
                // FileOutputStream truncates an existing file, so a repeated save replaces the old
                // bytes completely.
                FileOutputStream out = new FileOutputStream(ringfolder_name + r6sringtone_file_name);
                out.write(buffer);
                out.flush();
                out.close();
            } catch (IOException e) {
                Toast.makeText(getApplicationContext(), "Could not save sound!", Toast.LENGTH_LONG).show();
                return;
            }

            // get the path to our ringtone file
            String newSoundPath = ringfolder_name + r6sringtone_file_name;

            // setting up parameters for audio file
            File newSoundFile = new File(newSoundPath);
            // The path was just built by concatenation above, so this branch is always taken.
            if (newSoundPath != null) {
                ContentValues values = new ContentValues();
                // The stored path must match the path in the delete clause below, or the old row
                // for this file would not be found.
                values.put(MediaStore.MediaColumns.DATA, newSoundFile.getAbsolutePath());

                if (type == 1) {
                    values.put(MediaStore.MediaColumns.TITLE, "r6sRingtone");
                } else if (type == 2) {
                    values.put(MediaStore.MediaColumns.TITLE, "r6sNotification");
                } else if (type == 3) {
                    values.put(MediaStore.MediaColumns.TITLE, "r6sAlarm");
                }

                // The file name has no extension, so the MIME type is set here explicitly rather
                // than inferred from the name.
                values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");
                // The size is read only after the file is written, so it reflects the bytes
                // actually saved.
                values.put(MediaStore.MediaColumns.SIZE, newSoundFile.length());
                values.put(MediaStore.Audio.Media.ARTIST, getString(R.string.app_name));
                // All four flags are set whatever the type, so the entry appears in the ringtone,
                // notification and alarm pickers as well as in music lists.
                values.put(MediaStore.Audio.Media.IS_RINGTONE, true);
                values.put(MediaStore.Audio.Media.IS_NOTIFICATION, true);
                values.put(MediaStore.Audio.Media.IS_ALARM, true);
                values.put(MediaStore.Audio.Media.IS_MUSIC, true);

                // generate proper path to sound file and insert it to the contentresolver
                Uri uri = MediaStore.Audio.Media.getContentUriForPath(newSoundFile.getAbsolutePath());
                // Any existing media row for the same file path is deleted first. Saving the same
                // type again then replaces the entry instead of adding a second row that points at
                // the same file.
                getContentResolver().delete(uri, MediaStore.MediaColumns.DATA + "=\"" + newSoundFile.getAbsolutePath() + "\"", null);
                Uri newUri = getContentResolver().insert(uri, values);
                boolean soundSet = newUri != null;

                // set the new parameters, alerting user if new values cannot be accepted
                if (type == 1) {
                    try {
                        RingtoneManager.setActualDefaultRingtoneUri(this, RingtoneManager.TYPE_RINGTONE, newUri);
                    } catch (Throwable t) {
                        soundSet = false;
                        Toast.makeText(getApplicationContext(), "To set sound, app needs permission to manage system settings!", Toast.LENGTH_LONG).show();
                    }
                } else if (type == 2) {
                    try {
                        RingtoneManager.setActualDefaultRingtoneUri(this, RingtoneManager.TYPE_NOTIFICATION, newUri);
                    } catch (Throwable t) {
                        soundSet = false;
                        Toast.makeText(getApplicationContext(), "To set sound, app needs permission to manage system settings!", Toast.LENGTH_LONG).show();
                    }
                } else if (type == 3) {
                    try {
                        RingtoneManager.setActualDefaultRingtoneUri(this, RingtoneManager.TYPE_ALARM, newUri);
                    } catch (Throwable t) {
                        soundSet = false;
                        Toast.makeText(getApplicationContext(), "To set sound, app needs permission to manage system settings!", Toast.LENGTH_LONG).show();
                    }
                }

                // alert that it gone successful
                if (soundSet) {
                    Toast.makeText(getApplicationContext(), "Sound set successfully!", Toast.LENGTH_SHORT).show();
                }
            }
        }

        // reset pending ringtone variable to default 0
        pendingRingtoneType = 0;
    }

    public void playSound(int sound) {
        // Both volumes are 1 and the priority is 0. A loop count of 0 plays the clip once, and a
        // rate of 1 plays it at normal speed. SoundPool decodes clips asynchronously after load
        // returns, so an early tap on a freshly assigned ID can still be silent.
        soundPool.play(sound, 1, 1, 0, 0, 1);
    }

    /**
     * Runs on the loading thread, not the main thread. trailerPlayer and every sound ID stay at
     * null or 0 until their line here has run, and tap handlers read them directly.
     */
    public synchronized void loadSounds() {
        // Loading is skipped if onDestroy already released the pool.
        if (soundPool == null) {
            return;
        }
        // MediaPlayer.create prepares the player synchronously, which is one reason this runs off
        // the main thread. It returns null if the resource cannot be prepared.
        trailerPlayer = MediaPlayer.create(this, R.raw.thatcher_trailer);
        soundBeQuiet = soundPool.load(this, R.raw.thatcher_be_quiet,1);
        soundBreachCharge = soundPool.load(this, R.raw.thatcher_breach_charge,1);
        soundBreachCharge2 = soundPool.load(this, R.raw.thatcher_breach_charge2,1);
        soundBreachCharge3 = soundPool.load(this, R.raw.thatcher_breach_charge3,1);
        soundBreachCharge4 = soundPool.load(this, R.raw.thatcher_breach_charge4,1);
        soundBreachCharge5 = soundPool.load(this, R.raw.thatcher_breach_charge5,1);
        soundDisabling = soundPool.load(this, R.raw.thatcher_disabling,1);
        soundDisabling2 = soundPool.load(this, R.raw.thatcher_disabling2,1);
        soundDoWhatISay = soundPool.load(this, R.raw.thatcher_do_what_i_say,1);
        soundDoYourJobs = soundPool.load(this, R.raw.thatcher_do_your_jobs,1);
        soundDrone = soundPool.load(this, R.raw.thatcher_drone,1);
        soundDrone2 = soundPool.load(this, R.raw.thatcher_drone2,1);
        soundDrone3 = soundPool.load(this, R.raw.thatcher_drone3,1);
        soundEmpGrenade = soundPool.load(this, R.raw.thatcher_emp_grenade,1);
        soundEmpGrenade2 = soundPool.load(this, R.raw.thatcher_emp_grenade2,1);
        soundEmpGrenade3 = soundPool.load(this, R.raw.thatcher_emp_grenade3,1);
        soundFookingLaserSights = soundPool.load(this, R.raw.thatcher_fooking_lasor_sights,1);
        soundFriendlyFire = soundPool.load(this, R.raw.thatcher_friendly_fire,1);
        soundHostiles = soundPool.load(this, R.raw.thatcher_hostiles,1);
        soundLightsOut = soundPool.load(this, R.raw.thatcher_lights_out,1);
        soundLoseFocus = soundPool.load(this, R.raw.thatcher_lose_focus,1);
        soundMove = soundPool.load(this, R.raw.thatcher_move,1);
        soundMoveYourAss = soundPool.load(this, R.raw.thatcher_move_your_ass,1);
        soundMovingOut = soundPool.load(this, R.raw.thatcher_moving_out,1);
        soundPackageSecured = soundPool.load(this, R.raw.thatcher_package_secured,1);
        soundReloading = soundPool.load(this, R.raw.thatcher_reloading,1);
        soundReloading2 = soundPool.load(this, R.raw.thatcher_reloading2,1);
        soundReloading3 = soundPool.load(this, R.raw.thatcher_reloading3,1);
        soundReloading4 = soundPool.load(this, R.raw.thatcher_reloading4,1);
        soundStayRightHere = soundPool.load(this, R.raw.thatcher_stay_right_here,1);
        soundTangoLocated = soundPool.load(this, R.raw.thatcher_tango_located,1);
        soundWeDontHaveTime = soundPool.load(this, R.raw.thatcher_we_dont_have_time,1);
        soundWithMe = soundPool.load(this, R.raw.thatcher_with_me,1);
        soundEmi = soundPool.load(this, R.raw.thatcher_emi,1);

        // all sounds loaded so change soundsLoaded to true
        soundsLoaded = true;
    }

    /**
     * Tapping a button plays its pooled sound, except the trailer button, which starts
     * trailerPlayer. A long press opens the set-as dialog for the same raw resource the tap plays.
     */
    public void setUpButtonListeners() {
        buttonBeQuiet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(soundBeQuiet);
            }
        });

        buttonBreachCharge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(soundBreachCharge);
            }
        });

        buttonBreachCharge2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(soundBreachCharge2);
            }
        });

        buttonBreachCharge3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(soundBreachCharge3);
            }
        });

        buttonBreachCharge4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(soundBreachCharge4);
            }
        });

        buttonBreachCharge5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(soundBreachCharge5);
            }
        });

        buttonDisabling.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(soundDisabling);
            }
        });

        buttonDisabling2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(soundDisabling2);
            }
        });

        buttonDoWhatISay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(soundDoWhatISay);
            }
        });

        buttonDoYourJobs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(soundDoYourJobs);
            }
        });

        buttonDrone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(soundDrone);
            }
        });

        buttonDrone2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(soundDrone2);
            }
        });

        buttonDrone3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(soundDrone3);
            }
        });

        buttonEmpGrenade.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(soundEmpGrenade);
            }
        });

        buttonEmpGrenade2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(soundEmpGrenade2);
            }
        });

        buttonEmpGrenade3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(soundEmpGrenade3);
            }
        });

        buttonFookingLaserSights.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(soundFookingLaserSights);
            }
        });

        buttonFriendlyFire.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(soundFriendlyFire);
            }
        });

        buttonHostiles.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(soundHostiles);
            }
        });

        buttonLightsOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(soundLightsOut);
            }
        });

        buttonLoseFocus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(soundLoseFocus);
            }
        });

        buttonMove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(soundMove);
            }
        });

        buttonMoveYourAss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(soundMoveYourAss);
            }
        });

        buttonMovingOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(soundMovingOut);
            }
        });

        buttonPackageSecured.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(soundPackageSecured);
            }
        });

        buttonReloading.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(soundReloading);
            }
        });

        buttonReloading2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(soundReloading2);
            }
        });

        buttonReloading3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(soundReloading3);
            }
        });

        buttonReloading4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(soundReloading4);
            }
        });

        buttonStayRightHere.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(soundStayRightHere);
            }
        });

        buttonTangoLocated.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(soundTangoLocated);
            }
        });

        buttonWeDontHaveTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(soundWeDontHaveTime);
            }
        });

        buttonWithMe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(soundWithMe);
            }
        });

        buttonTrailer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // trailerPlayer is assigned only by loadSounds and is null before that line runs.
                // Calling start while the trailer is playing just continues it. After the trailer
                // completes, start plays it again from the beginning.
                if (trailerPlayer != null) {
                    trailerPlayer.start();
                }
            }
        });

        buttonEmi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(soundEmi);
            }
        });

        buttonBeQuiet.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // show dialog for setting ringtone after determing what button is pressed
                pendingRingtoneType = 0;
                // refresh pending stream variable to match current soundboard button pressed
                pendingStream = getBaseContext().getResources().openRawResource(R.raw.thatcher_be_quiet);
                // Returning false leaves the long press unconsumed. Lifting the finger therefore
                // also fires this button's click listener, so the clip plays while the dialog
                // opens. The same holds for every long-press handler below.
                showSetAsDialog();

                return false;
            }
        });

        buttonBreachCharge.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // show dialog for setting ringtone after determing what button is pressed
                pendingRingtoneType = 0;
                // refresh pending stream variable to match current soundboard button pressed
                pendingStream = getBaseContext().getResources().openRawResource(R.raw.thatcher_breach_charge);
                showSetAsDialog();

                return false;
            }
        });

        buttonBreachCharge2.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // show dialog for setting ringtone after determing what button is pressed
                pendingRingtoneType = 0;
                // refresh pending stream variable to match current soundboard button pressed
                pendingStream = getBaseContext().getResources().openRawResource(R.raw.thatcher_breach_charge2);
                showSetAsDialog();

                return false;
            }
        });

        buttonBreachCharge3.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // show dialog for setting ringtone after determing what button is pressed
                pendingRingtoneType = 0;
                // refresh pending stream variable to match current soundboard button pressed
                pendingStream = getBaseContext().getResources().openRawResource(R.raw.thatcher_breach_charge3);
                showSetAsDialog();

                return false;
            }
        });

        buttonBreachCharge4.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // show dialog for setting ringtone after determing what button is pressed
                pendingRingtoneType = 0;
                // refresh pending stream variable to match current soundboard button pressed
                pendingStream = getBaseContext().getResources().openRawResource(R.raw.thatcher_breach_charge4);
                showSetAsDialog();

                return false;
            }
        });

        buttonBreachCharge5.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // show dialog for setting ringtone after determing what button is pressed
                pendingRingtoneType = 0;
                // refresh pending stream variable to match current soundboard button pressed
                pendingStream = getBaseContext().getResources().openRawResource(R.raw.thatcher_breach_charge5);
                showSetAsDialog();

                return false;
            }
        });

        buttonDisabling.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // show dialog for setting ringtone after determing what button is pressed
                pendingRingtoneType = 0;
                // refresh pending stream variable to match current soundboard button pressed
                pendingStream = getBaseContext().getResources().openRawResource(R.raw.thatcher_disabling);
                showSetAsDialog();

                return false;
            }
        });

        buttonDisabling2.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // show dialog for setting ringtone after determing what button is pressed
                pendingRingtoneType = 0;
                // refresh pending stream variable to match current soundboard button pressed
                pendingStream = getBaseContext().getResources().openRawResource(R.raw.thatcher_disabling2);
                showSetAsDialog();

                return false;
            }
        });

        buttonDoWhatISay.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // show dialog for setting ringtone after determing what button is pressed
                pendingRingtoneType = 0;
                // refresh pending stream variable to match current soundboard button pressed
                pendingStream = getBaseContext().getResources().openRawResource(R.raw.thatcher_do_what_i_say);
                showSetAsDialog();

                return false;
            }
        });

        buttonDoYourJobs.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // show dialog for setting ringtone after determing what button is pressed
                pendingRingtoneType = 0;
                // refresh pending stream variable to match current soundboard button pressed
                pendingStream = getBaseContext().getResources().openRawResource(R.raw.thatcher_do_your_jobs);
                showSetAsDialog();

                return false;
            }
        });

        buttonDrone.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // show dialog for setting ringtone after determing what button is pressed
                pendingRingtoneType = 0;
                // refresh pending stream variable to match current soundboard button pressed
                pendingStream = getBaseContext().getResources().openRawResource(R.raw.thatcher_drone);
                showSetAsDialog();

                return false;
            }
        });

        buttonDrone2.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // show dialog for setting ringtone after determing what button is pressed
                pendingRingtoneType = 0;
                // refresh pending stream variable to match current soundboard button pressed
                pendingStream = getBaseContext().getResources().openRawResource(R.raw.thatcher_drone2);
                showSetAsDialog();

                return false;
            }
        });

        buttonDrone3.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // show dialog for setting ringtone after determing what button is pressed
                pendingRingtoneType = 0;
                // refresh pending stream variable to match current soundboard button pressed
                pendingStream = getBaseContext().getResources().openRawResource(R.raw.thatcher_drone3);
                showSetAsDialog();

                return false;
            }
        });

        buttonEmpGrenade.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // show dialog for setting ringtone after determing what button is pressed
                pendingRingtoneType = 0;
                // refresh pending stream variable to match current soundboard button pressed
                pendingStream = getBaseContext().getResources().openRawResource(R.raw.thatcher_emp_grenade);
                showSetAsDialog();

                return false;
            }
        });

        buttonEmpGrenade2.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // show dialog for setting ringtone after determing what button is pressed
                pendingRingtoneType = 0;
                // refresh pending stream variable to match current soundboard button pressed
                pendingStream = getBaseContext().getResources().openRawResource(R.raw.thatcher_emp_grenade2);
                showSetAsDialog();

                return false;
            }
        });

        buttonEmpGrenade3.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // show dialog for setting ringtone after determing what button is pressed
                pendingRingtoneType = 0;
                // refresh pending stream variable to match current soundboard button pressed
                pendingStream = getBaseContext().getResources().openRawResource(R.raw.thatcher_emp_grenade3);
                showSetAsDialog();

                return false;
            }
        });

        buttonFookingLaserSights.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // show dialog for setting ringtone after determing what button is pressed
                pendingRingtoneType = 0;
                // refresh pending stream variable to match current soundboard button pressed
                pendingStream = getBaseContext().getResources().openRawResource(R.raw.thatcher_fooking_lasor_sights);
                showSetAsDialog();

                return false;
            }
        });

        buttonFriendlyFire.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // show dialog for setting ringtone after determing what button is pressed
                pendingRingtoneType = 0;
                // refresh pending stream variable to match current soundboard button pressed
                pendingStream = getBaseContext().getResources().openRawResource(R.raw.thatcher_friendly_fire);
                showSetAsDialog();

                return false;
            }
        });

        buttonHostiles.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // show dialog for setting ringtone after determing what button is pressed
                pendingRingtoneType = 0;
                // refresh pending stream variable to match current soundboard button pressed
                pendingStream = getBaseContext().getResources().openRawResource(R.raw.thatcher_hostiles);
                showSetAsDialog();

                return false;
            }
        });

        buttonLightsOut.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // show dialog for setting ringtone after determing what button is pressed
                pendingRingtoneType = 0;
                // refresh pending stream variable to match current soundboard button pressed
                pendingStream = getBaseContext().getResources().openRawResource(R.raw.thatcher_lights_out);
                showSetAsDialog();

                return false;
            }
        });

        buttonLoseFocus.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // show dialog for setting ringtone after determing what button is pressed
                pendingRingtoneType = 0;
                // refresh pending stream variable to match current soundboard button pressed
                pendingStream = getBaseContext().getResources().openRawResource(R.raw.thatcher_lose_focus);
                showSetAsDialog();

                return false;
            }
        });

        buttonMove.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // show dialog for setting ringtone after determing what button is pressed
                pendingRingtoneType = 0;
                // refresh pending stream variable to match current soundboard button pressed
                pendingStream = getBaseContext().getResources().openRawResource(R.raw.thatcher_move);
                showSetAsDialog();

                return false;
            }
        });

        buttonMoveYourAss.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // show dialog for setting ringtone after determing what button is pressed
                pendingRingtoneType = 0;
                // refresh pending stream variable to match current soundboard button pressed
                pendingStream = getBaseContext().getResources().openRawResource(R.raw.thatcher_move_your_ass);
                showSetAsDialog();

                return false;
            }
        });

        buttonMovingOut.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // show dialog for setting ringtone after determing what button is pressed
                pendingRingtoneType = 0;
                // refresh pending stream variable to match current soundboard button pressed
                pendingStream = getBaseContext().getResources().openRawResource(R.raw.thatcher_moving_out);
                showSetAsDialog();

                return false;
            }
        });

        buttonPackageSecured.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // show dialog for setting ringtone after determing what button is pressed
                pendingRingtoneType = 0;
                // refresh pending stream variable to match current soundboard button pressed
                pendingStream = getBaseContext().getResources().openRawResource(R.raw.thatcher_package_secured);
                showSetAsDialog();

                return false;
            }
        });

        buttonReloading.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // show dialog for setting ringtone after determing what button is pressed
                pendingRingtoneType = 0;
                // refresh pending stream variable to match current soundboard button pressed
                pendingStream = getBaseContext().getResources().openRawResource(R.raw.thatcher_reloading);
                showSetAsDialog();

                return false;
            }
        });

        buttonReloading2.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // show dialog for setting ringtone after determing what button is pressed
                pendingRingtoneType = 0;
                // refresh pending stream variable to match current soundboard button pressed
                pendingStream = getBaseContext().getResources().openRawResource(R.raw.thatcher_reloading2);
                showSetAsDialog();

                return false;
            }
        });

        buttonReloading3.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // show dialog for setting ringtone after determing what button is pressed
                pendingRingtoneType = 0;
                // refresh pending stream variable to match current soundboard button pressed
                pendingStream = getBaseContext().getResources().openRawResource(R.raw.thatcher_reloading3);
                showSetAsDialog();

                return false;
            }
        });

        buttonReloading4.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // show dialog for setting ringtone after determing what button is pressed
                pendingRingtoneType = 0;
                // refresh pending stream variable to match current soundboard button pressed
                pendingStream = getBaseContext().getResources().openRawResource(R.raw.thatcher_reloading4);
                showSetAsDialog();

                return false;
            }
        });

        buttonStayRightHere.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // show dialog for setting ringtone after determing what button is pressed
                pendingRingtoneType = 0;
                // refresh pending stream variable to match current soundboard button pressed
                pendingStream = getBaseContext().getResources().openRawResource(R.raw.thatcher_stay_right_here);
                showSetAsDialog();

                return false;
            }
        });

        buttonTangoLocated.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // show dialog for setting ringtone after determing what button is pressed
                pendingRingtoneType = 0;
                // refresh pending stream variable to match current soundboard button pressed
                pendingStream = getBaseContext().getResources().openRawResource(R.raw.thatcher_tango_located);
                showSetAsDialog();

                return false;
            }
        });

        buttonWeDontHaveTime.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // show dialog for setting ringtone after determing what button is pressed
                pendingRingtoneType = 0;
                // refresh pending stream variable to match current soundboard button pressed
                pendingStream = getBaseContext().getResources().openRawResource(R.raw.thatcher_we_dont_have_time);
                showSetAsDialog();

                return false;
            }
        });

        buttonWithMe.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // show dialog for setting ringtone after determing what button is pressed
                pendingRingtoneType = 0;
                // refresh pending stream variable to match current soundboard button pressed
                pendingStream = getBaseContext().getResources().openRawResource(R.raw.thatcher_with_me);
                showSetAsDialog();

                return false;
            }
        });

        buttonTrailer.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // show dialog for setting ringtone after determing what button is pressed
                pendingRingtoneType = 0;
                // refresh pending stream variable to match current soundboard button pressed
                pendingStream = getBaseContext().getResources().openRawResource(R.raw.thatcher_trailer);
                // The trailer's raw resource can be saved like any clip, even though taps play it
                // through MediaPlayer instead of the pool.
                showSetAsDialog();

                return false;
            }
        });

        buttonEmi.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // show dialog for setting ringtone after determing what button is pressed
                pendingRingtoneType = 0;
                // refresh pending stream variable to match current soundboard button pressed
                pendingStream = getBaseContext().getResources().openRawResource(R.raw.thatcher_emi);
                showSetAsDialog();

                return false;
            }
        });
    }

    /**
     * Offers three targets for the clip held in pendingStream. Choosing one saves it straight
     * away. Dismissing the dialog saves nothing and leaves pendingRingtoneType at 0.
     */
    public void showSetAsDialog() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this, R.style.AlertDialogCustom);
        alertDialogBuilder.setTitle("Set this sound as:");

        String[] sets = new String[]{"Ringtone", "Notification", "Alarm"};
        alertDialogBuilder.setItems(sets, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Dialog item indexes 0, 1 and 2 map to types 1, 2 and 3, which saveAsSystemSound
                // turns into the ringtone, notification and alarm targets. Reordering the items in
                // sets requires changing this mapping as well.
                if (which == 0) {
                    pendingRingtoneType = 1;
                    saveAsSystemSound(pendingRingtoneType, pendingStream);
                } else if (which == 1) {
                    pendingRingtoneType = 2;
                    saveAsSystemSound(pendingRingtoneType, pendingStream);
                } else if (which == 2) {
                    pendingRingtoneType = 3;
                    saveAsSystemSound(pendingRingtoneType, pendingStream);
                }
            }
        });
        AlertDialog alert = alertDialogBuilder.create();
        alert.show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_thatcher_pg);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        progressBar.setVisibility(View.VISIBLE);
        // Buttons are paired with sounds by layout ID, button1 through button35. Moving a button
        // in the layout means updating this pairing and the matching listeners together.
        buttonBeQuiet = (Button) findViewById(R.id.button1);
        buttonBreachCharge = (Button) findViewById(R.id.button2);
        buttonBreachCharge2 = (Button) findViewById(R.id.button3);
        buttonBreachCharge3 = (Button) findViewById(R.id.button4);
        buttonBreachCharge4 = (Button) findViewById(R.id.button5);
        buttonBreachCharge5 = (Button) findViewById(R.id.button6);
        buttonDisabling = (Button) findViewById(R.id.button7);
        buttonDisabling2 = (Button) findViewById(R.id.button8);
        buttonDoWhatISay = (Button) findViewById(R.id.button9);
        buttonDoYourJobs = (Button) findViewById(R.id.button10);
        buttonDrone = (Button) findViewById(R.id.button11);
        buttonDrone2 = (Button) findViewById(R.id.button12);
        buttonDrone3 = (Button) findViewById(R.id.button13);
        buttonEmpGrenade = (Button) findViewById(R.id.button14);
        buttonEmpGrenade2 = (Button) findViewById(R.id.button15);
        buttonEmpGrenade3 = (Button) findViewById(R.id.button16);
        buttonFookingLaserSights = (Button) findViewById(R.id.button17);
        buttonFriendlyFire = (Button) findViewById(R.id.button18);
        buttonHostiles = (Button) findViewById(R.id.button19);
        buttonLightsOut = (Button) findViewById(R.id.button20);
        buttonLoseFocus = (Button) findViewById(R.id.button21);
        buttonMove = (Button) findViewById(R.id.button22);
        buttonMoveYourAss = (Button) findViewById(R.id.button23);
        buttonMovingOut = (Button) findViewById(R.id.button24);
        buttonPackageSecured = (Button) findViewById(R.id.button25);
        buttonReloading = (Button) findViewById(R.id.button26);
        buttonReloading2 = (Button) findViewById(R.id.button27);
        buttonReloading3 = (Button) findViewById(R.id.button28);
        buttonReloading4 = (Button) findViewById(R.id.button29);
        buttonStayRightHere = (Button) findViewById(R.id.button30);
        buttonTangoLocated = (Button) findViewById(R.id.button31);
        buttonWeDontHaveTime = (Button) findViewById(R.id.button32);
        buttonWithMe = (Button) findViewById(R.id.button33);
        buttonTrailer = (Button) findViewById(R.id.button34);
        buttonEmi = (Button) findViewById(R.id.button35);
        // A pool with one stream plays a single clip at a time. Starting another clip while one
        // plays stops the older stream, so quick taps cut each other off instead of overlapping.
        soundPool = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
        // The pool must exist before the loading thread starts, because loadSounds calls
        // soundPool.load on it. Listeners are attached right after the thread starts, so a tap can
        // arrive before its sound ID is assigned. The ID is then still 0 and nothing plays.
        startSoundLoadingThread();
        setUpButtonListeners();

        // The timer checks soundsLoaded once a second for up to 30 seconds, hiding the progress
        // bar on the first tick after loading ends. onFinish does nothing, so if loading takes
        // longer than 30 seconds the bar stays visible.
        new CountDownTimer(30000, 1000) {
            public void onTick(long millisUntilFinished) {
                if (soundsLoaded) {
                    // This only hides the bar. Later ticks keep setting the same visibility until
                    // the 30 seconds run out.
                    progressBar.setVisibility(View.GONE);
                }
            }

            public void onFinish() {
                // do nothing
            }
        }.start();
    }

    @Override
    public synchronized void onDestroy() {
        super.onDestroy();
        // Releasing the pool frees its decoded clips. The fields are nulled so nothing can use the
        // released objects afterwards. trailerPlayer is released only if loading created it.
        soundPool.release();
        soundPool = null;
        if (trailerPlayer != null) {
            trailerPlayer.release();
        }
        trailerPlayer = null;
    }
}
