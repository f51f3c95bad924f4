/*
 * Drives the page summarization panel. It receives display calls for items, results, links,
 * errors, feedback and streams, pushes them into the content list and the other views held by
 * SummaryViewHolder, and records the current URL, title, summary and status text. The constructor
 * wires click listeners, a store observer, bottom-sheet sizing and rounded clipping, then applies
 * the store's current theme once. Which footer buttons are visible depends on isSharingAllowed,
 * which consults an experiment flag and the resolved language.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.util.Size;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.yandex.browser.YandexBrowserMainActivity;
import com.yandex.browser.neurotools.bottomsheet.ui.container.NeurotoolsBottomSheetBehavior;
import com.yandex.browser.summarization.internal.ui.content.recycler.content_list_view.ContentListView;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import org.chromium.url.GURL;

public final class SummarizationPresenter implements SummaryView, SummaryContract {
    public final AliceActivity activity;
    /**
     * Query text, set by showQuery and showResult.
     */
    public String currentTitle;
    /**
     * Set by restoreState and showResult; showLink passes it to its optional callback.
     */
    public GURL currentUrl;
    /**
     * URL spec and status text are written by showLink and showResult; within this class they are
     * only written.
     */
    public String currentUrlSpec;
    public final ProfileHolder summaryController;
    public final ModuleRegistry resourceProvider;
    public final SummaryViewHolder viewHolder;
    public final StateStore stateStore;
    public final NetworkTaskRunner sharingHelper;
    public final ContextDelegate themeProvider;
    public final ConfigRef viewStateCallbacks;
    public final IslandState titleState;
    public final IslandState iconState;
    public final ReportBuilder panelState;
    public final PushSettingsHelper languageSettings;
    /**
     * Summary shown last, kept by restoreState and showResult.
     */
    public PageState currentSummary;
    public String statusText;

    public SummarizationPresenter(YandexBrowserMainActivity yandexBrowserMainActivity, ProfileHolder3 profileHolder3, ModuleRegistry moduleRegistry, SummaryViewHolder summaryViewHolder, StateStore stateStore, NetworkTaskRunner networkTaskRunner, ContextDelegate contextDelegate, ConfigRef configRef, IslandState islandState, IslandState islandState2, ReportBuilder reportBuilder, SummarySheet summarySheet, PushSettingsHelper pushSettingsHelper) {
        this.activity = yandexBrowserMainActivity;
        this.summaryController = profileHolder3;
        this.resourceProvider = moduleRegistry;
        this.viewHolder = summaryViewHolder;
        this.stateStore = stateStore;
        this.sharingHelper = networkTaskRunner;
        this.themeProvider = contextDelegate;
        this.viewStateCallbacks = configRef;
        this.titleState = islandState;
        this.iconState = islandState2;
        this.panelState = reportBuilder;
        this.languageSettings = pushSettingsHelper;
        // Content list events go through a ConnectionManager that holds this presenter. hide and
        // showItems later reach panelState by casting the delegate back to ConnectionManager, so
        // the delegate must stay of that type.
        ContentListView contentList = summaryViewHolder.getContentList();
        ConnectionManager connectionManager = new ConnectionManager((byte) 6);
        connectionManager.presenter = this;
        Logger8.check();
        contentList.setDelegate(connectionManager);
        // The observer is added to the store here and is not removed by this class.
        StateListener stateListener = new StateListener((byte) 1);
        stateListener.presenter = this;
        Logger8.check();
        stateStore.observers.addObserver(stateListener);
        // The theme is applied at once so the views match the store before any update arrives.
        SummaryTheme theme = (SummaryTheme) stateStore.getTheme();
        applyTheme(theme);
        View actionButton = summaryViewHolder.getActionButton();
        // Listener variant 0 handles the action button.
        ViewClickListener viewClickListener = new ViewClickListener((byte) 0);
        viewClickListener.presenter = this;
        Logger8.check();
        actionButton.setOnClickListener(viewClickListener);
        // The primary and optional secondary buttons share one listener of variant 1. The
        // secondary view may be absent from the layout, hence the null check.
        ViewClickListener viewClickListener2 = new ViewClickListener((byte) 1);
        viewClickListener2.presenter = this;
        Logger8.check();
        View view = (View) summaryViewHolder.primaryButton.getValue();
        view.setOnClickListener(viewClickListener2);
        Button button = (Button) summaryViewHolder.secondaryButton.getValue();
        if (button != null) {
            button.setOnClickListener(viewClickListener2);
        }
        // The sheet behavior gets the content view and a Size whose width holds the top offset and
        // whose height holds the bottom padding.
        NeurotoolsBottomSheetBehavior behavior = summarySheet.getBehavior();
        behavior.contentView = summaryViewHolder.getContentContainer();
        Resources resources = yandexBrowserMainActivity.getResources();
        int dimensionPixelSize = resources.getDimensionPixelSize(R.dimen.neurotools_summarization_panel_top_offset);
        int dimensionPixelSize2 = resources.getDimensionPixelSize(R.dimen.alice_screen_padding_bottom);
        behavior.contentSize = new Size(dimensionPixelSize, dimensionPixelSize2);
        View contentContainer = summaryViewHolder.getContentContainer();
        // Clip the content container to a rounded outline
        RoundedOutlineProvider outlineProvider = new RoundedOutlineProvider((byte) 2);
        outlineProvider.radius = yandexBrowserMainActivity.getResources().getDimension(2131170746);
        Logger8.check();
        contentContainer.setOutlineProvider(outlineProvider);
        // Setting the outline provider alone shapes only shadows; clipToOutline makes the content
        // itself follow the rounded outline.
        contentContainer.setClipToOutline(true);
    }

    @Override
    public final SummaryState getCurrentState() {
        // Returns null until iconState holds a value.
        IconStateHolder iconStateHolder = (IconStateHolder) this.iconState.value;
        if (iconStateHolder != null) {
            return iconStateHolder.state;
        }
        return null;
    }

    /**
     * With the experiment off, sharing is always allowed. With it on, a null language yields
     * false; otherwise the result depends on checking the language against the
     * "languages_with_sharing" option, which defaults to an empty string.
     */
    public final boolean isSharingAllowed() {
        BooleanFlag configGroup = SummarizationExperiment.config;
        if (!configGroup.isEnabled()) {
            return true;
        }
        String language = PushSettingsHelper.resolveLanguage(this.languageSettings);
        return language != null && StringsKt.R(FeatureFlags3.getStringOption(configGroup, "languages_with_sharing", ""), language, false);
    }

    /**
     * Re-tints the themed views from one SummaryTheme. It covers the content list, all Lottie
     * layers (through the "**" key path), the background frame, the header, and the primary,
     * action, secondary and icon buttons.
     */
    public final void applyTheme(SummaryTheme summaryTheme) {
        SummaryViewHolder summaryViewHolder = this.viewHolder;
        summaryViewHolder.getContentList().applyTheme(summaryTheme);
        // The icon tint color is resolved once for the Lottie callback. The background color goes
        // through an SRC_IN filter, so the drawable keeps its shape but takes that color.
        int color = this.activity.getResources().getColor(summaryTheme.getIconTintRes(), null);
        ThemeColors colors = summaryTheme.colors;
        PorterDuffColorFilter porterDuffColorFilter = new PorterDuffColorFilter(this.activity.getColor(colors.getBackgroundColor()), PorterDuff.Mode.SRC_IN);
        ((LottieAnimationView) summaryViewHolder.animationView.getValue()).addValueCallback(new KeyPath("**"), LottieProperty.COLOR_FILTER, new LottieValueCallback(new ColorCallbackValue(color)));
        Drawable background = ((FrameLayout) summaryViewHolder.backgroundFrame.getValue()).getBackground();
        if (background != null) {
            background.setColorFilter(porterDuffColorFilter);
        }
        View view = (View) summaryViewHolder.headerView.getValue();
        TextStyleUtils.setBackgroundTintRes(summaryTheme.getBackgroundTintRes(), view);
        View view2 = (View) summaryViewHolder.primaryButton.getValue();
        TextStyleUtils.setBackgroundTintRes(summaryTheme.getBackgroundTintRes(), view2);
        // The primary button can be a MaterialButton, which gets icon and text tints, or an
        // ImageButton, which gets only an image tint; other view types get just the background
        // tint.
        if (view2 instanceof MaterialButton) {
            MaterialButton materialButton = (MaterialButton) view2;
            materialButton.setIconTintResource(summaryTheme.getIconTintRes());
            TextStyleUtils.setTextColorStateRes(materialButton, colors.getTextColor());
        } else if (view2 instanceof ImageButton) {
            TextStyleUtils.setImageTintRes(summaryTheme.getIconTintRes(), (ImageView) view2);
        }
        Button actionButton = summaryViewHolder.getActionButton();
        TextStyleUtils.setBackgroundTintRes(summaryTheme.getBackgroundTintRes(), actionButton);
        TextStyleUtils.setTextColorStateRes(summaryViewHolder.getActionButton(), colors.getTextColor());
        Button actionButton2 = summaryViewHolder.getActionButton();
        if (actionButton2 instanceof MaterialButton) {
            ((MaterialButton) actionButton2).setIconTintResource(summaryTheme.getIconTintRes());
        }
        // The secondary button is optional in the layout, so each use checks for null.
        Button button = (Button) summaryViewHolder.secondaryButton.getValue();
        if (button != null) {
            TextStyleUtils.setBackgroundTintRes(summaryTheme.getBackgroundTintRes(), button);
        }
        Button button2 = (Button) summaryViewHolder.secondaryButton.getValue();
        if (button2 != null) {
            TextStyleUtils.setTextColorStateRes(button2, colors.getTextColor());
        }
        ImageButton imageButton = (ImageButton) summaryViewHolder.iconButton.getValue();
        TextStyleUtils.setBackgroundTintRes(summaryTheme.getBackgroundTintRes(), imageButton);
        ImageButton imageButton2 = (ImageButton) summaryViewHolder.iconButton.getValue();
        TextStyleUtils.setImageTintRes(summaryTheme.getIconTintRes(), imageButton2);
    }

    @Override
    public final SummaryState getSummaryState() {
        // Returns null until titleState holds a value.
        TitleStateHolder titleStateHolder = (TitleStateHolder) this.titleState.value;
        if (titleStateHolder != null) {
            return titleStateHolder.state;
        }
        return null;
    }

    @Override
    public final void hide() {
        SummaryViewHolder summaryViewHolder = this.viewHolder;
        ContentListView contentList = summaryViewHolder.getContentList();
        ((SummarizationPresenter) ((ConnectionManager) contentList.getDelegate()).presenter).panelState.cancelJobs();
        contentList.isShowing = false;
        summaryViewHolder.getContentContainer().setVisibility(8);
    }

    @Override
    public final void restoreState(SavedState savedState) {
        // Restores the URL and summary, shows that summary, and makes both the container and the
        // loading frame VISIBLE (0).
        this.currentUrl = (GURL) savedState.url;
        this.currentSummary = (PageState) savedState.summary;
        SummaryViewHolder summaryViewHolder = this.viewHolder;
        summaryViewHolder.getContentList().showSummary((PageState) savedState.summary);
        summaryViewHolder.getContentContainer().setVisibility(0);
        ((FrameLayout) summaryViewHolder.loadingFrame.getValue()).setVisibility(0);
    }

    /**
     * The layout variant decides which views follow sharing. With an ImageButton primary, the
     * footer icon shows when sharing is allowed and the secondary button shows when it is not.
     * With a MaterialButton primary, only the action button is toggled.
     */
    public final void updateButtonVisibility() {
        SummaryViewHolder summaryViewHolder = this.viewHolder;
        Object value = summaryViewHolder.primaryButton.getValue();
        if (value instanceof ImageButton) {
            View view = (View) summaryViewHolder.footerIcon.getValue();
            if (view != null) {
                view.setVisibility(isSharingAllowed() ? 0 : 8);
            }
            Button button = (Button) summaryViewHolder.secondaryButton.getValue();
            if (button != null) {
                // XOR with true negates the flag, so the secondary button is shown in the opposite
                // case from the footer icon.
                button.setVisibility(isSharingAllowed() ^ true ? 0 : 8);
                return;
            }
            return;
        }
        if (value instanceof MaterialButton) {
            summaryViewHolder.getActionButton().setVisibility(isSharingAllowed() ? 0 : 8);
        }
    }

    @Override
    public final void setLanguage(LanguageOption languageOption, Function1 function1) {
        SummaryViewHolder summaryViewHolder = this.viewHolder;
        summaryViewHolder.getContentList().setLanguageButtonText(languageOption.label);
        ContentListView contentList = summaryViewHolder.getContentList();
        // The language button listener captures the presenter, the chosen option and the callback
        // for use when it is clicked.
        MultiStepLambda multiStepLambda = new MultiStepLambda((byte) 8);
        multiStepLambda.first = this;
        multiStepLambda.second = languageOption;
        multiStepLambda.third = function1;
        Logger8.check();
        contentList.setLanguageButtonClickListener(multiStepLambda);
    }

    @Override
    public final void showFeedback(FeedbackInfo feedbackInfo) {
        this.viewHolder.getContentList().showFeedback(feedbackInfo);
    }

    @Override
    public final void clearContent() {
        this.viewHolder.getContentList().clear();
    }

    @Override
    public final void showError(DecodedBitmapData decodedBitmapData) {
        SummaryViewHolder summaryViewHolder = this.viewHolder;
        // Unlike showLink and showResult, the error view keeps the loading frame visible and hides
        // the status row.
        summaryViewHolder.getContentList().showError(decodedBitmapData);
        summaryViewHolder.getContentContainer().setVisibility(0);
        ((FrameLayout) summaryViewHolder.loadingFrame.getValue()).setVisibility(0);
        ((LinearLayout) summaryViewHolder.statusContainer.getValue()).setVisibility(8);
    }

    @Override
    public final void clearInfoClickListener() {
        this.viewHolder.getContentList().setInfoBtnClickListener(null);
    }

    @Override
    public final void showItems(ItemList itemList, SectionCallback sectionCallback) {
        ContentListView contentList = this.viewHolder.getContentList();
        ArrayList items = itemList.items;
        // pendingItem is cleared first. Each item is then added with the flag true, in list order.
        // A ShowItemsAction is launched on panelState through the list's delegate.
        contentList.pendingItem = null;
        int size = items.size();
        int i = 0;
        while (i < size) {
            Object obj = items.get(i);
            i++;
            contentList.addItem((ItemView) obj, sectionCallback, true);
        }
        ((SummarizationPresenter) ((ConnectionManager) contentList.getDelegate()).presenter).panelState.launch(new ShowItemsAction(contentList, null, (byte) 0));
    }

    @Override
    public final void showLink(TypedHolder6 typedHolder6, Function1 function1) {
        SummaryViewHolder summaryViewHolder = this.viewHolder;
        // Shows the container and the status row, hides the loading frame, and refreshes button
        // visibility by sharing rules.
        summaryViewHolder.getContentContainer().setVisibility(0);
        ((FrameLayout) summaryViewHolder.loadingFrame.getValue()).setVisibility(8);
        updateButtonVisibility();
        ((LinearLayout) summaryViewHolder.statusContainer.getValue()).setVisibility(0);
        View actionButton = summaryViewHolder.getActionButton();
        GURL gurl = (GURL) typedHolder6.target;
        // The action button's enabled state follows the target GURL's b field. The target's spec
        // and the string for flags become the remembered URL spec and status text.
        actionButton.setEnabled(gurl.b);
        this.currentUrlSpec = gurl.f();
        this.statusText = this.activity.getString(typedHolder6.flags);
        // The callback receives currentUrl, which is still null if neither restoreState nor
        // showResult has set it.
        if (function1 != null) {
            GURL gurl2 = this.currentUrl;
            if (gurl2 == null) {
                gurl2 = null;
            }
            function1.invoke(gurl2);
        }
    }

    @Override
    public final void showQuery(QueryInfo queryInfo) {
        this.currentTitle = queryInfo.query;
        this.viewHolder.getContentList().setQuery(queryInfo.query);
    }

    @Override
    public final void showResult(PreferenceFragmentNavigator preferenceFragmentNavigator, SectionCallback sectionCallback, SectionCallback sectionCallback2) {
        SummaryViewHolder summaryViewHolder = this.viewHolder;
        // The navigator's fields are reused as follows: view is the title, path and target are the
        // lists, host is the summary, context is the current URL, listener is the link driving the
        // action button, and level is the status string resource.
        summaryViewHolder.getContentList().showResult((String) preferenceFragmentNavigator.view, (ArrayList) preferenceFragmentNavigator.path, (List) preferenceFragmentNavigator.target, (PageState) preferenceFragmentNavigator.host, sectionCallback, sectionCallback2);
        this.currentUrl = (GURL) preferenceFragmentNavigator.context;
        this.currentSummary = (PageState) preferenceFragmentNavigator.host;
        this.currentTitle = (String) preferenceFragmentNavigator.view;
        GURL gurl = (GURL) preferenceFragmentNavigator.listener;
        this.currentUrlSpec = gurl.f();
        this.statusText = this.activity.getString(preferenceFragmentNavigator.level);
        // The visibility settings match showLink: container and status row visible, loading frame
        // hidden, buttons updated by sharing rules.
        summaryViewHolder.getContentContainer().setVisibility(0);
        ((FrameLayout) summaryViewHolder.loadingFrame.getValue()).setVisibility(8);
        updateButtonVisibility();
        ((LinearLayout) summaryViewHolder.statusContainer.getValue()).setVisibility(0);
        summaryViewHolder.getActionButton().setEnabled(gurl.b);
    }

    @Override
    public final void showSection(SectionInfo sectionInfo, SectionCallback sectionCallback) {
        // Section and stream display are forwarded unchanged to the content list.
        this.viewHolder.getContentList().showSection(sectionInfo.section, sectionCallback);
    }

    @Override
    public final void showStream(SessionInfo sessionInfo) {
        this.viewHolder.getContentList().showStream(sessionInfo.content);
    }
}
