// Stand-in for Google Play services: Tasks's OnFailureListener, under its shrunk name J3.e_2 (internals as used here).
package J3;

public interface e_2 {
    void g(Exception exception);
}
