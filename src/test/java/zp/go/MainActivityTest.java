/*
 * Starts MainActivity and checks both stages of its start-up. The privacy dialog is showing at
 * once, cannot be cancelled, and holds the text of asset 1.txt unchanged. After the main looper
 * moves just past one second, the banner layout is appended to the content view, holding a
 * TextView that names position id banner01.
 */
package zp.go;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void startShowsPrivacyDialogThenBanner() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        assertSame(PrivDlg.alertDlg, ShadowDialog.getLatestDialog());
        assertTrue(PrivDlg.alertDlg.isShowing());
        assertFalse(shadowOf(PrivDlg.alertDlg).isCancelable());
        InputStream in = activity.getAssets().open("1.txt");
        // A whole-string match means setLinkText may add link spans but must leave every character
        // of the asset text as it was.
        assertEquals(new String(in.readAllBytes(), StandardCharsets.UTF_8), PrivDlg.msgContent.getText().toString());

        ViewGroup content = activity.findViewById(android.R.id.content);
        int before = content.getChildCount();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1001));
        assertEquals(before + 1, content.getChildCount());
        // Index before is the end of the old child list, so the banner goes after every view
        // already there.
        assertSame(Adp2.bannerLayout, content.getChildAt(before));
        TextView ad = (TextView) Adp2.bannerLayout.getChildAt(0);
        assertEquals("banner01", ad.getText().toString());
    }
}
