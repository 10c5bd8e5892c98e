// Stand-in for the image cropper's options class (CropImageOptions, shrunk to g1.w_2): its Kotlin defaults constructor and the guidelines field only.
package g1;

public class w_2 {
    public z_2 j;

    public w_2(Object a1, Object a2, float a3, float a4, float a5, Object a6, Object a7, boolean a8, boolean a9,
               boolean a10, boolean a11, boolean a12, boolean a13, int a14, float a15, boolean a16, int a17, int a18,
               float a19, int a20, float a21, float a22, float a23, int a24, int a25, float a26, int a27, int a28,
               int a29, int a30, int a31, int a32, int a33, int a34, boolean a35, boolean a36, float a37, int a38,
               Object a39, int a40, int a41, int a42) {
    }
}
