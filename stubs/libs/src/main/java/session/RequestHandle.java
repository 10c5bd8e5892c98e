// Stand-in for an internal of Google Play services Tasks + GMS/Firebase binder request internals, under the name session.RequestHandle the code uses.
package session;

public class RequestHandle {
}
