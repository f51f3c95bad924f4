/*
 * Base for one menu row. The constructor stores the theme and resource ids and sets up a
 * PlaybackCore binding over the given layout. bind pushes the callback into the bound views, fills
 * the title and content description when their resource ids are nonzero, and applies the theme's
 * text colour. Other setters change the same text view, which is looked up through the binding
 * each time.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;

import com.yandex.browser.menu.views.MenuItemTextView;

public abstract class MenuItemHolder {
  public final PlaybackCore binding;
  public final Context context;
  public final boolean checkable;
  public final int titleRes;
  public final int styleMode;
  public final int descriptionRes;
  public final MenuTheme model;
  /**
   * Read only when bind runs, so it must be set before bind for the views to get it.
   */
  public MenuItemCallback callback;

  public MenuItemHolder(
      Context context,
      MenuTheme theme,
      int layoutRes,
      int checkable,
      int styleMode,
      int titleRes,
      int descriptionRes) {
    this.context = context;
    this.model = theme;
    this.checkable = checkable != 0;
    this.titleRes = titleRes;
    this.styleMode = styleMode;
    this.descriptionRes = descriptionRes;
    // The binding keeps this holder, the context and the layout id, and later calls reach the
    // inflated views through getViews.
    PlaybackCore binding =
        new PlaybackCore((byte) 7);
    binding.owner = this;
    binding.context = context;
    binding.layoutRes = layoutRes;
    Logger6.trace();
    this.binding = binding;
  }

  public ParameterizedValue createView(LayoutInflater inflater) {
    // Inflates with a null parent, so no layout params come from a container.
    // ViewBindingUtils.require fetches the text view from the inflated row.
    View v = inflater.inflate(2131624365, null);
    MenuItemTextHolder holder =
        new MenuItemTextHolder(v);
    holder.textView = ViewBindingUtils.require(2131431350, v);
    Logger6.trace();
    return holder;
  }

  public void bind() {
    PlaybackCore capturedRef = this.binding;
    MenuItemCallback cb = this.callback;
    // The callback is applied before the title and colour, and bind can be called again to apply a
    // changed callback.
    capturedRef.getViews().setCallback(cb);

    // A resource id of 0 means "none": the title or description is left as it was, since
    // getString(0) would fail.
    if (titleRes != 0) {
      setTitle(titleRes);
    }
    if (descriptionRes != 0) {
      setDescription(descriptionRes);
    }

    // The colour is reapplied on every bind, so a theme palette change shows up the next time the
    // row is bound.
    int color = model.palette.getTextColor();
    MenuItemTextView mview = getTextView();
    mview.setTextColor(color);
  }

  public final MenuItemTextView getTextView() {
    PlaybackCore capturedRef = this.binding;
    MenuItemTextView localMenuItemTextView = (MenuItemTextView) capturedRef.getViews().textView;
    return localMenuItemTextView;
  }

  public final void setDescription(int descriptionRes) {
    Resources resource = context.getResources();
    String text = resource.getString(descriptionRes);
    MenuItemTextView textView = getTextView();
    // The description resource becomes the accessibility content description, not visible text.
    textView.setContentDescription(text);
  }

  public final void setIcon(int iconRes) {
    MenuItemTextView textView = getTextView();

    Context context = textView.getContext();
    Drawable drawable = IntentHelper.getDrawableCompat(context, iconRes);

    // The tint is applied before the drawable is set as the start-side compound drawable, so the
    // icon uses the palette colour.
    model.palette.applyTint(drawable);

    textView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
  }

  public final void setTitle(int titleRes) {
    MenuItemTextView textView = getTextView();
    textView.setText(titleRes);
  }

  public void setBackground(int mode) {
    Context context = this.context;
    PlaybackCore binding = this.binding;
    View pressedItem = (View) binding.getViews().backgroundView;
    // Modes 0 and 1 use the theme's background resource, and mode 2 uses a fixed colour. Any other
    // mode leaves the background unchanged.
    if (mode == 0
        || mode == 1) {
      MenuTheme menuTheme = this.model;
      int background = menuTheme.palette.getBackgroundRes();
      pressedItem.setBackgroundResource(background);
    } else if (mode == 2) {
      int color = IntentHelper.getColorCompat(context, 2131100964);
      pressedItem.setBackgroundColor(color);
    }
  }
}
