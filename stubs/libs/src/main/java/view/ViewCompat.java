// Stand-in for an internal of AndroidX core / activity / loader internals, under the name view.ViewCompat the code uses.
package view;

public class ViewCompat {
    public Object a;
}
