/*
 * Contract for painting and fitting a placeholder hint on a text view, letting callers switch hint
 * sets, refit, toggle and draw it.
 */
package com.yandex.suggest.omnibox;

import android.graphics.Canvas;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.jetbrains.annotations.NotNull;

interface HintDrawer {

    @NonNull
    HintDrawer createForHints(@NotNull final int[] hints);

    void updateHint();

    @Nullable
    String getHint();

    void setHintEnabled(final boolean enabled);
    boolean isHintEnabled();

    void draw2(@NotNull final Canvas canvas);

}
