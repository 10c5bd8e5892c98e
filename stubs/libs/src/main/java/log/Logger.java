// Stand-in for an internal of library logger, under the name log.Logger the code uses.
package log;

public class Logger {
}
