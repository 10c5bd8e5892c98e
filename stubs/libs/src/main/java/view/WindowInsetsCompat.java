// Stand-in for an internal of AndroidX core / activity / loader internals, under the name view.WindowInsetsCompat the code uses.
package view;

public class WindowInsetsCompat {
    public Object a;
    public Object d() {
        return null;
    }
}
