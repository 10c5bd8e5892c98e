// Stand-in for an internal of AndroidX widget internals, under the name app.grid.GridSpan the code uses.
package app.grid;

public class GridSpan {
    public int start;
}
