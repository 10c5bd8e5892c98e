// Stand-in for an internal of Google datatransport, under the name logmodel.LogBatch the code uses.
package logmodel;

public class LogBatch {
}
