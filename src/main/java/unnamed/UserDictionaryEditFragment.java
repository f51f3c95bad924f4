package unnamed;

import android.app.ListFragment;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.UserDictionary.Words;
import android.widget.SimpleCursorAdapter;
import java.util.Locale;

/**
 * The words of the user dictionary for one locale, the fragment that each entry of
 * UserDictionaryList opens. The entry hands the locale in as the "locale" argument: the empty
 * string lists the words saved for all languages, no argument the words of the default locale.
 */
public class UserDictionaryEditFragment extends ListFragment {

    @Override
    public void onResume() {
        super.onResume();
        Bundle arguments = getArguments();
        String locale = arguments == null ? null : arguments.getString("locale");
        String selection;
        String[] selectionArgs;
        if ("".equals(locale)) {
            selection = Words.LOCALE + " is null";
            selectionArgs = null;
        } else {
            selection = Words.LOCALE + "=?";
            selectionArgs = new String[] { locale != null ? locale : Locale.getDefault().toString() };
        }
        Cursor cursor = getActivity().getContentResolver().query(Words.CONTENT_URI,
                new String[] { Words._ID, Words.WORD }, selection, selectionArgs, Words.WORD);
        SimpleCursorAdapter oldAdapter = (SimpleCursorAdapter) getListAdapter();
        setListAdapter(new SimpleCursorAdapter(getActivity(), android.R.layout.simple_list_item_1, cursor,
                new String[] { Words.WORD }, new int[] { android.R.id.text1 }, 0));
        closeCursor(oldAdapter);
    }

    @Override
    public void onDestroy() {
        closeCursor((SimpleCursorAdapter) getListAdapter());
        super.onDestroy();
    }

    private static void closeCursor(SimpleCursorAdapter adapter) {
        if (adapter != null && adapter.getCursor() != null) {
            adapter.getCursor().close();
        }
    }
}
