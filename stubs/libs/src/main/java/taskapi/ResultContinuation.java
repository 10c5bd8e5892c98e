// Stand-in for an internal of Google Play services Tasks + GMS/Firebase binder request internals, under the name taskapi.ResultContinuation the code uses.
package taskapi;

public interface ResultContinuation {
    TaskImpl then(Object result) throws Exception;
}
