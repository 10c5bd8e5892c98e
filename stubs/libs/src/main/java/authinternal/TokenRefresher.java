// Stand-in for Firebase Auth's TokenRefresher (internal fields), under the name authinternal.TokenRefresher the code uses; token.TokenRefresher is the same class under its other name.
package authinternal;

import android.os.Handler;

public class TokenRefresher {
    public static final token.TokenRefresher.Logger logger = new token.TokenRefresher.Logger();

    public Handler handler;
    public Runnable refreshTask;
    public Runnable refreshRunnable;
    public long nextRefreshTime;
    public long refreshDelaySeconds;
}
