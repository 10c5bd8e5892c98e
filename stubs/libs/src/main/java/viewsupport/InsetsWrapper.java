// Stand-in for an internal of AndroidX core / activity / loader internals, under the name viewsupport.InsetsWrapper the code uses.
package viewsupport;

public class InsetsWrapper {
    public Object impl;
}
