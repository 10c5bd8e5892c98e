// Stand-in for an internal of Google datatransport, under the name network.JsonOutput the code uses.
package network;

import android.util.JsonWriter;
import java.io.IOException;
import java.io.Writer;
import java.util.Map;

public class JsonOutput {
    public final JsonWriter jsonWriter;
    public final Map objectEncoders;
    public final Map valueEncoders;

    public JsonOutput(Writer writer, Map objectEncoders, Map valueEncoders) {
        this.jsonWriter = new JsonWriter(writer);
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
    }

    /**
     * Writes an empty object and ignores both the value and the encoders, unlike the library,
     * which encodes the value.
     */
    public JsonOutput add(Object value) throws IOException, serialization.EncodeException {
        jsonWriter.beginObject();
        jsonWriter.endObject();
        return this;
    }

    public void finish() throws IOException {
        jsonWriter.flush();
    }
}
