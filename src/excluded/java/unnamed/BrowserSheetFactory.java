/*
 * Builds a tab-folder bottom sheet for a given folder id and shows it inside a container view of
 * the browser activity. create takes the activity, app component and web bridge from the
 * ActivityHost held in appState.target, copies them and the caller's arguments into a new
 * TabFolderBottomSheetFragment, then adds that fragment through a transaction on the activity's
 * support fragment manager. The fragment it returns is the same object that was added, so the
 * caller gets a handle to the sheet being shown.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import com.yandex.browser.YandexBrowserMainActivity;

import java.util.UUID;

public final class BrowserSheetFactory implements SessionFactory5 {
    /**
     * Supplies the container view and the fragment manager that receive the sheet.
     */
    public final SettingsHost3 activity;
    /**
     * Its target field must hold an ActivityHost, because create casts it without a type check.
     */
    public final NativeAdAdapter2 appState;

    public BrowserSheetFactory(YandexBrowserMainActivity yandexBrowserMainActivity, NativeAdAdapter2 integrationMap) {
        this.activity = yandexBrowserMainActivity;
        this.appState = integrationMap;
    }

    @Override
    public final SessionFactory5Result create(UUID uuid, AdHelper adHelper, ParamsHolder paramsHolder, PipelineHolder pipelineHolder, LifecycleHook lifecycleHook, ReceiverDispatchFunction3 receiverDispatchFunction33) {
        // A target of any other type fails here with ClassCastException before any fragment is
        // built.
        ActivityHost mainActivityIntegration = (ActivityHost) this.appState.target;
        YandexBrowserMainActivity activity = mainActivityIntegration.getActivity();
        LanguageProvider2 languageProvider2 = mainActivityIntegration.appComponent;
        ActionHandler10 actionHandler = new ActionHandler10(mainActivityIntegration, languageProvider2);
        WebViewBridge bridge = mainActivityIntegration.getBridge();
        // isTablet and isPhone are always opposites, since both come from the same
        // DeviceChecks.isPhone() result.
        boolean isTablet = !DeviceChecks.isPhone();
        boolean isPhone = DeviceChecks.isPhone();

        TabFolderBottomSheetFragment tabFolderBottomSheetFragment = new TabFolderBottomSheetFragment();
        tabFolderBottomSheetFragment.activity = activity;
        tabFolderBottomSheetFragment.isTablet = isTablet;
        tabFolderBottomSheetFragment.isPhone = isPhone;
        ViewArgProperty argProperty = new ViewArgProperty((byte) 6);
        argProperty.target = tabFolderBottomSheetFragment;
        Logger6.flush();
        // args is computed lazily with LazyThreadSafetyMode.NONE, so its first read has no
        // synchronisation and must stay on one thread.
        tabFolderBottomSheetFragment.args = LazyValues.create(kotlin.LazyThreadSafetyMode.NONE, argProperty);
        tabFolderBottomSheetFragment.folderId = uuid;
        tabFolderBottomSheetFragment.dependencies = adHelper;
        tabFolderBottomSheetFragment.router = paramsHolder;
        tabFolderBottomSheetFragment.navigation = pipelineHolder;
        tabFolderBottomSheetFragment.componentFactory = actionHandler;
        tabFolderBottomSheetFragment.pageTracker = bridge;
        ListenerAdapter listenerAdapter = new ListenerAdapter((byte) 7);
        listenerAdapter.target = tabFolderBottomSheetFragment;
        Logger6.flush();
        tabFolderBottomSheetFragment.listener = listenerAdapter;
        tabFolderBottomSheetFragment.isFolderOpen = true;
        tabFolderBottomSheetFragment.isAnimating = true;
        Logger6.flush();
        SettingsHost3 settingsHostActivity = this.activity;
        ViewGroup viewBrowserSheetFrame = (ViewGroup) settingsHostActivity.findViewById(2131428925);
        // The dismiss callback is stored on the fragment before the transaction is built, so it is
        // already set when the fragment is handed to the fragment manager.
        tabFolderBottomSheetFragment.onDismissCallback = receiverDispatchFunction33;
        FragmentManager supportFragmentManager = settingsHostActivity.getSupportFragmentManager();
        androidx.fragment.app.a fragmentTransaction = new androidx.fragment.app.a(supportFragmentManager);
        fragmentTransaction.b(viewBrowserSheetFrame, tabFolderBottomSheetFragment, null);
        fragmentTransaction.s();
        return tabFolderBottomSheetFragment;
    }
}
