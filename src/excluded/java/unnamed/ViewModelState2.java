/*
 * Holder with public fields only: loading and error LiveData, a repository and a config.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

public final class ViewModelState2 {

    public MutableLiveData loading;

    public MutableLiveData error;

    public ViewModelRepository repository;

    public TaggedCallback config;
}
