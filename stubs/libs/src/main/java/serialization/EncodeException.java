// Stand-in for an internal of Google datatransport, under the name serialization.EncodeException the code uses.
package serialization;

public class EncodeException extends Exception {
    public EncodeException(String message) {
        super(message);
    }
}
