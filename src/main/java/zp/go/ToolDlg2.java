package zp.go;

/**
 * Static fields: one shared pair per process, apart from ToolDlg's.
 */
public class ToolDlg2 {
    // Click counters; PrivDlg2 sets both back to 0 when its dialog closes.
    public static int click;
    public static int click2;
}
