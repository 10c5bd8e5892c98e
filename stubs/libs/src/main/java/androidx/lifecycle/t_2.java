// Stand-in for androidx.lifecycle's LifecycleOwner under its shrunk name (androidx.lifecycle.t_2).
package androidx.lifecycle;

public class t_2 {
}
