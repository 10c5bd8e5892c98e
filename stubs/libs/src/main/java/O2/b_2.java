// Stand-in for Firebase datatransport's runtime.TransportContext, under its shrunk name O2.b_2 (internals as used here).
package O2;

public class b_2 {
}
