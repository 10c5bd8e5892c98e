// Stand-in for an internal of Volley/GMS response wrapper, under the name response.ResponseDelegate the code uses.
package response;

public class ResponseDelegate {
    public ResponseDelegate(Object p0) {
    }
}
