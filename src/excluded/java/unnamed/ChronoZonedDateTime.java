/*
 * Orders, queries and converts a zoned date-time by casting itself to hcm0 and reading that
 * object's o, p and q parts. toEpochSecond feeds compareTo, which breaks ties on nanos, then on
 * i0, then on the zone id. The methods a and d route field reads and queries to the same parts.
 */
package unnamed;

public abstract class ChronoZonedDateTime extends zyd implements Comparable {
    public ChronoZonedDateTime() {
        super(0);
    }

    @Override
    public int a(qdf0 field) {
        if (!(field instanceof vc9)) {
            return super.a(field);
        }
        int ordinal = ((vc9) field).ordinal();
        // Ordinal 28 is refused because its value does not fit in an int. Ordinal 29 returns p.a
        // directly, and any other vc9 field is read from o.
        if (ordinal == 28) {
            throw new d1i0("Field too large for an int: " + field);
        }
        hcm0 zoned = (hcm0) this;
        return ordinal != 29 ? zoned.o.a(field) : zoned.p.a;
    }

    @Override
    public final int compareTo(Object obj) {
        ChronoZonedDateTime other = (ChronoZonedDateTime) obj;
        // Equal epoch seconds fall through to the nano field of o.p, so two values one nanosecond
        // apart still order correctly.
        int secondsCompare = b9a.m(toEpochSecond(), other.toEpochSecond());
        if (secondsCompare != 0) {
            return secondsCompare;
        }
        hcm0 zoned = (hcm0) this;
        rat dateTime = zoned.o;
        int nano = dateTime.p.r;
        hcm0 otherZoned = (hcm0) other;
        rat otherDateTime = otherZoned.o;
        int nanoDiff = nano - otherDateTime.p.r;
        if (nanoDiff != 0) {
            return nanoDiff;
        }
        int dateTimeCompare = dateTime.i0(otherDateTime);
        if (dateTimeCompare != 0) {
            return dateTimeCompare;
        }
        int zoneCompare = zoned.q.getId().compareTo(otherZoned.q.getId());
        if (zoneCompare != 0) {
            return zoneCompare;
        }
        dateTime.o.getClass();
        lyq chronology = lyq.a;
        otherDateTime.o.getClass();
        return 0;
    }

    @Override
    public Object d(rdf0 query) {
        if (query == d87.h_2 || query == d87.k) {
            return ((hcm0) this).q;
        }
        if (query == d87.i) {
            ((hcm0) this).o.o.getClass();
            return lyq.a;
        }
        if (query == d87.j) {
            return yc9.NANOS;
        }
        if (query == d87.l) {
            return ((hcm0) this).p;
        }
        if (query == d87.m) {
            return iat.p0(((hcm0) this).o.o.toEpochDay());
        }
        if (query == d87.n) {
            return ((hcm0) this).o.p;
        }
        return super.d(query);
    }

    public final long toEpochSecond() {
        hcm0 zoned = (hcm0) this;
        rat dateTime = zoned.o;
        // Takes the day count times 86400, adds the w0 seconds of o.p and subtracts p.a. For
        // example, epoch day 1, w0 3600 and p.a 7200 give 86400 + 3600 - 7200 = 82800.
        return (dateTime.o.toEpochDay() * 86400) + dateTime.p.w0() + (-zoned.p.a);
    }

    public ChronoZonedDateTime(int i) {
        super(0);
    }
}
