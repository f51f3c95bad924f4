/*
 * Holds a text style as a typeface provider and resource ids and applies it to a TextView. The
 * pixel text size is looked up from its resource on the first apply and cached in textSizePx.
 * applyWithMaxLines adds the line limit and an ellipsis character. equals and hashCode compare the
 * resolved values.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

public final class TextStyle2 {
    public final Provider6 typeface;
    public final int colorRes;
    /**
     * A value of 0 or below means not yet resolved; the first applyTo replaces it with the
     * resource size.
     */
    public int textSizePx;
    public final int textSizeRes;
    public final int letterSpacingRes;
    public final int lineSpacingRes;
    public final Integer maxLines;

    public TextStyle2(Provider6 typeface, int colorRes, int textSizePx, int textSizeRes, int letterSpacingRes, int lineSpacingRes, Integer maxLines) {
        this.typeface = typeface;
        this.colorRes = colorRes;
        this.textSizePx = textSizePx;
        this.textSizeRes = textSizeRes;
        this.letterSpacingRes = letterSpacingRes;
        this.lineSpacingRes = lineSpacingRes;
        this.maxLines = maxLines;
    }

    public final void applyTo(TextView textView) {
        textView.setTypeface((Typeface) this.typeface.get());
        textView.setTextColor(ContextCompat.getColor(textView.getContext(), this.colorRes));
        Resources resources = textView.getResources();
        int sizePx = this.textSizePx;
        // Example: with textSizePx 0 and a size resource of 16dp at density 2, 32 is stored and
        // later calls skip the lookup; equals compares this field, so a style with 0 and an
        // applied copy with 32 stay unequal until both are applied.
        if (sizePx <= 0) {
            sizePx = resources.getDimensionPixelSize(this.textSizeRes);
            this.textSizePx = sizePx;
        }
        // The size is used exactly and not scaled again by the font scale.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, sizePx);
        // The resource size is added as extra pixels between lines, with the multiplier kept at 1.
        textView.setLineSpacing(resources.getDimensionPixelSize(this.lineSpacingRes), 1.0f);
        textView.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
        // A letterSpacingRes of 0 means no resource, and spacing is set back to 0 so a value from
        // an earlier style is not left on the view.
        float letterSpacing = 0.0f;
        int spacingRes = this.letterSpacingRes;
        if (spacingRes != 0) {
            TypedValue typedValue = new TypedValue();
            // Passing true follows resource references to the final value before the float is
            // read.
            resources.getValue(spacingRes, typedValue, true);
            letterSpacing = typedValue.getFloat();
        }
        textView.setLetterSpacing(letterSpacing);
    }

    public final void applyWithMaxLines(AppCompatTextView textView) {
        applyTo(textView);
        Integer lines = this.maxLines;
        // A null maxLines leaves the view's current line limit in place.
        if (lines != null) {
            textView.setMaxLines(lines.intValue());
        }
        if (textView instanceof EllipsizingTextView) {
            ((EllipsizingTextView) textView).setEllipsis((char) 8230);
        }
    }

    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TextStyle2)) {
            return false;
        }
        TextStyle2 other = (TextStyle2) obj;
        Integer otherMaxLines = other.maxLines;
        // textSizeRes is not compared, only the cached pixel size.
        if (this.colorRes != other.colorRes || this.textSizePx != other.textSizePx || this.letterSpacingRes != other.letterSpacingRes || this.lineSpacingRes != other.lineSpacingRes) {
            return false;
        }
        if (!((Typeface) this.typeface.get()).equals(other.typeface.get())) {
            return false;
        }
        Integer ownMaxLines = this.maxLines;
        return (ownMaxLines == null && otherMaxLines == null) || (ownMaxLines != null && otherMaxLines != null && ownMaxLines.equals(otherMaxLines));
    }

    /**
     * Hashes only the typeface, which equals also requires to match, so equal styles share a hash.
     */
    public final int hashCode() {
        return ((Typeface) this.typeface.get()).hashCode();
    }
}
