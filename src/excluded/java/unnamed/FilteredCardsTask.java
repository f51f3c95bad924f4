/*
 * Provides a task whose work depends on kind. Kind 0 takes the items of the container obtained
 * from target, filters, maps and filters them again with tagged stages, and hands each result to a
 * tagged consumer. Any other kind posts a tagged runnable bound to this task with priority 7.
 */
package unnamed;

import java.util.List;
import java.util.stream.Collectors;

public final class FilteredCardsTask implements Task {

   public final byte kind;
   public final Object target;

   public FilteredCardsTask(byte kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void run() {
      switch(this.kind) {
      case 0:
         ((List)((ItemContainer)((ComponentLambdaFactory)this.target).get()).items.stream().filter(new TaggedPredicate((byte)7)).map(new TaggedMapper((byte)16)).filter(new TaggedPredicate((byte)8)).collect(Collectors.toList())).forEach(new TaggedConsumer((byte)6));
         return;
      default:
         TaggedRunnable runnable = new TaggedRunnable((byte)10);
         runnable.target = this;
         LambdaTracer.trace();
         AppUtils.postTaskWithPriority(runnable, 7);
      }
   }
}
