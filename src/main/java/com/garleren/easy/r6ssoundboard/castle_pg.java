/*
 * Shows a grid of 43 buttons that play short voice clips, and lets a long press save a clip as the
 * device ringtone, notification or alarm sound. onCreate binds the buttons, creates a
 * single-stream SoundPool and starts a background thread that runs loadSounds. loadSounds fills
 * the int sample-ID fields and a MediaPlayer for the intro clip, then sets soundsLoaded, which a
 * CountDownTimer polls to hide the spinner. A tap passes the matching ID to playSound, except
 * button41, which starts the MediaPlayer. A long press stores an open raw-resource stream in
 * selectedSoundStream and opens showChoiceDialog, whose choice becomes the type code that setSound
 * uses to write the clip to external storage, register it in MediaStore and make it the system
 * default.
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

public class castle_pg extends AppCompatActivity {

    // Each sound needs an initialization variable
    public int needAmmo2Sound;
    /**
     * Like every int field ending in Sound, this holds the SoundPool sample ID that loadSounds
     * assigns from the matching raw clip; it reads 0 until that assignment runs on the loader
     * thread.
     */
    public int nomoreMagsSound;
    public int reinforc1Sound;
    public int reinforceFloorSound;
    public int shieldDeplSound;
    public int c4PrimedSound;
    public int smoke1Sound;
    public int swapMagsSound;
    public int tengReloadinSound;
    public int theyChangMagsSound;
    public int throwFragSound;
    public int throwSmok2Sound;
    public int throwSmokeSound;
    public int uBeOkSound;
    public int wallFortSound;
    public int windBlokSound;
    public int ceasefireSound;
    public int windowSecSound;
    /**
     * Created on the loader thread by MediaPlayer.create, which returns a prepared player, or null
     * if the clip cannot be opened; button41 starts it and onDestroy releases it. It is null from
     * activity start until loadSounds has run its first statement.
     */
    public MediaPlayer introPlayer;
    public int baricadeUpSound;
    public int baricadeDownSound;
    public int cutChatterSound;
    public int dontShootSound;
    public int doorBarSound;
    public int doorBar1Sound;
    public int doorSecSound;

    public int doorwaySound;
    /**
     * Shown as soon as the layout is set and hidden from a CountDownTimer tick once soundsLoaded
     * reads true.
     */
    ProgressBar progressBar;
    /**
     * Raw-resource stream opened by the most recent long press. showChoiceDialog hands it to
     * setSound, which reads it into a buffer and closes it; a later long press replaces the
     * reference with a new stream.
     */
    InputStream selectedSoundStream;
    /**
     * Written true by loadSounds on the loader thread after its last load call and read on the
     * main thread by the timer. SoundPool.load decodes asynchronously, so true means every ID has
     * been handed out, not that every sample is ready to play.
     */
    boolean soundsLoaded = false;
    /**
     * Type code for setSound: 0 when idle, 1 ringtone, 2 notification, 3 alarm. Long presses set
     * it to 0, the dialog sets 1 to 3 just before calling setSound, and setSound puts it back to 0
     * when it reaches its end.
     */
    int soundType = 0;
    // Each button object needs to be accessible
    private Button button1, button2, button3, button4, button5, button6, button7, button8, button9, button10, button11,
            button12, button13, button14, button15, button16, button17, button18, button19, button20, button21, button22, button23,
            button24, button25, button26, button27, button28, button29, button30, button31, button32, button33, button34, button35,
            button36, button37, button38, button39, button40, button41, button42, button43;

    // The soundpool is used to handle and play the sounds
    private SoundPool soundPool;
    // These are all the sounds, they have to be preloaded
    public int drySound;
    public int enemLocSound;
    public int flashbangSound;
    public int flashbang2Sound;
    public int floorComplSound;
    public int floorHereSound;
    public int fragGranSound;
    public int friendlySound;
    public int hostilesSound;
    public int iPachuSound;
    public int barrUpSound;
    public int keepCamsSound;
    public int likePracticedSound;
    public int loadingMagSound;
    public int moblDeplSound;
    public int needAmmoSound;

    // Release the soundpool and media player
    @Override
    public void onDestroy() {
        super.onDestroy();
        // After release the pool and player can't be used. The pool reference is kept so the
        // loader thread, if still running, does not dereference null; the player may not exist yet.
        soundPool.release();
        // Clearing the field after release makes the null check in button41's tap listener skip a
        // player that can no longer be used.
        if (introPlayer != null) { introPlayer.release(); introPlayer=null; }
    }

    // This is run when the activity is created
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        // To get the correct xml template
        setContentView(R.layout.activity_castle_pg);
        // The layout's toolbar becomes the action bar, so calls that change the action bar act on
        // this view.
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // This is the little spinning wheel
        progressBar = findViewById(R.id.progressBar);
        // Made visible before loading starts because loadSounds runs off the main thread and may
        // still be running when the screen appears.
        progressBar.setVisibility(View.VISIBLE);
        // Find each button
        button1 = findViewById(R.id.button1);
        button2= findViewById(R.id.button2);
        button3= findViewById(R.id.button3);
        button4= findViewById(R.id.button4);
        button5= findViewById(R.id.button5);
        button6= findViewById(R.id.button6);
        button7= findViewById(R.id.button7);
        button8= findViewById(R.id.button8);
        button9= findViewById(R.id.button9);
        button10= findViewById(R.id.button10);
        button11= findViewById(R.id.button11);
        button12= findViewById(R.id.button12);
        button13= findViewById(R.id.button13);
        button14= findViewById(R.id.button14);
        button15= findViewById(R.id.button15);
        button16= findViewById(R.id.button16);
        button17= findViewById(R.id.button17);
        button18= findViewById(R.id.button18);
        button19= findViewById(R.id.button19);
        button20= findViewById(R.id.button20);
        button21= findViewById(R.id.button21);
        button22= findViewById(R.id.button22);
        button23= findViewById(R.id.button23);
        button24= findViewById(R.id.button24);
        button25= findViewById(R.id.button25);
        button26= findViewById(R.id.button26);
        button27= findViewById(R.id.button27);
        button28= findViewById(R.id.button28);
        button29= findViewById(R.id.button29);
        button30= findViewById(R.id.button30);
        button31= findViewById(R.id.button31);
        button32= findViewById(R.id.button32);
        button33= findViewById(R.id.button33);
        button34= findViewById(R.id.button34);
        button35= findViewById(R.id.button35);
        button36= findViewById(R.id.button36);
        button37= findViewById(R.id.button37);
        button38= findViewById(R.id.button38);
        button39= findViewById(R.id.button39);
        button40= findViewById(R.id.button40);
        button41= findViewById(R.id.button41);
        button42= findViewById(R.id.button42);
        button43= findViewById(R.id.button43);
        // The sound pool
        soundPool = new SoundPool(1,AudioManager.STREAM_MUSIC,0);
        // Here we start preloading the sounds
        startLoading();
        // Set up the click listeners
        setClickListeners();
        // Every 1 second,
        // for 30 seconds,
        // hide the spinner once the preloading has finished
        new CountDownTimer(30000, 1000) {
            public void onTick(long millisUntilFinished) {
                // soundsLoaded is set by the loader thread, so this is the only point where the
                // main thread notices that loading has finished.
                if(soundsLoaded){progressBar.setVisibility(View.GONE);}
            }
            public void onFinish() {}
        }.start();
    }

    // This is the actual preloading task
    private Runnable loadRunnable = new Runnable() {
        // Runs on the thread from startLoading; because it only calls loadSounds, every sound
        // field and introPlayer is written off the main thread.
        public void run() {
            loadSounds();
        }
    };

    // This starts a new thread for preloading
    private void startLoading() {
        // A null ThreadGroup places the thread in the caller's group, and the name "Background"
        // only labels it in debuggers and traces. The thread ends when loadSounds returns, and
        // nothing keeps a reference to it.
        Thread t = new Thread(null, loadRunnable, "Background");
        t.start();
    }

    // This actually sets the sound as what you specify
    public void setSound(int type, InputStream is) {
        // The format is (type: 1 - ringtone, 2 - notification, 3 - alarm)
        // setSound(type, InputStream)

        // This first part is checking for permission to write files to the device
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            Toast toast = Toast.makeText(getApplicationContext(), "To set sound, app needs permission to manage device storage!", Toast.LENGTH_LONG);
            int g = toast.getGravity();
            toast.show();
            return;
        }
        // We have checked the permission and the app has it, continue


        // Get all the bytes from the file
        byte[] bytesToSave = null;
        try {
            // The buffer is sized from available() and filled by one read call. The stream is then
            // closed, which releases the resource the long press opened.
            bytesToSave = new byte[is.available()];
            is.read(bytesToSave);
            is.close();
        } catch (IOException ex) {
        }
        // Set up what the file will be called and where it will go
        String Dir = Environment.getExternalStorageDirectory().getPath() + "/media/audio/";
        String fileName = "";
        if (type == 1) {
            fileName = "r6sRingtone";
        }
        else if (type == 2) {
            fileName = "r6sNotification";
        }
        else if (type == 3) {
            fileName = "r6sAlarm";
        } else {
            // Any type other than 1, 2 or 3 falls back to the name r6s, and the MediaStore TITLE
            // further down is then left unset.
            fileName = "r6s";
        }
        // If the folder doesn't exist, try to make the folder
        if (!new File(Dir).exists()) {
            new File(Dir).mkdirs();
        }
        // Write the file
        FileOutputStream os = null;
        try {
            // No extension is added to the name; the MIME type stored in MediaStore below is what
            // marks the file as audio.
            os = new FileOutputStream(Dir + fileName);
            os.write(bytesToSave);
            os.flush();
            os.close();
        } catch (IOException ex)  {
            // On a write failure the method returns before MediaStore is touched, so soundType
            // keeps the value the dialog gave it.
            Toast.makeText(getApplicationContext(), "Could not save sound!", Toast.LENGTH_LONG).show();
            return;
        }
        String uri = Dir + fileName;
        // Make a File object for the saved sound
        File k = new File(uri);
        // Make a new ContentValues object
        ContentValues values;
        // If the path is set
        if(uri != null) {
            // Add the ringtone to the MediaStore
            values = new ContentValues();
            // DATA holds the absolute path so the row points at the file just written; the delete
            // below uses the same path as its key.
            values.put(MediaStore.MediaColumns.DATA, k.getAbsolutePath());
            if (type == 1) {
                values.put(MediaStore.MediaColumns.TITLE, "r6sRingtone");
            }
            else if (type == 2) {
                values.put(MediaStore.MediaColumns.TITLE, "r6sNotification");
            }
            else if(type == 3) {
                values.put(MediaStore.MediaColumns.TITLE, "r6sAlarm");
            }
            values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");
            // SIZE is read from the written file after the stream has been flushed and closed, so
            // it matches the bytes saved. ARTIST takes the app name from string resources.
            values.put(MediaStore.MediaColumns.SIZE, k.length());
            values.put(MediaStore.Audio.Media.ARTIST, getString(R.string.app_name));
            // All four flags are set to true whatever type was chosen, so the same entry is
            // offered in the ringtone, notification and alarm pickers and as music.
            values.put(MediaStore.Audio.Media.IS_RINGTONE, true);
            values.put(MediaStore.Audio.Media.IS_NOTIFICATION, true);
            values.put(MediaStore.Audio.Media.IS_ALARM, true);
            values.put(MediaStore.Audio.Media.IS_MUSIC, true);
            // Insert it into the database
            Uri newUri = MediaStore.Audio.Media.getContentUriForPath(k.getAbsolutePath());
            getContentResolver().delete(newUri, MediaStore.MediaColumns.DATA + "=?", new String[]{k.getAbsolutePath()});
            Uri newUri1 = getContentResolver().insert(newUri, values);
            // soundSet starts as whether insert returned a row URI; below, it is cleared if
            // setting the default throws.
            boolean soundSet = newUri1 != null;
        // Write the ringtone
        if (type == 1) {
            // setActualDefaultRingtoneUri writes to system settings, which needs the separate
            // permission to modify them. Catching Throwable turns any failure there into a toast
            // rather than a crash.
            try {
                RingtoneManager.setActualDefaultRingtoneUri(this,  RingtoneManager.TYPE_RINGTONE, newUri1);
            } catch (Throwable t) {
                soundSet = false;
                Toast.makeText(getApplicationContext(), "To set sound, app needs permission to manage system settings!", Toast.LENGTH_LONG).show();
            }
        }
        else if (type == 2) {
            try {
                // Same as the ringtone branch, but for the default notification sound.
                RingtoneManager.setActualDefaultRingtoneUri(this,  RingtoneManager.TYPE_NOTIFICATION, newUri1);
            } catch (Throwable t) {
                soundSet = false;
                Toast.makeText(getApplicationContext(), "To set sound, app needs permission to manage system settings!", Toast.LENGTH_LONG).show();
            }
        }
        else if (type == 3) {
            try {
                // Same again for the default alarm sound. Types outside 1 to 3 reach none of these
                // branches, so no default changes for them.
                RingtoneManager.setActualDefaultRingtoneUri(this,  RingtoneManager.TYPE_ALARM, newUri1);
            } catch (Throwable t) {
                soundSet = false;
                Toast.makeText(getApplicationContext(), "To set sound, app needs permission to manage system settings!", Toast.LENGTH_LONG).show();
            }
        }
            // The success toast appears only if insert produced a URI and no setter threw. For
            // example, a successful insert with settings access denied shows only the permission
            // toast.
            if (soundSet) {
                Toast.makeText(getApplicationContext(), "Sound set successfully!", Toast.LENGTH_SHORT).show(); // Short toast notification
            }
        }
        // Reached after every attempt that got past the file write, whether or not the default was
        // set, so the next long press starts from 0. The two early returns above skip this line.
        soundType = 0;
    }

    // Called when you click on a button
    public void playSound(int sound) {
        // We're playing the sound which means that it has to be preloaded first
        // First volume is left channel, second is right channel
        soundPool.play(sound, 1, 1, 0, 0, 1);
    }


    // This is what preloads the sounds
    public void loadSounds() {
        // Sound Format:
        // Name =  <prefix>.load(this,<sound.id>,<priority please set to 1>);
        introPlayer = MediaPlayer.create(this, R.raw.castle_intro);
        // Runs on the loader thread right after introPlayer is created. Each load queues decoding
        // and returns a sample ID at once; the fields are assigned in this order, so a clip near
        // the end of the list is the last to become playable. Every sample is given priority 1.
        barrUpSound = soundPool.load(this,R .raw.castle_barr_up, 1);
        c4PrimedSound = soundPool.load(this,R .raw.castle_c4_primed, 1);
        ceasefireSound = soundPool.load(this,R .raw.castle_ceasefire, 1);
        cutChatterSound = soundPool.load(this,R .raw.castle_cut_chater, 1);
        dontShootSound = soundPool.load(this,R .raw.castle_dont_shoot, 1);
        doorBarSound = soundPool.load(this,R .raw.castle_door_bar, 1);
        doorBar1Sound = soundPool.load(this,R .raw.castle_door_bar1, 1);
        doorSecSound = soundPool.load(this,R .raw.castle_door_sec, 1);
        doorwaySound = soundPool.load(this,R .raw.castle_doorway, 1);
        drySound = soundPool.load(this,R .raw.castle_dry, 1);
        enemLocSound = soundPool.load(this,R .raw.castle_enem_loc, 1);
        flashbangSound = soundPool.load(this,R .raw.castle_flashbang, 1);
        flashbang2Sound = soundPool.load(this,R .raw.castle_flashbang2, 1);
        floorComplSound = soundPool.load(this,R .raw.castle_floor_compl, 1);
        floorHereSound = soundPool.load(this,R .raw.castle_floor_here, 1);
        fragGranSound = soundPool.load(this,R .raw.castle_frag_gran, 1);
        friendlySound = soundPool.load(this,R .raw.castle_friandly, 1);
        hostilesSound = soundPool.load(this,R .raw.castle_hostiles, 1);
        iPachuSound = soundPool.load(this,R .raw.castle_i_pachu, 1);
        keepCamsSound = soundPool.load(this,R .raw.castle_keep_cams, 1);
        likePracticedSound = soundPool.load(this,R .raw.castle_like_practiced, 1);
        loadingMagSound = soundPool.load(this,R .raw.castle_loading_mag, 1);
        moblDeplSound = soundPool.load(this,R .raw.castle_mobl_depl, 1);
        needAmmoSound= soundPool.load(this,R .raw.castle_need_ammo, 1);
        needAmmo2Sound = soundPool.load(this,R .raw.castle_need_ammo2, 1);
        nomoreMagsSound = soundPool.load(this,R .raw.castle_nomore_mags, 1);
        reinforc1Sound = soundPool.load(this,R .raw.castle_reinforc1, 1);
        reinforceFloorSound = soundPool.load(this,R .raw.castle_reinforce_floor, 1);
        shieldDeplSound = soundPool.load(this,R .raw.castle_shield_depl, 1);
        smoke1Sound = soundPool.load(this,R .raw.castle_smoke1, 1);
        swapMagsSound = soundPool.load(this,R .raw.castle_swap_mags, 1);
        tengReloadinSound = soundPool.load(this,R .raw.castle_teng_reloadin, 1);
        theyChangMagsSound = soundPool.load(this,R .raw.castle_they_chang_mags, 1);
        throwFragSound = soundPool.load(this,R .raw.castle_throw_frag, 1);
        throwSmok2Sound = soundPool.load(this,R .raw.castle_throw_smok2, 1);
        throwSmokeSound = soundPool.load(this,R .raw.castle_throw_smoke, 1);
        uBeOkSound = soundPool.load(this,R .raw.castle_u_be_ok, 1);
        wallFortSound = soundPool.load(this,R .raw.castle_wall_fort, 1);
        windBlokSound = soundPool.load(this,R .raw.castle_wind_blok, 1);
        windowSecSound = soundPool.load(this,R .raw.castle_window_sec, 1);
        baricadeUpSound = soundPool.load(this,R .raw.castle_baricade_up, 1);
        baricadeDownSound = soundPool.load(this,R .raw.castle_baricade_down, 1);
        // Set only after the last load call has returned. It gates only the spinner; taps are
        // wired before this and do not consult it.
        soundsLoaded= true;
    }

    // Here we give each button their click and long click listeners
    public void setClickListeners() {
        // Buttons 1 to 40 follow the order of the load calls in loadSounds, button41 is the intro,
        // and buttons 42 and 43 carry the two baricade clips, which are separate from barrUpSound
        // on button1.
        button1.setOnClickListener(new View.OnClickListener() {
            // playSound passes the ID with full left and right volume, priority 0, no loop and
            // normal rate.
            public void onClick(View v) {playSound(barrUpSound);}
        });

        button2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {playSound(c4PrimedSound);}
        });

        button3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {playSound(ceasefireSound);}
        });

        button4.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {playSound(cutChatterSound);}
        });

        button5.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {playSound(dontShootSound);}
        });

        button6.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {playSound(doorBarSound);}
        });

        button7.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {playSound(doorBar1Sound);}
        });

        button8.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {playSound(doorSecSound);}
        });

        button9.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {playSound(doorwaySound);}
        });

        button10.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {playSound(drySound);}
        });

        button11.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {playSound(enemLocSound);}
        });

        button12.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {playSound(flashbangSound);}
        });

        button13.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {playSound(flashbang2Sound);}
        });

        button14.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {playSound(floorComplSound);}
        });

        button15.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {playSound(floorHereSound);}
        });

        button16.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {playSound(fragGranSound);}
        });

        button17.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {playSound(friendlySound);}
        });

        button18.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {playSound(hostilesSound);}
        });

        button19.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {playSound(iPachuSound);}
        });

        button20.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {playSound(keepCamsSound);}
        });

        button21.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {playSound(likePracticedSound);}
        });

        button22.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {playSound(loadingMagSound);}
        });

        button23.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {playSound(moblDeplSound);}
        });

        button24.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {playSound(needAmmoSound);}
        });

        button25.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {playSound(needAmmo2Sound);}
        });

        button26.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {playSound(nomoreMagsSound);}
        });

        button27.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {playSound(reinforc1Sound);}
        });

        button28.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {playSound(reinforceFloorSound);}
        });

        button29.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {playSound(shieldDeplSound);}
        });

        button30.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {playSound(smoke1Sound);}
        });

        button31.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {playSound(swapMagsSound);}
        });

        button32.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {playSound(tengReloadinSound);}
        });

        button33.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {playSound(theyChangMagsSound);}
        });

        button34.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {playSound(throwFragSound);}
        });

        button35.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {playSound(throwSmok2Sound);}
        });

        button36.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {playSound(throwSmokeSound);}
        });

        button37.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {playSound(uBeOkSound);}
        });

        button38.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {playSound(wallFortSound);}
        });

        button39.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {playSound(windBlokSound);}
        });

        button40.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {playSound(windowSecSound);}
        });

        button41.setOnClickListener(new View.OnClickListener() {
            // Only button41 plays through MediaPlayer instead of the pool. The null check covers a
            // tap before loadSounds has created the player, a failed create and a tap after
            // onDestroy. Calling start on a player that has finished replays the clip from the
            // beginning.
            public void onClick(View v) {
                if (introPlayer != null) {
                    introPlayer.start();
                }
            }
        });

        button42.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {playSound(baricadeUpSound);}
        });

        button43.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {playSound(baricadeDownSound);}
        });

        // Long presses share one pattern: open a fresh stream on the same raw clip the tap plays,
        // store it in selectedSoundStream, reset soundType to 0 and show the dialog. setSound
        // reads and closes the stream later.
        button1.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        // The stream is opened before the dialog appears, and from the app's raw
                        // resources rather than from the pool, so saving a clip works even if its
                        // sample has not finished loading.
                        soundType = 0; selectedSoundStream=getBaseContext().getResources().openRawResource(R.raw.castle_barr_up); showChoiceDialog();
                        return false;
                    }
                });

         button2.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        soundType = 0; selectedSoundStream=getBaseContext().getResources().openRawResource(R.raw.castle_c4_primed); showChoiceDialog();
                        return false;
                    }
                });

         button3.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        soundType = 0; selectedSoundStream=getBaseContext().getResources().openRawResource(R.raw.castle_ceasefire); showChoiceDialog();
                        return false;
                    }
                });

         button4.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        soundType = 0; selectedSoundStream=getBaseContext().getResources().openRawResource(R.raw.castle_cut_chater); showChoiceDialog();
                        return false;
                    }
                });

         button5.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        soundType = 0; selectedSoundStream=getBaseContext().getResources().openRawResource(R.raw.castle_dont_shoot); showChoiceDialog();
                        return false;
                    }
                });

         button6.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        soundType = 0; selectedSoundStream=getBaseContext().getResources().openRawResource(R.raw.castle_door_bar); showChoiceDialog();
                        return false;
                    }
                });

         button7.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        soundType = 0; selectedSoundStream=getBaseContext().getResources().openRawResource(R.raw.castle_door_bar1); showChoiceDialog();
                        return false;
                    }
                });

         button8.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        soundType = 0; selectedSoundStream=getBaseContext().getResources().openRawResource(R.raw.castle_door_sec); showChoiceDialog();
                        return false;
                    }
                });

         button9.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        // The resource named here must match the one loaded for this button's tap,
                        // or a long press would save a different clip from the one the tap plays.
                        soundType = 0; selectedSoundStream=getBaseContext().getResources().openRawResource(R.raw.castle_doorway); showChoiceDialog();
                        return false;
                    }
                });

         button10.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        soundType = 0; selectedSoundStream=getBaseContext().getResources().openRawResource(R.raw.castle_dry); showChoiceDialog();
                        return false;
                    }
                });

         button11.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        soundType = 0; selectedSoundStream=getBaseContext().getResources().openRawResource(R.raw.castle_enem_loc); showChoiceDialog();
                        return false;
                    }
                });

         button12.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        soundType = 0; selectedSoundStream=getBaseContext().getResources().openRawResource(R.raw.castle_flashbang); showChoiceDialog();
                        return false;
                    }
                });

         button13.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        soundType = 0; selectedSoundStream=getBaseContext().getResources().openRawResource(R.raw.castle_flashbang2); showChoiceDialog();
                        return false;
                    }
                });

         button14.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        soundType = 0; selectedSoundStream=getBaseContext().getResources().openRawResource(R.raw.castle_floor_compl); showChoiceDialog();
                        return false;
                    }
                });

         button15.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        soundType = 0; selectedSoundStream=getBaseContext().getResources().openRawResource(R.raw.castle_floor_here); showChoiceDialog();
                        return false;
                    }
                });

         button16.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        soundType = 0; selectedSoundStream=getBaseContext().getResources().openRawResource(R.raw.castle_frag_gran); showChoiceDialog();
                        return false;
                    }
                });

         button17.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        soundType = 0; selectedSoundStream=getBaseContext().getResources().openRawResource(R.raw.castle_friandly); showChoiceDialog();
                        return false;
                    }
                });

         button18.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        soundType = 0; selectedSoundStream=getBaseContext().getResources().openRawResource(R.raw.castle_hostiles); showChoiceDialog();
                        return false;
                    }
                });

         button19.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        soundType = 0; selectedSoundStream=getBaseContext().getResources().openRawResource(R.raw.castle_i_pachu); showChoiceDialog();
                        return false;
                    }
                });

         button20.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        soundType = 0; selectedSoundStream=getBaseContext().getResources().openRawResource(R.raw.castle_keep_cams); showChoiceDialog();
                        return false;
                    }
                });

         button21.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        soundType = 0; selectedSoundStream=getBaseContext().getResources().openRawResource(R.raw.castle_like_practiced); showChoiceDialog();
                        return false;
                    }
                });

         button22.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        soundType = 0; selectedSoundStream=getBaseContext().getResources().openRawResource(R.raw.castle_loading_mag); showChoiceDialog();
                        return false;
                    }
                });

         button23.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        soundType = 0; selectedSoundStream=getBaseContext().getResources().openRawResource(R.raw.castle_mobl_depl); showChoiceDialog();
                        return false;
                    }
                });

         button24.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        soundType = 0; selectedSoundStream=getBaseContext().getResources().openRawResource(R.raw.castle_need_ammo); showChoiceDialog();
                        return false;
                    }
                });

         button25.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        soundType = 0; selectedSoundStream=getBaseContext().getResources().openRawResource(R.raw.castle_need_ammo2); showChoiceDialog();
                        return false;
                    }
                });

         button26.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        soundType = 0; selectedSoundStream=getBaseContext().getResources().openRawResource(R.raw.castle_nomore_mags); showChoiceDialog();
                        return false;
                    }
                });

         button27.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        soundType = 0; selectedSoundStream=getBaseContext().getResources().openRawResource(R.raw.castle_reinforc1); showChoiceDialog();
                        return false;
                    }
                });

         button28.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        soundType = 0; selectedSoundStream=getBaseContext().getResources().openRawResource(R.raw.castle_reinforce_floor); showChoiceDialog();
                        return false;
                    }
                });

         button29.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        soundType = 0; selectedSoundStream=getBaseContext().getResources().openRawResource(R.raw.castle_shield_depl); showChoiceDialog();
                        return false;
                    }
                });

         button30.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        soundType = 0; selectedSoundStream=getBaseContext().getResources().openRawResource(R.raw.castle_smoke1); showChoiceDialog();
                        return false;
                    }
                });

         button31.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        soundType = 0; selectedSoundStream=getBaseContext().getResources().openRawResource(R.raw.castle_swap_mags); showChoiceDialog();
                        return false;
                    }
                });

         button32.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        soundType = 0; selectedSoundStream=getBaseContext().getResources().openRawResource(R.raw.castle_teng_reloadin); showChoiceDialog();
                        return false;
                    }
                });

         button33.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        soundType = 0; selectedSoundStream=getBaseContext().getResources().openRawResource(R.raw.castle_they_chang_mags); showChoiceDialog();
                        return false;
                    }
                });

         button34.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        soundType = 0; selectedSoundStream=getBaseContext().getResources().openRawResource(R.raw.castle_throw_frag); showChoiceDialog();
                        return false;
                    }
                });

         button35.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        soundType = 0; selectedSoundStream=getBaseContext().getResources().openRawResource(R.raw.castle_throw_smok2); showChoiceDialog();
                        return false;
                    }
                });

         button36.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        soundType = 0; selectedSoundStream=getBaseContext().getResources().openRawResource(R.raw.castle_throw_smoke); showChoiceDialog();
                        return false;
                    }
                });

         button37.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        soundType = 0; selectedSoundStream=getBaseContext().getResources().openRawResource(R.raw.castle_u_be_ok); showChoiceDialog();
                        return false;
                    }
                });

         button38.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        soundType = 0; selectedSoundStream=getBaseContext().getResources().openRawResource(R.raw.castle_wall_fort); showChoiceDialog();
                        return false;
                    }
                });

         button39.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        soundType = 0; selectedSoundStream=getBaseContext().getResources().openRawResource(R.raw.castle_wind_blok); showChoiceDialog();
                        return false;
                    }
                });

         button40.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        soundType = 0; selectedSoundStream=getBaseContext().getResources().openRawResource(R.raw.castle_window_sec); showChoiceDialog();
                        return false;
                    }
                });

         button41.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        // Unlike its tap, which depends on introPlayer, this long press reads
                        // castle_intro straight from resources, so the intro can be saved even if
                        // the player was never created.
                        soundType = 0; selectedSoundStream=getBaseContext().getResources().openRawResource(R.raw.castle_intro); showChoiceDialog();
                        return false;
                    }
                });

         button42.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        soundType = 0; selectedSoundStream=getBaseContext().getResources().openRawResource(R.raw.castle_baricade_up); showChoiceDialog();
                        return false;
                    }
                });

         // Adding a button means repeating three pieces for the same raw resource: a load call and
         // field in loadSounds, a tap listener and a long-press listener like this one.
         button43.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        soundType = 0; selectedSoundStream=getBaseContext().getResources().openRawResource(R.raw.castle_baricade_down); showChoiceDialog();
                        return false;
                    }
                });

    }
    // This displays the dialog box
    public void showChoiceDialog() {
        // Uses the AlertDialogCustom style. The three list positions 0, 1 and 2 map to type codes
        // 1, 2 and 3, in that order.
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogCustom);
        builder.setTitle("Set this sound as:");
        builder.setItems((CharSequence[])(new String[]{"Ringtone","Notification","Alarm"})
                , new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // For example, choosing "Alarm" gives which = 2, so soundType becomes 3, and
                // setSound saves the clip as r6sAlarm and makes it the default alarm. This
                // callback runs on the main thread, so the file copy and MediaStore calls run
                // there too.
                if (which == 0) {
                    soundType = 1; setSound(soundType, selectedSoundStream);
                }
                if (which == 1) {
                    soundType = 2; setSound(soundType, selectedSoundStream);
                }
                if (which == 2) {
                    soundType = 3; setSound(soundType, selectedSoundStream);
                }
            }
        });
        // Tapping a list item closes the dialog and runs the listener above. Dismissing the dialog
        // some other way calls setSound with nothing, and the last long press's stream stays in
        // selectedSoundStream.
        AlertDialog alert = builder.create();
        alert.show();
    }
}
