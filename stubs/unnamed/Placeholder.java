// Stand-in for Material's Typography (renamed; rm1 is the same, rm1.DEFAULT the instance): named styles for the app.
package unnamed;

public class Placeholder {
    public final TextLook headerText = new TextLook(16f, d30.j);
    public final TextLook bodyStyle = new TextLook(14f, null);
    public final TextLook labelStyle = new TextLook(14f, d30.i);
    public final TextLook labelText = new TextLook(12f, d30.i);
    public final TextLook smallText = new TextLook(12f, null);
}
