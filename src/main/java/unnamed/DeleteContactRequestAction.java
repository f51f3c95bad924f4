package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The one shape of DatabaseAction (opcode 9) that ContactChannelLoader runs on a Room connection:
 * deletes the contact request whose id is argument. Copied from DatabaseAction's opcode 9.
 */
public final class DeleteContactRequestAction implements Function1<SQLiteConnection, Unit> {
    /** The id of the request to delete; must be set before invoke. */
    public String argument;

    @Override
    public final Unit invoke(SQLiteConnection connection) {
        // The statement is closed in finally even if binding or stepping throws.
        SQLiteStatement statement = connection.prepare("DELETE FROM become_contact_requests WHERE id = ?");
        try {
            statement.bindText(1, this.argument);
            statement.step();
        } finally {
            statement.close();
        }
        return Unit.INSTANCE;
    }
}
