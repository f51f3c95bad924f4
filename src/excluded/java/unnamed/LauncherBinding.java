/*
 * Runs one of two setup routines when its lifecycle hook's onCreate fires, chosen by which
 * constructor built it. The four-argument form (kind 0) fills an image button from a lazily loaded
 * image: it inflates a view stub, shows the bitmap, attaches a click listener, tints the icon and
 * registers a view callback. The no-argument form (kind 1) registers an activity-result launcher
 * and keeps it in binding. The fields are typed as Object so both forms can share them. In the
 * second form host and source must be assigned before onCreate.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.activity.ComponentActivity;
import androidx.activity.result.contract.ActivityResultContract;

import com.yandex.auth.browser.launcher.activity.PortalLoginFlowActivityLauncherImpl;
import com.yandex.browser.personaldatamanager.PersonalInfoActivityImpl;

import kotlin.Lazy;

public final class LauncherBinding implements LifecycleHook {
    public Object imageView;
    /**
     * Any value other than 0 takes the result-launcher branch, including the 1 set by the
     * no-argument constructor.
     */
    public final byte kind;
    public Object host;
    public Object source;
    public Object binding;
    public Object context;

    public LauncherBinding() {
        kind = 1;
    }

    public LauncherBinding(ViewFinder host, ImageSource source, ViewBinder binding, Context context) {
        kind = 0;
        this.host = host;
        this.source = source;
        this.binding = binding;
        this.context = context;
    }

    @Override
    public final void onCreate(Intent intent, Bundle bundle) {
        switch (this.kind) {
            case 0: {
                ViewBinder viewBinder = (ViewBinder) this.binding;
                Lazy delegate = (Lazy) ((ImageSource) this.source).delegate;
                // getValue forces the lazy image source. When it yields null, no view is inflated
                // and imageView stays null.
                if ((ImageHolder) delegate.getValue() != null) {
                    // The id must name a ViewStub whose layout inflates to an ImageButton, or the
                    // casts throw.
                    ImageView inflated = (ImageButton) ((ViewStub) ((ViewFinder) this.host).findView(2131428659)).inflate();
                    this.imageView = inflated;
                    ImageHolder holder = (ImageHolder) delegate.getValue();
                    AudioLogger.check();
                    ImageHolder current = (ImageHolder) delegate.getValue();
                    // The holder is read again here, and a null holder sets a null bitmap.
                    inflated.setImageBitmap(current != null ? current.bitmap : null);
                    View button = (ImageButton) this.imageView;
                    ActionClickListener3 actionClickListener = new ActionClickListener3((byte) 22);
                    // The listener gets this binding as its target so a click can reach its
                    // fields.
                    actionClickListener.target = this;
                    Logger8.log();
                    button.setOnClickListener(actionClickListener);
                    ImageView tinted = (ImageButton) this.imageView;
                    if (tinted != null) {
                        // The icon color is resolved from the binder's palette against the context
                        // stored at construction.
                        tinted.setColorFilter(viewBinder.style.palette.iconColor((Context) this.context));
                    }
                    ViewCallback callback = new ViewCallback((byte) 0);
                    // The callback keeps this binding as its owner before it is handed to the view
                    // binder.
                    callback.owner = this;
                    Logger8.log();
                    viewBinder.addCallback(callback);
                }
                return;
            }
            default: {
                // A PersonalInfoActivityImpl must already be in host and a
                // PortalLoginFlowActivityLauncherImpl in source, or the casts fail. Both are null
                // after the no-argument constructor.
                ComponentActivity activity = (PersonalInfoActivityImpl) this.host;
                ActivityResultContract contract = ((PortalLoginFlowActivityLauncherImpl) this.source).createContract();
                ActivityResultDispatcher2 resultCallback = new ActivityResultDispatcher2((byte) 13);
                resultCallback.owner = this;
                Logger8.log();
                // AndroidX requires registerForActivityResult before the activity starts, which is
                // why it runs in onCreate. The returned launcher replaces binding.
                this.binding = (ResultLauncher) activity.registerForActivityResult(contract, resultCallback);
                return;
            }
        }
    }
}
