// Stand-in for an internal of Google datatransport, under the name priority.Priority the code uses.
package priority;

public class Priority {
    public static final Priority DEFAULT = new Priority(0);
    public static final Priority VERY_LOW = new Priority(1);
    public static final Priority HIGHEST = new Priority(2);

    public final int value;

    public Priority(int value) {
        this.value = value;
    }
}
