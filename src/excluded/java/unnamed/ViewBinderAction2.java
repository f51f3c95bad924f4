/*
 * Binds a banner view with three stored arguments when invoked and ignores the argument passed to
 * invoke. Mode 0 calls BannerBinder.bindPrimary, and any other mode calls bindSecondary, both with
 * the same view and the same three fields. Those fields must be assigned before invoke, and the
 * call returns Unit.
 */
package unnamed;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ViewBinderAction2 implements Function1 {
    public View view;
    public BannerAttributes firstArgument;
    public RequestContext2 secondArgument;
    public CacheEntry3 thirdArgument;
    public BannerBinder presenter;
    public final byte mode;

    public ViewBinderAction2(byte mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object param1) {
        switch (this.mode) {
            case 0:
                BannerBinder mergedPresenter = this.presenter;

                View boundView = this.view;
                BannerAttributes title = this.firstArgument;
                RequestContext2 link = this.secondArgument;
                CacheEntry3 ctaClick = this.thirdArgument;
                BannerBinder.bindPrimary(boundView, title, link, ctaClick);
                return Unit.INSTANCE;
            default:
                BannerBinder hero = this.presenter;

                View bannerView = this.view;
                BannerAttributes attrs = this.firstArgument;
                RequestContext2 requestContext = this.secondArgument;
                CacheEntry3 style = this.thirdArgument;
                BannerBinder.bindSecondary(bannerView, attrs, requestContext, style);
                return Unit.INSTANCE;
        }
    }
}
