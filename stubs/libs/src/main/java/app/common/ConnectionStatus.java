// Stand-in for an internal of Google Play services, under the name app.common.ConnectionStatus the code uses.
package app.common;

public class ConnectionStatus {
    public final int code;

    public ConnectionStatus(int code) {
        this.code = code;
    }
}
