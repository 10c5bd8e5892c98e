// Stand-in for an internal of Google datatransport, under the name base.Logger the code uses.
package base;

public class Logger {
    public Object config;
    public Object store;
}
