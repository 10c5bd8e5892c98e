// Stand-in for an internal of Google datatransport, under the name network.JsonOutput the code uses.
package network;

public class JsonOutput {
}
