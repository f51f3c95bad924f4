/*
 * Bottom sheet dialog fragment that configures video translation for a web page. show refuses to
 * open when the web contents are destroyed or hidden and dismisses any dialog already under the
 * shared tag. It then hands three settings objects, a coordinator and a theme switch to the new
 * dialog through fields before showing it. onCreate installs a child fragment factory built from
 * those fields, and onCreateView inflates the layout and adds the settings fragment on first
 * creation. onViewCreated follows the theme switch through LiveData, and the dialog closes itself
 * on every pause.
 */
package unnamed;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;

import org.chromium.content_public.browser.WebContents;

public final class VideoTranslateConfiguratorDialog extends BottomSheetFragmentBase {

    /**
     * These fields are filled by show before the fragment is added; onCreate and onCreateView read
     * them, so they must be set first.
     */
    public DialogCoordinator coordinator;
    public ThemeSwitch options;
    public VideoTranslateSettings primarySettings;
    public VideoTranslateSettings secondarySettings;
    public VideoTranslateSettings tertiarySettings;
    public ThemeSwitchLiveData themeState;
    public BindingHolder binding;

    /**
     * Looks the dialog up by its tag and dismisses it with state loss allowed; does nothing when
     * none is present.
     */
    public static final void dismissIfShown(FragmentActivity activity) {
        DialogFragmentBase dialog = (VideoTranslateConfiguratorDialog) activity.getSupportFragmentManager().H("video_translate_configurator_dialog");
        if (dialog != null) {
            dialog.dismissAllowingStateLoss();
        }
    }

    public static final void show(final FragmentActivity activity, final WebContents webContents, VideoTranslateSettings primary, VideoTranslateSettings secondary, VideoTranslateSettings tertiary, DialogCoordinator coordinator, final ThemeSwitch options) {
        // In both the destroyed and the hidden case the mediator is told and nothing is shown.
        if (webContents.isDestroyed()) {
            TranslateMediator.onContentsUnavailable();
            return;
        }
        if (!webContents.isShown()) {
            TranslateMediator.onContentsUnavailable();
            return;
        }

        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        DialogFragmentBase existingDialog = (VideoTranslateConfiguratorDialog) fragmentManager.H("video_translate_configurator_dialog");

        // Keeps one configurator per fragment manager: an earlier one is dismissed before the new
        // one is added under the same tag.
        if (existingDialog != null) {
            existingDialog.dismissAllowingStateLoss();
        }

        VideoTranslateConfiguratorDialog dialog = new VideoTranslateConfiguratorDialog();
        dialog.primarySettings = primary;
        dialog.secondarySettings = secondary;
        dialog.tertiarySettings = tertiary;
        dialog.coordinator = coordinator;
        dialog.options = options;
        // The theme state wraps the same options object that onCreateView uses to pick the theme.
        dialog.themeState = new ThemeSwitchLiveData(options);

        LambdaHooks.afterInit();

        dialog.show(fragmentManager, "video_translate_configurator_dialog");
        // No reference to the observer is kept; it is built from the dialog and the web contents
        // after show.
        new DialogContentsObserver(dialog, webContents);
    }

    @Override
    public final BottomSheetDialogBase createDialog() {
        final FragmentActivity activity = this.requireActivity();
        int theme = this.getTheme();
        BookmarkEditDialog bottomSheetDialog = new BookmarkEditDialog(this, activity, theme);
        // The show listener is bound to this new dialog through its target field before it is set.
        DialogShowListener showListener = new DialogShowListener((byte) 6);
        showListener.target = bottomSheetDialog;
        LambdaHooks.afterInit();
        bottomSheetDialog.setOnShowListener(showListener);
        return bottomSheetDialog;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Style is set here, before onCreateDialog builds the dialog with getTheme.
        this.setStyle(1, 2132151506);

        FragmentManager childFragmentManager = this.getChildFragmentManager();
        // The factory is installed in onCreate, before any child fragment is created or restored.
        // Each SettingsLambda carries one of the three settings objects.
        TranslateFragmentFactory factory = new TranslateFragmentFactory();
        factory.coordinator = this.coordinator;
        factory.themeSwitch = this.options;

        SettingsLambda primaryFactory = new SettingsLambda((byte) 3);
        primaryFactory.settings = this.primarySettings;
        LambdaHooks.afterInit();
        factory.primaryFactory = primaryFactory;

        SettingsLambda secondaryFactory = new SettingsLambda((byte) 2);
        secondaryFactory.settings = this.secondarySettings;
        LambdaHooks.afterInit();
        factory.secondaryFactory = secondaryFactory;

        SettingsLambda tertiaryFactory = new SettingsLambda((byte) 0);
        tertiaryFactory.settings = this.tertiarySettings;
        LambdaHooks.afterInit();
        factory.tertiaryFactory = tertiaryFactory;

        LambdaHooks.afterInit();
        // Makes the child fragment manager create its fragments through this factory.
        childFragmentManager.B = factory;
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        return this.createDialog();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates with a context themed by the switch's current enabled state.
        View view = LayoutInflater.from(ThemeUtils.themedContext(inflater.getContext(), options.isEnabled()))
                .inflate(2131625710, container, false);

        int componentId = R.id.state_view;
        // Both the container and the toggle group are required. If the toggle group is missing,
        // componentId switches to its id so the error names the right view.
        FragmentContainerView stateView = (FragmentContainerView) ViewUtils5.findChildViewById(R.id.state_view, view);
        if (stateView != null) {
            View toggleGroup = ViewUtils5.findChildViewById(R.id.toggle_group, view);
            if (toggleGroup != null) {
                LinearLayout compositeView = (LinearLayout) view;
                BindingHolder holder = new BindingHolder((byte) 16);
                holder.root = compositeView;
                holder.container = stateView;
                holder.toggleGroup = toggleGroup;
                LambdaHooks.afterInit();
                this.binding = holder;

                // The settings fragment is added only on first creation; after recreation the
                // child fragment manager restores it.
                if (savedInstanceState == null) {
                    FragmentManager fragmentManager = this.getChildFragmentManager();
                    BackStackRecord fragmentTransaction = new BackStackRecord(fragmentManager);
                    fragmentTransaction.k(R.id.state_view, TranslateSettingsFragment.class, null);
                    fragmentTransaction.r();
                }

                return compositeView;
            }
            componentId = R.id.toggle_group;
        }
        // Reports the missing view by resource name and returns no view.
        ErrorReporter3.reportError("Missing required view with ID: ".concat(view.getResources().getResourceName(componentId)));
        return null;
    }

    @Override
    public final void onDestroyView() {
        // Drops the binding so the destroyed view hierarchy is not held.
        this.binding = null;
        super.onDestroyView();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Closing on every pause means the dialog never outlives a trip to the background.
        this.dismissAllowingStateLoss();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        ThemeSwitchLiveData liveData = this.themeState;
        LifecycleOwner owner = this.getViewLifecycleOwner();
        ConfiguratorObserverLambda observer = new ConfiguratorObserverLambda((byte) 0);
        observer.dialog = this;
        LambdaHooks.afterInit();

        // Observers are tied to the view lifecycle owner, so they stop with the view rather than
        // the fragment.
        liveData.observe(owner, new ObserverAdapter(observer, (byte) 4));

        // A mediator is fed by the theme LiveData through a condition lambda that holds a flag
        // preset to true and the mediator itself; the dialog then observes the mediator with a
        // second observer kind.
        ChannelHost mediator = new ChannelHost();
        ActionState trigger = new ActionState(0);
        trigger.value = true;
        DispatchLambda2 mediatorCondition = new DispatchLambda2((byte) 20);
        mediatorCondition.first = trigger;
        mediatorCondition.second = mediator;
        LambdaHooks.afterInit();
        SourceObserverLambda sourceObserver = new SourceObserverLambda((byte) 1);
        sourceObserver.target = mediatorCondition;
        LambdaHooks.afterInit();

        mediator.addSource(liveData, sourceObserver);

        LifecycleOwner owner2 = this.getViewLifecycleOwner();
        ConfiguratorObserverLambda observer2 = new ConfiguratorObserverLambda((byte) 1);
        observer2.dialog = this;
        LambdaHooks.afterInit();

        mediator.observe(owner2, new ObserverAdapter(observer2, (byte) 4));
    }
}
