// Stand-in for Play services' BaseGmsClient as seen by its remote calls (internal): the bound service interface.
package app.tasks;

public interface BinderProvider {
    Object getService();

    Object getBinder();
}
