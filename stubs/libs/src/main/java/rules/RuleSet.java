// Stand-in for an internal of Glide, under the name rules.RuleSet the code uses.
package rules;

public class RuleSet {
    public RuleSet(java.util.HashMap p0) {
    }
    public static Object parse(java.io.File p0) {
        return null;
    }
}
