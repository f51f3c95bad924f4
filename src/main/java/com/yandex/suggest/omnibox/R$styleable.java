/*
 * Constant attribute-id arrays: two empty ones and one listing two attribute ids.
 */
package com.yandex.suggest.omnibox;

public abstract class R$styleable {

    public static final int[] emptyAttrs1 = new int[0];
    public static final int[] omniboxAttrs = { 2130969610, 2130970187 };
    public static final int[] emptyAttrs2 = new int[0];

}
