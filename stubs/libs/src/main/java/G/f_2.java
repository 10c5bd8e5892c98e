// Stand-in for AndroidX Core's graphics.Insets, under its shrunk name G.f_2 (internals as used here).
package G;

public class f_2 {
}
