// Stand-in for an internal of Glide, under the name app.gifdecode.GifBackend the code uses.
package app.gifdecode;

public class GifBackend {
}
