// Stand-in for an internal of Google Play services Tasks + GMS/Firebase binder request internals, under the name requests.RequestData the code uses.
package requests;

public class RequestData {
    public String name;
    public String value;
}
