/*
 * A singleton screen key for the MCP page at index 4; every McpScreen equals every other and
 * shares one fixed hash code, so value lookups match INSTANCE.
 */
package unnamed;

public final class McpScreen implements Screen {
    public static final McpScreen INSTANCE = new McpScreen();

    @Override
    public final int getIndex() {
        return 4;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof McpScreen);
    }

    @Override
    public final int hashCode() {
        return 2124266648;
    }

    @Override
    public final String toString() {
        return "Mcp";
    }
}
