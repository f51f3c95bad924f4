/*
 * Presenter that adds a public contentView field and passes config and the enabled flag to
 * PresenterBase.
 */
package unnamed;

import android.view.View;

public final class ViewPresenter2
extends PresenterBase {
    public View contentView;

    public ViewPresenter2(PresenterConfig presenterConfig, boolean enabled) {
        super(presenterConfig, enabled);
    }
}
