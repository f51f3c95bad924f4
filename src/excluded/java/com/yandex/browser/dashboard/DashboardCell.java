/*
 * Holds one dashboard tile's URL, title, flags and colors, and can be written to a Parcel.
 * Equality and hashing both go through a normalized URL that is computed on first use and cached
 * in normalizedUrl. equals and hashCode each carry their own copy of the normalization, so the
 * copies must be kept identical. A null or blank URL becomes "". A scheme listed in
 * UrlSchemeType.ENTRIES, other than NOT_ALLOWED, keeps the raw URL. Any other URL goes through one
 * of two rewrite paths, chosen by the dashboardUrlNormalization feature flag.
 */
package com.yandex.browser.dashboard;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.Iterator;
import java.util.Locale;
import java.util.regex.Pattern;

import kotlin.text.Regex;
import kotlin.text.StringsKt;

import unnamed.DomainUtils;
import unnamed.Features;
import unnamed.IntHashes;
import unnamed.ParcelCreator;
import unnamed.UrlCleaner;
import unnamed.UrlFormatter;
import unnamed.UrlSchemeType;

/**
 * A cell's identity is its normalized URL alone. Title, flags and colors take no part in equals or
 * hashCode.
 */
public class DashboardCell implements Parcelable {
    /**
     * Platform-required creator that rebuilds cells from a Parcel; whatever it reads must follow
     * the exact field order of writeToParcel.
     */
    public static final Parcelable.Creator<DashboardCell> CREATOR = new ParcelCreator(10);
    public boolean customTitle;
    public boolean fromPlusInDashboard;
    public boolean fromPreset;
    public boolean fromSync;
    public int mainColor;
    public boolean pinned;
    public boolean pinnedByUser;
    public int textColor;
    public String title;
    public boolean turboApp;
    public String url;
    /**
     * Lazily computed cache, never reset. Later changes to url or to the normalization feature
     * flag do not alter it. Not written to the parcel, so it is recomputed after unparceling.
     */
    public String normalizedUrl;

    @Override // android.os.Parcelable
    public final int describeContents() {
        // Zero means writeToParcel writes no file descriptors or other special objects.
        return 0;
    }

    /**
     * Fills the normalizedUrl cache of both cells, including the argument. A null or blank url
     * normalizes to "", so all such cells are equal.
     */
    @Override
    public final boolean equals(Object obj) {
        // The same reference returns true at once, without filling either cache.
        if (this != obj) {
            // The instanceof test also rejects null, which then reaches the final return false.
            if (obj instanceof DashboardCell) {
                DashboardCell cell = (DashboardCell) obj;
                String ownUrl = this.normalizedUrl;
                // Defaults for the other cell's path: match stays null when no entry's scheme
                // matches, and otherNormalized stays "" when that cell's url is null or blank.
                Object match = null;
                Iterable schemeTypes = UrlSchemeType.ENTRIES;
                UrlSchemeType notAllowed = UrlSchemeType.NOT_ALLOWED;
                String otherNormalized = "";
                if (ownUrl == null) {
                    String str = this.url;
                    if (str != null && !StringsKt.isBlank(str)) {
                        // A scheme absent from UrlSchemeType.ENTRIES counts as NOT_ALLOWED and is
                        // normalized too.
                        String scheme = Uri.parse(str).getScheme();
                        // Uri.getScheme gives null for input such as "a.com/x" that has no
                        // "scheme:" prefix. Replacing it with "" lets the entry comparison run
                        // without a null check, so the URL falls to NOT_ALLOWED unless some entry
                        // has an empty scheme.
                        if (scheme == null) {
                            scheme = "";
                        }
                        // Linear search for the first entry whose scheme equals the parsed one. If
                        // the iterator runs out, candidate ends as null.
                        Iterator iterator = schemeTypes.iterator();
                        Object candidate;
                        do {
                            if (!iterator.hasNext()) {
                                candidate = null;
                                break;
                            }
                            candidate = iterator.next();
                        } while (!((UrlSchemeType) candidate).scheme.equals(scheme));
                        UrlSchemeType schemeType = (UrlSchemeType) candidate;
                        // Only URLs without a special scheme are normalized
                        if ((schemeType == null ? notAllowed : schemeType) == notAllowed) {
                            if (Features.dashboardUrlNormalization.isEnabled()) {
                                Pattern hostPattern = DomainUtils.HOST_PATTERN;
                                // Lowercasing with Locale.US keeps the substring check free of
                                // locale-specific case rules, such as Turkish dotless i. Matching
                                // URLs get their region replaced with "ru".
                                if (!TextUtils.isEmpty(str) && str.toLowerCase(Locale.US).contains("acme")) {
                                    str = DomainUtils.replaceRegion(Uri.parse(str), "ru").toString();
                                }
                                str = UrlFormatter.format(str, false);
                            } else {
                                // Decoding happens before the clid parameter is stripped, so
                                // encoded text is matched in decoded form. Examples:
                                // "a.com/?clid=123" becomes "a.com/", "a.com/?clid=5&x=1" becomes
                                // "a.com/?x=1" and "a.com/?x=1&clid=5" becomes "a.com/?x=1".
                                String decoded = Uri.decode(UrlCleaner.clean(str));
                                // A further trace: in "a.com/?x=1&clid=5&y=2" the first
                                // alternative fails because the clid is not at the end. The second
                                // alternative removes "clid=5&", giving "a.com/?x=1&y=2" before
                                // formatting.
                                str = UrlFormatter.format(new Regex("((\\?)*(&)*(clid=)[0-9]+$)|((clid=)[0-9]+(&)*)").replace(decoded, ""),
                                        false);
                            }
                        }
                    } else {
                        str = "";
                    }
                    // Cached for every outcome, including the raw URL of a special scheme and ""
                    // for a blank URL.
                    this.normalizedUrl = str;
                }
                // Never null here, because the block above assigns the field whenever it started
                // null.
                String ownNormalized = this.normalizedUrl;
                // Same normalization as above, applied to the other cell. Any change must also go
                // to the first copy and to hashCode.
                if (cell.normalizedUrl == null) {
                    String str = cell.url;
                    if (str != null && !StringsKt.isBlank(str)) {
                        String scheme = Uri.parse(str).getScheme();
                        if (scheme == null) {
                            scheme = "";
                        }
                        for (Object candidate : schemeTypes) {
                            if (((UrlSchemeType) candidate).scheme.equals(scheme)) {
                                match = candidate;
                                break;
                            }
                        }
                        UrlSchemeType schemeType = (UrlSchemeType) match;
                        // The branches test in a different order from the first copy but give the
                        // same results, with special schemes keeping the raw URL.
                        if ((schemeType == null ? notAllowed : schemeType) != notAllowed) {
                            otherNormalized = str;
                        } else if (Features.dashboardUrlNormalization.isEnabled()) {
                            Pattern hostPattern = DomainUtils.HOST_PATTERN;
                            otherNormalized = UrlFormatter.format(!TextUtils.isEmpty(str) && str.toLowerCase(Locale.US).contains("acme")
                                    ? DomainUtils.replaceRegion(Uri.parse(str), "ru").toString() : str, false);
                        } else {
                            String decoded = Uri.decode(UrlCleaner.clean(str));
                            otherNormalized = UrlFormatter.format(new Regex("((\\?)*(&)*(clid=)[0-9]+$)|((clid=)[0-9]+(&)*)").replace(decoded, ""),
                                    false);
                        }
                    }
                    // Assigned only when the other cell's cache was empty, so a value it cached
                    // earlier under a different flag state is kept and compared as is.
                    cell.normalizedUrl = otherNormalized;
                }
                // Exact, case-sensitive String comparison. Any folding of case or region must
                // already have happened during normalization.
                if (ownNormalized.equals(cell.normalizedUrl)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Must normalize exactly as equals does, so equal cells produce equal hashes.
        if (this.normalizedUrl == null) {
            // Identical to the normalization inside equals: blank becomes "", special schemes pass
            // through, and the flag picks the rewrite path.
            String str = this.url;
            if (str != null && !StringsKt.isBlank(str)) {
                String scheme = Uri.parse(str).getScheme();
                if (scheme == null) {
                    scheme = "";
                }
                Iterator iterator = UrlSchemeType.ENTRIES.iterator();
                Object candidate;
                do {
                    if (!iterator.hasNext()) {
                        candidate = null;
                        break;
                    }
                    candidate = iterator.next();
                } while (!((UrlSchemeType) candidate).scheme.equals(scheme));
                UrlSchemeType schemeType = (UrlSchemeType) candidate;
                UrlSchemeType notAllowed = UrlSchemeType.NOT_ALLOWED;
                if ((schemeType == null ? notAllowed : schemeType) == notAllowed) {
                    if (Features.dashboardUrlNormalization.isEnabled()) {
                        Pattern hostPattern = DomainUtils.HOST_PATTERN;
                        if (!TextUtils.isEmpty(str) && str.toLowerCase(Locale.US).contains("acme")) {
                            str = DomainUtils.replaceRegion(Uri.parse(str), "ru").toString();
                        }
                        str = UrlFormatter.format(str, false);
                    } else {
                        String decoded = Uri.decode(UrlCleaner.clean(str));
                        str = UrlFormatter.format(new Regex("((\\?)*(&)*(clid=)[0-9]+$)|((clid=)[0-9]+(&)*)").replace(decoded, ""), false);
                    }
                }
            } else {
                str = "";
            }
            this.normalizedUrl = str;
        }
        // Because the cache is never reset, the hash stays stable for a cell held in a hash-based
        // collection, even if url or the flag changes later.
        return this.normalizedUrl.hashCode();
    }

    @Override
    public final String toString() {
        Locale locale = Locale.US;
        String str = this.url;
        String str2 = this.title;
        // Flags are turned into 1 or 0 before printing, so the text shows digits rather than true
        // or false.
        int pinnedValue = (this.pinned ? 1 : 0);
        int pinnedByUserValue = (this.pinnedByUser ? 1 : 0);
        int fromPresetValue = (this.fromPreset ? 1 : 0);
        int turboAppValue = (this.turboApp ? 1 : 0);
        int customTitleValue = (this.customTitle ? 1 : 0);
        int fromPlusValue = (this.fromPlusInDashboard ? 1 : 0);
        int mainColorValue = this.mainColor;
        int textColorValue = this.textColor;
        // alternativeCellUrl is always the literal "null". Booleans print as 1 or 0, and fromSync
        // is not shown.
        StringBuilder sb = new StringBuilder().append("{url=").append(str).append(", alternativeCellUrl=").append("null").append(", title=");
        sb.append(str2);
        sb.append(", pinned=");
        sb.append(pinnedValue);
        sb.append(", pinnedByUser=");
        sb.append(pinnedByUserValue).append(", fromPreset=").append(fromPresetValue).append(", turboApp=");
        sb.append(turboAppValue).append(", customTitle=").append(customTitleValue).append(", fromPlusInDashboard=");
        sb.append(fromPlusValue).append(", mainColor=").append(mainColorValue).append(", textColor=");
        // The textColor value and the closing "}\n" are handed to IntHashes.appendAndBuild, whose
        // returned string is the result.
        return IntHashes.appendAndBuild(textColorValue, "}\n", sb);
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel out, int i) {
        // Write order is title, url, seven flags as ints, then mainColor and textColor. Unlike
        // toString, fromSync is included here.
        String str = this.title;
        out.writeString(str);
        out.writeString(this.url);
        // Each boolean becomes an int of 1 or 0, so the reader must treat any non-zero value as
        // true to restore it.
        out.writeInt(this.pinned ? 1 : 0);
        out.writeInt(this.pinnedByUser ? 1 : 0);
        out.writeInt(this.fromSync ? 1 : 0);
        out.writeInt(this.fromPreset ? 1 : 0);
        out.writeInt(this.turboApp ? 1 : 0);
        out.writeInt(this.customTitle ? 1 : 0);
        out.writeInt(this.fromPlusInDashboard ? 1 : 0);
        out.writeInt(this.mainColor);
        out.writeInt(this.textColor);
    }
}
