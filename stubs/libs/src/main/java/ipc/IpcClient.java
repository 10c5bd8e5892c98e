// Stand-in for an internal of Google Play services, under the name ipc.IpcClient the code uses.
package ipc;

public class IpcClient {
}
