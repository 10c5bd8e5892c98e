// Stand-in for FirebaseInstanceId as its token-sync runnable sees it: h = metadata, l = tokenNeedsRefresh, g = getToken(senderId, scope), b = the app, j = startSync (not public in the real class).
package iid;

public class FirebaseInstanceId {
    public Metadata h;
    public Object b;

    public boolean l(Object token) {
        return false;
    }

    public Object g(String senderId, String scope) {
        return null;
    }

    public void j() {
    }

    public static class Metadata {
        public boolean c() {
            return false;
        }
    }
}
