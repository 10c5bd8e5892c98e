// Stand-in for Firebase datatransport's scheduling.jobscheduling.Uploader, under its shrunk name S2.h (internals as used here).
package S2;

public class h {
    public T2.h c;
}
