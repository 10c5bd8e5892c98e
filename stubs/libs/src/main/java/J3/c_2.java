// Stand-in for Google Play services: Tasks's OnCanceledListener, under its shrunk name J3.c_2 (internals as used here).
package J3;

public interface c_2 {
    void b();
}
