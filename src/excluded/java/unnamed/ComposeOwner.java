/*
 * Declares the services a UI host exposes to the layout tree: accessibility, autofill, clipboard,
 * focus, fonts, graphics, input, semantics, text input, window info and a coroutine context.
 * Callers read all of these through getters; the show-layout-bounds flag is the one property that
 * can also be written.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface ComposeOwner {
    AccessibilityHandle getAccessibilityManager();

    AutofillHandle getAutofill();

    AutofillManagerHandle getAutofillManager();

    OrderedMapHolder getAutofillTree();

    ClipboardHandle getClipboard();

    ClipboardManagerHandle getClipboardManager();

    CoroutineContext getCoroutineContext();

    SyncSource getDensity();

    DragAndDropHandle getDragAndDropManager();

    FocusOwnerHandle getFocusOwner();

    ViewBinder getFontFamilyResolver();

    FontLoaderHandle getFontLoader();

    public GraphicsContextHandle getGraphicsContext();

    HapticFeedbackHandle getHapticFeedBack();

    InputModeHandle getInputModeManager();

    Rect2 getLayoutDirection_2();

    LocaleListHandle getLocaleList();

    ModifierLocalHandle getModifierLocalManager();

    OutOfFrameExecutorHandle getOutOfFrameExecutor();

    Event3 getPlacementScope();

    PointerIconHandle getPointerIconService();

    RectManagerHandle getRectManager();

    public RetainedValuesHandle getRetainedValuesStore();

    DensityProvider getRoot();

    SemanticsOwnerHandle getSemanticsOwner();

    SharedDrawScopeHandle getSharedDrawScope();

    /**
     * Paired with setShowLayoutBounds below, this is the only getter with a matching setter, so an
     * implementation must keep the flag as mutable state.
     */
    boolean getShowLayoutBounds();

    ServiceHolder5 getSnapshotObserver();

    KeyboardControllerHandle getSoftwareKeyboardController();

    TextInputHandle getTextInputService();

    TextToolbarHandle getTextToolbar();

    ContextProvider4 getViewConfiguration();

    WindowInfoHandle getWindowInfo();

    void setShowLayoutBounds(boolean yes);
}
