package zp.go;

import android.app.Activity;
import android.os.Bundle;

/**
 * The start: shows the privacy dialog with its links, then the banner ad.
 */
public class MainActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PrivDlg.creatMainDlg(this);
        // The dialog text is all of asset 1.txt; if the read fails, the text is empty or cut
        // short.
        PrivDlg.setLinkText(this, Adconfig.getContent(this, "1.txt").toString());
        Adp2.init(this);
    }
}
