// Stand-in for an internal of AndroidX widget internals, under the name app.ranking.RankedItem the code uses.
package app.ranking;

public class RankedItem {
    public int rank;
}
