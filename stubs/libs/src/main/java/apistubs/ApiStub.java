// Stand-in for an internal of Firebase Auth internals, under the name apistubs.ApiStub the code uses.
package apistubs;

public class ApiStub {
}
