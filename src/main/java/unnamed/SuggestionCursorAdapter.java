/*
 * Turns a cursor of hotword suggestions into list rows: newView inflates the navigation_hotword
 * layout, bindView fills its text and category views, and convertToString returns the value
 * column. The cursor must be an IndexedCursor, because bindView and convertToString cast to it and
 * read the wrapped cursor by its stored column indexes.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CursorAdapter;
import android.widget.TextView;

public final class SuggestionCursorAdapter extends CursorAdapter {
    @Override
    public final void bindView(View view, Context context, Cursor cursor) {
        IndexedCursor indexedCursor = (IndexedCursor) cursor;
        // getClass() throws at once if the cursor is null.
        indexedCursor.getClass();
        // The Logger6.check probe runs before every read from the wrapped cursor.
        Logger6.check();
        String value = indexedCursor.getWrappedCursor().getString(indexedCursor.valueColumn);
        Logger6.check();
        String name = indexedCursor.getWrappedCursor().getString(indexedCursor.nameColumn);
        // The views are looked up on every bind, with no cached holder.
        TextView textView = (TextView) view.findViewById(R.id.navigation_hotwords_text);
        TextView categoryView = (TextView) view.findViewById(R.id.navigation_hotwords_category);
        textView.setText(value);
        categoryView.setText(name);
    }

    @Override
    public final CharSequence convertToString(Cursor cursor) {
        IndexedCursor indexedCursor = (IndexedCursor) cursor;
        indexedCursor.getClass();
        Logger6.check();
        // Returns the same column that bindView shows as the main text.
        return indexedCursor.getWrappedCursor().getString(indexedCursor.valueColumn);
    }

    @Override
    public final View newView(Context context, Cursor cursor, ViewGroup parent) {
        // attachToRoot is false, so the inflated row is returned without being added to the
        // parent.
        return LayoutInflater.from(context).inflate(R.layout.navigation_hotword, parent, false);
    }

    public SuggestionCursorAdapter(Context context, Cursor c, int flags) {
        super(context, c, flags);
    }
}
