/*
 * A Function1 with three behaviors picked by caseId, each reading its inputs from the mutable
 * fields number, flag, first and second, which must be set before invoke. Case 0 fills a
 * preference screen with blacklist words. Case 1 places measured sections inside a layout. Any
 * other id binds a smart camera mode item's view holder, setting its click handling,
 * accessibility, colors and a stored binder.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.yandex.smartcam.screen.mode.view.SmartCameraCaptureButtonView;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ViewBinderLambda implements Function1 {

    /**
     * The same four fields mean different things per case: number is the bottom padding, the
     * arrangement spacing in pixels, or a label string resource; flag is the single-item switch,
     * the axis swap, or the selectable state.
     */
    public int number;
    public boolean flag;
    public Object first;
    public Object second;
    public final byte caseId;

    public ViewBinderLambda(byte caseId) {
        this.caseId = caseId;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseId) {

            case 0: {
                boolean h = this.flag;
                List slist = (WordList) this.first;
                Function1 callback = (Function1) this.second;
                int bottomPadding = this.number;
                PreferenceScope $this$PreferenceScreen = (PreferenceScope) obj;
                // When flag is set, the whole list becomes one item keyed "single_blacklist_word".
                // Otherwise items() adds one row per word, with keys and content types derived
                // from the same list.
                if (h) {
                    SettingsRowContent rowContent = new SettingsRowContent((byte) 7);
                    rowContent.words = slist;
                    rowContent.callback = callback;
                    Logger6.trace();
                    ComposableBlock key = new ComposableBlock(1505619598, rowContent, true);
                    ((PreferenceScopeImpl) $this$PreferenceScreen).item("single_blacklist_word", "blacklist_word_item", key);
                } else {
                    SwitchFunction2 switchFunction = new SwitchFunction2((byte) 11);
                    int listSize = slist.size();
                    ItemKeyFunction keyFunction = new ItemKeyFunction((byte) 3);
                    keyFunction.keySelector = switchFunction;
                    keyFunction.items = slist;
                    Logger6.trace();
                    ContentTypeFunction typeFunction = new ContentTypeFunction((byte) 5);
                    typeFunction.items = slist;
                    Logger6.trace();
                    WordItemContent itemContent = new WordItemContent((byte) 0);
                    itemContent.words = slist;
                    itemContent.bottomPadding = bottomPadding;
                    itemContent.callback = callback;
                    Logger6.trace();
                    ComposableBlock key2 = new ComposableBlock(2039820996, itemContent, true);
                    ((PreferenceScopeImpl) $this$PreferenceScreen).items(listSize, keyFunction, typeFunction, key2);
                }
                // Both branches end with the same two spacer items, added in this order after the
                // words.
                PreferenceScope.addItem($this$PreferenceScreen, null, "spacer", SpacerContent.first, 1);
                PreferenceScope.addItem($this$PreferenceScreen, null, "spacer", SpacerContent.second, 1);

                return Unit.INSTANCE;
            }

            case 1: {
                KeyboardPool sectionMeasInfo = (KeyboardPool) this.first;
                KeyboardPool sectionArrInfo = (KeyboardPool) this.second;
                int arrSpacingPx = this.number;
                boolean h = this.flag;
                Event3 $this$layout = (Event3) obj;
                ArrayList sections = sectionMeasInfo.sections;
                int size = sections.size();
                for (int i = 0; i < size; i++) {
                    PlacedItem placedSection = (PlacedItem) sections.get(i);
                    // The main-axis offset grows with the section index. For example, spacing 8,
                    // arrSpacingPx 4 and index 3 give (8 + 4) * 3 = 36. The cross-axis offset is
                    // the section's own offset.
                    int hgap = (sectionArrInfo.spacing + arrSpacingPx) * placedSection.index;
                    MeasuredChild placeable = placedSection.child;
                    int vgap = placedSection.offset;
                    // A set flag passes the two offsets in swapped order, so one loop serves both
                    // orientations.
                    if (h) {
                        Event3.place($this$layout, placeable, vgap, hgap);
                    } else {
                        Event3.place($this$layout, placeable, hgap, vgap);
                    }
                }

                return Unit.INSTANCE;
            }

            default: {
                boolean selectable = this.flag;
                ThemeColors colors = (SmartCameraTheme) this.first;
                DispatchingFunction4 callback = (DispatchingFunction4) this.second;
                int clipLabelStringRes = this.number;
                ViewHolderWithCallback holder = (ViewHolderWithCallback) obj;
                View a = holder.itemView;
                final SmartCameraCaptureButtonView button = (SmartCameraCaptureButtonView) a.findViewById(R.id.smart_camera_capture_button);
                final TextView titleText = (TextView) a.findViewById(R.id.smart_camera_mode_text);
                TypedValue outB = new TypedValue();
                // resolveRefs true resolves the attribute down to the borderless ripple's resource
                // id, which becomes the item background.
                a.getContext().getTheme().resolveAttribute(android.R.attr.selectableItemBackgroundBorderless, outB, true);
                a.setBackgroundResource(outB.resourceId);
                ClickListenerLambda clickListener = new ClickListenerLambda((byte) 26);
                clickListener.callback = callback;
                clickListener.holder = holder;
                Logger6.trace();
                // A click forwards the holder to the captured callback.
                a.setOnClickListener(clickListener);
                final HolderFunction holderFunction = new HolderFunction((byte) 0);
                holderFunction.holder = holder;
                Logger6.trace();
                final HolderFunction holderFunction2 = new HolderFunction((byte) 1);
                holderFunction2.holder = holder;
                Logger6.trace();
                final ClipLabelFunction labelFunction = new ClipLabelFunction((byte) 7);
                labelFunction.labelRes = clipLabelStringRes;
                labelFunction.holder = holder;
                Logger6.trace();
                final String itemClassName = a.getClass().getCanonicalName();
                // The delegate takes the two holder functions, the selectable flag, the label
                // function and the item view's class name.
                a.setAccessibilityDelegate(new ModeAccessibilityDelegate(holderFunction, selectable, labelFunction, holderFunction2, itemClassName));

                // 2 is IMPORTANT_FOR_ACCESSIBILITY_NO, so the title is not announced on its own;
                // the item's delegate supplies the label.
                titleText.setImportantForAccessibility(2);
                // -1 is opaque white (0xFFFFFFFF).
                button.setBackgroundColor(-1);
                Resources resources = button.getResources();
                button.setElevation(resources.getDimension(2131170261));
                // A zero radius removes any text shadow.
                titleText.setShadowLayer(0.0f, 0.0f, 0.0f, 0);
                // ColorStateList takes the first matching state set, so selected items get
                // selectedColor and all others get defaultColor.
                int[][] states = {new int[]{android.R.attr.state_selected}, new int[]{-android.R.attr.state_selected}};
                final int selectedColor = colors.selectedTextColor();
                final int defaultColor = colors.textColor();
                titleText.setTextColor(new ColorStateList(states, new int[]{selectedColor, defaultColor}));
                button.setImageTintList(ColorResources.load(2131104205, null, a.getResources()));
                // The binder captures the title, the button and the label resource and is stored
                // on the holder for later binds.
                final CaptureModeBinder binder = new CaptureModeBinder((byte) 4);
                binder.title = titleText;
                binder.holder = holder;
                binder.labelRes = clipLabelStringRes;
                binder.button = button;
                Logger6.trace();
                holder.modeBinder = binder;

                return Unit.INSTANCE;
            }
        }
    }
}
