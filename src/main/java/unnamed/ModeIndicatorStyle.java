/*
 * Style holder for an indicator view that applies stored colors, color filters, text colors,
 * elevation, corner radius and images to the views and drawables passed in. The mode byte given at
 * construction changes only getDrawableRes, which returns one of two resource ids. Every other
 * method does the same thing in both branches of its switch. The public fields should be set
 * before the apply methods run, since the stored values go straight to the views.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public final class ModeIndicatorStyle implements IndicatorStyle2 {

	public int accentColor;
	public final byte mode;

	public ColorStateList textColorList;
	public int backgroundColor;
	public int primaryColor;
	public int secondaryColor;
	public int cornerRadius;
	public int elevation;
	/**
	 * Filters are stored ready-built and set as given; a null filter clears any existing filter on
	 * the target.
	 */
	public PorterDuffColorFilter primaryFilter;
	public PorterDuffColorFilter secondaryFilter;

	public ModeIndicatorStyle(byte mode) {
		this.mode = mode;
	}

	@Override
	public final void applyPrimaryFilter(Drawable drawable) {
		switch (mode) {
			case 0:
				drawable.setColorFilter(primaryFilter);
				return;
			default:
				drawable.setColorFilter(primaryFilter);
		}
	}

	@Override
	public final int getPrimaryColor() {
		switch (mode) {
			case 0:
				return primaryColor;
			default:
				return primaryColor;
		}
	}

	@Override
	public final void applySecondaryFilter(Drawable drawable) {
		switch (mode) {
			case 0:
				drawable.setColorFilter(secondaryFilter);
				return;
			default:
				drawable.setColorFilter(secondaryFilter);
		}
	}

	@Override
	public final int getSecondaryColor() {
		switch (mode) {
			case 0:
				return secondaryColor;
			default:
				return secondaryColor;
		}
	}

	@Override
	public final void applyTextColor(TextView textView) {
		switch (mode) {
			case 0:
				textView.setTextColor(textColorList);
				return;
			default:
				textView.setTextColor(textColorList);
		}
	}

	@Override
	public final int getDrawableRes() {
		// Mode 0 returns one drawable id and every other mode returns the other; this is the only
		// place the mode makes a difference.
		switch (mode) {
			case 0:
				return 2131232902;
			default:
				return 2131232901;
		}
	}

	@Override
	public final void applyElevation(IntCallback sink) {
		switch (mode) {
			case 0:
				sink.accept(elevation);
				return;
			default:
				sink.accept(elevation);
		}
	}

	@Override
	public final void applyCornerRadius(IntCallback sink) {
		switch (mode) {
			case 0:
				sink.accept(cornerRadius);
				return;
			default:
				sink.accept(cornerRadius);
		}
	}

	@Override
	public final void applyImage(ImageView imageView) {
		switch (mode) {
			case 0:
				imageView.setImageResource(2131232192);
				return;
			default:
				imageView.setImageResource(2131232192);
		}
	}

	@Override
	public final void applyBackgroundColor(View view) {
		switch (mode) {
			case 0:
				view.setBackgroundColor(backgroundColor);
				return;
			default:
				view.setBackgroundColor(backgroundColor);
		}
	}

	@Override
	public final int getAccentColor() {
		switch (mode) {
			case 0:
				return accentColor;
			default:
				return accentColor;
		}
	}

	@Override
	public final void applyImageFilter(ImageView imageView) {
		// Tints the image view with the same primary filter that applyPrimaryFilter sets on
		// drawables.
		switch (mode) {
			case 0:
				imageView.setColorFilter(primaryFilter);
				return;
			default:
				imageView.setColorFilter(primaryFilter);
		}
	}
}
