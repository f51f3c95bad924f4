/*
 * Wraps one value under a fixed key. The typed constructors take their keys from ParcelableKeys,
 * the byte constructor maps a kind code to a string key, and getCell turns the stored name back
 * into a Cell.
 */
package com.yandex.passport.internal.methods;

import com.yandex.passport.common.core.Cell;
import com.yandex.passport.common.core.CellCompanion;
import com.yandex.passport.internal.entities.TrackId;
import com.yandex.passport.internal.entities.UserCredentials;
import com.yandex.passport.internal.properties.TurboAppAuthProperties;

import unnamed.ConverterByte;

public final class CellParam extends Param {
    public CellParam(UserCredentials credentials) {
        super(ParcelableKeys.userCredentials, credentials);
    }

    public CellParam(TrackId trackId) {
        super(ParcelableKeys.trackId, trackId);
    }

    public CellParam(TurboAppAuthProperties properties) {
        super(ParcelableKeys.turboAppAuthProperties, properties);
    }

    /**
     * Kind 5 selects CellKeys.cell and 8 selects the "track-id" key; any other byte falls to
     * "stash-cell". GetTrackFromMagicFactory passes 8.
     */
    public CellParam(byte kind, String value) {
        super(kind == 5 ? CellKeys.cell : kind == 8 ? BundleKey.trackIdKey : BundleKey.stashCell, value);
    }

    public Cell getCell() {
        String value = (String) this.value;
        Cell cell = CellCompanion.findByName(value);
        if (cell != null) {
            return cell;
        }
        // When no cell has this name, the value and a message go to ConverterByte.error; if that
        // call returns, getCell yields null.
        ConverterByte.error(value, "no such cell ");
        return null;
    }

    public CellParam(ActiveTabUtils key, Object value) {
        super(key, value);
    }
}
