/*
 * A search input view that builds its child tree from an OmniboxViewConfiguration and keeps the
 * typed query in sync with a suggest presenter. The constructor reads XML attributes and creates
 * the listeners once. configure() must run before most other methods, and each call rebuilds the
 * theme, layout, buttons and LiveData observers while carrying the text and selection over. Edits
 * flow through EditTextTextWatcher to the presenter and to refreshState, which builds an
 * OmniboxButtonsState for the active renderer. The presenter drives the view back through
 * InnerOmniboxView, and the updatesPending and programmaticTextChange flags tell user edits apart
 * from text the presenter sets.
 */
package com.yandex.suggest.omnibox;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewStub;
import android.view.WindowInsets;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.yandex.suggest.OmniboxViewConfiguration;
import com.yandex.suggest.SsdkInflateException;
import com.yandex.suggest.SsdkViewExceptionLogger;
import com.yandex.suggest.analitics.SuggestEventReporter;
import com.yandex.suggest.analitics.controlaction.base.Control;
import com.yandex.suggest.analitics.controlaction.base.ControlActionEvent;
import com.yandex.suggest.analitics.controlaction.base.ControlActionEventFactory;
import com.yandex.suggest.analitics.controlaction.legacy.LegacyAction;
import com.yandex.suggest.analitics.controlaction.legacy.LegacyControl;
import com.yandex.suggest.analitics.controlaction.legacy.LegacyControlActionEventFactory;
import com.yandex.suggest.model.FullSuggest;
import com.yandex.suggest.model.NavigationSuggest;
import com.yandex.suggest.mvp.OmniboxMvpView;
import com.yandex.suggest.mvp.OmniboxPresenter;
import com.yandex.suggest.mvp.RichViewPresenter;
import com.yandex.suggest.mvp.SuggestState;
import com.yandex.suggest.mvp.omniurl.OmniUrlSuggestController;
import com.yandex.suggest.omnibox.attachments.DefaultOmniboxAttachmentState;
import com.yandex.suggest.omnibox.attachments.OmniboxAttachment;
import com.yandex.suggest.omnibox.attachments.OmniboxAttachmentState;
import com.yandex.suggest.omnibox.attachments.OmniboxAttachmentsDependencies;
import com.yandex.suggest.omnibox.attachments.OmniboxAttachmentsDependenciesFactory;
import com.yandex.suggest.omnibox.buttons.ConfiguredFeature;
import com.yandex.suggest.omnibox.buttons.FlexibleOmniboxRenderer;
import com.yandex.suggest.omnibox.buttons.OmniboxButtonsRenderer;
import com.yandex.suggest.omnibox.buttons.OmniboxButtonsState;
import com.yandex.suggest.omnibox.customfeature.OmniboxCustomFeature;
import com.yandex.suggest.omnibox.modes.DefaultOmniboxModesState;
import com.yandex.suggest.omnibox.modes.OmniboxModeConfiguration;
import com.yandex.suggest.omnibox.modes.OmniboxModesConfigurationProvider;
import com.yandex.suggest.omnibox.modes.OmniboxModesState;
import com.yandex.suggest.richview.view.RichViewController;
import com.yandex.suggest.utils.FontsInflater;
import com.yandex.suggest.utils.ViewUtils;
import com.yandex.suggest.view.OmniboxController;
import com.yandex.suggest.view.OmniboxView;
import com.yandex.suggest.view.SuggestController;

import java.util.ArrayList;
import java.util.Map;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.function.Supplier;

import kotlin.Pair;

import unnamed.FeatureChangeCallback;
import unnamed.FlexibleStateObserver;
import unnamed.HintModeCallback;
import unnamed.ImeInsetsListener;
import unnamed.LazyKeys;
import unnamed.Logger3;
import unnamed.Logger6;
import unnamed.MapUtils;
import unnamed.TaggedRunnable;
import unnamed.ThemedContextWrapper;
import unnamed.ViewCompatCache;

public class Omnibox extends FrameLayout implements OmniboxView {
    /**
     * One static factory serves every instance; reportControlAction builds its events from it.
     */
    public static final LegacyControlActionEventFactory legacyEventFactory = new LegacyControlActionEventFactory();
    /**
     * configure adds this callback as a listener to each custom feature view it inflates.
     */
    public final FeatureChangeCallback buttonsHost;
    /**
     * Built in the constructor, so a presenter can attach through getOmniboxMvpView before
     * configure runs. Its methods skip refreshState while editText is still null.
     */
    public final InnerOmniboxView innerView;
    /**
     * Context captured at construction. configure always starts wrapping theme overlays from this
     * one, so repeated configure calls do not stack overlays on top of earlier ones.
     */
    public final Context baseContext;
    /**
     * Set by configure and used by getLayoutInflater, so inflation through this view only works
     * after configure.
     */
    public ThemedContextWrapper themedContext;
    /**
     * Null until configure inflates the layout; checkConfigured tests this field.
     */
    public OmniboxEditText editText;
    public TextView placeholderView;
    public ViewGroup container;
    public View clearButton;
    public View auxView;
    public OmniboxViewConfiguration configuration;
    public SsdkViewExceptionLogger exceptionLogger;
    /**
     * A value of 2 makes configure use the right-hand aux container; any other value uses the
     * left-hand one.
     */
    public int viewMode;
    public boolean blueLinkEnabled;
    public boolean showTextPlaceholder;
    public int textSize;
    /**
     * This value is ORed into the editor's input type, and imeOptions is the base IME option set
     * used in single-line mode.
     */
    public final int inputFlags;
    public final int imeOptions;
    public final int buttonSpacingStart;
    public final int buttonSpacingEnd;
    /**
     * A value of 2 selects the yamail layout. A nonzero layoutStyle in the configuration replaces
     * the XML value.
     */
    public byte layoutStyle;
    /**
     * A value of 2 means multi-line input. A nonzero modeType in the configuration replaces the
     * current value.
     */
    public byte modeType;
    /**
     * Last mode applied by applyMode. Null forces the next applyMode call to reapply IME options.
     */
    public Boolean multiLineMode;
    public OmniboxModesState modesState;
    public OmniboxHintController hintController;
    public OmniboxButtonsRenderer buttonsRenderer;
    public FlexibleOmniboxRenderer flexibleRenderer;
    public OmniboxAttachmentsDependencies attachmentsDependencies;
    public final OmniboxAttachmentsDependenciesFactory attachmentsFactory;
    public OmniboxActionButtonStyleController actionButtonStyleController;
    public OmniboxButtonsState buttonsState;
    /**
     * Holds the posted visibility change from setAuxViewVisible, so a newer request can cancel it.
     */
    public TaggedRunnable pendingAuxRunnable;
    public Drawable placeholderDrawable;
    public Integer mainBackgroundColor;
    /**
     * Set when the user edits the text and passed to the buttons state as textChanged. It starts
     * true and configure clears it.
     */
    public boolean updatesPending;
    /**
     * setSelectionRange sets this to its argument only while it changes the selection, then
     * restores it to true.
     */
    public boolean ignoreSelectionChange;
    /**
     * True only while setTextAndUpdate sets text, so onTextChanged does not count that change as a
     * user edit.
     */
    public boolean programmaticTextChange;
    /**
     * Cursor position the presenter asked for during setTextAndUpdate. -1 makes the text watcher
     * use the editor's own selection end.
     */
    public int pendingCursor;
    public BackPressInsetsListener backPressListener;
    public final TextWatcher textWatcher;
    public final TextView.OnEditorActionListener editorActionListener;
    public final OmniboxInputFocusChangeNotifierImpl focusNotifier;
    public final EditTextFocusListener focusChangeListener;
    public final View.OnClickListener clickListener;
    public final Omnibox$5 editTextListener;
    public final View.AccessibilityDelegate accessibilityDelegate;
    /**
     * Owner for every LiveData observer registered by configure and updateHint. configure replaces
     * it on each call.
     */
    public OmniboxLifecycleOwner lifecycleOwner;

    public Omnibox(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Omnibox(Context context) {
        this(context, null);
    }

    /**
     * Field defaults set here apply until the XML attributes below override them, or when an
     * attribute is missing.
     */
    public Omnibox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.viewMode = 1;
        this.blueLinkEnabled = false;
        this.textSize = 0;
        this.layoutStyle = 1;
        this.modeType = 1;
        this.multiLineMode = null;
        this.buttonsRenderer = null;
        this.flexibleRenderer = null;
        this.buttonsState = null;
        this.pendingAuxRunnable = null;
        this.mainBackgroundColor = null;
        this.updatesPending = true;
        this.ignoreSelectionChange = true;
        this.programmaticTextChange = false;
        this.pendingCursor = -1;
        // configure and the text watcher install this delegate on the editor only while it is
        // empty.
        this.accessibilityDelegate = new View.AccessibilityDelegate() {
            @Override
            public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfo info) {
                super.onInitializeAccessibilityNodeInfo(view, info);
                // The hint is exposed as the node text while the field is empty
                String hint = Omnibox.this.editText.hintDrawer.getHintText();
                info.setText(hint);
                if (!TextUtils.isEmpty(hint)) {
                    info.setHintText(hint);
                    info.setShowingHintText(true);
                }
            }
        };
        // An initial owner exists so the first configure call can destroy a previous owner like
        // any later call.
        this.lifecycleOwner = new OmniboxLifecycleOwner();
        OmniboxAttachmentsDependenciesFactory factory = new OmniboxAttachmentsDependenciesFactory();
        factory.defaultState = new DefaultOmniboxAttachmentState<>();
        Logger6.log();
        this.attachmentsFactory = factory;
        this.actionButtonStyleController = new BaseOmniboxActionButtonStyleController();
        FeatureChangeCallback featureCallback = new FeatureChangeCallback((byte) 1);
        featureCallback.omnibox = this;
        Logger6.log();
        this.buttonsHost = featureCallback;
        // With force set to false, the omnibox theme only fills in attributes that the caller's
        // theme does not already define.
        context.getTheme().applyStyle(R.style.SsdkOmniboxTheme, false);
        // If the attribute set and defStyleAttr provide no value, R.style.Ssdk_OmniboxDefaultStyle
        // supplies it, and the second argument of each getter is the last fallback.
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.OmniboxView, defStyleAttr, R.style.Ssdk_OmniboxDefaultStyle);

        try {
            this.viewMode = attributes.getInt(R.styleable.OmniboxView_ssdk_viewMode, 1);
            this.blueLinkEnabled = attributes.getBoolean(R.styleable.OmniboxView_ssdk_blueLinkEnabled, false);
            this.showTextPlaceholder = attributes.getBoolean(R.styleable.OmniboxView_ssdk_showTextPlaceholder, false);
            this.textSize = attributes.getDimensionPixelSize(R.styleable.OmniboxView_ssdk_textSize, 0);
            this.inputFlags = attributes.getInt(R.styleable.OmniboxView_ssdk_inputFlags, 0);
            this.imeOptions = attributes.getInt(R.styleable.OmniboxView_ssdk_imeOptions, 2);
            this.buttonSpacingStart = attributes.getDimensionPixelSize(R.styleable.OmniboxView_ssdk_buttonSpacingStart, 0);
            this.buttonSpacingEnd = attributes.getDimensionPixelSize(R.styleable.OmniboxView_ssdk_buttonSpacingEnd, 0);
            this.placeholderDrawable = attributes.getDrawable(R.styleable.OmniboxView_ssdk_placeholderDrawable);
        } finally {
            // Recycling in finally returns the TypedArray even when a getter throws.
            attributes.recycle();
        }

        EditTextTextWatcher watcher = new EditTextTextWatcher();
        watcher.omnibox = this;
        Logger6.log();
        this.textWatcher = watcher;
        Omnibox$2 actionListener = new Omnibox$2();
        actionListener.omnibox = this;
        Logger6.log();
        this.editorActionListener = actionListener;
        OmniboxInputFocusChangeNotifierImpl notifier = new OmniboxInputFocusChangeNotifierImpl();
        // The notifier starts with one listener bound to this view, added just below.
        ArrayList listeners = notifier.listeners = new ArrayList<>();
        Logger6.log();
        this.focusNotifier = notifier;
        Omnibox$3 focusListener = new Omnibox$3();
        focusListener.omnibox = this;
        Logger6.log();
        listeners.add(focusListener);
        EditTextFocusListener focusChange = new EditTextFocusListener();
        focusChange.omnibox = this;
        Logger6.log();
        this.focusChangeListener = focusChange;
        Omnibox$4 clearClickListener = new Omnibox$4();
        clearClickListener.omnibox = this;
        Logger6.log();
        this.clickListener = clearClickListener;
        Omnibox$5 selectionListener = new Omnibox$5();
        selectionListener.omnibox = this;
        Logger6.log();
        this.editTextListener = selectionListener;
        // The blue link controller gets an anti-aliased paint now; configure later copies the
        // editor's paint into it and binds its views.
        InnerOmniboxView view = new InnerOmniboxView();
        view.omnibox = this;
        final Context viewContext = this.getContext();
        BlueLinkController controller = new BlueLinkController();
        controller.omniboxView = view;
        controller.paint = new Paint();
        controller.paint.setAntiAlias(true);
        controller.leftMargin = viewContext.getResources().getDimensionPixelOffset(R.dimen.ssdk_omnibox_carrier_left_margin);
        Logger6.log();
        view.blueLinkController = controller;
        Logger6.log();
        this.innerView = view;
        this.baseContext = this.getContext();
    }

    private ControlActionEventFactory getControlActionEventFactory() {
        return legacyEventFactory;
    }

    /**
     * Turning the link off also hides the current link view at once (8 is View.GONE). Turning it
     * on shows nothing until the next showNavigationSuggest.
     */
    private void setBlueLinkEnabled(boolean enabled) {
        this.blueLinkEnabled = enabled;
        BlueLinkController controller = this.innerView.blueLinkController;
        controller.enabled = enabled;
        if (!enabled) {
            View linkView = controller.linkView;
            if (linkView != null) {
                linkView.setVisibility(8);
            }
        }
    }

    /**
     * checkConfigured only logs, so this method still reaches into editText and needs a prior
     * configure.
     */
    private void setShowTextPlaceholder(boolean show) {
        this.checkConfigured();
        this.showTextPlaceholder = show;
        this.editText.hintDrawer.setShowPlaceholder(show);
    }

    private void setViewMode(int mode) {
        this.viewMode = mode;
    }

    /**
     * The mode comes from the modeType field. In multi-line mode the editor action listener is
     * removed, so keyboard actions no longer submit the query.
     */
    public final void applyMode(OmniboxModeConfiguration configuration) {
        boolean multiLine = this.modeType == 2;
        this.editText.setOnEditorActionListener(multiLine ? null : this.editorActionListener);
        Boolean current = this.multiLineMode;
        // IME options are rewritten only when the mode actually changes, or after configure resets
        // multiLineMode to null.
        if (current == null || current.booleanValue() != multiLine) {
            this.multiLineMode = multiLine;
            TextView textView = this.editText;
            int options = this.imeOptions;
            OmniboxEditText edit;
            if (multiLine) {
                // The low eight action bits are cleared, then IME_ACTION_NONE and
                // IME_FLAG_NO_ENTER_ACTION are set. For example, the default imeOptions of 2
                // becomes 0x40000001.
                textView.setImeOptions(options & -256 | 1 | 1073741824);
                edit = this.editText;
                edit.imeFullscreenAllowed = false;
            } else {
                textView.setImeOptions(options);
                edit = this.editText;
                edit.imeFullscreenAllowed = true;
            }

            InputMethodManager inputMethodManager = (InputMethodManager) edit.getContext().getSystemService("input_method");
            // restartInput makes a connected keyboard pick up the new options. It runs only when
            // the editor has focus or is the active IME target.
            if ((this.editText.hasFocus() || inputMethodManager != null && inputMethodManager.isActive(this.editText)) && inputMethodManager != null) {
                inputMethodManager.restartInput(this.editText);
            }
        }
    }

    /**
     * Only logs an error and returns normally, so callers continue and may still touch a null
     * editText.
     */
    public final void checkConfigured() {
        if (this.editText == null) {
            Logger3.error("Omnibox is not configured. Call Omnibox.configureAndInflate() before");
        }
    }

    /**
     * Rebuilds the whole child tree and may run many times. Every call retires the old lifecycle
     * owner and its observers, even when the same configuration object is passed again.
     */
    public final void configure(OmniboxViewConfiguration configuration) {
        if (this.configuration != configuration) {
            this.configuration = configuration;
        }
        // Moving the old owner to DESTROYED makes LiveData drop every observer registered with it.
        // Without this, observers from earlier configure calls would keep calling back into this
        // view.
        this.lifecycleOwner.registry.setCurrentState(Lifecycle.State.DESTROYED);
        this.lifecycleOwner = new OmniboxLifecycleOwner();

        int selectionStart;
        int selectionEnd;
        Editable text;
        // Text and selection are saved from the old editor before its views are removed. On the
        // first call the text starts null and the selection starts at 0.
        if (this.editText != null) {
            // Removing the watcher stops the old editor from sending more callbacks into this
            // view.
            this.editText.removeTextChangedListener(this.textWatcher);
            this.editText.setOnFocusChangeListener(null);
            text = this.editText.getText();
            selectionStart = this.editText.getSelectionStart();
            selectionEnd = this.editText.getSelectionEnd();
        } else {
            selectionEnd = 0;
            text = null;
            selectionStart = 0;
        }

        FlexibleOmniboxRenderer renderer = this.flexibleRenderer;
        if (renderer != null) {
            renderer.reset();
            this.flexibleRenderer = null;
        }

        this.buttonsState = null;
        this.hintController = null;
        // removeAllViewsInLayout removes the children without requesting a layout, since new
        // children are inflated right after.
        this.removeAllViewsInLayout();
        OmniboxViewConfiguration current = this.configuration;
        int[] themeOverlays = current.themeOverlays;
        int themeResId = current.themeResId;
        Context styledContext = this.baseContext;
        // Overlays wrap baseContext in array order, and themeResId wraps them last. For example,
        // overlays {A, B} and theme T give T(B(A(base))).
        if (themeOverlays != null) {
            for (int overlay : themeOverlays) {
                styledContext = new ThemedContextWrapper(styledContext, overlay);
            }
        }

        ThemedContextWrapper themed = new ThemedContextWrapper(styledContext, themeResId);
        if (current.attachmentsConfiguration != null) {
            // The attachments layout attribute is read from the theme style resource. A nonzero
            // style is then forced onto the theme, overriding attributes it sets.
            TypedArray attributes = themed.obtainStyledAttributes(themeResId, R.styleable.Ssdk_OmniboxAttachmentsStyleOverlay);
            int overlayResId = attributes.getResourceId(R.styleable.Ssdk_OmniboxAttachmentsStyleOverlay_ssdk_attachmentsLayout, 0);
            attributes.recycle();
            if (overlayResId != 0) {
                themed.getTheme().applyStyle(overlayResId, true);
            }
        }

        this.themedContext = themed;
        LayoutInflater layoutInflater = this.getLayoutInflater();
        // A layoutStyle of 0 in the configuration keeps the current style.
        byte style = configuration.layoutStyle;
        if (style != 0) {
            this.layoutStyle = style;
        }

        // Precedence: a flexible omnibox state first, then layoutStyle 2, then buttonsLayout 2,
        // then the default layout.
        int contentLayout;
        if (this.configuration.flexibleOmniboxState != null) {
            contentLayout = R.layout.ssdk_omnibox_xboxlive;
        } else if (this.layoutStyle == 2) {
            contentLayout = R.layout.ssdk_omnibox_yamail;
        } else if (configuration.buttonsLayout == 2) {
            contentLayout = R.layout.ssdk_omnibox_custom_buttons;
        } else {
            contentLayout = R.layout.ssdk_omnibox_layout;
        }

        // The base layout is inflated into this view and holds a ViewStub that receives the chosen
        // content layout.
        layoutInflater.inflate(R.layout.ssdk_omnibox_base, this);
        ViewStub contentStub = (ViewStub) this.findViewById(R.id.ssdk_omnibox_content);

        try {
            contentStub.setLayoutResource(contentLayout);
            contentStub.inflate();
        } catch (InflateException e) {
            SsdkViewExceptionLogger logger = this.exceptionLogger;
            if (logger != null) {
                Context context = this.getContext();
                SsdkInflateException exception = new SsdkInflateException(e, context);
                ((RichViewPresenter) logger).logException(exception);
            }

            contentStub.setLayoutResource(R.layout.ssdk_omnibox_fallback_layout);
            contentStub.inflate();
        }

        this.container = (ViewGroup) this.findViewById(R.id.ssdk_omnibox_content_layout);
        this.clearButton = this.findViewById(R.id.ssdk_omnibox_clear_button);
        this.editText = this.findViewById(R.id.ssdk_omnibox_edit_text);
        this.placeholderView = this.findViewById(R.id.ssdk_omnibox_edit_text_hint);
        // The size is in pixels, so unit 0 (TypedValue.COMPLEX_UNIT_PX) keeps it unscaled. A size
        // of 0 keeps the layout's own text size.
        int size = this.textSize;
        if (size > 0) {
            this.editText.setTextSize(0, size);
            this.placeholderView.setTextSize(0, size);
        }

        TextView input = this.editText;
        int maxLength = configuration.maxLength;
        InputFilter[] filters;
        // A maxLength of 0 or less means no limit. The empty array also removes any length filter
        // left from an earlier call.
        if (maxLength > 0) {
            filters = new InputFilter[]{new InputFilter.LengthFilter(maxLength)};
        } else {
            filters = new InputFilter[0];
        }

        input.setFilters(filters);
        // setText runs the new filters, so restored text can be cut short. The watcher is attached
        // only after this, so the restore does not update the presenter.
        this.editText.setText(text);
        // Selection ends are clamped to the restored length. For example, "hello world" with the
        // cursor at 11 and maxLength 5 becomes "hello" with the cursor at 5.
        int restoredLength = this.editText.length();
        this.editText.setSelection(Math.min(selectionStart, restoredLength), Math.min(selectionEnd, restoredLength));
        int inputType = this.editText.getInputType();
        this.editText.setInputType(inputType | this.inputFlags);
        this.editText.setImeOptions(this.imeOptions);
        this.editText.addTextChangedListener(this.textWatcher);
        // The hint-reading accessibility delegate applies only while the field is empty, matching
        // what the text watcher does later.
        boolean empty = TextUtils.isEmpty(this.editText.getText());
        this.checkConfigured();
        View editView = this.editText;
        if (empty) {
            editView.setAccessibilityDelegate(this.accessibilityDelegate);
        } else {
            editView.setAccessibilityDelegate(null);
        }

        this.editText.setOnFocusChangeListener(this.focusChangeListener);
        byte type = this.configuration.modeType;
        if (type != 0) {
            this.modeType = type;
        }

        this.multiLineMode = null;
        this.applyMode(null);
        OmniboxEditText edit = this.editText;
        edit.selectionListener = this.editTextListener;
        // Below API 33 the back key is caught by a key listener on the editor. From API 33 on,
        // back handling follows IME window insets instead.
        if (Build.VERSION.SDK_INT < 33) {
            BackKeyListener backKeyListener = new BackKeyListener();
            backKeyListener.omnibox = this;
            Logger6.log();
            edit.backKeyListener = backKeyListener;
        } else {
            BackPressCallback callback = new BackPressCallback();
            callback.omnibox = this;
            Logger6.log();
            BackPressInsetsListener listener = new BackPressInsetsListener();
            listener.view = edit;
            listener.callback = callback;
            listener.state = BackPressInsetsListener.State.Normal.INSTANCE;
            // The starting IME visibility comes from the current root insets, which are null
            // before the view is attached.
            WindowInsets rootWindowInsets = edit.getRootWindowInsets();
            listener.imeVisible = rootWindowInsets != null && rootWindowInsets.isVisible(WindowInsets.Type.ime());
            ImeInsetsListener insetsListener = new ImeInsetsListener();
            insetsListener.listener = listener;
            Logger6.log();
            listener.insetsListener = insetsListener;
            new BackPressInsetsListener$animationCallback$1(listener);
            WeakHashMap cache = ViewCompatCache.cache;
            // Insets can only be read reliably after layout. If the editor has not been laid out
            // yet, the insets listener is attached on the next layout change.
            if (edit.isLaidOut() && !edit.isLayoutRequested()) {
                edit.setOnApplyWindowInsetsListener(insetsListener);
            } else {
                BackPressInsetsListener$special$$inlined$doOnLayout$1 onLayout = new BackPressInsetsListener$special$$inlined$doOnLayout$1();
                onLayout.listener = listener;
                Logger6.log();
                edit.addOnLayoutChangeListener(onLayout);
            }

            Logger6.log();
            this.backPressListener = listener;
        }

        // Restored text is not a user edit, so the pending flag is cleared after setup.
        this.updatesPending = false;
        OmniboxActionButtonStyleController styleController = configuration.actionButtonStyleController;
        if (styleController != null) {
            this.actionButtonStyleController = styleController;
        }

        this.clearButton.setOnClickListener(LazyKeys.wrap(this.clickListener));
        // Mode 0 keeps the XML or previous setting, mode 2 shows the text placeholder, and any
        // other value hides it.
        byte placeholderMode = this.configuration.textPlaceholderMode;
        if (placeholderMode != 0) {
            this.setShowTextPlaceholder(placeholderMode == 2);
        } else {
            this.setShowTextPlaceholder(this.showTextPlaceholder);
        }

        // A clearButtonDrawable from the configuration replaces the drawable read from XML. It is
        // applied only when the clear button is an ImageButton.
        Drawable configuredDrawable = this.configuration.clearButtonDrawable;
        if (configuredDrawable != null) {
            this.placeholderDrawable = configuredDrawable;
        }

        // The clear button is hidden while the field is empty; see setClearButtonVisible for the
        // configuration rule.
        this.setClearButtonVisible(TextUtils.isEmpty(this.editText.getText()));
        Drawable drawable = this.placeholderDrawable;
        if (drawable != null) {
            View button = this.clearButton;
            if (button instanceof ImageButton) {
                ((ImageButton) button).setImageDrawable(drawable);
            }
        }

        // The blue link is rebound to the new editor and placeholder view. Its paint copies the
        // editor's paint, so text width measurements match what is drawn.
        BlueLinkController blueLink = this.innerView.blueLinkController;
        OmniboxEditText blueLinkEdit = this.editText;
        TextView linkView = this.placeholderView;
        blueLink.editText = blueLinkEdit;
        blueLink.linkView = linkView;
        BlueLinkController$1 linkClickListener = new BlueLinkController$1();
        linkClickListener.controller = blueLink;
        Logger6.log();
        linkView.setOnClickListener(LazyKeys.wrap(linkClickListener));
        blueLink.paint.set(blueLink.editText.getPaint());
        OmniboxModesConfigurationProvider modesProvider = configuration.modesConfigurationProvider;
        // A modes state given in the configuration always wins. Otherwise an existing state
        // survives reconfiguration, and a default one is created only once. Without a provider,
        // the previous modesState is left as it was.
        if (modesProvider != null) {
            OmniboxModesState configuredModes = configuration.modesState;
            if (configuredModes != null) {
                this.modesState = configuredModes;
            } else if (this.modesState == null) {
                this.modesState = new DefaultOmniboxModesState(modesProvider);
            }
        }

        // Dependencies are rebuilt on each call that has an attachments configuration, falling
        // back to the factory's shared default state. Without one, earlier dependencies stay in
        // place.
        OmniboxViewConfiguration.AttachmentsConfiguration attachments = configuration.attachmentsConfiguration;
        if (attachments != null) {
            OmniboxAttachmentState attachmentState = attachments.attachmentState;
            OmniboxAttachmentsDependenciesFactory factory = this.attachmentsFactory;
            if (attachmentState == null) {
                attachmentState = factory.defaultState;
            }

            OmniboxAttachmentsDependencies newDependencies = new OmniboxAttachmentsDependencies<>();
            newDependencies.attachmentState = attachmentState;
            Logger6.log();
            this.attachmentsDependencies = newDependencies;
            FlexibleOmniboxState flexibleState = this.configuration.flexibleOmniboxState;
        }

        // The previous aux view is hidden before a new one is looked up, so turning auxViewEnabled
        // off leaves nothing visible.
        ViewUtils.setVisible(this.auxView, false);
        if (configuration.auxViewEnabled) {
            View aux;
            if (this.viewMode == 2) {
                aux = this.findViewById(R.id.ssdk_omnibox_content_with_right_aux);
                this.auxView = aux;
            } else {
                aux = this.findViewById(R.id.ssdk_omnibox_content_with_left_aux);
                this.auxView = aux;
            }

            ViewUtils.setVisible(aux, true);
            View currentAux = this.auxView;
            // A plain color background on the aux view becomes the main background color reported
            // by getMainBackgroundColor.
            if (currentAux != null && currentAux.getBackground() instanceof ColorDrawable) {
                this.setMainBackgroundColor(((ColorDrawable) this.auxView.getBackground()).getColor());
            }
        }

        // hintController was cleared above, so updateHint creates a fresh controller bound to the
        // new editor and lifecycle owner.
        this.updateHint();
        OmniboxViewConfiguration config = this.configuration;
        if (config != null) {
            // Exactly one renderer exists after this point: the flexible renderer when a flexible
            // state is configured, otherwise the classic buttons renderer.
            if (config.flexibleOmniboxState != null) {
                this.buttonsRenderer = null;
                LayoutInflater rendererInflater = this.getLayoutInflater();
                FlexibleOmniboxLayout layout = (FlexibleOmniboxLayout) this.container;
                OmniboxViewConfiguration rendererConfiguration = this.configuration;
                FlexibleRendererCallback rendererCallback = new FlexibleRendererCallback();
                rendererCallback.omnibox = this;
                Logger6.log();
                int spacingStart = this.buttonSpacingStart;
                int spacingEnd = this.buttonSpacingEnd;
                this.flexibleRenderer = new FlexibleOmniboxRenderer(rendererInflater, layout, rendererConfiguration, spacingStart, spacingEnd, rendererCallback);
                // The flexible state is read through DefaultFlexibleOmniboxState, so a configured
                // state of any other class would fail this cast.
                LiveData flexibleData = ((DefaultFlexibleOmniboxState) this.configuration.flexibleOmniboxState).getState();
                OmniboxLifecycleOwner flexibleOwner = this.lifecycleOwner;
                FlexibleStateObserver flexibleObserver = new FlexibleStateObserver((byte) 11);
                flexibleObserver.omnibox = this;
                Logger6.log();
                flexibleData.observe(flexibleOwner, flexibleObserver);
            } else {
                this.flexibleRenderer = null;
                // Each custom feature is placed at the layout placeholder that its position maps
                // to. Positions with no mapping are skipped and get no view.
                OmniboxButtonsConfigurator configurator = new OmniboxButtonsConfigurator();
                configurator.omnibox = this;
                configurator.featureCallback = this.buttonsHost;
                SparseArray features = new SparseArray<>();
                Logger6.log();
                SparseArray customFeatures = config.customFeatures;
                if (customFeatures.size() != 0) {
                    int count = customFeatures.size();

                    for (int index = 0; index < count; ++index) {
                        customFeatures.keyAt(index);
                        OmniboxCustomFeature feature = (OmniboxCustomFeature) customFeatures.valueAt(index);
                        Omnibox omnibox = configurator.omnibox;
                        ViewGroup parentGroup = omnibox;
                        // Feature positions mapped to the placeholder views of the layout
                        Map featureViewIds = MapUtils.mapOf(new Pair[]{
                                new Pair<>(0, R.id.ssdk_omnibox_feature_view_start),
                                new Pair<>(1, R.id.ssdk_omnibox_feature_view_end),
                                new Pair<>(2, R.id.ssdk_omnibox_feature_view_custom_1),
                                new Pair<>(3, R.id.ssdk_omnibox_feature_view_custom_4),
                                new Pair<>(4, R.id.ssdk_omnibox_feature_view_custom_2),
                                new Pair<>(5, R.id.ssdk_omnibox_feature_view_custom_6),
                                new Pair<>(6, R.id.ssdk_omnibox_feature_view_suggestions),
                                new Pair<>(8, R.id.ssdk_omnibox_feature_view_translator),
                                new Pair<>(10, R.id.ssdk_omnibox_feature_view_logo),
                                new Pair<>(11, R.id.ssdk_omnibox_feature_view_quasar_tabs),
                                new Pair<>(12, R.id.ssdk_omnibox_feature_view_suggestions_top),
                                new Pair<>(1000, R.id.clear_button)});
                        byte position = feature.position;
                        int layoutResId = feature.layoutResId;
                        // The position is looked up as an int key. For example, position 1
                        // resolves to the end feature placeholder, and an unmapped position such
                        // as 7 returns null.
                        Integer viewId = (Integer) featureViewIds.get((int) position);
                        if (viewId != null) {
                            View placeholder = parentGroup.findViewById(viewId);
                            View featureView;
                            // A ViewStub placeholder is inflated in place. keepStubLayout keeps
                            // the stub's own layout instead of the feature's layout.
                            if (placeholder instanceof ViewStub) {
                                ViewStub featureStub = (ViewStub) placeholder;
                                if (!feature.keepStubLayout) {
                                    featureStub.setLayoutResource(layoutResId);
                                }

                                featureView = featureStub.inflate();
                                feature.onViewInflated(featureView);
                            } else {
                                LayoutInflater featureInflater = omnibox.getLayoutInflater();
                                ViewParent parent;
                                if (placeholder != null) {
                                    parent = placeholder.getParent();
                                } else {
                                    parent = null;
                                }

                                ViewGroup parentViewGroup;
                                if (parent instanceof ViewGroup) {
                                    parentViewGroup = (ViewGroup) parent;
                                } else {
                                    parentViewGroup = null;
                                }

                                if (parentViewGroup != null) {
                                    parentGroup = parentViewGroup;
                                }

                                featureView = featureInflater.inflate(layoutResId, parentGroup, false);
                                feature.onViewInflated(featureView);
                                // The inflated view takes the placeholder's params, id and child
                                // index, so later findViewById lookups return the feature view.
                                if (placeholder != null) {
                                    featureView.setLayoutParams(placeholder.getLayoutParams());
                                    featureView.setId(placeholder.getId());
                                    ViewGroup placeholderParent = (ViewGroup) placeholder.getParent();
                                    int indexOfChild = placeholderParent.indexOfChild(placeholder);
                                    placeholderParent.removeView(placeholder);
                                    placeholderParent.addView(featureView, indexOfChild);
                                }
                            }

                            // Features are keyed by position; if two features share a position,
                            // the later one replaces the earlier entry in the map.
                            features.put(feature.position, new ConfiguredFeature(feature, featureView));
                            feature.bind(featureView);
                            FeatureChangeCallback featureCallback = configurator.featureCallback;
                            feature.listeners.add(featureCallback);
                        }
                    }
                }

                // The classic renderer gets the features and spacing, and refreshState then
                // renders the first state without animation.
                OmniboxViewConfiguration rendererConfiguration = this.configuration;
                int spacingStart = this.buttonSpacingStart;
                int spacingEnd = this.buttonSpacingEnd;
                this.buttonsRenderer = new OmniboxButtonsRenderer(rendererConfiguration, features, spacingStart, spacingEnd);
                this.refreshState();
            }
        }

        // Attachment and mode observers are bound to the new owner, so the next configure call
        // retires them.
        OmniboxAttachmentsDependencies dependencies = this.attachmentsDependencies;
        if (dependencies != null) {
            LiveData attachmentsData = dependencies.attachmentState.getAttachments();
            OmniboxLifecycleOwner attachmentsOwner = this.lifecycleOwner;
            AttachmentsObserver attachmentsObserver = new AttachmentsObserver();
            attachmentsObserver.omnibox = this;
            Logger6.log();
            attachmentsData.observe(attachmentsOwner, attachmentsObserver);
        }

        OmniboxModesState modes = this.modesState;
        if (modes != null) {
            LiveData currentMode = modes.getCurrentMode();
            OmniboxLifecycleOwner modesOwner = this.lifecycleOwner;
            ModeObserver modeObserver = new ModeObserver();
            modeObserver.omnibox = this;
            Logger6.log();
            currentMode.observe(modesOwner, modeObserver);
        }

        // LiveData delivers values only to owners that are at least STARTED. Every observer
        // registered during this call therefore gets its first value here, after the whole view
        // tree exists.
        this.lifecycleOwner.registry.setCurrentState(Lifecycle.State.STARTED);
    }

    /**
     * Reads the hints supplier on every call, so the hint list can change between calls. The first
     * call after configure also subscribes the new controller to mode changes.
     */
    public final void updateHint() {
        OmniboxViewConfiguration configuration = this.configuration;
        OmniboxModeConfiguration modeConfiguration = null;
        Supplier hintsSupplier;
        if (configuration != null) {
            hintsSupplier = configuration.hintsSupplier;
        } else {
            hintsSupplier = null;
        }

        int[] hints;
        if (hintsSupplier != null) {
            hints = (int[]) hintsSupplier.get();
        } else {
            hints = null;
        }

        OmniboxHintController controller = this.hintController;
        // A new controller is built only when configure has cleared the old one. Later calls reuse
        // it and just replace its hints.
        if (controller == null) {
            OmniboxLifecycleOwner owner = this.lifecycleOwner;
            OmniboxEditText edit = this.editText;
            OmniboxModesState state = this.modesState;
            OmniboxHintController newController = new OmniboxHintController();
            newController.editText = edit;
            newController.modesState = state;
            newController.hints = hints;
            Logger6.log();
            this.hintController = newController;
            if (state != null) {
                LiveData currentMode = state.getCurrentMode();
                if (currentMode != null) {
                    HintModeCallback callback = new HintModeCallback((byte) 7);
                    callback.hintController = newController;
                    Logger6.log();
                    OmniboxHintController$sam$androidx_lifecycle_Observer$0 observer = new OmniboxHintController$sam$androidx_lifecycle_Observer$0();
                    observer.function = callback;
                    Logger6.log();
                    currentMode.observe(owner, observer);
                }
            }

            if (state != null) {
                LiveData currentMode = state.getCurrentMode();
                if (currentMode != null) {
                    modeConfiguration = (OmniboxModeConfiguration) currentMode.getValue();
                }
            }

            newController.update(modeConfiguration);
            return;
        }

        // The reused controller reads the current mode from the modes state it was created with,
        // not from this.modesState.
        controller.hints = hints;
        OmniboxModesState controllerModes = controller.modesState;
        if (controllerModes != null) {
            LiveData currentMode = controllerModes.getCurrentMode();
            if (currentMode != null) {
                modeConfiguration = (OmniboxModeConfiguration) currentMode.getValue();
            }
        }

        controller.update(modeConfiguration);
    }

    /**
     * An event is sent only when a presenter is attached, the factory returns an event and the
     * reporter is enabled. The presenter must be a RichViewPresenter, or the cast fails.
     */
    public final void reportControlAction(Control control) {
        LegacyAction action = LegacyAction.CLICK;
        InnerOmniboxView view = this.innerView;
        if (view.presenter != null) {
            ControlActionEvent event = getControlActionEventFactory().create(action, control, null);
            if (event != null) {
                SuggestEventReporter reporter = ((RichViewPresenter) view.presenter).eventReporter;
                if (reporter.isEnabled()) {
                    reporter.report(event);
                }
            }
        }
    }

    /**
     * Only the "button_by_mouse" source also logs a SUBMIT_BUTTON click. Every source then submits
     * through the presenter, and nothing happens without a presenter.
     */
    public final void reportAction(String source) {
        InnerOmniboxView view = this.innerView;
        if (view.presenter != null) {
            if (source.equals("button_by_mouse")) {
                LegacyAction action = LegacyAction.CLICK;
                this.reportControlAction(LegacyControl.SUBMIT_BUTTON);
            }

            ((RichViewPresenter) view.presenter).onSubmit(source);
        }
    }

    /**
     * Does nothing until a buttons state has been built. The flexible renderer takes precedence,
     * and the animate flag only reaches it.
     */
    public final void updateButtons(boolean animate) {
        OmniboxButtonsState state = this.buttonsState;
        if (state != null) {
            FlexibleOmniboxRenderer renderer = this.flexibleRenderer;
            if (renderer != null || this.buttonsRenderer != null) {
                if (renderer != null) {
                    renderer.setButtonsState(state, animate);
                    return;
                }

                this.buttonsRenderer.render(state);
            }
        }
    }

    public OmniboxActionButtonStyleController getActionButtonStyleController() {
        return this.actionButtonStyleController;
    }

    public OmniboxViewConfiguration getConfiguration() {
        return this.configuration;
    }

    public LifecycleOwner getConfigurationBoundLifecycleOwner() {
        return this.lifecycleOwner;
    }

    public OmniboxController getController() {
        return this.innerView.controller;
    }

    /**
     * Depends on themedContext and configuration, so it works only after configure has started.
     */
    public LayoutInflater getLayoutInflater() {
        return FontsInflater.from(this.themedContext, this.configuration.fonts);
    }

    public Integer getMainBackgroundColor() {
        return this.mainBackgroundColor;
    }

    public OmniboxModesState getModesState() {
        this.checkConfigured();
        return this.modesState;
    }

    public OmniboxAttachmentState<? extends OmniboxAttachment> getOmniboxAttachmentState() {
        this.checkConfigured();
        OmniboxAttachmentsDependencies dependencies = this.attachmentsDependencies;
        if (dependencies != null) {
            return dependencies.attachmentState;
        }
        return null;
    }

    @Override
    public OmniboxMvpView getOmniboxMvpView() {
        return this.innerView;
    }

    @Deprecated
    public EditText getSearchEdit() {
        this.checkConfigured();
        return this.editText;
    }

    /**
     * Falls back to the view's own context before configure has created the themed one.
     */
    @Deprecated
    public Context getStyledContext() {
        this.checkConfigured();
        ThemedContextWrapper themed = this.themedContext;
        if (themed != null) {
            return themed;
        }
        return this.getContext();
    }

    /**
     * Rebuilding the state first means renderers always draw from current text, mode and
     * attachments.
     */
    public final void refreshState() {
        this.buildButtonsState();
        this.updateButtons(false);
    }

    /**
     * The argument means the text is empty. The button is shown only for non-empty text, and only
     * when there is no configuration or its clearButtonMode is 2.
     */
    public final void setClearButtonVisible(boolean empty) {
        OmniboxViewConfiguration configuration = this.configuration;
        int visibility;
        // For example, clearButtonMode 1 hides the button even with text, while mode 2 with "abc"
        // shows it (visibility 0).
        if (configuration != null && configuration.clearButtonMode != 2 || empty) {
            visibility = 8;
        } else {
            visibility = 0;
        }

        // Layout is requested only on a real change, so the editor resizes around the button
        // without extra passes per keystroke.
        if (this.clearButton.getVisibility() != visibility) {
            this.clearButton.setVisibility(visibility);
            this.editText.requestLayout();
        }
    }

    /**
     * Besides building the state, this pushes the selected mode into the presenter's suggest
     * state, so calling it can reload suggestions. With a modes state set, getCurrentMode must
     * return non-null LiveData here.
     */
    public final OmniboxButtonsState buildButtonsState() {
        OmniboxModesState state = this.modesState;
        Map attachments = null;
        OmniboxModeConfiguration modeConfiguration;
        if (state != null) {
            modeConfiguration = (OmniboxModeConfiguration) state.getCurrentMode().getValue();
        } else {
            modeConfiguration = null;
        }

        InnerOmniboxView view = this.innerView;
        OmniboxPresenter presenter = view.presenter;
        boolean suggestActive;
        if (presenter != null) {
            // Mode sync runs only with both a presenter and a modes state; the presenter must be a
            // RichViewPresenter.
            if (this.modesState != null) {
                RichViewPresenter richPresenter = (RichViewPresenter) presenter;
                String modeId;
                if (modeConfiguration != null) {
                    modeId = modeConfiguration.id;
                } else {
                    modeId = null;
                }

                // Keeps the suggest state in sync with the selected omnibox mode
                if (!Objects.equals(richPresenter.state.getModeId(), modeId)) {
                    // Before the presenter starts, the incoming mode becomes the initial mode and
                    // modeChanged is reset.
                    if (!richPresenter.isStarted()) {
                        SuggestState initialState = richPresenter.state;
                        initialState.initialModeId = modeId;
                        initialState.modeChanged = false;
                    }

                    SuggestState suggestState = richPresenter.state;
                    suggestState.modeId = modeId;
                    // modeChanged sticks once set. For example, with initial mode "a", switching
                    // to "b" sets it, and switching back to "a" leaves it true.
                    suggestState.modeChanged = suggestState.modeChanged || !Objects.equals(modeId, suggestState.initialModeId);
                    richPresenter.state.modeParams = modeConfiguration != null ? modeConfiguration.suggestParams : null;
                    if (richPresenter.isStarted() && richPresenter.state.isSuggestActive()) {
                        OmniUrlSuggestController omniUrlController = richPresenter.omniUrlController;
                        if (omniUrlController != null) {
                            omniUrlController.reset();
                        }
                    }

                    // Suggestions reload only when the mode id actually differs. The omni URL
                    // controller is reset first only while suggest is active.
                    richPresenter.reloadSuggest();
                }
            }

            suggestActive = ((RichViewPresenter) view.presenter).state.isSuggestActive();
        } else {
            suggestActive = false;
        }

        OmniboxAttachmentsDependencies dependencies = this.attachmentsDependencies;
        if (dependencies != null) {
            attachments = (Map) dependencies.attachmentState.getAttachments().getValue();
        }

        // requireNonNull throws if the editor ever returns null text, instead of building a state
        // without it.
        Editable text = this.editText.getText();
        Objects.requireNonNull(text);
        String query = text.toString();
        // textChanged tells renderers whether the current text came from a user edit rather than
        // from the presenter.
        boolean textChanged = this.updatesPending;
        boolean hasAttachments = attachments != null && !attachments.isEmpty();
        OmniboxButtonsState newState = new OmniboxButtonsState();
        newState.text = query;
        newState.textChanged = textChanged;
        newState.suggestActive = suggestActive;
        newState.hasAttachments = hasAttachments;
        newState.modeConfiguration = modeConfiguration;
        Logger6.log();
        this.buttonsState = newState;
        return newState;
    }

    /**
     * Returns early without an aux view or when it already has the requested visibility (0 is
     * VISIBLE).
     */
    public final void setAuxViewVisible(boolean visible) {
        View aux = this.auxView;
        if (aux == null || aux.getVisibility() == 0 == visible) {
            return;
        }

        // A previously posted change is cancelled, so the latest request wins.
        this.auxView.removeCallbacks(this.pendingAuxRunnable);
        this.pendingAuxRunnable = null;
        // Visibility can't change during a layout pass, so it is posted
        if (this.container.isInLayout()) {
            TaggedRunnable runnable = this.pendingAuxRunnable = new TaggedRunnable(this, visible, (byte) 13);
            this.auxView.post(runnable);
            return;
        }

        ViewUtils.setVisible(this.auxView, visible);
    }

    /**
     * When accessibility focus is allowed, or there is no configuration, accessibility focus moves
     * to the editor first (64 is ACTION_ACCESSIBILITY_FOCUS, 32768 is
     * TYPE_VIEW_ACCESSIBILITY_FOCUSED). Input focus follows.
     */
    @Override
    public final boolean requestFocus(int direction, Rect previouslyFocusedRect) {
        this.checkConfigured();
        OmniboxViewConfiguration configuration = this.configuration;
        if ((configuration == null || configuration.accessibilityFocusEnabled) && !this.editText.isAccessibilityFocused()) {
            this.editText.performAccessibilityAction(64, null);
            this.editText.sendAccessibilityEvent(32768);
        }

        // The result comes from the editor, so focusing the omnibox always means focusing its
        // input.
        return this.editText.requestFocus(direction, previouslyFocusedRect);
    }

    public void setInputConnectionDelegate(InputConnectionDelegate delegate) {
        this.checkConfigured();
    }

    public void setMainBackgroundColor(int color) {
        this.mainBackgroundColor = color;
    }

    /**
     * Mirrors every text change into the buttons state, the clear button, accessibility and the
     * presenter. onTextChanged runs before afterTextChanged, so buttons update before the
     * presenter query.
     */
    public class EditTextTextWatcher implements TextWatcher {
        public Omnibox omnibox;

        /**
         * The blue link is repositioned first so it follows the new text width.
         */
        @Override
        public final void afterTextChanged(Editable editable) {
            Omnibox omnibox = this.omnibox;
            if (omnibox.blueLinkEnabled) {
                omnibox.innerView.blueLinkController.updatePosition();
            }

            if (omnibox.innerView.presenter != null) {
                // During setTextAndUpdate, the presenter's requested cursor is reported instead of
                // whatever selection the editor holds mid-update. For example, pendingCursor 1
                // gives updateQuery(1, text, …).
                int cursor = omnibox.pendingCursor;
                int position = cursor == -1 ? omnibox.editText.getSelectionEnd() : cursor;
                OmniboxPresenter presenter = omnibox.innerView.presenter;
                String text = omnibox.editText.getText().toString();
                ((RichViewPresenter) presenter).updateQuery(position, text, true, false);
            }
        }

        @Override
        public final void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
        }

        /**
         * Runs on every change, including programmatic setText calls from configure and
         * setTextAndUpdate.
         */
        @Override
        public final void onTextChanged(CharSequence sequence, int start, int before, int count) {
            Omnibox omnibox = this.omnibox;
            // Only user edits mark text as pending; text set by the presenter leaves the flag as
            // setTextAndUpdate computed it.
            if (!omnibox.programmaticTextChange) {
                omnibox.updatesPending = true;
            }

            boolean empty = TextUtils.isEmpty(sequence);
            omnibox.setClearButtonVisible(empty);
            omnibox.checkConfigured();
            View input = omnibox.editText;
            if (empty) {
                input.setAccessibilityDelegate(omnibox.accessibilityDelegate);
            } else {
                input.setAccessibilityDelegate(null);
            }

            // The buttons state is rebuilt on every keystroke so renderers see the new text and
            // pending flag.
            omnibox.refreshState();
        }
    }

    /**
     * The MVP view handed to the presenter, translating its calls into changes on the owning
     * Omnibox.
     */
    public class InnerOmniboxView implements OmniboxMvpView {
        public OmniboxPresenter presenter;
        public OmniboxController controller;
        public BlueLinkController blueLinkController;
        public FullSuggest suggest;
        public Omnibox omnibox;

        /**
         * When the value stored in the editor's focusable field becomes true,
         * IME_FLAG_NO_EXTRACT_UI (16777216) is cleared; otherwise it is set. Returning early when
         * nothing changes avoids resetting IME options.
         */
        @Override
        public final void setExtractUiHidden(boolean enabled) {
            Omnibox omnibox = this.omnibox;
            omnibox.checkConfigured();
            OmniboxEditText edit = omnibox.editText;
            if (enabled == edit.focusable) {
                return;
            }

            edit.focusable = enabled;
            int options = edit.getImeOptions();
            if (edit.focusable) {
                // -16777217 is the bitwise complement of 16777216, so only that one flag bit is
                // cleared.
                options &= -16777217;
            } else {
                options |= 16777216;
            }

            edit.setImeOptions(options);
        }

        @Override
        public final OmniboxMvpView.OmniViewUpdates setSelectionRange(int start, int end, boolean ignoreSelection) {
            Omnibox omnibox = this.omnibox;
            omnibox.checkConfigured();
            // The caller's flag holds only while setSelection runs; afterwards it is restored to
            // true.
            omnibox.ignoreSelectionChange = ignoreSelection;
            String text;
            if (omnibox.editText.getText() != null) {
                text = omnibox.editText.getText().toString();
            } else {
                text = null;
            }

            if (text == null) {
                text = "";
            }

            // Both ends are clamped into the range 0 to text length. For example, with "abc",
            // start 5 and end -1 become 3 and 0.
            int clampedStart = Math.max(0, Math.min(start, text.length()));
            int clampedEnd = Math.max(0, Math.min(end, text.length()));
            omnibox.editText.setSelection(clampedStart, clampedEnd);
            omnibox.ignoreSelectionChange = true;
            // Returns null when nothing was clamped; otherwise only the clamped ends are non-null,
            // as in (3, 0, null) for the example above.
            if (clampedStart == start && clampedEnd == end) {
                return null;
            }

            return new OmniboxMvpView.OmniViewUpdates(clampedStart != start ? Integer.valueOf(clampedStart) : null,
                    clampedEnd != end ? Integer.valueOf(clampedEnd) : null, null);
        }

        /**
         * The link is shown only when it is enabled, bound to views, has non-empty text, and its
         * required offset fits within its current translation. The suggest is stored only when the
         * link is shown, so a hidden result keeps the earlier suggest.
         */
        @Override
        public final boolean showNavigationSuggest(NavigationSuggest navigationSuggest) {
            BlueLinkController controller = this.blueLinkController;
            String text;
            if (navigationSuggest != null) {
                text = navigationSuggest.displayText;
            } else {
                text = null;
            }

            TextView linkView = controller.linkView;
            boolean shown;
            // Before configure binds the link view, nothing is drawn and the result is false.
            if (linkView == null) {
                shown = false;
            } else {
                linkView.setText(text);
                controller.updatePosition();
                shown = controller.enabled && controller.linkView != null && controller.editText != null
                        && !TextUtils.isEmpty(text) && controller.requiredOffset() <= controller.linkView.getTranslationX();
                controller.linkView.setVisibility(shown ? 0 : 8);
            }

            if (shown) {
                this.suggest = navigationSuggest;
            }

            Omnibox omnibox = this.omnibox;
            // The action button style is refreshed only after configure has built a renderer. The
            // style controller must be a BaseOmniboxActionButtonStyleController, or the cast
            // fails.
            if (omnibox.configuration != null && (omnibox.flexibleRenderer != null || omnibox.buttonsRenderer != null)) {
                OmniboxActionButtonStyleController styleController = omnibox.getActionButtonStyleController();
                FullSuggest current = this.suggest;
                ((BaseOmniboxActionButtonStyleController) styleController).suggest = current;
                ((BaseOmniboxActionButtonStyleController) styleController).update(false);
            }

            return shown;
        }

        @Override
        public final void setController(OmniboxController controller) {
            this.controller = controller;
        }

        @Override
        public final void setFullSuggest(FullSuggest suggest) {
            this.suggest = suggest;
        }

        /**
         * On API 33 and up, the back-press listener is returned to its normal state with the IME
         * marked hidden, so a pending back animation does not act after focus is gone.
         */
        @Override
        public final void clearEditorFocus() {
            Omnibox omnibox = this.omnibox;
            omnibox.checkConfigured();
            BackPressInsetsListener listener = omnibox.backPressListener;
            if (listener != null && Build.VERSION.SDK_INT >= 33) {
                listener.cancelAnimation();
                listener.animation = null;
                listener.state = BackPressInsetsListener.State.Normal.INSTANCE;
                listener.imeVisible = false;
            }

            omnibox.editText.clearFocus();
        }

        /**
         * Clears both text flags so the next buttons state reports no pending user edit. The
         * refresh is skipped before configure.
         */
        @Override
        public final void resetTextState() {
            Omnibox omnibox = this.omnibox;
            omnibox.updatesPending = false;
            omnibox.programmaticTextChange = false;
            if (omnibox.editText != null) {
                omnibox.refreshState();
            }
        }

        /**
         * A presenter that also logs exceptions receives the inflation errors that configure
         * reports.
         */
        @Override
        public final void setPresenter(OmniboxPresenter presenter) {
            Omnibox omnibox = this.omnibox;
            this.presenter = presenter;
            // The logger is replaced only by a presenter that implements the interface, so setting
            // a different presenter keeps the previous logger.
            if (presenter instanceof SsdkViewExceptionLogger) {
                omnibox.exceptionLogger = (SsdkViewExceptionLogger) presenter;
            }

            // Before configure there is no editor, so the buttons state waits for configure to
            // build it.
            if (omnibox.editText != null) {
                omnibox.refreshState();
            }
        }

        /**
         * Sets text on behalf of the presenter and reports back any selection or text that the
         * editor could not take as given.
         */
        @Override
        public final OmniboxMvpView.OmniViewUpdates setTextAndUpdate(String text, boolean forceUpdate, int selectionStart, int selectionEnd) {
            Omnibox omnibox = this.omnibox;
            omnibox.checkConfigured();
            Editable currentText = omnibox.editText.getText();
            String after = "";
            String before;
            if (currentText != null) {
                before = omnibox.editText.getText().toString();
            } else {
                before = "";
            }

            // unchanged compares the editor's text with the incoming text. differsFromQuery
            // compares the incoming text with the presenter's current query.
            boolean unchanged = TextUtils.equals(before, text);
            OmniboxPresenter presenter = this.presenter;
            boolean differsFromQuery = presenter != null && !TextUtils.equals(text, ((RichViewPresenter) presenter).state.query);
            boolean wasPending = omnibox.updatesPending;
            // The flag stays set when forced, when the text differs from the presenter's query, or
            // when it was already set and the text is unchanged. For example, new text that equals
            // the query and is not forced clears it.
            omnibox.updatesPending = forceUpdate || differsFromQuery || wasPending && unchanged;
            omnibox.pendingCursor = selectionEnd;
            // The flags are set around setText, so the watcher treats the change as programmatic
            // and reports pendingCursor. They are cleared afterwards so user typing counts again.
            omnibox.programmaticTextChange = true;
            omnibox.editText.setText(text);
            omnibox.programmaticTextChange = false;
            omnibox.pendingCursor = -1;
            // When the text stayed the same but the pending flag flipped, this refresh lets the
            // buttons state reflect the new textChanged value.
            if (unchanged && wasPending != omnibox.updatesPending) {
                omnibox.refreshState();
            }

            String newText;
            if (omnibox.editText.getText() != null) {
                newText = omnibox.editText.getText().toString();
            } else {
                newText = null;
            }

            if (newText != null) {
                after = newText;
            }

            // The pending flag becomes the ignore-selection flag while the requested selection is
            // applied, with clamping.
            OmniboxMvpView.OmniViewUpdates updates = this.setSelectionRange(selectionStart, selectionEnd, omnibox.updatesPending);
            // Input filters may have changed the text that was set
            if (!after.equals(text) && this.presenter != null) {
                // The actual text goes back with any clamped ends. For example, maxLength 5 and
                // text "abcdefg" leave "abcde", so the presenter can resync.
                return new OmniboxMvpView.OmniViewUpdates(updates != null ? updates.selectionStart : null,
                        updates != null ? updates.selectionEnd : null, after);
            }

            if (updates != null) {
                return updates;
            }

            return null;
        }
    }

    /**
     * Observes attachment changes through the lifecycle owner that configure creates, and is
     * retired with it.
     */
    public class AttachmentsObserver implements Observer {
        public Omnibox omnibox;

        /**
         * Rebuilds the buttons state, then refreshes hints, since both may depend on attachments.
         */
        @Override
        public final void onChanged(Object value) {
            Map attachments = (Map) value;
            Omnibox omnibox = this.omnibox;
            omnibox.refreshState();
            omnibox.updateHint();
            OmniboxController controller = omnibox.getController();
            // Only a SuggestController reloads suggestions, and it must also be a
            // RichViewController, or the cast fails.
            if (controller instanceof SuggestController) {
                ((RichViewController) controller).presenter.reloadSuggest();
            }

            OmniboxPresenter presenter = omnibox.innerView.presenter;
        }
    }

    /**
     * Observes the selected mode through the configure-bound lifecycle owner.
     */
    public class ModeObserver implements Observer {
        public Omnibox omnibox;

        /**
         * applyMode runs before the refresh, so IME options match the mode when buildButtonsState
         * pushes the new mode id to the presenter.
         */
        @Override
        public final void onChanged(Object value) {
            OmniboxModeConfiguration configuration = (OmniboxModeConfiguration) value;
            Omnibox omnibox = this.omnibox;
            omnibox.applyMode(configuration);
            omnibox.refreshState();
            OmniboxPresenter presenter = omnibox.innerView.presenter;
        }
    }
}
