/*
 * Runs a soundboard screen where a tap on each button plays one bundled voice clip. A long press
 * offers to copy that clip out and make it the device ringtone, notification or alarm sound.
 * onCreate binds the buttons, builds a one-stream SoundPool, starts a background thread that loads
 * the clips and the intro MediaPlayer, and then attaches the handlers, so taps can arrive before
 * the loader has stored every sample ID. The loader thread and onDestroy share soundsLoaded and
 * destroyed under the activity's lock, and whichever of them gets there second releases the pool
 * and player. A long press stores the clip's stream in pendingStream and opens a dialog. The
 * dialog's choice hands that stream and a type code from 1 to 3 to setSound, which writes a file,
 * inserts it into MediaStore and changes the system default.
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

public class pulse_pg extends AppCompatActivity
{
    /**
     * The button fields are bound by findViewById in onCreate before setButtonListeners attaches
     * handlers to them, and that order has to stay. The trailing soundPool is created on the UI
     * thread in onCreate, filled from the loader thread, and set to null once released. The int
     * sound-ID fields declared here and below stay 0 until loadSounds assigns them.
     */
    private Button button1; private Button button2; private Button button11; private Button button12; private Button button13; private Button button14; private Button button15; private Button button16; private Button button17; private Button button18; private Button button19; private Button button20; private Button button10; private Button button21; private Button button22; private Button button23; private Button button24; private Button button25; public int soundAmmoOut; public int soundBoardinDoor; public int soundCeasfire; private Button button50; private Button button51; private Button button52; private Button button53; private Button button54; private Button button55; private Button button56; private Button button57; private Button button58; private Button button59; private Button button60; private Button button61; private Button button62; private Button button63; private Button button64; private Button button65; private Button button66; private Button button67; private Button button68; private Button button69; private Button button70; private Button button71; private Button button26; private Button button27; private Button button28; private Button button29; private Button button3; private Button button30; private Button button31; private Button button32; private Button button33; private Button button34; private Button button35; private Button button36; private Button button37; private Button button38; private Button button39; private Button button4; private Button button40; private Button button41; private Button button42; private Button button43; private Button button44; private Button button45; private Button button46; private Button button47; private Button button48; private Button button49; private Button button5; private Button button6; private Button button7; private Button button8; private Button button9; private SoundPool soundPool;
    public int soundFourHostiles;
    public int soundBoardWin;
    public int soundClaymore1;
    public int soundClaymore2;
    public int soundClnOp;
    public int soundCovMe;
    public int soundCovMeu;
    public int soundDayThis;
    public int soundDepSens;
    public int soundDepSens1;
    public int soundDepSens2;
    public int soundDetonatin;
    public int soundDontShoot;
    public int soundDoorSec;
    public int soundEnemLoc;
    public int soundEnemSwap;
    public int soundFocOp;
    public int soundFoundOne;
    public int soundFragGran;
    public int soundFragOut;
    public int soundFrianDown;
    public int soundGranInc;
    public int soundHeart;
    public int soundHeros;
    public int soundIllCare;
    public int soundInanout;
    public int soundIncFrag;
    public int soundWallRein;
    public int soundIveGot;
    public int soundKeepcln;
    public int soundKenkashin;
    public int soundLosSig;
    public int soundLosSign;
    public int soundMineDep;
    public int soundNeedMed;
    public int soundNitroceel;
    public int soundNobodyGet;
    public int soundOnTheWay;
    public int soundOnit;
    public int soundOutAmmo;
    public int soundOutMags;
    public int soundPatchu;
    public int soundReainWall;
    public int soundRelod;
    public int soundSensAct;
    public int soundSensDep;
    public int soundSensDis;
    public int soundSensDisabled;
    public int soundSensDown;
    public int soundSensFuc;
    public int soundSensOut;
    public int soundSetC4;
    public int soundSetUp;
    public int soundSigOut;
    public int soundSmok;
    public int soundStayFoc;
    public int soundStayfros;
    public int soundSthWron;
    public int soundSthWron2;
    public int soundTakCare;
    public int soundTaktis1;
    public int soundTaktis2;
    public int soundTargDec;
    public int soundTargDet1;
    public int soundTengLoc;
    /**
     * Plays the intro clip outside the pool, so it is not bound by the pool's one-stream limit.
     * MediaPlayer.create returns null when it cannot prepare the resource, which is why the tap
     * handler and both release paths test for null. It is also set back to null after release.
     */
    public MediaPlayer introPlayer;
    public int soundHuynya;
    public int soundFound;
    /**
     * Made visible at the end of onCreate and hidden by the countdown timer's tick once
     * soundsLoaded turns true.
     */
    ProgressBar progressBar;
    /**
     * Holds the raw-resource stream opened by the most recent long press, and each long press
     * replaces it. The dialog's click handler passes whichever stream is current to setSound,
     * which reads from it and then closes it.
     */
    InputStream pendingStream;

    /**
     * Wraps loadSounds so it can run on the thread started by startSoundLoader, keeping the
     * raw-resource loading off the UI thread that is still drawing the layout.
     */
    private Runnable loadSoundsTask = new Runnable() {
        public void run() {
            loadSounds();
        }
    };
    /**
     * Set inside synchronized(this) by the loader after its last load call has returned an ID.
     * onDestroy reads it under the same lock to decide who releases the resources, and the
     * countdown timer reads it every tick to hide the progress bar.
     */
    boolean soundsLoaded=false;
    /**
     * Set in onDestroy. If the loader is still running then, it releases the pool and player itself.
     */
    boolean destroyed=false;
    /**
     * Starts a new thread in the default group, named Background, running loadSoundsTask, and
     * returns at once. onCreate calls it only after soundPool has been created, because loadSounds
     * calls soundPool.load on that field.
     */
    private void startSoundLoader() {

        new Thread(null, loadSoundsTask, "Background").start();
    }

    /**
     * Plays a sample once at full left and right volume, with priority 0, loop 0 (no repeat) and
     * rate 1 (normal speed). Because the pool allows one stream, a second tap while a clip is
     * playing stops the earlier clip. Tap handlers pass the field's current value, so a field the
     * loader has not reached yet is still 0.
     */
    public void playSound(int soundId) {
        soundPool.play(soundId, 1, 1, 0, 0, 1);
    }
    /**
     * Holds the type code for the pending dialog choice: 0 for none, 1 for ringtone, 2 for
     * notification and 3 for alarm, matching the branches in setSound. A long press resets it to
     * 0, the dialog sets it just before calling setSound, and setSound clears it after an attempt
     * that gets past the file write.
     */
    int pendingSetType=0;
    /**
     * Runs on the loader thread. Each soundPool.load call takes one raw resource and returns a
     * sample ID, which is stored in the matching field for the tap handlers to pass to playSound.
     * After the last load it takes the activity's lock to publish soundsLoaded and settle which
     * side releases the pool and player.
     */
    public void loadSounds() {


        // The intro clip goes to its own MediaPlayer rather than into the pool, and button69's tap
        // starts it.
        introPlayer =MediaPlayer.create(this, R.raw.pulse_intro);

        // Load order only decides which ID each clip receives. Tap handlers read these fields by
        // name, so the lines can be reordered as long as each field keeps its own resource.
        soundFourHostiles=soundPool.load(this,R.raw.pulse_4hostiles,1);

        soundAmmoOut=soundPool.load(this,R.raw.pulse_ammo_out,1);

        soundBoardWin=soundPool.load(this,R.raw.pulse_board_win,1);

        soundBoardinDoor=soundPool.load(this,R.raw.pulse_boardin_door,1);

        soundCeasfire=soundPool.load(this,R.raw.pulse_ceasfire,1);

        soundClaymore1=soundPool.load(this,R.raw.pulse_claymore1,1);

        soundClaymore2=soundPool.load(this,R.raw.pulse_claymore2,1);

        soundClnOp=soundPool.load(this,R.raw.pulse_cln_op,1);

        soundCovMe=soundPool.load(this,R.raw.pulse_cov_me,1);

        soundCovMeu=soundPool.load(this,R.raw.pulse_cov_meu,1);

        soundDayThis=soundPool.load(this,R.raw.pulse_day_this,1);

        soundDepSens=soundPool.load(this,R.raw.pulse_dep_sens,1);

        soundDepSens1=soundPool.load(this,R.raw.pulse_dep_sens1,1);

        soundDepSens2=soundPool.load(this,R.raw.pulse_dep_sens2,1);

        soundDetonatin=soundPool.load(this,R.raw.pulse_detonatin,1);

        soundDontShoot=soundPool.load(this,R.raw.pulse_dont_shoot,1);

        soundDoorSec=soundPool.load(this,R.raw.pulse_door_sec,1);

        soundEnemLoc=soundPool.load(this,R.raw.pulse_enem_loc,1);

        soundEnemSwap=soundPool.load(this,R.raw.pulse_enem_swap,1);

        soundFocOp=soundPool.load(this,R.raw.pulse_foc_op,1);

        soundFoundOne=soundPool.load(this,R.raw.pulse_found_one,1);

        soundFragGran=soundPool.load(this,R.raw.pulse_frag_gran,1);

        soundFragOut=soundPool.load(this,R.raw.pulse_frag_out,1);

        soundFrianDown=soundPool.load(this,R.raw.pulse_frian_down,1);

        soundGranInc=soundPool.load(this,R.raw.pulse_gran_inc,1);

        soundHeart=soundPool.load(this,R.raw.pulse_heart,1);

        soundHeros=soundPool.load(this,R.raw.pulse_heros,1);

        soundIllCare=soundPool.load(this,R.raw.pulse_ill_care,1);

        soundInanout=soundPool.load(this,R.raw.pulse_inanout,1);

        soundIncFrag=soundPool.load(this,R.raw.pulse_inc_frag,1);

        soundWallRein=soundPool.load(this,R.raw.pulse_wall_rein,1);

        soundIveGot=soundPool.load(this,R.raw.pulse_ive_got,1);

        soundKeepcln=soundPool.load(this,R.raw.pulse_keepcln,1);

        soundKenkashin=soundPool.load(this,R.raw.pulse_kenkashin,1);

        soundLosSig=soundPool.load(this,R.raw.pulse_los_sig,1);

        soundLosSign=soundPool.load(this,R.raw.pulse_los_sign,1);

        soundMineDep=soundPool.load(this,R.raw.pulse_mine_dep,1);

        soundNeedMed=soundPool.load(this,R.raw.pulse_need_med,1);

        soundNitroceel=soundPool.load(this,R.raw.pulse_nitroceel,1);

        soundNobodyGet=soundPool.load(this,R.raw.pulse_nobody_get,1);

        soundOnTheWay=soundPool.load(this,R.raw.pulse_on_the_way,1);

        soundOnit=soundPool.load(this,R.raw.pulse_onit,1);

        soundOutAmmo=soundPool.load(this,R.raw.pulse_out_ammo,1);

        soundOutMags=soundPool.load(this,R.raw.pulse_out_mags,1);

        soundPatchu=soundPool.load(this,R.raw.pulse_patchu,1);

        soundReainWall=soundPool.load(this,R.raw.pulse_reain_wall,1);

        soundRelod=soundPool.load(this,R.raw.pulse_relod,1);

        soundSensAct=soundPool.load(this,R.raw.pulse_sens_act,1);

        soundSensDep=soundPool.load(this,R.raw.pulse_sens_dep,1);

        soundSensDis=soundPool.load(this,R.raw.pulse_sens_dis,1);

        soundSensDisabled=soundPool.load(this,R.raw.pulse_sens_disabled,1);

        soundSensDown=soundPool.load(this,R.raw.pulse_sens_down,1);

        soundSensFuc=soundPool.load(this,R.raw.pulse_sens_fuc,1);

        soundSensOut=soundPool.load(this,R.raw.pulse_sens_out,1);

        soundSetC4=soundPool.load(this,R.raw.pulse_set_c4,1);

        soundSetUp=soundPool.load(this,R.raw.pulse_set_up,1);

        soundSigOut=soundPool.load(this,R.raw.pulse_sig_out,1);

        soundSmok=soundPool.load(this,R.raw.pulse_smok,1);

        soundStayFoc=soundPool.load(this,R.raw.pulse_stay_foc,1);

        soundStayfros=soundPool.load(this,R.raw.pulse_stayfros,1);

        soundSthWron=soundPool.load(this,R.raw.pulse_sth_wron,1);

        soundSthWron2=soundPool.load(this,R.raw.pulse_sth_wron2,1);

        soundTakCare=soundPool.load(this,R.raw.pulse_tak_care,1);

        soundTaktis1=soundPool.load(this,R.raw.pulse_taktis1,1);

        soundTaktis2=soundPool.load(this,R.raw.pulse_taktis2,1);

        soundTargDec=soundPool.load(this,R.raw.pulse_targ_dec,1);

        soundTargDet1=soundPool.load(this,R.raw.pulse_targ_det1,1);

        soundTengLoc=soundPool.load(this,R.raw.pulse_teng_loc,1);

        // soundHuynya is played by button70 and soundFound by button71. Both are loaded last,
        // after the button1 to button68 clips, which follow the same order as their buttons.
        soundHuynya=soundPool.load(this,R.raw.pulse_huynya,1);

        soundFound=soundPool.load(this,R.raw.pulse_found,1);

        // This block is the loader's half of the release handshake with onDestroy. If the activity
        // is still alive, the loader returns here and leaves the release to onDestroy. Example:
        // the screen is closed 2 s into a 5 s load, so onDestroy sets destroyed, sees soundsLoaded
        // false and returns. At 5 s the loader sets soundsLoaded, finds destroyed true and falls
        // through to the release below.
        synchronized (this) {
            soundsLoaded=true;
            if(!destroyed)return;
        }
        // Reached only when onDestroy has already run its check and returned early, so onDestroy
        // will not release the pool and player as well. The fields are nulled after release.
        soundPool.release();
        soundPool = null;
        if(introPlayer!=null)introPlayer.release();
        introPlayer=null;
    }

    // Copies the stream to external storage and registers it as ringtone (1), notification (2) or alarm (3)
    public void setSound(int setType,InputStream stream)
    {if(ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)!= PackageManager.PERMISSION_GRANTED)
        {
            // Without the storage permission nothing is written and pendingSetType keeps the value
            // the dialog gave it. The method does not ask for the permission itself; it only shows
            // this message.
            Toast toast=Toast.makeText(getApplicationContext(),"To set sound, app needs permission to manage device storage!",Toast.LENGTH_LONG);
            toast.getGravity();
            toast.show();
        }
        else
        {
            byte[] data = null;
            try {
                // The buffer is sized from stream.available() and filled by a single read, after
                // which the stream is closed. Any IOException from these steps is caught and
                // ignored.
                int size = stream.available();
                data = new byte[size];
                stream.read(data);
                stream.close();
            } catch (IOException e) {
            }
            // The target is the media/audio folder under the primary external storage root.
            String fileDir = Environment.getExternalStorageDirectory().getPath() + "/media/audio/";
            String fileName = "r6s";
            // Each type has a fixed file name, so choosing Ringtone again overwrites the earlier
            // ringtone file but leaves the notification and alarm files alone. Example: setType 2
            // writes the root path plus /media/audio/r6sNotification. Any other value writes to
            // the plain r6s name.
            if (setType == 1) {
                fileName= "r6sRingtone";
            } else if (setType == 2) {
                fileName= "r6sNotification";
            } else if (setType == 3) {
                fileName="r6sAlarm";
            } else {
                fileName= "r6s";
            }

            // mkdirs also creates any missing parent folders. Its result is not checked, so a
            // folder that cannot be made surfaces as the FileOutputStream error below.
            if (!new File(fileDir).exists()) {
                new File(fileDir).mkdirs();
            }
            try {
                // Writes the buffer to the chosen path, replacing any earlier file there. An
                // IOException shows the save error and returns before any MediaStore work, which
                // also skips the reset of pendingSetType at the end.
                FileOutputStream fos = new FileOutputStream(fileDir + fileName);
                fos.write(data);
                fos.flush();
                fos.close();
            } catch (IOException e) {
                Toast.makeText(getApplicationContext(), "Could not save sound!", Toast.LENGTH_LONG).show();
                return;
            }

            String realPath = fileDir + fileName;

            File srcFile = new File(realPath);

            if (realPath != null)
                {

                    ContentValues values = new ContentValues();
                    // The MediaStore row is tied to the file through the absolute path in the DATA
                    // column. The delete below uses the same path to find an older row.
                    values.put(MediaStore.MediaColumns.DATA, srcFile.getAbsolutePath());


                    // The title repeats the file name; for a type outside 1 to 3 no title is
                    // stored.
                    if(setType==1)values.put(MediaStore.MediaColumns.TITLE, "r6sRingtone");
                    else if(setType==2)values.put(MediaStore.MediaColumns.TITLE, "r6sNotification");
                    else if(setType==3)values.put(MediaStore.MediaColumns.TITLE, "r6sAlarm");


                    // The three use flags and IS_MUSIC are all set true whatever setType is, so
                    // the file is marked usable as ringtone, notification and alarm alike. setType
                    // only decides which system default is changed further down.
                    values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");
                    // The size is taken from the file just written, not from the stream's buffer.
                    values.put(MediaStore.MediaColumns.SIZE, srcFile.length());
                    values.put(MediaStore.Audio.Media.ARTIST, getString(R.string.app_name));

                    values.put(MediaStore.Audio.Media.IS_RINGTONE, true);
                    values.put(MediaStore.Audio.Media.IS_NOTIFICATION, true);
                    values.put(MediaStore.Audio.Media.IS_ALARM, true);
                    values.put(MediaStore.Audio.Media.IS_MUSIC, true);


                    // getContentUriForPath picks the external or internal audio table based on
                    // where the path lives, so the row goes into the table that matches the file.
                    Uri uri = MediaStore.Audio.Media.getContentUriForPath(srcFile.getAbsolutePath());

                    // Deleting any row that already points at this path means the insert below
                    // starts with no row for it. Choosing the same type a second time rewrites the
                    // same file and replaces its row.
                    getContentResolver().delete(uri, MediaStore.MediaColumns.DATA + "=?", new String[]{srcFile.getAbsolutePath()});
                    // insert returns the new row's content URI, or null if the provider added
                    // nothing. That URI is what gets handed to RingtoneManager as the new default.
                    Uri newUri = getContentResolver().insert(uri, values);
                    // soundSet starts as the insert result and is cleared if setting the default
                    // throws. The success toast therefore needs both a row and a default that was
                    // set without error.
                    boolean soundSet = newUri != null;


                    // setActualDefaultRingtoneUri writes a system setting. The catch takes any
                    // Throwable, which includes the SecurityException raised when the app may not
                    // change system settings, and turns it into a message instead of a crash.
                    if (setType == 1) {
                        try {
                            RingtoneManager.setActualDefaultRingtoneUri(this, RingtoneManager.TYPE_RINGTONE,newUri);

                        } catch (Throwable t) {
                            soundSet = false;
                            Toast.makeText(getApplicationContext(), "To set sound, app needs permission to manage system settings!", Toast.LENGTH_LONG).show();
                        }

                    }
                    else if(setType==2) {
                        try {
                            // Same pattern as the ringtone branch, using TYPE_NOTIFICATION.
                            RingtoneManager.setActualDefaultRingtoneUri(this, RingtoneManager.TYPE_NOTIFICATION,newUri);
                        } catch (Throwable t) {
                            soundSet = false;
                            Toast.makeText(getApplicationContext(), "To set sound, app needs permission to manage system settings!", Toast.LENGTH_LONG).show();
                        }
                    }
                    else if(setType==3) {
                        try {
                            // Same pattern again, using TYPE_ALARM.
                            RingtoneManager.setActualDefaultRingtoneUri(this, RingtoneManager.TYPE_ALARM,newUri);
                        } catch (Throwable t) {
                            soundSet = false;
                            Toast.makeText(getApplicationContext(), "To set sound, app needs permission to manage system settings!", Toast.LENGTH_LONG).show();
                        }
                    }


                    // For a type outside 1 to 3 no default is changed, so this toast then reflects
                    // only whether the insert returned a URI.
                    if (soundSet) {
                        Toast.makeText(getApplicationContext(), "Sound set successfully!",Toast.LENGTH_SHORT).show();
                    }


                }
            // Clears the choice after an attempt that got past the file write, leaving
            // pendingSetType at 0 until the next dialog pick.
            pendingSetType=0;
        }
    }

    /**
     * Wires each button twice: a tap plays its clip, and a long press opens the set-as dialog for
     * that clip's raw resource. Each tap handler reads its sound-ID field when clicked, not when
     * attached, so attaching the handlers before the loader finishes still picks up the IDs it
     * stores later.
     */
    public void setButtonListeners()
    {button1.setOnClickListener(new View.OnClickListener()
    {@Override public void onClick(View v) {playSound(soundFourHostiles);}});
        button2.setOnClickListener(new View.OnClickListener()
        {@Override public void onClick(View v) {playSound(soundAmmoOut);}});
        button3.setOnClickListener(new View.OnClickListener()
        {@Override public void onClick(View v) {playSound(soundBoardWin);}});
        button4.setOnClickListener(new View.OnClickListener()
        {@Override public void onClick(View v) {playSound(soundBoardinDoor);}});
        button5.setOnClickListener(new View.OnClickListener()
        {@Override public void onClick(View v) {playSound(soundCeasfire);}});
        button6.setOnClickListener(new View.OnClickListener()
        {@Override public void onClick(View v) {playSound(soundClaymore1);}});
        button7.setOnClickListener(new View.OnClickListener()
        {@Override public void onClick(View v) {playSound(soundClaymore2);}});
        button8.setOnClickListener(new View.OnClickListener()
        {@Override public void onClick(View v) {playSound(soundClnOp);}});
        button9.setOnClickListener(new View.OnClickListener()
        {@Override public void onClick(View v) {playSound(soundCovMe);}});
        button10.setOnClickListener(new View.OnClickListener()
        {@Override public void onClick(View v) {playSound(soundCovMeu);}});
        button11.setOnClickListener(new View.OnClickListener()
        {@Override public void onClick(View v) {playSound(soundDayThis);}});
        button12.setOnClickListener(new View.OnClickListener()
        {@Override public void onClick(View v) {playSound(soundDepSens);}});
        button13.setOnClickListener(new View.OnClickListener()
        {@Override public void onClick(View v) {playSound(soundDepSens1);}});
        button14.setOnClickListener(new View.OnClickListener()
        {@Override public void onClick(View v) {playSound(soundDepSens2);}});
        button15.setOnClickListener(new View.OnClickListener()
        {@Override public void onClick(View v) {playSound(soundDetonatin);}});
        button16.setOnClickListener(new View.OnClickListener()
        {@Override public void onClick(View v) {playSound(soundDontShoot);}});
        button17.setOnClickListener(new View.OnClickListener()
        {@Override public void onClick(View v) {playSound(soundDoorSec);}});
        button18.setOnClickListener(new View.OnClickListener()
        {@Override public void onClick(View v) {playSound(soundEnemLoc);}});
        button19.setOnClickListener(new View.OnClickListener()
        {@Override public void onClick(View v) {playSound(soundEnemSwap);}});
        button20.setOnClickListener(new View.OnClickListener()
        {@Override public void onClick(View v) {playSound(soundFocOp);}});
        button21.setOnClickListener(new View.OnClickListener()
        {@Override public void onClick(View v) {playSound(soundFoundOne);}});
        button22.setOnClickListener(new View.OnClickListener()
        {@Override public void onClick(View v) {playSound(soundFragGran);}});
        button23.setOnClickListener(new View.OnClickListener()
        {@Override public void onClick(View v) {playSound(soundFragOut);}});
        button24.setOnClickListener(new View.OnClickListener()
        {@Override public void onClick(View v) {playSound(soundFrianDown);}});
        button25.setOnClickListener(new View.OnClickListener()
        {@Override public void onClick(View v) {playSound(soundGranInc);}});
        button26.setOnClickListener(new View.OnClickListener()
        {@Override public void onClick(View v) {playSound(soundHeart);}});
        button27.setOnClickListener(new View.OnClickListener()
        {@Override public void onClick(View v) {playSound(soundHeros);}});
        button28.setOnClickListener(new View.OnClickListener()
        {@Override public void onClick(View v) {playSound(soundIllCare);}});
        button29.setOnClickListener(new View.OnClickListener()
        {@Override public void onClick(View v) {playSound(soundInanout);}});
        button30.setOnClickListener(new View.OnClickListener()
        {@Override public void onClick(View v) {playSound(soundIncFrag);}});
        button31.setOnClickListener(new View.OnClickListener()
        {@Override public void onClick(View v) {playSound(soundWallRein);}});
        button32.setOnClickListener(new View.OnClickListener()
        {@Override public void onClick(View v) {playSound(soundIveGot);}});
        button33.setOnClickListener(new View.OnClickListener()
        {@Override public void onClick(View v) {playSound(soundKeepcln);}});
        button34.setOnClickListener(new View.OnClickListener()
        {@Override public void onClick(View v) {playSound(soundKenkashin);}});
        button35.setOnClickListener(new View.OnClickListener()
        {@Override public void onClick(View v) {playSound(soundLosSig);}});
        button36.setOnClickListener(new View.OnClickListener()
        {@Override public void onClick(View v) {playSound(soundLosSign);}});
        button37.setOnClickListener(new View.OnClickListener()
        {@Override public void onClick(View v) {playSound(soundMineDep);}});
        button38.setOnClickListener(new View.OnClickListener()
        {@Override public void onClick(View v) {playSound(soundNeedMed);}});
        button39.setOnClickListener(new View.OnClickListener()
        {@Override public void onClick(View v) {playSound(soundNitroceel);}});
        button40.setOnClickListener(new View.OnClickListener()
        {@Override public void onClick(View v) {playSound(soundNobodyGet);}});
        button41.setOnClickListener(new View.OnClickListener()
        {@Override public void onClick(View v) {playSound(soundOnTheWay);}});
        button42.setOnClickListener(new View.OnClickListener()
        {@Override public void onClick(View v) {playSound(soundOnit);}});
        button43.setOnClickListener(new View.OnClickListener()
        {@Override public void onClick(View v) {playSound(soundOutAmmo);}});
        button44.setOnClickListener(new View.OnClickListener()
        {@Override public void onClick(View v) {playSound(soundOutMags);}});
        button45.setOnClickListener(new View.OnClickListener()
        {@Override public void onClick(View v) {playSound(soundPatchu);}});
        button46.setOnClickListener(new View.OnClickListener()
        {@Override public void onClick(View v) {playSound(soundReainWall);}});
        button47.setOnClickListener(new View.OnClickListener()
        {@Override public void onClick(View v) {playSound(soundRelod);}});
        button48.setOnClickListener(new View.OnClickListener()
        {@Override public void onClick(View v) {playSound(soundSensAct);}});
        button49.setOnClickListener(new View.OnClickListener()
        {@Override public void onClick(View v) {playSound(soundSensDep);}});
        button50.setOnClickListener(new View.OnClickListener()
        {@Override public void onClick(View v) {playSound(soundSensDis);}});
        button51.setOnClickListener(new View.OnClickListener()
        {@Override public void onClick(View v) {playSound(soundSensDisabled);}});
        button52.setOnClickListener(new View.OnClickListener()
        {@Override public void onClick(View v) {playSound(soundSensDown);}});
        button53.setOnClickListener(new View.OnClickListener()
        {@Override public void onClick(View v) {playSound(soundSensFuc);}});
        button54.setOnClickListener(new View.OnClickListener()
        {@Override public void onClick(View v) {playSound(soundSensOut);}});
        button55.setOnClickListener(new View.OnClickListener()
        {@Override public void onClick(View v) {playSound(soundSetC4);}});
        button56.setOnClickListener(new View.OnClickListener()
        {@Override public void onClick(View v) {playSound(soundSetUp);}});
        button57.setOnClickListener(new View.OnClickListener()
        {@Override public void onClick(View v) {playSound(soundSigOut);}});
        button58.setOnClickListener(new View.OnClickListener()
        {@Override public void onClick(View v) {playSound(soundSmok);}});
        button59.setOnClickListener(new View.OnClickListener()
        {@Override public void onClick(View v) {playSound(soundStayFoc);}});
        button60.setOnClickListener(new View.OnClickListener()
        {@Override public void onClick(View v) {playSound(soundStayfros);}});
        button61.setOnClickListener(new View.OnClickListener()
        {@Override public void onClick(View v) {playSound(soundSthWron);}});
        button62.setOnClickListener(new View.OnClickListener()
        {@Override public void onClick(View v) {playSound(soundSthWron2);}});
        button63.setOnClickListener(new View.OnClickListener()
        {@Override public void onClick(View v) {playSound(soundTakCare);}});
        button64.setOnClickListener(new View.OnClickListener()
        {@Override public void onClick(View v) {playSound(soundTaktis1);}});
        button65.setOnClickListener(new View.OnClickListener()
        {@Override public void onClick(View v) {playSound(soundTaktis2);}});
        button66.setOnClickListener(new View.OnClickListener()
        {@Override public void onClick(View v) {playSound(soundTargDec);}});
        button67.setOnClickListener(new View.OnClickListener()
        {@Override public void onClick(View v) {playSound(soundTargDet1);}});
        button68.setOnClickListener(new View.OnClickListener()
        {@Override public void onClick(View v) {playSound(soundTengLoc);}});
        // button69 starts the intro MediaPlayer instead of a pool sample, and a null player makes
        // the tap do nothing. Calling start on a player that has reached the end plays it again
        // from the beginning.
        button69.setOnClickListener(new View.OnClickListener()
        {@Override public void onClick(View v) {if(introPlayer!=null)introPlayer.start();}});
        // button71 and button70 are attached out of numeric order. Each handler names its own
        // field, so the order makes no difference.
        button71.setOnClickListener(new View.OnClickListener()
        {@Override public void onClick(View v) {playSound(soundFound);}});
        button70.setOnClickListener(new View.OnClickListener()
        {@Override public void onClick(View v) {playSound(soundHuynya);}});




        // Each long-press handler resets the pending type, opens a fresh stream on the same raw
        // resource its tap clip uses, and shows the dialog. Returning false leaves the long press
        // unconsumed, so the view can still treat the release as a click and play the clip.
        button1.setOnLongClickListener(new View.OnLongClickListener()
        {@Override public boolean onLongClick(View v) { pendingSetType=0;pendingStream = getBaseContext().getResources().openRawResource(R.raw.pulse_4hostiles);showSetDialog();return false;}});
        button2.setOnLongClickListener(new View.OnLongClickListener()
        {@Override public boolean onLongClick(View v) { pendingSetType=0;pendingStream = getBaseContext().getResources().openRawResource(R.raw.pulse_ammo_out);showSetDialog();return false;}});
        button3.setOnLongClickListener(new View.OnLongClickListener()
        {@Override public boolean onLongClick(View v) { pendingSetType=0;pendingStream = getBaseContext().getResources().openRawResource(R.raw.pulse_board_win);showSetDialog();return false;}});
        button4.setOnLongClickListener(new View.OnLongClickListener()
        {@Override public boolean onLongClick(View v) { pendingSetType=0;pendingStream = getBaseContext().getResources().openRawResource(R.raw.pulse_boardin_door);showSetDialog();return false;}});
        button5.setOnLongClickListener(new View.OnLongClickListener()
        {@Override public boolean onLongClick(View v) { pendingSetType=0;pendingStream = getBaseContext().getResources().openRawResource(R.raw.pulse_ceasfire);showSetDialog();return false;}});
        button6.setOnLongClickListener(new View.OnLongClickListener()
        {@Override public boolean onLongClick(View v) { pendingSetType=0;pendingStream = getBaseContext().getResources().openRawResource(R.raw.pulse_claymore1);showSetDialog();return false;}});
        button7.setOnLongClickListener(new View.OnLongClickListener()
        {@Override public boolean onLongClick(View v) { pendingSetType=0;pendingStream = getBaseContext().getResources().openRawResource(R.raw.pulse_claymore2);showSetDialog();return false;}});
        button8.setOnLongClickListener(new View.OnLongClickListener()
        {@Override public boolean onLongClick(View v) { pendingSetType=0;pendingStream = getBaseContext().getResources().openRawResource(R.raw.pulse_cln_op);showSetDialog();return false;}});
        button9.setOnLongClickListener(new View.OnLongClickListener()
        {@Override public boolean onLongClick(View v) { pendingSetType=0;pendingStream = getBaseContext().getResources().openRawResource(R.raw.pulse_cov_me);showSetDialog();return false;}});
        button10.setOnLongClickListener(new View.OnLongClickListener()
        {@Override public boolean onLongClick(View v) { pendingSetType=0;pendingStream = getBaseContext().getResources().openRawResource(R.raw.pulse_cov_meu);showSetDialog();return false;}});
        button11.setOnLongClickListener(new View.OnLongClickListener()
        {@Override public boolean onLongClick(View v) { pendingSetType=0;pendingStream = getBaseContext().getResources().openRawResource(R.raw.pulse_day_this);showSetDialog();return false;}});
        button12.setOnLongClickListener(new View.OnLongClickListener()
        {@Override public boolean onLongClick(View v) { pendingSetType=0;pendingStream = getBaseContext().getResources().openRawResource(R.raw.pulse_dep_sens);showSetDialog();return false;}});
        button13.setOnLongClickListener(new View.OnLongClickListener()
        {@Override public boolean onLongClick(View v) { pendingSetType=0;pendingStream = getBaseContext().getResources().openRawResource(R.raw.pulse_dep_sens1);showSetDialog();return false;}});
        button14.setOnLongClickListener(new View.OnLongClickListener()
        {@Override public boolean onLongClick(View v) { pendingSetType=0;pendingStream = getBaseContext().getResources().openRawResource(R.raw.pulse_dep_sens2);showSetDialog();return false;}});
        button15.setOnLongClickListener(new View.OnLongClickListener()
        {@Override public boolean onLongClick(View v) { pendingSetType=0;pendingStream = getBaseContext().getResources().openRawResource(R.raw.pulse_detonatin);showSetDialog();return false;}});
        button16.setOnLongClickListener(new View.OnLongClickListener()
        {@Override public boolean onLongClick(View v) { pendingSetType=0;pendingStream = getBaseContext().getResources().openRawResource(R.raw.pulse_dont_shoot);showSetDialog();return false;}});
        button17.setOnLongClickListener(new View.OnLongClickListener()
        {@Override public boolean onLongClick(View v) { pendingSetType=0;pendingStream = getBaseContext().getResources().openRawResource(R.raw.pulse_door_sec);showSetDialog();return false;}});
        button18.setOnLongClickListener(new View.OnLongClickListener()
        {@Override public boolean onLongClick(View v) { pendingSetType=0;pendingStream = getBaseContext().getResources().openRawResource(R.raw.pulse_enem_loc);showSetDialog();return false;}});
        button19.setOnLongClickListener(new View.OnLongClickListener()
        {@Override public boolean onLongClick(View v) { pendingSetType=0;pendingStream = getBaseContext().getResources().openRawResource(R.raw.pulse_enem_swap);showSetDialog();return false;}});
        button20.setOnLongClickListener(new View.OnLongClickListener()
        {@Override public boolean onLongClick(View v) { pendingSetType=0;pendingStream = getBaseContext().getResources().openRawResource(R.raw.pulse_foc_op);showSetDialog();return false;}});
        button21.setOnLongClickListener(new View.OnLongClickListener()
        {@Override public boolean onLongClick(View v) { pendingSetType=0;pendingStream = getBaseContext().getResources().openRawResource(R.raw.pulse_found_one);showSetDialog();return false;}});
        button22.setOnLongClickListener(new View.OnLongClickListener()
        {@Override public boolean onLongClick(View v) { pendingSetType=0;pendingStream = getBaseContext().getResources().openRawResource(R.raw.pulse_frag_gran);showSetDialog();return false;}});
        button23.setOnLongClickListener(new View.OnLongClickListener()
        {@Override public boolean onLongClick(View v) { pendingSetType=0;pendingStream = getBaseContext().getResources().openRawResource(R.raw.pulse_frag_out);showSetDialog();return false;}});
        button24.setOnLongClickListener(new View.OnLongClickListener()
        {@Override public boolean onLongClick(View v) { pendingSetType=0;pendingStream = getBaseContext().getResources().openRawResource(R.raw.pulse_frian_down);showSetDialog();return false;}});
        button25.setOnLongClickListener(new View.OnLongClickListener()
        {@Override public boolean onLongClick(View v) { pendingSetType=0;pendingStream = getBaseContext().getResources().openRawResource(R.raw.pulse_gran_inc);showSetDialog();return false;}});
        button26.setOnLongClickListener(new View.OnLongClickListener()
        {@Override public boolean onLongClick(View v) { pendingSetType=0;pendingStream = getBaseContext().getResources().openRawResource(R.raw.pulse_heart);showSetDialog();return false;}});
        button27.setOnLongClickListener(new View.OnLongClickListener()
        {@Override public boolean onLongClick(View v) { pendingSetType=0;pendingStream = getBaseContext().getResources().openRawResource(R.raw.pulse_heros);showSetDialog();return false;}});
        button28.setOnLongClickListener(new View.OnLongClickListener()
        {@Override public boolean onLongClick(View v) { pendingSetType=0;pendingStream = getBaseContext().getResources().openRawResource(R.raw.pulse_ill_care);showSetDialog();return false;}});
        button29.setOnLongClickListener(new View.OnLongClickListener()
        {@Override public boolean onLongClick(View v) { pendingSetType=0;pendingStream = getBaseContext().getResources().openRawResource(R.raw.pulse_inanout);showSetDialog();return false;}});
        button30.setOnLongClickListener(new View.OnLongClickListener()
        {@Override public boolean onLongClick(View v) { pendingSetType=0;pendingStream = getBaseContext().getResources().openRawResource(R.raw.pulse_inc_frag);showSetDialog();return false;}});
        button31.setOnLongClickListener(new View.OnLongClickListener()
        {@Override public boolean onLongClick(View v) { pendingSetType=0;pendingStream = getBaseContext().getResources().openRawResource(R.raw.pulse_wall_rein);showSetDialog();return false;}});
        button32.setOnLongClickListener(new View.OnLongClickListener()
        {@Override public boolean onLongClick(View v) { pendingSetType=0;pendingStream = getBaseContext().getResources().openRawResource(R.raw.pulse_ive_got);showSetDialog();return false;}});
        button33.setOnLongClickListener(new View.OnLongClickListener()
        {@Override public boolean onLongClick(View v) { pendingSetType=0;pendingStream = getBaseContext().getResources().openRawResource(R.raw.pulse_keepcln);showSetDialog();return false;}});
        button34.setOnLongClickListener(new View.OnLongClickListener()
        {@Override public boolean onLongClick(View v) { pendingSetType=0;pendingStream = getBaseContext().getResources().openRawResource(R.raw.pulse_kenkashin);showSetDialog();return false;}});
        button35.setOnLongClickListener(new View.OnLongClickListener()
        {@Override public boolean onLongClick(View v) { pendingSetType=0;pendingStream = getBaseContext().getResources().openRawResource(R.raw.pulse_los_sig);showSetDialog();return false;}});
        button36.setOnLongClickListener(new View.OnLongClickListener()
        {@Override public boolean onLongClick(View v) { pendingSetType=0;pendingStream = getBaseContext().getResources().openRawResource(R.raw.pulse_los_sign);showSetDialog();return false;}});
        button37.setOnLongClickListener(new View.OnLongClickListener()
        {@Override public boolean onLongClick(View v) { pendingSetType=0;pendingStream = getBaseContext().getResources().openRawResource(R.raw.pulse_mine_dep);showSetDialog();return false;}});
        button38.setOnLongClickListener(new View.OnLongClickListener()
        {@Override public boolean onLongClick(View v) { pendingSetType=0;pendingStream = getBaseContext().getResources().openRawResource(R.raw.pulse_need_med);showSetDialog();return false;}});
        button39.setOnLongClickListener(new View.OnLongClickListener()
        {@Override public boolean onLongClick(View v) { pendingSetType=0;pendingStream = getBaseContext().getResources().openRawResource(R.raw.pulse_nitroceel);showSetDialog();return false;}});
        button40.setOnLongClickListener(new View.OnLongClickListener()
        {@Override public boolean onLongClick(View v) { pendingSetType=0;pendingStream = getBaseContext().getResources().openRawResource(R.raw.pulse_nobody_get);showSetDialog();return false;}});
        button41.setOnLongClickListener(new View.OnLongClickListener()
        {@Override public boolean onLongClick(View v) { pendingSetType=0;pendingStream = getBaseContext().getResources().openRawResource(R.raw.pulse_on_the_way);showSetDialog();return false;}});
        button42.setOnLongClickListener(new View.OnLongClickListener()
        {@Override public boolean onLongClick(View v) { pendingSetType=0;pendingStream = getBaseContext().getResources().openRawResource(R.raw.pulse_onit);showSetDialog();return false;}});
        button43.setOnLongClickListener(new View.OnLongClickListener()
        {@Override public boolean onLongClick(View v) { pendingSetType=0;pendingStream = getBaseContext().getResources().openRawResource(R.raw.pulse_out_ammo);showSetDialog();return false;}});
        button44.setOnLongClickListener(new View.OnLongClickListener()
        {@Override public boolean onLongClick(View v) { pendingSetType=0;pendingStream = getBaseContext().getResources().openRawResource(R.raw.pulse_out_mags);showSetDialog();return false;}});
        button45.setOnLongClickListener(new View.OnLongClickListener()
        {@Override public boolean onLongClick(View v) { pendingSetType=0;pendingStream = getBaseContext().getResources().openRawResource(R.raw.pulse_patchu);showSetDialog();return false;}});
        button46.setOnLongClickListener(new View.OnLongClickListener()
        {@Override public boolean onLongClick(View v) { pendingSetType=0;pendingStream = getBaseContext().getResources().openRawResource(R.raw.pulse_reain_wall);showSetDialog();return false;}});
        button47.setOnLongClickListener(new View.OnLongClickListener()
        {@Override public boolean onLongClick(View v) { pendingSetType=0;pendingStream = getBaseContext().getResources().openRawResource(R.raw.pulse_relod);showSetDialog();return false;}});
        button48.setOnLongClickListener(new View.OnLongClickListener()
        {@Override public boolean onLongClick(View v) { pendingSetType=0;pendingStream = getBaseContext().getResources().openRawResource(R.raw.pulse_sens_act);showSetDialog();return false;}});
        button49.setOnLongClickListener(new View.OnLongClickListener()
        {@Override public boolean onLongClick(View v) { pendingSetType=0;pendingStream = getBaseContext().getResources().openRawResource(R.raw.pulse_sens_dep);showSetDialog();return false;}});
        button50.setOnLongClickListener(new View.OnLongClickListener()
        {@Override public boolean onLongClick(View v) { pendingSetType=0;pendingStream = getBaseContext().getResources().openRawResource(R.raw.pulse_sens_dis);showSetDialog(); return false; }});
        button51.setOnLongClickListener(new View.OnLongClickListener()
        {@Override public boolean onLongClick(View v) { pendingSetType=0;pendingStream = getBaseContext().getResources().openRawResource(R.raw.pulse_sens_disabled);showSetDialog();return false; }});
        button52.setOnLongClickListener(new View.OnLongClickListener()
        {@Override public boolean onLongClick(View v) { pendingSetType=0;pendingStream = getBaseContext().getResources().openRawResource(R.raw.pulse_sens_down);showSetDialog();return false;}});
        button53.setOnLongClickListener(new View.OnLongClickListener()
        {@Override public boolean onLongClick(View v) { pendingSetType=0;pendingStream = getBaseContext().getResources().openRawResource(R.raw.pulse_sens_fuc);showSetDialog();return false;}});
        button54.setOnLongClickListener(new View.OnLongClickListener()
        {@Override public boolean onLongClick(View v) { pendingSetType=0;pendingStream = getBaseContext().getResources().openRawResource(R.raw.pulse_sens_out);showSetDialog();return false;}});
        button55.setOnLongClickListener(new View.OnLongClickListener()
        {@Override public boolean onLongClick(View v) { pendingSetType=0;pendingStream = getBaseContext().getResources().openRawResource(R.raw.pulse_set_c4);showSetDialog();return false;}});
        button56.setOnLongClickListener(new View.OnLongClickListener()
        {@Override public boolean onLongClick(View v) { pendingSetType=0;pendingStream = getBaseContext().getResources().openRawResource(R.raw.pulse_set_up);showSetDialog();return false;}});
        button57.setOnLongClickListener(new View.OnLongClickListener()
        {@Override public boolean onLongClick(View v) { pendingSetType=0;pendingStream = getBaseContext().getResources().openRawResource(R.raw.pulse_sig_out);showSetDialog();return false;}});
        button58.setOnLongClickListener(new View.OnLongClickListener()
        {@Override public boolean onLongClick(View v) { pendingSetType=0;pendingStream = getBaseContext().getResources().openRawResource(R.raw.pulse_smok);showSetDialog();return false;}});
        button59.setOnLongClickListener(new View.OnLongClickListener()
        {@Override public boolean onLongClick(View v) { pendingSetType=0;pendingStream = getBaseContext().getResources().openRawResource(R.raw.pulse_stay_foc);showSetDialog();return false;}});
        button60.setOnLongClickListener(new View.OnLongClickListener()
        {@Override public boolean onLongClick(View v) { pendingSetType=0;pendingStream = getBaseContext().getResources().openRawResource(R.raw.pulse_stayfros);showSetDialog();return false;}});
        button61.setOnLongClickListener(new View.OnLongClickListener()
        {@Override public boolean onLongClick(View v) { pendingSetType=0;pendingStream = getBaseContext().getResources().openRawResource(R.raw.pulse_sth_wron);showSetDialog();return false;}});
        button62.setOnLongClickListener(new View.OnLongClickListener()
        {@Override public boolean onLongClick(View v) { pendingSetType=0;pendingStream = getBaseContext().getResources().openRawResource(R.raw.pulse_sth_wron2);showSetDialog();return false;}});
        button63.setOnLongClickListener(new View.OnLongClickListener()
        {@Override public boolean onLongClick(View v) { pendingSetType=0;pendingStream = getBaseContext().getResources().openRawResource(R.raw.pulse_tak_care);showSetDialog();return false;}});
        button64.setOnLongClickListener(new View.OnLongClickListener()
        {@Override public boolean onLongClick(View v) { pendingSetType=0;pendingStream = getBaseContext().getResources().openRawResource(R.raw.pulse_taktis1);showSetDialog();return false;}});
        button65.setOnLongClickListener(new View.OnLongClickListener()
        {@Override public boolean onLongClick(View v) { pendingSetType=0;pendingStream = getBaseContext().getResources().openRawResource(R.raw.pulse_taktis2);showSetDialog();return false;}});
        button66.setOnLongClickListener(new View.OnLongClickListener()
        {@Override public boolean onLongClick(View v) { pendingSetType=0;pendingStream = getBaseContext().getResources().openRawResource(R.raw.pulse_targ_dec);showSetDialog();return false;}});
        button67.setOnLongClickListener(new View.OnLongClickListener()
        {@Override public boolean onLongClick(View v) { pendingSetType=0;pendingStream = getBaseContext().getResources().openRawResource(R.raw.pulse_targ_det1);showSetDialog();return false;}});
        button68.setOnLongClickListener(new View.OnLongClickListener()
        {@Override public boolean onLongClick(View v) { pendingSetType=0;pendingStream = getBaseContext().getResources().openRawResource(R.raw.pulse_teng_loc);showSetDialog();return false;}});
        // button69 offers the intro resource here, the same file its tap plays through
        // MediaPlayer.
        button69.setOnLongClickListener(new View.OnLongClickListener()
        {@Override public boolean onLongClick(View v) { pendingSetType=0;pendingStream = getBaseContext().getResources().openRawResource(R.raw.pulse_intro);showSetDialog();return false;}});
        button70.setOnLongClickListener(new View.OnLongClickListener()
        {@Override public boolean onLongClick(View v) { pendingSetType=0;pendingStream = getBaseContext().getResources().openRawResource(R.raw.pulse_huynya);showSetDialog();return false;}});
        button71.setOnLongClickListener(new View.OnLongClickListener()
        {@Override public boolean onLongClick(View v) { pendingSetType=0;pendingStream = getBaseContext().getResources().openRawResource(R.raw.pulse_found);showSetDialog();return false;}});
    }
    /**
     * Builds a three-item list dialog with the custom style. The item index plus one gives the
     * setSound type: 0 gives 1 (ringtone), 1 gives 2 (notification) and 2 gives 3 (alarm).
     * Dismissing the dialog without a choice calls nothing, so pendingStream stays as the last
     * long press left it.
     */
    public void showSetDialog()
    {
        AlertDialog.Builder builder=new AlertDialog.Builder(this, R.style.AlertDialogCustom);
        builder.setTitle("Set this sound as:");
        builder.setItems(new String[]{"Ringtone","Notification","Alarm"}, new DialogInterface.OnClickListener()
        {
            // Runs on the UI thread when an item is picked, so setSound's file copy and MediaStore
            // calls run there too. Each branch passes the stream stored by the most recent long
            // press.
            public void onClick(DialogInterface dialog, int id) {
                if(id==0)
                {
                    pendingSetType=1;

                    setSound(pendingSetType,pendingStream);
                }
                else if(id==1)
                {
                    pendingSetType=2;

                    setSound(pendingSetType,pendingStream);
                }
                else if(id==2)
                {
                    pendingSetType=3;

                    setSound(pendingSetType,pendingStream);
                }
            }
        });
        AlertDialog dialog=builder.create();
        dialog.show();
    }
    /**
     * Order matters here. The views are bound first, then soundPool is created, then the loader
     * thread starts because it needs soundPool, then the listeners are attached because they need
     * the button fields. The progress bar comes last and is handed to a timer that watches
     * soundsLoaded.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pulse_pg);
        Toolbar toolbar=(Toolbar)findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // findViewById returns null for an ID that is not in activity_pulse_pg, and
        // setButtonListeners would then fail on that field. Each buttonN here therefore needs a
        // matching view in the layout.
        this.button1=((Button)findViewById(R.id.button1));
        this.button2=((Button)findViewById(R.id.button2));
        this.button3=((Button)findViewById(R.id.button3));
        this.button4=((Button)findViewById(R.id.button4));
        this.button5=((Button)findViewById(R.id.button5));
        this.button6=((Button)findViewById(R.id.button6));
        this.button7=((Button)findViewById(R.id.button7));
        this.button8=((Button)findViewById(R.id.button8));
        this.button9=((Button)findViewById(R.id.button9));
        this.button10=((Button)findViewById(R.id.button10));
        this.button11=((Button)findViewById(R.id.button11));
        this.button12=((Button)findViewById(R.id.button12));
        this.button13=((Button)findViewById(R.id.button13));
        this.button14=((Button)findViewById(R.id.button14));
        this.button15=((Button)findViewById(R.id.button15));
        this.button16=((Button)findViewById(R.id.button16));
        this.button17=((Button)findViewById(R.id.button17));
        this.button18=((Button)findViewById(R.id.button18));
        this.button19=((Button)findViewById(R.id.button19));
        this.button20=((Button)findViewById(R.id.button20));
        this.button21=((Button)findViewById(R.id.button21));
        this.button22=((Button)findViewById(R.id.button22));
        this.button23=((Button)findViewById(R.id.button23));
        this.button24=((Button)findViewById(R.id.button24));
        this.button25=((Button)findViewById(R.id.button25));
        this.button26=((Button)findViewById(R.id.button26));
        this.button27=((Button)findViewById(R.id.button27));
        this.button28=((Button)findViewById(R.id.button28));
        this.button29=((Button)findViewById(R.id.button29));
        this.button30=((Button)findViewById(R.id.button30));
        this.button31=((Button)findViewById(R.id.button31));
        this.button32=((Button)findViewById(R.id.button32));
        this.button33=((Button)findViewById(R.id.button33));
        this.button34=((Button)findViewById(R.id.button34));
        this.button35=((Button)findViewById(R.id.button35));
        this.button36=((Button)findViewById(R.id.button36));
        this.button37=((Button)findViewById(R.id.button37));
        this.button38=((Button)findViewById(R.id.button38));
        this.button39=((Button)findViewById(R.id.button39));
        this.button40=((Button)findViewById(R.id.button40));
        this.button41=((Button)findViewById(R.id.button41));
        this.button42=((Button)findViewById(R.id.button42));
        this.button43=((Button)findViewById(R.id.button43));
        this.button44=((Button)findViewById(R.id.button44));
        this.button45=((Button)findViewById(R.id.button45));
        this.button46=((Button)findViewById(R.id.button46));
        this.button47=((Button)findViewById(R.id.button47));
        this.button48=((Button)findViewById(R.id.button48));
        this.button49=((Button)findViewById(R.id.button49));
        this.button50=((Button)findViewById(R.id.button50));
        this.button51=((Button)findViewById(R.id.button51));
        this.button52=((Button)findViewById(R.id.button52));
        this.button53=((Button)findViewById(R.id.button53));
        this.button54=((Button)findViewById(R.id.button54));
        this.button55=((Button)findViewById(R.id.button55));
        this.button56=((Button)findViewById(R.id.button56));
        this.button57=((Button)findViewById(R.id.button57));
        this.button58=((Button)findViewById(R.id.button58));
        this.button59=((Button)findViewById(R.id.button59));
        this.button60=((Button)findViewById(R.id.button60));
        this.button61=((Button)findViewById(R.id.button61));
        this.button62=((Button)findViewById(R.id.button62));
        this.button63=((Button)findViewById(R.id.button63));
        this.button64=((Button)findViewById(R.id.button64));
        this.button65=((Button)findViewById(R.id.button65));
        this.button66=((Button)findViewById(R.id.button66));
        this.button67=((Button)findViewById(R.id.button67));
        this.button68=((Button)findViewById(R.id.button68));
        this.button69=((Button)findViewById(R.id.button69));
        this.button70=((Button)findViewById(R.id.button70));
        this.button71=((Button)findViewById(R.id.button71));


        // The arguments are at most 1 simultaneous stream, the music audio stream, and quality 0.
        // The one-stream limit is why a new tap cuts off the clip still playing, because SoundPool
        // stops the oldest stream of equal priority to make room.
        soundPool = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
        startSoundLoader();
        setButtonListeners();

        // The bar is visible from the start, and only the timer below hides it.
        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        progressBar.setVisibility(View.VISIBLE);
        // Hides the progress bar once the background loader has finished
        new CountDownTimer(30000,1000) {
            // CountDownTimer calls onTick on the UI thread once right away and then about every
            // 1000 ms until 30000 ms have passed. Example: if the loader sets soundsLoaded at 4.3
            // s, the bar goes at the tick near 5 s. Setting GONE again on later ticks changes
            // nothing.
            public void onTick(long millisUntilFinished) {
                if(soundsLoaded)progressBar.setVisibility(View.GONE);
            }

            // Nothing happens when the 30 s run out; the timer simply stops calling onTick.
            public void onFinish() {
            }
        }.start();
    }

    /**
     * The other half of the release handshake with loadSounds.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // If the loader is still running, this only marks destroyed and returns, leaving the
        // release to the end of loadSounds. Example: loading finished at 3 s and the screen closes
        // at 10 s, so soundsLoaded is already true and the pool and player are released below,
        // with both fields set to null.
        synchronized (this) {
            destroyed=true;
            if(!soundsLoaded)return;
        }
        soundPool.release();
        soundPool = null;
        if(introPlayer!=null)introPlayer.release();
        introPlayer=null;

    }
}
