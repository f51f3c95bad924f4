/*
 * One Function1 whose kind byte selects among unrelated small functions: no-op callbacks for
 * SelectionState2, parsing the default search request, service-scope factories for station,
 * feedback and user-region components, player-settings edits, player-command labels and getters on
 * a Config's settings. Factories pull collaborators from a ServiceScope with get for resolved
 * values or inject for LazyValue holders, then wire them into a new object and return it. Kind 5
 * reuses a kind-7 instance to register Gson adapters on the request builder. Every branch returns
 * directly except kind 28, and the default when settings are null; both fall through to return
 * obj2.
 */
package unnamed;

import com.google.gson.GsonBuilder;
import com.yandex.iot.storage.dto.Config;
import com.yandex.iot.storage.dto.ExperimentalFlags;
import com.yandex.iot.storage.dto.SettingsConfig;
import com.yandex.music.shared.radio.model.parsers.adapter.GsonAdapters;
import com.yandex.music.shared.radio.recommendation.feedback.data.RecommendationFeedbackApi;
import com.yandex.music.shared.radio.station.recommendation.common.data.StationsBlocksApi;
import com.yandex.music.shared.radio.user.region.common.data.RegionUserApi;
import com.yandex.music.shared.radio.user.region.common.data.UnauthorizedUserRegionApi;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ru.yandex.video.m3.data.RecoverDetails;

public final class DependencyFactory3 implements Function1 {
    public final byte kind;

    public DependencyFactory3(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke(Object obj) {
        Object obj2 = null;
        switch (this.kind) {
            // Kinds 0, 1, 3 and 4 only cast the argument and return Unit, so an argument that is
            // not a SelectionState2 throws ClassCastException.
            case 0:
                SelectionState2 state = (SelectionState2) obj;
                return Unit.INSTANCE;
            case 1:
                SelectionState2 state2 = (SelectionState2) obj;
                return Unit.INSTANCE;
            case 2:
                SearchState searchState = (SearchState) obj;
                // The SearchState argument is ignored; each call parses DefaultRequests.DEFAULT.
                return RequestParser.parse(DefaultRequests.DEFAULT);
            case 3:
                SelectionState2 state3 = (SelectionState2) obj;
                return Unit.INSTANCE;
            case 4:
                SelectionState2 state4 = (SelectionState2) obj;
                return Unit.INSTANCE;
            case 5:
                // Builds a request from the scope's NetworkApiFactory, passing a kind-7 instance,
                // which registers GsonAdapters, and a kind-1 LazyProvider3. StationsBlocksApi is
                // then created from the built object.
                return (StationsBlocksApi) NetworkApiFactory.createRequest$default((NetworkApiFactory) ((ServiceScope) obj).get(f3x.A(NetworkApiFactory.class)), null, new DependencyFactory3((byte) 7), new LazyProvider3((byte) 1), null, 51).build().create(StationsBlocksApi.class);
            case 6:
                ServiceScope serviceScope = (ServiceScope) obj;
                Object obj3 = BindingCallbackHolder.EMPTY_ARRAY;
                StationsBlocksApi stationsBlocksApi = (StationsBlocksApi) serviceScope.get(f3x.A(StationsBlocksApi.class));
                StationsConfig stationsConfig = (StationsConfig) serviceScope.get(f3x.A(StationsConfig.class));
                // The holder is created with kind 0 and given the StationsBlocksApi.
                BindingCallbackHolder bindingCallbackHolder = new BindingCallbackHolder((byte) 0);
                bindingCallbackHolder.api = stationsBlocksApi;
                Logger6.log();
                return bindingCallbackHolder;
            case 7:
                GsonAdapters.register((GsonBuilder) obj);
                return Unit.INSTANCE;
            case 8:
                RecommendationFeedbackApi recommendationFeedbackApi = (RecommendationFeedbackApi) ((ServiceScope) obj).get(f3x.A(RecommendationFeedbackApi.class));
                FeedbackRepository feedbackRepository = new FeedbackRepository();
                feedbackRepository.api = recommendationFeedbackApi;
                Logger6.log();
                return feedbackRepository;
            case 9:
                ServiceScope serviceScope2 = (ServiceScope) obj;
                bzd ioDispatcher = q0c.b;
                serviceScope2.inject(f3x.A(FeedbackStorage.class));
                LazyValue lazySender = serviceScope2.inject(f3x.A(FeedbackSender.class));
                FeedbackEventBus eventBus = new FeedbackEventBus();
                // The event scope combines itr.c() with the q0c.b dispatcher. A kind-5
                // FlowCollectTask launched there collects the flow made by kmn.b0 into this bus,
                // so collection is already launched when the bus is returned.
                tob eventScope = py.a(kotlin.coroutines.e.a(itr.c(), ioDispatcher));
                // The sender is kept as the LazyValue from inject rather than as a resolved
                // FeedbackSender.
                eventBus.sender = lazySender;
                w19 debouncedEvents = kmn.b0(e7x.l(0, 16, null, 5), 500L);
                Coroutines.launch(eventScope, null, null, new FlowCollectTask(debouncedEvents, null, eventBus, (byte) 5), 3);
                Logger6.log();
                return eventBus;
            case 10:
                ServiceScope serviceScope3 = (ServiceScope) obj;
                bzd ioDispatcher2 = q0c.b;
                LazyValue lazyAccounts = serviceScope3.inject(f3x.A(AccountRepository.class));
                LazyValue lazyStorage = serviceScope3.inject(f3x.A(FeedbackStorage.class));
                LazyValue lazyRepository = serviceScope3.inject(f3x.A(FeedbackRepository.class));
                FeedbackSender feedbackSender = new FeedbackSender();
                // Each sender gets its own coroutine scope on the q0c.b dispatcher. Accounts,
                // storage and repository are kept as LazyValue holders rather than resolved here.
                feedbackSender.scope = py.a(kotlin.coroutines.e.a(itr.c(), ioDispatcher2));
                feedbackSender.accounts = lazyAccounts;
                feedbackSender.storage = lazyStorage;
                feedbackSender.repository = lazyRepository;
                Logger6.log();
                return feedbackSender;
            case 11:
                // Kind 11 never returns a value; it throws what
                // CommonUtils5.castFailureNullChecked builds from the argument.
                throw CommonUtils5.castFailureNullChecked(obj);
            case 12:
                return RecoverDetails.from((RecoveryData) obj);
            case 13:
                ValueHolder valueHolder = new ValueHolder();
                valueHolder.value = obj;
                Logger6.log();
                return valueHolder;
            case 14:
                ServiceScope serviceScope4 = (ServiceScope) obj;
                UnauthorizedUserRegionApi unauthorizedUserRegionApi = (UnauthorizedUserRegionApi) serviceScope4.get(f3x.A(UnauthorizedUserRegionApi.class));
                RegionUserApi regionUserApi = (RegionUserApi) serviceScope4.get(f3x.A(RegionUserApi.class));
                UserRegionStorage userRegionStorage = (UserRegionStorage) serviceScope4.get(f3x.A(UserRegionStorage.class));
                UserRegionRepository userRegionRepository = new UserRegionRepository();
                userRegionRepository.unauthorizedApi = unauthorizedUserRegionApi;
                userRegionRepository.regionApi = regionUserApi;
                userRegionRepository.storage = userRegionStorage;
                userRegionRepository.mutableRegion = yj2.c(null);
                userRegionRepository.region = yj2.u(userRegionRepository.mutableRegion);
                Logger6.log();
                return userRegionRepository;
            case 15:
                PreferencesProvider preferencesProvider = (PreferencesProvider) ((ServiceScope) obj).get(f3x.A(PreferencesProvider.class));
                UserRegionStorage regionStorage = new UserRegionStorage();
                regionStorage.provider = preferencesProvider;
                // The kind-5 TaskSupplier points back at regionStorage, and z9s.a builds the
                // storage's preferences from that supplier, so the storage must be created first.
                TaskSupplier taskSupplier = new TaskSupplier((byte) 5);
                taskSupplier.storage = regionStorage;
                Logger6.log();
                regionStorage.preferences = z9s.a(taskSupplier);
                // Region id, name and description each get their own EmitKey string.
                regionStorage.idKey = new EmitKey("user_region_id_key");
                regionStorage.nameKey = new EmitKey("user_region_name_key");
                regionStorage.descriptionKey = new EmitKey("user_region_description_key");
                Logger6.log();
                return regionStorage;
            case 16:
                SettingsEditor editor = (SettingsEditor) obj;
                PlayerSettingsBuilder builder = PlayerSettings.newBuilder();
                // Kinds 16 and 17 differ only in the enabled flag written into a fresh
                // PlayerSettings on the editor's target.
                builder.setEnabled(true);
                PlayerSettings playerSettings = (PlayerSettings) builder.build();
                editor.target.set(playerSettings);
                return Unit.INSTANCE;
            case 17:
                SettingsEditor editor2 = (SettingsEditor) obj;
                PlayerSettingsBuilder builder2 = PlayerSettings.newBuilder();
                builder2.setEnabled(false);
                PlayerSettings playerSettings2 = (PlayerSettings) builder2.build();
                editor2.target.set(playerSettings2);
                return Unit.INSTANCE;
            case 18:
                NextCommand nextCommand = (NextCommand) obj;
                return "next";
            case 19:
                PreviousCommand previousCommand = (PreviousCommand) obj;
                return "prev";
            case 20:
                SetPositionCommand setPositionCommand = (SetPositionCommand) obj;
                // Builds command labels. For example, a SetPositionCommand at position 5 yields
                // "setPosition(5)" via TextUtils2.wrap, and the repeat-mode label is built by
                // plain concatenation around the mode.
                return TextUtils2.wrap(setPositionCommand.position, "setPosition(", ")");
            case 21:
                SetRepeatModeCommand setRepeatModeCommand = (SetRepeatModeCommand) obj;
                return "setRepeatMode(" + setRepeatModeCommand.mode + ")";
            case 22:
                SetShuffleCommand setShuffleCommand = (SetShuffleCommand) obj;
                return CommonUtils5.concatWithBool("setShuffle(", ")", setShuffleCommand.enabled);
            case 23:
                // Kinds 23 and 24 both return the status-bar style, and kinds 25 and 26 both
                // return the navigation-bar style. Each yields null when the Config has no
                // settings.
                SettingsConfig settings = ((Config) obj).getSettings();
                if (settings != null) {
                    return settings.getStatusBarStyle();
                }
                return null;
            case 24:
                SettingsConfig settings2 = ((Config) obj).getSettings();
                if (settings2 != null) {
                    return settings2.getStatusBarStyle();
                }
                return null;
            case 25:
                SettingsConfig settings3 = ((Config) obj).getSettings();
                if (settings3 != null) {
                    return settings3.getNavigationBarStyle();
                }
                return null;
            case 26:
                SettingsConfig settings4 = ((Config) obj).getSettings();
                if (settings4 != null) {
                    return settings4.getNavigationBarStyle();
                }
                return null;
            case 27:
                SettingsConfig settings5 = ((Config) obj).getSettings();
                if (settings5 != null) {
                    return settings5.getUrlConfig();
                }
                return null;
            case 28:
                SettingsConfig settings6 = ((Config) obj).getSettings();
                if (settings6 != null) {
                    ExperimentalFlags experimentalFlags = settings6.getExperimentalFlags();
                    if (experimentalFlags != null) {
                        // Null settings or null experimental flags leave obj2 null, and the break
                        // then returns that null.
                        obj2 = experimentalFlags.getCacheManifestUrl();
                    }
                }
                break;
            default:
                // The default kind returns the experimental flags object itself, or falls through
                // to the null obj2 when settings are missing.
                SettingsConfig settings7 = ((Config) obj).getSettings();
                if (settings7 != null) {
                    return settings7.getExperimentalFlags();
                }
                break;
        }
        return obj2;
    }
}
