// Stand-in for an internal of Glide, under the name resource.Resource the code uses.
package resource;

public interface Resource {
    Object get();
}
