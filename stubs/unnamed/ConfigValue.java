// Stand-in for a renamed configuration value; plain.
package unnamed;

public class ConfigValue {
}
