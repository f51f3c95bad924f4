/*
 * Visitor that tears down the views of a div view. A visited view is unbound from the div view
 * through the unbinder, then released together with any releasables stored under a tag on it.
 * Custom views also have their inner view unbound and handed back to the custom view adapter with
 * the block's data; pagers and recyclers have their adapters cleared after the default teardown.
 * Each step follows one pattern: with no error handler the call runs unguarded; with one, a
 * throwable is caught, passed to the handler, and the result is then given to throwOnFailure.
 */
package unnamed;

import android.view.View;

import com.yandex.div.core.view2.Div2View;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DivViewReleaser extends CoroutineHelpers {
    public final Div2View divView;
    public final CustomViewAdapter viewPool;
    public final ViewUnbinder bindingHandler;
    /**
     * May be null; null selects the unguarded path in every visit method and is still passed to
     * unbind.
     */
    public final Function1 errorHandler;

    public DivViewReleaser(Div2View div2View, CustomViewAdapter customViewAdapter, ViewUnbinder viewUnbinder, ErrorCallback errorCallback) {
        this.divView = div2View;
        this.viewPool = customViewAdapter;
        this.bindingHandler = viewUnbinder;
        this.errorHandler = errorCallback;
    }

    @Override // unnamed.CoroutineHelpers
    public final void visitDefault(DivHolderView divHolderView) {
        // visitDefault relies on every holder it receives also being a View.
        View view = (View) divHolderView;
        Div2View div2View = this.divView;
        ViewUnbinder bindingHandler = this.bindingHandler;
        Function1 function1 = this.errorHandler;
        if (function1 == null) {
            bindingHandler.unbind(view, div2View, function1);
        } else {
            Object result;
            try {
                bindingHandler.unbind(view, div2View, function1);
                result = Unit.INSTANCE;
            } catch (Throwable e) {
                result = ResultFactory.failure(e);
            }
            Throwable error = ResultHolder.exceptionOrNull(result);
            if (error != null) {
                function1.invoke(error);
            }
            ResultHolder.throwOnFailure(result);
        }
        // Release comes only after unbinding has finished.
        releaseView(view);
    }

    @Override // unnamed.CoroutineHelpers
    public final void visitCustom(CustomWrapperView customWrapperView) {
        Div2View div2View = this.divView;
        ViewUnbinder bindingHandler = this.bindingHandler;
        Function1 function1 = this.errorHandler;
        if (function1 == null) {
            bindingHandler.unbind(customWrapperView, div2View, function1);
        } else {
            Object result;
            try {
                bindingHandler.unbind(customWrapperView, div2View, function1);
                result = Unit.INSTANCE;
            } catch (Throwable e) {
                result = ResultFactory.failure(e);
            }
            Throwable error = ResultHolder.exceptionOrNull(result);
            if (error != null) {
                function1.invoke(error);
            }
            ResultHolder.throwOnFailure(result);
        }
        // Without a div block neither the wrapper nor its inner view is released here; the block's
        // data is read before the wrapper is released.
        CustomBlock divBlock = customWrapperView.getDivBlock();
        if (divBlock != null) {
            CustomData data = divBlock.data;
            // The wrapper is released before its inner custom view is unbound and returned to the
            // adapter.
            releaseView(customWrapperView);
            View customView = customWrapperView.getCustomView();
            if (customView != null) {
                if (function1 == null) {
                    bindingHandler.unbind(customView, div2View, function1);
                } else {
                    Object result;
                    try {
                        bindingHandler.unbind(customView, div2View, function1);
                        result = Unit.INSTANCE;
                    } catch (Throwable e) {
                        result = ResultFactory.failure(e);
                    }
                    Throwable error = ResultHolder.exceptionOrNull(result);
                    if (error != null) {
                        function1.invoke(error);
                    }
                    ResultHolder.throwOnFailure(result);
                }
                // The inner view goes back to the adapter together with the block data, after it
                // has been unbound.
                CustomViewAdapter customViewAdapter = this.viewPool;
                if (function1 == null) {
                    customViewAdapter.release(customView, data);
                } else {
                    Object result;
                    try {
                        customViewAdapter.release(customView, data);
                        result = Unit.INSTANCE;
                    } catch (Throwable e) {
                        result = ResultFactory.failure(e);
                    }
                    Throwable error = ResultHolder.exceptionOrNull(result);
                    if (error != null) {
                        function1.invoke(error);
                    }
                    ResultHolder.throwOnFailure(result);
                }
            }
        }
    }

    @Override // unnamed.CoroutineHelpers
    public final void visitPager(PagerWrapperView pagerWrapperView) {
        // Default teardown runs first, so the adapter is cleared only after the pager itself has
        // been unbound and released.
        visitDefault(pagerWrapperView);
        Function1 function1 = this.errorHandler;
        if (function1 == null) {
            pagerWrapperView.getViewPager().setAdapter(null);
            return;
        }
        Object result;
        try {
            pagerWrapperView.getViewPager().setAdapter(null);
            result = Unit.INSTANCE;
        } catch (Throwable e) {
            result = ResultFactory.failure(e);
        }
        Throwable error = ResultHolder.exceptionOrNull(result);
        if (error != null) {
            function1.invoke(error);
        }
        ResultHolder.throwOnFailure(result);
    }

    @Override // unnamed.CoroutineHelpers
    public final void visitRecycler(ScrollableRecyclerView scrollableRecyclerView) {
        // As with pagers, unbinding and release happen before the recycler's adapter is cleared.
        visitDefault(scrollableRecyclerView);
        Function1 function1 = this.errorHandler;
        if (function1 == null) {
            scrollableRecyclerView.setAdapter(null);
            return;
        }
        Object result;
        try {
            scrollableRecyclerView.setAdapter(null);
            result = Unit.INSTANCE;
        } catch (Throwable e) {
            result = ResultFactory.failure(e);
        }
        Throwable error = ResultHolder.exceptionOrNull(result);
        if (error != null) {
            function1.invoke(error);
        }
        ResultHolder.throwOnFailure(result);
    }

    @Override // unnamed.CoroutineHelpers
    public final void visitView(View view) {
        // Plain views are only released; they are never unbound.
        releaseView(view);
    }

    // Releases the view itself and every releasable attached to it through its tag.
    public final void releaseView(View view) {
        // The view's own release comes before those of any releasables attached to it.
        boolean isReleasable = view instanceof ReleasableView;
        Function1 function1 = this.errorHandler;
        if (isReleasable) {
            if (function1 == null) {
                ((ReleasableView) view).release();
            } else {
                Object result;
                try {
                    ((ReleasableView) view).release();
                    result = Unit.INSTANCE;
                } catch (Throwable e) {
                    result = ResultFactory.failure(e);
                }
                Throwable error = ResultHolder.exceptionOrNull(result);
                if (error != null) {
                    function1.invoke(error);
                }
                ResultHolder.throwOnFailure(result);
            }
        }
        // Attached releasables live as a ReleasableTag under a fixed tag key; any other tag value,
        // or no tag, means nothing more to release.
        Object tag = view.getTag(2131429830);
        boolean hasReleasableTag = tag instanceof ReleasableTag;
        ReleasableSet releasables = null;
        ReleasableTag releasableTag;
        if (hasReleasableTag) {
            releasableTag = (ReleasableTag) tag;
        } else {
            releasableTag = null;
        }
        if (releasableTag != null) {
            releasables = ViewUtils.releasables(releasableTag);
        }
        if (releasables != null) {
            Iterator iterator = releasables.iterator();
            while (true) {
                ReleasableSetIterator setIterator = (ReleasableSetIterator) iterator;
                // The loop leaves only through this return, once every attached releasable has
                // been visited.
                if (!setIterator.hasNext()) {
                    return;
                }
                // Each element of the set is cast to ReleasableView and released in the set's
                // iteration order.
                ReleasableView releasable = (ReleasableView) setIterator.next();
                if (function1 == null) {
                    releasable.release();
                    continue;
                }
                Object result;
                try {
                    releasable.release();
                    result = Unit.INSTANCE;
                } catch (Throwable e) {
                    result = ResultFactory.failure(e);
                }
                Throwable error = ResultHolder.exceptionOrNull(result);
                if (error != null) {
                    function1.invoke(error);
                }
                ResultHolder.throwOnFailure(result);
            }
        }
    }
}
