// Stand-in for Firebase's wrapper request (identifier string + request), under its shrunk name y3.n_2 (internals as used here).
package y3;

public class n_2 {
    public final String identifier;
    public final Object request;

    public n_2(String identifier, Object request) {
        this.identifier = identifier;
        this.request = request;
    }
}
