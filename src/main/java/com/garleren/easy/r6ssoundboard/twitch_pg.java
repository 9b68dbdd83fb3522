/*
 * Runs one soundboard screen of 73 buttons: a tap plays a bundled clip, and a long press offers to
 * install that clip as the device ringtone, notification or alarm sound. onCreate binds the
 * buttons and builds a single-stream SoundPool. It then starts a background thread whose
 * loadSounds fills 72 sample-ID fields and creates a MediaPlayer for the trailer clip, attaches
 * the listeners, and polls a flag to hide the progress bar. Tap listeners pass those IDs to
 * playSound, so a tap made before loading has assigned an ID plays nothing. Long presses pass an
 * open raw-resource stream and the chosen type to setAsSound through the shared soundStream and
 * soundType fields. setAsSound copies the bytes to external storage, registers the file in
 * MediaStore and makes it a default through RingtoneManager.
 */
package com.garleren.easy.r6ssoundboard;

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
 * Activity that owns the pool, the trailer player, the buttons and the shared install state. Every
 * listener is an anonymous inner class reading these fields at event time, so all of them run on
 * the UI thread; only loadSounds runs on another thread.
 */
public class twitch_pg extends AppCompatActivity {

    /**
     * Created in onCreate with room for one stream. loadSounds and playSound both use it, so it
     * has to exist before the loading thread starts; onDestroy releases it.
     */
    private SoundPool soundPool;
    /**
     * Sample IDs returned by soundPool.load, one per bundled clip. Each stays at Java's default 0
     * until loadSounds assigns it, and 0 matches no loaded sample, so an early tap makes no sound.
     * Buttons 1 to 69 use these fields in declaration order, ending at soundWithMe.
     */
    public int sound11hundred;
    public int sound2pepGet;
    public int soundActDrone;
    public int soundActiveTrg;
    public int soundAlwSay;
    public int soundChekMakers;
    public int soundDepDrone;
    public int soundDontLetYour;
    public int soundDontMove;
    public int soundDontSpot;
    public int soundDontletThem;
    public int soundDotheJob;
    public int soundDroneAlive;
    public int soundDropOnyou;
    public int soundFew;
    public int soundFlawlessControl;
    public int soundGearboxes;
    public int soundGetOut;
    public int soundGoodPlan;
    public int soundGotUpperh;
    public int soundHoldPos;
    public int soundHuh;
    public int soundHurry;
    public int soundJustAsk;
    public int soundJustRem;
    public int soundKeepEye;
    public int soundKeepGoing;
    public int soundKeepHd;
    public int soundKeepMov;
    public int soundKeepTime;
    public int soundLetTell;
    public int soundLetsWatch;
    public int soundLetsgo;
    public int soundLockTargets;
    public int soundLoveShare;
    public int soundMainPer;
    public int soundMove;
    public int soundMoveQuick;
    public int soundMoving;
    public int soundMustGo;
    public int soundMustHurry;
    public int soundNoSkill;
    public int soundOkGuys;
    public int soundOkSeniors;
    public int soundOkx2;
    public int soundOutthink;
    public int soundReady2Earn;
    public int soundSaySo;
    public int soundSonBitch;
    public int soundStarDrone;
    public int soundStay2Steps;
    public int soundStayAlert;
    public int soundStayDm;
    public int soundStayFoc;
    public int soundStayKyhd;
    public int soundStayMe;
    public int soundStayStel;
    public int soundStickPlan;
    public int soundStickSpot;
    public int soundStopMov;
    public int soundTakeThis;
    public int soundTenKm;
    public int soundThatRough;
    public int soundTimeGo;
    public int soundTimeMove;
    public int soundTooQuiet;
    public int soundWait4Sig;
    public int soundWastTime;
    public int soundWithMe;
    /**
     * The last three sample IDs, used by buttons 71 to 73. button70 sits between them in the grid
     * and plays through trailerPlayer instead of the pool.
     */
    public int soundDroneRiding;
    public int soundDroneRotating;
    public int soundShot;
    /**
     * Separate MediaPlayer for the trailer resource, created on the loading thread. It stays null
     * until then, and stays null if MediaPlayer.create fails, which is why the button70 tap and
     * onDestroy both check it.
     */
    public MediaPlayer trailerPlayer;



    /**
     * Spinner made visible in onCreate; the countdown there hides it once soundsLoaded turns true.
     */
    ProgressBar progressBar;

    /**
     * Stream for the clip chosen by the most recent long press. Each long press replaces it with a
     * fresh raw-resource stream, and setAsSound reads it to the end and closes it.
     */
    InputStream soundStream;

    /**
     * Wraps loadSounds so it runs on a plain thread instead of the UI thread, keeping onCreate
     * from blocking while 72 load calls are made and the trailer MediaPlayer is created and
     * prepared.
     */
    private Runnable loadSoundsTask = new Runnable() {
        @Override
        public void run() {
            loadSounds();
        }
    };

    /**
     * Starts one new thread per call, named Background. The null group argument gives it the
     * default group of the creating thread. onCreate calls this once, after soundPool has been
     * built.
     */
    private void startLoadingThread() {
        Thread t = new Thread(null, loadSoundsTask, "Background");
        t.start();
    }

    /**
     * The 73 grid buttons, bound by ID in onCreate before setButtonListeners attaches a tap
     * listener and a long-press listener to each one.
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
    private Button button50;

    private Button button51;
    private Button button52;
    private Button button53;
    private Button button54;
    private Button button55;

    private Button button56;
    private Button button57;
    private Button button58;
    private Button button59;
    private Button button60;

    private Button button61;
    private Button button62;
    private Button button63;
    private Button button64;
    private Button button65;

    private Button button66;
    private Button button67;
    private Button button68;
    private Button button69;
    private Button button70;

    private Button button71;
    private Button button72;
    private Button button73;

    /**
     * Set to true on the loading thread once every load call has returned. The countdown ticks
     * read it on the UI thread, and so does onDestroy.
     */
    boolean soundsLoaded = false;

    /**
     * Installs the bytes of soundStream as a system sound. soundType 1, 2 and 3 select ringtone,
     * notification and alarm, and the value decides both the file name and which RingtoneManager
     * default changes. It returns early with a toast when the storage permission is missing or the
     * file cannot be written. Only the path that reaches the end clears the soundType field.
     */
    public void setAsSound(int soundType, InputStream soundStream){
        // Checked at call time through the support library. Without WRITE_EXTERNAL_STORAGE the
        // method stops here, before touching the stream, so nothing is written or registered.
        if(android.support.v4.content.ContextCompat.checkSelfPermission(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED){
            // The toast uses the application context rather than the activity, and the stream
            // handed in is left unread on this path.
            Toast toast = Toast.makeText(getApplicationContext(),
                    "To set sound, app needs permission to manage device storage!", Toast.LENGTH_LONG);
            toast.getGravity();
            toast.show();
            return;
        }

        byte[] audio = null;
        try {
            // Reads the clip into one array sized by available() and then closes the stream. Each
            // stream can therefore feed only one call, which is why every long press opens a new
            // one.
            audio = new byte[soundStream.available()];
            soundStream.read(audio);
            soundStream.close();
        } catch (IOException e) {
        }

        // Target folder under the primary external storage root. mkdirs below creates it, with any
        // missing parent folders, the first time it is needed.
        String path = Environment.getExternalStorageDirectory().getPath() + "/media/audio/";

        // Fixed names with no extension, one per type. Setting the same type twice overwrites the
        // same file: two Alarm choices both write .../media/audio/r6sAlarm. Any type outside 1 to
        // 3 keeps the plain name r6s.
        String title = "r6s";

        // Example: the dialog's Notification item gives soundType 2, so the file becomes
        // r6sNotification and the TYPE_NOTIFICATION default is changed further down.
        if (soundType==1){
            title = "r6sRingtone";
        } else if (soundType==2) {
            title = "r6sNotification";
        } else if (soundType==3){
            title = "r6sAlarm";
        }

        File musicDirectory = new File(path);

        // If the folder cannot be created, opening the FileOutputStream below throws IOException,
        // and the method ends with the save-failure toast.
        if (!musicDirectory.exists()){
            musicDirectory.mkdirs();
        }

        try {
            // FileOutputStream truncates any earlier file with the same name, so a new clip fully
            // replaces the old one before MediaStore sees it.
            FileOutputStream outStream = new FileOutputStream(path+title);
            outStream.write(audio);
            outStream.flush();
            outStream.close();
        } catch (IOException e) {
            // A failed write ends the method before any MediaStore row or default is touched, so
            // the existing ringtone settings stay as they were.
            Toast.makeText(getApplicationContext(), "Could not save sound!", Toast.LENGTH_LONG).show();
            return;
        }

        // Same path as the write above. newsong.length() is read after the file is closed, so the
        // SIZE column records the bytes just saved.
        String filename = path+title;
        File newsong = new File(filename);
        //use the new file to setup MediaStore meta-data
        if (filename != null) {
            // Metadata for the MediaStore row. DATA points at the file on disk, and the title
            // columns below repeat the file name for types 1 to 3.
            ContentValues content = new ContentValues();
            // DATA holds the absolute path; the delete further down matches on this column to find
            // rows for the same file.
            content.put(MediaStore.Audio.Media.DATA, newsong.getAbsolutePath());

            if (soundType==1){
                // The TITLE values match the file names chosen above; a type outside 1 to 3 adds
                // no TITLE.
                content.put(MediaStore.MediaColumns.TITLE, "r6sRingtone");
            }else if (soundType==2){
                content.put(MediaStore.MediaColumns.TITLE, "r6sNotification");
            }else if (soundType==3){
                content.put(MediaStore.MediaColumns.TITLE, "r6sAlarm");
            }

            // The MIME type is the same for every clip, whatever raw resource it came from.
            content.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");
            // SIZE comes from the file on disk rather than from the array length; the two agree
            // once the write has finished.
            content.put(MediaStore.MediaColumns.SIZE, newsong.length());
            // ARTIST is the app name string, so every installed clip lists this app as its artist.
            content.put(MediaStore.Audio.Media.ARTIST, getString(R.string.app_name));
            // All four category flags are set whatever type was chosen, so the row counts as
            // ringtone, notification, alarm and music at once.
            content.put(MediaStore.Audio.Media.IS_RINGTONE, true);
            content.put(MediaStore.Audio.Media.IS_NOTIFICATION, true);
            content.put(MediaStore.Audio.Media.IS_ALARM, true);
            content.put(MediaStore.Audio.Media.IS_MUSIC, true);

            // The path lies under the external storage root, so this resolves to the external
            // audio content URI that both the delete and the insert use.
            Uri newSongUri = MediaStore.Audio.Media.getContentUriForPath(newsong.getAbsolutePath());
            // Removes any row that already points at this exact file. Repeated installs of one
            // type then leave a single row, and the insert below adds it fresh with the current
            // size.
            getContentResolver().delete(newSongUri, MediaStore.MediaColumns.DATA + "=\"" + newsong.getAbsolutePath() + "\"", null);
            // insert returns the new row's URI, or null when no row is added. soundSet starts from
            // that result.
            Uri newUri = getContentResolver().insert(newSongUri, content);
            boolean soundSet = newUri != null;

            try {
                // Only types 1 to 3 change a default. Each maps to its RingtoneManager constant
                // and passes the row just inserted.
                if (soundType == 1) {
                    RingtoneManager.setActualDefaultRingtoneUri(this,
                            RingtoneManager.TYPE_RINGTONE,
                            newUri);
                } else if (soundType == 2) {
                    RingtoneManager.setActualDefaultRingtoneUri(this,
                            RingtoneManager.TYPE_NOTIFICATION,
                            newUri);

                } else if (soundType == 3) {
                    RingtoneManager.setActualDefaultRingtoneUri(this,
                            RingtoneManager.TYPE_ALARM,
                            newUri);
                }
            } catch (Throwable t){
                // Changing a default needs permission to write system settings, and without it the
                // call throws. Catching Throwable sends any error from these calls to the same
                // toast and clears soundSet.
                soundSet = false;
                Toast.makeText(getApplicationContext(),
                        "To set sound, app needs permission to manage system settings!",Toast.LENGTH_LONG).show();
            }

            // The success toast appears only when the row was inserted and no error was thrown
            // while setting the default.
            if (soundSet) {
                Toast.makeText(getApplicationContext(),"Sound set successfully!",Toast.LENGTH_SHORT).show();
            }
        }
        // Clears the selection. Long presses also set it to 0 before each dialog, so the early
        // returns above leave no stale type behind for the next pick.
        this.soundType = 0;
    }

    /**
     * Plays a pool sample once at full volume. sound is a sample ID from loadSounds. Because the
     * pool allows one stream and every play uses priority 0, a tap while another pooled clip plays
     * stops the older one. The stream ID that play returns is not kept, so a clip cannot be
     * stopped or paused later.
     */
    public void playSound(int sound){

        //Use SoundPool method:
        int level = 1;
        // level 1 becomes volume 1.0f for both channels, the top of SoundPool's 0.0 to 1.0 range.
        float volume = level;
        // After the two volumes come priority 0, loop 0 (play once, no repeats) and rate 1f
        // (normal speed). A sample ID of 0 or one still decoding gives no sound and no error.
        soundPool.play(sound, volume, volume, 0, 0, 1f);

    }

    /**
     * Runs on the loading thread. It creates the trailer MediaPlayer first, then calls load once
     * per clip and stores each returned sample ID in its field. soundsLoaded is set only after the
     * last load call returns, so a true flag means every ID field has been assigned.
     */
    public void loadSounds() {

        // MediaPlayer.create both creates and prepares the player, so button70 can call start
        // directly. On failure it returns null, which leaves trailerPlayer null.
        trailerPlayer = MediaPlayer.create(this, R.raw.twitch_trailer);

        // Each call pairs one raw resource with the field its button reads. A new clip needs a
        // field, a load call here, a lookup in onCreate and both listeners in setButtonListeners.
        sound11hundred = soundPool.load(this,R.raw.twitch_11hundred,1);
        sound2pepGet = soundPool.load(this,R.raw.twitch_2pep_get,1);
        soundActDrone = soundPool.load(this,R.raw.twitch_act_drone,1);
        soundActiveTrg = soundPool.load(this,R.raw.twitch_active_trg,1);
        soundAlwSay = soundPool.load(this,R.raw.twitch_alw_say,1);
        soundChekMakers = soundPool.load(this,R.raw.twitch_chek_makers,1);
        soundDepDrone = soundPool.load(this,R.raw.twitch_dep_drone,1);
        soundDontLetYour = soundPool.load(this,R.raw.twitch_dont_let_your,1);
        soundDontMove = soundPool.load(this,R.raw.twitch_dont_move,1);
        soundDontSpot = soundPool.load(this,R.raw.twitch_dont_spot,1);
        soundDontletThem = soundPool.load(this,R.raw.twitch_dontlet_them,1);
        soundDotheJob = soundPool.load(this,R.raw.twitch_dothe_job,1);
        soundDroneAlive = soundPool.load(this,R.raw.twitch_drone_alive,1);
        soundDropOnyou = soundPool.load(this,R.raw.twitch_drop_onyou,1);
        soundFew = soundPool.load(this,R.raw.twitch_few,1);
        soundFlawlessControl = soundPool.load(this,R.raw.twitch_flawless_control,1);
        soundGearboxes = soundPool.load(this,R.raw.twitch_gearboxes,1);
        soundGetOut = soundPool.load(this,R.raw.twitch_get_out,1);
        soundGoodPlan = soundPool.load(this,R.raw.twitch_good_plan,1);
        soundGotUpperh = soundPool.load(this,R.raw.twitch_got_upperh,1);
        soundHoldPos = soundPool.load(this,R.raw.twitch_hold_pos,1);
        soundHuh = soundPool.load(this,R.raw.twitch_huh,1);
        soundHurry = soundPool.load(this,R.raw.twitch_hurry,1);
        soundJustAsk = soundPool.load(this,R.raw.twitch_just_ask,1);
        soundJustRem = soundPool.load(this,R.raw.twitch_just_rem,1);
        soundKeepEye = soundPool.load(this,R.raw.twitch_keep_eye,1);
        soundKeepGoing = soundPool.load(this,R.raw.twitch_keep_going,1);
        soundKeepHd = soundPool.load(this,R.raw.twitch_keep_hd,1);
        soundKeepMov = soundPool.load(this,R.raw.twitch_keep_mov,1);
        soundKeepTime = soundPool.load(this,R.raw.twitch_keep_time,1);
        soundLetTell = soundPool.load(this,R.raw.twitch_let_tell,1);
        soundLetsWatch = soundPool.load(this,R.raw.twitch_lets_watch,1);
        soundLetsgo = soundPool.load(this,R.raw.twitch_letsgo,1);
        soundLockTargets = soundPool.load(this,R.raw.twitch_lock_targets,1);
        soundLoveShare = soundPool.load(this,R.raw.twitch_love_share,1);
        soundMainPer = soundPool.load(this,R.raw.twitch_main_per,1);
        soundMove = soundPool.load(this,R.raw.twitch_move,1);
        soundMoveQuick = soundPool.load(this,R.raw.twitch_move_quick,1);
        soundMoving = soundPool.load(this,R.raw.twitch_moving,1);
        soundMustGo = soundPool.load(this,R.raw.twitch_must_go,1);
        soundMustHurry = soundPool.load(this,R.raw.twitch_must_hurry,1);
        soundNoSkill = soundPool.load(this,R.raw.twitch_no_skill,1);
        soundOkGuys = soundPool.load(this,R.raw.twitch_ok_guys,1);
        soundOkSeniors = soundPool.load(this,R.raw.twitch_ok_seniors,1);
        soundOkx2 = soundPool.load(this,R.raw.twitch_okx2,1);
        soundOutthink = soundPool.load(this,R.raw.twitch_outthink,1);
        soundReady2Earn = soundPool.load(this,R.raw.twitch_ready2_earn,1);
        soundSaySo = soundPool.load(this,R.raw.twitch_say_so,1);
        soundSonBitch = soundPool.load(this,R.raw.twitch_son_bitch,1);
        soundStarDrone = soundPool.load(this,R.raw.twitch_star_drone,1);
        soundStay2Steps = soundPool.load(this,R.raw.twitch_stay2_steps,1);
        soundStayAlert = soundPool.load(this,R.raw.twitch_stay_alert,1);
        soundStayDm = soundPool.load(this,R.raw.twitch_stay_dm,1);
        soundStayFoc = soundPool.load(this,R.raw.twitch_stay_foc,1);
        soundStayKyhd = soundPool.load(this,R.raw.twitch_stay_kyhd,1);
        soundStayMe = soundPool.load(this,R.raw.twitch_stay_me,1);
        soundStayStel = soundPool.load(this,R.raw.twitch_stay_stel,1);
        soundStickPlan = soundPool.load(this,R.raw.twitch_stick_plan,1);
        soundStickSpot = soundPool.load(this,R.raw.twitch_stick_spot,1);
        soundStopMov = soundPool.load(this,R.raw.twitch_stop_mov,1);
        soundTakeThis = soundPool.load(this,R.raw.twitch_take_this,1);
        soundTenKm = soundPool.load(this,R.raw.twitch_ten_km,1);
        soundThatRough = soundPool.load(this,R.raw.twitch_that_rough,1);
        soundTimeGo = soundPool.load(this,R.raw.twitch_time_go,1);
        soundTimeMove = soundPool.load(this,R.raw.twitch_time_move,1);
        soundTooQuiet = soundPool.load(this,R.raw.twitch_too_quiet,1);
        soundWait4Sig = soundPool.load(this,R.raw.twitch_wait4_sig,1);
        soundWastTime = soundPool.load(this,R.raw.twitch_wast_time,1);
        soundWithMe = soundPool.load(this,R.raw.twitch_with_me,1);
        // The drone-riding, drone-rotating and shot clips come last and serve buttons 71 to 73.
        soundDroneRiding = soundPool.load(this,R.raw.twitch_drone_riding,1);
        soundDroneRotating = soundPool.load(this,R.raw.twitch_drone_rotating,1);
        // This is the 72nd load call; the trailer is the 73rd clip and goes only through
        // MediaPlayer.
        soundShot = soundPool.load(this,R.raw.twitch_shot,1);


        // Set after all 72 load calls, so the countdown can hide the spinner. onDestroy also reads
        // it to judge whether the loading thread has finished with soundPool.
        soundsLoaded =true;
    }



    /**
     * Attaches two listeners to each of the 73 buttons. A tap plays that button's clip, and a long
     * press opens the raw resource for the same clip and asks where to install it. It runs in
     * onCreate right after the loading thread starts, so taps can arrive before loadSounds
     * finishes. The listeners read the sample fields at tap time, not when attached, so they use
     * the IDs as soon as they are set.
     */
    public void setButtonListeners () {

        // Buttons 1 to 69 map one to one, in order, onto the sample fields from sound11hundred to
        // soundWithMe. For example, button15 plays soundFew, the fifteenth field.
        button1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // A tap before loadSounds has reached this clip passes 0 and plays nothing; a
                // later tap plays normally.
                playSound(sound11hundred);
            }
        });
        button2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(sound2pepGet);
            }
        });
        button3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(soundActDrone);
            }
        });
        button4.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(soundActiveTrg);
            }
        });
        button5.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(soundAlwSay);
            }
        });
        button6.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(soundChekMakers);
            }
        });
        button7.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(soundDepDrone);
            }
        });
        button8.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(soundDontLetYour);
            }
        });
        button9.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(soundDontMove);
            }
        });
        button10.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(soundDontSpot);
            }
        });
        button11.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(soundDontletThem);
            }
        });
        button12.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(soundDotheJob);
            }
        });
        button13.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(soundDroneAlive);
            }
        });
        button14.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(soundDropOnyou);
            }
        });
        button15.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(soundFew);
            }
        });
        button16.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(soundFlawlessControl);
            }
        });
        button17.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(soundGearboxes);
            }
        });
        button18.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(soundGetOut);
            }
        });
        button19.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(soundGoodPlan);
            }
        });
        button20.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(soundGotUpperh);
            }
        });
        button21.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(soundHoldPos);
            }
        });
        button22.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(soundHuh);
            }
        });
        button23.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(soundHurry);
            }
        });
        button24.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(soundJustAsk);
            }
        });
        button25.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(soundJustRem);
            }
        });
        button26.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(soundKeepEye);
            }
        });
        button27.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(soundKeepGoing);
            }
        });
        button28.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(soundKeepHd);
            }
        });
        button29.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(soundKeepMov);
            }
        });
        button30.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(soundKeepTime);
            }
        });
        button31.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(soundLetTell);
            }
        });
        button32.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(soundLetsWatch);
            }
        });
        button33.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(soundLetsgo);
            }
        });
        button34.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(soundLockTargets);
            }
        });
        button35.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(soundLoveShare);
            }
        });
        button36.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(soundMainPer);
            }
        });
        button37.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(soundMove);
            }
        });
        button38.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(soundMoveQuick);
            }
        });
        button39.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(soundMoving);
            }
        });
        button40.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(soundMustGo);
            }
        });
        button41.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(soundMustHurry);
            }
        });
        button42.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(soundNoSkill);
            }
        });
        button43.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(soundOkGuys);
            }
        });
        button44.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(soundOkSeniors);
            }
        });
        button45.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(soundOkx2);
            }
        });
        button46.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(soundOutthink);
            }
        });
        button47.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(soundReady2Earn);
            }
        });
        button48.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(soundSaySo);
            }
        });
        button49.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(soundSonBitch);
            }
        });
        button50.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(soundStarDrone);
            }
        });
        button51.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(soundStay2Steps);
            }
        });
        button52.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(soundStayAlert);
            }
        });
        button53.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(soundStayDm);
            }
        });
        button54.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(soundStayFoc);
            }
        });
        button55.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(soundStayKyhd);
            }
        });
        button56.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(soundStayMe);
            }
        });
        button57.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(soundStayStel);
            }
        });
        button58.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(soundStickPlan);
            }
        });
        button59.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(soundStickSpot);
            }
        });
        button60.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(soundStopMov);
            }
        });
        button61.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(soundTakeThis);
            }
        });
        button62.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(soundTenKm);
            }
        });
        button63.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(soundThatRough);
            }
        });
        button64.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(soundTimeGo);
            }
        });
        button65.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(soundTimeMove);
            }
        });
        button66.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(soundTooQuiet);
            }
        });
        button67.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(soundWait4Sig);
            }
        });
        button68.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(soundWastTime);
            }
        });
        button69.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(soundWithMe);
            }
        });
        // button70 uses trailerPlayer rather than the pool. Until loadSounds has created the
        // player, a tap does nothing.
        button70.setOnClickListener(new View.OnClickListener() {
            // Unlike pooled taps, this player is independent of the one-stream pool, so a pooled
            // tap does not cut it off and it does not cut off a pooled clip.
            public void onClick(View v) {
                if (trailerPlayer != null) {
                    // start() resumes from the current position. Once a playback has completed,
                    // calling start again plays the trailer from the beginning.
                    trailerPlayer.start();
                }
            }
        });
        // Buttons 71 to 73 resume the pool mapping with the last three sample fields, after
        // button70's slot.
        button71.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(soundDroneRiding);
            }
        });
        button72.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(soundDroneRotating);
            }
        });
        button73.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(soundShot);
            }
        });



        // Each long press first clears soundType, then opens a new stream on the same raw resource
        // the tap plays and stores it in soundStream. The dialog's choice later hands that stream
        // to setAsSound. All 73 blocks differ only in the button and the resource.
        button1.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Resetting here means a pick in this press's dialog always starts from 0,
                // whatever an earlier dialog or early return left behind.
                soundType = 0;
                // openRawResource returns a fresh stream on each call, so every long press gives
                // setAsSound its own unread stream. A second press before the first dialog is
                // answered replaces the field, and either dialog then installs the newer clip.
                soundStream = getBaseContext().getResources().openRawResource(R.raw.twitch_11hundred);
                showSetSoundDialog();
                // Returning false leaves the long press unconsumed, so when the finger lifts the
                // view can still run its ordinary click and play the clip as well.
                return false;
            }
        });
        button2.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                soundType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.twitch_2pep_get);
                showSetSoundDialog();
                return false;
            }
        });
        button3.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                soundType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.twitch_act_drone);
                showSetSoundDialog();
                return false;
            }
        });
        button4.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                soundType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.twitch_active_trg);
                showSetSoundDialog();
                return false;
            }
        });
        button5.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                soundType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.twitch_alw_say);
                showSetSoundDialog();
                return false;
            }
        });
        button6.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                soundType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.twitch_chek_makers);
                showSetSoundDialog();
                return false;
            }
        });
        button7.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                soundType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.twitch_dep_drone);
                showSetSoundDialog();
                return false;
            }
        });
        button8.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                soundType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.twitch_dont_let_your);
                showSetSoundDialog();
                return false;
            }
        });
        button9.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                soundType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.twitch_dont_move);
                showSetSoundDialog();
                return false;
            }
        });
        button10.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                soundType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.twitch_dont_spot);
                showSetSoundDialog();
                return false;
            }
        });
        button11.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                soundType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.twitch_dontlet_them);
                showSetSoundDialog();
                return false;
            }
        });
        button12.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                soundType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.twitch_dothe_job);
                showSetSoundDialog();
                return false;
            }
        });
        button13.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                soundType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.twitch_drone_alive);
                showSetSoundDialog();
                return false;
            }
        });

        button14.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                soundType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.twitch_drop_onyou);
                showSetSoundDialog();
                return false;
            }
        });
        button15.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                soundType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.twitch_few);
                showSetSoundDialog();
                return false;
            }
        });
        button16.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                soundType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.twitch_flawless_control);
                showSetSoundDialog();
                return false;
            }
        });
        button17.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                soundType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.twitch_gearboxes);
                showSetSoundDialog();
                return false;
            }
        });
        button18.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                soundType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.twitch_get_out);
                showSetSoundDialog();
                return false;
            }
        });
        button19.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                soundType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.twitch_good_plan);
                showSetSoundDialog();
                return false;
            }
        });
        button20.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                soundType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.twitch_got_upperh);
                showSetSoundDialog();
                return false;
            }
        });
        button21.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                soundType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.twitch_hold_pos);
                showSetSoundDialog();
                return false;
            }
        });
        button22.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                soundType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.twitch_huh);
                showSetSoundDialog();
                return false;
            }
        });
        button23.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                soundType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.twitch_hurry);
                showSetSoundDialog();
                return false;
            }
        });
        button24.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                soundType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.twitch_just_ask);
                showSetSoundDialog();
                return false;
            }
        });
        button25.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                soundType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.twitch_just_rem);
                showSetSoundDialog();
                return false;
            }
        });
        button26.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                soundType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.twitch_keep_eye);
                showSetSoundDialog();
                return false;
            }
        });
        button27.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                soundType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.twitch_keep_going);
                showSetSoundDialog();
                return false;
            }
        });
        button28.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                soundType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.twitch_keep_hd);
                showSetSoundDialog();
                return false;
            }
        });
        button29.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                soundType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.twitch_keep_mov);
                showSetSoundDialog();
                return false;
            }
        });
        button30.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                soundType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.twitch_keep_time);
                showSetSoundDialog();
                return false;
            }
        });
        button31.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                soundType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.twitch_let_tell);
                showSetSoundDialog();
                return false;
            }
        });
        button32.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                soundType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.twitch_lets_watch);
                showSetSoundDialog();
                return false;
            }
        });
        button33.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                soundType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.twitch_letsgo);
                showSetSoundDialog();
                return false;
            }
        });
        button34.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                soundType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.twitch_lock_targets);
                showSetSoundDialog();
                return false;
            }
        });
        button35.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                soundType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.twitch_love_share);
                showSetSoundDialog();
                return false;
            }
        });
        button36.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                soundType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.twitch_main_per);
                showSetSoundDialog();
                return false;
            }
        });
        button37.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                soundType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.twitch_move);
                showSetSoundDialog();
                return false;
            }
        });
        button38.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                soundType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.twitch_move_quick);
                showSetSoundDialog();
                return false;
            }
        });
        button39.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                soundType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.twitch_moving);
                showSetSoundDialog();
                return false;
            }
        });
        button40.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                soundType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.twitch_must_go);
                showSetSoundDialog();
                return false;
            }
        });
        button41.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                soundType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.twitch_must_hurry);
                showSetSoundDialog();
                return false;
            }
        });
        button42.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                soundType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.twitch_no_skill);
                showSetSoundDialog();
                return false;
            }
        });
        button43.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                soundType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.twitch_ok_guys);
                showSetSoundDialog();
                return false;
            }
        });
        button44.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                soundType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.twitch_ok_seniors);
                showSetSoundDialog();
                return false;
            }
        });
        button45.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                soundType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.twitch_okx2);
                showSetSoundDialog();
                return false;
            }
        });
        button46.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                soundType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.twitch_outthink);
                showSetSoundDialog();
                return false;
            }
        });
        button47.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                soundType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.twitch_ready2_earn);
                showSetSoundDialog();
                return false;
            }
        });
        button48.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                soundType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.twitch_say_so);
                showSetSoundDialog();
                return false;
            }
        });
        button49.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                soundType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.twitch_son_bitch);
                showSetSoundDialog();
                return false;
            }
        });
        button50.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                soundType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.twitch_star_drone);
                showSetSoundDialog();
                return false;
            }
        });
        button51.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                soundType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.twitch_stay2_steps);
                showSetSoundDialog();
                return false;
            }
        });
        button52.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                soundType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.twitch_stay_alert);
                showSetSoundDialog();
                return false;
            }
        });
        button53.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                soundType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.twitch_stay_dm);
                showSetSoundDialog();
                return false;
            }
        });
        button54.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                soundType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.twitch_stay_foc);
                showSetSoundDialog();
                return false;
            }
        });
        button55.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                soundType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.twitch_stay_kyhd);
                showSetSoundDialog();
                return false;
            }
        });
        button56.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                soundType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.twitch_stay_me);
                showSetSoundDialog();
                return false;
            }
        });
        button57.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                soundType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.twitch_stay_stel);
                showSetSoundDialog();
                return false;
            }
        });
        button58.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                soundType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.twitch_stick_plan);
                showSetSoundDialog();
                return false;
            }
        });
        button59.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                soundType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.twitch_stick_spot);
                showSetSoundDialog();
                return false;
            }
        });
        button60.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                soundType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.twitch_stop_mov);
                showSetSoundDialog();
                return false;
            }
        });
        button61.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                soundType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.twitch_take_this);
                showSetSoundDialog();
                return false;
            }
        });
        button62.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                soundType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.twitch_ten_km);
                showSetSoundDialog();
                return false;
            }
        });
        button63.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                soundType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.twitch_that_rough);
                showSetSoundDialog();
                return false;
            }
        });
        button64.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                soundType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.twitch_time_go);
                showSetSoundDialog();
                return false;
            }
        });
        button65.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                soundType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.twitch_time_move);
                showSetSoundDialog();
                return false;
            }
        });
        button66.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                soundType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.twitch_too_quiet);
                showSetSoundDialog();
                return false;
            }
        });
        button67.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                soundType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.twitch_wait4_sig);
                showSetSoundDialog();
                return false;
            }
        });
        button68.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                soundType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.twitch_wast_time);
                showSetSoundDialog();
                return false;
            }
        });
        button69.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                soundType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.twitch_with_me);
                showSetSoundDialog();
                return false;
            }
        });
        // button70's long press installs the trailer resource, the same one trailerPlayer plays on
        // tap, through the same dialog and setAsSound path as the pooled clips.
        button70.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // As with every long press, the type is cleared before the stream is replaced and
                // the dialog opens.
                soundType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.twitch_trailer);
                showSetSoundDialog();
                return false;
            }
        });
        button71.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                soundType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.twitch_drone_riding);
                showSetSoundDialog();
                return false;
            }
        });
        button72.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                soundType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.twitch_drone_rotating);
                showSetSoundDialog();
                return false;
            }
        });
        button73.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                soundType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.twitch_shot);
                showSetSoundDialog();
                return false;
            }
        });

    }

    /**
     * Install target chosen in the dialog: 0 none, 1 ringtone, 2 notification, 3 alarm. The
     * long-press listeners, the dialog and setAsSound all share it, and all of them run on the UI
     * thread.
     */
    int soundType = 0;

    /**
     * Shows the three-item picker for the clip waiting in soundStream. The item index plus one
     * gives soundType: tapping Alarm gives which 2 and soundType 3, and setAsSound then writes
     * r6sAlarm and sets the alarm default. Dismissing the dialog without a pick calls nothing, so
     * soundType stays 0.
     */
    public void showSetSoundDialog(){
        AlertDialog.Builder builder;
        // The custom style themes the dialog. A new builder and dialog are made for every long
        // press.
        builder = new AlertDialog.Builder(this,R.style.AlertDialogCustom);
        builder.setTitle("Set this sound as:");
        // The labels' order defines the index passed as which. Reordering them changes which
        // soundType each label produces.
        builder.setItems(new CharSequence[]{"Ringtone", "Notification", "Alarm"}, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // Each branch stores the type in the field and passes the same value on, so
                // setAsSound sees it both as the argument and in soundType.
                if (which == 0){
                    soundType = 1;
                    setAsSound(soundType, soundStream);
                } else if (which == 1){
                    soundType = 2;
                    setAsSound(soundType, soundStream);
                } else if (which == 2){
                    soundType = 3;
                    setAsSound(soundType, soundStream);
                }
            }
        });

        final AlertDialog soundDialog = builder.create();
        // An item tap delivers which to the listener on the UI thread and closes the dialog.
        soundDialog.show();
    }

    /**
     * Sets up the screen in a fixed order: layout, toolbar, progress bar, button lookups, the
     * pool, the loading thread, the listeners, then the countdown that hides the bar. Buttons must
     * be bound before setButtonListeners runs, and soundPool must exist before startLoadingThread,
     * because loadSounds uses it as soon as the new thread runs.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass call comes first, before any view is set, as an activity's onCreate
        // requires.
        super.onCreate(savedInstanceState);
        // The layout has to be set before any findViewById below; otherwise every lookup returns
        // null.
        setContentView(R.layout.activity_twitch_pg);
        Toolbar toolbar = findViewById(R.id.toolbar);

        // Makes the layout's Toolbar act as this activity's action bar.
        setSupportActionBar(toolbar);

        // Initialize progressBar
        progressBar = findViewById(R.id.progressBar);

        // Show ProgressBar before sounds loading
        progressBar.setVisibility(View.VISIBLE);


        //Grid Buttons
        button1 = findViewById(R.id.button1);
        // Every ID from button1 to button73 has to exist in activity_twitch_pg. A missing one
        // leaves its field null, and setButtonListeners then throws NullPointerException when it
        // reaches that button.
        button2 = findViewById(R.id.button2);
        button3 = findViewById(R.id.button3);
        button4 = findViewById(R.id.button4);
        button5 = findViewById(R.id.button5);
        button6 = findViewById(R.id.button6);
        button7 = findViewById(R.id.button7);
        button8 = findViewById(R.id.button8);
        button9 = findViewById(R.id.button9);
        button10 = findViewById(R.id.button10);
        button11 = findViewById(R.id.button11);
        button12 = findViewById(R.id.button12);
        button13 = findViewById(R.id.button13);
        button14 = findViewById(R.id.button14);
        button15 = findViewById(R.id.button15);
        button16 = findViewById(R.id.button16);
        button17 = findViewById(R.id.button17);
        button18 = findViewById(R.id.button18);
        button19 = findViewById(R.id.button19);
        button20 = findViewById(R.id.button20);
        button21 = findViewById(R.id.button21);
        button22 = findViewById(R.id.button22);
        button23 = findViewById(R.id.button23);
        button24 = findViewById(R.id.button24);
        button25 = findViewById(R.id.button25);
        button26 = findViewById(R.id.button26);
        button27 = findViewById(R.id.button27);
        button28 = findViewById(R.id.button28);
        button29 = findViewById(R.id.button29);
        button30 = findViewById(R.id.button30);
        button31 = findViewById(R.id.button31);
        button32 = findViewById(R.id.button32);
        button33 = findViewById(R.id.button33);
        button34 = findViewById(R.id.button34);
        button35 = findViewById(R.id.button35);
        button36 = findViewById(R.id.button36);
        button37 = findViewById(R.id.button37);
        button38 = findViewById(R.id.button38);
        button39 = findViewById(R.id.button39);
        button40 = findViewById(R.id.button40);
        button41 = findViewById(R.id.button41);
        button42 = findViewById(R.id.button42);
        button43 = findViewById(R.id.button43);
        button44 = findViewById(R.id.button44);
        button45 = findViewById(R.id.button45);
        button46 = findViewById(R.id.button46);
        button47 = findViewById(R.id.button47);
        button48 = findViewById(R.id.button48);
        button49 = findViewById(R.id.button49);
        button50 = findViewById(R.id.button50);
        button51 = findViewById(R.id.button51);
        button52 = findViewById(R.id.button52);
        button53 = findViewById(R.id.button53);
        button54 = findViewById(R.id.button54);
        button55 = findViewById(R.id.button55);
        button56 = findViewById(R.id.button56);
        button57 = findViewById(R.id.button57);
        button58 = findViewById(R.id.button58);
        button59 = findViewById(R.id.button59);
        button60 = findViewById(R.id.button60);
        button61 = findViewById(R.id.button61);
        button62 = findViewById(R.id.button62);
        button63 = findViewById(R.id.button63);
        button64 = findViewById(R.id.button64);
        button65 = findViewById(R.id.button65);
        button66 = findViewById(R.id.button66);
        button67 = findViewById(R.id.button67);
        button68 = findViewById(R.id.button68);
        button69 = findViewById(R.id.button69);
        button70 = findViewById(R.id.button70);
        button71 = findViewById(R.id.button71);
        button72 = findViewById(R.id.button72);
        // button73 is the last lookup. Adding a button means a field, a lookup here and both
        // listeners.
        button73 = findViewById(R.id.button73);

        // One simultaneous stream on the music stream type, with source quality 0. The pool is
        // built here, before the loading thread starts and before any listener can call playSound.
        soundPool = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);

        // Start Background task to load Sounds
        startLoadingThread();

        //Attach listeners to buttons
        setButtonListeners();

        //Now check if the sounds were loaded to remove the progress spinner
        CountDownTimer countDownTimer = new CountDownTimer(30000, 1000) {

            // The timer runs 30000 ms with a tick every 1000 ms, so the flag is polled about once
            // a second for about 30 seconds.
            @Override
            public void onTick(long millisUntilFinished) {

                // Hides the spinner on the first tick after loading finishes; later ticks set GONE
                // again with no visible change. If loading takes longer than the 30-second window,
                // polling has stopped by then and the bar stays shown.
                if (soundsLoaded){
                    // Hide progressBar
                    progressBar.setVisibility(View.GONE);
                }
            }

            // Nothing happens when the 30 seconds end; only a tick that sees soundsLoaded hides
            // the bar.
            @Override
            public void onFinish() {
            }
        };
        // Ticks are delivered on the thread that started the timer, here the UI thread, so onTick
        // can change progressBar's visibility directly.
        countDownTimer.start();


    }

    /**
     * Releases the pool and the trailer player when the activity is destroyed, after
     * super.onDestroy has run.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Frees every loaded sample and stops any clip still playing. The stored sample IDs no
        // longer refer to anything after this.
        soundPool.release();
        // While the loading thread may still call load, the field stays set on the released pool.
        if (soundsLoaded) {
            soundPool = null;
        }
        // trailerPlayer is null if the loading thread never reached MediaPlayer.create or if
        // create failed. Setting it to null after release stops the button70 tap check from
        // starting a released player.
        if (trailerPlayer != null) {
            trailerPlayer.release();
            trailerPlayer=null;
        }
    }






}
