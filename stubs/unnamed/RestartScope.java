// Stand-in for Compose's RecomposeScope (renamed): the whole tree recomposes, so the blocks are not used.
package unnamed;

public class RestartScope {
    public Object block;
    public Object updateBlock;
}
