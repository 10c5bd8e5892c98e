// Stand-in for an internal of Google Play services, under the name app.api.BannerAdapter the code uses.
package app.api;

import app.common.ConnectionStatus;

public class BannerAdapter {
    public Callbacks callbacks;

    public interface Callbacks {
        void onFailure(ConnectionStatus status);
    }
}
