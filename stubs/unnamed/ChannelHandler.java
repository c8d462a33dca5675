// Stand-in for a renamed channel handler; plain.
package unnamed;

public final class ChannelHandler {
    public ChannelHandler(ChannelSource source, byte kind) {
    }
}
