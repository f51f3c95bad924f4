/*
 * Exposes one view state stream that binds the panel's state and the teaser repository's state,
 * mapping each pair with a reference to toTeaserViewState, which takes a String and a Map.
 */
package unnamed;

public final class TeaserViewModel {
    public final StateStream viewState;

    public TeaserViewModel(TeaserRepository teaserRepository, PanelStateSource panelStateSource) {
        this.viewState = AliceUtils.createBinding(panelStateSource.getState(), teaserRepository.teaserState, new FunctionReferenceAdapter(3, this, TeaserViewModel.class, "toTeaserViewState", "toTeaserViewState(Ljava/lang/String;Ljava/util/Map;)Lcom/yandex/browser/lib/slidepanel/teaser/TeaserViewState;", 4, (byte)2));
    }
}
