/*
 * Clicks every menu button in turn and checks which screen each one opens.
 */
package platform.tnts.animalvoices;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void eachMenuButtonStartsItsScreen() {
        MainActivity menu = Robolectric.setupActivity(MainActivity.class);
        // Expects the layout's root child to hold the four buttons directly, in the same order as
        // screens below.
        ViewGroup buttons = (ViewGroup) ((ViewGroup) menu.findViewById(android.R.id.content)).getChildAt(0);
        Class<?>[] screens = {b1kara.class, DenizHayvanlari.class, Kuslar.class, Oyun.class};
        assertEquals(screens.length, buttons.getChildCount());
        for (int i = 0; i < screens.length; i++) {
            buttons.getChildAt(i).performClick();
            // Each click queues one intent, which is taken here, so each iteration reads the
            // intent from its own click.
            assertEquals(screens[i].getName(),
                    shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
