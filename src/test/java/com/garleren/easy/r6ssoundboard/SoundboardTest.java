/*
 * Runs the same four checks against every soundboard activity, one parameter per class name.
 * openBoard builds the activity by name, waits for its Background loader, idles the main looper
 * and collects its buttons in layout order. Tests tap or long-press those buttons and read the
 * results back through Robolectric shadows: which raw clip a SoundPool or MediaPlayer played,
 * which file and MediaStore row a save produced, which default RingtoneManager holds and which
 * toast showed last. playedClip finds the player by reflection over the activity's own fields, so
 * boards holding either kind of player are covered.
 */
package com.garleren.easy.r6ssoundboard;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.media.SoundPool;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

/** Every soundboard as a user meets it: a tap plays the button's clip, a long press saves it. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class SoundboardTest {

    /**
     * Each name plus _pg must be a class in this package, and a board missing from the list is
     * never tested; {0} puts the class name in each test's name.
     */
    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static List<Object[]> soundboards() {
        List<Object[]> boards = new ArrayList<>();
        for (String name : ("announcer bandit blackbeard blitz capitao castle caveira clash doc dokkabi ela finka frost"
                + " fuze gadgets glaz gridlock hibana jackal jager kaid maverick mira montagne mozzie mute nokk nomad"
                + " pulse rook sledge smoke thatcher twitch vigil warden zofia kapkan tachanka buck valkyrie echo lesion ying").split(" ")) {
            boards.add(new Object[]{name + "_pg"});
        }
        return boards;
    }

    /**
     * Indexed by dialog item: item 0 saves r6sRingtone and sets TYPE_RINGTONE, matching how
     * saveAndSetSound maps which+1 to a type.
     */
    private static final String[] FILES = {"r6sRingtone", "r6sNotification", "r6sAlarm"};
    private static final int[] TYPES = {RingtoneManager.TYPE_RINGTONE, RingtoneManager.TYPE_NOTIFICATION, RingtoneManager.TYPE_ALARM};

    private final String board;
    private Activity activity;
    private List<Button> buttons;

    public SoundboardTest(String board) {
        this.board = board;
    }

    @Before
    public void openBoard() throws Exception {
        // Every media source reports a 100 ms duration and no preparation delay, so a MediaPlayer
        // board finishes a clip within playedClip's one-second idle.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(getClass().getPackage().getName() + "." + board);
        activity = Robolectric.buildActivity(type).setup().get();
        // Joins the thread named Background, as PlaceholderSoundboard names its loader, so every
        // load call has been made before any tap.
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread.getName().equals("Background")) {
                thread.join();
            }
        }
        // Two seconds of main-looper time give the progress timer ticks after loading has
        // finished, which hides the bar that tapPlays checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        buttons = views(activity.findViewById(android.R.id.content), Button.class);
    }

    @Test
    public void tapPlaysTheClipNamedOnEachButton() throws Exception {
        assertEquals(View.GONE, activity.findViewById(R.id.progressBar).getVisibility());
        assertFalse(buttons.isEmpty());
        // Each button's text must read as words() of the clip it played, and the clip name is the
        // failure message.
        for (Button button : buttons) {
            button.performClick();
            String clip = activity.getResources().getResourceEntryName(playedClip());
            assertEquals(clip, button.getText().toString(), words(clip));
        }
    }

    @Test
    public void longPressSavesTheClipAsEachType() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShadowContentResolver resolver = shadowOf(activity.getContentResolver());
        // Uses the first three buttons, one per dialog item. Each is tapped first so playedClip
        // reports its clip, then long-pressed and saved as type which.
        for (int which = 0; which < 3; which++) {
            Button button = buttons.get(which);
            button.performClick();
            int clip = playedClip();
            pick(button, which);

            File saved = new File(Environment.getExternalStorageDirectory(), "media/audio/" + FILES[which]);
            try (InputStream raw = activity.getResources().openRawResource(clip)) {
                // The saved file must hold exactly the raw clip's bytes.
                assertArrayEquals(raw.readAllBytes(), Files.readAllBytes(saved.toPath()));
            }
            // Each save inserts one row, so insert statement which belongs to this pass of the
            // loop.
            ShadowContentResolver.InsertStatement insert = resolver.getInsertStatements().get(which);
            ContentValues row = insert.getContentValues();
            // The audio table of the volume that holds the path (Robolectric's storage is not under /storage).
            assertEquals(MediaStore.Audio.Media.getContentUriForPath(saved.getPath()), insert.getUri());
            assertEquals(saved.getAbsolutePath(), row.getAsString(MediaStore.MediaColumns.DATA));
            assertEquals(activity.getString(R.string.app_name), row.getAsString(MediaStore.Audio.Media.ARTIST));
            String chosen = RingtoneManager.getActualDefaultRingtoneUri(activity, TYPES[which]).toString();
            // The default must point at a row of that audio table, which means its URI is the
            // table URI followed by / and an id.
            assertTrue(chosen, chosen.startsWith(insert.getUri() + "/"));
        }
        // Only the last toast is checked, the one from the alarm save.
        assertEquals("Sound set successfully!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withoutStoragePermissionNothingIsSaved() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        pick(buttons.get(0), 0);
        assertEquals("To set sound, app needs permission to manage device storage!", ShadowToast.getTextOfLatestToast());
        // The early permission return must leave nothing on disk and nothing in MediaStore.
        assertFalse(new File(Environment.getExternalStorageDirectory(), "media/audio/r6sRingtone").exists());
        assertTrue(shadowOf(activity.getContentResolver()).getInsertStatements().isEmpty());
    }

    @Test
    public void aSaveThatCannotBeWrittenSetsNothing() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File media = new File(Environment.getExternalStorageDirectory(), "media");
        // audio is created as a plain file, so the board skips mkdirs and the open of
        // media/audio/r6sRingtone fails; the assertion also fails if media already exists.
        assertTrue(media.mkdirs() && new File(media, "audio").createNewFile());
        pick(buttons.get(0), 0);
        assertEquals("Could not save sound!", ShadowToast.getTextOfLatestToast());
        assertTrue(shadowOf(activity.getContentResolver()).getInsertStatements().isEmpty());
        // Because the write failed, no default ringtone was set and the query yields null.
        assertNull(RingtoneManager.getActualDefaultRingtoneUri(activity, RingtoneManager.TYPE_RINGTONE));
    }

    /** Long-presses the button and picks item which of the "Set this sound as:" dialog. */
    private void pick(Button button, int which) {
        // performLongClick runs the board's long-click listener, which shows the dialog; the
        // latest dialog is cast to the support AlertDialog the boards build.
        button.performLongClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Set this sound as:", ((TextView) dialog.findViewById(android.support.v7.appcompat.R.id.alertTitle)).getText().toString());
        ListView list = dialog.getListView();
        assertEquals(Arrays.asList("Ringtone", "Notification", "Alarm").get(which), list.getAdapter().getItem(which).toString());
        // performItemClick fires the items listener with which, the same index a user's tap on
        // that row gives; idling then lets the save run.
        list.performItemClick(list.getAdapter().getView(which, null, list), which, which);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The raw clip that the last tap started, through the board's SoundPool or a MediaPlayer. */
    private int playedClip() throws Exception {
        int played = 0;
        List<Field> fields = new ArrayList<>();
        // Walks up from the board class while the class is in the app package. For buck_pg that
        // covers buck_pg and PlaceholderSoundboard, where the private soundPool lives, and stops
        // at AppCompatActivity.
        for (Class<?> type = activity.getClass(); type.getName().startsWith(R.class.getPackage().getName()); type = type.getSuperclass()) {
            fields.addAll(Arrays.asList(type.getDeclaredFields()));
        }
        for (Field field : fields) {
            field.setAccessible(true);
            Object value = field.get(activity);
            if (value instanceof SoundPool) {
                // Tries every raw resource id; if several were played, the last one in R.raw field
                // order wins, which is why clearPlayed follows.
                for (Field raw : R.raw.class.getFields()) {
                    if (shadowOf((SoundPool) value).wasResourcePlayed(raw.getInt(null))) {
                        played = raw.getInt(null);
                    }
                }
                // Clears the record so the next call sees only clips played after this one.
                shadowOf((SoundPool) value).clearPlayed();
            } else if (value instanceof MediaPlayer
                    && shadowOf((MediaPlayer) value).getState() == ShadowMediaPlayer.State.STARTED) {
                // A MediaPlayer counts only while STARTED, and its source resource id is the clip.
                played = shadowOf((MediaPlayer) value).getSourceResId();
            }
        }
        // Lets a 100 ms MediaPlayer clip finish before the next tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Resource ids are never 0, so 0 means no player reported a clip.
        assertTrue("no clip played", played != 0);
        return played;
    }

    /** Every view of the given type in the tree under root, in layout order. */
    static <T extends View> List<T> views(View root, Class<T> type) {
        List<T> found = new ArrayList<>();
        // Depth-first with the root before its children, so buttons come out in layout order; a
        // view that is not a ViewGroup ends the recursion.
        if (type.isInstance(root)) {
            found.add(type.cast(root));
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            found.addAll(views(((ViewGroup) root).getChildAt(i), type));
        }
        return found;
    }

    /** A clip's name in words, as its button shows it: anoun_bomb_cycle3 is "bomb cycle 3". */
    static String words(String clip) {
        // With an underscore, everything up to the first one is dropped; without one, a leading
        // fuze is dropped. For example, Mute_Jam2 becomes Jam2, then Jam 2 at the letter-digit
        // boundary, then jam 2.
        String name = clip.contains("_") ? clip.substring(clip.indexOf('_') + 1) : clip.replaceFirst("^fuze", "");
        return name.replaceAll("(?<=[a-zA-Z])(?=\\d)|(?<=\\d)(?=[a-zA-Z])", " ").replace('_', ' ').trim().toLowerCase();
    }
}
