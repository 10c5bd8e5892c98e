// Stand-in for Firebase Auth's TokenRefresher (internal fields).
package token;

import android.os.Handler;

public class TokenRefresher {
    public static final Logger LOGGER = new Logger();
    public static final Logger logger = LOGGER;

    public Handler handler;
    public Runnable refreshTask;
    public Runnable refreshRunnable;
    public long nextRefreshTime;
    public long refreshDelaySeconds;

    public static class Logger {
        public void debug(String message, Object... args) {
        }

        public void log(String message) {
        }
    }
}
