/*
 * Builds ordinal-to-case tables for three enums when the class loads. Each store sits in its own
 * try block, so a NoSuchFieldError skips only that slot and leaves it 0, meaning no case. Only the
 * primary table is stored in the public field.
 */
package unnamed;

public abstract class PrimaryModeSwitchMap {
   public static final int[] $SwitchMap$unnamed$PrimaryMode;

   static {
      // Maps ordinal 0 to case 1 and ordinal 1 to case 2, so the enum needs at least two
      // constants.
      int[] primary = new int[PrimaryMode.values().length];
      try {
         primary[0] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         // The Companion read is kept in a local that is never read again.
         PrimaryModeCompanion companion = PrimaryMode.Companion;
         primary[1] = 2;
      } catch (NoSuchFieldError e) {
      }
      // Literal indices need at least four SecondaryMode constants.
      int[] secondary = new int[SecondaryMode.values().length];
      // Maps ordinal 0 to 1, 1 to 2, 3 to 3 and 2 to 4.
      try {
         secondary[0] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         SecondaryModeCompanion companion = SecondaryMode.Companion;
         secondary[1] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         SecondaryModeCompanion companion = SecondaryMode.Companion;
         secondary[3] = 3;
      } catch (NoSuchFieldError e) {
      }
      try {
         SecondaryModeCompanion companion = SecondaryMode.Companion;
         secondary[2] = 4;
      } catch (NoSuchFieldError e) {
      }
      // Case numbers by ordinal: 1→1, 2→2, 4→3, 0→4, 3→5. Needs at least five constants: a shorter
      // enum throws ArrayIndexOutOfBoundsException, which the NoSuchFieldError handlers do not
      // catch.
      int[] tertiary = new int[TertiaryMode.values().length];
      try {
         tertiary[1] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         TertiaryModeCompanion companion = TertiaryMode.Companion;
         tertiary[2] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         TertiaryModeCompanion companion = TertiaryMode.Companion;
         tertiary[4] = 3;
      } catch (NoSuchFieldError e) {
      }
      try {
         TertiaryModeCompanion companion = TertiaryMode.Companion;
         tertiary[0] = 4;
      } catch (NoSuchFieldError e) {
      }
      try {
         TertiaryModeCompanion companion = TertiaryMode.Companion;
         tertiary[3] = 5;
      } catch (NoSuchFieldError e) {
      }
      // Published only after every table is filled, so readers see the finished primary mapping.
      $SwitchMap$unnamed$PrimaryMode = primary;
   }
}
