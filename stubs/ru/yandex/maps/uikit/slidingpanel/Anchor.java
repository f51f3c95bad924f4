// Replaces the maker's maps UI kit (ru.yandex.maps.uikit).
package ru.yandex.maps.uikit.slidingpanel;

public class Anchor {
    public int index;
    public Object name;
    public int position;
    public Object ratio;
    public Object value;
}
