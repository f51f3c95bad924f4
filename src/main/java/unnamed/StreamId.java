/*
 * A stream identifier with value equality on its id and stream slug; its label is the id alone.
 */
package unnamed;

public final class StreamId extends CommonUtils6 {

    public String id;
    public String streamSlug;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StreamId)) {
            return false;
        }
        StreamId streamId = (StreamId) obj;
        if (!id.equals(streamId.id)) {
            return false;
        }
        return streamSlug.equals(streamId.streamSlug);
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the id hash plus the slug hash, built from the same two fields
        // equals compares.
        return streamSlug.hashCode() + (id.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return StringFormat.concat("Stream(id=", id, ", streamSlug=", streamSlug, ")");
    }

    @Override
    public final String getLabel() {
        return id;
    }
}
