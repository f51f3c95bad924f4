package unnamed;

import static org.junit.Assert.assertEquals;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import com.yandex.div.core.view2.Div2View;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import kotlin.Pair;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The rules of the files that the eleventh round's third lack helper brought in. */
@RunWith(RobolectricTestRunner.class)
public class R11L3CausesTest {

    @Test
    public void idQueryCollectsEachFirstOnceAndLoadsOnlyTheRowsOfItsIds() {
        LinkedHashSet ids = new LinkedHashSet();
        IdQueryFunction collect = new IdQueryFunction((byte) 0);
        collect.ids = ids;
        assertEquals(Boolean.TRUE, collect.invoke(new Pair("a", 1)));
        assertEquals(Boolean.TRUE, collect.invoke(new Pair("b'c", 2)));
        assertEquals(Boolean.FALSE, collect.invoke(new Pair("a", 3)));
        assertEquals(2, ids.size());

        SQLiteDatabase db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE raw_json (raw_json_id TEXT, raw_json_data TEXT)");
        db.execSQL("CREATE TABLE templates (template_hash TEXT, template_data TEXT)");
        for (String id : new String[] {"a", "b'c", "d"}) {
            db.execSQL("INSERT INTO raw_json VALUES (?, ?)", new Object[] {id, "json-" + id});
            db.execSQL("INSERT INTO templates VALUES (?, ?)", new Object[] {id, "template-" + id});
        }
        DatabaseConnection connection = new DatabaseConnection(db, new DivKitBridge2(null));

        IdQueryFunction rawJson = new IdQueryFunction((byte) 1);
        rawJson.ids = ids;
        // The id with a quote is found as it is: the quote is doubled inside the SQL literal.
        assertEquals(List.of("json-a", "json-b'c"), secondColumn((Cursor) rawJson.invoke(connection)));

        IdQueryFunction templates = new IdQueryFunction((byte) 2);
        templates.ids = ids;
        assertEquals(List.of("template-a", "template-b'c"), secondColumn((Cursor) templates.invoke(connection)));
        db.close();
    }

    private static List<String> secondColumn(Cursor cursor) {
        List<String> values = new ArrayList<>();
        while (cursor.moveToNext()) {
            values.add(cursor.getString(1));
        }
        cursor.close();
        Collections.sort(values);
        return values;
    }

    @Test
    public void visibilityTasksRunOnlyEnabledActionsButHandOnEveryExternalOne() {
        Div2View view = new Div2View(RuntimeEnvironment.getApplication());
        ImageKeys resolver = expression -> null;
        ActionData on = new ActionData();
        on.enabled = keys -> keys == resolver;
        ActionData off = new ActionData();
        off.enabled = keys -> Boolean.FALSE;

        VisibilityActionTask visible = new VisibilityActionTask((byte) 1);
        visible.items = List.of(off, on);
        visible.view = view;
        visible.resolver = resolver;
        visible.invoke();
        assertEquals(List.of(on), view.visibilityActions);

        VisibilityActionTask external = new VisibilityActionTask((byte) 2);
        external.items = List.of(off, on);
        external.view = view;
        external.resolver = resolver;
        external.invoke();
        assertEquals(2, view.handledActions.size());
        assertEquals(off, view.handledActions.get(0)[0]);
        assertEquals("external", view.handledActions.get(1)[1]);
    }
}
