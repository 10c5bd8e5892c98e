// Stand-in for an internal of Glide, under the name decoder.ReadException the code uses.
package decoder;

public class ReadException extends java.io.IOException {
}
