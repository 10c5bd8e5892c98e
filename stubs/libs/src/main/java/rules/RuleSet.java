// Stand-in for a library internal (rules parsed from a file), under the name rules.RuleSet the code uses.
package rules;

import java.io.File;
import java.util.HashMap;

public class RuleSet {
    public final HashMap rules;

    public RuleSet(HashMap rules) {
        this.rules = rules;
    }

    public static HashMap parse(File file) {
        return new HashMap();
    }
}
