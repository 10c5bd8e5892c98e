// Stand-in for AndroidX core's AccessibilityNodeProviderCompat provider before API 26 (internal).
package accessibility;

public class LegacyNodeProvider {
    public LegacyNodeProvider(Object compat) {
    }
}
