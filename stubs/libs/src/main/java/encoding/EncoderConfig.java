// Stand-in for an internal of Google datatransport, under the name encoding.EncoderConfig the code uses.
package encoding;

import java.util.Map;

public class EncoderConfig {
    public Map objectEncoders;
    public Map valueEncoders;
}
