/*
 * RecyclerView holder for an item view; its ShapeableImageView field is not set by the
 * constructor.
 */
package unnamed;

import android.view.View;

import com.google.android.material.imageview.ShapeableImageView;

public final class ImageViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
   public ShapeableImageView imageView;

   public ImageViewHolder(View view) {
      super(view);
   }
}
