/*
 * Serves many unrelated one-argument callbacks from one class: the kind byte fixed at construction
 * picks a branch in invoke, which casts the argument to the type that branch expects. It then
 * returns a value derived from the argument, a result from a static factory, or Unit. An argument
 * of another type fails with ClassCastException at the cast.
 */
package unnamed;

import com.yandex.payment.sdk.ui.view.EmailView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.MatchResult;

import ru.yandex.video.m3.data.DrmParameters;
import ru.yandex.video.m3.ott.data.dto.drm.DrmModule;
import ru.yandex.video.m3.ott.data.dto.drm.DrmProxy;
import ru.yandex.video.m3.ott.data.dto.drm.DrmRequestParams;

public final class ByteDispatchFunction2 implements Function1 {
    /**
     * Values 0 to 28 select their own branch; any other value, negative bytes included, takes the
     * default.
     */
    public final byte kind;

    public ByteDispatchFunction2(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean matches = false;
        switch (kind) {
            case 0:
                ComparedPair pair = (ComparedPair) obj;
                // Compares the two fields with ==, which for object fields means identity rather
                // than equals; the answer comes back as a boxed Boolean.
                return pair.first == pair.second ? true : matches;
            case 1:
                ((TurboAppRequest) obj).source = RequestDefaults.standard.value;
                return Unit.INSTANCE;
            case 2:
                ItemState itemState = (ItemState) obj;
                return Boolean.TRUE;
            case 3:
                return DrmModule.a((DrmModuleSource) obj);
            case 4:
                return DrmParameters.a((DrmConfig2) obj);
            case 5:
                return DrmProxy.a((DrmProxySource) obj);
            case 6:
                return DrmRequestParams.a((ThemeData) obj);
            case 7:
                return ((ValueBox) obj).value;
            case 8:
                return ((ValueBox) obj).value;
            case 9:
                return ((ValueBox) obj).value;
            case 10:
                return ((ValueBox) obj).value;
            case 11:
                return ((ValueBox) obj).value;
            case 12:
                SearchInputView searchInputView = (SearchInputView) obj;
                return Unit.INSTANCE;
            case 13:
                SearchInputState inputState = (SearchInputState) obj;
                return Unit.INSTANCE;
            case 14:
                String str = (String) obj;
                return Unit.INSTANCE;
            case 15:
                String str2 = (String) obj;
                return Unit.INSTANCE;
            // Kind 16 calls getClass() on the cast Boolean only so that a null argument throws
            // NullPointerException, then returns Unit.
            case 16:
                ((Boolean) obj).getClass();
                int i = EmailView.f;
                return Unit.INSTANCE;
            case 17:
                // payload stays null when the key is absent or objectOrNull gives null;
                // payment_method is copied as read.
                ConfigValues2 values = ((ConfigSource3) obj).requireObject();
                String paymentMethod = values.getString("payment_method");
                ConfigSource3 payloadSource = values.get("payload");
                ConfigValues2 payload = payloadSource != null ? payloadSource.objectOrNull() : null;
                PaymentMethodData data = new PaymentMethodData();
                data.paymentMethod = paymentMethod;
                data.payload = payload;
                Logger6.log();
                return data;
            case 18:
                // Prefixes a backslash to the matched text, so a match "." becomes "\.".
                return "\\".concat(((MatchResult) obj).getValue());
            case 19:
                return JsonListParser.convert((ParsedEntry) obj);
            case 20:
                MatchResult matchResult = (MatchResult) obj;
                MatchGroups groups = matchResult.getGroups();
                // Group 5, when present and matched, yields only its first character; else a
                // matched group 4 keeps the whole match; else the first character is swapped for
                // &, so a match Xabc becomes &abc.
                return groups.size() > 5 && groups.get(5) != null ? String.valueOf(groups.get(5).value.charAt(0)) : groups.get(4) != null ? matchResult.getValue() : "&".concat(matchResult.getValue().substring(1));
            case 21:
                Throwable th = (Throwable) obj;
                return Unit.INSTANCE;
            case 22:
                Throwable th2 = (Throwable) obj;
                return Unit.INSTANCE;
            case 23:
                ((Integer) obj).getClass();
                // Kinds 23 and 24 null-check the Integer the same way and return 10 whatever it
                // holds.
                return 10;
            case 24:
                ((Integer) obj).getClass();
                return 10;
            case 25:
                return SearchWidgetUtils.describeValue(obj);
            case 26:
                return SearchWidgetUtils.describeValue(obj);
            case 27:
                Unit unit = (Unit) obj;
                // Kinds 27 and 28 build a new named flag object on every call.
                return new FirstInteractionFlag("firstInteraction", Unit.INSTANCE);
            case 28:
                Unit unit2 = (Unit) obj;
                return new WebReadyFlag("webReady", Unit.INSTANCE);
            default:
                return ((WrappedValue) obj).value;
        }
    }
}
