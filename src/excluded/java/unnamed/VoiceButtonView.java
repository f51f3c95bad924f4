/*
 * Adapts an ImageView to VoiceButtonControl. Visibility, click-listener and icon calls go straight
 * to the view. getVoiceInputButton returns the view only when it is a VoiceInputButton, and null
 * otherwise.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import com.yandex.alice.voice.ui.VoiceInputButton;

public final class VoiceButtonView implements VoiceButtonControl {

    public final ImageView imageView;

    public VoiceButtonView(ImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    public void hide() {
        imageView.setVisibility(View.GONE);
    }

    @Override
    public VoiceInputButton getVoiceInputButton() {
        return (imageView instanceof VoiceInputButton) ? (VoiceInputButton) imageView : null;
    }

    @Override
    public void setClickListener(View.OnClickListener listener) {
        imageView.setOnClickListener(LazyKeys.wrap(listener));
    }

    @Override
    public void setIconRes(int res) {
        ViewResourceUtils.setImageRes(res, imageView);
    }

    @Override
    public void setIconState(int res, Integer integer) {
        // Applies res as a tint; the Integer argument is not read.
        ViewResourceUtils.setImageTintRes(res, imageView);
    }

    @Override
    public int getVisibility() {
        return imageView.getVisibility();
    }
}
