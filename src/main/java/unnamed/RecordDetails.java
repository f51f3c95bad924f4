package unnamed;

/** The details part of a SerializableRecord. */
public final class RecordDetails {
}
