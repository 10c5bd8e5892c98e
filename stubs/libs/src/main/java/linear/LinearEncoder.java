// Stand-in for ZXing's EAN-13 writer (merged), under the name the code uses (linear.LinearEncoder).
package linear;

public class LinearEncoder {
    public LinearEncoder(int kind) {
    }

    public matrix.BitGrid encode(String contents, int format, java.util.EnumMap hints) {
        return null;
    }
}
