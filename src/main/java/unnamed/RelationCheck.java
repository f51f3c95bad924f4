package unnamed;

import java.util.HashSet;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class RelationCheck {
    public final String key;
    public final byte relation;
    public byte valueType;

    public RelationCheck(char ignore, int relation, String key) {
        this.key = key;
        this.relation = (byte) relation;
    }

    public RelationCheck(String key, int relation, byte valueType) {
        this('\u0000', relation, key);
        this.valueType = valueType;
        byte type = this.valueType;
        switch (type) {
            case 1:
                return;
            default:
                // Long values only support the equality, Le and Ge relations
                if (relation != 0 && relation != 2 && relation != 1) {
                    ErrorReporter3.report(TextUtils2.format(relation, "Long parameters don't support `", "` relation"));
                    throw null;
                }
                return;
        }
    }

    public boolean check(TypedKey other, TypedValueSource check) {
        TypedKey checkItem = check.get(this.key);
        byte thisType = checkItem.type;
        Object thisValue = checkItem.value;
        byte relation = this.relation;
        switch (relation) {
            case 0:
                boolean equals = Objects.equals(thisValue, other.value);
                if (!equals) {
                    Objects.toString(thisValue);
                    Objects.toString(other.value);
                }
                return equals;
            case 1:
                if (thisType != other.type || thisType != 1) {
                    StringBuilder sb3 = TextUtils2.newBuilder(thisType, "CheckLe is not applicable for types: ", " and ");
                    sb3.append(other.type);
                    return false;
                }
                if (((Long) thisValue).compareTo((Long) other.value) > 0) {
                    return false;
                }
                return true;
            case 2:
                if (thisType != other.type || thisType != 1) {
                    StringBuilder sb2 = TextUtils2.newBuilder(thisType, "CheckGe is not applicable for types: ", " and ");
                    sb2.append(other.type);
                    return false;
                }
                if (((Long) thisValue).compareTo((Long) other.value) < 0) {
                    return false;
                }
                return true;
            case 3:
                byte type = other.type;
                Object value = other.value;
                if (thisType != type || thisType != 0) {
                    StringBuilder sb = TextUtils2.newBuilder(thisType, "CheckIn is not applicable for types: ", " and ");
                    sb.append(other.type);
                    return false;
                }
                HashSet set = new HashSet();
                String[] split = ((String) value).split(",");
                for (String part : split) {
                    String pt = part.trim();
                    set.add(pt);
                }
                boolean contains = set.contains((String) thisValue);
                if (!contains) {
                    Objects.toString(value);
                    Objects.toString(value);
                }
                return contains;
            default:
                ErrorReporter3.report(HashUtils.format(relation, "Invalid relation type: "));
                return false;
        }
    }

    public TypedKey readValue(String s, JSONObject o) throws JSONException {
        switch (this.valueType) {
            case 0:
                long l = o.getLong(s);
                return new TypedKey(s, (byte) 1, l);
            default:
                String string = o.getString(s);
                return new TypedKey(s, (byte) 0, string);
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        RelationCheck check = (RelationCheck) o;
        return this.relation == check.relation && this.key.equals(check.key);
    }

    @Override
    public final int hashCode() {
        String obj = this.key;
        obj.getClass().isArray();
        int promotion = (obj.hashCode() + 629) * 37;
        return promotion + this.relation;
    }
}
