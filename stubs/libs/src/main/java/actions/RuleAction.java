// Stand-in for a library internal (the action a rule entry registers), under the name actions.RuleAction the code uses.
package actions;

import rules.RuleEntry;
import rules.RuleSet;

public class RuleAction {
    public final RuleEntry entry;
    public final int kind;
    public final RuleSet ruleSet;

    public RuleAction(RuleEntry entry, int kind, RuleSet ruleSet) {
        this.entry = entry;
        this.kind = kind;
        this.ruleSet = ruleSet;
    }
}
