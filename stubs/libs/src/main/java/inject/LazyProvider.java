// Stand-in for a dagger Lazy provider (internal), under the name the code uses (inject.LazyProvider).
package inject;

public interface LazyProvider {
    Object get();
}
