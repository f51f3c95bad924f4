/*
 * Function0 that returns the ErrorFragment it was built with on every call; kind is stored but
 * invoke ignores it.
 */
package unnamed;

import com.yandex.fintechsdk.features.error.internal.presentation.ErrorFragment;

import kotlin.jvm.functions.Function0;

public final class FragmentProvider2 extends BaseFunction implements Function0 {
    public final byte kind;
    public final ErrorFragment fragment;

    public FragmentProvider2(ErrorFragment fragment, byte kind) {
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment;
    }
}
