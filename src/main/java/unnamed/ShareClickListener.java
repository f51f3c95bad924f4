/*
 * Handles clicks by using kind to pick an action on the presenter. Kinds 0, 1 and 2 report the
 * destinations "SHARE", "GALLERY" and "Y_DISK". Any other kind clears the presenter's text view
 * when one exists. presenter must be assigned before the first click.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

public final class ShareClickListener implements View.OnClickListener {
  public final byte kind;
  public SharePresenter presenter;

  public ShareClickListener(byte kind) {
    this.kind = kind;
  }

  @Override
  public final void onClick(View v) {
    byte kind = this.kind;
    SharePresenter presenter = this.presenter;
    if (kind == 0) {
      presenter.onDestinationSelected("SHARE");
      return;
    }
    if (kind == 1) {
      presenter.onDestinationSelected("GALLERY");
      return;
    }
    if (kind == 2) {
      presenter.onDestinationSelected("Y_DISK");
      return;
    }
    TextView view = presenter.textView;
    if (view != null) {
      view.setText((CharSequence) null);
    }
  }
}
