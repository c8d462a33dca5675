// Stand-in for Compose's radial gradient brush (renamed): holds its colour stops; nothing is drawn.
package unnamed;

import java.util.List;

public final class GradientBrush {
    public final List colors;

    public GradientBrush(List colors) {
        this.colors = colors;
    }
}
