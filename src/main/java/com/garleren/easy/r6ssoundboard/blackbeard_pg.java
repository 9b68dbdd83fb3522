/*
 * Shows 47 buttons. Each one plays a bundled clip on tap, and on long press offers to install that
 * clip as the device ringtone, notification or alarm sound. onCreate looks up the buttons, creates
 * a one-stream SoundPool, starts a background thread that loads the 47 clips into it, then
 * attaches the tap and long-press listeners. Taps go through playSound with the IDs the loader
 * stored in the sound fields. A long press keeps an open resource stream in soundStream and shows
 * a chooser dialog. The dialog passes the choice and the stream to saveAndSetDeviceSound, which
 * writes the clip under external storage, registers it with MediaStore and makes it a system
 * default, while a countdown timer polls soundsLoaded to hide the progress bar.
 */
package com.garleren.easy.r6ssoundboard;

import android.content.ContentValues;
import android.content.DialogInterface;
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
 * State here is shared between two threads: the loader thread writes the sound ID fields and
 * soundsLoaded, while the UI thread reads them from click listeners and the timer. Everything
 * else, including soundStream and pendingSoundType, is touched only from UI callbacks.
 */
public class blackbeard_pg extends AppCompatActivity {

    /**
     * Single pool used by the loader thread, playSound and onDestroy. onCreate creates it before
     * loading starts, and onDestroy releases it and sets the field to null.
     */
    private SoundPool soundPool;
    /**
     * Sound IDs returned by SoundPool.load, one per clip, filled in by loadSounds on the
     * background thread. Each stays 0 until its load call has run, and playing ID 0 produces no
     * sound. Button N plays the Nth field in this list, which is also the load order. Adding a
     * clip therefore means adding a field, a load line, a layout button, a lookup in onCreate and
     * both listeners.
     */
    public int soundBallisticShieldBehindMe;
    public int soundBecomePace;
    public int soundBritchDeployed;
    public int soundBritchReady;
    public int soundBritchSet;
    public int soundChangingMags;
    public int soundChargeInPosition;
    public int soundContactYouSee;
    public int soundDeployingBallisticShield;
    public int soundDeployShield;
    public int soundDontForgetJob;
    public int soundDontLose;
    public int soundEnemyReloaded;
    public int soundFlashbang;
    public int soundGetBehindMe;
    public int soundGoingBeOkey;
    public int soundGrenade;
    public int soundGrenade2;
    public int soundHostageContact;
    public int soundHostageInside;
    public int soundIceOpen;
    public int soundIveGot;
    public int soundMoveMove;
    public int soundNeedReload;
    public int soundNeedRun;
    public int soundReady;
    public int soundReloading;
    public int soundRetrieving;
    public int soundRetrieving2;
    public int soundSecuring;
    public int soundShieldBehindMe;
    public int soundShouldMoving;
    public int soundSmoke;
    public int soundSmoke2;
    public int soundSmokeGrenade;
    public int soundSpoted;
    public int soundStayClose;
    public int soundStayClose2;
    public int soundStayControl;
    public int soundStayHere;
    public int soundStaySteal;
    public int soundStayWithMe;
    public int soundSwappingMags;
    public int soundSwappingMags2;
    public int soundTakingPointBehind;
    public int soundWeHaveSecured;
    public int soundYouGoneOkey;
    /**
     * Raw-resource stream opened by the most recent long press and handed to saveAndSetDeviceSound
     * when the user picks a dialog entry. That method reads it once and closes it. A later long
     * press replaces the reference with a newly opened stream.
     */
    InputStream soundStream;
    /**
     * The buttons are declared in string order (1, 10, 11...), but onCreate binds soundButtonN to
     * R.id.buttonN. bindButtonListeners then ties soundButtonN to the Nth sound field, so the
     * numeric suffix decides which clip a button plays, not the position in this list.
     */
    private Button soundButton1;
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
    private Button soundButton2;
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
    private Button soundButton3;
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
    private Button soundButton4;
    private Button soundButton40;
    private Button soundButton41;
    private Button soundButton42;
    private Button soundButton43;
    private Button soundButton44;
    private Button soundButton45;
    private Button soundButton46;
    private Button soundButton47;
    private Button soundButton5;
    private Button soundButton6;
    private Button soundButton7;
    private Button soundButton8;
    private Button soundButton9;

    /**
     * Wraps loadSounds so the 47 load calls, each of which opens a resource, run off the UI thread
     * instead of delaying onCreate.
     */
    private Runnable soundLoaderTask = new Runnable() {
        public void run() {
            loadSounds();
        }
    };

    private void startSoundLoading() {
        // Null thread group means the thread joins the caller's group; the name only labels the
        // thread. Every call starts another loader, and onCreate calls this once per activity
        // instance.
        Thread thread = new Thread(null, soundLoaderTask, "Background");
        thread.start();
    }

    /**
     * Made visible in onCreate and hidden by the countdown timer's onTick once soundsLoaded is
     * true.
     */
    ProgressBar progressBar;
    /**
     * Set to true by the loader thread after its last load call and read on the UI thread by the
     * timer. It means every load call has been issued; SoundPool may still be decoding the last
     * clips when it flips.
     */
    boolean soundsLoaded = false;

    /**
     * Issues one load per clip with priority 1 and stores each returned ID in its field.
     * SoundPool.load returns quickly and decodes asynchronously, so a tap just after the flag
     * flips can play nothing for a clip that is still decoding.
     */
    public void loadSounds() {
        // Reads the field once into a local, so the null check and all 47 loads use the same pool.
        // If onDestroy has already set the field to null, the method returns without loading
        // anything and soundsLoaded stays false.
        SoundPool soundPool = this.soundPool;
        if (soundPool == null) {
            return;
        }
        soundBallisticShieldBehindMe = soundPool.load(this, R.raw.bb_ballistic_shield_behind_me, 1);
        soundBecomePace = soundPool.load(this, R.raw.bb_become_pace, 1);
        soundBritchDeployed = soundPool.load(this, R.raw.bb_britch_deployed, 1);
        soundBritchReady = soundPool.load(this, R.raw.bb_britch_ready, 1);
        soundBritchSet = soundPool.load(this, R.raw.bb_britch_set, 1);
        soundChangingMags = soundPool.load(this, R.raw.bb_changing_mags, 1);
        soundChargeInPosition = soundPool.load(this, R.raw.bb_charge_in_position, 1);
        soundContactYouSee = soundPool.load(this, R.raw.bb_contact_you_see, 1);
        soundDeployingBallisticShield = soundPool.load(this, R.raw.bb_deploing_ballistic_shield, 1);
        soundDeployShield = soundPool.load(this, R.raw.bb_deploy_shield, 1);
        soundDontForgetJob = soundPool.load(this, R.raw.bb_dont_forget_job, 1);
        soundDontLose = soundPool.load(this, R.raw.bb_dont_lose, 1);
        soundEnemyReloaded = soundPool.load(this, R.raw.bb_enemy_reloaded, 1);
        soundFlashbang = soundPool.load(this, R.raw.bb_flashbank, 1);
        soundGetBehindMe = soundPool.load(this, R.raw.bb_get_behind_me, 1);
        soundGoingBeOkey = soundPool.load(this, R.raw.bb_going_be_okey, 1);
        soundGrenade = soundPool.load(this, R.raw.bb_grenade, 1);
        soundGrenade2 = soundPool.load(this, R.raw.bb_grenade_2, 1);
        soundHostageContact = soundPool.load(this, R.raw.bb_hostage_contact, 1);
        soundHostageInside = soundPool.load(this, R.raw.bb_hostage_inside, 1);
        soundIceOpen = soundPool.load(this, R.raw.bb_ice_open, 1);
        soundIveGot = soundPool.load(this, R.raw.bb_ive_got, 1);
        soundMoveMove = soundPool.load(this, R.raw.bb_move_move, 1);
        soundNeedReload = soundPool.load(this, R.raw.bb_need_reload, 1);
        soundNeedRun = soundPool.load(this, R.raw.bb_need_run, 1);
        soundReady = soundPool.load(this, R.raw.bb_ready, 1);
        soundReloading = soundPool.load(this, R.raw.bb_reloading, 1);
        soundRetrieving = soundPool.load(this, R.raw.bb_retrieving, 1);
        soundRetrieving2 = soundPool.load(this, R.raw.bb_retrieving_2, 1);
        soundSecuring = soundPool.load(this, R.raw.bb_securing, 1);
        soundShieldBehindMe = soundPool.load(this, R.raw.bb_shield_behind_me, 1);
        soundShouldMoving = soundPool.load(this, R.raw.bb_should_moving, 1);
        soundSmoke = soundPool.load(this, R.raw.bb_smoke, 1);
        soundSmoke2 = soundPool.load(this, R.raw.bb_smoke_2, 1);
        soundSmokeGrenade = soundPool.load(this, R.raw.bb_smoke_grenade, 1);
        soundSpoted = soundPool.load(this, R.raw.bb_spoted, 1);
        soundStayClose = soundPool.load(this, R.raw.bb_stay_close, 1);
        soundStayClose2 = soundPool.load(this, R.raw.bb_stay_close_2, 1);
        soundStayControl = soundPool.load(this, R.raw.bb_stay_control, 1);
        soundStayHere = soundPool.load(this, R.raw.bb_stay_here, 1);
        soundStaySteal = soundPool.load(this, R.raw.bb_stay_steal, 1);
        soundStayWithMe = soundPool.load(this, R.raw.bb_stay_with_me, 1);
        soundSwappingMags = soundPool.load(this, R.raw.bb_swapping_mags, 1);
        soundSwappingMags2 = soundPool.load(this, R.raw.bb_swapping_mags_2, 1);
        soundTakingPointBehind = soundPool.load(this, R.raw.bb_taking_point_behind, 1);
        soundWeHaveSecured = soundPool.load(this, R.raw.bb_we_have_secured, 1);
        soundYouGoneOkey = soundPool.load(this, R.raw.bb_you_gone_okey, 1);


        // Reached only after every load call above has returned; the timer in onCreate waits for
        // exactly this.
        soundsLoaded = true;
    }

    /**
     * Plays at full left and right volume (1.0), priority 0, loop count 0 (play once) and rate 1.0
     * (normal speed). The pool allows one stream, so starting a clip while another is sounding
     * stops the earlier one. The method reads the soundPool field directly rather than a local
     * copy.
     */
    public void playSound(int soundId) {
        soundPool.play(soundId, 1.0F, 1.0F, 0, 0, 1.0F);
    }

    /**
     * Attaches two listeners to each of the 47 buttons. The click listener plays the clip through
     * playSound, and the long-click listener opens the same clip as a raw resource and shows the
     * set-as dialog. This must run after onCreate has looked up every button, because each field
     * is dereferenced here. The sound ID field is read when the click happens, not at binding
     * time, so binding before loading finishes still picks up IDs that arrive later.
     */
    public void bindButtonListeners() {

        // Example: tapping soundButton1 passes soundBallisticShieldBehindMe, the first ID
        // loadSounds stores. If that load call has not run yet, the field still holds 0 and
        // nothing plays.
        soundButton1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(soundBallisticShieldBehindMe);
            }
        });
        soundButton2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(soundBecomePace);
            }
        });
        soundButton3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(soundBritchDeployed);
            }
        });
        soundButton4.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(soundBritchReady);
            }
        });
        soundButton5.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(soundBritchSet);
            }
        });
        soundButton6.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(soundChangingMags);
            }
        });
        soundButton7.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(soundChargeInPosition);
            }
        });
        soundButton8.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(soundContactYouSee);
            }
        });
        soundButton9.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(soundDeployingBallisticShield);
            }
        });
        soundButton10.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(soundDeployShield);
            }
        });
        soundButton11.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(soundDontForgetJob);
            }
        });
        soundButton12.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(soundDontLose);
            }
        });
        soundButton13.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(soundEnemyReloaded);
            }
        });
        soundButton14.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(soundFlashbang);
            }
        });
        soundButton15.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(soundGetBehindMe);
            }
        });
        soundButton16.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(soundGoingBeOkey);
            }
        });
        soundButton17.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(soundGrenade);
            }
        });
        soundButton18.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(soundGrenade2);
            }
        });
        soundButton19.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(soundHostageContact);
            }
        });
        soundButton20.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(soundHostageInside);
            }
        });
        soundButton21.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(soundIceOpen);
            }
        });
        soundButton22.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(soundIveGot);
            }
        });
        soundButton23.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(soundMoveMove);
            }
        });
        soundButton24.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(soundNeedReload);
            }
        });
        soundButton25.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(soundNeedRun);
            }
        });
        soundButton26.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(soundReady);
            }
        });
        soundButton27.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(soundReloading);
            }
        });
        soundButton28.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(soundRetrieving);
            }
        });
        soundButton29.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(soundRetrieving2);
            }
        });
        soundButton30.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(soundSecuring);
            }
        });
        soundButton31.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(soundShieldBehindMe);
            }
        });
        soundButton32.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(soundShouldMoving);
            }
        });
        soundButton33.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(soundSmoke);
            }
        });
        soundButton34.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(soundSmoke2);
            }
        });
        soundButton35.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(soundSmokeGrenade);
            }
        });
        soundButton36.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(soundSpoted);
            }
        });
        soundButton37.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(soundStayClose);
            }
        });
        soundButton38.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(soundStayClose2);
            }
        });
        soundButton39.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(soundStayControl);
            }
        });
        soundButton40.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(soundStayHere);
            }
        });
        soundButton41.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(soundStaySteal);
            }
        });
        soundButton42.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(soundStayWithMe);
            }
        });
        soundButton43.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(soundSwappingMags);
            }
        });
        soundButton44.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(soundSwappingMags2);
            }
        });
        soundButton45.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(soundTakingPointBehind);
            }
        });
        soundButton46.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(soundWeHaveSecured);
            }
        });
        // The last button maps to the last field, soundYouGoneOkey, matching the 47th load call.
        soundButton47.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(soundYouGoneOkey);
            }
        });

        // Long-press pattern repeated for every button: reset pendingSoundType to 0, open the same
        // raw resource that loadSounds used for this button, then show the dialog. If the resource
        // here and in loadSounds drift apart, the installed sound differs from the one heard on
        // tap.
        soundButton1.setOnLongClickListener(new View.OnLongClickListener() {
            public boolean onLongClick(View v) {
                pendingSoundType = 0;
                // Opens a fresh stream on each long press, so repeated long presses each start
                // from the beginning of the clip.
                soundStream = getBaseContext().getResources().openRawResource(R.raw.bb_ballistic_shield_behind_me);
                showSetSoundDialog();
                // Returning false leaves the long press unconsumed, so lifting the finger also
                // delivers a normal click and plays the clip while the dialog is shown.
                return false;
            }
        });

        soundButton2.setOnLongClickListener(new View.OnLongClickListener() {
            public boolean onLongClick(View v) {
                pendingSoundType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.bb_become_pace);
                showSetSoundDialog();
                return false;
            }
        });

        soundButton3.setOnLongClickListener(new View.OnLongClickListener() {
            public boolean onLongClick(View v) {
                pendingSoundType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.bb_britch_deployed);
                showSetSoundDialog();
                return false;
            }
        });

        soundButton4.setOnLongClickListener(new View.OnLongClickListener() {
            public boolean onLongClick(View v) {
                pendingSoundType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.bb_britch_ready);
                showSetSoundDialog();
                return false;
            }
        });

        soundButton5.setOnLongClickListener(new View.OnLongClickListener() {
            public boolean onLongClick(View v) {
                pendingSoundType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.bb_britch_set);
                showSetSoundDialog();
                return false;
            }
        });

        soundButton6.setOnLongClickListener(new View.OnLongClickListener() {
            public boolean onLongClick(View v) {
                pendingSoundType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.bb_changing_mags);
                showSetSoundDialog();
                return false;
            }
        });

        soundButton7.setOnLongClickListener(new View.OnLongClickListener() {
            public boolean onLongClick(View v) {
                pendingSoundType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.bb_charge_in_position);
                showSetSoundDialog();
                return false;
            }
        });

        soundButton8.setOnLongClickListener(new View.OnLongClickListener() {
            public boolean onLongClick(View v) {
                pendingSoundType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.bb_contact_you_see);
                showSetSoundDialog();
                return false;
            }
        });

        soundButton9.setOnLongClickListener(new View.OnLongClickListener() {
            public boolean onLongClick(View v) {
                pendingSoundType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.bb_deploing_ballistic_shield);
                showSetSoundDialog();
                return false;
            }
        });

        soundButton10.setOnLongClickListener(new View.OnLongClickListener() {
            public boolean onLongClick(View v) {
                pendingSoundType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.bb_deploy_shield);
                showSetSoundDialog();
                return false;
            }
        });

        soundButton11.setOnLongClickListener(new View.OnLongClickListener() {
            public boolean onLongClick(View v) {
                pendingSoundType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.bb_dont_forget_job);
                showSetSoundDialog();
                return false;
            }
        });

        soundButton12.setOnLongClickListener(new View.OnLongClickListener() {
            public boolean onLongClick(View v) {
                pendingSoundType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.bb_dont_lose);
                showSetSoundDialog();
                return false;
            }
        });

        soundButton13.setOnLongClickListener(new View.OnLongClickListener() {
            public boolean onLongClick(View v) {
                pendingSoundType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.bb_enemy_reloaded);
                showSetSoundDialog();
                return false;
            }
        });

        soundButton14.setOnLongClickListener(new View.OnLongClickListener() {
            public boolean onLongClick(View v) {
                pendingSoundType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.bb_flashbank);
                showSetSoundDialog();
                return false;
            }
        });

        soundButton15.setOnLongClickListener(new View.OnLongClickListener() {
            public boolean onLongClick(View v) {
                pendingSoundType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.bb_get_behind_me);
                showSetSoundDialog();
                return false;
            }
        });

        soundButton16.setOnLongClickListener(new View.OnLongClickListener() {
            public boolean onLongClick(View v) {
                pendingSoundType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.bb_going_be_okey);
                showSetSoundDialog();
                return false;
            }
        });

        soundButton17.setOnLongClickListener(new View.OnLongClickListener() {
            public boolean onLongClick(View v) {
                pendingSoundType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.bb_grenade);
                showSetSoundDialog();
                return false;
            }
        });

        soundButton18.setOnLongClickListener(new View.OnLongClickListener() {
            public boolean onLongClick(View v) {
                pendingSoundType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.bb_grenade_2);
                showSetSoundDialog();
                return false;
            }
        });

        soundButton19.setOnLongClickListener(new View.OnLongClickListener() {
            public boolean onLongClick(View v) {
                pendingSoundType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.bb_hostage_contact);
                showSetSoundDialog();
                return false;
            }
        });

        soundButton20.setOnLongClickListener(new View.OnLongClickListener() {
            public boolean onLongClick(View v) {
                pendingSoundType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.bb_hostage_inside);
                showSetSoundDialog();
                return false;
            }
        });

        soundButton21.setOnLongClickListener(new View.OnLongClickListener() {
            public boolean onLongClick(View v) {
                pendingSoundType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.bb_ice_open);
                showSetSoundDialog();
                return false;
            }
        });

        soundButton22.setOnLongClickListener(new View.OnLongClickListener() {
            public boolean onLongClick(View v) {
                pendingSoundType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.bb_ive_got);
                showSetSoundDialog();
                return false;
            }
        });

        soundButton23.setOnLongClickListener(new View.OnLongClickListener() {
            public boolean onLongClick(View v) {
                pendingSoundType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.bb_move_move);
                showSetSoundDialog();
                return false;
            }
        });

        soundButton24.setOnLongClickListener(new View.OnLongClickListener() {
            public boolean onLongClick(View v) {
                pendingSoundType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.bb_need_reload);
                showSetSoundDialog();
                return false;
            }
        });

        soundButton25.setOnLongClickListener(new View.OnLongClickListener() {
            public boolean onLongClick(View v) {
                pendingSoundType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.bb_need_run);
                showSetSoundDialog();
                return false;
            }
        });

        soundButton26.setOnLongClickListener(new View.OnLongClickListener() {
            public boolean onLongClick(View v) {
                pendingSoundType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.bb_ready);
                showSetSoundDialog();
                return false;
            }
        });

        soundButton27.setOnLongClickListener(new View.OnLongClickListener() {
            public boolean onLongClick(View v) {
                pendingSoundType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.bb_reloading);
                showSetSoundDialog();
                return false;
            }
        });

        soundButton28.setOnLongClickListener(new View.OnLongClickListener() {
            public boolean onLongClick(View v) {
                pendingSoundType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.bb_retrieving);
                showSetSoundDialog();
                return false;
            }
        });

        soundButton29.setOnLongClickListener(new View.OnLongClickListener() {
            public boolean onLongClick(View v) {
                pendingSoundType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.bb_retrieving_2);
                showSetSoundDialog();
                return false;
            }
        });

        soundButton30.setOnLongClickListener(new View.OnLongClickListener() {
            public boolean onLongClick(View v) {
                pendingSoundType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.bb_securing);
                showSetSoundDialog();
                return false;
            }
        });

        soundButton31.setOnLongClickListener(new View.OnLongClickListener() {
            public boolean onLongClick(View v) {
                pendingSoundType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.bb_shield_behind_me);
                showSetSoundDialog();
                return false;
            }
        });

        soundButton32.setOnLongClickListener(new View.OnLongClickListener() {
            public boolean onLongClick(View v) {
                pendingSoundType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.bb_should_moving);
                showSetSoundDialog();
                return false;
            }
        });

        soundButton33.setOnLongClickListener(new View.OnLongClickListener() {
            public boolean onLongClick(View v) {
                pendingSoundType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.bb_smoke);
                showSetSoundDialog();
                return false;
            }
        });

        soundButton34.setOnLongClickListener(new View.OnLongClickListener() {
            public boolean onLongClick(View v) {
                pendingSoundType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.bb_smoke_2);
                showSetSoundDialog();
                return false;
            }
        });

        soundButton35.setOnLongClickListener(new View.OnLongClickListener() {
            public boolean onLongClick(View v) {
                pendingSoundType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.bb_smoke_grenade);
                showSetSoundDialog();
                return false;
            }
        });

        soundButton36.setOnLongClickListener(new View.OnLongClickListener() {
            public boolean onLongClick(View v) {
                pendingSoundType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.bb_spoted);
                showSetSoundDialog();
                return false;
            }
        });

        soundButton37.setOnLongClickListener(new View.OnLongClickListener() {
            public boolean onLongClick(View v) {
                pendingSoundType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.bb_stay_close);
                showSetSoundDialog();
                return false;
            }
        });

        soundButton38.setOnLongClickListener(new View.OnLongClickListener() {
            public boolean onLongClick(View v) {
                pendingSoundType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.bb_stay_close_2);
                showSetSoundDialog();
                return false;
            }
        });

        soundButton39.setOnLongClickListener(new View.OnLongClickListener() {
            public boolean onLongClick(View v) {
                pendingSoundType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.bb_stay_control);
                showSetSoundDialog();
                return false;
            }
        });

        soundButton40.setOnLongClickListener(new View.OnLongClickListener() {
            public boolean onLongClick(View v) {
                pendingSoundType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.bb_stay_here);
                showSetSoundDialog();
                return false;
            }
        });

        soundButton41.setOnLongClickListener(new View.OnLongClickListener() {
            public boolean onLongClick(View v) {
                pendingSoundType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.bb_stay_steal);
                showSetSoundDialog();
                return false;
            }
        });

        soundButton42.setOnLongClickListener(new View.OnLongClickListener() {
            public boolean onLongClick(View v) {
                pendingSoundType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.bb_stay_with_me);
                showSetSoundDialog();
                return false;
            }
        });

        soundButton43.setOnLongClickListener(new View.OnLongClickListener() {
            public boolean onLongClick(View v) {
                pendingSoundType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.bb_swapping_mags);
                showSetSoundDialog();
                return false;
            }
        });

        soundButton44.setOnLongClickListener(new View.OnLongClickListener() {
            public boolean onLongClick(View v) {
                pendingSoundType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.bb_swapping_mags_2);
                showSetSoundDialog();
                return false;
            }
        });

        soundButton45.setOnLongClickListener(new View.OnLongClickListener() {
            public boolean onLongClick(View v) {
                pendingSoundType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.bb_taking_point_behind);
                showSetSoundDialog();
                return false;
            }
        });

        soundButton46.setOnLongClickListener(new View.OnLongClickListener() {
            public boolean onLongClick(View v) {
                pendingSoundType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.bb_we_have_secured);
                showSetSoundDialog();
                return false;
            }
        });

        soundButton47.setOnLongClickListener(new View.OnLongClickListener() {
            public boolean onLongClick(View v) {
                pendingSoundType = 0;
                // Same pattern for the last button. The resource matches the one loaded into
                // soundYouGoneOkey.
                soundStream = getBaseContext().getResources().openRawResource(R.raw.bb_you_gone_okey);
                showSetSoundDialog();
                return false;
            }
        });

    }

    /**
     * Choice code shared between the dialog and saveAndSetDeviceSound: 0 means no choice yet, 1
     * ringtone, 2 notification, 3 alarm. Each long press resets it to 0 before the dialog appears.
     */
    int pendingSoundType = 0;

    /**
     * Builds a list dialog with three entries in the AlertDialogCustom style. The item index maps
     * to a sound type by adding one, so which 0, 1, 2 becomes type 1, 2, 3. Dismissing the dialog
     * without choosing calls nothing, so pendingSoundType stays 0 and soundStream is not read.
     */
    public void showSetSoundDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogCustom);
        builder.setTitle("Set this sound as:");
        // The entry order in this array must match the switch cases below, since the callback only
        // receives the index.
        builder.setItems(new String[]{"Ringtone","Notification","Alarm"}, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // Example: tapping Notification gives which = 1, which sets pendingSoundType to 2.
                // saveAndSetDeviceSound then writes the file r6sNotification and registers it as
                // TYPE_NOTIFICATION.
                switch (which) {
                    //ringtone
                    case 0:
                        pendingSoundType = 1;
                        //check permission and write sound to file
                        saveAndSetDeviceSound(pendingSoundType,soundStream);
                        break;
                    //notification
                    case 1:
                        pendingSoundType = 2;
                        saveAndSetDeviceSound(pendingSoundType,soundStream);
                        break;
                    //alarm
                    case 2:
                        pendingSoundType = 3;
                        saveAndSetDeviceSound(pendingSoundType,soundStream);
                        break;
                }
            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    //the set dialog sets pendingSoundType then calls this method
    //type 1 = ringtone; 2 = notification; 3 = alarm
    public void saveAndSetDeviceSound(int soundType, InputStream stream) {

        //check permissions
        if (ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") != 0) {
            // Any result other than PERMISSION_GRANTED (0) lands here. The method warns and
            // returns before touching the stream, so the clip is neither written nor set, and the
            // reset of pendingSoundType at the end is skipped.
            Toast toast = Toast.makeText(this.getApplicationContext(),"To set sound, app needs permission to manage device storage!", Toast.LENGTH_LONG);
            toast.getGravity();
            toast.show();
            return;
        } else {
            //write file
            byte[] data = null;
            try {
                // The buffer is sized from stream.available() and filled by a single read call.
                // The stream is then closed, so each opened stream can be installed only once.
                data = new byte[stream.available()];
                stream.read(data);
                stream.close();
            } catch (IOException e1) {
            }

            // Target directory under the external storage root. Example: with a root of
            // /storage/emulated/0, the alarm choice writes
            // /storage/emulated/0/media/audio/r6sAlarm.
            String path = Environment.getExternalStorageDirectory().getPath() + "/media/audio/";
            // One fixed name per type, with no file extension; types outside 1 to 3 keep the
            // default name r6s. Because the name depends only on the type, choosing a new ringtone
            // overwrites the previous ringtone file rather than adding another.
            String fileName = "r6s";

            if (soundType == 1) {
                fileName = "r6sRingtone";
            } else if (soundType == 2) {
                fileName = "r6sNotification";
            }else if (soundType == 3) {
                fileName = "r6sAlarm";
            }

            // mkdirs creates the directory and any missing parents. Its boolean result is not
            // checked, so a failure surfaces as an IOException when the output stream is opened
            // below.
            if (!new File(path).exists()) {
                new File(path).mkdirs();
            }
            try {
                // FileOutputStream without append truncates an existing file of the same name,
                // which is how each type reuses one file. An IOException during open, write, flush
                // or close shows a toast and returns before MediaStore is touched, again skipping
                // the reset of pendingSoundType.
                FileOutputStream fos = new FileOutputStream(path + fileName);
                fos.write(data);
                fos.flush();
                fos.close();
            } catch (IOException e) {
                Toast.makeText(getApplicationContext(), "Could not save sound!", Toast.LENGTH_LONG).show();
                return;
            }
            String filePath = path + fileName;
            // newSoundFile supplies the absolute path for DATA and the selection below, and its
            // length after the write for SIZE. SIZE therefore equals the bytes actually written to
            // disk.
            File newSoundFile = new File(filePath);

            if (filePath != null) {
                // Builds the MediaStore row. DATA points at the written file, and TITLE repeats
                // the file name for types 1 to 3 and is left unset for other types.
                ContentValues values = new ContentValues();
                values.put(MediaStore.MediaColumns.DATA, newSoundFile.getAbsolutePath());
                if (soundType == 1) {
                    values.put(MediaStore.MediaColumns.TITLE, "r6sRingtone");
                } else if (soundType == 2) {
                    values.put(MediaStore.MediaColumns.TITLE, "r6sNotification");
                }else if (soundType == 3) {
                    values.put(MediaStore.MediaColumns.TITLE, "r6sAlarm");
                }

                // The MIME type is fixed even though the file name has no extension. ARTIST comes
                // from the app_name string resource.
                values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");
                values.put(MediaStore.MediaColumns.SIZE, newSoundFile.length());
                values.put(MediaStore.Audio.Media.ARTIST, getString(R.string.app_name));
                // All four IS_ flags are set true whatever type was chosen, so the one row is
                // offered in the ringtone, notification and alarm pickers and also listed as
                // music.
                values.put(MediaStore.Audio.Media.IS_RINGTONE, true);
                values.put(MediaStore.Audio.Media.IS_NOTIFICATION, true);
                values.put(MediaStore.Audio.Media.IS_ALARM, true);
                values.put(MediaStore.Audio.Media.IS_MUSIC, true);

                // getContentUriForPath picks the audio table for the storage volume holding the
                // file, and the same URI is used for both the delete and the insert.
                Uri uri = MediaStore.Audio.Media.getContentUriForPath(newSoundFile.getAbsolutePath());
                // Deleting any row whose DATA equals this path before inserting stops a repeated
                // install of the same type from leaving two rows for one file.
                this.getContentResolver().delete(uri, MediaStore.MediaColumns.DATA + "=\"" + newSoundFile.getAbsolutePath() + "\"", null);
                // insert returns the new row's URI, or null if the provider rejected it. A null
                // result starts soundSet as false, so no success toast is shown.
                Uri newUri = this.getContentResolver().insert(uri, values);
                boolean soundSet = newUri != null;

                //set as ringtone etc, requires permission to change system settings
                if (soundType == 1) {
                    // setActualDefaultRingtoneUri writes a system setting and throws, typically a
                    // SecurityException, when the app may not change system settings. Catching
                    // Throwable turns any such failure into a toast and clears soundSet, so no
                    // success message follows.
                    try {
                        RingtoneManager.setActualDefaultRingtoneUri(this, RingtoneManager.TYPE_RINGTONE, newUri);
                    } catch (Throwable t) {
                        soundSet = false;
                        Toast.makeText(this.getApplicationContext(),"To set sound, app needs permission to manage system settings!", Toast.LENGTH_LONG).show();
                    }
                } else if (soundType == 2) {
                    // Same pattern as the ringtone branch, targeting the default notification
                    // sound.
                    try {
                        RingtoneManager.setActualDefaultRingtoneUri(this, RingtoneManager.TYPE_NOTIFICATION, newUri);
                    } catch (Throwable t) {
                        soundSet = false;
                        Toast.makeText(this.getApplicationContext(),"To set sound, app needs permission to manage system settings!", Toast.LENGTH_LONG).show();
                    }
                }else if (soundType == 3) {
                    // Same pattern as the ringtone branch, targeting the default alarm sound.
                    try {
                        RingtoneManager.setActualDefaultRingtoneUri(this, RingtoneManager.TYPE_ALARM, newUri);
                    } catch (Throwable t) {
                        soundSet = false;
                        Toast.makeText(this.getApplicationContext(),"To set sound, app needs permission to manage system settings!", Toast.LENGTH_LONG).show();
                    }
                }
                // The success toast needs both a non-null insert URI and a settings call that did
                // not throw.
                if (soundSet) {
                    Toast.makeText(this.getApplicationContext(), "Sound set successfully!", Toast.LENGTH_SHORT).show();
                }
            }

        }

        // Resets the choice for the next long press. It is reached only when the method did not
        // return early at the permission check or the write failure.
        pendingSoundType = 0;

    }

    /**
     * Order matters here: the buttons are looked up before bindButtonListeners dereferences them.
     * The pool is created before startSoundLoading, because loadSounds returns without loading
     * while the field is null.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain toolbar, progressBar and button1 through button47, or the
        // lookups below return null and binding the listeners fails.
        setContentView(R.layout.activity_blackbeard_pg);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        // The bar stays visible until an onTick of the countdown timer sees soundsLoaded set.
        progressBar.setVisibility(View.VISIBLE);

        // Each soundButtonN is bound to R.id.buttonN. That numeric id decides which clip the
        // button plays and which clip a long press installs.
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
        soundButton46 = (Button) findViewById(R.id.button46);
        soundButton47 = (Button) findViewById(R.id.button47);

        // Uses the constructor taking max streams, stream type and quality: at most 1 simultaneous
        // stream, stream type 3 (AudioManager.STREAM_MUSIC) and sample-rate quality 0. With one
        // stream, each new play stops the clip already sounding, so clips never overlap.
        soundPool = new SoundPool(1, 3, 0);

        // Loading runs on its own thread while the listeners are attached immediately. A tap that
        // arrives before a clip's load call has run plays nothing instead of failing.
        startSoundLoading();
        bindButtonListeners();

        //poll for up to 30 seconds and hide the progress bar once the sounds are loaded
        CountDownTimer timer = new CountDownTimer(30000, 1000) {

            // Runs on the UI thread about once per second, roughly 30 ticks in total. Setting GONE
            // again on later ticks has no further effect.
            public void onTick(long millisUntilFinished) {
                if (soundsLoaded == true) {
                    progressBar.setVisibility(View.GONE);
                }
            }

            // Nothing happens when the 30 seconds run out, so if loading takes longer than that
            // the progress bar stays visible.
            public void onFinish() {
            }
        };
        timer.start();

    }

    /**
     * Releases the pool's native resources when the activity is destroyed.
     */
    public void onDestroy() {
        super.onDestroy();
        soundPool.release();
        // Setting the field to null makes a loadSounds that has not yet read the field return at
        // its null check instead of loading into a released pool.
        soundPool = null;
    }

}
