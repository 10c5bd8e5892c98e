// Stand-in for an internal of AndroidX core / activity / loader internals, under the name viewsupport.ContentInfoWrapper the code uses.
package viewsupport;

public interface ContentInfoWrapper {
}
