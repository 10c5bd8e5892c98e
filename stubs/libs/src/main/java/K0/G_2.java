// Stand-in for Glide's load.engine.SourceGenerator, under its shrunk name K0.G_2 (internals as used here).
package K0;

public class G_2 {
    public O0.p_2 h;
    public f_2 i;
    public Object g;
    public Callback d;
    public Helper c;

    public interface Callback {
        void c(f_2 key, Exception exception, I0.e_2 fetcher, int dataSource);

        void o();

        void a(H0.e_2 key, Object data, I0.e_2 fetcher, int dataSource, f_2 originalKey);
    }

    public static class Helper {
        public m_2 p;
    }
}
