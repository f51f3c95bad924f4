/*
 * Holds a set of MAC primitives keyed by output prefix. compute() MACs data with the entry held in
 * secondary and prepends that entry's prefix. verify() splits a tag into a 5-byte prefix and the
 * rest, tries every primitive listed under that prefix, then every unprefixed one, and returns on
 * the first success. LEGACY entries MAC the data with a fixed suffix appended, both when computing
 * and when verifying.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.util.Arrays;
import java.util.List;
import java.util.logging.Logger;

public final class TinkMacVerifier implements MacPrimitive {
    public final CacheStore emptyPrefix;
    public final CacheStore emptyPrefixAlt;
    /**
     * Supplies the findByKey lists used by verify() and the entry that compute() uses.
     */
    public final MixedTaskHolder2 primitives;

    /**
     * The entry table is validated only when it is non-empty; both paths set the two store fields
     * to the same constant.
     */
    public TinkMacVerifier(MixedTaskHolder2 mixedTaskHolder2) {
        CacheStore emptyKey = EnumDescriptors.EMPTY_KEY;
        this.primitives = mixedTaskHolder2;
        if (!((EntryTable) mixedTaskHolder2.tertiary).entries.isEmpty()) {
            KeyManagerWrapper keyManager = ManagerRegistry.instance.getInstance();
            EnumDescriptors.validate(mixedTaskHolder2);
            keyManager.getClass();
            this.emptyPrefix = emptyKey;
            this.emptyPrefixAlt = emptyKey;
            return;
        }
        this.emptyPrefix = emptyKey;
        this.emptyPrefixAlt = emptyKey;
    }

    /**
     * Tries the primitives matching the tag's 5-byte prefix first, then those stored without a prefix.
     */
    @Override // unnamed.MacPrimitive
    public final void verify(byte[] tag, byte[] data) {
        byte[] concat;
        CacheStore alt = this.emptyPrefixAlt;
        // A tag of 5 bytes or fewer is rejected outright because no MAC bytes would follow the
        // prefix; a 21-byte tag, for example, splits into 5 prefix bytes and 16 MAC bytes.
        if (tag.length > 5) {
            byte[] copyOf = Arrays.copyOf(tag, 5);
            byte[] copyOfRange = Arrays.copyOfRange(tag, 5, tag.length);
            for (PrimitiveEntry value : (List<PrimitiveEntry>) this.primitives.findByKey(copyOf)) {
                if (value.variant.equals(PrefixVariant.LEGACY)) {
                    concat = EnumDescriptors.concat(data, TinkConstants.LEGACY_SUFFIX);
                } else {
                    concat = data;
                }
                try {
                    if (false) {
                        throw (GeneralSecurityException) null;
                    }
                    ((MacPrimitive) value.primitive).verify(copyOfRange, concat);
                    alt.getClass();
                    return;
                } catch (GeneralSecurityException e) {
                    Logger logger = TinkConstants.LOGGER;
                    e.toString();
                    logger.getClass();
                }
            }
            // Unprefixed primitives check the whole tag, prefix bytes included, against the data
            // with no suffix appended.
            for (PrimitiveEntry value : (List<PrimitiveEntry>) this.primitives.findByKey(CoroutineLauncher2.EMPTY_PREFIX)) {
                try {
                    if (false) {
                        throw (GeneralSecurityException) null;
                    }
                    ((MacPrimitive) value.primitive).verify(tag, data);
                    alt.getClass();
                    return;
                } catch (GeneralSecurityException ignored) {
                }
            }
            alt.getClass();
            // Reached only when no candidate accepted the tag.
            TypedHelper.throwGeneralSecurity("invalid MAC");
            return;
        }
        alt.getClass();
        TypedHelper.throwGeneralSecurity("tag too short");
    }

    @Override // unnamed.MacPrimitive
    public final byte[] compute(byte[] data) throws GeneralSecurityException {
        byte[] concat;
        CacheStore prefixStore = this.emptyPrefix;
        PrimitiveEntry value = (PrimitiveEntry) this.primitives.secondary;
        if (value.variant.equals(PrefixVariant.LEGACY)) {
            concat = EnumDescriptors.concat(data, TinkConstants.LEGACY_SUFFIX);
        } else {
            concat = data;
        }
        try {
            byte[] prefix = value.prefix;
            // The result is the entry's prefix, copied or null when absent, followed by the MAC of
            // the possibly suffixed data.
            byte[] concat2 = EnumDescriptors.concat(prefix == null ? null : Arrays.copyOf(prefix, prefix.length), ((MacPrimitive) value.primitive).compute(concat));
            int keyId = value.keyId;
            prefixStore.getClass();
            return concat2;
        } catch (GeneralSecurityException e) {
            prefixStore.getClass();
            // Failures from the primitive are rethrown unchanged.
            throw e;
        }
    }
}
