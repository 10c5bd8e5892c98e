// Stand-in for an internal of Firebase Auth internals, under the name authapi.CallbackStub the code uses.
package authapi;

public class CallbackStub {
}
