// Stand-in for androidx.core's MenuProvider (internal use), under the name the code uses (menuhost.MenuHook).
package menuhost;

public interface MenuHook {
}
