package com.yandex.passport.internal.methods;

/**
 * The string shape of CellParam, CellParam(byte kind, String value), for the calls that carry a
 * track id (they pass kind 8). As in CellParam, kind 8 selects BundleKey.trackIdKey ("track-id")
 * and the other kinds fall back to BundleKey.stashCell; CellParam's kind 5 (CellKeys.cell, a key
 * no file shows) and its cell lookup stay with CellParam.
 */
public final class CellParam2 extends Param {
    public CellParam2(byte kind, String value) {
        super(kind == 8 ? BundleKey.trackIdKey : BundleKey.stashCell, value);
    }
}
