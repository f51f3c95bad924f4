package com.yandex.browser.base.utils.ui;

/**
 * A set of remote views that RemoteViewPair holds in its two slots.
 */
public final class RemoteViews {
}
