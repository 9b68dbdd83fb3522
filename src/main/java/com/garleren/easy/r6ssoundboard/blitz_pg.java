/*
 * Runs a soundboard screen with 49 buttons, where a short press plays a clip and a long press
 * offers to install that clip as the device ringtone, notification or alarm sound. onCreate binds
 * the buttons, creates a SoundPool and starts a background thread that loads every raw clip into
 * it, attaches the listeners, and starts a timer that hides the progress bar once loading is
 * flagged done. The loader thread writes the sound ID fields and soundsLoaded, which click
 * handlers and the timer read on the UI thread. A long press stores an open raw stream in
 * pendingSoundStream, and the dialog it shows passes that stream with a type code to setSound.
 * setSound copies the bytes to a file on external storage, registers a MediaStore row for it and
 * sets that row as the system default.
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
 * Activity behind the soundboard screen. Button N, sound field N, and the raw resource opened by
 * button N's long press all share one position in declaration order, from blitz_anymore_remem for
 * button1 to blitz_blitz for button49. Keep the three lists aligned when adding or removing a
 * clip.
 */
public class blitz_pg extends AppCompatActivity {
    /**
     * Bound in onCreate to the layout ids button1 through button49. Each one gets a short-click
     * and a long-click listener in setClickListeners. Declaration order matches the order of the
     * sound ID fields below.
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
    private Button button49;
    /**
     * Shown from onCreate until a timer tick finds soundsLoaded true.
     */
    ProgressBar progressBar;
    /**
     * Raw resource stream opened by the most recent long press. It is read and closed by setSound
     * when the user picks an item in the dialog. A later long press overwrites the reference.
     */
    InputStream pendingSoundStream;
    /**
     * Created in onCreate with a maximum of one stream, so at most one clip sounds at a time.
     * Released and set to null in onDestroy. loadSounds checks for null before using it.
     */
    private SoundPool soundPool;
    /**
     * Each sound field holds the ID that SoundPool.load returned for one clip, and playSound
     * passes that ID to SoundPool.play. Until the loader thread assigns a field, it keeps the int
     * default 0, so a press that comes early plays with that value.
     */
    public int soundAnymoreRemem;
    public int soundBadGuys;
    public int soundBadGuys2;
    public int soundComeFriend;
    public int soundDamned;
    public int soundDoItNow;
    public int soundDontMake;
    public int soundDontMoveInSpot;
    public int soundEnafWait;
    public int soundEverythingWillFine;
    public int soundFollowMyLead;
    public int soundGetGoing;
    public int soundGoodPoint;
    public int soundHaveAJobs;
    public int soundHoldRightHere;
    public int soundISeeToHold;
    public int soundIveTime;
    public int soundKeepYourHead;
    public int soundLetsGo;
    public int soundLetsGoSafeSoon;
    public int soundLetsLooked;
    public int soundLetsOutFromHere;
    public int soundLetsPitchToUp;
    public int soundLetsSeeYouThat;
    public int soundLooksYouCanUse;
    public int soundLooksYouSpaHelic;
    public int soundMoveOut;
    public int soundMoveQuickly;
    public int soundOhGoodWaiting;
    public int soundOkeyMoveOut;
    public int soundRemovingOut;
    public int soundRemovingOutIve;
    public int soundRunNow;
    public int soundShouldWeBackSugg;
    public int soundStayBehindMe;
    public int soundStayHere;
    public int soundStayRight;
    public int soundStayWhereYouAre;
    public int soundStickToSpot;
    public int soundStopAndFreeze;
    public int soundTheAnyKnowsTo;
    public int soundTimeForJustMe;
    public int soundTimeToMove;
    public int soundWeMusrtHurry;
    public int soundWeMustRun;
    public int soundWeNeedMove;
    public int soundWeRun;
    public int soundYouMightNeed;
    /**
     * Loaded last, and used by button49.
     */
    public int soundBlitz;
    /**
     * Delegates to loadSounds, so the loading work can be handed to a plain Thread in
     * startSoundLoading.
     */
    private Runnable loadSoundsTask = new Runnable() {
        public void run() {
            blitz_pg.this.loadSounds();
        }
    };
    /**
     * Set to true only after the last load call in loadSounds has returned. It is written on the
     * loader thread and polled by the CountDownTimer on the UI thread.
     */
    boolean soundsLoaded = false;
    /**
     * 0 means no target has been chosen, and 1, 2 and 3 mean ringtone, notification and alarm. The
     * dialog sets this value, and every long press and the end of setSound reset it to 0.
     */
    int selectedSoundType = 0;


    /**
     * Moves the 49 load calls off the UI thread onto a thread named "Background". This lets
     * onCreate finish, draw the layout and attach the listeners without waiting for them.
     */
    private void startSoundLoading() {
        new Thread(null, loadSoundsTask, "Background").start();
    }

    // soundType: 1 = ringtone, 2 = notification, 3 = alarm
    public void setSound(int soundType, InputStream stream){
        // Without write access to external storage, a toast is shown and the method returns before
        // touching the stream. In that case selectedSoundType is not reset here.
        if (android.support.v4.content.ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            Toast toast = Toast.makeText(getApplicationContext(), "To set sound, app needs permission to manage device storage!", Toast.LENGTH_LONG);
            toast.getGravity();
            toast.show();
            return;
        }

        // Stays null if the read below throws.
        byte[] fileBuf = null;

        try {
            // The buffer length comes from available(), and the clip is taken with a single read
            // call. Closing the stream here means every long press must open a fresh stream before
            // the next setSound.
            fileBuf = new byte[stream.available()];
            stream.read(fileBuf);
            stream.close();
        } catch (IOException e) {
        }

        // Target folder under the external storage root, giving a path such as
        // "<root>/media/audio/".
        String target_dir = Environment.getExternalStorageDirectory().getPath() + "/media/audio/";
        // File name is the prefix plus a suffix chosen by soundType. For example, 1 gives
        // "r6sRingtone" and 3 gives "r6sAlarm", and a type outside 1 to 3 keeps only "r6s". The
        // name has no extension. Each type always maps to the same file, so setting a new clip of
        // that type overwrites the earlier one.
        String RES_NAME = "r6s";
        if(soundType==1){
            RES_NAME+="Ringtone";
        }else{
            if(soundType==2){
                RES_NAME+="Notification";
            }else{
                if(soundType==3){
                    RES_NAME+="Alarm";
                }
            }
        }

        // mkdirs creates every missing folder in the chain, so this works on a fresh device where
        // media/audio does not yet exist.
        if (!new File(target_dir).exists()) {
            new File(target_dir).mkdirs();
        }

        try {
            // If opening, writing or closing the file throws, a toast is shown and the method
            // returns. The MediaStore and RingtoneManager steps are skipped, and selectedSoundType
            // is left as the dialog set it.
            FileOutputStream fos = new FileOutputStream(target_dir + RES_NAME);
            fos.write(fileBuf);
            fos.flush();
            fos.close();
        } catch (IOException e) {
            Toast.makeText(getApplicationContext(), "Could not save sound!", Toast.LENGTH_LONG).show();
            return;
        }
        // Same path the bytes were just written to. It becomes the DATA column of the MediaStore
        // row.
        String path = target_dir + RES_NAME;

        File createdFile = new File(path);

        if (path != null) {
            // Describes the audio row to insert. DATA holds the absolute path of the written file.
            ContentValues values = new ContentValues();
            values.put(MediaStore.MediaColumns.DATA, createdFile.getAbsolutePath());
            // Title matches the file name for the chosen type, so the system sound picker lists
            // the entry under that name.
            if(soundType==1){
                values.put(MediaStore.MediaColumns.TITLE, "r6sRingtone");
            }else{
                if(soundType==2){
                    values.put(MediaStore.MediaColumns.TITLE, "r6sNotification");
                }else{
                    if(soundType==3){
                        values.put(MediaStore.MediaColumns.TITLE, "r6sAlarm");
                    }
                }
            }
            // SIZE is read from the file after the write, so it reflects the bytes actually
            // stored.
            values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");
            values.put(MediaStore.MediaColumns.SIZE, createdFile.length());
            // ARTIST comes from the app_name string resource.
            values.put(MediaStore.Audio.Media.ARTIST, getString(R.string.app_name));
            // All four flags are true whichever soundType was chosen, so the entry is offered in
            // every system sound list.
            values.put(MediaStore.Audio.Media.IS_RINGTONE, true);
            values.put(MediaStore.Audio.Media.IS_NOTIFICATION, true);
            values.put(MediaStore.Audio.Media.IS_ALARM, true);
            values.put(MediaStore.Audio.Media.IS_MUSIC, true);

            // getContentUriForPath returns the internal or external audio table URI depending on
            // the given path.
            Uri ringtones = MediaStore.Audio.Media.getContentUriForPath(createdFile.getAbsolutePath());

            // Removes any row whose DATA equals this path before inserting. Because each type
            // reuses one file name, setting the same type twice would otherwise leave two rows for
            // one file.
            getContentResolver().delete(ringtones,MediaStore.MediaColumns.DATA + "=\"" + createdFile.getAbsolutePath() + "\"", null);

            // A null result means the insert failed. soundSet then starts as false, so no success
            // toast is shown. The default-setting call below still runs with the null URI.
            Uri newUri = getContentResolver().insert(ringtones, values);
            boolean soundSet = newUri != null;

            // Only the branch matching soundType runs, passing newUri as the default for
            // TYPE_RINGTONE, TYPE_NOTIFICATION or TYPE_ALARM. Every Throwable is caught, including
            // the SecurityException raised when the app lacks permission to write system settings.
            // That clears soundSet and shows the settings-permission toast instead of the success
            // toast.
            if(soundType==1){
                try {
                    RingtoneManager.setActualDefaultRingtoneUri(this, RingtoneManager.TYPE_RINGTONE, newUri);
                } catch (Throwable tx) {
                    soundSet = false;
                    Toast.makeText(getApplicationContext(), "To set sound, app needs permission to manage system settings!", Toast.LENGTH_LONG).show();
                }
            }else{
                // Type 2 sets the notification default.
                if(soundType==2){
                    try {
                        RingtoneManager.setActualDefaultRingtoneUri(this, RingtoneManager.TYPE_NOTIFICATION, newUri);
                    } catch (Throwable tx) {
                        soundSet = false;
                        Toast.makeText(getApplicationContext(), "To set sound, app needs permission to manage system settings!", Toast.LENGTH_LONG).show();
                    }
                }else{
                    // Type 3 sets the alarm default. For any other value, no default is changed.
                    if(soundType==3){
                        try {
                            RingtoneManager.setActualDefaultRingtoneUri(this, RingtoneManager.TYPE_ALARM, newUri);
                        } catch (Throwable tx) {
                            soundSet = false;
                            Toast.makeText(getApplicationContext(), "To set sound, app needs permission to manage system settings!", Toast.LENGTH_LONG).show();
                        }
                    }
                }
            }

            // Shown after every path that reaches this point, unless the insert gave no row or a
            // failure toast above was shown.
            if (soundSet) {
                Toast.makeText(getApplicationContext(), "Sound set successfully!", Toast.LENGTH_SHORT).show();
            }

        }

        // Resets the choice so the next dialog starts from 0. This line is reached on both the
        // success and failure paths that pass the two early returns.
        selectedSoundType = 0;
    }

    /**
     * Plays the given ID with left and right volume 1, priority 0, loop 0 (play once) and rate 1
     * (normal speed). The ID is read from the field when the button is tapped, not when the
     * listener is attached.
     */
    public void playSound(int sound) {
        soundPool.play(sound, 1, 1, 0, 0, 1);
    }


    /**
     * Runs on the loader thread. Each load call registers one raw resource with the pool at
     * priority 1 and returns its sound ID, which is stored in the matching field. No load-complete
     * listener is registered, so soundsLoaded marks the point when all 49 IDs have been returned.
     */
    public void loadSounds() {
        // Local copy, so onDestroy nulling the field while this runs does not affect the calls below.
        SoundPool soundPool = this.soundPool;
        // If the pool is already gone, loading is skipped. soundsLoaded stays false and the
        // progress bar is never hidden by the timer.
        if (soundPool == null) {
            return;
        }
            // Assignment order follows the button order. The first ID goes to button1 and the
            // last, soundBlitz, to button49.
            soundAnymoreRemem = soundPool.load(this, R.raw.blitz_anymore_remem, 1);
            soundBadGuys = soundPool.load(this, R.raw.blitz_bad_guys, 1);
            soundBadGuys2 = soundPool.load(this, R.raw.blitz_bad_guys_2, 1);
            soundComeFriend = soundPool.load(this, R.raw.blitz_come_friend, 1);
            soundDamned = soundPool.load(this, R.raw.blitz_damned, 1);
            soundDoItNow = soundPool.load(this, R.raw.blitz_do_it_now, 1);
            soundDontMake = soundPool.load(this, R.raw.blitz_dont_make, 1);
            soundDontMoveInSpot = soundPool.load(this, R.raw.blitz_dont_move_in_spot, 1);
            soundEnafWait = soundPool.load(this, R.raw.blitz_enaf_wait, 1);
            soundEverythingWillFine = soundPool.load(this, R.raw.blitz_everything_will_fine, 1);
            soundFollowMyLead = soundPool.load(this, R.raw.blitz_follow_my_lead, 1);
            soundGetGoing = soundPool.load(this, R.raw.blitz_get_going, 1);
            soundGoodPoint = soundPool.load(this, R.raw.blitz_good_point, 1);
            soundHaveAJobs = soundPool.load(this, R.raw.blitz_have_a_jobs, 1);
            soundHoldRightHere = soundPool.load(this, R.raw.blitz_hold_right_here, 1);
            soundISeeToHold = soundPool.load(this, R.raw.blitz_i_see_to_hold, 1);
            soundIveTime = soundPool.load(this, R.raw.blitz_ive_time, 1);
            soundKeepYourHead = soundPool.load(this, R.raw.blitz_keep_your_head, 1);
            soundLetsGo = soundPool.load(this, R.raw.blitz_lets_go, 1);
            soundLetsGoSafeSoon = soundPool.load(this, R.raw.blitz_lets_go_safe_soon, 1);
            soundLetsLooked = soundPool.load(this, R.raw.blitz_lets_looked, 1);
            soundLetsOutFromHere = soundPool.load(this, R.raw.blitz_lets_out_from_here, 1);
            soundLetsPitchToUp = soundPool.load(this, R.raw.blitz_lets_pitch_to_up, 1);
            soundLetsSeeYouThat = soundPool.load(this, R.raw.blitz_lets_see_you_that, 1);
            soundLooksYouCanUse = soundPool.load(this, R.raw.blitz_looks_you_can_use, 1);
            soundLooksYouSpaHelic = soundPool.load(this, R.raw.blitz_looks_you_spa_helic, 1);
            soundMoveOut = soundPool.load(this, R.raw.blitz_move_out, 1);
            soundMoveQuickly = soundPool.load(this, R.raw.blitz_move_quickly, 1);
            soundOhGoodWaiting = soundPool.load(this, R.raw.blitz_oh_good_waiting, 1);
            soundOkeyMoveOut = soundPool.load(this, R.raw.blitz_okey_move_out, 1);
            soundRemovingOut = soundPool.load(this, R.raw.blitz_removing_out, 1);
            soundRemovingOutIve = soundPool.load(this, R.raw.blitz_removing_out_ive, 1);
            soundRunNow = soundPool.load(this, R.raw.blitz_run_now, 1);
            soundShouldWeBackSugg = soundPool.load(this, R.raw.blitz_should_we_back_sugg, 1);
            soundStayBehindMe = soundPool.load(this, R.raw.blitz_stay_behind_me, 1);
            soundStayHere = soundPool.load(this, R.raw.blitz_stay_here, 1);
            soundStayRight = soundPool.load(this, R.raw.blitz_stay_right, 1);
            soundStayWhereYouAre = soundPool.load(this, R.raw.blitz_stay_where_you_are, 1);
            soundStickToSpot = soundPool.load(this, R.raw.blitz_stick_to_spot, 1);
            soundStopAndFreeze = soundPool.load(this, R.raw.blitz_stop_and_freeze, 1);
            soundTheAnyKnowsTo = soundPool.load(this, R.raw.blitz_the_any_knows_to, 1);
            soundTimeForJustMe = soundPool.load(this, R.raw.blitz_time_for_just_me, 1);
            soundTimeToMove = soundPool.load(this, R.raw.blitz_time_to_move, 1);
            soundWeMusrtHurry = soundPool.load(this, R.raw.blitz_we_musrt_hurry, 1);
            soundWeMustRun = soundPool.load(this, R.raw.blitz_we_must_run, 1);
            soundWeNeedMove = soundPool.load(this, R.raw.blitz_we_need_move, 1);
            soundWeRun = soundPool.load(this, R.raw.blitz_we_run, 1);
            soundYouMightNeed= soundPool.load(this, R.raw.blitz_you_might_need, 1);
            soundBlitz= soundPool.load(this, R.raw.blitz_blitz, 1);

            // Set after every load call, so a timer tick that sees true knows every sound field
            // already holds its ID.
            soundsLoaded = true;
    }


    /**
     * Attaches listeners in two passes: short clicks that play a clip, then long clicks that open
     * the same clip's raw resource for the set-as dialog. Every button field must be bound by
     * findViewById before this runs, which onCreate ensures.
     */
    public void setClickListeners() {
            // Each short-click listener calls playSound with the sound field whose position
            // matches the button.
            button1.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    playSound(soundAnymoreRemem);
                }
            });
            button2.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    playSound(soundBadGuys);
                }
            });
            // button3 plays the second "bad guys" clip, loaded from blitz_bad_guys_2.
            button3.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    playSound(soundBadGuys2);
                }
            });
            button4.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    playSound(soundComeFriend);
                }
            });
            button5.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    playSound(soundDamned);
                }
            });
            button6.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    playSound(soundDoItNow);
                }
            });
            button7.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    playSound(soundDontMake);
                }
            });
            button8.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    playSound(soundDontMoveInSpot);
                }
            });
            button9.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    playSound(soundEnafWait);
                }
            });
            button10.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    playSound(soundEverythingWillFine);
                }
            });
            button11.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    playSound(soundFollowMyLead);
                }
            });
            button12.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    playSound(soundGetGoing);
                }
            });
            button13.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    playSound(soundGoodPoint);
                }
            });
            button14.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    playSound(soundHaveAJobs);
                }
            });
            button15.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    playSound(soundHoldRightHere);
                }
            });
            button16.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    playSound(soundISeeToHold);
                }
            });
            button17.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    playSound(soundIveTime);
                }
            });
            button18.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    playSound(soundKeepYourHead);
                }
            });
            button19.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    playSound(soundLetsGo);
                }
            });
            button20.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    playSound(soundLetsGoSafeSoon);
                }
            });
            button21.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    playSound(soundLetsLooked);
                }
            });
            button22.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    playSound(soundLetsOutFromHere);
                }
            });
            button23.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    playSound(soundLetsPitchToUp);
                }
            });
            button24.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    playSound(soundLetsSeeYouThat);
                }
            });
            button25.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    playSound(soundLooksYouCanUse);
                }
            });
            button26.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    playSound(soundLooksYouSpaHelic);
                }
            });
            button27.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    playSound(soundMoveOut);
                }
            });
            button28.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    playSound(soundMoveQuickly);
                }
            });
            button29.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    playSound(soundOhGoodWaiting);
                }
            });
            button30.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    playSound(soundOkeyMoveOut);
                }
            });
            button31.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    playSound(soundRemovingOut);
                }
            });
            button32.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    playSound(soundRemovingOutIve);
                }
            });
            button33.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    playSound(soundRunNow);
                }
            });
            button34.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    playSound(soundShouldWeBackSugg);
                }
            });
            button35.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    playSound(soundStayBehindMe);
                }
            });
            button36.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    playSound(soundStayHere);
                }
            });
            button37.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    playSound(soundStayRight);
                }
            });
            button38.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    playSound(soundStayWhereYouAre);
                }
            });
            button39.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    playSound(soundStickToSpot);
                }
            });
            button40.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    playSound(soundStopAndFreeze);
                }
            });
            button41.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    playSound(soundTheAnyKnowsTo);
                }
            });
            button42.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    playSound(soundTimeForJustMe);
                }
            });
            button43.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    playSound(soundTimeToMove);
                }
            });
            button44.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    playSound(soundWeMusrtHurry);
                }
            });
            button45.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    playSound(soundWeMustRun);
                }
            });
            button46.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    playSound(soundWeNeedMove);
                }
            });
            button47.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    playSound(soundWeRun);
                }
            });
            button48.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    playSound(soundYouMightNeed);
                }
            });
            // Last short-click listener, tied to soundBlitz.
            button49.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    playSound(soundBlitz);
                }
            });
            // Each long-click listener clears selectedSoundType, opens the matching raw resource
            // as a new stream in pendingSoundStream, and then shows the dialog. Returning false
            // reports the long click as not consumed.
            button1.setOnLongClickListener(new View.OnLongClickListener() {
                public boolean onLongClick(View v) {
                    selectedSoundType=0;
                    // The stream must be in place before showSetDialog, because the dialog's item
                    // handler reads pendingSoundStream when the user picks a target.
                    pendingSoundStream = getBaseContext().getResources().openRawResource(R.raw.blitz_anymore_remem);
                    showSetDialog();
                    return false;
                }
            });
            button2.setOnLongClickListener(new View.OnLongClickListener() {
                public boolean onLongClick(View v) {
                    selectedSoundType=0;
                    pendingSoundStream = getBaseContext().getResources().openRawResource(R.raw.blitz_bad_guys);
                    showSetDialog();
                    return false;
                }
            });
            button3.setOnLongClickListener(new View.OnLongClickListener() {
                public boolean onLongClick(View v) {
                    selectedSoundType=0;
                    pendingSoundStream = getBaseContext().getResources().openRawResource(R.raw.blitz_bad_guys_2);
                    showSetDialog();
                    return false;
                }
            });
            button4.setOnLongClickListener(new View.OnLongClickListener() {
                public boolean onLongClick(View v) {
                    selectedSoundType=0;
                    pendingSoundStream = getBaseContext().getResources().openRawResource(R.raw.blitz_come_friend);
                    showSetDialog();
                    return false;
                }
            });
            button5.setOnLongClickListener(new View.OnLongClickListener() {
                public boolean onLongClick(View v) {
                    selectedSoundType=0;
                    pendingSoundStream = getBaseContext().getResources().openRawResource(R.raw.blitz_damned);
                    showSetDialog();
                    return false;
                }
            });
            button6.setOnLongClickListener(new View.OnLongClickListener() {
                public boolean onLongClick(View v) {
                    selectedSoundType=0;
                    pendingSoundStream = getBaseContext().getResources().openRawResource(R.raw.blitz_do_it_now);
                    showSetDialog();
                    return false;
                }
            });
            button7.setOnLongClickListener(new View.OnLongClickListener() {
                public boolean onLongClick(View v) {
                    selectedSoundType=0;
                    pendingSoundStream = getBaseContext().getResources().openRawResource(R.raw.blitz_dont_make);
                    showSetDialog();
                    return false;
                }
            });
            button8.setOnLongClickListener(new View.OnLongClickListener() {
                public boolean onLongClick(View v) {
                    selectedSoundType=0;
                    pendingSoundStream = getBaseContext().getResources().openRawResource(R.raw.blitz_dont_move_in_spot);
                    showSetDialog();
                    return false;
                }
            });
            button9.setOnLongClickListener(new View.OnLongClickListener() {
                public boolean onLongClick(View v) {
                    selectedSoundType=0;
                    pendingSoundStream = getBaseContext().getResources().openRawResource(R.raw.blitz_enaf_wait);
                    showSetDialog();
                    return false;
                }
            });
            button10.setOnLongClickListener(new View.OnLongClickListener() {
                public boolean onLongClick(View v) {
                    selectedSoundType=0;
                    pendingSoundStream = getBaseContext().getResources().openRawResource(R.raw.blitz_everything_will_fine);
                    showSetDialog();
                    return false;
                }
            });
            button11.setOnLongClickListener(new View.OnLongClickListener() {
                public boolean onLongClick(View v) {
                    selectedSoundType=0;
                    pendingSoundStream = getBaseContext().getResources().openRawResource(R.raw.blitz_follow_my_lead);
                    showSetDialog();
                    return false;
                }
            });
            button12.setOnLongClickListener(new View.OnLongClickListener() {
                public boolean onLongClick(View v) {
                    selectedSoundType=0;
                    pendingSoundStream = getBaseContext().getResources().openRawResource(R.raw.blitz_get_going);
                    showSetDialog();
                    return false;
                }
            });
            button13.setOnLongClickListener(new View.OnLongClickListener() {
                public boolean onLongClick(View v) {
                    selectedSoundType=0;
                    pendingSoundStream = getBaseContext().getResources().openRawResource(R.raw.blitz_good_point);
                    showSetDialog();
                    return false;
                }
            });
            button14.setOnLongClickListener(new View.OnLongClickListener() {
                public boolean onLongClick(View v) {
                    selectedSoundType=0;
                    pendingSoundStream = getBaseContext().getResources().openRawResource(R.raw.blitz_have_a_jobs);
                    showSetDialog();
                    return false;
                }
            });
            button15.setOnLongClickListener(new View.OnLongClickListener() {
                public boolean onLongClick(View v) {
                    selectedSoundType=0;
                    pendingSoundStream = getBaseContext().getResources().openRawResource(R.raw.blitz_hold_right_here);
                    showSetDialog();
                    return false;
                }
            });
            button16.setOnLongClickListener(new View.OnLongClickListener() {
                public boolean onLongClick(View v) {
                    selectedSoundType=0;
                    pendingSoundStream = getBaseContext().getResources().openRawResource(R.raw.blitz_i_see_to_hold);
                    showSetDialog();
                    return false;
                }
            });
            button17.setOnLongClickListener(new View.OnLongClickListener() {
                public boolean onLongClick(View v) {
                    selectedSoundType=0;
                    pendingSoundStream = getBaseContext().getResources().openRawResource(R.raw.blitz_ive_time);
                    showSetDialog();
                    return false;
                }
            });
            button18.setOnLongClickListener(new View.OnLongClickListener() {
                public boolean onLongClick(View v) {
                    selectedSoundType=0;
                    pendingSoundStream = getBaseContext().getResources().openRawResource(R.raw.blitz_keep_your_head);
                    showSetDialog();
                    return false;
                }
            });
            button19.setOnLongClickListener(new View.OnLongClickListener() {
                public boolean onLongClick(View v) {
                    selectedSoundType=0;
                    pendingSoundStream = getBaseContext().getResources().openRawResource(R.raw.blitz_lets_go);
                    showSetDialog();
                    return false;
                }
            });
            button20.setOnLongClickListener(new View.OnLongClickListener() {
                public boolean onLongClick(View v) {
                    selectedSoundType=0;
                    pendingSoundStream = getBaseContext().getResources().openRawResource(R.raw.blitz_lets_go_safe_soon);
                    showSetDialog();
                    return false;
                }
            });
            button21.setOnLongClickListener(new View.OnLongClickListener() {
                public boolean onLongClick(View v) {
                    selectedSoundType=0;
                    pendingSoundStream = getBaseContext().getResources().openRawResource(R.raw.blitz_lets_looked);
                    showSetDialog();
                    return false;
                }
            });
            button22.setOnLongClickListener(new View.OnLongClickListener() {
                public boolean onLongClick(View v) {
                    selectedSoundType=0;
                    pendingSoundStream = getBaseContext().getResources().openRawResource(R.raw.blitz_lets_out_from_here);
                    showSetDialog();
                    return false;
                }
            });
            button23.setOnLongClickListener(new View.OnLongClickListener() {
                public boolean onLongClick(View v) {
                    selectedSoundType=0;
                    pendingSoundStream = getBaseContext().getResources().openRawResource(R.raw.blitz_lets_pitch_to_up);
                    showSetDialog();
                    return false;
                }
            });
            button24.setOnLongClickListener(new View.OnLongClickListener() {
                public boolean onLongClick(View v) {
                    selectedSoundType=0;
                    pendingSoundStream = getBaseContext().getResources().openRawResource(R.raw.blitz_lets_see_you_that);
                    showSetDialog();
                    return false;
                }
            });
            button25.setOnLongClickListener(new View.OnLongClickListener() {
                public boolean onLongClick(View v) {
                    selectedSoundType=0;
                    pendingSoundStream = getBaseContext().getResources().openRawResource(R.raw.blitz_looks_you_can_use);
                    showSetDialog();
                    return false;
                }
            });
            button26.setOnLongClickListener(new View.OnLongClickListener() {
                public boolean onLongClick(View v) {
                    selectedSoundType=0;
                    pendingSoundStream = getBaseContext().getResources().openRawResource(R.raw.blitz_looks_you_spa_helic);
                    showSetDialog();
                    return false;
                }
            });
            button27.setOnLongClickListener(new View.OnLongClickListener() {
                public boolean onLongClick(View v) {
                    selectedSoundType=0;
                    pendingSoundStream = getBaseContext().getResources().openRawResource(R.raw.blitz_move_out);
                    showSetDialog();
                    return false;
                }
            });
            button28.setOnLongClickListener(new View.OnLongClickListener() {
                public boolean onLongClick(View v) {
                    selectedSoundType=0;
                    pendingSoundStream = getBaseContext().getResources().openRawResource(R.raw.blitz_move_quickly);
                    showSetDialog();
                    return false;
                }
            });
            button29.setOnLongClickListener(new View.OnLongClickListener() {
                public boolean onLongClick(View v) {
                    selectedSoundType=0;
                    pendingSoundStream = getBaseContext().getResources().openRawResource(R.raw.blitz_oh_good_waiting);
                    showSetDialog();
                    return false;
                }
            });
            button30.setOnLongClickListener(new View.OnLongClickListener() {
                public boolean onLongClick(View v) {
                    selectedSoundType=0;
                    pendingSoundStream = getBaseContext().getResources().openRawResource(R.raw.blitz_okey_move_out);
                    showSetDialog();
                    return false;
                }
            });
            button31.setOnLongClickListener(new View.OnLongClickListener() {
                public boolean onLongClick(View v) {
                    selectedSoundType=0;
                    pendingSoundStream = getBaseContext().getResources().openRawResource(R.raw.blitz_removing_out);
                    showSetDialog();
                    return false;
                }
            });
            button32.setOnLongClickListener(new View.OnLongClickListener() {
                public boolean onLongClick(View v) {
                    selectedSoundType=0;
                    pendingSoundStream = getBaseContext().getResources().openRawResource(R.raw.blitz_removing_out_ive);
                    showSetDialog();
                    return false;
                }
            });
            button33.setOnLongClickListener(new View.OnLongClickListener() {
                public boolean onLongClick(View v) {
                    selectedSoundType=0;
                    pendingSoundStream = getBaseContext().getResources().openRawResource(R.raw.blitz_run_now);
                    showSetDialog();
                    return false;
                }
            });
            button34.setOnLongClickListener(new View.OnLongClickListener() {
                public boolean onLongClick(View v) {
                    selectedSoundType=0;
                    pendingSoundStream = getBaseContext().getResources().openRawResource(R.raw.blitz_should_we_back_sugg);
                    showSetDialog();
                    return false;
                }
            });
            button35.setOnLongClickListener(new View.OnLongClickListener() {
                public boolean onLongClick(View v) {
                    selectedSoundType=0;
                    pendingSoundStream = getBaseContext().getResources().openRawResource(R.raw.blitz_stay_behind_me);
                    showSetDialog();
                    return false;
                }
            });
            button36.setOnLongClickListener(new View.OnLongClickListener() {
                public boolean onLongClick(View v) {
                    selectedSoundType=0;
                    pendingSoundStream = getBaseContext().getResources().openRawResource(R.raw.blitz_stay_here);
                    showSetDialog();
                    return false;
                }
            });
            button37.setOnLongClickListener(new View.OnLongClickListener() {
                public boolean onLongClick(View v) {
                    selectedSoundType=0;
                    pendingSoundStream = getBaseContext().getResources().openRawResource(R.raw.blitz_stay_right);
                    showSetDialog();
                    return false;
                }
            });
            button38.setOnLongClickListener(new View.OnLongClickListener() {
                public boolean onLongClick(View v) {
                    selectedSoundType=0;
                    pendingSoundStream = getBaseContext().getResources().openRawResource(R.raw.blitz_stay_where_you_are);
                    showSetDialog();
                    return false;
                }
            });
            button39.setOnLongClickListener(new View.OnLongClickListener() {
                public boolean onLongClick(View v) {
                    selectedSoundType=0;
                    pendingSoundStream = getBaseContext().getResources().openRawResource(R.raw.blitz_stick_to_spot);
                    showSetDialog();
                    return false;
                }
            });
            button40.setOnLongClickListener(new View.OnLongClickListener() {
                public boolean onLongClick(View v) {
                    selectedSoundType=0;
                    pendingSoundStream = getBaseContext().getResources().openRawResource(R.raw.blitz_stop_and_freeze);
                    showSetDialog();
                    return false;
                }
            });
            button41.setOnLongClickListener(new View.OnLongClickListener() {
                public boolean onLongClick(View v) {
                    selectedSoundType=0;
                    pendingSoundStream = getBaseContext().getResources().openRawResource(R.raw.blitz_the_any_knows_to);
                    showSetDialog();
                    return false;
                }
            });
            button42.setOnLongClickListener(new View.OnLongClickListener() {
                public boolean onLongClick(View v) {
                    selectedSoundType=0;
                    pendingSoundStream = getBaseContext().getResources().openRawResource(R.raw.blitz_time_for_just_me);
                    showSetDialog();
                    return false;
                }
            });
            button43.setOnLongClickListener(new View.OnLongClickListener() {
                public boolean onLongClick(View v) {
                    selectedSoundType=0;
                    pendingSoundStream = getBaseContext().getResources().openRawResource(R.raw.blitz_time_to_move);
                    showSetDialog();
                    return false;
                }
            });
            button44.setOnLongClickListener(new View.OnLongClickListener() {
                public boolean onLongClick(View v) {
                    selectedSoundType=0;
                    pendingSoundStream = getBaseContext().getResources().openRawResource(R.raw.blitz_we_musrt_hurry);
                    showSetDialog();
                    return false;
                }
            });
            button45.setOnLongClickListener(new View.OnLongClickListener() {
                public boolean onLongClick(View v) {
                    selectedSoundType=0;
                    pendingSoundStream = getBaseContext().getResources().openRawResource(R.raw.blitz_we_must_run);
                    showSetDialog();
                    return false;
                }
            });
            button46.setOnLongClickListener(new View.OnLongClickListener() {
                public boolean onLongClick(View v) {
                    selectedSoundType=0;
                    pendingSoundStream = getBaseContext().getResources().openRawResource(R.raw.blitz_we_need_move);
                    showSetDialog();
                    return false;
                }
            });
            button47.setOnLongClickListener(new View.OnLongClickListener() {
                public boolean onLongClick(View v) {
                    selectedSoundType=0;
                    pendingSoundStream = getBaseContext().getResources().openRawResource(R.raw.blitz_we_run);
                    showSetDialog();
                    return false;
                }
            });
            button48.setOnLongClickListener(new View.OnLongClickListener() {
                public boolean onLongClick(View v) {
                    selectedSoundType=0;
                    pendingSoundStream = getBaseContext().getResources().openRawResource(R.raw.blitz_you_might_need);
                    showSetDialog();
                    return false;
                }
            });
            // Last long-click listener, opening blitz_blitz to match button49's short click.
            button49.setOnLongClickListener(new View.OnLongClickListener() {
                public boolean onLongClick(View v) {
                    selectedSoundType=0;
                    pendingSoundStream = getBaseContext().getResources().openRawResource(R.raw.blitz_blitz);
                    showSetDialog();
                    return false;
                }
            });
    }

    /**
     * Shows a list of three targets. The item index maps to type index + 1, so tapping "Alarm"
     * (index 2) sets type 3 and calls setSound, which writes "r6sAlarm". If the dialog is
     * dismissed without a choice, setSound is not called, pendingSoundStream is left unread, and
     * selectedSoundType stays 0.
     */
    public void showSetDialog(){
        // Uses the AlertDialogCustom style resource for the dialog's look.
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogCustom);
        builder.setTitle("Set this sound as:");
        builder.setItems(new String[]{"Ringtone", "Notification", "Alarm"}, new DialogInterface.OnClickListener(){
            public void onClick(DialogInterface dialog, int index) {
                // Each case stores the type code before passing it to setSound, and setSound
                // resets it to 0 on the paths that reach its end. The default case only returns.
                switch(index){
                    case 0:
                        selectedSoundType = 1;
                        setSound(selectedSoundType,pendingSoundStream);
                        break;
                    case 1:
                        selectedSoundType = 2;
                        setSound(selectedSoundType, pendingSoundStream);
                        break;
                    case 2:
                        selectedSoundType = 3;
                        setSound(selectedSoundType, pendingSoundStream);
                        break;
                    default:
                        return;
                }
            }
        });
        // Builds and shows the dialog. The item listener then runs on the UI thread, so setSound's
        // file and MediaStore work also runs there.
        builder.create().show();
    }

    /**
     * Order matters here. The buttons are bound before setClickListeners, and soundPool is created
     * before startSoundLoading, because loadSounds returns early on a null pool. Listeners are
     * attached while loading may still be in progress.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_blitz_pg);
        Toolbar mToolBar= (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);
        // Made visible here and hidden by the timer once soundsLoaded is true.
        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        progressBar.setVisibility(View.VISIBLE);
        // Each findViewById result is cast to Button. The 49 ids must exist in activity_blitz_pg,
        // because setClickListeners calls methods on every field.
        button1=(Button)findViewById(R.id.button1);
        button2=(Button)findViewById(R.id.button2);
        button3=(Button)findViewById(R.id.button3);
        button4=(Button)findViewById(R.id.button4);
        button5=(Button)findViewById(R.id.button5);
        button6=(Button)findViewById(R.id.button6);
        button7=(Button)findViewById(R.id.button7);
        button8=(Button)findViewById(R.id.button8);
        button9=(Button)findViewById(R.id.button9);
        button10=(Button)findViewById(R.id.button10);
        button11=(Button)findViewById(R.id.button11);
        button12=(Button)findViewById(R.id.button12);
        button13=(Button)findViewById(R.id.button13);
        button14=(Button)findViewById(R.id.button14);
        button15=(Button)findViewById(R.id.button15);
        button16=(Button)findViewById(R.id.button16);
        button17=(Button)findViewById(R.id.button17);
        button18=(Button)findViewById(R.id.button18);
        button19=(Button)findViewById(R.id.button19);
        button20=(Button)findViewById(R.id.button20);
        button21=(Button)findViewById(R.id.button21);
        button22=(Button)findViewById(R.id.button22);
        button23=(Button)findViewById(R.id.button23);
        button24=(Button)findViewById(R.id.button24);
        button25=(Button)findViewById(R.id.button25);
        button26=(Button)findViewById(R.id.button26);
        button27=(Button)findViewById(R.id.button27);
        button28=(Button)findViewById(R.id.button28);
        button29=(Button)findViewById(R.id.button29);
        button30=(Button)findViewById(R.id.button30);
        button31=(Button)findViewById(R.id.button31);
        button32=(Button)findViewById(R.id.button32);
        button33=(Button)findViewById(R.id.button33);
        button34=(Button)findViewById(R.id.button34);
        button35=(Button)findViewById(R.id.button35);
        button36=(Button)findViewById(R.id.button36);
        button37=(Button)findViewById(R.id.button37);
        button38=(Button)findViewById(R.id.button38);
        button39=(Button)findViewById(R.id.button39);
        button40=(Button)findViewById(R.id.button40);
        button41=(Button)findViewById(R.id.button41);
        button42=(Button)findViewById(R.id.button42);
        button43=(Button)findViewById(R.id.button43);
        button44=(Button)findViewById(R.id.button44);
        button45=(Button)findViewById(R.id.button45);
        button46=(Button)findViewById(R.id.button46);
        button47=(Button)findViewById(R.id.button47);
        button48=(Button)findViewById(R.id.button48);
        button49=(Button)findViewById(R.id.button49);
        // Arguments are maxStreams 1, the music audio stream, and srcQuality 0.
        soundPool = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
        // Starts the loader thread. It reads this.soundPool, which was assigned on the line above.
        startSoundLoading();
        // Attached right away, so taps work as soon as the layout is shown, even while IDs are
        // still being assigned.
        setClickListeners();
        // Hides the progress bar once the background loader has finished
        new CountDownTimer(30000, 1000) {
            // Checks the flag once per second for up to 30000 ms, or about 30 ticks. When loading
            // finishes quickly, the bar disappears at the first tick after that. Later ticks set
            // GONE again, which changes nothing.
            public void onTick(long millisUntilFinished) {
                if (soundsLoaded) {
                    progressBar.setVisibility(View.GONE);
                }
            }
            public void onFinish() {

            }
        }.start();
    }

    /**
     * Frees the pool, then clears the field so a loadSounds call that has not yet copied the field
     * sees null and returns.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // release frees the pool's native resources. Any sound ID stored in the fields no longer
        // refers to a loaded clip after this.
        soundPool.release();
        soundPool = null;
    }
}
