// Stand-in for the image cropper's guidelines enum (CropImageView.Guidelines, shrunk to g1.z_2).
package g1;

public enum z_2 {
    ON
}
