/*
 * Holder built on a RecyclerView passed to the xl50 constructor; j() returns binding, which stays
 * null until assigned.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerViewHolder extends xl50 {
   public si binding;
   public RecyclerView recyclerView;
   public wl50 adapter;

   @Override
   public final ri j() {
      return this.binding;
   }

   public RecyclerViewHolder(RecyclerView view) {
      super(view);
   }
}
