/*
 * Runs one of three UI refresh actions on an untyped target chosen by kind. Kind 0 refreshes a
 * presenter holder's controller, kind 1 refreshes a dialog owner, and any other kind updates a
 * power widget menu entry. Each branch casts target without a check, so target must be set to the
 * matching type before perform is called. The widget branch fills in texts and colors, then logs a
 * show event.
 */
package unnamed;

import android.content.Context;
import android.widget.TextView;

import java.util.HashMap;

public final class PowerWidgetRunnable implements UiAction {
    public Object target;
    public final byte kind;

    public PowerWidgetRunnable(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void perform() {
        switch (this.kind) {
            case 0: {
                PresenterHolder target = (PresenterHolder) this.target;
                target.controller.refresh();
                return;
            }
            case 1: {
                DialogOwner target = (DialogOwner) this.target;
                target.refresh();
                return;
            }
            default: {
                MenuEntry target = (MenuEntry) this.target;
                // Nothing happens until the entry has a view and the flags report enabled.
                if (target.view == null) return;

                MenuEntryFlags menuEntryFlags = (MenuEntryFlags) target.flagsRef.get();
                MenuEntryState state = target.state;
                if (!MenuEntryFlags.isEnabled()) return;

                Object val = state.getValue();
                // Only a value equal to Boolean.TRUE updates the widget; false, null or any other
                // value leaves it untouched.
                if (Boolean.TRUE.equals(val)) {
                    WidgetViewHolder viewHolder = target.view;

                    // The same count is formatted into both the title and the description.
                    int count = viewHolder.counter.getCount();
                    TextView txt = viewHolder.titleView;

                    Context context = viewHolder.context;
                    txt.setText(context.getString(2132085452, new Object[]{count}));
                    TextView descrTxt = viewHolder.descView;
                    descrTxt.setText(context.getString(2132085450, new Object[]{count}));

                    // One color read from the holder goes to all four text views, so they always
                    // match.
                    int color = viewHolder.colors.textColor.get();
                    viewHolder.headerView.setTextColor(color);
                    viewHolder.titleView.setTextColor(color);
                    viewHolder.descView.setTextColor(color);
                    viewHolder.footerView.setTextColor(color);

                    // An enabled switch logs its checked state as on or off; a disabled switch
                    // logs the event with the map returned for the pair switch_state and charging.
                    boolean checked = viewHolder.switchView.isEnabled();
                    if (checked) {
                        boolean state2 = viewHolder.switchView.isChecked();
                        HashMap map = new HashMap();
                        map.put("switch_state", state2 ? "on" : "off");
                        LoggerFactory.get("main").logEvent("power_widget_show", map);
                        return;
                    }

                    HashMap simpleMap = com.appsflyer.internal.k.h("switch_state", "charging");
                    LoggerFactory.get("main").logEvent("power_widget_show", simpleMap);
                    return;
                }
                return;
            }
        }
    }
}
