// Stand-in for AndroidX core's AccessibilityNodeProviderCompat provider for API 26+ (internal).
package accessibility;

public class NodeProviderApi26 {
    public NodeProviderApi26(Object compat) {
    }
}
