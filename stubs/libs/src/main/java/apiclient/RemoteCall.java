// Stand-in for Play services' internal RemoteCall, under the name the code uses (apiclient.RemoteCall).
package apiclient;

public interface RemoteCall {
    default void invokeRemote(Object client, Object taskSource) {
    }
}
