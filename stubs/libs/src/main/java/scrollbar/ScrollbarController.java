// Stand-in for an internal of AndroidX widget internals, under the name scrollbar.ScrollbarController the code uses.
package scrollbar;

public class ScrollbarController {
}
