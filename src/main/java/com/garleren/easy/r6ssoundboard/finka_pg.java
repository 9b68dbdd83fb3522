/*
 * A soundboard screen that plays one operator's voice lines and can save any of them as the device
 * ringtone, notification or alarm sound. onCreate inflates the layout and looks up 60 buttons. It
 * creates a single-stream SoundPool, starts a background thread that loads the 60 raw clips into
 * it, and attaches a tap and a long-press listener to each button. A tap plays that button's
 * pooled sample. A long press opens the clip's raw stream into shared state and shows a three-item
 * dialog, whose choice drives saveAndSetSound to copy the bytes to external storage, register them
 * with MediaStore and set the matching system default. A countdown timer hides the progress bar
 * once the loader flags completion, and onDestroy releases the pool.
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
 * Activity holding every piece of state for the board: one sample ID per clip, one Button per
 * clip, the shared SoundPool, and the long-press state passed between the button handler, the
 * dialog and the save routine.
 */
public class finka_pg extends AppCompatActivity {
    //Vars
    public int agaSoundId;
    /**
     * Sample IDs returned by SoundPool.load; they are written on the background loader thread and
     * read by the click handlers on the main thread. Until loadSounds reaches a given line, its
     * field holds Java's default 0, so a tap that early hands 0 to play.
     */
    public int noSoundId;
    public int letsGoSoundId;
    public int niceToSeeSoundId;
    public int targetLocatedSoundId;
    public int youOkSoundId;
    public int youveGotThisSoundId;
    public int allDoneSoundId;
    public int hellOutSoundId;
    public int getOutOfHereSoundId;
    public int getItDoneSoundId;
    public int thankGodSoundId;
    public int adrenalinSoundId;
    public int bleedingSoundId;
    public int moreOfThemSoundId;
    public int justScaredSoundId;
    public int boostSoundId;
    public int surgeIncomeSoundId;
    public int boostIncumSoundId;
    public int timeSoundId;
    public int alrightSoundId;
    public int tryYourBestSoundId;
    public int questionsSoundId;
    public int waitingForSoundId;
    public int noIdeaSoundId;
    public int shitSoundId;
    public int watchMyBackSoundId;
    public int boomSoundId;
    public int incomingSoundId;
    public int grenadeSoundId;
    public int stayAlertSoundId;
    public int protectingMeSoundId;
    public int reloadSoundId;
    public int reload2SoundId;
    public int uguSoundId;
    public int howTheyThinkSoundId;
    public int gettingCrowdedSoundId;
    public int stayHereSoundId;
    public int pleaseINeedYouSoundId;
    public int sittingTideSoundId;
    public int somePeopleCantSoundId;
    public int whatAHellSoundId;
    public int gonnaBeGoodSoundId;
    public int whoCaresSoundId;
    public int notGoodAsMineSoundId;
    public int godDamitSoundId;
    public int preparedSoundId;
    public int runSoundId;
    public int expectUnexpectableSoundId;
    public int operDownSoundId;
    public int notBadSoundId;
    public int mobilitySoundId;
    public int nothingSimpleSoundId;
    public int dontMoveSoundId;
    public int beQuickSoundId;
    public int fullBoostSoundId;
    public int dontShootSoundId;
    public int dontDieSoundId;
    public int followMeSoundId;
    public int beautifulSoundId;
    /**
     * Created in onCreate before loading starts, shared by the loader thread and every tap
     * handler, and set to null in onDestroy after release.
     */
    private SoundPool soundPool;
    /**
     * Shown at the start of onCreate and hidden by the countdown timer's first tick after
     * soundsLoaded turns true.
     */
    ProgressBar loadingBar;

    //Buttons
    private Button adrenalinButton;
    /**
     * One field per clip, filled in onCreate from layout IDs button1 through button60 in the same
     * alphabetical order used by loadSounds and by both listener blocks in bindButtons. A new clip
     * needs a matching entry in all four places plus a sample ID field.
     */
    private Button agaButton;
    private Button noButton;
    private Button letsGoButton;
    private Button niceToSeeButton;
    private Button targetLocatedButton;
    private Button youOkButton;
    private Button youveGotThisButton;
    private Button allDoneButton;
    private Button hellOutButton;
    private Button getOutOfHereButton;
    private Button getItDoneButton;
    private Button thankGodButton;
    private Button bleedingButton;
    private Button moreOfThemButton;
    private Button justScaredButton;
    private Button boostButton;
    private Button surgeIncomeButton;
    private Button boostIncumButton;
    private Button timeButton;
    private Button alrightButton;
    private Button tryYourBestButton;
    private Button boomButton;
    private Button questionsButton;
    private Button waitingForButton;
    private Button shitButton;
    private Button watchMyBackButton;
    private Button incomingButton;
    private Button grenadeButton;
    private Button stayAlertButton;
    private Button protectingMeButton;
    private Button reloadButton;
    private Button reload2Button;
    private Button sittingTideButton;
    private Button pleaseINeedYouButton;
    private Button whoCaresButton;
    private Button notGoodAsMineButton;
    private Button expectUnexpectableButton;
    private Button operDownButton;
    private Button notBadButton;
    private Button nothingSimpleButton;
    private Button dontMoveButton;
    private Button beQuickButton;
    private Button fullBoostButton;
    private Button noIdeaButton;
    private Button whatAHellButton;
    private Button stayHereButton;
    private Button gettingCrowdedButton;
    private Button howTheyThinkButton;
    private Button uguButton;
    private Button somePeopleCantButton;
    private Button gonnaBeGoodButton;
    private Button mobilityButton;
    private Button dontDieButton;
    private Button dontShootButton;
    private Button followMeButton;
    private Button godDamitButton;
    private Button beautifulButton;
    private Button preparedButton;
    private Button runButton;

    /**
     * Moves the 60 load calls off the main thread so onCreate can return and draw the screen while
     * the files are still being read.
     */
    private void startBackgroundLoad()
    {
        // A null thread group puts the thread in the creating thread's group; "Background" is only
        // the thread's name. Nothing keeps a reference, so the thread cannot be joined or stopped
        // and simply ends when loadSounds returns.
        new Thread(null, loadSoundsTask, "Background").start();
    }

    /**
     * Field initialiser that runs when the activity object is constructed, so the Runnable already
     * exists by the time onCreate calls startBackgroundLoad.
     */
    private Runnable loadSoundsTask = new Runnable()
    {
        // Runs on the "Background" thread, not the main thread.
        public void run()
        {
            // Any exception other than NullPointerException that loadSounds throws would end this
            // thread without setting soundsLoaded.
            loadSounds();
        }
    };
    //Load .mp3
    public void loadSounds() {
        // Issues one load request per raw clip and stores each returned ID in its field. SoundPool
        // decodes asynchronously, so a returned ID can exist before its sample is ready to play.
        // The try covers the whole run, so if the pool is nulled partway through, the remaining
        // fields stay 0 and soundsLoaded stays false.
        try {
            // The last argument, 1, is the load priority; every clip passes the same value.
            adrenalinSoundId = soundPool.load(this, R.raw.finka_adrenalin, 1);
            agaSoundId = soundPool.load(this, R.raw.finka_aga, 1);
            allDoneSoundId = soundPool.load(this, R.raw.finka_all_done, 1);
            alrightSoundId = soundPool.load(this, R.raw.finka_alright, 1);
            beQuickSoundId = soundPool.load(this, R.raw.finka_be_quick, 1);
            // The resource is spelled finka_beatiful while the field is beautifulSoundId; a search
            // for the clip must use the R.raw spelling.
            beautifulSoundId = soundPool.load(this, R.raw.finka_beatiful, 1);
            bleedingSoundId = soundPool.load(this, R.raw.finka_bleeding, 1);
            boomSoundId = soundPool.load(this, R.raw.finka_boom, 1);
            boostSoundId = soundPool.load(this, R.raw.finka_boost, 1);
            dontDieSoundId = soundPool.load(this, R.raw.finka_dont_die, 1);
            dontMoveSoundId = soundPool.load(this, R.raw.finka_dont_move, 1);
            dontShootSoundId = soundPool.load(this, R.raw.finka_dont_shoot, 1);
            expectUnexpectableSoundId = soundPool.load(this, R.raw.finka_expect_unexpectable, 1);
            followMeSoundId = soundPool.load(this, R.raw.finka_follow_me, 1);
            getItDoneSoundId = soundPool.load(this, R.raw.finka_get_it_done, 1);
            getOutOfHereSoundId = soundPool.load(this, R.raw.finka_get_out_of_here, 1);
            gettingCrowdedSoundId = soundPool.load(this, R.raw.finka_getting_crowded, 1);
            godDamitSoundId = soundPool.load(this, R.raw.finka_god_damit, 1);
            gonnaBeGoodSoundId = soundPool.load(this, R.raw.finka_gonna_be_good, 1);
            grenadeSoundId = soundPool.load(this, R.raw.finka_grenade, 1);
            hellOutSoundId = soundPool.load(this, R.raw.finka_hell_out, 1);
            howTheyThinkSoundId = soundPool.load(this, R.raw.finka_how_they_think, 1);
            incomingSoundId = soundPool.load(this, R.raw.finka_incoming, 1);
            justScaredSoundId = soundPool.load(this, R.raw.finka_just_scared, 1);
            letsGoSoundId = soundPool.load(this, R.raw.finka_lets_go, 1);
            mobilitySoundId = soundPool.load(this, R.raw.finka_mobility, 1);
            moreOfThemSoundId = soundPool.load(this, R.raw.finka_more_of_them, 1);
            niceToSeeSoundId = soundPool.load(this, R.raw.finka_nice_to_see, 1);
            noSoundId = soundPool.load(this, R.raw.finka_no, 1);
            noIdeaSoundId = soundPool.load(this, R.raw.finka_no_idea, 1);
            notBadSoundId = soundPool.load(this, R.raw.finka_not_bad, 1);
            notGoodAsMineSoundId = soundPool.load(this, R.raw.finka_not_good_as_mine, 1);
            nothingSimpleSoundId = soundPool.load(this, R.raw.finka_nothing_simple, 1);
            operDownSoundId = soundPool.load(this, R.raw.finka_oper_down, 1);
            pleaseINeedYouSoundId = soundPool.load(this, R.raw.finka_please_i_need_you, 1);
            preparedSoundId = soundPool.load(this, R.raw.finka_prepared, 1);
            protectingMeSoundId = soundPool.load(this, R.raw.finka_protecting_me, 1);
            questionsSoundId = soundPool.load(this, R.raw.finka_questions, 1);
            reloadSoundId = soundPool.load(this, R.raw.finka_reload, 1);
            reload2SoundId = soundPool.load(this, R.raw.finka_reload2, 1);
            runSoundId = soundPool.load(this, R.raw.finka_run, 1);
            shitSoundId = soundPool.load(this, R.raw.finka_shit, 1);
            sittingTideSoundId = soundPool.load(this, R.raw.finka_sitting_tide, 1);
            // The resource name finka_some_peaple_cant differs in spelling from the field
            // somePeopleCantSoundId.
            somePeopleCantSoundId = soundPool.load(this, R.raw.finka_some_peaple_cant, 1);
            stayAlertSoundId = soundPool.load(this, R.raw.finka_stay_alert, 1);
            stayHereSoundId = soundPool.load(this, R.raw.finka_stay_here, 1);
            targetLocatedSoundId = soundPool.load(this, R.raw.finka_target_located, 1);
            thankGodSoundId = soundPool.load(this, R.raw.finka_thank_god, 1);
            timeSoundId = soundPool.load(this, R.raw.finka_time, 1);
            tryYourBestSoundId = soundPool.load(this, R.raw.finka_try_your_best, 1);
            uguSoundId = soundPool.load(this, R.raw.finka_ugu, 1);
            waitingForSoundId = soundPool.load(this, R.raw.finka_waiting_for, 1);
            watchMyBackSoundId = soundPool.load(this, R.raw.finka_watch_my_back, 1);
            whatAHellSoundId = soundPool.load(this, R.raw.finka_what_a_hell, 1);
            whoCaresSoundId = soundPool.load(this, R.raw.finka_who_cares, 1);
            youOkSoundId = soundPool.load(this, R.raw.finka_you_ok, 1);
            youveGotThisSoundId = soundPool.load(this, R.raw.finka_youve_got_this, 1);
            // These last three clips break the alphabetical run of the lines above; they sit at
            // the end here, in bindButtons and as button58 to button60 in onCreate.
            surgeIncomeSoundId = soundPool.load(this, R.raw.finka_surge_income, 1);
            boostIncumSoundId = soundPool.load(this, R.raw.finka_boost_incum, 1);
            fullBoostSoundId = soundPool.load(this, R.raw.finka_full_boost, 1);
            // Set only after all 60 load calls have returned. It marks that every request was
            // issued, not that every sample has finished decoding, and it is the only signal the
            // countdown timer checks.
            soundsLoaded = true;
        } catch (NullPointerException e) {
            // The activity was destroyed and its pool released while loading was still running.
        }
    }

    //Play sound
    public void playSound(int soundID) {
        // Arguments: left and right volume 1 (full), priority 0, loop 0 (play once), rate 1
        // (normal speed). The pool was built with one stream, so starting a clip while another is
        // sounding makes the pool stop the older stream to make room.
        soundPool.play(soundID, 1, 1, 0, 0, 1);
    }

    /**
     * Stream for the clip most recently long-pressed. A long-press handler writes it before
     * showing the dialog, the dialog passes it on, and saveAndSetSound reads it to the end and
     * closes it. A later long press replaces the reference with a new stream.
     */
    InputStream selectedSoundStream;
    /**
     * Attaches a tap listener and a long-press listener to each of the 60 buttons. It must run
     * after onCreate has filled every button field, or the first setOnClickListener call on a
     * missing button throws. It does not wait for loading: listeners read the ID fields only when
     * pressed, so any ID assigned after binding is still picked up.
     */
    public void bindButtons() {
        //onClickListeners
        {
            // Every tap listener follows this shape: it passes the field holding that button's
            // sample ID to playSound, reading the field at the moment of the tap rather than at
            // bind time.
            adrenalinButton.setOnClickListener(new OnClickListener() {
                public void onClick(View v) {
                    playSound(adrenalinSoundId);
                }
            });
            agaButton.setOnClickListener(new OnClickListener() {
                public void onClick(View v) {
                    playSound(agaSoundId);

                }
            });
            // Bound to R.id.button3 in onCreate and to the finka_all_done clip in loadSounds.
            allDoneButton.setOnClickListener(new OnClickListener() {
                public void onClick(View v) {
                    playSound(allDoneSoundId);

                }
            });
            alrightButton.setOnClickListener(new OnClickListener() {
                public void onClick(View v) {
                    playSound(alrightSoundId);

                }
            });
            beQuickButton.setOnClickListener(new OnClickListener() {
                public void onClick(View v) {
                    playSound(beQuickSoundId);

                }
            });
            // This button is R.id.button6, and its sample comes from R.raw.finka_beatiful.
            beautifulButton.setOnClickListener(new OnClickListener() {
                public void onClick(View v) {
                    playSound(beautifulSoundId);
                }
            });
            bleedingButton.setOnClickListener(new OnClickListener() {
                public void onClick(View v) {
                    playSound(bleedingSoundId);
                }
            });
            boomButton.setOnClickListener(new OnClickListener() {
                public void onClick(View v) {
                    playSound(boomSoundId);
                }
            });
            boostButton.setOnClickListener(new OnClickListener() {
                public void onClick(View v) {
                    playSound(boostSoundId);
                }
            });
            // R.id.button10 maps to the finka_dont_die clip.
            dontDieButton.setOnClickListener(new OnClickListener() {
                public void onClick(View v) {
                    playSound(dontDieSoundId);
                }
            });
            dontMoveButton.setOnClickListener(new OnClickListener() {
                public void onClick(View v) {
                    playSound(dontMoveSoundId);
                }
            });
            dontShootButton.setOnClickListener(new OnClickListener() {
                public void onClick(View v) {
                    playSound(dontShootSoundId);
                }
            });
            expectUnexpectableButton.setOnClickListener(new OnClickListener() {
                public void onClick(View v) {
                    playSound(expectUnexpectableSoundId);
                }
            });
            followMeButton.setOnClickListener(new OnClickListener() {
                public void onClick(View v) {
                    playSound(followMeSoundId);
                }
            });
            getItDoneButton.setOnClickListener(new OnClickListener() {
                public void onClick(View v) {
                    playSound(getItDoneSoundId);
                }
            });
            // R.id.button16 maps to the finka_get_out_of_here clip.
            getOutOfHereButton.setOnClickListener(new OnClickListener() {
                public void onClick(View v) {
                    playSound(getOutOfHereSoundId);
                }
            });
            gettingCrowdedButton.setOnClickListener(new OnClickListener() {
                public void onClick(View v) {
                    playSound(gettingCrowdedSoundId);
                }
            });
            godDamitButton.setOnClickListener(new OnClickListener() {
                public void onClick(View v) {
                    playSound(godDamitSoundId);
                }
            });
            gonnaBeGoodButton.setOnClickListener(new OnClickListener() {
                public void onClick(View v) {
                    playSound(gonnaBeGoodSoundId);
                }
            });
            grenadeButton.setOnClickListener(new OnClickListener() {
                public void onClick(View v) {
                    playSound(grenadeSoundId);
                }
            });
            hellOutButton.setOnClickListener(new OnClickListener() {
                public void onClick(View v) {
                    playSound(hellOutSoundId);
                }
            });
            // R.id.button22 maps to the finka_how_they_think clip.
            howTheyThinkButton.setOnClickListener(new OnClickListener() {
                public void onClick(View v) {
                    playSound(howTheyThinkSoundId);
                }
            });
            incomingButton.setOnClickListener(new OnClickListener() {
                public void onClick(View v) {
                    playSound(incomingSoundId);
                }
            });
            justScaredButton.setOnClickListener(new OnClickListener() {
                public void onClick(View v) {
                    playSound(justScaredSoundId);
                }
            });
            letsGoButton.setOnClickListener(new OnClickListener() {
                public void onClick(View v) {
                    playSound(letsGoSoundId);
                }
            });
            mobilityButton.setOnClickListener(new OnClickListener() {
                public void onClick(View v) {
                    playSound(mobilitySoundId);
                }
            });
            moreOfThemButton.setOnClickListener(new OnClickListener() {
                public void onClick(View v) {
                    playSound(moreOfThemSoundId);
                }
            });
            niceToSeeButton.setOnClickListener(new OnClickListener() {
                public void onClick(View v) {
                    playSound(niceToSeeSoundId);
                }
            });
            // R.id.button29 maps to the finka_no clip; noIdeaButton on button30 is a separate
            // clip.
            noButton.setOnClickListener(new OnClickListener() {
                public void onClick(View v) {
                    playSound(noSoundId);
                }
            });
            noIdeaButton.setOnClickListener(new OnClickListener() {
                public void onClick(View v) {
                    playSound(noIdeaSoundId);
                }
            });
            notBadButton.setOnClickListener(new OnClickListener() {
                public void onClick(View v) {
                    playSound(notBadSoundId);
                }
            });
            notGoodAsMineButton.setOnClickListener(new OnClickListener() {
                public void onClick(View v) {
                    playSound(notGoodAsMineSoundId);
                }
            });
            nothingSimpleButton.setOnClickListener(new OnClickListener() {
                public void onClick(View v) {
                    playSound(nothingSimpleSoundId);
                }
            });
            operDownButton.setOnClickListener(new OnClickListener() {
                public void onClick(View v) {
                    playSound(operDownSoundId);
                }
            });
            pleaseINeedYouButton.setOnClickListener(new OnClickListener() {
                public void onClick(View v) {
                    playSound(pleaseINeedYouSoundId);
                }
            });
            preparedButton.setOnClickListener(new OnClickListener() {
                public void onClick(View v) {
                    playSound(preparedSoundId);
                }
            });
            protectingMeButton.setOnClickListener(new OnClickListener() {
                public void onClick(View v) {
                    playSound(protectingMeSoundId);
                }
            });
            questionsButton.setOnClickListener(new OnClickListener() {
                public void onClick(View v) {
                    playSound(questionsSoundId);
                }
            });
            // Two distinct samples: this one is finka_reload on button39, and reload2Button below
            // is finka_reload2 on button40.
            reloadButton.setOnClickListener(new OnClickListener() {
                public void onClick(View v) {
                    playSound(reloadSoundId);
                }
            });
            reload2Button.setOnClickListener(new OnClickListener() {
                public void onClick(View v) {
                    playSound(reload2SoundId);
                }
            });
            runButton.setOnClickListener(new OnClickListener() {
                public void onClick(View v) {
                    playSound(runSoundId);
                }
            });
            shitButton.setOnClickListener(new OnClickListener() {
                public void onClick(View v) {
                    playSound(shitSoundId);
                }
            });
            sittingTideButton.setOnClickListener(new OnClickListener() {
                public void onClick(View v) {
                    playSound(sittingTideSoundId);
                }
            });
            // Bound to R.id.button44; its sample is R.raw.finka_some_peaple_cant.
            somePeopleCantButton.setOnClickListener(new OnClickListener() {
                public void onClick(View v) {
                    playSound(somePeopleCantSoundId);
                }
            });
            stayAlertButton.setOnClickListener(new OnClickListener() {
                public void onClick(View v) {
                    playSound(stayAlertSoundId);
                }
            });
            stayHereButton.setOnClickListener(new OnClickListener() {
                public void onClick(View v) {
                    playSound(stayHereSoundId);
                }
            });
            targetLocatedButton.setOnClickListener(new OnClickListener() {
                public void onClick(View v) {
                    playSound(targetLocatedSoundId);
                }
            });
            thankGodButton.setOnClickListener(new OnClickListener() {
                public void onClick(View v) {
                    playSound(thankGodSoundId);
                }
            });
            timeButton.setOnClickListener(new OnClickListener() {
                public void onClick(View v) {
                    playSound(timeSoundId);
                }
            });
            tryYourBestButton.setOnClickListener(new OnClickListener() {
                public void onClick(View v) {
                    playSound(tryYourBestSoundId);
                }
            });
            // R.id.button51 maps to the finka_ugu clip.
            uguButton.setOnClickListener(new OnClickListener() {
                public void onClick(View v) {
                    playSound(uguSoundId);
                }
            });
            waitingForButton.setOnClickListener(new OnClickListener() {
                public void onClick(View v) {
                    playSound(waitingForSoundId);
                }
            });
            watchMyBackButton.setOnClickListener(new OnClickListener() {
                public void onClick(View v) {
                    playSound(watchMyBackSoundId);
                }
            });
            whatAHellButton.setOnClickListener(new OnClickListener() {
                public void onClick(View v) {
                    playSound(whatAHellSoundId);
                }
            });
            whoCaresButton.setOnClickListener(new OnClickListener() {
                public void onClick(View v) {
                    playSound(whoCaresSoundId);
                }
            });
            youOkButton.setOnClickListener(new OnClickListener() {
                public void onClick(View v) {
                    playSound(youOkSoundId);
                }
            });
            youveGotThisButton.setOnClickListener(new OnClickListener() {
                public void onClick(View v) {
                    playSound(youveGotThisSoundId);
                }
            });
            // The last three tap listeners match button58 to button60 and the last three load
            // calls.
            surgeIncomeButton.setOnClickListener(new OnClickListener() {
                public void onClick(View v) {
                    playSound(surgeIncomeSoundId);
                }
            });
            boostIncumButton.setOnClickListener(new OnClickListener() {
                public void onClick(View v) {
                    playSound(boostIncumSoundId);
                }
            });
            fullBoostButton.setOnClickListener(new OnClickListener() {
                public void onClick(View v) {
                    playSound(fullBoostSoundId);
                }
            });
        }
        //onLongClickListeners
        {
            // Every long-press listener follows this shape: clear ringtoneType, open a new stream
            // over the button's raw clip into selectedSoundStream, then show the chooser. The
            // stream has to be stored before the dialog appears, because the dialog's item handler
            // reads the field when the user picks.
            adrenalinButton.setOnLongClickListener(new OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // Brings the choice back to 0 (none) before the dialog offers a new one;
                    // saveAndSetSound clears it again when it finishes.
                    ringtoneType = 0;
                    // Opens the raw resource afresh on each long press, so the save routine always
                    // starts reading at the clip's first byte. It opens the R.raw file directly
                    // rather than going through the SoundPool ID, because the file bytes are what
                    // get written to storage.
                    selectedSoundStream = getBaseContext().getResources().openRawResource(R.raw.finka_adrenalin);
                    // The dialog is not modal to this code: the method returns at once and the
                    // save happens later, in the item handler.
                    showSetSoundDialog();
                    // Returning false leaves the long press unconsumed, so when the finger lifts
                    // the button also delivers its normal click and plays the clip.
                    return false;
                }
            });
            agaButton.setOnLongClickListener(new OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    ringtoneType = 0;
                    selectedSoundStream = getBaseContext().getResources().openRawResource(R.raw.finka_aga);
                    showSetSoundDialog();
                    return false;
                }
            });
            allDoneButton.setOnLongClickListener(new OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    ringtoneType = 0;
                    selectedSoundStream = getBaseContext().getResources().openRawResource(R.raw.finka_all_done);
                    showSetSoundDialog();
                    return false;
                }
            });
            alrightButton.setOnLongClickListener(new OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    ringtoneType = 0;
                    selectedSoundStream = getBaseContext().getResources().openRawResource(R.raw.finka_alright);
                    showSetSoundDialog();
                    return false;
                }
            });
            beQuickButton.setOnLongClickListener(new OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    ringtoneType = 0;
                    selectedSoundStream = getBaseContext().getResources().openRawResource(R.raw.finka_be_quick);
                    showSetSoundDialog();
                    return false;
                }
            });
            beautifulButton.setOnLongClickListener(new OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    ringtoneType = 0;
                    // The stream is opened from R.raw.finka_beatiful, the same clip the tap on
                    // this button plays.
                    selectedSoundStream = getBaseContext().getResources().openRawResource(R.raw.finka_beatiful);
                    showSetSoundDialog();
                    return false;
                }
            });
            bleedingButton.setOnLongClickListener(new OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    ringtoneType = 0;
                    selectedSoundStream = getBaseContext().getResources().openRawResource(R.raw.finka_bleeding);
                    showSetSoundDialog();
                    return false;
                }
            });
            boomButton.setOnLongClickListener(new OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    ringtoneType = 0;
                    selectedSoundStream = getBaseContext().getResources().openRawResource(R.raw.finka_boom);
                    showSetSoundDialog();
                    return false;
                }
            });
            boostButton.setOnLongClickListener(new OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    ringtoneType = 0;
                    selectedSoundStream = getBaseContext().getResources().openRawResource(R.raw.finka_boost);
                    showSetSoundDialog();
                    return false;
                }
            });
            // The long press on button10 saves the finka_dont_die clip.
            dontDieButton.setOnLongClickListener(new OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    ringtoneType = 0;
                    selectedSoundStream = getBaseContext().getResources().openRawResource(R.raw.finka_dont_die);
                    showSetSoundDialog();
                    return false;
                }
            });
            dontMoveButton.setOnLongClickListener(new OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    ringtoneType = 0;
                    selectedSoundStream = getBaseContext().getResources().openRawResource(R.raw.finka_dont_move);
                    showSetSoundDialog();
                    return false;
                }
            });
            dontShootButton.setOnLongClickListener(new OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    ringtoneType = 0;
                    selectedSoundStream = getBaseContext().getResources().openRawResource(R.raw.finka_dont_shoot);
                    showSetSoundDialog();
                    return false;
                }
            });
            expectUnexpectableButton.setOnLongClickListener(new OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    ringtoneType = 0;
                    selectedSoundStream = getBaseContext().getResources().openRawResource(R.raw.finka_expect_unexpectable);
                    showSetSoundDialog();
                    return false;
                }
            });
            followMeButton.setOnLongClickListener(new OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    ringtoneType = 0;
                    selectedSoundStream = getBaseContext().getResources().openRawResource(R.raw.finka_follow_me);
                    showSetSoundDialog();
                    return false;
                }
            });
            getItDoneButton.setOnLongClickListener(new OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    ringtoneType = 0;
                    selectedSoundStream = getBaseContext().getResources().openRawResource(R.raw.finka_get_it_done);
                    showSetSoundDialog();
                    return false;
                }
            });
            getOutOfHereButton.setOnLongClickListener(new OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    ringtoneType = 0;
                    selectedSoundStream = getBaseContext().getResources().openRawResource(R.raw.finka_get_out_of_here);
                    showSetSoundDialog();
                    return false;
                }
            });
            gettingCrowdedButton.setOnLongClickListener(new OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    ringtoneType = 0;
                    selectedSoundStream = getBaseContext().getResources().openRawResource(R.raw.finka_getting_crowded);
                    showSetSoundDialog();
                    return false;
                }
            });
            godDamitButton.setOnLongClickListener(new OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    ringtoneType = 0;
                    selectedSoundStream = getBaseContext().getResources().openRawResource(R.raw.finka_god_damit);
                    showSetSoundDialog();
                    return false;
                }
            });
            gonnaBeGoodButton.setOnLongClickListener(new OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    ringtoneType = 0;
                    selectedSoundStream = getBaseContext().getResources().openRawResource(R.raw.finka_gonna_be_good);
                    showSetSoundDialog();
                    return false;
                }
            });
            grenadeButton.setOnLongClickListener(new OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    ringtoneType = 0;
                    selectedSoundStream = getBaseContext().getResources().openRawResource(R.raw.finka_grenade);
                    showSetSoundDialog();
                    return false;
                }
            });
            hellOutButton.setOnLongClickListener(new OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    ringtoneType = 0;
                    selectedSoundStream = getBaseContext().getResources().openRawResource(R.raw.finka_hell_out);
                    showSetSoundDialog();
                    return false;
                }
            });
            // The long press on button22 saves the finka_how_they_think clip.
            howTheyThinkButton.setOnLongClickListener(new OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    ringtoneType = 0;
                    selectedSoundStream = getBaseContext().getResources().openRawResource(R.raw.finka_how_they_think);
                    showSetSoundDialog();
                    return false;
                }
            });
            incomingButton.setOnLongClickListener(new OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    ringtoneType = 0;
                    selectedSoundStream = getBaseContext().getResources().openRawResource(R.raw.finka_incoming);
                    showSetSoundDialog();
                    return false;
                }
            });
            justScaredButton.setOnLongClickListener(new OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    ringtoneType = 0;
                    selectedSoundStream = getBaseContext().getResources().openRawResource(R.raw.finka_just_scared);
                    showSetSoundDialog();
                    return false;
                }
            });
            letsGoButton.setOnLongClickListener(new OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    ringtoneType = 0;
                    selectedSoundStream = getBaseContext().getResources().openRawResource(R.raw.finka_lets_go);
                    showSetSoundDialog();
                    return false;
                }
            });
            mobilityButton.setOnLongClickListener(new OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    ringtoneType = 0;
                    selectedSoundStream = getBaseContext().getResources().openRawResource(R.raw.finka_mobility);
                    showSetSoundDialog();
                    return false;
                }
            });
            moreOfThemButton.setOnLongClickListener(new OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    ringtoneType = 0;
                    selectedSoundStream = getBaseContext().getResources().openRawResource(R.raw.finka_more_of_them);
                    showSetSoundDialog();
                    return false;
                }
            });
            niceToSeeButton.setOnLongClickListener(new OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    ringtoneType = 0;
                    selectedSoundStream = getBaseContext().getResources().openRawResource(R.raw.finka_nice_to_see);
                    showSetSoundDialog();
                    return false;
                }
            });
            // The long press on button29 saves the finka_no clip.
            noButton.setOnLongClickListener(new OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    ringtoneType = 0;
                    selectedSoundStream = getBaseContext().getResources().openRawResource(R.raw.finka_no);
                    showSetSoundDialog();
                    return false;
                }
            });
            noIdeaButton.setOnLongClickListener(new OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    ringtoneType = 0;
                    selectedSoundStream = getBaseContext().getResources().openRawResource(R.raw.finka_no_idea);
                    showSetSoundDialog();
                    return false;
                }
            });
            notBadButton.setOnLongClickListener(new OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    ringtoneType = 0;
                    selectedSoundStream = getBaseContext().getResources().openRawResource(R.raw.finka_not_bad);
                    showSetSoundDialog();
                    return false;
                }
            });
            notGoodAsMineButton.setOnLongClickListener(new OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    ringtoneType = 0;
                    selectedSoundStream = getBaseContext().getResources().openRawResource(R.raw.finka_not_good_as_mine);
                    showSetSoundDialog();
                    return false;
                }
            });
            nothingSimpleButton.setOnLongClickListener(new OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    ringtoneType = 0;
                    selectedSoundStream = getBaseContext().getResources().openRawResource(R.raw.finka_nothing_simple);
                    showSetSoundDialog();
                    return false;
                }
            });
            operDownButton.setOnLongClickListener(new OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    ringtoneType = 0;
                    selectedSoundStream = getBaseContext().getResources().openRawResource(R.raw.finka_oper_down);
                    showSetSoundDialog();
                    return false;
                }
            });
            pleaseINeedYouButton.setOnLongClickListener(new OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    ringtoneType = 0;
                    selectedSoundStream = getBaseContext().getResources().openRawResource(R.raw.finka_please_i_need_you);
                    showSetSoundDialog();
                    return false;
                }
            });
            preparedButton.setOnLongClickListener(new OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    ringtoneType = 0;
                    selectedSoundStream = getBaseContext().getResources().openRawResource(R.raw.finka_prepared);
                    showSetSoundDialog();
                    return false;
                }
            });
            protectingMeButton.setOnLongClickListener(new OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    ringtoneType = 0;
                    selectedSoundStream = getBaseContext().getResources().openRawResource(R.raw.finka_protecting_me);
                    showSetSoundDialog();
                    return false;
                }
            });
            questionsButton.setOnLongClickListener(new OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    ringtoneType = 0;
                    selectedSoundStream = getBaseContext().getResources().openRawResource(R.raw.finka_questions);
                    showSetSoundDialog();
                    return false;
                }
            });
            // The long-press handlers of button39 and button40 open different files, finka_reload
            // and finka_reload2.
            reloadButton.setOnLongClickListener(new OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    ringtoneType = 0;
                    selectedSoundStream = getBaseContext().getResources().openRawResource(R.raw.finka_reload);
                    showSetSoundDialog();
                    return false;
                }
            });
            reload2Button.setOnLongClickListener(new OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    ringtoneType = 0;
                    selectedSoundStream = getBaseContext().getResources().openRawResource(R.raw.finka_reload2);
                    showSetSoundDialog();
                    return false;
                }
            });
            runButton.setOnLongClickListener(new OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    ringtoneType = 0;
                    selectedSoundStream = getBaseContext().getResources().openRawResource(R.raw.finka_run);
                    showSetSoundDialog();
                    return false;
                }
            });
            shitButton.setOnLongClickListener(new OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    ringtoneType = 0;
                    selectedSoundStream = getBaseContext().getResources().openRawResource(R.raw.finka_shit);
                    showSetSoundDialog();
                    return false;
                }
            });
            sittingTideButton.setOnLongClickListener(new OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    ringtoneType = 0;
                    selectedSoundStream = getBaseContext().getResources().openRawResource(R.raw.finka_sitting_tide);
                    showSetSoundDialog();
                    return false;
                }
            });
            somePeopleCantButton.setOnLongClickListener(new OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    ringtoneType = 0;
                    // Opens R.raw.finka_some_peaple_cant, matching the sample played by a tap on
                    // button44.
                    selectedSoundStream = getBaseContext().getResources().openRawResource(R.raw.finka_some_peaple_cant);
                    showSetSoundDialog();
                    return false;
                }
            });
            stayAlertButton.setOnLongClickListener(new OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    ringtoneType = 0;
                    selectedSoundStream = getBaseContext().getResources().openRawResource(R.raw.finka_stay_alert);
                    showSetSoundDialog();
                    return false;
                }
            });
            stayHereButton.setOnLongClickListener(new OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    ringtoneType = 0;
                    selectedSoundStream = getBaseContext().getResources().openRawResource(R.raw.finka_stay_here);
                    showSetSoundDialog();
                    return false;
                }
            });
            targetLocatedButton.setOnLongClickListener(new OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    ringtoneType = 0;
                    selectedSoundStream = getBaseContext().getResources().openRawResource(R.raw.finka_target_located);
                    showSetSoundDialog();
                    return false;
                }
            });
            thankGodButton.setOnLongClickListener(new OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    ringtoneType = 0;
                    selectedSoundStream = getBaseContext().getResources().openRawResource(R.raw.finka_thank_god);
                    showSetSoundDialog();
                    return false;
                }
            });
            timeButton.setOnLongClickListener(new OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    ringtoneType = 0;
                    selectedSoundStream = getBaseContext().getResources().openRawResource(R.raw.finka_time);
                    showSetSoundDialog();
                    return false;
                }
            });
            tryYourBestButton.setOnLongClickListener(new OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    ringtoneType = 0;
                    selectedSoundStream = getBaseContext().getResources().openRawResource(R.raw.finka_try_your_best);
                    showSetSoundDialog();
                    return false;
                }
            });
            // The long press on button51 saves the finka_ugu clip.
            uguButton.setOnLongClickListener(new OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    ringtoneType = 0;
                    selectedSoundStream = getBaseContext().getResources().openRawResource(R.raw.finka_ugu);
                    showSetSoundDialog();
                    return false;
                }
            });
            waitingForButton.setOnLongClickListener(new OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    ringtoneType = 0;
                    selectedSoundStream = getBaseContext().getResources().openRawResource(R.raw.finka_waiting_for);
                    showSetSoundDialog();
                    return false;
                }
            });
            watchMyBackButton.setOnLongClickListener(new OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    ringtoneType = 0;
                    selectedSoundStream = getBaseContext().getResources().openRawResource(R.raw.finka_watch_my_back);
                    showSetSoundDialog();
                    return false;
                }
            });
            whatAHellButton.setOnLongClickListener(new OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    ringtoneType = 0;
                    selectedSoundStream = getBaseContext().getResources().openRawResource(R.raw.finka_what_a_hell);
                    showSetSoundDialog();
                    return false;
                }
            });
            whoCaresButton.setOnLongClickListener(new OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    ringtoneType = 0;
                    selectedSoundStream = getBaseContext().getResources().openRawResource(R.raw.finka_who_cares);
                    showSetSoundDialog();
                    return false;
                }
            });
            youOkButton.setOnLongClickListener(new OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    ringtoneType = 0;
                    selectedSoundStream = getBaseContext().getResources().openRawResource(R.raw.finka_you_ok);
                    showSetSoundDialog();
                    return false;
                }
            });
            youveGotThisButton.setOnLongClickListener(new OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    ringtoneType = 0;
                    selectedSoundStream = getBaseContext().getResources().openRawResource(R.raw.finka_youve_got_this);
                    showSetSoundDialog();
                    return false;
                }
            });
            // The final three long-press handlers cover button58 to button60, in the same order as
            // the tap listeners.
            surgeIncomeButton.setOnLongClickListener(new OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    ringtoneType = 0;
                    selectedSoundStream = getBaseContext().getResources().openRawResource(R.raw.finka_surge_income);
                    showSetSoundDialog();
                    return false;
                }
            });
            boostIncumButton.setOnLongClickListener(new OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    ringtoneType = 0;
                    selectedSoundStream = getBaseContext().getResources().openRawResource(R.raw.finka_boost_incum);
                    showSetSoundDialog();
                    return false;
                }
            });
            fullBoostButton.setOnLongClickListener(new OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    ringtoneType = 0;
                    selectedSoundStream = getBaseContext().getResources().openRawResource(R.raw.finka_full_boost);
                    showSetSoundDialog();
                    return false;
                }
            });
        }
    }
    /**
     * Written on the loader thread at the end of loadSounds and polled from the timer's onTick on
     * the main thread; it never goes back to false.
     */
    boolean soundsLoaded = false;
    /**
     * Chosen target type for the pending save: 0 none, 1 ringtone, 2 notification, 3 alarm. The
     * dialog sets it and passes it as soundType; it is reset to 0 at the end of saveAndSetSound
     * and on a write failure.
     */
    int ringtoneType = 0;
    //Saves Sound to phone memory and sets it as ringtone, notification or alarm
    public void saveAndSetSound(int soundType, InputStream selectedSoundStream)
    {
        //Check for app WRITE_EXTERNAL_STORAGE permission
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)
        {
            // saveAndSetSound stops here, before touching the stream, when the storage permission
            // is not granted; it only reports the need and does not request the permission. The
            // stream stays open and ringtoneType keeps its value until the next long press resets
            // it.
            Toast toast = Toast.makeText(getApplicationContext(), "To set sound, app needs permission to manage device storage!", Toast.LENGTH_LONG);
            int orientation = toast.getGravity();
            toast.show();
            // This early return skips the reset of ringtoneType at the end of the method.
            return;
        }
        //Write sound to Byte[]
        byte[] buffer = null;
        // Copies the whole clip into memory in one pass so it can be written to a file afterwards.
        // The buffer is sized by available(), and a single read call fills it.
        try
        {
            // For a raw resource this is the byte count available without blocking; the array gets
            // exactly that many bytes.
            int size = selectedSoundStream.available();
            buffer = new byte[size];
            // The return value of read is not checked, so the code relies on one call filling the
            // buffer.
            selectedSoundStream.read(buffer);
            // Closes the stream after the copy; the stored selectedSoundStream field cannot be
            // read again, and a new long press has to open another.
            selectedSoundStream.close();
        }
        catch (IOException e)
        {
        }
        //Write Byte[] to a file in external storage
        String path = Environment.getExternalStorageDirectory().getPath() + "/media/audio/";

        // The base name is fixed for each type, so each save replaces the previous one of the same
        // kind. For example, soundType 2 gives <external storage>/media/audio/r6sNotification; any
        // value other than 1, 2 or 3 falls back to "r6s".
        String filename = "r6s";
        if (soundType == 1)
        {
            filename = "r6sRingtone";
        }
        else if (soundType == 2)
        {
            filename = "r6sNotification";
        }
        else if (soundType == 3)
        {
            filename = "r6sAlarm";
        }
        // Creates media/audio and any missing parent folders under the external storage root, so
        // the FileOutputStream below has a folder to write into.
        if (!new File(path).exists()) {
            new File(path).mkdirs();
        }

        FileOutputStream saveRingtone = null;
        try
        {
            // Opening the stream truncates an existing file of the same name, so the clip replaces
            // whatever the last save of this type wrote.
            saveRingtone = new FileOutputStream(path + filename);
            // Write sound to file
            saveRingtone.write(buffer);
            // Flush and close run before the file's length is read into
            // MediaStore.MediaColumns.SIZE, so the recorded size covers all written bytes.
            saveRingtone.flush();
            saveRingtone.close();
        }
        catch (IOException e)
        {
            // A failed write ends the save before MediaStore is touched and clears the pending
            // choice; no system default is changed.
            Toast.makeText(getApplicationContext(), "Could not save sound!", Toast.LENGTH_LONG).show();
            ringtoneType = 0;
            return;
        }

        // Rebuilt from the same root, folder and name as the file just written, so k points at
        // that file.
        String filePath = Environment.getExternalStorageDirectory().getPath() + "/media/audio/" + filename;
        File k = new File(filePath);

        if (filePath != null)
        {
            //Set up values for the new ringtone
            ContentValues values = new ContentValues();
            // Stores the absolute file path in DATA; the delete below matches existing rows on
            // this same column.
            values.put(MediaStore.MediaColumns.DATA, k.getAbsolutePath());
            // The title repeats the file's base name per type. Any other soundType leaves TITLE
            // unset, although the file is still named "r6s".
            if (soundType == 1)
            {
                values.put(MediaStore.MediaColumns.TITLE, "r6sRingtone");
            }
            else if (soundType == 2)
            {
                values.put(MediaStore.MediaColumns.TITLE, "r6sNotification");
            }
            else if (soundType == 3)
            {
                values.put(MediaStore.MediaColumns.TITLE, "r6sAlarm");
            }
            // MIME type, size and artist describe the saved clip; the artist is the app_name
            // string resource.
            values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");
            values.put(MediaStore.MediaColumns.SIZE, k.length());
            values.put(MediaStore.Audio.Media.ARTIST, getString(R.string.app_name));
            // All four flags are set whatever soundType is, so the saved file shows up in the
            // system pickers for ringtones, notifications, alarms and music.
            values.put(MediaStore.Audio.Media.IS_RINGTONE, true);
            values.put(MediaStore.Audio.Media.IS_NOTIFICATION, true);
            values.put(MediaStore.Audio.Media.IS_ALARM, true);
            values.put(MediaStore.Audio.Media.IS_MUSIC, true);

            //Insert it into the database
            Uri uri = MediaStore.Audio.Media.getContentUriForPath(k.getAbsolutePath());
            // The uri is derived from the file path, so it names the media table that holds this
            // location. Deleting the row with the same DATA path first means that repeated saves
            // of the same fixed file name leave a single entry instead of piling up duplicates.
            this.getContentResolver().delete(uri, MediaStore.MediaColumns.DATA + "=?", new String[]{k.getAbsolutePath()});
            // insert returns the content URI of the new row, or null if the insert fails; that URI
            // is what becomes the system default below.
            Uri newUri = this.getContentResolver().insert(uri, values);
            // Starts as success only if the row was created; a failure to set the default below
            // turns it false.
            boolean soundSet = newUri != null;
            // Only the chosen type is made the system default. Each branch catches Throwable from
            // the settings write and reports the missing system-settings permission instead of
            // crashing.
            if (soundType == 1)
            {
                try
                {
                    // Writes the new row's URI as the device's default ringtone; newUri can be
                    // null here if the insert failed.
                    RingtoneManager.setActualDefaultRingtoneUri(this, RingtoneManager.TYPE_RINGTONE, newUri);
                }
                catch (Throwable t)
                {
                    // Clearing the flag keeps the success toast below from appearing after the
                    // permission message.
                    soundSet = false;
                    Toast.makeText(getApplicationContext(), "To set sound, app needs permission to manage system settings!", Toast.LENGTH_LONG).show();
                }
            }
            else if (soundType == 2)
            {
                try
                {
                    RingtoneManager.setActualDefaultRingtoneUri(this, RingtoneManager.TYPE_NOTIFICATION, newUri);
                }
                catch (Throwable t)
                {
                    soundSet = false;
                    Toast.makeText(getApplicationContext(), "To set sound, app needs permission to manage system settings!", Toast.LENGTH_LONG).show();
                }
            }
            else if (soundType == 3)
            {
                try
                {
                    RingtoneManager.setActualDefaultRingtoneUri(this, RingtoneManager.TYPE_ALARM, newUri);
                }
                catch (Throwable t)
                {
                    soundSet = false;
                    Toast.makeText(getApplicationContext(), "To set sound, app needs permission to manage system settings!", Toast.LENGTH_LONG).show();
                }
            }
            // No message is shown when the insert returned null and no exception was thrown.
            if (soundSet) {
                Toast.makeText(getApplicationContext(),"Sound set successfully!", Toast.LENGTH_SHORT).show();
            }
        }
        // Clears the pending choice after every path that reaches the end, so a dismissed or
        // finished dialog leaves ringtoneType at 0 for the next long press.
        ringtoneType = 0;
    }

    /**
     * Asks which system sound the clip stored in selectedSoundStream should become and forwards
     * the choice to saveAndSetSound. Called from every long-press handler after the stream has
     * been opened.
     */
    public void showSetSoundDialog()
    {
        // The dialog is styled with the app's AlertDialogCustom theme.
        final AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogCustom);

        builder.setTitle("Set this sound as:");

        // List item positions map to type codes by adding one: position 0 Ringtone becomes 1, 1
        // Notification becomes 2, 2 Alarm becomes 3. The item order here and the switch below have
        // to stay in step.
        builder.setItems(new String[]{"Ringtone", "Notification", "Alarm"}, new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int which)
            {
                // Tapping an item dismisses the list dialog and calls this handler once; backing
                // out of the dialog never reaches it, so nothing is saved.
                switch (which)
                {
                    case 0:
                        ringtoneType = 1;
                        // Passes the shared field rather than a value captured at long-press time,
                        // so it uses whichever stream the latest long press stored.
                        saveAndSetSound(ringtoneType, selectedSoundStream);
                        break;
                    case 1:
                        ringtoneType = 2;
                        saveAndSetSound(ringtoneType, selectedSoundStream);
                        break;

                    case 2:
                        ringtoneType = 3;
                        saveAndSetSound(ringtoneType, selectedSoundStream);
                        break;
                }
            }

        });
        // Built on each long press, so every press shows a new dialog.
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    //Activity
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Order matters: the layout must be inflated before any findViewById, the buttons must be
        // found before bindButtons, and the pool must exist before the background loader starts.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_finka_pg);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        // Makes the layout's Toolbar the action bar of this activity.
        setSupportActionBar(toolbar);
        loadingBar = (ProgressBar) findViewById(R.id.progressBar);
        // Shown while loading runs; the countdown timer hides it.
        loadingBar.setVisibility(View.VISIBLE);

        // Looks up button1 to button60 in the same alphabetical order as loadSounds and
        // bindButtons; each button's label and sample depend on this pairing.
        adrenalinButton = (Button) this.findViewById(R.id.button1);
        agaButton = (Button) this.findViewById(R.id.button2);
        allDoneButton = (Button) this.findViewById(R.id.button3);
        alrightButton = (Button) this.findViewById(R.id.button4);
        beQuickButton = (Button) this.findViewById(R.id.button5);
        beautifulButton = (Button) this.findViewById(R.id.button6);
        bleedingButton = (Button) this.findViewById(R.id.button7);
        boomButton = (Button) this.findViewById(R.id.button8);
        boostButton = (Button) this.findViewById(R.id.button9);
        dontDieButton = (Button) this.findViewById(R.id.button10);
        dontMoveButton = (Button) this.findViewById(R.id.button11);
        dontShootButton = (Button) this.findViewById(R.id.button12);
        expectUnexpectableButton = (Button) this.findViewById(R.id.button13);
        followMeButton = (Button) this.findViewById(R.id.button14);
        getItDoneButton = (Button) this.findViewById(R.id.button15);
        getOutOfHereButton = (Button) this.findViewById(R.id.button16);
        gettingCrowdedButton = (Button) this.findViewById(R.id.button17);
        godDamitButton = (Button) this.findViewById(R.id.button18);
        gonnaBeGoodButton = (Button) this.findViewById(R.id.button19);
        grenadeButton = (Button) this.findViewById(R.id.button20);
        hellOutButton = (Button) this.findViewById(R.id.button21);
        howTheyThinkButton = (Button) this.findViewById(R.id.button22);
        incomingButton = (Button) this.findViewById(R.id.button23);
        justScaredButton = (Button) this.findViewById(R.id.button24);
        letsGoButton = (Button) this.findViewById(R.id.button25);
        mobilityButton = (Button) this.findViewById(R.id.button26);
        moreOfThemButton = (Button) this.findViewById(R.id.button27);
        niceToSeeButton = (Button) this.findViewById(R.id.button28);
        noButton = (Button) this.findViewById(R.id.button29);
        noIdeaButton = (Button) this.findViewById(R.id.button30);
        notBadButton = (Button) this.findViewById(R.id.button31);
        notGoodAsMineButton = (Button) this.findViewById(R.id.button32);
        nothingSimpleButton = (Button) this.findViewById(R.id.button33);
        operDownButton = (Button) this.findViewById(R.id.button34);
        pleaseINeedYouButton = (Button) this.findViewById(R.id.button35);
        preparedButton = (Button) this.findViewById(R.id.button36);
        protectingMeButton = (Button) this.findViewById(R.id.button37);
        questionsButton = (Button) this.findViewById(R.id.button38);
        reloadButton = (Button) this.findViewById(R.id.button39);
        reload2Button = (Button) this.findViewById(R.id.button40);
        runButton = (Button) this.findViewById(R.id.button41);
        shitButton = (Button) this.findViewById(R.id.button42);
        sittingTideButton = (Button) this.findViewById(R.id.button43);
        somePeopleCantButton = (Button) this.findViewById(R.id.button44);
        stayAlertButton = (Button) this.findViewById(R.id.button45);
        stayHereButton = (Button) this.findViewById(R.id.button46);
        targetLocatedButton = (Button) this.findViewById(R.id.button47);
        thankGodButton = (Button) this.findViewById(R.id.button48);
        timeButton = (Button) this.findViewById(R.id.button49);
        tryYourBestButton = (Button) this.findViewById(R.id.button50);
        uguButton = (Button) this.findViewById(R.id.button51);
        waitingForButton = (Button) this.findViewById(R.id.button52);
        watchMyBackButton = (Button) this.findViewById(R.id.button53);
        whatAHellButton = (Button) this.findViewById(R.id.button54);
        whoCaresButton = (Button) this.findViewById(R.id.button55);
        youOkButton = (Button) this.findViewById(R.id.button56);
        youveGotThisButton = (Button) this.findViewById(R.id.button57);
        surgeIncomeButton = (Button) this.findViewById(R.id.button58);
        boostIncumButton = (Button) this.findViewById(R.id.button59);
        // All 60 fields are now set; bindButtons below dereferences every one of them.
        fullBoostButton = (Button) this.findViewById(R.id.button60);

        //One sound at a time on the music stream
        soundPool = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
        // The pool was created just before, so the loader thread finds it non-null. The thread
        // keeps running after onCreate returns.
        startBackgroundLoad();
        // Binds the listeners straight away instead of waiting for loading; a tap before a
        // sample's ID is set or decoded plays nothing.
        bindButtons();

        // Counts down 30000 ms with a tick every 1000 ms. If soundsLoaded is still false after the
        // last tick, the bar stays visible, since nothing hides it afterwards.
        CountDownTimer ct = new CountDownTimer( 30000,  1000) {
            public void onTick(long millisUntilFinished) //Checks every second for 30 seconds whether the sounds are loaded and hides the loadingBar
            {
                // Setting GONE on every tick after loading finishes has no further effect once the
                // bar is hidden.
                if(soundsLoaded) {
                    loadingBar.setVisibility(View.GONE);
                }
            }
            // Nothing happens when the 30 seconds end.
            public void onFinish() {
            }
        };
        // The timer's callbacks run on the thread that started it, here the main thread, so they
        // can change the view directly.
        ct.start();
    }

    /**
     * Frees the pool's native resources when the activity is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unloads all pooled samples; a loader still running then fails on its next call.
        soundPool.release();
        // After this, the loader's next soundPool.load dereferences null and lands in the
        // NullPointerException catch in loadSounds, which ends the thread without setting
        // soundsLoaded.
        soundPool = null;
    }
}
