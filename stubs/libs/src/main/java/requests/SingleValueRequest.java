// Stand-in for a Play services auth request carrying one string (internal).
package requests;

public class SingleValueRequest {
    public String value;
}
