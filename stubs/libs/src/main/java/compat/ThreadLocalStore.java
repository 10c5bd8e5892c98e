// Stand-in for a resource helper's thread-local value that the Cashfree checkout UI reads before loading a drawable (a class-initialisation leftover), under the name the code uses (compat.ThreadLocalStore).
package compat;

public class ThreadLocalStore {
    public static ThreadLocal value = new ThreadLocal();
}
