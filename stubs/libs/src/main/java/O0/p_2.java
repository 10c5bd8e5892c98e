// Stand-in for Glide's load.model.ModelLoader.LoadData, under its shrunk name O0.p_2 (internals as used here).
package O0;

public class p_2 {
    public H0.e_2 a;
    public I0.e_2 c;
}
