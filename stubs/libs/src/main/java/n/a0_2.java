// Stand-in for a library callback interface under its shrunk name (n.a0_2): page-change style callbacks and l().
package n;

public interface a0_2 {
    void i(int position);

    void f(int position);

    void k(int position, float positionOffset);

    void l();
}
