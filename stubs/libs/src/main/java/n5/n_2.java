// Stand-in for the image slider's SliderViewAdapter (com.smarteist.autoimageslider), under the shrunk name n5.n_2 the code uses: tells a SliderView how many pages it has.
package n5;

import java.util.LinkedList;

public abstract class n_2 {
    /** Pages taken off the slider, kept for reuse. */
    public LinkedList b;

    /** The number of pages. */
    public abstract int c();
}
