// Stand-in for Glide's load.engine.SourceGenerator, under its shrunk name K0.G_2 (internals as used here).
package K0;

public class G_2 {
    public Object c;
    public Object d;
    public Object g;
    public Object h;
    public Object i;
}
