// Stand-in for DeferredLifecycleHelper's pending operation under its shrunk name (p3.g_2): b runs it.
package p3;

public interface g_2 {
    void b();
}
