// Stand-in for AndroidX core's AccessibilityNodeInfoCompat (internal use).
package accessibility;

public class NodeInfo {
}
