// Stand-in for Cashfree PG SDK's callback of Cashfree UI "fetch payment modes", under its shrunk name J1.a_2 (internals as used here).
package J1;

public class a_2 {
}
