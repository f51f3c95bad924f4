/*
 * An event that adds uuid, prefetch percentage, prefetch type and extra track type to the fields
 * written by the base event.
 */
package unnamed;

public final class PrefetchEvent extends BaseEvent {

  public String uuid;

  public PrefetchType prefetchType;

  public ExtraTrackType extraTrackType;

  public int percentPrefetched;

  public PrefetchEvent(String str, String str2) {
    super(str, str2);
  }

  @Override
  public final void writeTo(JsonWriter2 jsonWriter2) {
    super.writeTo(jsonWriter2);
    jsonWriter2.writeString("uuid", this.uuid);
    jsonWriter2.writeInt(this.percentPrefetched, "percentPrefetched");
    // Both enum fields are read for their value, so they must be set before writeTo or a
    // NullPointerException is thrown.
    jsonWriter2.writeString("prefetchType", this.prefetchType.value);
    jsonWriter2.writeString("extraTrackType", this.extraTrackType.value);
  }
}
