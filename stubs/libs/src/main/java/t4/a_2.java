// Stand-in for Tink's DeterministicAeadConfig under its shrunk name (t4.a_2).
package t4;

public class a_2 {
    public static int a;
}
