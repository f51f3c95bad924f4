/*
 * A long-click listener whose behaviour depends on the id byte. The creator fills in four untyped
 * fields, and each id casts them to the types it needs. Id 0 sends a clipboard item's long press
 * either to the dispatcher or to a preview, depending on whether the table view is in selection
 * mode. Any other id asks a factory for a value from the edit text's context and shows a popup
 * menu only when it gets one.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import kotlin.jvm.functions.Function1;

import ru.yandex.androidkeyboard.clipboard.table.ClipboardTableView;

public final class LongClickHandler implements View.OnLongClickListener {
   public Object target;
   public Object source;
   public Object first;
   public Object second;
   public final byte id;

   public LongClickHandler(byte id) {
      this.id = id;
   }

   @Override
   public final boolean onLongClick(View view) {
      boolean handled = true;
      switch(this.id) {
      case 0: {
         ClipboardTableState state = (ClipboardTableState)this.target;
         ItemHolder holder = (ItemHolder)this.source;
         String text = (String)this.first;
         String extra = (String)this.second;
         ActionDispatcher dispatcher = state.dispatcher;
         View actionView = holder.actionView;
         ImageView iconView = holder.iconView;
         TextView titleView = holder.titleView;
         ClipboardTableView tableView = (ClipboardTableView)dispatcher.target;
         if(tableView.selectionMode) {
            dispatcher.handleLongClick(actionView, iconView, titleView, text, extra, true);
         } else {
            tableView.showPreview(actionView, titleView, text, extra, true, true);
         }

         return true;
      }
      default: {
         SelectionHolder holder = (SelectionHolder)this.target;
         Function1 factory = (Function1)this.source;
         View editText = (EditText)this.first;
         PopupMenu menu = (PopupMenu)this.second;
         // A null result is still stored in the holder. Returning false then leaves the long press
         // unconsumed.
         if((holder.value = factory.invoke(editText.getContext())) != null) {
            menu.show();
         } else {
            handled = false;
         }

         return handled;
      }
      }
   }
}
