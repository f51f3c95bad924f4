/*
 * Implements one no-argument function whose behaviour is picked by the kind byte fixed at
 * construction, so one class backs many providers and callbacks. Most kinds cast owner.value to a
 * specific type and return it, a lazily held field of it, or a value derived from it. Kinds 0 and
 * 24 perform side effects instead and return Unit. For every kind, owner.value must hold the type
 * that kind expects, otherwise the cast fails.
 */
package unnamed;

import android.os.SystemClock;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.ranges.RangesKt;

// Provider whose result is selected by kind and read from the owner's value.
public final class DispatchLambda3 implements Function0 {
    public final byte kind;
    public ValueHolder owner;

    /**
     * The bridge argument is not stored, and this constructor always selects kind 0.
     */
    public DispatchLambda3(ValueHolder owner, PromoBridge bridge) {
        this.kind = 0;
        this.owner = owner;
    }

    /**
     * Leaves owner null, so owner must be assigned before invoke: every kind dereferences owner.
     */
    public DispatchLambda3(byte kind) {
        this.kind = kind;
    }

    public DispatchLambda3(ValueHolder owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch(this.kind) {
            case 0:
                // Kind 0 stores the show time in owner.value as uptime milliseconds, a clock that
                // excludes deep sleep and ignores wall-clock changes, then logs to the main
                // metrics channel.
                long shownAt = SystemClock.uptimeMillis();
                this.owner.value = shownAt;
                Metrics.get("main").info("background video promo shown");
                return Unit.INSTANCE;
            case 1:
                return (ComponentProvider)this.owner.value;
            case 2:
                return ((DownloadsComponent)this.owner.value).observer.getValue();
            case 3:
                return ((DownloadsComponent)this.owner.value).repository.getValue();
            case 4:
                return ((DownloadsComponent)this.owner.value).storage.getValue();
            case 5:
                return ((DownloadsComponent)this.owner.value).history();
            case 6:
                Object adapterValue = this.owner.value;
                // Kind 6 walks the half-open range 0 until itemCount and collects the view type at
                // each position. An adapter with 3 items yields types for positions 0, 1 and 2,
                // and an empty adapter yields an empty list.
                kotlin.ranges.a range = RangesKt.until(0, (adapterValue == null ? null : (RecyclerAdapterBridge)adapterValue).itemCount());
                RecyclerAdapterBridge adapter = (RecyclerAdapterBridge)this.owner.value;
                // The list is presized from the range, with 10 passed as the fallback capacity.
                ArrayList types = new ArrayList(CollectionsUtil.sizeOrDefault(range, 10));
                IntRangeIterator iterator = range.iterator();

                while(iterator.hasMore) {
                    types.add(Integer.valueOf(adapter.itemTypeAt(iterator.nextInt())));
                }

                return CollectionsKt.K0(types);
            case 7:
                return (PlaybackView)this.owner.value;
            case 8:
                return (PlayerScreen)this.owner.value;
            case 9:
                return (PlayerPanel)this.owner.value;
            case 10:
                return ((PlayerFactory)this.owner.value).eventHolder.getValue();
            case 11:
                return (DeviceScreen)this.owner.value;
            case 12:
                return (ScreenHost)this.owner.value;
            case 13:
                return ((PlayerFactory)this.owner.value).sessionHolder.getValue();
            case 14:
                PlayerFactory factory = (PlayerFactory)this.owner.value;
                PlayerSettings settings = factory.settings();
                SettingsWrapper wrapper = new SettingsWrapper();
                wrapper.settings = settings;
                Logger8.trace();
                return wrapper;
            case 15:
                return ((ScreenHost)this.owner.value).presenter.getValue();
            case 16:
                return (DeviceScreen)this.owner.value;
            case 17:
                return ((DeviceScreen)this.owner.value).state;
            // Kinds 18 to 21 and 24 expect owner.value to be a Lazy, so the DownloadsComponent is
            // only obtained when one of these kinds runs, not when this provider is built.
            case 18:
                return ((DownloadsComponent)((Lazy)this.owner.value).getValue()).scheduler.getValue();
            case 19:
                return ((DownloadsComponent)((Lazy)this.owner.value).getValue()).history();
            case 20:
                return ((DownloadsComponent)((Lazy)this.owner.value).getValue()).repository.getValue();
            case 21:
                return ((DownloadsComponent)((Lazy)this.owner.value).getValue()).storage.getValue();
            case 22:
                return (PlaybackView)this.owner.value;
            case 23:
                return (ViewEventBinder)this.owner.value;
            case 24:
                // trySend does not suspend. If the updates channel rejects the default holder, the
                // result is a SendFailure and the miss is only logged at level 2, with no retry.
                if (((DownloadsComponent)((Lazy)this.owner.value).getValue()).history().updates.trySend(AppUtils3.createDefaultHolder()) instanceof SendFailure) {
                    Logs.log(2, "Downloading:DownloadHistory", null, "maybeUpdate() not updated");
                }

                return Unit.INSTANCE;
            case 25:
                return (PromoScreen)this.owner.value;
            case 26:
                return (PlaybackView)this.owner.value;
            case 27:
                return (ViewEventBinder)this.owner.value;
            case 28:
                return ((DeviceScreen)this.owner.value).events;
            default:
                // Every kind above 28 lands here and repeats the kind 6 logic for a pager, using
                // the size of its items list as the count.
                Object pagerValue = this.owner.value;
                kotlin.ranges.a pagerRange = RangesKt.until(0, (pagerValue == null ? null : (DivPagerAdapter)pagerValue).items.size());
                DivPagerAdapter pager = (DivPagerAdapter)this.owner.value;
                ArrayList pagerTypes = new ArrayList(CollectionsUtil.sizeOrDefault(pagerRange, 10));
                IntRangeIterator pagerIterator = pagerRange.iterator();

                while(pagerIterator.hasMore) {
                    pagerTypes.add(Integer.valueOf(pager.itemTypeAt(pagerIterator.nextInt())));
                }

                return CollectionsKt.K0(pagerTypes);
        }
    }
}
