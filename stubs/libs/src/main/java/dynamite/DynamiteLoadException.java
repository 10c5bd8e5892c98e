// Stand-in for an internal of Google Play services, under the name dynamite.DynamiteLoadException the code uses.
package dynamite;

public class DynamiteLoadException extends Exception {
    public DynamiteLoadException(String message) {
        super(message);
    }
}
