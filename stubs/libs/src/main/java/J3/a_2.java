// Stand-in for Google Play services: Tasks's Continuation, under its shrunk name J3.a_2 (internals as used here).
package J3;

public interface a_2 {
    Object a(q_2 task) throws Exception;
}
