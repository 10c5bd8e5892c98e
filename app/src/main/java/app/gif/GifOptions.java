package app.gif;

import load.DecodeFormat;
import load.Option;

/**
 * Options for GIF decoding.
 */
public abstract class GifOptions {

  /**
   * Decode format used when loading GIFs.
   */
  public static final Option decodeFormat =
      Option.a(DecodeFormat.e,
              "com.bumptech.glide.load.resource.gif.GifOptions.DecodeFormat");

  /**
   * When {@code true}, {@link StreamGifDecoder} does not handle the source.
   */
  public static final Option disableAnimation =
      Option.a(Boolean.FALSE, "com.bumptech.glide.load.resource.gif.GifOptions.DisableAnimation");

}
