// Stand-in for a library internal (one named, typed rule with the store it registers in), under the name rules.RuleEntry the code uses.
package rules;

import java.util.Map;

import actions.RuleAction;

public class RuleEntry {
    public String name;
    public String type;
    public Map store;

    public static void register(Map store, String key, RuleAction action) {
        store.put(key, action);
    }
}
