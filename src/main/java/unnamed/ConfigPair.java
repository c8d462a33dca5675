/*
 * Holds a ConfigValue together with a flag decoded from an int, where any nonzero value means
 * true.
 */
package unnamed;

public final class ConfigPair {
    public final boolean flag;
    public final ConfigValue config;

    public ConfigPair(int flagInt, ConfigValue value) {
        this.flag = flagInt != 0;
        this.config = value;
    }
}
