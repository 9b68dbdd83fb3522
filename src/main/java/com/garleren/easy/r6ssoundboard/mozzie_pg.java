/*
 * Runs one soundboard screen: a grid of buttons, each tied to one bundled audio clip that it can
 * either play or install as a system sound. onCreate finds the buttons, builds a single-stream
 * SoundPool, starts a background thread that queues every clip into the pool, and binds the
 * listeners, while a once-a-second timer hides the progress bar after the loader sets
 * soundsLoaded. A short press plays the clip's SoundPool ID. A long press opens the clip's raw
 * resource into the shared soundStream field and shows a chooser, whose pick sets soundTarget and
 * calls applySound. applySound copies the bytes to a fixed file, registers it with MediaStore and
 * makes it the default ringtone, notification or alarm; loadSounds and onDestroy lock the activity
 * so the pool is not released in the middle of loading.
 */
package com.garleren.easy.r6ssoundboard;

import android.Manifest;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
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
 * Keeps its working state in instance fields: view references, the SoundPool with its clip IDs,
 * and the pending long-press selection (soundStream plus soundTarget). Apart from loadSounds,
 * which runs on the loader thread, the methods here are called from listeners, the dialog, the
 * timer or lifecycle callbacks on the main thread.
 */
public class mozzie_pg extends AppCompatActivity {

    /**
     * Made visible in onCreate and hidden by the timer's tick once soundsLoaded turns true;
     * nothing else touches it.
     */
    ProgressBar loadingBar;
    /**
     * onCreate looks up these 38 buttons in declaration order under the ids button1 to button38,
     * and bindClickListeners gives each one a short-click player and a long-click setter. Renaming
     * or reordering a field means keeping that lookup order and the matching listener pair in
     * step.
     */
    private Button breachChargeButton;
    private Button bullseyeButton;
    private Button ceaseFireButton;
    private Button directHitButton;
    private Button friendlyHurtButton;
    private Button fuckGrenadeButton;
    private Button goodNewsButton;
    private Button gotFancyDroneButton;
    private Button gotShockDroneButton;
    private Button gotTwitchDroneButton;
    private Button grenadeFuckButton;
    private Button hackedNiftyDroneButton;
    private Button hackedShockDroneButton;
    private Button helpingFriendlyButton;
    private Button didntSeeEnoughtButton;
    private Button idRatherBeOnBikeButton;
    private Button illBeBackButton;
    private Button justGrabbedDroneButton;
    private Button keepingDronesButton;
    private Button letMeKnowButton;
    private Button littleFellaButton;
    private Button noWorriesMateButton;
    private Button overrideDoneButton;
    private Button pissProblemButton;
    private Button pissedOnOneButton;
    private Button readyToBugButton;
    private Button shellBeAlrightButton;
    private Button sheShootsButton;
    private Button shockDroneSecuredButton;
    private Button snipedDroneButton;
    private Button sthStrangeButton;
    private Button stopThatShitButton;
    private Button sweetGotADroneButton;
    private Button thisWhyIJoinedArmyButton;
    private Button watchItButton;
    private Button wishIHadMirrorButton;
    private Button droneHackButton;
    private Button fireDronStealButton;
    /**
     * Created in onCreate and used by loadSounds and playSound; onDestroy releases it and sets it
     * to null, and loadSounds treats null as a signal to do nothing.
     */
    private SoundPool soundPool;
    /**
     * Each of these fields holds the ID that SoundPool.load returned for one raw clip. It stays 0
     * until loadSounds assigns it, so a press that arrives before then passes 0 to playSound and
     * no clip is heard.
     */
    public int breachChargeSound;
    public int bullseyeSound;
    public int ceaseFireSound;
    public int directHitSound;
    public int friendlyHurtSound;
    public int fuckGrenadeSound;
    public int goodNewsSound;
    public int gotFancyDroneSound;
    public int gotShockDroneSound;
    public int gotTwitchDroneSound;
    public int grenadeFuckSound;
    public int hackedNiftyDroneSound;
    public int hackedShockDroneSound;
    public int helpingFriendlySound;
    public int didntSeeEnoughtSound;
    public int idRatherBeOnBikeSound;
    public int illBeBackSound;
    public int justGrabbedDroneSound;
    public int keepingDronesSound;
    public int letMeKnowSound;
    public int littleFellaSound;
    public int noWorriesMateSound;
    public int overrideDoneSound;
    public int pissProblemSound;
    public int pissedOnOneSound;
    public int readyToBugSound;
    public int shellBeAlrightSound;
    public int sheShootsHeScoresSound;
    public int shockDroneSecuredSound;
    public int snipedDroneSound;
    public int sthStrangeSound;
    public int stopThatShitSound;
    public int sweetGotADroneSound;
    public int thisWhyIJoinedArmySound;
    public int watchItSound;
    public int wishIHadMirrorSound;
    public int droneHackSound;
    public int fireDronStealSound;
    /**
     * Handoff between a long press and the chooser dialog. Each long press replaces it with a
     * freshly opened raw-resource stream, and applySound reads it to the end and closes it.
     */
    InputStream soundStream;
    /**
     * Written by the loader thread after the last load call returns and polled by the timer on the
     * main thread to decide when to hide the progress bar.
     */
    boolean soundsLoaded = false;
    /**
     * Target of the pending install: 0 means none chosen, 1 ringtone, 2 notification, 3 alarm. A
     * long press sets it to 0, the dialog sets 1 to 3, and applySound sets it back to 0 once the
     * write has been attempted.
     */
    int soundTarget = 0;
    /**
     * Wraps loadSounds in a Runnable so that queueing all the clips happens on a separate thread
     * and onCreate can return and draw the screen at once.
     */
    private Runnable soundLoader = new Runnable() {
        public void run() {
            loadSounds();
        }
    };

    /**
     * Starts a new thread for each call. Passing null as the group puts it in the current thread's
     * group, and the name "Background" only labels it. onCreate calls this once, after soundPool
     * has been created.
     */
    private void startLoading() {
        Thread thread = new Thread(null, soundLoader, "Background");
        thread.start();
    }

    /**
     * Installs the clip in soundStream as a system sound. The steps are: check storage permission,
     * read the stream into memory, write it to a per-target file, replace that file's MediaStore
     * row, then point the matching RingtoneManager default at the new row. The parameter
     * soundTarget hides the field of the same name, so the plain name means the argument and
     * this.soundTarget the field. Example: the dialog's "Alarm" pick arrives here as 3 and ends as
     * the file r6sAlarm with the title r6sAlarm, set as TYPE_ALARM.
     */
    public void applySound(int soundTarget, InputStream soundStream) {
        // Checked before anything is read or written. Without write access to shared storage the
        // method shows a long toast and returns, leaving soundTarget as the dialog set it until
        // the next long press resets it.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            Toast toast = Toast.makeText(getApplicationContext(), "To set sound, app needs permission to manage device storage!", Toast.LENGTH_LONG);
            int toastGravity = toast.getGravity();
            toast.show();
            return;
        }
        // Pulls the whole clip into one array sized from available(), then closes the stream, so
        // each stream opened by a long press serves exactly one call here.
        byte[] data = null;
        try {
            data = new byte[soundStream.available()];
            soundStream.read(data);
            soundStream.close();
        } catch (IOException e) {
        }
        // Every clip is stored under the media/audio folder of the primary external storage root,
        // so all three targets share one directory.
        String baseDir = Environment.getExternalStorageDirectory().getPath()+"/media/audio/";
        // Gives each target one fixed name with no extension: "r6s" plus "Ringtone",
        // "Notification" or "Alarm". A target outside 1 to 3 keeps the bare "r6s". Installing a
        // second clip for the same target therefore reuses the same file.
        String fileName = "r6s";
        if (soundTarget==1) {
            fileName = fileName + "Ringtone";
        } else if (soundTarget==2) {
            fileName = fileName + "Notification";
        } else if (soundTarget==3) {
            fileName = fileName + "Alarm";
        }
        // mkdirs also creates any missing parent folders. Its boolean result is ignored, so a
        // folder that cannot be made shows up as the IOException from the write below.
        if (!(new File(baseDir).exists())) {
            new File(baseDir).mkdirs();
        }
        try {
            // Opening a FileOutputStream without append truncates an existing file, so a new pick
            // for a target replaces the previous clip's bytes completely. Example: choosing clip B
            // as ringtone after clip A leaves only B in r6sRingtone.
            FileOutputStream rStream = new FileOutputStream(baseDir+fileName);
            rStream.write(data);
            rStream.flush();
            rStream.close();
        } catch (IOException ex) {
            // Any write failure stops the method here with a toast, before MediaStore is touched,
            // and clears the field through this.soundTarget because the bare name would only
            // change the parameter.
            Toast.makeText(getApplicationContext(), "Could not save sound!", Toast.LENGTH_LONG).show();
            this.soundTarget = 0;
            return;
        }
        // The path and file here name the same file just written. length() gives 0 if the write
        // did not create it.
        String path = baseDir+fileName;
        File file = new File(path);
        // A string built by concatenation is never null, so this block runs every time the write
        // above succeeded.
        if (path != null) {
            ContentValues values = new ContentValues();
            // The DATA column ties the MediaStore row to the absolute path of the file just
            // written. The delete below matches rows on the same value.
            values.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
            // The title follows the same 1, 2, 3 mapping as the file name, so the entry shown in
            // system pickers reads r6sRingtone, r6sNotification or r6sAlarm.
            if (soundTarget==1) {
                values.put(MediaStore.MediaColumns.TITLE,"r6sRingtone");
            } else if (soundTarget==2) {
                values.put(MediaStore.MediaColumns.TITLE,"r6sNotification");
            } else if (soundTarget==3) {
                values.put(MediaStore.MediaColumns.TITLE,"r6sAlarm");
            }
            // The MIME type is the same fixed value for every clip; it is not derived from the
            // resource.
            values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");
            // Read after the write has finished, so it is the byte count of the clip just stored.
            values.put(MediaStore.MediaColumns.SIZE, file.length());
            // Uses the app's own name string as the artist, which groups all installed clips under
            // one artist in media listings.
            values.put(MediaStore.Audio.Media.ARTIST, getString(R.string.app_name));
            // All four flags are set whatever the target, so the file is listed as a ringtone,
            // notification, alarm and music entry at once, not only under the type that was
            // chosen.
            values.put(MediaStore.Audio.Media.IS_RINGTONE, true);
            values.put(MediaStore.Audio.Media.IS_NOTIFICATION, true);
            values.put(MediaStore.Audio.Media.IS_ALARM, true);
            values.put(MediaStore.Audio.Media.IS_MUSIC, true);
            // Picks the internal or the external audio table according to where the path lies. The
            // same URI serves both the delete and the insert, so the two act on one table.
            Uri uri = MediaStore.Audio.Media.getContentUriForPath(file.getAbsolutePath());
            // Removes the row that an earlier call registered for this same path, so the insert
            // below starts fresh instead of meeting an entry left from a previous clip. Example:
            // setting a ringtone twice deletes the first r6sRingtone row and inserts a new one,
            // which gets a new content URI; that new URI is what becomes the default.
            getContentResolver().delete(uri, MediaStore.MediaColumns.DATA + "=\"" + file.getAbsolutePath() + "\"", null);
            // The returned URI names the new row and is what RingtoneManager receives below.
            Uri newUri = getContentResolver().insert(uri, values);
            // Starts as whether the insert produced a row; the branches below can only change it
            // to false, never back to true.
            boolean soundSet = newUri != null;
            // Maps the target to the RingtoneManager type: 1 to TYPE_RINGTONE, 2 to
            // TYPE_NOTIFICATION, 3 to TYPE_ALARM. Any other value sets no default and leaves
            // soundSet as the insert decided.
            if (soundTarget==1) {
                // Changing a system default can throw when the app may not write system settings.
                // Each branch catches this and shows a hint instead.
                try {
                    RingtoneManager.setActualDefaultRingtoneUri(this, RingtoneManager.TYPE_RINGTONE, newUri);
                } catch (Throwable ex) {
                    soundSet = false;
                    Toast.makeText(getApplicationContext(), "To set sound, app needs permission to manage system settings!", Toast.LENGTH_LONG).show();
                }
            } else if (soundTarget==2) {
                try {
                    RingtoneManager.setActualDefaultRingtoneUri(this, RingtoneManager.TYPE_NOTIFICATION, newUri);
                } catch (Throwable ex) {
                    soundSet = false;
                    Toast.makeText(getApplicationContext(), "To set sound, app needs permission to manage system settings!", Toast.LENGTH_LONG).show();
                }
            } else if (soundTarget==3) {
                try {
                    RingtoneManager.setActualDefaultRingtoneUri(this, RingtoneManager.TYPE_ALARM, newUri);
                } catch (Throwable ex) {
                    soundSet = false;
                    Toast.makeText(getApplicationContext(), "To set sound, app needs permission to manage system settings!", Toast.LENGTH_LONG).show();
                }
            }
            // The success toast appears only when the insert returned a row and setting the
            // default threw nothing. Every failure above shows its own toast instead.
            if (soundSet) {
                Toast.makeText(getApplicationContext(), "Sound set successfully!", Toast.LENGTH_SHORT).show();
            }
        }
        // Clears the pending target on every path that reached the MediaStore step; the
        // write-failure path clears it separately above.
        this.soundTarget = 0;
    }

    /**
     * Plays at full volume on both channels (1, 1), priority 0, loop 0 so the clip plays once, and
     * rate 1 for normal speed. The pool allows one stream, so with equal priority a new press
     * stops the clip still playing and starts the new one. An ID whose clip is not yet decoded
     * plays nothing.
     */
    public void playSound(int sound) {
        /**
        * sound -- ID returned by SoundPool.load
        **/
        soundPool.play(sound, 1, 1, 0, 0, 1);
    }

    /**
     * Queues all 38 raw clips into soundPool and stores each returned ID in its field. It is
     * synchronized on the activity, the same lock onDestroy takes before releasing the pool, so a
     * release waits for a running load to finish and a load that starts after the release sees
     * null.
     */
    public synchronized void loadSounds() {
        // The pool is null once onDestroy has run; without this check a loader thread that starts
        // late would call load on a missing pool.
        if (soundPool == null) {
            return;
        }
        // Each load call returns an ID at once and SoundPool decodes the clip asynchronously, so a
        // field can hold a valid ID while its clip is still being decoded.
        breachChargeSound = soundPool.load(this, R.raw.moz_breach_charge_is_hot, 1);
        bullseyeSound = soundPool.load(this, R.raw.moz_bullseye, 1);
        ceaseFireSound = soundPool.load(this, R.raw.moz_cease_fire, 1);
        directHitSound = soundPool.load(this, R.raw.moz_direct_hit, 1);
        friendlyHurtSound = soundPool.load(this, R.raw.moz_friendly_hurt, 1);
        fuckGrenadeSound = soundPool.load(this, R.raw.moz_fuck_grenade, 1);
        goodNewsSound = soundPool.load(this, R.raw.moz_good_news, 1);
        gotFancyDroneSound = soundPool.load(this, R.raw.moz_got_fancy_drone, 1);
        gotShockDroneSound = soundPool.load(this, R.raw.moz_got_shock_drone, 1);
        gotTwitchDroneSound = soundPool.load(this, R.raw.moz_got_twitch_drone, 1);
        grenadeFuckSound = soundPool.load(this, R.raw.moz_grenade_fuck, 1);
        hackedNiftyDroneSound = soundPool.load(this, R.raw.moz_hacked_nifty_drone, 1);
        hackedShockDroneSound = soundPool.load(this, R.raw.moz_hacked_shock_drone, 1);
        helpingFriendlySound = soundPool.load(this, R.raw.moz_helping_friendly , 1);
        didntSeeEnoughtSound = soundPool.load(this, R.raw.moz_i_didnt_see_enought, 1);
        idRatherBeOnBikeSound = soundPool.load(this, R.raw.moz_id_rather_be_on_bike, 1);
        illBeBackSound = soundPool.load(this, R.raw.moz_ill_be_back, 1);
        justGrabbedDroneSound = soundPool.load(this, R.raw.moz_just_grabbed_gorgeous_drone, 1);
        keepingDronesSound = soundPool.load(this, R.raw.moz_keeping_drones_locked_up, 1);
        letMeKnowSound = soundPool.load(this, R.raw.moz_let_me_know, 1);
        littleFellaSound = soundPool.load(this, R.raw.moz_little_fella, 1);
        noWorriesMateSound = soundPool.load(this, R.raw.moz_no_worries_mate, 1);
        overrideDoneSound = soundPool.load(this, R.raw.moz_override_done, 1);
        pissProblemSound = soundPool.load(this, R.raw.moz_piss_problem, 1);
        pissedOnOneSound = soundPool.load(this, R.raw.moz_pissed_on_one, 1);
        readyToBugSound = soundPool.load(this, R.raw.moz_ready_to_bug, 1);
        shellBeAlrightSound = soundPool.load(this, R.raw.moz_she_llbe_alright, 1);
        sheShootsHeScoresSound = soundPool.load(this, R.raw.moz_she_shoots_he_scores, 1);
        shockDroneSecuredSound = soundPool.load(this, R.raw.moz_shock_drone_secured, 1);
        snipedDroneSound = soundPool.load(this, R.raw.moz_sniped_drone, 1);
        sthStrangeSound = soundPool.load(this, R.raw.moz_sth_strange, 1);
        stopThatShitSound = soundPool.load(this, R.raw.moz_stop_that_shit, 1);
        sweetGotADroneSound = soundPool.load(this, R.raw.moz_sweet_got_a_drone, 1);
        thisWhyIJoinedArmySound = soundPool.load(this, R.raw.moz_this_why_i_joined_army, 1);
        watchItSound = soundPool.load(this, R.raw.moz_watch_it, 1);
        wishIHadMirrorSound = soundPool.load(this, R.raw.moz_wish_i_had_mirror, 1);
        droneHackSound = soundPool.load(this, R.raw.moz_drone_hack, 1);
        fireDronStealSound = soundPool.load(this, R.raw.moz_fire_dronsteal, 1);
        // Set after the last load call has returned, which is the signal the timer waits for; it
        // says every ID is assigned, not that every clip is decoded.
        soundsLoaded = true;
    }

    /**
     * Binds two listeners per button. A short click plays the clip's preloaded SoundPool ID; a
     * long click prepares an install of the same clip. Must run after onCreate has found the
     * buttons, since every line here dereferences a button field.
     */
    public void bindClickListeners() {
        // Each short-click listener reads its sound field when clicked, not when bound, so an ID
        // assigned later by the loader thread is still picked up.
        breachChargeButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                playSound(breachChargeSound);
            }
        });
        bullseyeButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                playSound(bullseyeSound);
            }
        });
        ceaseFireButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                playSound(ceaseFireSound);
            }
        });
        directHitButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                playSound(directHitSound);
            }
        });
        friendlyHurtButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                playSound(friendlyHurtSound);
            }
        });
        fuckGrenadeButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                playSound(fuckGrenadeSound);
            }
        });
        goodNewsButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                playSound(goodNewsSound);
            }
        });
        gotFancyDroneButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                playSound(gotFancyDroneSound);
            }
        });
        gotShockDroneButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                playSound(gotShockDroneSound);
            }
        });
        gotTwitchDroneButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                playSound(gotTwitchDroneSound);
            }
        });
        grenadeFuckButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                playSound(grenadeFuckSound);
            }
        });
        hackedNiftyDroneButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                playSound(hackedNiftyDroneSound);
            }
        });
        hackedShockDroneButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                playSound(hackedShockDroneSound);
            }
        });
        helpingFriendlyButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                playSound(helpingFriendlySound);
            }
        });
        didntSeeEnoughtButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                playSound(didntSeeEnoughtSound);
            }
        });
        idRatherBeOnBikeButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                playSound(idRatherBeOnBikeSound);
            }
        });
        illBeBackButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                playSound(illBeBackSound);
            }
        });
        justGrabbedDroneButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                playSound(justGrabbedDroneSound);
            }
        });
        keepingDronesButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                playSound(keepingDronesSound);
            }
        });
        letMeKnowButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                playSound(letMeKnowSound);
            }
        });
        littleFellaButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                playSound(littleFellaSound);
            }
        });
        noWorriesMateButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                playSound(noWorriesMateSound);
            }
        });
        overrideDoneButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                playSound(overrideDoneSound);
            }
        });
        pissProblemButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                playSound(pissProblemSound);
            }
        });
        pissedOnOneButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                playSound(pissedOnOneSound);
            }
        });
        readyToBugButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                playSound(readyToBugSound);
            }
        });
        shellBeAlrightButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                playSound(shellBeAlrightSound);
            }
        });
        // This button's sound field is sheShootsHeScoresSound; the button and sound names differ
        // here, unlike the other pairs.
        sheShootsButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                playSound(sheShootsHeScoresSound);
            }
        });
        shockDroneSecuredButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                playSound(shockDroneSecuredSound);
            }
        });
        snipedDroneButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                playSound(snipedDroneSound);
            }
        });
        sthStrangeButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                playSound(sthStrangeSound);
            }
        });
        stopThatShitButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                playSound(stopThatShitSound);
            }
        });
        sweetGotADroneButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                playSound(sweetGotADroneSound);
            }
        });
        thisWhyIJoinedArmyButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                playSound(thisWhyIJoinedArmySound);
            }
        });
        watchItButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                playSound(watchItSound);
            }
        });
        wishIHadMirrorButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                playSound(wishIHadMirrorSound);
            }
        });
        droneHackButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                playSound(droneHackSound);
            }
        });
        fireDronStealButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                playSound(fireDronStealSound);
            }
        });
        // Each long-click listener opens the same raw resource that loadSounds loads for that
        // button's short click, so the installed sound matches the one the button plays.
        breachChargeButton.setOnLongClickListener(new View.OnLongClickListener() {
                                                       public boolean onLongClick(View v) {
                                                           // Clears any target left from an earlier chooser, so
                                                           // a dialog dismissed without a pick leaves no stale
                                                           // target.
                                                           soundTarget = 0;
                                                           // Opens a new stream on every long press and stores
                                                           // it in the shared field, replacing the reference
                                                           // from any previous press; applySound later reads
                                                           // whatever stream is stored when a dialog item is
                                                           // picked.
                                                           soundStream = getBaseContext().getResources().openRawResource(R.raw.moz_breach_charge_is_hot);
                                                           showTargetDialog();
                                                           // Returning false leaves the long press unconsumed,
                                                           // so lifting the finger also delivers the short
                                                           // click and the clip plays while the chooser opens.
                                                           return false;
                                                       }
                                                   }
        );
        bullseyeButton.setOnLongClickListener(new View.OnLongClickListener() {
                                                       public boolean onLongClick(View v) {
                                                           soundTarget = 0;
                                                           soundStream = getBaseContext().getResources().openRawResource(R.raw.moz_bullseye);
                                                           showTargetDialog();
                                                           return false;
                                                       }
                                                   }
        );
        ceaseFireButton.setOnLongClickListener(new View.OnLongClickListener() {
                                                       public boolean onLongClick(View v) {
                                                           soundTarget = 0;
                                                           soundStream = getBaseContext().getResources().openRawResource(R.raw.moz_cease_fire);
                                                           showTargetDialog();
                                                           return false;
                                                       }
                                                   }
        );
        directHitButton.setOnLongClickListener(new View.OnLongClickListener() {
                                                       public boolean onLongClick(View v) {
                                                           soundTarget = 0;
                                                           soundStream = getBaseContext().getResources().openRawResource(R.raw.moz_direct_hit);
                                                           showTargetDialog();
                                                           return false;
                                                       }
                                                   }
        );
        friendlyHurtButton.setOnLongClickListener(new View.OnLongClickListener() {
                                                       public boolean onLongClick(View v) {
                                                           soundTarget = 0;
                                                           soundStream = getBaseContext().getResources().openRawResource(R.raw.moz_friendly_hurt);
                                                           showTargetDialog();
                                                           return false;
                                                       }
                                                   }
        );
        fuckGrenadeButton.setOnLongClickListener(new View.OnLongClickListener() {
                                                       public boolean onLongClick(View v) {
                                                           soundTarget = 0;
                                                           soundStream = getBaseContext().getResources().openRawResource(R.raw.moz_fuck_grenade);
                                                           showTargetDialog();
                                                           return false;
                                                       }
                                                   }
        );
        goodNewsButton.setOnLongClickListener(new View.OnLongClickListener() {
                                                       public boolean onLongClick(View v) {
                                                           soundTarget = 0;
                                                           soundStream = getBaseContext().getResources().openRawResource(R.raw.moz_good_news);
                                                           showTargetDialog();
                                                           return false;
                                                       }
                                                   }
        );
        gotFancyDroneButton.setOnLongClickListener(new View.OnLongClickListener() {
                                                       public boolean onLongClick(View v) {
                                                           soundTarget = 0;
                                                           soundStream = getBaseContext().getResources().openRawResource(R.raw.moz_got_fancy_drone);
                                                           showTargetDialog();
                                                           return false;
                                                       }
                                                   }
        );
        gotShockDroneButton.setOnLongClickListener(new View.OnLongClickListener() {
                                                       public boolean onLongClick(View v) {
                                                           soundTarget = 0;
                                                           soundStream = getBaseContext().getResources().openRawResource(R.raw.moz_got_shock_drone);
                                                           showTargetDialog();
                                                           return false;
                                                       }
                                                   }
        );
        gotTwitchDroneButton.setOnLongClickListener(new View.OnLongClickListener() {
                                                       public boolean onLongClick(View v) {
                                                           soundTarget = 0;
                                                           soundStream = getBaseContext().getResources().openRawResource(R.raw.moz_got_twitch_drone);
                                                           showTargetDialog();
                                                           return false;
                                                       }
                                                   }
        );
        grenadeFuckButton.setOnLongClickListener(new View.OnLongClickListener() {
                                                       public boolean onLongClick(View v) {
                                                           soundTarget = 0;
                                                           soundStream = getBaseContext().getResources().openRawResource(R.raw.moz_grenade_fuck);
                                                           showTargetDialog();
                                                           return false;
                                                       }
                                                   }
        );
        hackedNiftyDroneButton.setOnLongClickListener(new View.OnLongClickListener() {
                                                       public boolean onLongClick(View v) {
                                                           soundTarget = 0;
                                                           soundStream = getBaseContext().getResources().openRawResource(R.raw.moz_hacked_nifty_drone);
                                                           showTargetDialog();
                                                           return false;
                                                       }
                                                   }
        );
        hackedShockDroneButton.setOnLongClickListener(new View.OnLongClickListener() {
                                                       public boolean onLongClick(View v) {
                                                           soundTarget = 0;
                                                           soundStream = getBaseContext().getResources().openRawResource(R.raw.moz_hacked_shock_drone);
                                                           showTargetDialog();
                                                           return false;
                                                       }
                                                   }
        );
        helpingFriendlyButton.setOnLongClickListener(new View.OnLongClickListener() {
                                                       public boolean onLongClick(View v) {
                                                           soundTarget = 0;
                                                           soundStream = getBaseContext().getResources().openRawResource(R.raw.moz_helping_friendly );
                                                           showTargetDialog();
                                                           return false;
                                                       }
                                                   }
        );
        didntSeeEnoughtButton.setOnLongClickListener(new View.OnLongClickListener() {
                                                       public boolean onLongClick(View v) {
                                                           soundTarget = 0;
                                                           soundStream = getBaseContext().getResources().openRawResource(R.raw.moz_i_didnt_see_enought);
                                                           showTargetDialog();
                                                           return false;
                                                       }
                                                   }
        );
        idRatherBeOnBikeButton.setOnLongClickListener(new View.OnLongClickListener() {
                                                       public boolean onLongClick(View v) {
                                                           soundTarget = 0;
                                                           soundStream = getBaseContext().getResources().openRawResource(R.raw.moz_id_rather_be_on_bike);
                                                           showTargetDialog();
                                                           return false;
                                                       }
                                                   }
        );
        illBeBackButton.setOnLongClickListener(new View.OnLongClickListener() {
                                                       public boolean onLongClick(View v) {
                                                           soundTarget = 0;
                                                           soundStream = getBaseContext().getResources().openRawResource(R.raw.moz_ill_be_back);
                                                           showTargetDialog();
                                                           return false;
                                                       }
                                                   }
        );
        justGrabbedDroneButton.setOnLongClickListener(new View.OnLongClickListener() {
                                                       public boolean onLongClick(View v) {
                                                           soundTarget = 0;
                                                           soundStream = getBaseContext().getResources().openRawResource(R.raw.moz_just_grabbed_gorgeous_drone);
                                                           showTargetDialog();
                                                           return false;
                                                       }
                                                   }
        );
        keepingDronesButton.setOnLongClickListener(new View.OnLongClickListener() {
                                                       public boolean onLongClick(View v) {
                                                           soundTarget = 0;
                                                           soundStream = getBaseContext().getResources().openRawResource(R.raw.moz_keeping_drones_locked_up);
                                                           showTargetDialog();
                                                           return false;
                                                       }
                                                   }
        );
        letMeKnowButton.setOnLongClickListener(new View.OnLongClickListener() {
                                                       public boolean onLongClick(View v) {
                                                           soundTarget = 0;
                                                           soundStream = getBaseContext().getResources().openRawResource(R.raw.moz_let_me_know);
                                                           showTargetDialog();
                                                           return false;
                                                       }
                                                   }
        );
        littleFellaButton.setOnLongClickListener(new View.OnLongClickListener() {
                                                       public boolean onLongClick(View v) {
                                                           soundTarget = 0;
                                                           soundStream = getBaseContext().getResources().openRawResource(R.raw.moz_little_fella);
                                                           showTargetDialog();
                                                           return false;
                                                       }
                                                   }
        );
        noWorriesMateButton.setOnLongClickListener(new View.OnLongClickListener() {
                                                       public boolean onLongClick(View v) {
                                                           soundTarget = 0;
                                                           soundStream = getBaseContext().getResources().openRawResource(R.raw.moz_no_worries_mate);
                                                           showTargetDialog();
                                                           return false;
                                                       }
                                                   }
        );
        overrideDoneButton.setOnLongClickListener(new View.OnLongClickListener() {
                                                       public boolean onLongClick(View v) {
                                                           soundTarget = 0;
                                                           soundStream = getBaseContext().getResources().openRawResource(R.raw.moz_override_done);
                                                           showTargetDialog();
                                                           return false;
                                                       }
                                                   }
        );
        pissProblemButton.setOnLongClickListener(new View.OnLongClickListener() {
                                                       public boolean onLongClick(View v) {
                                                           soundTarget = 0;
                                                           soundStream = getBaseContext().getResources().openRawResource(R.raw.moz_piss_problem);
                                                           showTargetDialog();
                                                           return false;
                                                       }
                                                   }
        );
        pissedOnOneButton.setOnLongClickListener(new View.OnLongClickListener() {
                                                       public boolean onLongClick(View v) {
                                                           soundTarget = 0;
                                                           soundStream = getBaseContext().getResources().openRawResource(R.raw.moz_pissed_on_one);
                                                           showTargetDialog();
                                                           return false;
                                                       }
                                                   }
        );
        readyToBugButton.setOnLongClickListener(new View.OnLongClickListener() {
                                                       public boolean onLongClick(View v) {
                                                           soundTarget = 0;
                                                           soundStream = getBaseContext().getResources().openRawResource(R.raw.moz_ready_to_bug);
                                                           showTargetDialog();
                                                           return false;
                                                       }
                                                   }
        );
        shellBeAlrightButton.setOnLongClickListener(new View.OnLongClickListener() {
                                                       public boolean onLongClick(View v) {
                                                           soundTarget = 0;
                                                           soundStream = getBaseContext().getResources().openRawResource(R.raw.moz_she_llbe_alright );
                                                           showTargetDialog();
                                                           return false;
                                                       }
                                                   }
        );
        sheShootsButton.setOnLongClickListener(new View.OnLongClickListener() {
                                                       public boolean onLongClick(View v) {
                                                           soundTarget = 0;
                                                           soundStream = getBaseContext().getResources().openRawResource(R.raw.moz_she_shoots_he_scores);
                                                           showTargetDialog();
                                                           return false;
                                                       }
                                                   }
        );
        shockDroneSecuredButton.setOnLongClickListener(new View.OnLongClickListener() {
                                                       public boolean onLongClick(View v) {
                                                           soundTarget = 0;
                                                           soundStream = getBaseContext().getResources().openRawResource(R.raw.moz_shock_drone_secured);
                                                           showTargetDialog();
                                                           return false;
                                                       }
                                                   }
        );
        snipedDroneButton.setOnLongClickListener(new View.OnLongClickListener() {
                                                       public boolean onLongClick(View v) {
                                                           soundTarget = 0;
                                                           soundStream = getBaseContext().getResources().openRawResource(R.raw.moz_sniped_drone);
                                                           showTargetDialog();
                                                           return false;
                                                       }
                                                   }
        );
        sthStrangeButton.setOnLongClickListener(new View.OnLongClickListener() {
                                                       public boolean onLongClick(View v) {
                                                           soundTarget = 0;
                                                           soundStream = getBaseContext().getResources().openRawResource(R.raw.moz_sth_strange);
                                                           showTargetDialog();
                                                           return false;
                                                       }
                                                   }
        );
        stopThatShitButton.setOnLongClickListener(new View.OnLongClickListener() {
                                                       public boolean onLongClick(View v) {
                                                           soundTarget = 0;
                                                           soundStream = getBaseContext().getResources().openRawResource(R.raw.moz_stop_that_shit);
                                                           showTargetDialog();
                                                           return false;
                                                       }
                                                   }
        );
        sweetGotADroneButton.setOnLongClickListener(new View.OnLongClickListener() {
                                                       public boolean onLongClick(View v) {
                                                           soundTarget = 0;
                                                           soundStream = getBaseContext().getResources().openRawResource(R.raw.moz_sweet_got_a_drone);
                                                           showTargetDialog();
                                                           return false;
                                                       }
                                                   }
        );
        thisWhyIJoinedArmyButton.setOnLongClickListener(new View.OnLongClickListener() {
                                                       public boolean onLongClick(View v) {
                                                           soundTarget = 0;
                                                           soundStream = getBaseContext().getResources().openRawResource(R.raw.moz_this_why_i_joined_army);
                                                           showTargetDialog();
                                                           return false;
                                                       }
                                                   }
        );
        watchItButton.setOnLongClickListener(new View.OnLongClickListener() {
                                                       public boolean onLongClick(View v) {
                                                           soundTarget = 0;
                                                           soundStream = getBaseContext().getResources().openRawResource(R.raw.moz_watch_it);
                                                           showTargetDialog();
                                                           return false;
                                                       }
                                                   }
        );
        wishIHadMirrorButton.setOnLongClickListener(new View.OnLongClickListener() {
                                                       public boolean onLongClick(View v) {
                                                           soundTarget = 0;
                                                           soundStream = getBaseContext().getResources().openRawResource(R.raw.moz_wish_i_had_mirror);
                                                           showTargetDialog();
                                                           return false;
                                                       }
                                                   }
        );
        droneHackButton.setOnLongClickListener(new View.OnLongClickListener() {
                                                       public boolean onLongClick(View v) {
                                                           soundTarget = 0;
                                                           soundStream = getBaseContext().getResources().openRawResource(R.raw.moz_drone_hack);
                                                           showTargetDialog();
                                                           return false;
                                                       }
                                                   }
        );
        // Last of the 38 long-click bindings; it opens the fire-dronsteal resource that loadSounds
        // stores in fireDronStealSound.
        fireDronStealButton.setOnLongClickListener(new View.OnLongClickListener() {
                                                       public boolean onLongClick(View v) {
                                                           soundTarget = 0;
                                                           soundStream = getBaseContext().getResources().openRawResource(R.raw.moz_fire_dronsteal);
                                                           showTargetDialog();
                                                           return false;
                                                       }
                                                   }
        );
    }

    /**
     * Shows a list dialog for choosing which system sound the pending clip becomes. Picking an
     * item turns its index into a target code and calls applySound with the shared soundStream.
     * Dismissing the dialog without a pick calls nothing, so the stream stays unread and
     * soundTarget stays 0.
     */
    public void showTargetDialog() {
        // Builds the dialog on the activity itself, with the app's AlertDialogCustom style, rather
        // than on the application context.
        AlertDialog.Builder builder = new AlertDialog.Builder(mozzie_pg.this, R.style.AlertDialogCustom);
        builder.setTitle("Set this sound as:");
        // The item order fixes the index passed as which: 0 Ringtone, 1 Notification, 2 Alarm.
        // Reordering these strings changes which target each row installs.
        builder.setItems(new String[]{"Ringtone", "Notification", "Alarm"}, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Adds 1 to the index to get the target code. Example: tapping "Notification"
                // gives which = 1, so soundTarget becomes 2 and applySound writes r6sNotification
                // and sets the notification default.
                if (which==0) {
                    soundTarget=1;
                    applySound(soundTarget,soundStream);
                } else if (which==1) {
                    soundTarget=2;
                    applySound(soundTarget,soundStream);
                } else if (which==2) {
                    soundTarget=3;
                    applySound(soundTarget,soundStream);
                }
            }
        });
        // Created and shown at once; nothing keeps a reference to it, so the dialog closes itself
        // after an item is tapped.
        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Builds the screen in a fixed order: inflate the layout, find the views, create the pool,
     * start the loader, bind listeners, then start the timer that hides the progress bar. Each
     * step relies on the one before it, so a reordering can leave fields null when they are used.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before any findViewById call; without the inflated layout every lookup below
        // would return null.
        setContentView(R.layout.activity_mozzie_pg);
        Toolbar toolbar = (Toolbar)findViewById(R.id.toolbar);
        // The layout's toolbar becomes the action bar for this screen.
        setSupportActionBar(toolbar);
        loadingBar = (ProgressBar) findViewById(R.id.progressBar);
        // The bar shows while the loader runs; only the timer's tick hides it again.
        loadingBar.setVisibility(View.VISIBLE);
        // Button ids run from button1 to button38 in the same order as the field declarations, so
        // this list and the layout must agree on which id is which clip.
        breachChargeButton = (Button)findViewById(R.id.button1);
        bullseyeButton = (Button)findViewById(R.id.button2);
        ceaseFireButton = (Button)findViewById(R.id.button3);
        directHitButton = (Button)findViewById(R.id.button4);
        friendlyHurtButton = (Button)findViewById(R.id.button5);
        fuckGrenadeButton = (Button)findViewById(R.id.button6);
        goodNewsButton = (Button)findViewById(R.id.button7);
        gotFancyDroneButton = (Button)findViewById(R.id.button8);
        gotShockDroneButton = (Button)findViewById(R.id.button9);
        gotTwitchDroneButton = (Button)findViewById(R.id.button10);
        grenadeFuckButton = (Button)findViewById(R.id.button11);
        hackedNiftyDroneButton = (Button)findViewById(R.id.button12);
        hackedShockDroneButton = (Button)findViewById(R.id.button13);
        helpingFriendlyButton = (Button)findViewById(R.id.button14);
        didntSeeEnoughtButton = (Button)findViewById(R.id.button15);
        idRatherBeOnBikeButton = (Button)findViewById(R.id.button16);
        illBeBackButton = (Button)findViewById(R.id.button17);
        justGrabbedDroneButton = (Button)findViewById(R.id.button18);
        keepingDronesButton = (Button)findViewById(R.id.button19);
        letMeKnowButton = (Button)findViewById(R.id.button20);
        littleFellaButton = (Button)findViewById(R.id.button21);
        noWorriesMateButton = (Button)findViewById(R.id.button22);
        overrideDoneButton = (Button)findViewById(R.id.button23);
        pissProblemButton = (Button)findViewById(R.id.button24);
        pissedOnOneButton = (Button)findViewById(R.id.button25);
        readyToBugButton = (Button)findViewById(R.id.button26);
        shellBeAlrightButton = (Button)findViewById(R.id.button27);
        sheShootsButton = (Button)findViewById(R.id.button28);
        shockDroneSecuredButton = (Button)findViewById(R.id.button29);
        snipedDroneButton = (Button)findViewById(R.id.button30);
        sthStrangeButton = (Button)findViewById(R.id.button31);
        stopThatShitButton = (Button)findViewById(R.id.button32);
        sweetGotADroneButton = (Button)findViewById(R.id.button33);
        thisWhyIJoinedArmyButton = (Button)findViewById(R.id.button34);
        watchItButton = (Button)findViewById(R.id.button35);
        wishIHadMirrorButton = (Button)findViewById(R.id.button36);
        droneHackButton = (Button)findViewById(R.id.button37);
        fireDronStealButton = (Button)findViewById(R.id.button38);
        // Arguments are: at most 1 stream playing at once, stream type 3 (the music stream), and
        // quality 0. Must be assigned before startLoading, because a loader that found soundPool
        // still null would return without loading anything.
        soundPool = new SoundPool(1, 3, 0);
        // Loading runs on its own thread, so the buttons below respond right away; until each clip
        // has been decoded its press plays nothing.
        startLoading();
        // Runs after every button field is assigned, since bindClickListeners calls a setter on
        // each of them.
        bindClickListeners();
        // Hides the progress bar once the background loader has finished
        new CountDownTimer(30000, 1000) {
            // Runs on the main thread once a second for 30 seconds, so it may change the view
            // directly. The first tick after soundsLoaded turns true hides the bar, and later
            // ticks only set GONE again.
            public void onTick(long millisUntilFinished) {
                if (soundsLoaded==true) {
                    loadingBar.setVisibility(ProgressBar.GONE);
                }
            }
            // Nothing happens when the 30 seconds run out; if loading takes longer, no further
            // check runs and the bar stays visible.
            public void onFinish() {
            }
        }.start();
    }

    /**
     * Frees the pool's native resources when the activity goes away, after the superclass has done
     * its own teardown.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Takes the lock that loadSounds holds, so the release waits for a load in progress, and a
        // loader that runs afterwards sees null and returns.
        synchronized (this) {
            soundPool.release();
            // Setting the field to null is what makes a late loadSounds call skip loading instead
            // of calling load on a released pool.
            soundPool = null;
        }
    }
}
