// Stand-in for Material's divider / card colour holder.
package unnamed;

public class CardColors {
    public long dividerColor;
}
