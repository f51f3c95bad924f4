/*
 * Dispatches on kind to one of thirty callback bodies, each of which casts first, second and the
 * invoke argument to the types that body expects. The creator fixes kind in a constructor and
 * fills first and second, directly or through the three-argument constructor, before the function
 * is invoked; a value of the wrong type fails with ClassCastException. Most bodies act for their
 * side effects and return Unit.INSTANCE, while some return a built object, a boolean or a lookup
 * result that may be null. Kinds 0 to 28 have their own bodies, and every other value falls to the
 * default.
 */
package unnamed;
import androidx.compose.runtime.MutableState;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.CancellationSignal;
import android.view.View;
import android.widget.RadioButton;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;
import androidx.credentials.playservices.controllers.identityauth.HiddenActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.google.android.gms.auth.api.identity.BeginSignInResult;
import com.google.android.gms.auth.api.identity.SavePasswordResult;
import com.google.android.gms.identitycredentials.CreateCredentialHandle;
import com.yandex.browser.summarization.internal.ui.content.recycler.content_list_view.ContentListView;
import com.yandex.payment.common.data.TextRes;
import com.yandex.payment.divkit.bind.BindFragment;
import com.yandex.payment.divkit.cvv_confirm.CvvConfirmViewModel;

import java.util.List;
import java.util.concurrent.Executor;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ru.yandex.aon.library.common.domain.models.PhoneNumber;
import ru.yandex.aon.library.search.domain.models.info.InfoModel;
import ru.yandex.aon.library.search.presentation.contactlist.ContactListActivity;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

// Holds several lambda bodies; kind selects which one runs.
public final class BranchedLambda implements Function1 {
    public final byte kind;
    /**
     * Values captured for the chosen body; their required types depend on kind and are fixed by
     * the casts in each case.
     */
    public Object first;
    public Object second;

    public BranchedLambda(byte n) {
        this.kind = n;
    }

    /**
     * Captures both values at once; the second parameter's type suits kinds whose second value is
     * an ActionState, such as 13 and 14.
     */
    public BranchedLambda(Object object, ActionState state, byte n) {
        this.kind = n;
        this.first = object;
        this.second = state;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.kind) {
            case 0: {
                ArcState arcState = (ArcState) this.first;
                FillBrush brush = (FillBrush) this.second;
                DrawingScope scope = (DrawingScope) object;
                // Resets the scope first, then draws one arc whose sweep is read from the shared
                // arc state at draw time, so each call reflects the current sweep.
                scope.reset();
                DrawingUtils.drawArc(scope, arcState.sweep, brush, 0.0f, null, null, 0, 60);
                return Unit.INSTANCE;
            }
            case 1: {
                ShadowStyle style = (ShadowStyle) this.first;
                Function0 alphaProvider = (Function0) this.second;
                ShadowScope scope = (ShadowScope) object;
                float radius = style.radius;
                // The style radius is unscaled and becomes pixels by multiplying with the scope
                // density, e.g. radius 4 at density 2.5 gives 10 px.
                scope.setRadiusPx(scope.getDensity() * radius);
                long color = style.color;
                float alpha = PackedColors.alpha(color);
                // Scales the color's own alpha by the provider's current value, e.g. color alpha
                // 0.5 and provider 0.4 give 0.2; the provider is invoked on every call, so a
                // changing alpha shows up without rebuilding this function.
                scope.setShadowColor(PackedColors.withAlpha(((Number) alphaProvider.invoke()).floatValue() * alpha, color));
                long offset = style.offset;
                float x = OffsetPacking.x(offset);
                float xPx = scope.getDensity() * x;
                float y = OffsetPacking.y(offset);
                float yPx = scope.getDensity() * y;
                // x in the high 32 bits, y in the low 32 bits
                long xBits = Float.floatToRawIntBits(xPx);
                // Masking the y bits stops sign extension: yPx = -2.0f has raw bits 0xC0000000,
                // which widen to 0xFFFFFFFFC0000000 and would overwrite x in the high half, while
                // the mask keeps 0x00000000C0000000; x needs no mask because the shift by 32
                // pushes its extended bits out.
                scope.setOffsetPacked(Float.floatToRawIntBits(yPx) & 0xffffffffL | xBits << 32);
                return Unit.INSTANCE;
            }
            case 2: {
                RadioHolder radioHolder = (RadioHolder) this.first;
                Dismissible dialog = (DismissibleImpl) this.second;
                PlayerState playerState = (PlayerState) object;
                // A null player state dismisses the dialog instead of touching the buttons.
                if (playerState != null) {
                    // Each speed button is checked only when it equals the current mode, so at
                    // most one stays checked, and a mode matching none leaves all three unchecked.
                    SpeedMode speed = playerState.speed;
                    ((RadioButton) radioHolder.normalButton).setChecked(speed == SpeedMode.NORMAL);
                    ((RadioButton) radioHolder.fasterButton).setChecked(speed == SpeedMode.FASTER);
                    ((RadioButton) radioHolder.fastestButton).setChecked(speed == SpeedMode.FASTEST);
                    // The two region buttons follow the same rule for the current region; any
                    // other region unchecks both.
                    RegionCode region = playerState.region;
                    ((RadioButton) radioHolder.usButton).setChecked(region == RegionCode.SHITOVA_US);
                    ((RadioButton) radioHolder.ermilButton).setChecked(region == RegionCode.ERMIL);
                } else {
                    dialog.dismiss();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                RadioHolder radioHolder = (RadioHolder) this.first;
                RadioButton[] buttons = (RadioButton[]) this.second;
                ButtonColors colors = (ButtonColors) object;
                ConstraintLayout constraintLayout = (ConstraintLayout) radioHolder.constraintLayout;
                // The container and every button share the stroke color, the divider gets its own
                // color, and each button's text and compound drawables use the text color; an
                // empty button array still restyles the container and the divider.
                ViewStyling.setBackgroundColorRes(colors.getStrokeColor(), constraintLayout);
                View divider = radioHolder.divider;
                ViewStyling.setBackgroundColorRes(colors.getDividerColor(), divider);
                int length = buttons.length;
                for (int n = 0; n < length; n++) {
                    RadioButton button = buttons[n];
                    ViewStyling.setTextColorRes(button, colors.getTextColor());
                    ViewStyling.setCompoundDrawableTintRes(button, colors.getTextColor());
                    ViewStyling.setBackgroundTintRes(colors.getStrokeColor(), button);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                // Appends the captured node to holder.payload, which this branch requires to be a
                // NodeList, and returns Unit.
                TaggedHolder holder = (TaggedHolder) this.first;
                Node node = (Node) this.second;
                Throwable cause = (Throwable) object;
                ((NodeList) holder.payload).add(node);
                return Unit.INSTANCE;
            }
            case 5: {
                Connection connection = (Connection) this.first;
                Listener listener = (Listener) this.second;
                ChangeEvent event = (ChangeEvent) object;
                ((SnapshotStateList) connection.listeners).add(listener);
                // Once the listener has joined the connection's snapshot list, the returned
                // adapter of kind 5 carries both the connection and that listener, giving the
                // caller a handle tied to this registration.
                ListenerAdapter adapter = new ListenerAdapter((byte) 5);
                adapter.owner = connection;
                adapter.listener = listener;
                Logger8.log();
                return adapter;
            }
            case 6: {
                MeasureLayout layout = (MeasureLayout) this.first;
                Listener listener = (Listener) this.second;
                DrawingScope scope = (DrawingScope) object;
                CallbackDispatcher7 dispatcher = new CallbackDispatcher7((byte) 24);
                dispatcher.target = scope;
                Logger8.log();
                // The scope size holds two floats in one long; e.g. 100.7 by 50.2 becomes width
                // 100 in the high word and height 50 in the low word, and the low int is masked so
                // a negative value cannot spill into the width.
                long packedSize = scope.sizeRef.packedSize();
                // Truncates both float dimensions to ints and packs them into one long
                long size = (long) (int) Float.intBitsToFloat((int) (packedSize >> 32)) << 32
                        | (int) Float.intBitsToFloat((int) (packedSize & 0xffffffffL)) & 0xffffffffL;
                ViewEventListener viewEventListener = scope.listener;
                // Measures the layout with that integer size and the scope's layout direction,
                // handing it a callback task built from the scope, its event listener and the
                // dispatcher that targets the scope.
                layout.measure(scope, scope.getLayoutDirection(), size,
                        new CameraCallbackTask2(scope, viewEventListener, dispatcher, (byte) 11));
                BlendModeMapper.attach(scope, layout);
                // The listener's state is set to TRUE only after measuring and attaching have both
                // run.
                MutableState state = listener.state;
                Boolean value = Boolean.TRUE;
                ((ObservableState) state).setValue(value);
                return Unit.INSTANCE;
            }
            case 7: {
                PhoneInfoResolver resolver = (PhoneInfoResolver) this.first;
                PhoneNumber phoneNumber = (PhoneNumber) this.second;
                Throwable error = (Throwable) object;
                // Looks the number up in the local repository only; a miss returns null instead of
                // a wrapped model.
                InfoModel model = resolver.localRepository.find(phoneNumber);
                return model != null ? ResultWrapper.wrap(model) : null;
            }
            case 8: {
                ControllerView view = (ControllerView) this.first;
                Controller controller = (Controller) this.second;
                Context context = (Context) object;
                // Configures the captured view and returns that same view, so the supplied context
                // is not used to create a new one.
                view.setKeepScreenOn(true);
                view.setController(controller);
                return view;
            }
            case 9: {
                ScreenRouter router = (ScreenRouter) this.first;
                Route route = (Route) this.second;
                Host host = (Host) object;
                // Builds a binding of host and router aimed at the captured route; case 10 does
                // the same with captured result data.
                RouteBinding binding = new RouteBinding(host, router);
                binding.target = route;
                Logger8.log();
                return binding;
            }
            case 10: {
                ScreenRouter router = (ScreenRouter) this.first;
                ResultData resultData = (ResultData) this.second;
                Host host = (Host) object;
                ResultBinding binding = new ResultBinding(host, router);
                binding.target = resultData;
                Logger8.log();
                return binding;
            }
            case 11: {
                LifecycleOwner owner = (LifecycleOwner) this.first;
                ChangeEvent event = (ChangeEvent) object;
                // Creates an observer of kind 1, hands it to the owner's lifecycle, and returns an
                // adapter of kind 6 holding the owner and that observer.
                DisposableLifecycleObserver observer = new DisposableLifecycleObserver((byte) 1);
                Logger8.log();
                owner.getLifecycle().a(observer);
                ListenerAdapter adapter = new ListenerAdapter((byte) 6);
                adapter.owner = owner;
                adapter.listener = observer;
                Logger8.log();
                return adapter;
            }
            case 12: {
                ValueHolder carouselState = (MutableState) this.first;
                PlayableMapper mapper = (PlayableMapper) this.second;
                int index = (Integer) object;
                // The current index is read from the carousel state at call time, not captured
                // when the function was built.
                int currentIndex = ((CarouselState) carouselState.getValue()).getCurrentIndex();
                LogConfig config = QrLogger.config;
                // Debug logging of both indices runs only when the logger config is enabled.
                if (QrLogger.config.isEnabled()) {
                    QrLogger.log(LogLevel.DEBUG, "Carousel",
                            MessageFormatter.format(index, currentIndex, "onIndexChange: index=", ", currentIndex="), 8);
                }
                // Moving forward launches wave coroutine variant 0 and moving back variant 4 in
                // the mapper's scope; e.g. index 3 with current 2 picks 0, index 1 picks 4, and an
                // equal index launches nothing.
                if (index > currentIndex) {
                    CoroutineLauncher.launch((TaskScope) mapper.scope, null, null, new WaveStartCoroutine(mapper, null, (byte) 0), 3);
                } else if (index < currentIndex) {
                    CoroutineLauncher.launch((TaskScope) mapper.scope, null, null, new WaveStartCoroutine(mapper, null, (byte) 4), 3);
                }
                return Unit.INSTANCE;
            }
            case 13: {
                Tap tap = (Tap) this.first;
                ActionState state = (ActionState) this.second;
                boolean consumed = ((GestureSource) object).consumeTap(tap);
                // pending is sticky: once any tap is consumed it stays true, so this returns true
                // only until the first consumed tap; e.g. consumed false, then true, then false
                // returns true, false, false.
                boolean pending = state.pending || consumed;
                state.pending = pending;
                return !pending;
            }
            case 14: {
                Touch touch = (Touch) this.first;
                ActionState state = (ActionState) this.second;
                // Same sticky rule as case 13, applied to touches.
                boolean consumed = ((GestureSource) object).consumeTouch(touch);
                boolean pending = state.pending || consumed;
                state.pending = pending;
                return !pending;
            }
            case 15: {
                PositionedView holder = (BaseViewHolder2) this.first;
                PositionAdapter adapter = (PositionAdapter) this.second;
                EventSource event = (EventSource) object;
                int position = holder.getPosition();
                // A position of -1 is skipped, so the adapter's listener only receives other
                // positions.
                if (position != -1) {
                    adapter.listener.onPositionChanged(position);
                }
                return Unit.INSTANCE;
            }
            case 16: {
                ImageSource imageSource = (ImageSource) this.first;
                OpenSource openSource = (OpenSource) this.second;
                BindableStatement statement = (BindableStatement) object;
                // Binds the image source and the wrapped open source under the parameter names
                // imageSource and openFrom.
                statement.bind(imageSource.getSource(), "imageSource");
                statement.bind(LifecycleSource.of(openSource), "openFrom");
                return Unit.INSTANCE;
            }
            case 17: {
                Updater updater = (Updater) this.first;
                Iterable items = (Iterable) this.second;
                DbConnection connection = (DbConnection) object;
                // The update runs on the connection passed in by the caller, with the captured
                // items.
                updater.repository.update(connection, items);
                return Unit.INSTANCE;
            }
            case 18: {
                ContactListModel model = (ContactListModel) this.first;
                ContactListActivity activity = (ContactListActivity) this.second;
                CreationExtras extras = (CreationExtras) object;
                int stable = ContactListActivity.$stable;
                // The initial UI state uses the activity's current mode, an empty item list and a
                // true flag; state and events are then exposed through read-only wrappers of the
                // mutable holders.
                ContactListMode mode = (ContactListMode) activity.mode.getValue();
                ContactListViewModel viewModel = new ContactListViewModel();
                viewModel.model = model;
                EmptyItems emptyItems = EmptyItems.INSTANCE;
                ErrorNotifier mutableState = viewModel.mutableState =
                        StateFlows.create(new ContactListUiState(mode, emptyItems, true, null, null));
                viewModel.state = new ReadOnlyState(mutableState);
                EventChannel mutableEvents = viewModel.mutableEvents = EventChannels.create(0, 0, null, 7);
                viewModel.events = new ReadOnlyEvents(mutableEvents);
                // start is called last, after the model, state and event fields are all assigned.
                viewModel.start();
                Logger8.log();
                return viewModel;
            }
            case 19: {
                ValueHolder uiState = (MutableState) this.first;
                ContactListViewModel viewModel = (ContactListViewModel) this.second;
                PreferenceScope scope = (PreferenceScope) object;
                // The contacts are read from the current UI state once, so the count and every
                // item function below work on the same list.
                List contacts = ((ContactListUiState) uiState.getValue()).contacts;
                ComposeSlotRenderer renderer = new ComposeSlotRenderer((byte) 27);
                int size = contacts.size();
                DispatchFunction4 dispatchFunction4 = new DispatchFunction4(renderer, contacts, (byte) 5);
                SlotFactory slotFactory = new SlotFactory(contacts, (byte) 0);
                // Item content captures the list, the view model and the UI state holder; count,
                // key function, slot factory and content are then added to the preference scope in
                // one call.
                IndexedComposableLambda itemContent = new IndexedComposableLambda(contacts, viewModel, uiState, (byte) 2);
                ComposableLambdaImpl cacheKey = new ComposableLambdaImpl(-1091073711, true, itemContent);
                ((PreferenceScreenBuilder) scope).addItems(size, dispatchFunction4, slotFactory, cacheKey);
                return Unit.INSTANCE;
            }
            case 20: {
                Function1 callback = (Function1) this.first;
                SanitizerHolder holder = (SanitizerHolder) this.second;
                String input = (String) object;
                // Sanitizes the input before forwarding, so the callback receives the sanitizer's
                // output rather than the raw string.
                callback.invoke(holder.getSanitizer().sanitize(input));
                return Unit.INSTANCE;
            }
            case 21: {
                ContentListView view = (ContentListView) this.first;
                ItemBinder binder = (ItemBinder) this.second;
                ItemState state = (ItemState) object;
                int stable = ContentListView.$stable;
                // Binds the item state into the view using the captured binder.
                view.bindItem(state, binder);
                return Unit.INSTANCE;
            }
            case 22:
                // Delegates to the view's static handler and returns whatever it returns.
                return ContentListView.handleItemState((ItemSpec) this.first, (ContentListView) this.second, (ItemState) object);
            case 23: {
                StateSet stateSet = (StateSet) this.first;
                FrameProcessor processor = (FrameProcessor) this.second;
                DrawingScope scope = (DrawingScope) object;
                scope.reset();
                // After the reset, the toggle is drawn only while at least one of the two
                // observable flags is true; with both false only the reset takes effect.
                if ((Boolean) ((ObservableState) stateSet.first).getValue()
                        || (Boolean) ((ObservableState) stateSet.second).getValue()) {
                    DrawingUtils.postToggle(scope, processor, 0L, 0L, 0.0f, null, null, 0, 126);
                }
                return Unit.INSTANCE;
            }
            case 24: {
                CancellationSignal signal = (CancellationSignal) this.first;
                CreateFlow flow = (CreateFlow) this.second;
                Context context = flow.context;
                CreateCredentialHandle handle = (CreateCredentialHandle) object;
                CredentialProviderPlayServicesImpl.Companion.getClass();
                // Cancellation is checked before building the intent, so a cancelled request
                // starts nothing.
                if (CancelChecker.isCancelled(signal)) {
                    return Unit.INSTANCE;
                }
                Intent intent = new Intent(context, HiddenActivity.class);
                // The hidden activity receives the flow type and the pending intent from the
                // result as extras.
                IntentExtras.putFlowType(flow.session, intent, "CREATE_PASSWORD");
                intent.putExtra("EXTRA_FLOW_PENDING_INTENT", handle.getPendingIntent());
                try {
                    // If starting the activity throws, cancellation is checked again because it
                    // may have happened meanwhile, and only a request still live gets a task of
                    // kind 1 bound to the flow run on the flow's executor.
                    context.startActivity(intent);
                } catch (Exception exception) {
                    CredentialProviderPlayServicesImpl.Companion.getClass();
                    if (!CancelChecker.isCancelled(signal)) {
                        Executor executor = flow.executor;
                        CreateFlowTask task = new CreateFlowTask((byte) 1);
                        task.owner = flow;
                        Logger8.log();
                        executor.execute(task);
                    }
                }
                return Unit.INSTANCE;
            }
            case 25: {
                // Same sequence as case 24 for a begin-sign-in result, tagged BEGIN_SIGN_IN, with
                // a FlowTask of kind 10 when starting fails.
                CancellationSignal signal = (CancellationSignal) this.first;
                SignInFlow flow = (SignInFlow) this.second;
                Context context = flow.context;
                BeginSignInResult result = (BeginSignInResult) object;
                CredentialProviderPlayServicesImpl.Companion.getClass();
                if (CancelChecker.isCancelled(signal)) {
                    return Unit.INSTANCE;
                }
                Intent intent = new Intent(context, HiddenActivity.class);
                IntentExtras.putFlowType(flow.session, intent, "BEGIN_SIGN_IN");
                intent.putExtra("EXTRA_FLOW_PENDING_INTENT", result.getPendingIntent());
                try {
                    context.startActivity(intent);
                } catch (Exception exception) {
                    CredentialProviderPlayServicesImpl.Companion.getClass();
                    if (!CancelChecker.isCancelled(signal)) {
                        Executor executor = flow.executor;
                        FlowTask task = new FlowTask((byte) 10);
                        task.owner = flow;
                        Logger8.log();
                        executor.execute(task);
                    }
                }
                return Unit.INSTANCE;
            }
            case 26: {
                // Same sequence for a save-password result, tagged CREATE_PASSWORD like case 24,
                // with a FlowTask of kind 11 when starting fails.
                CancellationSignal signal = (CancellationSignal) this.first;
                SavePasswordFlow flow = (SavePasswordFlow) this.second;
                Context context = flow.context;
                SavePasswordResult result = (SavePasswordResult) object;
                CredentialProviderPlayServicesImpl.Companion.getClass();
                if (CancelChecker.isCancelled(signal)) {
                    return Unit.INSTANCE;
                }
                Intent intent = new Intent(context, HiddenActivity.class);
                IntentExtras.putFlowType(flow.session, intent, "CREATE_PASSWORD");
                intent.putExtra("EXTRA_FLOW_PENDING_INTENT", result.getPendingIntent());
                try {
                    context.startActivity(intent);
                } catch (Exception exception) {
                    CredentialProviderPlayServicesImpl.Companion.getClass();
                    if (!CancelChecker.isCancelled(signal)) {
                        Executor executor = flow.executor;
                        FlowTask task = new FlowTask((byte) 11);
                        task.owner = flow;
                        Logger8.log();
                        executor.execute(task);
                    }
                }
                return Unit.INSTANCE;
            }
            case 27: {
                // Same sequence, but the argument already is the PendingIntent; tagged
                // CREATE_PUBLIC_KEY_CREDENTIAL, with a PublicKeyFlowTask of kind 0 when starting
                // fails.
                CancellationSignal signal = (CancellationSignal) this.first;
                PublicKeyCredentialFlow flow = (PublicKeyCredentialFlow) this.second;
                Context context = flow.context;
                PendingIntent pendingIntent = (PendingIntent) object;
                CredentialProviderPlayServicesImpl.Companion.getClass();
                if (CancelChecker.isCancelled(signal)) {
                    return Unit.INSTANCE;
                }
                Intent intent = new Intent(context, HiddenActivity.class);
                IntentExtras.putFlowType(flow.session, intent, "CREATE_PUBLIC_KEY_CREDENTIAL");
                intent.putExtra("EXTRA_FLOW_PENDING_INTENT", pendingIntent);
                try {
                    context.startActivity(intent);
                } catch (Exception exception) {
                    CredentialProviderPlayServicesImpl.Companion.getClass();
                    if (!CancelChecker.isCancelled(signal)) {
                        Executor executor = flow.executor;
                        PublicKeyFlowTask task = new PublicKeyFlowTask((byte) 0);
                        task.owner = flow;
                        Logger8.log();
                        executor.execute(task);
                    }
                }
                return Unit.INSTANCE;
            }
            case 28: {
                CvvConfirmFragment fragment = (CvvConfirmFragment) this.first;
                CvvCallback callback = (CvvCallback) this.second;
                boolean enabled = (Boolean) object;
                CvvConfirmViewModel viewModel = fragment.getViewModel();
                // The callback is stored on the view model before its state changes.
                viewModel.callback = callback;
                LiveData state = viewModel.state;
                // true leads to a loading state built with false and the enabled metric; false
                // leads to a content state with null and the disabled metric.
                if (enabled) {
                    state.m(new LoadingState(false));
                    PaymentMetrics.enabledEvent().report();
                } else {
                    state.m(new ContentState(null));
                    PaymentMetrics.disabledEvent().report();
                }
                return Unit.INSTANCE;
            }
            default: {
                // Reached by every kind not listed above; formats a string resource with the
                // integer argument and shows the text as a message.
                Fragment fragment = (BindFragment) this.first;
                MessageHost host = (MessageHost) this.second;
                String string = fragment.getString(2132091676, String.valueOf(((Integer) object).intValue()));
                host.showMessage(new TextRes.StringText(string), null);
                return Unit.INSTANCE;
            }
        }
    }
}
