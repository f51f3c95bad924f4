/*
 * Draws a placeholder hint on an empty TextView in place of the view's own hint, which is blanked.
 * Hint resource ids are resolved to strings once, with defaultHints used when the given array is
 * empty. updateHint picks the first string whose measured width fits the available lines, or else
 * ellipsizes the shortest one measured. The owner must call updateHint after size or text-size
 * changes. draw2 paints the chosen hint only while hints are enabled and the text is empty.
 */
package com.yandex.suggest.omnibox;

import android.content.Context;
import android.graphics.Canvas;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;

class DefaultHintDrawer implements HintDrawer {

    /**
     * Used whenever the drawer is built with an empty resource array.
     */
    @StringRes
    public static final int[] defaultHints = new int[] {
            2132095204,
            2132095205
    };

    @NonNull
    public final TextView textView;
    /**
     * Extra horizontal inset read from a dimension resource. It narrows the fitting width and
     * shifts where the hint is drawn.
     */
    public final int hintWidthPadding;
    @NonNull
    public final String[] hints;

    /**
     * Null until a hint fits. That happens before the view has a size, or when there are no hints,
     * and then nothing is drawn.
     */
    @Nullable
    public String hint;
    public boolean hintEnabled = true;

    public DefaultHintDrawer(@NonNull final TextView textView, @NonNull final int[] hints) {
        this.textView = textView;
        this.hintWidthPadding = textView.getResources().getDimensionPixelSize(2131170485);
        // The view's own hint is blanked so that only this drawer paints one.
        textView.setHint("");

        final Context c = textView.getContext();

        final ArrayList<String> hintStrings = new ArrayList<>();
        for (final int hintRes : hints.length > 0 ? hints : defaultHints) {
            hintStrings.add(c.getString(hintRes));
        }
        this.hints = hintStrings.toArray(new String[0]);

        updateHint();
    }

    @NonNull
    @Override
    public final HintDrawer createForHints(@NotNull final int[] newHints) {
        // The new drawer is bound to the same TextView and runs the full constructor again,
        // including blanking the view's hint and fitting a hint.
        return new DefaultHintDrawer(textView, newHints);
    }

    @Override
    public final void updateHint() {
        String newHint = null;

        if (hints.length != 0) {
            // Example: a width of 400, an inset of 40 and side paddings of 16 each give textWidth
            // 328. A height of 100 with vertical paddings of 10 gives textHeight 80.
            final int textWidth = textView.getWidth() - hintWidthPadding -
                    textView.getPaddingLeft() - textView.getPaddingRight();
            final int textHeight = textView.getHeight() -
                    textView.getPaddingTop() - textView.getPaddingBottom();
            if (textWidth > 0 && textHeight > 0) {
                final int lineHeight = textView.getLineHeight();
                if (lineHeight > 0) {
                    // Continuing the example, a line height of 40 gives maxLines 2 and
                    // availableSpace 656. At least one line is always allowed.
                    final int maxLines = Math.max(1, textHeight / lineHeight);
                    final float availableSpace = textWidth * (float) maxLines;
                    final TextPaint textPaint = textView.getPaint();
                    String shortestHint = hints[0];
                    float shortestHintWidth = Float.MAX_VALUE;
                    for (final String hint : hints) {
                        final float hintWidth = textPaint.measureText(hint);
                        if (hintWidth < shortestHintWidth) {
                            shortestHint = hint;
                            shortestHintWidth = hintWidth;
                        }
                        // This compares the total width against lines × width and ignores where
                        // words break. In the example, a 500 px hint gives 1.52, which is at most
                        // 2, so it is chosen. The shortest width is tracked only across hints
                        // measured before the first fit.
                        if (maxLines >= hintWidth / textWidth) {
                            newHint = hint;
                            break;
                        }
                    }

                    // If nothing fits, the shortest hint is cut to the available space with a
                    // trailing ellipsis. For instance, hints of 700 and 900 px give the 700 px one
                    // cut to 656.
                    if (newHint == null) {
                        newHint = TextUtils.ellipsize(
                                shortestHint, textPaint, availableSpace, TextUtils.TruncateAt.END
                        ).toString();
                    }
                } else {
                    // A non-positive line height leaves nothing to fit against, so the first hint
                    // is used as it is.
                    newHint = hints[0];
                }
            }
        }

        hint = newHint;
    }

    @Nullable
    @Override
    public final String getHint() {
        return hint;
    }

    @Override
    public final void setHintEnabled(final boolean enabled) {
        hintEnabled = enabled;
    }

    @Override
    public final boolean isHintEnabled() {
        return hintEnabled;
    }

    @Override
    public final void draw2(@NotNull final Canvas canvas) {
        // save and restore keep this translation from leaking into later drawing on the same
        // canvas.
        if (hintEnabled && hint != null && textView.getText().length() <= 0) {
            canvas.save();
            canvas.translate(
                    textView.getPaddingLeft() + hintWidthPadding, textView.getPaddingTop()
            );

            // The layout wraps at the canvas width rather than the fitted text width, with no
            // extra line spacing and no font padding.
            StaticLayout.Builder builder = StaticLayout.Builder.obtain(
                    hint, 0, hint.length(), textView.getPaint(), canvas.getWidth()
            );
            StaticLayout nativeLayout = builder
                    .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                    .setLineSpacing(0.0f, 1.0f)
                    .setIncludePad(false)
                    .build();
            nativeLayout.draw(canvas);

            canvas.restore();
        }
    }

}
