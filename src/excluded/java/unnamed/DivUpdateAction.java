/*
 * Runs one of four updates on target, picked by kind and driven by the enabled flag. Kind 0 sets a
 * ToggleTarget's enabled state, 1 re-applies a Div2View state and refreshes visibility tracking, 2
 * clears a presenter flag, and any other kind passes the flag to postSuggestVisibility. target
 * must have the type its kind expects, or the cast throws ClassCastException.
 */
package unnamed;

import android.view.View;

import com.yandex.div.core.view2.Div2View;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DivUpdateAction implements Function0 {
   public boolean enabled;
   public final byte kind;
   public Object target;

   public DivUpdateAction(byte kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0:
            ((ToggleTarget)this.target).setEnabled(this.enabled);
            return Unit.INSTANCE;
         case 1:
            Div2View div2View = (Div2View)this.target;
            boolean enabled = this.enabled;
            
            int unused = Div2View.B2;
            DivLayoutResult divData = div2View.getDivData();
            List states;
            // Without div data there are no states, so no state is re-applied below, but tracking
            // still runs.
            if (divData != null) {
               states = divData.states;
            } else {
               states = null;
            }

            CardBlock divBlock = null;
            if (states != null) {
    
               Iterator it = states.iterator();

               // Takes the first CardBlock whose stateId equals B. If none matches, divBlock stays
               // null and z is skipped.
               while(true) {
                  if (!it.hasNext()) {
                     divBlock = null;
                     break;
                  } else {
                     Object value = it.next();
                     if (((CardBlock)value).stateId == div2View.B) {
                        divBlock = (CardBlock)value;
                        break;
                     }
                  }
               }
            }

            if (divBlock != null) {
               div2View.z(divBlock, enabled);
            }

            VisibilityTracker tracker = div2View.n.t();
            Map snapshot = null;

            // The map t is read while holding its own lock; the loop below works on the returned
            // map outside the lock.
            synchronized(div2View.t) {
               snapshot = Launcher2.copyOf(div2View.t);
            }

            Iterator entries = snapshot.entrySet().iterator();

            while(entries.hasNext()) {
               Map.Entry entry = (Map.Entry)entries.next();
               View view = (View)entry.getKey();
               NodeType type = (NodeType)entry.getValue();
               FormEvent event = AliceUtils.getDivBlockOf(view);
               // Views without a FormEvent, or whose event has no div, are skipped.
               if (event != null) {
                  ImageKeys div = event.div;
                  if (div != null) {
                     // trackView runs only when enabled, while trackAll runs either way with null
                     // as its fourth argument.
                     if (enabled) {
                        tracker.trackView(div, view, div2View);
                     }

                     VisibilityTracker.trackAll(tracker, div2View, div, null, type);
                  }
               }
            }

            return Unit.INSTANCE;
         case 2:
            enabled = this.enabled;
            ItemSelectionPresenter presenter = (ItemSelectionPresenter)this.target;
            // Only a true flag changes the presenter; false leaves flagOne as it was.
            if (enabled) {
               presenter.flagOne = false;
            }
            return Unit.INSTANCE;
         default:
            ((MordaController) this.target).postSuggestVisibility(this.enabled);
            return Unit.INSTANCE;
      }
   }
}
