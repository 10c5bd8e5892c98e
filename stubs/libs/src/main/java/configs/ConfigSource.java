// Stand-in for an internal of Cashfree core config source, under the name configs.ConfigSource the code uses.
package configs;

public class ConfigSource {
}
