package com.garleren.easy.r6ssoundboard;

import android.content.ContentValues;
import android.content.DialogInterface;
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
 * Soundboard screen with sixty buttons, each tied to one raw audio resource. A tap plays the clip
 * through a single stream SoundPool; a long press offers to save the clip and make it the default
 * ringtone, notification or alarm.
 */
public class ela_pg extends AppCompatActivity{

    /**
     * Each field stays 0 until loadSounds assigns the ID that SoundPool.load returns for its
     * resource.
     */
    public int soundBang,soundBigShot,soundBoom,soundCanProtect,soundCantBelieve,soundCloseEyes,soundCmon,soundDoMeFavour,soundDobre,soundDobre2,soundDontMove,soundDontTalk,
            soundEatIt,soundEmbarasingForYou,soundFairGame,soundFamilyLife,soundFf,soundForgiveMe,soundGetIn,soundGetLost,soundGlazZaGlaz,soundGotThis,soundGrownUp,soundZubZaZub,
            soundGuvno,soundGuvno2,soundIDontNeedYou,soundIKnowItsYou,soundIKnowYourMoves,soundILikeYou,soundIWasHere,soundIWin,soundImPieced,soundImSorry,soundLikeMeNow,
            soundLittleMoment,soundMakeItEz,soundMine,soundMozheshLe4,soundNeruhaysa,soundNeruhaysa2,soundNoRoom,soundNoTime,soundNotLittleGirl,soundPeacingMeOff,soundPieceOf,
            soundPunchYou,soundRegretThis,soundRlyZof,soundRun,soundStayAway,soundStayHere,soundSwearToGod,soundTimeToShow,soundTypical,soundVdupye,
            soundWillBeFun,soundWouldBe,soundZamkniO4e,soundZamkniOche; //These are our soundPool sound IDs that we use to play sounds with
    private SoundPool soundPool; //Sound pool that plays the loaded sounds
    /**
     * Assigned in onCreate from layout IDs button1 to button60, in the same order as this list.
     */
    private Button bangButton,bigShotButton,boomButton,canProtectButton,cantBelieveButton,closeEyesButton,cmonButton,doMeFavourButton,dobreButton,dobre2Button,dontMoveButton,
            dontTalkButton,eatItButton,embarasingForYouButton,fairGameButton,familyLifeButton,ffButton,forgiveMeButton,getInButton,getLostButton,glazZaGlazButton,gotThisButton,
            grownUpButton,zubZaZubButton,guvnoButton,guvno2Button,iDontNeedYouButton,iKnowItsYouButton,iKnowYourMovesButton,iLikeYouButton,iWasHereButton,iWinButton,imPiecedButton,
            imSorryButton,likeMeNowButton,littleMomentButton,makeItEzButton,mineButton,mozheshLe4Button,neruhaysaButton,neruhaysa2Button,noRoomButton,noTimeButton,notLittleGirlButton,
            peacingMeOffButton,pieceOfButton,punchYouButton,regretThisButton,rlyZofButton,runButton,stayAwayButton,stayHereButton,swearToGodButton,timeToShowButton,typicalButton,
            vdupyeButton,willBeFunButton,wouldBeButton,zamkniO4eButton,zamkniOcheButton; //Button variables we will assign corresponding sounds to
    /**
     * Shared between the long click listeners and the dialog: a long press opens the clip's raw
     * resource into this field, and the dialog passes whatever it holds to setSound when an item
     * is picked. A second long press before choosing replaces it, so the dialog always acts on the
     * most recently pressed button.
     */
    InputStream soundStream;
    ProgressBar progressBar;

    /**
     * The thread gets the name Background, which makes it easy to pick out in a thread list.
     */
    private void startSoundLoading(){ //Starts a new background thread and calls soundLoadTask
        new Thread(null, soundLoadTask, "Background").start();
    }

    /**
     * Wraps loadSounds so it can be handed to the thread above.
     */
    private Runnable soundLoadTask = new Runnable() { //Our background task that runs loadSounds()
        public void run() {
            loadSounds();
        }
    };

    /**
     * Read by the timer in onCreate on the UI thread and written by loadSounds on the background
     * thread.
     */
    boolean soundsLoaded=false; //To indicate when all sounds are loaded
    /**
     * Holds 0 while no choice is pending. Each long press resets it to 0, the dialog sets it to 1,
     * 2 or 3 just before calling setSound, and setSound puts it back to 0 at its end. The
     * permission check in setSound returns before that reset, so on that path the chosen value
     * stays until the next long press.
     */
    int pendingSoundType=0; //Which type (1 ringtone, 2 notification, 3 alarm) was selected for the long pressed sound


    /**
     * Copies the clip in soundStream to a fixed file under external storage, registers that file
     * in MediaStore and makes it the system default for soundType (1 ringtone, 2 notification, 3
     * alarm). Runs on the UI thread from the dialog click.
     */
    public void setSound(int soundType, InputStream soundStream){
        int writeExternalStoragePermission= ContextCompat.checkSelfPermission(this,"android.permission.WRITE_EXTERNAL_STORAGE");
        // Without storage permission nothing is read, written or registered; the method shows a
        // message and returns, and the stream passed in is left unread.
        if (writeExternalStoragePermission != 0){ //0=PackageManager.PERMISSION_GRANTED if permission is granted
            Toast toast=Toast.makeText(getApplicationContext(),"To set sound, app needs permission to manage device storage!",Toast.LENGTH_LONG);
            toast.getGravity();
            toast.show();
            return;
        } //Check for necessary permission

        byte[] mp3SoundByteArray = null;
        try {
            // The whole clip is held in memory before being written. The buffer length is taken
            // from available() on the raw resource stream.
            mp3SoundByteArray = new byte[soundStream.available()];
            soundStream.read(mp3SoundByteArray);  //Load sound file in bytes
            // setSound closes the stream once its bytes are read, so a stream can be used for only
            // one choice. Each long press opens a fresh stream for that reason.
            soundStream.close();
        } catch (IOException ex) { //If the stream could not be read
        } //Get sound from inputStream

        // The target is a fixed folder under the external storage root. For example, if getPath()
        // returns /storage/emulated/0, a ringtone is written to
        // /storage/emulated/0/media/audio/r6sRingtone.
        String outputFolder=Environment.getExternalStorageDirectory().getPath()+"/media/audio/"; //Folder and file names
        // Each sound type has its own fixed file name, so a ringtone, a notification and an alarm
        // can be set to different clips at the same time, while setting a new clip of the same
        // type replaces the earlier file of that type.
        String notificationFile="r6sNotification";
        String alarmFile="r6sAlarm";
        String ringtoneFile="r6sRingtone";
        // Any soundType other than 1, 2 or 3 keeps this name. The same out of range value also
        // skips the title and skips every setActualDefaultRingtoneUri branch below.
        String finalFile="r6s"; //Just to have a default filename
        // The chosen type decides only the file name here; the same type again picks the title and
        // the system default further down.
        if (soundType==1) { //User want to set this sound as ringtone
            finalFile=ringtoneFile; //Change filename to ringtone/final file
        }
        else if (soundType==2) {
            finalFile=notificationFile;
        }
        else if (soundType==3) {
            finalFile=alarmFile;
        }
        // mkdirs also creates any missing parent folders, so the write below has a folder to go
        // into on first use.
        if (!new File(outputFolder).exists()) { //Make sure that output folder exists
            new File(outputFolder).mkdirs(); //Create output folder if it doesnt exist
        }

        //Writing bytes using output stream in appropriate directory
        FileOutputStream fileOutput;
        // FileOutputStream with a path and no append flag truncates an existing file, so a
        // previous clip of the same type is overwritten rather than appended to.
        try {fileOutput = new FileOutputStream(outputFolder+finalFile);
            fileOutput.write(mp3SoundByteArray);
            fileOutput.flush();
            fileOutput.close();
        } catch (IOException e) { //File could not be written
            Toast.makeText(getApplicationContext(), "Could not save sound!", Toast.LENGTH_LONG).show();
            return;
        }

        String outputFile=outputFolder+finalFile; //Full path of the output file
        File k = new File(outputFile); //Create a readable file object

        if (outputFile != null) { //We load our ringtone file data into the database
            ContentValues values = new ContentValues();
            values.put(android.provider.MediaStore.MediaColumns.DATA, k.getAbsolutePath()); //Ringtone file
            // The title is the same fixed name as the file, so the row is listed under that name
            // in the system pickers.
            if (soundType==1) {
                values.put(android.provider.MediaStore.MediaColumns.TITLE, ringtoneFile); //Ringtone name
            }
            else if (soundType==2) {
                values.put(android.provider.MediaStore.MediaColumns.TITLE, notificationFile); //Notification name
            }
            else if (soundType==3) {
                values.put(android.provider.MediaStore.MediaColumns.TITLE, alarmFile); //Alarm name
            }
            // The files are written without an extension, so the MIME type here is what labels
            // them as audio in MediaStore.
            values.put(android.provider.MediaStore.MediaColumns.MIME_TYPE, "audio/mp3"); //Ringtone type
            // Read from the file on disk, so it has to come after the bytes are written above;
            // reading the length before the write would record the size of an earlier file, or 0
            // if none existed.
            values.put(android.provider.MediaStore.MediaColumns.SIZE, k.length());
            // The artist column is filled with the app name from resources.
            values.put(android.provider.MediaStore.Audio.Media.ARTIST, getString(R.string.app_name)); //In case other apps read artist from the ringtone, that will be their name

            // All four flags are set whatever soundType was chosen, so the same row shows up in
            // the ringtone, notification and alarm pickers and as music. Only the
            // setActualDefaultRingtoneUri call below depends on the chosen type.
            values.put(android.provider.MediaStore.Audio.Media.IS_RINGTONE, true); //Mark the sound as usable for ringtones
            values.put(android.provider.MediaStore.Audio.Media.IS_NOTIFICATION, true); //Mark the sound as usable for notifications
            values.put(android.provider.MediaStore.Audio.Media.IS_ALARM, true); //Mark the sound as usable for alarms
            values.put(android.provider.MediaStore.Audio.Media.IS_MUSIC, true); //Mark the sound as music

            // Chooses the MediaStore audio content URI that matches where the path lives, external
            // or internal storage. Both the delete and the insert below use this URI, so they act
            // on the same table.
            Uri uri = MediaStore.Audio.Media.getContentUriForPath(k.getAbsolutePath());

            // The old MediaStore row for this path is removed before the new one is inserted.
            // Every sound of one type is written to the same file, so without this delete each new
            // choice would add another row for that path. The order matters: deleting after the
            // insert would remove the row just created. The selection matches on the DATA column,
            // so it must use the same absolute path stored in values above.
            getContentResolver().delete(uri, MediaStore.MediaColumns.DATA + "=\"" + k.getAbsolutePath() + "\"", null); //Delete any exiting ringtone/saved soundboard ringtone

            // The URI of the new row is what the default ringtone, notification or alarm setting
            // is pointed at below.
            Uri newUri = getContentResolver().insert(uri, values);
            boolean soundSet = newUri != null;
            if (soundType==1) { //Means it is ringtone
                // Setting a system default writes to system settings, which needs permission
                // beyond storage. Any Throwable from this call is caught and turned into a
                // message, so a refused write ends here instead of closing the app.
                try { //To make sure error doesnt force close application in case apk doesnt have sufficient permissions
                    RingtoneManager.setActualDefaultRingtoneUri(this, RingtoneManager.TYPE_RINGTONE, newUri);
                }
                catch (Throwable e) {
                    soundSet = false;
                    Toast.makeText(getApplicationContext(), "To set sound, app needs permission to manage system settings!", Toast.LENGTH_LONG).show();
                }
            }
            else if (soundType==2) { //Means notification
                try {
                    RingtoneManager.setActualDefaultRingtoneUri(this,RingtoneManager.TYPE_NOTIFICATION, newUri);
                }
                catch (Throwable e) {
                    soundSet = false;
                    Toast.makeText(getApplicationContext(), "To set sound, app needs permission to manage system settings!", Toast.LENGTH_LONG).show();
                }
            }
            else if (soundType==3) { //Means alarm
                try {
                    RingtoneManager.setActualDefaultRingtoneUri(this, RingtoneManager.TYPE_ALARM, newUri);
                }
                catch (Throwable e) {
                    soundSet = false;
                    Toast.makeText(getApplicationContext(), "To set sound, app needs permission to manage system settings!", Toast.LENGTH_LONG).show();
                }
            }
            if (soundSet) {
                Toast.makeText(getApplicationContext(),"Sound set successfully!",Toast.LENGTH_SHORT).show(); //Notification
            }
        }
        // Runs whether or not any default was changed, leaving no choice pending for the next long
        // press.
        pendingSoundType=0; //Reset pendingSoundType back to zero
    }

    /**
     * Plays one loaded clip at full volume on both channels, once, at normal speed. The pool was
     * created with a single stream, so only one clip plays at a time.
     */
    public void playSound(int selectedSound) { //Here we actually play selected sound from soundID
        soundPool.play(
                selectedSound, // sound ID
                1, // left vol
                1, // right vol
                0, // priority
                0, // loop
                1.0f); // playback rate
    }

    /**
     * Runs on the background thread from startSoundLoading. Each ID field is paired with its raw
     * resource here and with its button by name in bindButtons; adding a sound means adding a
     * field, a load line, a button and both listeners. The flag is set last so it is true only
     * after every field has been assigned.
     */
    public void loadSounds(){
        // Local copy of the pool, so clearing the field in onDestroy cannot break loading midway.
        SoundPool soundPool = this.soundPool;
        if (soundPool == null) {
            return;
        }
        /* All files are saved in res/raw */
        soundBang = soundPool.load(this, R.raw.ela_bang, 1);
        soundBigShot = soundPool.load(this, R.raw.ela_big_shot, 1);
        soundBoom = soundPool.load(this, R.raw.ela_boom, 1);
        soundCanProtect = soundPool.load(this, R.raw.ela_can_protect, 1);
        soundCantBelieve = soundPool.load(this, R.raw.ela_cant_believe, 1);
        soundCloseEyes = soundPool.load(this, R.raw.ela_close_eyes, 1);
        soundCmon = soundPool.load(this, R.raw.ela_cmon, 1);
        soundDoMeFavour = soundPool.load(this, R.raw.ela_do_me_favour, 1);
        soundDobre = soundPool.load(this, R.raw.ela_dobre, 1);
        soundDobre2 = soundPool.load(this, R.raw.ela_dobre2, 1);
        soundDontMove = soundPool.load(this, R.raw.ela_dont_move, 1);
        soundDontTalk = soundPool.load(this, R.raw.ela_dont_talk, 1);
        soundEatIt = soundPool.load(this, R.raw.ela_eat_it, 1);
        soundEmbarasingForYou = soundPool.load(this, R.raw.ela_embarasing_for_you, 1);
        soundFairGame = soundPool.load(this, R.raw.ela_fair_game, 1);
        soundFamilyLife = soundPool.load(this, R.raw.ela_family_life, 1);
        soundFf = soundPool.load(this, R.raw.ela_ff, 1);
        soundForgiveMe = soundPool.load(this, R.raw.ela_forgive_me, 1);
        soundGetIn = soundPool.load(this, R.raw.ela_get_in, 1);
        soundGetLost = soundPool.load(this, R.raw.ela_get_lost, 1);
        soundGlazZaGlaz = soundPool.load(this, R.raw.ela_glaz_za_glaz, 1);
        soundGotThis = soundPool.load(this, R.raw.ela_got_this, 1);
        soundGrownUp = soundPool.load(this, R.raw.ela_grown_up, 1);
        soundZubZaZub = soundPool.load(this, R.raw.ela_zub_za_zub, 1);
        soundGuvno = soundPool.load(this, R.raw.ela_guvno, 1);
        soundGuvno2 = soundPool.load(this, R.raw.ela_guvno2, 1);
        soundIDontNeedYou = soundPool.load(this, R.raw.ela_i_dont_need_you, 1);
        soundIKnowItsYou = soundPool.load(this, R.raw.ela_i_know_its_you, 1);
        soundIKnowYourMoves = soundPool.load(this, R.raw.ela_i_know_your_moves, 1);
        soundILikeYou = soundPool.load(this, R.raw.ela_i_like_you, 1);
        soundIWasHere = soundPool.load(this, R.raw.ela_i_was_here, 1);
        soundIWin = soundPool.load(this, R.raw.ela_i_win, 1);
        soundImPieced = soundPool.load(this, R.raw.ela_im_pieced, 1);
        soundImSorry = soundPool.load(this, R.raw.ela_im_sorry, 1);
        soundLikeMeNow = soundPool.load(this, R.raw.ela_like_me_now, 1);
        soundLittleMoment = soundPool.load(this, R.raw.ela_little_moment, 1);
        soundMakeItEz = soundPool.load(this, R.raw.ela_make_it_ez, 1);
        soundMine = soundPool.load(this, R.raw.ela_mine, 1);
        soundMozheshLe4 = soundPool.load(this, R.raw.ela_mozhesh_le4, 1);
        soundNeruhaysa = soundPool.load(this, R.raw.ela_neruhaysa, 1);
        soundNeruhaysa2 = soundPool.load(this, R.raw.ela_neruhaysa2, 1);
        soundNoRoom = soundPool.load(this, R.raw.ela_no_room, 1);
        soundNoTime = soundPool.load(this, R.raw.ela_no_time, 1);
        soundNotLittleGirl = soundPool.load(this, R.raw.ela_not_little_girl, 1);
        soundPeacingMeOff = soundPool.load(this, R.raw.ela_peacing_me_off, 1);
        soundPieceOf = soundPool.load(this, R.raw.ela_piece_of, 1);
        soundPunchYou = soundPool.load(this, R.raw.ela_punch_you, 1);
        soundRegretThis = soundPool.load(this, R.raw.ela_regret_this, 1);
        soundRlyZof = soundPool.load(this, R.raw.ela_rly_zof, 1);
        soundRun = soundPool.load(this, R.raw.ela_run, 1);
        soundStayAway = soundPool.load(this, R.raw.ela_stay_away, 1);
        soundStayHere = soundPool.load(this, R.raw.ela_stay_here, 1);
        soundSwearToGod = soundPool.load(this, R.raw.ela_swear_to_god, 1);
        soundTimeToShow = soundPool.load(this, R.raw.ela_time_to_show, 1);
        soundTypical = soundPool.load(this, R.raw.ela_typical, 1);
        soundVdupye = soundPool.load(this, R.raw.ela_vdupye, 1);
        soundWillBeFun = soundPool.load(this, R.raw.ela_will_be_fun, 1);
        soundWouldBe = soundPool.load(this, R.raw.ela_would_be, 1);
        soundZamkniO4e = soundPool.load(this, R.raw.ela_zamkni_o4e, 1);
        soundZamkniOche = soundPool.load(this, R.raw.ela_zamkni_oche, 1);
        // Set only after all sixty load calls have returned, so the timer in onCreate hides the
        // progress bar only once every ID field has been assigned. SoundPool.load queues decoding
        // and returns its ID straight away, so true means every ID exists, not that every clip has
        // finished decoding.
        soundsLoaded=true; //Indicate that sounds are loaded
    }



    /**
     * Gives every button two listeners: a tap plays its clip through SoundPool, and a long press
     * opens the same clip as a raw resource and asks what to set it as. Must run after onCreate
     * has assigned all sixty buttons, or the first null button throws.
     */
    public void bindButtons(){

        /* CLICK LISTENERS */
        bangButton.setOnClickListener(new View.OnClickListener() {
            // The listener reads the sound ID field when tapped rather than capturing a value when
            // bound, which is why binding can happen before the loading thread has assigned the
            // IDs. Until then the field holds its default 0.
            public void onClick(View v) {
                playSound(soundBang);
            }
        });
        bigShotButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(soundBigShot);
            }
        });
        boomButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(soundBoom);
            }
        });
        canProtectButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(soundCanProtect);
            }
        });
        cantBelieveButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(soundCantBelieve);
            }
        });
        closeEyesButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(soundCloseEyes);
            }
        });
        cmonButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(soundCmon);
            }
        });
        doMeFavourButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(soundDoMeFavour);
            }
        });
        dobreButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(soundDobre);
            }
        });
        dobre2Button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(soundDobre2);
            }
        });
        dontMoveButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(soundDontMove);
            }
        });
        dontTalkButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(soundDontTalk);
            }
        });
        eatItButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(soundEatIt);
            }
        });
        embarasingForYouButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(soundEmbarasingForYou);
            }
        });
        fairGameButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(soundFairGame);
            }
        });
        familyLifeButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(soundFamilyLife);
            }
        });
        ffButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(soundFf);
            }
        });
        forgiveMeButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(soundForgiveMe);
            }
        });
        getInButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(soundGetIn);
            }
        });
        getLostButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(soundGetLost);
            }
        });
        glazZaGlazButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(soundGlazZaGlaz);
            }
        });
        gotThisButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(soundGotThis);
            }
        });
        grownUpButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(soundGrownUp);
            }
        });
        zubZaZubButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(soundZubZaZub);
            }
        });
        guvnoButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(soundGuvno);
            }
        });
        guvno2Button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(soundGuvno2);
            }
        });
        iDontNeedYouButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(soundIDontNeedYou);
            }
        });
        iKnowItsYouButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(soundIKnowItsYou);
            }
        });
        iKnowYourMovesButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(soundIKnowYourMoves);
            }
        });
        iLikeYouButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(soundILikeYou);
            }
        });
        iWasHereButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(soundIWasHere);
            }
        });
        iWinButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(soundIWin);
            }
        });
        imPiecedButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(soundImPieced);
            }
        });
        imSorryButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(soundImSorry);
            }
        });
        likeMeNowButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(soundLikeMeNow);
            }
        });
        littleMomentButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(soundLittleMoment);
            }
        });
        makeItEzButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(soundMakeItEz);
            }
        });
        mineButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(soundMine);
            }
        });
        mozheshLe4Button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(soundMozheshLe4);
            }
        });
        neruhaysaButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(soundNeruhaysa);
            }
        });
        neruhaysa2Button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(soundNeruhaysa2);
            }
        });
        noRoomButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(soundNoRoom);
            }
        });
        noTimeButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(soundNoTime);
            }
        });
        notLittleGirlButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(soundNotLittleGirl);
            }
        });
        peacingMeOffButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(soundPeacingMeOff);
            }
        });
        pieceOfButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(soundPieceOf);
            }
        });
        punchYouButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(soundPunchYou);
            }
        });
        regretThisButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(soundRegretThis);
            }
        });
        rlyZofButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(soundRlyZof);
            }
        });
        runButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(soundRun);
            }
        });
        stayAwayButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(soundStayAway);
            }
        });
        stayHereButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(soundStayHere);
            }
        });
        swearToGodButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(soundSwearToGod);
            }
        });
        timeToShowButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(soundTimeToShow);
            }
        });
        typicalButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(soundTypical);
            }
        });
        vdupyeButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(soundVdupye);
            }
        });
        willBeFunButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(soundWillBeFun);
            }
        });
        wouldBeButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(soundWouldBe);
            }
        });
        zamkniO4eButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(soundZamkniO4e);
            }
        });
        zamkniOcheButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(soundZamkniOche);
            }
        });

        /* LONG CLICK LISTENERS */
        bangButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Cleared first so a choice left over from an earlier long press can never be
                // applied to this clip.
                pendingSoundType=0; //Will store selected notification type/sound type to this after he presses one of the options
                // The long press path reads the raw resource directly and does not depend on
                // SoundPool, so setting a sound works even before loading has finished.
                soundStream=(getBaseContext().getResources().openRawResource(R.raw.ela_bang)); //Open this sound file into inputStream and store it
                showSoundChoiceDialog();
                // Returning false leaves the long press unconsumed, so when the finger is lifted
                // the button's click listener also runs and the sound plays while the dialog
                // opens. Every long click listener below returns false in the same way.
                return false;
            }
        });
        bigShotButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSoundType=0; //Will store selected notification type/sound type to this after he presses one of the options
                soundStream=(getBaseContext().getResources().openRawResource(R.raw.ela_big_shot)); //Open this sound file into inputStream and store it
                showSoundChoiceDialog();
                return false;
            }
        });
        boomButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSoundType=0; //Will store selected notification type/sound type to this after he presses one of the options
                soundStream=(getBaseContext().getResources().openRawResource(R.raw.ela_boom)); //Open this sound file into inputStream and store it
                showSoundChoiceDialog();
                return false;
            }
        });
        canProtectButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSoundType=0; //Will store selected notification type/sound type to this after he presses one of the options
                soundStream=(getBaseContext().getResources().openRawResource(R.raw.ela_can_protect)); //Open this sound file into inputStream and store it
                showSoundChoiceDialog();
                return false;
            }
        });
        cantBelieveButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSoundType=0; //Will store selected notification type/sound type to this after he presses one of the options
                soundStream=(getBaseContext().getResources().openRawResource(R.raw.ela_cant_believe)); //Open this sound file into inputStream and store it
                showSoundChoiceDialog();
                return false;
            }
        });
        closeEyesButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSoundType=0; //Will store selected notification type/sound type to this after he presses one of the options
                soundStream=(getBaseContext().getResources().openRawResource(R.raw.ela_close_eyes)); //Open this sound file into inputStream and store it
                showSoundChoiceDialog();
                return false;
            }
        });
        cmonButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSoundType=0; //Will store selected notification type/sound type to this after he presses one of the options
                soundStream=(getBaseContext().getResources().openRawResource(R.raw.ela_cmon)); //Open this sound file into inputStream and store it
                showSoundChoiceDialog();
                return false;
            }
        });
        doMeFavourButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSoundType=0; //Will store selected notification type/sound type to this after he presses one of the options
                soundStream=(getBaseContext().getResources().openRawResource(R.raw.ela_do_me_favour)); //Open this sound file into inputStream and store it
                showSoundChoiceDialog();
                return false;
            }
        });
        dobreButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSoundType=0; //Will store selected notification type/sound type to this after he presses one of the options
                soundStream=(getBaseContext().getResources().openRawResource(R.raw.ela_dobre)); //Open this sound file into inputStream and store it
                showSoundChoiceDialog();
                return false;
            }
        });
        dobre2Button.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSoundType=0; //Will store selected notification type/sound type to this after he presses one of the options
                soundStream=(getBaseContext().getResources().openRawResource(R.raw.ela_dobre2)); //Open this sound file into inputStream and store it
                showSoundChoiceDialog();
                return false;
            }
        });
        dontMoveButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSoundType=0; //Will store selected notification type/sound type to this after he presses one of the options
                soundStream=(getBaseContext().getResources().openRawResource(R.raw.ela_dont_move)); //Open this sound file into inputStream and store it
                showSoundChoiceDialog();
                return false;
            }
        });
        dontTalkButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSoundType=0; //Will store selected notification type/sound type to this after he presses one of the options
                soundStream=(getBaseContext().getResources().openRawResource(R.raw.ela_dont_talk)); //Open this sound file into inputStream and store it
                showSoundChoiceDialog();
                return false;
            }
        });
        eatItButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSoundType=0; //Will store selected notification type/sound type to this after he presses one of the options
                soundStream=(getBaseContext().getResources().openRawResource(R.raw.ela_eat_it)); //Open this sound file into inputStream and store it
                showSoundChoiceDialog();
                return false;
            }
        });
        embarasingForYouButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSoundType=0; //Will store selected notification type/sound type to this after he presses one of the options
                soundStream=(getBaseContext().getResources().openRawResource(R.raw.ela_embarasing_for_you)); //Open this sound file into inputStream and store it
                showSoundChoiceDialog();
                return false;
            }
        });
        fairGameButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSoundType=0; //Will store selected notification type/sound type to this after he presses one of the options
                soundStream=(getBaseContext().getResources().openRawResource(R.raw.ela_fair_game)); //Open this sound file into inputStream and store it
                showSoundChoiceDialog();
                return false;
            }
        });
        familyLifeButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSoundType=0; //Will store selected notification type/sound type to this after he presses one of the options
                soundStream=(getBaseContext().getResources().openRawResource(R.raw.ela_family_life)); //Open this sound file into inputStream and store it
                showSoundChoiceDialog();
                return false;
            }
        });
        ffButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSoundType=0; //Will store selected notification type/sound type to this after he presses one of the options
                soundStream=(getBaseContext().getResources().openRawResource(R.raw.ela_ff)); //Open this sound file into inputStream and store it
                showSoundChoiceDialog();
                return false;
            }
        });
        forgiveMeButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSoundType=0; //Will store selected notification type/sound type to this after he presses one of the options
                soundStream=(getBaseContext().getResources().openRawResource(R.raw.ela_forgive_me)); //Open this sound file into inputStream and store it
                showSoundChoiceDialog();
                return false;
            }
        });
        getInButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSoundType=0; //Will store selected notification type/sound type to this after he presses one of the options
                soundStream=(getBaseContext().getResources().openRawResource(R.raw.ela_get_in)); //Open this sound file into inputStream and store it
                showSoundChoiceDialog();
                return false;
            }
        });
        getLostButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSoundType=0; //Will store selected notification type/sound type to this after he presses one of the options
                soundStream=(getBaseContext().getResources().openRawResource(R.raw.ela_get_lost)); //Open this sound file into inputStream and store it
                showSoundChoiceDialog();
                return false;
            }
        });
        glazZaGlazButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSoundType=0; //Will store selected notification type/sound type to this after he presses one of the options
                soundStream=(getBaseContext().getResources().openRawResource(R.raw.ela_glaz_za_glaz)); //Open this sound file into inputStream and store it
                showSoundChoiceDialog();
                return false;
            }
        });
        gotThisButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSoundType=0; //Will store selected notification type/sound type to this after he presses one of the options
                soundStream=(getBaseContext().getResources().openRawResource(R.raw.ela_got_this)); //Open this sound file into inputStream and store it
                showSoundChoiceDialog();
                return false;
            }
        });
        grownUpButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSoundType=0; //Will store selected notification type/sound type to this after he presses one of the options
                soundStream=(getBaseContext().getResources().openRawResource(R.raw.ela_grown_up)); //Open this sound file into inputStream and store it
                showSoundChoiceDialog();
                return false;
            }
        });
        zubZaZubButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSoundType=0; //Will store selected notification type/sound type to this after he presses one of the options
                soundStream=(getBaseContext().getResources().openRawResource(R.raw.ela_zub_za_zub)); //Open this sound file into inputStream and store it
                showSoundChoiceDialog();
                return false;
            }
        });
        guvnoButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSoundType=0; //Will store selected notification type/sound type to this after he presses one of the options
                soundStream=(getBaseContext().getResources().openRawResource(R.raw.ela_guvno)); //Open this sound file into inputStream and store it
                showSoundChoiceDialog();
                return false;
            }
        });
        guvno2Button.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSoundType=0; //Will store selected notification type/sound type to this after he presses one of the options
                soundStream=(getBaseContext().getResources().openRawResource(R.raw.ela_guvno2)); //Open this sound file into inputStream and store it
                showSoundChoiceDialog();
                return false;
            }
        });
        iDontNeedYouButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSoundType=0; //Will store selected notification type/sound type to this after he presses one of the options
                soundStream=(getBaseContext().getResources().openRawResource(R.raw.ela_i_dont_need_you)); //Open this sound file into inputStream and store it
                showSoundChoiceDialog();
                return false;
            }
        });
        iKnowItsYouButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSoundType=0; //Will store selected notification type/sound type to this after he presses one of the options
                soundStream=(getBaseContext().getResources().openRawResource(R.raw.ela_i_know_its_you)); //Open this sound file into inputStream and store it
                showSoundChoiceDialog();
                return false;
            }
        });
        iKnowYourMovesButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSoundType=0; //Will store selected notification type/sound type to this after he presses one of the options
                soundStream=(getBaseContext().getResources().openRawResource(R.raw.ela_i_know_your_moves)); //Open this sound file into inputStream and store it
                showSoundChoiceDialog();
                return false;
            }
        });
        iLikeYouButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSoundType=0; //Will store selected notification type/sound type to this after he presses one of the options
                soundStream=(getBaseContext().getResources().openRawResource(R.raw.ela_i_like_you)); //Open this sound file into inputStream and store it
                showSoundChoiceDialog();
                return false;
            }
        });
        iWasHereButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSoundType=0; //Will store selected notification type/sound type to this after he presses one of the options
                soundStream=(getBaseContext().getResources().openRawResource(R.raw.ela_i_was_here)); //Open this sound file into inputStream and store it
                showSoundChoiceDialog();
                return false;
            }
        });
        iWinButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSoundType=0; //Will store selected notification type/sound type to this after he presses one of the options
                soundStream=(getBaseContext().getResources().openRawResource(R.raw.ela_i_win)); //Open this sound file into inputStream and store it
                showSoundChoiceDialog();
                return false;
            }
        });
        imPiecedButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSoundType=0; //Will store selected notification type/sound type to this after he presses one of the options
                soundStream=(getBaseContext().getResources().openRawResource(R.raw.ela_im_pieced)); //Open this sound file into inputStream and store it
                showSoundChoiceDialog();
                return false;
            }
        });
        imSorryButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSoundType=0; //Will store selected notification type/sound type to this after he presses one of the options
                soundStream=(getBaseContext().getResources().openRawResource(R.raw.ela_im_sorry)); //Open this sound file into inputStream and store it
                showSoundChoiceDialog();
                return false;
            }
        });
        likeMeNowButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSoundType=0; //Will store selected notification type/sound type to this after he presses one of the options
                soundStream=(getBaseContext().getResources().openRawResource(R.raw.ela_like_me_now)); //Open this sound file into inputStream and store it
                showSoundChoiceDialog();
                return false;
            }
        });
        littleMomentButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSoundType=0; //Will store selected notification type/sound type to this after he presses one of the options
                soundStream=(getBaseContext().getResources().openRawResource(R.raw.ela_little_moment)); //Open this sound file into inputStream and store it
                showSoundChoiceDialog();
                return false;
            }
        });
        makeItEzButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSoundType=0; //Will store selected notification type/sound type to this after he presses one of the options
                soundStream=(getBaseContext().getResources().openRawResource(R.raw.ela_make_it_ez)); //Open this sound file into inputStream and store it
                showSoundChoiceDialog();
                return false;
            }
        });
        mineButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSoundType=0; //Will store selected notification type/sound type to this after he presses one of the options
                soundStream=(getBaseContext().getResources().openRawResource(R.raw.ela_mine)); //Open this sound file into inputStream and store it
                showSoundChoiceDialog();
                return false;
            }
        });
        mozheshLe4Button.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSoundType=0; //Will store selected notification type/sound type to this after he presses one of the options
                soundStream=(getBaseContext().getResources().openRawResource(R.raw.ela_mozhesh_le4)); //Open this sound file into inputStream and store it
                showSoundChoiceDialog();
                return false;
            }
        });
        neruhaysaButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSoundType=0; //Will store selected notification type/sound type to this after he presses one of the options
                soundStream=(getBaseContext().getResources().openRawResource(R.raw.ela_neruhaysa)); //Open this sound file into inputStream and store it
                showSoundChoiceDialog();
                return false;
            }
        });
        neruhaysa2Button.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSoundType=0; //Will store selected notification type/sound type to this after he presses one of the options
                soundStream=(getBaseContext().getResources().openRawResource(R.raw.ela_neruhaysa2)); //Open this sound file into inputStream and store it
                showSoundChoiceDialog();
                return false;
            }
        });
        noRoomButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSoundType=0; //Will store selected notification type/sound type to this after he presses one of the options
                soundStream=(getBaseContext().getResources().openRawResource(R.raw.ela_no_room)); //Open this sound file into inputStream and store it
                showSoundChoiceDialog();
                return false;
            }
        });
        noTimeButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSoundType=0; //Will store selected notification type/sound type to this after he presses one of the options
                soundStream=(getBaseContext().getResources().openRawResource(R.raw.ela_no_time)); //Open this sound file into inputStream and store it
                showSoundChoiceDialog();
                return false;
            }
        });
        notLittleGirlButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSoundType=0; //Will store selected notification type/sound type to this after he presses one of the options
                soundStream=(getBaseContext().getResources().openRawResource(R.raw.ela_not_little_girl)); //Open this sound file into inputStream and store it
                showSoundChoiceDialog();
                return false;
            }
        });
        peacingMeOffButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSoundType=0; //Will store selected notification type/sound type to this after he presses one of the options
                soundStream=(getBaseContext().getResources().openRawResource(R.raw.ela_peacing_me_off)); //Open this sound file into inputStream and store it
                showSoundChoiceDialog();
                return false;
            }
        });
        pieceOfButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSoundType=0; //Will store selected notification type/sound type to this after he presses one of the options
                soundStream=(getBaseContext().getResources().openRawResource(R.raw.ela_piece_of)); //Open this sound file into inputStream and store it
                showSoundChoiceDialog();
                return false;
            }
        });
        punchYouButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSoundType=0; //Will store selected notification type/sound type to this after he presses one of the options
                soundStream=(getBaseContext().getResources().openRawResource(R.raw.ela_punch_you)); //Open this sound file into inputStream and store it
                showSoundChoiceDialog();
                return false;
            }
        });
        regretThisButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSoundType=0; //Will store selected notification type/sound type to this after he presses one of the options
                soundStream=(getBaseContext().getResources().openRawResource(R.raw.ela_regret_this)); //Open this sound file into inputStream and store it
                showSoundChoiceDialog();
                return false;
            }
        });
        rlyZofButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSoundType=0; //Will store selected notification type/sound type to this after he presses one of the options
                soundStream=(getBaseContext().getResources().openRawResource(R.raw.ela_rly_zof)); //Open this sound file into inputStream and store it
                showSoundChoiceDialog();
                return false;
            }
        });
        runButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSoundType=0; //Will store selected notification type/sound type to this after he presses one of the options
                soundStream=(getBaseContext().getResources().openRawResource(R.raw.ela_run)); //Open this sound file into inputStream and store it
                showSoundChoiceDialog();
                return false;
            }
        });
        stayAwayButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSoundType=0; //Will store selected notification type/sound type to this after he presses one of the options
                soundStream=(getBaseContext().getResources().openRawResource(R.raw.ela_stay_away)); //Open this sound file into inputStream and store it
                showSoundChoiceDialog();
                return false;
            }
        });
        stayHereButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSoundType=0; //Will store selected notification type/sound type to this after he presses one of the options
                soundStream=(getBaseContext().getResources().openRawResource(R.raw.ela_stay_here)); //Open this sound file into inputStream and store it
                showSoundChoiceDialog();
                return false;
            }
        });
        swearToGodButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSoundType=0; //Will store selected notification type/sound type to this after he presses one of the options
                soundStream=(getBaseContext().getResources().openRawResource(R.raw.ela_swear_to_god)); //Open this sound file into inputStream and store it
                showSoundChoiceDialog();
                return false;
            }
        });
        timeToShowButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSoundType=0; //Will store selected notification type/sound type to this after he presses one of the options
                soundStream=(getBaseContext().getResources().openRawResource(R.raw.ela_time_to_show)); //Open this sound file into inputStream and store it
                showSoundChoiceDialog();
                return false;
            }
        });
        typicalButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSoundType=0; //Will store selected notification type/sound type to this after he presses one of the options
                soundStream=(getBaseContext().getResources().openRawResource(R.raw.ela_typical)); //Open this sound file into inputStream and store it
                showSoundChoiceDialog();
                return false;
            }
        });
        vdupyeButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSoundType=0; //Will store selected notification type/sound type to this after he presses one of the options
                soundStream=(getBaseContext().getResources().openRawResource(R.raw.ela_vdupye)); //Open this sound file into inputStream and store it
                showSoundChoiceDialog();
                return false;
            }
        });
        willBeFunButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSoundType=0; //Will store selected notification type/sound type to this after he presses one of the options
                soundStream=(getBaseContext().getResources().openRawResource(R.raw.ela_will_be_fun)); //Open this sound file into inputStream and store it
                showSoundChoiceDialog();
                return false;
            }
        });
        wouldBeButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSoundType=0; //Will store selected notification type/sound type to this after he presses one of the options
                soundStream=(getBaseContext().getResources().openRawResource(R.raw.ela_would_be)); //Open this sound file into inputStream and store it
                showSoundChoiceDialog();
                return false;
            }
        });
        zamkniO4eButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSoundType=0; //Will store selected notification type/sound type to this after he presses one of the options
                soundStream=(getBaseContext().getResources().openRawResource(R.raw.ela_zamkni_o4e)); //Open this sound file into inputStream and store it
                showSoundChoiceDialog();
                return false;
            }
        });
        zamkniOcheButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSoundType=0; //Will store selected notification type/sound type to this after he presses one of the options
                soundStream=(getBaseContext().getResources().openRawResource(R.raw.ela_zamkni_oche)); //Open this sound file into inputStream and store it
                showSoundChoiceDialog();
                return false;
            }
        });
    }



    /**
     * Builds a three item list dialog; picking an item calls setSound at once with the stream
     * stored by the long press. Dismissing the dialog without picking leaves pendingSoundType at 0
     * and writes nothing.
     */
    public void showSoundChoiceDialog(){ //To show notification type dialog (ringtone/alarm/notification) when user long presses a sound
        // Uses the app's own dialog style instead of the theme default.
        AlertDialog.Builder builder = new  AlertDialog.Builder(this,R.style.AlertDialogCustom);

        builder.setTitle("Set this sound as:") //Set dialog title
                // Specify the list array and the listener through which to receive callbacks when items are selected
                .setItems(new String[]{"Ringtone", "Notification", "Alarm"}, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // The list index maps to soundType as which + 1: 0 gives ringtone (1), 1
                        // gives notification (2), 2 gives alarm (3). If the item order in setItems
                        // changes, these branches and the values setSound checks must change with
                        // it.
                        if (which==0) { //If user chooses ringtone
                            pendingSoundType =1; //1 means ringtone
                            setSound(pendingSoundType,soundStream);
                        }
                        else if (which==1) { //If user selects notification
                            pendingSoundType =2; //2 means notification
                            setSound(pendingSoundType,soundStream);
                        }
                        else if (which==2) {
                            pendingSoundType =3; //3 means alarm
                            setSound(pendingSoundType,soundStream);
                        }
                    }
                });

        // Shown without waiting; the listener above does all the work when an item is picked.
        builder.create().show();
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ela_pg);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar); //Use the layout's toolbar as the action bar

        // Shown while sounds load and hidden by the timer below once soundsLoaded is true.
        progressBar=(ProgressBar) findViewById(R.id.progressBar);
        progressBar.setVisibility(View.VISIBLE); //View the progressBar at the start

        // The layout IDs button1 to button60 follow the order of the field list, so the nth button
        // in the layout plays the nth sound. The layout must contain all sixty IDs; findViewById
        // returns null for a missing one and bindButtons then fails.
        bangButton=(Button) findViewById(R.id.button1);
        bigShotButton=(Button) findViewById(R.id.button2);
        boomButton=(Button) findViewById(R.id.button3);
        canProtectButton=(Button) findViewById(R.id.button4);
        cantBelieveButton=(Button) findViewById(R.id.button5);
        closeEyesButton=(Button) findViewById(R.id.button6);
        cmonButton=(Button) findViewById(R.id.button7);
        doMeFavourButton=(Button) findViewById(R.id.button8);
        dobreButton=(Button) findViewById(R.id.button9);
        dobre2Button=(Button) findViewById(R.id.button10);
        dontMoveButton=(Button) findViewById(R.id.button11);
        dontTalkButton=(Button) findViewById(R.id.button12);
        eatItButton=(Button) findViewById(R.id.button13);
        embarasingForYouButton=(Button) findViewById(R.id.button14);
        fairGameButton=(Button) findViewById(R.id.button15);
        familyLifeButton=(Button) findViewById(R.id.button16);
        ffButton=(Button) findViewById(R.id.button17);
        forgiveMeButton=(Button) findViewById(R.id.button18);
        getInButton=(Button) findViewById(R.id.button19);
        getLostButton=(Button) findViewById(R.id.button20);
        glazZaGlazButton=(Button) findViewById(R.id.button21);
        gotThisButton=(Button) findViewById(R.id.button22);
        grownUpButton=(Button) findViewById(R.id.button23);
        zubZaZubButton=(Button) findViewById(R.id.button24);
        guvnoButton=(Button) findViewById(R.id.button25);
        guvno2Button=(Button) findViewById(R.id.button26);
        iDontNeedYouButton=(Button) findViewById(R.id.button27);
        iKnowItsYouButton=(Button) findViewById(R.id.button28);
        iKnowYourMovesButton=(Button) findViewById(R.id.button29);
        iLikeYouButton=(Button) findViewById(R.id.button30);
        iWasHereButton=(Button) findViewById(R.id.button31);
        iWinButton=(Button) findViewById(R.id.button32);
        imPiecedButton=(Button) findViewById(R.id.button33);
        imSorryButton=(Button) findViewById(R.id.button34);
        likeMeNowButton=(Button) findViewById(R.id.button35);
        littleMomentButton=(Button) findViewById(R.id.button36);
        makeItEzButton=(Button) findViewById(R.id.button37);
        mineButton=(Button) findViewById(R.id.button38);
        mozheshLe4Button=(Button) findViewById(R.id.button39);
        neruhaysaButton=(Button) findViewById(R.id.button40);
        neruhaysa2Button=(Button) findViewById(R.id.button41);
        noRoomButton=(Button) findViewById(R.id.button42);
        noTimeButton=(Button) findViewById(R.id.button43);
        notLittleGirlButton=(Button) findViewById(R.id.button44);
        peacingMeOffButton=(Button) findViewById(R.id.button45);
        pieceOfButton=(Button) findViewById(R.id.button46);
        punchYouButton=(Button) findViewById(R.id.button47);
        regretThisButton=(Button) findViewById(R.id.button48);
        rlyZofButton=(Button) findViewById(R.id.button49);
        runButton=(Button) findViewById(R.id.button50);
        stayAwayButton=(Button) findViewById(R.id.button51);
        stayHereButton=(Button) findViewById(R.id.button52);
        swearToGodButton=(Button) findViewById(R.id.button53);
        timeToShowButton=(Button) findViewById(R.id.button54);
        typicalButton=(Button) findViewById(R.id.button55);
        vdupyeButton=(Button) findViewById(R.id.button56);
        willBeFunButton=(Button) findViewById(R.id.button57);
        wouldBeButton=(Button) findViewById(R.id.button58);
        zamkniO4eButton=(Button) findViewById(R.id.button59);
        zamkniOcheButton=(Button) findViewById(R.id.button60);


        //Create the sound pool: one stream at a time on the music stream
        soundPool = new SoundPool(1, AudioManager.STREAM_MUSIC,0);

        // Must run after soundPool is created above, because the background thread calls
        // soundPool.load straight away and would find a null field otherwise. loadSounds runs on
        // that thread so sixty load calls do not hold up onCreate.
        startSoundLoading(); //Loads sounds from background thread
        // Runs after every button field is assigned above, since each listener is attached to
        // those fields.
        bindButtons(); //Assign click and long click listeners to all buttons

        // 30000 ms with a 1000 ms interval gives about 30 ticks, one per second. The bar is hidden
        // on the first tick that sees soundsLoaded true; if loading has not finished by the last
        // tick the bar stays visible, because onFinish does nothing.
        CountDownTimer myTask=new CountDownTimer(30000, 1000) { //Checks every second for up to 30 seconds whether sounds are loaded
            public void onTick(long millisUntilFinished) {
                // Hiding the bar again on later ticks has no further effect.
                if (soundsLoaded) { //If sounds are loaded remove progressBar from the screen
                    progressBar.setVisibility(View.GONE); //Hide progressbar
                }
            }
            public void onFinish() {
            }
        };
        myTask.start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Frees the pool and the clips loaded into it when the activity goes away.
        soundPool.release();
        // Dropping the reference means any later use of soundPool fails instead of reaching a
        // released pool.
        soundPool = null;
    }
}
