/*
 * Implements a four-argument function in two modes chosen by the constructor byte: mode 0 resolves
 * a typeface for a font request, and any other mode builds an SQLite cursor. Before invoke runs,
 * owner must hold a FontState or a ScrollTracker to match the mode.
 */
package unnamed;

import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;
import android.graphics.Typeface;

public final class QueryCursorFunction implements ComposeFunction4 {
    public final byte mode;

    public Object owner;

    @Override
    public final Object invoke(Object obj1, Object obj2, Object obj3, Object obj4) {
        switch (mode) {
            case 0: {
                FontState font = (FontState) owner;
                FontFamily str = (FontFamily) obj1;
                SizeSpec size = (SizeSpec) obj2;
                WeightSpec weight = (WeightSpec) obj3;
                StyleSpec style = (StyleSpec) obj4;
                FontResult result = ((FontLoader) font.binder).loadFont(str, size, weight.value, style.value);
                // A result that is not a typeface is chained in front of the previous adapter and
                // stored back into the font state, and the typeface then comes from that new
                // adapter.
                if (!(result instanceof TypefaceResult)) {
                    font.adapter = new MultiFeatureAdapter(result, font.adapter);
                    return font.adapter.getTypeface();
                }
                return (Typeface) ((TypefaceResult) result).value;
            }
            default: {
                ScrollTracker holder = (ScrollTracker) owner;

                SQLiteDatabase db = (SQLiteDatabase) obj1;
                SQLiteCursorDriver driver = (SQLiteCursorDriver) obj2;
                String editTable = (String) obj3;
                SQLiteQuery query = (SQLiteQuery) obj4;
                // The listener that wraps the query is set before the cursor is created.
                holder.setListener(new SqliteProgramBase(query));
                return new SQLiteCursor(driver, editTable, query);
            }
        }
    }

    public QueryCursorFunction(byte mode) {
        this.mode = mode;
    }
}
