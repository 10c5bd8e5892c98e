// Stand-in for the Play services GoogleApiClient implementation under its shrunk name (f3.z_2): f is its connection.
package f3;

public class z_2 {
    public L_2 f;
}
