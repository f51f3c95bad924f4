/*
 * Serves as a multipurpose holder whose value and flag mean different things depending on which
 * members are used. As a DragCallback, value is an OmniboxScrollingLayout and flag is the swipe
 * direction that the drag-start methods set and onDrag reads. The isEmpty, transformList, isActive
 * and getList methods delegate down a chain of ValueHolder10 instances stored in value. The write
 * methods forward to a ValueWriter in value, and toString depends on type. The static helpers set
 * a view's content description, checked state and accessibility importance from node data. No
 * method checks type before casting value, so each must only be called on an instance whose value
 * has the matching class.
 */
package unnamed;

import android.view.View;

import com.yandex.browser.omnibar.bars.address.view.OmniboxScrollingLayout;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

import kotlin.text.StringsKt;

public class ValueHolder10 implements DragCallback {
    public final byte type;
    public Object value;
    public boolean flag;

    public ValueHolder10(byte b) {
        this.type = b;
    }

    public ValueHolder10(final Object value, final boolean flag, final byte type) {
        this.type = type;
        this.value = value;
        this.flag = flag;
    }

    public ValueHolder10(final boolean flag, final Object value, final byte type) {
        this.type = type;
        this.flag = flag;
        this.value = value;
    }

    /**
     * Writer holders start with flag true and type 1.
     */
    public ValueHolder10(final ValueWriter value) {
        this.type = 1;
        this.value = value;
        this.flag = true;
    }

    public ValueHolder10(final Runnable value) {
        this.type = 8;
        this.value = value;
    }

    public ValueHolder10(final boolean flag, final ListSource listSource, final List value) {
        this.type = 4;
        this.flag = flag;
        this.value = value;
    }

    /**
     * Any non-zero n makes flag true.
     */
    public ValueHolder10(final TrackedComponent value, final int n) {
        this.type = 11;
        this.value = value;
        this.flag = (n != 0);
    }

    /**
     * Combines two descriptions. For example, s "A" with string "B" gives "A\nB", and equal
     * strings give one copy. A null s leaves string as passed, possibly null, and a null string
     * takes s.
     */
    public static void appendContentDescription(final View view, final String s, String string) {
        if (s != null) {
            if (string == null) {
                string = s;
            }
            else if (!s.equals(string)) {
                string = Strings.concat(s, "\n", string);
            }
        }
        view.setContentDescription(string);
    }

    /**
     * Changes the checked state only for nodes mapped to CHECK_BOX or RADIO_BUTTON, and only when
     * the view's cached delegate is a CheckableDelegate. A node without accessibility data or role
     * is left untouched, and b is passed through even when null.
     */
    public static void updateCheckedState(final View view, final NodeData nodeData, final Boolean b) {
        final AccessibilityData g = nodeData.getAccessibility();
        CheckableDelegate checkable = null;
        AccessibilityRole role;
        AccessibilityType mapRoleToType;
        if (g != null && (role = g.role) != null) {
            mapRoleToType = mapRoleToType(role, nodeData);
        }
        else {
            mapRoleToType = null;
        }
        if (mapRoleToType == AccessibilityType.CHECK_BOX || mapRoleToType == AccessibilityType.RADIO_BUTTON) {
            final DelegateBase f = ViewCompatCache.getDelegate(view);
            if (f instanceof CheckableDelegate) {
                checkable = (CheckableDelegate) f;
            }
            if (checkable != null) {
                checkable.setChecked(b);
            }
        }
    }

    /**
     * Decides importance in a fixed order. The merge flag is always set first, and EXCLUDE gives
     * 4. A HEADER role gives 1, as does a TextNode with no accessibility data or with a null or
     * AUTO role. Otherwise the result is 1 only when str or str2 is non-null and a0 is false for
     * it, and the mode is MERGE or the node is not container-like. Every other case gives 0.
     */
    public static void updateImportantForAccessibility(final View view, final NodeData nodeData, final AccessibilityMode mode, final String str, final String str2) {
        final AccessibilityMode merge = AccessibilityMode.MERGE;
        int importantForAccessibility = 0;
        ViewCompatCache.setMerged(view, mode == merge);
        if (mode == AccessibilityMode.EXCLUDE) {
            importantForAccessibility = 4;
        }
        else {
            final AccessibilityData g = nodeData.getAccessibility();
            if (g != null && g.role == AccessibilityRole.HEADER) {
                importantForAccessibility = 1;
            }
            else {
                if (nodeData instanceof TextNode) {
                    final AccessibilityData a = ((TextNode) nodeData).accessibility;
                    if (a == null) {
                        importantForAccessibility = 1;
                        view.setImportantForAccessibility(importantForAccessibility);
                        return;
                    }
                    final AccessibilityRole g2 = a.role;
                    if (g2 == null || g2.equals(AccessibilityRole.AUTO)) {
                        importantForAccessibility = 1;
                        view.setImportantForAccessibility(importantForAccessibility);
                        return;
                    }
                }
                if (str != null && !StringsKt.a0(str) || str2 != null && !StringsKt.a0(str2)) {
                    if (mode != merge) {
                        // container-like nodes expose their children instead of themselves
                        Collection items;
                        if (!(nodeData instanceof ContainerNode) && !(nodeData instanceof PagerNode) && !(nodeData instanceof GroupNode)
                                && !(nodeData instanceof CollectionNode) && !(nodeData instanceof StateNode) && !(nodeData instanceof TabsNode)
                                && (!(nodeData instanceof ViewData) || (items = (Collection) ((ViewData) nodeData).items) == null || items.isEmpty())) {
                            importantForAccessibility = 1;
                        }
                    }
                    else {
                        importantForAccessibility = 1;
                    }
                }
            }
        }
        view.setImportantForAccessibility(importantForAccessibility);
    }

    /**
     * Maps by ordinal, so reordering the role enum's constants changes the result. Ordinals 0 to
     * 10 map directly. For ordinal 11 the node's class is tested in order and the first match
     * wins; for example, a TextNode gives TEXT. Ordinals outside 0 to 11 go to throwNoWhenBranch.
     */
    public static AccessibilityType mapRoleToType(final AccessibilityRole role, final NodeData nodeData) {
        switch (role.ordinal()) {
            default: {
                ErrorReporter3.throwNoWhenBranch();
                return null;
            }
            case 11: {
                if (nodeData instanceof InputNode) {
                    return AccessibilityType.EDIT_TEXT;
                }
                if (nodeData instanceof TextNode) {
                    return AccessibilityType.TEXT;
                }
                if (nodeData instanceof TabsNode) {
                    return AccessibilityType.TAB_WIDGET;
                }
                if (nodeData instanceof InputModel) {
                    return AccessibilityType.SELECT;
                }
                if (nodeData instanceof SliderNode) {
                    return AccessibilityType.SLIDER;
                }
                if (nodeData instanceof ThemeConfig) {
                    return AccessibilityType.IMAGE;
                }
                if (nodeData instanceof ImageNode) {
                    return AccessibilityType.IMAGE;
                }
                // A PagerNode maps to PAGER only when its accessibility data has a description;
                // otherwise it falls through to the remaining checks and ends at NONE.
                if (nodeData instanceof PagerNode) {
                    final AccessibilityData a = ((PagerNode) nodeData).accessibility;
                    DescriptionData a2;
                    if (a != null) {
                        a2 = a.description;
                    }
                    else {
                        a2 = null;
                    }
                    if (a2 != null) {
                        return AccessibilityType.PAGER;
                    }
                }
                if (nodeData instanceof ContainerNode) {
                    return AccessibilityType.CONTAINER;
                }
                if (nodeData instanceof SwitchNode) {
                    return AccessibilityType.SWITCH;
                }
                return AccessibilityType.NONE;
            }
            case 10: {
                return AccessibilityType.RADIO_BUTTON;
            }
            case 9: {
                return AccessibilityType.CHECK_BOX;
            }
            case 8: {
                return AccessibilityType.SELECT;
            }
            case 7: {
                return AccessibilityType.LIST;
            }
            case 6: {
                return AccessibilityType.TAB_WIDGET;
            }
            case 5: {
                return AccessibilityType.HEADER;
            }
            case 4: {
                return AccessibilityType.EDIT_TEXT;
            }
            case 3: {
                return AccessibilityType.TEXT;
            }
            case 2: {
                return AccessibilityType.IMAGE;
            }
            case 1: {
                return AccessibilityType.BUTTON;
            }
            case 0: {
                return AccessibilityType.NONE;
            }
        }
    }

    /**
     * The translation is the swipe width times n, signed by direction and halved when nothing lies
     * that way. For example, width 200, n 0.4, forward with no next target gives 200 * 0.4 * 0.5 =
     * 40. Auto-reset is switched off and the queued reset runnable is removed so the view does not
     * snap back mid-drag.
     */
    @Override
    public void onDrag(final float n, final float n2) {
        final OmniboxScrollingLayout layout = (OmniboxScrollingLayout) this.value;
        final boolean forward = this.flag;
        // halve the movement when there is nothing to reveal in the drag direction
        final float damped = n * (forward && !layout.hasNextTarget || !forward && !layout.hasPreviousTarget ? 0.5F : 1.0F);
        final View view = OmniboxScrollingLayout.getScrollingView(layout);
        final float offset = (this.flag ? 1 : -1) * damped;
        view.setTranslationX(OmniboxScrollingLayout.getSwipeWidth(layout) * offset);
        layout.setAutoReset(false);
        OmniboxScrollingLayout.getCallbackHost(layout).removeCallbacks(layout.resetRunnable);
    }

    @Override
    public void onDragEnd(final int n) {
        final OmniboxScrollingLayout layout = (OmniboxScrollingLayout) this.value;
        final int mode = OmniboxScrollingLayout.DEFAULT_MODE;
        // Finishing the scroll is left to the layout itself.
        layout.finishScroll();
    }

    /**
     * Sets the direction that onDrag reads, cancels any pending reset, and marks a swipe as
     * started but not completed; always returns true.
     */
    @Override
    public boolean onDragStartForward(final int n) {
        this.flag = true;
        final OmniboxScrollingLayout layout = (OmniboxScrollingLayout) this.value;
        OmniboxScrollingLayout.cancelPendingReset(layout);
        layout.swipeInProgress = true;
        layout.swipeCompleted = false;
        return true;
    }

    @Override
    public boolean onDragStartBackward(final int n) {
        this.flag = false;
        final OmniboxScrollingLayout layout = (OmniboxScrollingLayout) this.value;
        OmniboxScrollingLayout.cancelPendingReset(layout);
        layout.swipeInProgress = true;
        layout.swipeCompleted = false;
        return true;
    }

    /**
     * A null value counts as empty; otherwise the answer comes from the next holder in the chain.
     */
    public boolean isEmpty() {
        return this.value == null || ((ValueHolder10)this.value).isEmpty();
    }

    /**
     * With no inner holder the list comes back unchanged.
     */
    public List transformList(final List list) {
        if (this.value == null) {
            return list;
        }
        return ((ValueHolder10)this.value).transformList(list);
    }

    /**
     * Returns the shared immutable empty list whenever flag is false or there is no inner holder.
     */
    public List getList() {
        if (this.flag && this.value != null) {
            return ((ValueHolder10)this.value).getList();
        }
        return Collections.EMPTY_LIST;
    }

    /**
     * Only a holder with flag false and a value yields a controller, read from the secondary entry
     * of the SwitchableProviders in value.
     */
    public SummarizationController getDescriptor() {
        SummarizationController summarizationController;
        if (!this.flag && this.value != null) {
            summarizationController = (SummarizationController)((SwitchableProviders)this.value).getSecondary().value;
        }
        else {
            summarizationController = null;
        }
        return summarizationController;
    }

    /**
     * Unlike getDescriptor, ignores flag and reads the primary entry.
     */
    public ProviderMetadata getMetadata() {
        ProviderMetadata metadata;
        if (this.value != null) {
            metadata = (ProviderMetadata)((SwitchableProviders)this.value).getPrimary().value;
        }
        else {
            metadata = null;
        }
        return metadata;
    }

    public boolean isActive() {
        return this.value != null && ((ValueHolder10)this.value).isActive();
    }

    public void enable() {
        this.flag = true;
    }

    public void disable() {
        this.flag = false;
    }

    /**
     * Has the same effect as disable.
     */
    public void reset() {
        this.flag = false;
    }

    /**
     * Byte, int and short values are all widened and written through writeLong.
     */
    public void writeByte(final byte b) {
        ((ValueWriter)this.value).writeLong(b);
    }

    public void writeChar(final char c) {
        ((ValueWriter)this.value).writeChar(c);
    }

    public void writeInt(final int n) {
        ((ValueWriter)this.value).writeLong(n);
    }

    public void writeLong2(final long l) {
        ((ValueWriter)this.value).writeLong(l);
    }

    @Override
    public String toString() {
        switch (this.type) {
            default: {
                return super.toString();
            }
            // The empty-string concatenation turns a null value into "null" rather than throwing.
            case 6: {
                return "" + (String)this.value;
            }
            // Type 13 prints a fixed field list with the user uid in the second slot.
            case 13: {
                return "null, " + (UserUid)this.value + ", null, null, null, null, null, null, null, null, null";
            }
        }
    }

    public void writeString(final String s) {
        ((ValueWriter)this.value).writeString(s);
    }

    public void writeShort(final short n) {
        ((ValueWriter)this.value).writeLong(n);
    }

    public void writeUtf8(final String s) {
        ((ValueWriter)this.value).writeUtf8(s);
    }

    public void release() {
    }

    public void detach() {
    }
}
