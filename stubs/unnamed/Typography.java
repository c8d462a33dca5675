// Stand-in for Material's Typography (DEFAULT the instance): the Material styles the app reads and named styles
// for the app.
package unnamed;

public final class Typography {
    public static final Typography DEFAULT = new Typography();
    /**
     * Semi-bold here, whereas Material 3's titleMedium and titleSmall use Medium (500) weight at
     * the same sizes.
     */
    public final TextStyle titleMedium = new TextStyle(16f, FontWeight.SEMI_BOLD), titleSmall = new TextStyle(14f, FontWeight.SEMI_BOLD);
    public final TextStyle bodyMedium = new TextStyle(14f, null), bodySmall = new TextStyle(12f, null);
    public final TextLook headerText = new TextLook(16f, FontWeight.BOLD);
    public final TextLook bodyStyle = new TextLook(14f, null);
    public final TextLook labelStyle = new TextLook(14f, FontWeight.SEMI_BOLD);
    public final TextLook labelText = new TextLook(12f, FontWeight.SEMI_BOLD);
    public final TextLook smallText = new TextLook(12f, null);

    private Typography() {
    }
}
