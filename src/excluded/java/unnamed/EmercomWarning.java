/*
 * Holds one weather warning: a type name, a message, an optional URL and a significance value,
 * with value-based equality and hashing and a readable string form. FIELD_DEFINITIONS pairs each
 * field with its key, and the significance field is keyed as "emercomSignificance".
 */
package unnamed;

public final class EmercomWarning {
    public String typename;
    public String message;
    public Object yandexWeatherUrl;
    public CustomFieldType significance;
    /**
     * The URL entry is tagged with ScalarType.URL and the significance entry with a false flag.
     * The other two entries are plain.
     */
    public static final Record[] FIELD_DEFINITIONS = {UiHelpers2.createSimpleEntry("__typename", "__typename"), UiHelpers2.createSimpleEntry("message", "message"), UiHelpers2.createRequestWithHeaders("yandexWeatherUrl", "yandexWeatherUrl", null, ScalarType.URL), UiHelpers2.createLocalEntryWithFlag("emercomSignificance", "significance", false)};

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof EmercomWarning) {
            EmercomWarning emercomWarning = (EmercomWarning) obj;
            // Every field except yandexWeatherUrl must be non-null, since each other one is dereferenced here and in hashCode.
            if (this.typename.equals(emercomWarning.typename) && this.message.equals(emercomWarning.message) && java.util.Objects.equals(this.yandexWeatherUrl, emercomWarning.yandexWeatherUrl) && this.significance.equals(emercomWarning.significance)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int result = this.typename.hashCode() * 31;
        // The URL goes through HashUtil.combine instead of a direct hashCode call. It is the one
        // field that equals compares with Objects.equals.
        int combined = HashUtil.combine((this.message.hashCode() + result) * 31, 31, this.yandexWeatherUrl);
        return this.significance.hashCode() + combined;
    }

    @Override
    public final String toString() {
        return "AsEmercomWarning(__typename=" + this.typename + ", message=" + this.message + ", yandexWeatherUrl=" + this.yandexWeatherUrl
                + ", emercomSignificance=" + this.significance + ")";
    }
}
