package unnamed;

/** The companion of SerializableRecord, the object that Kotlin code reaches the record's statics through. */
public final class RecordCompanion {
}
