// Stand-in for an internal of AndroidX core / activity / loader internals, under the name delegate.DelegateFactory the code uses.
package delegate;

public class DelegateFactory {
}
