/*
 * Decodes gifs from an InputStream by reading the whole stream into a byte array and handing it,
 * wrapped in a ByteBuffer, to a ByteBufferGifDecoder. handles gates decoding on the
 * disableAnimation option and on header sniffing through the given parsers.
 */
package app.gif;

import com.bumptech.glide.load.engine.Resource;

import android.util.Log;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;

import com.bumptech.glide.load.Options;

/**
 * A resource decoder that streams gif data from an {@link java.io.InputStream}.
 */
public final class StreamGifDecoder implements com.bumptech.glide.load.ResourceDecoder {
  public final ArrayList parsers;
  public final com.bumptech.glide.load.resource.gif.ByteBufferGifDecoder gifDecoder;
  public final com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool arrayPool;

  public StreamGifDecoder(ArrayList parsers,
      com.bumptech.glide.load.resource.gif.ByteBufferGifDecoder gifDecoder, com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool byteArrayPool) {
    this.parsers = parsers;
    this.gifDecoder = gifDecoder;
    this.arrayPool = byteArrayPool;
  }

  @Override
  public boolean handles(Object source, Options options)
      throws IOException {
    InputStream is = (InputStream) source;
    // Returns false as soon as disableAnimation is true; otherwise it returns true only for a
    // header detected as GIF.
    return !((Boolean) options.get(GifOptions.disableAnimation))
            && com.bumptech.glide.load.ImageHeaderParserUtils.getType(parsers, is, arrayPool) == ImageHeaderParser.ImageType.GIF;
  }

  @Override
  public Resource decode(
      Object source, int width, int height, Options options) {
    InputStream is = (InputStream) source;
    // Reads in 16 KB chunks until end of stream, so a 40 KB stream takes three reads that return
    // data.
    ByteArrayOutputStream bytes = new ByteArrayOutputStream(16 * 1024);
    byte[] data;
    try {
      byte[] tmp = new byte[16 * 1024];
      int n;
      while ((n = is.read(tmp)) != -1) {
        bytes.write(tmp, 0, n);
      }
      bytes.flush();
      data = bytes.toByteArray();
    } catch (IOException e) {
      // A read error is logged when WARN logging is enabled, and decode then returns null instead
      // of throwing.
      if (Log.isLoggable("StreamGifDecoder", Log.WARN)) {
        Log.w("StreamGifDecoder", "Error reading data from stream", e);
      }
      data = null;
    }
    if (data == null) {
      return null;
    }
    // ByteBuffer.wrap shares the array rather than copying it.
    ByteBuffer byteBuffer = ByteBuffer.wrap(data);
    return gifDecoder.decode(byteBuffer, width, height, options);
  }
}
