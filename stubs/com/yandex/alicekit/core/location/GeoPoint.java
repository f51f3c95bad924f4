// Replaces the maker's AliceKit views (com.yandex.alicekit).
package com.yandex.alicekit.core.location;

public class GeoPoint {
    public double latitude;
    public double longitude;
}
