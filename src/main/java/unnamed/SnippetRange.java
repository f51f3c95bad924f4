/*
 * Holds a text with start and end offsets and can render a bracketed snippet of a source string
 * from them. Instances come from create or from the constructors. fromExitAnimation reuses the
 * same fields for a package name and two animation resource ids.
 */
package unnamed;

import android.content.Intent;
import android.os.BaseBundle;
import android.text.TextUtils;

public final class SnippetRange {
    public String text;
    public int start;
    public int end;

    /**
     * Argument order matters: end comes before start, and the last two arguments are ignored.
     */
    public SnippetRange(String text, int end, int start, int ignoredInt, long ignoredLong) {
        this.text = text;
        this.start = start;
        this.end = end;
    }

    /**
     * Returns null only when all three inputs are empty: the text is null and both offsets are
     * zero.
     */
    public static SnippetRange create(int start, int end, String text) {
        if (text == null && start == 0 && end == 0) {
            return null;
        }
        SnippetRange range = new SnippetRange();
        range.text = text;
        range.start = start;
        range.end = end;
        Logger6.log();
        return range;
    }

    /**
     * Reads the custom tabs exit animation bundle, and a RuntimeException while reading the extra
     * counts as no bundle. Returns null when there is no intent, no bundle or an empty package
     * name.
     */
    public static SnippetRange fromExitAnimation(CustomTabIntentHolder platformHelper) {
        BaseBundle bundle;
        Intent intent = (Intent) platformHelper.intent;
        BaseBundle animationBundle = null;
        if (intent != null) {
            try {
                bundle = intent.getBundleExtra("android.support.customtabs.extra.EXIT_ANIMATION_BUNDLE");
            } catch (RuntimeException e) {
                bundle = null;
            }
        } else {
            bundle = null;
        }
        if (bundle != null) {
            animationBundle = bundle;
        }
        if (animationBundle != null) {
            String packageName = animationBundle.getString("android:activity.packageName");
            if (!TextUtils.isEmpty(packageName)) {
                int enterRes = animationBundle.getInt("android:activity.animEnterRes");
                int exitRes = animationBundle.getInt("android:activity.animExitRes");
                SnippetRange range = new SnippetRange();
                range.text = packageName;
                range.start = enterRes;
                range.end = exitRes;
                Logger6.log();
                return range;
            }
        }
        return null;
    }

    // Wraps the differing part in brackets and adds up to 20 characters of context on each side.
    public String format(String source) {
        String fullText = this.text;
        // Example: text "abcdefgh", start 2, end 3 and source "abXYZgh" give "[XYZ]", then "ab"
        // before and "gh" after, so the result is "ab[XYZ]gh". end counts the kept suffix plus
        // one.
        String result = Strings.concat("[", source.substring(this.start, source.length() - this.end + 1), "]");
        int prefixLength = this.start;
        String noEllipsis = "";
        if (prefixLength > 0) {
            // A prefix longer than 20 characters is cut to its last 20 and led by "...".
            result = (prefixLength > 20 ? "..." : "").concat(fullText.substring(Math.max(0, prefixLength - 20), this.start)).concat(result);
        }
        if (this.end > 0) {
            int contextEnd = Math.min((fullText.length() - this.end) + 21, fullText.length());
            // A trailing "..." is added only when more than 20 characters follow the bracket.
            String ellipsis = (fullText.length() - this.end) + 1 < fullText.length() - 20 ? "..." : noEllipsis;
            return result.concat(fullText.substring(fullText.length() - this.end + 1, contextEnd).concat(ellipsis));
        }
        return result;
    }

    public int getStart() {
        return start;
    }

    public int getEnd() {
        return end;
    }

    public String getText() {
        return text;
    }

    public SnippetRange() {}
}
