/*
 * Mutable per-card record for one DivView. It holds the loaded and attached flags, the card id and
 * the card's context, logger, handlers, caches and managers. It has no behavior of its own.
 */
package unnamed;

import androidx.collection.ArrayMap;

import com.yandex.div.legacy.view.DivView;

public final class DivViewState {
    public boolean isLoaded;
    public boolean isAttached;
    public DivView view;
    public String cardId;
    public CardContext divContext;
    public CardLogger logger;
    public CardActionHandler actionHandler;
    public CardVariableHolder variableHolder;
    public CardVariableBinder variableBinder;
    public CardStateListener stateListener;
    public MultiTaskRunnable2 layoutState;
    public CardRenderState renderState;
    public ArrayMap viewCache;
    public ArrayMap fontCache;
    public CardErrorCollector errorCollector;
    public CardTooltipManager tooltipManager;
}
