/*
 * A screen base class that lazily inflates its root view and keeps it for later calls. It tints
 * the view when the session is enabled, and shows either a content view or an empty state inflated
 * from a stub. Its final lifecycle methods forward to subclass hooks: onShow calls updateView,
 * onHide calls dismissContent, onResume calls loadData and onDetach calls onEmptyHook. Error
 * dialogs are built through overridable steps (shouldShow, createBuilder, configureDialog,
 * createDialogContent). When an announcer is present, the dialog's error title is also announced.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

public abstract class BaseScreen implements Screen, Loadable {
    
    public final Activity activity;
    public final ScreenRepository repository;
    public final DialogDependencies dataSource;
    public final ActionHolder3 holder;
    public final ListenerRegistry registry;
    public final ThemeResolver2 themeProvider;
    public final int titleResId;
    public View rootView;
    public View emptyStateView;
    public View placeholderView;
    public DialogController controller;
    /**
     * Created in the constructor with its owner set to this screen. getView adds this same
     * instance to the registry and onDestroy removes it, so the two calls pair up.
     */
    public final OwnerCallback stateHolder;

    public BaseScreen(Activity activity, ScreenRepository repository, DialogDependencies dataSource, 
            ActionHolder3 holder, ListenerRegistry registry, ThemeResolver2 themeProvider, int serviceId, int titleResId) {
        this.stateHolder = new OwnerCallback((byte) 0);
        this.stateHolder.owner = this;
        Logger6.trace();
        this.repository = repository;
        this.activity = activity;
        this.dataSource = dataSource;
        this.holder = holder;
        this.registry = registry;
        this.themeProvider = themeProvider;
        this.titleResId = titleResId;
    }

    @Override
    public String getTitle() {
        return this.activity.getString(this.titleResId);
    }

    @Override
    public final View getView() {
        // Inflation and theming run only while rootView is null. If inflateRoot returns null, the
        // whole block, including listener registration, runs again on the next call.
        if (this.rootView == null) {
            LayoutInflater inflater = LayoutInflater.from(this.activity);
            this.rootView = inflateRoot(inflater);
            SessionManager2 session = SessionManager2.instance;
            if (session.isEnabled()) {
                this.registry.addListener(this.stateHolder);
                View root = this.rootView;
                if (root != null) {
                    int colorRes = WidgetUtils.getThemeColorRes(this.themeProvider);
                    int color = ContextCompat.getColor(root.getContext(), colorRes);
                    root.setBackgroundColor(color);
                }
                // emptyStateView is normally still null here, so applyTheme changes nothing.
                // showEmptyState calls it again after inflating the stub.
                applyTheme();
            }
        }
        return this.rootView;
    }

    @Override
    public boolean goBack() {
        return false;
    }

    @Override
    public boolean isDismissible() {
        // Only instances of NonDismissibleScreen report false.
        return !(this instanceof NonDismissibleScreen);
    }

    @Override
    public void onDestroy() {
        this.registry.removeListener(this.stateHolder);
    }

    @Override
    public final void onShow() {
        updateView();
    }

    public void onEmptyHook() {
    }

    @Override
    public final void onHide() {
        dismissContent();
    }

    @Override
    public final void onResume() {
        loadData();
    }

    @Override
    public final void onDetach() {
        onEmptyHook();
    }

    public View inflateRoot(LayoutInflater inflater) {
        return inflater.inflate(R.layout.layout_feedback_content, null);
    }

    @Override
    public abstract void loadData();

    public abstract void updateView();

    public abstract void refresh();

    /**
     * 8 and 0 are View.GONE and View.VISIBLE. The empty state is hidden only if it was ever
     * inflated.
     */
    public void showContent() {
        if (this.emptyStateView != null) {
            this.emptyStateView.setVisibility(8);
        }
        View contentView = createContentView();
        contentView.setVisibility(0);
    }

    public final void hideContentAndShowEmpty() {
        View contentView = createContentView();
        contentView.setVisibility(8);
        showEmptyState();
    }

    /**
     * The first call finds the stub through getView, which may inflate the root, and inflates it.
     * A ViewStub inflates only once, so later calls just make the kept view visible again.
     */
    public void showEmptyState() {
        if (this.emptyStateView == null) {
            ViewStub stub = findEmptyStub(getView());
            this.emptyStateView = stub.inflate();
            this.placeholderView = this.emptyStateView.findViewById(R.id.empty_list_placeholder);
            applyTheme();
        } else {
            this.emptyStateView.setVisibility(0);
        }
    }

    public ViewStub findEmptyStub(View rootView) {
        return (ViewStub) ViewUtils.requireViewById(R.id.empty_stub, rootView);
    }

    /**
     * By default shouldShow returns the cancelable flag, so a non-cancelable call shows nothing
     * unless a subclass overrides it. Each shown dialog replaces the controller kept in the field.
     */
    public void showMessage(int strRes, int message, View view, boolean cancelable) {
        if (!shouldShow(strRes, message, cancelable)) {
            return;
        }
        DialogBuilder builder = createBuilder();
        configureDialog(builder, cancelable, strRes, message);
        DialogContent content = createDialogContent(strRes, message, view, cancelable);
        builder.content = content;
        this.controller = builder.build();
        Object announcer = this.holder.announcer;
        if (announcer != null) {
            // The view is dereferenced only when an announcer exists.
            Context context = view.getContext();
            String text = context.getString(R.string.passport_mds_error_title);
            ((Announcer) announcer).announce(text);
        }
        this.controller.show();
    }

    public boolean shouldShow(int strRes, int message, boolean cancelable) {
        return cancelable;
    }

    public DialogBuilder createBuilder() {
        return new DialogBuilder(this.activity, this.dataSource.config, this.dataSource.host, (byte) 0);
    }

    public void configureDialog(DialogBuilder builder, boolean cancelable, int strRes, int message) {
        builder.addButton(2132085190);
        builder.addButton(2132085241);
    }

    public abstract DialogContent createDialogContent(int strRes, int message, View view, boolean cancelable);

    public abstract View createContentView();

    @Override
    public abstract void dismissContent();

    /**
     * Does nothing until the empty state exists and the session is enabled. The title and the
     * button share the accent color, and the body text and caption share the muted color. Any
     * child view missing from the layout is skipped.
     */
    public final void applyTheme() {
        if (this.emptyStateView != null) {
            SessionManager2 session = SessionManager2.instance;
            if (session.isEnabled()) {
                Context context = this.emptyStateView.getContext();
                boolean isReady = WidgetUtils.isReady();
                ThemeResolver2 theme = this.themeProvider;
                int textColorRes;
                if (isReady) {
                    textColorRes = ThemeResolver2.textColorRes(theme);
                } else if (theme.isDisabled()) {
                    textColorRes = R.color.passport_color_alwayslight_blue;
                } else {
                    textColorRes = R.color.passport_color_dynamic_blue;
                }
                int textColor = ContextCompat.getColor(context, textColorRes);
                int mutedTextColorRes;
                if (WidgetUtils.isReady()) {
                    boolean expEnabled = theme.isExperimentEnabled();
                    mutedTextColorRes = theme.getDialogStyle(expEnabled);
                } else {
                    mutedTextColorRes = theme.getDialogStyle(false);
                }
                int mutedTextColor = ContextCompat.getColor(context, mutedTextColorRes);
                TextView emptyTitle = (TextView) this.emptyStateView.findViewById(R.id.empty_list_title);
                if (emptyTitle != null) {
                    emptyTitle.setTextColor(textColor);
                }
                TextView emptyText = (TextView) this.emptyStateView.findViewById(R.id.empty_list_text);
                if (emptyText != null) {
                    emptyText.setTextColor(mutedTextColor);
                }
                TextView emptyCaption = (TextView) this.emptyStateView.findViewById(R.id.empty_list_caption);
                if (emptyCaption != null) {
                    emptyCaption.setTextColor(mutedTextColor);
                }
                Button emptyButton = (Button) this.emptyStateView.findViewById(R.id.empty_list_button);
                if (emptyButton != null) {
                    int bgRes;
                    // When ready, the primary background is used only if neither flag is set; for
                    // example, experiment on and disabled off gives the always-dark background.
                    // When not ready, only the disabled flag decides.
                    if (WidgetUtils.isReady()) {
                        boolean expEnabled = theme.isExperimentEnabled();
                        boolean isDisabled = theme.isDisabled();
                        bgRes = (!expEnabled && !isDisabled) ? R.drawable.passport_button_primary_bg : R.drawable.passport_button_alwaysdark_bg;
                    } else {
                        boolean isDisabled = theme.isDisabled();
                        bgRes = isDisabled ? R.drawable.passport_button_alwaysdark_bg : R.drawable.passport_button_primary_bg;
                    }
                    Drawable bg = context.getDrawable(bgRes);
                    emptyButton.setBackground(bg);
                    emptyButton.setTextColor(textColor);
                }
            }
        }
    }
}
