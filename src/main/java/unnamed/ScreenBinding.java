/*
 * Plain holder of one screen's views, exposed as public fields that callers read and set. getRoot
 * returns rootLayout, so it is null until that field is assigned. progressBinding nests a second
 * binding within this one.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButton;

public final class ScreenBinding implements ViewHolderContract {
	public AppCompatImageButton backButton;
	public AppCompatTextView detailText;
	public ProgressBinding progressBinding;
	public LinearLayout rootLayout;
	public NestedScrollView scrollView;
	public LinearLayout contentLayout;
	public AppCompatTextView subtitleText;
	public AppCompatTextView titleText;
	public MaterialButton actionButton;
	public TextView messageText;
	public AppCompatTextView hintText;
	public ImageButton closeButton;
	public AppCompatTextView valueText;
	public ImageButton helpButton;
	public FrameLayout overlayFrame;
	public ProgressBar progressBar;

	@Override
	public final View getRoot() {
		return rootLayout;
	}
}
