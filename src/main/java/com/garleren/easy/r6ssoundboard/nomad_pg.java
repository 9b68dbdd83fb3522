/*
 * Shows a screen of 36 buttons, each of which plays one short bundled clip, and lets a long press
 * save that clip to shared storage and make it the device's default ringtone, notification or
 * alarm sound. onCreate finds the buttons, creates a single-stream SoundPool, starts a background
 * thread that loads every clip into it, and attaches a click listener and a long-click listener to
 * each button. A click passes the clip's sample ID to playSound. A long press opens the raw clip
 * as a stream, keeps it in soundStream and shows a three-item dialog; the user's choice there
 * calls saveAndSetSound. The loader sets soundsLoaded, which a countdown timer polls to hide the
 * progress bar, and onDestroy releases the pool and nulls the field the loader reads.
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
 * All state lives in fields shared by the callbacks. onCreate and onDestroy write soundPool, and
 * the loader thread and playSound read it. The loader writes the sample IDs and the click
 * listeners read them. soundStream and pendingSoundType carry a long press's clip and the dialog's
 * choice on to saveAndSetSound.
 */
public class nomad_pg extends AppCompatActivity {

    /**
     * onCreate creates it and onDestroy sets it to null after release. loadSounds returns without
     * loading when it finds null, while playSound uses it directly, so clicks only work between
     * those two points.
     */
    private SoundPool soundPool;
    /**
     * Each button field pairs with the sample-ID field and raw resource that share its stem, e.g.
     * anotherDayButton with anotherDaySound and nom_another_day. onCreate binds the fields to
     * layout ids button1 through button36 in declaration order.
     */
    private Button anotherDayButton;
    private Button beBackButton;
    private Button climbButton;
    private Button differentPerspectiveButton;
    private Button dontYouMoveButton;
    private Button downtimeButton;
    private Button frenchShittalkButton;
    private Button frenchShittalk2Button;
    private Button frenchShittalk3Button;
    private Button frenchShittalk4Button;
    private Button goOnButton;
    private Button grenadeButton;
    private Button happyWithThatButton;
    private Button impationtButton;
    private Button kaidTaughtMeButton;
    private Button keepMovingButton;
    private Button merdeButton;
    private Button notAnotherButton;
    private Button onePunchButton;
    private Button overcomeButton;
    private Button preparedButton;
    private Button pullButton;
    private Button pushThemButton;
    private Button pushYourselfButton;
    private Button remindsMeButton;
    private Button repellThemButton;
    private Button selfMotivationButton;
    private Button shieldsButton;
    private Button smoothMissionButton;
    private Button strengthCardioButton;
    private Button successButton;
    private Button verticalButton;
    private Button whatAreWaitingButton;
    private Button zDayButton;
    private Button airjabkaButton;
    private Button otletelButton;

    /**
     * Sample IDs returned by SoundPool.load in loadSounds. A field keeps its default of 0 until
     * the loader thread reaches it, so a click that arrives earlier passes 0 to playSound.
     */
    public int anotherDaySound;
    public int beBackSound;
    public int climbSound;
    public int differentPerspectiveSound;
    public int dontYouMoveSound;
    public int downtimeSound;
    public int frenchShittalkSound;
    public int frenchShittalk2Sound;
    public int frenchShittalk3Sound;
    public int frenchShittalk4Sound;
    public int goOnSound;
    public int grenadeSound;
    public int happyWithThatSound;
    public int impationtSound;
    public int kaidTaughtMeSound;
    public int keepMovingSound;
    public int merdeSound;
    public int notAnotherSound;
    public int onePunchSound;
    public int overcomeSound;
    public int preparedSound;
    public int pullSound;
    public int pushThemSound;
    public int pushYourselfSound;
    public int remindsMeSound;
    public int repellThemSound;
    public int selfMotivationSound;
    public int shieldsSound;
    public int smoothMissionSound;
    public int strengthCardioSound;
    public int successSound;
    public int verticalSound;
    public int whatAreWaitingSound;
    public int zDaySound;
    public int airjabkaSound;
    public int otletelSound;
    /**
     * Made visible in onCreate and hidden by the countdown timer once soundsLoaded is true.
     */
    ProgressBar progressBar;
    /**
     * Plays the given sample ID once through soundPool. The pool was built with a single stream,
     * so starting a clip while another is playing makes the pool stop a stream to stay within that
     * limit.
     */
    public void playSound(int sound){
        // The arguments are left and right volume 1 (full), priority 0, loop 0 (play once, no
        // repeat) and rate 1 (normal speed).
        soundPool.play(sound, 1, 1, 0, 0, 1);
    }
    /**
     * Copies the clip in soundStream to a fixed file under external storage, registers it in the
     * MediaStore audio table and makes it the system default for soundType. Type 1 is ringtone, 2
     * is notification and 3 is alarm; the dialog maps list positions 0, 1 and 2 to these. The
     * method reads and closes the stream itself, returns nothing and reports the outcome only
     * through toasts.
     */
    public void saveAndSetSound(int soundType, InputStream soundStream) {
        // Without the storage write permission it shows a toast and returns before touching the
        // stream, leaving the stream open and pendingSoundType as the dialog set it.
        if(ContextCompat.checkSelfPermission(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            Toast toast = Toast.makeText(getApplicationContext(), "To set sound, app needs permission to manage device storage!", Toast.LENGTH_LONG);
            toast.getGravity();
            toast.show();
            return;
        } else {
            int size = 0;
            byte[] buffer = null;
            try {
                // The buffer is sized from available() and filled by a single read call. The
                // stream is closed here, so every long press opens a fresh one for the next save.
                size = soundStream.available();
                buffer = new byte[size];
                soundStream.read(buffer);
                soundStream.close();
            } catch (IOException e) {}

            // Files go to a media/audio directory at the root of primary external storage, e.g.
            // <root>/media/audio/r6sNotification for soundType 2. The name has no extension; the
            // MIME type is supplied to MediaStore further down.
            String soundPath = Environment.getExternalStorageDirectory().getPath() + "/media/audio/";
            String titleString = "";
            // There is one file name per type, so saving a second clip as ringtone overwrites the
            // first clip's file instead of adding another. Any soundType outside 1 to 3 falls back
            // to the name r6s.
            if (soundType == 1) {
                titleString = "r6sRingtone";
            } else if (soundType == 2) {
                titleString = "r6sNotification";
            } else if (soundType == 3) {
                titleString = "r6sAlarm";
            } else {
                titleString = "r6s";
            }
            // mkdirs creates both levels, media and audio, in one call if they are missing. If the
            // directory still cannot be used, opening the FileOutputStream below throws, and the
            // catch shows the could-not-save toast.
            File target = new File(soundPath);
            if (!target.exists())
                target.mkdirs();
            FileOutputStream fos = null;
            try {
                // Opening the stream truncates any earlier file of the same name before the whole
                // buffer is written in one call.
                fos = new FileOutputStream(soundPath + titleString);
                fos.write(buffer);
                fos.flush();
                fos.close();
            } catch (IOException e) {
                Toast.makeText(getApplicationContext(), "Could not save sound!", Toast.LENGTH_LONG).show();
                // On a write failure the pending type is cleared and the method returns before any
                // MediaStore or settings change is made.
                pendingSoundType = 0;
                return;
            }
            // This is the path that was just written. k supplies its absolute path for the query
            // and its byte count for the SIZE column.
            String name = soundPath + titleString;
            File k = new File(name);

            if (name != null) {
                ContentValues values = new ContentValues();

                // The DATA column carries the file path. It is also the key the delete below
                // matches on.
                values.put(MediaStore.MediaColumns.DATA, k.getAbsolutePath());
                // TITLE repeats the file name chosen above; for a soundType outside 1 to 3 no
                // title is put.
                if (soundType == 1) {
                    values.put(MediaStore.MediaColumns.TITLE, "r6sRingtone");
                } else if (soundType == 2) {
                    values.put(MediaStore.MediaColumns.TITLE, "r6sNotification");
                } else if (soundType == 3) {
                    values.put(MediaStore.MediaColumns.TITLE, "r6sAlarm");
                }
                values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");
                // SIZE is read from the file after the write has closed it, so it is the length on
                // disk, equal to buffer.length when the write succeeded.
                values.put(MediaStore.MediaColumns.SIZE, k.length());
                values.put(MediaStore.Audio.Media.ARTIST, getString(R.string.app_name));
                // All four flags are set whatever soundType is, so the single row is listed as
                // ringtone, notification, alarm and music alike.
                values.put(MediaStore.Audio.Media.IS_RINGTONE, true);
                values.put(MediaStore.Audio.Media.IS_NOTIFICATION, true);
                values.put(MediaStore.Audio.Media.IS_ALARM, true);
                values.put(MediaStore.Audio.Media.IS_MUSIC, true);

                //Insert it into the database
                Uri uri, newUri;

                // Picks the MediaStore audio table, internal or external, that matches where the
                // file path lives.
                uri = MediaStore.Audio.Media.getContentUriForPath(k.getAbsolutePath());

                // Removes any row already registered for this path before inserting. Repeated
                // saves of the same type therefore keep one row per file instead of piling up
                // duplicates.
                getContentResolver().delete(uri,
                        MediaStore.MediaColumns.DATA + "=?", new String[]{k.getAbsolutePath()}
                );

                // insert returns the new row's URI, or null if no row was made. Null makes
                // soundSet false, so no success toast appears.
                newUri = getContentResolver().insert(uri, values);
                boolean soundSet = newUri != null;

                // Only the default matching soundType changes, even though the row is flagged for
                // every kind. For example, soundType 3 passes newUri as TYPE_ALARM and leaves the
                // ringtone and notification defaults as they were.
                if (soundType == 1) {
                    try {
                        RingtoneManager.setActualDefaultRingtoneUri(
                                this, RingtoneManager.TYPE_RINGTONE, newUri
                        );
                    } catch (Throwable t) {
                        // Any Throwable from the settings call, not only a permission error,
                        // clears soundSet and shows the system-settings toast. The file and the
                        // MediaStore row stay in place.
                        soundSet = false;
                        Toast.makeText(getApplicationContext(), "To set sound, app needs permission to manage system settings!", Toast.LENGTH_LONG).show();
                    }

                } else if (soundType == 2) {
                    try {
                        RingtoneManager.setActualDefaultRingtoneUri(
                                this, RingtoneManager.TYPE_NOTIFICATION, newUri
                        );
                    } catch (Throwable t) {
                        soundSet = false;
                        Toast.makeText(getApplicationContext(), "To set sound, app needs permission to manage system settings!", Toast.LENGTH_LONG).show();
                    }
                } else if (soundType == 3) {
                    try {
                        RingtoneManager.setActualDefaultRingtoneUri(
                                this, RingtoneManager.TYPE_ALARM, newUri
                        );
                    } catch (Throwable t) {
                        soundSet = false;
                        Toast.makeText(getApplicationContext(), "To set sound, app needs permission to manage system settings!", Toast.LENGTH_LONG).show();
                    }
                }
                // Reached for every soundType once the insert call has run; shown unless it gave no
                // row or setting the default failed.
                if (soundSet) {
                    Toast.makeText(getApplicationContext(), "Sound set successfully!", Toast.LENGTH_SHORT).show();
                }
            }
        }
        // Cleared here on every path that passes the permission check and the file write; the
        // write-failure path clears it itself before returning.
        pendingSoundType = 0;
    }
    /**
     * Wraps loadSounds so that startLoadingThread can run it off the main thread.
     */
    private Runnable loadSoundsTask = new Runnable() {
        public void run() {
            loadSounds();
        }
    };
    /**
     * The loader thread sets this to true and the countdown timer reads it on the main thread.
     * Nothing sets it back, and it only means each load call has returned an ID.
     */
    boolean soundsLoaded = false;
    /**
     * Holds the dialog's choice just long enough to pass it to saveAndSetSound. Long presses and
     * saveAndSetSound set it back to 0.
     */
    int pendingSoundType = 0;
    /**
     * Starts a new thread named Background that runs loadSoundsTask. Each call starts another
     * thread; onCreate calls it once.
     */
    private void startLoadingThread() {
        new Thread(null, loadSoundsTask, "Background").start();
    }
    /**
     * Queues all 36 bundled clips into the pool in button order, on the thread startLoadingThread
     * starts, and stores each returned sample ID in its field. A button whose field is still 0 has
     * no clip to play yet.
     */
    public void loadSounds() {
        // Local copy, so onDestroy nulling the field while this runs does not affect the calls below.
        SoundPool soundPool = this.soundPool;
        if (soundPool == null) {
            return;
        }
        // The arguments are the context, the raw resource and a priority of 1. The returned ID is
        // what this button's click later passes to playSound.
        anotherDaySound = soundPool.load(this, R.raw.nom_another_day, 1);
        beBackSound = soundPool.load(this, R.raw.nom_be_back, 1);
        climbSound = soundPool.load(this, R.raw.nom_climb, 1);
        differentPerspectiveSound = soundPool.load(this, R.raw.nom_different_perspective, 1);
        dontYouMoveSound = soundPool.load(this, R.raw.nom_dont_you_move, 1);
        downtimeSound = soundPool.load(this, R.raw.nom_downtime, 1);
        frenchShittalkSound = soundPool.load(this, R.raw.nom_french_shittalk, 1);
        frenchShittalk2Sound = soundPool.load(this, R.raw.nom_french_shittalk2, 1);
        frenchShittalk3Sound = soundPool.load(this, R.raw.nom_french_shittalk3, 1);
        frenchShittalk4Sound = soundPool.load(this, R.raw.nom_french_shittalk4, 1);
        goOnSound = soundPool.load(this, R.raw.nom_go_on, 1);
        grenadeSound = soundPool.load(this, R.raw.nom_grenade, 1);
        happyWithThatSound = soundPool.load(this, R.raw.nom_happy_with_that, 1);
        impationtSound = soundPool.load(this, R.raw.nom_impationt, 1);
        kaidTaughtMeSound = soundPool.load(this, R.raw.nom_kaid_taught_me, 1);
        keepMovingSound = soundPool.load(this, R.raw.nom_keep_moving, 1);
        merdeSound = soundPool.load(this, R.raw.nom_merde, 1);
        notAnotherSound = soundPool.load(this, R.raw.nom_not_another, 1);
        onePunchSound = soundPool.load(this, R.raw.nom_one_punch, 1);
        overcomeSound = soundPool.load(this, R.raw.nom_overcome, 1);
        preparedSound = soundPool.load(this, R.raw.nom_prepared, 1);
        pullSound = soundPool.load(this, R.raw.nom_pull, 1);
        pushThemSound = soundPool.load(this, R.raw.nom_push_them, 1);
        pushYourselfSound = soundPool.load(this, R.raw.nom_push_yourself, 1);
        remindsMeSound = soundPool.load(this, R.raw.nom_reminds_me, 1);
        repellThemSound = soundPool.load(this, R.raw.nom_repell_them, 1);
        selfMotivationSound = soundPool.load(this, R.raw.nom_self_motivation, 1);
        shieldsSound = soundPool.load(this, R.raw.nom_shields, 1);
        smoothMissionSound = soundPool.load(this, R.raw.nom_smooth_mission, 1);
        strengthCardioSound = soundPool.load(this, R.raw.nom_strength_cardio, 1);
        successSound = soundPool.load(this, R.raw.nom_success, 1);
        verticalSound = soundPool.load(this, R.raw.nom_vertical, 1);
        whatAreWaitingSound = soundPool.load(this, R.raw.nom_what_are_waiting, 1);
        zDaySound = soundPool.load(this, R.raw.nom_z_day, 1);
        airjabkaSound = soundPool.load(this, R.raw.nomad_airjabka, 1);
        otletelSound = soundPool.load(this, R.raw.nomad_otletel, 1);

        // This is set only after the last load call returns, so the progress bar stays up until
        // every clip has been queued. If the field was already null when the method began, the
        // early return leaves this false.
        soundsLoaded = true;
    }
    /**
     * Attaches two listeners to each of the 36 buttons: a click plays the button's sample ID, and
     * a long press opens the save-as dialog for its raw clip. It reads the button fields, so
     * onCreate must assign them first.
     */
    public void setButtonListeners() {
        // Each click listener reads its sound field at click time, not when it is attached, so it
        // picks up an ID the loader thread stored later.
        anotherDayButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                playSound(anotherDaySound);
            }
        });
        beBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                playSound(beBackSound);
            }
        });
        climbButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                playSound(climbSound);
            }
        });
        differentPerspectiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                playSound(differentPerspectiveSound);
            }
        });
        dontYouMoveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                playSound(dontYouMoveSound);
            }
        });
        downtimeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                playSound(downtimeSound);
            }
        });
        frenchShittalkButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                playSound(frenchShittalkSound);
            }
        });
        frenchShittalk2Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                playSound(frenchShittalk2Sound);
            }
        });
        frenchShittalk3Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                playSound(frenchShittalk3Sound);
            }
        });
        frenchShittalk4Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                playSound(frenchShittalk4Sound);
            }
        });
        goOnButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                playSound(goOnSound);
            }
        });
        grenadeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                playSound(grenadeSound);
            }
        });
        happyWithThatButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                playSound(happyWithThatSound);
            }
        });
        impationtButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                playSound(impationtSound);
            }
        });
        kaidTaughtMeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                playSound(kaidTaughtMeSound);
            }
        });
        keepMovingButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                playSound(keepMovingSound);
            }
        });
        merdeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                playSound(merdeSound);
            }
        });
        notAnotherButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                playSound(notAnotherSound);
            }
        });
        onePunchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                playSound(onePunchSound);
            }
        });
        overcomeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                playSound(overcomeSound);
            }
        });
        preparedButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                playSound(preparedSound);
            }
        });
        pullButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                playSound(pullSound);
            }
        });
        pushThemButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                playSound(pushThemSound);
            }
        });
        pushYourselfButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                playSound(pushYourselfSound);
            }
        });
        remindsMeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                playSound(remindsMeSound);
            }
        });
        repellThemButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                playSound(repellThemSound);
            }
        });
        selfMotivationButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                playSound(selfMotivationSound);
            }
        });
        shieldsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                playSound(shieldsSound);
            }
        });
        smoothMissionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                playSound(smoothMissionSound);
            }
        });
        strengthCardioButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                playSound(strengthCardioSound);
            }
        });
        successButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                playSound(successSound);
            }
        });
        verticalButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                playSound(verticalSound);
            }
        });
        whatAreWaitingButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                playSound(whatAreWaitingSound);
            }
        });
        zDayButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                playSound(zDaySound);
            }
        });
        airjabkaButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                playSound(airjabkaSound);
            }
        });
        otletelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                playSound(otletelSound);
            }
        });
        // The long-press listeners follow the same button order. Each names its raw resource
        // directly instead of reusing the sample ID, because saving needs the file's bytes, not a
        // SoundPool handle.
        anotherDayButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // Clears any earlier choice before the dialog asks for a new one.
                pendingSoundType = 0;
                // Opens a fresh stream on the raw clip and stores it in the shared soundStream
                // field, replacing any stream an earlier long press left there. The dialog's
                // choice then reads this field.
                soundStream =  getBaseContext().getResources().openRawResource(R.raw.nom_another_day);
                showSetSoundDialog();
                // Returning false leaves the long press unconsumed, so the View can still deliver
                // the ordinary click when the finger lifts, and the clip plays as well.
                return false;
            }
        });
        beBackButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                pendingSoundType = 0;
                soundStream =  getBaseContext().getResources().openRawResource(R.raw.nom_be_back);
                showSetSoundDialog();
                return false;
            }
        });
        climbButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                pendingSoundType = 0;
                soundStream =  getBaseContext().getResources().openRawResource(R.raw.nom_climb);
                showSetSoundDialog();
                return false;
            }
        });
        differentPerspectiveButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                pendingSoundType = 0;
                soundStream =  getBaseContext().getResources().openRawResource(R.raw.nom_different_perspective);
                showSetSoundDialog();
                return false;
            }
        });
        dontYouMoveButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                pendingSoundType = 0;
                soundStream =  getBaseContext().getResources().openRawResource(R.raw.nom_dont_you_move);
                showSetSoundDialog();
                return false;
            }
        });
        downtimeButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                pendingSoundType = 0;
                soundStream =  getBaseContext().getResources().openRawResource(R.raw.nom_downtime);
                showSetSoundDialog();
                return false;
            }
        });
        frenchShittalkButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                pendingSoundType = 0;
                soundStream =  getBaseContext().getResources().openRawResource(R.raw.nom_french_shittalk);
                showSetSoundDialog();
                return false;
            }
        });
        frenchShittalk2Button.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                pendingSoundType = 0;
                soundStream =  getBaseContext().getResources().openRawResource(R.raw.nom_french_shittalk2);
                showSetSoundDialog();
                return false;
            }
        });
        frenchShittalk3Button.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                pendingSoundType = 0;
                soundStream =  getBaseContext().getResources().openRawResource(R.raw.nom_french_shittalk3);
                showSetSoundDialog();
                return false;
            }
        });
        frenchShittalk4Button.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                pendingSoundType = 0;
                soundStream =  getBaseContext().getResources().openRawResource(R.raw.nom_french_shittalk4);
                showSetSoundDialog();
                return false;
            }
        });
        goOnButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                pendingSoundType = 0;
                soundStream =  getBaseContext().getResources().openRawResource(R.raw.nom_go_on);
                showSetSoundDialog();
                return false;
            }
        });
        grenadeButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                pendingSoundType = 0;
                soundStream =  getBaseContext().getResources().openRawResource(R.raw.nom_grenade);
                showSetSoundDialog();
                return false;
            }
        });
        happyWithThatButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                pendingSoundType = 0;
                soundStream =  getBaseContext().getResources().openRawResource(R.raw.nom_happy_with_that);
                showSetSoundDialog();
                return false;
            }
        });
        impationtButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                pendingSoundType = 0;
                soundStream =  getBaseContext().getResources().openRawResource(R.raw.nom_impationt);
                showSetSoundDialog();
                return false;
            }
        });
        kaidTaughtMeButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                pendingSoundType = 0;
                soundStream =  getBaseContext().getResources().openRawResource(R.raw.nom_kaid_taught_me);
                showSetSoundDialog();
                return false;
            }
        });
        keepMovingButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                pendingSoundType = 0;
                soundStream =  getBaseContext().getResources().openRawResource(R.raw.nom_keep_moving);
                showSetSoundDialog();
                return false;
            }
        });
        merdeButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                pendingSoundType = 0;
                soundStream =  getBaseContext().getResources().openRawResource(R.raw.nom_merde);
                showSetSoundDialog();
                return false;
            }
        });
        notAnotherButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                pendingSoundType = 0;
                soundStream =  getBaseContext().getResources().openRawResource(R.raw.nom_not_another);
                showSetSoundDialog();
                return false;
            }
        });
        onePunchButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                pendingSoundType = 0;
                soundStream =  getBaseContext().getResources().openRawResource(R.raw.nom_one_punch);
                showSetSoundDialog();
                return false;
            }
        });
        overcomeButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                pendingSoundType = 0;
                soundStream =  getBaseContext().getResources().openRawResource(R.raw.nom_overcome);
                showSetSoundDialog();
                return false;
            }
        });
        preparedButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                pendingSoundType = 0;
                soundStream =  getBaseContext().getResources().openRawResource(R.raw.nom_prepared);
                showSetSoundDialog();
                return false;
            }
        });
        pullButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                pendingSoundType = 0;
                soundStream =  getBaseContext().getResources().openRawResource(R.raw.nom_pull);
                showSetSoundDialog();
                return false;
            }
        });
        pushThemButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                pendingSoundType = 0;
                soundStream =  getBaseContext().getResources().openRawResource(R.raw.nom_push_them);
                showSetSoundDialog();
                return false;
            }
        });
        pushYourselfButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                pendingSoundType = 0;
                soundStream =  getBaseContext().getResources().openRawResource(R.raw.nom_push_yourself);
                showSetSoundDialog();
                return false;
            }
        });
        remindsMeButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                pendingSoundType = 0;
                soundStream =  getBaseContext().getResources().openRawResource(R.raw.nom_reminds_me);
                showSetSoundDialog();
                return false;
            }
        });
        repellThemButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                pendingSoundType = 0;
                soundStream =  getBaseContext().getResources().openRawResource(R.raw.nom_repell_them);
                showSetSoundDialog();
                return false;
            }
        });
        selfMotivationButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                pendingSoundType = 0;
                soundStream =  getBaseContext().getResources().openRawResource(R.raw.nom_self_motivation);
                showSetSoundDialog();
                return false;
            }
        });
        shieldsButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                pendingSoundType = 0;
                soundStream =  getBaseContext().getResources().openRawResource(R.raw.nom_shields);
                showSetSoundDialog();
                return false;
            }
        });
        smoothMissionButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                pendingSoundType = 0;
                soundStream =  getBaseContext().getResources().openRawResource(R.raw.nom_smooth_mission);
                showSetSoundDialog();
                return false;
            }
        });
        strengthCardioButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                pendingSoundType = 0;
                soundStream =  getBaseContext().getResources().openRawResource(R.raw.nom_strength_cardio);
                showSetSoundDialog();
                return false;
            }
        });
        successButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                pendingSoundType = 0;
                soundStream =  getBaseContext().getResources().openRawResource(R.raw.nom_success);
                showSetSoundDialog();
                return false;
            }
        });
        verticalButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                pendingSoundType = 0;
                soundStream =  getBaseContext().getResources().openRawResource(R.raw.nom_vertical);
                showSetSoundDialog();
                return false;
            }
        });
        whatAreWaitingButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                pendingSoundType = 0;
                soundStream =  getBaseContext().getResources().openRawResource(R.raw.nom_what_are_waiting);
                showSetSoundDialog();
                return false;
            }
        });
        zDayButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                pendingSoundType = 0;
                soundStream =  getBaseContext().getResources().openRawResource(R.raw.nom_z_day);
                showSetSoundDialog();
                return false;
            }
        });
        airjabkaButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                pendingSoundType = 0;
                soundStream =  getBaseContext().getResources().openRawResource(R.raw.nomad_airjabka);
                showSetSoundDialog();
                return false;
            }
        });
        otletelButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                pendingSoundType = 0;
                soundStream =  getBaseContext().getResources().openRawResource(R.raw.nomad_otletel);
                showSetSoundDialog();
                return false;
            }
        });


    }

    /**
     * Shows a non-blocking list dialog and returns at once. The save happens later in the item
     * callback, which reads whatever soundStream holds at that moment.
     */
    public void showSetSoundDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogCustom);
        builder.setTitle("Set this sound as:");
        // Each list position maps to a save type one higher: Ringtone 0 to 1, Notification 1 to 2,
        // Alarm 2 to 3.
        builder.setItems(new String[]{
                "Ringtone",
                "Notification",
                "Alarm"
        }, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // For example, tapping Alarm gives which 2, sets pendingSoundType to 3, and saves
                // the clip as r6sAlarm with TYPE_ALARM.
                if (which == 0) {
                    pendingSoundType = 1;
                    saveAndSetSound(pendingSoundType, soundStream);
                } else if (which == 1) {
                    pendingSoundType = 2;
                    saveAndSetSound(pendingSoundType, soundStream);
                } else if (which == 2) {
                    pendingSoundType = 3;
                    saveAndSetSound(pendingSoundType, soundStream);
                }
                else {
                    // Any other position just returns. Dismissing the dialog without choosing
                    // never reaches this callback, so the stream stays unread.
                    return;
                }
            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();
    }
    /**
     * Set by each long press and read and closed by saveAndSetSound; it is the only link between
     * the pressed button and the save.
     */
    InputStream soundStream;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Order matters here. The buttons must be found before setButtonListeners runs, and
        // soundPool must exist before the loader starts, or loadSounds returns without loading
        // anything.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nomad_pg);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Layout ids run from button1 to button36 in the same order as the fields and the loads. A
        // new clip therefore needs a new id, a field pair, a load line and two listeners.
        anotherDayButton = (Button)findViewById(R.id.button1);
        beBackButton = (Button)findViewById(R.id.button2);
        climbButton = (Button)findViewById(R.id.button3);
        differentPerspectiveButton = (Button)findViewById(R.id.button4);
        dontYouMoveButton = (Button)findViewById(R.id.button5);
        downtimeButton = (Button)findViewById(R.id.button6);
        frenchShittalkButton = (Button)findViewById(R.id.button7);
        frenchShittalk2Button = (Button)findViewById(R.id.button8);
        frenchShittalk3Button = (Button)findViewById(R.id.button9);
        frenchShittalk4Button = (Button)findViewById(R.id.button10);
        goOnButton = (Button)findViewById(R.id.button11);
        grenadeButton = (Button)findViewById(R.id.button12);
        happyWithThatButton = (Button)findViewById(R.id.button13);
        impationtButton = (Button)findViewById(R.id.button14);
        kaidTaughtMeButton = (Button)findViewById(R.id.button15);
        keepMovingButton = (Button)findViewById(R.id.button16);
        merdeButton = (Button)findViewById(R.id.button17);
        notAnotherButton = (Button)findViewById(R.id.button18);
        onePunchButton = (Button)findViewById(R.id.button19);
        overcomeButton = (Button)findViewById(R.id.button20);
        preparedButton = (Button)findViewById(R.id.button21);
        pullButton = (Button)findViewById(R.id.button22);
        pushThemButton = (Button)findViewById(R.id.button23);
        pushYourselfButton = (Button)findViewById(R.id.button24);
        remindsMeButton = (Button)findViewById(R.id.button25);
        repellThemButton = (Button)findViewById(R.id.button26);
        selfMotivationButton = (Button)findViewById(R.id.button27);
        shieldsButton = (Button)findViewById(R.id.button28);
        smoothMissionButton = (Button)findViewById(R.id.button29);
        strengthCardioButton = (Button)findViewById(R.id.button30);
        successButton = (Button)findViewById(R.id.button31);
        verticalButton = (Button)findViewById(R.id.button32);
        whatAreWaitingButton = (Button)findViewById(R.id.button33);
        zDayButton = (Button)findViewById(R.id.button34);
        airjabkaButton = (Button)findViewById(R.id.button35);
        otletelButton = (Button)findViewById(R.id.button36);

        // This constructor allows at most one simultaneous stream, plays on the music stream so
        // the media volume controls it, and passes source quality 0.
        soundPool = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
        // Loading starts on its own thread right after the pool exists, so the screen can show
        // while the clips load.
        startLoadingThread();

        // The listeners are attached before loading finishes; clicks in that window use whatever
        // IDs have been stored so far.
        setButtonListeners();

        progressBar = (ProgressBar)findViewById(R.id.progressBar);
        // Stays visible until the timer below sees soundsLoaded.
        progressBar.setVisibility(View.VISIBLE);
        // Runs for 30000 ms with a tick every 1000 ms, giving roughly thirty checks. If loading
        // has not finished by the last tick, the bar stays visible, since onFinish does nothing.
        new CountDownTimer(30000, 1000) {

            // For example, if the loader finishes 2.5 s after the start, the tick near the 3 s
            // mark hides the bar. Later ticks set GONE again, which changes nothing.
            public void onTick(long millisUntilFinished) {
                // Hide the progress bar once the sounds are loaded
                if (soundsLoaded)
                    progressBar.setVisibility(View.GONE);
            }

            public void onFinish() {
            }
        }.start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Release frees the loaded samples. Nulling the field next makes a loadSounds call that
        // has not yet read the field see null and skip loading, and its local copy shields a call
        // already running.
        soundPool.release();
        soundPool = null;
    }

}
