package unnamed;

public final class McpTransport implements Screen {
    public static final McpTransport INSTANCE = new McpTransport();

    @Override
    public final int getIndex() {
        return 4;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof McpTransport);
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
