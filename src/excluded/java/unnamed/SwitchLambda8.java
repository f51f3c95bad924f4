/*
 * Supplies a value on invoke by switching on kind. Each case casts target to the type it expects
 * and reads, builds or runs something from it, so one class stands in for many unrelated
 * zero-argument functions. The pairing of kind and target type is fixed only by construction, and
 * a mismatched target fails at that case's cast. Cases that only perform an action return
 * Unit.INSTANCE. The one-argument constructor leaves target null; then cases 8, 9, 11 and 14
 * return null and case 12 returns null explicitly.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.os.BaseBundle;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.Window;

import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.FragmentActivity;

import com.yandex.music.sdk.engine.frontend.core.HostMusicSdkConfig;
import com.yandex.music.shared.network.retrofit.MusicBackendResponseCall$newBackendFormatErrorConverter$2$1;

import java.io.Closeable;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.yandex.androidkeyboard.inputmethod.keyboard.moreKeys.MoreKeysKeyboardView;
import ru.yandex.dict.mt.libs.mobile.android.MTMobileTrackerJNI;
import ru.yandex.dict.mt.libs.mobile.android.TTracker;
import ru.yandex.dict.mt.libs.mobile.android.TTrackerParams;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlinx.coroutines.CoroutineScopeKt;

public final class SwitchLambda8 implements Function0 {
   /**
    * Chooses the branch in invoke; any value outside 0 to 28 reaches default.
    */
   public final byte kind;
   /**
    * Untyped and mutable; each case casts it to its own expected type.
    */
   public Object target;

   public SwitchLambda8(byte kind) {
      this.kind = kind;
   }

   public SwitchLambda8(byte kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object invoke() {
      Object result;
      switch (this.kind) {
         // Runs the held action for its effect and returns Unit.
         case 0:
            ((ActionHolder)this.target).action.invoke();
            result = Unit.INSTANCE;
            break;
         case 1:
            result = ((SearchFeature)this.target).state.selection.value;
            break;
         // Calls request on the wrapper's inner target with the fixed reason
         // "force_assistant_request".
         case 2:
            ((AssistantRequester)((ControllerWrapper)this.target).target).request("force_assistant_request");
            result = Unit.INSTANCE;
            break;
         // True when compareWithZero of the value is negative, or else when the
         // "ntp_banner_enabled" preference is true; a missing preference counts as false.
         case 3:
            result = Boolean.valueOf(ValueComparisons.compareWithZero(((AdItemState)this.target).value) < 0 || AppUtils2.getBooleanWithDefault(BannerSettings.preferences, "ntp_banner_enabled", false));
            break;
         // applyDimension with unit 1 scales 5 by the display density. For example, density 2.75
         // gives 13.75, which the int cast truncates to 13.
         case 4:
            MoreKeysKeyboardView keyboardView = (MoreKeysKeyboardView)this.target;
            int keyboardStyle = MoreKeysKeyboardView.STYLE;
            DisplayMetrics displayMetrics = keyboardView.getResources().getDisplayMetrics();
            int density = DisplayDefaults.DENSITY;
            // 5dp converted to pixels
            result = (int)TypedValue.applyDimension(1, 5.0F, displayMetrics);
            break;
         case 5:
            // A null lookup passes through as null; a view of another type fails the ComposeView
            // cast.
            result = (ComposeView)((ComposeHost)this.target).root.findViewById(2131430368);
            break;
         case 6:
            // Asks the converter provider for a converter for the Type from that anonymous
            // object's getType(), with an empty annotation array.
            BackendCallAdapter callAdapter = (BackendCallAdapter)this.target;
            result = callAdapter.converterProvider.converterFor(new MusicBackendResponseCall$newBackendFormatErrorConverter$2$1().getType(), new Annotation[0]);
            break;
         // Returns the first type argument of a parameterized return type. For any other type it
         // reports the message and, if report returns, yields null.
         case 7:
            Type type = (Type)this.target;
            Object typeArgument = null;
            if (type instanceof ParameterizedType) {
               typeArgument = IntentHelper.getTypeArgumentAt(0, (ParameterizedType)type);
            } else {
               ErrorReporter3.report("Call return type must be parameterized as Call<Foo> or Call<? extends Foo>");
            }

            result = typeArgument;
            break;
         // Cases 8, 9, 11 and 14 return the target itself, only cast to the expected type.
         case 8:
            result = (DependencyBundle)this.target;
            break;
         case 9:
            result = (ServiceBundle)this.target;
            break;
         case 10:
            result = (String)((LazyLogger)this.target).tag;
            break;
         case 11:
            result = (ConfigBundle)this.target;
            break;
         // Builds a ServiceHolder2 around the primary object of the listener's holder; a null
         // listener yields null.
         case 12:
            BackKeyListener2 listener = (BackKeyListener2)this.target;
            Object holderResult;
            if (listener != null) {
               ServiceHandle service = (ServiceHandle)((ObjectHolder)listener.holder).primary;
               ServiceHolder2 serviceHolder = new ServiceHolder2();
               serviceHolder.service = service;
               Logger6.trace();
               holderResult = serviceHolder;
            } else {
               holderResult = null;
            }

            result = holderResult;
            break;
         case 13:
            result = ((HostMusicSdkConfig)this.target).environment.value;
            break;
         case 14:
            result = (TabListComponent)this.target;
            break;
         // Runs a kind-23 BlockingSuspendLambda over source through runBlockingInternal with
         // kotlin.coroutines.h.a and returns whatever that call returns.
         case 15:
            SuspendSource source = (SuspendSource)this.target;
            BlockingSuspendLambda block = new BlockingSuspendLambda(source, null, (byte)23);
            result = SharedUtils2.runBlockingInternal(kotlin.coroutines.h.a, block);
            break;
         // A null context field leaves context null, so getSystemService then throws
         // NullPointerException.
         case 16:
            ConnectivityContext connectivityContext = (ConnectivityContext)this.target;
            Context context;
            if (connectivityContext.context != null) {
               context = connectivityContext.context;
            } else {
               context = null;
            }

            result = (ConnectivityManager)context.getSystemService("connectivity");
            break;
         // Copies fourteen config values into native tracker params through the SWIG setter, then
         // builds a TTracker from them. The setter is positional, so the argument order (width,
         // scale, height, ...) must match it exactly, and trackerType contributes only its id.
         case 17:
            TrackerConfig config = (TrackerConfig)((DataHolder2)this.target).value;
            TTrackerParams trackerParams = new TTrackerParams();
            int width = config.width;
            float scale = config.scale;
            int height = config.height;
            int step = config.step;
            int minCount = config.minCount;
            int maxCount = config.maxCount;
            KltTracker trackerType = config.trackerType;
            int interval = config.interval;
            double threshold = config.threshold;
            boolean enabled = config.enabled;
            boolean verbose = config.verbose;
            double minScore = config.minScore;
            double maxScore = config.maxScore;
            boolean debug = config.debug;
            MTMobileTrackerJNI.TTrackerParams_Set__SWIG_0(trackerParams.swigCPtr, trackerParams, width, scale, height, step, minCount, maxCount, trackerType.id, interval, threshold, enabled, verbose, minScore, maxScore, debug);
            result = new TTracker(trackerParams);
            break;
         case 18:
            ((PendingAction)this.target).invoke();
            result = Unit.INSTANCE;
            break;
         case 19:
            result = (LoggerState)((Logger5)this.target).component.lazyState.getValue();
            break;
         // Invokes the dispatch function once and copies only its index into a fresh IndexState.
         case 20:
            int index = ((IndexValue)((ReceiverDispatchFunction2)this.target).invoke()).index;
            IndexState indexState = new IndexState();
            indexState.index = index;
            Logger6.trace();
            result = indexState;
            break;
         // Must run on the main thread, which assertMainThread checks before update is fed the
         // controller's own current value.
         case 21:
            ValueController controller = (ValueControllerImpl)this.target;
            UiHelpers3.assertMainThread();
            controller.update(controller.current());
            result = Unit.INSTANCE;
            break;
         // Launches a kind-18 BackgroundSuspendLambda over the closeable in a new scope built from
         // ext.a, and returns Unit without waiting for it.
         case 22:
            Closeable closeable = (Closeable)this.target;
            eff dispatcherHolder = eff.a;
            Coroutines.launch(CoroutineScopeKt.CoroutineScope(ext.a), null, null, new BackgroundSuspendLambda(closeable, null, (byte)18), 3);
            result = Unit.INSTANCE;
            break;
         // Builds a sheet dialog whose view comes from the CREATE factory called with two zeros.
         // The cast at the next step assumes that view is a ComposeView, which then gets a kind-12
         // ContentLambda as its content and is stored on the dialog.
         case 23:
            FragmentActivity fragmentActivity = ((ComposeSheetFragment)this.target).requireActivity();
            ComposeSheetDialog sheetDialog = new ComposeSheetDialog(fragmentActivity);
            Integer zero = 0;
            View contentView = (View)ComposeViewFactories.CREATE.invoke(sheetDialog.context, zero, zero);
            sheetDialog.setView(contentView);
            ComposeView composeView = (ComposeView)contentView;
            ContentLambda content = new ContentLambda((byte)12);
            content.view = composeView;
            Logger6.trace();
            composeView.setContent(new ComposableLambdaImpl(602279970, true, content));
            sheetDialog.composeView = composeView;
            Logger6.trace();
            result = sheetDialog;
            break;
         case 24:
            result = ((ProcessProvider)((ProcessProviderHolder)this.target).provider).currentProcess();
            break;
         // Prefers a callback-based adapter whose state starts at INITIAL and, when there is an
         // active network, is replaced by RetryPolicy.stateOf of its capabilities. Any
         // SecurityException inside the try switches to the legacy adapter instead.
         case 25:
            ConnectivityManager connectivityManager = (ConnectivityManager)this.target;

            try {
               CallbackNetworkStateAdapter callbackAdapter = new CallbackNetworkStateAdapter();
               NetworkState initialState = NetworkState.INITIAL;
               AtomicReference stateReference = new AtomicReference(initialState);
               callbackAdapter.state = stateReference;
               Network activeNetwork = connectivityManager.getActiveNetwork();
               if (activeNetwork != null) {
                  stateReference.set(RetryPolicy.stateOf(connectivityManager.getNetworkCapabilities(activeNetwork)));
               }

               Logger6.trace();
               result = callbackAdapter;
            } catch (SecurityException securityException) {
               // When SDK_INT is 31 the exception is only logged, not reported.
               if (Build.VERSION.SDK_INT != 31) {
                  ServiceException serviceException = new ServiceException("Unexpected security exception in ConnectivityManager.registerNetworkCallback", securityException);
                  ErrorReporter.reportEvent("NetworkStateAdapter", serviceException);
               }

               Logs.log(6, "NetworkStateAdapter", (Throwable)null, "Security exception in ConnectivityManager.registerNetworkCallback, trying legacy way");
               LegacyNetworkStateAdapter legacyAdapter = new LegacyNetworkStateAdapter();
               legacyAdapter.connectivityManager = connectivityManager;
               DetailedStateFilter stateFilter = new DetailedStateFilter();
               // Only CONNECTED and CONNECTING count for the legacy filter.
               NetworkInfo.DetailedState[] connectedStates = new NetworkInfo.DetailedState[]{NetworkInfo.DetailedState.CONNECTED, NetworkInfo.DetailedState.CONNECTING};
               stateFilter.states = ListUtils2.of(connectedStates);
               Logger6.trace();
               legacyAdapter.stateFilter = stateFilter;
               Logger6.trace();
               result = legacyAdapter;
            }
            break;
         case 26:
            FeatureDependencies featureDependencies = (FeatureDependencies)this.target;
            result = new FeatureComponent(featureDependencies);
            break;
         // Inflates the stub with the given layout while it is still in the window. Once it is
         // gone, for example after an earlier inflate removed it from the hierarchy, the container
         // is looked up by a second id.
         case 27:
            Window window = (Window)((DelegatingCall)this.target).target;
            ViewStub stub = (ViewStub)window.findViewById(2131431914);
            ViewGroup container;
            if (stub != null) {
               stub.setLayoutResource(2131625369);
               container = (ViewGroup)stub.inflate();
            } else {
               container = (ViewGroup)window.findViewById(2131431913);
            }

            result = container;
            break;
         // The holder comes from a fresh get() on the provider each time this case runs.
         case 28:
            WebViewDependencies webViewDependencies = (WebViewDependencies)this.target;
            Activity activity = webViewDependencies.activity;
            result = new WebViewController(webViewDependencies, activity, (WebViewHolder)webViewDependencies.webViewHolderProvider.get());
            break;
         // Checks the fragment's arguments in a fixed order. The first missing key among
         // ARGUMENT_SRC_LANG, ARGUMENT_DST_LANG, ARGUMENT_SRC_LANGS, ARGUMENT_DST_LANGS and
         // ARGUMENT_RECENT_SRC_LANGS throws IllegalArgumentException, as does a missing
         // ARGUMENT_RECENT_DST_LANGS at the end. requireContext and requireArguments throw first
         // if the fragment is detached or has no arguments.
         default:
            ComposeHostFragment hostFragment = (ComposeHostFragment)this.target;
            hostFragment.requireContext();
            hostFragment.requireArguments().getString("ARGUMENT_SESSION_ID", "");
            BaseBundle arguments = hostFragment.requireArguments();
            if (arguments.getString("ARGUMENT_SRC_LANG") == null) {
               throw new IllegalArgumentException("Required value was null.");
            }

            if (arguments.getString("ARGUMENT_DST_LANG") == null) {
               throw new IllegalArgumentException("Required value was null.");
            }

            if (arguments.getStringArray("ARGUMENT_SRC_LANGS") == null) {
               throw new IllegalArgumentException("Required value was null.");
            }

            if (arguments.getStringArray("ARGUMENT_DST_LANGS") == null) {
               throw new IllegalArgumentException("Required value was null.");
            }

            if (arguments.getStringArray("ARGUMENT_RECENT_SRC_LANGS") == null) {
               throw new IllegalArgumentException("Required value was null.");
            }

            if (arguments.getStringArray("ARGUMENT_RECENT_DST_LANGS") != null) {
               arguments.getBoolean("ARGUMENT_AUTODETECT");
               throw null;
            }

            throw new IllegalArgumentException("Required value was null.");
      }

      return result;
   }
}
