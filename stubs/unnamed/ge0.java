// Stand-in for Compose's internal LayoutNode (renamed): only the members the node setters touch; inert.
package unnamed;

public class ge0 implements ql {
    public im E;
    public final iq0 I = new iq0();
    public qd0 C;
    public mu0 r;

    public void e0(um0 modifier) {
    }

    public void d0(wl0 policy) {
    }

    public void a0(tt density) {
    }

    public void f0(ap1 viewConfiguration) {
    }

    public void F() {
    }

    public void D() {
    }

    public void E() {
    }

    public ge0 u() {
        return null;
    }
}
