// Stand-in for Tink's AesSivKey proto under its shrunk name (x4.y_2).
package x4;

public class y_2 {
}
