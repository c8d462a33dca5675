// Stand-in for Material's Typography (renamed; DEFAULT the instance): the styles in Material's order
// (display a-c, headline d-f, title g-i, body j-l, label m-o) and named styles for the app.
package unnamed;

public final class Placeholder {
    public static final Placeholder DEFAULT = new Placeholder();
    public final xj1 a = new xj1(57f, null), b = new xj1(45f, null), c = new xj1(36f, null);
    public final xj1 d = new xj1(32f, null), e = new xj1(28f, null), f = new xj1(24f, null);
    public final xj1 g = new xj1(22f, null), h = new xj1(16f, d30.i), i = new xj1(14f, d30.i);
    public final xj1 j = new xj1(16f, null), k = new xj1(14f, null), l = new xj1(12f, null);
    public final xj1 m = new xj1(14f, d30.i), n = new xj1(12f, d30.i), o = new xj1(11f, d30.i);
    public final TextLook headerText = new TextLook(16f, d30.j);
    public final TextLook bodyStyle = new TextLook(14f, null);
    public final TextLook labelStyle = new TextLook(14f, d30.i);
    public final TextLook labelText = new TextLook(12f, d30.i);
    public final TextLook smallText = new TextLook(12f, null);

    private Placeholder() {
    }
}
