// Stand-in for the result a Firebase/Play services internal callback receives (internal).
package app.callback2;

public class CallbackResult {
    public Object value;
}
