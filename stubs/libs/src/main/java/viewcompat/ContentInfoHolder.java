// Stand-in for AndroidX core's ContentInfoCompat around its compat implementation (internal).
package viewcompat;

public class ContentInfoHolder {
    public final Object compat;

    public ContentInfoHolder(Object compat) {
        this.compat = compat;
    }
}
