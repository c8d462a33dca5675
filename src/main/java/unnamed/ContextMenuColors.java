/*
 * Immutable value of five colors kept as longs: background, text, icon, disabled text and disabled
 * icon. equals, hashCode and toString each walk the five fields in constructor order.
 */
package unnamed;

public final class ContextMenuColors {
    public final long backgroundColor;
    public final long disabledIconColor;
    public final long disabledTextColor;
    public final long iconColor;
    public final long textColor;

    public ContextMenuColors(long backgroundColor, long textColor, long iconColor, long disabledTextColor,
                             long disabledIconColor) {
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.iconColor = iconColor;
        this.disabledTextColor = disabledTextColor;
        this.disabledIconColor = disabledIconColor;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof ContextMenuColors)) {
            return false;
        }
        ContextMenuColors contextMenuColors = (ContextMenuColors) obj;
        // Colors are compared through ColorEquality.same instead of ==, in constructor order, and
        // the chain stops at the first mismatch.
        return ColorEquality.same(this.backgroundColor, contextMenuColors.backgroundColor) && ColorEquality.same(this.textColor, contextMenuColors.textColor) && ColorEquality.same(this.iconColor, contextMenuColors.iconColor) && ColorEquality.same(this.disabledTextColor, contextMenuColors.disabledTextColor) && ColorEquality.same(this.disabledIconColor, contextMenuColors.disabledIconColor);
    }

    @Override
    public final int hashCode() {
        // Starts from backgroundColor's Long hash times 31. Each StringFormat.hashStep call takes
        // the running value, 31 and the next color. disabledIconColor's hash is added last with no
        // multiplier.
        int hash = StringFormat.hashStep(StringFormat.hashStep(StringFormat.hashStep(Long.hashCode(this.backgroundColor) * 31, 31, this.textColor), 31, this.iconColor), 31, this.disabledTextColor);
        return Long.hashCode(this.disabledIconColor) + hash;
    }

    @Override
    public final String toString() {
        // Every color is first turned into text by ColorUtils.hex, so the result shows those
        // strings rather than raw long values.
        String strHex = ColorUtils.hex(this.backgroundColor);
        String strHex2 = ColorUtils.hex(this.textColor);
        String strHex3 = ColorUtils.hex(this.iconColor);
        String strHex4 = ColorUtils.hex(this.disabledTextColor);
        String strHex5 = ColorUtils.hex(this.disabledIconColor);
        StringBuilder sb = StringFormat.buildWithStrings("ContextMenuColors(backgroundColor=", strHex, ", textColor=", strHex2, ", iconColor=");
        sb.append(strHex3);
        sb.append(", disabledTextColor=");
        sb.append(strHex4);
        sb.append(", disabledIconColor=");
        sb.append(strHex5);
        sb.append(")");
        return sb.toString();
    }
}
