// Stand-in for Google Play services: Maps's maps.internal IMapFragmentDelegate proxy, under its shrunk name E3.e_2 (internals as used here).
package E3;

public class e_2 {
}
