/*
 * Inflates the ViewStub found in the activity under a fixed resource id and returns the inflated
 * view hidden.
 */
package unnamed;

import android.view.View;
import android.view.ViewStub;

import com.yandex.browser.YandexBrowserMainActivity;

public final class StubInflater extends ViewHolderBase {
    public ClickListener6 listener;
    public YandexBrowserMainActivity activity;
    public ComponentLambdaFactory presenter;

    @Override
    public final View inflate2() {
        ViewStub stub = (ViewStub) this.activity.findViewById(
                2131429121);
        View view = stub.inflate();
        // 4 is View.INVISIBLE, so the view is hidden but still takes part in layout.
        view.setVisibility(4);
        return view;
    }
}
