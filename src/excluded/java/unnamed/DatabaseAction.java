/*
 * Runs one of many small actions on its argument using the captured string, chosen by opcode. The
 * actions set a value, mode, priority or label on an action signal, pass the string with a key to
 * a bindable statement, set a media player's name or path, build an IdEntry, or run a SQL delete
 * or count keyed by the string. Most branches return Unit, the count branch returns an Integer and
 * the entry branches return an IdEntry.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Instances are told apart by `opcode`; `argument` is the captured string the action applies.
public final class DatabaseAction implements Function1 {

    public final byte opcode;
    public String argument;

    public DatabaseAction(byte opcode) {
        this.opcode = opcode;
    }

    /**
     * Always uses opcode 15, so instances built this way set the media player's path. Instances
     * from the byte constructor need argument assigned before invoke.
     */
    public DatabaseAction(String id) {
        this.opcode = 15;
        this.argument = id;
    }

    @Override
    public final Object invoke(Object arg) {
        // Each branch casts arg to the type its opcode expects, so a mismatched argument fails
        // with ClassCastException.
        try {
            String id = this.argument;
            switch (opcode) {
                // Opcode 0 sets the mode to 0 before setting the value.
                case 0: { ActionSignal signal = (ActionSignal) arg; ActionSignals.setMode(signal, 0); ActionSignals.setValue(signal, id); return Unit.INSTANCE; }
                case 1: ActionSignals.setValue((ActionSignal) arg, id); return Unit.INSTANCE;
                case 2: ActionSignals.setValue((ActionSignal) arg, id); return Unit.INSTANCE;
                case 3: ActionSignals.setValue((ActionSignal) arg, id); return Unit.INSTANCE;
                // Opcodes 4 to 7 and 18 differ only in the key passed with the string, such as
                // "camera" or "type".
                case 4: ((BindableStatement) arg).bind(id, "camera"); return Unit.INSTANCE;
                case 5: ((BindableStatement) arg).bind(id, "type"); return Unit.INSTANCE;
                case 6: ((BindableStatement) arg).bind(id, "appearance"); return Unit.INSTANCE;
                case 7: ((BindableStatement) arg).bind(id, "type"); return Unit.INSTANCE;
                // Opcode 8 sets priority 1 before the label.
                case 8: { ActionSignal signal = (ActionSignal) arg; ActionSignals.setPriority(signal, 1); ActionSignals.setLabel(signal, id); return Unit.INSTANCE; }
                case 9: {
                    // Deletes the row whose id equals the string. The finally closes the statement
                    // even when binding or stepping throws.
                    SqlStatement statement = ((DbConnection) arg).prepare("DELETE FROM become_contact_requests WHERE id = ?");
                    try {
                        statement.bindString(1, id);
                        statement.step();
                    } finally {
                        statement.close();
                    }
                    return Unit.INSTANCE;
                }
                case 10: {
                    SqlStatement statement = ((DbConnection) arg).prepare("SELECT COUNT(*) FROM become_contact_channels WHERE contactId = ?");
                    int count;
                    try {
                        statement.bindString(1, id);
                        // No result row gives 0. The long count is narrowed to int, so a count of
                        // 3 returns Integer 3.
                        count = statement.step() ? (int) statement.getLong(0) : 0;
                    } finally {
                        statement.close();
                    }
                    return count;
                }
                // Opcode 11 pairs the string with the row's id, while opcode 12 pairs it with null
                // and only casts its argument.
                case 11: return new IdEntry(id, ((CursorRow) arg).id);
                case 12: { AuthData data = (AuthData) arg; return new IdEntry(id, null); }
                case 13: ((MediaPlayer2) arg).setName(id); return Unit.INSTANCE;
                case 14: ((MediaPlayer2) arg).setPath(id); return Unit.INSTANCE;
                case 15: ((MediaPlayer2) arg).setPath(id); return Unit.INSTANCE;
                case 16: ActionSignals.setValue((ActionSignal) arg, id); return Unit.INSTANCE;
                case 17: ActionSignals.setValue((ActionSignal) arg, id); return Unit.INSTANCE;
                case 18: ((BindableStatement) arg).bind(id, "cbirId"); return Unit.INSTANCE;
                case 19: ActionSignals.setLabel((ActionSignal) arg, id); return Unit.INSTANCE;
                case 20: ActionSignals.setLabel((ActionSignal) arg, id); return Unit.INSTANCE;
                case 21: ActionSignals.setLabel((ActionSignal) arg, id); return Unit.INSTANCE;
                case 22: ActionSignals.setLabel((ActionSignal) arg, id); return Unit.INSTANCE;
                case 23: ActionSignals.setLabel((ActionSignal) arg, id); return Unit.INSTANCE;
                case 24: ActionSignals.setValue((ActionSignal) arg, id); return Unit.INSTANCE;
                case 25: ActionSignals.setValue((ActionSignal) arg, id); return Unit.INSTANCE;
                case 26: ActionSignals.setValue((ActionSignal) arg, id); return Unit.INSTANCE;
                case 27: ActionSignals.setValue((ActionSignal) arg, id); return Unit.INSTANCE;
                case 28: ActionSignals.setValue((ActionSignal) arg, id); return Unit.INSTANCE;
                // Every opcode above 28 falls here and sets the label.
                default: ActionSignals.setLabel((ActionSignal) arg, id); return Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            // The catch covers the whole switch, including SQL failures from statements.
            // sneakyThrow always throws itself, so the outer throw only satisfies the return path.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any exception from the statement handling unchanged.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
