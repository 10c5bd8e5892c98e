// Stand-in for an internal of AndroidX core / activity / loader internals, under the name insets.InsetsListener the code uses.
package insets;

public interface InsetsListener {
}
