// Stand-in for the Play services GoogleApiClient implementation (internal), under the name the code uses (apiclient.ClientImpl).
package apiclient;

public class ClientImpl {
    public java.util.concurrent.locks.Lock lock = new java.util.concurrent.locks.ReentrantLock();

    public java.util.concurrent.locks.Condition condition = lock.newCondition();

    public ClientState state;

    public Object settings;

    public Object apiOptions;

    public android.content.Context context;

    public Object clientBuilder;

    public android.os.Looper looper;

    public java.util.Map clients = new java.util.HashMap();

    public Owner owner = new Owner();

    public static class Owner {
        public java.util.Set scopes;
    }
}
