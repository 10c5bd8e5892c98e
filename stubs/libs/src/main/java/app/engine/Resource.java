// Stand-in for an internal of Glide, under the name app.engine.Resource the code uses.
package app.engine;

public class Resource {
}
