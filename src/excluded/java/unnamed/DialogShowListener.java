/*
 * Reacts to a dialog being shown with one of seven actions picked by kind. Each action reads its
 * own object from target and casts it to the type that action expects. The ShowTarget constructor
 * fixes kind 0. The byte constructor leaves target null, so target has to be assigned before
 * onShow runs.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import org.chromium.components.browser_ui.modaldialog.ModalDialogView;

public final class DialogShowListener implements DialogInterface.OnShowListener {

    public final byte kind;
    public Object target;

    public DialogShowListener(byte kind) {
        this.kind = kind;
    }

    public DialogShowListener(ShowTarget target) {
        this.kind = 0;
        this.target = target;
    }

    @Override
    public void onShow(DialogInterface dialog) {
        switch (kind) {
            case 0: {
                ShowTarget t = (ShowTarget) target;
                ModalDialogView view = t.dialogView;
                if (view != null) {
                    // Stamps Y1 with a time 100 ms after the current elapsedRealtime; a missing
                    // dialogView is skipped.
                    view.Y1 = SystemClock.elapsedRealtime() + 100L;
                }
                break;
            }
            case 1: {
                BottomSheetController bsp = (BottomSheetController) target;
                bsp.setShown(true);
                // Marks the sheet shown before logging the show event.
                bsp.analytics.log("bottomsheet_show");
                break;
            }
            case 2: {
                ShowController ctrl = (ShowController) target;
                ctrl.tracker.onShown();
                break;
            }
            case 3: {
                DispatchHolder holder = (DispatchHolder) target;
                Dialog2 dlg = (Dialog2) holder.target;
                int color = 2132150810;
                // Buttons -1 and -2 each get the same text appearance; either one is skipped when
                // getButton returns null.
                if (dlg.getButton(-1) != null) {
                    dlg.getButton(-1).setTextAppearance(color);
                }
                if (dlg.getButton(-2) != null) {
                    dlg.getButton(-2).setTextAppearance(color);
                }
                break;
            }
            case 4: {
                DialogFragmentHolder holder = (DialogFragmentHolder) target;
                Dialog dlg = holder.getDialog();
                View decorView = dlg != null ? dlg.findViewById(2131429732) : null;
                if (decorView != null) {
                    ViewGroup.LayoutParams lp = decorView.getLayoutParams();
                    // -1 is MATCH_PARENT, so the found view stretches to its parent's height;
                    // nothing happens if the dialog or the view is absent.
                    lp.height = -1;
                    decorView.setLayoutParams(lp);
                }
                break;
            }
            case 5: {
                NgramTracker tracker = (NgramTracker) target;
                AuthStateStore store = (AuthStateStore) tracker.secondary;
                // getClass makes a null store fail here, even though the report call itself is
                // static.
                store.getClass();
                AuthStateStore.reportEvent(
                    "my_data_show_search", "password", null
                );
                break;
            }
            // Kinds 6 and up, and negative kinds, land here.
            default: {
                BookmarkEditDialog dlg = (BookmarkEditDialog) target;
                BottomSheetBehavior behavior = dlg.sheetBehavior;
                if (behavior != null) {
                    behavior.X(Integer.MAX_VALUE, false);
                }
                break;
            }
        }
    }
}
