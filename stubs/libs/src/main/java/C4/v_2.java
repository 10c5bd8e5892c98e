// Stand-in for AndroidX Core's merged Runnable; here it is the "onTypefaceRetrieved" runnable, under its shrunk name C4.v_2 (internals as used here).
package C4;

public class v_2 {
}
