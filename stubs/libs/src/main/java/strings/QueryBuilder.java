// Stand-in for a string helper of the Cashfree-style order list, under the name the code uses (strings.QueryBuilder).
package strings;

public class QueryBuilder {
    /** Appends both parts to the builder and returns its text. */
    public static String join(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }
}
