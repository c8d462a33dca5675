// Stand-in for Compose's RowScope/ColumnScope weight element (renamed): a LinearLayout weight.
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

public final class WeightModifier implements ViewModifier {
    public final float weight;
    public final boolean fill;

    public WeightModifier(float weight, boolean fill) {
        this.weight = weight;
        this.fill = fill;
    }

    @Override
    public void applyTo(View view) {
        // Only LinearLayout params take the weight; in any other parent it is silently ignored,
        // whereas Compose applies weight within Row and Column.
        if (!(view.getLayoutParams() instanceof LinearLayout.LayoutParams)) return;
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) view.getLayoutParams();
        lp.weight = weight;
        if (fill && view.getParent() instanceof LinearLayout) {
            if (((LinearLayout) view.getParent()).getOrientation() == LinearLayout.HORIZONTAL) lp.width = 0;
            else lp.height = 0;
        }
        view.setLayoutParams(lp);
    }
}
