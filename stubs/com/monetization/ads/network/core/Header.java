// Stand-in for the maker's mobile ads SDK (com.monetization.ads): plain, loads no ads; an HTTP header.
package com.monetization.ads.network.core;

public class Header {
    private final String name;
    private final String value;

    public Header(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
