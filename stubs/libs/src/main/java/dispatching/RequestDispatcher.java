// Stand-in for an internal of Volley internals, under the name dispatching.RequestDispatcher the code uses.
package dispatching;

public class RequestDispatcher {
    public Object networkQueue;
}
