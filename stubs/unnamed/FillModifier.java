// Stand-in for Compose's fill / size modifier elements (renamed): width and height in dp, -1 fills the parent, NaN leaves it.
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public final class FillModifier implements ViewModifier {
    public final float width;
    public final float height;

    public FillModifier(float width, float height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public void applyTo(View view) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp == null) return;
        float d = view.getResources().getDisplayMetrics().density;
        if (!Float.isNaN(width)) lp.width = width < 0 ? ViewGroup.LayoutParams.MATCH_PARENT : Math.round(width * d);
        if (!Float.isNaN(height)) lp.height = height < 0 ? ViewGroup.LayoutParams.MATCH_PARENT : Math.round(height * d);
        view.setLayoutParams(lp);
    }
}
