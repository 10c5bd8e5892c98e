// Stand-in for an internal of AndroidX core / activity / loader internals, under the name clip.ClipSource the code uses.
package clip;

import android.content.ClipData;

public interface ClipSource {
    ClipData getClip2();
}
