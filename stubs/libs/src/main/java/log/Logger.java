// Stand-in for a library logger (internal), under the name log.Logger the code uses.
package log;

public class Logger {
}
