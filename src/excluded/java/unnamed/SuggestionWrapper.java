/*
 * Adapts a SuggestionItem to the ContentItem2 interface. Most getters read straight from the
 * delegate or its page, a few return constants, and setTitle and applyEdit write back into the
 * delegate. The delegate must be set before use, because each delegating method dereferences it
 * without a null check.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;

public final class SuggestionWrapper implements ContentItem2 {
    /**
     * Writes from setTitle and applyEdit go directly into this object.
     */
    public SuggestionItem delegate;

    /**
     * Applies only when url equals the page url and host is non-empty; two nulls count as equal
     * under TextUtils.equals. host is converted with toUnicodeHost, and an empty or null title
     * clears the stored title. Returns whether the edit was applied; on false nothing changes.
     */
    public final boolean applyEdit(String url, String host, String title) {
        SuggestionItem suggestion = this.delegate;

        if (!TextUtils.equals(url, suggestion.page.url) || TextUtils.isEmpty(host)) {
            return false;
        }

        suggestion.host = CommonUtils3.toUnicodeHost(host);
        // A non-empty title is stored after MediaTypeParser.parse, not as given.
        suggestion.title = !TextUtils.isEmpty(title) ? MediaTypeParser.parse(title) : null;

        return true;
    }

    @Override
    public final boolean isVisible() {
        SuggestionItem suggestion = this.delegate;
        return suggestion.isVisible();
    }

    /**
     * Constant false regardless of the delegate.
     */
    @Override
    public final boolean isEnabled() { return false; }

    @Override
    public final boolean isSelected() {
        SuggestionItem suggestion = this.delegate;
        return suggestion.isSelected();
    }


    /**
     * Always reports expanded.
     */
    @Override
    public final boolean isExpanded() { return true; }

    @Override
    public final int getCount() {
        SuggestionItem suggestion = this.delegate;
        int count = suggestion.count;
        return count;
    }

    @Override
    public final boolean isRead() {
        SuggestionItem suggestion = this.delegate;
        boolean read = suggestion.read;
        return read;
    }

    /**
     * The id and url come from the page, not from the item itself.
     */
    @Override
    public final String getId() {
        SuggestionItem suggestion = this.delegate;
        String id = suggestion.page.id;
        return id;
    }

    @Override
    public final int getIconRes() {
        SuggestionItem suggestion = this.delegate;
        int iconRes = suggestion.iconRes;
        return iconRes;
    }

    @Override
    public final Uri getImageUri() {
        SuggestionItem suggestion = this.delegate;
        Uri imageUri = suggestion.page.imageUri;
        return imageUri;
    }

    @Override
    public final String getLabel() {
        SuggestionItem suggestion = this.delegate;
        String label = suggestion.getLabel();
        return label;
    }

    @Override
    public final String getSubtitle() {
        SuggestionItem suggestion = this.delegate;
        String subtitle = suggestion.getSubtitle();
        return subtitle;
    }

    @Override
    public final String getTag() {
        SuggestionItem suggestion = this.delegate;
        String tag = suggestion.getTag();
        return tag;
    }

    @Override
    public final String getSource() {
        SuggestionItem suggestion = this.delegate;
        String source = suggestion.getSource();
        return source;
    }

    @Override
    public final String getText() {
        SuggestionItem suggestion = this.delegate;
        String text = suggestion.getText();
        return text;
    }

    @Override
    public final String getUrl() {
        SuggestionItem suggestion = this.delegate;
        String url = suggestion.page.url;
        return url;
    }

    @Override
    public final boolean isPinned() {
        SuggestionItem suggestion = this.delegate;
        boolean pinned = suggestion.pinned;
        return pinned;
    }

    /**
     * Constant false, like isEnabled.
     */
    @Override
    public final boolean isLocked() { return false; }

    @Override
    public final long getTimestamp() {
        SuggestionItem suggestion = this.delegate;
        long timestamp = suggestion.timestamp;
        return timestamp;
    }

    /**
     * Stores the value unparsed, unlike applyEdit, which runs the title through MediaTypeParser.
     */
    @Override
    public final void setTitle(String value) {
        SuggestionItem suggestion = this.delegate;
        suggestion.title = value;
    }
}
