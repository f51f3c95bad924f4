/*
 * Works out the details view state from three sources: the selected screen id, a map of states
 * keyed by id, and an optional override value. viewStateFlow combines these three through a
 * reference to toDetailsViewState. currentState picks from their present values instead: a
 * non-null override wins, then the map entry for the selected id, then initialState.
 */
package unnamed;

import java.util.Map;

public final class DetailsViewStateHolder {
    public final CappedCoroutinePoolExecutor detailsStateFlow;
    public final TransferRequestController detailsStore;
    public final CoroutineScopeHolder3 viewModel;
    public final SlidePanelScreenState selectedIdFlow;
    public final DetailsViewStateData initialState;
    public final CombinedFlow viewStateFlow;

    public DetailsViewStateHolder(CappedCoroutinePoolExecutor cappedCoroutinePoolExecutor, TransferRequestController transferRequestController, CoroutineScopeHolder3 coroutineScopeHolder3, SlidePanelScreenState slidePanelScreenState) {
        // initialState has status INITIAL, Defaults.INITIAL and two null fields. It is the
        // fallback whenever the selected id has no entry in the map.
        DetailsStatus status = DetailsStatus.INITIAL;
        this.detailsStateFlow = cappedCoroutinePoolExecutor;
        this.detailsStore = transferRequestController;
        this.viewModel = coroutineScopeHolder3;
        this.selectedIdFlow = slidePanelScreenState;
        this.initialState = new DetailsViewStateData(status, Defaults.INITIAL, null, null);
        // The reference gives a toDetailsViewState(String, Map, DetailsViewState) signature,
        // taking the three combined inputs in that order.
        this.viewStateFlow = AliceUtils.combine(slidePanelScreenState.screenIdState, cappedCoroutinePoolExecutor.statesFlow, (ErrorNotifier) coroutineScopeHolder3.extra, new ViewStateReference(4, this, DetailsViewStateHolder.class, "toDetailsViewState", "toDetailsViewState(Ljava/lang/String;Ljava/util/Map;Lcom/yandex/browser/lib/slidepanel/details/DetailsViewState;)Lcom/yandex/browser/lib/slidepanel/details/DetailsViewState;", 4));
    }

    public final DetailsViewState currentState() {
        String str = (String) this.selectedIdFlow.screenIdState.getValue();
        Map map = (Map) this.detailsStateFlow.statesFlow.getValue();
        DetailsViewState override = (DetailsViewState) ((ErrorNotifier) this.viewModel.extra).getValue();
        // A non-null override is returned before the id is looked up in the map, even though the
        // map was already read.
        if (override != null) {
            return override;
        }
        DetailsViewState stored = (DetailsViewState) map.get(str);
        return stored == null ? this.initialState : stored;
    }
}
