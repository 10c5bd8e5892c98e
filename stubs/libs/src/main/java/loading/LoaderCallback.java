// Stand-in for an internal of Glide, under the name loading.LoaderCallback the code uses.
package loading;

public interface LoaderCallback {
}
