// Stand-in for Tink's DeterministicAeadWrapper under its shrunk name (t4.c_2).
package t4;

public class c_2 {
}
