// Stand-in for Glide's ModelLoader, under its shrunk name O0.q_2 (internals as used here).
package O0;

public interface q_2 {
}
