/*
 * Shows a cached image as a drawable in a view and keeps its animation in step with the lifecycle.
 * The load callbacks, onStart with a value, onSuccess and onError, all go through updateImage,
 * which stops the old animatable, sets the new drawable, then starts or stops it according to
 * isStarted. The lifecycle onStart and onStop flip isStarted and apply it again.
 */
package unnamed;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

public abstract class ImageDrawableTarget implements LifecycleObserver4, ErrorListener {
	/**
	 * True between lifecycle onStart and onStop; it decides whether an animatable drawable runs.
	 */
	private boolean isStarted;

	public void onStart(CachedValue instructionCacheRegistry) {
		updateImage(instructionCacheRegistry);
	}

	public abstract Drawable getDrawable();

	public abstract View getView();

	@Override
	public void onError(CachedValue instructionCacheRegistry) {
		updateImage(instructionCacheRegistry);
	}

	@Override
	public void onStart(LifecycleOwner lifecycleOwner) {
		this.isStarted = true;
		updateAnimation();
	}

	@Override
	public void onStop(LifecycleOwner lifecycleOwner) {
		this.isStarted = false;
		updateAnimation();
	}

	public void onSuccess(CachedValue instructionCacheRegistry) {
		updateImage(instructionCacheRegistry);
	}

	public abstract void setDrawable(Drawable drawable);

	public final void updateAnimation() {
		Drawable drawable = getDrawable();
		Animatable animatable = null;
		if (drawable instanceof Animatable) {
			animatable = (Animatable) drawable;
		}
		// A null drawable, or one that is not Animatable, is left alone.
		if (animatable == null) {
			return;
		}
		if (this.isStarted) {
			animatable.start();
		} else {
			animatable.stop();
		}
	}

	public final void updateImage(CachedValue instructionCacheRegistry) {
		Animatable animatable = null;
		// A null value clears the image, since setDrawable then receives null.
		Drawable newDrawable = instructionCacheRegistry != null ? CachedImageDrawables.toDrawable(instructionCacheRegistry, getView().getResources()) : null;
		Drawable drawable2 = getDrawable();
		if (drawable2 instanceof Animatable) {
			animatable = (Animatable) drawable2;
		}
		// The old animation is stopped before its drawable is replaced.
		if (animatable != null) {
			animatable.stop();
		}
		setDrawable(newDrawable);
		updateAnimation();
	}
}
