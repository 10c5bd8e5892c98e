// Stand-in for an internal of Facebook Android SDK internals, under the name login.LoginLogger the code uses.
package login;

import appevents.InternalEventLogger;

public class LoginLogger {
    public InternalEventLogger logger;
}
