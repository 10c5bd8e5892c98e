// Stand-in for Google Play services: Tasks's TaskCompletionSource, under its shrunk name J3.i_2 (internals as used here).
package J3;

public class i_2 {
    public final q_2 task = new q_2();

    public void a(Exception exception) {
        task.f = exception;
        task.c = true;
    }

    public void b(Object result) {
        task.e = result;
        task.c = true;
    }
}
