/*
 * Consumes sticker updates, with the id byte choosing success or error handling over a shared
 * ViewModelBinding. Id 0 copies a new list into the binding, refreshes every registered view entry
 * and reports success. Any other id receives a Throwable and only reports the error.
 */
package unnamed;

import androidx.core.util.Consumer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class StickerUpdateConsumer implements Consumer {
   public ViewModelBinding binding;
   public final byte id;

   public StickerUpdateConsumer(byte id) {
      this.id = id;
   }

   @Override
   public final void accept(Object value) {
      byte id = this.id;
      ViewModelBinding binding = this.binding;
      switch(id) {
      case 0: {
         List items = (List)value;
         // A null list, or one equal to the current items, changes nothing and sends no event.
         if(items != null && !items.equals(binding.getItems())) {
            binding.getItems().clear();
            binding.getItems().addAll((Collection)items);
            ArrayList entries = binding.getEntries();
            int size = entries.size();
            int i = 0;

            while(i < size) {
               Object element = entries.get(i);
               ++i;
               ViewEntry entry = (ViewEntry)element;
               byte kind = entry.kind;
               Object target = entry.target;
               // Kind 0 entries are pager adapters; every other kind gets a data-set-changed
               // notification.
               switch(kind) {
               case 0:
                  ((TabsPagerAdapter)target).refresh();
                  break;
               default:
                  ((ListAdapterWrapper)target).notifyDataSetChanged();
               }
            }

            binding.analytics.reportEvent("sticker", ResourceUtils.params("update_success", "sticker_service"));
         }

         return;
      }
      default: {
         Throwable error = (Throwable)value;
         binding.analytics.reportEvent("sticker", ResourceUtils.params("update_error", "sticker_service"));
         return;
      }
      }
   }
}
