// Stand-in for Google Play services: Maps's maps.OnMapReadyCallback, under its shrunk name D3.b_2 (internals as used here).
package D3;

public interface b_2 {
}
