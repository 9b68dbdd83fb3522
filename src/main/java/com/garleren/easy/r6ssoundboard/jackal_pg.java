/*
 * Plays voice clips from raw resources through one SoundPool and lets the user copy any clip to
 * external storage and make it the device's default ringtone, notification or alarm sound.
 * onCreate binds the buttons, creates the pool, starts a background thread that runs loadSounds,
 * and attaches two listeners to every button. A short tap plays the preloaded sample id. A long
 * tap opens the clip's raw stream and shows a three-item dialog, and the picked item sends a type
 * code of 1 to 3 with that stream to saveSoundAs. The loader thread and the main thread share
 * soundPool, soundsLoaded and destroyed, and the last two change under the activity's monitor so
 * that whichever of loadSounds and onDestroy finishes second releases the pool.
 */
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
 * Soundboard page with the Jackal voice lines. A tap plays a sound, a long tap offers to set it
 * as ringtone, notification or alarm.
 */
public class jackal_pg extends AppCompatActivity {
    /**
     * Created in onCreate before the loader thread starts and released in onDestroy, or by
     * loadSounds if the page is destroyed before loading ends. loadSounds
     * fills it from the background thread while the main thread plays from it.
     */
    private SoundPool soundPool;
    //Sound Ids
    public int  becomeTargetSoundId, bestHunterSoundId, betterDeadSoundId, boomSoundId,
            brotherSoundId, caughtSomethingSoundId, caughtSomething2SoundId, cleanTrailSoundId, cleanTrail2SoundId,
            dontLookBehindSoundId, endOfJourneySoundId, finishedSoundId, hideFromMeSoundId, huntSoundId,
            hunt2SoundId, huntedSoundId, iCaughtSomethingSoundId, iFinishedSoundId, iHaveTrailSoundId, iSeeYouSoundId,
            imOnTheHuntSoundId, impressiveSoundId, keepRunningSoundId, kingSoundId, leadsToDeadSoundId, letsGoSoundId,
            letsSeeSoundId, lightsOutSoundId, lurkingSoundId, lurking2SoundId, lurksInTheDarkSoundId, neverTrustSoundId,
            noChoiceSoundId, noChoice2SoundId, notSorrySoundId, nothingComparesSoundId, putDownSoundId, putDown2SoundId,
            putDown3SoundId, putDown4SoundId, sleepAwaySoundId, slipAwaySoundId, soPredictableSoundId, someoneElseSoundId,
            somethingBehindSoundId, spanishShittalkSoundId, spanishShittalk2SoundId, stayBackSoundId, stepAwaySoundId,
            sweetFruitsSoundId, targetSoundId, theHuntSoundId, thisWillDoSoundId, trailCloseSoundId, watchYourStepSoundId,
            watchingUsSoundId, weHaveToGoSoundId, wellWellWellSoundId, whatWeHaveHereSoundId, youAreWelcomeSoundId,
            youWillSeeSoundId, abilitySoundId;
    /**
     * Made visible in onCreate and hidden by the CountDownTimer tick once soundsLoaded reads true;
     * nothing else in this class touches it.
     */
    ProgressBar progressBar;
    /**
     * Holds the raw stream opened by the most recent long tap. Each long tap replaces it, and the
     * dialog's item handler passes whatever it holds at pick time to saveSoundAs, which reads it
     * to the end and closes it.
     */
    InputStream soundStream;


    //Soundboard Buttons

    private Button soundButton1, soundButton2, soundButton3, soundButton4, soundButton5, soundButton6, soundButton7, soundButton8, soundButton9, soundButton10, soundButton11, soundButton12, soundButton13, soundButton14,
            soundButton15, soundButton16, soundButton17, soundButton18, soundButton19, soundButton20, soundButton21, soundButton22, soundButton23, soundButton24, soundButton25, soundButton26, soundButton27, soundButton28,
            soundButton29, soundButton30, soundButton31, soundButton32, soundButton33, soundButton34, soundButton35, soundButton36, soundButton37, soundButton38, soundButton39, soundButton40, soundButton41, soundButton42,
            soundButton43, soundButton44, soundButton45, soundButton46, soundButton47, soundButton48, soundButton49, soundButton50, soundButton51, soundButton52, soundButton53, soundButton54, soundButton55, soundButton56,
            soundButton57, soundButton58, soundButton59, soundButton60, soundButton61, soundButton62;



    //00 Sound loader functions
    private Runnable soundLoader = new Runnable() {
        /**
         * Loads the sounds on the background thread
         */
        public void run() {
            // Runs on the thread made by startSoundLoading, so every soundPool.load call and the
            // final flag update happen off the main thread.
            loadSounds();
        }

    };

    /**
     * Each call starts a new thread. A null ThreadGroup puts it in the caller's group, and
     * "Background" is only its name. onCreate calls this once, after soundPool has been assigned,
     * because loadSounds uses soundPool from its first statement.
     */
    private void startSoundLoading() {
        // The thread is not kept in a field, so nothing can join or interrupt it; its only link
        // back to the activity is the synchronized block at the end of loadSounds.
        new Thread(null,soundLoader,"Background").start();
    }

    /**
     * Written once, to true, by the loader thread inside synchronized(this). onDestroy reads it
     * under the same lock to decide who releases the pool, and the timer's onTick reads it on the
     * main thread to hide the progress bar.
     */
    boolean soundsLoaded = false;
    /**
     * Set in onDestroy under the activity lock. If loading has not ended yet, the loader thread
     * releases the pool when it finishes.
     */
    private boolean destroyed = false;
    /**
     * Type code for the dialog's pick: 0 means none chosen, 1 ringtone, 2 notification, 3 alarm.
     * Every long tap sets it to 0, the dialog sets 1 to 3 and passes it on, and saveSoundAs sets
     * it back to 0 only when it reaches its end.
     */
    int pendingSetType = 0;


    /**
     * Save the sound as notification, ringtone or alarm into external storage as mp3 and register with the device
     * @param type is the code for (1)Ringtone (2)Notification (3)Alarm
     * @param soundID is the stream of the raw sound to be saved
     */
    public void saveSoundAs(int type, InputStream soundID) {
        // Receives the row URI returned by the MediaStore insert below. It stays null if the
        // insert yields nothing, and in that case null is what reaches
        // setActualDefaultRingtoneUri.
        Uri soundURI;


        // ContextCompat returns PackageManager.PERMISSION_GRANTED, which is 0, when storage write
        // access is held, so any other result takes this branch before the stream is read or any
        // file is touched.
        if (android.support.v4.content.ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") != 0) {


            // Built with the application context so the toast does not depend on this activity's
            // window.
            Toast toast = Toast.makeText(getApplicationContext(), "To set sound, app needs permission to manage device storage!", Toast.LENGTH_LONG);
            toast.getGravity();
            toast.show();

            // Returning here skips everything below: no file is written, no MediaStore row
            // changes, no default sound is set, and pendingSetType keeps the 1 to 3 the dialog
            // gave it until the next long tap resets it.
            return;
        }


      //Read mp3 from raw resource folder
        byte[] buffer = null;
        // Any IOException from available, read or close is swallowed, and the method goes on to
        // write whatever the buffer holds.
        try {
            // The array length is what available() reports for the resource stream at this point,
            // and a single read() is used to fill it.
            buffer = new byte[soundID.available()];
            // The whole clip is held in memory at once; saving a larger clip costs a larger array
            // on the main thread.
            soundID.read(buffer);
            // Closing here means this stream can feed one save only; another save needs a fresh
            // stream from another long tap.
            soundID.close();
        } catch (IOException e) {
        }



        // The external storage root plus "/media/audio/" forms the target folder. For a root of
        // /sdcard, fullPath would be /sdcard/media/audio/ with its trailing slash, which is why
        // the file name is appended with no separator.
        String extStoragePath = Environment.getExternalStorageDirectory().getPath();
        String fullPath = extStoragePath + "/media/audio/";

        // "r6s" remains the name only for a type outside 1 to 3. Each valid type gets its own
        // fixed name, so there is at most one saved file per type, and none of the names has an
        // extension.
        String fileName ="r6s";


     //Find out the type of sound being set
        if (type==1) {
            // Example: type 1 gives the path fullPath + "r6sRingtone", and a later ringtone save
            // reuses that same path.
            fileName="r6sRingtone";
        }else if (type==2){
            fileName="r6sNotification";
        }else if (type==3){
            fileName="r6sAlarm";

        }

      //If the folder does not exist, create it
        File folder = new File(fullPath);
        // mkdirs also creates any missing parent folders. Its boolean result is not checked; if
        // the folder still cannot be made, the FileOutputStream below fails and its catch shows
        // "Could not save sound!".
        if (!folder.exists()) {
            // After a successful first save the folder exists, so later saves skip this call.
            folder.mkdirs();
        }

      //Save mp3 from raw into storage as mp3
        try {
            FileOutputStream fos = null;
            // Opening the stream truncates an existing file of the same name, so saving a second
            // ringtone overwrites the first clip's bytes at the same path.
            fos = new FileOutputStream(fullPath + fileName);
            // The whole buffer read above is written, including any bytes a partial read left as
            // zeros.
            fos.write(buffer);
            // Flush and close come before the MediaStore step because SIZE below is taken from the
            // file's length on disk.
            fos.flush();
            fos.close();
        } catch (IOException e) {
            // A failure to create or write the file ends the method here, so the MediaStore and
            // RingtoneManager steps never run and pendingSetType is not reset.
            Toast.makeText(getApplicationContext(), "Could not save sound!", Toast.LENGTH_LONG).show();
            return;
        }

        // media type setup
        String filePath = fullPath + fileName;
        // This File names the clip just written; its absolute path goes into DATA and the delete
        // selection, and its length into SIZE.
        File fileSD = new File(filePath);
        ContentValues values = null;
        if (filePath != null) {
            //create a ContentValues object
            values = new ContentValues();

            // The DATA column ties the row to the file path. The delete just below matches rows by
            // this same path, which is how rows from earlier saves to that file are removed before
            // the insert.
            values.put(MediaStore.MediaColumns.DATA, fileSD.getAbsolutePath());

         //Register sound with the device as either ringtone, notification or alarm
            if (type==1) {
                // Each TITLE equals the file name for that type, so the entry shows up under the
                // same name used on disk; for a type outside 1 to 3 no TITLE is put.
                values.put(MediaStore.MediaColumns.TITLE, "r6sRingtone");
            }else if (type==2){
                values.put(MediaStore.MediaColumns.TITLE, "r6sNotification");
            }else if (type==3){
                values.put(MediaStore.MediaColumns.TITLE, "r6sAlarm");

            }

            // The MIME type is given as "audio/mp3" for every save, since all clips are copied
            // byte for byte from the raw folder.
            values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");
            // SIZE is the byte count of the file written above. For a 40,000-byte buffer that
            // wrote fully, this stores 40000.
            values.put(MediaStore.MediaColumns.SIZE, fileSD.length());
            // ARTIST comes from the app_name string resource, so every saved clip is grouped under
            // the app's name.
            values.put(MediaStore.Audio.Media.ARTIST, getString(R.string.app_name));
            // IS_RINGTONE, IS_NOTIFICATION and IS_ALARM are all set true for every type, so the
            // row is marked as usable in all three roles no matter which one was picked.
            values.put(MediaStore.Audio.Media.IS_RINGTONE, true);
            values.put(MediaStore.Audio.Media.IS_NOTIFICATION, true);
            values.put(MediaStore.Audio.Media.IS_ALARM, true);
            // IS_MUSIC is also true, marking the row as music in the MediaStore as well.
            values.put(MediaStore.Audio.Media.IS_MUSIC, true);

        }
     //Define the storage location
        Uri ringUri = MediaStore.Audio.Media.getContentUriForPath(fileSD.getAbsolutePath());

      //Delete old copies and add the new sound
        getContentResolver().delete(ringUri, MediaStore.MediaColumns.DATA + "=\"" + fileSD.getAbsolutePath() + "\"", null);
        // The content URI comes from getContentUriForPath for the file's path. After the delete of
        // any row with the same DATA path, insert adds one row and returns its URI, or null if no
        // row was added.
        soundURI = getContentResolver().insert(ringUri, values);
        // soundSet starts as the insert's result and can only turn false below. With a null URI it
        // is false from the start, yet the type branch still runs with that null.
        boolean soundSet = soundURI != null;


      //Setting the ringtone may fail without the system settings permission, so it is caught
        if (type==1) {
            try {
                // Writing a system default needs the system settings permission on newer Android
                // releases, and without it the call throws. Catching Throwable covers that and any
                // other failure, and the file and MediaStore row stay in place either way.
                RingtoneManager.setActualDefaultRingtoneUri(jackal_pg.this,
                        RingtoneManager.TYPE_RINGTONE, soundURI);
            } catch (Throwable t) {
                // A failed default-setting write clears soundSet, so the success toast below is
                // not shown on top of the permission toast.
                soundSet = false;
                Toast.makeText(getApplicationContext(), "To set sound, app needs permission to manage system settings!", Toast.LENGTH_LONG).show();
            }
        }

      //Notifications and alarms are caught the same way
        else if (type==2) {
            // A failure here shows the same toast as the ringtone path, and the method goes on.
            try {
            // Same call as the ringtone branch, but with TYPE_NOTIFICATION; the row inserted above
            // is what becomes the default notification sound.
            RingtoneManager.setActualDefaultRingtoneUri(jackal_pg.this,
                    RingtoneManager.TYPE_NOTIFICATION, soundURI);
            } catch (Throwable t) {
                soundSet = false;
                Toast.makeText(getApplicationContext(), "To set sound, app needs permission to manage system settings!", Toast.LENGTH_LONG).show();
            }

            }
        else if (type==3) {
            try {
            // The alarm branch uses TYPE_ALARM and handles failure just as the other two branches
            // do, with the same toast text.
            RingtoneManager.setActualDefaultRingtoneUri(jackal_pg.this,
                    RingtoneManager.TYPE_ALARM, soundURI);
            } catch (Throwable t) {
                // As in the other branches, the default sound is left unchanged while the saved
                // file and its MediaStore row remain.
                soundSet = false;
                Toast.makeText(getApplicationContext(), "To set sound, app needs permission to manage system settings!", Toast.LENGTH_LONG).show();
            }

        }


     //Give confirmation toast
        if (soundSet) {
            // Shown only when insert returned a URI and the default-setting call did not throw.
            // For a type outside 1 to 3 no default is set, so only the insert result decides.
            Toast.makeText(getApplicationContext(), "Sound set successfully!", Toast.LENGTH_SHORT).show();
        }

      //Restore default setType value
        pendingSetType = 0;


    }




    //0 Sound functions
    public void playSound(int soundID) {
        // Full volume on both channels; volume values run from 0.0 to 1.0.
        float volume = 1;
        // Priority 0, loop 0 (play once) and rate 1 (normal speed). The pool allows one stream, so
        // starting a clip can stop the one already playing. An id the loader has not yet assigned
        // is 0, and a sample still decoding may also play nothing.
        soundPool.play(soundID, volume, volume, 0, 0, 1);

    }


    /**
     * This method runs on background thread and loads sounds into memory one by one. It does not clog the interface and gets executed by a Runnable thread
     */
    public void loadSounds() {
// Load sounds

            becomeTargetSoundId = soundPool.load(this, R.raw.jack_become_target, 1);
            // Each load call returns a sample id at once while the pool decodes the clip in the
            // background. The last argument is the load priority. The id lands in a field that a
            // short-tap listener reads when tapped.
            bestHunterSoundId = soundPool.load(this, R.raw.jack_best_hunter, 1);
            betterDeadSoundId = soundPool.load(this, R.raw.jack_better_dead, 1);
            boomSoundId = soundPool.load(this, R.raw.jack_boom, 1);
            brotherSoundId = soundPool.load(this, R.raw.jack_brother, 1);
            caughtSomethingSoundId = soundPool.load(this, R.raw.jack_caught_someting, 1);
            caughtSomething2SoundId = soundPool.load(this, R.raw.jack_caught_someting2, 1);
            cleanTrailSoundId = soundPool.load(this, R.raw.jack_clean_trail, 1);
            cleanTrail2SoundId = soundPool.load(this, R.raw.jack_clean_trail2, 1);
            dontLookBehindSoundId = soundPool.load(this, R.raw.jack_dont_look_behind, 1);
            endOfJourneySoundId = soundPool.load(this, R.raw.jack_end_of_journey, 1);
            finishedSoundId = soundPool.load(this, R.raw.jack_finished, 1);
            hideFromMeSoundId = soundPool.load(this, R.raw.jack_hide_from_me, 1);
            huntSoundId = soundPool.load(this, R.raw.jack_hunt, 1);
            hunt2SoundId = soundPool.load(this, R.raw.jack_hunt2, 1);
            // The order of these calls decides only which clips finish decoding first; each id
            // field is bound to its button by name, not by position.
            huntedSoundId = soundPool.load(this, R.raw.jack_hunted, 1);
            iCaughtSomethingSoundId = soundPool.load(this, R.raw.jack_i_caught_something, 1);
            iFinishedSoundId = soundPool.load(this, R.raw.jack_i_finished, 1);
            iHaveTrailSoundId = soundPool.load(this, R.raw.jack_i_have_trail, 1);
            iSeeYouSoundId = soundPool.load(this, R.raw.jack_i_see_you, 1);
            imOnTheHuntSoundId = soundPool.load(this, R.raw.jack_im_on_the_hunt, 1);
            impressiveSoundId = soundPool.load(this, R.raw.jack_impressive, 1);
            keepRunningSoundId = soundPool.load(this, R.raw.jack_keep_runnig, 1);
            kingSoundId = soundPool.load(this, R.raw.jack_king, 1);
            leadsToDeadSoundId = soundPool.load(this, R.raw.jack_leads_to_dead, 1);
            letsGoSoundId = soundPool.load(this, R.raw.jack_lets_go, 1);
            letsSeeSoundId = soundPool.load(this, R.raw.jack_lets_see, 1);
            lightsOutSoundId = soundPool.load(this, R.raw.jack_lights_out, 1);
            lurkingSoundId = soundPool.load(this, R.raw.jack_lurking, 1);
            lurking2SoundId = soundPool.load(this, R.raw.jack_lurking2, 1);
            // Every call here uses soundPool, which onCreate assigns before starting this thread;
            // the pool is not released until this method has finished its loads.
            lurksInTheDarkSoundId = soundPool.load(this, R.raw.jack_lurks_in_the_dark, 1);
            neverTrustSoundId = soundPool.load(this, R.raw.jack_never_trus, 1);
            noChoiceSoundId = soundPool.load(this, R.raw.jack_no_choice, 1);
            noChoice2SoundId = soundPool.load(this, R.raw.jack_no_choice2, 1);
            notSorrySoundId = soundPool.load(this, R.raw.jack_not_sorry, 1);
            nothingComparesSoundId = soundPool.load(this, R.raw.jack_nothing_comperas, 1);
            putDownSoundId = soundPool.load(this, R.raw.jack_put_down, 1);
            putDown2SoundId = soundPool.load(this, R.raw.jack_put_down2, 1);
            putDown3SoundId = soundPool.load(this, R.raw.jack_put_down3, 1);
            putDown4SoundId = soundPool.load(this, R.raw.jack_put_down4, 1);
            sleepAwaySoundId = soundPool.load(this, R.raw.jack_sleep_away, 1);
            slipAwaySoundId = soundPool.load(this, R.raw.jack_slip_away, 1);
            soPredictableSoundId = soundPool.load(this, R.raw.jack_so_predictable, 1);
            someoneElseSoundId = soundPool.load(this, R.raw.jack_someone_else, 1);
            somethingBehindSoundId = soundPool.load(this, R.raw.jack_something_behind, 1);
            // Resource names are used exactly as they stand, and each one must match the name
            // opened by the same button's long-tap listener.
            spanishShittalkSoundId = soundPool.load(this, R.raw.jack_spanish_shittalk, 1);
            spanishShittalk2SoundId = soundPool.load(this, R.raw.jack_spanish_shittalk2, 1);
            stayBackSoundId = soundPool.load(this, R.raw.jack_stay_back, 1);
            stepAwaySoundId = soundPool.load(this, R.raw.jack_step_away, 1);
            sweetFruitsSoundId = soundPool.load(this, R.raw.jack_sweet_fruits, 1);
            targetSoundId = soundPool.load(this, R.raw.jack_target, 1);
            theHuntSoundId = soundPool.load(this, R.raw.jack_the_hunt, 1);
            thisWillDoSoundId = soundPool.load(this, R.raw.jack_this_will_do, 1);
            trailCloseSoundId = soundPool.load(this, R.raw.jack_trail_close, 1);
            watchYourStepSoundId = soundPool.load(this, R.raw.jack_watch_your_step, 1);
            watchingUsSoundId = soundPool.load(this, R.raw.jack_watching_us, 1);
            weHaveToGoSoundId = soundPool.load(this, R.raw.jack_we_have_to_go, 1);
            wellWellWellSoundId = soundPool.load(this, R.raw.jack_well_well_well, 1);
            whatWeHaveHereSoundId = soundPool.load(this, R.raw.jack_what_we_have_here, 1);
            youAreWelcomeSoundId = soundPool.load(this, R.raw.jack_you_are_welcome, 1);
            youWillSeeSoundId = soundPool.load(this, R.raw.jack_you_will_see, 1);
            // The last load. If a resource here differs from the one opened in the matching
            // long-tap listener, that button would play one clip but save another.
            abilitySoundId = soundPool.load(this, R.raw.jack_ability, 1);




        // Locks on the activity, the same monitor onDestroy uses. If onDestroy ran first, it set
        // destroyed and returned without releasing, so the release falls to this block. If this
        // block runs first, soundsLoaded is already true when onDestroy checks it, and onDestroy
        // releases instead. Either way the pool is released exactly once.
        synchronized (this) {
            // True means every load call has returned, not that every clip has finished decoding.
            soundsLoaded = true;
            if (destroyed) {
                // Release runs on the loader thread only when the activity is already destroyed,
                // so no button can still call playSound on this pool.
                soundPool.release();
                soundPool = null;
            }
        }
    }


    //0 Listener setup

    public void setupClickListeners(){

        //Setup soundButton OnClickListeners
        soundButton1.setOnClickListener(new View.OnClickListener() {
            // Each short-tap listener reads its id field when tapped, not when attached. This
            // matters because setupClickListeners runs while the loader thread is still assigning
            // the ids.
            public void onClick(View v) {
                playSound(becomeTargetSoundId);
            }
        });

        // Button 2 plays bestHunterSoundId. Each button is tied to one named id field, so swapping
        // a clip means changing both this call and the matching long-tap resource.
        soundButton2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(bestHunterSoundId);
            }
        });
        soundButton3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(betterDeadSoundId);
            }
        });
        soundButton4.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(boomSoundId);
            }
        });
        soundButton5.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(brotherSoundId);
            }
        });
        soundButton6.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(caughtSomethingSoundId);
            }
        });
        soundButton7.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(caughtSomething2SoundId);
            }
        });
        soundButton8.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(cleanTrailSoundId);
            }
        });
        soundButton9.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(cleanTrail2SoundId);
            }
        });
        soundButton10.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(dontLookBehindSoundId);
            }
        });
        soundButton11.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(endOfJourneySoundId);
            }
        });
        soundButton12.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(finishedSoundId);
            }
        });
        soundButton13.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(hideFromMeSoundId);
            }
        });
        soundButton14.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(huntSoundId);
            }
        });
        soundButton15.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(hunt2SoundId);
            }
        });
        soundButton16.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(huntedSoundId);
            }
        });
        soundButton17.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(iCaughtSomethingSoundId);
            }
        });
        soundButton18.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(iFinishedSoundId);
            }
        });
        soundButton19.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(iHaveTrailSoundId);
            }
        });
        soundButton20.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(iSeeYouSoundId);
            }
        });
        soundButton21.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(imOnTheHuntSoundId);
            }
        });
        soundButton22.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(impressiveSoundId);
            }
        });
        soundButton23.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // As with every short tap, nothing here checks soundsLoaded; a tap during loading
                // simply calls play with whatever id is stored at that moment.
                playSound(keepRunningSoundId);
            }
        });
        soundButton24.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(kingSoundId);
            }
        });
        soundButton25.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(leadsToDeadSoundId);
            }
        });
        soundButton26.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(letsGoSoundId);
            }
        });
        soundButton27.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(letsSeeSoundId);
            }
        });
        soundButton28.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(lightsOutSoundId);
            }
        });
        soundButton29.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(lurkingSoundId);
            }
        });
        soundButton30.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(lurking2SoundId);
            }
        });
        soundButton31.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(lurksInTheDarkSoundId);
            }
        });
        soundButton32.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(neverTrustSoundId);
            }
        });
        soundButton33.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(noChoiceSoundId);
            }
        });
        soundButton34.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(noChoice2SoundId);
            }
        });
        soundButton35.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(notSorrySoundId);
            }
        });
        soundButton36.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(nothingComparesSoundId);
            }
        });
        soundButton37.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(putDownSoundId);
            }
        });
        soundButton38.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(putDown2SoundId);
            }
        });
        soundButton39.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(putDown3SoundId);
            }
        });
        soundButton40.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(putDown4SoundId);
            }
        });
        soundButton41.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(sleepAwaySoundId);
            }
        });
        soundButton42.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Button 42 plays slipAwaySoundId, and button 41 before it plays sleepAwaySoundId;
                // these are two separate fields loaded from two separate resources.
                playSound(slipAwaySoundId);
            }
        });
        soundButton43.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(soPredictableSoundId);
            }
        });
        soundButton44.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(someoneElseSoundId);
            }
        });
        soundButton45.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(somethingBehindSoundId);
            }
        });
        soundButton46.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(spanishShittalkSoundId);
            }
        });
        soundButton47.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(spanishShittalk2SoundId);
            }
        });
        soundButton48.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(stayBackSoundId);
            }
        });
        soundButton49.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(stepAwaySoundId);
            }
        });
        soundButton50.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(sweetFruitsSoundId);
            }
        });
        soundButton51.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(targetSoundId);
            }
        });
        soundButton52.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(theHuntSoundId);
            }
        });
        soundButton53.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(thisWillDoSoundId);
            }
        });
        soundButton54.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(trailCloseSoundId);
            }
        });
        soundButton55.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(watchYourStepSoundId);
            }
        });
        soundButton56.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(watchingUsSoundId);
            }
        });

        // Buttons 57 to 62 follow the same pattern as the ones above, each pairing a button with
        // the id field of the same clip.
        soundButton57.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(weHaveToGoSoundId);
            }
        });

        soundButton58.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(wellWellWellSoundId);
            }
        });

        soundButton59.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(whatWeHaveHereSoundId);
            }
        });

        soundButton60.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(youAreWelcomeSoundId);
            }
        });

        soundButton61.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(youWillSeeSoundId);
            }
        });
        // Button 62 plays abilitySoundId, the last id loadSounds assigns, so it is the final short
        // tap to get its clip.
        soundButton62.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(abilitySoundId);
            }
        });


//Long Click Listeners for Set As: options on every button

        soundButton1.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Clears any type code left from a save that returned early, so the dialog's pick
                // is the only source of a type for this stream.
                pendingSetType = 0;
                // Opens a new raw stream on each long tap and stores it in soundStream; the stream
                // is read only if the user picks an item in the dialog.
                soundStream = getBaseContext().getResources().openRawResource(R.raw.jack_become_target);

                // The dialog shows without blocking, so this listener returns before the user
                // picks anything; the save happens later in the dialog's item handler.
                showSetAsDialog();


                // Returning false leaves the long press unconsumed, so when the finger lifts the
                // button also performs its normal click and the short-tap listener plays the clip.
                return false;
            }
        });


        soundButton2.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSetType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.jack_best_hunter);

                showSetAsDialog();


                return false;
            }
        });


        soundButton3.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSetType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.jack_better_dead);

                showSetAsDialog();


                return false;
            }
        });

        soundButton4.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSetType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.jack_boom);

                showSetAsDialog();


                return false;
            }
        });


        soundButton5.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSetType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.jack_brother);

                showSetAsDialog();


                return false;
            }
        });


        soundButton6.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSetType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.jack_caught_someting);

                showSetAsDialog();


                return false;
            }
        });

        soundButton7.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSetType = 0;
                // Each long-tap listener follows the same three steps: clear pendingSetType, open
                // its own raw resource into soundStream, show the dialog.
                soundStream = getBaseContext().getResources().openRawResource(R.raw.jack_caught_someting2);

                showSetAsDialog();


                return false;
            }
        });
        soundButton8.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSetType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.jack_clean_trail);

                showSetAsDialog();

                return false;
            }
        });


        soundButton9.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSetType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.jack_clean_trail2);

                showSetAsDialog();


                return false;
            }
        });

        soundButton10.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSetType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.jack_dont_look_behind);

                showSetAsDialog();


                return false;
            }
        });

        soundButton11.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSetType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.jack_end_of_journey);

                showSetAsDialog();


                return false;
            }
        });

        soundButton12.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSetType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.jack_finished);

                showSetAsDialog();


                return false;
            }
        });

        soundButton13.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSetType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.jack_hide_from_me);

                showSetAsDialog();


                return false;
            }
        });

        soundButton14.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSetType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.jack_hunt);

                showSetAsDialog();


                return false;
            }
        });

        soundButton15.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSetType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.jack_hunt2);

                showSetAsDialog();


                return false;
            }
        });

        soundButton16.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSetType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.jack_hunted);

                showSetAsDialog();


                return false;
            }
        });

        soundButton17.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSetType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.jack_i_caught_something);

                showSetAsDialog();


                return false;
            }
        });

        soundButton18.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSetType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.jack_i_finished);

                showSetAsDialog();


                return false;
            }
        });

        soundButton19.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSetType = 0;
                // This listener has no blank line between the open and the dialog call, but it
                // runs the same steps as its neighbours.
                soundStream = getBaseContext().getResources().openRawResource(R.raw.jack_i_have_trail);
                showSetAsDialog();


                return false;
            }
        });

        soundButton20.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSetType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.jack_i_see_you);

                showSetAsDialog();


                return false;
            }
        });

        soundButton21.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSetType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.jack_im_on_the_hunt);

                showSetAsDialog();


                return false;
            }
        });

        soundButton22.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSetType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.jack_impressive);

                showSetAsDialog();


                return false;
            }
        });

        soundButton23.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSetType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.jack_keep_runnig);

                showSetAsDialog();


                return false;
            }
        });

        soundButton24.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSetType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.jack_king);

                showSetAsDialog();


                return false;
            }
        });


        soundButton25.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSetType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.jack_leads_to_dead);

                showSetAsDialog();


                return false;
            }
        });


        soundButton26.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSetType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.jack_lets_go);

                showSetAsDialog();


                return false;
            }
        });

        soundButton27.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSetType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.jack_lets_see);

                showSetAsDialog();


                return false;
            }
        });


        soundButton28.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSetType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.jack_lights_out);

                showSetAsDialog();


                return false;
            }
        });

        soundButton29.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSetType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.jack_lurking);

                showSetAsDialog();


                return false;
            }
        });


        soundButton30.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSetType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.jack_lurking2);

                showSetAsDialog();


                return false;
            }
        });

        soundButton31.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSetType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.jack_lurks_in_the_dark);

                showSetAsDialog();


                return false;
            }
        });


        soundButton32.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSetType = 0;
                // As in every long-tap listener, the resource opened here is the same one
                // loadSounds loads for this button's id field.
                soundStream = getBaseContext().getResources().openRawResource(R.raw.jack_never_trus);

                showSetAsDialog();


                return false;
            }
        });

        soundButton33.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSetType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.jack_no_choice);

                showSetAsDialog();


                return false;
            }
        });

        soundButton34.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSetType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.jack_no_choice2);

                showSetAsDialog();


                return false;
            }
        });
        soundButton35.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSetType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.jack_not_sorry);

                showSetAsDialog();


                return false;
            }
        });

        soundButton36.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSetType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.jack_nothing_comperas);

                showSetAsDialog();


                return false;
            }
        });

        soundButton37.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSetType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.jack_put_down);

                showSetAsDialog();


                return false;
            }
        });

        soundButton38.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSetType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.jack_put_down2);

                showSetAsDialog();


                return false;
            }
        });

        soundButton39.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSetType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.jack_put_down3);

                showSetAsDialog();


                return false;
            }
        });

        soundButton40.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSetType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.jack_put_down4);

                showSetAsDialog();


                return false;
            }
        });


        soundButton41.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSetType = 0;
                // A long tap on one button followed by a long tap on another before picking
                // replaces soundStream, so only the second clip can be saved.
                soundStream = getBaseContext().getResources().openRawResource(R.raw.jack_sleep_away);

                showSetAsDialog();


                return false;
            }
        });

        soundButton42.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSetType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.jack_slip_away);

                showSetAsDialog();


                return false;
            }
        });

        soundButton43.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSetType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.jack_so_predictable);

                showSetAsDialog();


                return false;
            }
        });

        soundButton44.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSetType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.jack_someone_else);

                showSetAsDialog();


                return false;
            }
        });

        soundButton45.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSetType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.jack_something_behind);

                showSetAsDialog();


                return false;
            }
        });

        soundButton46.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSetType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.jack_spanish_shittalk);

                showSetAsDialog();


                return false;
            }
        });

        soundButton47.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSetType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.jack_spanish_shittalk2);

                showSetAsDialog();


                return false;
            }
        });

        soundButton48.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSetType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.jack_stay_back);

                showSetAsDialog();


                return false;
            }
        });

        soundButton49.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSetType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.jack_step_away);

                showSetAsDialog();


                return false;
            }
        });


        soundButton50.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSetType = 0;
                // Opening the resource does no audio decoding; the stream carries the raw bytes
                // that saveSoundAs copies unchanged.
                soundStream = getBaseContext().getResources().openRawResource(R.raw.jack_sweet_fruits);

                showSetAsDialog();


                return false;
            }
        });

        soundButton51.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSetType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.jack_target);

                showSetAsDialog();


                return false;
            }
        });

        soundButton52.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSetType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.jack_the_hunt);

                showSetAsDialog();


                return false;
            }
        });

        soundButton53.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSetType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.jack_this_will_do);

                showSetAsDialog();


                return false;
            }
        });

        soundButton54.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSetType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.jack_trail_close);

                showSetAsDialog();


                return false;
            }
        });


        soundButton55.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSetType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.jack_watch_your_step);

                showSetAsDialog();


                return false;
            }
        });


        soundButton56.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSetType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.jack_watching_us);

                showSetAsDialog();


                return false;
            }
        });


        soundButton57.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSetType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.jack_we_have_to_go);

                showSetAsDialog();


                return false;
            }
        });

        soundButton58.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSetType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.jack_well_well_well);

                showSetAsDialog();


                return false;
            }
        });

        soundButton59.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSetType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.jack_what_we_have_here);

                showSetAsDialog();


                return false;
            }
        });

        soundButton60.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSetType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.jack_you_are_welcome);

                showSetAsDialog();


                return false;
            }
        });


        soundButton61.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSetType = 0;
                soundStream = getBaseContext().getResources().openRawResource(R.raw.jack_you_will_see);

                showSetAsDialog();


                return false;
            }
        });

        soundButton62.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSetType = 0;
                // The last long-tap listener; its resource matches abilitySoundId's load, so
                // button 62 plays and saves the same clip.
                soundStream = getBaseContext().getResources().openRawResource(R.raw.jack_ability);

                showSetAsDialog();


                return false;
            }
        });



    }

    /**
     * Builds a fresh dialog on each long tap using the AlertDialogCustom style. Its item handler
     * is the only caller of saveSoundAs in this class.
     */
    public void showSetAsDialog(){
        AlertDialog.Builder builder = new AlertDialog.Builder(jackal_pg.this, R.style.AlertDialogCustom);
        builder.setTitle("Set this sound as:");

// add a list
        String[] sounds = {"Ringtone", "Notification", "Alarm"};
        // Items are listed in this order, and picking one closes the dialog. Each position becomes
        // a type code one higher: 0 to 1, 1 to 2, 2 to 3.
        builder.setItems(sounds, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // If the dialog is dismissed without a pick, no case runs, saveSoundAs is not
                // called, and soundStream keeps the stream this long tap opened.
                switch (which) {
                    case 0:

                        // Example: tapping "Ringtone" gives which 0, so pendingSetType becomes 1;
                        // saveSoundAs then writes r6sRingtone and sets it as the default ringtone.
                        pendingSetType = 1;

                        // saveSoundAs runs here on the main thread, so the file write and the
                        // content resolver calls all happen during this click.
                        saveSoundAs(pendingSetType, soundStream);

                        break;
                    case 1:

                        // "Notification" gives which 1 and type 2, leading to the file
                        // r6sNotification and TYPE_NOTIFICATION.
                        pendingSetType = 2;

                        saveSoundAs(pendingSetType, soundStream);

                        break;
                    case 2:

                        // "Alarm" gives which 2 and type 3, leading to the file r6sAlarm and
                        // TYPE_ALARM.
                        pendingSetType = 3;
                        saveSoundAs(pendingSetType, soundStream);

                        break;
                }
            }
        });

// build and show the dialog
        builder.create().show();
    }



        /**
         * The order matters: views are bound before listeners are attached, and the pool is
         * created before the loader thread starts.
         */
        @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass must run first so the AppCompat setup is in place before
        // setSupportActionBar.
        super.onCreate(savedInstanceState);
        // The layout must provide toolbar, progressBar and button1 to button62;
        // setupClickListeners calls methods on every bound button, so each of these ids has to be
        // found.
        setContentView(R.layout.activity_jackal_pg);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        // Sets the layout's toolbar as the action bar for this page.
        setSupportActionBar(toolbar);



//Progressbar during sound loading that hides when loading done
        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        // The bar stays visible until a timer tick sees soundsLoaded as true.
        progressBar.setVisibility(View.VISIBLE);


        //List of view element and soundbutton correspondence
        soundButton1 = (Button) findViewById(R.id.button1);
        // Button ids and field numbers match one to one, so button N gets the clip wired to
        // soundButtonN in setupClickListeners.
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
        soundButton49 = (Button) findViewById(R.id.button49);
        soundButton50 = (Button) findViewById(R.id.button50);
        soundButton51 = (Button) findViewById(R.id.button51);
        soundButton52 = (Button) findViewById(R.id.button52);
        soundButton53 = (Button) findViewById(R.id.button53);
        soundButton54 = (Button) findViewById(R.id.button54);
        soundButton55 = (Button) findViewById(R.id.button55);
        soundButton56 = (Button) findViewById(R.id.button56);
        soundButton57 = (Button) findViewById(R.id.button57);
        soundButton58 = (Button) findViewById(R.id.button58);
        soundButton59 = (Button) findViewById(R.id.button59);
        soundButton60 = (Button) findViewById(R.id.button60);
        soundButton61 = (Button) findViewById(R.id.button61);
        // All 62 fields are assigned before setupClickListeners, which reads each of them.
        soundButton62 = (Button) findViewById(R.id.button62);

// Sound object setup

        soundPool = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
        // The pool was just created with room for one stream on the music stream and sample
        // quality 0. Starting the loader only after that assignment is what keeps loadSounds from
        // seeing a null pool.
        startSoundLoading();


        // Listeners are attached while loading runs on the other thread; taps work from now on but
        // may be silent for clips not yet loaded.
        setupClickListeners();

        //Count down timer that checks every second for 30s and hides the progressbar once the sounds are loaded
        new CountDownTimer(30000, 1000) {

            // Ticks about once a second for 30 seconds. Only a tick that sees soundsLoaded true
            // hides the bar, so loading that ends after the 30-second window leaves it visible,
            // since onFinish does nothing.
            public void onTick(long millisUntilFinished) {
                // Once true, every later tick sets GONE again, which changes nothing after the
                // first time.
                if (soundsLoaded == true) {
                    progressBar.setVisibility(View.GONE);
                }
            }

            // Left empty, so when the 30 seconds end the bar keeps whatever visibility the last
            // tick gave it.
            public void onFinish() {

            }
        }.start();




        }

   @Override
    public void onDestroy() {
            // The superclass runs before the release logic; the pool is still usable during this
            // call.
            super.onDestroy();

            // Release memory from soundPool, or leave that to the loader thread if it is still running
            synchronized (this) {
                // Setting destroyed under the lock tells a loader that has not finished to release
                // the pool itself once its loads are done.
                destroyed = true;
                // While loading is still running, releasing here could pull the pool out from
                // under the load calls, so this returns and leaves the release to loadSounds.
                if (!soundsLoaded) {
                    return;
                }
            }
            // Reached only after loading has finished, so no load call can still be using the
            // pool; release frees the decoded samples.
            soundPool.release();
            // Clearing the field drops the reference to the released pool, so any later use of it
            // fails instead of reaching a released pool.
            soundPool = null;
        }



}
