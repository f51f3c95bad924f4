/*
 * Creates list item view holders for a parent group, with the layout and holder shape chosen by
 * the kind byte given at construction. Kind 0 makes a text item with an accessibility delegate,
 * kind 1 a holder with two text views, and any other kind a holder with a text view and an image
 * view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

public final class ViewHolderFactory4
  implements HolderFactory
{
  public final byte kind;
  
  public ViewHolderFactory4(byte paramByte)
  {
    super();
    this.kind = paramByte;
  }
  
  @Override
  public final BoundViewHolder create(ViewGroup paramViewGroup, KClassRef2 paramKClassRef2)
  {
    switch (this.kind)
    {
    case 0: 
    {
      // Layouts are inflated with the parent for layout params but not attached (false), which
      // leaves attachment to the caller. Value 1 marks the root important for accessibility, and
      // the label delegate gets the text view found inside it.
      ViewGroup localGroup = (ViewGroup)paramViewGroup.getContext().getSystemService(LayoutInflater.class).inflate(2131625931, paramViewGroup, false);
      TextView localText = (TextView)localGroup.findViewById(2131434106);
      localGroup.setImportantForAccessibility(1);
      ViewTagStore.setDelegate(localGroup, new LabelDelegate((byte)11, localText));
      TextItemViewHolder localHolder = new TextItemViewHolder();
      localHolder.root = localGroup;
      localHolder.textView = localText;
      Logger6.log();
      return localHolder;
    }
    case 1: 
    {
      View localView = paramViewGroup.getContext().getSystemService(LayoutInflater.class).inflate(2131625935, paramViewGroup, false);
      ItemViewHolder4 localHolder = new ItemViewHolder4((byte)0);
      localHolder.itemView = localView;
      localHolder.titleView = ((TextView)localView.findViewById(2131434110));
      localHolder.secondaryView = ((TextView)localView.findViewById(2131434109));
      Logger6.log();
      return localHolder;
    }
    default: 
    {
      // This branch inflates through JsonListReader.inflate instead of the system LayoutInflater.
      // ItemViewHolder4 variant 1 holds an ImageView in secondaryView, where variant 0 holds a
      // TextView.
      View localView = JsonListReader.inflate(paramViewGroup, 2131625936, paramViewGroup, false);
      ItemViewHolder4 localHolder = new ItemViewHolder4((byte)1);
      localHolder.itemView = localView;
      localHolder.titleView = ((TextView)localView.findViewById(2131434112));
      localHolder.secondaryView = ((ImageView)localView.findViewById(2131434106));
      Logger6.log();
      return localHolder;
    }
    }
  }
}
