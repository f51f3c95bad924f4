/*
 * Builds an infobar about another installed app: its message names the app by its package label,
 * an icon view shows the app's icon, and two buttons take their texts from l and m. u() shows the
 * bar through infoBarManager and then fires onShown. o() sends the button choice to onAccept or
 * onDecline and then calls e(). onClose goes to the superclass wrapped in a CallbackAdapter, while
 * the other callbacks stay in fields.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import org.chromium.components.infobars.InfoBar;

public final class AppInfoBar extends InfoBar {
    public final ActionCallback onAccept;
    public final ActionCallback onDecline;
    public final ActionRunnable onShown;
    public final InfoBarContainer2 infoBarManager;
    public final AppTarget targetApp;
    public final MessageSpec messageSpec;

    public AppInfoBar(InfoBarContainer2 infoBarManager, AppTarget targetApp, MessageSpec messageSpec, ActionCallback onAccept, ActionCallback onDecline, ActionRunnable onShown, ActionRunnable onClose) {
        // onClose is stored in the adapter before super runs, so the superclass receives an
        // adapter that already holds the callback.
        CallbackAdapter closeAdapter = new CallbackAdapter((byte)27);
        closeAdapter.callback = onClose;
        LambdaHooks.onLambdaCreated();
        super(closeAdapter, 0, 0);
        this.infoBarManager = infoBarManager;
        this.targetApp = targetApp;
        this.messageSpec = messageSpec;
        this.onAccept = onAccept;
        this.onDecline = onDecline;
        this.onShown = onShown;
    }

    @Override  // org.chromium.components.infobars.InfoBar
    public final void c(ItemViewHolder6 holder) {
        Context context = holder.getView().getContext();
        // Buttons are set before the package lookup, so they stay in place even when the lookup
        // below fails.
        holder.setButtons(this.l(context), this.m(context));
        String packageName = this.targetApp.app.packageName;
        if(packageName != null) {
            try {
                Object[] args = new Object[1];
                PackageManager packageManager = context.getPackageManager();
                ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(packageName, 0);
                args[0] = applicationInfo.loadLabel(packageManager);
                // Both the label and the icon are looked up before any view is touched. If either
                // lookup throws NameNotFoundException, the message text and the icon are left as
                // they were.
                Drawable icon = context.getPackageManager().getApplicationIcon(packageName);
                ((TextView)holder.getView().findViewById(2131428523)).setText(context.getString(this.messageSpec.getText(), args));
                ImageView iconView = (ImageView)holder.getView().findViewById(2131428517);
                iconView.setImageDrawable(icon);
                // 0 is View.VISIBLE, and the icon view is shown only on this success path.
                iconView.setVisibility(0);
            }
            catch(PackageManager.NameNotFoundException e) {
            }
        }
    }

    @Override  // org.chromium.components.infobars.InfoBar
    public final String f(Context context) {
        return null;
    }

    @Override  // org.chromium.components.infobars.InfoBar
    public final int h() {
        return 8222;
    }

    @Override  // org.chromium.components.infobars.InfoBar
    public final CharSequence k(Context context) {
        // Unlike the text set in c, this returns the message string without the app label
        // argument.
        return context.getString(this.messageSpec.getText());
    }

    @Override  // org.chromium.components.infobars.InfoBar
    public final String l(Context context) {
        return context.getString(this.messageSpec.getButtonText());
    }

    @Override  // org.chromium.components.infobars.InfoBar
    public final String m(Context context) {
        // getClass() throws NullPointerException when messageSpec is null, although the returned
        // text does not depend on it.
        this.messageSpec.getClass();
        return context.getString(2132085044);
    }

    @Override  // org.chromium.components.infobars.InfoBar
    public final void o(boolean z) {
        if(z) {
            this.onAccept.invoke();
        }
        else {
            this.onDecline.invoke();
        }
        this.e();
    }

    @Override  // org.chromium.components.infobars.InfoBar
    public final boolean s() {
        return true;
    }

    public final void u() {
        // Removal of other AppInfoBar instances is requested before this one is added, and onShown
        // runs only after addInfoBar returns.
        this.infoBarManager.removeInfoBarsOf(AppInfoBar.class);
        this.infoBarManager.addInfoBar(this);
        this.onShown.invoke();
    }
}
