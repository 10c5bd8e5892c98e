// Stand-in for an internal of Volley/GMS response wrapper, under the name response.ResponseDelegate the code uses.
package response;

public class ResponseDelegate implements delegate.TaskDelegate {
    public final Object callback;

    public ResponseDelegate(Object callback) {
        this.callback = callback;
    }
}
