/*
 * Produces one of many unrelated values on demand, chosen by the byte given to the constructor, as
 * a Function0 that can serve lazy initialisation. Each invoke builds or fetches the value again,
 * so a caller that needs a single instance must keep the result. Byte 8 and any unlisted value
 * return null.
 */
package unnamed;

import android.os.Build;

import com.squareup.moshi.Moshi;
import com.yandex.alice.alicepro.api.AliceProSubscriptionResponse;
import com.yandex.browser.flexntp.actions.AuthAction;
import com.yandex.browser.flexntp.actions.DivConditionalAction;
import com.yandex.browser.flexntp.actions.MakeFabInvisibleAction;
import com.yandex.browser.flexntp.actions.MakeFabVisibleAction;
import com.yandex.browser.flexntp.actions.NetworkRequestAction;
import com.yandex.browser.flexntp.actions.ReferenceAction;
import com.yandex.browser.flexntp.actions.ResetScrollPositionIfNeededAction;
import com.yandex.browser.flexntp.actions.ShareTextAction;
import com.yandex.browser.flexntp.actions.TrackEventDurationEndAction;
import com.yandex.browser.flexntp.actions.TrackEventDurationStartAction;

import flex.feature.timed.action.DelayedAction;

import java.util.concurrent.Executors;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.Regex;

public final class LazyFactory implements Function0 {
    public final byte value;

    public LazyFactory(byte value) {
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (this.value) {
            case 0:
                return Long.valueOf(System.currentTimeMillis());
            case 1: {
                EmptySource source = EmptySource.INSTANCE;
                SourceAdapter adapter = new SourceAdapter(source, (byte) 0);
                return new SourceBinding(source, adapter);
            }
            case 2:
                RandomSource.DEFAULT.getClass();
                // nextInt(2147418112) yields 0 to 2147418111, so adding 65536 gives a value from
                // 65536 to 2147483647 (Integer.MAX_VALUE) without overflow.
                return Integer.valueOf(RandomSource.platformRandom.nextInt(2147418112) + 65536);
            case 3:
                // Builds a new Moshi instance on every call and returns its JSON adapter for the
                // subscription response class.
                return new Moshi.Builder().build().adapter(AliceProSubscriptionResponse.class);
            case 4: {
                ViewStateStore store = new ViewStateStore();
                ViewIdentifier identifier = new ViewIdentifier();
                return new ViewStateBundle(store, identifier);
            }
            case 5:
                // Chooses the attachment handling by SDK level, newest first: 34 or above with
                // platform support gets handler mode 2; 33 or above gets a mode 1 resolver backed
                // by a mode 0 resolver; 29 to 32 gets handler mode 1; anything older gets mode 0.
                // A device on 34 without platform support falls through to the 33 branch.
                if (Build.VERSION.SDK_INT >= 34 && PlatformFeatures.INSTANCE.isSupported()) {
                    return new AttachmentHandler((byte) 2);
                }
                if (Build.VERSION.SDK_INT >= 33) {
                    AttachmentResolver attachmentResolver = new AttachmentResolver((byte) 0);
                    AttachmentResolver attachmentResolver2 = new AttachmentResolver((byte) 1);
                    attachmentResolver2.fallback = attachmentResolver;
                    AllocationHook.record();
                    return attachmentResolver2;
                } else if (Build.VERSION.SDK_INT >= 29) {
                    return new AttachmentHandler((byte) 1);
                } else {
                    return new AttachmentHandler((byte) 0);
                }
            case 6:
                return Metrics.forName("main");
            case 7:
                ToggleKey toggleKey = Toggles.defaultKey;
                return true;
            case 8:
                return null;
            case 9:
                ExecutorDefaults defaults = ExecutorDefaults.INSTANCE;
                return ExecutorRegistry.INSTANCE.backgroundExecutor();
            case 10:
                // Each call creates a new single-thread executor wrapped in SerialExecutor, so
                // repeated invokes create separate threads.
                return new SerialExecutor(Executors.newSingleThreadExecutor(new NamedThreadFactory("BooksTasks", 5)));
            case 11:
                return new SerialExecutor(Executors.newSingleThreadExecutor(new NamedThreadFactory("BookPlayer", 5)));
            case 12:
                // Matches names with an fb2, fb3 or epub part followed later by a rar or zip
                // ending, such as book.fb2.zip, or names ending in .fbz; matching is
                // case-sensitive.
                return new Regex(".*(\\.(fb2|fb3|epub).*\\.(rar|zip)|\\.fbz)$");
            case 13:
                // Matches names ending in one of six book extensions, such as novel.epub;
                // NOVEL.EPUB does not match because matching is case-sensitive.
                return new Regex(".*\\.(fb2|fb3|epub|mobi|azw3|prc)$");
            case 14:
                return false;
            case 15:
                // Cases 15 to 25 follow one pattern: call the action type's companion
                // serializer(), ignore its result and return the matching serializer singleton.
                DelayedAction.Companion.serializer();
                return DelayedActionSerializer.INSTANCE;
            case 16:
                NetworkRequestAction.Companion.serializer();
                return NetworkRequestActionSerializer.INSTANCE;
            case 17:
                DivConditionalAction.Companion.serializer();
                return DivConditionalActionSerializer.INSTANCE;
            case 18:
                MakeFabInvisibleAction.Companion.serializer();
                return MakeFabInvisibleActionSerializer.INSTANCE;
            case 19:
                TrackEventDurationStartAction.Companion.serializer();
                return TrackEventDurationStartActionSerializer.INSTANCE;
            case 20:
                MakeFabVisibleAction.Companion.serializer();
                return MakeFabVisibleActionSerializer.INSTANCE;
            case 21:
                ReferenceAction.Companion.serializer();
                return ReferenceActionSerializer.INSTANCE;
            case 22:
                ResetScrollPositionIfNeededAction.Companion.serializer();
                return ResetScrollPositionIfNeededActionSerializer.INSTANCE;
            case 23:
                AuthAction.Companion.serializer();
                return AuthActionSerializer.INSTANCE;
            case 24:
                TrackEventDurationEndAction.Companion.serializer();
                return TrackEventDurationEndActionSerializer.INSTANCE;
            case 25:
                ShareTextAction.Companion.serializer();
                return ShareTextActionSerializer.INSTANCE;
            case 26:
                return Unit.INSTANCE;
            default:
                return null;
        }
    }
}
