/*
 * Holds untyped fields that the methods cast to whatever they need, so the meaning of each field
 * depends on how the instance was set up. buildActions reads context as a Context and builds a
 * media notification action list. animateVisibility reads context as a FrameLayout and the title
 * and edit fields as views. The four-argument constructor stores a context, a channel config, a
 * string and a priority, and looks up the notification manager.
 */
package unnamed;

import android.app.NotificationManager;
import android.content.Context;
import android.transition.Fade;
import android.transition.Transition;
import android.transition.TransitionManager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.media3.common.Player;

import com.google.common.collect.ImmutableList;

import java.util.Objects;
import ru.yandex.androidkeyboard.base.view.KeyboardEditText;

public class NotificationBuilder {
    public Object unused;
    public int priority;
    public Object editText;
    public int iconRes;
    public Object notificationManager;
    public Object context;
    public Object titleView;

    public NotificationBuilder() {

    }

    /**
     * Builds the action list in order: previous, play or pause, next, then the remaining custom
     * buttons. Custom buttons that claim slot 2 or 3 take the place of the default previous and
     * next buttons, and i counts how many of the filtered buttons have been used so far.
     */
    public ImmutableList buildActions(ActionRequest request, Player.Commands trackSelectionSet, ImmutableList list, boolean z) {
        Context context = (Context) this.context;
        ImmutableList b = ActionButton.filter(list, true, true);
        boolean previous = ActionButton.hasSlot(2, b);
        boolean next = ActionButton.hasSlot(3, b);
        PageList pageList = new PageList(4);
        int i = 0;
        if (previous) {
            // The first filtered button fills the previous position, so the next lookup starts at
            // index 1.
            pageList.add(((ActionButton) b.get(0)).withSlot(SlotExtras.of(2)));
            i = 1;
        } else {
            // A default previous button is added only when the player offers command 7 or 6.
            if (trackSelectionSet.containsAny(new int[]{7, 6})) {
                ActionButtonBuilder selectedTextElement = new ActionButtonBuilder(57413);
                selectedTextElement.setCommand(6);
                selectedTextElement.displayName = context.getString(R.string.audioasset_dm_action_previous);
                pageList.add(selectedTextElement.build());
            }
        }
        // Play or pause appears only when command 1 is available; z set shows pause, otherwise
        // play.
        if (trackSelectionSet.contains(1)) {
            if (z) {
                ActionButtonBuilder selectedTextElement2 = new ActionButtonBuilder(57396);
                selectedTextElement2.setCommand(1);
                selectedTextElement2.displayName = context.getString(R.string.audioasset_dm_action_pause);
                pageList.add(selectedTextElement2.build());
            } else {
                ActionButtonBuilder selectedTextElement3 = new ActionButtonBuilder(57399);
                selectedTextElement3.setCommand(1);
                selectedTextElement3.displayName = context.getString(R.string.audioasset_dm_action_play);
                pageList.add(selectedTextElement3.build());
            }
        }
        if (next) {
            // Takes index 0 or 1 depending on whether previous already used a custom button; for
            // example, with both slots claimed, b[0] goes to slot 2 and b[1] to slot 3, leaving i
            // at 2.
            pageList.add(((ActionButton) b.get(i)).withSlot(SlotExtras.of(3)));
            i++;
        } else {
            if (trackSelectionSet.containsAny(new int[]{9, 8})) {
                ActionButtonBuilder selectedTextElement4 = new ActionButtonBuilder(57412);
                selectedTextElement4.setCommand(8);
                selectedTextElement4.displayName = context.getString(R.string.audioasset_dm_action_next);
                pageList.add(selectedTextElement4.build());
            }
        }
        // Example: with slots 2 and 3 both taken and b.size() of 5, entries 2 to 4 go to slot 6.
        while (i < b.size()) {
            pageList.add(((ActionButton) b.get(i)).withSlot(SlotExtras.of(6)));
            i++;
        }
        return pageList.build();
    }

    /**
     * Fades the title and edit text over 300 ms; the transition has to begin before the visibility
     * change so that the platform animates that change.
     */
    public void animateVisibility(int i) {
        Transition fadeTransition = new Fade();
        TextView textView = (TextView) this.titleView;
        fadeTransition.addTarget(textView);
        fadeTransition.addTarget((KeyboardEditText) this.editText);
        fadeTransition.setDuration(300);
        TransitionManager.beginDelayedTransition((FrameLayout) this.context, fadeTransition);
        textView.setVisibility(i);
    }

    public NotificationBuilder(Context context, ChannelConfig textStyle, String action, int priority) {
        this.context = context;
        this.titleView = textStyle;
        this.editText = action;
        this.priority = priority;
        NotificationManager systemService = (NotificationManager) context.getSystemService("notification");
        // Throws NullPointerException when the notification service is unavailable, so
        // construction fails rather than storing null.
        Objects.requireNonNull(systemService);
        notificationManager = systemService;
        this.iconRes = R.drawable.ic_ab_keyboard_header;
    }
}
