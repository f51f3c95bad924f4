package com.yandex.attachments.base.config;

/**
 * The colours, icons and shapes of the attachments screens, as resource ids. A null status or
 * navigation bar value leaves the window's own.
 */
public abstract class UiConfiguration {
    public abstract int getAccentColorRes();

    public abstract int getBackgroundColorRes();

    public abstract int getSelectedIconRes();

    public abstract int getUnselectedIconRes();

    public abstract int getPrimaryButtonBackgroundRes();

    public abstract int getSecondaryButtonBackgroundRes();

    public abstract int getCornerRadiusRes();

    public abstract int getTextColorRes();

    public abstract Integer getStatusBarColorRes();

    public abstract Integer getNavigationBarColorRes();

    public abstract Boolean isLightStatusBar();

    public abstract Boolean isLightNavigationBar();
}
