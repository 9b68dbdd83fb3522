/*
 * Shows a grid of 61 buttons that each play one short clip, and lets a long press save that clip
 * as the device ringtone, notification or alarm sound. onCreate finds the buttons, creates a
 * SoundPool limited to one stream, starts a background thread that loads every clip into the pool,
 * binds the click and long-click listeners, and polls with a timer to hide the progress bar once
 * loading is flagged done. A tap plays the ID that loadSounds stored in the matching field. A long
 * press opens that clip's raw resource into pendingSoundStream and shows a three-item dialog; the
 * choice sets pendingSetType and calls writeAndSetSound, which copies the bytes to external
 * storage, registers the file in MediaStore and makes it the system default. The loader thread and
 * onDestroy both lock the activity itself, so the pool is never released while clips are being
 * loaded into it.
 */
package com.garleren.easy.r6ssoundboard;

import android.Manifest;
import android.content.ContentValues;
import android.content.Context;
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
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * All state lives in instance fields and nothing is written to or read from the saved-state
 * Bundle, so a recreated activity runs onCreate again and loads every clip again.
 */
public class capitao_pg extends AppCompatActivity {

    /**
     * Made visible at the start of onCreate and hidden only by the timer's onTick once
     * soundsLoaded is true; it shows busy or done, never an amount of progress.
     */
    ProgressBar progressBar;

    /**
     * Created in onCreate with a one-stream limit, filled by loadSounds on the background thread,
     * and released and set to null in onDestroy; the loader and onDestroy touch it only while
     * holding the activity's monitor.
     */
    private SoundPool soundPool;

    /**
     * One field per clip, bound in onCreate to layout IDs button1 through button61 in the same
     * order these fields are declared, including waitHere2Button, which sits between
     * stayHereButton and takeCoverButton as button53.
     */
    private Button aidingFriendlyButton;
    private Button blastButton;
    private Button weHaveToGoButton;
    private Button brazilianTaunt2Button;
    private Button brazilianTaunt3Button;
    private Button brazilianTaunt4Button;
    private Button brazilianTaunt5Button;
    private Button ceaseFireButton;
    private Button clearTheWayButton;
    private Button clearTheWay2Button;
    private Button clearTheWay3Button;
    private Button clearTheWay4Button;
    private Button contactButton;
    private Button contact2Button;
    private Button dartDeployedButton;
    private Button doctorButton;
    private Button dontMoveButton;
    private Button eyesOnTargetButton;
    private Button followMeButton;
    private Button followMe2Button;
    private Button friendlyDownButton;
    private Button friendlyInjuredButton;
    private Button getInLineButton;
    private Button getInLine2Button;
    private Button getMovingButton;
    private Button hereWeGoButton;
    private Button holdOnButton;
    private Button hostileButton;
    private Button illDoItButton;
    private Button illDoIt2Button;
    private Button jobToDoButton;
    private Button keepItTogetherButton;
    private Button keepUpButton;
    private Button keepUp2Button;
    private Button letsGoButton;
    private Button letsMoveButton;
    private Button loadingBaltButton;
    private Button loadingBlastButton;
    private Button loadingBlast2Button;
    private Button loadingDartButton;
    private Button needAPickMeUpButton;
    private Button neverQuitButton;
    private Button neverQuit2Button;
    private Button onItButton;
    private Button overThisButton;
    private Button retirementButton;
    private Button retirement2Button;
    private Button standByButton;
    private Button stayAlertButton;
    private Button stayCloseButton;
    private Button stayFocusedButton;
    private Button stayHereButton;
    private Button waitHere2Button;
    private Button takeCoverButton;
    private Button takingMedsButton;
    private Button takingMeds2Button;
    private Button tooOldButton;
    private Button tooOld2Button;
    private Button visualOnTargetButton;
    private Button waitHereButton;
    private Button capitaoSmokeButton;

    /**
     * Sound IDs returned by SoundPool.load, one per button. They stay 0 until the loader thread
     * assigns them; SoundPool.play returns 0 and plays nothing for an ID it does not know, so a
     * tap made before its field is filled is silent.
     */
    public int aidingFriendlySoundId;
    public int blastSoundId;
    public int weHaveToGoSoundId;
    public int brazilianTaunt2SoundId;
    public int brazilianTaunt3SoundId;
    public int brazilianTaunt4SoundId;
    public int brazilianTaunt5SoundId;
    public int ceaseFireSoundId;
    public int clearTheWaySoundId;
    public int clearTheWay2SoundId;
    public int clearTheWay3SoundId;
    public int clearTheWay4SoundId;
    public int contactSoundId;
    public int contact2SoundId;
    public int dartDeployedSoundId;
    public int doctorSoundId;
    public int dontMoveSoundId;
    public int eyesOnTargetSoundId;
    public int followMeSoundId;
    public int followMe2SoundId;
    public int friendlyDownSoundId;
    public int friendlyInjuredSoundId;
    public int getInLineSoundId;
    public int getInLine2SoundId;
    public int getMovingSoundId;
    public int hereWeGoSoundId;
    public int holdOnSoundId;
    public int hostileSoundId;
    public int illDoItSoundId;
    public int illDoIt2SoundId;
    public int jobToDoSoundId;
    public int keepItTogetherSoundId;
    public int keepUpSoundId;
    public int keepUp2SoundId;
    public int letsGoSoundId;
    public int letsMoveSoundId;
    public int loadingBaltSoundId;
    public int loadingBlastSoundId;
    public int loadingBlast2SoundId;
    public int loadingDartSoundId;
    public int needAPickMeUpSoundId;
    public int neverQuitSoundId;
    public int neverQuit2SoundId;
    public int onItSoundId;
    public int overThisSoundId;
    public int retirementSoundId;
    public int retirement2SoundId;
    public int standBySoundId;
    public int stayAlertSoundId;
    public int stayCloseSoundId;
    public int stayFocusedSoundId;
    public int stayHereSoundId;
    public int waitHere2SoundId;
    public int takeCoverSoundId;
    public int takingMedsSoundId;
    public int takingMeds2SoundId;
    public int tooOldSoundId;
    public int tooOld2SoundId;
    public int visualOnTargetSoundId;
    public int waitHereSoundId;
    public int capitaoSmokeSoundId;

    //pending sound waiting to be set
    InputStream pendingSoundStream;


    /**
     * Runs loadSounds off the UI thread. It locks the activity itself, the same monitor onDestroy
     * takes, so release cannot run between the null check and the last load call.
     */
    private Runnable soundLoader = new Runnable() {
        @Override
        public void run() {
            synchronized (capitao_pg.this) {
                // A null pool here means onDestroy has already released it, and calling load on
                // null would throw a NullPointerException, so the loader then does nothing.
                if (soundPool != null)
                    loadSounds();
            }
        }
    };

    /**
     * A null thread group makes the new thread join the caller's group; the thread is named
     * Background. onCreate calls this once, only after soundPool has been assigned.
     */
    private void startSoundLoader() {
        new Thread(null, soundLoader, "Background").start();
    }

    /**
     * Set by loadSounds after its last load call and polled once a second by the timer in
     * onCreate. True means every load request was issued and every ID field assigned, not that
     * decoding finished, since SoundPool.load returns its ID before the sample is ready.
     */
    boolean soundsLoaded = false;

    /**
     * Type chosen in the dialog: 1 ringtone, 2 notification, 3 alarm, 0 none. Each long press
     * resets it to 0, the dialog sets 1 to 3 just before calling writeAndSetSound, and that method
     * resets it to 0 only when it runs to its end.
     */
    int pendingSetType = 0;
    /**
     * Copies the clip in soundStream to a file under external storage, registers the file with
     * MediaStore and makes it the default sound for setType (1 ringtone, 2 notification, 3 alarm).
     * Each failure it detects shows a toast; the success toast needs both a URI from the
     * MediaStore insert and no exception from the default setter. The stream is read once and
     * closed here, so every long press has to open a new one.
     */
    public void writeAndSetSound(int setType, InputStream soundStream)
    {
        // Without storage write permission nothing is read or written; the early return also skips
        // the reset at the end, so pendingSetType keeps the chosen type.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            Toast toast = Toast.makeText(getApplicationContext(), "To set sound, app needs permission to manage device storage!", Toast.LENGTH_LONG);
            toast.getGravity();
            toast.show();
            return;
        }

        // The buffer is sized by available() and filled by a single read call, then the stream is
        // closed so the resource is freed right after copying.
        byte[] bytes = null;
        try {
            bytes = new byte[soundStream.available()];
            soundStream.read(bytes);
            soundStream.close();
        } catch (IOException e) {
        }
        // Files go to a media/audio folder under the primary external storage root; for setType 2
        // the full path becomes that root followed by /media/audio/r6sNotification.
        String path = Environment.getExternalStorageDirectory().getPath()+"/media/audio/";

        // Default name for any setType outside 1 to 3, which the dialog never passes. Names carry
        // no extension, and each type reuses one fixed name, so choosing a new ringtone overwrites
        // the previous ringtone file.
        String name = "r6s";

        if (setType == 1)
         name = "r6sRingtone";
        else if (setType == 2)
            name = "r6sNotification";
        else if (setType == 3)
            name = "r6sAlarm";


        // mkdirs also creates any missing parent folders; its result is not checked, so a failure
        // to create the folder surfaces as the IOException when the file is opened below.
        File dir = new File(path);
        if (!dir.exists())
            dir.mkdirs();

        // FileOutputStream truncates an existing file of the same name, which is how a later
        // choice of the same type replaces the earlier clip on disk.
        try {
            FileOutputStream fos = new FileOutputStream(path+name);
            fos.write(bytes);
            fos.flush();
            fos.close();
        } catch (IOException e) {
            // Returning here skips the MediaStore steps and leaves pendingSetType unchanged.
            Toast.makeText(getApplicationContext(), "Could not save sound!", Toast.LENGTH_LONG).show();
            return;
        }
        String fullPath = path+name;
        // File handle over the path just written; its length below is the byte count that the
        // write put on disk.
        File file = new File(fullPath);
        if(fullPath != null)
        {
            // Row describing the saved file. DATA holds the absolute path that MediaStore uses to
            // find the file, and it is also the key used by the delete below.
            ContentValues values = new ContentValues();
            values.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
            // The title repeats the file name chosen above for the same type, for example r6sAlarm
            // for setType 3; for any other value no title is put.
            if (setType == 1) {
                String title = "r6sRingtone";
                values.put(MediaStore.MediaColumns.TITLE, title);
            }
            else if (setType == 2)
            {
                String title = "r6sNotification";
                values.put(MediaStore.MediaColumns.TITLE, title);
            }
            else if (setType == 3)
            {
                String title = "r6sAlarm";
                values.put(MediaStore.MediaColumns.TITLE, title);
            }
            // MIME type, size and artist (the app_name string) describe the file for sound
            // pickers. The four IS_ flags are all true whatever the type, so the file is offered
            // in the ringtone, notification, alarm and music lists alike.
            values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");
            values.put(MediaStore.MediaColumns.SIZE, file.length());
            values.put(MediaStore.Audio.AudioColumns.ARTIST, getString(R.string.app_name));
            values.put(MediaStore.Audio.AudioColumns.IS_RINGTONE, true);
            values.put(MediaStore.Audio.AudioColumns.IS_NOTIFICATION, true);
            values.put(MediaStore.Audio.AudioColumns.IS_ALARM, true);
            values.put(MediaStore.Audio.AudioColumns.IS_MUSIC, true);

            // getContentUriForPath picks the internal or external audio table from where the path
            // lives; this file is under external storage, so the external table is used.
            Uri uri = MediaStore.Audio.Media.getContentUriForPath(file.getAbsolutePath());
            // Deleting any row whose DATA equals this path first keeps one MediaStore entry per
            // file, so choosing the same type twice replaces the row rather than adding a second
            // one. The path is quoted inside the selection string and no selection arguments are
            // passed.
            getContentResolver().delete(uri, MediaStore.MediaColumns.DATA + "=\"" + file.getAbsolutePath() + "\"", null);
            // insert returns null when the row cannot be added; soundSet starts from that result,
            // so a failed insert suppresses the success toast.
            Uri newUri = getContentResolver().insert(uri, values);
            boolean soundSet = newUri != null;

            //set it
            if (setType == 1){

                try{
                    // Setting the default ringtone requires the app to hold permission to change
                    // system settings. Each branch catches that failure and turns it into a
                    // toast.
                    RingtoneManager.setActualDefaultRingtoneUri(this,RingtoneManager.TYPE_RINGTONE,newUri);
                }catch (Throwable t){
                    // The catch takes any Throwable, so every failure of the call, not only a
                    // missing permission, clears soundSet and shows the same settings-permission
                    // toast.
                    soundSet = false;
                    Toast.makeText(getApplicationContext(), "To set sound, app needs permission to manage system settings!",Toast.LENGTH_LONG).show();
                }

            }
            else if (setType == 2) {
                try{
                    // Notification default, reached from dialog item 1 through setType 2.
                    RingtoneManager.setActualDefaultRingtoneUri(this,RingtoneManager.TYPE_NOTIFICATION,newUri);
                }catch (Throwable t){
                    soundSet = false;
                    Toast.makeText(getApplicationContext(), "To set sound, app needs permission to manage system settings!",Toast.LENGTH_LONG).show();
                }
            }
            else if (setType == 3) {
                try{
                    // Alarm default, reached from dialog item 2 through setType 3.
                    RingtoneManager.setActualDefaultRingtoneUri(this, RingtoneManager.TYPE_ALARM, newUri);
                }catch (Throwable t){
                    soundSet = false;
                    Toast.makeText(getApplicationContext(), "To set sound, app needs permission to manage system settings!",Toast.LENGTH_LONG).show();
                }
            }
            // Reached with soundSet true only when the insert returned a URI and no default setter
            // threw; otherwise the user sees the failure toast from the catch, or nothing if only
            // the insert failed.
            if (soundSet) {
                Toast.makeText(getApplicationContext(), "Sound set successfully!", Toast.LENGTH_SHORT).show();
            }

        }
        // Clearing the type marks the request handled; both early returns above skip this line.
        pendingSetType = 0;

    }

    /**
     * Plays at full volume on both channels with priority 0, loop 0 (play once) and rate 1 (normal
     * speed). With the pool limited to one stream, starting a clip stops the one already playing,
     * so rapid taps cut each other off. The returned stream ID is not kept, so nothing can stop a
     * clip early.
     */
    public void playSound(int sound) {
        soundPool.play(sound, 1, 1, 0, 0, 1);
    }

    /**
     * Runs on the background thread under the activity's monitor. Each load call registers one raw
     * resource with priority 1 and returns the ID that the matching button's tap plays. The code
     * never relies on the numeric value of an ID, only on storing it in the paired field, so the
     * order of these calls does not matter.
     */
    public void loadSounds() {

        aidingFriendlySoundId = soundPool.load(this, R.raw.cap_aiding_friendly, 1);
        blastSoundId = soundPool.load(this, R.raw.cap_blast, 1);
        weHaveToGoSoundId = soundPool.load(this, R.raw.cap_we_have_to_go, 1);
        // The brazilianTaunt fields load resources with a different word in their names; field and
        // resource are paired only by these lines and by the matching long-press handlers.
        brazilianTaunt2SoundId = soundPool.load(this, R.raw.cap_brazilian_shittalk2, 1);
        brazilianTaunt3SoundId = soundPool.load(this, R.raw.cap_brazilian_shittalk3, 1);
        brazilianTaunt4SoundId = soundPool.load(this, R.raw.cap_brazilian_shittalk4, 1);
        brazilianTaunt5SoundId = soundPool.load(this, R.raw.cap_brazilian_shittalk5, 1);
        ceaseFireSoundId = soundPool.load(this, R.raw.cap_cease_fire, 1);
        clearTheWaySoundId = soundPool.load(this, R.raw.cap_clear_the_way, 1);
        clearTheWay2SoundId = soundPool.load(this, R.raw.cap_clear_the_way2, 1);
        clearTheWay3SoundId = soundPool.load(this, R.raw.cap_clear_the_way3, 1);
        clearTheWay4SoundId = soundPool.load(this, R.raw.cap_clear_the_way4, 1);
        contactSoundId = soundPool.load(this, R.raw.cap_contact, 1);
        contact2SoundId = soundPool.load(this, R.raw.cap_contact2, 1);
        dartDeployedSoundId = soundPool.load(this, R.raw.cap_dart_deployed, 1);
        doctorSoundId = soundPool.load(this, R.raw.cap_doctor, 1);
        dontMoveSoundId = soundPool.load(this, R.raw.cap_dont_move, 1);
        eyesOnTargetSoundId = soundPool.load(this, R.raw.cap_eyes_on_target, 1);
        followMeSoundId = soundPool.load(this, R.raw.cap_follow_me, 1);
        followMe2SoundId = soundPool.load(this, R.raw.cap_follow_me2, 1);
        friendlyDownSoundId = soundPool.load(this, R.raw.cap_friendly_down, 1);
        friendlyInjuredSoundId = soundPool.load(this, R.raw.cap_friendly_injured, 1);
        getInLineSoundId = soundPool.load(this, R.raw.cap_get_in_line, 1);
        getInLine2SoundId = soundPool.load(this, R.raw.cap_get_in_line2, 1);
        getMovingSoundId = soundPool.load(this, R.raw.cap_get_moving, 1);
        hereWeGoSoundId = soundPool.load(this, R.raw.cap_here_we_go, 1);
        holdOnSoundId = soundPool.load(this, R.raw.cap_hold_on, 1);
        hostileSoundId = soundPool.load(this, R.raw.cap_hostile, 1);
        illDoItSoundId = soundPool.load(this, R.raw.cap_ill_do_it, 1);
        illDoIt2SoundId = soundPool.load(this, R.raw.cap_ill_do_it2, 1);
        jobToDoSoundId = soundPool.load(this, R.raw.cap_job_to_do, 1);
        keepItTogetherSoundId = soundPool.load(this, R.raw.cap_keep_it_together, 1);
        keepUpSoundId = soundPool.load(this, R.raw.cap_keep_up, 1);
        keepUp2SoundId = soundPool.load(this, R.raw.cap_keep_up2, 1);
        letsGoSoundId = soundPool.load(this, R.raw.cap_lets_go, 1);
        letsMoveSoundId = soundPool.load(this, R.raw.cap_lets_move, 1);
        // loadingBalt pairs with cap_loading_balt here and in its long-press handler; both
        // spellings have to stay in step.
        loadingBaltSoundId = soundPool.load(this, R.raw.cap_loading_balt, 1);
        loadingBlastSoundId = soundPool.load(this, R.raw.cap_loading_blast, 1);
        loadingBlast2SoundId = soundPool.load(this, R.raw.cap_loading_blast2, 1);
        loadingDartSoundId = soundPool.load(this, R.raw.cap_loading_dart, 1);
        needAPickMeUpSoundId = soundPool.load(this, R.raw.cap_need_a_pick_me_up, 1);
        neverQuitSoundId = soundPool.load(this, R.raw.cap_never_quit, 1);
        neverQuit2SoundId = soundPool.load(this, R.raw.cap_never_quit2, 1);
        onItSoundId = soundPool.load(this, R.raw.cap_on_it, 1);
        overThisSoundId = soundPool.load(this, R.raw.cap_over_this, 1);
        retirementSoundId = soundPool.load(this, R.raw.cap_retirement, 1);
        retirement2SoundId = soundPool.load(this, R.raw.cap_retirement2, 1);
        standBySoundId = soundPool.load(this, R.raw.cap_stand_by, 1);
        stayAlertSoundId = soundPool.load(this, R.raw.cap_stay_alert, 1);
        stayCloseSoundId = soundPool.load(this, R.raw.cap_stay_close, 1);
        stayFocusedSoundId = soundPool.load(this, R.raw.cap_stay_focused, 1);
        stayHereSoundId = soundPool.load(this, R.raw.cap_stay_here, 1);
        waitHere2SoundId = soundPool.load(this, R.raw.cap_wait_here2, 1);
        takeCoverSoundId = soundPool.load(this, R.raw.cap_take_cover, 1);
        takingMedsSoundId = soundPool.load(this, R.raw.cap_taking_meds, 1);
        takingMeds2SoundId = soundPool.load(this, R.raw.cap_taking_meds2, 1);
        tooOldSoundId = soundPool.load(this, R.raw.cap_too_old, 1);
        tooOld2SoundId = soundPool.load(this, R.raw.cap_too_old2, 1);
        visualOnTargetSoundId = soundPool.load(this, R.raw.cap_visual_on_target, 1);
        waitHereSoundId = soundPool.load(this, R.raw.cap_wait_here, 1);
        // The only resource in this list without the cap_ prefix; its long-press handler opens the
        // same capitao_smoke resource.
        capitaoSmokeSoundId = soundPool.load(this, R.raw.capitao_smoke, 1);

        // Set after the last load call, so the progress timer hides the bar only once every ID
        // field has been assigned.
        soundsLoaded = true;
    }

    /**
     * Must run after onCreate has looked up every button, since each listener is attached through
     * a button field. Taps play the preloaded clip by ID, while long presses reopen the raw
     * resource, because writeAndSetSound copies file bytes and SoundPool offers no way to read a
     * loaded sample back.
     */
    public void bindClickListeners() {

        // Each click listener reads its ID field at tap time, not when it is bound, so taps start
        // working as soon as the loader fills the field even though the listeners are attached
        // before loading ends.
        aidingFriendlyButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(aidingFriendlySoundId);
            }
        });
        blastButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(blastSoundId);
            }
        });
        // Every button is paired with its clip by name in four places: onCreate, loadSounds and
        // both listener groups. Renaming or reordering one place without the others makes a button
        // play or save the wrong clip.
        weHaveToGoButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(weHaveToGoSoundId);
            }
        });
        brazilianTaunt2Button.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(brazilianTaunt2SoundId);
            }
        });
        brazilianTaunt3Button.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(brazilianTaunt3SoundId);
            }
        });
        brazilianTaunt4Button.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(brazilianTaunt4SoundId);
            }
        });
        brazilianTaunt5Button.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(brazilianTaunt5SoundId);
            }
        });
        ceaseFireButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(ceaseFireSoundId);
            }
        });
        clearTheWayButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(clearTheWaySoundId);
            }
        });
        clearTheWay2Button.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(clearTheWay2SoundId);
            }
        });
        clearTheWay3Button.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(clearTheWay3SoundId);
            }
        });
        clearTheWay4Button.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(clearTheWay4SoundId);
            }
        });
        // The two contact buttons play two separate clips, contactSoundId and contact2SoundId,
        // loaded from cap_contact and cap_contact2.
        contactButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(contactSoundId);
            }
        });
        contact2Button.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(contact2SoundId);
            }
        });
        dartDeployedButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(dartDeployedSoundId);
            }
        });
        doctorButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(doctorSoundId);
            }
        });
        dontMoveButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(dontMoveSoundId);
            }
        });
        eyesOnTargetButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(eyesOnTargetSoundId);
            }
        });
        followMeButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(followMeSoundId);
            }
        });
        followMe2Button.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(followMe2SoundId);
            }
        });
        friendlyDownButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(friendlyDownSoundId);
            }
        });
        friendlyInjuredButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(friendlyInjuredSoundId);
            }
        });
        getInLineButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(getInLineSoundId);
            }
        });
        getInLine2Button.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(getInLine2SoundId);
            }
        });
        getMovingButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(getMovingSoundId);
            }
        });
        hereWeGoButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(hereWeGoSoundId);
            }
        });
        holdOnButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(holdOnSoundId);
            }
        });
        hostileButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(hostileSoundId);
            }
        });
        illDoItButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(illDoItSoundId);
            }
        });
        illDoIt2Button.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(illDoIt2SoundId);
            }
        });
        jobToDoButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(jobToDoSoundId);
            }
        });
        keepItTogetherButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(keepItTogetherSoundId);
            }
        });
        keepUpButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(keepUpSoundId);
            }
        });
        keepUp2Button.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(keepUp2SoundId);
            }
        });
        letsGoButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(letsGoSoundId);
            }
        });
        letsMoveButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(letsMoveSoundId);
            }
        });
        // Plays the clip loaded from cap_loading_balt, as noted in loadSounds.
        loadingBaltButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(loadingBaltSoundId);
            }
        });
        loadingBlastButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(loadingBlastSoundId);
            }
        });
        loadingBlast2Button.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(loadingBlast2SoundId);
            }
        });
        loadingDartButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(loadingDartSoundId);
            }
        });
        needAPickMeUpButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(needAPickMeUpSoundId);
            }
        });
        neverQuitButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(neverQuitSoundId);
            }
        });
        neverQuit2Button.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(neverQuit2SoundId);
            }
        });
        onItButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(onItSoundId);
            }
        });
        overThisButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(overThisSoundId);
            }
        });
        retirementButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(retirementSoundId);
            }
        });
        retirement2Button.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(retirement2SoundId);
            }
        });
        standByButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(standBySoundId);
            }
        });
        stayAlertButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(stayAlertSoundId);
            }
        });
        stayCloseButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(stayCloseSoundId);
            }
        });
        stayFocusedButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(stayFocusedSoundId);
            }
        });
        stayHereButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(stayHereSoundId);
            }
        });
        // waitHere2Button is declared, bound and loaded between the stay and take-cover buttons,
        // not next to waitHereButton, which is button60.
        waitHere2Button.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(waitHere2SoundId);
            }
        });
        takeCoverButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(takeCoverSoundId);
            }
        });
        takingMedsButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(takingMedsSoundId);
            }
        });
        takingMeds2Button.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(takingMeds2SoundId);
            }
        });
        tooOldButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(tooOldSoundId);
            }
        });
        tooOld2Button.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(tooOld2SoundId);
            }
        });
        visualOnTargetButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(visualOnTargetSoundId);
            }
        });
        waitHereButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(waitHereSoundId);
            }
        });
        // Last click binding; it pairs button61 with the clip loaded from capitao_smoke.
        capitaoSmokeButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(capitaoSmokeSoundId);
            }
        });

        //LONG PRESS: set to device sound listeners

        aidingFriendlyButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // Clearing the type first means that a dialog dismissed without a choice leaves no
                // type set from an earlier request.
                pendingSetType = 0;
                // Opens a new stream over the raw clip and stores it in the shared field; the
                // dialog's handler reads that field later, so the most recent long press decides
                // which clip is saved. getBaseContext gives the activity's underlying context,
                // whose resources hold the same raw files.
                pendingSoundStream = getBaseContext().getResources().openRawResource(R.raw.cap_aiding_friendly);
                showSetSoundDialog();
                // Returning false leaves the long press unconsumed, so when the finger lifts the
                // view still performs its click and the clip plays while the dialog opens.
                return false;
            }
        });
        blastButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                pendingSetType = 0;
                // The resource opened here must match the one loadSounds loads into blastSoundId;
                // if they differ, tapping and saving the button give different clips.
                pendingSoundStream = getBaseContext().getResources().openRawResource(R.raw.cap_blast);
                showSetSoundDialog();
                return false;
            }
        });
        weHaveToGoButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                pendingSetType = 0;
                pendingSoundStream = getBaseContext().getResources().openRawResource(R.raw.cap_we_have_to_go);
                showSetSoundDialog();
                return false;
            }
        });
        brazilianTaunt2Button.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                pendingSetType = 0;
                // Opens cap_brazilian_shittalk2, the same resource loadSounds loads into
                // brazilianTaunt2SoundId.
                pendingSoundStream = getBaseContext().getResources().openRawResource(R.raw.cap_brazilian_shittalk2);
                showSetSoundDialog();
                return false;
            }
        });
        brazilianTaunt3Button.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                pendingSetType = 0;
                pendingSoundStream = getBaseContext().getResources().openRawResource(R.raw.cap_brazilian_shittalk3);
                showSetSoundDialog();
                return false;
            }
        });
        brazilianTaunt4Button.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                pendingSetType = 0;
                pendingSoundStream = getBaseContext().getResources().openRawResource(R.raw.cap_brazilian_shittalk4);
                showSetSoundDialog();
                return false;
            }
        });
        brazilianTaunt5Button.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                pendingSetType = 0;
                pendingSoundStream = getBaseContext().getResources().openRawResource(R.raw.cap_brazilian_shittalk5);
                showSetSoundDialog();
                return false;
            }
        });
        ceaseFireButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                pendingSetType = 0;
                pendingSoundStream = getBaseContext().getResources().openRawResource(R.raw.cap_cease_fire);
                showSetSoundDialog();
                return false;
            }
        });
        clearTheWayButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                pendingSetType = 0;
                pendingSoundStream = getBaseContext().getResources().openRawResource(R.raw.cap_clear_the_way);
                showSetSoundDialog();
                return false;
            }
        });
        clearTheWay2Button.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                pendingSetType = 0;
                pendingSoundStream = getBaseContext().getResources().openRawResource(R.raw.cap_clear_the_way2);
                showSetSoundDialog();
                return false;
            }
        });
        clearTheWay3Button.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                pendingSetType = 0;
                pendingSoundStream = getBaseContext().getResources().openRawResource(R.raw.cap_clear_the_way3);
                showSetSoundDialog();
                return false;
            }
        });
        clearTheWay4Button.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                pendingSetType = 0;
                pendingSoundStream = getBaseContext().getResources().openRawResource(R.raw.cap_clear_the_way4);
                showSetSoundDialog();
                return false;
            }
        });
        contactButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                pendingSetType = 0;
                // A previously opened stream in pendingSoundStream is simply replaced by this
                // assignment if its dialog was dismissed without a choice.
                pendingSoundStream = getBaseContext().getResources().openRawResource(R.raw.cap_contact);
                showSetSoundDialog();
                return false;
            }
        });
        contact2Button.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                pendingSetType = 0;
                pendingSoundStream = getBaseContext().getResources().openRawResource(R.raw.cap_contact2);
                showSetSoundDialog();
                return false;
            }
        });
        dartDeployedButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                pendingSetType = 0;
                pendingSoundStream = getBaseContext().getResources().openRawResource(R.raw.cap_dart_deployed);
                showSetSoundDialog();
                return false;
            }
        });
        doctorButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                pendingSetType = 0;
                pendingSoundStream = getBaseContext().getResources().openRawResource(R.raw.cap_doctor);
                showSetSoundDialog();
                return false;
            }
        });
        dontMoveButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                pendingSetType = 0;
                pendingSoundStream = getBaseContext().getResources().openRawResource(R.raw.cap_dont_move);
                showSetSoundDialog();
                return false;
            }
        });
        eyesOnTargetButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                pendingSetType = 0;
                pendingSoundStream = getBaseContext().getResources().openRawResource(R.raw.cap_eyes_on_target);
                showSetSoundDialog();
                return false;
            }
        });
        followMeButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                pendingSetType = 0;
                pendingSoundStream = getBaseContext().getResources().openRawResource(R.raw.cap_follow_me);
                showSetSoundDialog();
                return false;
            }
        });
        followMe2Button.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                pendingSetType = 0;
                pendingSoundStream = getBaseContext().getResources().openRawResource(R.raw.cap_follow_me2);
                showSetSoundDialog();
                return false;
            }
        });
        friendlyDownButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                pendingSetType = 0;
                pendingSoundStream = getBaseContext().getResources().openRawResource(R.raw.cap_friendly_down);
                showSetSoundDialog();
                return false;
            }
        });
        friendlyInjuredButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                pendingSetType = 0;
                pendingSoundStream = getBaseContext().getResources().openRawResource(R.raw.cap_friendly_injured);
                showSetSoundDialog();
                return false;
            }
        });
        getInLineButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                pendingSetType = 0;
                pendingSoundStream = getBaseContext().getResources().openRawResource(R.raw.cap_get_in_line);
                showSetSoundDialog();
                return false;
            }
        });
        getInLine2Button.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                pendingSetType = 0;
                pendingSoundStream = getBaseContext().getResources().openRawResource(R.raw.cap_get_in_line2);
                showSetSoundDialog();
                return false;
            }
        });
        getMovingButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                pendingSetType = 0;
                pendingSoundStream = getBaseContext().getResources().openRawResource(R.raw.cap_get_moving);
                showSetSoundDialog();
                return false;
            }
        });
        hereWeGoButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                pendingSetType = 0;
                pendingSoundStream = getBaseContext().getResources().openRawResource(R.raw.cap_here_we_go);
                showSetSoundDialog();
                return false;
            }
        });
        holdOnButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                pendingSetType = 0;
                pendingSoundStream = getBaseContext().getResources().openRawResource(R.raw.cap_hold_on);
                showSetSoundDialog();
                return false;
            }
        });
        hostileButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                pendingSetType = 0;
                pendingSoundStream = getBaseContext().getResources().openRawResource(R.raw.cap_hostile);
                showSetSoundDialog();
                return false;
            }
        });
        illDoItButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                pendingSetType = 0;
                pendingSoundStream = getBaseContext().getResources().openRawResource(R.raw.cap_ill_do_it);
                showSetSoundDialog();
                return false;
            }
        });
        illDoIt2Button.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                pendingSetType = 0;
                // Opens the second variant, cap_ill_do_it2, matching illDoIt2SoundId; the first
                // variant's handler above uses cap_ill_do_it.
                pendingSoundStream = getBaseContext().getResources().openRawResource(R.raw.cap_ill_do_it2);
                showSetSoundDialog();
                return false;
            }
        });
        jobToDoButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                pendingSetType = 0;
                pendingSoundStream = getBaseContext().getResources().openRawResource(R.raw.cap_job_to_do);
                showSetSoundDialog();
                return false;
            }
        });
        keepItTogetherButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                pendingSetType = 0;
                pendingSoundStream = getBaseContext().getResources().openRawResource(R.raw.cap_keep_it_together);
                showSetSoundDialog();
                return false;
            }
        });
        keepUpButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                pendingSetType = 0;
                pendingSoundStream = getBaseContext().getResources().openRawResource(R.raw.cap_keep_up);
                showSetSoundDialog();
                return false;
            }
        });
        keepUp2Button.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                pendingSetType = 0;
                pendingSoundStream = getBaseContext().getResources().openRawResource(R.raw.cap_keep_up2);
                showSetSoundDialog();
                return false;
            }
        });
        letsGoButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                pendingSetType = 0;
                pendingSoundStream = getBaseContext().getResources().openRawResource(R.raw.cap_lets_go);
                showSetSoundDialog();
                return false;
            }
        });
        letsMoveButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                pendingSetType = 0;
                pendingSoundStream = getBaseContext().getResources().openRawResource(R.raw.cap_lets_move);
                showSetSoundDialog();
                return false;
            }
        });
        loadingBaltButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                pendingSetType = 0;
                pendingSoundStream = getBaseContext().getResources().openRawResource(R.raw.cap_loading_balt);
                showSetSoundDialog();
                return false;
            }
        });
        loadingBlastButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                pendingSetType = 0;
                pendingSoundStream = getBaseContext().getResources().openRawResource(R.raw.cap_loading_blast);
                showSetSoundDialog();
                return false;
            }
        });
        loadingBlast2Button.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                pendingSetType = 0;
                pendingSoundStream = getBaseContext().getResources().openRawResource(R.raw.cap_loading_blast2);
                showSetSoundDialog();
                return false;
            }
        });
        loadingDartButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                pendingSetType = 0;
                pendingSoundStream = getBaseContext().getResources().openRawResource(R.raw.cap_loading_dart);
                showSetSoundDialog();
                return false;
            }
        });
        needAPickMeUpButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                pendingSetType = 0;
                pendingSoundStream = getBaseContext().getResources().openRawResource(R.raw.cap_need_a_pick_me_up);
                showSetSoundDialog();
                return false;
            }
        });
        neverQuitButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                pendingSetType = 0;
                pendingSoundStream = getBaseContext().getResources().openRawResource(R.raw.cap_never_quit);
                showSetSoundDialog();
                return false;
            }
        });
        neverQuit2Button.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                pendingSetType = 0;
                pendingSoundStream = getBaseContext().getResources().openRawResource(R.raw.cap_never_quit2);
                showSetSoundDialog();
                return false;
            }
        });
        onItButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                pendingSetType = 0;
                pendingSoundStream = getBaseContext().getResources().openRawResource(R.raw.cap_on_it);
                showSetSoundDialog();
                return false;
            }
        });
        overThisButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                pendingSetType = 0;
                pendingSoundStream = getBaseContext().getResources().openRawResource(R.raw.cap_over_this);
                showSetSoundDialog();
                return false;
            }
        });
        retirementButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                pendingSetType = 0;
                pendingSoundStream = getBaseContext().getResources().openRawResource(R.raw.cap_retirement);
                showSetSoundDialog();
                return false;
            }
        });
        retirement2Button.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                pendingSetType = 0;
                pendingSoundStream = getBaseContext().getResources().openRawResource(R.raw.cap_retirement2);
                showSetSoundDialog();
                return false;
            }
        });
        standByButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                pendingSetType = 0;
                pendingSoundStream = getBaseContext().getResources().openRawResource(R.raw.cap_stand_by);
                showSetSoundDialog();
                return false;
            }
        });
        stayAlertButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                pendingSetType = 0;
                pendingSoundStream = getBaseContext().getResources().openRawResource(R.raw.cap_stay_alert);
                showSetSoundDialog();
                return false;
            }
        });
        stayCloseButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                pendingSetType = 0;
                pendingSoundStream = getBaseContext().getResources().openRawResource(R.raw.cap_stay_close);
                showSetSoundDialog();
                return false;
            }
        });
        stayFocusedButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                pendingSetType = 0;
                pendingSoundStream = getBaseContext().getResources().openRawResource(R.raw.cap_stay_focused);
                showSetSoundDialog();
                return false;
            }
        });
        stayHereButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                pendingSetType = 0;
                pendingSoundStream = getBaseContext().getResources().openRawResource(R.raw.cap_stay_here);
                showSetSoundDialog();
                return false;
            }
        });
        waitHere2Button.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                pendingSetType = 0;
                // Opens cap_wait_here2, matching waitHere2SoundId, although this button is bound
                // as button53 and waitHereButton as button60.
                pendingSoundStream = getBaseContext().getResources().openRawResource(R.raw.cap_wait_here2);
                showSetSoundDialog();
                return false;
            }
        });
        takeCoverButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                pendingSetType = 0;
                pendingSoundStream = getBaseContext().getResources().openRawResource(R.raw.cap_take_cover);
                showSetSoundDialog();
                return false;
            }
        });
        takingMedsButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                pendingSetType = 0;
                pendingSoundStream = getBaseContext().getResources().openRawResource(R.raw.cap_taking_meds);
                showSetSoundDialog();
                return false;
            }
        });
        takingMeds2Button.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                pendingSetType = 0;
                pendingSoundStream = getBaseContext().getResources().openRawResource(R.raw.cap_taking_meds2);
                showSetSoundDialog();
                return false;
            }
        });
        tooOldButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                pendingSetType = 0;
                pendingSoundStream = getBaseContext().getResources().openRawResource(R.raw.cap_too_old);
                showSetSoundDialog();
                return false;
            }
        });
        tooOld2Button.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                pendingSetType = 0;
                pendingSoundStream = getBaseContext().getResources().openRawResource(R.raw.cap_too_old2);
                showSetSoundDialog();
                return false;
            }
        });
        visualOnTargetButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                pendingSetType = 0;
                pendingSoundStream = getBaseContext().getResources().openRawResource(R.raw.cap_visual_on_target);
                showSetSoundDialog();
                return false;
            }
        });
        waitHereButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                pendingSetType = 0;
                pendingSoundStream = getBaseContext().getResources().openRawResource(R.raw.cap_wait_here);
                showSetSoundDialog();
                return false;
            }
        });
        capitaoSmokeButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                pendingSetType = 0;
                // Opens capitao_smoke, the same resource loadSounds gives capitaoSmokeSoundId, so
                // tapping and saving this button use the same clip.
                pendingSoundStream = getBaseContext().getResources().openRawResource(R.raw.capitao_smoke);
                showSetSoundDialog();
                return false;
            }
        });
    }

    /**
     * Builds a list dialog in the AlertDialogCustom style; item positions 0, 1 and 2 become
     * setType 1, 2 and 3. If the dialog is dismissed without a choice, pendingSoundStream stays
     * unread until the next long press replaces it.
     */
    public void showSetSoundDialog()
    {
        // The activity itself is used as the context because a dialog needs a window to attach to.
        Context context = this;
        AlertDialog.Builder sendChatDialog = new AlertDialog.Builder(context, R.style.AlertDialogCustom);
        sendChatDialog.setTitle("Set this sound as:");
        sendChatDialog.setItems(new String[]{"Ringtone", "Notification", "Alarm"}, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // Example: tapping Alarm gives i == 2, so pendingSetType becomes 3 and
                // writeAndSetSound stores the file as r6sAlarm and makes it the default alarm.
                if (i == 0)
                {
                    pendingSetType = 1;
                    // Passing the field rather than a local means the stream opened by the last
                    // long press is the one written.
                    writeAndSetSound(pendingSetType, pendingSoundStream);
                }
                else if (i == 1)
                {
                    pendingSetType = 2;
                    writeAndSetSound(pendingSetType, pendingSoundStream);
                }
                else if (i == 2)
                {
                    pendingSetType = 3;
                    writeAndSetSound(pendingSetType, pendingSoundStream);
                }
            }
        });
        // The dialog is created and shown straight away; a new builder is made on every long
        // press.
        sendChatDialog.create().show();
    }

    /**
     * Order matters here: the layout must be set before findViewById, the buttons must be found
     * before bindClickListeners, and soundPool must exist before startSoundLoader, or the loader's
     * null check skips loading entirely.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_capitao_pg);

        Toolbar pgToolbar = (Toolbar) findViewById(R.id.toolbar);
        // The layout's Toolbar becomes the support action bar, which needs the AppCompatActivity
        // base class.
        setSupportActionBar(pgToolbar);

        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        // Visible from the start; only the timer below ever hides it.
        progressBar.setVisibility(View.VISIBLE);

        // Layout IDs button1 to button61 map to the fields by position, in the same order used in
        // loadSounds and in both listener groups.
        aidingFriendlyButton = (Button) findViewById(R.id.button1);
        blastButton = (Button) findViewById(R.id.button2);
        weHaveToGoButton = (Button) findViewById(R.id.button3);
        brazilianTaunt2Button = (Button) findViewById(R.id.button4);
        brazilianTaunt3Button = (Button) findViewById(R.id.button5);
        brazilianTaunt4Button = (Button) findViewById(R.id.button6);
        brazilianTaunt5Button = (Button) findViewById(R.id.button7);
        ceaseFireButton  = (Button) findViewById(R.id.button8);
        clearTheWayButton = (Button) findViewById(R.id.button9);
        clearTheWay2Button = (Button) findViewById(R.id.button10);
        clearTheWay3Button = (Button) findViewById(R.id.button11);
        clearTheWay4Button = (Button) findViewById(R.id.button12);
        contactButton = (Button) findViewById(R.id.button13);
        contact2Button = (Button) findViewById(R.id.button14);
        dartDeployedButton = (Button) findViewById(R.id.button15);
        doctorButton = (Button) findViewById(R.id.button16);
        dontMoveButton = (Button) findViewById(R.id.button17);
        eyesOnTargetButton = (Button) findViewById(R.id.button18);
        followMeButton = (Button) findViewById(R.id.button19);
        followMe2Button = (Button) findViewById(R.id.button20);
        friendlyDownButton  = (Button) findViewById(R.id.button21);
        friendlyInjuredButton = (Button) findViewById(R.id.button22);
        getInLineButton = (Button) findViewById(R.id.button23);
        getInLine2Button = (Button) findViewById(R.id.button24);
        getMovingButton = (Button) findViewById(R.id.button25);
        hereWeGoButton = (Button) findViewById(R.id.button26);
        holdOnButton = (Button) findViewById(R.id.button27);
        hostileButton = (Button) findViewById(R.id.button28);
        illDoItButton = (Button) findViewById(R.id.button29);
        illDoIt2Button = (Button) findViewById(R.id.button30);
        jobToDoButton = (Button) findViewById(R.id.button31);
        keepItTogetherButton = (Button) findViewById(R.id.button32);
        keepUpButton = (Button) findViewById(R.id.button33);
        keepUp2Button = (Button) findViewById(R.id.button34);
        letsGoButton = (Button) findViewById(R.id.button35);
        letsMoveButton = (Button) findViewById(R.id.button36);
        loadingBaltButton  = (Button) findViewById(R.id.button37);
        loadingBlastButton = (Button) findViewById(R.id.button38);
        loadingBlast2Button = (Button) findViewById(R.id.button39);
        loadingDartButton = (Button) findViewById(R.id.button40);
        needAPickMeUpButton = (Button) findViewById(R.id.button41);
        neverQuitButton = (Button) findViewById(R.id.button42);
        neverQuit2Button = (Button) findViewById(R.id.button43);
        onItButton = (Button) findViewById(R.id.button44);
        overThisButton  = (Button) findViewById(R.id.button45);
        retirementButton = (Button) findViewById(R.id.button46);
        retirement2Button = (Button) findViewById(R.id.button47);
        standByButton = (Button) findViewById(R.id.button48);
        stayAlertButton = (Button) findViewById(R.id.button49);
        stayCloseButton = (Button) findViewById(R.id.button50);
        stayFocusedButton = (Button) findViewById(R.id.button51);
        stayHereButton = (Button) findViewById(R.id.button52);
        waitHere2Button = (Button) findViewById(R.id.button53);
        takeCoverButton = (Button) findViewById(R.id.button54);
        takingMedsButton = (Button) findViewById(R.id.button55);
        takingMeds2Button = (Button) findViewById(R.id.button56);
        tooOldButton = (Button) findViewById(R.id.button57);
        tooOld2Button = (Button) findViewById(R.id.button58);
        visualOnTargetButton = (Button) findViewById(R.id.button59);
        waitHereButton = (Button) findViewById(R.id.button60);
        capitaoSmokeButton = (Button) findViewById(R.id.button61);


        // Legacy SoundPool constructor: at most 1 simultaneous stream, the music audio stream so
        // the media volume controls playback, and a quality argument of 0.
        soundPool = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
        // Loading runs on its own thread, so onCreate returns without waiting for all 61 load
        // calls.
        startSoundLoader();

        // Listeners are bound while the loader may still be running; a tap made before its ID
        // field is assigned plays nothing.
        bindClickListeners();

        // hides the progress bar once the background loader has finished
        new CountDownTimer(30000, 1000) {
            // onTick runs on the main thread, so the visibility change happens on the UI thread.
            // Example: if loading is flagged done after 2.5 s, the tick near 3 s hides the bar; if
            // it takes longer than 30 s, no tick sees the flag and the bar stays visible.
            public void onTick(long millisUntilFinished) {
                if (soundsLoaded) {
                    progressBar.setVisibility(View.GONE);
                }
            }

            // Nothing happens when the 30 s end; the bar stays as the last tick left it.
            public void onFinish() {

            }
        }.start();
    }

    /**
     * Takes the same monitor as the loader: if loading is in progress, release waits until it
     * finishes, and once the field is null a loader that has not started yet skips loading.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        synchronized (this) {
            soundPool.release();
            // Setting the field to null is what the loader's null check looks for after the pool
            // has been released.
            soundPool = null;
        }

    }

}
