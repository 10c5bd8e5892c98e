// Stand-in for the fragment library's state-key helper (FragmentStatePagerAdapter builds the key "f" + position), under the name the code uses.
package text;

public final class QueryBuilder {
    public static String indexedKey(int index, String prefix) {
        return prefix + index;
    }
}
