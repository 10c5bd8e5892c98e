// Stand-in for a Play services auth remote call (internal fields).
package tasks;

public class SingleValueCall {
    public Object callback;
    public boolean flatArguments;
    public RemoteCallback remoteCallback;
    public Object request;
}
