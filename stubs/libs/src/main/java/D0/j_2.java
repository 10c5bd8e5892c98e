// Stand-in for Volley's NetworkResponse, under its shrunk name D0.j_2 (internals as used here).
package D0;

import java.util.List;

public class j_2 {
    public final byte[] a;
    public final boolean notModified;
    public final List headers;

    public j_2(byte[] data, boolean notModified, List headers) {
        this.a = data;
        this.notModified = notModified;
        this.headers = headers;
    }
}
