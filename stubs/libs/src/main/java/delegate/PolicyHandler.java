// Stand-in for an internal of AndroidX core / activity / loader internals, under the name delegate.PolicyHandler the code uses.
package delegate;

public interface PolicyHandler {
    void onTokenRefreshFailed(Exception exception);

    void sendMessage(Object client, Object resultCallback);
}
