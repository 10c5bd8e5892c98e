// Stand-in for Play services' RemoteCall (internal): accept(client, taskCompletionSource).
package gmsinternal;

public interface RemoteInvocation {
    void invokeRemote(Object client, Object source);
}
