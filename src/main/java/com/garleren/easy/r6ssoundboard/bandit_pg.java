/*
 * Runs one soundboard screen. onCreate binds 46 buttons from the layout, creates a one-stream
 * SoundPool, starts a background thread that loads the clips, and wires a tap and a long-press
 * handler onto each button. A tap plays the clip whose SoundPool id loadSounds stored in a public
 * int field, except button44, which starts a MediaPlayer built from the trailer resource. A
 * long-press stores an open raw-resource stream in selectedSound and shows a dialog; the chosen
 * row sets soundFlag to 1, 2 or 3 and hands flag and stream to saveSoundToMedia, which writes the
 * bytes to a file under external storage, registers it with MediaStore and makes it the default
 * ringtone, notification or alarm. A CountDownTimer polls soundsLoaded once a second to hide the
 * progress bar, and onDestroy releases the pool and the player under the same lock that loadSounds
 * takes when it hands over the player.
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

// Inheriting the support library's activity class
public class bandit_pg extends AppCompatActivity {

    // Declaring private button variables
    private Button button1;
    /**
     * Fields are listed in string order of their names (button1, button10 to button19, button2 and
     * so on), while onCreate binds them in numeric order from R.id entries of the same names, so
     * the declaration order has no effect on which view a field gets.
     */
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
    private Button button2;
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
    private Button button3;
    private Button button30;
    private Button button31;
    private Button button32;
    private Button button33;
    private Button button34;
    private Button button35;
    private Button button36;
    private Button button37;
    private Button button38;
    private Button button39;
    private Button button4;
    private Button button40;
    private Button button41;
    private Button button42;
    private Button button43;
    private Button button44;
    private Button button45;
    private Button button46;
    private Button button5;
    private Button button6;
    private Button button7;
    private Button button8;
    private Button button9;

    // Declaring SoundPool and MediaPlayer
    private SoundPool soundPool;
    /**
     * Written by loadSounds on the loading thread inside synchronized(this) and cleared by
     * onDestroy under the same lock. It stays null until loading reaches that step, and also stays
     * null if MediaPlayer.create returned null, which is why the button44 tap handler checks it
     * before calling start.
     */
    MediaPlayer trailerPlayer;

    // Declaring and setting integers for sound ids
    public int soundEnemyLocated = 0;
    public int soundEnoughTalk = 0;
    public int soundGetYouAMedic = 0;
    public int soundGotYou = 0;
    public int soundHadToKill = 0;
    public int soundHelpYou = 0;
    public int soundHostageFound = 0;
    public int soundHostageLocated = 0;
    public int soundIdiot = 0;
    public int soundIllFixYou = 0;
    public int soundActivatedDevice = 0;
    public int soundIllFixYou2 = 0;
    public int soundImOut = 0;
    public int soundKeepQuiet = 0;
    public int soundLetsGo = 0;
    public int soundLetsGo2 = 0;
    public int soundLookTarget = 0;
    public int soundLooksLike = 0;
    public int soundLoseFocus = 0;
    public int soundLoseFocus2 = 0;
    public int soundNoNeedToWorry = 0;
    public int soundAss = 0;
    public int soundNotThatBad = 0;
    public int soundPolish = 0;
    public int soundPromotion = 0;
    public int soundReallyDead = 0;
    public int soundSoGood = 0;
    public int soundStayFocused = 0;
    public int soundStillDie = 0;
    public int soundTakeCover = 0;
    public int soundTargetsDetected = 0;
    public int soundTargetsDetected2 = 0;
    public int soundBrave = 0;
    public int soundTodayWeATeam = 0;
    public int soundUnbalanced = 0;
    public int soundUndercover = 0;
    public int soundWasteOfTime = 0;
    public int soundElec = 0;
    public int soundElecWall = 0;
    public int soundDealDrugs = 0;
    public int soundDeviceDepl = 0;
    public int soundDeviceDepl2 = 0;
    public int soundDontHaveTime = 0;
    public int soundDontHaveTime2 = 0;
    public int soundDrugs = 0;

    // Declaring a progress bar
    ProgressBar progressBar;

    // Declaring a int flag to check in what user wants to set the sound
    int soundFlag = 0;

    // Declaring a bool to check if sounds are loaded in SoundPool
    boolean soundsLoaded = false;

    // ImputStream for getting the selected sound from raw folder
    InputStream selectedSound;

    // Creating a Runnable
    private Runnable loadSoundsRunnable = new Runnable() {
        // Executes on the thread built by startLoadingThread, so every soundPool.load call and the
        // trailer MediaPlayer creation in loadSounds happen off the UI thread that onCreate runs
        // on.
        public void run() {
// Call background method to load the sounds
            loadSounds();
        }
    };

    // Starts the new thread for loading the sounds
    private void startLoadingThread() {
        // The Thread reference is not kept, so nothing joins or interrupts it; coordination with
        // onDestroy happens inside loadSounds, which reads the pool field once at its start and
        // compares it again under the lock before keeping the trailer player.
        new Thread(null, loadSoundsRunnable, "Background").start();
    }

    /**
     * Copies the whole stream into memory, writes it to OUTPUT_DIR under a name picked by getFlag,
     * replaces any MediaStore audio row for that path with a new one, and for flags 1 to 3 makes
     * the new row's URI the system default of the matching type. Example: getFlag 2 writes the
     * bytes to the file r6sNotification in media/audio under external storage, inserts a row
     * titled r6sNotification and passes its URI to setActualDefaultRingtoneUri with
     * TYPE_NOTIFICATION. It is called from the dialog's click handler, so all of this runs on the
     * UI thread.
     */
    public void saveSoundToMedia(int getFlag, InputStream getInputStream) {

        // Checking if the app has permission to access device's storage
        if (android.support.v4.content.ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // If app does not have permission to access device's storage, inform user about it
            Toast toast = Toast.makeText(getApplicationContext(), "To set sound, app needs permission to manage device storage!", Toast.LENGTH_LONG);
            toast.getGravity();
            toast.show();
            // Nothing is read or written on this path, and soundFlag keeps the value the dialog
            // just set because the reset at the end of the method is not reached.
            return;
        }

        // If app has permission to write to device's storage, save sound to device's media directory

        // bytes array for storing bytes of input stream to file
        byte[] buffer = null;

        // Try catch for getting bytes of the sound
        try {
            // The whole clip is held in memory: the array is sized from the count available()
            // reports, filled by one read call, and the stream is then closed so the raw-resource
            // handle opened by the long-press handler is given back.
            buffer = new byte[getInputStream.available()];
            getInputStream.read(buffer);
            getInputStream.close();
        } catch (IOException ignored) {
        }

        // Setting output directory to media directory
        String OUTPUT_DIR = Environment.getExternalStorageDirectory().
                getPath() + "/media/audio/";

        // The file name carries no extension; flags 1, 2 and 3 get distinct names, so setting a
        // ringtone and then an alarm leaves two separate files, while choosing the same kind twice
        // overwrites the earlier file.
        String soundFileName; // Creating String variable for name of source sound file

        // Setting target file name based upon flag
        if (getFlag == 1) {
            // Flag 1 is what the dialog sets for its first row, Ringtone.
            soundFileName = "r6sRingtone";
        } else if (getFlag == 2) {
            // Flag 2 comes from the dialog's second row, Notification.
            soundFileName = "r6sNotification";
        } else if (getFlag == 3) {
            // Flag 3 comes from the dialog's third row, Alarm.
            soundFileName = "r6sAlarm";
        } else {
            // Reached for any flag outside 1 to 3; the dialog in this class only passes 1, 2 or 3,
            // so this name is used only if another caller passes a different value.
            soundFileName = "r6s";
        }

        // Creating the target directory if it is missing
        if (!(new File(OUTPUT_DIR).exists())) {
            // mkdirs creates every missing directory in the chain, so a missing media parent is
            // made along with audio; its boolean result is not checked, and a directory that could
            // not be made shows up as the IOException caught around the FileOutputStream below.
            new File(OUTPUT_DIR).mkdirs();
        }

        FileOutputStream fos; // Declaring FileOutputStream fos

        // Try catch for writing the bytes to file
        try {
            // FileOutputStream truncates an existing file of the same name, so saving a second
            // clip with the same flag replaces the first clip's bytes instead of adding a new
            // file.
            fos = new FileOutputStream(OUTPUT_DIR + soundFileName); // Creating new file outputstream
            fos.write(buffer); // Writing bytes to file
            fos.flush(); // Flushing stream
            fos.close(); // Closing stream
        } catch (IOException e) {
            // On a write failure the method returns before touching MediaStore or the system
            // defaults, so no row is deleted or inserted and soundFlag is not reset.
            Toast.makeText(getApplicationContext(), "Could not save sound!", Toast.LENGTH_LONG).show();
            return;
        }

        // The same path string is used for the file written above, the DATA column and the delete
        // selection, so the row lookup matches the file exactly.
        String filePath = OUTPUT_DIR + soundFileName; // Getting full path of file

        // File object for the saved sound
        File sourceFile = new File(filePath);

        // Registering the saved file in the MediaStore
        if (filePath != null) {
            // The row describes the file just written: DATA holds its absolute path, SIZE its
            // length read after the write finished, and ARTIST the app_name string resource.
            ContentValues values = new ContentValues();
            values.put(MediaStore.MediaColumns.DATA, sourceFile.getAbsolutePath());
            // All three branches put the same soundFileName, so the title equals the file name;
            // for a flag outside 1 to 3 no TITLE value is put at all.
            if (getFlag == 1) {
                values.put(MediaStore.MediaColumns.TITLE, soundFileName);
            } else if (getFlag == 2) {
                values.put(MediaStore.MediaColumns.TITLE, soundFileName);
            } else if (getFlag == 3) {
                values.put(MediaStore.MediaColumns.TITLE, soundFileName);
            }
            values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");
            values.put(MediaStore.MediaColumns.SIZE, sourceFile.length());

            values.put(MediaStore.Audio.Media.ARTIST, getString(R.string.app_name));

            // These four flags are set whatever getFlag is, so the row is offered in ringtone,
            // notification, alarm and music pickers alike; only the RingtoneManager call further
            // down depends on the flag.
            values.put(MediaStore.Audio.Media.IS_RINGTONE, true);
            values.put(MediaStore.Audio.Media.IS_NOTIFICATION, true);
            values.put(MediaStore.Audio.Media.IS_ALARM, true);
            values.put(MediaStore.Audio.Media.IS_MUSIC, true);

            // getContentUriForPath chooses between the internal and external audio tables by
            // looking at the path; a file under the external storage directory maps to the
            // external audio URI.
            Uri uri = MediaStore.Audio.Media.getContentUriForPath(sourceFile.getAbsolutePath());
            // Deleting any row whose DATA equals this path before inserting keeps one row per
            // saved file, so saving to the same name repeatedly does not pile up duplicate rows
            // pointing at one file.
            getContentResolver().delete(uri, MediaStore.MediaColumns.DATA + "=\"" + sourceFile.getAbsolutePath() + "\"", null);
            // soundSet starts from whether insert returned a row URI; the flag branches below can
            // only turn it false, never true.
            Uri newUri = getContentResolver().insert(uri, values);
            boolean soundSet = newUri != null;

            // Setting the sound
            if (getFlag == 1) {
                try {
                    // setActualDefaultRingtoneUri writes a system setting, and the call can throw
                    // when the app is not allowed to modify system settings; catching Throwable
                    // turns that into a toast and clears soundSet so the success toast is skipped.
                    RingtoneManager.setActualDefaultRingtoneUri(this, RingtoneManager.TYPE_RINGTONE, newUri);
                } catch (Throwable e) {
                    soundSet = false;
                    Toast.makeText(getApplicationContext(), "To set sound, app needs permission to manage system settings!", Toast.LENGTH_LONG).show();
                }
            } else if (getFlag == 2) {
                try {
                    // Same handling as the ringtone branch, but for the default notification
                    // sound.
                    RingtoneManager.setActualDefaultRingtoneUri(this, RingtoneManager.TYPE_NOTIFICATION, newUri);
                } catch (Throwable e) {
                    soundSet = false;
                    Toast.makeText(getApplicationContext(), "To set sound, app needs permission to manage system settings!", Toast.LENGTH_LONG).show();
                }
            } else if (getFlag == 3) {
                try {
                    // Same handling again for the default alarm sound.
                    RingtoneManager.setActualDefaultRingtoneUri(this, RingtoneManager.TYPE_ALARM, newUri);
                } catch (Throwable e) {
                    soundSet = false;
                    Toast.makeText(getApplicationContext(), "To set sound, app needs permission to manage system settings!", Toast.LENGTH_LONG).show();
                }
            }
            // The success toast shows only when insert returned a URI and the chosen setter did
            // not throw; for a flag outside 1 to 3 no setter runs, so it depends on the insert
            // alone.
            if (soundSet) {
                Toast.makeText(getApplicationContext(), "Sound set successfully!", Toast.LENGTH_SHORT).show();
            }
        }
        // Reset after the save path completes so the next long-press starts from 0; the long-press
        // handlers also set it to 0 before opening the dialog.
        soundFlag = 0; // Setting flag to  0
    }

    /**
     * Plays the given sample id at full left and right volume, with loop 0 (play once) and rate 1
     * (normal speed). With the pool built for one stream and every call using priority 0, starting
     * a clip stops the one already playing, so quick taps cut each other off instead of
     * overlapping.
     */
    public void playSound(int soundID) {
        int priority = 0;
        soundPool.play(soundID, 1, 1, priority,
                0, 1);
    }

    // Background method for loading sounds
    public void loadSounds() {
        // Reads the field once into a local so every load below targets the same pool object;
        // onDestroy is the only code that sets the field to null, so a null here means the
        // activity was destroyed before this thread ran.
        final SoundPool soundPool = this.soundPool;
        if (soundPool == null) {
            return;
        }
        // The player is built before the lock is taken, so onDestroy does not wait on it; create
        // returns null on failure, which the else branch and the button44 handler both allow for.
        MediaPlayer player = MediaPlayer.create(this, R.raw.bandit_trailer);
        // Uses the same lock as onDestroy. If the field still refers to the pool read above,
        // onDestroy has not run and the player is kept; otherwise the activity was destroyed
        // meanwhile, so the new player is released here rather than stored in an activity that
        // will not release it.
        synchronized (this) {
            if (soundPool == this.soundPool) {
                trailerPlayer = player;
            } else if (player != null) {
                player.release();
            }
        }
        // Each load call queues the clip for decoding and returns its id at once, so a field can
        // hold an id whose sample is still being decoded; 1 is passed as the load priority for
        // every clip.
        soundActivatedDevice = soundPool.load(this, R.raw.bandit_activated_device, 1);
        soundAss = soundPool.load(this, R.raw.bandit_ass, 1);
        soundBrave = soundPool.load(this, R.raw.bandit_brave, 1);
        soundDealDrugs = soundPool.load(this, R.raw.bandit_deal_drugs, 1);
        soundDeviceDepl = soundPool.load(this, R.raw.bandit_device_depl, 1);
        soundDeviceDepl2 = soundPool.load(this, R.raw.bandit_device_depl2, 1);
        soundDontHaveTime = soundPool.load(this, R.raw.bandit_dont_have_time, 1);
        soundDontHaveTime2 = soundPool.load(this, R.raw.bandit_dont_have_time2, 1);
        soundDrugs = soundPool.load(this, R.raw.bandit_drugs, 1);
        soundEnemyLocated = soundPool.load(this, R.raw.bandit_enemy_located, 1);
        soundEnoughTalk = soundPool.load(this, R.raw.bandit_enough_talk, 1);
        soundGetYouAMedic = soundPool.load(this, R.raw.bandit_get_you_a_medic, 1);
        soundGotYou = soundPool.load(this, R.raw.bandit_got_you, 1);
        soundHadToKill = soundPool.load(this, R.raw.bandit_had_to_kill, 1);
        soundHelpYou = soundPool.load(this, R.raw.bandit_help_you, 1);
        soundHostageFound = soundPool.load(this, R.raw.bandit_hostage_found, 1);
        soundHostageLocated = soundPool.load(this, R.raw.bandit_hostage_located, 1);
        soundIdiot = soundPool.load(this, R.raw.bandit_idiot, 1);
        soundIllFixYou = soundPool.load(this, R.raw.bandit_ill_fix_you, 1);
        soundIllFixYou2 = soundPool.load(this, R.raw.bandit_ill_fix_you2, 1);
        soundImOut = soundPool.load(this, R.raw.bandit_im_out, 1);
        soundKeepQuiet = soundPool.load(this, R.raw.bandit_keep_quiet, 1);
        soundLetsGo = soundPool.load(this, R.raw.bandit_lets_go, 1);
        soundLetsGo2 = soundPool.load(this, R.raw.bandit_lets_go2, 1);
        soundLookTarget = soundPool.load(this, R.raw.bandit_look_target, 1);
        soundLooksLike = soundPool.load(this, R.raw.bandit_looks_like, 1);
        soundLoseFocus = soundPool.load(this, R.raw.bandit_lose_focus, 1);
        soundLoseFocus2 = soundPool.load(this, R.raw.bandit_lose_focus2, 1);
        soundNoNeedToWorry = soundPool.load(this, R.raw.bandit_no_need_to_worry, 1);
        soundNotThatBad = soundPool.load(this, R.raw.bandit_not_that_bad, 1);
        soundPolish = soundPool.load(this, R.raw.bandit_polish, 1);
        soundPromotion = soundPool.load(this, R.raw.bandit_promotion, 1);
        soundReallyDead = soundPool.load(this, R.raw.bandit_really_dead, 1);
        soundSoGood = soundPool.load(this, R.raw.bandit_so_good, 1);
        soundStayFocused = soundPool.load(this, R.raw.bandit_stay_focused, 1);
        soundStillDie = soundPool.load(this, R.raw.bandit_still_die, 1);
        soundTakeCover = soundPool.load(this, R.raw.bandit_take_cover, 1);
        soundTargetsDetected = soundPool.load(this, R.raw.bandit_targets_detected, 1);
        soundTargetsDetected2 = soundPool.load(this, R.raw.bandit_targets_detected2, 1);
        soundTodayWeATeam = soundPool.load(this, R.raw.bandit_today_we_a_team, 1);
        soundUnbalanced = soundPool.load(this, R.raw.bandit_unbalanced, 1);
        soundUndercover = soundPool.load(this, R.raw.bandit_undercover, 1);
        soundWasteOfTime = soundPool.load(this, R.raw.bandit_waste_of_time, 1);
        soundElec = soundPool.load(this, R.raw.bandit_elec, 1);
        soundElecWall = soundPool.load(this, R.raw.bandit_elec_wall, 1);
        // Set after the last load call returns, so it means every id field has been assigned, not
        // that SoundPool has finished decoding the clips; the CountDownTimer in onCreate polls it
        // to hide the progress bar.
        soundsLoaded = true;
    }

    // setClickListeners() method starts
    public void setClickListeners() {

        // Setting onClickListeners
        button1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Each tap handler reads its field when the click happens, not when the listener
                // is built, so a tap uses whatever id loadSounds has stored by then, or 0 if that
                // line has not run yet.
                playSound(soundActivatedDevice);
            }
        });
        // Buttons map to clips in alphabetical order of clip name from button1 to button43, then
        // button44 is the trailer and button45 and button46 are the two elec clips; the layout
        // ids, these handlers and the long-press resources below must be changed together.
        button2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(soundAss);
            }
        });
        button3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(soundBrave);
            }
        });
        button4.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(soundDealDrugs);
            }
        });
        button5.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(soundDeviceDepl);
            }
        });
        button6.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(soundDeviceDepl2);
            }
        });
        button7.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(soundDontHaveTime);
            }
        });
        button8.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(soundDontHaveTime2);
            }
        });
        button9.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(soundDrugs);
            }
        });
        button10.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(soundEnemyLocated);
            }
        });
        button11.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(soundEnoughTalk);
            }
        });
        button12.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(soundGetYouAMedic);
            }
        });
        button13.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(soundGotYou);
            }
        });
        button14.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(soundHadToKill);
            }
        });
        button15.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(soundHelpYou);
            }
        });
        button16.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(soundHostageFound);
            }
        });
        button17.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(soundHostageLocated);
            }
        });
        button18.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(soundIdiot);
            }
        });
        button19.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(soundIllFixYou);
            }
        });
        button20.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(soundIllFixYou2);
            }
        });
        button21.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(soundImOut);
            }
        });
        button22.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(soundKeepQuiet);
            }
        });
        button23.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(soundLetsGo);
            }
        });
        button24.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(soundLetsGo2);
            }
        });
        button25.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(soundLookTarget);
            }
        });
        button26.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(soundLooksLike);
            }
        });
        button27.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(soundLoseFocus);
            }
        });
        button28.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(soundLoseFocus2);
            }
        });
        button29.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(soundNoNeedToWorry);
            }
        });
        button30.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(soundNotThatBad);
            }
        });
        button31.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(soundPolish);
            }
        });
        button32.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(soundPromotion);
            }
        });
        button33.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(soundReallyDead);
            }
        });
        button34.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(soundSoGood);
            }
        });
        button35.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(soundStayFocused);
            }
        });
        button36.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(soundStillDie);
            }
        });
        button37.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(soundTakeCover);
            }
        });
        button38.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(soundTargetsDetected);
            }
        });
        button39.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(soundTargetsDetected2);
            }
        });
        button40.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(soundTodayWeATeam);
            }
        });
        button41.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(soundUnbalanced);
            }
        });
        button42.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(soundUndercover);
            }
        });
        button43.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(soundWasteOfTime);
            }
        });
        button44.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // button44 plays through MediaPlayer, not the pool, so it is not bound by the
                // pool's one-stream limit and can sound over pool clips. The null check covers
                // taps made before loadSounds stored the player, a failed create and taps after
                // onDestroy. Calling start on a player that is already playing has no effect, and
                // after playback completes start plays it again from the beginning.
                if (trailerPlayer != null) {
                    trailerPlayer.start();
                }
            }
        });
        button45.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // button45 and button46 use ids from the last two load lines, so they are the last
                // pool buttons to get a non-zero id.
                playSound(soundElec);
            }
        });
        button46.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                playSound(soundElecWall);
            }
        });
        // Setting onLongClickListeners
        button1.setOnLongClickListener(new View.OnLongClickListener() {
            // Each long-press handler opens a new raw-resource stream and stores it in the shared
            // selectedSound field, replacing any earlier one; the dialog's row handler reads that
            // field and saveSoundToMedia closes the stream after reading it.
            public boolean onLongClick(View v) {
                soundFlag = 0; // reset flag
                selectedSound = getBaseContext().getResources().openRawResource(R.raw.bandit_activated_device);
                showSetSoundDialog();
                // Returning false tells the view the long click was not consumed.
                return false;
            }
        });
        button2.setOnLongClickListener(new View.OnLongClickListener() {
            public boolean onLongClick(View v) {
                soundFlag = 0; // reset flag
                selectedSound = getBaseContext().getResources().openRawResource(R.raw.bandit_ass);
                showSetSoundDialog();
                return false;
            }
        });
        button3.setOnLongClickListener(new View.OnLongClickListener() {
            public boolean onLongClick(View v) {
                soundFlag = 0; // reset flag
                selectedSound = getBaseContext().getResources().openRawResource(R.raw.bandit_brave);
                showSetSoundDialog();
                return false;
            }
        });
        button4.setOnLongClickListener(new View.OnLongClickListener() {
            public boolean onLongClick(View v) {
                soundFlag = 0; // reset flag
                selectedSound = getBaseContext().getResources().openRawResource(R.raw.bandit_deal_drugs);
                showSetSoundDialog();
                return false;
            }
        });
        button5.setOnLongClickListener(new View.OnLongClickListener() {
            public boolean onLongClick(View v) {
                soundFlag = 0; // reset flag
                selectedSound = getBaseContext().getResources().openRawResource(R.raw.bandit_device_depl);
                showSetSoundDialog();
                return false;
            }
        });
        button6.setOnLongClickListener(new View.OnLongClickListener() {
            public boolean onLongClick(View v) {
                soundFlag = 0; // reset flag
                selectedSound = getBaseContext().getResources().openRawResource(R.raw.bandit_device_depl2);
                showSetSoundDialog();
                return false;
            }
        });
        button7.setOnLongClickListener(new View.OnLongClickListener() {
            public boolean onLongClick(View v) {
                soundFlag = 0; // reset flag
                selectedSound = getBaseContext().getResources().openRawResource(R.raw.bandit_dont_have_time);
                showSetSoundDialog();
                return false;
            }
        });
        button8.setOnLongClickListener(new View.OnLongClickListener() {
            public boolean onLongClick(View v) {
                soundFlag = 0; // reset flag
                selectedSound = getBaseContext().getResources().openRawResource(R.raw.bandit_dont_have_time2);
                showSetSoundDialog();
                return false;
            }
        });
        button9.setOnLongClickListener(new View.OnLongClickListener() {
            public boolean onLongClick(View v) {
                soundFlag = 0; // reset flag
                selectedSound = getBaseContext().getResources().openRawResource(R.raw.bandit_drugs);
                showSetSoundDialog();
                return false;
            }
        });
        button10.setOnLongClickListener(new View.OnLongClickListener() {
            public boolean onLongClick(View v) {
                soundFlag = 0; // reset flag
                selectedSound = getBaseContext().getResources().openRawResource(R.raw.bandit_enemy_located);
                showSetSoundDialog();
                return false;
            }
        });
        button11.setOnLongClickListener(new View.OnLongClickListener() {
            public boolean onLongClick(View v) {
                soundFlag = 0; // reset flag
                selectedSound = getBaseContext().getResources().openRawResource(R.raw.bandit_enough_talk);
                showSetSoundDialog();
                return false;
            }
        });
        button12.setOnLongClickListener(new View.OnLongClickListener() {
            public boolean onLongClick(View v) {
                soundFlag = 0; // reset flag
                selectedSound = getBaseContext().getResources().openRawResource(R.raw.bandit_get_you_a_medic);
                showSetSoundDialog();
                return false;
            }
        });
        button13.setOnLongClickListener(new View.OnLongClickListener() {
            public boolean onLongClick(View v) {
                soundFlag = 0; // reset flag
                selectedSound = getBaseContext().getResources().openRawResource(R.raw.bandit_got_you);
                showSetSoundDialog();
                return false;
            }
        });
        button14.setOnLongClickListener(new View.OnLongClickListener() {
            public boolean onLongClick(View v) {
                soundFlag = 0; // reset flag
                selectedSound = getBaseContext().getResources().openRawResource(R.raw.bandit_had_to_kill);
                showSetSoundDialog();
                return false;
            }
        });
        button15.setOnLongClickListener(new View.OnLongClickListener() {
            public boolean onLongClick(View v) {
                soundFlag = 0; // reset flag
                selectedSound = getBaseContext().getResources().openRawResource(R.raw.bandit_help_you);
                showSetSoundDialog();
                return false;
            }
        });
        button16.setOnLongClickListener(new View.OnLongClickListener() {
            public boolean onLongClick(View v) {
                soundFlag = 0; // reset flag
                selectedSound = getBaseContext().getResources().openRawResource(R.raw.bandit_hostage_found);
                showSetSoundDialog();
                return false;
            }
        });
        button17.setOnLongClickListener(new View.OnLongClickListener() {
            public boolean onLongClick(View v) {
                soundFlag = 0; // reset flag
                selectedSound = getBaseContext().getResources().openRawResource(R.raw.bandit_hostage_located);
                showSetSoundDialog();
                return false;
            }
        });
        button18.setOnLongClickListener(new View.OnLongClickListener() {
            public boolean onLongClick(View v) {
                soundFlag = 0; // reset flag
                selectedSound = getBaseContext().getResources().openRawResource(R.raw.bandit_idiot);
                showSetSoundDialog();
                return false;
            }
        });
        button19.setOnLongClickListener(new View.OnLongClickListener() {
            public boolean onLongClick(View v) {
                soundFlag = 0; // reset flag
                selectedSound = getBaseContext().getResources().openRawResource(R.raw.bandit_ill_fix_you);
                showSetSoundDialog();
                return false;
            }
        });
        button20.setOnLongClickListener(new View.OnLongClickListener() {
            public boolean onLongClick(View v) {
                soundFlag = 0; // reset flag
                selectedSound = getBaseContext().getResources().openRawResource(R.raw.bandit_ill_fix_you2);
                showSetSoundDialog();
                return false;
            }
        });
        button21.setOnLongClickListener(new View.OnLongClickListener() {
            public boolean onLongClick(View v) {
                soundFlag = 0; // reset flag
                selectedSound = getBaseContext().getResources().openRawResource(R.raw.bandit_im_out);
                showSetSoundDialog();
                return false;
            }
        });
        button22.setOnLongClickListener(new View.OnLongClickListener() {
            public boolean onLongClick(View v) {
                soundFlag = 0; // reset flag
                selectedSound = getBaseContext().getResources().openRawResource(R.raw.bandit_keep_quiet);
                showSetSoundDialog();
                return false;
            }
        });
        button23.setOnLongClickListener(new View.OnLongClickListener() {
            public boolean onLongClick(View v) {
                soundFlag = 0; // reset flag
                selectedSound = getBaseContext().getResources().openRawResource(R.raw.bandit_lets_go);
                showSetSoundDialog();
                return false;
            }
        });
        button24.setOnLongClickListener(new View.OnLongClickListener() {
            public boolean onLongClick(View v) {
                soundFlag = 0; // reset flag
                selectedSound = getBaseContext().getResources().openRawResource(R.raw.bandit_lets_go2);
                showSetSoundDialog();
                return false;
            }
        });
        button25.setOnLongClickListener(new View.OnLongClickListener() {
            public boolean onLongClick(View v) {
                soundFlag = 0; // reset flag
                selectedSound = getBaseContext().getResources().openRawResource(R.raw.bandit_look_target);
                showSetSoundDialog();
                return false;
            }
        });
        button26.setOnLongClickListener(new View.OnLongClickListener() {
            public boolean onLongClick(View v) {
                soundFlag = 0; // reset flag
                selectedSound = getBaseContext().getResources().openRawResource(R.raw.bandit_looks_like);
                showSetSoundDialog();
                return false;
            }
        });
        button27.setOnLongClickListener(new View.OnLongClickListener() {
            public boolean onLongClick(View v) {
                soundFlag = 0; // reset flag
                selectedSound = getBaseContext().getResources().openRawResource(R.raw.bandit_lose_focus);
                showSetSoundDialog();
                return false;
            }
        });
        button28.setOnLongClickListener(new View.OnLongClickListener() {
            public boolean onLongClick(View v) {
                soundFlag = 0; // reset flag
                selectedSound = getBaseContext().getResources().openRawResource(R.raw.bandit_lose_focus2);
                showSetSoundDialog();
                return false;
            }
        });
        button29.setOnLongClickListener(new View.OnLongClickListener() {
            public boolean onLongClick(View v) {
                soundFlag = 0; // reset flag
                selectedSound = getBaseContext().getResources().openRawResource(R.raw.bandit_no_need_to_worry);
                showSetSoundDialog();
                return false;
            }
        });
        button30.setOnLongClickListener(new View.OnLongClickListener() {
            public boolean onLongClick(View v) {
                soundFlag = 0; // reset flag
                selectedSound = getBaseContext().getResources().openRawResource(R.raw.bandit_not_that_bad);
                showSetSoundDialog();
                return false;
            }
        });
        button31.setOnLongClickListener(new View.OnLongClickListener() {
            public boolean onLongClick(View v) {
                soundFlag = 0; // reset flag
                selectedSound = getBaseContext().getResources().openRawResource(R.raw.bandit_polish);
                showSetSoundDialog();
                return false;
            }
        });
        button32.setOnLongClickListener(new View.OnLongClickListener() {
            public boolean onLongClick(View v) {
                soundFlag = 0; // reset flag
                selectedSound = getBaseContext().getResources().openRawResource(R.raw.bandit_promotion);
                showSetSoundDialog();
                return false;
            }
        });
        button33.setOnLongClickListener(new View.OnLongClickListener() {
            public boolean onLongClick(View v) {
                soundFlag = 0; // reset flag
                selectedSound = getBaseContext().getResources().openRawResource(R.raw.bandit_really_dead);
                showSetSoundDialog();
                return false;
            }
        });
        button34.setOnLongClickListener(new View.OnLongClickListener() {
            public boolean onLongClick(View v) {
                soundFlag = 0; // reset flag
                selectedSound = getBaseContext().getResources().openRawResource(R.raw.bandit_so_good);
                showSetSoundDialog();
                return false;
            }
        });
        button35.setOnLongClickListener(new View.OnLongClickListener() {
            public boolean onLongClick(View v) {
                soundFlag = 0; // reset flag
                selectedSound = getBaseContext().getResources().openRawResource(R.raw.bandit_stay_focused);
                showSetSoundDialog();
                return false;
            }
        });
        button36.setOnLongClickListener(new View.OnLongClickListener() {
            public boolean onLongClick(View v) {
                soundFlag = 0; // reset flag
                selectedSound = getBaseContext().getResources().openRawResource(R.raw.bandit_still_die);
                showSetSoundDialog();
                return false;
            }
        });
        button37.setOnLongClickListener(new View.OnLongClickListener() {
            public boolean onLongClick(View v) {
                soundFlag = 0; // reset flag
                selectedSound = getBaseContext().getResources().openRawResource(R.raw.bandit_take_cover);
                showSetSoundDialog();
                return false;
            }
        });
        button38.setOnLongClickListener(new View.OnLongClickListener() {
            public boolean onLongClick(View v) {
                soundFlag = 0; // reset flag
                selectedSound = getBaseContext().getResources().openRawResource(R.raw.bandit_targets_detected);
                showSetSoundDialog();
                return false;
            }
        });
        button39.setOnLongClickListener(new View.OnLongClickListener() {
            public boolean onLongClick(View v) {
                soundFlag = 0; // reset flag
                selectedSound = getBaseContext().getResources().openRawResource(R.raw.bandit_targets_detected2);
                showSetSoundDialog();
                return false;
            }
        });
        button40.setOnLongClickListener(new View.OnLongClickListener() {
            public boolean onLongClick(View v) {
                soundFlag = 0; // reset flag
                selectedSound = getBaseContext().getResources().openRawResource(R.raw.bandit_today_we_a_team);
                showSetSoundDialog();
                return false;
            }
        });
        button41.setOnLongClickListener(new View.OnLongClickListener() {
            public boolean onLongClick(View v) {
                soundFlag = 0; // reset flag
                selectedSound = getBaseContext().getResources().openRawResource(R.raw.bandit_unbalanced);
                showSetSoundDialog();
                return false;
            }
        });
        button42.setOnLongClickListener(new View.OnLongClickListener() {
            public boolean onLongClick(View v) {
                soundFlag = 0; // reset flag
                selectedSound = getBaseContext().getResources().openRawResource(R.raw.bandit_undercover);
                showSetSoundDialog();
                return false;
            }
        });
        button43.setOnLongClickListener(new View.OnLongClickListener() {
            public boolean onLongClick(View v) {
                soundFlag = 0; // reset flag
                selectedSound = getBaseContext().getResources().openRawResource(R.raw.bandit_waste_of_time);
                showSetSoundDialog();
                return false;
            }
        });
        button44.setOnLongClickListener(new View.OnLongClickListener() {
            public boolean onLongClick(View v) {
                soundFlag = 0; // reset flag
                // The trailer's long-press offers the same raw resource that the MediaPlayer
                // plays, and goes through the same save path as the pool clips.
                selectedSound = getBaseContext().getResources().openRawResource(R.raw.bandit_trailer);
                showSetSoundDialog();
                return false;
            }
        });
        button45.setOnLongClickListener(new View.OnLongClickListener() {
            public boolean onLongClick(View v) {
                soundFlag = 0; // reset flag
                selectedSound = getBaseContext().getResources().openRawResource(R.raw.bandit_elec);
                showSetSoundDialog();
                return false;
            }
        });
        button46.setOnLongClickListener(new View.OnLongClickListener() {
            public boolean onLongClick(View v) {
                soundFlag = 0; // reset flag
                selectedSound = getBaseContext().getResources().openRawResource(R.raw.bandit_elec_wall);
                showSetSoundDialog();
                return false;
            }
        });
    }

    // Method for building and showing a dialog box
    public void showSetSoundDialog() {
        // Dialog builder
        AlertDialog.Builder builder = new AlertDialog.Builder(bandit_pg.this, R.style.AlertDialogCustom);
        // The builder uses the AlertDialogCustom style from this app's resources, and the title
        // asks which system default the clip should become.
        builder.setTitle("Set this sound as:");
        // Row order fixes the mapping used below: index 0 becomes flag 1 (ringtone), index 1 flag
        // 2 (notification), index 2 flag 3 (alarm); reordering this array means changing the
        // branches too.
        String set[] = {"Ringtone", "Notification", "Alarm"};
        builder.setItems(set, new DialogInterface.OnClickListener() {
            // Runs on the UI thread when the user taps a row; dismissing the dialog without a
            // choice calls nothing, so soundFlag stays at the 0 set by the long-press handler.
            public void onClick(DialogInterface dialog, int which) {
                // The 'which' argument contains the index position
                if (which == 0) {
                    soundFlag = 1; // Ringtone
                    // selectedSound is read when the row is tapped, not when the dialog was built,
                    // so the stream saved is the one stored by the most recent long-press.
                    saveSoundToMedia(soundFlag, selectedSound);
                } else if (which == 1) {
                    soundFlag = 2; // Notification
                    saveSoundToMedia(soundFlag, selectedSound);
                } else if (which == 2) {
                    soundFlag = 3; // Alarm
                    saveSoundToMedia(soundFlag, selectedSound);
                }
            }
        });
        // show returns without waiting for a choice, so the long-press handler finishes before
        // saveSoundToMedia runs.
        builder.create().show(); // Show the dialog
    } // showSetSoundDialog() ends


    // onCreate() method starts
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // setContentView has to come before the findViewById calls below, which look up ids inside
        // this layout.
        setContentView(R.layout.activity_bandit_pg);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar); // Setting Toolbar as ActionBar


// Declaring a progress bar and setting its visibility to true
        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        // The bar stays visible until a timer tick sees soundsLoaded set.
        progressBar.setVisibility(View.VISIBLE);

// Finding and Initializing the Buttons
        button1 = (Button) findViewById(R.id.button1);
        button2 = (Button) findViewById(R.id.button2);
        button3 = (Button) findViewById(R.id.button3);
        button4 = (Button) findViewById(R.id.button4);
        button5 = (Button) findViewById(R.id.button5);
        button6 = (Button) findViewById(R.id.button6);
        button7 = (Button) findViewById(R.id.button7);
        button8 = (Button) findViewById(R.id.button8);
        button9 = (Button) findViewById(R.id.button9);
        button10 = (Button) findViewById(R.id.button10);
        button11 = (Button) findViewById(R.id.button11);
        button12 = (Button) findViewById(R.id.button12);
        button13 = (Button) findViewById(R.id.button13);
        button14 = (Button) findViewById(R.id.button14);
        button15 = (Button) findViewById(R.id.button15);
        button16 = (Button) findViewById(R.id.button16);
        button17 = (Button) findViewById(R.id.button17);
        button18 = (Button) findViewById(R.id.button18);
        button19 = (Button) findViewById(R.id.button19);
        button20 = (Button) findViewById(R.id.button20);
        button21 = (Button) findViewById(R.id.button21);
        button22 = (Button) findViewById(R.id.button22);
        button23 = (Button) findViewById(R.id.button23);
        button24 = (Button) findViewById(R.id.button24);
        button25 = (Button) findViewById(R.id.button25);
        button26 = (Button) findViewById(R.id.button26);
        button27 = (Button) findViewById(R.id.button27);
        button28 = (Button) findViewById(R.id.button28);
        button29 = (Button) findViewById(R.id.button29);
        button30 = (Button) findViewById(R.id.button30);
        button31 = (Button) findViewById(R.id.button31);
        button32 = (Button) findViewById(R.id.button32);
        button33 = (Button) findViewById(R.id.button33);
        button34 = (Button) findViewById(R.id.button34);
        button35 = (Button) findViewById(R.id.button35);
        button36 = (Button) findViewById(R.id.button36);
        button37 = (Button) findViewById(R.id.button37);
        button38 = (Button) findViewById(R.id.button38);
        button39 = (Button) findViewById(R.id.button39);
        button40 = (Button) findViewById(R.id.button40);
        button41 = (Button) findViewById(R.id.button41);
        button42 = (Button) findViewById(R.id.button42);
        button43 = (Button) findViewById(R.id.button43);
        // button44 is bound like the others, but its tap handler uses trailerPlayer instead of
        // playSound.
        button44 = (Button) findViewById(R.id.button44);
        button45 = (Button) findViewById(R.id.button45);
        button46 = (Button) findViewById(R.id.button46);

// Initializing the SoundPool
        soundPool = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);

        // The pool must be assigned before this call, because loadSounds returns at once when it
        // finds the field null. The pool was built for at most one simultaneous stream on the
        // music stream, with 0 as the sample-rate converter quality argument.
        startLoadingThread(); // Starting the background thread for loading sounds

        // Listeners are attached while the loading thread may still be running, so early taps can
        // reach playSound with ids still 0 and the button44 handler with trailerPlayer still null.
        setClickListeners(); // Setting click listeners for the buttons

        // Hiding progress bar once sounds are loaded, checking every second for 30 seconds
        new CountDownTimer(30000, 1000) {
            // Ticks run on the main thread about once a second and read the flag set by the
            // loading thread; once it is true the bar is hidden, and later ticks just set GONE
            // again. If loading takes longer than the 30 seconds, the timer ends and the bar stays
            // visible.
            public void onTick(long millisUntilFinished) {
                if (soundsLoaded) {
                        progressBar.setVisibility(View.GONE);
                    }
                }
                // With an empty onFinish, nothing hides the bar after the 30-second window, so
                // soundsLoaded turning true later has no visible effect.
                public void onFinish() {
                    // Does nothing
                }
            }.start();
    }

    @Override
    public void onDestroy() {
        // The release below takes the same lock that loadSounds holds while deciding whether to
        // keep the trailer player, so the two steps cannot interleave.
        super.onDestroy();

        // Releasing both SoundPool and MediaPlayer
        synchronized (this) {
            soundPool.release();
            // Setting the field to null is what loadSounds compares against: a loading thread that
            // reaches its lock afterwards sees a mismatch and releases the player it made instead
            // of storing it.
            soundPool = null;
            // The null check covers a failed create and a loading thread that has not stored the
            // player yet; clearing the field afterwards makes later button44 taps skip start.
            if (trailerPlayer != null) {
                trailerPlayer.release();
                trailerPlayer = null;
            }
        }
    }
}
