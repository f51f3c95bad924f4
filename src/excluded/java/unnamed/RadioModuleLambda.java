/*
 * A single Function1 whose behavior is fixed by the byte id given at construction, so one class
 * serves as many small functions. Cases 0–14 mostly unwrap a value from a holder, and many first
 * force a lazyValue. Cases 15–28 build network APIs and repositories out of a ServiceScope. Each
 * API-building case passes a new RadioModuleLambda with another id (17, 20, 23 or 27) as its
 * GsonBuilder configurer, so those ids must keep registering GsonAdapters. Each repository case
 * reads its API from the scope by type key, and the matching API case produces that type.
 */
package unnamed;

import com.google.gson.GsonBuilder;
import com.yandex.music.shared.radio.model.parsers.adapter.GsonAdapters;
import com.yandex.music.shared.radio.station.category.common.data.RadioStationCategoryApi;
import com.yandex.music.shared.radio.station.category.items.common.data.CategoryItemsApi;
import com.yandex.music.shared.radio.station.like.common.data.RadioStationLikeApi;
import com.yandex.music.shared.radio.station.track.like.common.data.RadioStationTrackLikeApi;
import com.yandex.music.shared.radio.stream.data.RadioStreamApi;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RadioModuleLambda implements Function1 {

    /**
     * Picks the branch in invoke and never changes. Only ids 0–28 have their own case; every other
     * byte, negatives included, reaches default.
     */
    public final byte id;

    public RadioModuleLambda(byte id) {
        this.id = id;
    }

    @Override
    public final Object invoke(Object e) {
        // An id with no case of its own is treated as a GsonBuilder configurer, so invoking it
        // with any other argument type throws ClassCastException.
        switch (this.id) {

            case 0:
                // getValue on the lazy holder runs its initializer on the first call and returns
                // the cached value after that.
                return ((ClientConfig) ((ConfigValueHolder) e).lazyValue.getValue()).primary;

            case 1:
                return ((ModuleValue) e).value;

            case 2:
                return ((SchemeConfig) ((UrlSchemeHandler) e).lazyValue.getValue()).value;

            case 3:
                return ((DeviceValue) ((DeviceScope) e).lazyValue.getValue()).value;

            case 4:
                return ((SaeCookieModule) ((LazyValueProvider) e).lazyValue.getValue()).sessionStore;

            case 5:
                return ((ConfigScope) e).config.secondary;

            case 6: {
                // The cast still checks the argument type, but the result is always null.
                EmptyScope scope = (EmptyScope) e;
                return null;
            }

            case 7:
                return ((StationValue) ((StationScope) e).lazyValue.getValue()).value;

            case 8:
                return ((ClockSourceImpl) (ClockSource) ((ClockScope) e).lazyValue.getValue()).value;

            case 9:
                return ((StorageValue) ((StorageScope) e).lazyValue.getValue()).value;

            case 10: {
                // Only the cast happens; the function returns Unit for any PlayerEvent.
                PlayerEvent event = (PlayerEvent) e;
                return Unit.INSTANCE;
            }

            case 11: {
                PlayerControls $this$runPlayerCommand = (PlayerControls) e;
                // Playback changes only while the controls report active, and inactive controls
                // are left as they are. Case 11 sets playing to true and case 12 sets it to false.
                if ($this$runPlayerCommand.isActive()) {
                    $this$runPlayerCommand.setPlaying(true);
                }
                return Unit.INSTANCE;
            }

            case 12: {
                PlayerControls $this$runPlayerCommand = (PlayerControls) e;
                if ($this$runPlayerCommand.isActive()) {
                    $this$runPlayerCommand.setPlaying(false);
                }
                return Unit.INSTANCE;
            }

            case 13:
                return ((SearchValue) e).value;

            case 14:
                return ((QueryValue) e).value;

            case 15:
                // Combines the Gson configurer at id 17 with ConfigValueFactory variant 5, then
                // builds and creates the API that case 16 reads back from the scope.
                return (RadioStationCategoryApi) NetworkApiFactory.configure(
                        (NetworkApiFactory) ((ServiceScope) e).get(TypeKeys.of(NetworkApiFactory.class)), null,
                        new RadioModuleLambda((byte) 17), new ConfigValueFactory((byte) 5), null, 51)
                        .build().create(RadioStationCategoryApi.class);

            case 16: {
                RadioStationCategoryApi api = (RadioStationCategoryApi) ((ServiceScope) e)
                        .get(TypeKeys.of(RadioStationCategoryApi.class));
                // The repository gets only the API, and it is wired before being returned.
                BackKeyListener2 repository = new BackKeyListener2();
                repository.api = api;
                Logger6.trace();
                return repository;
            }

            case 17:
                // Ids 17, 20, 23, 24, 27 and default all do this same registration.
                GsonAdapters.register((GsonBuilder) e);
                return Unit.INSTANCE;

            case 18:
                // Like case 15, but uses configurer id 20 and factory variant 6. Case 19 consumes
                // the result.
                return (CategoryItemsApi) NetworkApiFactory.configure(
                        (NetworkApiFactory) ((ServiceScope) e).get(TypeKeys.of(NetworkApiFactory.class)), null,
                        new RadioModuleLambda((byte) 20), new ConfigValueFactory((byte) 6), null, 51)
                        .build().create(CategoryItemsApi.class);

            case 19: {
                ServiceScope scope = (ServiceScope) e;
                CategoryItemsApi api = (CategoryItemsApi) scope.get(TypeKeys.of(CategoryItemsApi.class));
                RadioTracker tracker = (RadioTracker) scope.get(TypeKeys.of(RadioTracker.class));
                PreferenceWrapper repository = new PreferenceWrapper();
                repository.api = api;
                Logger6.trace();
                return repository;
            }

            case 20:
                GsonAdapters.register((GsonBuilder) e);
                return Unit.INSTANCE;

            case 21:
                // Uses configurer id 23 and factory variant 8. Case 22 consumes the result.
                return (RadioStationLikeApi) NetworkApiFactory.configure(
                        (NetworkApiFactory) ((ServiceScope) e).get(TypeKeys.of(NetworkApiFactory.class)), null,
                        new RadioModuleLambda((byte) 23), new ConfigValueFactory((byte) 8), null, 51)
                        .build().create(RadioStationLikeApi.class);

            case 22: {
                RadioStationLikeApi api = (RadioStationLikeApi) ((ServiceScope) e)
                        .get(TypeKeys.of(RadioStationLikeApi.class));
                RadioStationLikeRepository repository = new RadioStationLikeRepository();
                repository.api = api;
                Logger6.trace();
                return repository;
            }

            case 23:
                GsonAdapters.register((GsonBuilder) e);
                return Unit.INSTANCE;

            case 24:
                GsonAdapters.register((GsonBuilder) e);
                return Unit.INSTANCE;

            case 25:
                // Uses configurer id 27 and factory variant 10. Case 26 consumes the result.
                return (RadioStationTrackLikeApi) NetworkApiFactory.configure(
                        (NetworkApiFactory) ((ServiceScope) e).get(TypeKeys.of(NetworkApiFactory.class)), null,
                        new RadioModuleLambda((byte) 27), new ConfigValueFactory((byte) 10), null, 51)
                        .build().create(RadioStationTrackLikeApi.class);

            case 26: {
                RadioStationTrackLikeApi api = (RadioStationTrackLikeApi) ((ServiceScope) e)
                        .get(TypeKeys.of(RadioStationTrackLikeApi.class));
                RadioStationTrackLikeRepository repository = new RadioStationTrackLikeRepository();
                repository.api = api;
                Logger6.trace();
                return repository;
            }

            case 27:
                GsonAdapters.register((GsonBuilder) e);
                return Unit.INSTANCE;

            case 28: {
                RadioStreamApi api = (RadioStreamApi) ((ServiceScope) e).get(TypeKeys.of(RadioStreamApi.class));
                // Wraps the scope's RadioStreamApi as the target of UniversalAdapter variant 0.
                UniversalAdapter adapter = new UniversalAdapter((byte) 0);
                adapter.target = api;
                Logger6.trace();
                return adapter;
            }

            default:
                GsonAdapters.register((GsonBuilder) e);
                return Unit.INSTANCE;
        }
    }
}
