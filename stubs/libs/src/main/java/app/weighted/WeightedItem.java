// Stand-in for an internal of AndroidX widget internals, under the name app.weighted.WeightedItem the code uses.
package app.weighted;

public class WeightedItem {
    public int weight;
}
