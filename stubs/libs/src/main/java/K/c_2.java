// Stand-in for a library callback interface under its shrunk name (K.c_2); no member is called through it.
package K;

public interface c_2 {
}
