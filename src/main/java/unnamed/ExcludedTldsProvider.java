package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

/**
 * The kind-20 shape of ConstantProvider (its other kinds stay there): on each call, the set of the
 * TLDs that the "exclude_tlds" option of TldConfig lists, comma-separated.
 */
public final class ExcludedTldsProvider implements Function0 {
    public final byte kind;

    public ExcludedTldsProvider(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        String stringOption = AppUtils2.getStringOption(TldConfig.INSTANCE, "exclude_tlds", "");
        List tlds = StringsKt.split(stringOption, new String[]{","}, false, 0);
        return CollectionsKt.toSet(tlds);
    }
}
