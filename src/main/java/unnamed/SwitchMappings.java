/*
 * Each array is indexed by an enum constant's ordinal and holds a case number from 1 upward, so
 * FieldChangeType.DELETE maps to 2 and RecordChangeType.SET to 4; a switch over an array entry
 * picks its branch from that number. Slots left at 0 fall to the switch's default branch.
 */
package unnamed;

import com.yandex.datasync.internal.model.FieldChangeType;
import com.yandex.datasync.internal.model.RecordChangeType;

// Ordinal lookup tables for switches over the datasync change types.
public abstract class SwitchMappings {
   /**
    * Sized from values().length at load time, so the array matches the enum present at runtime
    * even if that enum has more constants.
    */
   public static final int[] $SwitchMap$com$yandex$datasync$internal$model$FieldChangeType = new int[FieldChangeType.values().length];
   public static final int[] $SwitchMap$com$yandex$datasync$internal$model$RecordChangeType;

   static {
      // Each write sits in its own try, so a constant missing from the runtime enum, which throws
      // NoSuchFieldError, skips only its own slot.
      try {
         $SwitchMap$com$yandex$datasync$internal$model$FieldChangeType[FieldChangeType.SET.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$com$yandex$datasync$internal$model$FieldChangeType[FieldChangeType.DELETE.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$com$yandex$datasync$internal$model$FieldChangeType[FieldChangeType.LIST_ITEM_SET.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$com$yandex$datasync$internal$model$FieldChangeType[FieldChangeType.LIST_ITEM_DELETE.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$com$yandex$datasync$internal$model$FieldChangeType[FieldChangeType.LIST_ITEM_MOVE.ordinal()] = 5;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$com$yandex$datasync$internal$model$FieldChangeType[FieldChangeType.LIST_ITEM_INSERT.ordinal()] = 6;
      } catch (NoSuchFieldError e) {}
      // Allocated here rather than at its declaration; static initializers run in order, so it
      // exists before its entries are filled.
      $SwitchMap$com$yandex$datasync$internal$model$RecordChangeType = new int[RecordChangeType.values().length];
      try {
         $SwitchMap$com$yandex$datasync$internal$model$RecordChangeType[RecordChangeType.INSERT.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$com$yandex$datasync$internal$model$RecordChangeType[RecordChangeType.UPDATE.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$com$yandex$datasync$internal$model$RecordChangeType[RecordChangeType.DELETE.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$com$yandex$datasync$internal$model$RecordChangeType[RecordChangeType.SET.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
   }
}
