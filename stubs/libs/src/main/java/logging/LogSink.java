// Stand-in for an internal of Facebook/GMS logging, under the name logging.LogSink the code uses.
package logging;

public class LogSink {
}
