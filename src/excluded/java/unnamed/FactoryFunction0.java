/*
 * Builds or returns a value chosen by the byte `mode` fixed at construction, using `input` as the
 * argument for that mode. Callers assign `input` first, because every branch casts it to the type
 * its mode expects, and a mismatched type throws ClassCastException. Some modes build a new object
 * from the input's fields. Some run a side effect and return Unit, and some return the input or
 * one of its fields. Any mode without its own case, including values above 28, runs the blocking
 * settings load in the default branch.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Future;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.yandex.speechkit.Language;

public final class FactoryFunction0 implements Function0 {
    /**
     * Shared argument for every mode; assigned after construction and read on each invoke call.
     */
    public Object input;
    public final byte mode;

    public FactoryFunction0(byte mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke() {
        // Result for modes 8 and 9 only; it starts false and is set true only when their condition
        // holds.
        boolean flag = false;
        switch (this.mode) {
            case 0:
                FetchOptions customFetchOptions = (FetchOptions) this.input;

                UrlKey urlKey = customFetchOptions.urlKey;
                JitterConfig jitterConfig = customFetchOptions.jitterConfig;
                return new FetchSpec(urlKey, jitterConfig);
            case 1:
                ResultStyle styleArg = (ResultStyle) this.input;

                // Mode 1 resolves the drawable through a context built from the style's context
                // and the control's enabled state.
                Drawable thumbDrawable = Launcher2.themedContext(styleArg.context, styleArg.control.isEnabled()).getDrawable(2131233912);
                // The bitmap takes the drawable's intrinsic size; createBitmap throws if the
                // drawable reports no intrinsic size (-1). ARGB_8888 keeps the alpha channel.
                Bitmap thumbBitmap = Bitmap.createBitmap(thumbDrawable.getIntrinsicWidth(), thumbDrawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
                // Bounds must be set before draw, because a drawable's default bounds are empty
                // and it would paint nothing.
                thumbDrawable.setBounds(0, 0, thumbBitmap.getWidth(), thumbBitmap.getHeight());
                thumbDrawable.draw(new Canvas(thumbBitmap));
                return thumbBitmap;
            case 2:
                ((ParcelReadFailure) this.input).getClass();
                // The input is only type-checked here; the result does not depend on it.
                return new SectionActionTypes((byte) 20);
            case 3:
                ((ScreenHost) this.input).getController().close();
                return Unit.INSTANCE;
            case 4:
                // Modes 4 to 7 return the input unchanged once its type is checked.
                return (ScopedInstance) this.input;
            case 5:
                return (HeldValue) this.input;
            case 6:
                return (StateValue2) this.input;
            case 7:
                return (ResultHolder4) this.input;
            case 8:
                MordaScreenViewModel vm = (MordaScreenViewModel) this.input;
                FeatureState featureState = vm.feature;
                // True only when all six checks pass: the feature is ready and not hidden, the
                // player state is false, the navigation panel is HIDDEN, the preference is false
                // and the repository is inactive.
                if (featureState.isReady() && !featureState.hidden
                        && !((Boolean) vm.playerState.state.current()).booleanValue()
                        && vm.navigation.state.current() == PanelVisibility.HIDDEN
                        && !((Boolean) vm.preferences.state.getValue()).booleanValue()
                        && !vm.repository.isActive()) {
                    flag = true;
                }
                return new BooleanProperty("is_morda_screen_active", flag);
            case 9:
                SecondaryScreenState elementsCollection = (SecondaryScreenState) this.input;

                boolean isSearchVisible = elementsCollection.search.isVisible();
                // Either condition makes the flag true; when search is visible, the overlay state
                // is not read at all.
                if (isSearchVisible || ((Boolean) elementsCollection.overlay.state.current()).booleanValue()) {
                    flag = true;
                }
                return new BooleanProperty("is_secondary_screen_shown", flag);
            case 10:
                ScreenModel model = (ScreenModel) this.input;
                return StyledText.create(new DispatchFunction2((byte) 25, model));
            case 11:
                DatabaseConfig params = (DatabaseConfig) this.input;

                String str = params.name;
                SQLiteOpenHelper orm;
                // The no-backup directory is used only when a name is given and the flag is set.
                // For example, name "app.db" with the flag set becomes the absolute path of app.db
                // inside getNoBackupFilesDir(). A null name or a cleared flag passes the name
                // through as it is.
                if (str == null || !params.useNoBackupDirectory) {
                    Context ctx = params.context;
                    String databaseName = params.name;
                    YbmaGuard callback = new YbmaGuard((byte) 5);
                    DatabaseCallback requery = params.callback;
                    boolean jitterEnabled = params.allowDataLossOnRecovery;
                    orm = new DatabaseOpenHelper(ctx, databaseName, callback, requery, jitterEnabled);
                } else {
                    File file = params.context.getNoBackupFilesDir();
                    File orm2 = new File(file, str);
                    Context ctx = params.context;
                    String databaseName = orm2.getAbsolutePath();
                    YbmaGuard callback = new YbmaGuard((byte) 5);
                    DatabaseCallback requery = params.callback;
                    boolean jitterEnabled = params.allowDataLossOnRecovery;
                    orm = new DatabaseOpenHelper(ctx, databaseName, callback, requery, jitterEnabled);
                }
                // Write-ahead logging is applied after construction, so both branches get it.
                orm.setWriteAheadLoggingEnabled(params.writeAheadLoggingEnabled);
                return orm;
            case 12:
                return ((b0n) this.input).n();
            case 13:
                // Reads the provider on each invocation.
                return (CityChangeNotifier) ((CityNotifierModule) this.input).provider.get();
            case 14:
                return (BatchingSharedPreferences) ((PlatformHelper) this.input).target;
            case 15:
                PushManager2 manager = (PushManager2) this.input;
                // The delay comes from the "show_notification_cooldown_ms" parameter, defaulting
                // to 0. The new future overwrites any earlier reference in cooldownTask.
                manager.cooldownTask = AppUtils.postDelayedFutureTask(new TaggedRunnable2((byte) 6, manager),
                        AppUtils2.getIntWithDefault(PushPrefs.flag, "show_notification_cooldown_ms", 0));
                return Unit.INSTANCE;
            case 16:
                LifecycleObserverRegistry round = (LifecycleObserverRegistry) this.input;

                // Each call creates a new handle bound to the registry in the input.
                RegistryHandle diff = new RegistryHandle();
                diff.registry = round;
                Logger6.trace();
                return diff;
            case 17:
                ObservableSource caller = (ObservableSource) this.input;

                return new ObserverAdapter4(caller);
            case 18:
                return ((ValueBox) this.input).value;
            case 19:
                ToolbarMetrics measureSpec = (ToolbarMetrics) this.input;

                // Adds the panel height to the bottom inset before converting. For example, 150
                // plus 30 passes 180 to toDp.
                double value = DensityUtils.toDp(((Number) measureSpec.panel.height.getValue()).intValue() + measureSpec.insets.bottom);
                return new NumberProperty("bottom_toolbar_height", value);
            case 20:
                CollapsedBottomBarPresenter presenter = (CollapsedBottomBarPresenter) this.input;
                // currentState is cleared even when the panel is gone.
                presenter.currentState = null;
                // When get() returns null, clearing currentState is the only effect.
                IslandPanel panelWeak = (IslandPanel) presenter.panelRef.get();
                if (panelWeak != null) {
                    IslandState old = panelWeak.state;
                    // The copy raises the revision by one, so revision 4 becomes 5.
                    panelWeak.setState(IslandState.copy(old, null, 0, 0, false, false, null, null, null, null, false, old.revision + 1, null, false, 0.0f, null, 31743));
                }
                return Unit.INSTANCE;
            case 21:
                SearchBarView searchBar = (SearchBarView) this.input;

                searchBar.refresh();
                return Unit.INSTANCE;
            case 22:
                FeatureServiceHolder featureSet = (FeatureServiceHolder) this.input;

                // The returned list is empty; the item count only presizes its capacity.
                int capacity = ((List) featureSet.items).size();
                return new ArrayList<>(capacity);
            case 23:
                ByteSource obj = (ByteSource) this.input;
                // ByteArrayInputStream reads this array in place rather than copying it, so later
                // writes to the array show in the stream.
                byte[] value2 = (byte[]) ((InitializedLazy) obj.data).value;
                return new ByteArrayInputStream(value2);
            case 24:
                FormHost updatable = (FormHost) this.input;
                FormState form = (FormState) updatable.form;
                // The refresh runs only when a form is present; otherwise the call only returns
                // Unit.
                if (form != null) {
                    IntentHelper.refreshIfDirty(form);
                }
                return Unit.INSTANCE;
            case 25:
                Range2 popup = (Range2) this.input;
                return popup.getState().result;
            case 26:
                SearchLibEventHub libVer = (SearchLibEventHub) this.input;
                // The default language comes from the locale tag of the helper context.
                String httpSet = LocaleUtils2.getLocaleTag((Context) libVer.helper);
                Language def = new Language(httpSet);
                String userLocale = (String) ((SettingsStorage) libVer.host).language.get();
                // The user's setting wins only when it is non-null and listed in
                // SupportedLanguages.getAll(); otherwise the default is rebuilt from its own
                // value.
                if (userLocale != null && SupportedLanguages.getAll().contains(userLocale)) {
                    def = new Language(userLocale);
                } else {
                    String strValue = def.getValue();
                    def = new Language(strValue);
                }
                return def;
            case 27:
                CredentialSource source = (CredentialSource) this.input;
                // consumed is set after the read, even when the stored credentials are null.
                Credentials saved = (Credentials) source.store.state.getValue();
                source.consumed = true;
                return saved;
            case 28:
                VideoBugReportHandler videoHandler = (VideoBugReportHandler) this.input;
                return videoHandler;
            default:
                SettingsStore impl = (SettingsStore) this.input;
                Future loadOp = impl.pendingLoad;
                // Reuses a pending load when there is one; otherwise it starts a new load. get()
                // blocks the calling thread until the load finishes.
                if (loadOp == null) loadOp = impl.load();
                try {
                    loadOp.get();
                } catch (Exception e) {
                    // Exceptions from get() propagate unchanged instead of being wrapped.
                    throw rethrow(e);
                }
                StoredSettingsCompanion s = StoredSettings.companion;
                // Read only after the load has completed, so it sees the loaded settings.
                return StoredSettings.current();
        }
    }

    // Rethrows the failure of Future.get() unchanged, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown as it is. The
        // RuntimeException return type lets callers write `throw rethrow(e)` so the compiler
        // treats that branch as ending.
        throw (T) thrown;
    }
}
