// Stand-in for Google Play services: Tasks's OnSuccessListener, under its shrunk name J3.f_2 (internals as used here).
package J3;

public interface f_2 {
    void l(Object result);
}
