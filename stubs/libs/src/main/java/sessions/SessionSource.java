// Stand-in for an internal of Google Play services Tasks + GMS/Firebase binder request internals, under the name sessions.SessionSource the code uses.
package sessions;

public class SessionSource {
}
