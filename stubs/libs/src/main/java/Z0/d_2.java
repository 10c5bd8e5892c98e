// Stand-in for Glide's ResourceEncoderRegistry.Entry under its shrunk name (Z0.d_2): a is the resource class, b the encoder.
package Z0;

public class d_2 {
    public Class a;

    public H0.k_2 b;
}
