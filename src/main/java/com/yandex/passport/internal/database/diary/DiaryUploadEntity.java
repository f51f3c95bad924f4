package com.yandex.passport.internal.database.diary;

/** One row of the diary_upload table: an upload's id and the time it was uploaded at. */
public final class DiaryUploadEntity {
    public final long id;
    public final long uploadedAt;

    public DiaryUploadEntity(long id, long uploadedAt) {
        this.id = id;
        this.uploadedAt = uploadedAt;
    }
}
