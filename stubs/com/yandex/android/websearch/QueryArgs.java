// Replaces the maker's com.yandex.android common library.
package com.yandex.android.websearch;

public class QueryArgs {
    /** Where the query came from. */
    public QuerySource querySource;
    public Object a;
    public Object b;
    public Object c;
    public Object d;
    public Object e;
    public Object f;
    public Object g;
    public Object i;
    public Object c() {
        return null;
    }
}
