// Stand-in for an internal of Google datatransport, under the name mapping.PriorityMapper the code uses.
package mapping;

import priority.Priority;

public class PriorityMapper {
    public static Priority fromValue(int value) {
        switch (value) {
            case 1:
                return Priority.VERY_LOW;
            case 2:
                return Priority.HIGHEST;
            default:
                return Priority.DEFAULT;
        }
    }

    public static int toValue(Priority priority) {
        return priority.value;
    }
}
