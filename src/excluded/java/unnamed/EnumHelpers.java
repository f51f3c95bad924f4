/*
 * Static helpers for turning codes into strings, reading and writing Parcel data, hashing,
 * building strings and classifying objects by type. They share no state, and each works only on
 * its arguments and the classes it calls.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Objects;

public abstract class EnumHelpers {
    public static final int DEFAULT_CODE = 4;

    public static int[] createValues() {
        return ModeUtils.newIntArray(9);
    }

    /**
     * Returns false only for codes 1, 4 and 12, e.g. DEFAULT_CODE 4 gives false and 2 gives true.
     */
    public static final boolean isNotTerminal(int code) {
        return !(code == 1 || code == 4 || code == 12);
    }

    /**
     * Maps 1, 2 and 3 to lower-case names; any other code reaches throw null, which raises
     * NullPointerException.
     */
    public static String availabilityName(int code) {
        if (code != 1) {
            if (code != 2) {
                if (code != 3) {
                    throw null;
                }
                return "plus";
            }
            return "available";
        }
        return "unavailable";
    }

    /**
     * Reads one string and stores it under key, replacing any earlier value for that key. The
     * result is the sum of the two int arguments, e.g. 2 and 3 give 5.
     */
    public static int readStringMap(Parcel parcel, LinkedHashMap map, String key, int unused, int itemCount) {
        map.put(key, parcel.readString());
        return unused + itemCount;
    }

    /**
     * Builds one element with the creator from the parcel's current position and appends it;
     * returns the same sum as readStringMap.
     */
    public static int readList(Parcelable.Creator creator, Parcel parcel, ArrayList list, int unused, int itemCount) {
        list.add(creator.createFromParcel(parcel));
        return unused + itemCount;
    }

    /**
     * Objects.hashCode turns null into 0, so two nulls hash to 0 and a null a leaves only b's
     * hash.
     */
    public static int hashPair(Object a, Object b) {
        int result = Objects.hashCode(a) * 31;
        return result + Objects.hashCode(b);
    }

    public static int writeListSize(ArrayList list, Parcel parcel) {
        parcel.writeInt(list.size());
        return list.size();
    }

    public static AnimationHost copyOf(AnimationHost animationHost, AnimationHost other) {
        animationHost.getClass();
        return new AnimationHost(other);
    }

    public static String concatWith(String prefix, ServiceKey2 serviceKey) {
        return new StringBuilder(prefix).append(serviceKey).toString();
    }

    /**
     * Appends in the order prefix, key, middle, flag, suffix, so middle lands before flag despite
     * the parameter order; e.g. "x", "k", true, ":", "!" gives "xk:true!".
     */
    public static String joinFields(String prefix, String key, boolean flag, String middle, String suffix) {
        return new StringBuilder(prefix).append(key).append(middle).append(flag).append(suffix).toString();
    }

    public static String appendLongChar(StringBuilder builder, Long value, char delimiter) {
        builder.append(value);
        builder.append(delimiter);
        return builder.toString();
    }

    /**
     * Pairs the fixed names a and b with values by position, so {1, 2} gives ShopItem[a=1, b=2].
     * values needs at least two entries or indexing throws, and extra entries are ignored.
     */
    public static String formatPairs(Object[] values) {
        String[] names = ("a;b".length() == 0)
                ? new String[0]
                : "a;b".split(String.valueOf(';'));
        String className = ShopItem.class.getSimpleName();
        StringBuilder sb = new StringBuilder(className);
        sb.append("[");
        for (int i = 0; i < names.length; i++) {
            sb.append(names[i]);
            sb.append("=");
            sb.append(values[i]);
            if (i != names.length - 1) {
                sb.append(", ");
            }
        }
        sb.append("]");
        return sb.toString();
    }

    public static void emitInteger(int value, Emitter emitter, EmitKey key) {
        emitter.emit(key, new Integer(value));
    }

    public static void appendTimestamp(long snapshot, String timestamp, StringBuilder builder) {
        builder.append((Object) TimerRegistry.asCharSeq(snapshot));
        builder.append(timestamp);
    }

    public static void logMessage(String message, String detail) {
        ServiceException runtimeException = new ServiceException(message, 0, 0);
        ErrorReporter.reportEvent(detail, runtimeException);
    }

    /**
     * Upper-case counterpart of availabilityName, with the same throw for codes outside 1 to 3.
     */
    public static String availabilityConstant(int code) {
        if (code != 1) {
            if (code != 2) {
                if (code != 3) {
                    throw null;
                }
                return "PLUS";
            }
            return "AVAILABLE";
        }
        return "UNAVAILABLE";
    }

    /**
     * Any code other than 1 or 2 yields the four-letter string "null", not a null reference.
     */
    public static String protocolName(int code) {
        if (code != 1) {
            return code != 2 ? "null" : "PLAINTEXT";
        }
        return "TLS";
    }

    /**
     * Returns -1 for null, 0, 1 or 2 for the first type that matches in check order, and -2 for
     * any other token.
     */
    public static int classifyToken(Token2 token) {
        if (token == null) {
            return -1;
        }
        if (token instanceof TokenA) {
            return 0;
        }
        if (token instanceof TokenB) {
            return 1;
        }
        if (token instanceof TokenC) {
            return 2;
        }
        return -2;
    }

    /**
     * Follows the same scheme as classifyToken with two types, so the result is -1, 0, 1 or -2.
     */
    public static int classifyMarker(Marker10 marker) {
        if (marker == null) {
            return -1;
        }
        if (marker instanceof RestrictionOverride) {
            return 0;
        }
        if (marker instanceof MarkerB) {
            return 1;
        }
        return -2;
    }
}
