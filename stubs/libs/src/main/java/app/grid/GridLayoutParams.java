// Stand-in for an internal of AndroidX widget internals, under the name app.grid.GridLayoutParams the code uses.
package app.grid;

public class GridLayoutParams {
    public Object order;
    public Object trailing;
}
