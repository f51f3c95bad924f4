// Replaces the maker's maps UI kit (ru.yandex.maps.uikit).
package ru.yandex.maps.uikit.slidingpanel.delegates.sliding;

public class SlidingDelegate {
    public boolean isExpanded() {
        return false;
    }
}
