/*
 * Holds a host screen's views and resolves each of 21 child views on first use through Kotlin lazy
 * delegates. It also inflates the screen's content from a ViewStub whose layout depends on feature
 * flags. Each delegate wraps a StubLazyInitializer: its byte picks what it resolves, and its owner
 * is this holder. The delegates use LazyThreadSafetyMode.NONE, so they do no locking and must be
 * read from a single thread, the UI thread for views. inflateContent fills the outer stub, and
 * onContentInflated may then fill a nested stub inside the view it receives.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class StubViewHolder extends ViewHolderBase implements Marker21 {
    public final StubHost host;
    public final Lazy container$delegate;
    public final Lazy scrollView$delegate;
    public final Lazy header$delegate;
    public final Lazy footer$delegate;
    public final Lazy title$delegate;
    public final Lazy subtitle$delegate;
    public final Lazy icon$delegate;
    public final Lazy closeButton$delegate;
    public final Lazy divider$delegate;
    public final Lazy actionArea$delegate;
    public final Lazy button$delegate;
    public final Lazy progress$delegate;
    public final Lazy errorView$delegate;
    public final Lazy linearLayout$delegate;
    public final Lazy frameLayout$delegate;
    public final Lazy emptyState$delegate;
    public final Lazy loadingView$delegate;
    public final Lazy retryButton$delegate;
    public final Lazy contentFrame$delegate;
    public final Lazy placeholder$delegate;
    public final Lazy stub$delegate;

    public StubViewHolder(StubHost host) {
        this.host = host;
        // The byte, not the field name, decides what each delegate resolves. The constructor uses
        // each value from 0 to 20 exactly once, in an order that differs from the field order; for
        // example, actionArea takes 12 and button takes 11. Changing a byte changes what the
        // matching getter returns.
        StubLazyInitializer containerInit = new StubLazyInitializer((byte) 0);
        // owner is assigned before the delegate is created. lazy does not run the initializer
        // here, so by the first getValue every field of this holder is already set.
        containerInit.owner = this;
        LambdaHooks.onLambdaCreated();
        this.container$delegate = LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, containerInit);
        StubLazyInitializer scrollViewInit = new StubLazyInitializer((byte) 2);
        scrollViewInit.owner = this;
        LambdaHooks.onLambdaCreated();
        this.scrollView$delegate = LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, scrollViewInit);
        StubLazyInitializer headerInit = new StubLazyInitializer((byte) 4);
        headerInit.owner = this;
        LambdaHooks.onLambdaCreated();
        this.header$delegate = LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, headerInit);
        StubLazyInitializer footerInit = new StubLazyInitializer((byte) 5);
        footerInit.owner = this;
        LambdaHooks.onLambdaCreated();
        this.footer$delegate = LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, footerInit);
        StubLazyInitializer titleInit = new StubLazyInitializer((byte) 6);
        titleInit.owner = this;
        LambdaHooks.onLambdaCreated();
        this.title$delegate = LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, titleInit);
        StubLazyInitializer subtitleInit = new StubLazyInitializer((byte) 7);
        subtitleInit.owner = this;
        LambdaHooks.onLambdaCreated();
        this.subtitle$delegate = LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, subtitleInit);
        StubLazyInitializer iconInit = new StubLazyInitializer((byte) 8);
        iconInit.owner = this;
        LambdaHooks.onLambdaCreated();
        this.icon$delegate = LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, iconInit);
        StubLazyInitializer closeButtonInit = new StubLazyInitializer((byte) 9);
        closeButtonInit.owner = this;
        LambdaHooks.onLambdaCreated();
        this.closeButton$delegate = LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, closeButtonInit);
        StubLazyInitializer dividerInit = new StubLazyInitializer((byte) 10);
        dividerInit.owner = this;
        LambdaHooks.onLambdaCreated();
        this.divider$delegate = LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, dividerInit);
        StubLazyInitializer actionAreaInit = new StubLazyInitializer((byte) 12);
        actionAreaInit.owner = this;
        LambdaHooks.onLambdaCreated();
        this.actionArea$delegate = LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, actionAreaInit);
        StubLazyInitializer buttonInit = new StubLazyInitializer((byte) 11);
        buttonInit.owner = this;
        LambdaHooks.onLambdaCreated();
        this.button$delegate = LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, buttonInit);
        StubLazyInitializer progressInit = new StubLazyInitializer((byte) 13);
        progressInit.owner = this;
        LambdaHooks.onLambdaCreated();
        this.progress$delegate = LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, progressInit);
        StubLazyInitializer errorViewInit = new StubLazyInitializer((byte) 14);
        errorViewInit.owner = this;
        LambdaHooks.onLambdaCreated();
        this.errorView$delegate = LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, errorViewInit);
        StubLazyInitializer linearLayoutInit = new StubLazyInitializer((byte) 15);
        linearLayoutInit.owner = this;
        LambdaHooks.onLambdaCreated();
        this.linearLayout$delegate = LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, linearLayoutInit);
        StubLazyInitializer frameLayoutInit = new StubLazyInitializer((byte) 16);
        frameLayoutInit.owner = this;
        LambdaHooks.onLambdaCreated();
        this.frameLayout$delegate = LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, frameLayoutInit);
        StubLazyInitializer emptyStateInit = new StubLazyInitializer((byte) 17);
        emptyStateInit.owner = this;
        LambdaHooks.onLambdaCreated();
        this.emptyState$delegate = LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, emptyStateInit);
        StubLazyInitializer loadingViewInit = new StubLazyInitializer((byte) 18);
        loadingViewInit.owner = this;
        LambdaHooks.onLambdaCreated();
        this.loadingView$delegate = LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, loadingViewInit);
        StubLazyInitializer retryButtonInit = new StubLazyInitializer((byte) 19);
        retryButtonInit.owner = this;
        LambdaHooks.onLambdaCreated();
        this.retryButton$delegate = LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, retryButtonInit);
        StubLazyInitializer contentFrameInit = new StubLazyInitializer((byte) 20);
        contentFrameInit.owner = this;
        LambdaHooks.onLambdaCreated();
        this.contentFrame$delegate = LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, contentFrameInit);
        StubLazyInitializer placeholderInit = new StubLazyInitializer((byte) 1);
        placeholderInit.owner = this;
        LambdaHooks.onLambdaCreated();
        this.placeholder$delegate = LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, placeholderInit);
        StubLazyInitializer stubInit = new StubLazyInitializer((byte) 3);
        stubInit.owner = this;
        LambdaHooks.onLambdaCreated();
        this.stub$delegate = LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, stubInit);
    }

    public final ViewGroup getContainer() {
        // The first call runs the initializer and caches its result, and later calls return the
        // cached view. The cast throws ClassCastException if the initializer yields another type.
        return (ViewGroup)this.container$delegate.getValue();
    }

    public final LinearLayout getLinearLayout() {
        return (LinearLayout)this.linearLayout$delegate.getValue();
    }

    public final FrameLayout getFrameLayout() {
        return (FrameLayout)this.frameLayout$delegate.getValue();
    }

    public final Button getButton() {
        return (Button)this.button$delegate.getValue();
    }

    @Override
    public final View getScrollContainer() {
        // The value must be a NestedScrollView, and it is returned as a plain View to match the
        // overridden signature.
        return (NestedScrollView)this.scrollView$delegate.getValue();
    }

    @Override
    public final View getContentContainer() {
        return (FrameLayout)this.contentFrame$delegate.getValue();
    }

    @Override
    public final View inflateContent() {
        // A ViewStub can inflate only once, because inflate removes it from its parent. For that
        // reason this works once per host view.
        ViewStub stub = (ViewStub)this.host.getView().findViewById(2131433458);
        // Flag priority is the summarization redesign flag first, then the compact layout flag,
        // then the default layout. With both flags on, the redesign layout is used.
        stub.setLayoutResource(SummarizationRedesignFlags.flag.isEnabled() ? 2131626140 : CompactLayoutFlags.flag.isEnabled() ? 2131626147 : 2131626139);
        return stub.inflate();
    }

    @Override
    public final void onContentInflated(View view) {
        // With neither flag on, no nested stub is inflated. This matches inflateContent, which
        // picks the default layout in the same case.
        if(CompactLayoutFlags.flag.isEnabled() || SummarizationRedesignFlags.flag.isEnabled()) {
            ViewStub stub = (ViewStub)view.findViewById(2131433466);
            // The redesign flag again takes priority; otherwise VariantFlags chooses between two
            // compact layouts. The flags are read again here, so the choice agrees with
            // inflateContent only if they did not change between the two calls.
            stub.setLayoutResource(SummarizationRedesignFlags.flag.isEnabled() ? 2131626155 : (VariantFlags.isEnabled() ? 2131626157 : 2131626156));
            stub.inflate();
        }
    }
}
