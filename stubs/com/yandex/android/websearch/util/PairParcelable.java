// Replaces the maker's com.yandex.android common library.
package com.yandex.android.websearch.util;

public class PairParcelable {
    public Object a;
    public Object b;
    public static Object c;
}
