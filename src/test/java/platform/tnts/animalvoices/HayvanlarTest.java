/*
 * Drives the three animal screens through real clicks under Robolectric and checks what each tap
 * shows and plays. tapEach finds the tappable pictures by walking the view tree and pairs them, in
 * order, with name and clip resource ids. It reads the screen's player through a supplier because
 * each tap replaces it. Every path ends with back, checked by assertBackToMenu, which OyunTest
 * also reuses.
 */
package platform.tnts.animalvoices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.State;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

/** The three animal screens, tapped through their layouts, and the way back to the menu. */
@RunWith(RobolectricTestRunner.class)
public class HayvanlarTest {

    @Before
    public void everyClipIsPlayable() {
        // Gives every data source a 400 ms clip with no preparation delay, so the shadow players
        // can load and start any raw clip the screens use.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(400, 0));
    }

    @Test
    public void landAnimalTapShowsItsNameAndPlaysItsClip() {
        b1kara screen = Robolectric.setupActivity(b1kara.class);
        // Pairs follow layout order: the first clickable picture must show tavsan and play he, and
        // so on through nine pictures.
        tapEach(screen, () -> screen.mediaPlayer,
                R.string.tavsan, R.raw.he, R.string.kurt, R.raw.kaf, R.string.at, R.raw.sin,
                R.string.yilan, R.raw.ti, R.string.deve, R.raw.fe, R.string.aslan, R.raw.ra,
                R.string.kedi, R.raw.sad, R.string.kopek, R.raw.se, R.string.ayi, R.raw.siny);
    }

    @Test
    public void seaAnimalTapShowsItsNameAndPlaysItsClip() {
        DenizHayvanlari screen = Robolectric.setupActivity(DenizHayvanlari.class);
        tapEach(screen, () -> screen.mediaPlayer,
                R.string.kaplumbaga, R.raw.kaplumbaga, R.string.balina, R.raw.balina,
                R.string.denizaslani, R.raw.denizaslani, R.string.kurbaga, R.raw.kurbaga,
                R.string.yunus, R.raw.yunus);
    }

    @Test
    public void birdTapShowsItsNameAndPlaysItsClip() {
        Kuslar screen = Robolectric.setupActivity(Kuslar.class);
        tapEach(screen, () -> screen.mediaPlayer,
                R.string.akbaba, R.raw.cim, R.string.kanarya, R.raw.lem, R.string.tavuk, R.raw.ze,
                R.string.papagan, R.raw.zel, R.string.baykus, R.raw.ha, R.string.hindi, R.raw.elif,
                R.string.ordek, R.raw.be, R.string.civciv, R.raw.del);
    }

    @Test
    public void backBeforeAnyTapReturnsToTheMenu() {
        for (Class<? extends Activity> type : List.of(b1kara.class, DenizHayvanlari.class,
                Kuslar.class, Oyun.class)) {
            Activity screen = Robolectric.setupActivity(type);
            screen.onBackPressed();
            assertBackToMenu(screen);
        }
    }

    /** Taps each picture in layout order, each tap releasing the player before it; then back. */
    private static void tapEach(Activity screen, Supplier<MediaPlayer> player, int... nameAndClip) {
        List<View> pictures = new ArrayList<>();
        collectClickable(screen.findViewById(android.R.id.content), pictures);
        // Each picture takes two ints, so 18 ids for the land screen mean 9 pictures; an extra or
        // missing clickable view fails here before any tap.
        assertEquals(nameAndClip.length / 2, pictures.size());
        TextView label = screen.findViewById(R.id.isimler);
        for (int i = 0; i < pictures.size(); i++) {
            // Read before the click, since the tap replaces the player; when it is still null no
            // release is checked.
            MediaPlayer before = player.get();
            pictures.get(i).performClick();
            if (before != null) {
                assertEquals(State.END, shadowOf(before).getState());
            }
            assertEquals(screen.getString(nameAndClip[2 * i]), label.getText().toString());
            assertEquals(nameAndClip[2 * i + 1], shadowOf(player.get()).getSourceResId());
            assertEquals(State.STARTED, shadowOf(player.get()).getState());
        }
        MediaPlayer last = player.get();
        screen.onBackPressed();
        assertBackToMenu(screen);
        // The last tap's player must be released by back, not left playing.
        assertEquals(State.END, shadowOf(last).getState());
    }

    /**
     * Walks depth first, so the list follows layout order. A view with a listener is taken whole
     * and its children are not searched, and the isimler label must carry no listener or it would
     * be counted as a picture.
     */
    private static void collectClickable(View view, List<View> into) {
        if (view.hasOnClickListeners()) {
            into.add(view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectClickable(((ViewGroup) view).getChildAt(i), into);
            }
        }
    }

    static void assertBackToMenu(Activity screen) {
        // Takes the intent that back queued; if back started nothing this is null and the next
        // line fails.
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // Both checks are needed: the menu intent must clear the screens above it, and the screen
        // must also end itself.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertTrue(screen.isFinishing());
    }
}
