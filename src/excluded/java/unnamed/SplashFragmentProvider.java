/*
 * Supplies a fixed SplashFragment to Kotlin code that expects a no-argument function: invoke
 * returns the fragment given to the constructor every time, and kind is stored but never read
 * here.
 */
package unnamed;

import com.yandex.fintechsdk.features.splash.internal.presentation.SplashFragment;

import kotlin.jvm.functions.Function0;

public final class SplashFragmentProvider extends kotlin.jvm.internal.Lambda implements Function0 {
    public final byte kind;
    public final SplashFragment fragment;

    public SplashFragmentProvider(SplashFragment fragment, byte kind) {
        // Arity 0 matches Function0.
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return this.fragment;
    }
}
