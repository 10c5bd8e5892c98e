// Stand-in for Tink's Aead under its shrunk name (q4.a_2).
package q4;

public interface a_2 {
}
