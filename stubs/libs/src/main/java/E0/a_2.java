// Stand-in for Volley's toolbox.HttpResponse + toolbox.ByteArrayPool (horizontally merged), under its shrunk name E0.a_2 (internals as used here).
package E0;

public class a_2 {
    public Object a;
    public Object b;
    public Object c;
    public Object d;
}
