/*
 * When the dialog held by dialogHolder is shown, applies one text appearance to its positive and
 * negative buttons. It then gives each button a DialogButtonClickListener that carries the click
 * handler's action, the holder and the button id. Last, it sets the negative button's text color
 * to textColor.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

public final class DialogShowListener2 implements DialogInterface.OnShowListener {
  public int textColor;

  public DispatchHolder dialogHolder;
  public DialogClickHandler clickHandler;


  @Override
  public final void onShow(DialogInterface dialogInterface) {
    DispatchHolder holder = this.dialogHolder;
    Dialog2 dialog = (Dialog2) holder.target;
    // -1 and -2 are DialogInterface.BUTTON_POSITIVE and BUTTON_NEGATIVE. Each is null-checked
    // because a dialog may lack either button.
    if (dialog.getButton(-1) != null) {
      dialog.getButton(-1).setTextAppearance(2132150911);
    }
    if (dialog.getButton(-2) != null) {
      dialog.getButton(-2).setTextAppearance(2132150911);
    }

    DialogAction action = clickHandler.action;
    View positiveButton = dialog.getButton(-1);
    if (positiveButton != null) {
      // Each listener records its own button id, -1 here and -2 below, so one shared action can
      // tell which button was pressed.
      DialogButtonClickListener listener = new DialogButtonClickListener();
      listener.action = action;
      listener.holder = holder;
      listener.which = -1;
      AllocationHook.onAllocated();
      positiveButton.setOnClickListener(listener);
    }

    View negativeButton = dialog.getButton(-2);
    if (negativeButton != null) {
      DialogButtonClickListener listener = new DialogButtonClickListener();
      listener.action = action;
      listener.holder = holder;
      listener.which = -2;
      AllocationHook.onAllocated();
      negativeButton.setOnClickListener(listener);
    }

    // The color is applied after setTextAppearance, since applying the appearance afterwards would
    // replace the text color. Only the negative button gets this color.
    int textColor = this.textColor;
    TextView negativeText = dialog.getButton(-2);
    if (negativeText == null) {
      return;
    }
    negativeText.setTextColor(textColor);
  }
}
