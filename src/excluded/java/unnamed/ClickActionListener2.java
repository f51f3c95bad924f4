/*
 * Starts a coroutine on each click that runs the stored action, and the byte kind fixed at
 * construction chooses the coroutine scope. Callers must set view and action before the first
 * click, because onClick reads both without null checks.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function1;

public final class ClickActionListener2 implements View.OnClickListener {
    public final byte kind;
    public View view;
    public Function1 action;

    public ClickActionListener2(byte kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Kind 0 gets the scope from the activity found through the view's context and falls back
        // to FallbackScope when that activity is not a LifecycleOwner. Every other kind asks
        // UiHelpers3 for the activity's lifecycle scope and runs a kind-4 task instead of kind 3.
        switch (this.kind) {
            case 0: {
                View targetView = this.view;
                Function1 action = this.action;
                Activity activity = ActivityTitles.getActivity(targetView.getContext());
                LifecycleOwner owner = activity instanceof LifecycleOwner ? (LifecycleOwner) activity : null;

                kotlinx.coroutines.BuildersKt.launch$default(owner != null ? TypefaceLoader.getLifecycleScope(owner) : FallbackScope.INSTANCE, null, null, new ClickActionTask((byte) 3, null, action), 3, null);
                return;
            }

            default: {
                View targetView = this.view;
                Function1 action = this.action;
                kotlinx.coroutines.BuildersKt.launch$default(UiHelpers3.getLifecycleCoroutineScope(UiHelpers3.findActivity(targetView)), null, null, new ClickActionTask((byte) 4, null, action), 3, null);
                return;
            }
        }
    }
}
