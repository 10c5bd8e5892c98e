// Stand-in for an internal of Glide, under the name engine.Resource the code uses.
package engine;

public class Resource {
}
