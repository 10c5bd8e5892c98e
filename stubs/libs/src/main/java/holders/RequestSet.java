// Stand-in for an internal of Google Play services Tasks + GMS/Firebase binder request internals, under the name holders.RequestSet the code uses.
package holders;

public class RequestSet {
}
