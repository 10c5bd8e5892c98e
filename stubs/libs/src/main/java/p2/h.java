// Stand-in for Volley's merged class. kind 7 holder: BaseHttpStack/HurlStack, with i(Request,Map) → executeRequest. new p2.h(19) is a Response.ErrorListener, under its shrunk name p2.h (internals as used here).
package p2;

import java.io.IOException;
import java.util.Map;

public class h {
    public final int kind;

    public h(int kind) {
        this.kind = kind;
    }

    public E0.a_2 i(D0.m_2 request, Map headers) throws IOException {
        throw new IOException("no HTTP stack here");
    }
}
