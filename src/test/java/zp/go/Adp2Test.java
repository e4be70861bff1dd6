/*
 * Checks that Adp2.hidderBanner and Adp2.showBanner run without failing before the banner exists,
 * and that afterwards they switch its layout between GONE and VISIBLE.
 */
package zp.go;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class Adp2Test {
    @Test
    public void hideAndShowBanner() {
        Adp2.bannerLayout = null;
        Robolectric.buildActivity(MainActivity.class).setup();
        Adp2.hidderBanner();
        Adp2.showBanner();

        // Advances the main looper just past one second, after which the banner layout is in
        // place.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1001));
        Adp2.hidderBanner();
        assertEquals(View.GONE, Adp2.bannerLayout.getVisibility());
        Adp2.showBanner();
        assertEquals(View.VISIBLE, Adp2.bannerLayout.getVisibility());
    }
}
