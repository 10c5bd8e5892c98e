// Stand-in for an internal of Google Play services Tasks + GMS/Firebase binder request internals, under the name tasks.PaymentTask the code uses.
package tasks;

import requests.RequestData;

public class PaymentTask {
    public App app;
    public RemoteCallback callback;
    public boolean legacyMode;
    public RequestData request;
    public Object resultHolder;

    public static class App {
        public Options options;
    }

    public static class Options {
        public String getKey() {
            return null;
        }
    }
}
