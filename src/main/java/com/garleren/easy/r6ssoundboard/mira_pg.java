/*
 * Runs a soundboard screen of 48 buttons, each tied to one raw audio clip. onCreate finds the
 * buttons, creates a one-stream SoundPool, starts a background thread that loads every clip into
 * it, and binds the listeners. A tap plays the clip. A long press opens the clip's raw stream and
 * shows a three-item dialog, and the chosen item leads setAsSound to copy the bytes to external
 * storage, register them with MediaStore and make them the device's default ringtone, notification
 * or alarm. The loader thread and onDestroy share soundsLoaded and destroyed under the activity's
 * lock, so whichever side finishes last releases the pool.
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
 * Holds its state in fields shared by the lifecycle methods, the loader thread and the listeners,
 * so each field's writer and readers are noted where it is declared.
 */
public class mira_pg extends AppCompatActivity {
    /**
     * Created in onCreate with a maximum of one stream, so at most one clip is active at a time.
     * It is filled by loadSounds on the background thread and set to null once released.
     */
    private SoundPool soundPool;

    /**
     * Each of these 48 ids is written by loadSounds from the return value of soundPool.load. Until
     * that assignment runs, the field holds Java's default 0, and a tap in that window passes 0 to
     * playSound.
     */
    public int dontMoveAMuscleSoundId;
    public int dontWantFinishSoundId;
    public int enjoyTheViewSoundId;
    public int getCrackingSoundId;
    public int getReadySoundId;
    public int getYourAssesReadySoundId;
    public int getYourAssesReady2SoundId;
    public int giveThemHellSoundId;
    public int homeImprovementSoundId;
    public int hostageSoundId;
    public int iGotThisSoundId;
    public int illBeWatchingYouSoundId;
    public int interestingSoundId;
    public int kickAssSoundId;
    public int letMeHaveALookSoundId;
    public int letsRollSoundId;
    public int allSetSoundId;
    public int letsSeeWhatYouUpToSoundId;
    public int letsTakeAPickSoundId;
    public int lightsOutSoundId;
    public int loveThanYouSoundId;
    public int madeOfSoundId;
    public int mirrorOnTheWallSoundId;
    public int momentSoundId;
    public int myEyesOnYouSoundId;
    public int myEyesOnYou2SoundId;
    public int newAttitudeSoundId;
    public int alwaysWinSoundId;
    public int notWaitingForYouSoundId;
    public int nowYouSeeMeSoundId;
    public int peekABooSoundId;
    public int prettyFacesSoundId;
    public int runSoundId;
    public int spanishShittalkSoundId;
    public int spanishShittalk2SoundId;
    public int stayHereSoundId;
    public int takingItDownSoundId;
    public int takingThemOutSoundId;
    public int boomSoundId;
    public int timeToRedecorateSoundId;
    public int timeToTurnSoundId;
    public int waitForItSoundId;
    public int watchThisSoundId;
    public int weCanSeeEverythingSoundId;
    public int whoIsTheBestSoundId;
    public int winSomeSoundId;
    public int brokenWindowSoundId;
    public int windowSoundId;

    /**
     * Assigned in onCreate from the ids button1 to button48. bindSoundButtons dereferences every
     * one of them, so it must run after those lookups.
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
    private Button soundButton46;
    private Button soundButton47;
    private Button soundButton48;

    /**
     * Made visible in onCreate and hidden by the countdown timer on the first tick that sees
     * soundsLoaded set.
     */
    ProgressBar progressBar;

    /**
     * Wraps loadSounds so that the 48 load calls run on the thread made by startLoadingThread
     * rather than blocking the UI thread during onCreate.
     */
    private Runnable loadSoundsTask = new Runnable()
    {
        public void run()
        {
            // Runs on the background thread, so everything loadSounds touches is shared with the
            // UI thread.
            loadSounds();
        }
    };

    /**
     * Set to true by loadSounds under the activity lock after its last load call, and checked by
     * onDestroy under the same lock to decide which side releases the pool.
     */
    boolean soundsLoaded = false;

    /**
     * Set by onDestroy. Guarded by this activity's lock together with soundsLoaded.
     */
    private boolean destroyed = false;

    /**
     * Starts one new thread per call. onCreate calls it once, after soundPool exists, because
     * loadSounds uses the pool immediately.
     */
    private void startLoadingThread()
    {
        // Passing a null group places the thread in the calling thread's group, and the name
        // labels it in thread dumps.
        Thread bgThread = new Thread(null, loadSoundsTask, "Background");
        bgThread.start();
    }

    /**
     * Opened by a long-press listener and handed by the dialog to setAsSound, which reads and
     * closes it. Each long press replaces the reference with a fresh stream for that button's
     * clip.
     */
    InputStream soundStream;
    /**
     * Encodes the target: 1 ringtone, 2 notification, 3 alarm, 0 none chosen yet. Long presses and
     * the end of setAsSound set it back to 0.
     */
    int ringtoneType = 0;

    /**
     * Copies one clip to a fixed file for the chosen type, replaces that file's MediaStore row,
     * and sets the new row as the system default. Every step reports its outcome with a toast. The
     * ringtoneType argument shadows the field of the same name, which is reset only at the end.
     */
    public void setAsSound(int ringtoneType, InputStream ringtoneSound){

        // Without storage write permission the stream is left unread and the call returns early,
        // skipping the reset of the field at the end.
        if(ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            Toast toast = Toast.makeText(getApplicationContext(), "To set sound, app needs permission to manage device storage!", Toast.LENGTH_LONG);
            int toastGravity = toast.getGravity();
            toast.show();
            return;
        }

        byte[] buffer = null;
        try {
            // Sizes the buffer from available() and fills it with a single read. The stream is
            // closed here, so each stream serves only one save.
            buffer = new byte[ringtoneSound.available()];
            ringtoneSound.read(buffer);
            ringtoneSound.close();
        } catch (IOException e){ }

        // Every saved clip goes into one folder under the external storage root.
        String outPath = Environment.getExternalStorageDirectory().getPath() + "/media/audio/";
        String outFile = "";

        // Names the file after the type, so each type has one slot. For example, type 2 writes
        // ".../media/audio/r6sNotification", and a later notification choice overwrites it.
        if(ringtoneType == 1) outFile = "r6sRingtone";
        else if(ringtoneType == 2) outFile = "r6sNotification";
        else if(ringtoneType == 3) outFile = "r6sAlarm";
        else outFile = "r6s";

        // Creates the whole folder chain on first use, so the FileOutputStream below can open its
        // path.
        if(!new File(outPath).exists()) new File(outPath).mkdirs();

        try {
            // Any IOException while opening, writing or closing shows a toast and returns before
            // the MediaStore step and the final reset.
            FileOutputStream saveSound = new FileOutputStream(outPath + outFile);
            saveSound.write(buffer);
            saveSound.flush();
            saveSound.close();
        } catch (IOException e){
            Toast.makeText(getApplicationContext(), "Could not save sound!", Toast.LENGTH_LONG).show();
            return;
        }

        // The same path string built for the write is reused for the MediaStore row, so the row
        // points at the file just written.
        String path = outPath + outFile;

        File k = new File(path);

        if (path != null)
        {
            // Describes the new audio row. The title depends on the type, while the four IS_ flags
            // are set to true for every type.
            ContentValues values = new ContentValues();
            // The DATA column holds the absolute path, and the delete below matches on this same
            // value.
            values.put(MediaStore.MediaColumns.DATA, k.getAbsolutePath());

            if(ringtoneType == 1) values.put(MediaStore.MediaColumns.TITLE, "r6sRingtone");
            else if(ringtoneType == 2) values.put(MediaStore.MediaColumns.TITLE, "r6sNotification");
            else if(ringtoneType == 3) values.put(MediaStore.MediaColumns.TITLE, "r6sAlarm");

            // Declares the saved bytes as mp3 whatever the raw resource holds, because the file is
            // a byte-for-byte copy.
            values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");
            // The size is read from the file after the write has finished, so it matches the bytes
            // just written.
            values.put(MediaStore.MediaColumns.SIZE, k.length());
            // Tags the row with the app's name string resource as its artist.
            values.put(MediaStore.Audio.Media.ARTIST, getString(R.string.app_name));
            values.put(MediaStore.Audio.Media.IS_RINGTONE, true);
            values.put(MediaStore.Audio.Media.IS_NOTIFICATION, true);
            values.put(MediaStore.Audio.Media.IS_ALARM, true);
            values.put(MediaStore.Audio.Media.IS_MUSIC, true);


            // Picks the MediaStore audio table that matches the volume the path lives on.
            Uri contentUri = MediaStore.Audio.Media.getContentUriForPath(k.getAbsolutePath());


            // Removes any earlier row with the same path first, so saving the same type again
            // leaves one row for the slot instead of adding another.
            getContentResolver().delete(contentUri, MediaStore.MediaColumns.DATA + "=\"" + k.getAbsolutePath() + "\"", null);
            // A null result means the insert failed. soundSet then starts as false and no success
            // toast is shown, though the default-setting attempt below still runs with that null
            // value.
            Uri newUri = getContentResolver().insert(contentUri, values);
            boolean soundSet = newUri != null;

            // Changing a default sound needs permission to write system settings. For each
            // type, any failure here is reported with that message instead of ending the call.
            if(ringtoneType == 1) {
                try {
                    // Points the system default ringtone at the row just inserted.
                    RingtoneManager.setActualDefaultRingtoneUri(this, RingtoneManager.TYPE_RINGTONE, newUri);
                }catch(Throwable ex){
                    soundSet = false;
                    Toast.makeText(getApplicationContext(), "To set sound, app needs permission to manage system settings!", Toast.LENGTH_LONG).show();
                }
            }
            else if(ringtoneType == 2) {
                try {
                    // Same step for the default notification sound.
                    RingtoneManager.setActualDefaultRingtoneUri(this, RingtoneManager.TYPE_NOTIFICATION, newUri);
                }catch(Throwable ex){
                    soundSet = false;
                    Toast.makeText(getApplicationContext(), "To set sound, app needs permission to manage system settings!", Toast.LENGTH_LONG).show();
                }
            }
            else if(ringtoneType == 3) {
                try {
                    // Same step for the default alarm sound.
                    RingtoneManager.setActualDefaultRingtoneUri(this, RingtoneManager.TYPE_ALARM, newUri);
                }catch(Throwable ex){
                    soundSet = false;
                    Toast.makeText(getApplicationContext(), "To set sound, app needs permission to manage system settings!", Toast.LENGTH_LONG).show();
                }
            }

            // Success is reported only when the insert returned a URI and the default setter for
            // the chosen type did not throw.
            if (soundSet) {
                Toast.makeText(getApplicationContext(), "Sound set successfully!", Toast.LENGTH_SHORT).show();
            }
        }

        // Clears the field so that the next long press starts from "no type chosen".
        this.ringtoneType = 0;
    }

    /**
     * Plays the clip once at full left and right volume, with priority 0, no loop (0) and normal
     * rate (1.0). It reads soundPool at call time.
     */
    public void playSound(int soundId)
    {
        soundPool.play(soundId, 1, 1, 0, 0, 1);
    }

    /**
     * Issues one load per raw clip and stores each returned id in its field. SoundPool returns the
     * id at once and decodes in the background, so setting soundsLoaded at the end marks that
     * every load was issued, not that every clip has finished decoding.
     */
    public void loadSounds()
    {
        // Loads run alphabetically by resource name, except that the two window clips come last.
        // This order matches the button numbering in bindSoundButtons.
        allSetSoundId = soundPool.load(this, R.raw.mira_all_set, 1);
        alwaysWinSoundId =soundPool.load(this, R.raw.mira_always_win, 1);
        boomSoundId = soundPool.load (this, R.raw.mira_boom, 1);
        dontMoveAMuscleSoundId = soundPool.load (this, R.raw.mira_dont_move_a_muscle, 1);
        dontWantFinishSoundId = soundPool.load (this, R.raw.mira_dont_want_finish, 1);
        enjoyTheViewSoundId = soundPool.load (this, R.raw.mira_enjoy_the_view, 1);
        getCrackingSoundId = soundPool.load (this, R.raw.mira_get_cracking, 1);
        getReadySoundId = soundPool.load (this, R.raw.mira_get_ready, 1);
        getYourAssesReadySoundId = soundPool.load (this, R.raw.mira_get_your_asses_ready, 1);
        getYourAssesReady2SoundId = soundPool.load (this, R.raw.mira_get_your_asses_ready2, 1);
        giveThemHellSoundId = soundPool.load (this, R.raw.mira_give_them_hell, 1);
        homeImprovementSoundId = soundPool.load (this, R.raw.mira_home_improvement, 1);
        hostageSoundId = soundPool.load (this, R.raw.mira_hostage, 1);
        iGotThisSoundId = soundPool.load (this, R.raw.mira_i_got_this, 1);
        illBeWatchingYouSoundId = soundPool.load (this, R.raw.mira_ill_be_watching_you, 1);
        interestingSoundId = soundPool.load (this, R.raw.mira_interesting, 1);
        kickAssSoundId = soundPool.load (this, R.raw.mira_kick_ass, 1);
        letMeHaveALookSoundId = soundPool.load (this, R.raw.mira_let_me_have_a_look, 1);
        letsRollSoundId = soundPool.load (this, R.raw.mira_lets_roll, 1);
        letsSeeWhatYouUpToSoundId = soundPool.load (this, R.raw.mira_lets_see_what_you_up_to, 1);
        letsTakeAPickSoundId = soundPool.load (this, R.raw.mira_lets_take_a_pick, 1);
        lightsOutSoundId = soundPool.load (this, R.raw.mira_lights_out, 1);
        loveThanYouSoundId = soundPool.load (this, R.raw.mira_love_than_you, 1);
        madeOfSoundId = soundPool.load (this, R.raw.mira_made_of, 1);
        mirrorOnTheWallSoundId = soundPool.load (this, R.raw.mira_mirror_on_the_wall, 1);
        momentSoundId = soundPool.load (this, R.raw.mira_moment, 1);
        myEyesOnYouSoundId = soundPool.load (this, R.raw.mira_my_eyes_on_you, 1);
        myEyesOnYou2SoundId = soundPool.load (this, R.raw.mira_my_eyes_on_you2, 1);
        newAttitudeSoundId = soundPool.load (this, R.raw.mira_new_attitude, 1);
        notWaitingForYouSoundId = soundPool.load (this, R.raw.mira_not_waiting_for_you, 1);
        nowYouSeeMeSoundId = soundPool.load (this, R.raw.mira_now_you_see_me, 1);
        peekABooSoundId = soundPool.load (this, R.raw.mira_peek_a_boo, 1);
        prettyFacesSoundId = soundPool.load (this, R.raw.mira_pretty_faces, 1);
        runSoundId = soundPool.load (this, R.raw.mira_run, 1);
        spanishShittalkSoundId = soundPool.load (this, R.raw.mira_spanish_shittalk, 1);
        spanishShittalk2SoundId = soundPool.load (this, R.raw.mira_spanish_shittalk2, 1);
        stayHereSoundId = soundPool.load (this, R.raw.mira_stay_here, 1);
        takingItDownSoundId = soundPool.load (this, R.raw.mira_taking_it_dowm, 1);
        takingThemOutSoundId = soundPool.load (this, R.raw.mira_taking_them_out, 1);
        timeToRedecorateSoundId = soundPool.load (this, R.raw.mira_time_to_redecorate, 1);
        timeToTurnSoundId = soundPool.load (this, R.raw.mira_time_to_turn, 1);
        waitForItSoundId = soundPool.load (this, R.raw.mira_wait_for_it, 1);
        watchThisSoundId = soundPool.load (this, R.raw.mira_watch_this, 1);
        weCanSeeEverythingSoundId = soundPool.load (this, R.raw.mira_we_can_see_everything, 1);
        whoIsTheBestSoundId = soundPool.load (this, R.raw.mira_who_is_the_best, 1);
        winSomeSoundId = soundPool.load (this, R.raw.mira_win_some, 1);
        brokenWindowSoundId = soundPool.load (this, R.raw.mira_broken_window, 1);
        windowSoundId = soundPool.load (this, R.raw.mira_window, 1);

        // Setting the flag and checking destroyed inside one lock shared with onDestroy means
        // exactly one of the two release paths runs. If onDestroy came first, it returned early
        // and the release falls to this block.
        synchronized (this) {
            soundsLoaded = true;
            // The activity was destroyed while loading; the pool is released here instead.
            if (destroyed) {
                soundPool.release();
                soundPool = null;
            }
        }
    }

    /**
     * Gives every button a tap listener that plays its clip and a long-press listener that offers
     * the same clip as a system sound. The button number and the clip are paired by hand, for
     * example button3 with boomSoundId and R.raw.mira_boom.
     */
    public void bindSoundButtons()
    {
        soundButton1.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                // Reads the id field when the tap happens, not when the listener is bound, so ids
                // that loadSounds assigns after binding still reach playSound.
                mira_pg.this.playSound(allSetSoundId);
            }
        });
        soundButton2.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                // Button2 pairs with alwaysWinSoundId, following the same alphabetical order as
                // the load calls.
                mira_pg.this.playSound(alwaysWinSoundId);
            }
        });
        soundButton3.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                mira_pg.this.playSound(boomSoundId);
            }
        });
        soundButton4.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                mira_pg.this.playSound(dontMoveAMuscleSoundId);
            }
        });
        soundButton5.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                mira_pg.this.playSound(dontWantFinishSoundId);
            }
        });
        soundButton6.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                mira_pg.this.playSound(enjoyTheViewSoundId);
            }
        });
        soundButton7.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                mira_pg.this.playSound(getCrackingSoundId);
            }
        });
        soundButton8.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                mira_pg.this.playSound(getReadySoundId);
            }
        });
        soundButton9.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                mira_pg.this.playSound(getYourAssesReadySoundId);
            }
        });
        soundButton10.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                mira_pg.this.playSound(getYourAssesReady2SoundId);
            }
        });
        soundButton11.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                mira_pg.this.playSound(giveThemHellSoundId);
            }
        });
        soundButton12.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                mira_pg.this.playSound(homeImprovementSoundId);
            }
        });
        soundButton13.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                mira_pg.this.playSound(hostageSoundId);
            }
        });
        soundButton14.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                mira_pg.this.playSound(iGotThisSoundId);
            }
        });
        soundButton15.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                mira_pg.this.playSound(illBeWatchingYouSoundId);
            }
        });
        soundButton16.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                mira_pg.this.playSound(interestingSoundId);
            }
        });
        soundButton17.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                mira_pg.this.playSound(kickAssSoundId);
            }
        });
        soundButton18.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                mira_pg.this.playSound(letMeHaveALookSoundId);
            }
        });
        soundButton19.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                mira_pg.this.playSound(letsRollSoundId);
            }
        });
        soundButton20.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                mira_pg.this.playSound(letsSeeWhatYouUpToSoundId);
            }
        });
        soundButton21.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                mira_pg.this.playSound(letsTakeAPickSoundId);
            }
        });
        soundButton22.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                mira_pg.this.playSound(lightsOutSoundId);
            }
        });
        soundButton23.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                mira_pg.this.playSound(loveThanYouSoundId);
            }
        });
        soundButton24.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                mira_pg.this.playSound(madeOfSoundId);
            }
        });
        soundButton25.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                mira_pg.this.playSound(mirrorOnTheWallSoundId);
            }
        });
        soundButton26.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                mira_pg.this.playSound(momentSoundId);
            }
        });
        soundButton27.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                mira_pg.this.playSound(myEyesOnYouSoundId);
            }
        });
        soundButton28.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                mira_pg.this.playSound(myEyesOnYou2SoundId);
            }
        });
        soundButton29.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                mira_pg.this.playSound(newAttitudeSoundId);
            }
        });
        soundButton30.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                mira_pg.this.playSound(notWaitingForYouSoundId);
            }
        });
        soundButton31.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                mira_pg.this.playSound(nowYouSeeMeSoundId);
            }
        });
        soundButton32.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                mira_pg.this.playSound(peekABooSoundId);
            }
        });
        soundButton33.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                mira_pg.this.playSound(prettyFacesSoundId);
            }
        });
        soundButton34.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                mira_pg.this.playSound(runSoundId);
            }
        });
        soundButton35.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                mira_pg.this.playSound(spanishShittalkSoundId);
            }
        });
        soundButton36.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                mira_pg.this.playSound(spanishShittalk2SoundId);
            }
        });
        soundButton37.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                mira_pg.this.playSound(stayHereSoundId);
            }
        });
        soundButton38.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                mira_pg.this.playSound(takingItDownSoundId);
            }
        });
        soundButton39.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                mira_pg.this.playSound(takingThemOutSoundId);
            }
        });
        soundButton40.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                mira_pg.this.playSound(timeToRedecorateSoundId);
            }
        });
        soundButton41.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                mira_pg.this.playSound(timeToTurnSoundId);
            }
        });
        soundButton42.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                mira_pg.this.playSound(waitForItSoundId);
            }
        });
        soundButton43.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                mira_pg.this.playSound(watchThisSoundId);
            }
        });
        soundButton44.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                mira_pg.this.playSound(weCanSeeEverythingSoundId);
            }
        });
        soundButton45.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                mira_pg.this.playSound(whoIsTheBestSoundId);
            }
        });
        soundButton46.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                mira_pg.this.playSound(winSomeSoundId);
            }
        });
        soundButton47.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                mira_pg.this.playSound(brokenWindowSoundId);
            }
        });
        // Last of the 48 tap bindings. Button48 pairs with the last clip loaded.
        soundButton48.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                mira_pg.this.playSound(windowSoundId);
            }
        });

        // Resets the type, opens the clip's raw resource as a fresh stream and shows the chooser.
        // Returning false leaves the long press unhandled, so lifting the finger also delivers the
        // tap and plays the clip.
        soundButton1.setOnLongClickListener(new View.OnLongClickListener() {
            public boolean onLongClick(View v) {
                ringtoneType = 0;
                // The stream is stored in the shared field rather than passed along, because the
                // dialog's listener reads it later when an item is picked.
                soundStream = getBaseContext().getResources().openRawResource(R.raw.mira_all_set);
                showSetAsDialog();
                return false;
            }
        });

        // Same pattern for button2. Each long-press listener must open the same resource its tap
        // listener plays, or the saved sound will differ from the one heard.
        soundButton2.setOnLongClickListener(new View.OnLongClickListener() {
            public boolean onLongClick(View v) {
                ringtoneType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.mira_always_win);
                showSetAsDialog();
                return false;
            }
        });

        soundButton3.setOnLongClickListener(new View.OnLongClickListener() {
            public boolean onLongClick(View v) {
                ringtoneType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.mira_boom);
                showSetAsDialog();
                return false;
            }
        });

        soundButton4.setOnLongClickListener(new View.OnLongClickListener() {
            public boolean onLongClick(View v) {
                ringtoneType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.mira_dont_move_a_muscle);
                showSetAsDialog();
                return false;
            }
        });

        soundButton5.setOnLongClickListener(new View.OnLongClickListener() {
            public boolean onLongClick(View v) {
                ringtoneType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.mira_dont_want_finish);
                showSetAsDialog();
                return false;
            }
        });

        soundButton6.setOnLongClickListener(new View.OnLongClickListener() {
            public boolean onLongClick(View v) {
                ringtoneType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.mira_enjoy_the_view);
                showSetAsDialog();
                return false;
            }
        });

        soundButton7.setOnLongClickListener(new View.OnLongClickListener() {
            public boolean onLongClick(View v) {
                ringtoneType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.mira_get_cracking);
                showSetAsDialog();
                return false;
            }
        });

        soundButton8.setOnLongClickListener(new View.OnLongClickListener() {
            public boolean onLongClick(View v) {
                ringtoneType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.mira_get_ready);
                showSetAsDialog();
                return false;
            }
        });

        soundButton9.setOnLongClickListener(new View.OnLongClickListener() {
            public boolean onLongClick(View v) {
                ringtoneType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.mira_get_your_asses_ready);
                showSetAsDialog();
                return false;
            }
        });

        soundButton10.setOnLongClickListener(new View.OnLongClickListener() {
            public boolean onLongClick(View v) {
                ringtoneType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.mira_get_your_asses_ready2);
                showSetAsDialog();
                return false;
            }
        });

        soundButton11.setOnLongClickListener(new View.OnLongClickListener() {
            public boolean onLongClick(View v) {
                ringtoneType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.mira_give_them_hell);
                showSetAsDialog();
                return false;
            }
        });

        soundButton12.setOnLongClickListener(new View.OnLongClickListener() {
            public boolean onLongClick(View v) {
                ringtoneType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.mira_home_improvement);
                showSetAsDialog();
                return false;
            }
        });

        soundButton13.setOnLongClickListener(new View.OnLongClickListener() {
            public boolean onLongClick(View v) {
                ringtoneType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.mira_hostage);
                showSetAsDialog();
                return false;
            }
        });

        soundButton14.setOnLongClickListener(new View.OnLongClickListener() {
            public boolean onLongClick(View v) {
                ringtoneType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.mira_i_got_this);
                showSetAsDialog();
                return false;
            }
        });

        soundButton15.setOnLongClickListener(new View.OnLongClickListener() {
            public boolean onLongClick(View v) {
                ringtoneType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.mira_ill_be_watching_you);
                showSetAsDialog();
                return false;
            }
        });

        soundButton16.setOnLongClickListener(new View.OnLongClickListener() {
            public boolean onLongClick(View v) {
                ringtoneType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.mira_interesting);
                showSetAsDialog();
                return false;
            }
        });

        soundButton17.setOnLongClickListener(new View.OnLongClickListener() {
            public boolean onLongClick(View v) {
                ringtoneType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.mira_kick_ass);
                showSetAsDialog();
                return false;
            }
        });

        soundButton18.setOnLongClickListener(new View.OnLongClickListener() {
            public boolean onLongClick(View v) {
                ringtoneType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.mira_let_me_have_a_look);
                showSetAsDialog();
                return false;
            }
        });

        soundButton19.setOnLongClickListener(new View.OnLongClickListener() {
            public boolean onLongClick(View v) {
                ringtoneType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.mira_lets_roll);
                showSetAsDialog();
                return false;
            }
        });

        soundButton20.setOnLongClickListener(new View.OnLongClickListener() {
            public boolean onLongClick(View v) {
                ringtoneType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.mira_lets_see_what_you_up_to);
                showSetAsDialog();
                return false;
            }
        });

        soundButton21.setOnLongClickListener(new View.OnLongClickListener() {
            public boolean onLongClick(View v) {
                ringtoneType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.mira_lets_take_a_pick);
                showSetAsDialog();
                return false;
            }
        });

        soundButton22.setOnLongClickListener(new View.OnLongClickListener() {
            public boolean onLongClick(View v) {
                ringtoneType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.mira_lights_out);
                showSetAsDialog();
                return false;
            }
        });

        soundButton23.setOnLongClickListener(new View.OnLongClickListener() {
            public boolean onLongClick(View v) {
                ringtoneType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.mira_love_than_you);
                showSetAsDialog();
                return false;
            }
        });

        soundButton24.setOnLongClickListener(new View.OnLongClickListener() {
            public boolean onLongClick(View v) {
                ringtoneType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.mira_made_of);
                showSetAsDialog();
                return false;
            }
        });

        soundButton25.setOnLongClickListener(new View.OnLongClickListener() {
            public boolean onLongClick(View v) {
                ringtoneType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.mira_mirror_on_the_wall);
                showSetAsDialog();
                return false;
            }
        });

        soundButton26.setOnLongClickListener(new View.OnLongClickListener() {
            public boolean onLongClick(View v) {
                ringtoneType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.mira_moment);
                showSetAsDialog();
                return false;
            }
        });

        soundButton27.setOnLongClickListener(new View.OnLongClickListener() {
            public boolean onLongClick(View v) {
                ringtoneType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.mira_my_eyes_on_you);
                showSetAsDialog();
                return false;
            }
        });

        soundButton28.setOnLongClickListener(new View.OnLongClickListener() {
            public boolean onLongClick(View v) {
                ringtoneType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.mira_my_eyes_on_you2);
                showSetAsDialog();
                return false;
            }
        });

        soundButton29.setOnLongClickListener(new View.OnLongClickListener() {
            public boolean onLongClick(View v) {
                ringtoneType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.mira_new_attitude);
                showSetAsDialog();
                return false;
            }
        });

        soundButton30.setOnLongClickListener(new View.OnLongClickListener() {
            public boolean onLongClick(View v) {
                ringtoneType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.mira_not_waiting_for_you);
                showSetAsDialog();
                return false;
            }
        });

        soundButton31.setOnLongClickListener(new View.OnLongClickListener() {
            public boolean onLongClick(View v) {
                ringtoneType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.mira_now_you_see_me);
                showSetAsDialog();
                return false;
            }
        });

        soundButton32.setOnLongClickListener(new View.OnLongClickListener() {
            public boolean onLongClick(View v) {
                ringtoneType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.mira_peek_a_boo);
                showSetAsDialog();
                return false;
            }
        });

        soundButton33.setOnLongClickListener(new View.OnLongClickListener() {
            public boolean onLongClick(View v) {
                ringtoneType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.mira_pretty_faces);
                showSetAsDialog();
                return false;
            }
        });

        soundButton34.setOnLongClickListener(new View.OnLongClickListener() {
            public boolean onLongClick(View v) {
                ringtoneType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.mira_run);
                showSetAsDialog();
                return false;
            }
        });

        soundButton35.setOnLongClickListener(new View.OnLongClickListener() {
            public boolean onLongClick(View v) {
                ringtoneType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.mira_spanish_shittalk);
                showSetAsDialog();
                return false;
            }
        });

        soundButton36.setOnLongClickListener(new View.OnLongClickListener() {
            public boolean onLongClick(View v) {
                ringtoneType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.mira_spanish_shittalk2);
                showSetAsDialog();
                return false;
            }
        });

        soundButton37.setOnLongClickListener(new View.OnLongClickListener() {
            public boolean onLongClick(View v) {
                ringtoneType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.mira_stay_here);
                showSetAsDialog();
                return false;
            }
        });

        soundButton38.setOnLongClickListener(new View.OnLongClickListener() {
            public boolean onLongClick(View v) {
                ringtoneType = 0;
                // The resource name is spelled exactly as in the load call for
                // takingItDownSoundId, so this button saves the clip it plays.
                soundStream = getBaseContext().getResources().openRawResource(R.raw.mira_taking_it_dowm);
                showSetAsDialog();
                return false;
            }
        });

        soundButton39.setOnLongClickListener(new View.OnLongClickListener() {
            public boolean onLongClick(View v) {
                ringtoneType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.mira_taking_them_out);
                showSetAsDialog();
                return false;
            }
        });

        soundButton40.setOnLongClickListener(new View.OnLongClickListener() {
            public boolean onLongClick(View v) {
                ringtoneType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.mira_time_to_redecorate);
                showSetAsDialog();
                return false;
            }
        });

        soundButton41.setOnLongClickListener(new View.OnLongClickListener() {
            public boolean onLongClick(View v) {
                ringtoneType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.mira_time_to_turn);
                showSetAsDialog();
                return false;
            }
        });

        soundButton42.setOnLongClickListener(new View.OnLongClickListener() {
            public boolean onLongClick(View v) {
                ringtoneType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.mira_wait_for_it);
                showSetAsDialog();
                return false;
            }
        });

        soundButton43.setOnLongClickListener(new View.OnLongClickListener() {
            public boolean onLongClick(View v) {
                ringtoneType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.mira_watch_this);
                showSetAsDialog();
                return false;
            }
        });

        soundButton44.setOnLongClickListener(new View.OnLongClickListener() {
            public boolean onLongClick(View v) {
                ringtoneType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.mira_we_can_see_everything);
                showSetAsDialog();
                return false;
            }
        });

        soundButton45.setOnLongClickListener(new View.OnLongClickListener() {
            public boolean onLongClick(View v) {
                ringtoneType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.mira_who_is_the_best);
                showSetAsDialog();
                return false;
            }
        });

        soundButton46.setOnLongClickListener(new View.OnLongClickListener() {
            public boolean onLongClick(View v) {
                ringtoneType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.mira_win_some);
                showSetAsDialog();
                return false;
            }
        });

        soundButton47.setOnLongClickListener(new View.OnLongClickListener() {
            public boolean onLongClick(View v) {
                ringtoneType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.mira_broken_window);
                showSetAsDialog();
                return false;
            }
        });

        // Last long-press binding, pairing button48 with R.raw.mira_window as its tap listener
        // does.
        soundButton48.setOnLongClickListener(new View.OnLongClickListener() {
            public boolean onLongClick(View v) {
                ringtoneType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.mira_window);
                showSetAsDialog();
                return false;
            }
        });
    }

    /**
     * Builds a list dialog in the app's custom style. Picking a row dismisses the dialog and calls
     * setAsSound with the stream opened by the long press that showed it.
     */
    public void showSetAsDialog()
    {
        AlertDialog.Builder customSetAsDialogBuilder = new AlertDialog.Builder(mira_pg.this, R.style.AlertDialogCustom);

        customSetAsDialogBuilder.setTitle("Set this sound as:");

        // Position in this array is the which value below: 0 Ringtone, 1 Notification, 2 Alarm.
        // Reordering it changes which system sound each row sets.
        String[] items = {"Ringtone", "Notification", "Alarm"};
        DialogInterface.OnClickListener onClickListener = new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which)
            {
                // Maps the row index to a type one higher. For example, tapping "Alarm" gives
                // which 2, so ringtoneType becomes 3, the file is saved as r6sAlarm and TYPE_ALARM
                // is set.
                switch (which) {
                    case 0: {
                        ringtoneType = 1;
                        // Passes the current soundStream field, which holds the stream from the
                        // most recent long press.
                        setAsSound(ringtoneType, soundStream);
                        break;
                    }
                    case 1: {
                        ringtoneType = 2;
                        setAsSound(ringtoneType, soundStream);
                        break;
                    }
                    case 2: {
                        ringtoneType = 3;
                        setAsSound(ringtoneType, soundStream);
                        break;
                    }
                }
            }
        };

        customSetAsDialogBuilder.setItems(items, onClickListener);

        customSetAsDialogBuilder.create().show();
    }

    /**
     * The order matters: the layout must be set before the lookups, the pool must exist before the
     * loader thread starts, and the buttons must be found before bindSoundButtons attaches
     * listeners to them.
     */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mira_pg);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        // Shows the progress bar while clips load. Only the timer below hides it.
        progressBar.setVisibility(View.VISIBLE);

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
        soundButton48 = (Button) findViewById(R.id.button48);
        // Arguments are one stream at most, the music audio stream and source quality 0. The pool
        // must be assigned here, before startLoadingThread, because loadSounds dereferences it
        // straight away.
        soundPool = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
        startLoadingThread();
        // Binding runs while loading may still be in progress. Taps before their clip's id is
        // assigned pass 0.
        bindSoundButtons();

        // Checks once a second for 30 seconds. onFinish does nothing, so if loading takes longer
        // than 30 seconds the bar is not hidden by this timer.
        new CountDownTimer(30000, 1000) {

            public void onTick(long millisUntilFinished) {
                // Hides the bar on the first tick after loadSounds sets the flag. Later ticks set
                // the same visibility again.
                if(soundsLoaded) progressBar.setVisibility(View.GONE);
            }

            public void onFinish() {
            }
        }.start();
    }

    /**
     * Releases the pool only when loading has already finished. Otherwise it leaves the release to
     * loadSounds, so the pool is never released while load calls are still running on it.
     */
    @Override
    public void onDestroy()
    {
        super.onDestroy();
        synchronized (this) {
            // Marked under the lock that loadSounds uses, so the loader's check of destroyed sees
            // this value if it runs later.
            destroyed = true;
            // While loading is still running, loadSounds releases the pool when it finishes.
            if (!soundsLoaded) return;
        }
        // Reached only when soundsLoaded was already true, so the loader has passed its own
        // release check and will not release the pool a second time.
        soundPool.release();
        soundPool = null;
    }
}
