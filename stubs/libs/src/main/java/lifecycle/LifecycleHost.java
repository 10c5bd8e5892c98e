// Stand-in for an internal of Firebase Auth internals, under the name lifecycle.LifecycleHost the code uses.
package lifecycle;

public class LifecycleHost {
}
