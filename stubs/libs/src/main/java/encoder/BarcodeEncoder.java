// Stand-in for ZXing's Writer, under the name the code uses (encoder.BarcodeEncoder).
package encoder;

public interface BarcodeEncoder {
    default matrix.BitGrid encode(String contents, int format, java.util.EnumMap hints) {
        return null;
    }
}
