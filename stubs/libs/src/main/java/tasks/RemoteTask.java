// Stand-in for an internal of Google Play services Tasks + GMS/Firebase binder request internals, under the name tasks.RemoteTask the code uses.
package tasks;

public class RemoteTask {
    public Object callback;
    public Object legacyMode;
    public Object request;
    public Object resultHolder;
}
