/*
 * Shows ItemModel entries as RecyclerView rows. onCreateViewHolder inflates a row, finds its icon
 * and two text views, and keeps them in an ItemBinding on the ItemViewHolder. onBindViewHolder
 * then fills those stored views from the item at the given position, with no further lookups.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ItemListAdapter extends ListAdapterBase {
   public ItemListAdapter(AppUtils3 owner) {
      super(owner);
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      ItemViewHolder itemHolder = (ItemViewHolder) holder;
      ItemModel item = (ItemModel) this.getItem(position);
      ItemBinding binding = itemHolder.binding;
      // The drawable is resolved from item.iconRes against the row's own context.
      binding.icon.setImageDrawable(AppCompatResources.getDrawable(binding.root.getContext(), item.iconRes));
      binding.subtitle.setText(item.name);
      binding.title.setText(item.description);
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup group, int viewType) {
      View view = JsonListReader.inflate(group, 2131625653, group, false);
      // missingId always names the view being looked up. Each lookup runs only after the one
      // before it succeeds, so the failure message names the first view that was not found.
      int missingId = 2131432339;
      ImageView icon = (ImageView) MediaUtils.findViewByIdDeep(2131432339, view);
      if (icon != null) {
         missingId = 2131432340;
         TextView title = (TextView) MediaUtils.findViewByIdDeep(2131432340, view);
         if (title != null) {
            missingId = 2131432341;
            TextView subtitle = (TextView) MediaUtils.findViewByIdDeep(2131432341, view);
            if (subtitle != null) {
               ConstraintLayout layout = (ConstraintLayout) view;
               ItemBinding binding = new ItemBinding((byte) 1);
               binding.root = layout;
               binding.icon = icon;
               binding.title = title;
               binding.subtitle = subtitle;
               Logger6.flush();
               ItemViewHolder itemHolder = new ItemViewHolder(layout);
               itemHolder.binding = binding;
               Logger6.flush();
               return itemHolder;
            }
         }
      }

      // Reached only when a lookup returns null. The resource name of missingId goes into the
      // message, and null is returned after fail.
      ErrorReporter3.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
      return null;
   }
}
