// Stand-in for Tink's DeterministicAead under its shrunk name (q4.c_2).
package q4;

public interface c_2 {
}
