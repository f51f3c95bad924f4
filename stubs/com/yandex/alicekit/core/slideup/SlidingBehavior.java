// Replaces the maker's AliceKit views (com.yandex.alicekit).
package com.yandex.alicekit.core.slideup;

public class SlidingBehavior {
}
