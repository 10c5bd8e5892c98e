// Stand-in for androidx.core's WindowInsetsCompat as its own listeners see it (internal impl), under the name the code uses (viewcompat.WindowInsetsData).
package viewcompat;

public class WindowInsetsData {
    public InsetsImpl impl = new InsetsImpl();

    public int getLeft() {
        return 0;
    }

    public int getTop() {
        return 0;
    }

    public int getRight() {
        return 0;
    }

    public int getBottom() {
        return 0;
    }

    public WindowInsetsData replace(int left, int top, int right, int bottom) {
        return this;
    }
}
