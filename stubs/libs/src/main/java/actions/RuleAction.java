// Stand-in for an internal of Glide, under the name actions.RuleAction the code uses.
package actions;

public class RuleAction {
    public RuleAction(rules.RuleEntry p0, int p1, rules.RuleSet p2) {
    }
}
