/*
 * Binds one of three screens, chosen by the kind byte, through three untyped slots (target, host,
 * extra) whose types depend on that byte. Callers must fill the slots with the matching types
 * before bind, or the casts fail. Kind 0 observes a LiveData under a lifecycle host and forwards
 * its values to an action state. Kind 1 delivers a tab result to a callback, wires the back and
 * forward buttons and sizes two views from one height. Any other kind attaches an item holder and
 * colors its texts and icons from a tab value or a lazy fallback.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.LiveData;

import java.util.List;

import kotlin.Lazy;

public final class ButtonsBinder implements BaseBinder {
    public Object target;
    public Object host;
    public Object extra;
    /**
     * Selects the bind branch. Only 0 and 1 are handled explicitly; any other value takes the
     * item-coloring branch.
     */
    public final byte kind;

    public ButtonsBinder(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void bind(BindTarget owner) {
        switch (this.kind) {
            case 0: {
                LiveSource source = (LiveSource) this.target;
                LifecycleHost lifecycle_host = (LifecycleHost) this.host;
                ActionState action_state = (ActionState) this.extra;
                LiveData data = source.data;
                SwitchLambda10 settings = new SwitchLambda10((byte) 2);
                settings.callback = action_state;
                Logger6.log();
                // Observation is tied to lifecycle_host, so LiveData delivers values to
                // action_state only while that host's lifecycle is active.
                data.observe(lifecycle_host, new ObserverAdapter(settings, (byte) 8));
                return;
            }
            case 1: {
                BindingState binding_state = (BindingState) this.target;
                ButtonsViews buttons_view = (ButtonsViews) this.host;
                TabStripActionDispatcher tab_strip_action_dispatcher = (TabStripActionDispatcher) this.extra;
                CancellableTask cancellable_job = binding_state.task;
                ActionCallback5 action_callback = new ActionCallback5((byte) 20);
                action_callback.target = buttons_view;
                Logger6.log();
                TabHost tab_host = (TabHost) cancellable_job.scheduler.value;
                // There are three outcomes. A result already stored for the current tab is
                // delivered at once. A cancelled job delivers null at once. Otherwise the callback
                // is parked on the job, and a dispatcher holding the job is posted to run 100 ms
                // later.
                ResultHolder result_holder = tab_host.registry.find(tab_host.tabId);
                if (result_holder != null) {
                    action_callback.invoke(result_holder.value);
                } else if (cancellable_job.cancelled) {
                    AudioLogger.trace();
                    action_callback.invoke(null);
                } else {
                    // Only the latest pending callback is kept; the previous one is released with null.
                    ActionCallback5 action_callback2 = cancellable_job.callback;
                    if (action_callback2 != null) {
                        action_callback2.invoke(null);
                    }
                    cancellable_job.callback = action_callback;
                    AudioLogger.trace();
                    Handler parent_handler = cancellable_job.handler;
                    TaskDispatcher4 task_dispatcher4 = new TaskDispatcher4((byte) 22);
                    task_dispatcher4.task = cancellable_job;
                    Logger6.log();
                    // The posted TaskDispatcher4 runs on the job handler's looper after 100 ms,
                    // not on the current call stack.
                    parent_handler.postDelayed(task_dispatcher4, 100L);
                }
                // Text size 16 is applied whichever of the three delivery paths ran above.
                for (TextView text : (List<TextView>) buttons_view.textViews.getValue()) {
                    text.setTextSize(16.0F);
                }
                // Back buttons get a listener holding binding_state, and forward buttons one
                // holding the dispatcher; both buttons of a direction share one listener instance.
                ClickListener click_listener = new ClickListener((byte) 21);
                click_listener.target = binding_state;
                Logger6.log();
                ClickListener click_listener2 = new ClickListener((byte) 22);
                click_listener2.target = tab_strip_action_dispatcher;
                Logger6.log();
                BindingHolder binding_holder = binding_state.getBinding();
                // The cast drops any fraction, so a stored 120.7 becomes 120. That one value
                // becomes the height of one view and the width of another.
                int i = (int) binding_state.sizes.height;
                ButtonsViews views = binding_holder.binding.views;
                ((ImageButton) views.firstBackButton.getValue()).setOnClickListener(click_listener);
                ((ImageButton) views.secondBackButton.getValue()).setOnClickListener(click_listener);
                ((ImageButton) views.firstForwardButton.getValue()).setOnClickListener(click_listener2);
                ((ImageButton) views.secondForwardButton.getValue()).setOnClickListener(click_listener2);
                // The params are fetched, changed and set back; calling setLayoutParams is what
                // makes the view request a layout with the new size.
                ViewGroup.LayoutParams params = views.getHeightView().getLayoutParams();
                params.height = i;
                views.getHeightView().setLayoutParams(params);
                ViewGroup.LayoutParams params2 = views.getWidthView().getLayoutParams();
                params2.width = i;
                views.getWidthView().setLayoutParams(params2);
                return;
            }
            default: {
                ContainerState container_state = (ContainerState) this.target;
                ItemHolder item_holder = (ItemHolder) this.host;
                Context context = (Context) this.extra;
                container_state.listener.attach(item_holder);
                ItemView item_view = item_holder.view;
                ((ViewGroup) item_view.getView()).getLayoutTransition().enableTransitionType(4);
                ColorBinding color_binding = item_holder.binding;
                TabHost tab_host = (TabHost) ((HostHolder) color_binding.host).value;
                // The value stored for the current tab is used first. When the registry has none,
                // the binding's lazily built fallback is used.
                ColorValue color_value = tab_host.registry.find(tab_host.tabId);
                if (color_value == null) {
                    color_value = (DefaultColorValue) ((Lazy) color_binding.fallback).getValue();
                }
                // Both text views get the same color, taken from one of two color resources
                // depending on whether the value reports dark.
                int color = ContextCompat.getColor(context, CoroutineHelpers.isDarkTheme(color_value.isDark()) ? 2131100960 : 2131100959);
                ((TextView) item_view.titleText.getValue()).setTextColor(color);
                ((TextView) item_view.subtitleText.getValue()).setTextColor(color);
                item_view.getStartIconView().setImageDrawable(color_value.getIcon());
                item_view.getEndIconView().setImageDrawable(color_value.getEndIcon());
                return;
            }
        }
    }
}
