// Stand-in for a renamed boolean holder; plain.
package unnamed;

public class FlagHolder {
    public final boolean flag;

    public FlagHolder(boolean flag) {
        this.flag = flag;
    }
}
