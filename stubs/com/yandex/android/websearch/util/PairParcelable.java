// Replaces the maker's com.yandex.android common library.
package com.yandex.android.websearch.util;

public class PairParcelable {
    public Object a;
    public Object b;
    /** The class loader that both elements of a pair are read with. */
    public static ClassLoader c;
}
