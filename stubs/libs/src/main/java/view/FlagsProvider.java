// Stand-in for an internal of AndroidX core / activity / loader internals, under the name view.FlagsProvider the code uses.
package view;

public interface FlagsProvider {
    int getFlags2();
}
