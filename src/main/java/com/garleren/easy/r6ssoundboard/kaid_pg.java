/*
 * Runs a soundboard screen of 48 buttons. A tap plays a clip from a SoundPool, and a long press
 * offers to save that clip as the ringtone, notification or alarm sound. onCreate finds the
 * buttons and creates the pool, then starts a background thread that loads every clip and stores
 * the sound IDs in fields. It then wires the listeners and polls a flag to hide the progress bar.
 * A long press puts an open resource stream in sourceStream and shows a three-item dialog; the
 * choice sets selectedType and passes the stream to setSound, which writes it to external storage,
 * registers it with MediaStore and makes it the system default.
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

public class kaid_pg extends AppCompatActivity {
    /**
     * Each buttonN is filled from the layout view R.id.buttonN in onCreate. Its tap and its long
     * press both use the Nth clip in the order loadSounds uses, for example button1 with
     * kaid_alarm_out and button48 with kaid_why_move.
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
    private Button button29;
    private Button button30;
    private Button button31;
    private Button button32;
    private Button button33;
    private Button button34;
    private Button button35;
    private Button button36;
    private Button button37;
    private Button button38;
    private Button button39;
    private Button button40;
    private Button button41;
    private Button button42;
    private Button button43;
    private Button button44;
    private Button button45;
    private Button button46;
    private Button button47;
    private Button button48;
    /**
     * Made visible in onCreate while the clips load; the timer there hides it on the first tick
     * after soundsLoaded becomes true.
     */
    ProgressBar progressBar;

    /**
     * Holds the stream of the clip most recently long-pressed. The long-press listener sets it and
     * the dialog choice reads it later, so a newer long press replaces the stream the next choice
     * saves. setSound closes it after reading it, so one stream serves one save.
     */
    InputStream sourceStream;

    /**
     * Sound IDs returned by SoundPool.load, one per raw clip. Each holds 0 until the background
     * loadSounds assigns it, and playSound passes the value straight to the pool, so a tap that
     * comes before its clip's load line has run uses 0.
     */
    public int alarmOutSound;
    public int ashkadyrSound;
    public int cameraRdySound;
    public int ceasefireSound;
    public int clawOnSound;
    public int detExp1Sound;
    public int detExp2Sound;
    public int devDepSound;
    public int didntBecomeSound;
    public int diduSeeSound;
    public int doNothinSound;
    public int doorewaySecSound;
    public int elctClawSound;
    public int expMoreSound;
    public int floorCompSound;
    public int followMeSound;
    public int frDownSound;
    public int hahaSound;
    public int headDownSound;
    public int helpFriendSound;
    public int howDoneSound;
    public int letShockSound;
    public int loadMagSound;
    public int myartOnSound;
    public int poximAlarmSound;
    public int razerwireSound;
    public int readBriefingSound;
    public int reloadingSound;
    public int shildOutSound;
    public int shitSound;
    public int shittalk1Sound;
    public int shittalk2Sound;
    public int shittalk3Sound;
    public int shittalk4Sound;
    public int shittalk5Sound;
    public int shockThemSound;
    public int sortBehSound;
    public int stayHereSound;
    public int thatIshowSound;
    public int thatToysSound;
    public int thinkTwiceSound;
    public int uNeedHelpSound;
    public int verygutSound;
    public int wahaSound;
    public int wallDoneSound;
    public int wallReinSound;
    public int whatGotSound;
    public int whyMoveSound;
    /**
     * Created in onCreate before loading starts, then released and set to null in onDestroy;
     * loadSounds checks for null before loading anything.
     */
    private SoundPool soundPool;
    /**
     * Wraps loadSounds so that startLoadingSounds can hand it to a new Thread; the 48 load calls
     * then run off the main thread instead of inside onCreate.
     */
    private Runnable loadSoundsTask = new Runnable() {
        @Override
        public void run() {
            loadSounds();
        }
    };

    /**
     * Starts one new thread named Background on each call. onCreate calls it once, after creating
     * the pool. A second call would load every clip into the pool again and overwrite each ID
     * field with the new ID.
     */
    private void startLoadingSounds() {
        new Thread(null, loadSoundsTask, "Background").start();
    }

    /**
     * Set to true by the loader thread only after its last load call returns, and read only by the
     * timer in onCreate. It is never set back to false, and it stays false when loadSounds finds
     * the pool already null.
     */
    boolean soundsLoaded = false;

    /**
     * 0 means no choice yet. The dialog sets 1 for ringtone, 2 for notification or 3 for alarm
     * before calling setSound. Each long press resets it to 0, and so does the end of a setSound
     * run that gets past the early returns.
     */
    int selectedType = 0;

    /**
     * Copies the stream to a fixed file per type, registers that file with MediaStore and, for
     * types 1 to 3, makes the new content URI the system default of that kind. Any other type
     * writes a file named r6s and inserts its row but sets no default. A missing storage
     * permission or a failed write ends the run early with a toast. A rejected default clears
     * soundSet, and the success toast needs a non-null insert with no rejection.
     */
    public void setSound(int type, InputStream sourceStream) {
        // Check Permissions Now
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // Without the storage permission nothing is read or written; the stream stays open and
            // unread, and the user sees only this toast.
            Toast toast = Toast.makeText(getApplicationContext(), "To set sound, app needs permission to manage device storage!", Toast.LENGTH_LONG);
            int gravity = toast.getGravity();
            toast.show();

            return;
        }



        // The array is sized from available() and filled by a single read call, and the stream is
        // closed right after. Because of this, the same stream cannot serve a second save; the
        // user must long-press again to get a fresh stream.
        byte[] buffer = null;
        try {
            buffer = new byte[sourceStream.available()];
            sourceStream.read(buffer);
            sourceStream.close();
        } catch (IOException e) {
        }
        // Files go into media/audio under the external storage root. For example, type 1 writes
        // the file r6sRingtone in that folder.
        String sdCardDirectory = Environment.getExternalStorageDirectory() + "/media/audio/";
        File sdCardFile;
        String deviceFilePath;
        String sdCardPath;
        String filename;

        // There is one file name per type, so saving another clip for the same type overwrites the
        // earlier file. For example, picking Notification for two different buttons leaves only
        // the second clip in r6sNotification.
        if (type == 1) {
            filename = "r6sRingtone";
        } else if (type == 2) {
            filename = "r6sNotification";
        } else if (type == 3) {
            filename = "r6sAlarm";
        } else {
            filename = "r6s";
        }


        //check is sdCardDirectory exists or not
        if (!new File(sdCardDirectory).exists()) {
            //create sdCard directory
            new File(sdCardDirectory).mkdirs();

        }
        try {

            // Writes the copy under the fixed name. An IOException here shows a toast and returns
            // before the MediaStore steps below.
            FileOutputStream fos = new FileOutputStream(sdCardDirectory +
                    filename);

            // The bytes are flushed and the file closed before the MediaStore step, because SIZE
            // below is taken from sdCardFile.length() and should count the whole clip.
            fos.write(buffer);
            fos.flush();

            fos.close();
        } catch (IOException e) {
            Toast.makeText(getApplicationContext(), "Could not save sound!", Toast.LENGTH_LONG).show();
            return;
        }
        //Sets sound to Ringtone, Notification, or Alarm based on what user selected in pop prompt

        sdCardPath = sdCardDirectory + filename;
        // The path is rebuilt from the same directory and file name used for the write, so the
        // DATA column and the delete filter below both name the file just written.
        sdCardFile = new File(sdCardPath);
        deviceFilePath = sdCardPath;


        if (deviceFilePath != null) {
            // The row describes the file: its absolute path, a title equal to the file name for
            // types 1 to 3 (with no title for other types), an mp3 MIME type, the byte length and
            // the app name as artist.
            ContentValues values = new ContentValues();
            values.put(MediaStore.MediaColumns.DATA, sdCardFile.getAbsolutePath());
            if (type == 1) {
                values.put(MediaStore.MediaColumns.TITLE, "r6sRingtone");
            } else
            if (type == 2) {
                values.put(MediaStore.MediaColumns.TITLE, "r6sNotification");
            } else
            if (type == 3) {
                values.put(MediaStore.MediaColumns.TITLE, "r6sAlarm");
            }
            values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");
            values.put(MediaStore.MediaColumns.SIZE, sdCardFile.length());
            values.put(MediaStore.Audio.Media.ARTIST, getString(R.string.app_name));
            // All four flags are set whatever type was chosen, so the row is marked as ringtone,
            // notification, alarm and music at once. Only the RingtoneManager call further down
            // depends on the type.
            values.put(MediaStore.Audio.Media.IS_RINGTONE, true);
            values.put(MediaStore.Audio.Media.IS_NOTIFICATION, true);
            values.put(MediaStore.Audio.Media.IS_ALARM, true);
            values.put(MediaStore.Audio.Media.IS_MUSIC, true);

            // The content URI is derived from the file path, and this one URI is used for both the
            // delete and the insert, so both act on the same MediaStore table.
            Uri uri = MediaStore.Audio.Media.getContentUriForPath(sdCardFile.getAbsolutePath());


            // delete the URI (if previously set)
            getContentResolver().delete(
                    uri,
                    MediaStore.MediaColumns.DATA + "=\"" + sdCardFile.getAbsolutePath() + "\"", null
            );


            // The delete just before this clears any row whose DATA equals this path, so each save
            // inserts one new row for the file. insert returns the new row's URI, or null if it
            // fails.
            Uri newUri = getContentResolver().insert(uri, values);
            // soundSet starts from the insert result; afterwards it can only turn false, when a
            // default call is rejected.
            boolean soundSet = newUri != null;
            // Only types 1, 2 and 3 change a system default. Each branch must stay in step with
            // the file name and title chosen above, so adding a type means extending all three
            // places.
            if (type == 1) {


                // Each type's call is wrapped: changing a system default can throw when the
                // app lacks the system-settings permission, and here that becomes a toast.
                try {
                    RingtoneManager.setActualDefaultRingtoneUri(this, RingtoneManager.TYPE_RINGTONE,
                            newUri);

                } catch (Throwable th) {
                    // This branch catches any Throwable, while the notification and alarm branches
                    // catch only SecurityException, so other errors from those two calls leave
                    // setSound uncaught.
                    soundSet = false;
                    Toast.makeText(getApplicationContext(), "To set sound, app needs permission to manage system settings!",
                            Toast.LENGTH_LONG).show();

                }
            } else if (type == 2) {

                // Works like the ringtone branch, with TYPE_NOTIFICATION; for this type the file
                // written above is r6sNotification.
                try {
                    RingtoneManager.setActualDefaultRingtoneUri(this, RingtoneManager.TYPE_NOTIFICATION,
                            newUri);
                } catch (SecurityException th) {
                    soundSet = false;
                    Toast.makeText(getApplicationContext(), "To set sound, app needs permission to manage system settings!",
                            Toast.LENGTH_LONG).show();
                }
            } else if (type == 3) {

                // Works like the ringtone branch, with TYPE_ALARM; for this type the file written
                // above is r6sAlarm.
                try {
                    RingtoneManager.setActualDefaultRingtoneUri(this, RingtoneManager.TYPE_ALARM,
                            newUri);
                } catch (SecurityException th) {
                    soundSet = false;
                    Toast.makeText(getApplicationContext(), "To set sound, app needs permission to manage system settings!",
                            Toast.LENGTH_LONG).show();
                }
            }
            //Toast to indicate success
            if (soundSet) {
                // Shown only when the insert returned a URI and no default call was rejected. When
                // the insert returns null and nothing throws, the run ends with no toast at all.
                Toast.makeText(getApplicationContext(), "Sound set successfully!", Toast.LENGTH_SHORT).show();
            }
        }
        // The early returns above skip this reset, so after a failed permission check or write,
        // selectedType keeps the chosen value until the next long press sets it to 0.
        selectedType = 0;
    }

    /**
     * Plays at full left and right volume, priority 0, with no loop and at normal rate. The pool
     * in onCreate is created for one stream, so starting a clip can stop one that is still
     * playing.
     */
    public void playSound(int sound) {
        soundPool.play(sound, 1, 1, 0, 0, 1);
    }

    /**
     * Runs on the thread from startLoadingSounds. It loads each kaid_ raw clip at priority 1,
     * stores the returned ID in the matching field, and then sets soundsLoaded. When onDestroy has
     * already cleared the pool, it returns without loading anything and leaves the flag false.
     */
    public void loadSounds() {
        // Local copy, so onDestroy nulling the field while this runs does not affect the calls below.
        SoundPool soundPool = this.soundPool;
        if (soundPool == null) {
            return;
        }
        /**
         * Loading the sounds
         */
        alarmOutSound = soundPool.load(this, R.raw.kaid_alarm_out, 1);
        ashkadyrSound = soundPool.load(this, R.raw.kaid_ashkadyr, 1);
        cameraRdySound = soundPool.load(this, R.raw.kaid_camera_rdy, 1);
        ceasefireSound = soundPool.load(this, R.raw.kaid_ceasefire, 1);
        clawOnSound = soundPool.load(this, R.raw.kaid_claw_on, 1);
        detExp1Sound = soundPool.load(this, R.raw.kaid_det_exp1, 1);
        detExp2Sound = soundPool.load(this, R.raw.kaid_det_exp2, 1);
        devDepSound = soundPool.load(this, R.raw.kaid_dev_dep, 1);
        didntBecomeSound = soundPool.load(this, R.raw.kaid_didnt_become, 1);
        diduSeeSound = soundPool.load(this, R.raw.kaid_didu_see, 1);
        doNothinSound = soundPool.load(this, R.raw.kaid_do_nothin, 1);
        doorewaySecSound = soundPool.load(this, R.raw.kaid_dooreway_sec, 1);
        elctClawSound = soundPool.load(this, R.raw.kaid_elct_claw, 1);
        expMoreSound = soundPool.load(this, R.raw.kaid_exp_more, 1);
        floorCompSound = soundPool.load(this, R.raw.kaid_floor_comp, 1);
        followMeSound = soundPool.load(this, R.raw.kaid_follow_me, 1);
        frDownSound = soundPool.load(this, R.raw.kaid_fr_down, 1);
        // hahaSound is the eighteenth load and belongs to button18, whose long press opens
        // kaid_haha.
        hahaSound = soundPool.load(this, R.raw.kaid_haha, 1);
        headDownSound = soundPool.load(this, R.raw.kaid_head_down, 1);
        helpFriendSound = soundPool.load(this, R.raw.kaid_help_friend, 1);
        howDoneSound = soundPool.load(this, R.raw.kaid_how_done, 1);
        letShockSound = soundPool.load(this, R.raw.kaid_let_shock, 1);
        loadMagSound = soundPool.load(this, R.raw.kaid_load_mag, 1);
        myartOnSound = soundPool.load(this, R.raw.kaid_myart_on, 1);
        // The loads run one after another on the single background thread, so a tap on button25
        // that comes before this line has run still finds poximAlarmSound at 0.
        poximAlarmSound = soundPool.load(this, R.raw.kaid_poxim_alarm, 1);
        razerwireSound = soundPool.load(this, R.raw.kaid_razerwire, 1);
        readBriefingSound = soundPool.load(this, R.raw.kaid_read_briefing, 1);
        reloadingSound = soundPool.load(this, R.raw.kaid_reloading, 1);
        shildOutSound = soundPool.load(this, R.raw.kaid_shild_out, 1);
        shitSound = soundPool.load(this, R.raw.kaid_shit, 1);
        // shittalk1Sound to shittalk5Sound load in numeric order and belong to button31 to
        // button35.
        shittalk1Sound = soundPool.load(this, R.raw.kaid_shittalk1, 1);
        shittalk2Sound = soundPool.load(this, R.raw.kaid_shittalk2, 1);
        shittalk3Sound = soundPool.load(this, R.raw.kaid_shittalk3, 1);
        shittalk4Sound = soundPool.load(this, R.raw.kaid_shittalk4, 1);
        shittalk5Sound = soundPool.load(this, R.raw.kaid_shittalk5, 1);
        shockThemSound = soundPool.load(this, R.raw.kaid_shock_them, 1);
        sortBehSound = soundPool.load(this, R.raw.kaid_sort_beh, 1);
        stayHereSound = soundPool.load(this, R.raw.kaid_stay_here, 1);
        thatIshowSound = soundPool.load(this, R.raw.kaid_that_ishow, 1);
        thatToysSound = soundPool.load(this, R.raw.kaid_that_toys, 1);
        thinkTwiceSound = soundPool.load(this, R.raw.kaid_think_twice, 1);
        uNeedHelpSound = soundPool.load(this, R.raw.kaid_u_need_help, 1);
        verygutSound = soundPool.load(this, R.raw.kaid_verygut, 1);
        wahaSound = soundPool.load(this, R.raw.kaid_waha, 1);
        wallDoneSound = soundPool.load(this, R.raw.kaid_wall_done, 1);
        wallReinSound = soundPool.load(this, R.raw.kaid_wall_rein, 1);
        whatGotSound = soundPool.load(this, R.raw.kaid_what_got, 1);
        // This is the last load; soundsLoaded becomes true only after it returns, so the progress
        // bar stays until all 48 calls are done.
        whyMoveSound = soundPool.load(this, R.raw.kaid_why_move, 1);


        // Written on the loader thread and read by the timer on the main thread; it is the only
        // loading signal passed between them.
        soundsLoaded = true;
    }

    /**
     * Attaches two listeners to every button. A tap plays that button's ID field, and a long press
     * opens the same clip as a raw stream for the save dialog. Each tap listener reads its field
     * when the tap happens, not when the listener is attached, so listeners set before loading
     * finishes pick up the IDs once they are loaded. It must run after onCreate has found the
     * buttons.
     */
    public void setClickListeners() {
        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads alarmOutSound at tap time, so it gets the ID the loader thread stored even
                // though this listener was attached before loading ended.
                playSound(alarmOutSound);

            }
        });
        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(ashkadyrSound);

            }
        });
        button3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(cameraRdySound);

            }
        });
        button4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(ceasefireSound);

            }
        });
        button5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(clawOnSound);

            }
        });
        button6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(detExp1Sound);

            }
        });
        button7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(detExp2Sound);

            }
        });
        button8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(devDepSound);

            }
        });
        button9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(didntBecomeSound);

            }
        });
        button10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(diduSeeSound);

            }
        });
        button11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(doNothinSound);

            }
        });
        button12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(doorewaySecSound);

            }
        });
        button13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(elctClawSound);

            }
        });
        button14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(expMoreSound);

            }
        });
        button15.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(floorCompSound);

            }
        });
        button16.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(followMeSound);

            }
        });
        button17.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(frDownSound);

            }
        });
        button18.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(hahaSound);

            }
        });
        button19.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(headDownSound);

            }
        });
        button20.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(helpFriendSound);

            }
        });
        button21.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(howDoneSound);

            }
        });
        button22.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(letShockSound);

            }
        });
        button23.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(loadMagSound);

            }
        });
        button24.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(myartOnSound);

            }
        });
        button25.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(poximAlarmSound);

            }
        });
        button26.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(razerwireSound);

            }
        });
        button27.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(readBriefingSound);

            }
        });
        button28.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(reloadingSound);

            }
        });
        button29.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(shildOutSound);

            }
        });
        button30.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(shitSound);

            }
        });
        button31.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // button31 to button35 play the five shittalk clips in numeric order. Their long
                // presses open kaid_shittalk1 to kaid_shittalk5 in the same order.
                playSound(shittalk1Sound);

            }
        });
        button32.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(shittalk2Sound);

            }
        });
        button33.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(shittalk3Sound);

            }
        });
        button34.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(shittalk4Sound);

            }
        });
        button35.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(shittalk5Sound);

            }
        });
        button36.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(shockThemSound);

            }
        });
        button37.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(sortBehSound);

            }
        });
        button38.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(stayHereSound);

            }
        });
        button39.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(thatIshowSound);

            }
        });
        button40.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(thatToysSound);

            }
        });
        button41.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(thinkTwiceSound);

            }
        });
        button42.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(uNeedHelpSound);

            }
        });
        button43.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(verygutSound);

            }
        });
        button44.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(wahaSound);

            }
        });
        button45.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(wallDoneSound);

            }
        });
        button46.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(wallReinSound);

            }
        });
        button47.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(whatGotSound);

            }
        });
        button48.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The last tap listener. Every button from button1 to button48 now has one, each
                // reading a different ID field.
                playSound(whyMoveSound);

            }
        });


        /**
         * Long Click Listeners
         */
        button1.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Clearing the type first means a value left behind by an earlier setSound that
                // returned early does not carry into this dialog.
                selectedType = 0;
                // Opens a new stream for this clip on every long press. setSound reads and closes
                // it, so a second save of the same clip needs another long press.
                sourceStream = getBaseContext().getResources().openRawResource(R.raw.kaid_alarm_out);
                // The dialog is shown without waiting, so this listener returns before the user
                // chooses. The choice later reads whatever sourceStream holds at that moment.
                showSetDialog();
                // Returning false leaves the long press unconsumed by this listener.
                return false;
            }
        });

        button2.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                selectedType = 0;
                sourceStream = getBaseContext().getResources().openRawResource(R.raw.kaid_ashkadyr);
                showSetDialog();
                return false;
            }
        });

        button3.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                selectedType = 0;
                sourceStream = getBaseContext().getResources().openRawResource(R.raw.kaid_camera_rdy);
                showSetDialog();
                return false;
            }
        });

        button4.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                selectedType = 0;
                sourceStream = getBaseContext().getResources().openRawResource(R.raw.kaid_ceasefire);
                showSetDialog();
                return false;
            }
        });

        button5.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                selectedType = 0;
                sourceStream = getBaseContext().getResources().openRawResource(R.raw.kaid_claw_on);
                showSetDialog();
                return false;
            }
        });

        button6.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                selectedType = 0;
                // Same flow as button1's long press; the stream for the dialog is kaid_det_exp1,
                // the clip button6's tap plays through detExp1Sound.
                sourceStream = getBaseContext().getResources().openRawResource(R.raw.kaid_det_exp1);
                showSetDialog();
                return false;
            }
        });

        button7.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                selectedType = 0;
                sourceStream = getBaseContext().getResources().openRawResource(R.raw.kaid_det_exp2);
                showSetDialog();
                return false;
            }
        });

        button8.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                selectedType = 0;
                sourceStream = getBaseContext().getResources().openRawResource(R.raw.kaid_dev_dep);
                showSetDialog();
                return false;
            }
        });

        button9.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                selectedType = 0;
                sourceStream = getBaseContext().getResources().openRawResource(R.raw.kaid_didnt_become);
                showSetDialog();
                return false;
            }
        });

        button10.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                selectedType = 0;
                sourceStream = getBaseContext().getResources().openRawResource(R.raw.kaid_didu_see);
                showSetDialog();
                return false;
            }
        });

        button11.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                selectedType = 0;
                sourceStream = getBaseContext().getResources().openRawResource(R.raw.kaid_do_nothin);
                showSetDialog();
                return false;
            }
        });

        button12.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                selectedType = 0;
                sourceStream = getBaseContext().getResources().openRawResource(R.raw.kaid_dooreway_sec);
                showSetDialog();
                return false;
            }
        });

        button13.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                selectedType = 0;
                sourceStream = getBaseContext().getResources().openRawResource(R.raw.kaid_elct_claw);
                showSetDialog();
                return false;
            }
        });

        button14.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                selectedType = 0;
                sourceStream = getBaseContext().getResources().openRawResource(R.raw.kaid_exp_more);
                showSetDialog();
                return false;
            }
        });

        button15.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                selectedType = 0;
                sourceStream = getBaseContext().getResources().openRawResource(R.raw.kaid_floor_comp);
                showSetDialog();
                return false;
            }
        });

        button16.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                selectedType = 0;
                sourceStream = getBaseContext().getResources().openRawResource(R.raw.kaid_follow_me);
                showSetDialog();
                return false;
            }
        });

        button17.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                selectedType = 0;
                sourceStream = getBaseContext().getResources().openRawResource(R.raw.kaid_fr_down);
                showSetDialog();
                return false;
            }
        });

        button18.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                selectedType = 0;
                // button18's long press opens kaid_haha, the same clip its tap plays through
                // hahaSound.
                sourceStream = getBaseContext().getResources().openRawResource(R.raw.kaid_haha);
                showSetDialog();
                return false;
            }
        });

        button19.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                selectedType = 0;
                sourceStream = getBaseContext().getResources().openRawResource(R.raw.kaid_head_down);
                showSetDialog();
                return false;
            }
        });

        button20.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                selectedType = 0;
                sourceStream = getBaseContext().getResources().openRawResource(R.raw.kaid_help_friend);
                showSetDialog();
                return false;
            }
        });

        button21.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                selectedType = 0;
                sourceStream = getBaseContext().getResources().openRawResource(R.raw.kaid_how_done);
                showSetDialog();
                return false;
            }
        });

        button22.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                selectedType = 0;
                sourceStream = getBaseContext().getResources().openRawResource(R.raw.kaid_let_shock);
                showSetDialog();
                return false;
            }
        });

        button23.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                selectedType = 0;
                sourceStream = getBaseContext().getResources().openRawResource(R.raw.kaid_load_mag);
                showSetDialog();
                return false;
            }
        });

        button24.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                selectedType = 0;
                sourceStream = getBaseContext().getResources().openRawResource(R.raw.kaid_myart_on);
                showSetDialog();
                return false;
            }
        });

        button25.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                selectedType = 0;
                // button25's long press opens kaid_poxim_alarm, the resource that fills
                // poximAlarmSound for its tap.
                sourceStream = getBaseContext().getResources().openRawResource(R.raw.kaid_poxim_alarm);
                showSetDialog();
                return false;
            }
        });

        button26.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                selectedType = 0;
                sourceStream = getBaseContext().getResources().openRawResource(R.raw.kaid_razerwire);
                showSetDialog();
                return false;
            }
        });

        button27.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                selectedType = 0;
                sourceStream = getBaseContext().getResources().openRawResource(R.raw.kaid_read_briefing);
                showSetDialog();
                return false;
            }
        });

        button28.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                selectedType = 0;
                sourceStream = getBaseContext().getResources().openRawResource(R.raw.kaid_reloading);
                showSetDialog();
                return false;
            }
        });

        button29.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                selectedType = 0;
                sourceStream = getBaseContext().getResources().openRawResource(R.raw.kaid_shild_out);
                showSetDialog();
                return false;
            }
        });

        button30.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                selectedType = 0;
                sourceStream = getBaseContext().getResources().openRawResource(R.raw.kaid_shit);
                showSetDialog();
                return false;
            }
        });

        button31.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                selectedType = 0;
                // button31's long press opens kaid_shittalk1; button32 to button35 below follow
                // with shittalk2 to shittalk5.
                sourceStream = getBaseContext().getResources().openRawResource(R.raw.kaid_shittalk1);
                showSetDialog();
                return false;
            }
        });

        button32.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                selectedType = 0;
                sourceStream = getBaseContext().getResources().openRawResource(R.raw.kaid_shittalk2);
                showSetDialog();
                return false;
            }
        });

        button33.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                selectedType = 0;
                sourceStream = getBaseContext().getResources().openRawResource(R.raw.kaid_shittalk3);
                showSetDialog();
                return false;
            }
        });

        button34.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                selectedType = 0;
                sourceStream = getBaseContext().getResources().openRawResource(R.raw.kaid_shittalk4);
                showSetDialog();
                return false;
            }
        });

        button35.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                selectedType = 0;
                sourceStream = getBaseContext().getResources().openRawResource(R.raw.kaid_shittalk5);
                showSetDialog();
                return false;
            }
        });

        button36.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                selectedType = 0;
                sourceStream = getBaseContext().getResources().openRawResource(R.raw.kaid_shock_them);
                showSetDialog();
                return false;
            }
        });

        button37.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                selectedType = 0;
                sourceStream = getBaseContext().getResources().openRawResource(R.raw.kaid_sort_beh);
                showSetDialog();
                return false;
            }
        });

        button38.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                selectedType = 0;
                sourceStream = getBaseContext().getResources().openRawResource(R.raw.kaid_stay_here);
                showSetDialog();
                return false;
            }
        });

        button39.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                selectedType = 0;
                sourceStream = getBaseContext().getResources().openRawResource(R.raw.kaid_that_ishow);
                showSetDialog();
                return false;
            }
        });

        button40.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                selectedType = 0;
                sourceStream = getBaseContext().getResources().openRawResource(R.raw.kaid_that_toys);
                showSetDialog();
                return false;
            }
        });

        button41.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                selectedType = 0;
                sourceStream = getBaseContext().getResources().openRawResource(R.raw.kaid_think_twice);
                showSetDialog();
                return false;
            }
        });

        button42.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                selectedType = 0;
                sourceStream = getBaseContext().getResources().openRawResource(R.raw.kaid_u_need_help);
                showSetDialog();
                return false;
            }
        });

        button43.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                selectedType = 0;
                sourceStream = getBaseContext().getResources().openRawResource(R.raw.kaid_verygut);
                showSetDialog();
                return false;
            }
        });

        button44.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                selectedType = 0;
                sourceStream = getBaseContext().getResources().openRawResource(R.raw.kaid_waha);
                showSetDialog();
                return false;
            }
        });

        button45.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                selectedType = 0;
                sourceStream = getBaseContext().getResources().openRawResource(R.raw.kaid_wall_done);
                showSetDialog();
                return false;
            }
        });

        button46.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                selectedType = 0;
                sourceStream = getBaseContext().getResources().openRawResource(R.raw.kaid_wall_rein);
                showSetDialog();
                return false;
            }
        });

        button47.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                selectedType = 0;
                sourceStream = getBaseContext().getResources().openRawResource(R.raw.kaid_what_got);
                showSetDialog();
                return false;
            }
        });

        button48.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                selectedType = 0;
                // The last long-press listener; button48 hands kaid_why_move to the dialog, the
                // same clip its tap plays through whyMoveSound.
                sourceStream = getBaseContext().getResources().openRawResource(R.raw.kaid_why_move);
                showSetDialog();
                return false;
            }
        });

    }

    /**
     * Builds a list dialog in the AlertDialogCustom style with three items. Positions map to
     * types: 0 to 1 (Ringtone), 1 to 2 (Notification) and 2 to 3 (Alarm). A choice calls setSound
     * on the main thread with the current sourceStream. Dismissing without a choice calls nothing,
     * and the opened stream stays in the field until the next long press replaces it.
     */
    public void showSetDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogCustom);
        builder.setTitle("Set this sound as:");
        builder.setItems(new String[]{"Ringtone", "Notification", "Alarm"}, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Item positions follow the order of the array above. Reordering or adding an item
                // means changing this mapping and the type checks in setSound together.
                if (which == 0) {
                    selectedType = 1;
                    setSound(selectedType, sourceStream);
                } else if (which == 1) {
                    selectedType = 2;
                    setSound(selectedType, sourceStream);
                } else if (which == 2) {
                    selectedType = 3;
                    setSound(selectedType, sourceStream);
                } else return;
            }
        });

        // Nothing waits for the result, so showSetDialog returns at once and setSound runs later
        // from the item listener.
        builder.create().show();
    }

    /**
     * The order matters here. The layout must be set before findViewById. The pool must exist
     * before startLoadingSounds, because loadSounds does nothing when it is null. The buttons must
     * be found before setClickListeners attaches to them.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kaid_pg);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        // The layout's toolbar becomes the action bar of this screen.
        setSupportActionBar(toolbar);
        /**
         * Let's set some titles Er.. I mean buttons
         */
        button1 = (Button) findViewById(R.id.button1);
        // Each field gets the view whose ID has the same number. A layout without that ID leaves
        // the field null, and setClickListeners would then fail when it attaches a listener to it.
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
        button33 = (Button) findViewById(R.id.button33);
        button34 = (Button) findViewById(R.id.button34);
        button35 = (Button) findViewById(R.id.button35);
        button36 = (Button) findViewById(R.id.button36);
        button37 = (Button) findViewById(R.id.button37);
        button38 = (Button) findViewById(R.id.button38);
        button39 = (Button) findViewById(R.id.button39);
        button40 = (Button) findViewById(R.id.button40);
        button41 = (Button) findViewById(R.id.button41);
        button42 = (Button) findViewById(R.id.button42);
        button43 = (Button) findViewById(R.id.button43);
        button44 = (Button) findViewById(R.id.button44);
        button45 = (Button) findViewById(R.id.button45);
        button46 = (Button) findViewById(R.id.button46);
        button47 = (Button) findViewById(R.id.button47);
        button48 = (Button) findViewById(R.id.button48);
        // The first argument allows at most one clip to sound at a time; the other two arguments
        // are passed as given.
        soundPool = new SoundPool(1, 3, 0);

        // Loading starts before the listeners exist. The two do not depend on each other, because
        // listeners read the ID fields only when clicked.
        startLoadingSounds();
        setClickListeners();

        //Progress bar init and countdown timer that checks every second whether the sounds have loaded
        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        // The bar starts visible every time the screen is created, since soundsLoaded is false for
        // a new instance.
        progressBar.setVisibility(View.VISIBLE);
        // Ticks about once every 1000 ms for 30000 ms, so the bar disappears up to a second after
        // loading ends. If loading has not finished by the 30-second mark, nothing hides the bar
        // later, because onFinish is empty.
        new CountDownTimer(30000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // After the first hide, later ticks set the same GONE state again with no visible
                // change, until the timer runs out.
                if (soundsLoaded) {
                    progressBar.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFinish() {
            }
        }.start();
    }

    /**
     * super runs first, then the pool is released and the field cleared. A loadSounds that starts
     * after this point sees null and returns, and a tap on a button would find no pool.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        soundPool.release();
        soundPool = null;
    }


}
