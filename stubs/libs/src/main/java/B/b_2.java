// Stand-in for AndroidX Core's provider.FontsContractCompat.FontRequestCallback, under its shrunk name B.b_2 (internals as used here).
package B;

public class b_2 {
}
