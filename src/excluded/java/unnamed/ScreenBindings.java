/*
 * Groups the collaborators of one screen, such as binders, content states, timers, editors and
 * callbacks, in public fields. dispose() disposes only the two DisposableBag fields, disposables
 * first and then disposables2. Both must be assigned before it is called, and every other field is
 * left untouched.
 */
package unnamed;

import com.yandex.quark.utils.Disposable;

public final class ScreenBindings implements Disposable {

    public DisposableBag disposables;
    public DisposableBag disposables2;

    public ContentBinder contentBinder;
    public ContentBinder contentBinder2;
    public ContentState contentState;
    public ContentState contentState2;
    public LayoutHolder layoutHolder;
    public InputHolder inputHolder;
    public ErrorNotifier errorNotifier;
    public ErrorNotifier errorNotifier2;
    public QuarkActionDispatcher quarkDispatcher;
    public DelayTimer delayTimer;
    public DelayTimer delayTimer2;
    public EditorHolder editorHolder;
    public EditorHolder editorHolder2;
    public AdRuntimeHelper adRuntime;
    public ScreenSession sessionState;
    public ResultCallbacks resultCallbacks;
    public CloudUiState cloudUiState;
    public Renderer4 renderer;

    @Override
    public final void dispose() {
        disposables.dispose();
        disposables2.dispose();
    }
}
