/*
 * Shows a soundboard screen: a grid of buttons that each play a short clip, a trailer button, and
 * a long-press path that installs a clip as the device ringtone, notification or alarm tone.
 * onCreate binds the buttons, creates a one-stream SoundPool and starts a background thread. That
 * thread runs loadSounds, which fills the per-clip id fields. Taps pass those ids to playSound,
 * and a 30-second countdown hides the progress bar once loadSounds has flagged completion. A long
 * press opens the clip's raw resource into rawSoundStream and shows a chooser dialog; the pick
 * sets chosenSoundType and calls saveSoundAsSystemSound, which writes the bytes to shared storage,
 * registers them with MediaStore and sets the system default. onDestroy releases the pool and the
 * trailer player.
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
import android.view.View.OnClickListener;
import android.view.View.OnLongClickListener;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Each clip is kept in step by hand across several places: an int id field filled in loadSounds, a
 * Button field bound in onCreate, and a tap listener plus a long-press listener in
 * setupClickListeners that must name the same raw resource. Adding or removing a clip means
 * touching all of them.
 */
public class jager_pg extends AppCompatActivity {

    /**
     * Sample ids returned by soundPool.load in loadSounds. They are written on the loading thread
     * and read on the main thread when a button is tapped. Until its load call has run, a field
     * holds the default 0, and a tap passes that 0 to playSound.
     */
    public int adsDeployedSound;
    public int adsInSectorSound;
    public int adsLineSound;
    public int adsLine2Sound;
    public int adsRunningSound;
    public int beReadySound;
    public int couldntBeDoneSound;
    public int deployingAdsSound;
    public int designedForTanksSound;
    public int dontLikeThisSound;
    public int entryPointSound;
    public int fixThisSound;
    public int followMyLeadSound;
    public int friendlyFireSound;
    public int gearChecksOutSound;
    public int iCanFixYouSound;
    public int illFixYouSound;
    public int imNotMedicSound;
    public int imNotMedic2Sound;
    public int improviseSound;
    public int intelligenceBasedSound;
    public int itsCoolSound;
    public int letMeHelpSound;
    public int letMeHelp2Sound;
    public int letsFixThatSound;
    public int makeItSmallerSound;
    public int ourWaySound;
    public int playingCarpenterSound;
    public int probablyWorkSound;
    public int sarcasmSound;
    public int sectorClearSound;
    public int smoothRideSound;
    public int stayAlertSound;
    public int stayCalmSound;
    public int targetInOpenSound;
    public int targetInOpen2Sound;
    public int thatWasTooBigSound;
    public int theySaidSound;
    public int theyWereWrongSound;
    public int tunedEngineSound;
    public int watchYourFireSound;
    public int weCanDoThatSound;
    public int worryingAboutGrenadesSound;
    public int worryingAboutGrenades2Sound;
    public int jager1GetThemOffSound;
    public int jager1HelpSound;
    public int jager1HelpMeSound;
    public int jager1ImFineSound;
    public int jager1NiceShootingSound;
    public int jager1OnMyWaySound;
    public int jager1OverHereSound;
    public int jager1PlsHurrySound;
    public int jager1WhereYouSound;
    public int jager1HelpMe2Sound;
    public int jagerAdsSound;
    public int jagerDestroyedSound;

    /**
     * Buttons bound in onCreate from layout ids button1 to button56, in the same order as these
     * declarations: adsDeployedButton is button1 and jagerDestroyedButton is button56. Every one
     * must be non-null before setupClickListeners runs, because it calls methods on these fields
     * directly.
     */
    private Button adsDeployedButton;
    private Button adsInSectorButton;
    private Button adsLineButton;
    private Button adsLine2Button;
    private Button adsRunningButton;
    private Button beReadyButton;

    private Button couldntBeDoneButton;
    private Button deployingAdsButton;
    private Button designedForTanksButton;
    private Button dontLikeThisButton;
    private Button entryPointButton;
    private Button fixThisButton;
    private Button followMyLeadButton;
    private Button friendlyFireButton;
    private Button gearChecksOutButton;
    private Button iCanFixYouButton;
    private Button illFixYouButton;

    private Button imNotMedicButton;
    private Button imNotMedic2Button;
    private Button improviseButton;
    private Button intelligenceBasedButton;
    private Button itsCoolButton;
    private Button letMeHelpButton;
    private Button letMeHelp2Button;
    private Button letsFixThatButton;
    private Button makeItSmallerButton;
    private Button ourWayButton;

    private Button playingCarpenterButton;
    private Button probablyWorkButton;
    private Button sarcasmButton;
    private Button sectorClearButton;
    private Button smoothRideButton;
    private Button stayAlertButton;
    private Button stayCalmButton;
    private Button targetInOpenButton;
    private Button targetInOpen2Button;
    private Button thatWasTooBigButton;

    private Button theySaidButton;
    private Button theyWereWrongButton;
    private Button tunedEngineButton;
    private Button watchYourFireButton;
    private Button weCanDoThatButton;
    private Button worryingAboutGrenadesButton;
    private Button worryingAboutGrenades2Button;
    private Button jager1GetThemOffButton;
    private Button jager1HelpButton;
    private Button jager1HelpMeButton;

    private Button jager1ImFineButton;
    private Button jager1NiceShootingButton;
    private Button jager1OnMyWayButton;
    private Button jager1OverHereButton;
    private Button jager1PlsHurryButton;
    private Button jager1WhereYouButton;
    private Button jager1HelpMe2Button;
    private Button jagerAdsButton;
    private Button jagerDestroyedButton;

    /**
     * Bound to layout id button0. A tap starts trailerPlayer, and a long press offers the trailer
     * resource to the ringtone dialog like any other clip.
     */
    private Button trailerButton;
    /**
     * Created in onCreate with room for one active stream, then released and set to null in
     * onDestroy. Starting a clip while another plays exceeds that limit, so the pool stops a
     * stream to make room, and at most one clip is heard at a time.
     */
    private SoundPool soundPool;
    /**
     * Created by loadSounds on the loading thread, so it is null for a short time after onCreate.
     * MediaPlayer.create also returns null when it cannot prepare the resource. Both places that
     * use the field check for null first.
     */
    public MediaPlayer trailerPlayer;
    /**
     * Made visible at the start of onCreate and hidden by the first countdown tick that sees
     * soundsLoaded set.
     */
    ProgressBar loadingProgressBar;
    /**
     * Set true by loadSounds after its last load call has returned, and read by the countdown in
     * onCreate. SoundPool decodes in the background, so true means every load was queued and every
     * id field holds its final value, not that each sample has finished decoding.
     */
    boolean soundsLoaded = false;
    /**
     * Pending target for saveSoundAsSystemSound: 0 means none chosen, 1 ringtone, 2 notification,
     * 3 alarm. Each long press resets it to 0, the dialog sets 1 to 3 from the picked row, and
     * saveSoundAsSystemSound returns it to 0 when it runs to its end.
     */
    int chosenSoundType = 0;
    /**
     * Stream over the raw resource of the clip that was long-pressed most recently. A long press
     * and the dialog that follows share it, so the dialog saves whichever clip was pressed last.
     * saveSoundAsSystemSound reads it and closes it.
     */
    InputStream rawSoundStream;

    /**
     * Moves loadSounds off the main thread, so queuing 56 clips and preparing the trailer player
     * do not hold up onCreate. The null group argument puts the thread in the calling thread's
     * group, and the name only labels the thread.
     */
    private void startLoadingThread() {
        Runnable r = this.loadSoundsTask;

        new Thread(null, r, "Background").start();
    }

    /**
     * Wraps loadSounds so it can be handed to a Thread. It holds no state of its own, and each run
     * loads into whatever pool the field holds at that moment.
     */
    private Runnable loadSoundsTask = new Runnable() {
        @Override
        public void run() {
            loadSounds();
        }
    };

    /**
     * Copies a clip into shared storage and makes it the system default for one kind of sound.
     * soundType follows chosenSoundType (1 ringtone, 2 notification, 3 alarm). Any other value
     * still writes the file under the name r6s and inserts it into MediaStore, but sets no title
     * and changes no default. Work happens in a fixed order, since each step needs the one before:
     * permission check, read, write to file, MediaStore row, default setting.
     */
    public void saveSoundAsSystemSound(int soundType, InputStream soundInputStream){
        // Checked before the stream is read, so without the WRITE_EXTERNAL_STORAGE grant the
        // method returns at once with a long toast and leaves storage and the system defaults
        // unchanged.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {

            Toast t = Toast.makeText(getApplicationContext(),"To set sound, app needs permission to manage device storage!", Toast.LENGTH_LONG);
            t.getGravity();
            t.show();
            return;
        }

        // Reads the clip into memory: the array is sized from available() and filled by a single
        // read. Closing the stream here means the resource handle is not held past this method.
        byte[] buffer = null;
        try {
            buffer = new byte[soundInputStream.available()];
            soundInputStream.read(buffer);
            soundInputStream.close();
        } catch (IOException e) {
            //do nothing
        }

        // Target directory under the primary external storage root. The same path later goes into
        // MediaStore's DATA column. With a root of /storage/emulated/0 and soundType 2, the file
        // becomes /storage/emulated/0/media/audio/r6sNotification.
        String strOutFile = Environment.getExternalStorageDirectory().getPath()+"/media/audio/";
        String strFilename;
        // One fixed file name per kind of sound, with no extension. Saving a second clip for the
        // same kind overwrites the first file instead of adding another, while ringtone,
        // notification and alarm each keep their own file.
        if(soundType == 1){ strFilename = "r6sRingtone"; }
        else if(soundType==2){ strFilename = "r6sNotification"; }
        else if(soundType==3){ strFilename = "r6sAlarm"; }
        else{ strFilename = "r6s"; }

        // mkdirs also creates any missing parent directories. If it cannot, opening the
        // FileOutputStream below throws, and the write-failure toast is shown.
        File f = new File(strOutFile);
        if (!f.exists()){
            f.mkdirs();
        }

        FileOutputStream fos;
        try {
            // Opening the stream truncates any earlier file of the same name, so the file holds
            // exactly this clip afterwards. On failure the method returns with a toast before
            // MediaStore or any default is touched, and chosenSoundType keeps the picked type.
            fos = new FileOutputStream(strOutFile+strFilename);
            fos.write(buffer);
            fos.flush();
            fos.close();

        } catch (IOException e) {
            Toast.makeText(getApplicationContext(), "Could not save sound!", Toast.LENGTH_LONG).show();
            return;
        }

        // Names the file just written; its absolute path and length feed the MediaStore row below.
        File k = new File(strOutFile+strFilename);

        if (strOutFile != null ) {

            // Row describing the new file for MediaStore. DATA carries the absolute path, which
            // the delete below also uses as its match key.
            ContentValues values = new ContentValues();
            values.put(MediaStore.MediaColumns.DATA, k.getAbsolutePath());

            // The title matches the file name for types 1 to 3; another type leaves TITLE unset.
            if(soundType == 1) {
                values.put(MediaStore.MediaColumns.TITLE, "r6sRingtone");
            }
            else if(soundType == 2) {
                values.put(MediaStore.MediaColumns.TITLE, "r6sNotification");
            }
            else if(soundType == 3) {
                values.put(MediaStore.MediaColumns.TITLE, "r6sAlarm");
            }

            // SIZE is read from the file after writing, so it matches the bytes actually stored.
            // The four IS_ flags are all true whatever type was chosen, so the same file is marked
            // as ringtone, notification, alarm and music.
            values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");
            values.put(MediaStore.MediaColumns.SIZE, k.length());
            values.put(MediaStore.Audio.Media.ARTIST, getString(R.string.app_name));
            values.put(MediaStore.Audio.Media.IS_RINGTONE, true);
            values.put(MediaStore.Audio.Media.IS_NOTIFICATION, true);
            values.put(MediaStore.Audio.Media.IS_ALARM, true);
            values.put(MediaStore.Audio.Media.IS_MUSIC, true);

            // Chooses the MediaStore audio table that matches the path, internal or external; a
            // path under external storage maps to the external audio table.
            Uri uri = MediaStore.Audio.Media.getContentUriForPath(k.getAbsolutePath());

            // Removes any earlier row for the same path before inserting. Saving again for a kind
            // then replaces its row rather than adding a second entry that points at the same
            // file.
            this.getContentResolver().delete(
                    uri,
                    MediaStore.MediaColumns.DATA + "=?",
                    new String[]{k.getAbsolutePath()});

            // insert returns the new row's content URI, or null if the provider refused the row;
            // soundSet starts from that result.
            uri = this.getContentResolver().insert(uri, values);
            boolean soundSet = uri != null;

            // Only the chosen kind's default is changed. setActualDefaultRingtoneUri writes system
            // settings, which needs the settings-write grant. When the platform throws, the catch
            // clears soundSet and shows the permission toast instead of the success message; the
            // notification and alarm branches below do the same with their own type constants.
            if(soundType == 1) {
                try {
                    RingtoneManager.setActualDefaultRingtoneUri(this, RingtoneManager.TYPE_RINGTONE, uri);
                } catch (Throwable e) {
                    soundSet = false;
                    Toast t = Toast.makeText(getApplicationContext(),"To set sound, app needs permission to manage system settings!", Toast.LENGTH_LONG);
                    t.show();
                }
            }
            else if(soundType == 2) {
                try {
                    RingtoneManager.setActualDefaultRingtoneUri(this, RingtoneManager.TYPE_NOTIFICATION, uri);
                } catch (Throwable e) {
                    soundSet = false;
                    Toast t = Toast.makeText(getApplicationContext(),"To set sound, app needs permission to manage system settings!", Toast.LENGTH_LONG);
                    t.show();
                }
            }
            else if(soundType == 3) {
                try {
                    RingtoneManager.setActualDefaultRingtoneUri(this, RingtoneManager.TYPE_ALARM, uri);
                } catch (Throwable e) {
                    soundSet = false;
                    Toast t = Toast.makeText(getApplicationContext(),"To set sound, app needs permission to manage system settings!", Toast.LENGTH_LONG);
                    t.show();
                }
            }

            // Success is reported only when the insert produced a URI and no settings call threw.
            // For a type outside 1 to 3, a successful insert alone is enough.
            if (soundSet) {
                Toast y = Toast.makeText(getApplicationContext(),"Sound set successfully!", Toast.LENGTH_SHORT);
                y.show();
            }

        }

        // Clears the pending choice once the whole save has run, matching the reset each long
        // press does.
        chosenSoundType = 0;
    }

    /**
     * Plays a sample id from loadSounds once: left and right volume 1, priority 0, loop 0 (no
     * repeat) and rate 1.0 (normal speed). Every clip uses priority 0, so none is favoured when
     * the one-stream limit forces a stop. soundPool must be non-null, so this only works between
     * onCreate and onDestroy.
     */
    public void playSound(int soundId) {
        soundPool.play(soundId, 1f, 1f,0, 0, 1.0f);
    }

    /**
     * Runs on the loading thread. It creates the trailer player first, then queues every clip in
     * the pool and stores each returned sample id in its field; the final 1 in each call is the
     * load priority argument. soundsLoaded is set only after the last call, so other code can
     * treat it as the signal that no id field will change again.
     */
    public void loadSounds(){
        // Local copy, so onDestroy nulling the field while this runs does not affect the calls below.
        SoundPool soundPool = this.soundPool;
        // onDestroy may already have nulled the field. Returning here leaves every id at 0,
        // trailerPlayer null and soundsLoaded false.
        if (soundPool == null) {
            return;
        }
        // Preparing the trailer here instead of in onCreate keeps it off the main thread.
        // onDestroy releases the player only if this line has already run.
        trailerPlayer = MediaPlayer.create(this, R.raw.jager_trailer);
        // Each load call returns once the clip is queued for decoding. The id can be played only
        // after decoding completes, so a tap shortly after this line may still be silent.
        adsDeployedSound = soundPool.load(this, R.raw.jager_ads_deployed, 1);
        adsInSectorSound = soundPool.load(this, R.raw.jager_ads_in_sector, 1);
        adsLineSound = soundPool.load(this, R.raw.jager_ads_line, 1);
        adsLine2Sound = soundPool.load(this, R.raw.jager_ads_line2, 1);
        adsRunningSound = soundPool.load(this, R.raw.jager_ads_running, 1);
        beReadySound = soundPool.load(this, R.raw.jager_be_ready, 1);
        couldntBeDoneSound = soundPool.load(this, R.raw.jager_couldnt_be_done, 1);
        deployingAdsSound = soundPool.load(this, R.raw.jager_deploiyng_ads, 1);
        designedForTanksSound = soundPool.load(this, R.raw.jager_designed_for_tanks, 1);
        dontLikeThisSound = soundPool.load(this, R.raw.jager_dont_like_this, 1);
        entryPointSound = soundPool.load(this, R.raw.jager_entry_point, 1);
        fixThisSound = soundPool.load(this, R.raw.jager_fix_this, 1);
        followMyLeadSound = soundPool.load(this, R.raw.jager_follow_my_lead, 1);
        friendlyFireSound = soundPool.load(this, R.raw.jager_friendly_fire, 1);
        gearChecksOutSound = soundPool.load(this, R.raw.jager_gear_cheaks_out, 1);
        iCanFixYouSound = soundPool.load(this, R.raw.jager_i_can_fix_you, 1);
        illFixYouSound = soundPool.load(this, R.raw.jager_ill_fix_you, 1);
        imNotMedicSound = soundPool.load(this, R.raw.jager_im_not_medic, 1);
        imNotMedic2Sound = soundPool.load(this, R.raw.jager_im_not_medic2, 1);
        improviseSound = soundPool.load(this, R.raw.jager_improvise, 1);
        intelligenceBasedSound = soundPool.load(this, R.raw.jager_intelligence_based, 1);
        itsCoolSound = soundPool.load(this, R.raw.jager_its_cool, 1);
        letMeHelpSound = soundPool.load(this, R.raw.jager_let_me_help, 1);
        letMeHelp2Sound = soundPool.load(this, R.raw.jager_let_me_help2, 1);
        letsFixThatSound = soundPool.load(this, R.raw.jager_lets_fix_that, 1);
        makeItSmallerSound = soundPool.load(this, R.raw.jager_make_it_smaller, 1);
        ourWaySound = soundPool.load(this, R.raw.jager_our_way, 1);
        playingCarpenterSound = soundPool.load(this, R.raw.jager_playing_carpenter, 1);
        probablyWorkSound = soundPool.load(this, R.raw.jager_probably_work, 1);
        sarcasmSound = soundPool.load(this, R.raw.jager_sarcasm, 1);
        sectorClearSound = soundPool.load(this, R.raw.jager_sector_clear, 1);
        smoothRideSound = soundPool.load(this, R.raw.jager_smooth_ride, 1);
        stayAlertSound = soundPool.load(this, R.raw.jager_stay_alert, 1);
        stayCalmSound = soundPool.load(this, R.raw.jager_stay_calm, 1);
        targetInOpenSound = soundPool.load(this, R.raw.jager_target_in_open, 1);
        targetInOpen2Sound = soundPool.load(this, R.raw.jager_target_in_open2, 1);
        thatWasTooBigSound = soundPool.load(this, R.raw.jager_that_was_too_big, 1);
        theySaidSound = soundPool.load(this, R.raw.jager_they_said, 1);
        theyWereWrongSound = soundPool.load(this, R.raw.jager_they_were_wrong, 1);
        tunedEngineSound = soundPool.load(this, R.raw.jager_tuned_engine, 1);
        watchYourFireSound = soundPool.load(this, R.raw.jager_watch_your_fire, 1);
        weCanDoThatSound = soundPool.load(this, R.raw.jager_we_can_do_that, 1);
        worryingAboutGrenadesSound = soundPool.load(this, R.raw.jager_worriyng_about_grenades, 1);
        worryingAboutGrenades2Sound = soundPool.load(this, R.raw.jager_worrying_about_grenades2, 1);
        jager1GetThemOffSound = soundPool.load(this, R.raw.jager1_get_them_off, 1);
        jager1HelpSound = soundPool.load(this, R.raw.jager1_help, 1);
        jager1HelpMeSound = soundPool.load(this, R.raw.jager1_help_me, 1);
        jager1ImFineSound = soundPool.load(this, R.raw.jager1_im_fine, 1);
        jager1NiceShootingSound = soundPool.load(this, R.raw.jager1_nice_shooting, 1);
        jager1OnMyWaySound = soundPool.load(this, R.raw.jager1_on_my_way, 1);
        jager1OverHereSound = soundPool.load(this, R.raw.jager1_over_here, 1);
        jager1PlsHurrySound = soundPool.load(this, R.raw.jager1_pls_hurry, 1);
        jager1WhereYouSound = soundPool.load(this, R.raw.jager1_where_you, 1);
        jager1HelpMe2Sound = soundPool.load(this, R.raw.jager1_help_me2, 1);
        jagerAdsSound = soundPool.load(this, R.raw.jager_ads, 1);
        jagerDestroyedSound = soundPool.load(this, R.raw.jager_destroyed, 1);
        soundsLoaded = true;
    }

    /**
     * Attaches a tap listener and a long-press listener to each of the 56 clip buttons and to the
     * trailer button. Tap listeners read the id fields when tapped, not when attached, so they can
     * be set up while loadSounds is still filling those fields. Every long-press listener follows
     * one pattern: reset chosenSoundType, open the clip's raw resource into rawSoundStream, then
     * show the chooser dialog.
     */
    public void setupClickListeners(){
        // The anonymous listener reads adsDeployedSound through the enclosing activity each time
        // it fires, so it picks up the value the loading thread stored later; every other tap
        // listener below works the same way.
        adsDeployedButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View arg0) { playSound(adsDeployedSound); }
        });

        adsInSectorButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View arg0) { playSound(adsInSectorSound); }
        });

        adsLineButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View arg0) { playSound(adsLineSound); }
        });

        adsLine2Button.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View arg0) { playSound(adsLine2Sound); }
        });

        adsRunningButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View arg0) { playSound(adsRunningSound); }
        });

        beReadyButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View arg0) { playSound(beReadySound); }
        });

        couldntBeDoneButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View arg0) { playSound(couldntBeDoneSound); }
        });

        deployingAdsButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View arg0) { playSound(deployingAdsSound); }
        });

        designedForTanksButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View arg0) { playSound(designedForTanksSound); }
        });

        dontLikeThisButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View arg0) { playSound(dontLikeThisSound); }
        });

        entryPointButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View arg0) { playSound(entryPointSound); }
        });

        fixThisButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View arg0) { playSound(fixThisSound); }
        });

        followMyLeadButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View arg0) { playSound(followMyLeadSound); }
        });

        friendlyFireButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View arg0) { playSound(friendlyFireSound); }
        });

        gearChecksOutButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View arg0) { playSound(gearChecksOutSound); }
        });

        iCanFixYouButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View arg0) { playSound(iCanFixYouSound); }
        });

        illFixYouButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View arg0) { playSound(illFixYouSound); }
        });

        imNotMedicButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View arg0) { playSound(imNotMedicSound); }
        });

        imNotMedic2Button.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View arg0) { playSound(imNotMedic2Sound); }
        });

        improviseButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View arg0) { playSound(improviseSound); }
        });

        intelligenceBasedButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View arg0) { playSound(intelligenceBasedSound); }
        });

        itsCoolButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View arg0) { playSound(itsCoolSound); }
        });

        letMeHelpButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View arg0) { playSound(letMeHelpSound); }
        });

        letMeHelp2Button.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View arg0) { playSound(letMeHelp2Sound); }
        });

        letsFixThatButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View arg0) { playSound(letsFixThatSound); }
        });

        makeItSmallerButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View arg0) { playSound(makeItSmallerSound); }
        });

        ourWayButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View arg0) { playSound(ourWaySound); }
        });

        playingCarpenterButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View arg0) { playSound(playingCarpenterSound); }
        });

        probablyWorkButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View arg0) { playSound(probablyWorkSound); }
        });

        sarcasmButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View arg0) { playSound(sarcasmSound); }
        });

        sectorClearButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View arg0) { playSound(sectorClearSound); }
        });

        smoothRideButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View arg0) { playSound(smoothRideSound); }
        });

        stayAlertButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View arg0) { playSound(stayAlertSound); }
        });

        stayCalmButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View arg0) { playSound(stayCalmSound); }
        });

        targetInOpenButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View arg0) { playSound(targetInOpenSound); }
        });

        targetInOpen2Button.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View arg0) { playSound(targetInOpen2Sound); }
        });

        thatWasTooBigButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View arg0) { playSound(thatWasTooBigSound); }
        });

        theySaidButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View arg0) { playSound(theySaidSound); }
        });

        theyWereWrongButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View arg0) { playSound(theyWereWrongSound); }
        });

        tunedEngineButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View arg0) { playSound(tunedEngineSound); }
        });

        watchYourFireButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View arg0) { playSound(watchYourFireSound); }
        });

        weCanDoThatButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View arg0) { playSound(weCanDoThatSound); }
        });

        worryingAboutGrenadesButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View arg0) { playSound(worryingAboutGrenadesSound); }
        });

        worryingAboutGrenades2Button.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View arg0) { playSound(worryingAboutGrenades2Sound); }
        });

        jager1GetThemOffButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View arg0) { playSound(jager1GetThemOffSound); }
        });

        jager1HelpButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View arg0) { playSound(jager1HelpSound); }
        });

        jager1HelpMeButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View arg0) { playSound(jager1HelpMeSound); }
        });

        jager1ImFineButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View arg0) { playSound(jager1ImFineSound); }
        });

        jager1NiceShootingButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View arg0) { playSound(jager1NiceShootingSound); }
        });

        jager1OnMyWayButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View arg0) { playSound(jager1OnMyWaySound); }
        });

        jager1OverHereButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View arg0) { playSound(jager1OverHereSound); }
        });

        jager1PlsHurryButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View arg0) { playSound(jager1PlsHurrySound); }
        });

        jager1WhereYouButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View arg0) { playSound(jager1WhereYouSound); }
        });

        jager1HelpMe2Button.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View arg0) { playSound(jager1HelpMe2Sound); }
        });

        jagerAdsButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View arg0) { playSound(jagerAdsSound); }
        });

        // Last clip button, layout id button56. The trailer listener that follows is the only tap
        // listener not routed through playSound.
        jagerDestroyedButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View arg0) { playSound(jagerDestroyedSound); }
        });

        // The trailer plays through MediaPlayer, not the pool, so the one-stream limit does not
        // apply and it can sound alongside a clip. A tap while it is already playing has no
        // effect; after playback completes, start plays it again from the beginning.
        trailerButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // A tap before the loading thread has created the player, or after onDestroy has
                // cleared it, finds null and does nothing.
                if (trailerPlayer != null) {
                    trailerPlayer.start();
                }
            }
        });

        //long click listeners
        adsDeployedButton.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // Cleared so a type left over from an earlier save is not carried into this clip's
                // dialog.
                chosenSoundType = 0;
                // Opens a new stream over the packed raw resource. It replaces whatever stream the
                // previous long press left in rawSoundStream, so the dialog below saves this clip.
                rawSoundStream = getBaseContext().getResources().openRawResource(R.raw.jager_ads_deployed);
                // The dialog reads rawSoundStream only when a row is picked, so the stream must be
                // stored before the dialog appears. Returning false reports the long press as not
                // consumed.
                showSetSoundDialog();
                return false;
            }
        });

        adsInSectorButton.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                chosenSoundType = 0;
                rawSoundStream = getBaseContext().getResources().openRawResource(R.raw.jager_ads_in_sector);
                showSetSoundDialog();
                return false;
            }
        });

        adsLineButton.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                chosenSoundType = 0;
                rawSoundStream = getBaseContext().getResources().openRawResource(R.raw.jager_ads_line);
                showSetSoundDialog();
                return false;
            }
        });

        adsLine2Button.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                chosenSoundType = 0;
                rawSoundStream = getBaseContext().getResources().openRawResource(R.raw.jager_ads_line2);
                showSetSoundDialog();
                return false;
            }
        });

        adsRunningButton.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                chosenSoundType = 0;
                rawSoundStream = getBaseContext().getResources().openRawResource(R.raw.jager_ads_running);
                showSetSoundDialog();
                return false;
            }
        });

        beReadyButton.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                chosenSoundType = 0;
                rawSoundStream = getBaseContext().getResources().openRawResource(R.raw.jager_be_ready);
                showSetSoundDialog();
                return false;
            }
        });

        couldntBeDoneButton.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                chosenSoundType = 0;
                rawSoundStream = getBaseContext().getResources().openRawResource(R.raw.jager_couldnt_be_done);
                showSetSoundDialog();
                return false;
            }
        });

        deployingAdsButton.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                chosenSoundType = 0;
                rawSoundStream = getBaseContext().getResources().openRawResource(R.raw.jager_deploiyng_ads);
                showSetSoundDialog();
                return false;
            }
        });

        designedForTanksButton.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                chosenSoundType = 0;
                rawSoundStream = getBaseContext().getResources().openRawResource(R.raw.jager_designed_for_tanks);
                showSetSoundDialog();
                return false;
            }
        });

        dontLikeThisButton.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                chosenSoundType = 0;
                rawSoundStream = getBaseContext().getResources().openRawResource(R.raw.jager_dont_like_this);
                showSetSoundDialog();
                return false;
            }
        });

        entryPointButton.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                chosenSoundType = 0;
                rawSoundStream = getBaseContext().getResources().openRawResource(R.raw.jager_entry_point);
                showSetSoundDialog();
                return false;
            }
        });

        fixThisButton.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                chosenSoundType = 0;
                rawSoundStream = getBaseContext().getResources().openRawResource(R.raw.jager_fix_this);
                showSetSoundDialog();
                return false;
            }
        });

        followMyLeadButton.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                chosenSoundType = 0;
                rawSoundStream = getBaseContext().getResources().openRawResource(R.raw.jager_follow_my_lead);
                showSetSoundDialog();
                return false;
            }
        });

        friendlyFireButton.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                chosenSoundType = 0;
                rawSoundStream = getBaseContext().getResources().openRawResource(R.raw.jager_friendly_fire);
                showSetSoundDialog();
                return false;
            }
        });

        gearChecksOutButton.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                chosenSoundType = 0;
                rawSoundStream = getBaseContext().getResources().openRawResource(R.raw.jager_gear_cheaks_out);
                showSetSoundDialog();
                return false;
            }
        });

        iCanFixYouButton.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                chosenSoundType = 0;
                rawSoundStream = getBaseContext().getResources().openRawResource(R.raw.jager_i_can_fix_you);
                showSetSoundDialog();
                return false;
            }
        });

        illFixYouButton.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                chosenSoundType = 0;
                rawSoundStream = getBaseContext().getResources().openRawResource(R.raw.jager_ill_fix_you);
                showSetSoundDialog();
                return false;
            }
        });

        imNotMedicButton.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                chosenSoundType = 0;
                rawSoundStream = getBaseContext().getResources().openRawResource(R.raw.jager_im_not_medic);
                showSetSoundDialog();
                return false;
            }
        });

        imNotMedic2Button.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                chosenSoundType = 0;
                rawSoundStream = getBaseContext().getResources().openRawResource(R.raw.jager_im_not_medic2);
                showSetSoundDialog();
                return false;
            }
        });

        improviseButton.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                chosenSoundType = 0;
                rawSoundStream = getBaseContext().getResources().openRawResource(R.raw.jager_improvise);
                showSetSoundDialog();
                return false;
            }
        });

        intelligenceBasedButton.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                chosenSoundType = 0;
                rawSoundStream = getBaseContext().getResources().openRawResource(R.raw.jager_intelligence_based);
                showSetSoundDialog();
                return false;
            }
        });

        itsCoolButton.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                chosenSoundType = 0;
                rawSoundStream = getBaseContext().getResources().openRawResource(R.raw.jager_its_cool);
                showSetSoundDialog();
                return false;
            }
        });

        letMeHelpButton.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                chosenSoundType = 0;
                rawSoundStream = getBaseContext().getResources().openRawResource(R.raw.jager_let_me_help);
                showSetSoundDialog();
                return false;
            }
        });

        letMeHelp2Button.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                chosenSoundType = 0;
                rawSoundStream = getBaseContext().getResources().openRawResource(R.raw.jager_let_me_help2);
                showSetSoundDialog();
                return false;
            }
        });

        letsFixThatButton.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                chosenSoundType = 0;
                rawSoundStream = getBaseContext().getResources().openRawResource(R.raw.jager_lets_fix_that);
                showSetSoundDialog();
                return false;
            }
        });

        makeItSmallerButton.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                chosenSoundType = 0;
                rawSoundStream = getBaseContext().getResources().openRawResource(R.raw.jager_make_it_smaller);
                showSetSoundDialog();
                return false;
            }
        });

        ourWayButton.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                chosenSoundType = 0;
                rawSoundStream = getBaseContext().getResources().openRawResource(R.raw.jager_our_way);
                showSetSoundDialog();
                return false;
            }
        });

        playingCarpenterButton.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                chosenSoundType = 0;
                rawSoundStream = getBaseContext().getResources().openRawResource(R.raw.jager_playing_carpenter);
                showSetSoundDialog();
                return false;
            }
        });

        probablyWorkButton.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                chosenSoundType = 0;
                rawSoundStream = getBaseContext().getResources().openRawResource(R.raw.jager_probably_work);
                showSetSoundDialog();
                return false;
            }
        });

        sarcasmButton.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                chosenSoundType = 0;
                rawSoundStream = getBaseContext().getResources().openRawResource(R.raw.jager_sarcasm);
                showSetSoundDialog();
                return false;
            }
        });

        sectorClearButton.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                chosenSoundType = 0;
                rawSoundStream = getBaseContext().getResources().openRawResource(R.raw.jager_sector_clear);
                showSetSoundDialog();
                return false;
            }
        });

        smoothRideButton.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                chosenSoundType = 0;
                rawSoundStream = getBaseContext().getResources().openRawResource(R.raw.jager_smooth_ride);
                showSetSoundDialog();
                return false;
            }
        });

        stayAlertButton.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                chosenSoundType = 0;
                rawSoundStream = getBaseContext().getResources().openRawResource(R.raw.jager_stay_alert);
                showSetSoundDialog();
                return false;
            }
        });

        stayCalmButton.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                chosenSoundType = 0;
                rawSoundStream = getBaseContext().getResources().openRawResource(R.raw.jager_stay_calm);
                showSetSoundDialog();
                return false;
            }
        });

        targetInOpenButton.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                chosenSoundType = 0;
                rawSoundStream = getBaseContext().getResources().openRawResource(R.raw.jager_target_in_open);
                showSetSoundDialog();
                return false;
            }
        });

        targetInOpen2Button.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                chosenSoundType = 0;
                rawSoundStream = getBaseContext().getResources().openRawResource(R.raw.jager_target_in_open2);
                showSetSoundDialog();
                return false;
            }
        });

        thatWasTooBigButton.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                chosenSoundType = 0;
                rawSoundStream = getBaseContext().getResources().openRawResource(R.raw.jager_that_was_too_big);
                showSetSoundDialog();
                return false;
            }
        });

        theySaidButton.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                chosenSoundType = 0;
                rawSoundStream = getBaseContext().getResources().openRawResource(R.raw.jager_they_said);
                showSetSoundDialog();
                return false;
            }
        });

        theyWereWrongButton.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                chosenSoundType = 0;
                rawSoundStream = getBaseContext().getResources().openRawResource(R.raw.jager_they_were_wrong);
                showSetSoundDialog();
                return false;
            }
        });

        tunedEngineButton.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                chosenSoundType = 0;
                rawSoundStream = getBaseContext().getResources().openRawResource(R.raw.jager_tuned_engine);
                showSetSoundDialog();
                return false;
            }
        });

        watchYourFireButton.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                chosenSoundType = 0;
                rawSoundStream = getBaseContext().getResources().openRawResource(R.raw.jager_watch_your_fire);
                showSetSoundDialog();
                return false;
            }
        });

        weCanDoThatButton.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                chosenSoundType = 0;
                rawSoundStream = getBaseContext().getResources().openRawResource(R.raw.jager_we_can_do_that);
                showSetSoundDialog();
                return false;
            }
        });

        worryingAboutGrenadesButton.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                chosenSoundType = 0;
                rawSoundStream = getBaseContext().getResources().openRawResource(R.raw.jager_worriyng_about_grenades);
                showSetSoundDialog();
                return false;
            }
        });

        worryingAboutGrenades2Button.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                chosenSoundType = 0;
                rawSoundStream = getBaseContext().getResources().openRawResource(R.raw.jager_worrying_about_grenades2);
                showSetSoundDialog();
                return false;
            }
        });

        jager1GetThemOffButton.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                chosenSoundType = 0;
                rawSoundStream = getBaseContext().getResources().openRawResource(R.raw.jager1_get_them_off);
                showSetSoundDialog();
                return false;
            }
        });

        jager1HelpButton.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                chosenSoundType = 0;
                rawSoundStream = getBaseContext().getResources().openRawResource(R.raw.jager1_help);
                showSetSoundDialog();
                return false;
            }
        });

        jager1HelpMeButton.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                chosenSoundType = 0;
                rawSoundStream = getBaseContext().getResources().openRawResource(R.raw.jager1_help_me);
                showSetSoundDialog();
                return false;
            }
        });

        jager1ImFineButton.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                chosenSoundType = 0;
                rawSoundStream = getBaseContext().getResources().openRawResource(R.raw.jager1_im_fine);
                showSetSoundDialog();
                return false;
            }
        });

        jager1NiceShootingButton.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                chosenSoundType = 0;
                rawSoundStream = getBaseContext().getResources().openRawResource(R.raw.jager1_nice_shooting);
                showSetSoundDialog();
                return false;
            }
        });

        jager1OnMyWayButton.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                chosenSoundType = 0;
                rawSoundStream = getBaseContext().getResources().openRawResource(R.raw.jager1_on_my_way);
                showSetSoundDialog();
                return false;
            }
        });

        jager1OverHereButton.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                chosenSoundType = 0;
                rawSoundStream = getBaseContext().getResources().openRawResource(R.raw.jager1_over_here);
                showSetSoundDialog();
                return false;
            }
        });

        jager1PlsHurryButton.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                chosenSoundType = 0;
                rawSoundStream = getBaseContext().getResources().openRawResource(R.raw.jager1_pls_hurry);
                showSetSoundDialog();
                return false;
            }
        });

        jager1WhereYouButton.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                chosenSoundType = 0;
                rawSoundStream = getBaseContext().getResources().openRawResource(R.raw.jager1_where_you);
                showSetSoundDialog();
                return false;
            }
        });

        jager1HelpMe2Button.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                chosenSoundType = 0;
                rawSoundStream = getBaseContext().getResources().openRawResource(R.raw.jager1_help_me2);
                showSetSoundDialog();
                return false;
            }
        });

        jagerAdsButton.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                chosenSoundType = 0;
                rawSoundStream = getBaseContext().getResources().openRawResource(R.raw.jager_ads);
                showSetSoundDialog();
                return false;
            }
        });

        jagerDestroyedButton.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                chosenSoundType = 0;
                rawSoundStream = getBaseContext().getResources().openRawResource(R.raw.jager_destroyed);
                showSetSoundDialog();
                return false;
            }
        });

        // The trailer resource can be saved as well. Its stream is opened separately, so
        // trailerPlayer and any playback in progress are not affected.
        trailerButton.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                chosenSoundType = 0;
                rawSoundStream = getBaseContext().getResources().openRawResource(R.raw.jager_trailer);
                showSetSoundDialog();
                return false;
            }
        });
    }

    /**
     * Builds a fresh three-row chooser on each call. A row's index plus one gives the sound type:
     * Ringtone row 0 gives 1, Notification row 1 gives 2, Alarm row 2 gives 3. Dismissing the
     * dialog without a pick calls nothing, so chosenSoundType stays 0 and no file is written.
     */
    public void showSetSoundDialog(){
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogCustom);
        builder.setTitle("Set this sound as:");
        // A list set with setItems closes the dialog when a row is tapped. The handler runs on the
        // main thread, so the file write and MediaStore calls in saveSoundAsSystemSound run there
        // too.
        builder.setItems(new CharSequence[] {"Ringtone", "Notification", "Alarm"}, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if(which==0){
                    chosenSoundType = 1;
                    // chosenSoundType is set before the call and also passed in, so the method
                    // sees the same value either way. rawSoundStream is read as it is at this
                    // moment: the stream from the last long press.
                    saveSoundAsSystemSound(chosenSoundType, rawSoundStream);
                }
                else if(which==1) {
                    chosenSoundType = 2;
                    saveSoundAsSystemSound(chosenSoundType, rawSoundStream);
                }
                else if(which==2) {
                    chosenSoundType = 3;
                    saveSoundAsSystemSound(chosenSoundType, rawSoundStream);
                }
            }
        });
        // The dialog is not kept in a field, so only the user can dismiss it.
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * Builds the screen and starts loading. The pool must exist before startLoadingThread, because
     * loadSounds returns at once when it finds the field null. The buttons must be bound before
     * setupClickListeners, which calls methods on each of them.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate runs first so the AppCompat setup is done before setContentView and
        // setSupportActionBar.
        super.onCreate(savedInstanceState);
        // The layout must provide toolbar, progressBar and button0 to button56. findViewById
        // returns null for an id it cannot find, and the lines below then throw when they use the
        // result.
        setContentView(R.layout.activity_jager_pg);
        setSupportActionBar((Toolbar)findViewById(R.id.toolbar));

        loadingProgressBar = (ProgressBar) findViewById(R.id.progressBar);
        loadingProgressBar.setVisibility(View.VISIBLE);

        // Each lookup ties one layout button to a field. Which clip a button plays is set only by
        // the field's listeners, so swapping two ids here swaps the clips those two buttons play.
        adsDeployedButton = (Button) findViewById(R.id.button1);
        adsInSectorButton = (Button) findViewById(R.id.button2);
        adsLineButton = (Button) findViewById(R.id.button3);
        adsLine2Button = (Button) findViewById(R.id.button4);
        adsRunningButton = (Button) findViewById(R.id.button5);
        beReadyButton = (Button) findViewById(R.id.button6);
        couldntBeDoneButton = (Button) findViewById(R.id.button7);
        deployingAdsButton = (Button) findViewById(R.id.button8);
        designedForTanksButton = (Button) findViewById(R.id.button9);
        dontLikeThisButton = (Button) findViewById(R.id.button10);
        entryPointButton = (Button) findViewById(R.id.button11);
        fixThisButton = (Button) findViewById(R.id.button12);
        followMyLeadButton = (Button) findViewById(R.id.button13);
        friendlyFireButton = (Button) findViewById(R.id.button14);
        gearChecksOutButton = (Button) findViewById(R.id.button15);
        iCanFixYouButton = (Button) findViewById(R.id.button16);
        illFixYouButton = (Button) findViewById(R.id.button17);
        imNotMedicButton = (Button) findViewById(R.id.button18);
        imNotMedic2Button = (Button) findViewById(R.id.button19);
        improviseButton = (Button) findViewById(R.id.button20);
        intelligenceBasedButton = (Button) findViewById(R.id.button21);
        itsCoolButton = (Button) findViewById(R.id.button22);
        letMeHelpButton = (Button) findViewById(R.id.button23);
        letMeHelp2Button = (Button) findViewById(R.id.button24);
        letsFixThatButton = (Button) findViewById(R.id.button25);
        makeItSmallerButton = (Button) findViewById(R.id.button26);
        ourWayButton = (Button) findViewById(R.id.button27);
        playingCarpenterButton = (Button) findViewById(R.id.button28);
        probablyWorkButton = (Button) findViewById(R.id.button29);
        sarcasmButton = (Button) findViewById(R.id.button30);
        sectorClearButton = (Button) findViewById(R.id.button31);
        smoothRideButton = (Button) findViewById(R.id.button32);
        stayAlertButton = (Button) findViewById(R.id.button33);
        stayCalmButton = (Button) findViewById(R.id.button34);
        targetInOpenButton = (Button) findViewById(R.id.button35);
        targetInOpen2Button = (Button) findViewById(R.id.button36);
        thatWasTooBigButton = (Button) findViewById(R.id.button37);

        theySaidButton = (Button) findViewById(R.id.button38);
        theyWereWrongButton = (Button) findViewById(R.id.button39);
        tunedEngineButton = (Button) findViewById(R.id.button40);
        watchYourFireButton = (Button) findViewById(R.id.button41);
        weCanDoThatButton = (Button) findViewById(R.id.button42);
        worryingAboutGrenadesButton = (Button) findViewById(R.id.button43);
        worryingAboutGrenades2Button = (Button) findViewById(R.id.button44);
        jager1GetThemOffButton = (Button) findViewById(R.id.button45);
        jager1HelpButton = (Button) findViewById(R.id.button46);
        jager1HelpMeButton = (Button) findViewById(R.id.button47);
        jager1ImFineButton = (Button) findViewById(R.id.button48);
        jager1NiceShootingButton = (Button) findViewById(R.id.button49);
        jager1OnMyWayButton = (Button) findViewById(R.id.button50);
        jager1OverHereButton = (Button) findViewById(R.id.button51);
        jager1PlsHurryButton = (Button) findViewById(R.id.button52);
        jager1WhereYouButton = (Button) findViewById(R.id.button53);
        jager1HelpMe2Button = (Button) findViewById(R.id.button54);
        jagerAdsButton = (Button) findViewById(R.id.button55);
        jagerDestroyedButton = (Button) findViewById(R.id.button56);

        // button0 is the trailer button, kept apart from the numbered clip buttons.
        trailerButton = (Button) findViewById(R.id.button0);
        // the sounds are loaded in a background thread
        soundPool = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);

        // The pool above is built on the main thread with a limit of one stream, the music audio
        // stream and a quality argument of 0. Only the load calls move to the new thread, which
        // may still be running when onCreate returns.
        startLoadingThread();
        // Listeners are attached while loading may still be in progress. A tap during that time
        // passes whatever the id field holds at that moment.
        setupClickListeners();

        // The countdown lasts 30000 ms and ticks every 1000 ms, so it checks soundsLoaded about 30
        // times. If loading takes longer than that, the bar stays visible, because onFinish does
        // nothing.
        long futureInMillis = 30000;
        long intervalCountdown = 1000;

        // CountDownTimer delivers its callbacks on the thread that created it, here the main
        // thread, so the tick may change the progress bar's visibility directly.
        CountDownTimer countDownTimer = new CountDownTimer(futureInMillis,intervalCountdown) {

            public void onTick(long millisUntilFinished) {
                // Only the first tick after loading ends changes anything; later ticks set GONE
                // again with no effect. Example: the first tick comes at start, so if loading
                // finishes 2.4 s in, the tick at about 3 s hides the bar.
                if(soundsLoaded == true){
                    loadingProgressBar.setVisibility(View.GONE);
                }
            }

            public void onFinish() {
            }

        }.start();
    }

    /**
     * Frees the pool's native resources and the trailer player when the activity goes away.
     * Nulling soundPool lets a loadSounds call that has not yet begun see the release and skip
     * loading.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // release stops any playing clip and frees every loaded sample. After this the ids in the
        // int fields no longer refer to anything.
        soundPool.release();
        soundPool = null;
        // trailerPlayer is created by the loading thread, so it is still null here until loadSounds
        // has passed its first line.
        if (trailerPlayer != null) {
            trailerPlayer.release();
        }
        // Clearing the field makes a trailer tap that arrives after destruction see null and do
        // nothing.
        trailerPlayer = null;
    }
}
