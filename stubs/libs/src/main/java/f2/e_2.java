// Stand-in for Volley's static helpers of Volley toolbox (NetworkUtility), under its shrunk name f2.e_2 (internals as used here).
package f2;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public class e_2 {
    public static byte[] d(InputStream in, int contentLength, E0.a_2 pool) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream(Math.max(contentLength, 256));
        byte[] buffer = new byte[1024];
        int read;
        while ((read = in.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
        return out.toByteArray();
    }

    public static D0.j_2 c(D0.m_2 request, List headers) {
        return new D0.j_2(new byte[0], true, headers);
    }
}
