// Stand-in for an internal of Google datatransport, under the name priority.Priority the code uses.
package priority;

public class Priority {
}
