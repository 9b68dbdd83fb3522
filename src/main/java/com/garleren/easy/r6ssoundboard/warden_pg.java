/*
 * Shows a board of 45 buttons that play bundled raw audio clips, and lets a long press install the
 * pressed clip as the device ringtone, notification or alarm sound. onCreate finds the buttons,
 * creates a single-stream SoundPool, starts a background thread that queues every clip into that
 * pool, and wires the handlers. A once-per-second timer hides the progress bar once the loader's
 * flag is set. A short tap sends the clip's pool ID to playSound. A long press stores an open
 * stream over the raw clip in soundStream; showTargetDialog turns the chosen list item into a
 * target code, and applySound uses that code to copy the bytes to external storage, register them
 * in MediaStore and make them the system default, while onDestroy releases the pool and clears the
 * field the loader checks.
 */
package com.garleren.easy.r6ssoundboard;

import android.Manifest;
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
 * One activity holds all state for the board; the handlers are anonymous inner classes that read
 * and write its fields directly, so the fields below are the only channel between the loader
 * thread, the click handlers, the dialog and applySound.
 */
public class warden_pg extends AppCompatActivity {

    /**
     * Buttons 1 to 44 map to the raw clips of the same number and to soundId1 through soundId44;
     * button 45 maps to the device clip and soundIdDevice. All are null until onCreate looks them
     * up, so setClickListeners must run after that lookup.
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

    /**
     * Made visible in onCreate and hidden by the countdown's tick once soundsLoaded is true, so it
     * covers the time the loader thread spends queuing clips.
     */
    ProgressBar progressBar;
    /**
     * Pool IDs returned by SoundPool.load, one per clip, written on the loader thread and read by
     * the tap handlers. Until loadSounds assigns them they keep the int default of 0, so a tap
     * that early passes 0 to playSound.
     */
    public int soundId1,soundId2,soundId3,soundId4,soundId5,soundId6,soundId7,soundId8,soundId9,soundId10,
            soundId11,soundId12,soundId13,soundId14,soundId15,soundId16,soundId17,soundId18,soundId19,soundId20,
            soundId21,soundId22,soundId23,soundId24,soundId25,soundId26,soundId27,soundId28,soundId29,soundId30,
            soundId31,soundId32,soundId33,soundId34,soundId35,soundId36,soundId37,soundId38,soundId39,soundId40,
            soundId41,soundId42,soundId43,soundId44,soundIdDevice;
    /**
     * Set last in loadSounds, after every ID field above has been assigned, and polled by the
     * countdown in onCreate; an early return from loadSounds leaves it false.
     */
    public boolean soundsLoaded = false;
    /**
     * Stream over the raw clip of the most recent long press; each long press replaces it, and
     * applySound reads it through and closes it, so one stream serves at most one apply.
     */
    public InputStream soundStream;
    /**
     * Target code shared by the dialog and applySound: 0 means none chosen, 1 ringtone, 2
     * notification, 3 alarm. Each long press sets it back to 0, and so does the end of an apply
     * that gets past the file write.
     */
    public int selectedTarget = 0;

    /**
     * Created in onCreate with room for one active stream and set to null in onDestroy; loadSounds
     * treats null as a signal to load nothing.
     */
    private SoundPool soundPool;

    /**
     * Wraps loadSounds so it can be handed to a Thread; the 45 load calls run one after another
     * there, away from the UI thread.
     */
    private Runnable loadSoundsTask = new Runnable() {
        public void run() {
            loadSounds();
        }
    };

    /**
     * Starts a new thread named Background on each call and keeps no reference to it. onCreate
     * calls it once, after the pool exists, because the loader returns at once when the pool field
     * is still null.
     */
    private void startLoadingSounds() {
        Thread thread = new Thread(null, loadSoundsTask, "Background");
        thread.start();
    }

    /**
     * Plays the given pool ID once at full left and right volume, priority 0, no looping (loop 0)
     * and normal rate 1. The stream ID it returns is dropped, so nothing can later stop or adjust
     * that playback; with the pool limited to one stream, only one clip is active at a time.
     */
    public void playSound(int sound){
        soundPool.play(sound, 1, 1, 0, 0, 1);
    }

    /**
     * Queues each clip into the pool and stores the ID it gets back, with priority 1 for every
     * clip. Resource order and field order match, warden_1 going to soundId1 and so on, so the tap
     * handler for button n plays clip n; soundsLoaded is set only after the last call.
     */
    public void loadSounds(){
        // Local copy, so onDestroy nulling the field while this runs does not affect the calls below.
        SoundPool soundPool = this.soundPool;
        // A null pool means onDestroy has already run, so nothing is loaded, no ID field changes
        // and soundsLoaded stays false, leaving the progress bar visible.
        if (soundPool == null) {
            return;
        }
        soundId1=soundPool.load(this, R.raw.warden_1,1);
        soundId2=soundPool.load(this, R.raw.warden_2,1);
        soundId3=soundPool.load(this, R.raw.warden_3,1);
        soundId4=soundPool.load(this, R.raw.warden_4,1);
        soundId5=soundPool.load(this, R.raw.warden_5,1);
        soundId6=soundPool.load(this, R.raw.warden_6,1);
        soundId7=soundPool.load(this, R.raw.warden_7,1);
        soundId8=soundPool.load(this, R.raw.warden_8,1);
        soundId9=soundPool.load(this, R.raw.warden_9,1);
        soundId10=soundPool.load(this, R.raw.warden_10,1);
        soundId11=soundPool.load(this, R.raw.warden_11,1);
        soundId12=soundPool.load(this, R.raw.warden_12,1);
        soundId13=soundPool.load(this, R.raw.warden_13,1);
        soundId14=soundPool.load(this, R.raw.warden_14,1);
        soundId15=soundPool.load(this, R.raw.warden_15,1);
        soundId16=soundPool.load(this, R.raw.warden_16,1);
        soundId17=soundPool.load(this, R.raw.warden_17,1);
        soundId18=soundPool.load(this, R.raw.warden_18,1);
        soundId19=soundPool.load(this, R.raw.warden_19,1);
        soundId20=soundPool.load(this, R.raw.warden_20,1);
        soundId21=soundPool.load(this, R.raw.warden_21,1);
        soundId22=soundPool.load(this, R.raw.warden_22,1);
        soundId23=soundPool.load(this, R.raw.warden_23,1);
        soundId24=soundPool.load(this, R.raw.warden_24,1);
        soundId25=soundPool.load(this, R.raw.warden_25,1);
        soundId26=soundPool.load(this, R.raw.warden_26,1);
        soundId27=soundPool.load(this, R.raw.warden_27,1);
        soundId28=soundPool.load(this, R.raw.warden_28,1);
        soundId29=soundPool.load(this, R.raw.warden_29,1);
        soundId30=soundPool.load(this, R.raw.warden_30,1);
        soundId31=soundPool.load(this, R.raw.warden_31,1);
        soundId32=soundPool.load(this, R.raw.warden_32,1);
        soundId33=soundPool.load(this, R.raw.warden_33,1);
        soundId34=soundPool.load(this, R.raw.warden_34,1);
        soundId35=soundPool.load(this, R.raw.warden_35,1);
        soundId36=soundPool.load(this, R.raw.warden_36,1);
        soundId37=soundPool.load(this, R.raw.warden_37,1);
        soundId38=soundPool.load(this, R.raw.warden_38,1);
        soundId39=soundPool.load(this, R.raw.warden_39,1);
        soundId40=soundPool.load(this, R.raw.warden_40,1);
        soundId41=soundPool.load(this, R.raw.warden_41,1);
        soundId42=soundPool.load(this, R.raw.warden_42,1);
        soundId43=soundPool.load(this, R.raw.warden_43,1);
        soundId44=soundPool.load(this, R.raw.warden_44,1);
        // The 45th clip goes into its own field rather than a numbered one; button 45 both plays
        // and long-press-applies this device clip.
        soundIdDevice=soundPool.load(this, R.raw.warden_device,1);
        soundsLoaded = true;
    }

    /**
     * Attaches two listeners to each of the 45 buttons: a click that plays the matching pool ID
     * and a long click that prepares the matching raw clip for the target dialog. Every button
     * field must already be set by onCreate, or the first setOnClickListener call throws a
     * NullPointerException.
     */
    public void setClickListeners() {
        soundButton1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            // Reads soundId1 when the tap happens rather than when the listener is made, so the
            // handler picks up the ID the loader thread assigns later.
            playSound(soundId1);
            }
        });

        soundButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            playSound(soundId2);
            }
        });

        soundButton3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(soundId3);
            }
        });

        soundButton4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(soundId4);
            }
        });

        soundButton5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(soundId5);
            }
        });

        soundButton6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(soundId6);
            }
        });

        soundButton7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(soundId7);
            }
        });

        soundButton8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(soundId8);
            }
        });

        soundButton9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(soundId9);
            }
        });

        soundButton10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(soundId10);
            }
        });

        soundButton11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(soundId11);
            }
        });

        soundButton12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(soundId12);
            }
        });

        soundButton13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(soundId13);
            }
        });

        soundButton14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(soundId14);
            }
        });

        soundButton15.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(soundId15);
            }
        });

        soundButton16.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(soundId16);
            }
        });

        soundButton17.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(soundId17);
            }
        });

        soundButton18.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(soundId18);
            }
        });

        soundButton19.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(soundId19);
            }
        });

        soundButton20.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(soundId20);
            }
        });

        soundButton21.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(soundId21);
            }
        });

        soundButton22.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(soundId22);
            }
        });

        soundButton23.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(soundId23);
            }
        });

        soundButton24.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(soundId24);
            }
        });

        soundButton25.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(soundId25);
            }
        });

        soundButton26.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(soundId26);
            }
        });

        soundButton27.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(soundId27);
            }
        });

        soundButton28.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(soundId28);
            }
        });

        soundButton29.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(soundId29);
            }
        });

        soundButton30.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(soundId30);
            }
        });

        soundButton31.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(soundId31);
            }
        });

        soundButton32.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(soundId32);
            }
        });

        soundButton33.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(soundId33);
            }
        });

        soundButton34.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(soundId34);
            }
        });

        soundButton35.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(soundId35);
            }
        });

        soundButton36.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(soundId36);
            }
        });

        soundButton37.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(soundId37);
            }
        });

        soundButton38.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(soundId38);
            }
        });

        soundButton39.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(soundId39);
            }
        });

        soundButton40.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(soundId40);
            }
        });

        soundButton41.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(soundId41);
            }
        });

        soundButton42.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(soundId42);
            }
        });

        soundButton43.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(soundId43);
            }
        });

        soundButton44.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(soundId44);
            }
        });

        // Button 45 is the one tap handler outside the numbered pattern: it plays soundIdDevice,
        // since no soundId45 exists.
        soundButton45.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(soundIdDevice);
            }
        });

        // Long-press flow, repeated for every button with its own raw clip: clear any earlier
        // target, open a fresh stream over the clip, and show the chooser. Returning false leaves
        // the long press unconsumed, so the view can still deliver the ordinary click when the
        // finger lifts, and the clip plays as well.
        soundButton1.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                selectedTarget=0;
                // The stream comes from the base context's resources and stays open here; it is
                // closed inside applySound once a target is chosen and the storage grant is held.
                soundStream = getBaseContext().getResources().openRawResource(R.raw.warden_1);
                showTargetDialog();
                return false;
            }
        });

        soundButton2.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                selectedTarget=0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.warden_2);
                showTargetDialog();
                return false;
            }
        });

        soundButton3.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                selectedTarget=0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.warden_3);
                showTargetDialog();
                return false;
            }
        });

        soundButton4.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                selectedTarget=0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.warden_4);
                showTargetDialog();
                return false;
            }
        });

        soundButton5.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                selectedTarget=0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.warden_5);
                showTargetDialog();
                return false;
            }
        });

        soundButton6.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                selectedTarget=0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.warden_6);
                showTargetDialog();
                return false;
            }
        });

        soundButton7.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                selectedTarget=0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.warden_7);
                showTargetDialog();
                return false;
            }
        });

        soundButton8.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                selectedTarget=0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.warden_8);
                showTargetDialog();
                return false;
            }
        });

        soundButton9.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                selectedTarget=0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.warden_9);
                showTargetDialog();
                return false;
            }
        });

        soundButton10.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                selectedTarget=0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.warden_10);
                showTargetDialog();
                return false;
            }
        });

        soundButton11.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                selectedTarget=0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.warden_11);
                showTargetDialog();
                return false;
            }
        });

        soundButton12.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                selectedTarget=0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.warden_12);
                showTargetDialog();
                return false;
            }
        });

        soundButton13.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                selectedTarget=0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.warden_13);
                showTargetDialog();
                return false;
            }
        });

        soundButton14.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                selectedTarget=0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.warden_14);
                showTargetDialog();
                return false;
            }
        });

        soundButton15.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                selectedTarget=0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.warden_15);
                showTargetDialog();
                return false;
            }
        });

        soundButton16.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                selectedTarget=0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.warden_16);
                showTargetDialog();
                return false;
            }
        });

        soundButton17.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                selectedTarget=0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.warden_17);
                showTargetDialog();
                return false;
            }
        });

        soundButton18.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                selectedTarget=0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.warden_18);
                showTargetDialog();
                return false;
            }
        });

        soundButton19.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                selectedTarget=0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.warden_19);
                showTargetDialog();
                return false;
            }
        });

        soundButton20.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                selectedTarget=0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.warden_20);
                showTargetDialog();
                return false;
            }
        });

        soundButton21.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                selectedTarget=0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.warden_21);
                showTargetDialog();
                return false;
            }
        });

        soundButton22.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                selectedTarget=0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.warden_22);
                showTargetDialog();
                return false;
            }
        });

        soundButton23.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                selectedTarget=0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.warden_23);
                showTargetDialog();
                return false;
            }
        });

        soundButton24.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                selectedTarget=0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.warden_24);
                showTargetDialog();
                return false;
            }
        });

        soundButton25.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                selectedTarget=0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.warden_25);
                showTargetDialog();
                return false;
            }
        });

        soundButton26.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                selectedTarget=0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.warden_26);
                showTargetDialog();
                return false;
            }
        });

        soundButton27.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                selectedTarget=0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.warden_27);
                showTargetDialog();
                return false;
            }
        });

        soundButton28.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                selectedTarget=0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.warden_28);
                showTargetDialog();
                return false;
            }
        });

        soundButton29.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                selectedTarget=0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.warden_29);
                showTargetDialog();
                return false;
            }
        });

        soundButton30.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                selectedTarget=0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.warden_30);
                showTargetDialog();
                return false;
            }
        });

        soundButton31.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                selectedTarget=0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.warden_31);
                showTargetDialog();
                return false;
            }
        });

        soundButton32.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                selectedTarget=0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.warden_32);
                showTargetDialog();
                return false;
            }
        });

        soundButton33.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                selectedTarget=0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.warden_33);
                showTargetDialog();
                return false;
            }
        });

        soundButton34.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                selectedTarget=0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.warden_34);
                showTargetDialog();
                return false;
            }
        });

        soundButton35.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                selectedTarget=0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.warden_35);
                showTargetDialog();
                return false;
            }
        });

        soundButton36.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                selectedTarget=0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.warden_36);
                showTargetDialog();
                return false;
            }
        });

        soundButton37.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                selectedTarget=0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.warden_37);
                showTargetDialog();
                return false;
            }
        });

        soundButton38.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                selectedTarget=0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.warden_38);
                showTargetDialog();
                return false;
            }
        });

        soundButton39.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                selectedTarget=0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.warden_39);
                showTargetDialog();
                return false;
            }
        });

        soundButton40.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                selectedTarget=0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.warden_40);
                showTargetDialog();
                return false;
            }
        });

        soundButton41.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                selectedTarget=0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.warden_41);
                showTargetDialog();
                return false;
            }
        });

        soundButton42.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                selectedTarget=0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.warden_42);
                showTargetDialog();
                return false;
            }
        });

        soundButton43.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                selectedTarget=0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.warden_43);
                showTargetDialog();
                return false;
            }
        });

        soundButton44.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                selectedTarget=0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.warden_44);
                showTargetDialog();
                return false;
            }
        });

        soundButton45.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                selectedTarget=0;
                // The device clip is opened for button 45, matching the clip its tap handler
                // plays.
                soundStream = getBaseContext().getResources().openRawResource(R.raw.warden_device);
                showTargetDialog();
                return false;
            }
        });

    }

    /**
     * Shows a three-item list; the chosen item becomes a target code that is passed with
     * soundStream to applySound. Both fields are read when an item is clicked, not when the dialog
     * is built, so they hold whatever the latest long press stored.
     */
    public void showTargetDialog(){
        // The order of these labels fixes the mapping in the switch below; reordering them would
        // send a choice to a different target.
        final CharSequence[] targets = {"Ringtone","Notification","Alarm"};

        AlertDialog.Builder builder = new AlertDialog.Builder(warden_pg.this,R.style.AlertDialogCustom);

        builder.setTitle("Set this sound as:");
        builder.setItems(targets, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // Maps the list position to a target code by adding one, keeping 0 free for no
                // choice. Tapping Alarm gives which 2, selectedTarget 3, and applySound then
                // writes a file named r6sAlarm; any other position returns without applying.
                switch(which){
                    case 0:
                        selectedTarget=1;
                        break;
                    case 1:
                        selectedTarget=2;
                        break;
                    case 2:
                        selectedTarget=3;
                        break;
                    default:
                        return;
                }
                applySound(selectedTarget, soundStream);
            }
        });
        // The dialog is created and shown but not kept in a field, so nothing here dismisses it;
        // closing it without a choice leaves selectedTarget at 0 and applySound uncalled.
        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Copies the clip to a file on external storage, registers it with MediaStore and makes it the
     * system default for the target code in sound (1 ringtone, 2 notification, 3 alarm). Without
     * the storage-write grant it only shows a toast and does no other work. The steps are ordered
     * so the file exists on disk before its size and path go into the MediaStore row.
     */
    public void applySound(int sound, InputStream cursor) {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            Toast toast = Toast.makeText(getApplicationContext(), "To set sound, app needs permission to manage device storage!", Toast.LENGTH_LONG);
            toast.getGravity();
            toast.show();
        }else{
            byte[] data = null;
            try {
                // The buffer is sized from available() and read with a single read call, then the
                // stream is closed, so cursor cannot be read a second time.
                data = new byte[cursor.available()];
                cursor.read(data);
                cursor.close();
            } catch (IOException e) {}

            // Files go into a media/audio folder under the external storage root, with one fixed
            // file name per target.
            String mediaPath = Environment.getExternalStorageDirectory().getPath() + "/media/audio/";

            // The file name follows the target code: sound 2 yields mediaPath plus
            // r6sNotification. A code outside 1 to 3 falls back to r6s.
            String name = "r6s";
            if(sound==1)
                name="r6sRingtone";
            else if(sound==2)
                name="r6sNotification";
            else if(sound==3)
                name = "r6sAlarm";

            // mkdirs also creates any missing parent folders, so on first use the write below has
            // a folder to go into.
            if(!new File(mediaPath).exists())
                new File(mediaPath).mkdirs();

            try{
                // Writing the same name again overwrites the earlier file, so each target keeps
                // one file that the latest apply replaces. On an IOException the method shows a
                // toast and returns before MediaStore is touched and before selectedTarget is
                // reset.
                FileOutputStream output = new FileOutputStream(mediaPath + name);
                output.write(data);
                output.flush();
                output.close();
            }catch(IOException ioe){
                Toast.makeText(getApplicationContext(), "Could not save sound!", Toast.LENGTH_LONG).show();
                return;
            }

            // path repeats the name used for the write, so the MediaStore row and the system
            // default point at that same file.
            String path = mediaPath + name;
            File fileMedia = new File(path);
            Uri uri = null;

            if (path != null) {
                ContentValues values = new ContentValues();
                // The row points at the written file by absolute path; that same path is the key
                // for the delete-before-insert below.
                values.put(MediaStore.MediaColumns.DATA, fileMedia.getAbsolutePath());
                // The title follows the same code mapping as the file name; for a code outside 1
                // to 3 no title is put.
                if(sound==1)
                    values.put(MediaStore.MediaColumns.TITLE, "r6sRingtone");
                else if(sound==2)
                    values.put(MediaStore.MediaColumns.TITLE, "r6sNotification");
                else if(sound==3)
                    values.put(MediaStore.MediaColumns.TITLE, "r6sAlarm");

                // Every row gets the audio/mp3 type and the app name as artist, and SIZE comes
                // from the file just written, in bytes.
                values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");
                values.put(MediaStore.MediaColumns.SIZE, fileMedia.length());
                values.put(MediaStore.Audio.Media.ARTIST, getString(R.string.app_name));
                // All four flags are set whatever the target, so the entry is listed as ringtone,
                // notification, alarm and music alike; only the file name, title and default set
                // below depend on the code.
                values.put(MediaStore.Audio.Media.IS_RINGTONE, true);
                values.put(MediaStore.Audio.Media.IS_NOTIFICATION, true);
                values.put(MediaStore.Audio.Media.IS_ALARM, true);
                values.put(MediaStore.Audio.Media.IS_MUSIC, true);

                // Picks the external or the internal audio table by whether the path lies under
                // external storage; here it does, since mediaPath starts at the external storage
                // root.
                Uri audioUri = MediaStore.Audio.Media.getContentUriForPath(fileMedia.getAbsolutePath());

                // Deleting any row with the same DATA path first keeps repeated applies to one
                // target from adding duplicate rows. insert then returns the new row's URI, or
                // null when it fails, which marks the apply as failed.
                getContentResolver().delete(audioUri, MediaStore.MediaColumns.DATA + "=?", new String[]{fileMedia.getAbsolutePath()});
                uri = getContentResolver().insert(audioUri, values);
                // soundSet starts from the insert result and can only be cleared below; it alone
                // decides whether the success toast appears.
                boolean soundSet = uri != null;

                // The default sound is stored in system settings, which needs the system-settings
                // grant. For each target, a failure is caught and reported with a toast.
                if(sound==1)
                    try {
                        // Each branch stores the new row's URI as the default for one type:
                        // TYPE_RINGTONE here, TYPE_NOTIFICATION for code 2 and TYPE_ALARM for code
                        // 3.
                        RingtoneManager.setActualDefaultRingtoneUri(warden_pg.this, RingtoneManager.TYPE_RINGTONE, uri);
                    }catch (Throwable e){
                        // Clearing the flag keeps the success toast from following this failure
                        // toast.
                        soundSet = false;
                        Toast.makeText(getApplicationContext(), "To set sound, app needs permission to manage system settings!", Toast.LENGTH_LONG).show();
                    }
                else if(sound==2)
                    try {
                        RingtoneManager.setActualDefaultRingtoneUri(warden_pg.this, RingtoneManager.TYPE_NOTIFICATION, uri);
                    }catch (Throwable e){
                        soundSet = false;
                        Toast.makeText(getApplicationContext(), "To set sound, app needs permission to manage system settings!", Toast.LENGTH_LONG).show();
                    }
                else if(sound==3)
                    try {
                        RingtoneManager.setActualDefaultRingtoneUri(warden_pg.this, RingtoneManager.TYPE_ALARM, uri);
                    }catch (Throwable e){
                        soundSet = false;
                        Toast.makeText(getApplicationContext(), "To set sound, app needs permission to manage system settings!", Toast.LENGTH_LONG).show();
                    }

                // The success toast needs both a non-null insert result and no failure from the
                // default setter; a failed setter has already shown its own toast.
                if (soundSet) {
                    Toast.makeText(getApplicationContext(), "Sound set successfully!", Toast.LENGTH_SHORT).show();
                }
            }

            // Clears the target code after the MediaStore work so the next dialog starts from no
            // choice; the return after a failed write skips this line.
            selectedTarget = 0;
        }
    }

    /**
     * Order matters here: the layout must be set before any findViewById, the buttons must be
     * found before setClickListeners, and the pool must exist before startLoadingSounds, because
     * the loader returns without loading when the field is null.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_warden_pg);

        // The layout's toolbar becomes the action bar, so the activity's title and menu appear in
        // it.
        Toolbar toolbar1 = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar1);

        progressBar = (ProgressBar)findViewById(R.id.progressBar);
        // Shown from the start so the user sees that clips are still being queued; the countdown
        // below hides it.
        progressBar.setVisibility(View.VISIBLE);

        // The layout must define button1 through button45; findViewById returns null for a missing
        // ID, and setClickListeners would then throw on that button.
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

        // maxStreams 1 lets only one clip sound at a time, the music stream ties playback to the
        // media volume, and the last argument is the sample-rate converter quality, where 0 is the
        // default.
        soundPool = new SoundPool(1,AudioManager.STREAM_MUSIC,0);
        // The loader runs alongside the listener setup, so a tap can arrive before its ID has been
        // assigned and then passes 0.
        startLoadingSounds();
        setClickListeners();
        // Runs for 30000 ms with a tick every 1000 ms, about thirty checks of soundsLoaded. If
        // loading finishes at 2.5 seconds, the bar goes at the next tick, around 3 seconds; after
        // 30 seconds the checks stop, so the bar is hidden only if the flag was set within that
        // window.
        CountDownTimer progress = new CountDownTimer(30000, 1000) {

            public void onTick(long millisUntilFinished) {
                // Later ticks keep setting GONE on an already hidden bar, which changes nothing,
                // so no extra flag is needed to stop the checks.
                if(soundsLoaded==true)
                    progressBar.setVisibility(View.GONE);
            }

            // Nothing happens at the end of the countdown; the bar keeps whatever visibility the
            // last tick left it in.
            public void onFinish() {
            }
        };
        progress.start();

    }

    /**
     * Releases the pool's resources and then nulls the field, so a loader thread that has not yet
     * taken its local copy sees null and loads nothing.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        soundPool.release();
        soundPool = null;
    }
}
