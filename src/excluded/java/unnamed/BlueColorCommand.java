/*
 * Command named "setColorBlue" whose action is a ByteSwitchFunction built from the byte 18. One
 * shared instance is kept in a static field.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class BlueColorCommand extends BaseCommand {
   public static final BlueColorCommand instance = new BlueColorCommand(new ByteSwitchFunction((byte) 18));
   public static final String commandName;

   static {
      commandName = "setColorBlue";
   }

   public BlueColorCommand(Function2 action) {
      super(action);
   }

   @Override
   public final String getCommandName() {
      return commandName;
   }
}
