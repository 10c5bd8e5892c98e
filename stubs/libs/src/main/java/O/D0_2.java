// Stand-in for AndroidX Core's view.WindowInsetsCompat, under its shrunk name O.D0_2 (internals as used here).
package O;

public class D0_2 {
}
