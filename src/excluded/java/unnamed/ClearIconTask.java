/*
 * Clears the host view holder's overlay and detaches the long-click listener and configuration
 * from its button, but only for instances built with a zero byte.
 */
package unnamed;

import com.google.android.material.internal.CheckableImageButton;

public final class ClearIconTask extends BaseClearTask {
    public final byte otherField;

    public ClearIconTask(ViewHolder viewHolder, byte b) {
        super(viewHolder);
        this.otherField = b;
    }

    @Override
    public void clear() {
        // Any nonzero byte makes clear do nothing, leaving the holder untouched.
        if (this.otherField != (byte) 0) {
            return;
        }
        ViewHolder viewHolder = this.host;
        viewHolder.overlay = null;
        CheckableImageButton checkableImageButton = viewHolder.button;
        checkableImageButton.setOnLongClickListener(null);
        ConfigurationUtils.applyToView(checkableImageButton, null);
    }
}
