// Stand-in for an internal of Google Play services Tasks + GMS/Firebase binder request internals, under the name holders.RequestSet the code uses.
package holders;

public class RequestSet {
    public Object clip;
    public Object handle1;
    public Object handle2;
    public Object info1;
    public Object info2;
    public Object info3;
    public Object info4;
}
