// Replaces the maker's AliceKit views (com.yandex.alicekit).
package com.yandex.alicekit.core.slideup;

public class SlidingBehavior {
    public Object d;
    public int j;
    public java.util.List o;
    public Object q;
    public Object r;
    public Object w;
}
