// Stand-in for an internal of Firebase core / components / IID / Messaging internals, under the name inject.ValueSource the code uses.
package inject;

public interface ValueSource {
    Object createRequest();
}
