// Stand-in for Volley's merged class. kind 7 holder: BaseHttpStack/HurlStack, with i(Request,Map) → executeRequest. new p2.h(19) is a Response.ErrorListener, under its shrunk name p2.h (internals as used here).
package p2;

public class h {
    public Object i(D0.m_2 p0, java.util.Map p1) {
        return null;
    }
}
