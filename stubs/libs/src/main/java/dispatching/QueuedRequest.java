// Stand-in for an internal of Volley internals, under the name dispatching.QueuedRequest the code uses.
package dispatching;

public class QueuedRequest {
}
