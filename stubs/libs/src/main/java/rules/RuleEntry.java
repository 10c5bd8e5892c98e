// Stand-in for an internal of Glide, under the name rules.RuleEntry the code uses.
package rules;

public class RuleEntry {
}
