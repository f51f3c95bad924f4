/*
 * Suspend function that scans the items of the receiver screen state's section and returns the
 * first one whose id equals the target item's id, or null when none match or the list is empty.
 * create copies the receiver into a fresh instance, and invoke runs that instance straight away;
 * the body never suspends.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FindMatchingItemLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2 {
   public Object receiver;
   public final ItemRef targetItem;

   public FindMatchingItemLambda(ItemRef targetItem, kotlin.coroutines.Continuation continuation) {
      super(2, continuation);
      this.targetItem = targetItem;
   }

   @Override
   public final kotlin.coroutines.Continuation create(Object receiver, kotlin.coroutines.Continuation continuation) {
      FindMatchingItemLambda lambda = new FindMatchingItemLambda(this.targetItem, continuation);
      lambda.receiver = receiver;
      return lambda;
   }

   @Override
   public final Object invoke(Object receiver, Object continuation) {
      return ((FindMatchingItemLambda)this.create((ScreenState)receiver, (kotlin.coroutines.Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
      kotlin.ResultKt.throwOnFailure(result);
      List items = ((ScreenState)this.receiver).content.section.items;
      int size = items.size();
      // Linear scan; with duplicate ids the earliest item wins.
      for (int i = 0; i < size; i++) {
         Object item = items.get(i);
         if (ObjectUtils.areEqual(((ListItem)item).id, this.targetItem.id)) {
            return item;
         }
      }
      return null;
   }
}
