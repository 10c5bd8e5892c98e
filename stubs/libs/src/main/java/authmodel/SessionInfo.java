// Stand-in for an internal of Firebase Auth internals, under the name authmodel.SessionInfo the code uses.
package authmodel;

public class SessionInfo {
}
