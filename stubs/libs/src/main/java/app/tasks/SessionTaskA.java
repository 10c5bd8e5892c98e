// Stand-in for an internal of Google Play services Tasks + GMS/Firebase binder request internals, under the name app.tasks.SessionTaskA the code uses.
package app.tasks;

public class SessionTaskA {
}
