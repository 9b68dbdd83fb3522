/*
 * Runs a soundboard screen with twenty-nine buttons, one voice clip for each. onCreate inflates
 * the layout, finds the buttons, creates a SoundPool, starts a background thread that loads each
 * raw clip into the pool, and attaches the button listeners; a CountDownTimer then checks the
 * soundsLoaded flag once a second to hide the progress bar. A tap plays a clip through playSound
 * using the sound ID that loadSounds stored in the matching field. A long press stores an open
 * stream of that clip in the shared inputStream field and shows a dialog; the item the user picks
 * sets pendingSetType and passes both to setSound. setSound copies the bytes to external storage,
 * registers the file with MediaStore and makes it the default ringtone, notification or alarm
 * sound.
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
 * Activity whose state sits in instance fields shared by the UI thread, the loader thread started
 * in startLoading, and the dialog and timer callbacks; onCreate passes savedInstanceState only to
 * super, so each new instance loads every clip again.
 */
public class sledge_pg extends AppCompatActivity{

    /**
     * Made visible in onCreate and set to GONE by the timer tick that first sees soundsLoaded
     * true.
     */
    ProgressBar progressBar;

    /**
     * SoundPool sound IDs, one per raw clip, kept in the same order as the load calls in
     * loadSounds and the buttons in setClickListeners; each is 0 until loadSounds assigns it, and
     * playSound passes it unchanged to SoundPool.play.
     */
    public int breachChargeSound;
    public int ceaseFireSound;
    public int claymoreSound;
    public int claymore2Sound;
    public int concussionSound;
    public int couldntAgreeMoreSound;
    public int dontMoveSound;
    public int dontMove2Sound;
    public int droneSound;
    public int flashbangSound;
    public int getMovingSound;
    public int getYourHeadsSound;
    public int goingSound;
    public int grenadeSound;
    public int grenade2Sound;
    public int grenade3Sound;
    public int inSightSound;
    public int onYourFeetSound;
    public int quicklySound;
    public int reloadingSound;
    public int reloading2Sound;
    public int reloading3Sound;
    public int stayFocusedSound;
    public int stayStillSound;
    public int stickToThisSound;
    public int takingDoorsSound;
    public int withMeSound;
    public int withMe2Sound;
    /**
     * Loaded last and played by button29, the highest-numbered button.
     */
    public int hammerSound;

    /**
     * Stream of the clip chosen by the latest long press; each long press replaces it, and the
     * dialog handler in showSetDialog passes it to setSound, which reads it to the end and closes
     * it.
     */
    InputStream inputStream;

    /**
     * Bound in onCreate to R.id.button1 through R.id.button29; button n plays the n-th sound field
     * declared above and, on long press, opens the same raw resource.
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

    /**
     * Created in onCreate with at most one stream, so only one clip sounds at a time; onDestroy
     * releases it and sets the field to null.
     */
    private SoundPool soundPool;

    /**
     * Runs on the thread made by startLoading, so the twenty-nine load calls do not run on the UI
     * thread during onCreate.
     */
    private Runnable loadSoundsTask = new Runnable() {
        @Override
        public void run() {
            //Load sounds in separate thread
            loadSounds();
        }
    };

    /**
     * Set to true by loadSounds only after every load call has returned its ID, and read by the
     * timer ticks on the main thread to decide when to hide the progress bar.
     */
    boolean soundsLoaded=false;
    /**
     * Target for setSound: 1 ringtone, 2 notification, 3 alarm, 0 none chosen; each long press
     * resets it to 0, the dialog sets 1 to 3, and setSound resets it to 0 at the end of its normal
     * path.
     */
    int pendingSetType=0;

    /**
     * Called from onCreate after soundPool is created, because loadSounds returns without loading
     * when the pool field is null.
     */
    private void startLoading(){
        //Start the thread running
        Thread sleThread = new Thread(null, loadSoundsTask, "Background");
        sleThread.start();
    }

    /**
     * Inside this method the parameter pendingSetType hides the field of the same name, so every
     * branch below reads the value passed by the dialog; only the last line writes the field.
     */
    public void setSound(int pendingSetType, InputStream inputStream){
        // Only checks the storage permission and does not ask for it; when it is missing, a toast
        // is shown and the method returns before the stream is read.
        if(ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)!=PackageManager.PERMISSION_GRANTED) {
            Toast toast = Toast.makeText(getApplicationContext(), "To set sound, app needs permission to manage device storage!", Toast.LENGTH_LONG);
            int y=toast.getGravity();
            toast.show();
            return;
        }
        // Copies the whole clip into memory: the buffer is sized from available(), filled by one
        // read, and then the stream is closed, so a stream that has been through here cannot be
        // read again.
        byte[] byt = null;
        try {
            byt = new byte[inputStream.available()];
            inputStream.read(byt);
            inputStream.close();
        }
        catch (IOException e) {
        }
        // Files go in media/audio/ under the external storage root.
        String fpath= Environment.getExternalStorageDirectory().getPath()+"/media/audio/";
        String fname="";
        // Each type has a fixed file name with no extension; for example, type 2 writes <external
        // root>/media/audio/r6sNotification, so setting a new notification sound replaces the file
        // from the last one.
        if(pendingSetType==1)
            fname="r6sRingtone";
        else if(pendingSetType==2)
            fname="r6sNotification";
        else if(pendingSetType==3)
            fname="r6sAlarm";
        else fname="r6s";
        // mkdirs also creates any missing parent directories, so the write below has a directory
        // to open the file in.
        if(!(new File(fpath).exists())){
            new File(fpath).mkdirs();
        }
        FileOutputStream fos = null;
        try {
            // FileOutputStream in its default mode truncates an existing file, so the old clip for
            // this type is overwritten rather than appended to.
            fos = new FileOutputStream(fpath+fname);
            fos.write(byt);
            fos.flush();
            fos.close();
        } catch (IOException e) {
            // On a write failure the method returns here, so no MediaStore row is written and the
            // final reset of the pendingSetType field is skipped; the field keeps its value until
            // the next long press sets it to 0.
            Toast.makeText(getApplicationContext(), "Could not save sound!", Toast.LENGTH_LONG).show();
            return;
        }
        fpath=fpath+fname;
        // The File handle supplies the absolute path stored in the DATA column and the byte length
        // stored in SIZE, read after the write so the length matches the new file.
        final File k = new File(fpath);
        if(fpath!=null){
            // Builds the MediaStore row that describes the file just written.
            ContentValues values = new ContentValues();
            values.put(MediaStore.MediaColumns.DATA, k.getAbsolutePath());
            // The title repeats the file name for the chosen type; any other type leaves TITLE
            // unset.
            if(pendingSetType==1){
                fname="r6sRingtone";
                values.put(MediaStore.MediaColumns.TITLE, fname);
            }
            else if(pendingSetType==2){
                fname="r6sNotification";
                values.put(MediaStore.MediaColumns.TITLE, fname);
            }
            else if(pendingSetType==3){
                fname="r6sAlarm";
                values.put(MediaStore.MediaColumns.TITLE, fname);
            }
            // The MIME type is fixed as audio/mp3 for every clip.
            values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");
            values.put(MediaStore.MediaColumns.SIZE, k.length());
            values.put(MediaStore.Audio.Media.ARTIST, getString(R.string.app_name));
            // All four flags are set whatever the chosen type, so the same row counts as a
            // ringtone, notification, alarm and music entry.
            values.put(MediaStore.Audio.Media.IS_RINGTONE, true);
            values.put(MediaStore.Audio.Media.IS_NOTIFICATION, true);
            values.put(MediaStore.Audio.Media.IS_ALARM, true);
            values.put(MediaStore.Audio.Media.IS_MUSIC, true);
            // getContentUriForPath chooses the MediaStore table (external or internal audio) that
            // matches the file's path.
            Uri uri = MediaStore.Audio.Media.getContentUriForPath(k.getAbsolutePath());
            // Deletes any row that already points at this path before inserting, so setting the
            // same type twice leaves one row rather than two rows for one file.
            getContentResolver().delete(uri, MediaStore.MediaColumns.DATA + "=\"" + k.getAbsolutePath() + "\"", null);
            // insert returns null when no row is created; soundSet starts from that result, so a
            // failed insert shows neither the success toast nor a default change below.
            Uri newUri = this.getContentResolver().insert(uri, values);
            boolean soundSet = newUri != null;
            if(pendingSetType==1) {
                try {
                    // The catch takes any Throwable and always reports it as a missing
                    // system-settings permission, clearing soundSet so the success toast is not
                    // shown.
                    RingtoneManager.setActualDefaultRingtoneUri(this, RingtoneManager.TYPE_RINGTONE, newUri);
                }
                catch (Throwable e){
                    soundSet = false;
                    Toast toast = Toast.makeText(getApplicationContext(), "To set sound, app needs permission to manage system settings!", Toast.LENGTH_LONG);
                    toast.show();
                }
            }
            else if(pendingSetType==2){
                try {
                    // Same pattern as the ringtone branch, applied to the default notification
                    // sound.
                    RingtoneManager.setActualDefaultRingtoneUri(this, RingtoneManager.TYPE_NOTIFICATION, newUri);
                }
                catch (Throwable e){
                    soundSet = false;
                    Toast toast = Toast.makeText(getApplicationContext(), "To set sound, app needs permission to manage system settings!", Toast.LENGTH_LONG);
                    toast.show();
                }
            }
            else if(pendingSetType==3){
                try {
                    // Same pattern again, for the default alarm sound.
                    RingtoneManager.setActualDefaultRingtoneUri(this, RingtoneManager.TYPE_ALARM, newUri);
                }
                catch (Throwable e){
                    soundSet = false;
                    Toast toast = Toast.makeText(getApplicationContext(), "To set sound, app needs permission to manage system settings!", Toast.LENGTH_LONG);
                    toast.show();
                }
            }
            // Success is announced only when the insert gave a URI and the default-sound call for
            // the chosen type did not throw.
            if (soundSet) {
                Toast.makeText(getApplicationContext(), "Sound set successfully!", Toast.LENGTH_SHORT).show();
            }
        }
        // Resets the field so no target type stays set after this call; the early returns above
        // skip this line.
        this.pendingSetType=0;
    }

    /**
     * Plays the clip once at full left and right volume, priority 0, no loop (0) and normal rate
     * (1.0); with a pool of one stream, a new tap replaces the clip already sounding.
     */
    public void playSound(int sound){
        soundPool.play(sound, 1, 1, 0, 0, 1);
    }

    /**
     * Runs on the background thread; each load queues one raw resource at priority 1 and returns
     * its ID right away, and the IDs are written to the public fields in the order that the
     * buttons use.
     */
    public void loadSounds(){
        // Local copy, so onDestroy clearing the field cannot leave this thread with null.
        final SoundPool soundPool = this.soundPool;
        if (soundPool == null) {
            return;
        }
        breachChargeSound = soundPool.load(this, R.raw.sledge_breach_charge, 1);
        ceaseFireSound = soundPool.load(this, R.raw.sledge_cease_fire, 1);
        claymoreSound = soundPool.load(this, R.raw.sledge_claymore, 1);
        claymore2Sound = soundPool.load(this, R.raw.sledge_claymore2, 1);
        concussionSound = soundPool.load(this, R.raw.sledge_concussion, 1);
        couldntAgreeMoreSound = soundPool.load(this, R.raw.sledge_couldnt_agree_more, 1);
        dontMoveSound = soundPool.load(this, R.raw.sledge_dont_move, 1);
        dontMove2Sound = soundPool.load(this, R.raw.sledge_dont_move2, 1);
        droneSound = soundPool.load(this, R.raw.sledge_drone, 1);
        flashbangSound = soundPool.load(this, R.raw.sledge_flashbang, 1);
        getMovingSound = soundPool.load(this, R.raw.sledge_get_moving, 1);
        getYourHeadsSound = soundPool.load(this, R.raw.sledge_get_your_heads, 1);
        goingSound = soundPool.load(this, R.raw.sledge_going, 1);
        grenadeSound = soundPool.load(this, R.raw.sledge_grenade, 1);
        grenade2Sound = soundPool.load(this, R.raw.sledge_grenade2, 1);
        grenade3Sound = soundPool.load(this, R.raw.sledge_grenade3, 1);
        inSightSound = soundPool.load(this, R.raw.sledge_in_sight, 1);
        onYourFeetSound = soundPool.load(this, R.raw.sledge_on_your_feet, 1);
        quicklySound = soundPool.load(this, R.raw.sledge_quickly, 1);
        reloadingSound = soundPool.load(this, R.raw.sledge_reloading, 1);
        reloading2Sound = soundPool.load(this, R.raw.sledge_reloading2, 1);
        reloading3Sound = soundPool.load(this, R.raw.sledge_reloading3, 1);
        stayFocusedSound = soundPool.load(this, R.raw.sledge_stay_focused, 1);
        stayStillSound = soundPool.load(this, R.raw.sledge_stay_still, 1);
        stickToThisSound = soundPool.load(this, R.raw.sledge_stick_to_this, 1);
        takingDoorsSound = soundPool.load(this, R.raw.sledge_taking_doors, 1);
        withMeSound = soundPool.load(this, R.raw.sledge_with_me, 1);
        withMe2Sound = soundPool.load(this, R.raw.sledge_with_me2, 1);
        hammerSound = soundPool.load(this, R.raw.sledge_hammer, 1);

        // Set after the last field is assigned, so a timer tick that sees true finds all
        // twenty-nine IDs stored.
        soundsLoaded=true;
    }

    /**
     * Called in onCreate right after startLoading, so the buttons respond while the loader thread
     * may still be filling the ID fields; a tap before its field is set passes 0 to playSound.
     */
    public void setClickListeners(){
        // Tap listeners follow button order: button1 plays breachChargeSound, button2
        // ceaseFireSound, and so on up to button29 and hammerSound.
        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(breachChargeSound);
            }
        });
        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(ceaseFireSound);
            }
        });
        button3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(claymoreSound);
            }
        });
        button4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(claymore2Sound);
            }
        });
        button5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(concussionSound);
            }
        });
        button6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(couldntAgreeMoreSound);
            }
        });
        button7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(dontMoveSound);
            }
        });
        button8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(dontMove2Sound);
            }
        });
        button9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(droneSound);
            }
        });
        button10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(flashbangSound);
            }
        });
        button11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(getMovingSound);
            }
        });
        button12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(getYourHeadsSound);
            }
        });
        button13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(goingSound);
            }
        });
        button14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(grenadeSound);
            }
        });
        button15.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(grenade2Sound);
            }
        });
        button16.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(grenade3Sound);
            }
        });
        button17.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(inSightSound);
            }
        });
        button18.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(onYourFeetSound);
            }
        });
        button19.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(quicklySound);
            }
        });
        button20.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(reloadingSound);
            }
        });
        button21.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(reloading2Sound);
            }
        });
        button22.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(reloading3Sound);
            }
        });
        button23.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(stayFocusedSound);
            }
        });
        button24.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(stayStillSound);
            }
        });
        button25.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(stickToThisSound);
            }
        });
        button26.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(takingDoorsSound);
            }
        });
        button27.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(withMeSound);
            }
        });
        button28.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(withMe2Sound);
            }
        });
        button29.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(hammerSound);
            }
        });
        // Long-press listeners use the same button-to-clip order, opening the same raw resource
        // that loadSounds loaded for that button; each returns false, so the press is not marked
        // consumed and the tap listener may still run when it is released.
        button1.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Clears any earlier target so nothing is set until the user picks an item in the
                // dialog.
                pendingSetType=0;
                // Opens a new stream for every long press and stores it in the field that the
                // dialog handler will read.
                inputStream = getBaseContext().getResources().openRawResource(R.raw.sledge_breach_charge);
                showSetDialog();
                return false;
            }
        });
        button2.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Same steps as button1's long press, with the clip for button2.
                pendingSetType=0;
                inputStream = getBaseContext().getResources().openRawResource(R.raw.sledge_cease_fire);
                showSetDialog();
                return false;
            }
        });
        button3.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSetType=0;
                inputStream = getBaseContext().getResources().openRawResource(R.raw.sledge_claymore);
                showSetDialog();
                return false;
            }
        });
        button4.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSetType=0;
                inputStream = getBaseContext().getResources().openRawResource(R.raw.sledge_claymore2);
                showSetDialog();
                return false;
            }
        });
        button5.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSetType=0;
                inputStream = getBaseContext().getResources().openRawResource(R.raw.sledge_concussion);
                showSetDialog();
                return false;
            }
        });
        button6.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSetType=0;
                inputStream = getBaseContext().getResources().openRawResource(R.raw.sledge_couldnt_agree_more);
                showSetDialog();
                return false;
            }
        });
        button7.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSetType=0;
                inputStream = getBaseContext().getResources().openRawResource(R.raw.sledge_dont_move);
                showSetDialog();
                return false;
            }
        });
        button8.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSetType=0;
                inputStream = getBaseContext().getResources().openRawResource(R.raw.sledge_dont_move2);
                showSetDialog();
                return false;
            }
        });
        button9.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSetType=0;
                // Each long-press handler differs only in its raw resource, which matches the
                // sound field its tap listener plays.
                inputStream = getBaseContext().getResources().openRawResource(R.raw.sledge_drone);
                showSetDialog();
                return false;
            }
        });
        button10.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSetType=0;
                inputStream = getBaseContext().getResources().openRawResource(R.raw.sledge_flashbang);
                showSetDialog();
                return false;
            }
        });
        button11.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSetType=0;
                inputStream = getBaseContext().getResources().openRawResource(R.raw.sledge_get_moving);
                showSetDialog();
                return false;
            }
        });
        button12.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSetType=0;
                inputStream = getBaseContext().getResources().openRawResource(R.raw.sledge_get_your_heads);
                showSetDialog();
                return false;
            }
        });
        button13.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSetType=0;
                inputStream = getBaseContext().getResources().openRawResource(R.raw.sledge_going);
                showSetDialog();
                return false;
            }
        });
        button14.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSetType=0;
                inputStream = getBaseContext().getResources().openRawResource(R.raw.sledge_grenade);
                showSetDialog();
                return false;
            }
        });
        button15.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSetType=0;
                inputStream = getBaseContext().getResources().openRawResource(R.raw.sledge_grenade2);
                showSetDialog();
                return false;
            }
        });
        button16.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSetType=0;
                inputStream = getBaseContext().getResources().openRawResource(R.raw.sledge_grenade3);
                showSetDialog();
                return false;
            }
        });
        button17.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSetType=0;
                inputStream = getBaseContext().getResources().openRawResource(R.raw.sledge_in_sight);
                showSetDialog();
                return false;
            }
        });
        button18.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSetType=0;
                inputStream = getBaseContext().getResources().openRawResource(R.raw.sledge_on_your_feet);
                showSetDialog();
                return false;
            }
        });
        button19.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSetType=0;
                inputStream = getBaseContext().getResources().openRawResource(R.raw.sledge_quickly);
                showSetDialog();
                return false;
            }
        });
        button20.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSetType=0;
                inputStream = getBaseContext().getResources().openRawResource(R.raw.sledge_reloading);
                showSetDialog();
                return false;
            }
        });
        button21.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSetType=0;
                inputStream = getBaseContext().getResources().openRawResource(R.raw.sledge_reloading2);
                showSetDialog();
                return false;
            }
        });
        button22.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSetType=0;
                inputStream = getBaseContext().getResources().openRawResource(R.raw.sledge_reloading3);
                showSetDialog();
                return false;
            }
        });
        button23.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSetType=0;
                inputStream = getBaseContext().getResources().openRawResource(R.raw.sledge_stay_focused);
                showSetDialog();
                return false;
            }
        });
        button24.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSetType=0;
                inputStream = getBaseContext().getResources().openRawResource(R.raw.sledge_stay_still);
                showSetDialog();
                return false;
            }
        });
        button25.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSetType=0;
                inputStream = getBaseContext().getResources().openRawResource(R.raw.sledge_stick_to_this);
                showSetDialog();
                return false;
            }
        });
        button26.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSetType=0;
                inputStream = getBaseContext().getResources().openRawResource(R.raw.sledge_taking_doors);
                showSetDialog();
                return false;
            }
        });
        button27.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSetType=0;
                inputStream = getBaseContext().getResources().openRawResource(R.raw.sledge_with_me);
                showSetDialog();
                return false;
            }
        });
        button28.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSetType=0;
                inputStream = getBaseContext().getResources().openRawResource(R.raw.sledge_with_me2);
                showSetDialog();
                return false;
            }
        });
        button29.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSetType=0;
                // Last long-press handler; it opens the hammer clip that button29 also plays on
                // tap.
                inputStream = getBaseContext().getResources().openRawResource(R.raw.sledge_hammer);
                showSetDialog();
                return false;
            }
        });
    }

    /**
     * Shows a three-item list; item index which 0, 1, 2 becomes type which + 1. For example,
     * choosing Alarm gives which 2, type 3, and setSound sets TYPE_ALARM. Closing the dialog
     * without a choice calls nothing, so pendingSetType stays 0 and the stream stays in the field.
     */
    public void showSetDialog(){
        // Uses the app's AlertDialogCustom style and this activity as its context, so the dialog
        // belongs to this screen.
        AlertDialog.Builder builder = new AlertDialog.Builder(sledge_pg.this, R.style.AlertDialogCustom)
                .setTitle("Set this sound as:")
                .setItems(new String[]{"Ringtone", "Notification", "Alarm"}, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Each branch writes the field and then passes the same value to setSound,
                        // whose parameter takes it from here.
                        if(which == 0){
                            pendingSetType=1;
                            setSound(pendingSetType, inputStream);
                        }
                        else if(which == 1){
                            pendingSetType=2;
                            setSound(pendingSetType, inputStream);
                        }
                        else if(which == 2){
                            pendingSetType=3;
                            setSound(pendingSetType, inputStream);
                        }
                    }
                });
        // The dialog is built and shown at once; no reference is kept, so it is dismissed only by
        // the user or by an item choice.
        final AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * Order matters here: the layout must be set before the views are found, soundPool must exist
     * before startLoading, and the listeners read the sound fields only when a button is pressed,
     * so attaching them before loading finishes is allowed.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sledge_pg);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The bar stays visible from here until a timer tick finds soundsLoaded true.
        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        progressBar.setVisibility(View.VISIBLE);
        // Each buttonN field takes the view with id R.id.buttonN; setClickListeners calls methods
        // on all twenty-nine, so each id must exist in activity_sledge_pg.
        button1=(Button) findViewById(R.id.button1);
        button2=(Button) findViewById(R.id.button2);
        button3=(Button) findViewById(R.id.button3);
        button4=(Button) findViewById(R.id.button4);
        button5=(Button) findViewById(R.id.button5);
        button6=(Button) findViewById(R.id.button6);
        button7=(Button) findViewById(R.id.button7);
        button8=(Button) findViewById(R.id.button8);
        button9=(Button) findViewById(R.id.button9);
        button10=(Button) findViewById(R.id.button10);
        button11=(Button) findViewById(R.id.button11);
        button12=(Button) findViewById(R.id.button12);
        button13=(Button) findViewById(R.id.button13);
        button14=(Button) findViewById(R.id.button14);
        button15=(Button) findViewById(R.id.button15);
        button16=(Button) findViewById(R.id.button16);
        button17=(Button) findViewById(R.id.button17);
        button18=(Button) findViewById(R.id.button18);
        button19=(Button) findViewById(R.id.button19);
        button20=(Button) findViewById(R.id.button20);
        button21=(Button) findViewById(R.id.button21);
        button22=(Button) findViewById(R.id.button22);
        button23=(Button) findViewById(R.id.button23);
        button24=(Button) findViewById(R.id.button24);
        button25=(Button) findViewById(R.id.button25);
        button26=(Button) findViewById(R.id.button26);
        button27=(Button) findViewById(R.id.button27);
        button28=(Button) findViewById(R.id.button28);
        button29=(Button) findViewById(R.id.button29);
        // One stream on the music stream type with srcQuality 0; it must be assigned before
        // startLoading, or loadSounds finds null and loads nothing.
        soundPool = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
        //Load sounds in separate thread
        startLoading();

        //Immediately set click listeners to all buttons
        setClickListeners();

        //Check every second whether sounds have been loaded, hide progress bar once done
        new CountDownTimer(30000, 1000) {
            // The timer runs for 30000 ms in 1000 ms steps, about thirty ticks; each tick after
            // loading sets GONE again, which changes nothing once the bar is hidden.
            public void onTick(long millisUntilFinished) {
                if(soundsLoaded){
                    progressBar.setVisibility(View.GONE);
                }
            }
            // Empty, so if loading takes longer than thirty seconds no later check runs and the
            // progress bar stays visible.
            public void onFinish() {

            }
        }.start();

    }

    /**
     * Releases the pool's native resources and clears the field; a loader thread that reads the
     * field after this sees null and returns without loading.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        soundPool.release();
        soundPool = null;
    }
}
