// Stand-in for an internal of AndroidX widget internals, under the name app.indexed.IndexedItem the code uses.
package app.indexed;

public class IndexedItem {
    public int index;
}
