// Stand-in for a dagger Provider (internal), under the name the code uses (provider.InstanceProvider).
package provider;

public interface InstanceProvider {
    default Object get() {
        return null;
    }
}
