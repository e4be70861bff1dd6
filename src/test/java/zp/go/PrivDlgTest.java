/*
 * Drives the privacy dialog that MainActivity opens. Its bottom bar must dismiss the dialog and
 * zero both ToolDlg counters. Its text must carry exactly three clickable links, each spanning one
 * bracketed title and toasting that title when clicked.
 */
package zp.go;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.text.Spanned;
import android.text.style.ClickableSpan;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PrivDlgTest {
    @Test
    public void bottomBarDismissesAndResetsCounters() {
        Robolectric.buildActivity(MainActivity.class).setup();
        // Non-zero starting values make a missed reset show up.
        ToolDlg.click = 3;
        ToolDlg.click2 = 4;

        PrivDlg.bottomView.performClick();

        assertFalse(PrivDlg.alertDlg.isShowing());
        assertEquals(0, ToolDlg.click);
        assertEquals(0, ToolDlg.click2);
    }

    @Test
    public void eachLinkCoversItsNameAndToastsIt() {
        Robolectric.buildActivity(MainActivity.class).setup();
        Spanned text = (Spanned) PrivDlg.msgContent.getText();
        ClickableSpan[] spans = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals(3, spans.length);

        String[] names = {"《隐私政策》", "《用户协议》", "《用户反馈》"};
        // The i-th span from getSpans is paired with the i-th title, so the test expects the links
        // to come back in this order.
        for (int i = 0; i < 3; i++) {
            ClickableSpan span = spans[i];
            assertEquals(names[i], text.subSequence(text.getSpanStart(span), text.getSpanEnd(span)).toString());
            span.onClick(PrivDlg.msgContent);
            assertEquals(names[i], ShadowToast.getTextOfLatestToast());
        }
    }
}
