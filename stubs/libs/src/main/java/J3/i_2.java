// Stand-in for Google Play services: Tasks's TaskCompletionSource, under its shrunk name J3.i_2 (internals as used here).
package J3;

public class i_2 {
}
