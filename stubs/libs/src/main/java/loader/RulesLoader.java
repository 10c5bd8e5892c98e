// Stand-in for an internal of Glide, under the name loader.RulesLoader the code uses.
package loader;

public interface RulesLoader {
}
