// Stand-in for androidx.lifecycle's Observer under its shrunk name (androidx.lifecycle.A_2).
package androidx.lifecycle;

public interface A_2 {
    void m(Object value);
}
