/*
 * Builds a new ChannelHandler over the same source on every call and ignores the argument. Kind 0
 * yields handler byte 0; any other kind yields byte 1.
 */
package unnamed;

public final class ChannelFactory implements ValueFactory {
    public final ChannelSource source;
    public final byte kind;

    public ChannelFactory(ChannelSource channelSource, byte b) {
        this.kind = b;
        this.source = channelSource;
    }

    @Override // ValueFactory
    public final Object create(Object obj) {
        return this.kind != 0 ? new ChannelHandler(this.source, (byte) 1) : new ChannelHandler(this.source, (byte) 0);
    }
}
