// Stand-in for a Play services auth request carrying two strings (internal).
package requests;

public class ValuePairRequest {
    public String first;
    public String second;
}
