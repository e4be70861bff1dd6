package zp.go;

/**
 * Static fields: one shared pair for the whole process.
 */
public class ToolDlg {
    // Click counters; PrivDlg and PrivDlg2 set both back to 0 when their dialog closes.
    public static int click;
    public static int click2;
}
