package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.yandex.mobile.ads.R$id;

public final class TabTitleItemLayout extends LinearLayout {
    public TabTitleItemLayout(Context context) {
        this(context, null);
    }

    public TabTitleItemLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        setId(R$id.monetization_ads_divkit_div_tabbed_tab_title_item);
        // -1 is MATCH_PARENT for both width and height.
        setLayoutParams(new LinearLayout.LayoutParams(-1, -1));
        // 1 is vertical orientation; gravity 0 applies no gravity.
        setOrientation(1);
        setGravity(0);
    }
}
