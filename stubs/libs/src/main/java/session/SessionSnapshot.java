// Stand-in for an internal of Google Play services Tasks + GMS/Firebase binder request internals, under the name session.SessionSnapshot the code uses.
package session;

import requests.RequestInfo;

public class SessionSnapshot {
    public SessionSnapshot(RequestInfo info1, RequestInfo info2, RequestInfo info3, RequestInfo info4, RequestHandle handle1, RequestHandle handle2, com.facebook.D_2 clip) {
    }
}
