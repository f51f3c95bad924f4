/*
 * Configures a suggest view and its query field. bindView reads feature flags and the presenter's
 * dependencies, fills an omnibox configuration builder with back, toggle, toolbar, chat, camera
 * and action-button features, and has the query edit text apply the built configuration. It then
 * connects the presenter to the view: it picks an overlay delegate and an optional overlay
 * controller, installs click, back, query and text listeners, attaches the voice button, and
 * registers layout or insets listeners. bindView both reads and writes presenter fields, so deps
 * and host must be assigned before it is called.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewStub;

import androidx.core.content.ContextCompat;

import com.yandex.alice.voice.ui.VoiceInputButton;
import com.yandex.browser.YandexBrowserMainActivity;
import com.yandex.suggest.OmniboxViewConfiguration;
import com.yandex.suggest.features.ButtonShowCondition;
import com.yandex.suggest.omnibox.BaseOmniboxActionButtonStyleController;
import com.yandex.suggest.omnibox.DefaultFlexibleOmniboxState;
import com.yandex.suggest.omnibox.FlexibleOmniboxConfiguration;
import com.yandex.suggest.omnibox.OmniboxActionButtonStyleRenderController;
import com.yandex.suggest.omnibox.OmniboxButtonConfiguration;
import com.yandex.suggest.omnibox.customfeature.OmniboxCustomFeature;
import com.yandex.suggest.omnibox.customfeature.TextAndIconOmniboxCustomFeature;
import com.yandex.suggest.omnibox.customfeature.ToggleOmniboxCustomFeature;
import com.yandex.suggest.omnibox.customfeatures.ActionButtonCustomFeature;
import com.yandex.suggest.omnibox.customfeatures.BackButtonCustomFeature;
import com.yandex.suggest.omnibox.customfeatures.ImageRecognizeCustomFeature;
import com.yandex.suggest.omnibox.modes.OmniboxModesConfigurationProvider;
import com.yandex.suggest.omnibox.modes.OmniboxModesState;

import java.util.ArrayList;
import java.util.WeakHashMap;

import ru.yandex.searchplugin.navigation.suggest.SuggestView;
import ru.yandex.searchplugin.navigation.suggest.sugsdk.SsdkSuggestViewEditText;

/**
 * The binder's only state is two public fields set by its creator. bindView dereferences deps
 * almost at once, so a null presenter fails as soon as its dependencies are read; host is read
 * only when the edge-to-edge flag is on.
 */
public final class SuggestViewBinder implements ViewBinder {
    public SuggestViewPresenter deps;
    public SuggestHost host;

    /**
     * Order matters here: presenter.overlayDelegate is assigned before it is bound and before it
     * is asked for a voice button. The view must be a SuggestView whose query field is an
     * SsdkSuggestViewEditText, or the casts throw ClassCastException.
     */
    @Override
    public final void bindView(View view) {
        SuggestViewPresenter presenter = this.deps;
        SuggestHost host = this.host;
        SuggestView v = (SuggestView) view;
        SuggestViewEditText etNewQuery = v.getTextQueryView();
        ViewDependencies omniboxFeatureDeps = presenter.dependencies;
        SmartCameraListener smartCameraListener;
        // The smart camera listener exists only when omnibox flags are on and either the UI
        // feature is enabled or the files parameter is true with file support available. It is
        // used later only in the reasoning branch, where it replaces whatever hint supplier
        // builder.m holds.
        if (presenter.omniboxFlags.isEnabled() && (UiUtils.isFeatureEnabled()
                || AppUtils2.getBooleanWithDefault(FileFlags.flag, "files", false) && FileSupport.isAvailable())) {
            smartCameraListener = new SmartCameraListener((byte) 0);
            smartCameraListener.presenter = presenter;
            BrowserLogger.trace();
        } else {
            smartCameraListener = null;
        }
        SsdkSuggestViewEditText editText = (SsdkSuggestViewEditText) etNewQuery;
        ButtonShowCondition actionShowCondition = ButtonShowCondition.Always.a;
        BaseOmniboxActionButtonStyleController buttonsStyleController =
                (BaseOmniboxActionButtonStyleController) omniboxFeatureDeps.buttonsStyleController;
        YandexBrowserMainActivity activity = (YandexBrowserMainActivity) omniboxFeatureDeps.activity;
        ActionHolder3 repository = (ActionHolder3) omniboxFeatureDeps.modesUriHandler;
        ThemeHolder themeHolder = (ThemeHolder) omniboxFeatureDeps.themeHolder;
        // A chat feature left on the edit text by an earlier bind is disposed and cleared first.
        // It is recreated further down only when chat is enabled; otherwise its slot stays null
        // and is skipped.
        TextActionButtonFeature previousChatFeature = editText.chatButtonFeature;
        if (previousChatFeature != null) {
            previousChatFeature.dispose();
        }
        editText.chatButtonFeature = null;
        OmniboxViewConfiguration.Builder builder = new OmniboxViewConfiguration.Builder();
        // This value of builder.e is overwritten with the current theme's resource id just before
        // the feature list is assembled.
        builder.e = R.style.SearchViewText;
        builder.c = 2;
        // t is false only when the experiment flag is on and the device is a phone. Flag off gives
        // true, and flag on with a tablet also gives true.
        builder.t = !ExperimentConfig.flags.isEnabled() || DeviceInfo.isTablet();
        Context context = editText.getContext();
        int themeResId = themeHolder.get().themeResId;
        // The back drawable is resolved through a wrapper that carries the current theme, so theme
        // attributes inside the drawable follow that theme rather than the edit text's own
        // context.
        Context context2 = new ContextThemeWrapper(context, themeResId);
        FeatureFlag backButtonFlag = BackButtonFlags.backButton;
        BackButtonCustomFeature back;
        // There are three exclusive setups. The back-button experiment builds the toggle and an
        // optional back feature. Failing that, the UI feature sets only builder.s and has no back
        // button. Otherwise the plain back button is always created.
        if (backButtonFlag.isEnabled()) {
            builder.g = 2;
            Drawable drawable = context2.getDrawable(R.drawable.ic_back_arrow);
            if (drawable != null) {
                builder.f = drawable;
                // The flag is already on inside this branch, so o depends only on has_cross: true
                // gives 2, and false or missing gives 1. If the drawable is null, neither f nor o
                // is set.
                builder.o = backButtonFlag.isEnabled() && AppUtils2.getBooleanWithDefault(backButtonFlag, "has_cross", false) ? 2 : 1;
            }
            if (backButtonFlag.isEnabled() && AppUtils2.getBooleanWithDefault(backButtonFlag, "text_input_action_new_line", false)) {
                builder.l = 2;
            }
            if (AppUtils2.getBooleanWithDefault(backButtonFlag, "text_input_cut_query", false)) {
                // p is set only when query cutting is requested. The limit comes from
                // max_query_length and falls back to 400 when that parameter is absent.
                builder.p = AppUtils2.getIntWithDefault(QueryLimits.maxQueryLength, "max_query_length", 400);
            }
            if (backButtonFlag.isEnabled() && AppUtils2.getBooleanWithDefault(backButtonFlag, "hint_text_detailed", false)) {
                int[] hints = {R.string.searchplugin_search_text_hint, R.string.searchplugin_search_hint_detailed};
                // This hint supplier can still be replaced. If reasoning is enabled and a smart
                // camera listener exists, builder.m is reassigned to that listener.
                builder.m = new HintSupplier((byte) 16, hints);
            }
            builder.b = true;
            // In this branch the back feature is opt-in through show_back_button. When that
            // parameter is false, back stays null and its list slot is skipped.
            back = AppUtils2.getBooleanWithDefault(backButtonFlag, "show_back_button", false) ? editText.createBackButtonFeature() : null;
            ToggleController toggleController = (ToggleController) omniboxFeatureDeps.toggleController;
            // ColorStateList uses the first spec whose states all match. The empty set matches
            // every state, so it must stay last. Selected views get colors[0], and every other
            // state gets colors[1].
            int[][] states = {{android.R.attr.state_selected}, new int[0]};
            int[] colors = new int[2];
            colors[0] = ContextCompat.getColor(editText.getContext(), 2131104284);
            colors[1] = ContextCompat.getColor(editText.getContext(), 2131104388);
            ColorStateList tint = new ColorStateList(states, colors);
            String title = editText.getContext().getResources().getString(2132095208);
            String subtitle = editText.getContext().getResources().getString(2132095206);
            boolean isNda = AppUtils2.getBooleanWithDefault(backButtonFlag, "reasoning_is_nda", false);
            TextAndIconOmniboxCustomFeature.TextProperties textProperties = new TextAndIconOmniboxCustomFeature.TextProperties(title,
                    subtitle, isNda, tint);
            boolean isBeta = AppUtils2.getBooleanWithDefault(backButtonFlag, "reasoning_is_beta", false);
            TextAndIconOmniboxCustomFeature.IconProperties iconProperties = new TextAndIconOmniboxCustomFeature.IconProperties(isBeta,
                    tint);
            ToggleClickHandler toggleClickHandler = new ToggleClickHandler(editText, toggleController);
            OmniboxButtonConfiguration toggleConfiguration = new OmniboxButtonConfiguration(actionShowCondition, toggleClickHandler);
            Integer toggleIcon = 2131237596;
            // The toggle is stored on the edit text rather than in a local, and the feature list
            // later reads it from there.
            editText.toggleFeature = new ToggleOmniboxCustomFeature(toggleConfiguration, textProperties, iconProperties, toggleIcon);
        } else if (UiUtils.isFeatureEnabled()) {
            builder.s = new int[]{2132150272};
            back = null;
        } else {
            back = editText.createBackButtonFeature();
        }
        // Modes are configured only when the provider holder has a value. repository.value is then
        // cast to OmniboxModesState, so it must hold that type or null.
        Object obj = ((ActionHolder3) omniboxFeatureDeps.modesConfigurationProvider).value;
        if (obj != null) {
            OmniboxModesConfigurationProvider modeConfProvider = (OmniboxModesConfigurationProvider) obj;
            builder.i = (OmniboxModesState) repository.value;
            builder.j = modeConfProvider;
        }
        // With reasoning on, a toolbar button with the tab-switcher icon is created, and every
        // tint slot gets the same default ColorStateList. h becomes 3 with a different s array
        // when the bar is editable, and 2 otherwise.
        if (UiUtils.isReasoningEnabled()) {
            boolean editableBar = UiUtils.isFeatureEnabled();
            SessionProvider sessionProvider = (SessionProvider) omniboxFeatureDeps.stringsWrapper;
            OmniboxButtonConfiguration omniboxButtonConfiguration = OmniboxButtonConfiguration.c;
            ToolbarButtonFeature feature = new ToolbarButtonFeature(10, omniboxButtonConfiguration, R.drawable.ic_button_tab_switcher, false);
            feature.k = sessionProvider;
            feature.l = editableBar;
            feature.m = EmptyState.INSTANCE;
            ColorStateList colorStateList = TintHolder.defaultTint;
            feature.n = colorStateList;
            feature.o = colorStateList;
            feature.q = colorStateList;
            feature.s = colorStateList;
            feature.t = colorStateList;
            feature.u = colorStateList;
            feature.v = colorStateList;
            BrowserLogger.trace();
            editText.toolbarButtonFeature = feature;
            if (editableBar) {
                builder.h = 3;
                builder.s = new int[]{2132150273};
            } else {
                builder.h = 2;
            }
            // Attachments are enabled only when the voiceRing holder carries a value, which must
            // be an ImageUriHandler.
            Object attachmentsHandler = ((ActionHolder3) omniboxFeatureDeps.voiceRing).value;
            if (attachmentsHandler != null) {
                ImageUriHandler imageUriHandler = (ImageUriHandler) attachmentsHandler;
                OmniboxViewConfiguration.AttachmentsConfiguration attachmentsViewConfiguration = new OmniboxViewConfiguration.AttachmentsConfiguration<>();
                attachmentsViewConfiguration.a = imageUriHandler;
                BrowserLogger.trace();
                builder.k = attachmentsViewConfiguration;
            }
            if (smartCameraListener != null) {
                builder.m = smartCameraListener;
            }
        }
        // A single showIf condition, built from the edit text and the dependencies, drives both
        // the chat and camera buttons. It is also wrapped in a Not condition for the action
        // button.
        ViewArgs requirements = new ViewArgs((byte) 0);
        requirements.first = editText;
        requirements.second = omniboxFeatureDeps;
        BrowserLogger.trace();
        ButtonShowCondition showIf = ButtonShowCondition.Companion.a(requirements);
        FeatureFlag chatFlag = ChatFeatures.chat;
        // The outer test is true when the chat flag is on and at least one of chat or image
        // recognition is enabled. Each inner test then builds only its own button. For example,
        // with chat off, image recognition on and the flag on, only the camera feature is created.
        if (ChatGate.isChatEnabled() && chatFlag.isEnabled() || ChatGate.isImageRecognitionEnabled() && chatFlag.isEnabled()) {
            if (ChatGate.isChatEnabled() && chatFlag.isEnabled()) {
                ActionArgs args = new ActionArgs((byte) 0);
                args.deps = omniboxFeatureDeps;
                BrowserLogger.trace();
                OmniboxButtonConfiguration omniboxButtonConfiguration2 = new OmniboxButtonConfiguration(showIf, args);
                Object modes = repository.value;
                // An appearance is used only when the modes holder's value is an ActionAppearance.
                // Any other value, null included, gives a null appearance.
                ActionAppearance appearance = modes instanceof ActionAppearance ? (ActionAppearance) modes : null;
                int icon = IconVariants.flag.isEnabled() ? 2131626051 : 2131626052;
                editText.chatButtonFeature = new TextActionButtonFeature(omniboxButtonConfiguration2, activity, appearance, icon);
            }
            if (ChatGate.isImageRecognitionEnabled() && chatFlag.isEnabled()) {
                ActionArgs createF = new ActionArgs((byte) 1);
                createF.deps = omniboxFeatureDeps;
                BrowserLogger.trace();
                OmniboxButtonConfiguration cameraConfiguration = new OmniboxButtonConfiguration(showIf, createF);
                editText.imageRecognizeFeature = new ImageRecognizeCustomFeature(3, cameraConfiguration, R.drawable.ic_button_camera_new, false);
            }
        }
        builder.q = buttonsStyleController;
        boolean isBackButtonEnabled = backButtonFlag.isEnabled();
        IslandHolder textSupplier = (IslandHolder) omniboxFeatureDeps.searchTextHolder;
        // The action button's show condition follows the same gate. With chat or camera buttons it
        // becomes Not wrapping showIf. Failing that, if streaming is enabled, it follows the
        // chat-streaming feature id. Otherwise it stays Always.
        if (ChatGate.isChatEnabled() && chatFlag.isEnabled() || ChatGate.isImageRecognitionEnabled() && chatFlag.isEnabled()) {
            ButtonShowCondition.Not not = new ButtonShowCondition.Not();
            actionShowCondition = not;
            not.a = showIf;
            BrowserLogger.trace();
        } else if (StreamingGate.isEnabled()) {
            OmniboxButtonConfiguration omniboxButtonConfiguration3 = OmniboxButtonConfiguration.c;
            String streamingString = StreamingFeature.CHAT_STREAMING.getId();
            actionShowCondition = ButtonShowCondition.Companion.a(new DatabaseActionFunction((byte) 15, streamingString));
        } else {
            OmniboxButtonConfiguration omniboxButtonConfiguration3 = OmniboxButtonConfiguration.c;
        }
        ButtonClickListener config = new ButtonClickListener((byte) 3);
        config.first = textSupplier;
        config.second = editText;
        BrowserLogger.trace();
        OmniboxButtonConfiguration actionButtonConfiguration = new OmniboxButtonConfiguration(actionShowCondition, config);
        // The red style needs the back-button flag plus both the text_action_button and
        // text_action_is_red_button parameters. Any missing parameter defaults to false, which
        // turns the style off.
        boolean z = isBackButtonEnabled && backButtonFlag.isEnabled() && AppUtils2.getBooleanWithDefault(backButtonFlag, "text_action_button", false)
                && AppUtils2.getBooleanWithDefault(backButtonFlag, "text_action_is_red_button", false);
        ActionButtonCustomFeature f2 = new ActionButtonCustomFeature(0, actionButtonConfiguration, R.drawable.ic_button_close, false);
        f2.k = z;
        f2.l = OmniboxCustomFeature.AppearanceAnimation.FADE;
        // The render controller and its animation helper point at each other: the helper's a
        // refers to the controller, and the controller's d refers to the helper.
        OmniboxActionButtonStyleRenderController styleRenderController = new OmniboxActionButtonStyleRenderController();
        styleRenderController.a = activity;
        styleRenderController.b = buttonsStyleController;
        com.yandex.suggest.omnibox.h animations = new com.yandex.suggest.omnibox.h();
        animations.a = styleRenderController;
        BrowserLogger.trace();
        styleRenderController.d = animations;
        BrowserLogger.trace();
        f2.m = styleRenderController;
        CustomFeatureListener customFeatureListener = new CustomFeatureListener((byte) 0);
        customFeatureListener.feature = f2;
        BrowserLogger.trace();
        // The listener holds f2 and is added to f2's own e list, so callbacks from the button
        // reach a listener that can act on that same button.
        f2.e.add(customFeatureListener);
        BrowserLogger.trace();
        builder.e = themeHolder.get().themeResId;
        // The list has twelve fixed slots. Back, toggle, toolbar, chat and camera may each be
        // null, six slots are always null, and the action button f2 is always last and non-null. A
        // provider receives the slots exactly as they are, while the fallback loop skips nulls.
        ArrayList list = ArrayFactory2.arrayListOf(new OmniboxCustomFeature[]{back, editText.toggleFeature, editText.toolbarButtonFeature,
                editText.chatButtonFeature, editText.imageRecognizeFeature, null, null, null, null, null, null, f2});
        Context context3 = editText.omniboxEditText.getContext();
        OmniboxFeatureConfigFactory supplier2;
        // Provider choice works as follows. There is none when the omnibox experiment is off. The
        // simple provider is used under the back-button experiment. OmniboxConfigProvider is used
        // when reasoning is on without the UI feature, and the default provider otherwise. The
        // last two are told whether chat or camera buttons are active.
        if (!OmniboxExperiments.flag.isEnabled()) {
            supplier2 = null;
        } else if (backButtonFlag.isEnabled()) {
            supplier2 = new SimpleOmniboxConfigProvider();
        } else if (UiUtils.isReasoningEnabled() && !UiUtils.isFeatureEnabled()) {
            boolean fallbackFactory = ChatGate.isChatEnabled() && chatFlag.isEnabled() || ChatGate.isImageRecognitionEnabled() && chatFlag.isEnabled();
            supplier2 = new OmniboxConfigProvider(fallbackFactory);
        } else {
            boolean fallbackFactory = ChatGate.isChatEnabled() && chatFlag.isEnabled() || ChatGate.isImageRecognitionEnabled() && chatFlag.isEnabled();
            supplier2 = new DefaultOmniboxConfigProvider(fallbackFactory);
        }
        FlexibleOmniboxConfiguration config2 = null;
        if (supplier2 != null) {
            config2 = supplier2.createOmniboxConfiguration(context3, list);
        }
        // When no provider ran or it returned null, each non-null feature is put into builder.n
        // under its a field. With chat or camera buttons, the order list 0, 3, 5 is also set.
        if (config2 != null) {
            builder.r = new DefaultFlexibleOmniboxState(config2);
        } else {
            int size = list.size();
            int index = 0;
            while (index < size) {
                Object item = list.get(index);
                index++;
                OmniboxCustomFeature it = (OmniboxCustomFeature) item;
                if (it == null) {
                    continue;
                }
                builder.n.put(it.a, it);
            }
            if (ChatGate.isChatEnabled() && chatFlag.isEnabled() || ChatGate.isImageRecognitionEnabled() && chatFlag.isEnabled()) {
                builder.a = kotlin.collections.CollectionsKt.listOf(new Integer[]{0, 3, 5});
            }
        }
        // builder.a() produces the configuration the edit text applies, and nothing reads the
        // builder after this point.
        editText.applyConfiguration(builder.a());
        Context context4 = v.getContext();
        CookieStorage2 cookieStorage = presenter.cookieStorage;
        OmniboxModesState modesState = presenter.getModesState();
        DelegateHolder4 config3 = new DelegateHolder4((byte) 0);
        config3.delegate = presenter;
        BrowserLogger.trace();
        HistorySource historyProvider = (HistorySource) presenter.historySupplier.get();
        SessionState sessionState = presenter.sessionState;
        VoiceSearchAnalytics voiceSearchAnalytics = presenter.voiceAnalytics;
        SessionProvider presenterProvider = (SessionProvider) presenter.dependencies.stringsWrapper;
        // ClientHolder collects the presenter's context, storage, modes, history, session and
        // voice services, so the overlay classes below can build their views from one object.
        ClientHolder config4 = new ClientHolder();
        config4.context = context4;
        config4.cookieStorage = cookieStorage;
        config4.modesState = modesState;
        config4.delegate = config3;
        config4.history = historyProvider;
        config4.sessionState = sessionState;
        config4.voiceAnalytics = voiceSearchAnalytics;
        config4.sessionProvider = presenterProvider;
        BrowserLogger.trace();
        OverlayDelegate overlayDelegate;
        // Exactly one delegate is assigned on every path. The inline overlay is used when the
        // keyboard overlay is on and the gate is inactive: OverlayHolder on API 30 and above, the
        // legacy delegate below that. Otherwise a no-op delegate is used. This keeps
        // presenter.overlayDelegate non-null for the bind and the voice lookup further down.
        if (LocaleUtils2.keyboardFlag.isOverlayEnabled() && !OverlayGate.isActive()) {
            OverlayViews overlayViews = config4.buildOverlayViews();
            if (Build.VERSION.SDK_INT >= 30) {
                OverlayHolder overlayHolder = new OverlayHolder(context4, overlayViews, config3, sessionState);
                overlayDelegate = overlayHolder;
                overlayHolder.cookieStorage = cookieStorage;
                OverlayCallback primaryCallback = new OverlayCallback((byte) 0);
                primaryCallback.owner = overlayHolder;
                BrowserLogger.trace();
                overlayHolder.primaryCallback = primaryCallback;
                OverlayCallback secondaryCallback = new OverlayCallback((byte) 1);
                secondaryCallback.owner = overlayHolder;
                BrowserLogger.trace();
                overlayHolder.secondaryCallback = secondaryCallback;
                // The keyboard height is restored once from preferences
                if (OverlayHolder.keyboardOverlayHeight == 0) {
                    // The height is static and shared by all holders. A stored 0 or a missing key
                    // leaves it at 0, so the preference is read again on each bind until a nonzero
                    // height is found.
                    OverlayHolder.keyboardOverlayHeight = cookieStorage.storage.preferences.getInt("keyboard_overlay_height", 0);
                }
                BrowserLogger.trace();
            } else {
                overlayDelegate = new OverlayDelegateLegacy(context4, overlayViews, config3, sessionState);
            }
        } else {
            overlayDelegate = new NoopDelegate(config3);
        }
        presenter.overlayDelegate = overlayDelegate;
        OverlayController overlayController;
        // The top controller needs the gate active, the opposite of the delegate's condition
        // above, so at most one of the two builds overlay views. The controller stays null
        // otherwise.
        if (LocaleUtils2.keyboardFlag.isOverlayEnabled() && OverlayGate.isActive() && OverlayGate.flags.isEnabled("show_overlay_at_top")) {
            OverlayViews overlayViews = config4.buildOverlayViews();
            overlayController = new OverlayController(overlayViews, sessionState);
        } else {
            overlayController = null;
        }
        presenter.overlayController = overlayController;
        // The click listener is installed by default and is skipped only when
        // close_suggest_on_click is explicitly false.
        if (AppUtils2.getBooleanWithDefault(SuggestConfig.flag, "close_suggest_on_click", true)) {
            CloseOnClickListener closeOnClickListener = new CloseOnClickListener((byte) 0);
            closeOnClickListener.presenter = presenter;
            BrowserLogger.trace();
            v.setOnClickListener(LazyKeys.toClickListener(closeOnClickListener));
        }
        if ((ViewStub) v.findViewById(R.id.suggest_loading) != null) {
            // getClass() serves only as a null check: it throws NullPointerException if
            // loadingView is null while the loading stub exists in the layout.
            presenter.loadingView.getClass();
        }
        SuggestViewEditText textQueryView2 = v.getTextQueryView();
        BackPressedListener backPressedListener;
        // The back-press handler depends on the query view's type. The SDK edit text gets a
        // QueryListener, and any other view gets a NativeBridge3 wrapping the presenter.
        if (textQueryView2 instanceof SsdkSuggestViewEditText) {
            QueryListener backListener = new QueryListener();
            backPressedListener = backListener;
            backListener.presenter = presenter;
            BrowserLogger.trace();
        } else {
            backPressedListener = new NativeBridge3(presenter);
        }
        textQueryView2.setOnBackPressedListener(backPressedListener);
        QueryListener obj2 = new QueryListener();
        obj2.presenter = presenter;
        BrowserLogger.trace();
        textQueryView2.setQueryTextListener(obj2);
        TextChangeListener textChangeListener = presenter.textChangeListener;
        ((SsdkSuggestViewEditText) textQueryView2).addTextChangeListener(textChangeListener);
        // The delegate is bound with the current orientation. The top controller, when present, is
        // attached to the same view afterwards.
        presenter.overlayDelegate.bind(v.getResources().getConfiguration().orientation, v);
        OverlayController attachedController = presenter.overlayController;
        if (attachedController != null) {
            attachedController.attach(v);
        }
        // The voice button is looked up in order: the query view's own button, then the top
        // controller's overlay views, then the delegate. If all return null, voice wiring is
        // skipped.
        VoiceInputButton aliceButton = textQueryView2.getVoiceInputButton();
        if (aliceButton == null) {
            OverlayController fallbackController = presenter.overlayController;
            if (fallbackController != null) {
                aliceButton = ((OverlayViews) fallbackController.views).getVoiceInputButton();
            } else {
                aliceButton = presenter.overlayDelegate.getVoiceInputButton();
            }
        }
        ActionHolder3 voiceHolder = presenter.voiceHolder;
        // Wiring runs only when a button was found and the voice holder has a controller. The
        // controller is fetched twice: once to attach the button, once to bind the presenter and
        // view.
        if (aliceButton != null && voiceHolder.isPresent()) {
            aliceButton.g(presenter.voiceResultSource);
            VoiceButtonController controller = (VoiceButtonController) voiceHolder.get();
            SuggestViewEditText suggestViewEditText = v.getTextQueryView();
            DispatchFunction3 dispatchFunction3 = new DispatchFunction3((byte) 12);
            dispatchFunction3.target = presenter;
            BrowserLogger.trace();
            ServiceHub suggestViewPresenter = new ServiceHub((byte) 15);
            suggestViewPresenter.tertiary = controller;
            suggestViewPresenter.primary = suggestViewEditText;
            suggestViewPresenter.secondary = "";
            BrowserLogger.trace();
            controller.attach(aliceButton, suggestViewPresenter, dispatchFunction3, null);
            VoiceButtonController controller2 = (VoiceButtonController) voiceHolder.get();
            ViewArgs dependencies = new ViewArgs((byte) 2);
            dependencies.first = presenter;
            dependencies.second = v;
            BrowserLogger.trace();
            controller2.bind(dependencies);
        }
        // invoke repeats the inline-overlay condition used for the delegate: keyboard overlay on
        // and gate inactive.
        boolean invoke = LocaleUtils2.keyboardFlag.isOverlayEnabled() && !OverlayGate.isActive();
        ServiceHub client = new ServiceHub((byte) 17);
        client.tertiary = presenter;
        BrowserLogger.trace();
        presenter.serviceHub = client;
        // Unless the presenter is animated and the inline overlay is in use, a global layout
        // listener is registered on the root view and kept in presenter.layoutListener. In the
        // animated case, the suggest container gets translationZ -1 so it draws beneath siblings
        // with zero Z.
        if (!presenter.isAnimated || !invoke) {
            View rootView = v.getRootView();
            LayoutListener layoutListener = presenter.layoutListener = new LayoutListener(presenter, rootView);
            rootView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        } else {
            v.getSuggestContainer().setTranslationZ(-1.0f);
        }
        // Insets handling runs only with the gate active, and then only on API 30 and above or,
        // below that, when is_omnibox_animated_on_legacy is set.
        if (OverlayGate.isActive() && (Build.VERSION.SDK_INT >= 30 || (OverlayGate.isActive() && OverlayGate.flags.isEnabled("is_omnibox_animated_on_legacy")))) {
            ViewHolderListener viewHolderListener = new ViewHolderListener((byte) 1, presenter);
            WeakHashMap config5 = ViewCompatCache.cache;
            InsetsHelper.apply(v, viewHolderListener);
        }
        // The shown event is logged on every bind, after all listeners and overlays are wired.
        presenter.eventLogger.logEvent(ViewEvent.SUGGEST_VIEW_IS_SHOWN);
        // With edge-to-edge on, an attach listener that holds both host and the view is added.
        // This is the only place host is read.
        if (Edge2EdgeFlexNtpFlag.flag.isEnabled()) {
            SuggestServiceProvider suggestServiceProvider = new SuggestServiceProvider((byte) 23);
            suggestServiceProvider.first = host;
            suggestServiceProvider.second = v;
            BrowserLogger.trace();
            WeakHashMap weakHashMap9 = ViewCompatCache.cache;
            ViewCompatHelper.addAttachListener(v, suggestServiceProvider);
        }
    }
}
