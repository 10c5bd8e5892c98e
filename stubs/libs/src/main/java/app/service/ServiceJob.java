// Stand-in for an internal of Firebase core / components / IID / Messaging internals, under the name app.service.ServiceJob the code uses.
package app.service;

public class ServiceJob {
    public Worker worker;

    public interface Worker {
        void post(Object task);
    }
}
