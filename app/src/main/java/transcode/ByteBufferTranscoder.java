/*
 * Converts a Glide resource in one of two ways. Mode 0 returns the resource unchanged. Any other
 * mode takes the data buffer behind a GIF drawable and wraps its bytes in a BytesResource.
 * TranscoderRegistry hands out the shared mode 0 instance when the target type already accepts the
 * source. readBytes turns the buffer into a byte array without moving the position of the buffer
 * it is given.
 */
package transcode;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.load.resource.bytes.BytesResource;

import app.gif.GifDrawable;
import app.gif.GifFrameLoader;

import buffers.ArraySlice;


import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class ByteBufferTranscoder implements Transcoder {
    /**
     * The mode 0 instance that TranscoderRegistry returns when the target type is assignable from
     * the source.
     */
    public static final ByteBufferTranscoder PASSTHROUGH = new ByteBufferTranscoder(0);

    /**
     * 0 passes resources through; any other value treats them as GIF drawables.
     */
    public final int mode;

    public ByteBufferTranscoder(int i) {
        mode = i;
    }

    @Override
    public final Resource transcode(Resource resource, Options options) {
        switch (mode) {
            case 0:
                return resource;
            default:
                // The resource must hold a GifDrawable whose frame loader is a GifFrameLoader, or
                // the casts throw ClassCastException. Reading through a read-only view moves only
                // that view's position, not the drawable's buffer.
                ByteBuffer buffer = ((GifFrameLoader) ((GifDrawable) resource.get()).state.frameLoader).animationBackend.getData().asReadOnlyBuffer();
                return new BytesResource(readBytes(buffer));
        }
    }

    /**
     * Returns the backing array when it covers the whole buffer, otherwise a copy of the buffer's content.
     */
    private byte[] readBytes(final ByteBuffer buffer) {
        ArraySlice slice;
        // Only a writable, array-backed buffer can expose its array; a read-only buffer always
        // takes the copy path.
        if (!buffer.isReadOnly() && buffer.hasArray()) {
            slice = new ArraySlice(buffer.array(), buffer.arrayOffset(), buffer.limit());
        } else {
            slice = null;
        }

        // For a 16-byte array with offset 0 and limit 16, the array itself is returned; with limit
        // 10, the code copies 10 bytes instead.
        if (slice != null && slice.offset == 0 && slice.limit == ((byte[]) slice.data).length) {
            return buffer.array();
        }

        // Copying goes through another read-only view, so resetting its position to 0 leaves the
        // caller's buffer position unchanged. Bytes are read from index 0 up to the limit, not
        // from the current position.
        ByteBuffer byteBuffer = buffer.asReadOnlyBuffer();
        int length = byteBuffer.limit();
        byte[] bytes = new byte[length];
        ((Buffer) byteBuffer).position(0);
        byteBuffer.get(bytes);

        return bytes;
    }
}
