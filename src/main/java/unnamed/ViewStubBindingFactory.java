/*
 * On each call, returns a new view-stub holder whose visibility live data starts at false.
 */
package unnamed;

import android.view.ViewStub;

import androidx.lifecycle.MutableLiveData;

public final class ViewStubBindingFactory
implements ViewStubInflater {

    @Override
    public final ViewStubBinding inflate(ViewStub stub) {
        ViewStubHolder result = new ViewStubHolder();
        result.visibility = new MutableLiveData(false);
        new MutableLiveData(false);
        Logger6.log();
        return result;
    }
}
