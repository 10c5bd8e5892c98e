// Stand-in for an internal of Google Play services Tasks + GMS/Firebase binder request internals, under the name session.SessionSnapshot the code uses.
package session;

public class SessionSnapshot {
    public SessionSnapshot(requests.RequestInfo p0, requests.RequestInfo p1, requests.RequestInfo p2, requests.RequestInfo p3, session.RequestHandle p4, session.RequestHandle p5, com.facebook.D_2 p6) {
    }
}
