/*
 * Runs a soundboard screen of 63 buttons: a tap plays a clip, and a long press offers to save that
 * clip and make it the ringtone, notification or alarm sound. onCreate binds the buttons and
 * creates a one-stream SoundPool. It then starts a background thread whose loadSounds fills the 60
 * SoundPool id fields and creates three MediaPlayer instances, while a countdown timer hides the
 * progress bar once soundsLoaded turns true. A long press stores the clip's raw stream in
 * pendingSoundStream and opens showSetSoundDialog, whose choice becomes 1, 2 or 3 and goes with
 * that stream to saveAndSetSound. saveAndSetSound writes the bytes to external storage, registers
 * the file with MediaStore and sets it as the chosen default through RingtoneManager.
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

/**
 * Keeps all screen state in fields that two threads share: the loader thread writes the sound ids
 * and players, and click handlers on the main thread read them later.
 */
public class smoke_pg extends AppCompatActivity {

    /**
     * Created in onCreate with room for one playing stream, filled by loadSounds, then released
     * and set to null in onDestroy. Because loadSounds checks for null first, a pool that
     * onDestroy has already cleared before loading begins is never loaded into.
     */
    private SoundPool soundPool;


    /**
     * Each line pairs a SoundPool sample id with its button. The int stays 0 until loadSounds
     * stores the id returned by load. The Button is bound in onCreate to one of the layout ids
     * button1 to button63, and the tap listener passes the int to playSound. The lines down to
     * smokeSoundId all follow this pattern.
     */
    public int babesSoundId;; private Button babesButton;
    public int bastardSoundId;; private Button bastardButton;
    public int beautiesSoundId;; private Button beautiesButton;
    public int beauties2SoundId;; private Button beauties2Button;
    public int beauties3SoundId;; private Button beauties3Button;
    public int beauties4SoundId;; private Button beauties4Button;
    public int burnedDownSoundId;; private Button burnedDownButton;
    public int burnedDown2SoundId;; private Button burnedDown2Button;
    public int ceaseFireSoundId;; private Button ceaseFireButton;
    public int doesThatHurtSoundId;; private Button doesThatHurtButton;
    public int dontBeWankeySoundId;; private Button dontBeWankeyButton;
    public int getSnookedSoundId;; private Button getSnookedButton;
    public int getYouSortedSoundId;; private Button getYouSortedButton;
    public int gotYouSoundId;; private Button gotYouButton;
    public int howManyKilledSoundId;; private Button howManyKilledButton;
    public int howManyKilled2SoundId;; private Button howManyKilled2Button;
    public int imEasySoundId;; private Button imEasyButton;
    public int itsNotThatBadSoundId;; private Button itsNotThatBadButton;
    public int keepYourSoundId;; private Button keepYourButton;
    public int locatedTargetSoundId;; private Button locatedTargetButton;
    public int nestSoundId;; private Button nestButton;
    public int nest2SoundId;; private Button nest2Button;
    public int nest3SoundId;; private Button nest3Button;
    public int nest4SoundId;; private Button nest4Button;
    public int nestOfBeautiesSoundId;; private Button nestOfBeautiesButton;
    public int noNeedToWorrySoundId;; private Button noNeedToWorryButton;
    public int patchYouInNoTimeSoundId;; private Button patchYouInNoTimeButton;
    public int razorWireSoundId;; private Button razorWireButton;
    public int showWaySoundId;; private Button showWayButton;
    public int toxicBabesSoundId;; private Button toxicBabesButton;
    public int whatsInCanisterSoundId;; private Button whatsInCanisterButton;
    public int bestYouCanSoundId;; private Button bestYouCanButton;
    public int criticSoundId;; private Button criticButton;
    public int cureSoundId;; private Button cureButton;
    public int cure2SoundId;; private Button cure2Button;
    public int doctorResumeSoundId;; private Button doctorResumeButton;
    public int doneAndDoneSoundId;; private Button doneAndDoneButton;
    public int generatorOnlineSoundId;; private Button generatorOnlineButton;
    public int guestsSoundId;; private Button guestsButton;
    public int hateJobSoundId;; private Button hateJobButton;
    public int hehehe2SoundId;; private Button hehehe2Button;
    public int jagerOwsMeSoundId;; private Button jagerOwsMeButton;
    public int knowWereweHeadingSoundId;; private Button knowWereweHeadingButton;
    public int lifeWouldBeSoundId;; private Button lifeWouldBeButton;
    public int looksNormalSoundId;; private Button looksNormalButton;
    public int lovelySoundId;; private Button lovelyButton;
    public int lovelyScenerySoundId;; private Button lovelySceneryButton;
    public int notBadSoundId;; private Button notBadButton;
    public int oneOfThoseSoundId;; private Button oneOfThoseButton;
    public int overwhelmingOddsSoundId;; private Button overwhelmingOddsButton;
    public int protecExplosivesSoundId;; private Button protecExplosivesButton;
    public int protecJagerSoundId;; private Button protecJagerButton;
    public int pullOutDrmacSoundId;; private Button pullOutDrmacButton;
    public int quickPickMeUpSoundId;; private Button quickPickMeUpButton;
    public int selfServiceSoundId;; private Button selfServiceButton;
    public int talkingSoundId;; private Button talkingButton;
    public int tellMeSoundId;; private Button tellMeButton;
    public int weHaveToGoSoundId;; private Button weHaveToGoButton;
    public int whatBlewJagerSoundId;; private Button whatBlewJagerButton;
    public int smokeSoundId; private Button smokeButton;

    /**
     * These three clips do not use SoundPool. Each has a MediaPlayer that loadSounds creates; it
     * stays null until then, or if MediaPlayer.create fails, so their tap handlers check for null
     * before calling start(). They play outside the pool's single stream, so one of them can sound
     * over a SoundPool clip.
     */
    private Button hehehePlayButton; public MediaPlayer hehehePlayer;
    private Button quietPlayButton; public MediaPlayer quietPlayer;
    private Button trailerPlayButton; public MediaPlayer trailerPlayer;

    /**
     * Made visible in onCreate before loading starts; only the countdown timer's tick hides it,
     * once soundsLoaded is true.
     */
    ProgressBar loadingBar;

    /**
     * Wraps loadSounds so that the 60 SoundPool loads and the three MediaPlayer creations run on
     * their own thread while onCreate goes on to attach the listeners.
     */
    private Runnable loaderTask = new Runnable() {
        @Override
        public void run() {
            loadSounds();
        }
    };

    /**
     * Set to true only as the last step of loadSounds, after every id field has been assigned. The
     * countdown timer on the main thread polls it to decide when to hide loadingBar.
     */
    boolean soundsLoaded = false;

    /**
     * Starts a new thread named Background on every call, with no thread group given. onCreate
     * calls it once, after soundPool exists, because loadSounds returns at once when soundPool is
     * null.
     */
    private void startLoadingThread() {
        Thread thread = new Thread(null, loaderTask, "Background");
        thread.start();
    }

    //saves sound and request setting as system sound
    int pendingSoundChoice = 0;
    /**
     * Raw resource stream opened by the latest long press. It is kept in a field because the
     * dialog callback that uses it runs later, after the listener has returned; a later long press
     * replaces it with a fresh stream.
     */
    InputStream pendingSoundStream;
    //0-none, 1-ringtone, 2-notification, 3-alarm

   public void saveAndSetSound(int soundType, InputStream soundToSaveStream) {

       //check storage write permission
       if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
           // Without WRITE_EXTERNAL_STORAGE the method stops here with a long toast before reading
           // the stream. pendingSoundChoice then keeps the value the dialog just set, because the
           // reset at the end is never reached.
           Toast toast = Toast.makeText(getApplicationContext(), "To set sound, app needs permission to manage device storage!", Toast.LENGTH_LONG);
           toast.getGravity();
           toast.show();

           return;
       }

       //get sound file
       byte[] audioBytes = null;
       try {
           // The buffer size comes from available(), and a single read call fills it; the stream
           // is closed only when that read returns normally. An IOException from any of these
           // calls is swallowed by the empty catch below, and the method carries on to the file
           // step.
           audioBytes = new byte[soundToSaveStream.available()];
           soundToSaveStream.read(audioBytes);
           soundToSaveStream.close();
       } catch (IOException ie) {
       }

       //work out path and name
       String path = Environment.getExternalStorageDirectory().getPath() + "/media/audio/";
       String fullPath, fileName;
       // Picks a fixed name with no extension for each type: 1 gives r6sRingtone, 2 gives
       // r6sNotification, 3 gives r6sAlarm, and anything else gives r6s. For soundType 2 the
       // target is the external storage path plus /media/audio/r6sNotification, so saving a second
       // notification sound overwrites the first file.
       if (soundType == 1) {
           fileName = "r6sRingtone";
       } else if (soundType == 2) {
           fileName = "r6sNotification";
       } else if (soundType == 3) {
           fileName = "r6sAlarm";
       } else {
           fileName = "r6s";
       }

       // Creates the media/audio folder chain when it is missing; mkdirs also builds any missing
       // parents. Its result is not checked, so a folder that cannot be made shows up as the
       // IOException from the FileOutputStream below.
       if (!(new File(path).exists())) {
           (new File(path)).mkdirs();
       }

       //save file
       try {
           // Writes the whole buffer to path plus fileName and replaces any earlier file with that
           // name. On an IOException a toast is shown and the method returns before MediaStore or
           // RingtoneManager are touched, again skipping the pendingSoundChoice reset.
           FileOutputStream fileOutputStream = new FileOutputStream(path + fileName);
           fileOutputStream.write(audioBytes);
           fileOutputStream.flush();
           fileOutputStream.close();
       } catch (IOException e) {
           Toast.makeText(getApplicationContext(), "Could not save sound!", Toast.LENGTH_LONG).show();
           return;
       }


       // fullPath is the same path that was just written. k wraps it so that its absolute path and
       // its length in bytes can go into the MediaStore row.
       fullPath = path + fileName;

       File k = new File(fullPath);

       if (fullPath != null) {
           // Builds the MediaStore row. DATA points at the saved file, MIME_TYPE is audio/mp3,
           // SIZE is the file length read back from disk, and ARTIST is the app_name string
           // resource.
           ContentValues values = new ContentValues();
           values.put(MediaStore.MediaColumns.DATA, k.getAbsolutePath());
           // TITLE is set only for types 1 to 3, so a row saved with any other type carries no
           // TITLE. The fileName assignments here repeat the values chosen earlier.
           if (soundType == 1) {
               fileName = "r6sRingtone";
               values.put(MediaStore.MediaColumns.TITLE, fileName);
           } else if (soundType == 2) {
               fileName = "r6sNotification";
               values.put(MediaStore.MediaColumns.TITLE, fileName);
           } else if (soundType == 3) {
               fileName = "r6sAlarm";
               values.put(MediaStore.MediaColumns.TITLE, fileName);
           }
           values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");
           values.put(MediaStore.MediaColumns.SIZE, k.length());
           values.put(MediaStore.Audio.AudioColumns.ARTIST, getString(R.string.app_name));
           // All four flags are true whatever soundType is, so the entry is offered in ringtone,
           // notification, alarm and music lists alike. Only the RingtoneManager call below
           // depends on the chosen type.
           values.put(MediaStore.Audio.AudioColumns.IS_RINGTONE, true);
           values.put(MediaStore.Audio.AudioColumns.IS_NOTIFICATION, true);
           values.put(MediaStore.Audio.AudioColumns.IS_ALARM, true);
           values.put(MediaStore.Audio.AudioColumns.IS_MUSIC, true);

           // getContentUriForPath picks the MediaStore audio table from where the file lives. The
           // delete then removes any earlier row whose DATA equals this path, quoted in the where
           // clause with no selection arguments. As a result, saving the same type twice leaves
           // one row in the table instead of two.
           Uri uri = MediaStore.Audio.Media.getContentUriForPath(k.getAbsolutePath());
           getContentResolver().delete(uri, MediaStore.MediaColumns.DATA + "=\"" + k.getAbsolutePath() + "\"", null);

           // insert returns the new row's content Uri, or null when no row was added. soundSet
           // starts from that result, and after this point only a RingtoneManager branch below can
           // turn it false.
           Uri newUri = getContentResolver().insert(uri, values);
           boolean soundSet = newUri != null;

           // Maps 1, 2 and 3 onto TYPE_RINGTONE, TYPE_NOTIFICATION and TYPE_ALARM, and only the
           // branch for the chosen type runs. Because each branch catches Throwable rather than
           // one exception type, any error from setActualDefaultRingtoneUri, checked or unchecked,
           // clears soundSet.
           if (soundType == 1) {
               try  {
                   // Each branch catches a failure here and explains it with a toast.
                   RingtoneManager.setActualDefaultRingtoneUri(this, RingtoneManager.TYPE_RINGTONE, newUri);
               }catch (Throwable th){
                   soundSet = false;
                   Toast.makeText(getApplicationContext(), "To set sound, app needs permission to manage system settings!", Toast.LENGTH_LONG).show();

               }

           } else if (soundType == 2) {
               try  {
                   RingtoneManager.setActualDefaultRingtoneUri(this, RingtoneManager.TYPE_NOTIFICATION, newUri);
               }catch (Throwable th){
                   soundSet = false;
                   Toast.makeText(getApplicationContext(), "To set sound, app needs permission to manage system settings!", Toast.LENGTH_LONG).show();
               }
           } else if (soundType == 3) {
               try  {
                   RingtoneManager.setActualDefaultRingtoneUri(this, RingtoneManager.TYPE_ALARM, newUri);
               }catch (Throwable th){
                   soundSet = false;
                   Toast.makeText(getApplicationContext(), "To set sound, app needs permission to manage system settings!", Toast.LENGTH_LONG).show();
               }
           }

           // The success toast appears only when insert returned a Uri and no RingtoneManager call
           // threw. When insert returned null, no toast is shown from here at all.
           if (soundSet) {
               Toast.makeText(getApplicationContext(), "Sound set successfully!", Toast.LENGTH_SHORT).show();
           }
       }

       // Resetting to 0 marks that no choice is pending. This line runs on every path through the
       // MediaStore block, but not after the two early returns above.
       pendingSoundChoice = 0;

   }


    //------------------- METHODS --------------------------------

    public void playSound(int soundId) {
        // Plays at full left and right volume (1), priority 0, loop 0 so the clip plays once, and
        // rate 1 for normal speed. Because the pool allows one stream, a new clip stops one that
        // is still playing. If the id field is still 0 or its sample has not finished decoding,
        // nothing plays and no error is raised.
        soundPool.play(soundId, 1, 1, 0, 0, 1);
    }

    /**
     * Runs on the loader thread. Each load call queues a raw resource for decoding and returns its
     * sample id at once, so all fields are filled quickly while SoundPool may still be decoding.
     * soundsLoaded therefore means every id is assigned, not that every sample is ready to play.
     */
    public void loadSounds() {
        // Local copy, so onDestroy nulling the field while this runs does not affect the calls below.
        SoundPool soundPool = this.soundPool;
        if (soundPool == null) {
            return;
        }
        // MediaPlayer.create returns a prepared player, or null when creation fails; that is why
        // the tap handlers check for null. These three are created before the pool loads begin.
        hehehePlayer = MediaPlayer.create(this, R.raw.smoke1_hehehe);
        quietPlayer = MediaPlayer.create(this, R.raw.smoke1_quiet);
        trailerPlayer = MediaPlayer.create(this, R.raw.smoke_trailer);

        // The returned id is the only link between a button and its sample: the matching tap
        // listener passes this field to playSound, so each field must receive the load for the
        // resource its button is meant to play.
        babesSoundId = soundPool.load(this, R.raw.smoke_babes, 1);
        bastardSoundId = soundPool.load(this, R.raw.smoke_bastard, 1);
        beautiesSoundId = soundPool.load(this, R.raw.smoke_beauties, 1);
        beauties2SoundId = soundPool.load(this, R.raw.smoke_beauties2, 1);
        beauties3SoundId = soundPool.load(this, R.raw.smoke_beauties3, 1);
        beauties4SoundId = soundPool.load(this, R.raw.smoke_beauties4, 1);
        burnedDownSoundId = soundPool.load(this, R.raw.smoke_burned_down, 1);
        burnedDown2SoundId = soundPool.load(this, R.raw.smoke_burned_down2, 1);
        ceaseFireSoundId = soundPool.load(this, R.raw.smoke_cease_fire, 1);
        doesThatHurtSoundId = soundPool.load(this, R.raw.smoke_does_that_hurt, 1);
        dontBeWankeySoundId = soundPool.load(this, R.raw.smoke_dont_be_wankey, 1);
        getSnookedSoundId = soundPool.load(this, R.raw.smoke_get_snooked, 1);
        getYouSortedSoundId = soundPool.load(this, R.raw.smoke_get_you_sorted, 1);
        gotYouSoundId = soundPool.load(this, R.raw.smoke_got_you, 1);
        howManyKilledSoundId = soundPool.load(this, R.raw.smoke_how_many_killed, 1);
        howManyKilled2SoundId = soundPool.load(this, R.raw.smoke_how_many_killed2, 1);
        imEasySoundId = soundPool.load(this, R.raw.smoke_im_easy, 1);
        itsNotThatBadSoundId = soundPool.load(this, R.raw.smoke_its_not_that_bad, 1);
        keepYourSoundId = soundPool.load(this, R.raw.smoke_keep_your, 1);
        // The resource is spelled smoke_located_targer, and the long-press listener opens the same
        // spelling. Renaming the raw file therefore means changing both places.
        locatedTargetSoundId = soundPool.load(this, R.raw.smoke_located_targer, 1);
        nestSoundId = soundPool.load(this, R.raw.smoke_nest, 1);
        nest2SoundId = soundPool.load(this, R.raw.smoke_nest2, 1);
        nest3SoundId = soundPool.load(this, R.raw.smoke_nest3, 1);
        nest4SoundId = soundPool.load(this, R.raw.smoke_nest4, 1);
        nestOfBeautiesSoundId = soundPool.load(this, R.raw.smoke_nest_of_beauties, 1);
        noNeedToWorrySoundId = soundPool.load(this, R.raw.smoke_no_need_to_worry, 1);
        patchYouInNoTimeSoundId = soundPool.load(this, R.raw.smoke_patch_you_in_no_time, 1);
        razorWireSoundId = soundPool.load(this, R.raw.smoke_razor_wire, 1);
        showWaySoundId = soundPool.load(this, R.raw.smoke_show_way, 1);
        toxicBabesSoundId = soundPool.load(this, R.raw.smoke_toxic_babes, 1);
        whatsInCanisterSoundId = soundPool.load(this, R.raw.smoke_whats_in_canister, 1);
        // From here on the resources use the smoke1_ prefix. The order of loads does not affect
        // which button plays which clip, because each id lands in its own field.
        bestYouCanSoundId = soundPool.load(this, R.raw.smoke1_best_you_can, 1);
        criticSoundId = soundPool.load(this, R.raw.smoke1_critic, 1);
        cureSoundId = soundPool.load(this, R.raw.smoke1_cure, 1);
        cure2SoundId = soundPool.load(this, R.raw.smoke1_cure2, 1);
        doctorResumeSoundId = soundPool.load(this, R.raw.smoke1_doctor_resume, 1);
        doneAndDoneSoundId = soundPool.load(this, R.raw.smoke1_done_and_done, 1);
        generatorOnlineSoundId = soundPool.load(this, R.raw.smoke1_generator_online, 1);
        guestsSoundId = soundPool.load(this, R.raw.smoke1_guests, 1);
        hateJobSoundId = soundPool.load(this, R.raw.smoke1_hate_job, 1);
        hehehe2SoundId = soundPool.load(this, R.raw.smoke1_hehehe2, 1);
        jagerOwsMeSoundId = soundPool.load(this, R.raw.smoke1_jager_ows_me, 1);
        knowWereweHeadingSoundId = soundPool.load(this, R.raw.smoke1_know_werewe_heading, 1);
        lifeWouldBeSoundId = soundPool.load(this, R.raw.smoke1_life_would_be, 1);
        looksNormalSoundId = soundPool.load(this, R.raw.smoke1_looks_normal, 1);
        lovelySoundId = soundPool.load(this, R.raw.smoke1_lovely, 1);
        lovelyScenerySoundId = soundPool.load(this, R.raw.smoke1_lovely_scenery, 1);
        notBadSoundId = soundPool.load(this, R.raw.smoke1_not_bad, 1);
        oneOfThoseSoundId = soundPool.load(this, R.raw.smoke1_one_of_those, 1);
        // overhelming and protecc are the resource names as spelled. The long-press listeners for
        // these buttons open the same names, so both places must change together.
        overwhelmingOddsSoundId = soundPool.load(this, R.raw.smoke1_overhelming_odds, 1);
        protecExplosivesSoundId = soundPool.load(this, R.raw.smoke1_protecc_explosives, 1);
        protecJagerSoundId = soundPool.load(this, R.raw.smoke1_protecc_jager, 1);
        pullOutDrmacSoundId = soundPool.load(this, R.raw.smoke1_pull_out_drmac, 1);
        quickPickMeUpSoundId = soundPool.load(this, R.raw.smoke1_quick_pick_me_up, 1);
        selfServiceSoundId = soundPool.load(this, R.raw.smoke1_self_service, 1);
        talkingSoundId = soundPool.load(this, R.raw.smoke1_talking, 1);
        tellMeSoundId = soundPool.load(this, R.raw.smoke1_tell_me, 1);
        weHaveToGoSoundId = soundPool.load(this, R.raw.smoke1_we_have_to_go, 1);
        whatBlewJagerSoundId = soundPool.load(this, R.raw.smoke1_what_blew_jager, 1);
        // The pool holds all 60 samples even though it plays one at a time: maxStreams limits how
        // many clips sound at once, not how many can be loaded.
        smokeSoundId = soundPool.load(this, R.raw.smoke_smoke, 1);

        // Assigned only after the final load, so the timer never hides the bar while any id field
        // is still unset.
        soundsLoaded = true;
    }

    /**
     * Must run after onCreate has bound all 63 buttons, because every listener is attached through
     * a Button field. It does not need the sounds to be loaded, since listeners read the id fields
     * only when clicked.
     */
    public void setButtonListeners() {

        // Each tap listener reads its id field at click time rather than when it is attached. Ids
        // that the loader thread assigns after this point are therefore still picked up.
        babesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(babesSoundId);
            }
        });
        bastardButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(bastardSoundId);
            }
        });
        beautiesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(beautiesSoundId);
            }
        });
        beauties2Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(beauties2SoundId);
            }
        });
        beauties3Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(beauties3SoundId);
            }
        });
        beauties4Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(beauties4SoundId);
            }
        });
        burnedDownButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(burnedDownSoundId);
            }
        });
        burnedDown2Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(burnedDown2SoundId);
            }
        });
        ceaseFireButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(ceaseFireSoundId);
            }
        });
        doesThatHurtButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(doesThatHurtSoundId);
            }
        });
        dontBeWankeyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(dontBeWankeySoundId);
            }
        });
        getSnookedButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(getSnookedSoundId);
            }
        });
        getYouSortedButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(getYouSortedSoundId);
            }
        });
        gotYouButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(gotYouSoundId);
            }
        });
        howManyKilledButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(howManyKilledSoundId);
            }
        });
        howManyKilled2Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(howManyKilled2SoundId);
            }
        });
        imEasyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(imEasySoundId);
            }
        });
        itsNotThatBadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(itsNotThatBadSoundId);
            }
        });
        keepYourButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(keepYourSoundId);
            }
        });
        locatedTargetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(locatedTargetSoundId);
            }
        });
        nestButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(nestSoundId);
            }
        });
        nest2Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(nest2SoundId);
            }
        });
        nest3Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(nest3SoundId);
            }
        });
        nest4Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(nest4SoundId);
            }
        });
        nestOfBeautiesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(nestOfBeautiesSoundId);
            }
        });
        noNeedToWorryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(noNeedToWorrySoundId);
            }
        });
        patchYouInNoTimeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(patchYouInNoTimeSoundId);
            }
        });
        razorWireButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(razorWireSoundId);
            }
        });
        showWayButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(showWaySoundId);
            }
        });
        toxicBabesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(toxicBabesSoundId);
            }
        });
        whatsInCanisterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(whatsInCanisterSoundId);
            }
        });
        bestYouCanButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(bestYouCanSoundId);
            }
        });
        criticButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(criticSoundId);
            }
        });
        cureButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(cureSoundId);
            }
        });
        cure2Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(cure2SoundId);
            }
        });
        doctorResumeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(doctorResumeSoundId);
            }
        });
        doneAndDoneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(doneAndDoneSoundId);
            }
        });
        generatorOnlineButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(generatorOnlineSoundId);
            }
        });
        guestsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(guestsSoundId);
            }
        });
        hateJobButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(hateJobSoundId);
            }
        });
        // Unlike the SoundPool buttons, this one starts a MediaPlayer. Calling start() while the
        // clip is already playing leaves it playing; after the clip has completed, start() plays
        // it again from the beginning.
        hehehePlayButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (hehehePlayer != null) {
                    hehehePlayer.start();
                }
            }
        });
        hehehe2Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(hehehe2SoundId);
            }
        });
        jagerOwsMeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(jagerOwsMeSoundId);
            }
        });
        knowWereweHeadingButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(knowWereweHeadingSoundId);
            }
        });
        lifeWouldBeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(lifeWouldBeSoundId);
            }
        });
        looksNormalButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(looksNormalSoundId);
            }
        });
        lovelyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(lovelySoundId);
            }
        });
        lovelySceneryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(lovelyScenerySoundId);
            }
        });
        notBadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(notBadSoundId);
            }
        });
        oneOfThoseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(oneOfThoseSoundId);
            }
        });
        overwhelmingOddsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(overwhelmingOddsSoundId);
            }
        });
        protecExplosivesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(protecExplosivesSoundId);
            }
        });
        protecJagerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(protecJagerSoundId);
            }
        });
        pullOutDrmacButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(pullOutDrmacSoundId);
            }
        });
        quickPickMeUpButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(quickPickMeUpSoundId);
            }
        });
        // Same null check as hehehePlayButton. This player runs outside the SoundPool stream, so
        // tapping it does not cut off a pool clip.
        quietPlayButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (quietPlayer != null) {
                    quietPlayer.start();
                }
            }
        });
        selfServiceButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(selfServiceSoundId);
            }
        });
        talkingButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(talkingSoundId);
            }
        });
        tellMeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(tellMeSoundId);
            }
        });
        weHaveToGoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(weHaveToGoSoundId);
            }
        });
        whatBlewJagerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(whatBlewJagerSoundId);
            }
        });
        // The field is null until loadSounds creates the player, and again after onDestroy
        // releases it; a tap during either time does nothing.
        trailerPlayButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (trailerPlayer != null) {
                    trailerPlayer.start();
                }
            }
        });
        smokeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(smokeSoundId);
            }
        });


        // A long press starts the set-as flow: it resets the choice to 0, opens a fresh stream for
        // this button's clip and shows the dialog. Returning false leaves the long press
        // unconsumed, so releasing the finger can still deliver a normal click and play the clip.
        babesButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                 pendingSoundChoice = 0;
                 // Each long press opens a new InputStream over the raw resource. The stream is
                 // read later by saveAndSetSound, from the dialog callback.
                 pendingSoundStream = getBaseContext().getResources().openRawResource(R.raw.smoke_babes);
                showSetSoundDialog();;
                return false;
            }
        });
        bastardButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSoundChoice = 0;
                pendingSoundStream = getBaseContext().getResources().openRawResource(R.raw.smoke_bastard);
                showSetSoundDialog();;
                return false;
            }
        });
        beautiesButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSoundChoice = 0;
                pendingSoundStream = getBaseContext().getResources().openRawResource(R.raw.smoke_beauties);
                showSetSoundDialog();;
                return false;
            }
        });
        beauties2Button.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSoundChoice = 0;
                pendingSoundStream = getBaseContext().getResources().openRawResource(R.raw.smoke_beauties2);
                showSetSoundDialog();;
                return false;
            }
        });
        beauties3Button.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSoundChoice = 0;
                pendingSoundStream = getBaseContext().getResources().openRawResource(R.raw.smoke_beauties3);
                showSetSoundDialog();;
                return false;
            }
        });
        beauties4Button.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSoundChoice = 0;
                pendingSoundStream = getBaseContext().getResources().openRawResource(R.raw.smoke_beauties4);
                showSetSoundDialog();;
                return false;
            }
        });
        burnedDownButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSoundChoice = 0;
                pendingSoundStream = getBaseContext().getResources().openRawResource(R.raw.smoke_burned_down);
                showSetSoundDialog();
                return false;
            }
        });
        burnedDown2Button.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSoundChoice = 0;
                pendingSoundStream = getBaseContext().getResources().openRawResource(R.raw.smoke_burned_down2);
                showSetSoundDialog();
                return false;
            }
        });
        ceaseFireButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSoundChoice = 0;
                pendingSoundStream = getBaseContext().getResources().openRawResource(R.raw.smoke_cease_fire);
                showSetSoundDialog();
                return false;
            }
        });
        doesThatHurtButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSoundChoice = 0;
                pendingSoundStream = getBaseContext().getResources().openRawResource(R.raw.smoke_does_that_hurt);
                showSetSoundDialog();
                return false;
            }
        });
        dontBeWankeyButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSoundChoice = 0;
                pendingSoundStream = getBaseContext().getResources().openRawResource(R.raw.smoke_dont_be_wankey);
                showSetSoundDialog();
                return false;
            }
        });
        getSnookedButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSoundChoice = 0;
                pendingSoundStream = getBaseContext().getResources().openRawResource(R.raw.smoke_get_snooked);
                showSetSoundDialog();
                return false;
            }
        });
        getYouSortedButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSoundChoice = 0;
                pendingSoundStream = getBaseContext().getResources().openRawResource(R.raw.smoke_get_you_sorted);
                showSetSoundDialog();;
                return false;
            }
        });
        gotYouButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSoundChoice = 0;
                pendingSoundStream = getBaseContext().getResources().openRawResource(R.raw.smoke_got_you);
                showSetSoundDialog();
                return false;
            }
        });
        howManyKilledButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSoundChoice = 0;
                pendingSoundStream = getBaseContext().getResources().openRawResource(R.raw.smoke_how_many_killed);
                showSetSoundDialog();;
                return false;
            }
        });
        howManyKilled2Button.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSoundChoice = 0;
                pendingSoundStream = getBaseContext().getResources().openRawResource(R.raw.smoke_how_many_killed2);
                showSetSoundDialog();
                return false;
            }
        });
        imEasyButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSoundChoice = 0;
                pendingSoundStream = getBaseContext().getResources().openRawResource(R.raw.smoke_im_easy);
                showSetSoundDialog();;
                return false;
            }
        });
        itsNotThatBadButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSoundChoice = 0;
                pendingSoundStream = getBaseContext().getResources().openRawResource(R.raw.smoke_its_not_that_bad);
                showSetSoundDialog();
                return false;
            }
        });
        keepYourButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSoundChoice = 0;
                pendingSoundStream = getBaseContext().getResources().openRawResource(R.raw.smoke_keep_your);
                showSetSoundDialog();
                return false;
            }
        });
        locatedTargetButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSoundChoice = 0;
                pendingSoundStream = getBaseContext().getResources().openRawResource(R.raw.smoke_located_targer);
                showSetSoundDialog();;
                return false;
            }
        });
        nestButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSoundChoice = 0;
                pendingSoundStream = getBaseContext().getResources().openRawResource(R.raw.smoke_nest);
                showSetSoundDialog();
                return false;
            }
        });
        nest2Button.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSoundChoice = 0;
                pendingSoundStream = getBaseContext().getResources().openRawResource(R.raw.smoke_nest2);
                showSetSoundDialog();
                return false;
            }
        });
        nest3Button.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSoundChoice = 0;
                pendingSoundStream = getBaseContext().getResources().openRawResource(R.raw.smoke_nest3);
                showSetSoundDialog();
                return false;
            }
        });
        nest4Button.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSoundChoice = 0;
                pendingSoundStream = getBaseContext().getResources().openRawResource(R.raw.smoke_nest4);
                showSetSoundDialog();
                return false;
            }
        });
        nestOfBeautiesButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSoundChoice = 0;
                pendingSoundStream = getBaseContext().getResources().openRawResource(R.raw.smoke_nest_of_beauties);
                showSetSoundDialog();;
                return false;
            }
        });
        noNeedToWorryButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSoundChoice = 0;
                pendingSoundStream = getBaseContext().getResources().openRawResource(R.raw.smoke_no_need_to_worry);
                showSetSoundDialog();
                return false;
            }
        });
        patchYouInNoTimeButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSoundChoice = 0;
                pendingSoundStream = getBaseContext().getResources().openRawResource(R.raw.smoke_patch_you_in_no_time);
                showSetSoundDialog();
                return false;
            }
        });
        razorWireButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSoundChoice = 0;
                pendingSoundStream = getBaseContext().getResources().openRawResource(R.raw.smoke_razor_wire);
                showSetSoundDialog();;
                return false;
            }
        });
        showWayButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSoundChoice = 0;
                pendingSoundStream = getBaseContext().getResources().openRawResource(R.raw.smoke_show_way);
                showSetSoundDialog();;
                return false;
            }
        });
        toxicBabesButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSoundChoice = 0;
                pendingSoundStream = getBaseContext().getResources().openRawResource(R.raw.smoke_toxic_babes);
                showSetSoundDialog();
                return false;
            }
        });
        whatsInCanisterButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSoundChoice = 0;
                pendingSoundStream = getBaseContext().getResources().openRawResource(R.raw.smoke_whats_in_canister);
                showSetSoundDialog();;
                return false;
            }
        });
        bestYouCanButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSoundChoice = 0;
                pendingSoundStream = getBaseContext().getResources().openRawResource(R.raw.smoke1_best_you_can);
                showSetSoundDialog();
                return false;
            }
        });
        criticButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSoundChoice = 0;
                pendingSoundStream = getBaseContext().getResources().openRawResource(R.raw.smoke1_critic);
                showSetSoundDialog();;
                return false;
            }
        });
        cureButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSoundChoice = 0;
                pendingSoundStream = getBaseContext().getResources().openRawResource(R.raw.smoke1_cure);
                showSetSoundDialog();
                return false;
            }
        });
        cure2Button.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSoundChoice = 0;
                pendingSoundStream = getBaseContext().getResources().openRawResource(R.raw.smoke1_cure2);
                showSetSoundDialog();
                return false;
            }
        });
        doctorResumeButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSoundChoice = 0;
                pendingSoundStream = getBaseContext().getResources().openRawResource(R.raw.smoke1_doctor_resume);
                showSetSoundDialog();;
                return false;
            }
        });
        doneAndDoneButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSoundChoice = 0;
                pendingSoundStream = getBaseContext().getResources().openRawResource(R.raw.smoke1_done_and_done);
                showSetSoundDialog();
                return false;
            }
        });
        generatorOnlineButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSoundChoice = 0;
                pendingSoundStream = getBaseContext().getResources().openRawResource(R.raw.smoke1_generator_online);
                showSetSoundDialog();;
                return false;
            }
        });
        guestsButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSoundChoice = 0;
                pendingSoundStream = getBaseContext().getResources().openRawResource(R.raw.smoke1_guests);
                showSetSoundDialog();;
                return false;
            }
        });
        hateJobButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSoundChoice = 0;
                pendingSoundStream = getBaseContext().getResources().openRawResource(R.raw.smoke1_hate_job);
                showSetSoundDialog();
                return false;
            }
        });
        // Saves the same raw file, smoke1_hehehe, that hehehePlayer plays. The saved sound
        // therefore matches what a tap plays, even though the tap goes through MediaPlayer instead
        // of SoundPool.
        hehehePlayButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSoundChoice = 0;
                pendingSoundStream = getBaseContext().getResources().openRawResource(R.raw.smoke1_hehehe);
                showSetSoundDialog();;
                return false;
            }
        });
        hehehe2Button.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSoundChoice = 0;
                pendingSoundStream = getBaseContext().getResources().openRawResource(R.raw.smoke1_hehehe2);
                showSetSoundDialog();
                return false;
            }
        });
        jagerOwsMeButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSoundChoice = 0;
                pendingSoundStream = getBaseContext().getResources().openRawResource(R.raw.smoke1_jager_ows_me);
                showSetSoundDialog();
                return false;
            }
        });
        knowWereweHeadingButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSoundChoice = 0;
                pendingSoundStream = getBaseContext().getResources().openRawResource(R.raw.smoke1_know_werewe_heading);
                showSetSoundDialog();
                return false;
            }
        });
        lifeWouldBeButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSoundChoice = 0;
                pendingSoundStream = getBaseContext().getResources().openRawResource(R.raw.smoke1_life_would_be);
                showSetSoundDialog();
                return false;
            }
        });
        looksNormalButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSoundChoice = 0;
                pendingSoundStream = getBaseContext().getResources().openRawResource(R.raw.smoke1_looks_normal);
                showSetSoundDialog();
                return false;
            }
        });
        lovelyButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSoundChoice = 0;
                pendingSoundStream = getBaseContext().getResources().openRawResource(R.raw.smoke1_lovely);
                showSetSoundDialog();;
                return false;
            }
        });
        lovelySceneryButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSoundChoice = 0;
                pendingSoundStream = getBaseContext().getResources().openRawResource(R.raw.smoke1_lovely_scenery);
                showSetSoundDialog();
                return false;
            }
        });
        notBadButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSoundChoice = 0;
                pendingSoundStream = getBaseContext().getResources().openRawResource(R.raw.smoke1_not_bad);
                showSetSoundDialog();
                return false;
            }
        });
        oneOfThoseButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSoundChoice = 0;
                pendingSoundStream = getBaseContext().getResources().openRawResource(R.raw.smoke1_one_of_those);
                showSetSoundDialog();
                return false;
            }
        });
        overwhelmingOddsButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSoundChoice = 0;
                pendingSoundStream = getBaseContext().getResources().openRawResource(R.raw.smoke1_overhelming_odds);
                showSetSoundDialog();;
                return false;
            }
        });
        protecExplosivesButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSoundChoice = 0;
                pendingSoundStream = getBaseContext().getResources().openRawResource(R.raw.smoke1_protecc_explosives);
                showSetSoundDialog();;
                return false;
            }
        });
        protecJagerButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSoundChoice = 0;
                pendingSoundStream = getBaseContext().getResources().openRawResource(R.raw.smoke1_protecc_jager);
                showSetSoundDialog();;
                return false;
            }
        });
        pullOutDrmacButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSoundChoice = 0;
                pendingSoundStream = getBaseContext().getResources().openRawResource(R.raw.smoke1_pull_out_drmac);
                showSetSoundDialog();;
                return false;
            }
        });
        quickPickMeUpButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSoundChoice = 0;
                pendingSoundStream = getBaseContext().getResources().openRawResource(R.raw.smoke1_quick_pick_me_up);
                showSetSoundDialog();
                return false;
            }
        });
        // Opens smoke1_quiet, the resource behind quietPlayer, so this button follows the same
        // long-press flow as the SoundPool buttons.
        quietPlayButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSoundChoice = 0;
                pendingSoundStream = getBaseContext().getResources().openRawResource(R.raw.smoke1_quiet);
                showSetSoundDialog();
                return false;
            }
        });
        selfServiceButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSoundChoice = 0;
                pendingSoundStream = getBaseContext().getResources().openRawResource(R.raw.smoke1_self_service);
                showSetSoundDialog();;
                return false;
            }
        });
        talkingButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSoundChoice = 0;
                pendingSoundStream = getBaseContext().getResources().openRawResource(R.raw.smoke1_talking);
                showSetSoundDialog();;
                return false;
            }
        });
        tellMeButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSoundChoice = 0;
                pendingSoundStream = getBaseContext().getResources().openRawResource(R.raw.smoke1_tell_me);
                showSetSoundDialog();;
                return false;
            }
        });
        weHaveToGoButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSoundChoice = 0;
                pendingSoundStream = getBaseContext().getResources().openRawResource(R.raw.smoke1_we_have_to_go);
                showSetSoundDialog();
                return false;
            }
        });
        whatBlewJagerButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSoundChoice = 0;
                pendingSoundStream = getBaseContext().getResources().openRawResource(R.raw.smoke1_what_blew_jager);
                showSetSoundDialog();;
                return false;
            }
        });
        // The trailer resource is offered for saving too. saveAndSetSound sizes its buffer from
        // this stream's available() count, so the whole clip is held in memory at once before it
        // is written.
        trailerPlayButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSoundChoice = 0;
                pendingSoundStream = getBaseContext().getResources().openRawResource(R.raw.smoke_trailer);
                showSetSoundDialog();
                return false;
            }
        });
        smokeButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                pendingSoundChoice = 0;
                pendingSoundStream = getBaseContext().getResources().openRawResource(R.raw.smoke_smoke);
                showSetSoundDialog();;
                return false;
            }
        });

    }

   /**
    * Builds a new chooser with the AlertDialogCustom style each time it is called. It reads
    * pendingSoundStream only when an item is tapped, so the stream that the long press set just
    * before the call is the one that gets saved.
    */
   public void showSetSoundDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder( this, R.style.AlertDialogCustom);

        builder.setTitle("Set this sound as:");

        // add a list
        String[] setAs = {"Ringtone", "Notification", "Alarm"};
        // List positions 0, 1 and 2 map to soundType 1, 2 and 3. For example, tapping Notification
        // gives which 1, so pendingSoundChoice becomes 2, the file name becomes r6sNotification
        // and the type becomes TYPE_NOTIFICATION. Tapping an item also dismisses the dialog;
        // dismissing it any other way calls nothing, and pendingSoundChoice stays 0.
        builder.setItems(setAs, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case 0: pendingSoundChoice = 1; saveAndSetSound(pendingSoundChoice,pendingSoundStream); break;
                    case 1: pendingSoundChoice = 2; saveAndSetSound(pendingSoundChoice,pendingSoundStream); break;
                    case 2:  pendingSoundChoice = 3; saveAndSetSound(pendingSoundChoice,pendingSoundStream); break;
                }
            }
        });


        AlertDialog dialog = builder.create();

        dialog.show();

    }


    /**
     * The order matters here. The layout must be set before findViewById, soundPool must exist
     * before the loader thread starts, and the Button fields must be bound before
     * setButtonListeners uses them.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_smoke_pg);

        // The layout's toolbar becomes the support action bar; that call requires a theme without
        // its own window action bar.
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        loadingBar = (ProgressBar) findViewById(R.id.progressBar);loadingBar.setVisibility(View.VISIBLE);

        // Layout ids button1 to button63 are bound in order to the fields. Swapping an id here
        // changes both which clip a button plays and which file its long press saves, since both
        // follow the field.
        babesButton = (Button) findViewById(R.id.button1);
        bastardButton = (Button) findViewById(R.id.button2);
        beautiesButton = (Button) findViewById(R.id.button3);
        beauties2Button = (Button) findViewById(R.id.button4);
        beauties3Button = (Button) findViewById(R.id.button5);
        beauties4Button = (Button) findViewById(R.id.button6);
        burnedDownButton = (Button) findViewById(R.id.button7);
        burnedDown2Button = (Button) findViewById(R.id.button8);
        ceaseFireButton = (Button) findViewById(R.id.button9);
        doesThatHurtButton = (Button) findViewById(R.id.button10);
        dontBeWankeyButton = (Button) findViewById(R.id.button11);
        getSnookedButton = (Button) findViewById(R.id.button12);
        getYouSortedButton = (Button) findViewById(R.id.button13);
        gotYouButton = (Button) findViewById(R.id.button14);
        howManyKilledButton = (Button) findViewById(R.id.button15);
        howManyKilled2Button = (Button) findViewById(R.id.button16);
        imEasyButton = (Button) findViewById(R.id.button17);
        itsNotThatBadButton = (Button) findViewById(R.id.button18);
        keepYourButton = (Button) findViewById(R.id.button19);
        locatedTargetButton = (Button) findViewById(R.id.button20);
        nestButton = (Button) findViewById(R.id.button21);
        nest2Button = (Button) findViewById(R.id.button22);
        nest3Button = (Button) findViewById(R.id.button23);
        nest4Button = (Button) findViewById(R.id.button24);
        nestOfBeautiesButton = (Button) findViewById(R.id.button25);
        noNeedToWorryButton = (Button) findViewById(R.id.button26);
        patchYouInNoTimeButton = (Button) findViewById(R.id.button27);
        razorWireButton = (Button) findViewById(R.id.button28);
        showWayButton = (Button) findViewById(R.id.button29);
        toxicBabesButton = (Button) findViewById(R.id.button30);
        whatsInCanisterButton = (Button) findViewById(R.id.button31);
        bestYouCanButton = (Button) findViewById(R.id.button32);
        criticButton = (Button) findViewById(R.id.button33);
        cureButton = (Button) findViewById(R.id.button34);
        cure2Button = (Button) findViewById(R.id.button35);
        doctorResumeButton = (Button) findViewById(R.id.button36);
        doneAndDoneButton = (Button) findViewById(R.id.button37);
        generatorOnlineButton = (Button) findViewById(R.id.button38);
        guestsButton = (Button) findViewById(R.id.button39);
        hateJobButton = (Button) findViewById(R.id.button40);
        // button41 is the first of the three MediaPlayer buttons placed among the SoundPool ones;
        // button56 and button62 are the other two.
        hehehePlayButton = (Button) findViewById(R.id.button41);
        hehehe2Button = (Button) findViewById(R.id.button42);
        jagerOwsMeButton = (Button) findViewById(R.id.button43);
        knowWereweHeadingButton = (Button) findViewById(R.id.button44);
        lifeWouldBeButton = (Button) findViewById(R.id.button45);
        looksNormalButton = (Button) findViewById(R.id.button46);
        lovelyButton = (Button) findViewById(R.id.button47);
        lovelySceneryButton = (Button) findViewById(R.id.button48);
        notBadButton = (Button) findViewById(R.id.button49);
        oneOfThoseButton = (Button) findViewById(R.id.button50);
        overwhelmingOddsButton = (Button) findViewById(R.id.button51);
        protecExplosivesButton = (Button) findViewById(R.id.button52);
        protecJagerButton = (Button) findViewById(R.id.button53);
        pullOutDrmacButton = (Button) findViewById(R.id.button54);
        quickPickMeUpButton = (Button) findViewById(R.id.button55);
        quietPlayButton = (Button) findViewById(R.id.button56);
        selfServiceButton = (Button) findViewById(R.id.button57);
        talkingButton = (Button) findViewById(R.id.button58);
        tellMeButton = (Button) findViewById(R.id.button59);
        weHaveToGoButton = (Button) findViewById(R.id.button60);
        whatBlewJagerButton = (Button) findViewById(R.id.button61);
        trailerPlayButton = (Button) findViewById(R.id.button62);
        smokeButton = (Button) findViewById(R.id.button63);


        // Allows one stream at a time on STREAM_MUSIC with source quality 0, so the clips follow
        // the media volume level. This object must exist before startLoadingThread, or loadSounds
        // returns without loading anything.
        soundPool = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
        // The loader runs alongside the rest of onCreate, so the buttons can be tapped before
        // their ids are set. A tap that early plays nothing.
        startLoadingThread();
        setButtonListeners();

        // Runs on the main thread, where views can be changed, ticking about once a second for 30
        // seconds. The first tick after soundsLoaded becomes true hides the bar. onFinish is
        // empty, so no check happens after the 30 seconds are over.
        new CountDownTimer(30000, 1000) {

            public void onTick(long millisUntilFinished) {
                if (soundsLoaded) loadingBar.setVisibility(View.GONE);
            }
            public void onFinish() {

            }
        }.start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The pool is released and then the field is set to null. loadSounds works from the
        // reference it copied at its start, so a load that is already running keeps that reference
        // instead of reading the field again.
        soundPool.release();
        soundPool = null;

        // Each MediaPlayer is released only if it was created. The fields are set to null
        // afterwards, so the tap handlers' null checks turn any later tap into a no-op.
        if (trailerPlayer != null) {
            trailerPlayer.release();
        }
        if (quietPlayer != null) {
            quietPlayer.release();
        }
        if (hehehePlayer != null) {
            hehehePlayer.release();
        }

        trailerPlayer = null;
        quietPlayer = null;
        hehehePlayer = null;
    }
}
