/*
 * Runs one soundboard screen that plays voice clips and can install any of them as the device
 * ringtone, notification sound or alarm. onCreate binds the buttons, creates a one-stream
 * SoundPool, starts a background thread whose loadSounds fills the sound ID fields and then sets
 * soundsLoaded, registers the listeners, and starts a timer that hides the progress bar once it
 * sees that flag. A tap plays the clip's pooled ID through playSound, except the cluster charge
 * button, which starts its own MediaPlayer. A long press opens the clip's raw resource into
 * pendingStream and shows a chooser; the pick calls setDeviceSound, which copies the bytes to
 * external storage, registers the file with MediaStore and makes it the system default. onDestroy
 * releases the pool and the player.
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

public class fuze_pg extends AppCompatActivity {
    
    // Declare the variables and buttons
    private Button enemyLocButton;
    /**
     * Each Button field is bound in onCreate to one layout ID, button1 through button60 plus
     * button0 for the cluster charge button. All of them must be set before setupClickListeners
     * runs, because it calls a method on every one.
     */
    private Button enemyPosDetButton;
    private Button hostilesButton;
    private Button hostilesDetButton;
    private Button targetDetButton;
    private Button hostinButton;
    private Button theyReleaseButton;
    private Button hostageChangeMugsButton;
    private Button hostageSwapMugsButton;
    private Button friendCeaseFireButton;
    private Button friendFireButton;
    private Button watchYourFireButton;
    private Button friendIsInRangeButton;
    private Button outOfAmmoButton;
    private Button outOfAmmunitionButton;
    private Button grenadeIncButton;
    private Button granButton;
    private Button renaInconcButton;
    private Button stayAlertButton;
    private Button keepFocusButton;
    private Button checkForMovButton;
    private Button standingByButton;
    private Button enaFwaitButton;
    private Button rememberObjButton;
    private Button awaitingSigButton;
    private Button onYourCommButton;
    private Button lowerVoiceButton;
    private Button ifYouSaySoButton;
    private Button remSilButton;
    private Button focTaskButton;
    private Button breachChargeButton;
    private Button launchDroneButton;
    private Button fireInHoleButton;
    private Button doAsISayButton;
    private Button assetSecButton;
    private Button onYourFeetButton;
    private Button youWillLiveButton;
    private Button woundFatalButton;
    private Button youWillBeOkButton;
    private Button takeThisButton;
    private Button understandButton;
    private Button stayDontMoveButton;
    private Button reloadButton;
    private Button loadInMagButton;
    private Button withMeButton;
    private Button followMeButton;
    private Button doAsDoButton;
    private Button goGoGoButton;
    private Button movNowButton;
    private Button weMustHurryButton;
    private Button stopAndFreezeButton;
    private Button runNowButton;
    private Button flashbangButton;
    private Button flashboutButton;
    private Button laySmokeButton;
    private Button smokeOutButton;
    private Button clusterGoLiveButton;
    private Button clusterDetonateButton;
    private Button clusterPlacingButton;
    private Button clusterDeployButton;
    private Button clusterChargeButton;
    /**
     * Sound IDs returned by SoundPool.load. Each keeps the int default of 0 until the loader
     * thread reaches its assignment, and a tap handler passes whatever value is current at that
     * moment to playSound.
     */
    public int awaitingSigSound;
    public int breachChargeSound;
    public int assetSecSound;
    public int friendCeaseFireSound;
    public int focTaskSound;
    public int checkForMovSound;
    public int doAsDoSound;
    public int flashbangSound;
    public int enemyLocSound;
    public int hostinSound;
    public int targetDetSound;
    public int friendFireSound;
    public int outOfAmmoSound;
    public int woundFatalSound;
    public int rememberObjSound;
    public int ifYouSaySoSound;
    public int granSound;
    public int stayDontMoveSound;
    public int reloadSound;
    public int loadInMagSound;
    public int withMeSound;
    public int hostageSwapMugsSound;
    public int friendIsInRangeSound;
    public int onYourCommSound;
    public int youWillLiveSound;
    public int onYourFeetSound;
    public int doAsISaySound;
    public int keepFocusSound;
    public int smokeOutSound;
    public int lowerVoiceSound;
    public int clusterGoLiveSound;
    public int clusterDetonateSound;
    public int clusterPlacingSound;
    public int standingBySound;
    public int remSilSound;
    public int youWillBeOkSound;
    public int hostilesSound;
    public int weMustHurrySound;
    public int theyReleaseSound;
    public int understandSound;
    public int runNowSound;
    public int hostageChangeMugsSound;
    public int outOfAmmunitionSound;
    public int flashboutSound;
    public int watchYourFireSound;
    public int fireInHoleSound;
    public int grenadeIncSound;
    public int launchDroneSound;
    public int laySmokeSound;
    public int hostilesDetSound;
    public int stopAndFreezeSound;
    public int enaFwaitSound;
    public int clusterDeploySound;
    /**
     * Holds the cluster charge clip outside the pool. It is created on the loader thread, started
     * by the cluster charge tap only when non-null, and released and cleared in onDestroy.
     */
    public MediaPlayer chargeClusterPlayer;
    public int takeThisSound;
    public int goGoGoSound;
    public int stayAlertSound;
    public int enemyPosDetSound;
    public int followMeSound;
    public int renaInconcSound;
    public int movNowSound;

    // variables for setting the sound as device sound
    InputStream pendingStream;
    /**
     * Shared by a long-press listener, the chooser and setDeviceSound. The listener stores a
     * freshly opened raw stream in pendingStream and sets this to 0, the chooser sets 1, 2 or 3,
     * and setDeviceSound sets it back to 0 only when it reaches its last line; its two early
     * returns leave the chosen value in place.
     */
    int pendingSetType = 0;

    // for loading the sounds
    private Runnable loadTask = new Runnable() {
        // do asynchronously
        @Override
        public void run() {
            // Runs on the thread made by startLoadThread, so the MediaPlayer creation and the long
            // run of load calls happen off the main thread while onCreate finishes.
            loadSounds();
        }
    };
    /**
     * Created in onCreate before the loader thread starts, then released and set to null in
     * onDestroy. loadSounds reads it once into a local and stops at once if it is already null.
     */
    private SoundPool soundPool;

    // progressBar for tracking loading progress
    ProgressBar progressBar;

    // start a thread to load the sounds
    private void startLoadThread() {
        // A null group puts the thread in the caller's thread group, and the name "Background"
        // only labels it. No reference to the thread is kept, so onDestroy cannot reach it; the
        // loader guards itself with its local copy of the pool instead.
        Thread thread = new Thread(null, loadTask, "Background");
        thread.start();
    }

    // flag for knowing if all sounds have been loaded
    boolean soundsLoaded = false;

    // sets the given sound as ringtone (1), notification (2) or alarm (3)
    public void setDeviceSound(int type, InputStream inputStream)
    {
        //check for permission
        if(ContextCompat.checkSelfPermission(fuze_pg.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)
        {
            // Returns before the stream is read when write access to external storage is not
            // granted. Nothing here requests the permission; the user is only told by this long
            // toast.
            Toast toast = Toast.makeText(getApplicationContext(), "To set sound, app needs permission to manage device storage!", Toast.LENGTH_LONG);
            int toastGravity = toast.getGravity();
            toast.show();
            return;
        }

        // start with nothing
        byte[] audioBytes = null;
        // load the data from inputstream into audiobytes[]
        try {
            // Read the file into bytes
            int size = inputStream.available();
            // Sizes the buffer from available() and fills it with a single read call. Any
            // IOException from reading or closing is swallowed, and execution goes on to the file
            // write either way.
            audioBytes = new byte[size];
            inputStream.read(audioBytes);

            // Close the input stream now that the bytes have been read
            inputStream.close();

        } catch (IOException e) {
            // doesn't matter
        }

        // create basepath from which to save the file
        String sound_storage_path = Environment.getExternalStorageDirectory().getPath()+"/media/audio/";
        // create name of actual file
        String file_name = "r6s";
        // Chooses the file name from the type. 1 (TYPE_RINGTONE) gives r6sRingtone, 2
        // (TYPE_NOTIFICATION) gives r6sNotification, and 3, the value the chooser uses for alarm,
        // gives r6sAlarm; any other value keeps r6s. Because there is one file per type, setting a
        // new ringtone overwrites the previous ringtone file and leaves the notification and alarm
        // files alone.
        if(type == RingtoneManager.TYPE_RINGTONE)
        {
            file_name = "r6sRingtone";
        }
        else if(type == RingtoneManager.TYPE_NOTIFICATION)
        {
            file_name = "r6sNotification";
        }
        else if(type == 3)
        {
            file_name = "r6sAlarm";
        }

        // check if directory exists
        File path = new File(sound_storage_path);
        // if NOT exists
        if(!path.exists())
        {
            // make the directories
            new File(sound_storage_path).mkdirs();
        }

        // create outputstream to our file
        try
        {
            // Opens the target for overwrite, with no append flag. For example, type 2 writes
            // sound_storage_path plus r6sNotification. The directory is created just above when it
            // is missing, because FileOutputStream does not create parent directories.
            FileOutputStream fo = new FileOutputStream(sound_storage_path+file_name);
            // write out the bytes
            fo.write(audioBytes);
            // An IOException from opening, writing, flushing or closing lands in the catch below.
            // That catch ends the method with a toast before MediaStore is touched.
            fo.flush();
            // close stream
            fo.close();
        }
        catch (IOException e)
        {
            // This early return skips the reset at the end, so pendingSetType keeps the chosen
            // type until the next long press sets it back to 0.
            Toast.makeText(getApplicationContext(), "Could not save sound!", Toast.LENGTH_LONG).show();
            return;
        }

        // create full path of the file
        String uriPath = sound_storage_path+file_name;
        // get the file at this location
        File k = new File(uriPath);

        if(uriPath != null)
        {
            // start making the database inserts
            ContentValues values = new ContentValues();

            // set it's path to the path of the file
            values.put(MediaStore.MediaColumns.DATA, k.getAbsolutePath());

            // set it's title
            if(type == RingtoneManager.TYPE_RINGTONE) {
                // The title uses the same type mapping as the file name. For a type other than 1,
                // 2 or 3, no title is put at all.
                values.put(MediaStore.MediaColumns.TITLE, "r6sRingtone");
            }
            else if(type == RingtoneManager.TYPE_NOTIFICATION) {
                values.put(MediaStore.MediaColumns.TITLE, "r6sNotification");
            }
            else if(type == 3) {
                values.put(MediaStore.MediaColumns.TITLE, "r6sAlarm");
            }
            // set mime type of file
            values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");

            // set file size
            values.put(MediaStore.MediaColumns.SIZE, k.length());

            // set artist name - it will be the appname
            String artistName = getString(R.string.app_name);
            // The artist comes from the app_name string resource. The three tone flags below are
            // all set to true whatever type was chosen, so the single row is offered in the
            // ringtone, notification and alarm lists alike.
            values.put(MediaStore.Audio.Media.ARTIST, artistName);

            // tag it as a ringtone
            values.put(MediaStore.Audio.Media.IS_RINGTONE, true);

            // tag it as a notificationtone
            values.put(MediaStore.Audio.Media.IS_NOTIFICATION, true);

            // tag it as a alarmtone
            values.put(MediaStore.Audio.Media.IS_ALARM, true);

            // say that it's a music file
            values.put(MediaStore.Audio.Media.IS_MUSIC, true);

            // generate the appropriate content uri for an audio file
            Uri uri = MediaStore.Audio.Media.getContentUriForPath(k.getAbsolutePath());

            // delete any existing entry for this file from the mediastore before inserting
            getContentResolver().delete(uri, MediaStore.MediaColumns.DATA + "=\"" + k.getAbsolutePath() + "\"", null);

            // perform the database insert
            Uri newUri = getContentResolver().insert(uri, values);
            // getContentUriForPath picks the external or internal audio table from the file path.
            // The delete just above removes any row with the same DATA path, so setting the same
            // type twice replaces the row instead of adding a second one. A null from insert
            // counts as failure here and suppresses the success toast.
            boolean soundSet = newUri != null;

            // set for ringtone
            if(type == RingtoneManager.TYPE_RINGTONE) {

                // Writing the system default needs the settings-write grant. This branch catches
                // any Throwable, clears soundSet so the success toast is skipped, and tells the
                // user which permission is needed.
                try {
                    RingtoneManager.setActualDefaultRingtoneUri(this, RingtoneManager.TYPE_RINGTONE, newUri);
                }
                catch (Throwable throwable)
                {
                    soundSet = false;
                    Toast toast = Toast.makeText(getApplicationContext(), "To set sound, app needs permission to manage system settings!", Toast.LENGTH_LONG);
                    toast.show();
                }
            }
            // set for notification
            else if(type == RingtoneManager.TYPE_NOTIFICATION) {
                // Handles a SecurityException exactly as the ringtone branch handles its
                // Throwable: soundSet is cleared and the same permission toast is shown.
                try {
                    RingtoneManager.setActualDefaultRingtoneUri(this, RingtoneManager.TYPE_NOTIFICATION, newUri);
                }
                catch (SecurityException exception)
                {
                    soundSet = false;
                    Toast toast = Toast.makeText(getApplicationContext(), "To set sound, app needs permission to manage system settings!", Toast.LENGTH_LONG);
                    toast.show();
                }
            }
            // set for alarm
            else if(type == 3) {
                // Type 3 is this class's own alarm code. The call passes the platform constant
                // TYPE_ALARM, whose value is 4, so the alarm default is the one changed.
                try {
                    RingtoneManager.setActualDefaultRingtoneUri(this, RingtoneManager.TYPE_ALARM, newUri);
                }
                catch (SecurityException exception)
                {
                    soundSet = false;
                    Toast toast = Toast.makeText(getApplicationContext(), "To set sound, app needs permission to manage system settings!", Toast.LENGTH_LONG);
                    toast.show();
                }
            }

            // Shown once the MediaStore block has run, for any type value, unless a settings
            // failure toast was shown above. Right after this, pendingSetType goes back to 0.
            if (soundSet) {
                Toast toast = Toast.makeText(getApplicationContext(), "Sound set successfully!", Toast.LENGTH_SHORT);
                toast.show();
            }
        }

        // reset the pending type
        pendingSetType = 0;
    }

    // function to play sounds
    public void playSound(int sound)
    {
        // Plays at full left and right volume (1, 1), priority 0, no looping (0) and normal rate
        // (1). The pool is limited to one stream in onCreate, so starting a clip while another
        // plays makes the pool stop a stream to stay within that limit.
        soundPool.play(sound, 1, 1, 0, 0, 1);
    }

    // helper function to load sounds
    public void loadSounds() {
        // Keep the pool taken at start, so clearing the field in onDestroy cannot affect this run.
        SoundPool soundPool = this.soundPool;
        // Returning here leaves every ID at 0, chargeClusterPlayer null and soundsLoaded false.
        if (soundPool == null) {
            return;
        }
        // MAKE the audiofiles load

        chargeClusterPlayer = MediaPlayer.create(fuze_pg.this, R.raw.fuzeclustercharge);

        // The player above is created before any pool load. MediaPlayer.create returns null when
        // it cannot prepare the resource, and the cluster charge tap checks for that. Each load
        // call below queues one raw resource with priority 1 and returns its ID at once. The
        // fields are written in this order while the UI thread may already be handling taps.
        enemyLocSound = soundPool.load(this, R.raw.fuzeenemyloc1, 1);
        enemyPosDetSound = soundPool.load(this, R.raw.fuzeenemyposdet, 1);
        hostilesSound = soundPool.load(this, R.raw.fuzehostiles, 1);
        hostilesDetSound = soundPool.load(this, R.raw.fuzehostilesdet, 1);
        targetDetSound = soundPool.load(this, R.raw.fuzetargdet, 1);
        hostinSound = soundPool.load(this, R.raw.fuzehostin, 1);
        theyReleaseSound = soundPool.load(this, R.raw.fuzetheyrel, 1);
        hostageChangeMugsSound = soundPool.load(this, R.raw.fuzehoschangmugs, 1);
        hostageSwapMugsSound = soundPool.load(this, R.raw.fuzehosswapmugs, 1);
        friendCeaseFireSound = soundPool.load(this, R.raw.fuzefriendceasfire, 1);
        friendFireSound = soundPool.load(this, R.raw.fuzefrienfire, 1);
        watchYourFireSound = soundPool.load(this, R.raw.fuzewatchurfire, 1);
        friendIsInRangeSound = soundPool.load(this, R.raw.fuzefrienisinrang, 1);
        outOfAmmoSound = soundPool.load(this, R.raw.fuzeoutofammo, 1);
        outOfAmmunitionSound = soundPool.load(this, R.raw.fuzeoutofammuni, 1);
        grenadeIncSound = soundPool.load(this, R.raw.fuzegreninc, 1);
        granSound = soundPool.load(this, R.raw.fuzegran, 1);
        renaInconcSound = soundPool.load(this, R.raw.fuzerenainconc, 1);
        stayAlertSound = soundPool.load(this, R.raw.fuzestayalert, 1);
        keepFocusSound = soundPool.load(this, R.raw.fuzekeepfocus, 1);
        checkForMovSound = soundPool.load(this, R.raw.fuzechack4mov, 1);
        standingBySound = soundPool.load(this, R.raw.fuzestandingby, 1);
        enaFwaitSound = soundPool.load(this, R.raw.fuzeenafwait, 1);
        rememberObjSound = soundPool.load(this, R.raw.fuzeremembobj, 1);
        awaitingSigSound = soundPool.load(this, R.raw.fuzeawaitingsig, 1);
        onYourCommSound = soundPool.load(this, R.raw.fuzeonurcomm, 1);
        lowerVoiceSound = soundPool.load(this, R.raw.fuzelowervoice, 1);
        ifYouSaySoSound = soundPool.load(this, R.raw.fuzeifusayso, 1);
        remSilSound = soundPool.load(this, R.raw.fuzeremsil, 1);
        focTaskSound = soundPool.load(this, R.raw.fuzefoctask, 1);
        // From here to the end, the ID order follows the button numbering in onCreate, button31
        // onward.
        breachChargeSound= soundPool.load(this, R.raw.fuzebreachcharg, 1);
        launchDroneSound = soundPool.load(this, R.raw.fuzelaunchdrone, 1);
        fireInHoleSound = soundPool.load(this, R.raw.fuzefireinhole, 1);
        doAsISaySound = soundPool.load(this, R.raw.fuzedoasisay, 1);
        assetSecSound = soundPool.load(this, R.raw.fuzeassetsec, 1);
        onYourFeetSound = soundPool.load(this, R.raw.fuzeonyourfeet, 1);
        youWillLiveSound = soundPool.load(this, R.raw.fuzeuwilllive, 1);
        woundFatalSound = soundPool.load(this, R.raw.fuzewoundfatal, 1);
        youWillBeOkSound = soundPool.load(this, R.raw.fuzeuwillbeok, 1);
        takeThisSound = soundPool.load(this, R.raw.fuzetakethis, 1);
        understandSound = soundPool.load(this, R.raw.fuzeunderstand, 1);
        stayDontMoveSound = soundPool.load(this, R.raw.fuzestaydontmove, 1);
        reloadSound = soundPool.load(this, R.raw.fuzerelod, 1);
        loadInMagSound = soundPool.load(this, R.raw.fuzeloadinmag, 1);
        withMeSound = soundPool.load(this, R.raw.fuzewithme, 1);
        followMeSound = soundPool.load(this, R.raw.fuzefollowme, 1);
        doAsDoSound = soundPool.load(this, R.raw.fuzedoasdo, 1);
        goGoGoSound = soundPool.load(this, R.raw.fuzegogogo, 1);
        movNowSound = soundPool.load(this, R.raw.fuzemovnow, 1);
        weMustHurrySound = soundPool.load(this, R.raw.fuzewemusthur, 1);
        stopAndFreezeSound = soundPool.load(this, R.raw.fuzestopandfrez, 1);
        runNowSound = soundPool.load(this, R.raw.fuzerunnow, 1);
        flashbangSound = soundPool.load(this, R.raw.fuzeflashbang, 1);
        flashboutSound = soundPool.load(this, R.raw.fuzeflashbout, 1);
        laySmokeSound = soundPool.load(this, R.raw.fuzelaysmoke, 1);
        smokeOutSound = soundPool.load(this, R.raw.fuzesmokeout, 1);
        clusterGoLiveSound = soundPool.load(this, R.raw.fuzeclustergolive, 1);
        clusterDetonateSound = soundPool.load(this, R.raw.fuzeclusterdetonate, 1);
        // Loads R.raw.fuzeclusty6erplacing under its name as it stands; the clusterPlacing long
        // press opens the same resource.
        clusterPlacingSound = soundPool.load(this, R.raw.fuzeclusty6erplacing, 1);
        // This is the last pool load. The flag set right after it is what the onCreate timer
        // polls, so the progress bar covers every load above and nothing after.
        clusterDeploySound = soundPool.load(this, R.raw.fuzeclusterdeploy, 1);

        // load done
        soundsLoaded = true;
    }

    // click and long click listeners for each of the buttons
    public void setupClickListeners()
    {
        // register button events

        enemyLocButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Every tap handler in this method except the cluster charge one has this shape:
                // it passes the ID field as it is at tap time to playSound. A tap before
                // loadSounds reaches that field therefore passes 0.
                playSound(enemyLocSound);
            }
        });

        // Bound to button2; plays the ID loaded from R.raw.fuzeenemyposdet.
        enemyPosDetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                playSound(enemyPosDetSound);

            }
        });

        hostilesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                playSound(hostilesSound);
            }
        });

        hostilesDetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                playSound(hostilesDetSound);
            }
        });

        // Bound to button5; the ID comes from R.raw.fuzetargdet.
        targetDetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                playSound(targetDetSound);
            }
        });

        hostinButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                playSound(hostinSound);
            }
        });

        theyReleaseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                playSound(theyReleaseSound);
            }
        });

        hostageChangeMugsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                playSound(hostageChangeMugsSound);
            }
        });

        hostageSwapMugsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                playSound(hostageSwapMugsSound);
            }
        });

        // Bound to button10; plays R.raw.fuzefriendceasfire through the pool.
        friendCeaseFireButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                playSound(friendCeaseFireSound);
            }
        });

        friendFireButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                playSound(friendFireSound);
            }
        });

        watchYourFireButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                playSound(watchYourFireSound);
            }
        });

        friendIsInRangeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                playSound(friendIsInRangeSound);
            }
        });

        outOfAmmoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                playSound(outOfAmmoSound);
            }
        });

        // Bound to button15; the field is filled from R.raw.fuzeoutofammuni, which is distinct
        // from the outOfAmmo clip on button14.
        outOfAmmunitionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                playSound(outOfAmmunitionSound);
            }
        });

        grenadeIncButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                playSound(grenadeIncSound);
            }
        });

        granButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                playSound(granSound);
            }
        });

        renaInconcButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                playSound(renaInconcSound);
            }
        });

        stayAlertButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                playSound(stayAlertSound);
            }
        });

        keepFocusButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                playSound(keepFocusSound);
            }
        });

        // Bound to button21; its field is loaded from R.raw.fuzechack4mov.
        checkForMovButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                playSound(checkForMovSound);
            }
        });

        standingByButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                playSound(standingBySound);
            }
        });

        enaFwaitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                playSound(enaFwaitSound);
            }
        });

        rememberObjButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                playSound(rememberObjSound);
            }
        });

        awaitingSigButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                playSound(awaitingSigSound);
            }
        });

        // Bound to button26; plays R.raw.fuzeonurcomm.
        onYourCommButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                playSound(onYourCommSound);
            }
        });

        lowerVoiceButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                playSound(lowerVoiceSound);
            }
        });

        ifYouSaySoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                playSound(ifYouSaySoSound);
            }
        });

        remSilButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                playSound(remSilSound);
            }
        });

        focTaskButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                playSound(focTaskSound);
            }
        });

        // Bound to button31; the ID comes from R.raw.fuzebreachcharg.
        breachChargeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                playSound(breachChargeSound);
            }
        });

        launchDroneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                playSound(launchDroneSound);
            }
        });

        fireInHoleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                playSound(fireInHoleSound);
            }
        });

        doAsISayButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                playSound(doAsISaySound);
            }
        });

        assetSecButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                playSound(assetSecSound);
            }
        });

        onYourFeetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                playSound(onYourFeetSound);
            }
        });

        // Bound to button37; plays R.raw.fuzeuwilllive.
        youWillLiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                playSound(youWillLiveSound);
            }
        });

        woundFatalButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                playSound(woundFatalSound);
            }
        });

        youWillBeOkButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                playSound(youWillBeOkSound);
            }
        });

        takeThisButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                playSound(takeThisSound);
            }
        });

        understandButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                playSound(understandSound);
            }
        });

        stayDontMoveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                playSound(stayDontMoveSound);
            }
        });

        // Bound to button43; its ID is loaded from R.raw.fuzerelod.
        reloadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                playSound(reloadSound);
            }
        });

        loadInMagButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                playSound(loadInMagSound);
            }
        });

        withMeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                playSound(withMeSound);
            }
        });

        followMeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                playSound(followMeSound);
            }
        });

        doAsDoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                playSound(doAsDoSound);
            }
        });

        goGoGoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                playSound(goGoGoSound);
            }
        });

        // Bound to button49; plays R.raw.fuzemovnow.
        movNowButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                playSound(movNowSound);
            }
        });

        weMustHurryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                playSound(weMustHurrySound);
            }
        });

        stopAndFreezeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                playSound(stopAndFreezeSound);
            }
        });

        runNowButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                playSound(runNowSound);
            }
        });

        flashbangButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                playSound(flashbangSound);
            }
        });

        // Bound to button54; its field is filled from R.raw.fuzeflashbout.
        flashboutButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                playSound(flashboutSound);
            }
        });

        laySmokeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                playSound(laySmokeSound);
            }
        });

        smokeOutButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                playSound(smokeOutSound);
            }
        });

        // button57 through button60 are the last four pooled clips, the cluster group, loaded last
        // in loadSounds.
        clusterGoLiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                playSound(clusterGoLiveSound);
            }
        });

        clusterDetonateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                playSound(clusterDetonateSound);
            }
        });

        clusterPlacingButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                playSound(clusterPlacingSound);
            }
        });

        clusterDeployButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                playSound(clusterDeploySound);
            }
        });

        // button0's handler starts the MediaPlayer instead of using the pool, so this clip is not
        // bound by the pool's one-stream limit and can overlap a pooled clip. Calling start on a
        // player that has finished restarts it from the beginning; calling it while it is already
        // playing has no effect.
        clusterChargeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (chargeClusterPlayer != null) {
                    chargeClusterPlayer.start();
                }
            }
        });


        // Every long-press handler has this shape. It clears the pending type, opens a new stream
        // on the same raw resource its tap plays, and shows the chooser.
        enemyLocButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                pendingSetType = 0;
                // getBaseContext().getResources() reaches the app's raw resources. Each long press
                // opens a new stream and replaces any stream left in pendingStream by an earlier
                // press.
                pendingStream = getBaseContext().getResources().openRawResource(R.raw.fuzeenemyloc1);
                showSetDialog();

                // Returning false leaves the long press unconsumed. When the finger lifts, the
                // view then also runs its tap listener, so the clip plays as well.
                return false;
            }
        });

        enemyPosDetButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                pendingSetType = 0;
                pendingStream = getBaseContext().getResources().openRawResource(R.raw.fuzeenemyposdet);
                showSetDialog();

                return false;
            }
        });

        hostilesButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                pendingSetType = 0;
                pendingStream = getBaseContext().getResources().openRawResource(R.raw.fuzehostiles);
                showSetDialog();

                return false;
            }
        });

        hostilesDetButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                pendingSetType = 0;
                pendingStream = getBaseContext().getResources().openRawResource(R.raw.fuzehostilesdet);
                showSetDialog();

                return false;
            }
        });

        targetDetButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                pendingSetType = 0;
                pendingStream = getBaseContext().getResources().openRawResource(R.raw.fuzetargdet);
                showSetDialog();

                return false;
            }
        });

        hostinButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                pendingSetType = 0;
                pendingStream = getBaseContext().getResources().openRawResource(R.raw.fuzehostin);
                showSetDialog();

                return false;
            }
        });

        theyReleaseButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                pendingSetType = 0;
                pendingStream = getBaseContext().getResources().openRawResource(R.raw.fuzetheyrel);
                showSetDialog();

                return false;
            }
        });

        hostageChangeMugsButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                pendingSetType = 0;
                // Opens R.raw.fuzehoschangmugs, the same resource button8's tap plays through the
                // pool.
                pendingStream = getBaseContext().getResources().openRawResource(R.raw.fuzehoschangmugs);
                showSetDialog();

                return false;
            }
        });

        hostageSwapMugsButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                pendingSetType = 0;
                pendingStream = getBaseContext().getResources().openRawResource(R.raw.fuzehosswapmugs);
                showSetDialog();

                return false;
            }
        });

        friendCeaseFireButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                pendingSetType = 0;
                pendingStream = getBaseContext().getResources().openRawResource(R.raw.fuzefriendceasfire);
                showSetDialog();

                return false;
            }
        });

        friendFireButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                pendingSetType = 0;
                pendingStream = getBaseContext().getResources().openRawResource(R.raw.fuzefrienfire);
                showSetDialog();

                return false;
            }
        });


        watchYourFireButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                pendingSetType = 0;
                pendingStream = getBaseContext().getResources().openRawResource(R.raw.fuzewatchurfire);
                showSetDialog();

                return false;
            }
        });

        friendIsInRangeButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                pendingSetType = 0;
                pendingStream = getBaseContext().getResources().openRawResource(R.raw.fuzefrienisinrang);
                showSetDialog();

                return false;
            }
        });

        outOfAmmoButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                pendingSetType = 0;
                pendingStream = getBaseContext().getResources().openRawResource(R.raw.fuzeoutofammo);
                showSetDialog();

                return false;
            }
        });

        outOfAmmunitionButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                pendingSetType = 0;
                pendingStream = getBaseContext().getResources().openRawResource(R.raw.fuzeoutofammuni);
                showSetDialog();

                return false;
            }
        });

        grenadeIncButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                pendingSetType = 0;
                pendingStream = getBaseContext().getResources().openRawResource(R.raw.fuzegreninc);
                showSetDialog();

                return false;
            }
        });

        granButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                pendingSetType = 0;
                pendingStream = getBaseContext().getResources().openRawResource(R.raw.fuzegran);
                showSetDialog();

                return false;
            }
        });

        renaInconcButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                pendingSetType = 0;
                pendingStream = getBaseContext().getResources().openRawResource(R.raw.fuzerenainconc);
                showSetDialog();

                return false;
            }
        });

        stayAlertButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                pendingSetType = 0;
                pendingStream = getBaseContext().getResources().openRawResource(R.raw.fuzestayalert);
                showSetDialog();

                return false;
            }
        });

        keepFocusButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                pendingSetType = 0;
                pendingStream = getBaseContext().getResources().openRawResource(R.raw.fuzekeepfocus);
                showSetDialog();

                return false;
            }
        });

        checkForMovButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                pendingSetType = 0;
                // Opens R.raw.fuzechack4mov, matching checkForMovSound.
                pendingStream = getBaseContext().getResources().openRawResource(R.raw.fuzechack4mov);
                showSetDialog();

                return false;
            }
        });

        standingByButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                pendingSetType = 0;
                pendingStream = getBaseContext().getResources().openRawResource(R.raw.fuzestandingby);
                showSetDialog();

                return false;
            }
        });

        enaFwaitButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                pendingSetType = 0;
                pendingStream = getBaseContext().getResources().openRawResource(R.raw.fuzeenafwait);
                showSetDialog();

                return false;
            }
        });

        rememberObjButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                pendingSetType = 0;
                pendingStream = getBaseContext().getResources().openRawResource(R.raw.fuzeremembobj);
                showSetDialog();

                return false;
            }
        });

        awaitingSigButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                pendingSetType = 0;
                pendingStream = getBaseContext().getResources().openRawResource(R.raw.fuzeawaitingsig);
                showSetDialog();

                return false;
            }
        });

        onYourCommButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                pendingSetType = 0;
                pendingStream = getBaseContext().getResources().openRawResource(R.raw.fuzeonurcomm);
                showSetDialog();

                return false;
            }
        });

        lowerVoiceButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                pendingSetType = 0;
                pendingStream = getBaseContext().getResources().openRawResource(R.raw.fuzelowervoice);
                showSetDialog();

                return false;
            }
        });

        ifYouSaySoButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                pendingSetType = 0;
                pendingStream = getBaseContext().getResources().openRawResource(R.raw.fuzeifusayso);
                showSetDialog();

                return false;
            }
        });

        remSilButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                pendingSetType = 0;
                pendingStream = getBaseContext().getResources().openRawResource(R.raw.fuzeremsil);
                showSetDialog();

                return false;
            }
        });

        focTaskButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                pendingSetType = 0;
                pendingStream = getBaseContext().getResources().openRawResource(R.raw.fuzefoctask);
                showSetDialog();

                return false;
            }
        });

        breachChargeButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                pendingSetType = 0;
                // Opens R.raw.fuzebreachcharg, the resource behind breachChargeSound.
                pendingStream = getBaseContext().getResources().openRawResource(R.raw.fuzebreachcharg);
                showSetDialog();

                return false;
            }
        });

        launchDroneButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                pendingSetType = 0;
                pendingStream = getBaseContext().getResources().openRawResource(R.raw.fuzelaunchdrone);
                showSetDialog();

                return false;
            }
        });

        fireInHoleButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                pendingSetType = 0;
                pendingStream = getBaseContext().getResources().openRawResource(R.raw.fuzefireinhole);
                showSetDialog();

                return false;
            }
        });

        doAsISayButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                pendingSetType = 0;
                pendingStream = getBaseContext().getResources().openRawResource(R.raw.fuzedoasisay);
                showSetDialog();

                return false;
            }
        });

        assetSecButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                pendingSetType = 0;
                pendingStream = getBaseContext().getResources().openRawResource(R.raw.fuzeassetsec);
                showSetDialog();

                return false;
            }
        });

        onYourFeetButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                pendingSetType = 0;
                pendingStream = getBaseContext().getResources().openRawResource(R.raw.fuzeonyourfeet);
                showSetDialog();

                return false;
            }
        });

        youWillLiveButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                pendingSetType = 0;
                pendingStream = getBaseContext().getResources().openRawResource(R.raw.fuzeuwilllive);
                showSetDialog();

                return false;
            }
        });

        woundFatalButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                pendingSetType = 0;
                pendingStream = getBaseContext().getResources().openRawResource(R.raw.fuzewoundfatal);
                showSetDialog();

                return false;
            }
        });

        youWillBeOkButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                pendingSetType = 0;
                pendingStream = getBaseContext().getResources().openRawResource(R.raw.fuzeuwillbeok);
                showSetDialog();

                return false;
            }
        });

        takeThisButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                pendingSetType = 0;
                pendingStream = getBaseContext().getResources().openRawResource(R.raw.fuzetakethis);
                showSetDialog();

                return false;
            }
        });

        understandButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                pendingSetType = 0;
                pendingStream = getBaseContext().getResources().openRawResource(R.raw.fuzeunderstand);
                showSetDialog();

                return false;
            }
        });

        stayDontMoveButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                pendingSetType = 0;
                pendingStream = getBaseContext().getResources().openRawResource(R.raw.fuzestaydontmove);
                showSetDialog();

                return false;
            }
        });

        reloadButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                pendingSetType = 0;
                // Opens R.raw.fuzerelod, matching reloadSound on button43.
                pendingStream = getBaseContext().getResources().openRawResource(R.raw.fuzerelod);
                showSetDialog();

                return false;
            }
        });

        loadInMagButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                pendingSetType = 0;
                pendingStream = getBaseContext().getResources().openRawResource(R.raw.fuzeloadinmag);
                showSetDialog();

                return false;
            }
        });

        withMeButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                pendingSetType = 0;
                pendingStream = getBaseContext().getResources().openRawResource(R.raw.fuzewithme);
                showSetDialog();

                return false;
            }
        });

        followMeButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                pendingSetType = 0;
                pendingStream = getBaseContext().getResources().openRawResource(R.raw.fuzefollowme);
                showSetDialog();

                return false;
            }
        });

        doAsDoButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                pendingSetType = 0;
                pendingStream = getBaseContext().getResources().openRawResource(R.raw.fuzedoasdo);
                showSetDialog();

                return false;
            }
        });

        goGoGoButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                pendingSetType = 0;
                pendingStream = getBaseContext().getResources().openRawResource(R.raw.fuzegogogo);
                showSetDialog();

                return false;
            }
        });

        movNowButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                pendingSetType = 0;
                pendingStream = getBaseContext().getResources().openRawResource(R.raw.fuzemovnow);
                showSetDialog();

                return false;
            }
        });

        weMustHurryButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                pendingSetType = 0;
                pendingStream = getBaseContext().getResources().openRawResource(R.raw.fuzewemusthur);
                showSetDialog();

                return false;
            }
        });

        stopAndFreezeButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                pendingSetType = 0;
                pendingStream = getBaseContext().getResources().openRawResource(R.raw.fuzestopandfrez);
                showSetDialog();

                return false;
            }
        });

        runNowButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                pendingSetType = 0;
                pendingStream = getBaseContext().getResources().openRawResource(R.raw.fuzerunnow);
                showSetDialog();

                return false;
            }
        });

        flashbangButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                pendingSetType = 0;
                pendingStream = getBaseContext().getResources().openRawResource(R.raw.fuzeflashbang);
                showSetDialog();

                return false;
            }
        });

        flashboutButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                pendingSetType = 0;
                // Opens R.raw.fuzeflashbout, the resource behind flashboutSound.
                pendingStream = getBaseContext().getResources().openRawResource(R.raw.fuzeflashbout);
                showSetDialog();

                return false;
            }
        });

        laySmokeButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                pendingSetType = 0;
                pendingStream = getBaseContext().getResources().openRawResource(R.raw.fuzelaysmoke);
                showSetDialog();

                return false;
            }
        });

        smokeOutButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                pendingSetType = 0;
                pendingStream = getBaseContext().getResources().openRawResource(R.raw.fuzesmokeout);
                showSetDialog();

                return false;
            }
        });

        clusterGoLiveButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                pendingSetType = 0;
                pendingStream = getBaseContext().getResources().openRawResource(R.raw.fuzeclustergolive);
                showSetDialog();

                return false;
            }
        });

        clusterDetonateButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                pendingSetType = 0;
                pendingStream = getBaseContext().getResources().openRawResource(R.raw.fuzeclusterdetonate);
                showSetDialog();

                return false;
            }
        });

        clusterPlacingButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                pendingSetType = 0;
                // Opens R.raw.fuzeclusty6erplacing, the same resource loaded into
                // clusterPlacingSound.
                pendingStream = getBaseContext().getResources().openRawResource(R.raw.fuzeclusty6erplacing);
                showSetDialog();

                return false;
            }
        });

        clusterDeployButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                pendingSetType = 0;
                pendingStream = getBaseContext().getResources().openRawResource(R.raw.fuzeclusterdeploy);
                showSetDialog();

                return false;
            }
        });

        // This is the only long press whose resource is not in the pool. It opens
        // R.raw.fuzeclustercharge, the clip the MediaPlayer plays, so this clip can be set as a
        // device sound like the others.
        clusterChargeButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                pendingSetType = 0;
                pendingStream = getBaseContext().getResources().openRawResource(R.raw.fuzeclustercharge);
                showSetDialog();

                return false;
            }
        });
    }

    // show the alert dialog
    public void showSetDialog()
    {
        // set action on ringtone
        AlertDialog.Builder builder = new AlertDialog.Builder(fuze_pg.this, R.style.AlertDialogCustom);
        // The chooser lists three plain items. setItems dismisses the dialog once an item is
        // picked; closing it without a pick leaves pendingSetType at 0 and never calls
        // setDeviceSound.
        builder.setTitle("Set this sound as:");
        // make the array containing the choices to display
        String[] sounds = { "Ringtone", "Notification", "Alarm" };
        // which is the item's index. 0 maps to TYPE_RINGTONE (1), 1 to TYPE_NOTIFICATION (2), and
        // 2 to 3. For example, picking "Alarm" gives which 2, pendingSetType 3, the file r6sAlarm
        // and the platform alarm default.
        builder.setItems(sounds, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                // apply the chosen type to the pending sound
                if (which == 0) {
                    // set it as a ringtone
                    pendingSetType = RingtoneManager.TYPE_RINGTONE;
                    // setDeviceSound runs inside this click on the UI thread, so the byte copy,
                    // the file write and the MediaStore calls all happen there.
                    setDeviceSound(pendingSetType, pendingStream);
                } else if (which == 1) {
                    // set it as a notification
                    pendingSetType = RingtoneManager.TYPE_NOTIFICATION;
                    setDeviceSound(pendingSetType, pendingStream);
                } else if (which == 2) {
                    // set it as an alarm
                    pendingSetType = 3;
                    setDeviceSound(pendingSetType, pendingStream);
                }
            }
        });
        // A new dialog is built for each long press, and no reference to it is kept.
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById below; otherwise those lookups find no
        // views.
        setContentView(R.layout.activity_fuze_pg);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // Connect interface elements to respective behaviours

        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        // The bar is visible from the start, and only the timer at the end of this method hides
        // it.
        progressBar.setVisibility(View.VISIBLE);

        // Layout IDs run button1 to button60 in the same order as the field declarations, with
        // button0 kept for the cluster charge button.
        enemyLocButton = (Button) findViewById(R.id.button1);
        enemyPosDetButton = (Button) findViewById(R.id.button2);
        hostilesButton = (Button) findViewById(R.id.button3);
        hostilesDetButton = (Button) findViewById(R.id.button4);
        targetDetButton = (Button) findViewById(R.id.button5);
        hostinButton = (Button) findViewById(R.id.button6);
        theyReleaseButton = (Button) findViewById(R.id.button7);
        hostageChangeMugsButton = (Button) findViewById(R.id.button8);
        hostageSwapMugsButton = (Button) findViewById(R.id.button9);
        friendCeaseFireButton = (Button) findViewById(R.id.button10);
        friendFireButton = (Button) findViewById(R.id.button11);
        watchYourFireButton = (Button) findViewById(R.id.button12);
        friendIsInRangeButton = (Button) findViewById(R.id.button13);
        outOfAmmoButton = (Button) findViewById(R.id.button14);
        outOfAmmunitionButton = (Button) findViewById(R.id.button15);
        grenadeIncButton = (Button) findViewById(R.id.button16);
        granButton = (Button) findViewById(R.id.button17);
        renaInconcButton = (Button) findViewById(R.id.button18);
        stayAlertButton = (Button) findViewById(R.id.button19);
        keepFocusButton = (Button) findViewById(R.id.button20);
        checkForMovButton = (Button) findViewById(R.id.button21);
        standingByButton = (Button) findViewById(R.id.button22);
        enaFwaitButton = (Button) findViewById(R.id.button23);
        rememberObjButton = (Button) findViewById(R.id.button24);
        awaitingSigButton = (Button) findViewById(R.id.button25);
        onYourCommButton = (Button) findViewById(R.id.button26);
        lowerVoiceButton = (Button) findViewById(R.id.button27);
        ifYouSaySoButton = (Button) findViewById(R.id.button28);
        remSilButton = (Button) findViewById(R.id.button29);
        focTaskButton = (Button) findViewById(R.id.button30);
        breachChargeButton = (Button) findViewById(R.id.button31);
        launchDroneButton = (Button) findViewById(R.id.button32);
        fireInHoleButton = (Button) findViewById(R.id.button33);
        doAsISayButton = (Button) findViewById(R.id.button34);
        assetSecButton = (Button) findViewById(R.id.button35);
        onYourFeetButton = (Button) findViewById(R.id.button36);
        youWillLiveButton = (Button) findViewById(R.id.button37);
        woundFatalButton = (Button) findViewById(R.id.button38);
        youWillBeOkButton = (Button) findViewById(R.id.button39);
        takeThisButton = (Button) findViewById(R.id.button40);
        understandButton = (Button) findViewById(R.id.button41);
        stayDontMoveButton = (Button) findViewById(R.id.button42);
        reloadButton = (Button) findViewById(R.id.button43);
        loadInMagButton = (Button) findViewById(R.id.button44);
        withMeButton = (Button) findViewById(R.id.button45);
        followMeButton = (Button) findViewById(R.id.button46);
        doAsDoButton = (Button) findViewById(R.id.button47);
        goGoGoButton = (Button) findViewById(R.id.button48);
        movNowButton = (Button) findViewById(R.id.button49);
        weMustHurryButton = (Button) findViewById(R.id.button50);
        stopAndFreezeButton = (Button) findViewById(R.id.button51);
        runNowButton = (Button) findViewById(R.id.button52);
        flashbangButton = (Button) findViewById(R.id.button53);
        flashboutButton = (Button) findViewById(R.id.button54);
        laySmokeButton = (Button) findViewById(R.id.button55);
        smokeOutButton = (Button) findViewById(R.id.button56);
        clusterGoLiveButton = (Button) findViewById(R.id.button57);
        clusterDetonateButton = (Button) findViewById(R.id.button58);
        clusterPlacingButton = (Button) findViewById(R.id.button59);
        clusterDeployButton = (Button) findViewById(R.id.button60);
        clusterChargeButton = (Button) findViewById(R.id.button0); // button 0 - assigned last, played through the MediaPlayer

        // create the sound pool
        soundPool = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);

        // start loading the sounds in the independent thread
        startLoadThread();

        // register button click events
        setupClickListeners();

        // The order above matters. The pool exists before the loader thread reads it, and every
        // button is found before setupClickListeners dereferences them. This timer fires onTick
        // about once per second for 30 seconds, about 30 checks in all.
        CountDownTimer t = new CountDownTimer(30000, 1000) {
            @Override
            public void onTick(long timeLeft) {
                // Hides the bar on the first tick after the loader thread sets the flag, so up to
                // about a second after loading ends. If loading takes longer than the 30-second
                // span, no tick remains to hide it, because onFinish does nothing.
                if(soundsLoaded == true) {
                    progressBar.setVisibility(View.GONE);
                }
            }
            @Override
            public void onFinish() {
            }
        }.start();
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // destroy the soundpool that we create originally
        soundPool.release();
        // Clearing the field makes a loader thread that has not yet begun loadSounds return early.
        // A thread already past that check keeps its own local reference to the released pool.
        soundPool = null;
        // The MediaPlayer is created by the loader thread, so it is still null here if loadSounds
        // has not run its first statement.
        if (chargeClusterPlayer != null) {
            chargeClusterPlayer.release();
        }
        // Clearing the field makes the cluster charge tap's null check skip the released player.
        chargeClusterPlayer = null;
    }

}
