// Stand-in for an internal of AndroidX core / activity / loader internals, under the name insets.InsetsHolder the code uses.
package insets;

public class InsetsHolder {
}
