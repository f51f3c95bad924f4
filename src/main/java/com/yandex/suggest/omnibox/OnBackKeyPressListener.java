package com.yandex.suggest.omnibox;

public
interface OnBackKeyPressListener {
    /**
     * Called when back key is pressed.
     *
     * @return true if key is consumed.
     */
    boolean onBackKeyPressed();
}
