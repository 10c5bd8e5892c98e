// Stand-in for an internal of Google datatransport, under the name network.JsonOutput the code uses.
package network;

public class JsonOutput {
    public Object jsonWriter;
    public Object add(logmodel.LogBatch p0) {
        return null;
    }
    public Object finish() {
        return null;
    }
    public JsonOutput(java.io.OutputStreamWriter p0, java.lang.Object p1, java.lang.Object p2) {
    }
}
