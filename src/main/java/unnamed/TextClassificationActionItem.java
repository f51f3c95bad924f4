/*
 * Action item that adds a TextClassification and an index to the base key. toString prints all
 * three in the TextContextMenuRemoteActionItem(...) form.
 */
package unnamed;

import android.view.textclassifier.TextClassification;

public final class TextClassificationActionItem extends ActionItemBase {
    public TextClassification textClassification;
    public int index;

    public TextClassificationActionItem(Object key) {
        super(key);
    }

    @Override
    public String toString() {
        return HashUtils.finish(new StringBuilder("TextContextMenuRemoteActionItem(key=").append(this.key).append(", textClassification=").append(this.textClassification).append(", index="), this.index, ')');
    }
}
