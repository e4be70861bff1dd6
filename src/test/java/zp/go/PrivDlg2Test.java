/*
 * Opens the second privacy dialog over a started MainActivity. It checks that the dialog's web
 * view loads asset yys.html and that a click on the bottom bar closes the dialog and zeroes the
 * counters of both ToolDlg and ToolDlg2.
 */
package zp.go;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PrivDlg2Test {
    @Test
    public void showsHtmlPolicyAndBottomBarResetsBothCounters() throws Exception {
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        PrivDlg2.creatMainDlg(activity);

        assertTrue(PrivDlg2.alertDlg.isShowing());
        assertEquals("file:///android_asset/yys.html", shadowOf(PrivDlg2.msgContent).getLastLoadedUrl());
        // The recorded URL alone does not show that the file exists; opening the asset throws if
        // yys.html is missing.
        activity.getAssets().open("yys.html").close();

        ToolDlg.click = 1;
        ToolDlg.click2 = 2;
        ToolDlg2.click = 3;
        ToolDlg2.click2 = 4;
        PrivDlg2.bottomView.performClick();

        assertFalse(PrivDlg2.alertDlg.isShowing());
        assertEquals(0, ToolDlg.click + ToolDlg.click2 + ToolDlg2.click + ToolDlg2.click2);
    }
}
