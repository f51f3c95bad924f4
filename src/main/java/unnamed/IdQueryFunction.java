/*
 * One Function1 whose behaviour is chosen by id, sharing the ids set between modes. Id 0 adds a
 * pair's first element to the set and returns whether it was new. Other ids take a database
 * connection and query raw JSON rows or templates whose keys are in the set. The set must be
 * assigned and filled before a query mode runs.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class IdQueryFunction implements Function1 {
  public LinkedHashSet ids;
  public final byte id;

  public IdQueryFunction(byte id) {
    this.id = id;
  }

  @Override
  public final Object invoke(Object p0) {
    switch (this.id) {
      case 0:
        // The LinkedHashSet keeps first-insertion order and ignores duplicates, so add returns
        // false for a repeated id.
        return this.ids.add(((Pair) p0).getFirst());
      case 1:
        {
          DatabaseConnection databaseConnection = (DatabaseConnection) p0;
          // Builds the IN list with no length limit. Example: ids a and b'c become ('a', 'b''c').
          String string = CollectionsKt.joinToString(escapeQuotes(this.ids), "', '", "('", "')", -1, "...", null);
          // The ids are inlined into the SQL, so no selection arguments are passed.
          return databaseConnection.getDatabase().rawQuery(
              "\n    SELECT raw_json_id, raw_json_data\n    FROM raw_json\n    WHERE raw_json_id IN\n ".concat(string),
              new String[0]);
        }
      default:
        {
          DatabaseConnection databaseConnection2 = (DatabaseConnection) p0;
          String string2 = CollectionsKt.joinToString(escapeQuotes(this.ids), "', '", "('", "')", -1, "...", null);
          return databaseConnection2.getDatabase().rawQuery(
              "\n    SELECT t.template_hash, t.template_data\n    FROM templates AS t\n    WHERE t.template_hash in\n  ".concat(string2),
              new String[0]);
        }
    }
  }

  // Doubles single quotes so that every id stays inside its SQL string literal.
  private static ArrayList escapeQuotes(LinkedHashSet ids) {
    ArrayList escaped = new ArrayList(ids.size());
    for (Object value : ids) {
      // Non-string ids are converted with String.valueOf before escaping.
      escaped.add(String.valueOf(value).replace("'", "''"));
    }
    return escaped;
  }
}
