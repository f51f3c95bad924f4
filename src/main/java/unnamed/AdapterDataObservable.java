/*
 * Fans adapter change events out to every registered observer, with one notify method per event
 * kind calling the matching AdapterDataObserver callback. hasObservers lets callers skip work when
 * the list is empty.
 */
package unnamed;

import android.database.Observable;

public final class AdapterDataObservable extends Observable {
   public final boolean hasObservers() {
      return !mObservers.isEmpty();
   }

   public final void notifyChanged() {

      // Walks from the last observer to the first, so an observer that unregisters itself in its
      // callback does not shift the indexes still to be visited.
      for (int i = mObservers.size() - 1; i >= 0; --i) {
         ((AdapterDataObserver)mObservers.get(i)).onChanged();
      }
   }

   public final void notifyItemRangeChanged(int positionStart, int itemCount) {

      for (int i = mObservers.size() - 1; i >= 0; --i) {
         ((AdapterDataObserver)mObservers.get(i)).onItemRangeChanged(positionStart, itemCount);
      }
   }

   public final void notifyItemRangeChanged(int positionStart, int itemCount, Object payload) {

      for (int i = mObservers.size() - 1; i >= 0; --i) {
         ((AdapterDataObserver)mObservers.get(i)).onItemRangeChanged(positionStart, itemCount, payload);
      }
   }

   public final void notifyItemRangeInserted(int positionStart, int itemCount) {

      for (int i = mObservers.size() - 1; i >= 0; --i) {
         ((AdapterDataObserver)mObservers.get(i)).onItemRangeInserted(positionStart, itemCount);
      }
   }

   public final void notifyItemRangeRemoved(int positionStart, int itemCount) {

      for (int i = mObservers.size() - 1; i >= 0; --i) {
         ((AdapterDataObserver)mObservers.get(i)).onItemRangeRemoved(positionStart, itemCount);
      }
   }

   public final void notifyInvalidated() {

      for (int i = mObservers.size() - 1; i >= 0; --i) {
         ((AdapterDataObserver)mObservers.get(i)).onInvalidated();
      }
   }
}
