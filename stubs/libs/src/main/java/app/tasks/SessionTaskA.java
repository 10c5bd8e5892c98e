// Stand-in for an internal of Google Play services Tasks + GMS/Firebase binder request internals, under the name app.tasks.SessionTaskA the code uses.
package app.tasks;

import app.callback2.RequestConfig;

public class SessionTaskA {
    public Object client;
    public ConfigHolder configHolder;
    public boolean embedded;
    public RequestConfig requestConfig;
    public Object taskHolder;

    public static class ConfigHolder {
        public C5.b_2 provider;
    }
}
