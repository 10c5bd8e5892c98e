// Stand-in for ZXing's BitMatrix, under the name the code uses (matrix.BitGrid).
package matrix;

public class BitGrid {
}
