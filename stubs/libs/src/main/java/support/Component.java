// Stand-in for an internal of Firebase core / components / IID / Messaging internals, under the name support.Component the code uses.
package support;

public interface Component {
    void onReady();
}
