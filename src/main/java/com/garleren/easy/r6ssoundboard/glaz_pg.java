/*
 * Shows a soundboard screen of 69 buttons, each tied to one voice clip in the app's raw resources.
 * A tap plays the clip, and a long press opens a dialog that saves the clip to external storage
 * and makes it the default ringtone, notification or alarm sound. onCreate finds the buttons,
 * creates the SoundPool, starts a loader thread that fills the sound ID fields, binds the
 * listeners, and starts a timer that hides the progress bar once loading ends. The long-press path
 * passes its state through the rawStream and ringtoneType fields: long-click, then dialog, then
 * saveAndSetSound. The loader thread and onDestroy share two lock-guarded flags that decide which
 * of them releases the audio resources.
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

/**
 * Each clip is wired by hand in four places that must agree: a Button field found by a layout ID
 * in onCreate, an int sound ID field filled in loadSounds, a click listener that plays that ID,
 * and a long-click listener that opens the same raw resource. Adding or removing a clip means
 * editing all four, plus the release logic if it bypasses the pool as the main clip does.
 */
public class glaz_pg extends AppCompatActivity {
    /**
     * Created on the main thread in onCreate before the loader thread starts, filled by that
     * thread, and played from click handlers on the main thread. It is set to null after release,
     * and whichever of onDestroy or the loader thread runs last does the release.
     */
    private SoundPool soundPool;
    /**
     * Assigned in onCreate from the layout IDs button1 to button69 in the order they are listed
     * there. bindButtonListeners dereferences every one of them, so each must be found in
     * activity_glaz_pg before it runs.
     */
    private Button oneShotOneKillButton, assistinOpButton, begiBistrButton, blyatButton, blyat1Button;
    private Button buletsBetterButton, ceacfireButton, cheapTalkButton, confirmTagsButton;
    private Button coverMeButton, deployinSmokeButton, dontMoveButton, dontSpotButton, doubleTapButton, droneButton;
    private Button enafTalkButton, epTvouButton, evrythinOkButton, fasterButton, followLiveButton, goButton;
    private Button granata1Button, granata2Button, granata3Button, holdHereButton, hostageButton, lessTalkingButton;
    private Button loadMagButton, mainReplicButton, readyButton, skoreiButton, runButton, smokeOutButton, thisWayButton, twoAppearButton;
    private Button betNothinButton, chargeRepButton, defExpButton, defJagButton, didNeedButton, evryCreatButton;
    private Button getOffButton, heServiveButton, howFightButton, iHateButton, intelegenceButton, interestingButton;
    private Button itmAccuiredButton, jagWaitButton, jagerDaunButton;
    private Button macComeButton, macRepButton, needToGetButton, oneWay2FindButton, ourPosButton, protDocButton,
            resupplyButton, snipNestButton, targetSemenButton;
    private Button termAccButton, thatNotMyButton, theyKnewButton, theyWaitButton, warmBodyButton, weWorkButton,
            wellButton, yesYesButton, vistrelButton, detailsButton;

    /**
     * Sound IDs returned by SoundPool.load and written by loadSounds on the loader thread. Each
     * holds its default 0 until its load call returns, so a tap that comes earlier passes 0 to
     * playSound. The click handlers read these fields on the main thread, and each field is paired
     * with its button only by the listener that names it.
     */
    public int soundOneShotOneKill, soundAssistinOp, soundBegiBistr, soundBlyat, soundBlyat1;
    public int soundBuletsBetter, soundCeacfire, soundCheapTalk, soundConfirmTags;
    public int soundCoverMe, soundDeployinSmoke, soundDontMove, soundDontSpot, soundDoubleTap, soundDrone;
    public int soundEnafTalk, soundEpTvou, soundEvrythinOk, soundFaster, soundFollowLive, soundGo;
    public int soundGranata1, soundGranata2, soundGranata3, soundHoldHere, soundHostage, soundLessTalking;
    public int soundLoadMag, soundReady, soundRun, soundSkorei, soundSmokeOut, soundThisWay, soundTwoAppear;
    public int soundbetNothin, soundChargeRep, soundDefExp, soundDefJag, soundDidNeed, soundEvryCreat;
    public int soundGetOff, soundHeServive, soundHowFight, soundIHate, soundIntelegence, soundInteresting;
    public int soundItmAccuired, soundJagWait, soundJagerDaun;
    public int soundMacCome, soundMacRep, soundNeedToGet, soundOneWay2Find, soundOurPos, soundProtDoc;
    public int soundResupply, soundSnipNest, soundTargetSemen, soundTermAcc, soundThatNotMy;
    public int soundTheyKnew, soundTheyWait, soundWarmBody, soundWeWork, soundWell, soundYesYes;
    public int soundVistrel, soundDetails;
    /**
     * Plays the clip behind mainReplicButton instead of the pool. It stays null until the loader
     * thread assigns it and becomes null again after release, which is why its click handler
     * checks for null first.
     */
    public MediaPlayer mainReplicPlayer;
    /**
     * Shown in onCreate and hidden by the countdown timer once soundsLoaded reads true.
     */
    ProgressBar progressBar;
    /**
     * Holds the stream opened by the most recent long press, so the dialog listener can hand it to
     * saveAndSetSound later. saveAndSetSound reads it through and closes it. The next long press
     * replaces it with a new stream for its own clip.
     */
    InputStream rawStream;
    /**
     * Written by the dialog listener as which + 1. For example, choosing "Alarm" (which 2) stores
     * 3, which selects the file name r6sAlarm and RingtoneManager.TYPE_ALARM. Each long press and
     * each run of saveAndSetSound that reaches its end sets it back to 0.
     */
    int ringtoneType = 0; // 0 - none, 1 - ringtone, 2 - notification, 3 - alarm

    /**
     * Runs on the loader thread. It loads every clip first and only then takes the lock, so
     * onDestroy can never see loaderFinished as true while loads are still going on. That is the
     * condition onDestroy needs before it releases the pool itself.
     */
    private Runnable loaderTask = new Runnable() {
        public void run() {
            loadSounds();
            // Checking releasePending under the same monitor as onDestroy makes the two blocks run
            // one after the other. If this block runs first, releasePending is still false and the
            // thread returns, leaving the release to onDestroy. If onDestroy's block runs first,
            // it has set releasePending, and the thread releases. Either way exactly one side
            // releases.
            synchronized (glaz_pg.this) {
                loaderFinished = true;
                if (!releasePending) return;
            }
            // Reached only when onDestroy has already run and deferred the release. Nulling the
            // fields afterwards matches what onDestroy does on its own path.
            soundPool.release();
            soundPool = null;
            if (mainReplicPlayer != null) mainReplicPlayer.release();
            mainReplicPlayer = null;
        }
    };

    /**
     * Guarded by this activity. loaderFinished is set once the loader thread is done, and
     * releasePending asks the loader thread to release the audio resources when onDestroy ran
     * before it finished.
     */
    private boolean loaderFinished = false;
    private boolean releasePending = false;

    /**
     * Written last by loadSounds on the loader thread and polled once a second by the countdown
     * timer on the main thread. A true value means every load call has returned and every ID field
     * holds its value.
     */
    boolean soundsLoaded = false;

    /**
     * Runs loadSounds on a new thread named "Background" so that loading about seventy clips does
     * not hold up onCreate. Nothing joins or stops this thread; completion is signalled through
     * soundsLoaded and loaderFinished.
     */
    private void startBackgroundLoad() {
        // Passing null as the thread group puts the thread in the caller's group. The start is not
        // repeated, so each onCreate starts exactly one loader.
        new Thread(null, loaderTask, "Background").start();
    }

    /**
     * Copies a raw clip to a file on external storage, registers that file with MediaStore, and
     * for types 1 to 3 makes it the system default of that kind. It reports the outcome with a
     * toast. The caller must pass a stream positioned at the start of the clip, because the method
     * reads it through and closes it.
     */
    public void saveAndSetSound(int type, InputStream rawResource) {
        // Without WRITE_EXTERNAL_STORAGE granted, the method shows a toast and returns at once. No
        // file is written, the stream is left unread, and ringtoneType keeps the value the dialog
        // set, because the reset at the end is skipped.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            Toast toast = Toast.makeText(getApplicationContext(), "To set sound, app needs permission to manage device storage!", Toast.LENGTH_LONG);
            toast.getGravity();
            toast.show();
            return;
        } else {
            byte[] buffer = null;
            try {
                // The buffer size comes from available(), and a single read fills it. The stream
                // is closed right here because nothing else reads it after this point.
                int size = rawResource.available();
                buffer = new byte[size];
                rawResource.read(buffer);
                rawResource.close();
            } catch (IOException e) {
            }

            // All saved clips go to one folder under the external storage root. The file name
            // depends only on the type, so a second save of the same type overwrites the first
            // file.
            String path = Environment.getExternalStorageDirectory().getPath() + "/media/audio/";
            String filename;
            // Maps the type to a fixed name. For example, type 2 becomes <external
            // root>/media/audio/r6sNotification, and any value outside 1 to 3 falls through to the
            // plain name r6s.
            if (type == 1) filename = "r6sRingtone";
            else if (type == 2) filename = "r6sNotification";
            else if (type == 3) filename = "r6sAlarm";
            else filename = "r6s";
            // The folder is created with any missing parents before the file is opened, because
            // FileOutputStream does not create directories and would fail with an IOException.
            boolean exists = (new File(path)).exists();
            if (!exists) {new File(path).mkdirs();}
            FileOutputStream fos = null;
            try {
                // Opening the stream truncates any earlier file of the same name, so the new clip
                // fully replaces the last one saved as this type.
                fos = new FileOutputStream(path + filename);
                fos.write(buffer);
                fos.flush();
                fos.close();
            } catch (IOException e) {
                Toast.makeText(getApplicationContext(), "Could not save sound!", Toast.LENGTH_LONG).show();
                return;
            }
            String sdCard = path + filename;
            File sound = new File(sdCard);

            // Set ringtone, notification or alarm sound
            if (sdCard != null){
                // Describes the saved file to MediaStore. DATA holds the absolute path, which is
                // also the key used to delete an older row below, and TITLE is the name the system
                // picker shows for this type.
                ContentValues values = new ContentValues();
                values.put(MediaStore.MediaColumns.DATA, sound.getAbsolutePath());
                if (type == 1) {
                    String ringtoneTitle = "r6sRingtone";
                    values.put(MediaStore.MediaColumns.TITLE, ringtoneTitle);
                }
                else if (type == 2) {
                    String notificationTitle = "r6sNotification";
                    values.put(MediaStore.MediaColumns.TITLE, notificationTitle);
                }
                else if (type == 3) {
                    String alarmTitle = "r6sAlarm";
                    values.put(MediaStore.MediaColumns.TITLE, alarmTitle);
                }
                // The file is tagged as usable in every category (ringtone, notification, alarm
                // and music), whichever type was chosen, so it appears in all the system sound
                // pickers. SIZE is read from the file just written, after it was closed.
                values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");
                values.put(MediaStore.MediaColumns.SIZE, sound.length());
                values.put(MediaStore.Audio.AudioColumns.ARTIST, getString(R.string.app_name));
                values.put(MediaStore.Audio.AudioColumns.IS_RINGTONE, true);
                values.put(MediaStore.Audio.AudioColumns.IS_NOTIFICATION, true);
                values.put(MediaStore.Audio.AudioColumns.IS_ALARM, true);
                values.put(MediaStore.Audio.AudioColumns.IS_MUSIC, true);
                // getContentUriForPath chooses the MediaStore audio table that matches the file's
                // location, internal or external storage. The same URI is used for both the delete
                // and the insert that follow.
                Uri uri = MediaStore.Audio.Media.getContentUriForPath(sound.getAbsolutePath());
                // Deleting any row whose DATA equals this path before the insert keeps one
                // MediaStore entry per saved file. Without it, saving the same type twice would
                // add a second row that points at the same overwritten file.
                this.getContentResolver().delete(uri,
                        MediaStore.MediaColumns.DATA + "=?",
                        new String[]{sound.getAbsolutePath()});
                // insert returns the new row's URI, or null when the row was not added. soundSet
                // starts from that result, and the default-setting branches below can still clear
                // it.
                Uri soundUri = this.getContentResolver().insert(uri, values);
                boolean soundSet = soundUri != null;
                // setActualDefaultRingtoneUri writes a system setting, so it can throw when the
                // app lacks permission to modify system settings. Catching Throwable turns that
                // into a toast and clears soundSet instead of crashing the activity. The same
                // pattern repeats for the notification and alarm branches.
                if (type == 1) {
                    try{
                        RingtoneManager.setActualDefaultRingtoneUri(this, RingtoneManager.TYPE_RINGTONE, soundUri);
                    }
                    catch(Throwable t){
                        soundSet = false;
                        Toast.makeText(getApplicationContext(),"To set sound, app needs permission to manage system settings!", Toast.LENGTH_LONG).show();
                    }
                }
                else if (type == 2) {
                    try{
                        RingtoneManager.setActualDefaultRingtoneUri(this, RingtoneManager.TYPE_NOTIFICATION, soundUri);
                    }
                    catch(Throwable t){
                        soundSet = false;
                        Toast.makeText(getApplicationContext(),"To set sound, app needs permission to manage system settings!", Toast.LENGTH_LONG).show();
                    }
                }
                else if (type == 3) {
                    try{
                        RingtoneManager.setActualDefaultRingtoneUri(this, RingtoneManager.TYPE_ALARM, soundUri);
                    }
                    catch(Throwable t){
                        soundSet = false;
                        Toast.makeText(getApplicationContext(),"To set sound, app needs permission to manage system settings!", Toast.LENGTH_LONG).show();
                    }
                }
                // The success toast appears only when the insert returned a URI and no branch
                // reported a failure. A type outside 1 to 3 skips every branch, so it shows
                // success once the insert succeeds.
                if (soundSet) {
                    Toast.makeText(getApplicationContext(), "Sound set successfully!",
                            Toast.LENGTH_SHORT).show();
                }
            }
        }
        // Reached after every path through the method except the two early returns, so after a
        // completed attempt the field is back to "none" until the next dialog choice.
        ringtoneType = 0;
    }

    /**
     * Plays one pool sound by its ID. The argument must be an ID returned by soundPool.load, and
     * soundPool must still be set, since this method dereferences it.
     */
    public void playSound(int soundName){
        float streamVolume = 1.0f;
        // Arguments in order: full volume on the left and right channels, priority 0, loop 0 so
        // the sound plays once, and rate 1.0 for normal speed. The pool was built with room for
        // one stream, so a new tap can stop a clip that is still playing.
        soundPool.play(soundName, streamVolume, streamVolume, 0, 0, 1.0f);
    }

    /**
     * Runs only on the loader thread, through loaderTask. It assigns the player and then each ID
     * field in turn, and a click handler that fires part-way through finds the fields further down
     * still at 0.
     */
    public void loadSounds() {
        // The main clip goes through its own MediaPlayer instead of the pool. MediaPlayer.create
        // returns a prepared player, so the tap handler only calls start. It is assigned on the
        // loader thread, and it is released once the activity is destroyed.
        mainReplicPlayer = MediaPlayer.create(this, R.raw.glaz_main_replic);
        // Each load call takes the activity as the Context, a raw resource ID and a priority of 1,
        // and returns the ID that playSound needs later. The same resource must also appear in the
        // matching long-click handler for the ringtone dialog to offer the same clip.
        soundOneShotOneKill = soundPool.load(this, R.raw.glaz_1shot_1kill, 1);
        soundAssistinOp = soundPool.load(this, R.raw.glaz_assistin_op, 1);
        soundBegiBistr = soundPool.load(this, R.raw.glaz_begi_bistr, 1);
        soundBlyat = soundPool.load(this, R.raw.glaz_blyat, 1);
        soundBlyat1 = soundPool.load(this, R.raw.glaz_blyat1, 1);
        soundBuletsBetter = soundPool.load(this, R.raw.glaz_bulets_better, 1);
        soundCeacfire = soundPool.load(this, R.raw.glaz_ceacfire, 1);
        soundCheapTalk = soundPool.load(this, R.raw.glaz_cheap_talk, 1);
        soundConfirmTags = soundPool.load(this, R.raw.glaz_confirm_tags, 1);
        soundCoverMe = soundPool.load(this, R.raw.glaz_cover_me, 1);
        soundDeployinSmoke = soundPool.load(this, R.raw.glaz_deployin_smoke, 1);
        soundDontMove = soundPool.load(this, R.raw.glaz_dont_move, 1);
        soundDontSpot = soundPool.load(this, R.raw.glaz_dont_spot, 1);
        soundDoubleTap = soundPool.load(this, R.raw.glaz_double_tap, 1);
        soundDrone = soundPool.load(this, R.raw.glaz_drone, 1);
        soundEnafTalk = soundPool.load(this, R.raw.glaz_enaf_talk, 1);
        soundEpTvou = soundPool.load(this, R.raw.glaz_ep_tvou, 1);
        soundEvrythinOk = soundPool.load(this, R.raw.glaz_evrythin_ok, 1);
        soundFaster = soundPool.load(this, R.raw.glaz_faster, 1);
        soundFollowLive = soundPool.load(this, R.raw.glaz_follow_live, 1);
        soundGo = soundPool.load(this, R.raw.glaz_go, 1);
        soundGranata1 = soundPool.load(this, R.raw.glaz_granata1, 1);
        soundGranata2 = soundPool.load(this, R.raw.glaz_granata2, 1);
        soundGranata3 = soundPool.load(this, R.raw.glaz_granata3, 1);
        soundHoldHere = soundPool.load(this, R.raw.glaz_hold_here, 1);
        soundHostage = soundPool.load(this, R.raw.glaz_hostage, 1);
        soundLessTalking = soundPool.load(this, R.raw.glaz_less_talking, 1);
        soundLoadMag = soundPool.load(this, R.raw.glaz_load_mag, 1);
        soundReady = soundPool.load(this, R.raw.glaz_ready, 1);
        soundRun = soundPool.load(this, R.raw.glaz_run, 1);
        soundSkorei = soundPool.load(this, R.raw.glaz_skorei, 1);
        soundSmokeOut = soundPool.load(this, R.raw.glaz_smoke_out, 1);
        soundThisWay = soundPool.load(this, R.raw.glaz_this_way, 1);
        soundTwoAppear = soundPool.load(this, R.raw.glaz1_2_appear, 1);
        soundbetNothin = soundPool.load(this, R.raw.glaz1_bet_nothin, 1);
        soundChargeRep = soundPool.load(this, R.raw.glaz1_charge_rep, 1);
        soundDefExp = soundPool.load(this, R.raw.glaz1_def_exp, 1);
        soundDefJag = soundPool.load(this, R.raw.glaz1_def_jag, 1);
        soundDidNeed = soundPool.load(this, R.raw.glaz1_did_need, 1);
        soundEvryCreat = soundPool.load(this, R.raw.glaz1_evry_creat, 1);
        soundGetOff = soundPool.load(this, R.raw.glaz1_get_off, 1);
        soundHeServive = soundPool.load(this, R.raw.glaz1_he_servive, 1);
        soundHowFight = soundPool.load(this, R.raw.glaz1_how_fight, 1);
        soundIHate = soundPool.load(this, R.raw.glaz1_i_hate, 1);
        soundIntelegence = soundPool.load(this, R.raw.glaz1_intelegence, 1);
        soundInteresting = soundPool.load(this, R.raw.glaz1_interesting, 1);
        soundItmAccuired = soundPool.load(this, R.raw.glaz1_itm_accuired, 1);
        soundJagWait = soundPool.load(this, R.raw.glaz1_jag_wait, 1);
        soundJagerDaun = soundPool.load(this, R.raw.glaz1_jager_daun, 1);
        soundMacCome = soundPool.load(this, R.raw.glaz1_mac_come, 1);
        soundMacRep = soundPool.load(this, R.raw.glaz1_mac_rep, 1);
        soundNeedToGet = soundPool.load(this, R.raw.glaz1_need_toget, 1);
        soundOneWay2Find = soundPool.load(this, R.raw.glaz1_one_way2find, 1);
        soundOurPos = soundPool.load(this, R.raw.glaz1_ourpos, 1);
        soundProtDoc = soundPool.load(this, R.raw.glaz1_prot_doc, 1);
        soundResupply = soundPool.load(this, R.raw.glaz1_resupply, 1);
        soundSnipNest = soundPool.load(this, R.raw.glaz1_snip_nest, 1);
        soundTargetSemen = soundPool.load(this, R.raw.glaz1_target_semen, 1);
        soundTermAcc = soundPool.load(this, R.raw.glaz1_term_acc, 1);
        soundThatNotMy = soundPool.load(this, R.raw.glaz1_that_not_my, 1);
        soundTheyKnew = soundPool.load(this, R.raw.glaz1_they_knew, 1);
        soundTheyWait = soundPool.load(this, R.raw.glaz1_they_wait, 1);
        soundWarmBody = soundPool.load(this, R.raw.glaz1_warm_body, 1);
        soundWeWork = soundPool.load(this, R.raw.glaz1_we_work, 1);
        soundWell = soundPool.load(this, R.raw.glaz1_well, 1);
        soundYesYes = soundPool.load(this, R.raw.glaz1_yes_yes, 1);
        soundVistrel = soundPool.load(this, R.raw.glaz_vistrel, 1);
        soundDetails = soundPool.load(this, R.raw.glaz_details, 1);

        // Set only after the last load call returns. The timer then hides the progress bar on its
        // next tick.
        soundsLoaded = true;
    }

        /**
         * Needs every Button field assigned first, so onCreate calls it after all findViewById
         * calls. It attaches a click listener and a long-click listener to each of the 69 buttons.
         */
        public void bindButtonListeners(){
        // Each click listener reads its sound ID field at tap time, not when the listener is
        // bound. A tap after loadSounds has assigned the field therefore plays the loaded ID, even
        // though binding happened before the loader finished.
        oneShotOneKillButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) { playSound(soundOneShotOneKill); }
        });
        assistinOpButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) { playSound(soundAssistinOp); }
        });
        begiBistrButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) { playSound(soundBegiBistr); }
        });
        blyatButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) { playSound(soundBlyat); }
        });
        blyat1Button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) { playSound(soundBlyat1); }
        });
        buletsBetterButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) { playSound(soundBuletsBetter); }
        });
        ceacfireButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) { playSound(soundCeacfire); }
        });
        cheapTalkButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) { playSound(soundCheapTalk); }
        });
        confirmTagsButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) { playSound(soundConfirmTags); }
        });
        coverMeButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) { playSound(soundCoverMe); }
        });
        deployinSmokeButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) { playSound(soundDeployinSmoke); }
        });
        dontMoveButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) { playSound(soundDontMove); }
        });
        dontSpotButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) { playSound(soundDontSpot); }
        });
        doubleTapButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) { playSound(soundDoubleTap); }
        });
        droneButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) { playSound(soundDrone); }
        });
        enafTalkButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) { playSound(soundEnafTalk); }
        });
        epTvouButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) { playSound(soundEpTvou); }
        });
        evrythinOkButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) { playSound(soundEvrythinOk); }
        });
        fasterButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) { playSound(soundFaster); }
        });
        followLiveButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) { playSound(soundFollowLive); }
        });
        goButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) { playSound(soundGo); }
        });
        granata1Button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) { playSound(soundGranata1); }
        });
        granata2Button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) { playSound(soundGranata2); }
        });
        granata3Button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) { playSound(soundGranata3); }
        });
        holdHereButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) { playSound(soundHoldHere); }
        });
        hostageButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) { playSound(soundHostage); }
        });
        lessTalkingButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) { playSound(soundLessTalking); }
        });
        loadMagButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) { playSound(soundLoadMag); }
        });
        // The main clip is played through the MediaPlayer rather than playSound, so it does not
        // share the pool's single stream. Pool clips and this clip can therefore sound at the same
        // time.
        mainReplicButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The field is copied into a local first, so the null check and the start call use
                // the same reference even if the field is nulled between them. Before the loader
                // thread has assigned the player, the tap does nothing.
                MediaPlayer player = mainReplicPlayer;
                // For a player that has finished its clip, start plays it again from the
                // beginning.
                if (player != null) player.start();
            }
        });
        readyButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) { playSound(soundReady); }
        });
        runButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) { playSound(soundRun); }
        });
        skoreiButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) { playSound(soundSkorei); }
        });
        smokeOutButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) { playSound(soundSmokeOut); }
        });
        thisWayButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) { playSound(soundThisWay); }
        });
        twoAppearButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) { playSound(soundTwoAppear); }
        });
        betNothinButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) { playSound(soundbetNothin); }
        });
        chargeRepButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) { playSound(soundChargeRep); }
        });
        defExpButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) { playSound(soundDefExp); }
        });
        defJagButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) { playSound(soundDefJag); }
        });
        didNeedButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) { playSound(soundDidNeed); }
        });
        evryCreatButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) { playSound(soundEvryCreat); }
        });
        getOffButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) { playSound(soundGetOff); }
        });
        heServiveButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) { playSound(soundHeServive); }
        });
        howFightButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) { playSound(soundHowFight); }
        });
        iHateButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) { playSound(soundIHate); }
        });
        intelegenceButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) { playSound(soundIntelegence); }
        });
        interestingButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) { playSound(soundInteresting); }
        });
        itmAccuiredButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) { playSound(soundItmAccuired); }
        });
        jagWaitButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) { playSound(soundJagWait); }
        });
        jagerDaunButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) { playSound(soundJagerDaun); }
        });
            macComeButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) { playSound(soundMacCome); }
            });
            macRepButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) { playSound(soundMacRep); }
            });
            needToGetButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) { playSound(soundNeedToGet); }
            });
            oneWay2FindButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) { playSound(soundOneWay2Find); }
            });
            ourPosButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) { playSound(soundOurPos); }
            });
            protDocButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) { playSound(soundProtDoc); }
            });
            resupplyButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) { playSound(soundResupply); }
            });
            snipNestButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) { playSound(soundSnipNest); }
            });
            targetSemenButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) { playSound(soundTargetSemen); }
            });
            termAccButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) { playSound(soundTermAcc); }
            });
            thatNotMyButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) { playSound(soundThatNotMy); }
            });
            theyKnewButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) { playSound(soundTheyKnew); }
            });
            theyWaitButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) { playSound(soundTheyWait); }
            });
            warmBodyButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) { playSound(soundWarmBody); }
            });
            weWorkButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) { playSound(soundWeWork); }
            });
            wellButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) { playSound(soundWell); }
            });
            yesYesButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) { playSound(soundYesYes); }
            });
            vistrelButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) { playSound(soundVistrel); }
            });
            detailsButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) { playSound(soundDetails); }
            });

        // Long-click alert dialogs
        oneShotOneKillButton.setOnLongClickListener(new View.OnLongClickListener() {
            public boolean onLongClick(View v) {
                ringtoneType = 0;
                // Each long press opens a new stream on the raw resource. A stream that
                // saveAndSetSound has closed is never reused, because the field is always replaced
                // first.
                rawStream = getBaseContext().getResources().openRawResource(R.raw.glaz_1shot_1kill);
                showSetSoundDialog();
                // Returning false leaves the long press unconsumed. When the finger lifts, the
                // view then also delivers its ordinary click, which plays the clip.
                return false;
            }
        });
        assistinOpButton.setOnLongClickListener(new View.OnLongClickListener() {
            public boolean onLongClick(View v) {
                ringtoneType = 0;
                rawStream = getBaseContext().getResources().openRawResource(R.raw.glaz_assistin_op);
                showSetSoundDialog();
                return false;
            }
        });
        begiBistrButton.setOnLongClickListener(new View.OnLongClickListener() {
            public boolean onLongClick(View v) {
                ringtoneType = 0;
                rawStream = getBaseContext().getResources().openRawResource(R.raw.glaz_begi_bistr);
                showSetSoundDialog();
                return false;
            }
        });
        blyatButton.setOnLongClickListener(new View.OnLongClickListener() {
            public boolean onLongClick(View v) {
                ringtoneType = 0;
                rawStream = getBaseContext().getResources().openRawResource(R.raw.glaz_blyat);
                showSetSoundDialog();
                return false;
            }
        });
        blyat1Button.setOnLongClickListener(new View.OnLongClickListener() {
            public boolean onLongClick(View v) {
                ringtoneType = 0;
                rawStream = getBaseContext().getResources().openRawResource(R.raw.glaz_blyat1);
                showSetSoundDialog();
                return false;
            }
        });
            buletsBetterButton.setOnLongClickListener(new View.OnLongClickListener() {
                public boolean onLongClick(View v) {
                    ringtoneType = 0;
                    rawStream = getBaseContext().getResources().openRawResource(R.raw.glaz_bulets_better);
                    showSetSoundDialog();
                    return false;
                }
            });
            ceacfireButton.setOnLongClickListener(new View.OnLongClickListener() {
                public boolean onLongClick(View v) {
                    ringtoneType = 0;
                    rawStream = getBaseContext().getResources().openRawResource(R.raw.glaz_ceacfire);
                    showSetSoundDialog();
                    return false;
                }
            });
            cheapTalkButton.setOnLongClickListener(new View.OnLongClickListener() {
                public boolean onLongClick(View v) {
                    ringtoneType = 0;
                    rawStream = getBaseContext().getResources().openRawResource(R.raw.glaz_cheap_talk);
                    showSetSoundDialog();
                    return false;
                }
            });
            confirmTagsButton.setOnLongClickListener(new View.OnLongClickListener() {
                public boolean onLongClick(View v) {
                    ringtoneType = 0;
                    rawStream = getBaseContext().getResources().openRawResource(R.raw.glaz_confirm_tags);
                    showSetSoundDialog();
                    return false;
                }
            });
        // The resource named here must stay the same as the one loadSounds uses for soundCoverMe.
        // Otherwise tapping and saving this button would use different clips.
        coverMeButton.setOnLongClickListener(new View.OnLongClickListener() {
            public boolean onLongClick(View v) {
                ringtoneType = 0;
                rawStream = getBaseContext().getResources().openRawResource(R.raw.glaz_cover_me);
                showSetSoundDialog();
                return false;
            }
        });
        deployinSmokeButton.setOnLongClickListener(new View.OnLongClickListener() {
            public boolean onLongClick(View v) {
                ringtoneType = 0;
                rawStream = getBaseContext().getResources().openRawResource(R.raw.glaz_deployin_smoke);
                showSetSoundDialog();
                return false;
            }
        });
        dontMoveButton.setOnLongClickListener(new View.OnLongClickListener() {
            public boolean onLongClick(View v) {
                ringtoneType = 0;
                rawStream = getBaseContext().getResources().openRawResource(R.raw.glaz_dont_move);
                showSetSoundDialog();
                return false;
            }
        });
        dontSpotButton.setOnLongClickListener(new View.OnLongClickListener() {
            public boolean onLongClick(View v) {
                ringtoneType = 0;
                rawStream = getBaseContext().getResources().openRawResource(R.raw.glaz_dont_spot);
                showSetSoundDialog();
                return false;
            }
        });
        doubleTapButton.setOnLongClickListener(new View.OnLongClickListener() {
            public boolean onLongClick(View v) {
                ringtoneType = 0;
                rawStream = getBaseContext().getResources().openRawResource(R.raw.glaz_double_tap);
                showSetSoundDialog();
                return false;
            }
        });
        droneButton.setOnLongClickListener(new View.OnLongClickListener() {
            public boolean onLongClick(View v) {
                ringtoneType = 0;
                rawStream = getBaseContext().getResources().openRawResource(R.raw.glaz_drone);
                showSetSoundDialog();
                return false;
            }
        });
        enafTalkButton.setOnLongClickListener(new View.OnLongClickListener() {
            public boolean onLongClick(View v) {
                ringtoneType = 0;
                rawStream = getBaseContext().getResources().openRawResource(R.raw.glaz_enaf_talk);
                showSetSoundDialog();
                return false;
            }
        });
        epTvouButton.setOnLongClickListener(new View.OnLongClickListener() {
            public boolean onLongClick(View v) {
                ringtoneType = 0;
                rawStream = getBaseContext().getResources().openRawResource(R.raw.glaz_ep_tvou);
                showSetSoundDialog();
                return false;
            }
        });
        evrythinOkButton.setOnLongClickListener(new View.OnLongClickListener() {
            public boolean onLongClick(View v) {
                ringtoneType = 0;
                rawStream = getBaseContext().getResources().openRawResource(R.raw.glaz_evrythin_ok);
                showSetSoundDialog();
                return false;
            }
        });
        fasterButton.setOnLongClickListener(new View.OnLongClickListener() {
            public boolean onLongClick(View v) {
                ringtoneType = 0;
                rawStream = getBaseContext().getResources().openRawResource(R.raw.glaz_faster);
                showSetSoundDialog();
                return false;
            }
        });
        followLiveButton.setOnLongClickListener(new View.OnLongClickListener() {
            public boolean onLongClick(View v) {
                ringtoneType = 0;
                rawStream = getBaseContext().getResources().openRawResource(R.raw.glaz_follow_live);
                showSetSoundDialog();
                return false;
            }
        });
        goButton.setOnLongClickListener(new View.OnLongClickListener() {
            public boolean onLongClick(View v) {
                ringtoneType = 0;
                rawStream = getBaseContext().getResources().openRawResource(R.raw.glaz_go);
                showSetSoundDialog();
                return false;
            }
        });

        granata1Button.setOnLongClickListener(new View.OnLongClickListener() {
            public boolean onLongClick(View v) {
                ringtoneType = 0;
                rawStream = getBaseContext().getResources().openRawResource(R.raw.glaz_granata1);
                showSetSoundDialog();
                return false;
            }
        });
        granata2Button.setOnLongClickListener(new View.OnLongClickListener() {
            public boolean onLongClick(View v) {
                ringtoneType = 0;
                rawStream = getBaseContext().getResources().openRawResource(R.raw.glaz_granata2);
                showSetSoundDialog();
                return false;
            }
        });
        granata3Button.setOnLongClickListener(new View.OnLongClickListener() {
            public boolean onLongClick(View v) {
                ringtoneType = 0;
                rawStream = getBaseContext().getResources().openRawResource(R.raw.glaz_granata3);
                showSetSoundDialog();
                return false;
            }
        });
        holdHereButton.setOnLongClickListener(new View.OnLongClickListener() {
            public boolean onLongClick(View v) {
                ringtoneType = 0;
                rawStream = getBaseContext().getResources().openRawResource(R.raw.glaz_hold_here);
                showSetSoundDialog();
                return false;
            }
        });
        hostageButton.setOnLongClickListener(new View.OnLongClickListener() {
            public boolean onLongClick(View v) {
                ringtoneType = 0;
                rawStream = getBaseContext().getResources().openRawResource(R.raw.glaz_hostage);
                showSetSoundDialog();
                return false;
            }
        });
        lessTalkingButton.setOnLongClickListener(new View.OnLongClickListener() {
            public boolean onLongClick(View v) {
                ringtoneType = 0;
                rawStream = getBaseContext().getResources().openRawResource(R.raw.glaz_less_talking);
                showSetSoundDialog();
                return false;
            }
        });
        loadMagButton.setOnLongClickListener(new View.OnLongClickListener() {
            public boolean onLongClick(View v) {
                ringtoneType = 0;
                rawStream = getBaseContext().getResources().openRawResource(R.raw.glaz_load_mag);
                showSetSoundDialog();
                return false;
            }
        });
        // The main clip is saved from the same raw resource that the MediaPlayer was created from,
        // so it takes part in the ringtone dialog like the pool clips.
        mainReplicButton.setOnLongClickListener(new View.OnLongClickListener() {
            public boolean onLongClick(View v) {
                ringtoneType = 0;
                rawStream = getBaseContext().getResources().openRawResource(R.raw.glaz_main_replic);
                showSetSoundDialog();
                return false;
            }
        });
        readyButton.setOnLongClickListener(new View.OnLongClickListener() {
            public boolean onLongClick(View v) {
                ringtoneType = 0;
                rawStream = getBaseContext().getResources().openRawResource(R.raw.glaz_ready);
                showSetSoundDialog();
                return false;
            }
        });
        runButton.setOnLongClickListener(new View.OnLongClickListener() {
            public boolean onLongClick(View v) {
                ringtoneType = 0;
                rawStream = getBaseContext().getResources().openRawResource(R.raw.glaz_run);
                showSetSoundDialog();
                return false;
            }
        });
        skoreiButton.setOnLongClickListener(new View.OnLongClickListener() {
            public boolean onLongClick(View v) {
                ringtoneType = 0;
                rawStream = getBaseContext().getResources().openRawResource(R.raw.glaz_skorei);
                showSetSoundDialog();
                return false;
            }
        });
        smokeOutButton.setOnLongClickListener(new View.OnLongClickListener() {
            public boolean onLongClick(View v) {
                ringtoneType = 0;
                rawStream = getBaseContext().getResources().openRawResource(R.raw.glaz_smoke_out);
                showSetSoundDialog();
                return false;
            }
        });
        thisWayButton.setOnLongClickListener(new View.OnLongClickListener() {
            public boolean onLongClick(View v) {
                ringtoneType = 0;
                rawStream = getBaseContext().getResources().openRawResource(R.raw.glaz_this_way);
                showSetSoundDialog();
                return false;
            }
        });
        twoAppearButton.setOnLongClickListener(new View.OnLongClickListener() {
            public boolean onLongClick(View v) {
                ringtoneType = 0;
                rawStream = getBaseContext().getResources().openRawResource(R.raw.glaz1_2_appear);
                showSetSoundDialog();
                return false;
            }
        });
        // From here to the end of the list, long presses open resources with the glaz1_ prefix,
        // matching the IDs loaded for the same buttons. The last two buttons, vistrel and details,
        // use glaz_ resources again.
        betNothinButton.setOnLongClickListener(new View.OnLongClickListener() {
            public boolean onLongClick(View v) {
                ringtoneType = 0;
                rawStream = getBaseContext().getResources().openRawResource(R.raw.glaz1_bet_nothin);
                showSetSoundDialog();
                return false;
            }
        });

        chargeRepButton.setOnLongClickListener(new View.OnLongClickListener() {
            public boolean onLongClick(View v) {
                ringtoneType = 0;
                rawStream = getBaseContext().getResources().openRawResource(R.raw.glaz1_charge_rep);
                showSetSoundDialog();
                return false;
            }
        });
        defExpButton.setOnLongClickListener(new View.OnLongClickListener() {
            public boolean onLongClick(View v) {
                ringtoneType = 0;
                rawStream = getBaseContext().getResources().openRawResource(R.raw.glaz1_def_exp);
                showSetSoundDialog();
                return false;
            }
        });
        defJagButton.setOnLongClickListener(new View.OnLongClickListener() {
            public boolean onLongClick(View v) {
                ringtoneType = 0;
                rawStream = getBaseContext().getResources().openRawResource(R.raw.glaz1_def_jag);
                showSetSoundDialog();
                return false;
            }
        });
        didNeedButton.setOnLongClickListener(new View.OnLongClickListener() {
            public boolean onLongClick(View v) {
                ringtoneType = 0;
                rawStream = getBaseContext().getResources().openRawResource(R.raw.glaz1_did_need);
                showSetSoundDialog();
                return false;
            }
        });
        evryCreatButton.setOnLongClickListener(new View.OnLongClickListener() {
            public boolean onLongClick(View v) {
                ringtoneType = 0;
                rawStream = getBaseContext().getResources().openRawResource(R.raw.glaz1_evry_creat);
                showSetSoundDialog();
                return false;
            }
        });
        getOffButton.setOnLongClickListener(new View.OnLongClickListener() {
            public boolean onLongClick(View v) {
                ringtoneType = 0;
                rawStream = getBaseContext().getResources().openRawResource(R.raw.glaz1_get_off);
                showSetSoundDialog();
                return false;
            }
        });
        heServiveButton.setOnLongClickListener(new View.OnLongClickListener() {
            public boolean onLongClick(View v) {
                ringtoneType = 0;
                rawStream = getBaseContext().getResources().openRawResource(R.raw.glaz1_he_servive);
                showSetSoundDialog();
                return false;
            }
        });
        howFightButton.setOnLongClickListener(new View.OnLongClickListener() {
            public boolean onLongClick(View v) {
                ringtoneType = 0;
                rawStream = getBaseContext().getResources().openRawResource(R.raw.glaz1_how_fight);
                showSetSoundDialog();
                return false;
            }
        });
        iHateButton.setOnLongClickListener(new View.OnLongClickListener() {
            public boolean onLongClick(View v) {
                ringtoneType = 0;
                rawStream = getBaseContext().getResources().openRawResource(R.raw.glaz1_i_hate);
                showSetSoundDialog();
                return false;
            }
        });
        intelegenceButton.setOnLongClickListener(new View.OnLongClickListener() {
            public boolean onLongClick(View v) {
                ringtoneType = 0;
                rawStream = getBaseContext().getResources().openRawResource(R.raw.glaz1_intelegence);
                showSetSoundDialog();
                return false;
            }
        });
        interestingButton.setOnLongClickListener(new View.OnLongClickListener() {
            public boolean onLongClick(View v) {
                ringtoneType = 0;
                rawStream = getBaseContext().getResources().openRawResource(R.raw.glaz1_interesting);
                showSetSoundDialog();
                return false;
            }
        });
        itmAccuiredButton.setOnLongClickListener(new View.OnLongClickListener() {
            public boolean onLongClick(View v) {
                ringtoneType = 0;
                rawStream = getBaseContext().getResources().openRawResource(R.raw.glaz1_itm_accuired);
                showSetSoundDialog();
                return false;
            }
        });
        jagWaitButton.setOnLongClickListener(new View.OnLongClickListener() {
            public boolean onLongClick(View v) {
                ringtoneType = 0;
                rawStream = getBaseContext().getResources().openRawResource(R.raw.glaz1_jag_wait);
                showSetSoundDialog();
                return false;
            }
        });
        jagerDaunButton.setOnLongClickListener(new View.OnLongClickListener() {
            public boolean onLongClick(View v) {
                ringtoneType = 0;
                rawStream = getBaseContext().getResources().openRawResource(R.raw.glaz1_jager_daun);
                showSetSoundDialog();
                return false;
            }
        });
            macComeButton.setOnLongClickListener(new View.OnLongClickListener() {
                public boolean onLongClick(View v) {
                    ringtoneType = 0;
                    rawStream = getBaseContext().getResources().openRawResource(R.raw.glaz1_mac_come);
                    showSetSoundDialog();
                    return false;
                }
            });
            macRepButton.setOnLongClickListener(new View.OnLongClickListener() {
                public boolean onLongClick(View v) {
                    ringtoneType = 0;
                    rawStream = getBaseContext().getResources().openRawResource(R.raw.glaz1_mac_rep);
                    showSetSoundDialog();
                    return false;
                }
            });
            needToGetButton.setOnLongClickListener(new View.OnLongClickListener() {
                public boolean onLongClick(View v) {
                    ringtoneType = 0;
                    rawStream = getBaseContext().getResources().openRawResource(R.raw.glaz1_need_toget);
                    showSetSoundDialog();
                    return false;
                }
            });
            oneWay2FindButton.setOnLongClickListener(new View.OnLongClickListener() {
                public boolean onLongClick(View v) {
                    ringtoneType = 0;
                    rawStream = getBaseContext().getResources().openRawResource(R.raw.glaz1_one_way2find);
                    showSetSoundDialog();
                    return false;
                }
            });
            ourPosButton.setOnLongClickListener(new View.OnLongClickListener() {
                public boolean onLongClick(View v) {
                    ringtoneType = 0;
                    rawStream = getBaseContext().getResources().openRawResource(R.raw.glaz1_ourpos);
                    showSetSoundDialog();
                    return false;
                }
            });
            protDocButton.setOnLongClickListener(new View.OnLongClickListener() {
                public boolean onLongClick(View v) {
                    ringtoneType = 0;
                    rawStream = getBaseContext().getResources().openRawResource(R.raw.glaz1_prot_doc);
                    showSetSoundDialog();
                    return false;
                }
            });
            resupplyButton.setOnLongClickListener(new View.OnLongClickListener() {
                public boolean onLongClick(View v) {
                    ringtoneType = 0;
                    rawStream = getBaseContext().getResources().openRawResource(R.raw.glaz1_resupply);
                    showSetSoundDialog();
                    return false;
                }
            });
            snipNestButton.setOnLongClickListener(new View.OnLongClickListener() {
                public boolean onLongClick(View v) {
                    ringtoneType = 0;
                    rawStream = getBaseContext().getResources().openRawResource(R.raw.glaz1_snip_nest);
                    showSetSoundDialog();
                    return false;
                }
            });
            targetSemenButton.setOnLongClickListener(new View.OnLongClickListener() {
                public boolean onLongClick(View v) {
                    ringtoneType = 0;
                    rawStream = getBaseContext().getResources().openRawResource(R.raw.glaz1_target_semen);
                    showSetSoundDialog();
                    return false;
                }
            });
            termAccButton.setOnLongClickListener(new View.OnLongClickListener() {
                public boolean onLongClick(View v) {
                    ringtoneType = 0;
                    rawStream = getBaseContext().getResources().openRawResource(R.raw.glaz1_term_acc);
                    showSetSoundDialog();
                    return false;
                }
            });
            thatNotMyButton.setOnLongClickListener(new View.OnLongClickListener() {
                public boolean onLongClick(View v) {
                    ringtoneType = 0;
                    rawStream = getBaseContext().getResources().openRawResource(R.raw.glaz1_that_not_my);
                    showSetSoundDialog();
                    return false;
                }
            });
            theyKnewButton.setOnLongClickListener(new View.OnLongClickListener() {
                public boolean onLongClick(View v) {
                    ringtoneType = 0;
                    rawStream = getBaseContext().getResources().openRawResource(R.raw.glaz1_they_knew);
                    showSetSoundDialog();
                    return false;
                }
            });
            theyWaitButton.setOnLongClickListener(new View.OnLongClickListener() {
                public boolean onLongClick(View v) {
                    ringtoneType = 0;
                    rawStream = getBaseContext().getResources().openRawResource(R.raw.glaz1_they_wait);
                    showSetSoundDialog();
                    return false;
                }
            });
            warmBodyButton.setOnLongClickListener(new View.OnLongClickListener() {
                public boolean onLongClick(View v) {
                    ringtoneType = 0;
                    rawStream = getBaseContext().getResources().openRawResource(R.raw.glaz1_warm_body);
                    showSetSoundDialog();
                    return false;
                }
            });
            weWorkButton.setOnLongClickListener(new View.OnLongClickListener() {
                public boolean onLongClick(View v) {
                    ringtoneType = 0;
                    rawStream = getBaseContext().getResources().openRawResource(R.raw.glaz1_we_work);
                    showSetSoundDialog();
                    return false;
                }
            });
            wellButton.setOnLongClickListener(new View.OnLongClickListener() {
                public boolean onLongClick(View v) {
                    ringtoneType = 0;
                    rawStream = getBaseContext().getResources().openRawResource(R.raw.glaz1_well);
                    showSetSoundDialog();
                    return false;
                }
            });
            yesYesButton.setOnLongClickListener(new View.OnLongClickListener() {
                public boolean onLongClick(View v) {
                    ringtoneType = 0;
                    rawStream = getBaseContext().getResources().openRawResource(R.raw.glaz1_yes_yes);
                    showSetSoundDialog();
                    return false;
                }
            });
            vistrelButton.setOnLongClickListener(new View.OnLongClickListener() {
                public boolean onLongClick(View v) {
                    ringtoneType = 0;
                    rawStream = getBaseContext().getResources().openRawResource(R.raw.glaz_vistrel);
                    showSetSoundDialog();
                    return false;
                }
            });
            // This is the last of the 69 long-click bindings. It mirrors the click binding for
            // detailsButton and opens glaz_details, the same resource loaded into soundDetails.
            detailsButton.setOnLongClickListener(new View.OnLongClickListener() {
                public boolean onLongClick(View v) {
                    ringtoneType = 0;
                    rawStream = getBaseContext().getResources().openRawResource(R.raw.glaz_details);
                    showSetSoundDialog();
                    return false;
                }
            });
    }

    /**
     * Offers the three target types as a list dialog styled with AlertDialogCustom. It does not
     * touch the stream itself, and the choice is acted on in the listener after the dialog closes.
     */
    public void showSetSoundDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogCustom);
        builder.setTitle("Set this sound as:");
        // The item order sets the index passed as which: 0 is Ringtone, 1 is Notification and 2 is
        // Alarm. Reordering the array changes which type each row saves.
        CharSequence[] array = {"Ringtone", "Notification", "Alarm"};
        DialogInterface.OnClickListener listener1 = new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // Turns the list index into the type code that saveAndSetSound expects, always
                // which + 1. For example, tapping "Ringtone" passes 1 along with the stream opened
                // by the last long press. Any other index leaves ringtoneType at 0 and saves
                // nothing.
                if (which == 0) {
                    ringtoneType = 1;
                    saveAndSetSound(ringtoneType, rawStream);
                } else if (which == 1) {
                    ringtoneType = 2;
                    saveAndSetSound(ringtoneType, rawStream);
                } else if (which == 2) {
                    ringtoneType = 3;
                    saveAndSetSound(ringtoneType, rawStream);
                }
            }
        };
        // Items set through setItems close the dialog when one is tapped, so a single choice
        // triggers exactly one save. Dismissing the dialog without a choice calls no save at all.
        builder.setItems(array,listener1);
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * Sets up the screen in a fixed order. It finds the views, creates the pool, starts the
     * loader, binds the listeners, and then starts the timer. The pool has to exist before the
     * loader starts, and the buttons must be found before binding.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_glaz_pg);
        Toolbar toolbar = findViewById(R.id.toolbar);
        this.setSupportActionBar(toolbar);

        // The bar stays visible while clips load, and it is hidden only from the timer's onTick
        // below.
        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        progressBar.setVisibility(View.VISIBLE);

        // Button IDs run button1 to button69 in the same order as the field declarations. button29
        // is the main clip played by the MediaPlayer, and every other button plays a pool sound.
        oneShotOneKillButton = findViewById(R.id.button1);
        assistinOpButton = findViewById(R.id.button2);
        begiBistrButton = findViewById(R.id.button3);
        blyatButton = findViewById(R.id.button4);
        blyat1Button = findViewById(R.id.button5);
            buletsBetterButton = findViewById(R.id.button6);
            ceacfireButton = findViewById(R.id.button7);
            cheapTalkButton = findViewById(R.id.button8);
            confirmTagsButton = findViewById(R.id.button9);
        coverMeButton = findViewById(R.id.button10);
        deployinSmokeButton = findViewById(R.id.button11);
        dontMoveButton = findViewById(R.id.button12);
        dontSpotButton = findViewById(R.id.button13);
        doubleTapButton = findViewById(R.id.button14);
        droneButton = findViewById(R.id.button15);
        enafTalkButton = findViewById(R.id.button16);
        epTvouButton = findViewById(R.id.button17);
        evrythinOkButton = findViewById(R.id.button18);
        fasterButton = findViewById(R.id.button19);
        followLiveButton = findViewById(R.id.button20);
        goButton = findViewById(R.id.button21);
        granata1Button = findViewById(R.id.button22);
        granata2Button = findViewById(R.id.button23);
        granata3Button = findViewById(R.id.button24);
        holdHereButton = findViewById(R.id.button25);
        hostageButton = findViewById(R.id.button26);
        lessTalkingButton = findViewById(R.id.button27);
        loadMagButton = findViewById(R.id.button28);
        mainReplicButton = findViewById(R.id.button29);
        readyButton = findViewById(R.id.button30);
        runButton = findViewById(R.id.button31);
        skoreiButton = findViewById(R.id.button32);
        smokeOutButton = findViewById(R.id.button33);
        thisWayButton = findViewById(R.id.button34);
        twoAppearButton = findViewById(R.id.button35);
        betNothinButton = findViewById(R.id.button36);
        chargeRepButton = findViewById(R.id.button37);
        defExpButton = findViewById(R.id.button38);
        defJagButton = findViewById(R.id.button39);
        didNeedButton = findViewById(R.id.button40);
        evryCreatButton = findViewById(R.id.button41);
        getOffButton = findViewById(R.id.button42);
        heServiveButton = findViewById(R.id.button43);
        howFightButton = findViewById(R.id.button44);
        iHateButton = findViewById(R.id.button45);
        intelegenceButton = findViewById(R.id.button46);
        interestingButton = findViewById(R.id.button47);
        itmAccuiredButton = findViewById(R.id.button48);
        jagWaitButton = findViewById(R.id.button49);
            jagerDaunButton = findViewById(R.id.button50);
            macComeButton = findViewById(R.id.button51);
            macRepButton = findViewById(R.id.button52);
            needToGetButton = findViewById(R.id.button53);
            oneWay2FindButton = findViewById(R.id.button54);
            ourPosButton = findViewById(R.id.button55);
            protDocButton = findViewById(R.id.button56);
            resupplyButton = findViewById(R.id.button57);
            snipNestButton = findViewById(R.id.button58);
            targetSemenButton = findViewById(R.id.button59);
            termAccButton = findViewById(R.id.button60);
            thatNotMyButton = findViewById(R.id.button61);
            theyKnewButton = findViewById(R.id.button62);
            theyWaitButton = findViewById(R.id.button63);
            warmBodyButton = findViewById(R.id.button64);
            weWorkButton = findViewById(R.id.button65);
            wellButton = findViewById(R.id.button66);
            yesYesButton = findViewById(R.id.button67);
            vistrelButton = findViewById(R.id.button68);
            detailsButton = findViewById(R.id.button69);

        // Built with a limit of one stream on the music stream type, with quality 0. It is
        // assigned before the loader thread starts, because loadSounds calls soundPool.load right
        // away. Thread.start also makes this assignment visible to the new thread.
        soundPool = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
        // load sounds
        startBackgroundLoad();
        // Listeners are bound right after the loader starts, so buttons respond at once. Until a
        // clip's load call returns, its tap passes the ID field's default 0.
        bindButtonListeners();

        // Ticks once every 1000 ms for at most 30000 ms, which is 30 ticks. Once the timer
        // finishes it checks nothing more, so the bar is hidden only if soundsLoaded turns true
        // within those 30 seconds.
        new CountDownTimer(30000, 1000) {
            public void onTick(long millisUntilFinished) {
                // Runs on the main thread, which owns the view, so the bar can be hidden directly
                // here. Hiding it again on later ticks has no further effect.
                if (soundsLoaded)
                    progressBar.setVisibility(View.GONE);
            }
            // Nothing happens when the timer runs out, and the progress bar keeps whatever
            // visibility the last tick left.
            public void onFinish() {
            }
        }.start();
    }

    /**
     * Releases the native audio resources held by the pool and the player when the activity is
     * destroyed, or when the loader thread finishes if it is still running at that point.
     */
    @Override
    public void onDestroy(){
        super.onDestroy();
        // Takes the same monitor as loaderTask. If loading is still running, the release is handed
        // to the loader thread by setting releasePending, and the method returns without touching
        // the pool, which the loader is still using.
        synchronized (this) {
            if (!loaderFinished) {
                releasePending = true;
                return;
            }
        }
        // Reached only when the loader thread has already passed its own check with releasePending
        // still false, so the loader will not release as well. Both fields are nulled afterwards,
        // and the main clip's click handler then finds no player.
        soundPool.release() ;
        soundPool = null;
        if (mainReplicPlayer != null) mainReplicPlayer.release();
        mainReplicPlayer = null;
    }
}
