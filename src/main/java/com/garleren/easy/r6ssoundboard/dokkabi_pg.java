/*
 * Runs a sound board of 38 buttons: a tap plays a bundled clip through a SoundPool, and a long
 * press offers to make that clip the device's default ringtone, notification or alarm sound.
 * onCreate binds the views, creates the pool, starts a background thread that loads every clip,
 * attaches the listeners, and checks a flag once a second to hide the progress bar. Saving passes
 * state through two fields: a long press fills soundStream, the dialog item sets selectedType, and
 * saveAndSetSound writes the file, registers it in the media store and sets the system default.
 * The pool must exist before loading starts.
 */
package com.garleren.easy.r6ssoundboard;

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
 * One activity instance owns the pool, the clip IDs and the save state; the listeners it creates
 * read these fields when they fire, not when they are made, so the order in which onCreate fills
 * them matters only for the pool.
 */
public class dokkabi_pg extends AppCompatActivity {

    /**
     * Bound in onCreate to R.id.button1 through R.id.button38. The fields are listed by name text,
     * so soundButton10 comes right after soundButton1, but each field's number matches its layout
     * id, its tap clip and its long-press resource.
     */
    private Button soundButton1;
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
    private Button soundButton2;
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
    private Button soundButton3;
    private Button soundButton30;
    private Button soundButton31;
    private Button soundButton32;
    private Button soundButton33;
    private Button soundButton34;
    private Button soundButton35;
    private Button soundButton36;
    private Button soundButton37;
    private Button soundButton38;
    private Button soundButton4;
    private Button soundButton5;
    private Button soundButton6;
    private Button soundButton7;
    private Button soundButton8;
    private Button soundButton9;
    /**
     * Created in onCreate with room for a single stream, so a new play stops a clip that is still
     * sounding. onDestroy releases it and sets it to null, and loadSounds checks for null before
     * loading.
     */
    private SoundPool soundPool;
    /**
     * Each of these fields holds the sample ID that SoundPool.load returned for one raw clip. They
     * stay 0 until loadSounds assigns them on the loading thread, and playSound passes them
     * unchanged to play.
     */
    public int sound2007;
    public int betweenTeethSound;
    public int boringSound;
    public int byeSound;
    public int callSound;
    public int camsOutsSound;
    public int candaSound;
    public int chiKaHeSound;
    public int codeSound;
    public int dontHaveTellSound;
    public int firewallSound;
    public int gameOverSound;
    public int hungrySound;
    public int kakunSound;
    public int konekeneSound;
    public int kozenkeSound;
    public int mannaSound;
    public int nanIniSound;
    public int noRiskSound;
    public int nowISeeSound;
    public int pebediSound;
    public int sabataSound;
    public int scheiseSound;
    public int shittaSound;
    public int smallCockSound;
    public int smileSound;
    public int sokunaSound;
    public int staySound;
    public int stayWithMeSound;
    public int tyanSound;
    public int waitForItSound;
    public int whosNearbySound;
    public int yesSound;
    public int yogiIsandeSound;
    public int yoursIsMineSound;
    public int phoneCallSound;
    public int phoneHackSound;
    public int zaebalSound;


    // Task for loading our sound resources
    private Runnable loadSoundsTask = new Runnable() {
        // Runs on the thread made by startLoadingThread, so the 38 load calls in loadSounds stay
        // off the UI thread while the screen is being built.
        public void run() {
            loadSounds();
        }
    };

    // UI element on our screen, which will wait for sounds to be loaded
    ProgressBar progressBar;

    // Flag, indicating sounds have been loaded
    boolean soundsLoaded = false;

    // Method, which starts loading sound's resources on a background thread
    private void startLoadingThread() {
        // A null thread group makes the new thread join the creating thread's group; the name only
        // labels the thread in debuggers and thread dumps.
        Thread thread = new Thread(null, loadSoundsTask, "Background");
        thread.start();
    }

    /**
     * The codes used in this class are 0 for nothing chosen yet (set on every long press and after
     * a save), 1 for ringtone, 2 for notification and 3 for alarm, as set by the dialog's item
     * listener.
     */
    int selectedType = 0; // "selectedType" is needed for file's name and the type of sound to set
    /**
     * Each long-press listener assigns it a new stream on its button's raw clip, and the dialog
     * listener reads it when an item is tapped, so a save uses the clip of the latest long press.
     */
    InputStream soundStream; // "soundStream" is a continuous flow (stream) of sound data

    /**
     * Copies the clip in soundStream to a file whose name depends on selectedType, registers the
     * file in the media store and makes it the system default for that type. It returns nothing
     * and reports the outcome only by toasts. It needs storage permission to write the file, and
     * the default-sound step needs permission to change system settings, as its toast says.
     */
    public void saveAndSetSound(int selectedType, InputStream soundStream){
        // The permission is only checked here, not requested. Without a grant the method shows the
        // toast and returns before reading the stream or touching any file.
        if (ContextCompat.checkSelfPermission(this,
                "android.permission.WRITE_EXTERNAL_STORAGE") // Check for "WRITE_EXTERNAL_STORAGE" permission - if app can manage device storage
                != PackageManager.PERMISSION_GRANTED) {

            Toast error = Toast.makeText(getApplicationContext(), "To set sound, app needs permission to manage device storage!", Toast.LENGTH_LONG);
            error.getGravity();
            error.show();
            return;
        }
        byte[] audioByte;
        audioByte = null; // "audioByte" is array is going to contain sound's bytes
        try {
            // The array is sized from available() and filled by one read. The stream is closed
            // once its bytes are in memory, so the rest of the method works only on the array.
            audioByte = new byte[soundStream.available()];
            soundStream.read(audioByte);
            soundStream.close();
        } catch (IOException e1) {}
        String pathToFile = Environment.getExternalStorageDirectory().getPath() + "/media/audio/"; // "pathToFile" is a path to a public folder, where correctly formatted audio files are stored.
        String filename; // "filename" is stored file's name
        {
            // r6s is the fallback name for a type outside 1 to 3. The dialog passes 1, 2 or 3,
            // giving r6sRingtone, r6sNotification or r6sAlarm. Example: type 2 gives the path of
            // the external storage root plus /media/audio/r6sNotification, with no extension.
            // Because each type has a fixed name, a new ringtone replaces the old ringtone file
            // but leaves the notification and alarm files in place.
            filename = "r6s";
            if (selectedType == 1)
                filename = "r6sRingtone";
            else if (selectedType == 2)
                filename = "r6sNotification";
            else if (selectedType == 3)
                filename = "r6sAlarm";
        }
        // mkdirs also creates every missing parent folder. Its boolean result is not checked, so a
        // folder that cannot be made shows up only when the output stream below fails to open and
        // the save toast reports the error.
        if (!new File(pathToFile).exists())
            new File(pathToFile).mkdirs(); // If the folder doesn't exist yet, create it with all needed directories

        try {
            // Opening a FileOutputStream on an existing file truncates it, so saving the same type
            // again overwrites the earlier clip rather than appending to it.
            FileOutputStream fos = new FileOutputStream(pathToFile + filename); // Creating FOS, which will store given array of bytes into a file (which is located on a "pathToFile+filename" path
            fos.write(audioByte);
            fos.flush();
            fos.close();
        } catch (IOException e1) {
            // Any write failure ends the method here, before the media store is touched. Nothing
            // is registered and the current default sound is left unchanged.
            Toast.makeText(getApplicationContext(), "Could not save sound!", Toast.LENGTH_LONG).show();
            return;
        }
        // filename1 is the same full path the bytes were just written to. ringtone wraps it to
        // supply the absolute path and the file length for the metadata below.
        String filename1 = pathToFile + filename;
        final File ringtone = new File(filename1);
        if (filename1 != null) {
            // Preparing all metadata, that will show up, when sound is set
                ContentValues values = new ContentValues();
                // DATA holds the file's absolute path. The delete below matches on this same
                // value, which lets it find a record left by an earlier save of this type.
                values.put(android.provider.MediaStore.MediaColumns.DATA, ringtone.getAbsolutePath());
                // The title repeats the file name of the chosen type. For any other type no title
                // is put, and the record goes in without one.
                if (selectedType == 1) {
                    String r6sRingtone = "r6sRingtone";
                    values.put(android.provider.MediaStore.MediaColumns.TITLE, r6sRingtone);
                } else if (selectedType == 2) {
                    String r6sNotification = "r6sNotification";
                    values.put(android.provider.MediaStore.MediaColumns.TITLE, r6sNotification);
                } else if (selectedType == 3) {
                    String r6sAlarm = "r6sAlarm";
                    values.put(android.provider.MediaStore.MediaColumns.TITLE, r6sAlarm);
                }
                values.put(android.provider.MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");
                // The length is read after the write and close above, so SIZE is the number of
                // bytes just saved.
                values.put(android.provider.MediaStore.MediaColumns.SIZE, ringtone.length());
                values.put(android.provider.MediaStore.Audio.Media.ARTIST, getString(R.string.app_name));
                // All four flags are true whatever type was chosen, so the record is listed as
                // ringtone, notification, alarm and music alike. Only the RingtoneManager call
                // below decides which default it becomes.
                values.put(android.provider.MediaStore.Audio.Media.IS_RINGTONE, true);
                values.put(android.provider.MediaStore.Audio.Media.IS_NOTIFICATION, true);
                values.put(android.provider.MediaStore.Audio.Media.IS_ALARM, true);
                values.put(android.provider.MediaStore.Audio.Media.IS_MUSIC, true);

                // Retrieving Uri of created file
                Uri uri = MediaStore.Audio.Media.getContentUriForPath(ringtone.getAbsolutePath());
                // Deletes any media record whose DATA equals this path before inserting. Repeated
                // saves of one type therefore keep one record instead of adding a duplicate each
                // time. getContentUriForPath chooses the audio collection that matches where the
                // path lives, here the external one.
                getContentResolver().delete(
                        uri,
                        MediaStore.MediaColumns.DATA + "=\"" + ringtone.getAbsolutePath() + "\"", null);
                Uri newUri = this.getContentResolver().insert(uri, values); // Inserting new Uri of created file to the MediaCollection, which is responsible for setting sound
                // A null result from insert starts soundSet as false, so the success toast below
                // is skipped.
                boolean soundSet = newUri != null;

                // For types 1 to 3 exactly one of these branches runs. Each catches Throwable, so
                // a refused settings write, such as a SecurityException when the settings
                // permission is missing, clears soundSet and shows the permission toast instead of
                // ending the activity.
                if (selectedType == 1) {
                    try{
                        RingtoneManager.setActualDefaultRingtoneUri(this, RingtoneManager.TYPE_RINGTONE, newUri); // Set as ringtone
                    } catch (final Throwable t) {
                        soundSet = false;
                        Toast.makeText(getApplicationContext(), "To set sound, app needs permission to manage system settings!", Toast.LENGTH_LONG).show();
                    }

                } else if (selectedType == 2) { // Set as notification ringtone
                    try {
                        RingtoneManager.setActualDefaultRingtoneUri(this, RingtoneManager.TYPE_NOTIFICATION, newUri);
                    } catch (final Throwable t) {
                        soundSet = false;
                        Toast.makeText(getApplicationContext(), "To set sound, app needs permission to manage system settings!", Toast.LENGTH_LONG).show();
                    }
                }

                else if (selectedType == 3) { // Set as alarm ringtone
                    try {
                        RingtoneManager.setActualDefaultRingtoneUri(this, RingtoneManager.TYPE_ALARM, newUri);
                    } catch (final Throwable t) {
                        soundSet = false;
                        Toast.makeText(getApplicationContext(), "To set sound, app needs permission to manage system settings!", Toast.LENGTH_LONG).show();
                    }
                }


                // Show toast to user, after sound is set
                if (soundSet) {
                    // Reached only when insert returned a URI and the default-sound call did not
                    // throw. The failure cases have their own toasts above, except a null insert
                    // result, which shows no toast.
                    Toast.makeText(getApplicationContext(), "Sound set successfully!", Toast.LENGTH_SHORT).show();
                }

        }
        // Resets the field, not the parameter that shadows it. The early returns skip this line
        // and leave the field at the chosen type until the next long press sets it back to 0.
        this.selectedType = 0;
    }

    /**
     * Plays one loaded sample once, at full volume on both channels and at normal speed. If the ID
     * is still 0 because loadSounds has not assigned it, or the sample is not yet decoded,
     * SoundPool plays nothing and returns 0, which this method ignores.
     */
    public void playSound(int sound)
    {
        final float leftVolume = 1f;
        final float rightVolume = 1f;
        // Priority 0 is the lowest. The pool has one stream, so with equal priorities a new play
        // stops the clip already sounding and the latest tap is heard.
        final int priority = 0;
        final int loop = 0; // 0=play once, 1=play twice, -1=play forever
        // Rate 1 is normal speed. SoundPool accepts rates from 0.5 to 2.0.
        final float rate = 1f;

        soundPool.play(sound, leftVolume, rightVolume, priority, loop, rate);

    }

    /**
     * Loads every raw clip into the pool, stores each returned ID in its field, then raises
     * soundsLoaded for the timer in onCreate. It holds the activity's lock for the whole run, the
     * same lock onDestroy takes, so the pool cannot be released between the null check and the
     * last load. load only queues decoding, so the flag means every load was requested, not that
     * every sample is ready.
     */
    public synchronized void loadSounds()
    {
        // When the pool is already released this returns without setting soundsLoaded, so this run
        // never hides the progress bar.
        if (this.soundPool == null)
            return;
        // The load order matches the button numbers: soundButton1 plays the first clip loaded here
        // and soundButton38 the last. The final argument is the load priority, 1 for every clip.
        sound2007 = this.soundPool.load(this, R.raw.dokkaebi_2007, 1);
        betweenTeethSound = this.soundPool.load(this, R.raw.dokkaebi_between_teeth, 1);
        boringSound = this.soundPool.load(this, R.raw.dokkaebi_boring, 1);
        byeSound = this.soundPool.load(this, R.raw.dokkaebi_bye, 1);
        callSound = this.soundPool.load(this, R.raw.dokkaebi_call, 1);
        camsOutsSound = this.soundPool.load(this, R.raw.dokkaebi_cams_outs, 1);
        candaSound = this.soundPool.load(this, R.raw.dokkaebi_canda, 1);
        chiKaHeSound = this.soundPool.load(this, R.raw.dokkaebi_chi_ka_he, 1);
        codeSound = this.soundPool.load(this, R.raw.dokkaebi_code, 1);
        dontHaveTellSound = this.soundPool.load(this, R.raw.dokkaebi_dont_have_tell, 1);
        firewallSound = this.soundPool.load(this, R.raw.dokkaebi_firewall, 1);
        gameOverSound = this.soundPool.load(this, R.raw.dokkaebi_game_over, 1);
        hungrySound = this.soundPool.load(this, R.raw.dokkaebi_hungry, 1);
        kakunSound = this.soundPool.load(this, R.raw.dokkaebi_kakun, 1);
        konekeneSound = this.soundPool.load(this, R.raw.dokkaebi_konekene, 1);
        kozenkeSound = this.soundPool.load(this, R.raw.dokkaebi_kozenke, 1);
        mannaSound = this.soundPool.load(this, R.raw.dokkaebi_manna, 1);
        nanIniSound = this.soundPool.load(this, R.raw.dokkaebi_nan_ini, 1);
        noRiskSound = this.soundPool.load(this, R.raw.dokkaebi_no_risk, 1);
        nowISeeSound = this.soundPool.load(this, R.raw.dokkaebi_now_i_see, 1);
        pebediSound = this.soundPool.load(this, R.raw.dokkaebi_pebedi, 1);
        sabataSound = this.soundPool.load(this, R.raw.dokkaebi_sabata, 1);
        scheiseSound = this.soundPool.load(this, R.raw.dokkaebi_scheise, 1);
        shittaSound = this.soundPool.load(this, R.raw.dokkaebi_shitta, 1);
        smallCockSound = this.soundPool.load(this, R.raw.dokkaebi_small_cock, 1);
        smileSound = this.soundPool.load(this, R.raw.dokkaebi_smile, 1);
        sokunaSound = this.soundPool.load(this, R.raw.dokkaebi_sokuna, 1);
        staySound = this.soundPool.load(this, R.raw.dokkaebi_stay, 1);
        stayWithMeSound = this.soundPool.load(this, R.raw.dokkaebi_stay_with_me, 1);
        tyanSound = this.soundPool.load(this, R.raw.dokkaebi_tyan, 1);
        waitForItSound = this.soundPool.load(this, R.raw.dokkaebi_wait_for_it, 1);
        whosNearbySound = this.soundPool.load(this, R.raw.dokkaebi_whos_nearby, 1);
        yesSound = this.soundPool.load(this, R.raw.dokkaebi_yes, 1);
        yogiIsandeSound = this.soundPool.load(this, R.raw.dokkaebi_yogi_isande, 1);
        yoursIsMineSound = this.soundPool.load(this, R.raw.dokkaebi_yours_is_mine, 1);
        // The last three clips come from resources with the dokka_ prefix. Buttons 36 to 38 use
        // the same three resources for both tap and long press.
        phoneCallSound = this.soundPool.load(this, R.raw.dokka_phone_call, 1);
        phoneHackSound = this.soundPool.load(this, R.raw.dokka_phone_hack, 1);
        zaebalSound = this.soundPool.load(this, R.raw.dokka_zaebal, 1);
        // Set only after all 38 load calls have returned. The timer in onCreate reads it once per
        // tick.
        soundsLoaded = true;
    }

    // Method, that contains listeners for every sound-button in layout.
    public void setupButtonListeners()
    {
        // Listeners for a simple button click
        {
            // Each tap plays the clip whose ID field matches the button number. The field is read
            // when the tap happens, not when this listener is made. Taps therefore work once
            // loadSounds has filled the IDs in, even though this method runs right after the
            // loading thread starts.
            soundButton1.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    playSound(sound2007);
                }
            });
            soundButton2.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    playSound(betweenTeethSound);
                }
            });
            soundButton3.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    playSound(boringSound);
                }
            });
            soundButton4.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    playSound(byeSound);
                }
            });
            soundButton5.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    playSound(callSound);
                }
            });
            soundButton6.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    playSound(camsOutsSound);
                }
            });
            soundButton7.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    playSound(candaSound);
                }
            });
            soundButton8.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    playSound(chiKaHeSound);
                }
            });
            soundButton9.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    playSound(codeSound);
                }
            });
            // From button 10 on, the same rule holds: soundButtonN plays the Nth clip loaded in
            // loadSounds.
            soundButton10.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    playSound(dontHaveTellSound);
                }
            });
            soundButton11.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    playSound(firewallSound);
                }
            });
            soundButton12.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    playSound(gameOverSound);
                }
            });
            soundButton13.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    playSound(hungrySound);
                }
            });
            soundButton14.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    playSound(kakunSound);
                }
            });
            soundButton15.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    playSound(konekeneSound);
                }
            });
            soundButton16.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    playSound(kozenkeSound);
                }
            });
            soundButton17.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    playSound(mannaSound);
                }
            });
            soundButton18.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    playSound(nanIniSound);
                }
            });
            soundButton19.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    playSound(noRiskSound);
                }
            });
            soundButton20.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    playSound(nowISeeSound);
                }
            });
            soundButton21.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    playSound(pebediSound);
                }
            });
            soundButton22.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    playSound(sabataSound);
                }
            });
            soundButton23.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    playSound(scheiseSound);
                }
            });
            soundButton24.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    playSound(shittaSound);
                }
            });
            soundButton25.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    playSound(smallCockSound);
                }
            });
            soundButton26.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    playSound(smileSound);
                }
            });
            soundButton27.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    playSound(sokunaSound);
                }
            });
            soundButton28.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    playSound(staySound);
                }
            });
            soundButton29.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    playSound(stayWithMeSound);
                }
            });
            soundButton30.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    playSound(tyanSound);
                }
            });
            soundButton31.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    playSound(waitForItSound);
                }
            });
            soundButton32.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    playSound(whosNearbySound);
                }
            });
            soundButton33.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    playSound(yesSound);
                }
            });
            soundButton34.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    playSound(yogiIsandeSound);
                }
            });
            soundButton35.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    playSound(yoursIsMineSound);
                }
            });
            // Buttons 36 to 38 play the three dokka_ clips that loadSounds loads last.
            soundButton36.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    playSound(phoneCallSound);
                }
            });
            soundButton37.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    playSound(phoneHackSound);
                }
            });
            soundButton38.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    playSound(zaebalSound);
                }
            });
        }
        // If you want to add or edit buttons, do it above this line and don't forget to add button to the layout.
        // Listeners for a button long press
        {
            // Each long press opens the same raw resource that its button plays on tap, so the
            // saved file matches the clip the user heard.
            soundButton1.setOnLongClickListener(new View.OnLongClickListener() { // OnLongClickListener (Long press)
                public boolean onLongClick(View view) {
                    selectedType = 0; // Type = 0, basics
                    soundStream = getBaseContext().getResources().openRawResource(R.raw.dokkaebi_2007); // Opening file and putting it's data into a "soundStream"
                    showSetSoundDialog(); // Calling this method will call AlertDialog, which will show three items: Ringtone, Notifications, Alarm. On these items a special listener is set, that asks user for type of where sound is going to be set, after it calls method "saveAndSetSound". See "showSetSoundDialog" to find out more.
                    // Returning false leaves the long press unconsumed, so when the finger lifts
                    // the click listener can also run and play the clip.
                    return false;
                }
            });
            soundButton2.setOnLongClickListener(new View.OnLongClickListener() {
                public boolean onLongClick(View view) {
                    selectedType = 0;
                    soundStream = getBaseContext().getResources().openRawResource(R.raw.dokkaebi_between_teeth);
                    showSetSoundDialog();
                    return false;
                }
            });
            soundButton3.setOnLongClickListener(new View.OnLongClickListener() {
                public boolean onLongClick(View view) {
                    selectedType = 0;
                    soundStream = getBaseContext().getResources().openRawResource(R.raw.dokkaebi_boring);
                    showSetSoundDialog();
                    return false;
                }
            });
            soundButton4.setOnLongClickListener(new View.OnLongClickListener() {
                public boolean onLongClick(View view) {
                    selectedType = 0;
                    soundStream = getBaseContext().getResources().openRawResource(R.raw.dokkaebi_bye);
                    showSetSoundDialog();
                    return false;
                }
            });
            soundButton5.setOnLongClickListener(new View.OnLongClickListener() {
                public boolean onLongClick(View view) {
                    selectedType = 0;
                    soundStream = getBaseContext().getResources().openRawResource(R.raw.dokkaebi_call);
                    showSetSoundDialog();
                    return false;
                }
            });
            soundButton6.setOnLongClickListener(new View.OnLongClickListener() {
                public boolean onLongClick(View view) {
                    selectedType = 0;
                    soundStream = getBaseContext().getResources().openRawResource(R.raw.dokkaebi_cams_outs);
                    showSetSoundDialog();
                    return false;
                }
            });
            soundButton7.setOnLongClickListener(new View.OnLongClickListener() {
                public boolean onLongClick(View view) {
                    selectedType = 0;
                    soundStream = getBaseContext().getResources().openRawResource(R.raw.dokkaebi_canda);
                    showSetSoundDialog();
                    return false;
                }
            });
            soundButton8.setOnLongClickListener(new View.OnLongClickListener() {
                public boolean onLongClick(View view) {
                    selectedType = 0;
                    soundStream = getBaseContext().getResources().openRawResource(R.raw.dokkaebi_chi_ka_he);
                    showSetSoundDialog();
                    return false;
                }
            });
            soundButton9.setOnLongClickListener(new View.OnLongClickListener() {
                public boolean onLongClick(View view) {
                    selectedType = 0;
                    soundStream = getBaseContext().getResources().openRawResource(R.raw.dokkaebi_code);
                    showSetSoundDialog();
                    return false;
                }
            });
            // The long-press listeners follow the tap order, so soundButtonN opens the Nth
            // resource in the list used by loadSounds.
            soundButton10.setOnLongClickListener(new View.OnLongClickListener() {
                public boolean onLongClick(View view) {
                    selectedType = 0;
                    soundStream = getBaseContext().getResources().openRawResource(R.raw.dokkaebi_dont_have_tell);
                    showSetSoundDialog();
                    return false;
                }
            });
            soundButton11.setOnLongClickListener(new View.OnLongClickListener() {
                public boolean onLongClick(View view) {
                    selectedType = 0;
                    soundStream = getBaseContext().getResources().openRawResource(R.raw.dokkaebi_firewall);
                    showSetSoundDialog();
                    return false;
                }
            });
            soundButton12.setOnLongClickListener(new View.OnLongClickListener() {
                public boolean onLongClick(View view) {
                    selectedType = 0;
                    soundStream = getBaseContext().getResources().openRawResource(R.raw.dokkaebi_game_over);
                    showSetSoundDialog();
                    return false;
                }
            });
            soundButton13.setOnLongClickListener(new View.OnLongClickListener() {
                public boolean onLongClick(View view) {
                    selectedType = 0;
                    soundStream = getBaseContext().getResources().openRawResource(R.raw.dokkaebi_hungry);
                    showSetSoundDialog();
                    return false;
                }
            });
            soundButton14.setOnLongClickListener(new View.OnLongClickListener() {
                public boolean onLongClick(View view) {
                    selectedType = 0;
                    soundStream = getBaseContext().getResources().openRawResource(R.raw.dokkaebi_kakun);
                    showSetSoundDialog();
                    return false;
                }
            });
            soundButton15.setOnLongClickListener(new View.OnLongClickListener() {
                public boolean onLongClick(View view) {
                    selectedType = 0;
                    soundStream = getBaseContext().getResources().openRawResource(R.raw.dokkaebi_konekene);
                    showSetSoundDialog();
                    return false;
                }
            });
            soundButton16.setOnLongClickListener(new View.OnLongClickListener() {
                public boolean onLongClick(View view) {
                    selectedType = 0;
                    soundStream = getBaseContext().getResources().openRawResource(R.raw.dokkaebi_kozenke);
                    showSetSoundDialog();
                    return false;
                }
            });
            soundButton17.setOnLongClickListener(new View.OnLongClickListener() {
                public boolean onLongClick(View view) {
                    selectedType = 0;
                    soundStream = getBaseContext().getResources().openRawResource(R.raw.dokkaebi_manna);
                    showSetSoundDialog();
                    return false;
                }
            });
            soundButton18.setOnLongClickListener(new View.OnLongClickListener() {
                public boolean onLongClick(View view) {
                    selectedType = 0;
                    soundStream = getBaseContext().getResources().openRawResource(R.raw.dokkaebi_nan_ini);
                    showSetSoundDialog();
                    return false;
                }
            });
            soundButton19.setOnLongClickListener(new View.OnLongClickListener() {
                public boolean onLongClick(View view) {
                    selectedType = 0;
                    soundStream = getBaseContext().getResources().openRawResource(R.raw.dokkaebi_no_risk);
                    showSetSoundDialog();
                    return false;
                }
            });
            soundButton20.setOnLongClickListener(new View.OnLongClickListener() {
                public boolean onLongClick(View view) {
                    selectedType = 0;
                    soundStream = getBaseContext().getResources().openRawResource(R.raw.dokkaebi_now_i_see);
                    showSetSoundDialog();
                    return false;
                }
            });
            soundButton21.setOnLongClickListener(new View.OnLongClickListener() {
                public boolean onLongClick(View view) {
                    selectedType = 0;
                    soundStream = getBaseContext().getResources().openRawResource(R.raw.dokkaebi_pebedi);
                    showSetSoundDialog();
                    return false;
                }
            });
            soundButton22.setOnLongClickListener(new View.OnLongClickListener() {
                public boolean onLongClick(View view) {
                    selectedType = 0;
                    soundStream = getBaseContext().getResources().openRawResource(R.raw.dokkaebi_sabata);
                    showSetSoundDialog();
                    return false;
                }
            });
            soundButton23.setOnLongClickListener(new View.OnLongClickListener() {
                public boolean onLongClick(View view) {
                    selectedType = 0;
                    soundStream = getBaseContext().getResources().openRawResource(R.raw.dokkaebi_scheise);
                    showSetSoundDialog();
                    return false;
                }
            });
            soundButton24.setOnLongClickListener(new View.OnLongClickListener() {
                public boolean onLongClick(View view) {
                    selectedType = 0;
                    soundStream = getBaseContext().getResources().openRawResource(R.raw.dokkaebi_shitta);
                    showSetSoundDialog();
                    return false;
                }
            });
            soundButton25.setOnLongClickListener(new View.OnLongClickListener() {
                public boolean onLongClick(View view) {
                    selectedType = 0;
                    soundStream = getBaseContext().getResources().openRawResource(R.raw.dokkaebi_small_cock);
                    showSetSoundDialog();
                    return false;
                }
            });
            soundButton26.setOnLongClickListener(new View.OnLongClickListener() {
                public boolean onLongClick(View view) {
                    selectedType = 0;
                    soundStream = getBaseContext().getResources().openRawResource(R.raw.dokkaebi_smile);
                    showSetSoundDialog();
                    return false;
                }
            });
            soundButton27.setOnLongClickListener(new View.OnLongClickListener() {
                public boolean onLongClick(View view) {
                    selectedType = 0;
                    soundStream = getBaseContext().getResources().openRawResource(R.raw.dokkaebi_sokuna);
                    showSetSoundDialog();
                    return false;
                }
            });
            soundButton28.setOnLongClickListener(new View.OnLongClickListener() {
                public boolean onLongClick(View view) {
                    selectedType = 0;
                    soundStream = getBaseContext().getResources().openRawResource(R.raw.dokkaebi_stay);
                    showSetSoundDialog();
                    return false;
                }
            });
            soundButton29.setOnLongClickListener(new View.OnLongClickListener() {
                public boolean onLongClick(View view) {
                    selectedType = 0;
                    soundStream = getBaseContext().getResources().openRawResource(R.raw.dokkaebi_stay_with_me);
                    showSetSoundDialog();
                    return false;
                }
            });
            soundButton30.setOnLongClickListener(new View.OnLongClickListener() {
                public boolean onLongClick(View view) {
                    selectedType = 0;
                    soundStream = getBaseContext().getResources().openRawResource(R.raw.dokkaebi_tyan);
                    showSetSoundDialog();
                    return false;
                }
            });
            soundButton31.setOnLongClickListener(new View.OnLongClickListener() {
                public boolean onLongClick(View view) {
                    selectedType = 0;
                    soundStream = getBaseContext().getResources().openRawResource(R.raw.dokkaebi_wait_for_it);
                    showSetSoundDialog();
                    return false;
                }
            });
            soundButton32.setOnLongClickListener(new View.OnLongClickListener() {
                public boolean onLongClick(View view) {
                    selectedType = 0;
                    soundStream = getBaseContext().getResources().openRawResource(R.raw.dokkaebi_whos_nearby);
                    showSetSoundDialog();
                    return false;
                }
            });
            soundButton33.setOnLongClickListener(new View.OnLongClickListener() {
                public boolean onLongClick(View view) {
                    selectedType = 0;
                    soundStream = getBaseContext().getResources().openRawResource(R.raw.dokkaebi_yes);
                    showSetSoundDialog();
                    return false;
                }
            });
            soundButton34.setOnLongClickListener(new View.OnLongClickListener() {
                public boolean onLongClick(View view) {
                    selectedType = 0;
                    soundStream = getBaseContext().getResources().openRawResource(R.raw.dokkaebi_yogi_isande);
                    showSetSoundDialog();
                    return false;
                }
            });
            soundButton35.setOnLongClickListener(new View.OnLongClickListener() {
                public boolean onLongClick(View view) {
                    selectedType = 0;
                    soundStream = getBaseContext().getResources().openRawResource(R.raw.dokkaebi_yours_is_mine);
                    showSetSoundDialog();
                    return false;
                }
            });
            // Buttons 36 to 38 open the dokka_ resources, matching their tap clips.
            soundButton36.setOnLongClickListener(new View.OnLongClickListener() {
                public boolean onLongClick(View view) {
                    selectedType = 0;
                    soundStream = getBaseContext().getResources().openRawResource(R.raw.dokka_phone_call);
                    showSetSoundDialog();
                    return false;
                }
            });
            soundButton37.setOnLongClickListener(new View.OnLongClickListener() {
                public boolean onLongClick(View view) {
                    selectedType = 0;
                    soundStream = getBaseContext().getResources().openRawResource(R.raw.dokka_phone_hack);
                    showSetSoundDialog();
                    return false;
                }
            });
            soundButton38.setOnLongClickListener(new View.OnLongClickListener() {
                public boolean onLongClick(View view) {
                    selectedType = 0;
                    soundStream = getBaseContext().getResources().openRawResource(R.raw.dokka_zaebal);
                    showSetSoundDialog();
                    return false;
                }
            });
        }

    }

    /**
     * Builds a three-item list dialog. Tapping an item dismisses it and calls saveAndSetSound with
     * the matching type code and the stream from the latest long press. If the dialog is dismissed
     * without a choice, nothing is saved and no file is written.
     */
    public void showSetSoundDialog(){
        AlertDialog.Builder builder = new AlertDialog.Builder(this,R.style.AlertDialogCustom);
        builder.setTitle("Set this sound as:");

        final String[] actions = {
                "Ringtone",
                "Notification",
                "Alarm"
        }; // The listener below picks the sound type by the index of the chosen item

        builder.setItems(actions, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // which is the index into actions, so the item order and these cases must change
                // together: index 0 gives type 1, index 1 gives type 2 and index 2 gives type 3.
                switch (which) {
                    case 0:
                        selectedType = 1; // Ringtone
                        // Passes the field's new value as the parameter. saveAndSetSound works
                        // only with the parameter and resets the field when it finishes normally.
                        saveAndSetSound(selectedType, soundStream);
                        break;
                    case 1:
                        selectedType = 2; // Notification
                        saveAndSetSound(selectedType, soundStream);
                        break;
                    case 2:
                        selectedType = 3; // Alarm
                        saveAndSetSound(selectedType, soundStream);
                        break;
                }
            }
        });

        AlertDialog dialog = builder.create();
        dialog.show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain toolbar, progressBar and button1 through button38. findViewById
        // returns null for a missing id, and the listener setup below would then throw.
        setContentView(R.layout.activity_dokkabi_pg);
        Toolbar soundToolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(soundToolbar);
        this.progressBar = ((ProgressBar) findViewById(R.id.progressBar));
        // The bar is shown from the start and is hidden later by the timer below once soundsLoaded
        // is true.
        this.progressBar.setVisibility(View.VISIBLE);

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
        // One stream on the music stream type; the last argument is the sample-rate converter
        // quality, 0 here. The pool must be created before startLoadingThread, because loadSounds
        // returns at once when the field is null.
        this.soundPool = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);

        // Loading runs alongside the rest of onCreate. setupButtonListeners does not wait for it,
        // because the listeners read the ID fields only when tapped.
        startLoadingThread();
        setupButtonListeners();

        // Hide the progress bar once sounds are loaded, checking every second for up to 30 seconds
        new CountDownTimer(30000, 1000) {
            // onTick runs on the thread that started the timer, here the UI thread, so changing
            // the bar's visibility is allowed. Hiding a bar that is already gone changes nothing,
            // so the ticks after loading finishes have no effect.
            public void onTick(long millisUntilFinished)
            {
                if (soundsLoaded)
                {
                    progressBar.setVisibility(View.GONE);
                }
            }
            // Nothing happens when the 30 seconds end. If no tick ever saw the flag, the bar stays
            // visible.
            public void onFinish() { }
        }.start();
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Frees the pool's loaded sounds. After this the field is null, so nothing may call
        // playSound on this activity again, and loadSounds returns without loading.
        synchronized (this) {
            // loadSounds is synchronized on this same object, so holding its monitor here waits
            // for any load run still in progress before the pool is released.
            soundPool.release();
            soundPool = null;
        }
    }
}
