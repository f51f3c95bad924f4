/*
 * Supplies fixed resource ids to the UiConfiguration hooks: accent, background and text colors,
 * selected and unselected icons, primary and secondary button backgrounds, a corner radius, and
 * the status and navigation bar colors. The bar flags are fixed as well: isLightStatusBar returns
 * false and isLightNavigationBar returns true.
 */
package com.yandex.attachments.common;

import com.yandex.attachments.base.config.UiConfiguration;

public class SearchappAttachmentsUiConfiguration extends UiConfiguration {

    @Override
    public final int getAccentColorRes() {
        return 2131099930;
    }

    @Override
    public final int getBackgroundColorRes() {
        return 2131099933;
    }

    @Override
    public final int getSelectedIconRes() {
        return 2131231842;
    }

    @Override
    public final int getUnselectedIconRes() {
        return 2131231843;
    }

    @Override
    public final int getPrimaryButtonBackgroundRes() {
        return 2131237919;
    }

    @Override
    public final int getSecondaryButtonBackgroundRes() {
        return 2131237920;
    }

    @Override
    public final int getCornerRadiusRes() {
        return 2131165544;
    }

    @Override
    public final int getTextColorRes() {
        return 2131099931;
    }

    /**
     * The Integer and Boolean hooks here always return non-null values.
     */
    @Override
    public final Integer getStatusBarColorRes() {
        return 2131099957;
    }

    @Override
    public final Integer getNavigationBarColorRes() {
        return 2131099956;
    }

    @Override
    public final Boolean isLightStatusBar() {
        return false;
    }

    @Override
    public final Boolean isLightNavigationBar() {
        return true;
    }
}
