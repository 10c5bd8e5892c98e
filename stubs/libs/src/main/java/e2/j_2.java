// Stand-in for Google Play services Tasks's static holder of Tasks (merged), under its shrunk name e2.j_2 (internals as used here).
package e2;

public class j_2 {
    public static J3.q_2 g(Exception exception) {
        J3.q_2 task = new J3.q_2();
        task.f = exception;
        task.c = true;
        return task;
    }
}
