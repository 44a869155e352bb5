/*
 * Plays the quiz through its buttons while reading and setting Oyun's fields: res is the answer,
 * option0 to option3 are what the buttons show, sonuc is the score and mp the current player.
 * Tests force the right button by copying one option into res, then click and check score text,
 * backgrounds, enabled state and the clip playing. The delay after a right tap is driven by idling
 * the main looper.
 */
package platform.tnts.animalvoices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Looper;
import android.widget.ImageButton;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.State;

import java.time.Duration;
import java.util.HashSet;
import java.util.Set;

/** The quiz, played through its layout's buttons. */
@RunWith(RobolectricTestRunner.class)
public class OyunTest {
    private Oyun oyun;
    private ImageButton[] buttons;
    private TextView puan;

    @Before
    public void startQuiz() {
        // Every clip gets 400 ms and no preparation delay, so setupActivity can start the first
        // round's clip.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(400, 0));
        oyun = Robolectric.setupActivity(Oyun.class);
        buttons = new ImageButton[] {oyun.findViewById(R.id.button1), oyun.findViewById(R.id.button2),
                oyun.findViewById(R.id.button3), oyun.findViewById(R.id.button4)};
        puan = oyun.findViewById(R.id.puan);
    }

    @Test
    public void roundShowsFourDifferentItemsAndPlaysTheAnswersClip() {
        Set<String> pictures = new HashSet<>();
        for (ImageButton button : buttons) {
            pictures.add(name(button.getDrawable()));
        }
        // Four different entry names, so no item sits on two buttons in one round.
        assertEquals(4, pictures.size());
        assertEquals(name(buttons[answer()].getDrawable()), clip(oyun.mp));
        assertEquals(State.STARTED, shadowOf(oyun.mp).getState());
        Set<String> clips = new HashSet<>();
        // Items 0 to 33 must each give a distinct clip, so setSound maps 34 indices to 34
        // different sounds.
        for (int item = 0; item < 34; item++) {
            clips.add(clip(oyun.setSound(item)));
        }
        assertEquals(34, clips.size());
    }

    @Test
    public void rightTapAddsFiveLocksTheButtonsAndTheNextRoundFollowsTwoSecondsLater() {
        for (int k = 0; k < 4; k++) {
            // Forces button k to be this round's answer.
            oyun.res = options()[k];
            MediaPlayer round = oyun.mp;
            buttons[k].performClick();
            assertEquals(State.END, shadowOf(round).getState());
            MediaPlayer right = oyun.mp;
            // Five per right tap with no wrong taps between: after the third tap, k = 2, the score
            // reads 15.
            assertEquals(String.valueOf(5 * (k + 1)), puan.getText().toString());
            assertEquals(R.drawable.tik, resId(buttons[k].getBackground()));
            assertEquals(R.raw.dogru, shadowOf(oyun.mp).getSourceResId());
            for (ImageButton button : buttons) {
                assertFalse(button.isEnabled());
            }
            // At 1999 ms the buttons are still locked; the next millisecond crosses the 2 second
            // delay that unlocks them and starts the next round.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1999));
            assertFalse(buttons[0].isEnabled());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
            for (ImageButton button : buttons) {
                assertTrue(button.isEnabled());
                assertEquals(R.drawable.elifler, resId(button.getBackground()));
            }
            assertEquals(State.END, shadowOf(right).getState());
            // The new round's clip must match the picture on its new answer button.
            assertEquals(name(buttons[answer()].getDrawable()), clip(oyun.mp));
        }
        // A score of 20 after four taps is below every milestone, so basari stays empty.
        assertEquals("", ((TextView) oyun.findViewById(R.id.basari)).getText().toString());
    }

    @Test
    public void wrongTapTakesThreeAwayAndLeavesTheButtonsEnabled() {
        for (int k = 0; k < 4; k++) {
            // Pointing res at the next button's option makes button k wrong; with four distinct
            // options (k + 1) % 4 never equals k.
            oyun.res = options()[(k + 1) % 4];
            buttons[k].performClick();
            // Three off per wrong tap with no floor at zero: after four taps the score reads -12.
            assertEquals(String.valueOf(-3 * (k + 1)), puan.getText().toString());
            assertEquals(R.drawable.tik2, resId(buttons[k].getBackground()));
            assertEquals(R.raw.yanlis, shadowOf(oyun.mp).getSourceResId());
            for (ImageButton button : buttons) {
                assertTrue(button.isEnabled());
            }
        }
    }

    @Test
    public void milestonesWriteTheirTextShowTheirPictureAndPlayApplause() {
        ImageButton ustmenu = oyun.findViewById(R.id.ustmenu);
        TextView basari = oyun.findViewById(R.id.basari);
        // Each row holds a score, the text it writes to basari and the picture set on ustmenu.
        int[][] milestones = {{100, R.string.dinle2, R.drawable.bir},
                {150, R.string.dinle3, R.drawable.iki}, {200, R.string.dinle4, R.drawable.uc}};
        for (int[] milestone : milestones) {
            // Five short, so one right tap lands exactly on the milestone; setting sonuc on each
            // row keeps earlier rows from adding up.
            oyun.sonuc = milestone[0] - 5;
            buttons[answer()].performClick();
            assertEquals(oyun.getString(milestone[1]), basari.getText().toString());
            assertEquals(milestone[2], resId(ustmenu.getBackground()));
            assertEquals(R.raw.alkis, shadowOf(oyun.mp).getSourceResId());
            // Runs the delayed next round, so the buttons are enabled again for the next row's
            // click.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        }
    }

    @Test
    public void tekrarReplaysTheAnswersClipAndUstmenuShakes() {
        MediaPlayer round = oyun.mp;
        oyun.findViewById(R.id.tekrar).performClick();
        assertEquals(State.END, shadowOf(round).getState());
        assertNotSame(round, oyun.mp);
        assertEquals(name(buttons[answer()].getDrawable()), clip(oyun.mp));
        assertEquals(State.STARTED, shadowOf(oyun.mp).getState());
        ImageButton ustmenu = oyun.findViewById(R.id.ustmenu);
        ustmenu.performClick();
        assertNotNull(ustmenu.getAnimation());
    }

    @Test
    public void backResetsTheSound() {
        MediaPlayer round = oyun.mp;
        oyun.onBackPressed();
        HayvanlarTest.assertBackToMenu(oyun);
        // Back resets the player to IDLE rather than releasing it to END.
        assertEquals(State.IDLE, shadowOf(round).getState());
    }

    private int[] options() {
        // Order must match buttons, since answer() returns an index into both.
        return new int[] {oyun.option0, oyun.option1, oyun.option2, oyun.option3};
    }

    private int answer() {
        int[] options = options();
        for (int k = 0; k < 4; k++) {
            if (options[k] == oyun.res) {
                return k;
            }
        }
        throw new AssertionError("the answer is on no button");
    }

    private static int resId(Drawable drawable) {
        return shadowOf(drawable).getCreatedFromResId();
    }

    /** Pictures and clips of one item share a name, which is how a picture is matched to its sound. */
    private String name(Drawable picture) {
        return oyun.getResources().getResourceEntryName(resId(picture));
    }

    private String clip(MediaPlayer player) {
        return oyun.getResources().getResourceEntryName(shadowOf(player).getSourceResId());
    }
}
