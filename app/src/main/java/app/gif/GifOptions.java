package app.gif;

import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Option;

/**
 * Options for GIF decoding.
 */
public abstract class GifOptions {

  /**
   * Decode format used when loading GIFs.
   */
  public static final Option decodeFormat =
      Option.memory(
              "com.bumptech.glide.load.resource.gif.GifOptions.DecodeFormat", DecodeFormat.DEFAULT);

  /**
   * When {@code true}, {@link StreamGifDecoder} does not handle the source.
   */
  public static final Option disableAnimation =
      Option.memory("com.bumptech.glide.load.resource.gif.GifOptions.DisableAnimation", Boolean.FALSE);

}
