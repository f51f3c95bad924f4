/*
 * Holds keyed lists in two open-addressing ObjectMaps: primaryEntries with ready values and
 * fallbackEntries with suppliers. register appends a supplier under its key, creates the fallback
 * map on first use, and returns a handle holding the map, key and supplier. snapshot merges both
 * maps into a HashMap. Primary lists go in as they are, while fallback suppliers are invoked and
 * their results checked through validator. lookupFirst takes the first value under a key from
 * primaryEntries and puts the rest back.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.CharsKt;

public final class PrefixRegistry implements RegistryApi {
    public ObjectMap primaryEntries;
    public ObjectMap fallbackEntries;
    public Function1 validator;

    @Override
    public final Marker24 register(final String key, final Function0 supplier) {
        int length = key.length();
        for (int i3 = 0; i3 < length; i3++) {
            // The loop returns at the first non-whitespace character, so any key with one visible
            // character is accepted. An empty or all-whitespace key is reported and gets null.
            if (!CharsKt.isWhitespace(key.charAt(i3))) {
                ObjectMap mapInstance = this.fallbackEntries;
                if (mapInstance == null) {
                    long[] longArray = IntMath.LONG_MASKS;
                    mapInstance = new ObjectMap();
                    this.fallbackEntries = mapInstance;
                }

                Object objList = mapInstance.get(key);
                if (objList == null) {
                    objList = new ArrayList();
                    mapInstance.put(key, objList);
                }
                ((List) objList).add(supplier);

                PackageHelper returnValue = new PackageHelper(0);
                returnValue.map = mapInstance;
                returnValue.key = key;
                returnValue.action = supplier;
                Logger6.flush();
                return returnValue;
            }
        }

        ErrorReporter3.report("Registered key is empty or blank");
        return null;
    }

    @Override
    public final Map snapshot() {
        ObjectMap primary = this.primaryEntries;
        if (primary == null && this.fallbackEntries == null) {
            return EmptyMap.INSTANCE;
        }
        int prefixCount = primary != null ? primary.size : 0;
        ObjectMap fallback = this.fallbackEntries;
        int fallbackEntryCount = fallback != null ? fallback.size : 0;
        // The capacity is the combined entry count of both maps.
        Map map = new HashMap<>(prefixCount + fallbackEntryCount);
        if (primary != null) {
            Object[] keys = primary.keys;
            Object[] values = primary.values;
            long[] control = primary.control;
            int lastGroup = control.length - 2;
            if (lastGroup >= 0) {
                int group = 0;
                while (true) {
                    long slots = control[group];
                    // Groups with no occupied slot are skipped.
                    if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                        // Each control long covers 8 slots, one byte per slot, and a byte below
                        // 128 marks a full slot. The last group scans 7 slots, earlier groups scan
                        // 8. Example: a control length of 3 gives lastGroup 1, so group 0 covers
                        // indexes 0 to 7 and group 1 covers indexes 8 to 14.
                        int slotCount = 8 - (~(group - lastGroup) >>> 31);
                        for (int slot = 0; slot < slotCount; slot++) {
                            if ((slots & 0xffL) < 128L) {
                                int index = (group << 3) + slot;
                                Object key = keys[index];
                                List list = (List) values[index];
                                // Primary lists are put in as the same list objects, not copies.
                                map.put((String) key, list);
                            }
                            slots >>= 8;
                        }
                        if (slotCount != 8) {
                            break;
                        }
                    }
                    if (group == lastGroup) {
                        break;
                    }
                    group++;
                }
            }
        }
        ObjectMap suppliers = this.fallbackEntries;
        if (suppliers != null) {
            Object[] keys = suppliers.keys;
            Object[] entries = suppliers.values;
            long[] control = suppliers.control;
            int lastGroup = control.length - 2;
            if (lastGroup >= 0) {
                int group = 0;
                while (true) {
                    long slots = control[group];
                    if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                        int slotCount = 8 - (~(group - lastGroup) >>> 31);
                        for (int slot = 0; slot < slotCount; slot++) {
                            if ((slots & 0xffL) < 128L) {
                                int index = (group << 3) + slot;
                                Object keyObj = keys[index];
                                List actions = (List) entries[index];
                                String currentKey = (String) keyObj;
                                // Suppliers run on every snapshot call. With a single supplier, a
                                // null result leaves the key out; with several, null results stay
                                // in the list.
                                if (actions.size() == 1) {
                                    Object value = ((Function0) actions.get(0)).invoke();
                                    if (value != null) {
                                        if (!checkValue(value)) {
                                            // Any non-null value the validator rejects is logged,
                                            // and the whole snapshot returns null, discarding the
                                            // map built so far.
                                            Logger3.logFailure(JobFactory.describe(value));
                                            return null;
                                        }
                                        map.put(currentKey, Collections.singletonList(value));
                                    }
                                } else {
                                    int size = actions.size();
                                    ArrayList listCopy = new ArrayList<>(size);
                                    for (int i = 0; i < size; i++) {
                                        Object value = ((Function0) actions.get(i)).invoke();
                                        if (value != null && !checkValue(value)) {
                                            Logger3.logFailure(JobFactory.describe(value));
                                            return null;
                                        }
                                        listCopy.add(value);
                                    }
                                    // Fallback keys are written after primary keys and so replace
                                    // a primary list of the same name.
                                    map.put(currentKey, listCopy);
                                }
                            }
                            slots >>= 8;
                        }
                        if (slotCount != 8) {
                            return map;
                        }
                    }
                    if (group == lastGroup) {
                        return map;
                    }
                    group++;
                }
            }
        }
        return map;
    }

    @Override
    public final boolean checkValue(final Object action) {
        // The validator's result is cast to Boolean and unboxed.
        boolean result = (Boolean) this.validator.invoke(action);
        return result;
    }

    @Override
    public final Object lookupFirst(final String keyword) {
        ObjectMap primary = this.primaryEntries;
        List list;
        if (primary != null) {
            // The list is removed first, so a key that held one value, or an empty list, ends up
            // absent from the map.
            list = (List) primary.remove(keyword);
        } else {
            list = null;
        }

        Collection collection = (Collection) list;
        if (collection != null && !collection.isEmpty()) {
            // Put the remaining suppliers back under the same key.
            if (list.size() > 1 && primary != null) {
                // The rest is a subList view of the removed list. It is written straight into the
                // key and value arrays at the slot from indexOf, and a negative index is turned
                // into a slot with ~.
                List rest = list.subList(1, list.size());

                int index = primary.indexOf(keyword);
                if (index < 0) {
                    index = ~index;
                }

                Object[] values = primary.values;
                Object previous = values[index];
                primary.keys[index] = keyword;
                values[index] = rest;
                List previousList = (List) previous;
            }

            return list.get(0);
        }

        return null;
    }
}
