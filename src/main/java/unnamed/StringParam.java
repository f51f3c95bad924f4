/*
 * Named string parameter whose value starts empty and can be set later; equality and hash use both
 * the name and the value.
 */
package unnamed;

public final class StringParam
        implements ParamBase {

    public final String name;
    public String value;

    /**
     * The value starts as a non-null string, so equals and hashCode work before a value is set.
     */
    public StringParam(String name) {
        this.name = name;
        this.value = "";
    }

    public final boolean equals(Object object) {
        if (this != object) {
            if (object instanceof StringParam) {
                StringParam stringParam = (StringParam) object;
                return name.equals(stringParam.name) && value.equals(stringParam.value);
            }
            return false;
        }
        return true;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final String getValue() {
        return this.value;
    }

    public final int hashCode() {
        // Multiplies the name's hash by 31 and adds the value's hash; for example, a name hash of
        // 2 and a value hash of 5 give 67.
        return this.value.hashCode() + this.name.hashCode() * 31;
    }

    public final String toString() {
        String s1 = name;
        String s2 = value;
        return StringFormat.concat("StringParam(name=", s1, ", value=", s2, ")");
    }
}
