/*
 * Runs one soundboard screen: 37 buttons each play a bundled raw audio clip on a short press and,
 * on a long press, offer to install that clip as the device ringtone, notification sound or alarm.
 * onCreate finds the buttons, creates a one-stream SoundPool, starts a background thread that
 * loads every clip into it, attaches the listeners, and starts a timer that hides the progress bar
 * once the loader sets soundsLoaded. Playback goes through playSound with the sample ids that
 * loadSounds stores in the per-clip int fields. Installing starts with a long press, which stores
 * a resource stream in selectedSoundStream and opens showSetAsDialog. The dialog records the
 * chosen type in pendingSoundType and calls installSound, which copies the bytes to external
 * storage, registers them in MediaStore and sets the system default, while soundPoolLock orders
 * the loader thread against onDestroy, which releases the pool.
 */
package com.garleren.easy.r6ssoundboard;

import android.Manifest;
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
 * Relies on onCreate running before any listener or the loader thread does anything, since the
 * button fields and soundPool are null until onCreate assigns them.
 */
public class gridlock_pg extends AppCompatActivity {

    /**
     * Filled in onCreate from R.id.button1 to R.id.button37, so field N matches layout id buttonN.
     * bindSoundButtons pairs each field with the Nth sample id assigned in loadSounds and with the
     * same raw resource for the long press.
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


    /**
     * Created in onCreate with room for one stream and set to null in onDestroy. Every play and
     * load call goes through this field, so it must exist before startSoundLoading runs.
     */
    private SoundPool soundPool;
    /**
     * Held by the loader thread while it issues load calls and by onDestroy while it releases the
     * pool.
     */
    private final Object soundPoolLock = new Object();
    /**
     * Sample ids returned by SoundPool.load, one per raw clip. Each stays 0, the Java default,
     * until loadSounds assigns it on the loader thread. The click listeners read these fields on
     * the main thread and pass them to playSound.
     */
    public int applyingKitSound;
    public int cantGetOutSound;
    public int detonatingSound;
    public int dontMoveSound;
    public int droneActiveSound;
    public int enemyReloadingSound;
    public int enoughMockingSound;
    public int followMeSound;
    public int haeSpottedOneSound;
    public int hangOnSound;
    public int iDontWannaWaitSound;
    public int iJustRealisedSound;
    public int iveGotchYouSound;
    public int letsInToItSound;
    public int meetCellShreddersSound;
    public int myTraxStingSound;
    public int nayeahSound;
    public int outOfAmmoSound;
    public int quickSound;
    public int releasedTraxSound;
    public int sheBeAllrightSound;
    public int songSound;
    public int stabilizingOperatorSound;
    public int stingIsActiveSound;
    public int stingIsOutSound;
    public int stopOnYourSideSound;
    public int touchForThisSound;
    public int tangoLocatedSound;
    public int traxDeployedSound;
    public int traxOutSound;
    public int traxStingActiveSound;
    public int weveGotThisSound;
    public int woobWoobSound;
    public int youDrongoSound;
    public int youJockingSound;
    public int youKnowWrongSound;
    public int traxSound;
    /**
     * Runs loadSounds off the main thread, so onCreate returns without waiting for the 37 load
     * calls.
     */
    private Runnable soundLoaderTask = new Runnable() {
        @Override
        public void run(){
            // The null test is made while the lock is held. If onDestroy has already released the
            // pool and cleared the field, loading is skipped. If loading starts first, onDestroy
            // waits until every load call has returned.
            synchronized (soundPoolLock) {
                if (soundPool != null) {
                    loadSounds();
                }
            }
        }
    };



    /**
     * Starts a new thread on each call, with no thread group and the name Background. onCreate
     * calls it once, after soundPool has been created. The thread ends when the runnable returns.
     */
    private void startSoundLoading() {
        Thread thread = new Thread(null, soundLoaderTask,
                "Background");
        thread.start();
    }

    /**
     * Copies the bytes of in to a fixed file under the external storage media folder, records that
     * file in MediaStore, and makes it the system default for id. Here id 1 is ringtone, 2 is
     * notification and 3 is alarm, as set by showSetAsDialog. Without WRITE_EXTERNAL_STORAGE only
     * a toast is shown and nothing is read or written.
     */
    public void installSound(int id,InputStream in) {

        // checkSelfPermission reports the grant state at this moment. The method neither asks the
        // user for the permission nor waits for a grant.
        int permissionCheck = ContextCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // On this branch the stream is left unread, and pendingSoundType keeps the type the dialog
        // set until the next long press clears it.
        if(permissionCheck!=android.content.pm.PackageManager.PERMISSION_GRANTED){
            Toast toast = Toast.makeText(getApplicationContext(),
                    "To set sound, app needs permission to manage device storage!", Toast.LENGTH_LONG);
            toast.getGravity();
            toast.show();

        }
        else{


            byte[] buffer = null;

            try
            {
                // The buffer is sized from available() and passed to one read call, so the whole
                // clip is held in memory before the file is written. The stream from the long
                // press is closed here after a read that does not throw.
                int size = in.available();
                buffer = new byte[size];
                in.read(buffer);
                in.close();
            }

            catch (IOException e){}



        // Files go to the media/audio folder at the root of external storage. With the name built
        // below, id 1 gives the path ending media/audio/r6sRingtone.
        String folder = Environment.getExternalStorageDirectory().getPath() + "/media/audio/";
        String filename = "r6s";

        // Each type writes to its own fixed name, so a second clip chosen for the same type
        // overwrites the earlier file. For example, id 2 always becomes r6sNotification. Any other
        // id leaves the bare name r6s.
        if(id==1){filename+="Ringtone";}
        else if(id==2){filename+="Notification";}
        else if(id==3){filename+="Alarm";}





        // mkdirs also creates any missing parent folders. If the folder still cannot be made,
        // opening the output file below throws, and the catch reports the failure.
        if(!new File(folder).exists())
        {
            new File(folder).mkdirs();
        }

        // Flushing and closing the file before the MediaStore work means the size read further
        // down counts every byte written.
        try{

            // FileOutputStream truncates an existing file of the same name, so the new clip fully
            // replaces the old one.
            FileOutputStream output = new FileOutputStream(folder + filename);
            output.write(buffer);
            output.flush();
            output.close();
        }
        catch(IOException e){
            // A failed write ends the method here, before any MediaStore change, so the current
            // system default stays as it was. pendingSoundType keeps the value the dialog set.
            Toast.makeText(getApplicationContext(), "Could not save sound!",
                    Toast.LENGTH_LONG).show();
            return;
        }

        // The same path is rebuilt for the MediaStore row. The DATA value below must match the
        // file just written so that the delete and the insert both refer to it.
        String path = folder+filename;

        File createdToneSound = new File(path);
        if (path != null) {
            ContentValues values = new ContentValues();
            // DATA holds the absolute path, and the delete below matches existing rows on this
            // same value.
            values.put(MediaStore.MediaColumns.DATA, createdToneSound.getAbsolutePath());

            // The title is the file name for each of the three ids, for example r6sAlarm for id 3.
            // For any other id no title is put.
            if(id==1){values.put(MediaStore.MediaColumns.TITLE,filename);}
            else if(id==2){values.put(MediaStore.MediaColumns.TITLE,filename);}
            else if(id==3){values.put(MediaStore.MediaColumns.TITLE,filename);}

            // The MIME type is the same fixed value for every clip.
            values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");
            // length() is read after the file has been flushed and closed, so it is the number of
            // bytes just written.
            values.put(MediaStore.MediaColumns.SIZE, createdToneSound.length());
            // The artist column shows the app name taken from resources.
            values.put(MediaStore.Audio.Media.ARTIST, getString(R.string.app_name));
            // All four flags are set whatever id is, so the row is listed as a ringtone,
            // notification, alarm and music item at once. id only decides which default is set
            // further down.
            values.put(MediaStore.Audio.Media.IS_RINGTONE, true);
            values.put(MediaStore.Audio.Media.IS_NOTIFICATION, true);
            values.put(MediaStore.Audio.Media.IS_ALARM, true);
            values.put(MediaStore.Audio.Media.IS_MUSIC, true);

            // getContentUriForPath picks the internal or external audio table from where the path
            // lies. A file under external storage maps to the external table.
            Uri uri = MediaStore.Audio.Media.getContentUriForPath(createdToneSound
                    .getAbsolutePath());

            // Remove any earlier entry for the same file before inserting it again
            getContentResolver().delete(
                    uri,
                    MediaStore.MediaColumns.DATA + "=?",
                    new String[]{createdToneSound.getAbsolutePath()});

            // insert returns the new row's URI, or null if no row was added. The defaults below
            // are set to that URI, not to the file path.
            Uri newUri = this
                    .getContentResolver()
                    .insert(uri, values);
            // soundSet is false when no row was created, which suppresses the success toast shown
            // later.
            boolean soundSet = newUri != null;

            // Setting a system default needs permission to modify system settings. For each
            // type, a failure here is caught and reported with a toast instead of ending the
            // activity.
            if(id==1){
                // RingtoneManager stores the URI as the default for the given type. The branches
                // use TYPE_RINGTONE for id 1, TYPE_NOTIFICATION for id 2 and TYPE_ALARM for id 3.
                try{RingtoneManager.setActualDefaultRingtoneUri(this,
                        RingtoneManager.TYPE_RINGTONE, newUri);}
                catch (Throwable t){

                    // Clearing soundSet keeps the success toast from appearing next to this
                    // failure toast. The other two branches do the same.
                    soundSet = false;
                    Toast.makeText(getApplicationContext(), "To set sound, app needs permission to manage system settings!",
                            Toast.LENGTH_LONG).show();
                    }


            }
            else if(id==2){
                try{RingtoneManager.setActualDefaultRingtoneUri(this,
                        RingtoneManager.TYPE_NOTIFICATION, newUri);}
                catch (Throwable t){
                    soundSet = false;
                    Toast.makeText(getApplicationContext(), "To set sound, app needs permission to manage system settings!",
                            Toast.LENGTH_LONG).show();
                }

            }
            else if(id==3){
                try{RingtoneManager.setActualDefaultRingtoneUri(this,
                        RingtoneManager.TYPE_ALARM, newUri);}
                catch (Throwable t){
                    soundSet = false;
                    Toast.makeText(getApplicationContext(), "To set sound, app needs permission to manage system settings!",
                            Toast.LENGTH_LONG).show();
                }

            }

            // Shown after the branch above for every id once a row has been inserted, unless
            // setting the default failed.
            if (soundSet) {
                Toast.makeText(getApplicationContext(), "Sound set successfully!",
                        Toast.LENGTH_SHORT).show();
            }
        }
        // Clears the pending type once the install has run to this point. The next long press also
        // sets it to 0 before the dialog opens.
        pendingSoundType = 0;
        }
    }


    /**
     * Raw resource stream chosen by the latest long press and read by installSound when a dialog
     * option is picked. Each long press replaces it with a freshly opened stream.
     */
    InputStream selectedSoundStream;
    /**
     * Sound type awaiting installation: 0 none, 1 ringtone, 2 notification, 3 alarm. Long presses
     * set it to 0, the dialog sets 1 to 3 just before calling installSound, and installSound sets
     * it back to 0 on its main path.
     */
    int pendingSoundType = 0;




    /**
     * Plays a sample id at full volume on both channels, with priority 0, no loop (0) and normal
     * rate (1). The pool was built for one stream, so a new play while a clip is sounding makes
     * the pool stop the earlier stream, and clips never overlap. The returned stream id is not
     * kept.
     */
    public void playSound(int sound)
    {
        soundPool.play(sound,1,1,0,0,1);
    }
    /**
     * Set to true by the loader thread once every load call has returned, and polled by the timer
     * in onCreate to hide the progress bar. SoundPool.load returns before decoding finishes, so
     * the flag means the calls were issued, not that every sample is ready to play.
     */
    boolean soundsLoaded = false;
    /**
     * Runs on the loader thread under soundPoolLock and assigns each sample-id field in turn.
     * soundButtonN plays the Nth id assigned here and long-presses the same raw resource. Adding a
     * clip therefore needs a field, a load line, a button and both listeners kept in step. Called
     * directly, it needs soundPool to be non-null.
     */
    public void loadSounds()
    {
        applyingKitSound =  soundPool.load(this,R.raw.grid_applying_kit,1);
        cantGetOutSound =  soundPool.load(this,R.raw.grid_cant_get_out_hed,1);
        detonatingSound =  soundPool.load(this,R.raw.grid_detonating,1);
        dontMoveSound =  soundPool.load(this,R.raw.grid_dont_move,1);
        droneActiveSound =  soundPool.load(this,R.raw.grid_drone_active,1);
        enemyReloadingSound =  soundPool.load(this,R.raw.grid_enemy_reloading,1);
        enoughMockingSound =  soundPool.load(this,R.raw.grid_enough_mocking,1);
        followMeSound =  soundPool.load(this,R.raw.grid_follow_me,1);
        haeSpottedOneSound =  soundPool.load(this,R.raw.grid_hae_spotted_one,1);
        hangOnSound =  soundPool.load(this,R.raw.grid_hang_on,1);
        iDontWannaWaitSound =  soundPool.load(this,R.raw.grid_i_dont_wanna_wait,1);
        iJustRealisedSound =  soundPool.load(this,R.raw.grid_i_just_realised,1);
        iveGotchYouSound =  soundPool.load(this,R.raw.grid_ive_gotch_you,1);
        letsInToItSound =  soundPool.load(this,R.raw.grid_lets_in_to_it,1);
        meetCellShreddersSound =  soundPool.load(this,R.raw.grid_meet_cell_shreders,1);
        myTraxStingSound =  soundPool.load(this,R.raw.grid_my_trax_sting,1);
        nayeahSound =   soundPool.load(this,R.raw.grid_nayeah,1);
        outOfAmmoSound =  soundPool.load(this,R.raw.grid_out_of_ammo,1);
        quickSound =  soundPool.load(this,R.raw.grid_quick,1);
        releasedTraxSound =  soundPool.load(this,R.raw.grid_released_trax,1);
        sheBeAllrightSound =  soundPool.load(this,R.raw.grid_she_be_allright,1);
        songSound =  soundPool.load(this,R.raw.grid_song,1);
        stabilizingOperatorSound =  soundPool.load(this,R.raw.grid_stabilizing_operator,1);
        stingIsActiveSound =  soundPool.load(this,R.raw.grid_sting_is_active,1);
        stingIsOutSound =  soundPool.load(this,R.raw.grid_sting_is_out,1);
        stopOnYourSideSound =  soundPool.load(this,R.raw.grid_stop_on_your_side,1);
        touchForThisSound =  soundPool.load(this,R.raw.grid_stouch_for_this,1);
        tangoLocatedSound =  soundPool.load(this,R.raw.grid_tango_located,1);
        traxDeployedSound = soundPool.load(this,R.raw.grid_trax_deployed,1);
        traxOutSound = soundPool.load(this,R.raw.grid_trax_out,1);
        traxStingActiveSound = soundPool.load(this,R.raw.grid_trax_sting_active,1);
        weveGotThisSound = soundPool.load(this,R.raw.grid_weve_got_this,1);
        woobWoobSound = soundPool.load(this,R.raw.grid_woob_woob,1);
        youDrongoSound = soundPool.load(this,R.raw.grid_you_drongo,1);
        youJockingSound = soundPool.load(this,R.raw.grid_you_jocking,1);
        youKnowWrongSound = soundPool.load(this,R.raw.grid_you_know_wrong,1);
        traxSound = soundPool.load(this,R.raw.grid_trax,1);
        // Set after the last load call, so the timer never hides the progress bar while loads are
        // still being issued.
        soundsLoaded = true;

    }

    /**
     * Attaches two listeners to each of the 37 buttons. A click plays that button's sample id, and
     * a long click opens the same clip as a raw resource stream for the set-as dialog. This must
     * run after onCreate has found the buttons, since every button field is null before then.
     */
    public void bindSoundButtons()
    {
        // Each click listener reads its field when clicked, not when attached. It therefore picks
        // up the id the loader thread stores later, and passes 0 if clicked before that.
        soundButton1.setOnClickListener(new View.OnClickListener(){
            public void onClick(View v){
                playSound(applyingKitSound);
            }
        });
        soundButton2.setOnClickListener(new View.OnClickListener(){
            public void onClick(View v){
                playSound(cantGetOutSound);
            }
        });
        soundButton3.setOnClickListener(new View.OnClickListener(){
            public void onClick(View v){
                playSound(detonatingSound);
            }
        });
        soundButton4.setOnClickListener(new View.OnClickListener(){
            public void onClick(View v){
                playSound(dontMoveSound);
            }
        });
        soundButton5.setOnClickListener(new View.OnClickListener(){
            public void onClick(View v){
                playSound(droneActiveSound);
            }
        });
        soundButton6.setOnClickListener(new View.OnClickListener(){
            public void onClick(View v){
                playSound(enemyReloadingSound);
            }
        });
        soundButton7.setOnClickListener(new View.OnClickListener(){
            public void onClick(View v){
                playSound(enoughMockingSound);
            }
        });
        soundButton8.setOnClickListener(new View.OnClickListener(){
            public void onClick(View v){
                playSound(followMeSound);
            }
        });
        soundButton9.setOnClickListener(new View.OnClickListener(){
            public void onClick(View v){
                playSound(haeSpottedOneSound);
            }
        });
        soundButton10.setOnClickListener(new View.OnClickListener(){
            public void onClick(View v){
                playSound(hangOnSound);
            }
        });
        soundButton11.setOnClickListener(new View.OnClickListener(){
            public void onClick(View v){
                playSound(iDontWannaWaitSound);
            }
        });
        soundButton12.setOnClickListener(new View.OnClickListener(){
            public void onClick(View v){
                playSound(iJustRealisedSound);
            }
        });
        soundButton13.setOnClickListener(new View.OnClickListener(){
            public void onClick(View v){
                playSound(iveGotchYouSound);
            }
        });
        soundButton14.setOnClickListener(new View.OnClickListener(){
            public void onClick(View v){
                playSound(letsInToItSound);
            }
        });
        soundButton15.setOnClickListener(new View.OnClickListener(){
            public void onClick(View v){
                playSound(meetCellShreddersSound);
            }
        });
        soundButton16.setOnClickListener(new View.OnClickListener(){
            public void onClick(View v){
                playSound(myTraxStingSound);
            }
        });
        soundButton17.setOnClickListener(new View.OnClickListener(){
            public void onClick(View v){
                playSound(nayeahSound);
            }
        });
        soundButton18.setOnClickListener(new View.OnClickListener(){
            public void onClick(View v){
                playSound(outOfAmmoSound);
            }
        });
        soundButton19.setOnClickListener(new View.OnClickListener(){
            public void onClick(View v){
                playSound(quickSound);
            }
        });
        soundButton20.setOnClickListener(new View.OnClickListener(){
            public void onClick(View v){
                playSound(releasedTraxSound);
            }
        });
        soundButton21.setOnClickListener(new View.OnClickListener(){
            public void onClick(View v){
                playSound(sheBeAllrightSound);
            }
        });
        soundButton22.setOnClickListener(new View.OnClickListener(){
            public void onClick(View v){
                playSound(songSound);
            }
        });
        soundButton23.setOnClickListener(new View.OnClickListener(){
            public void onClick(View v){
                playSound(stabilizingOperatorSound);
            }
        });
        soundButton24.setOnClickListener(new View.OnClickListener(){
            public void onClick(View v){
                playSound(stingIsActiveSound);
            }
        });
        soundButton25.setOnClickListener(new View.OnClickListener(){
            public void onClick(View v){
                playSound(stingIsOutSound);
            }
        });
        soundButton26.setOnClickListener(new View.OnClickListener(){
            public void onClick(View v){
                playSound(stopOnYourSideSound);
            }
        });
        soundButton27.setOnClickListener(new View.OnClickListener(){
            public void onClick(View v){
                playSound(touchForThisSound);
            }
        });
        soundButton28.setOnClickListener(new View.OnClickListener(){
            public void onClick(View v){
                playSound(tangoLocatedSound);
            }
        });
        soundButton29.setOnClickListener(new View.OnClickListener(){
            public void onClick(View v){
                playSound(traxDeployedSound);
            }
        });
        soundButton30.setOnClickListener(new View.OnClickListener(){
            public void onClick(View v){
                playSound(traxOutSound);
            }
        });
        soundButton31.setOnClickListener(new View.OnClickListener(){
            public void onClick(View v){
                playSound(traxStingActiveSound);
            }
        });
        soundButton32.setOnClickListener(new View.OnClickListener(){
            public void onClick(View v){
                playSound(weveGotThisSound);
            }
        });
        soundButton33.setOnClickListener(new View.OnClickListener(){
            public void onClick(View v){
                playSound(woobWoobSound);
            }
        });
        soundButton34.setOnClickListener(new View.OnClickListener(){
            public void onClick(View v){
                playSound(youDrongoSound);
            }
        });
        soundButton35.setOnClickListener(new View.OnClickListener(){
            public void onClick(View v){
                playSound(youJockingSound);
            }
        });
        soundButton36.setOnClickListener(new View.OnClickListener(){
            public void onClick(View v){
                playSound(youKnowWrongSound);
            }
        });
        soundButton37.setOnClickListener(new View.OnClickListener(){
            public void onClick(View v){
                // This is the last short-press listener: button 37 plays traxSound, the final id
                // assigned in loadSounds.
                playSound(traxSound);
            }
        });

        // The long-press listeners follow the same button order. Each opens the raw resource that
        // loadSounds used for that button's sample; for example, button 1 opens
        // R.raw.grid_applying_kit.
        soundButton1.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Clearing the type first means no install runs until an option is picked in the
                // dialog.
                pendingSoundType = 0;
                // A new stream is opened on every long press and kept in selectedSoundStream for
                // the dialog callback, where installSound reads and closes it.
                selectedSoundStream = getBaseContext().getResources().openRawResource(R.raw.grid_applying_kit);
                showSetAsDialog();
                // Returning false leaves the long press unconsumed. The view then also delivers a
                // click when the finger lifts, which plays the clip.
                return false;
            }
        });

        soundButton2.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSoundType = 0;
                selectedSoundStream = getBaseContext().getResources().openRawResource(R.raw.grid_cant_get_out_hed);
                showSetAsDialog();
                return false;
            }
        });
        soundButton3.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSoundType = 0;
                selectedSoundStream = getBaseContext().getResources().openRawResource(R.raw.grid_detonating);
                showSetAsDialog();
                return false;
            }
        });
        soundButton4.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSoundType = 0;
                selectedSoundStream = getBaseContext().getResources().openRawResource(R.raw.grid_dont_move);
                showSetAsDialog();
                return false;
            }
        });
        soundButton5.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSoundType = 0;
                selectedSoundStream = getBaseContext().getResources().openRawResource(R.raw.grid_drone_active);
                showSetAsDialog();
                return false;
            }
        });
        soundButton6.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSoundType = 0;
                selectedSoundStream = getBaseContext().getResources().openRawResource(R.raw.grid_enemy_reloading);
                showSetAsDialog();
                return false;
            }
        });
        soundButton7.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSoundType = 0;
                selectedSoundStream = getBaseContext().getResources().openRawResource(R.raw.grid_enough_mocking);
                showSetAsDialog();
                return false;
            }
        });
        soundButton8.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSoundType = 0;
                selectedSoundStream = getBaseContext().getResources().openRawResource(R.raw.grid_follow_me);
                showSetAsDialog();
                return false;
            }
        });
        soundButton9.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSoundType = 0;
                selectedSoundStream = getBaseContext().getResources().openRawResource(R.raw.grid_hae_spotted_one);
                showSetAsDialog();
                return false;
            }
        });
        soundButton10.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSoundType = 0;
                selectedSoundStream = getBaseContext().getResources().openRawResource(R.raw.grid_hang_on);
                showSetAsDialog();
                return false;
            }
        });
        soundButton11.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSoundType = 0;
                selectedSoundStream = getBaseContext().getResources().openRawResource(R.raw.grid_i_dont_wanna_wait);
                showSetAsDialog();
                return false;
            }
        });
        soundButton12.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSoundType = 0;
                selectedSoundStream = getBaseContext().getResources().openRawResource(R.raw.grid_i_just_realised);
                showSetAsDialog();
                return false;
            }
        });
        soundButton13.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSoundType = 0;
                selectedSoundStream = getBaseContext().getResources().openRawResource(R.raw.grid_ive_gotch_you);
                showSetAsDialog();
                return false;
            }
        });
        soundButton14.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSoundType = 0;
                selectedSoundStream = getBaseContext().getResources().openRawResource(R.raw.grid_lets_in_to_it);
                showSetAsDialog();
                return false;
            }
        });
        soundButton15.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSoundType = 0;
                selectedSoundStream = getBaseContext().getResources().openRawResource(R.raw.grid_meet_cell_shreders);
                showSetAsDialog();
                return false;
            }
        });
        soundButton16.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSoundType = 0;
                selectedSoundStream = getBaseContext().getResources().openRawResource(R.raw.grid_my_trax_sting);
                showSetAsDialog();
                return false;
            }
        });
        soundButton17.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSoundType = 0;
                selectedSoundStream = getBaseContext().getResources().openRawResource(R.raw.grid_nayeah);
                showSetAsDialog();
                return false;
            }
        });
        soundButton18.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSoundType = 0;
                selectedSoundStream = getBaseContext().getResources().openRawResource(R.raw.grid_out_of_ammo);
                showSetAsDialog();
                return false;
            }
        });
        soundButton19.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSoundType = 0;
                selectedSoundStream = getBaseContext().getResources().openRawResource(R.raw.grid_quick);
                showSetAsDialog();
                return false;
            }
        });
        soundButton20.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSoundType = 0;
                selectedSoundStream = getBaseContext().getResources().openRawResource(R.raw.grid_released_trax);
                showSetAsDialog();
                return false;
            }
        });
        soundButton21.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSoundType = 0;
                selectedSoundStream = getBaseContext().getResources().openRawResource(R.raw.grid_she_be_allright);
                showSetAsDialog();
                return false;
            }
        });
        soundButton22.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSoundType = 0;
                selectedSoundStream = getBaseContext().getResources().openRawResource(R.raw.grid_song);
                showSetAsDialog();
                return false;
            }
        });
        soundButton23.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSoundType = 0;
                selectedSoundStream = getBaseContext().getResources().openRawResource(R.raw.grid_stabilizing_operator);
                showSetAsDialog();
                return false;
            }
        });
        soundButton24.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSoundType = 0;
                selectedSoundStream = getBaseContext().getResources().openRawResource(R.raw.grid_sting_is_active);
                showSetAsDialog();
                return false;
            }
        });
        soundButton25.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSoundType = 0;
                selectedSoundStream = getBaseContext().getResources().openRawResource(R.raw.grid_sting_is_out);
                showSetAsDialog();
                return false;
            }
        });
        soundButton26.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSoundType = 0;
                selectedSoundStream = getBaseContext().getResources().openRawResource(R.raw.grid_stop_on_your_side);
                showSetAsDialog();
                return false;
            }
        });
        soundButton27.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSoundType = 0;
                selectedSoundStream = getBaseContext().getResources().openRawResource(R.raw.grid_stouch_for_this);
                showSetAsDialog();
                return false;
            }
        });
        soundButton28.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSoundType = 0;
                selectedSoundStream = getBaseContext().getResources().openRawResource(R.raw.grid_tango_located);
                showSetAsDialog();
                return false;
            }
        });
        soundButton29.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSoundType = 0;
                selectedSoundStream = getBaseContext().getResources().openRawResource(R.raw.grid_trax_deployed);
                showSetAsDialog();
                return false;
            }
        });
        soundButton30.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSoundType = 0;
                selectedSoundStream = getBaseContext().getResources().openRawResource(R.raw.grid_trax_out);
                showSetAsDialog();
                return false;
            }
        });
        soundButton31.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSoundType = 0;
                selectedSoundStream = getBaseContext().getResources().openRawResource(R.raw.grid_trax_sting_active);
                showSetAsDialog();
                return false;
            }
        });
        soundButton32.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSoundType = 0;
                selectedSoundStream = getBaseContext().getResources().openRawResource(R.raw.grid_weve_got_this);
                showSetAsDialog();
                return false;
            }
        });
        soundButton33.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSoundType = 0;
                selectedSoundStream = getBaseContext().getResources().openRawResource(R.raw.grid_woob_woob);
                showSetAsDialog();
                return false;
            }
        });
        soundButton34.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSoundType = 0;
                selectedSoundStream = getBaseContext().getResources().openRawResource(R.raw.grid_you_drongo);
                showSetAsDialog();
                return false;
            }
        });
        soundButton35.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSoundType = 0;
                selectedSoundStream = getBaseContext().getResources().openRawResource(R.raw.grid_you_jocking);
                showSetAsDialog();
                return false;
            }
        });
        soundButton36.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSoundType = 0;
                selectedSoundStream = getBaseContext().getResources().openRawResource(R.raw.grid_you_know_wrong);
                showSetAsDialog();
                return false;
            }
        });
        soundButton37.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSoundType = 0;
                // Button 37 opens R.raw.grid_trax, the same resource loaded into traxSound.
                selectedSoundStream = getBaseContext().getResources().openRawResource(R.raw.grid_trax);
                showSetAsDialog();
                return false;
            }
        });


    }
    /**
     * Shows a list of three options and maps the chosen index to the install type by adding one:
     * Ringtone 0 to 1, Notification 1 to 2, Alarm 2 to 3. Picking an item runs installSound at
     * once on the main thread with the stream from the last long press. Dismissing the dialog
     * without a pick runs nothing.
     */
    public void showSetAsDialog() {
        // Uses the app's AlertDialogCustom style for the dialog's look.
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogCustom);
        builder.setTitle("Set this sound as:");
        // The order of these labels must stay in step with the switch below, which keys on list
        // position.
        CharSequence[] options = new CharSequence[]{"Ringtone", "Notification","Alarm"};
        builder.setItems(options,new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // For example, tapping Alarm gives which 2, so pendingSoundType becomes 3, and
                // installSound writes r6sAlarm and sets the alarm default.
                switch (which) {
                    case 0:
                        pendingSoundType=1;
                        installSound(pendingSoundType,selectedSoundStream);
                        break;
                    case 1:
                        pendingSoundType=2;
                        installSound(pendingSoundType,selectedSoundStream);
                        break;
                    case 2:
                        pendingSoundType=3;
                        installSound(pendingSoundType,selectedSoundStream);
                        break;
                }
            }
        });
        // show returns straight away, and the choice arrives later through the item listener.
        AlertDialog dialog = builder.create();

        dialog.show();
    }

    /**
     * Shown in onCreate and hidden by the timer once soundsLoaded is true.
     */
    ProgressBar progressBar;
    /**
     * Order matters here. The layout must be set before findViewById, soundPool must exist before
     * startSoundLoading so the loader finds it non-null, and the buttons must be found before
     * bindSoundButtons attaches listeners.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gridlock_pg);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        // The bar is visible from the start and stays so until a timer tick sees that the loader
        // has finished.
        progressBar.setVisibility(View.VISIBLE);

        // Each field is matched to the layout id with the same number.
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

        // Built before the loader thread starts. A maxStreams of 1 is what limits playback to one
        // clip at a time, and 0 is passed as the quality argument.
        soundPool = new SoundPool(1, AudioManager.STREAM_MUSIC,0);
        // The loader runs in parallel with the rest of onCreate, so the buttons are live before
        // their sample ids are set.
        startSoundLoading();
        bindSoundButtons();
        // Hides the progress bar once the background loader has finished
        new CountDownTimer(30000,1000) {
            // Called about once a second for up to 30 seconds on the main thread, where the timer
            // was started, so touching the view here is allowed. The first tick after soundsLoaded
            // turns true hides the bar, and later ticks set GONE again with no visible change.
            public void onTick(long millisUntilFinished) {
                 if(soundsLoaded){progressBar.setVisibility(View.GONE);}
                }
            // Nothing happens when the 30 seconds end: ticks stop and soundsLoaded is no longer
            // checked.
            public void onFinish() {
            }
        }.start();
    }

    /**
     * super.onDestroy runs first. The pool is then released under the lock, so the release cannot
     * happen in the middle of loadSounds.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        synchronized (soundPoolLock) {
            soundPool.release();
            // The loader's null test sees this cleared field, so a loader thread that reaches its
            // lock after this point skips loading.
            soundPool = null;
        }
    }


}
