// Stand-in for Tink's KeysetReader (internal use), under the name the code uses (keysetio.KeysetSource).
package keysetio;

public interface KeysetSource {
    byte[] read() throws java.io.FileNotFoundException, java.io.CharConversionException;
}
