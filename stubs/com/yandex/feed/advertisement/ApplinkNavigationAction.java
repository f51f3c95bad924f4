// Replaces the maker's feed actions (com.yandex.feed).
package com.yandex.feed.advertisement;

public class ApplinkNavigationAction {
}
