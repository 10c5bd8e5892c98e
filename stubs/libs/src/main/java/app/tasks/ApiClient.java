// Stand-in for Firebase Auth's API client as its token refresher sees it (internal): stubFor = the remote call for a method name, execute = run it.
package app.tasks;

import apistubs.ApiStub;
import taskapi.TaskImpl;

public class ApiClient {
    public ApiStub stubFor(String method) {
        return null;
    }

    public TaskImpl execute(TaskImpl task, Object request) {
        return task;
    }
}
