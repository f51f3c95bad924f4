/*
 * Holds a view model, a coroutine scope and a dispatcher, together with five read-only state flows
 * for action, icon, title, subtitle and error.
 */
package unnamed;

public final class ScopeStateHolder {

   public ExtraSet viewModel;
   public CoroutineContextHolder scope;
   public kotlinx.coroutines.CoroutineDispatcher dispatcher;

    public ReadOnlyStateFlow actionState;
    public ReadOnlyStateFlow iconState;
    public ReadOnlyStateFlow titleState;
    public ReadOnlyStateFlow subtitleState;
    public ReadOnlyStateFlow errorState;

    /**
     * Launches a block that captures this holder on the stored dispatcher and scope.
     */
    public void start() {
        CoroutineLauncher2.S(
            dispatcher,
            scope,
            null,
            new nlb0(this, null, (byte) 3),
            2
        );
    }
}
