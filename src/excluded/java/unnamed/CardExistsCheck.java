/*
 * Queries the cards table for a row matching both the layout id and the group id, and passes
 * whether any row exists to the callback as a Boolean.
 */
package unnamed;

public final class CardExistsCheck implements SqlAction {
    public final SettingsInvoker callback;
    public final String groupId;
    public final String layoutId;

    public CardExistsCheck(String layoutId, String groupId, SettingsInvoker callback) {
        this.layoutId = layoutId;
        this.groupId = groupId;
        this.callback = callback;
    }

    @Override // unnamed.SqlAction
    public final void execute(SqlResourceCloser database) {
        // Both ids are quote-escaped before being spliced into the SQL text.
        SqlCursor rawQuery = database.query(StringFormat.format("SELECT 1 FROM cards WHERE layout_id == '", escapeSqlLiteral(this.layoutId), "' AND group_id == '", escapeSqlLiteral(this.groupId), "'"));
        try {
            this.callback.invoke(Boolean.valueOf(rawQuery.getCursor().getCount() > 0));
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                ResourceUtils2.closeQuietly(rawQuery, th);
            }
        }
        rawQuery.close();
    }

    // Doubles single quotes so a value cannot end the SQL string literal early.
    private static String escapeSqlLiteral(String value) {
        return value == null ? null : value.replace("'", "''");
    }

    @Override
    public final String toString() {
        return StringFormat.format("Check card '", this.layoutId, "' with group '", this.groupId, "' exists");
    }
}
