// Stand-in for Glide's MultiModelLoaderFactory, under its shrunk name O0.w_2 (internals as used here).
package O0;

public class w_2 {
    public q_2 b(Class modelClass, Class dataClass) {
        return null;
    }
}
