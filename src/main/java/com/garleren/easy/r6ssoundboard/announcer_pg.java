/*
 * Plays short announcer clips from raw resources on tap and, on long press, installs a clip as the
 * device's default ringtone, notification or alarm sound. onCreate looks up 57 buttons, creates a
 * one-stream SoundPool, starts a worker thread that loads every clip and stores each returned
 * sample ID in an int field, then attaches the listeners, while a countdown timer polls the
 * soundsLoaded flag to hide the progress bar. A tap passes the field's current ID to playSound. A
 * long press stores a freshly opened resource stream in selectedSoundStream and opens
 * showSetAsDialog, whose choice becomes pendingSoundType 1, 2 or 3 and is passed with that stream
 * to saveAndSetSound. That method reads and closes the stream, writes a file, registers it with
 * MediaStore and, when it gets that far, resets the type to 0. onDestroy releases the pool and
 * nulls the field, and loadSoundIds checks for that null before loading.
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
 * The activity serves as the Context for SoundPool.load, the dialog builder, the permission check
 * and RingtoneManager, and it keeps every piece of page state in the instance fields below.
 */
public class announcer_pg extends AppCompatActivity {
    /**
     * Sample IDs returned by soundPool.load in loadSoundIds. Each holds the Java default 0 until
     * the worker thread assigns it, and playSound is the only consumer.
     */
    public int containerUnknownSound;
    public int containerUnknown2Sound;
    public int containerUnknown3Sound;
    public int containerUnknown4Sound;
    public int defuserActivatedSound;
    public int bombDefusedSound;
    public int defuserAcquiredSound;
    public int defuserCycleSound;
    public int defuserCycle2Sound;
    public int defuserLocatedSound;
    public int defusingBombSound;
    public int deliverHostageSound;
    public int disableDefuserSound;
    public int failedDisableSound;
    public int findHostageSound;
    public int hostageFoundSound;
    public int bombLocated2Sound;
    public int hostageHitSound;
    public int hostageKiaSound;
    public int hostageKia02Sound;
    public int hostageNotFoundSound;
    public int hostageStabilizedSound;
    public int hostageWasKilledSound;
    public int hostileInjuredSound;
    public int locateBombSound;
    public int nePonyalSound;
    /**
     * Assigned in onCreate from the R.id entry with the same number. That number, not the order of
     * declaration, decides which clip a button plays and offers for saving.
     */
    private Button button20;
    private Button button21;
    private Button button17;
    private Button button18;
    private Button button19;
    private Button button2;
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
    /**
     * More sample ID fields, filled in the same pass of loadSoundIds as those above. Their
     * scattered declaration order has no effect on loading or binding.
     */
    public int opforEliminatedSound;
    public int bombNeedLocatedSound;
    public int opforLastSound;
    public int opforNotFoundContainerSound;
    public int secureRoomSound;
    public int compromisedSound;
    public int exposedSound;
    public int trackedSound;
    public int lastOpSound;
    public int lionScanSound;
    public int bombThirtySecSound;
    public int containerEnemyFireSound;
    public int containerFailedSound;
    public int containerFailed2Sound;
    public int containerFailed3Sound;
    /**
     * Made visible in onCreate and hidden by the countdown timer once soundsLoaded is true.
     */
    ProgressBar progressBar;
    /**
     * Resource stream opened by the most recent long press. showSetAsDialog hands it to
     * saveAndSetSound, which reads it to the end and closes it, and the next long press replaces
     * it with a new stream.
     */
    InputStream selectedSoundStream;
    private Button button1;
    private Button button10;
    private Button button11;
    private Button button12;
    private Button button13;
    private Button button14;
    private Button button15;
    private Button button16;
    private Button button40;
    private Button button41;
    private Button button42;
    private Button button43;
    private Button button44;
    private Button button45;
    private Button button46;
    private Button button47;
    private Button button48;
    private Button button49;
    private Button button4;
    private Button button50;
    private Button button51;
    private Button button52;
    private Button button53;
    private Button button54;
    private Button button55;
    private Button button56;
    private Button button57;
    private Button button5;
    private Button button6;
    private Button button7;
    private Button button8;
    private Button button9;
    /**
     * Created in onCreate with room for one stream at a time, then released and set to null in
     * onDestroy, so code that reaches it later has to handle null the way loadSoundIds does.
     */
    private SoundPool soundPool;
    public int containerFailed4Sound;
    public int containerHostileSound;
    public int containerHostile2Sound;
    public int containerLocatedSound;
    public int containerLocated2Sound;
    public int containerLocated3Sound;
    public int containerLocatedAttSound;
    public int containerLocationSound;
    public int containerLocation2Sound;
    public int containerNeedLocatedSound;
    public int bombCycle3Sound;
    public int containerProtectSound;
    public int containerSecuredSound;
    public int containerSecuringSound;
    public int containerSuccessSound;
    public int containerSuccess2Sound;
    /**
     * Runs loadSoundIds on the thread started by startBackgroundLoad, keeping the 57 resource
     * loads off the UI thread that onCreate runs on.
     */
    private Runnable loadSoundsTask = new Runnable() {
        @Override
        public void run() {
            loadSoundIds();
        }
    };
    /**
     * Set to true by loadSoundIds after its last load call and never reset. The timer in onCreate
     * reads it to decide when to hide the progress bar.
     */
    boolean soundsLoaded = false;
    /**
     * Which default sound a save targets: 0 means none chosen, 1 ringtone, 2 notification, 3
     * alarm, the same codes saveAndSetSound expects in sound_id. Long presses set it to 0, the
     * dialog sets 1 to 3, and saveAndSetSound sets it back to 0 at its end.
     */
    int pendingSoundType = 0;

    /**
     * Each call creates a new thread in the default thread group, running the loader runnable
     * under the name "Background". onCreate calls it once per activity instance.
     */
    private void startBackgroundLoad() {
        Thread background = new Thread(null, loadSoundsTask, "Background");
        background.start();
    }

    /**
     * Installs the clip in soundStream as a system default sound in four stages: a permission
     * check, a copy of the stream into a file under external storage, a MediaStore row for that
     * file, and a RingtoneManager call chosen by sound_id. For sound_id 2 the file is
     * media/audio/r6sNotification under the external storage root, and the new row's URI goes to
     * TYPE_NOTIFICATION. Any other value, such as 0, writes the file "r6s", gives the row no title
     * and skips RingtoneManager, so the success toast then depends only on the insert.
     */
    public void saveAndSetSound(int sound_id, InputStream soundStream) {

        // Without WRITE_EXTERNAL_STORAGE the method shows a toast and returns before touching the
        // stream or the file system. pendingSoundType keeps the chosen value on this path because
        // the reset at the end is never reached.
        if (android.support.v4.content.ContextCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            // The toast only tells the user that storage permission is needed; no permission
            // request is made from this method.
            Toast permissionDenied = Toast.makeText(getApplicationContext(), "To set sound, app needs permission to manage device storage!", Toast.LENGTH_LONG);
            int pos = permissionDenied.getGravity();
            permissionDenied.show();
            return;
        }
        byte[] audioBytes = null;

        try {
            // The buffer size comes from available() and a single read fills it, so the file
            // written below holds exactly audioBytes.length bytes, whatever that call reported.
            audioBytes = new byte[soundStream.available()];
            soundStream.read(audioBytes);
            // Closing here means the stream opened by a long press serves one save only. Choosing
            // again needs a new long press, which opens a new stream.
            soundStream.close();

        } catch (IOException e) {
        }
        // The trailing slash lets the file name be appended directly. The folder sits under the
        // external storage root, not in an app-specific directory.
        String downloadPath = Environment.getExternalStorageDirectory().getPath() + "/media/audio/";
        // "r6s" is kept only when sound_id is not 1, 2 or 3. The MIME type is the same fixed value
        // for every clip.
        String fileName = "r6s";
        String mimeType = "audio/mp3";
        // Maps the type code to a fixed file name: 1 gives r6sRingtone, 2 gives r6sNotification
        // and 3 gives r6sAlarm.
        if (sound_id == 1) {
            fileName = "r6sRingtone";
        } else if (sound_id == 2) {
            fileName = "r6sNotification";
        } else if (sound_id == 3) {
            fileName = "r6sAlarm";
        }

        File outDir = new File(downloadPath);
        // Full target path, for example media/audio/r6sRingtone under the external storage root
        // for type 1. The name carries no extension.
        String newPath = downloadPath + fileName;

        // mkdirs also creates missing parent folders. Its result is not checked, so a folder that
        // still does not exist shows up as the FileOutputStream failure handled below.
        if (!outDir.exists()) {
            new File(downloadPath).mkdirs();
        }

        try {
            // Opening without append mode truncates any earlier file of the same name, so each of
            // the three types keeps only the most recent clip. For example, saving two different
            // clips as Alarm leaves one r6sAlarm file holding the second.
            FileOutputStream fos = new FileOutputStream(newPath);
            fos.write(audioBytes);
            fos.flush();
            fos.close();
        } catch (IOException e) {
            // A failed write ends the method here with a toast, so no MediaStore row is touched
            // and pendingSoundType is not reset.
            Toast saveFailed = Toast.makeText(getApplicationContext(), "Could not save sound!", Toast.LENGTH_LONG);
            saveFailed.show();
            return;
        }
        // Rebuilds the same path that was just written; the File object is used only to get the
        // path string.
        File tempFile = new File(downloadPath + fileName);
        String path = tempFile.getPath();
        if (path != null) {
            // Column values for the new MediaStore row that describes the written file.
            ContentValues values = new ContentValues();
            File file = new File(path);
            // The absolute path is stored in DATA and is also the key of the delete below, which
            // is how an earlier row for the same file is found.
            values.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());

            // The title repeats the file name for types 1 to 3; for any other value the row gets
            // no TITLE.
            if (sound_id == 1) {
                fileName = "r6sRingtone";
                values.put(MediaStore.MediaColumns.TITLE, fileName);
            } else if (sound_id == 2) {
                fileName = "r6sNotification";
                values.put(MediaStore.MediaColumns.TITLE, fileName);
            } else if (sound_id == 3) {
                fileName = "r6sAlarm";
                values.put(MediaStore.MediaColumns.TITLE, fileName);
            }


            values.put(MediaStore.MediaColumns.MIME_TYPE, mimeType);
            // The size is read from disk after the write, so it reflects what actually landed in
            // the file rather than the buffer length.
            values.put(MediaStore.MediaColumns.SIZE, file.length());
            // The artist is the app's name from string resources, the same for every clip.
            values.put(MediaStore.Audio.Media.ARTIST, getString(R.string.app_name));
            // All four flags are set whichever type was chosen, so the one row is offered in every
            // system picker that filters on them.
            values.put(MediaStore.Audio.Media.IS_RINGTONE, true);
            values.put(MediaStore.Audio.Media.IS_NOTIFICATION, true);
            values.put(MediaStore.Audio.Media.IS_ALARM, true);
            values.put(MediaStore.Audio.Media.IS_MUSIC, true);

            // Chooses the audio content table that matches where the file is stored, here the
            // external one.
            Uri uri = MediaStore.Audio.Media.getContentUriForPath(file.getAbsolutePath());
            // Deleting any row with the same DATA path before inserting keeps repeated saves of
            // one type from adding duplicate rows. The path is embedded in the selection inside
            // double quotes, and no selection arguments are passed.
            getContentResolver().delete(uri, MediaStore.MediaColumns.DATA + "=\"" + file.getAbsolutePath() + "\"", null);
            // insert returns null when the row could not be created, and soundSet starts from that
            // result.
            Uri newUri = getContentResolver().insert(uri, values);
            boolean soundSet = newUri != null;
            // Writing the default URI needs permission to change system settings. Catching
            // Throwable turns any failure of the call into soundSet false and a toast instead of a
            // crash.
            if (sound_id == 1) {
                try {
                    RingtoneManager.setActualDefaultRingtoneUri(this, RingtoneManager.TYPE_RINGTONE, newUri);
                }
                // Handle error
                catch (Throwable t) {
                    soundSet = false;
                    Toast permissionDenied = Toast.makeText(getApplicationContext(), "To set sound, app needs permission to manage system settings!", Toast.LENGTH_LONG);
                    permissionDenied.show();
                }
            } else if (sound_id == 2) {
                try {
                    // Same pattern as the ringtone branch, here targeting TYPE_NOTIFICATION.
                    RingtoneManager.setActualDefaultRingtoneUri(this, RingtoneManager.TYPE_NOTIFICATION, newUri);
                } catch (Throwable t) {
                    soundSet = false;
                    Toast permissionDenied = Toast.makeText(getApplicationContext(), "To set sound, app needs permission to manage system settings!", Toast.LENGTH_LONG);
                    permissionDenied.show();
                }
            } else if (sound_id == 3) {
                try {
                    // Same pattern again for TYPE_ALARM.
                    RingtoneManager.setActualDefaultRingtoneUri(this, RingtoneManager.TYPE_ALARM, newUri);
                } catch (Throwable t) {
                    soundSet = false;
                    Toast permissionDenied = Toast.makeText(getApplicationContext(), "To set sound, app needs permission to manage system settings!", Toast.LENGTH_LONG);
                    permissionDenied.show();
                }
            }
            // The success toast appears only when the row was inserted and no RingtoneManager call
            // threw.
            if (soundSet) {
                Toast save = Toast.makeText(getApplicationContext(), "Sound set successfully!", Toast.LENGTH_SHORT);
                save.show();
            }
        }
        // Reached only when both the permission check and the file write passed. The two early
        // returns leave the value the dialog set.
        pendingSoundType = 0;
    }

    /**
     * Plays the sample once at full volume on both channels: priority 0, loop 0 for no repeat, and
     * rate 1.0 for normal speed. The ID is whatever the field held at click time, so a tap that
     * comes before loadSoundIds assigns it passes 0.
     */
    public void playSound(int sound) {
        float volume = 1.0f;
        soundPool.play(sound, volume, volume, 0, 0, 1.0f);
    }

    /**
     * Issues one load per clip and stores each returned ID in its field. SoundPool.load returns
     * once the load is queued while decoding continues inside the pool, so soundsLoaded becoming
     * true means every load was started, not that every sample is ready. The calls follow the
     * button numbering: button N plays the ID from the Nth call, from bombCycle3Sound for button1
     * to lionScanSound for button57.
     */
    public void loadSoundIds() {
        // Local copy, so onDestroy nulling the field while this runs does not affect the calls below.
        SoundPool soundPool = this.soundPool;
        // A null pool means onDestroy ran before this thread read the field. Returning early
        // leaves every ID at 0 and soundsLoaded false.
        if (soundPool == null) {
            return;
        }
        // Each call opens the raw resource through this activity. The last argument is the same
        // priority 1 for every clip.
        bombCycle3Sound = soundPool.load(this, R.raw.anoun_bomb_cycle3, 1);
        bombDefusedSound = soundPool.load(this, R.raw.anoun_bomb_defued, 1);
        bombLocated2Sound = soundPool.load(this, R.raw.anoun_bomb_located2, 1);
        bombNeedLocatedSound = soundPool.load(this, R.raw.anoun_bomb_need_located, 1);
        bombThirtySecSound = soundPool.load(this, R.raw.anoun_bomb_thirty_sec, 1);
        containerEnemyFireSound = soundPool.load(this, R.raw.anoun_container_enemy_fire, 1);
        containerFailedSound = soundPool.load(this, R.raw.anoun_container_failed, 1);
        containerFailed2Sound = soundPool.load(this, R.raw.anoun_container_failed2, 1);
        containerFailed3Sound = soundPool.load(this, R.raw.anoun_container_failed3, 1);
        containerFailed4Sound = soundPool.load(this, R.raw.anoun_container_failed4, 1);
        containerHostileSound = soundPool.load(this, R.raw.anoun_container_hostile, 1);
        containerHostile2Sound = soundPool.load(this, R.raw.anoun_container_hostile2, 1);
        containerLocatedSound = soundPool.load(this, R.raw.anoun_container_located, 1);
        containerLocated2Sound = soundPool.load(this, R.raw.anoun_container_located2, 1);
        containerLocated3Sound = soundPool.load(this, R.raw.anoun_container_located3, 1);
        containerLocatedAttSound = soundPool.load(this, R.raw.anoun_container_located_att, 1);
        containerLocationSound = soundPool.load(this, R.raw.anoun_container_location, 1);
        containerLocation2Sound = soundPool.load(this, R.raw.anoun_container_location2, 1);
        containerNeedLocatedSound = soundPool.load(this, R.raw.anoun_container_need_located, 1);
        containerProtectSound = soundPool.load(this, R.raw.anoun_container_protect, 1);
        containerSecuredSound = soundPool.load(this, R.raw.anoun_container_secured, 1);
        containerSecuringSound = soundPool.load(this, R.raw.anoun_container_securing, 1);
        containerSuccessSound = soundPool.load(this, R.raw.anoun_container_success, 1);
        containerSuccess2Sound = soundPool.load(this, R.raw.anoun_container_success2, 1);
        containerUnknownSound = soundPool.load(this, R.raw.anoun_container_unknown, 1);
        containerUnknown2Sound = soundPool.load(this, R.raw.anoun_container_unknown2, 1);
        containerUnknown3Sound = soundPool.load(this, R.raw.anoun_container_unknown3, 1);
        containerUnknown4Sound = soundPool.load(this, R.raw.anoun_container_unknown4, 1);
        defuserActivatedSound = soundPool.load(this, R.raw.anoun_defuser_activated, 1);
        defuserAcquiredSound = soundPool.load(this, R.raw.anoun_defuser_aquired, 1);
        defuserCycleSound = soundPool.load(this, R.raw.anoun_defuser_cycle, 1);
        defuserCycle2Sound = soundPool.load(this, R.raw.anoun_defuser_cycle2, 1);
        defuserLocatedSound = soundPool.load(this, R.raw.anoun_defuser_located, 1);
        defusingBombSound = soundPool.load(this, R.raw.anoun_defusin_bomb, 1);
        deliverHostageSound = soundPool.load(this, R.raw.anoun_deliver_hostage, 1);
        disableDefuserSound = soundPool.load(this, R.raw.anoun_disable_defuser, 1);
        failedDisableSound = soundPool.load(this, R.raw.anoun_failed_disable, 1);
        findHostageSound = soundPool.load(this, R.raw.anoun_find_hostage, 1);
        hostageFoundSound = soundPool.load(this, R.raw.anoun_hostage_found, 1);
        hostageHitSound = soundPool.load(this, R.raw.anoun_hostage_hit, 1);
        hostageKiaSound = soundPool.load(this, R.raw.anoun_hostage_kia, 1);
        hostageKia02Sound = soundPool.load(this, R.raw.anoun_hostage_kia02, 1);
        hostageNotFoundSound = soundPool.load(this, R.raw.anoun_hostage_not_found, 1);
        hostageStabilizedSound = soundPool.load(this, R.raw.anoun_hostage_stabilized, 1);
        hostageWasKilledSound = soundPool.load(this, R.raw.anoun_hostage_was_killed, 1);
        hostileInjuredSound = soundPool.load(this, R.raw.anoun_hostile_injured, 1);
        locateBombSound = soundPool.load(this, R.raw.anoun_locate_bomb, 1);
        nePonyalSound = soundPool.load(this, R.raw.anoun_ne_ponyal, 1);
        opforEliminatedSound = soundPool.load(this, R.raw.anoun_opfor_eliminated, 1);
        opforLastSound = soundPool.load(this, R.raw.anoun_opfor_last, 1);
        opforNotFoundContainerSound = soundPool.load(this, R.raw.anoun_opfor_not_found_container, 1);
        secureRoomSound = soundPool.load(this, R.raw.anoun_secure_room, 1);
        // The last five clips come from resources named with the anon_ prefix rather than anoun_.
        // They still follow the button order and fill buttons 53 to 57.
        compromisedSound = soundPool.load(this, R.raw.anon_compromised, 1);
        exposedSound = soundPool.load(this, R.raw.anon_exposed, 1);
        trackedSound = soundPool.load(this, R.raw.anon_tracked, 1);
        lastOpSound = soundPool.load(this, R.raw.anon_last_op, 1);
        lionScanSound = soundPool.load(this, R.raw.anon_lion_scan, 1);

        // Written after the last load call, so the timer cannot hide the bar while IDs are still
        // being assigned.
        soundsLoaded = true;

    }

    /**
     * Attaches a tap listener and then a long-press listener to each of the 57 buttons. Tap
     * listeners read the ID field when clicked rather than copying it when bound, which is why
     * onCreate can bind before the worker thread finishes. Each long-press listener opens the same
     * raw resource whose ID its tap plays, so both gestures on a button refer to one clip.
     */
    public void bindSoundButtons() {

        // button1 plays bombCycle3Sound, the first ID assigned in loadSoundIds. Every later button
        // follows the same order.
        button1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                playSound(bombCycle3Sound);
            }

        });

        button2.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                playSound(bombDefusedSound);
            }

        });

        button3.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                playSound(bombLocated2Sound);
            }

        });

        button4.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                playSound(bombNeedLocatedSound);
            }

        });

        button5.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                playSound(bombThirtySecSound);
            }

        });


        // Buttons 6 to 28 cover the container clips in the order of their load calls. For example,
        // button10 plays containerFailed4Sound, the tenth ID.
        button6.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                playSound(containerEnemyFireSound);
            }

        });

        button7.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                playSound(containerFailedSound);
            }

        });


        button8.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                playSound(containerFailed2Sound);
            }

        });


        button9.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                playSound(containerFailed3Sound);
            }

        });

        button10.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                playSound(containerFailed4Sound);
            }

        });

        button11.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                playSound(containerHostileSound);
            }

        });


        button12.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                playSound(containerHostile2Sound);
            }

        });

        button13.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                playSound(containerLocatedSound);
            }

        });

        button14.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                playSound(containerLocated2Sound);
            }

        });


        button15.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                playSound(containerLocated3Sound);
            }

        });

        button16.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                playSound(containerLocatedAttSound);
            }

        });

        button17.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                playSound(containerLocationSound);
            }

        });

        button18.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                playSound(containerLocation2Sound);
            }

        });


        button19.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                playSound(containerNeedLocatedSound);
            }

        });


        // Buttons 20 to 24 play the protect, secured, securing and two success clips, loads 20
        // through 24.
        button20.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                playSound(containerProtectSound);
            }

        });


        button21.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                playSound(containerSecuredSound);
            }

        });


        button22.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                playSound(containerSecuringSound);
            }

        });

        button23.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                playSound(containerSuccessSound);
            }

        });

        button24.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                playSound(containerSuccess2Sound);
            }

        });


        button25.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                playSound(containerUnknownSound);
            }

        });

        button26.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                playSound(containerUnknown2Sound);
            }

        });

        button27.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                playSound(containerUnknown3Sound);
            }

        });


        button28.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                playSound(containerUnknown4Sound);
            }

        });


        // Buttons 29 to 37 cover the defuser clips; button29 plays defuserActivatedSound from the
        // 29th load.
        button29.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                playSound(defuserActivatedSound);
            }

        });


        button30.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                playSound(defuserAcquiredSound);
            }

        });


        button31.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                playSound(defuserCycleSound);
            }

        });


        button32.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                playSound(defuserCycle2Sound);
            }

        });


        button33.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                playSound(defuserLocatedSound);
            }

        });


        button34.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                playSound(defusingBombSound);
            }

        });


        button35.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                playSound(deliverHostageSound);
            }

        });


        button36.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                playSound(disableDefuserSound);
            }

        });


        button37.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                playSound(failedDisableSound);
            }

        });


        // From button38 on, the taps play the hostage clips loaded from anoun_find_hostage through
        // anoun_hostage_was_killed.
        button38.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                playSound(findHostageSound);
            }

        });

        button39.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                playSound(hostageFoundSound);
            }

        });


        // Buttons 40 to 45 run from hostageHitSound to hostageWasKilledSound in load order.
        button40.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                playSound(hostageHitSound);
            }

        });


        button41.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                playSound(hostageKiaSound);
            }

        });


        button42.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                playSound(hostageKia02Sound);
            }

        });


        button43.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                playSound(hostageNotFoundSound);
            }

        });


        button44.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                playSound(hostageStabilizedSound);
            }

        });


        button45.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                playSound(hostageWasKilledSound);
            }

        });


        button46.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                playSound(hostileInjuredSound);
            }

        });


        button47.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                playSound(locateBombSound);
            }

        });


        // button48 plays nePonyalSound, loaded from anoun_ne_ponyal.
        button48.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                playSound(nePonyalSound);
            }

        });


        // Buttons 49 to 51 play the opfor clips, loads 49 to 51.
        button49.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                playSound(opforEliminatedSound);
            }

        });


        button50.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                playSound(opforLastSound);
            }

        });


        button51.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                playSound(opforNotFoundContainerSound);
            }

        });

        button52.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                playSound(secureRoomSound);
            }

        });


        // Buttons 53 to 57 play the IDs loaded from the anon_ resources.
        button53.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                playSound(compromisedSound);
            }

        });


        button54.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                playSound(exposedSound);
            }

        });

        button55.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                playSound(trackedSound);
            }

        });


        button56.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                playSound(lastOpSound);
            }

        });

        // Last tap binding: button57 plays lionScanSound, the final load call.
        button57.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                playSound(lionScanSound);
            }

        });


        // Long presses run on the UI thread. Each clears pendingSoundType, opens the clip's raw
        // resource as a new stream in selectedSoundStream and shows the dialog, and the save
        // itself waits for the user's choice.
        button1.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // Clearing to 0 first means no choice from an earlier dialog lingers if this one
                // is dismissed.
                pendingSoundType = 0;

                // Opening through the resources gives a new stream on every long press, so a
                // stream closed by an earlier save is never handed over again.
                selectedSoundStream = getBaseContext().getResources().openRawResource(R.raw.anoun_bomb_cycle3);
                showSetAsDialog();
                // Returning false reports the long press as not consumed, so when the finger lifts
                // the button's tap listener also runs and the clip plays while the dialog is open.
                return false;

            }
        });


        button2.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                pendingSoundType = 0;

                selectedSoundStream = getBaseContext().getResources().openRawResource(R.raw.anoun_bomb_defued);
                showSetAsDialog();
                return false;

            }
        });


        button3.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                pendingSoundType = 0;

                selectedSoundStream = getBaseContext().getResources().openRawResource(R.raw.anoun_bomb_located2);
                showSetAsDialog();
                return false;

            }
        });


        button4.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                pendingSoundType = 0;

                selectedSoundStream = getBaseContext().getResources().openRawResource(R.raw.anoun_bomb_need_located);
                showSetAsDialog();
                return false;

            }
        });


        button5.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                pendingSoundType = 0;

                selectedSoundStream = getBaseContext().getResources().openRawResource(R.raw.anoun_bomb_thirty_sec);
                showSetAsDialog();
                return false;

            }
        });


        button6.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                pendingSoundType = 0;

                selectedSoundStream = getBaseContext().getResources().openRawResource(R.raw.anoun_container_enemy_fire);
                showSetAsDialog();
                return false;

            }
        });


        button7.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                pendingSoundType = 0;

                selectedSoundStream = getBaseContext().getResources().openRawResource(R.raw.anoun_container_failed);
                showSetAsDialog();
                return false;

            }
        });


        button8.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                pendingSoundType = 0;

                selectedSoundStream = getBaseContext().getResources().openRawResource(R.raw.anoun_container_failed2);
                showSetAsDialog();
                return false;

            }
        });


        button9.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                pendingSoundType = 0;

                selectedSoundStream = getBaseContext().getResources().openRawResource(R.raw.anoun_container_failed3);
                showSetAsDialog();
                return false;

            }
        });

        // button10 opens anoun_container_failed4, matching the tenth ID its tap plays.
        button10.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                pendingSoundType = 0;

                selectedSoundStream = getBaseContext().getResources().openRawResource(R.raw.anoun_container_failed4);
                showSetAsDialog();
                return false;

            }
        });

        button11.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                pendingSoundType = 0;

                selectedSoundStream = getBaseContext().getResources().openRawResource(R.raw.anoun_container_hostile);
                showSetAsDialog();
                return false;

            }
        });


        button12.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                pendingSoundType = 0;

                selectedSoundStream = getBaseContext().getResources().openRawResource(R.raw.anoun_container_hostile2);
                showSetAsDialog();
                return false;

            }
        });

        // Buttons 13 to 18 open the container_located and container_location resources in the same
        // order their taps play them.
        button13.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                pendingSoundType = 0;

                selectedSoundStream = getBaseContext().getResources().openRawResource(R.raw.anoun_container_located);
                showSetAsDialog();
                return false;

            }
        });


        button14.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                pendingSoundType = 0;

                selectedSoundStream = getBaseContext().getResources().openRawResource(R.raw.anoun_container_located2);
                showSetAsDialog();
                return false;

            }
        });


        button15.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                pendingSoundType = 0;

                selectedSoundStream = getBaseContext().getResources().openRawResource(R.raw.anoun_container_located3);
                showSetAsDialog();
                return false;

            }
        });

        button16.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                pendingSoundType = 0;

                selectedSoundStream = getBaseContext().getResources().openRawResource(R.raw.anoun_container_located_att);
                showSetAsDialog();
                return false;

            }
        });

        button17.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                pendingSoundType = 0;

                selectedSoundStream = getBaseContext().getResources().openRawResource(R.raw.anoun_container_location);
                showSetAsDialog();
                return false;

            }
        });

        button18.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                pendingSoundType = 0;

                selectedSoundStream = getBaseContext().getResources().openRawResource(R.raw.anoun_container_location2);
                showSetAsDialog();
                return false;

            }
        });


        button19.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                pendingSoundType = 0;

                selectedSoundStream = getBaseContext().getResources().openRawResource(R.raw.anoun_container_need_located);
                showSetAsDialog();
                return false;

            }
        });

        button20.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                pendingSoundType = 0;

                selectedSoundStream = getBaseContext().getResources().openRawResource(R.raw.anoun_container_protect);
                showSetAsDialog();
                return false;

            }
        });


        button21.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                pendingSoundType = 0;

                selectedSoundStream = getBaseContext().getResources().openRawResource(R.raw.anoun_container_secured);
                showSetAsDialog();
                return false;

            }
        });


        button22.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                pendingSoundType = 0;

                selectedSoundStream = getBaseContext().getResources().openRawResource(R.raw.anoun_container_securing);
                showSetAsDialog();
                return false;

            }
        });

        button23.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                pendingSoundType = 0;

                selectedSoundStream = getBaseContext().getResources().openRawResource(R.raw.anoun_container_success);
                showSetAsDialog();
                return false;

            }
        });

        button24.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                pendingSoundType = 0;

                selectedSoundStream = getBaseContext().getResources().openRawResource(R.raw.anoun_container_success2);
                showSetAsDialog();
                return false;

            }
        });


        // Buttons 25 to 28 open the four container_unknown resources.
        button25.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                pendingSoundType = 0;

                selectedSoundStream = getBaseContext().getResources().openRawResource(R.raw.anoun_container_unknown);
                showSetAsDialog();
                return false;

            }
        });

        button26.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                pendingSoundType = 0;

                selectedSoundStream = getBaseContext().getResources().openRawResource(R.raw.anoun_container_unknown2);
                showSetAsDialog();
                return false;

            }
        });

        button27.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                pendingSoundType = 0;

                selectedSoundStream = getBaseContext().getResources().openRawResource(R.raw.anoun_container_unknown3);
                showSetAsDialog();
                return false;

            }
        });


        button28.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                pendingSoundType = 0;

                selectedSoundStream = getBaseContext().getResources().openRawResource(R.raw.anoun_container_unknown4);
                showSetAsDialog();
                return false;

            }
        });

        button29.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                pendingSoundType = 0;

                selectedSoundStream = getBaseContext().getResources().openRawResource(R.raw.anoun_defuser_activated);
                showSetAsDialog();
                return false;

            }
        });

        button30.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                pendingSoundType = 0;

                selectedSoundStream = getBaseContext().getResources().openRawResource(R.raw.anoun_defuser_aquired);
                showSetAsDialog();
                return false;

            }
        });


        button31.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                pendingSoundType = 0;

                selectedSoundStream = getBaseContext().getResources().openRawResource(R.raw.anoun_defuser_cycle);
                showSetAsDialog();
                return false;

            }
        });

        button32.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                pendingSoundType = 0;

                selectedSoundStream = getBaseContext().getResources().openRawResource(R.raw.anoun_defuser_cycle2);
                showSetAsDialog();
                return false;

            }
        });

        button33.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                pendingSoundType = 0;

                selectedSoundStream = getBaseContext().getResources().openRawResource(R.raw.anoun_defuser_located);
                showSetAsDialog();
                return false;

            }
        });


        button34.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                pendingSoundType = 0;

                selectedSoundStream = getBaseContext().getResources().openRawResource(R.raw.anoun_defusin_bomb);
                showSetAsDialog();
                return false;

            }
        });

        button35.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                pendingSoundType = 0;
                selectedSoundStream = getBaseContext().getResources().openRawResource(R.raw.anoun_deliver_hostage);

                showSetAsDialog();
                return false;

            }
        });


        button36.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                pendingSoundType = 0;
                selectedSoundStream = getBaseContext().getResources().openRawResource(R.raw.anoun_disable_defuser);
                showSetAsDialog();
                return false;

            }
        });

        button37.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                pendingSoundType = 0;
                selectedSoundStream = getBaseContext().getResources().openRawResource(R.raw.anoun_failed_disable);
                showSetAsDialog();
                return false;

            }
        });

        button38.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                pendingSoundType = 0;
                selectedSoundStream = getBaseContext().getResources().openRawResource(R.raw.anoun_find_hostage);
                showSetAsDialog();
                return false;

            }
        });


        button39.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                pendingSoundType = 0;
                selectedSoundStream = getBaseContext().getResources().openRawResource(R.raw.anoun_hostage_found);
                showSetAsDialog();
                return false;

            }
        });

        // Buttons 40 to 45 open the hostage resources, each press with its own new stream.
        button40.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                pendingSoundType = 0;
                selectedSoundStream = getBaseContext().getResources().openRawResource(R.raw.anoun_hostage_hit);
                showSetAsDialog();
                return false;

            }
        });

        button41.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                pendingSoundType = 0;
                selectedSoundStream = getBaseContext().getResources().openRawResource(R.raw.anoun_hostage_kia);
                showSetAsDialog();
                return false;

            }
        });

        button42.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                pendingSoundType = 0;
                selectedSoundStream = getBaseContext().getResources().openRawResource(R.raw.anoun_hostage_kia02);
                showSetAsDialog();
                return false;

            }
        });

        button43.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                pendingSoundType = 0;
                selectedSoundStream = getBaseContext().getResources().openRawResource(R.raw.anoun_hostage_not_found);
                showSetAsDialog();
                return false;

            }
        });

        button44.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                pendingSoundType = 0;
                selectedSoundStream = getBaseContext().getResources().openRawResource(R.raw.anoun_hostage_stabilized);
                showSetAsDialog();
                return false;

            }
        });

        button45.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                pendingSoundType = 0;
                selectedSoundStream = getBaseContext().getResources().openRawResource(R.raw.anoun_hostage_was_killed);
                showSetAsDialog();
                return false;

            }
        });

        button46.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                pendingSoundType = 0;
                selectedSoundStream = getBaseContext().getResources().openRawResource(R.raw.anoun_hostile_injured);
                showSetAsDialog();
                return false;

            }
        });

        button47.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                pendingSoundType = 0;
                selectedSoundStream = getBaseContext().getResources().openRawResource(R.raw.anoun_locate_bomb);
                showSetAsDialog();
                return false;

            }
        });

        button48.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                pendingSoundType = 0;
                selectedSoundStream = getBaseContext().getResources().openRawResource(R.raw.anoun_ne_ponyal);
                showSetAsDialog();
                return false;

            }
        });

        // Buttons 49 to 51 open the opfor resources.
        button49.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                pendingSoundType = 0;
                selectedSoundStream = getBaseContext().getResources().openRawResource(R.raw.anoun_opfor_eliminated);
                showSetAsDialog();
                return false;

            }
        });

        button50.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                pendingSoundType = 0;
                selectedSoundStream = getBaseContext().getResources().openRawResource(R.raw.anoun_opfor_last);
                showSetAsDialog();
                return false;

            }
        });

        button51.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                pendingSoundType = 0;
                selectedSoundStream = getBaseContext().getResources().openRawResource(R.raw.anoun_opfor_not_found_container);
                showSetAsDialog();
                return false;

            }
        });


        button52.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                pendingSoundType = 0;
                selectedSoundStream = getBaseContext().getResources().openRawResource(R.raw.anoun_secure_room);
                showSetAsDialog();
                return false;

            }
        });

        button53.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                pendingSoundType = 0;
                // From here on, the long presses open the anon_ resources, matching the IDs their
                // taps play.
                selectedSoundStream = getBaseContext().getResources().openRawResource(R.raw.anon_compromised);
                showSetAsDialog();
                return false;

            }
        });


        button54.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                pendingSoundType = 0;
                selectedSoundStream = getBaseContext().getResources().openRawResource(R.raw.anon_exposed);
                showSetAsDialog();
                return false;

            }
        });

        button55.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                pendingSoundType = 0;
                selectedSoundStream = getBaseContext().getResources().openRawResource(R.raw.anon_tracked);
                showSetAsDialog();
                return false;

            }
        });

        button56.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                pendingSoundType = 0;
                selectedSoundStream = getBaseContext().getResources().openRawResource(R.raw.anon_last_op);
                showSetAsDialog();
                return false;

            }
        });

        button57.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                pendingSoundType = 0;
                // The final long press opens anon_lion_scan, the resource behind lionScanSound.
                selectedSoundStream = getBaseContext().getResources().openRawResource(R.raw.anon_lion_scan);
                showSetAsDialog();
                return false;

            }
        });
    }

    /**
     * Builds a three-row list dialog. Row index 0, 1 or 2 becomes pendingSoundType 1, 2 or 3 and
     * is passed straight to saveAndSetSound, with whatever stream selectedSoundStream holds at
     * that moment. Dismissing the dialog without choosing calls nothing, so pendingSoundType stays
     * 0 and no file is written.
     */
    public void showSetAsDialog() {
        // The dialog uses the app's AlertDialogCustom style with this activity as its Context.
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogCustom);
        builder.setTitle("Set this sound as:");

        // Row order here fixes the mapping below: index 0 is Ringtone, 1 is Notification and 2 is
        // Alarm.
        final CharSequence[] items = {"Ringtone", "Notification", "Alarm"};

        builder.setItems(items, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int item) {

                // Trace: tapping "Alarm" gives item 2, which sets pendingSoundType to 3 and saves
                // the clip as r6sAlarm with TYPE_ALARM.
                if (item == 0) {
                    pendingSoundType = 1;
                    saveAndSetSound(pendingSoundType, selectedSoundStream);

                } else if (item == 1) {
                    // Index 1 becomes code 2, the notification type.
                    pendingSoundType = 2;
                    saveAndSetSound(pendingSoundType, selectedSoundStream);


                } else if (item == 2) {
                    pendingSoundType = 3;
                    saveAndSetSound(pendingSoundType, selectedSoundStream);

                }
            }

        });

// Create the alert dialog using the builder.
        AlertDialog alertDialog = builder.create();

        // show returns at once; the selection arrives later on the UI thread through the listener
        // above.
        alertDialog.show();
    }

    /**
     * Sets up the page in a fixed order: the layout first so findViewById can find the views, then
     * the pool, then the loader thread, then the listeners and the timer.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Has to come before every findViewById below, which would otherwise return null.
        setContentView(R.layout.activity_announcer_pg);

        Toolbar myToolbar = (Toolbar) findViewById(R.id.toolbar);
        // The Toolbar from the layout becomes the action bar.
        setSupportActionBar(myToolbar);

        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        // Stays visible while clips load; the timer below hides it.
        progressBar.setVisibility(View.VISIBLE);
        // Each field gets the view whose id carries the same number. An id absent from the layout
        // would leave the field null, and bindSoundButtons would then throw.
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
        button44 = (Button) findViewById(R.id.button44);
        button45 = (Button) findViewById(R.id.button45);
        button46 = (Button) findViewById(R.id.button46);
        button47 = (Button) findViewById(R.id.button47);
        button48 = (Button) findViewById(R.id.button48);
        button49 = (Button) findViewById(R.id.button49);
        button50 = (Button) findViewById(R.id.button50);
        button51 = (Button) findViewById(R.id.button51);
        button52 = (Button) findViewById(R.id.button52);
        button53 = (Button) findViewById(R.id.button53);
        button54 = (Button) findViewById(R.id.button54);
        button55 = (Button) findViewById(R.id.button55);
        button56 = (Button) findViewById(R.id.button56);
        button57 = (Button) findViewById(R.id.button57);
        // One stream at a time on the music stream, so playback follows the media volume. The last
        // argument is the sample-rate quality value 0.
        soundPool = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);

        // The pool has to exist before the thread starts, because loadSoundIds returns without
        // loading anything when it finds the field null.
        startBackgroundLoad();
        // Binding right after starting the thread works because taps read the ID fields at click
        // time.
        bindSoundButtons();
        // Hides the progress bar once the background load has finished
        new CountDownTimer(30000, 1000) {

            // Called about once a second for up to 30000 ms. The first tick after soundsLoaded
            // turns true hides the bar, and later ticks set GONE again with no visible change.
            public void onTick(long millisUntilFinished) {
                if (soundsLoaded) {
                    progressBar.setVisibility(View.GONE);
                }
            }

            // Nothing runs when the 30-second window ends; the bar is hidden only in onTick.
            public void onFinish() {

            }
        }.start();
    }

    /**
     * Frees the pool's native resources when the activity is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        soundPool.release();
        // Nulling after release lets loadSoundIds, if its thread has not yet read the field, see
        // null and skip every load.
        soundPool = null;
    }
}
