// Stand-in for an internal of Glide, under the name app.resource.Resource the code uses.
package app.resource;

public interface Resource {
}
