/*
 * On success, writes the received InfoModel into the info_cache table and then forwards it to
 * onSuccess. On error, it only forwards the exception to onError.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import ru.yandex.aon.library.search.domain.models.info.InfoModel;

public final class InfoModelCacheWriter implements InfoCallback {
    public PhoneInfoResolver dbHelper;
    public Function1 onSuccess;
    public Function1 onError;

    @Override
    public final void onError(Exception e) {
        this.onError.invoke(e);
    }

    @Override
    public final void onSuccess(InfoModel t) {
        // With INSERT OR REPLACE, a row that conflicts with a uniqueness constraint is replaced
        // instead of failing. The cache write finishes before onSuccess runs.
        InfoModelStore.insert(this.dbHelper.localRepository.database.getWritableDatabase()
                .compileStatement("INSERT OR REPLACE INTO info_cache ( phone_number, type, need_feedback, timestamp, title, description, verdict, photo, qdata, open_hours, map_link, self_link) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)"),
                t);
        this.onSuccess.invoke(t);
    }
}
