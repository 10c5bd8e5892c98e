// Stand-in for Firebase Auth's TokenRefresher (internal), under the name token.TokenRefresher the code uses (fields in authinternal.TokenRefresher).
package token;

public class TokenRefresher extends authinternal.TokenRefresher {
    public static final Logger LOGGER = logger;

    public static class Logger {
        public void debug(String message, Object... args) {
        }

        public void log(String message) {
        }
    }
}
