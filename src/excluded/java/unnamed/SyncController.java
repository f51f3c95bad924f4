/*
 * Stores its scope, repository and settings, and starts state from ApplicationUtils.wrapNullable
 * of Placeholders.value. Construction immediately launches a SyncTask coroutine with
 * tabCloseHelper as the coroutine scope.
 */
package unnamed;

public final class SyncController {
  public final ScopeHolder scope;
  public final Repository repository;
  public final ErrorNotifier state;
  public final SummaryController settings;

  public SyncController(ScopeHolder scope, Repository repository, TabCloseHelper tabCloseHelper,
                        SummaryController settings) {
    this.scope = scope;
    this.repository = repository;
    this.settings = settings;

    Assertions.INSTANCE.getClass();
    this.state = ApplicationUtils.wrapNullable(Placeholders.value);
    kotlinx.coroutines.BuildersKt.launch$default(tabCloseHelper, null, null, new SyncTask(this, null, (byte)0), 3, null);
  }
}
