/*
 * Mutable holder grouping an application holder, a state controller and two MutableLiveData
 * values.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

public final class ViewModelState {

    public ApplicationHolder2 applicationHolder;

    public StateController controller;

    public MutableLiveData primaryData;

    public MutableLiveData secondaryData;
}
