// Stand-in for a dagger InstanceFactory under its shrunk name (o3.b_2).
package o3;

public class b_2 {
    public final Object a;

    public b_2(Object instance) {
        this.a = instance;
    }
}
