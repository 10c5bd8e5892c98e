// Stand-in for an internal of Firebase Auth internals, under the name apistubs.ApiStub the code uses.
package apistubs;

import taskapi.TaskImpl;

public class ApiStub {
    public TaskImpl call(int method, Object request) {
        return new TaskImpl();
    }
}
