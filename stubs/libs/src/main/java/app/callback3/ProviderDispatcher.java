// Stand-in for a dagger-generated merged provider, under the name the code uses (app.callback3.ProviderDispatcher).
package app.callback3;

public class ProviderDispatcher {
    public final int kind;

    public final Object target;

    public ProviderDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
