// Stand-in for an internal of AndroidX lifecycle/ViewModel-style presenter used by library LifecycleActivity, under the name presenter.Presenter the code uses.
package presenter;

public class Presenter {
    public Object destroy() {
        return null;
    }
}
