// Stand-in for a renamed channel source; plain.
package unnamed;

public class ChannelSource {
}
