// Stand-in for an internal of Google Play services Tasks + GMS/Firebase binder request internals, under the name requests.RequestInfo the code uses.
package requests;

public class RequestInfo {
}
