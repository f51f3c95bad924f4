/*
 * Vertical LinearLayout for a tab title item. Both constructors end in the two-argument one, which
 * sets a fixed view id, match-parent layout params in both directions, vertical orientation and no
 * gravity. The single-argument constructor passes null attributes.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;

import com.yandex.mobile.ads.R$id;

public final class TabTitleItemLayout extends LinearLayout {
    public TabTitleItemLayout(Context context) {
        this(context, null);
    }

    public TabTitleItemLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        setId(R$id.monetization_ads_divkit_div_tabbed_tab_title_item);
        setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        setOrientation(LinearLayout.VERTICAL);
        setGravity(Gravity.NO_GRAVITY);
    }
}
