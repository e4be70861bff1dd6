package zp.go;

import android.content.Context;

import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

public class Adconfig {
    /**
     * Reads the named asset as UTF-8 text, line breaks kept. A failed read is only logged, and
     * what was read so far is returned.
     */
    public static StringBuilder getContent(Context context, String name) {
        StringBuilder sb = new StringBuilder();
        // A missing asset already fails at open, so the result is then empty.
        try (InputStreamReader reader = new InputStreamReader(context.getAssets().open(name), StandardCharsets.UTF_8)) {
            char[] buf = new char[1024];
            int n;
            while ((n = reader.read(buf)) != -1) {
                // Only the first n chars are new; the last read mostly fills less than the buffer.
                sb.append(buf, 0, n);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return sb;
    }
}
