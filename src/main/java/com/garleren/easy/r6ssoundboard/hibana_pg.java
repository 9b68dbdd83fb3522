/*
 * Runs one soundboard screen: sixty-one buttons each play a bundled clip on tap and, on long
 * press, offer to save that clip as the device ringtone, notification sound or alarm. onCreate
 * binds the buttons, creates a single-stream SoundPool, starts a background thread that loads
 * every clip into ID fields, attaches the listeners, and polls a timer that hides the progress bar
 * once loading is flagged done. A long press opens the clip's raw resource into a shared stream
 * field and shows a dialog. The chosen item hands that stream to setSoundAs, which copies it to a
 * file, registers it in the MediaStore and tries to make it the system default. The loader thread
 * and onDestroy share two flags under the activity's lock, so the pool is released once, by
 * whichever of them runs its locked block second.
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
 * Each clip is wired in six places that must stay in step: a sound ID field, a Button field, a
 * load line in loadSounds, a findViewById line in onCreate, a click listener and a long-click
 * listener. Adding or removing a clip means touching all six, or a button will play the wrong ID
 * or reference an unbound field.
 */
public class hibana_pg extends AppCompatActivity {
    /**
     * Each sound ID field holds the value SoundPool.load returned for one raw clip. The background
     * loader thread assigns it. Until then it keeps Java's default of zero, and the matching tap
     * listener passes that value to playSound unchanged.
     */
    public int allSetSoundId;
    public int allSetBlowSoundId;
    public int allSetBlow2SoundId;
    /**
     * The field order here matches the order of the load calls, the Button fields and the layout
     * IDs button1 to button61, which keeps the six-way mapping easy to check by eye.
     */
    public int allTogetherSoundId;
    public int bePatientSoundId;
    public int boomSoundId;
    public int checkGearSoundId;
    public int clearAwaySoundId;
    public int comeOnSoundId;
    public int comeOnLetsGoSoundId;
    public int comeOnLetsGo2SoundId;
    public int dontMoveSoundId;
    public int eyesOpenSoundId;
    public int friendSayDoorSoundId;
    public int friendSayDoor2SoundId;
    public int friendSayDoor3SoundId;
    public int getReadySoundId;
    public int getUpSoundId;
    public int goingBeToughSoundId;
    public int goingLiveSoundId;
    public int goodGoSoundId;
    public int goodGo2SoundId;
    public int holdYourFireSoundId;
    public int igotThisSoundId;
    public int igotThis2SoundId;
    public int igotYouSoundId;
    public int inPositionSoundId;
    public int itsNotOverSoundId;
    public int knockSoundId;
    public int letsGetWorkSoundId;
    public int letsGoSoundId;
    public int letsTakeLookSoundId;
    public int loveTracesSoundId;
    public int makeEntranceSoundId;
    public int moveItSoundId;
    public int myFriendSaySoundId;
    public int myFriendSay2SoundId;
    public int noOneBehindSoundId;
    public int onItSoundId;
    public int realyBigHoleSoundId;
    public int seeYouOnSideSoundId;
    public int settingTracesSoundId;
    public int settingTraces2SoundId;
    public int stayBackSoundId;
    public int stayFromBlastSoundId;
    public int stayHereSoundId;
    public int stayHere2SoundId;
    public int stayHere3SoundId;
    public int stayPutSoundId;
    public int stayPut2SoundId;
    public int staySharpSecureSoundId;
    public int stayTogetherSoundId;
    public int stayWithMeSoundId;
    public int takeCoverSoundId;
    public int thatsPartBeforeSoundId;
    public int thermalBreachSoundId;
    public int theyreOutSoundId;
    public int useFieldSoundId;
    public int waitForItSoundId;
    /**
     * chargeSoundId and chargeBlowSoundId are declared, loaded and bound last, so on the loader
     * thread they are the last two IDs to be assigned.
     */
    public int chargeSoundId;
    public int chargeBlowSoundId;
    /**
     * The single pool shared by every clip. It is created in onCreate before the loader thread
     * starts, and it is released and set to null either in onDestroy or at the end of loadSounds,
     * never in both.
     */
    private SoundPool soundPool;
    /**
     * Each Button field is assigned in onCreate from the layout, in declaration order, starting
     * with button1 here. bindClickListeners then dereferences every one of them, so it has to run
     * after those assignments.
     */
    private Button allSetButton;
    private Button allSetBlowButton;
    private Button allSetBlow2Button;
    private Button allTogetherButton;
    private Button bePatientButton;
    private Button boomButton;
    private Button checkGearButton;
    private Button clearAwayButton;
    private Button comeOnButton;
    private Button comeOnLetsGoButton;
    private Button comeOnLetsGo2Button;
    private Button dontMoveButton;
    private Button eyesOpenButton;
    private Button friendSayDoorButton;
    private Button friendSayDoor2Button;
    private Button friendSayDoor3Button;
    private Button getReadyButton;
    private Button getUpButton;
    private Button goingBeToughButton;
    private Button goingLiveButton;
    private Button goodGoButton;
    private Button goodGo2Button;
    private Button holdYourFireButton;
    private Button igotThisButton;
    private Button igotThis2Button;
    private Button igotYouButton;
    private Button inPositionButton;
    private Button itsNotOverButton;
    private Button knockButton;
    private Button letsGetWorkButton;
    private Button letsGoButton;
    private Button letsTakeLookButton;
    private Button loveTracesButton;
    private Button makeEntranceButton;
    private Button moveItButton;
    private Button myFriendSayButton;
    private Button myFriendSay2Button;
    private Button noOneBehindButton;
    private Button onItButton;
    private Button realyBigHoleButton;
    private Button seeYouOnSideButton;
    private Button settingTracesButton;
    private Button settingTraces2Button;
    private Button stayBackButton;
    private Button stayFromBlastButton;
    private Button stayHereButton;
    private Button stayHere2Button;
    private Button stayHere3Button;
    private Button stayPutButton;
    private Button stayPut2Button;
    private Button staySharpSecureButton;
    private Button stayTogetherButton;
    private Button stayWithMeButton;
    private Button takeCoverButton;
    private Button thatsPartBeforeButton;
    private Button thermalBreachButton;
    private Button theyreOutButton;
    private Button useFieldButton;
    private Button waitForItButton;
    /**
     * Bound to button60 in onCreate.
     */
    private Button chargeButton;
    /**
     * Bound to button61, the last layout ID this screen looks up.
     */
    private Button chargeBlowButton;
    /**
     * Made visible at the start of onCreate and hidden by the timer's tick once soundsLoaded reads
     * true. It is package-private, like soundsLoaded, rather than private like the buttons.
     */
    ProgressBar loadingBar;

    /**
     * Wraps loadSounds so the sixty-one load calls run on their own thread instead of blocking
     * onCreate on the UI thread.
     */
    private Runnable loadSoundsTask = new Runnable() {
        // Runs on the thread created in startSoundLoading, not on the UI thread, so anything it
        // does to views would have to be posted back to the UI thread.
        public void run() {
            loadSounds();
        }
    };

    /**
     * Starts the loader and returns at once. onCreate calls it only after soundPool has been
     * constructed, because loadSounds dereferences the pool on its very first line.
     */
    private void startSoundLoading() {
        // A null thread group places the thread in the caller's group. The name only labels the
        // thread in debugging tools and has no effect on behaviour.
        Thread thread1 = new Thread(null, loadSoundsTask, "Background");
        // After this call, onCreate goes on to bind listeners while the loads proceed, so early
        // taps can reach playSound before their clip's ID has been assigned.
        thread1.start();
    }
    /**
     * Set to true by the loader thread inside its synchronized block once every load call has
     * returned. onDestroy reads it under the same lock, and the timer's tick reads it to decide
     * when to hide the progress bar.
     */
    boolean soundsLoaded = false;
    /** Set in onDestroy. Guarded together with soundsLoaded by the activity's lock. */
    private boolean destroyed = false;

    /**
     * Plays one loaded clip once on the shared pool. Every tap listener routes through here, so
     * volume, looping and playback rate for the whole board are set in this one place.
     */
    public void playSound(int soundId) {
        // SoundPool volumes run from 0.0 to 1.0, so 1 plays each channel at full level relative to
        // the music stream volume.
        float volume = 1;
        // The arguments are left volume, right volume, priority 0, loop 0 (play once, no repeats)
        // and rate 1f (normal speed). Because the pool was built with a single stream, starting
        // one clip while another plays stops the earlier one to make room.
        soundPool.play(soundId, volume, volume, 0, 0, 1f);
    }

    /**
     * Set by every long press to a freshly opened raw-resource stream for that button's clip.
     * setSoundAs reads it to the end and closes it, so each save needs a new long press to open a
     * new stream.
     */
    InputStream selectedSoundStream;
    /**
     * Encodes the save target: 0 means nothing chosen yet, 1 ringtone, 2 notification, 3 alarm.
     * For example, a long press sets it to 0, picking the second dialog item sets it to 2, and
     * setSoundAs then saves under the name r6sNotification.
     */
    int pendingSoundType=0;
    /**
     * Called on the background thread. Each load call takes the activity as context, a raw
     * resource ID and a priority of 1, and returns the ID that playSound needs. The lock at the
     * end publishes completion and hands release duty to this thread if the activity has already
     * been destroyed.
     */
    public void loadSounds(){
        // The resource name follows the field name in snake case with a hibana_ prefix. The
        // long-click listener for the same button opens this same resource when saving it as a
        // system sound.
        allSetSoundId = soundPool.load(this, R.raw.hibana_all_set, 1);
        // load returns as soon as the request is accepted. soundsLoaded, set below, therefore
        // marks that every load call has returned, which is what the progress bar waits for.
        allSetBlowSoundId = soundPool.load(this,R.raw.hibana_all_set_blow, 1);
        allSetBlow2SoundId = soundPool.load(this,R.raw.hibana_all_set_blow_2, 1);
        allTogetherSoundId = soundPool.load(this,R.raw.hibana_all_together, 1);
        bePatientSoundId = soundPool.load(this,R.raw.hibana_be_patient, 1);
        boomSoundId = soundPool.load(this,R.raw.hibana_boom, 1);
        checkGearSoundId = soundPool.load(this,R.raw.hibana_check_gear, 1);
        clearAwaySoundId = soundPool.load(this,R.raw.hibana_clear_away, 1);
        comeOnSoundId = soundPool.load(this,R.raw.hibana_come_on, 1);
        comeOnLetsGoSoundId = soundPool.load(this,R.raw.hibana_come_on_lets_go, 1);
        comeOnLetsGo2SoundId = soundPool.load(this,R.raw.hibana_come_on_lets_go_2, 1);
        dontMoveSoundId = soundPool.load(this,R.raw.hibana_dont_move, 1);
        eyesOpenSoundId = soundPool.load(this,R.raw.hibana_eyes_open, 1);
        friendSayDoorSoundId = soundPool.load(this,R.raw.hibana_friend_say_door, 1);
        friendSayDoor2SoundId = soundPool.load(this,R.raw.hibana_friend_say_door_2, 1);
        friendSayDoor3SoundId = soundPool.load(this,R.raw.hibana_friend_say_door_3, 1);
        getReadySoundId = soundPool.load(this,R.raw.hibana_get_ready, 1);
        getUpSoundId = soundPool.load(this,R.raw.hibana_get_up, 1);
        goingBeToughSoundId = soundPool.load(this,R.raw.hibana_going_be_tough, 1);
        goingLiveSoundId = soundPool.load(this,R.raw.hibana_going_live, 1);
        goodGoSoundId = soundPool.load(this,R.raw.hibana_good_go, 1);
        goodGo2SoundId = soundPool.load(this,R.raw.hibana_good_go_2, 1);
        holdYourFireSoundId = soundPool.load(this,R.raw.hibana_hold_your_fire, 1);
        igotThisSoundId = soundPool.load(this,R.raw.hibana_igot_this, 1);
        igotThis2SoundId = soundPool.load(this,R.raw.hibana_igot_this_2, 1);
        igotYouSoundId = soundPool.load(this,R.raw.hibana_igot_you, 1);
        inPositionSoundId = soundPool.load(this,R.raw.hibana_in_position, 1);
        itsNotOverSoundId = soundPool.load(this,R.raw.hibana_its_not_over, 1);
        knockSoundId = soundPool.load(this,R.raw.hibana_knock, 1);
        letsGetWorkSoundId = soundPool.load(this,R.raw.hibana_lets_get_work, 1);
        letsGoSoundId = soundPool.load(this,R.raw.hibana_lets_go, 1);
        letsTakeLookSoundId = soundPool.load(this,R.raw.hibana_lets_take_look, 1);
        loveTracesSoundId = soundPool.load(this,R.raw.hibana_love_traces, 1);
        makeEntranceSoundId = soundPool.load(this,R.raw.hibana_make_entrance, 1);
        moveItSoundId = soundPool.load(this,R.raw.hibana_move_it, 1);
        myFriendSaySoundId = soundPool.load(this,R.raw.hibana_my_friend_say, 1);
        myFriendSay2SoundId = soundPool.load(this,R.raw.hibana_my_friend_say_2, 1);
        noOneBehindSoundId = soundPool.load(this,R.raw.hibana_no_one_behind, 1);
        onItSoundId = soundPool.load(this,R.raw.hibana_on_it, 1);
        realyBigHoleSoundId = soundPool.load(this,R.raw.hibana_realy_big_hole, 1);
        seeYouOnSideSoundId = soundPool.load(this,R.raw.hibana_see_you_on_side, 1);
        settingTracesSoundId = soundPool.load(this,R.raw.hibana_setting_traces, 1);
        settingTraces2SoundId = soundPool.load(this,R.raw.hibana_setting_traces_2, 1);
        stayBackSoundId = soundPool.load(this,R.raw.hibana_stay_back, 1);
        stayFromBlastSoundId = soundPool.load(this,R.raw.hibana_stay_from_blast, 1);
        stayHereSoundId = soundPool.load(this,R.raw.hibana_stay_here, 1);
        stayHere2SoundId = soundPool.load(this,R.raw.hibana_stay_here_2, 1);
        stayHere3SoundId = soundPool.load(this,R.raw.hibana_stay_here_3, 1);
        stayPutSoundId = soundPool.load(this,R.raw.hibana_stay_put, 1);
        stayPut2SoundId = soundPool.load(this,R.raw.hibana_stay_put_2, 1);
        staySharpSecureSoundId = soundPool.load(this,R.raw.hibana_stay_sharp_secure, 1);
        stayTogetherSoundId = soundPool.load(this,R.raw.hibana_stay_together, 1);
        stayWithMeSoundId = soundPool.load(this,R.raw.hibana_stay_with_me, 1);
        takeCoverSoundId = soundPool.load(this,R.raw.hibana_take_cover, 1);
        thatsPartBeforeSoundId = soundPool.load(this,R.raw.hibana_thats_part_before, 1);
        thermalBreachSoundId = soundPool.load(this,R.raw.hibana_thermal_breach, 1);
        theyreOutSoundId = soundPool.load(this,R.raw.hibana_theyre_out, 1);
        useFieldSoundId = soundPool.load(this,R.raw.hibana_use_field, 1);
        waitForItSoundId = soundPool.load(this,R.raw.hibana_wait_for_it, 1);
        // The last two loads correspond to the last two layout buttons, button60 and button61.
        chargeSoundId = soundPool.load(this,R.raw.hibana_charge, 1);
        chargeBlowSoundId = soundPool.load(this,R.raw.hibana_charge_blow, 1);
        // Locks on the activity, the same monitor onDestroy uses, so setting soundsLoaded and
        // reading destroyed happen as one step relative to onDestroy's matching pair.
        synchronized (this) {
            // Set before destroyed is checked. If onDestroy runs after this block, it sees true
            // and releases the pool itself.
            soundsLoaded = true;
            // True only when onDestroy ran first. In that case onDestroy skipped the release
            // because loading was unfinished, so this thread takes it over.
            if (destroyed) {
                // Frees the pool's native resources now that no more load calls will follow on
                // this thread.
                soundPool.release();
                // Cleared after release so the field no longer points at a pool that cannot be
                // used.
                soundPool = null;
            }
        }
    }

    /**
     * Attaches a tap listener and a long-press listener to each of the sixty-one buttons. It must
     * run after onCreate has filled every Button field, or the first setOnClickListener call
     * dereferences null. It may run before any sound ID has been assigned.
     */
    public void bindClickListeners(){
        // Each anonymous listener reads its sound ID field when it is clicked, not when it is
        // created, so an ID assigned later by the loader thread is picked up without rebinding.
        allSetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Before the loader has reached this clip, the field is still zero. SoundPool.play
                // with an ID it does not know plays nothing, so an early tap is silent rather than
                // playing another clip.
                playSound(allSetSoundId);
            }
        });
        allSetBlowButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listeners from here to the end of the tap section all follow the same
                // pattern: one button, one field, one playSound call. Only the field name changes.
                playSound(allSetBlowSoundId);
            }
        });
        allSetBlow2Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                playSound(allSetBlow2SoundId);
            }
        });
        allTogetherButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                playSound(allTogetherSoundId);
            }
        });
        bePatientButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                playSound(bePatientSoundId);
            }
        });
        boomButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                playSound(boomSoundId);
            }
        });
        checkGearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                playSound(checkGearSoundId);
            }
        });
        clearAwayButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                playSound(clearAwaySoundId);
            }
        });
        comeOnButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                playSound(comeOnSoundId);
            }
        });
        comeOnLetsGoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                playSound(comeOnLetsGoSoundId);
            }
        });
        comeOnLetsGo2Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                playSound(comeOnLetsGo2SoundId);
            }
        });
        dontMoveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                playSound(dontMoveSoundId);
            }
        });
        eyesOpenButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                playSound(eyesOpenSoundId);
            }
        });
        friendSayDoorButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The three friendSayDoor buttons are separate clips with separate IDs. Each
                // suffix here matches the suffix on its load line and its raw resource.
                playSound(friendSayDoorSoundId);
            }
        });
        friendSayDoor2Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                playSound(friendSayDoor2SoundId);
            }
        });
        friendSayDoor3Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                playSound(friendSayDoor3SoundId);
            }
        });
        getReadyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                playSound(getReadySoundId);
            }
        });
        getUpButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                playSound(getUpSoundId);
            }
        });
        goingBeToughButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                playSound(goingBeToughSoundId);
            }
        });
        goingLiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                playSound(goingLiveSoundId);
            }
        });
        goodGoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                playSound(goodGoSoundId);
            }
        });
        goodGo2Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                playSound(goodGo2SoundId);
            }
        });
        holdYourFireButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                playSound(holdYourFireSoundId);
            }
        });
        igotThisButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                playSound(igotThisSoundId);
            }
        });
        igotThis2Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                playSound(igotThis2SoundId);
            }
        });
        igotYouButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // igotYou pairs with R.raw.hibana_igot_you in both the load call and the
                // long-press handler. Keep all three names in step if any of them is renamed.
                playSound(igotYouSoundId);
            }
        });
        inPositionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                playSound(inPositionSoundId);
            }
        });
        itsNotOverButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                playSound(itsNotOverSoundId);
            }
        });
        knockButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                playSound(knockSoundId);
            }
        });
        letsGetWorkButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                playSound(letsGetWorkSoundId);
            }
        });
        letsGoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                playSound(letsGoSoundId);
            }
        });
        letsTakeLookButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                playSound(letsTakeLookSoundId);
            }
        });
        loveTracesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                playSound(loveTracesSoundId);
            }
        });
        makeEntranceButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                playSound(makeEntranceSoundId);
            }
        });
        moveItButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                playSound(moveItSoundId);
            }
        });
        myFriendSayButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                playSound(myFriendSaySoundId);
            }
        });
        myFriendSay2Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                playSound(myFriendSay2SoundId);
            }
        });
        noOneBehindButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                playSound(noOneBehindSoundId);
            }
        });
        onItButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                playSound(onItSoundId);
            }
        });
        realyBigHoleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The field and resource name realyBigHole are kept exactly as spelled in the raw
                // resource, so renaming one without the other breaks compilation of the R
                // reference.
                playSound(realyBigHoleSoundId);
            }
        });
        seeYouOnSideButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                playSound(seeYouOnSideSoundId);
            }
        });
        settingTracesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                playSound(settingTracesSoundId);
            }
        });
        settingTraces2Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                playSound(settingTraces2SoundId);
            }
        });
        stayBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                playSound(stayBackSoundId);
            }
        });
        stayFromBlastButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                playSound(stayFromBlastSoundId);
            }
        });
        stayHereButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                playSound(stayHereSoundId);
            }
        });
        stayHere2Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                playSound(stayHere2SoundId);
            }
        });
        stayHere3Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                playSound(stayHere3SoundId);
            }
        });
        stayPutButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                playSound(stayPutSoundId);
            }
        });
        stayPut2Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                playSound(stayPut2SoundId);
            }
        });
        staySharpSecureButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                playSound(staySharpSecureSoundId);
            }
        });
        stayTogetherButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                playSound(stayTogetherSoundId);
            }
        });
        stayWithMeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                playSound(stayWithMeSoundId);
            }
        });
        takeCoverButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                playSound(takeCoverSoundId);
            }
        });
        thatsPartBeforeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                playSound(thatsPartBeforeSoundId);
            }
        });
        thermalBreachButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                playSound(thermalBreachSoundId);
            }
        });
        theyreOutButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                playSound(theyreOutSoundId);
            }
        });
        useFieldButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                playSound(useFieldSoundId);
            }
        });
        waitForItButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                playSound(waitForItSoundId);
            }
        });
        chargeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                playSound(chargeSoundId);
            }
        });
        chargeBlowButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This is the last tap listener. Long-press handlers for the same buttons, in the
                // same order, start below.
                playSound(chargeBlowSoundId);
            }
        });
        // Long-press handlers prepare a save rather than play. Each one resets the pending type,
        // opens its own clip's raw resource as the stream setSoundAs will read, and shows the
        // target dialog.
        allSetButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // Resets the pending type to 0 so a choice left over from an earlier dialog cannot
                // leak into this one. The dialog sets it to 1, 2 or 3 again when an item is
                // picked.
                pendingSoundType=0;
                // Opens a new stream on every long press and replaces whatever selectedSoundStream
                // held before. The resource here must be the same clip that this button's tap
                // listener plays.
                selectedSoundStream=getBaseContext().getResources().openRawResource(R.raw.hibana_all_set);
                // The dialog is shown and this call returns at once. The actual save happens
                // later, in the dialog's item listener, which reads selectedSoundStream as it
                // stands at that moment.
                showSetSoundDialog();
                // Returning false leaves the long press unconsumed, so when the finger lifts the
                // button also performs its ordinary click and plays the clip.
                return false;
            }
        });
        allSetBlowButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                pendingSoundType=0;
                selectedSoundStream=getBaseContext().getResources().openRawResource(R.raw.hibana_all_set_blow);
                showSetSoundDialog();
                return false;
            }
        });
        allSetBlow2Button.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                pendingSoundType=0;
                // Same sequence as the handlers above, for the allSetBlow2 clip. Only the resource
                // ID differs between these handlers.
                selectedSoundStream=getBaseContext().getResources().openRawResource(R.raw.hibana_all_set_blow_2);
                showSetSoundDialog();
                return false;
            }
        });
        allTogetherButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                pendingSoundType=0;
                selectedSoundStream=getBaseContext().getResources().openRawResource(R.raw.hibana_all_together);
                showSetSoundDialog();
                return false;
            }
        });
        bePatientButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                pendingSoundType=0;
                selectedSoundStream=getBaseContext().getResources().openRawResource(R.raw.hibana_be_patient);
                showSetSoundDialog();
                return false;
            }
        });
        boomButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                pendingSoundType=0;
                selectedSoundStream=getBaseContext().getResources().openRawResource(R.raw.hibana_boom);
                showSetSoundDialog();
                return false;
            }
        });
        checkGearButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                pendingSoundType=0;
                selectedSoundStream=getBaseContext().getResources().openRawResource(R.raw.hibana_check_gear);
                showSetSoundDialog();
                return false;
            }
        });
        clearAwayButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                pendingSoundType=0;
                selectedSoundStream=getBaseContext().getResources().openRawResource(R.raw.hibana_clear_away);
                showSetSoundDialog();
                return false;
            }
        });
        comeOnButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                pendingSoundType=0;
                selectedSoundStream=getBaseContext().getResources().openRawResource(R.raw.hibana_come_on);
                showSetSoundDialog();
                return false;
            }
        });
        comeOnLetsGoButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                pendingSoundType=0;
                selectedSoundStream=getBaseContext().getResources().openRawResource(R.raw.hibana_come_on_lets_go);
                showSetSoundDialog();
                return false;
            }
        });
        comeOnLetsGo2Button.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                pendingSoundType=0;
                selectedSoundStream=getBaseContext().getResources().openRawResource(R.raw.hibana_come_on_lets_go_2);
                showSetSoundDialog();
                return false;
            }
        });
        dontMoveButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                pendingSoundType=0;
                selectedSoundStream=getBaseContext().getResources().openRawResource(R.raw.hibana_dont_move);
                showSetSoundDialog();
                return false;
            }
        });
        eyesOpenButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                pendingSoundType=0;
                selectedSoundStream=getBaseContext().getResources().openRawResource(R.raw.hibana_eyes_open);
                showSetSoundDialog();
                return false;
            }
        });
        friendSayDoorButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                pendingSoundType=0;
                selectedSoundStream=getBaseContext().getResources().openRawResource(R.raw.hibana_friend_say_door);
                showSetSoundDialog();
                return false;
            }
        });
        friendSayDoor2Button.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                pendingSoundType=0;
                // The door clips use suffixes _2 and _3 on the resource, matching the 2 and 3 in
                // the field names used by the tap listeners.
                selectedSoundStream=getBaseContext().getResources().openRawResource(R.raw.hibana_friend_say_door_2);
                showSetSoundDialog();
                return false;
            }
        });
        friendSayDoor3Button.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                pendingSoundType=0;
                selectedSoundStream=getBaseContext().getResources().openRawResource(R.raw.hibana_friend_say_door_3);
                showSetSoundDialog();
                return false;
            }
        });
        getReadyButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                pendingSoundType=0;
                selectedSoundStream=getBaseContext().getResources().openRawResource(R.raw.hibana_get_ready);
                showSetSoundDialog();
                return false;
            }
        });
        getUpButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                pendingSoundType=0;
                selectedSoundStream=getBaseContext().getResources().openRawResource(R.raw.hibana_get_up);
                showSetSoundDialog();
                return false;
            }
        });
        goingBeToughButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                pendingSoundType=0;
                selectedSoundStream=getBaseContext().getResources().openRawResource(R.raw.hibana_going_be_tough);
                showSetSoundDialog();
                return false;
            }
        });
        goingLiveButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                pendingSoundType=0;
                selectedSoundStream=getBaseContext().getResources().openRawResource(R.raw.hibana_going_live);
                showSetSoundDialog();
                return false;
            }
        });
        goodGoButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                pendingSoundType=0;
                selectedSoundStream=getBaseContext().getResources().openRawResource(R.raw.hibana_good_go);
                showSetSoundDialog();
                return false;
            }
        });
        goodGo2Button.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                pendingSoundType=0;
                selectedSoundStream=getBaseContext().getResources().openRawResource(R.raw.hibana_good_go_2);
                showSetSoundDialog();
                return false;
            }
        });
        holdYourFireButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                pendingSoundType=0;
                selectedSoundStream=getBaseContext().getResources().openRawResource(R.raw.hibana_hold_your_fire);
                showSetSoundDialog();
                return false;
            }
        });
        igotThisButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                pendingSoundType=0;
                selectedSoundStream=getBaseContext().getResources().openRawResource(R.raw.hibana_igot_this);
                showSetSoundDialog();
                return false;
            }
        });
        igotThis2Button.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                pendingSoundType=0;
                selectedSoundStream=getBaseContext().getResources().openRawResource(R.raw.hibana_igot_this_2);
                showSetSoundDialog();
                return false;
            }
        });
        igotYouButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                pendingSoundType=0;
                selectedSoundStream=getBaseContext().getResources().openRawResource(R.raw.hibana_igot_you);
                showSetSoundDialog();
                return false;
            }
        });
        inPositionButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                pendingSoundType=0;
                selectedSoundStream=getBaseContext().getResources().openRawResource(R.raw.hibana_in_position);
                showSetSoundDialog();
                return false;
            }
        });
        itsNotOverButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                pendingSoundType=0;
                selectedSoundStream=getBaseContext().getResources().openRawResource(R.raw.hibana_its_not_over);
                showSetSoundDialog();
                return false;
            }
        });
        knockButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                pendingSoundType=0;
                selectedSoundStream=getBaseContext().getResources().openRawResource(R.raw.hibana_knock);
                showSetSoundDialog();
                return false;
            }
        });
        letsGetWorkButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                pendingSoundType=0;
                selectedSoundStream=getBaseContext().getResources().openRawResource(R.raw.hibana_lets_get_work);
                showSetSoundDialog();
                return false;
            }
        });
        letsGoButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                pendingSoundType=0;
                selectedSoundStream=getBaseContext().getResources().openRawResource(R.raw.hibana_lets_go);
                showSetSoundDialog();
                return false;
            }
        });
        letsTakeLookButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                pendingSoundType=0;
                selectedSoundStream=getBaseContext().getResources().openRawResource(R.raw.hibana_lets_take_look);
                showSetSoundDialog();
                return false;
            }
        });
        loveTracesButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                pendingSoundType=0;
                selectedSoundStream=getBaseContext().getResources().openRawResource(R.raw.hibana_love_traces);
                showSetSoundDialog();
                return false;
            }
        });
        makeEntranceButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                pendingSoundType=0;
                selectedSoundStream=getBaseContext().getResources().openRawResource(R.raw.hibana_make_entrance);
                showSetSoundDialog();
                return false;
            }
        });
        moveItButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                pendingSoundType=0;
                selectedSoundStream=getBaseContext().getResources().openRawResource(R.raw.hibana_move_it);
                showSetSoundDialog();
                return false;
            }
        });
        myFriendSayButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                pendingSoundType=0;
                selectedSoundStream=getBaseContext().getResources().openRawResource(R.raw.hibana_my_friend_say);
                showSetSoundDialog();
                return false;
            }
        });
        myFriendSay2Button.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                pendingSoundType=0;
                selectedSoundStream=getBaseContext().getResources().openRawResource(R.raw.hibana_my_friend_say_2);
                showSetSoundDialog();
                return false;
            }
        });
        noOneBehindButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                pendingSoundType=0;
                selectedSoundStream=getBaseContext().getResources().openRawResource(R.raw.hibana_no_one_behind);
                showSetSoundDialog();
                return false;
            }
        });
        onItButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                pendingSoundType=0;
                selectedSoundStream=getBaseContext().getResources().openRawResource(R.raw.hibana_on_it);
                showSetSoundDialog();
                return false;
            }
        });
        realyBigHoleButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                pendingSoundType=0;
                selectedSoundStream=getBaseContext().getResources().openRawResource(R.raw.hibana_realy_big_hole);
                showSetSoundDialog();
                return false;
            }
        });
        seeYouOnSideButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                pendingSoundType=0;
                selectedSoundStream=getBaseContext().getResources().openRawResource(R.raw.hibana_see_you_on_side);
                showSetSoundDialog();
                return false;
            }
        });
        settingTracesButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                pendingSoundType=0;
                selectedSoundStream=getBaseContext().getResources().openRawResource(R.raw.hibana_setting_traces);
                showSetSoundDialog();
                return false;
            }
        });
        settingTraces2Button.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                pendingSoundType=0;
                selectedSoundStream=getBaseContext().getResources().openRawResource(R.raw.hibana_setting_traces_2);
                showSetSoundDialog();
                return false;
            }
        });
        stayBackButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                pendingSoundType=0;
                selectedSoundStream=getBaseContext().getResources().openRawResource(R.raw.hibana_stay_back);
                showSetSoundDialog();
                return false;
            }
        });
        stayFromBlastButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                pendingSoundType=0;
                selectedSoundStream=getBaseContext().getResources().openRawResource(R.raw.hibana_stay_from_blast);
                showSetSoundDialog();
                return false;
            }
        });
        stayHereButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                pendingSoundType=0;
                selectedSoundStream=getBaseContext().getResources().openRawResource(R.raw.hibana_stay_here);
                showSetSoundDialog();
                return false;
            }
        });
        stayHere2Button.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                pendingSoundType=0;
                selectedSoundStream=getBaseContext().getResources().openRawResource(R.raw.hibana_stay_here_2);
                showSetSoundDialog();
                return false;
            }
        });
        stayHere3Button.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                pendingSoundType=0;
                selectedSoundStream=getBaseContext().getResources().openRawResource(R.raw.hibana_stay_here_3);
                showSetSoundDialog();
                return false;
            }
        });
        stayPutButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                pendingSoundType=0;
                selectedSoundStream=getBaseContext().getResources().openRawResource(R.raw.hibana_stay_put);
                showSetSoundDialog();
                return false;
            }
        });
        stayPut2Button.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                pendingSoundType=0;
                selectedSoundStream=getBaseContext().getResources().openRawResource(R.raw.hibana_stay_put_2);
                showSetSoundDialog();
                return false;
            }
        });
        staySharpSecureButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                pendingSoundType=0;
                selectedSoundStream=getBaseContext().getResources().openRawResource(R.raw.hibana_stay_sharp_secure);
                showSetSoundDialog();
                return false;
            }
        });
        stayTogetherButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                pendingSoundType=0;
                selectedSoundStream=getBaseContext().getResources().openRawResource(R.raw.hibana_stay_together);
                showSetSoundDialog();
                return false;
            }
        });
        stayWithMeButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                pendingSoundType=0;
                selectedSoundStream=getBaseContext().getResources().openRawResource(R.raw.hibana_stay_with_me);
                showSetSoundDialog();
                return false;
            }
        });
        takeCoverButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                pendingSoundType=0;
                selectedSoundStream=getBaseContext().getResources().openRawResource(R.raw.hibana_take_cover);
                showSetSoundDialog();
                return false;
            }
        });
        thatsPartBeforeButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                pendingSoundType=0;
                selectedSoundStream=getBaseContext().getResources().openRawResource(R.raw.hibana_thats_part_before);
                showSetSoundDialog();
                return false;
            }
        });
        thermalBreachButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                pendingSoundType=0;
                selectedSoundStream=getBaseContext().getResources().openRawResource(R.raw.hibana_thermal_breach);
                showSetSoundDialog();
                return false;
            }
        });
        theyreOutButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                pendingSoundType=0;
                selectedSoundStream=getBaseContext().getResources().openRawResource(R.raw.hibana_theyre_out);
                showSetSoundDialog();
                return false;
            }
        });
        useFieldButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                pendingSoundType=0;
                selectedSoundStream=getBaseContext().getResources().openRawResource(R.raw.hibana_use_field);
                showSetSoundDialog();
                return false;
            }
        });
        waitForItButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                pendingSoundType=0;
                selectedSoundStream=getBaseContext().getResources().openRawResource(R.raw.hibana_wait_for_it);
                showSetSoundDialog();
                return false;
            }
        });
        chargeButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                pendingSoundType=0;
                selectedSoundStream=getBaseContext().getResources().openRawResource(R.raw.hibana_charge);
                showSetSoundDialog();
                return false;
            }
        });
        chargeBlowButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                pendingSoundType=0;
                // This is the last long-press handler, for the button bound to button61. The
                // charge_blow resource matches chargeBlowSoundId.
                selectedSoundStream=getBaseContext().getResources().openRawResource(R.raw.hibana_charge_blow);
                showSetSoundDialog();
                return false;
            }
        });
    }
    /**
     * Saves the clip in stream as a system sound of the type given by ringtoneOrNotification: 1
     * ringtone, 2 notification, 3 alarm. In order, it checks storage permission, reads the whole
     * stream into memory, writes it to external storage, replaces any MediaStore row for that
     * path, and asks RingtoneManager to use the new row as the default for the type. Each stage
     * reports failure with a toast.
     */
    public void setSoundAs(int ringtoneOrNotification, InputStream is) {
        // Checks at run time whether the storage-write permission is held. This method never
        // requests it; without it, the method only shows a toast.
        boolean hasPermission = (ContextCompat.checkSelfPermission(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED);

        // Everything up to the success toast runs only with storage permission. The else branch
        // below returns early without resetting pendingSoundType.
        if(hasPermission){
            // size and buffer live outside the try block because the file write further down uses
            // buffer after the read.
            int size = 0;
            byte[] buffer=null;
            try {
                // The buffer is sized from available(), which for a raw resource stream reports
                // the bytes left to read. A clip of 20000 bytes, for example, gives a 20000-byte
                // array filled by the single read below.
                size = is.available();
                buffer = new byte[size];
                is.read(buffer);
                // Closes the stream from the long press. The same stream cannot be saved a second
                // time, so another save needs a fresh long press.
                is.close();
            } catch (IOException e) {
            }
            // Files go under a media/audio folder at the root of primary external storage, so the
            // saved clip stays in a fixed place that the MediaStore can point at by path.
            String sDir=Environment.getExternalStorageDirectory().getPath()
                    + "/media/audio/";
            // The file name depends only on the target type, so each type has one fixed file. The
            // fallback r6s applies to any value other than 1, 2 or 3, which the dialog never
            // passes.
            String fileName="r6s";
            // For example, type 1 yields the path ending in /media/audio/r6sRingtone, with no file
            // extension.
            if (ringtoneOrNotification==1){
                fileName="r6sRingtone";
            }else if (ringtoneOrNotification==2){
                fileName="r6sNotification";
            }else if (ringtoneOrNotification==3){
                fileName="r6sAlarm";
            }
            // Creates the folder and any missing parents on first use. If creation fails, the
            // FileOutputStream below throws and the write-failure toast is shown.
            File folder=new File(sDir);
            if(!folder.exists()){
                new File(sDir).mkdirs();
            }

            // A write failure shows a toast and ends the save before the MediaStore entry below.
            try {
                // Opening the stream without append mode truncates an existing file with the same
                // name, so saving a new ringtone overwrites the previous saved ringtone file.
                FileOutputStream fos = new FileOutputStream(sDir + fileName);
                // Writes the whole buffer read above in one call, so the file holds the clip's
                // bytes exactly as they were read from the raw resource.
                fos.write(buffer);
                fos.flush();
                fos.close();
            } catch (IOException e) {
                // Uses the application context so the toast does not depend on this activity's
                // window. The return that follows skips the MediaStore steps and the reset of
                // pendingSoundType.
                Toast.makeText(getApplicationContext(), "Could not save sound!", Toast.LENGTH_LONG).show();
                return;
            }


            // The same string built for the write above, rebuilt here so k refers to the file just
            // written.
            String path = sDir +fileName;
            File k = new File(path);

            if (path != null) {
                // Describes the saved file as a new audio row in the MediaStore. The row's URI is
                // what RingtoneManager stores as the default sound.
                ContentValues values = new ContentValues();
                // The absolute path ties the row to the file on disk, and the delete call below
                // matches existing rows on this same column.
                values.put(MediaStore.MediaColumns.DATA, k.getAbsolutePath());
                // The title matches the file name for each type. For example, type 3 gets the
                // title r6sAlarm.
                if (ringtoneOrNotification==1) {
                    values.put(MediaStore.MediaColumns.TITLE, "r6sRingtone");
                }else if (ringtoneOrNotification==2){
                    values.put(MediaStore.MediaColumns.TITLE, "r6sNotification");
                }else if (ringtoneOrNotification==3){
                    values.put(MediaStore.MediaColumns.TITLE, "r6sAlarm");
                }
                // Labels the row as MP3 audio. The type is stated here and is not detected from
                // the file's bytes.
                values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");
                // Read after the write completes, so the size is the length of the file just
                // written.
                values.put(MediaStore.MediaColumns.SIZE, k.length());
                // Uses the app's own name string as the artist, so the saved sounds are grouped
                // under the app in media listings.
                values.put(MediaStore.Audio.Media.ARTIST, getString(R.string.app_name));
                // All four flags are set whatever type was chosen, so the same row qualifies as a
                // ringtone, a notification sound, an alarm and music.
                values.put(MediaStore.Audio.Media.IS_RINGTONE, true);
                values.put(MediaStore.Audio.Media.IS_NOTIFICATION, true);
                values.put(MediaStore.Audio.Media.IS_ALARM, true);
                values.put(MediaStore.Audio.Media.IS_MUSIC, true);

                // Chooses the internal or external audio table from the file's path. A path on
                // external storage maps to the external audio content URI.
                Uri uri = MediaStore.Audio.Media.getContentUriForPath(k.getAbsolutePath());
                // Remove any earlier media entry for this file before inserting the new one
                getContentResolver().delete(uri, MediaStore.MediaColumns.DATA + "=?", new String[]{k.getAbsolutePath()});
                // Returns the URI of the new row, or null if the provider did not insert it. That
                // URI is what the default-sound calls below receive.
                Uri newUri = getContentResolver().insert(uri, values);
                // Starts as the insert result. Any branch below that fails to set the default
                // turns it false, which suppresses the success toast.
                boolean soundSet = newUri != null;
                if (ringtoneOrNotification==1){
                    // Every branch catches failures. Changing a system default needs
                    // permission to write system settings, and without it the call throws; the
                    // toast then explains what is needed.
                    try {
                        // Sets the phone's ringtone to the newly inserted row. Because this branch
                        // catches Throwable, any failure here leads to the same warning toast.
                        RingtoneManager.setActualDefaultRingtoneUri(this, RingtoneManager.TYPE_RINGTONE, newUri);
                    } catch (Throwable t) {
                        // Marks the save as failed so the success toast below is not shown on top
                        // of this warning.
                        soundSet = false;
                        Toast notAssignedWarning = Toast.makeText(getApplicationContext(),
                                "To set sound, app needs permission to manage system settings!", Toast.LENGTH_LONG);
                        notAssignedWarning.show();
                    }
                }else if (ringtoneOrNotification==2){
                    try {
                        // Sets the default notification sound to the new row. Only
                        // SecurityException is caught in this branch.
                        RingtoneManager.setActualDefaultRingtoneUri(this, RingtoneManager.TYPE_NOTIFICATION, newUri);
                    } catch (SecurityException t) {
                        soundSet = false;
                        Toast notAssignedWarning = Toast.makeText(getApplicationContext(),
                                "To set sound, app needs permission to manage system settings!", Toast.LENGTH_LONG);
                        notAssignedWarning.show();
                    }
                }else if(ringtoneOrNotification==3){
                    try {
                        // Sets the default alarm sound to the new row. As in the notification
                        // branch, only SecurityException is caught here.
                        RingtoneManager.setActualDefaultRingtoneUri(this, RingtoneManager.TYPE_ALARM, newUri);
                    } catch (SecurityException t) {
                        soundSet = false;
                        Toast notAssignedWarning = Toast.makeText(getApplicationContext(),
                                "To set sound, app needs permission to manage system settings!", Toast.LENGTH_LONG);
                        notAssignedWarning.show();
                    }
                }
                // Shown in every branch that reaches this point, unless a warning toast was shown
                // above.
                if (soundSet) {
                    // Reached when the row was inserted and the default-sound call, if one was
                    // made, did not fail. Uses the short duration, while the warnings use the long
                    // one.
                    Toast alertSet = Toast.makeText(getApplicationContext(),
                            "Sound set successfully!", Toast.LENGTH_SHORT);
                    alertSet.show();
                }
            }
        }else{
            // Shown when storage permission is missing. Nothing is read from the stream and
            // nothing is written.
            Toast notAssignedWarning = Toast.makeText(getApplicationContext(),
                    "To set sound, app needs permission to manage device storage!", Toast.LENGTH_LONG);
            notAssignedWarning.getGravity();
            // Uses the application context, like every other toast in this method, so it does not
            // depend on this activity's window.
            notAssignedWarning.show();
            // Leaves before the reset below, so pendingSoundType keeps the value the dialog set.
            return;
        }
        // Reset after every path that reaches the media steps, including ones that ended in a
        // warning toast. The early return on a write failure skips it.
        pendingSoundType=0;
    }
    /**
     * Builds and shows the three-choice target dialog for the clip most recently opened by a long
     * press. The choice sets pendingSoundType and passes it, with selectedSoundStream, to
     * setSoundAs on the UI thread.
     */
    public void showSetSoundDialog(){
        // Uses the app's custom alert style, so the dialog's look comes from that style resource.
        AlertDialog.Builder selectWhatAsSound = new AlertDialog.Builder(this, R.style.AlertDialogCustom);
        selectWhatAsSound.setTitle("Set this sound as:");
        // Item positions map to types by adding one: position 0 to 1 (ringtone), 1 to 2
        // (notification), 2 to 3 (alarm). setSoundAs depends on this order.
        String[] setAs = {"Ringtone", "Notification","Alarm"};
        // A list dialog closes itself once an item is tapped, so each long press leads to at most
        // one setSoundAs call.
        selectWhatAsSound.setItems(setAs, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // For example, tapping Alarm gives which = 2, which sets pendingSoundType to 3 and
                // saves the file as r6sAlarm.
                if (which==0){
                    pendingSoundType=1;
                    setSoundAs(pendingSoundType, selectedSoundStream);
                }else if (which==1){
                    pendingSoundType=2;
                    setSoundAs(pendingSoundType, selectedSoundStream);
                }else if (which==2){
                    pendingSoundType=3;
                    setSoundAs(pendingSoundType, selectedSoundStream);
                }

            }
        });
        // show returns immediately. The save runs later, in the item listener, only if the user
        // picks an item; dismissing the dialog saves nothing.
        selectWhatAsSound.create().show();
    }
    /**
     * Sets up the screen in a fixed order: layout and toolbar, visible progress bar, Button
     * lookups, pool creation, loader start, listener binding, then the polling timer. The pool has
     * to exist before the loader starts, and the buttons have to be bound before listeners are
     * attached.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every findViewById call below depends on this layout containing the toolbar, the
        // progressBar and button1 through button61.
        setContentView(R.layout.activity_hibana_pg);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The bar stays visible until the timer below sees that every load call has returned.
        loadingBar = (ProgressBar)findViewById(R.id.progressBar);
        loadingBar.setVisibility(View.VISIBLE);
        // Layout IDs are matched to fields by position: button1 is allSet, button2 allSetBlow, and
        // so on up to button61 for chargeBlow. A cast fails at run time if any of these views is
        // not a Button.
        allSetButton=(Button) findViewById(R.id.button1);
        allSetBlowButton=(Button) findViewById(R.id.button2);
        allSetBlow2Button=(Button) findViewById(R.id.button3);
        allTogetherButton=(Button) findViewById(R.id.button4);
        bePatientButton=(Button) findViewById(R.id.button5);
        boomButton=(Button) findViewById(R.id.button6);
        checkGearButton=(Button) findViewById(R.id.button7);
        clearAwayButton=(Button) findViewById(R.id.button8);
        comeOnButton=(Button) findViewById(R.id.button9);
        comeOnLetsGoButton=(Button) findViewById(R.id.button10);
        comeOnLetsGo2Button=(Button) findViewById(R.id.button11);
        dontMoveButton=(Button) findViewById(R.id.button12);
        eyesOpenButton=(Button) findViewById(R.id.button13);
        friendSayDoorButton=(Button) findViewById(R.id.button14);
        friendSayDoor2Button=(Button) findViewById(R.id.button15);
        friendSayDoor3Button=(Button) findViewById(R.id.button16);
        getReadyButton=(Button) findViewById(R.id.button17);
        getUpButton=(Button) findViewById(R.id.button18);
        goingBeToughButton=(Button) findViewById(R.id.button19);
        goingLiveButton=(Button) findViewById(R.id.button20);
        goodGoButton=(Button) findViewById(R.id.button21);
        goodGo2Button=(Button) findViewById(R.id.button22);
        holdYourFireButton=(Button) findViewById(R.id.button23);
        igotThisButton=(Button) findViewById(R.id.button24);
        igotThis2Button=(Button) findViewById(R.id.button25);
        igotYouButton=(Button) findViewById(R.id.button26);
        inPositionButton=(Button) findViewById(R.id.button27);
        itsNotOverButton=(Button) findViewById(R.id.button28);
        knockButton=(Button) findViewById(R.id.button29);
        letsGetWorkButton=(Button) findViewById(R.id.button30);
        letsGoButton=(Button) findViewById(R.id.button31);
        letsTakeLookButton=(Button) findViewById(R.id.button32);
        loveTracesButton=(Button) findViewById(R.id.button33);
        makeEntranceButton=(Button) findViewById(R.id.button34);
        moveItButton=(Button) findViewById(R.id.button35);
        myFriendSayButton=(Button) findViewById(R.id.button36);
        myFriendSay2Button=(Button) findViewById(R.id.button37);
        noOneBehindButton=(Button) findViewById(R.id.button38);
        onItButton=(Button) findViewById(R.id.button39);
        realyBigHoleButton=(Button) findViewById(R.id.button40);
        seeYouOnSideButton=(Button) findViewById(R.id.button41);
        settingTracesButton=(Button) findViewById(R.id.button42);
        settingTraces2Button=(Button) findViewById(R.id.button43);
        stayBackButton=(Button) findViewById(R.id.button44);
        stayFromBlastButton=(Button) findViewById(R.id.button45);
        stayHereButton=(Button) findViewById(R.id.button46);
        stayHere2Button=(Button) findViewById(R.id.button47);
        stayHere3Button=(Button) findViewById(R.id.button48);
        stayPutButton=(Button) findViewById(R.id.button49);
        stayPut2Button=(Button) findViewById(R.id.button50);
        staySharpSecureButton=(Button) findViewById(R.id.button51);
        stayTogetherButton=(Button) findViewById(R.id.button52);
        stayWithMeButton=(Button) findViewById(R.id.button53);
        takeCoverButton=(Button) findViewById(R.id.button54);
        thatsPartBeforeButton=(Button) findViewById(R.id.button55);
        thermalBreachButton=(Button) findViewById(R.id.button56);
        theyreOutButton=(Button) findViewById(R.id.button57);
        useFieldButton=(Button) findViewById(R.id.button58);
        waitForItButton=(Button) findViewById(R.id.button59);
        chargeButton=(Button) findViewById(R.id.button60);
        // The last lookup. After this line every Button field that bindClickListeners dereferences
        // has been assigned.
        chargeBlowButton=(Button) findViewById(R.id.button61);

        // One stream on the music stream type, so only one clip sounds at a time and the media
        // volume controls it. The final argument is the sample-rate-converter quality, passed as
        // 0.
        soundPool = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
        // Must follow pool creation, because the thread's first action is soundPool.load.
        startSoundLoading();
        // Runs while loading is still in progress. Taps before a clip's ID is assigned pass zero
        // to playSound.
        bindClickListeners();
        // Hide the progress bar once the background loading has finished
        new CountDownTimer(30000, 1000) {
            // Runs on the UI thread once a second for up to thirty seconds. It hides the bar on
            // the first tick after soundsLoaded reads true; later ticks set GONE again, which
            // changes nothing.
            public void onTick(long millisUntilFinished) {
                if (soundsLoaded){
                    loadingBar.setVisibility(View.GONE);
                }
            }

            // Does nothing when the thirty seconds are up, so the bar stays as the last tick left
            // it.
            public void onFinish() {
            }
        }.start();


    }

    /**
     * Marks the activity as destroyed and releases the pool, unless loading is still running, in
     * which case the loader thread releases it when it finishes.
     */
    @Override
    public void onDestroy() {
        // The superclass teardown runs first; the pool cleanup after it does not depend on any
        // view state.
        super.onDestroy();
        // Frees the pool's native resources. Once released, the pool cannot be used again, and the
        // field is cleared so it is not kept around. If loading is still running, the loader
        // thread releases the pool when it finishes.
        synchronized (this) {
            // Set under the lock before soundsLoaded is checked. If the loader's block runs after
            // this, it sees true and releases the pool itself.
            destroyed = true;
            if (soundsLoaded) {
                soundPool.release();
                soundPool = null;
            }
        }
    }
}
