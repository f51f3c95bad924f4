/*
 * A constraint layout that inflates a row of icon, title, subtitle and radio button into itself
 * and acts as a Checkable whose state is mirrored to the radio button and to the drawable state.
 * Every constructor runs initViews, which also snapshots the content padding and copies the title
 * and radio layout parameters so later code has the values from right after inflation. Clicks go
 * through a dispatcher that has this layout as its owner.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.Checkable;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import org.chromium.ui.widget.ChromeImageView;

public class CheckableConstraintLayout extends ConstraintLayout implements Checkable {
  /**
   * Merged into the drawable state while checked, so state-list drawables can react to it.
   */
  public static final int[] CHECKED_STATE_SET = new int[] {android.R.attr.state_checked};

  public ConstraintLayout contentLayout;
  public ChromeImageView iconView;
  public FrameLayout iconContainer;
  public RadioButton radioButton;
  public TextView titleView;
  public LinearLayout.LayoutParams labelLayoutParams;
  public ConstraintParams radioLayoutParams;
  /**
   * The four padding fields hold contentLayout's padding as it was right after inflation.
   */
  public int paddingStart;
  public int paddingTop;
  public int paddingEnd;
  public int paddingBottom;
  public TextView subtitleView;
  public boolean checked;

  public CheckableConstraintLayout(Context context) {
    super(context);
    initViews(context);
  }

  public CheckableConstraintLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    initViews(context);
  }

  public CheckableConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initViews(context);
  }

  public final void initViews(Context context) {
    final LayoutInflater layoutInflater = LayoutInflater.from(context);
    // Attaching to this view with true makes the inflated children part of this layout, which the
    // findViewById calls below depend on.
    layoutInflater.inflate(2131625708, this, true);

    contentLayout = findViewById(R.id.monetization_variant_container);
    iconContainer = findViewById(R.id.monetization_variant_icon_container);
    iconView = findViewById(R.id.monetization_variant_icon);
    titleView = findViewById(R.id.monetization_variant_label);
    subtitleView = findViewById(R.id.ecom_monetization_subscription_variant_subtitle);
    radioButton = findViewById(R.id.monetization_variant_radio);

    // The dispatcher gets this layout as owner before it is wrapped and installed as the click
    // listener.
    ClickDispatcher5 clickDispatcher = new ClickDispatcher5((byte) 16);
    clickDispatcher.owner = this;
    Logger6.trace();
    setOnClickListener(LazyKeys.wrap(clickDispatcher));

    paddingStart = contentLayout.getPaddingStart();
    paddingTop = contentLayout.getPaddingTop();
    paddingEnd = contentLayout.getPaddingEnd();
    paddingBottom = contentLayout.getPaddingBottom();
    // The label params are a new LinearLayout.LayoutParams built from the current ones, so later
    // changes to the title view's own params do not alter this copy.
    labelLayoutParams = new LinearLayout.LayoutParams((LinearLayout.LayoutParams) titleView.getLayoutParams());
    radioLayoutParams = new ConstraintParams((ConstraintParams) radioButton.getLayoutParams());
  }

  @Override
  public final boolean isChecked() {
    return checked;
  }

  @Override
  public final int[] onCreateDrawableState(int extraSpace) {
    // One extra slot is requested so mergeDrawableStates has room for the checked state.
    final int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
    if (checked) {
      mergeDrawableStates(drawableState, CHECKED_STATE_SET);
    }
    return drawableState;
  }

  @Override
  public void setChecked(boolean checked) {
    // The guard skips the radio update and the drawable refresh when the state is unchanged.
    if (this.checked != checked) {
      this.checked = checked;
      radioButton.setChecked(checked);
      refreshDrawableState();
    }
  }

  @Override
  public final void toggle() {
    setChecked(!checked);
  }
}
