/*
 * Models an ASN.1 SET whose elements may be held in any order and are put into DER order on
 * demand. The constructors record the element array and whether it is already in order. toDer
 * copies the array and sorts it with lessEncoded, which compares the byte arrays that getEncoded
 * produces, and then wraps the result in a DerSet. asn1Equals compares those DER forms element by
 * element, so the same elements in a different order still compare equal. hashCode is a sum, so it
 * does not depend on order, and toLazy wraps the array itself.
 */
package unnamed;

import java.io.IOException;
import java.util.Iterator;

public abstract class Asn1SetBase extends Value2 implements Iterable {
    public static final KindDispatchAdapter TYPE = new KindDispatchAdapter(Asn1SetBase.class, (byte) 6);
    /**
     * Elements in the order they were given; toDer never reorders this array in place.
     */
    public Encodable[] elements;
    /**
     * True when elements is already in DER order, letting toDer skip the sort.
     */
    public boolean sorted;

    public Asn1SetBase() {
    }

    public Asn1SetBase(boolean isSorted, Encodable[] encodableArr) {
        this.elements = encodableArr;
        // An array with zero or one element counts as sorted, whatever the caller passed.
        this.sorted = isSorted || encodableArr.length < 2;
    }

    public Asn1SetBase(ElementVector elementVector) {
        if (elementVector == null) {
            ErrorReporter3.fail("'elementVector' cannot be null");
            // If ErrorReporter3.fail returns, throw null raises a NullPointerException, so
            // construction never continues with a null vector.
            throw null;
        }
        Encodable[] buildTypeErasedArray = elementVector.buildTypeErasedArray();
        this.elements = buildTypeErasedArray;
        this.sorted = buildTypeErasedArray.length < 2;
    }

    /**
     * Returns the element's encoded bytes, or null after a warning if encoding throws IOException.
     */
    public static byte[] getEncoded(Encodable encodable) {
        try {
            return encodable.toPrimitive().encode();
        } catch (IOException unused) {
            ErrorReporter3.warn("cannot encode object added to SET");
            return null;
        }
    }

    /**
     * Returns true when first sorts at or before second. The tags are compared first with bit 0x20
     * cleared, so 0x30 and 0x10 both become 0x10 and the comparison falls through. After that,
     * unsigned bytes are compared from index 1 up to the last index both arrays share, and equal
     * prefixes give true.
     */
    public static boolean lessEncoded(byte[] first, byte[] second) {
        // compare the tags without the constructed bit first
        int firstTag = first[0] & (-33);
        int secondTag = second[0] & (-33);
        if (firstTag != secondTag) {
            return firstTag < secondTag;
        }
        // No index past the shorter array is read. With a one-byte array last is 0, so the tag
        // bytes, already equal, are compared again and the result is true.
        int last = Math.min(first.length, second.length) - 1;
        int index = 1;
        while (true) {
            byte less = 0;
            if (index >= last) {
                byte lastFirst = first[last];
                byte lastSecond = second[last];
                if (lastFirst == lastSecond) {
                    return true;
                }
                if ((lastFirst & 255) < (lastSecond & 255)) {
                    return true;
                }
                return false;
            }
            byte current = first[index];
            byte other = second[index];
            if (current != other) {
                if ((current & 255) < (other & 255)) {
                    less = 1;
                }
                if (less != 0) {
                    return true;
                }
                return false;
            }
            index++;
        }
    }

    @Override
    public final boolean asn1Equals(Value2 value2) {
        if (!(value2 instanceof Asn1SetBase)) {
            return false;
        }
        Asn1SetBase asn1SetBase = (Asn1SetBase) value2;
        int length = this.elements.length;
        if (asn1SetBase.elements.length != length) {
            return false;
        }
        // Both sides are put into DER order first, so matching positions hold matching elements
        // even if the two sets were built in different orders.
        DerSet derSet = (DerSet) toDer();
        DerSet derSet2 = (DerSet) asn1SetBase.toDer();
        for (int i = 0; i < length; i++) {
            Value2 primitive = derSet.elements[i].toPrimitive();
            Value2 primitive2 = derSet2.elements[i].toPrimitive();
            // The identity check skips asn1Equals when both sides are the same object.
            if (primitive != primitive2 && !primitive.asn1Equals(primitive2)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Encodable[] encodableArr = this.elements;
        int length = encodableArr.length;
        // Starting from length + 1 makes an empty set hash to 1. Adding the element hashes makes
        // the result independent of element order.
        int hash = length + 1;
        while (true) {
            length--;
            if (length < 0) {
                return hash;
            }
            hash += encodableArr[length].toPrimitive().hashCode();
        }
    }

    @Override
    public final boolean isConstructed() {
        return true;
    }

    @Override
    public final Iterator iterator() {
        Encodable[] encodableArr = this.elements;
        // The iterator gets a copy, or the shared empty array, so it never walks this.elements
        // itself.
        return new ElementIterator(encodableArr.length < 1 ? ElementVector.EMPTY_ELEMENTS : (Encodable[]) encodableArr.clone(), (byte) 1);
    }

    @Override
    public final String toString() {
        Encodable[] encodableArr = this.elements;
        int length = encodableArr.length;
        if (length == 0) {
            return "[]";
        }
        int i = 0;
        StringBuffer stringBuffer = new StringBuffer("[");
        while (true) {
            stringBuffer.append(encodableArr[i]);
            i++;
            if (i >= length) {
                stringBuffer.append(']');
                return stringBuffer.toString();
            }
            stringBuffer.append(", ");
        }
    }

    @Override
    public Value2 toDer() {
        Encodable[] encodableArr = this.elements;
        if (!this.sorted) {
            // The sort works on a clone so that this.elements keeps its original order.
            encodableArr = (Encodable[]) encodableArr.clone();
            int length = encodableArr.length;
            if (length >= 2) {
                // the two largest elements seen so far are held back and written at the end
                Encodable lower = encodableArr[0];
                Encodable upper = encodableArr[1];
                byte[] lowerEncoded = getEncoded(lower);
                byte[] upperEncoded = getEncoded(upper);
                // Makes lower sort at or before upper before the scan starts.
                if (lessEncoded(upperEncoded, lowerEncoded)) {
                    Encodable swapped = upper;
                    upper = lower;
                    lower = swapped;
                    byte[] swappedEncoded = upperEncoded;
                    upperEncoded = lowerEncoded;
                    lowerEncoded = swappedEncoded;
                }
                for (int i = 2; i < length; i++) {
                    Encodable current = encodableArr[i];
                    byte[] currentEncoded = getEncoded(current);
                    // Current sorts at or after upper, so lower is final: it fills the free slot
                    // i-2, and upper and current become the held pair.
                    if (lessEncoded(upperEncoded, currentEncoded)) {
                        encodableArr[i - 2] = lower;
                        lower = upper;
                        lowerEncoded = upperEncoded;
                        upper = current;
                        upperEncoded = currentEncoded;
                    } else {
                        // Current sorts strictly before lower, so it belongs inside the prefix
                        // already written at slots 0 to i-3. The loop walks that prefix from its
                        // end, moves each larger element one slot to the right and drops current
                        // into the gap.
                        if (!lessEncoded(lowerEncoded, currentEncoded)) {
                            int position = i - 1;
                            int target;
                            while (true) {
                                target = position - 1;
                                // Reaching slot 0 means every written element was larger, so
                                // current goes first without another comparison.
                                if (target <= 0) {
                                    break;
                                }
                                position -= 2;
                                Encodable previous = encodableArr[position];
                                if (lessEncoded(getEncoded(previous), currentEncoded)) {
                                    break;
                                }
                                encodableArr[target] = previous;
                                position = target;
                            }
                            encodableArr[target] = current;
                            continue;
                        }
                        // Current falls between lower and upper: lower is final and fills slot
                        // i-2, current becomes the new lower, and upper stays held.
                        encodableArr[i - 2] = lower;
                        lower = current;
                        lowerEncoded = currentEncoded;
                    }
                }
                // Example with tags 0x02, 0x04, 0x01: lower is 0x02 and upper is 0x04. The element
                // 0x01 sorts before lower, so it is inserted at slot 0, and the held pair then
                // fills slots 1 and 2, giving 01, 02, 04.
                encodableArr[length - 2] = lower;
                encodableArr[length - 1] = upper;
            }
        }
        // The DerSet is created with its sorted flag set, because the array is now in order.
        DerSet derSet = new DerSet(true, encodableArr);
        derSet.cachedHash = -1;
        return derSet;
    }

    @Override
    public Value2 toLazy() {
        // Passes the same array and sorted flag on, so the lazy form can sort later as needed.
        return new LazySet(this.sorted, this.elements);
    }
}
