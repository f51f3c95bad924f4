/*
 * A Function1 that ignores its argument, applies the stored view, data, image keys and config, and
 * returns Unit. Mode 0 calls DescriptorKey.applyPrimary and any other mode calls applySecondary.
 * All the fields are assigned after construction.
 */
package unnamed;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DeferredViewAction implements Function1 {
   @Override
   public final Object invoke(Object value){
    byte idxpp=this.mode;
    switch(idxpp){
        case 0: {
            DescriptorKey presenter = this.presenter;
            View view = this.view;
            NodeData dataSource = this.dataSource;
            ImageKeys callback = this.callback;
            ViewConfig config = this.config;
            // getClass only dereferences presenter, so a null presenter throws before the static
            // call runs.
            presenter.getClass();
            DescriptorKey.applyPrimary(view, dataSource, callback, config);
            return Unit.INSTANCE;
        }
        default: {
            DescriptorKey presenter = this.presenter;
            View view = this.view;
            NodeData dataSource = this.dataSource;
            ImageKeys callback = this.callback;
            ViewConfig config = this.config;
            presenter.getClass();
            DescriptorKey.applySecondary(view, dataSource, callback, config);
            return Unit.INSTANCE;
        }
    }
   }

   public DeferredViewAction(byte idx) {
      this.mode = idx;
   }

   /**
    * Fixed at construction; only 0 picks the primary path.
    */
   public final byte mode;
public DescriptorKey presenter;
public View view;
public NodeData dataSource;
public ImageKeys callback;
public ViewConfig config;


}
