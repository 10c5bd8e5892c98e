// Stand-in for an internal of Google Play services Tasks + GMS/Firebase binder request internals, under the name app.tasks.SessionTaskB the code uses.
package app.tasks;

public class SessionTaskB {
    public Object client;
    public boolean embedded;
    public RequestParcel requestParcel;
    public Object taskHolder;

    public static class RequestParcel {
        public Object payload;
    }
}
