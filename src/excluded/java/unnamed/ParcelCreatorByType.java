/*
 * Rebuilds many unrelated Parcelable types from a Parcel through one Parcelable.Creator, with the
 * byte kind choosing the target type. newArray and createFromParcel switch on the same kind
 * numbers, so both tables have to map each number to the same class. Simple cases read fields in
 * the fixed order their writers emit them, then call a constructor or fill fields. Several cases
 * first read a leading version int and gate each later field on it, giving defaults to fields an
 * older version lacks. When a saved Bundle cannot be read normally, the two tab-state cases rewind
 * and walk the raw bundle by hand, keeping only selected values.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.os.BadParcelableException;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

import androidx.collection.ArrayMap;

import com.yandex.browser.autocomplete.BroSearchContext;
import com.yandex.browser.standalonecloud.permission.UnlockAndRequestPermissionsFlow;
import com.yandex.browser.standalonecloud.permission.UnlockAndStartActivityForResultFlow;
import com.yandex.browser.standalonecloud.permission.UnlockAndStartActivityFromIntentFlow;
import com.yandex.browser.standalonecloud.permission.UnlockAndStartActivityInNewTaskFromIntentFlow;
import com.yandex.browser.standalonecloud.permission.UnlockAndStartActivityInNewTaskFromUriFlow;
import com.yandex.browser.standalonecloud.permission.UnlockAndStartServiceFromIntentFlow;
import com.yandex.browser.stateful.VersionedStatefulParams;
import com.yandex.browser.tabgroups.TabGroupTabState;
import com.yandex.browser.tabs.content.VersionedWebTabState;
import com.yandex.browser.tabs.turboapps.TurboAppTabState;
import com.yandex.browser.ui.TabletTabGroupSplitView$SavedState;
import com.yandex.browser.useragent.UserAgentOverrideInfoObsolete;
import com.yandex.browser.yellowskin.VersionedYellowSkinParams;
import com.yandex.browser.yellowskin.YellowSkinParams;
import com.yandex.music.sdk.mediadata.content.QueueItemId;
import com.yandex.music.sdk.playback.conductor.TrackAccessEventListener$ErrorType;
import com.yandex.music.sdk.radio.UniversalRadioPlaybackActions;
import com.yandex.music.sdk.requestdata.UniversalRadioRequest;
import com.yandex.music.shared.utils.deeplink.AdData;
import com.yandex.music.shared.utils.deeplink.TargetData;
import com.yandex.music.shared.utils.localization.GeoRegion;
import com.yandex.music.universal.entities.api.model.UniversalEntityUrlType;
import com.yandex.payment.sdk.ui.common.TrustedUrl;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.UUID;

import org.chromium.base.UnguessableToken;
import org.chromium.content_public.browser.UserAgentOverrideParams;

import ru.yandex.aon.library.common.domain.models.PhoneNumber;
import ru.yandex.aon.library.common.domain.models.UserCall;
import ru.yandex.aon.library.common.domain.models.UserCallSource;
import ru.yandex.aon.library.search.domain.models.questionary.UserInputQuestionButton;
import ru.yandex.mt.language.select.ui.LangSelectDialogHeight;
import ru.yandex.music.data.audio.TrackFade;
import ru.yandex.music.data.audio.TrackLoudness;
import ru.yandex.music.data.audio.VibeButtonInfo;
import ru.yandex.music.data.tag.Tag;
import ru.yandex.music.data.user.User;
import ru.yandex.searchplugin.service.push.TrackAuthInfo;
import ru.yandex.searchplugin.translate.views.TranslateLangSelectAppearanceOverride;

public final class ParcelCreatorByType implements Parcelable.Creator {
    /**
     * Chooses the target type for both methods. Values 0 to 28 map to specific classes, and every
     * other byte, including negative ones, falls through to the VibeButtonInfo default.
     */
    public final byte kind;

    /**
     * Each target type needs its own creator instance, because the kind is fixed once constructed.
     */
    public ParcelCreatorByType(byte kind) {
        this.kind = kind;
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        // Kind 29 and any unlisted value produce VibeButtonInfo arrays, matching the default
        // branch of createFromParcel. A new kind has to sit at the same number in both switches.
        switch (kind) {
            case 0:
                return new TabGroupTabState[size];
            case 1:
                return new TabletTabGroupSplitView$SavedState[size];
            case 2:
                return new Tag[size];
            case 3:
                return new TargetData[size];
            case 4:
                return new TrackAccessEventListener$ErrorType[size];
            case 5:
                return new TrackAuthInfo[size];
            case 6:
                return new TrackFade[size];
            case 7:
                return new TrackLoudness[size];
            case 8:
                return new TranslateLangSelectAppearanceOverride[size];
            case 9:
                return new TrustedUrl[size];
            case 10:
                return new TurboAppTabState[size];
            case 11:
                return new UnguessableToken[size];
            case 12:
                return new UniversalEntityUrlType[size];
            case 13:
                return new UniversalRadioPlaybackActions[size];
            case 14:
                return new UniversalRadioRequest[size];
            case 15:
                return new UnlockAndRequestPermissionsFlow[size];
            case 16:
                return new UnlockAndStartActivityForResultFlow[size];
            case 17:
                return new UnlockAndStartActivityFromIntentFlow[size];
            case 18:
                return new UnlockAndStartActivityInNewTaskFromIntentFlow[size];
            case 19:
                return new UnlockAndStartActivityInNewTaskFromUriFlow[size];
            case 20:
                return new UnlockAndStartServiceFromIntentFlow[size];
            case 21:
                return new User[size];
            case 22:
                return new com.yandex.music.sdk.authorizer.data.User[size];
            case 23:
                return new UserAgentOverrideInfoObsolete[size];
            case 24:
                return new UserCall[size];
            case 25:
                return new UserCallSource[size];
            case 26:
                return new UserInputQuestionButton[size];
            case 27:
                return new VersionedStatefulParams[size];
            case 28:
                return new VersionedWebTabState[size];
            default:
                return new VibeButtonInfo[size];
        }
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Each case reads fields strictly in write order. Reading one field out of order shifts
        // every later read in the parcel.
        byte kind = this.kind;
        switch (kind) {
            case 0:
                TabGroupTabState tabGroupTabState = new TabGroupTabState();
                // A version int leads the record, and only version 4 is understood. Any higher
                // value is reported and yields null. Anything below 4 reads nothing further and
                // returns an empty sparse array with b = 0 and c = 2.
                int tabGroupVersion = parcel.readInt();
                if (tabGroupVersion >= 4) {
                    if (tabGroupVersion > 4) {
                        Logger7.reportError("Invalid state version");
                        return null;
                    }
                    // From SDK 34 the sparse array goes through the typed helper that restricts
                    // values to Parcelable. Older releases use the untyped readSparseArray.
                    tabGroupTabState.a = Build.VERSION.SDK_INT >= 34 ? ParcelTypedReads.readSparseArray(parcel, TabGroupTabState.class.getClassLoader(), Parcelable.class) : parcel.readSparseArray(TabGroupTabState.class.getClassLoader());
                    tabGroupTabState.b = parcel.readInt();
                    tabGroupTabState.c = parcel.readInt();
                } else {
                    tabGroupTabState.c = 2;
                    tabGroupTabState.b = 0;
                    tabGroupTabState.a = new SparseArray<>();
                }
                Logger6.trace();
                return tabGroupTabState;
            case 1:
                // The parcel constructor reads the superclass state first, and the extra int a
                // follows it in the stream.
                TabletTabGroupSplitView$SavedState tabletTabGroupSplitView$SavedState = new TabletTabGroupSplitView$SavedState(parcel);
                tabletTabGroupSplitView$SavedState.a = parcel.readInt();
                return tabletTabGroupSplitView$SavedState;
            case 2:
                // The three strings go into locals before the Tag exists, which keeps the
                // assignment to a, b and c equal to the write order.
                String firstValue = parcel.readString();
                String secondValue = parcel.readString();
                String thirdValue = parcel.readString();
                Tag tag = new Tag();
                tag.a = firstValue;
                tag.b = secondValue;
                tag.c = thirdValue;
                Logger6.trace();
                return tag;
            case 3:
                // A presence int precedes the optional AdData. A 0 means null and the nested
                // creator is skipped. Any other value delegates to AdData.CREATOR on the same
                // parcel, which advances past the nested fields before the flag int is read.
                AdData adData = parcel.readInt() != 0 ? (AdData) AdData.CREATOR.createFromParcel(parcel) : null;
                boolean targetFlag = parcel.readInt() != 0;
                TargetData targetData = new TargetData();
                targetData.a = adData;
                targetData.b = targetFlag;
                Logger6.trace();
                return targetData;
            case 4:
                // Enum constants travel by name. An unknown or null name makes valueOf throw
                // rather than return null.
                return TrackAccessEventListener$ErrorType.valueOf(parcel.readString());
            case 5:
                TrackAuthInfo trackAuthInfo = new TrackAuthInfo();
                // Only the exact LOGIN constant gives "LOGIN"; any other deserialized value,
                // including null, becomes "LOGOUT". From SDK 33 the typed readSerializable with
                // the enum's class loader is used.
                trackAuthInfo.authAction = (Build.VERSION.SDK_INT >= 33 ? ParcelTypedReads.readSerializable(parcel, AuthAction2.class.getClassLoader()) : parcel.readSerializable()) == AuthAction2.LOGIN ? "LOGIN" : "LOGOUT";
                trackAuthInfo.oauthToken = parcel.readString();
                Logger6.trace();
                return trackAuthInfo;
            case 6:
                // The four longs reach the constructor in parameter order because Java evaluates
                // arguments left to right. The same holds for the other inline constructor reads
                // below.
                return new TrackFade(parcel.readLong(), parcel.readLong(), parcel.readLong(), parcel.readLong());
            case 7:
                return new TrackLoudness(parcel.readFloat(), parcel.readFloat());
            case 8:
                // Each nullable field has a presence int before it. For the Boolean, 0 gives null;
                // otherwise a second int follows, so the ints 1,1 give TRUE and 1,0 give FALSE.
                // The appearance enum uses the same presence int, followed by its name.
                Boolean overrideFlag = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
                LangSelectAppearance appearance = parcel.readInt() == 0 ? null : LangSelectAppearance.valueOf(parcel.readString());
                LangSelectDialogHeight langSelectDialogHeight = (LangSelectDialogHeight) parcel.readParcelable(TranslateLangSelectAppearanceOverride.class.getClassLoader());
                TranslateLangSelectAppearanceOverride translateLangSelectAppearanceOverride = new TranslateLangSelectAppearanceOverride();
                translateLangSelectAppearanceOverride.a = overrideFlag;
                translateLangSelectAppearanceOverride.b = appearance;
                translateLangSelectAppearanceOverride.c = langSelectDialogHeight;
                Logger6.trace();
                return translateLangSelectAppearanceOverride;
            case 9:
                return new TrustedUrl(parcel.readString(), parcel.createStringArrayList());
            case 10:
                TurboAppTabState turboAppTabState = new TurboAppTabState();
                int turboVersion = parcel.readInt();
                // From version 13 a format int sits right after the version. Older records lack
                // it, so format 0 is assumed, and the format matters only to the SDK 36 rewind
                // below.
                int bundleFormat = turboVersion >= 13 ? parcel.readInt() : 0;
                turboAppTabState.a = parcel.readString();
                turboAppTabState.b = parcel.readString();
                // The UUID is rebuilt from two longs in the order the UUID constructor takes them,
                // most significant bits first.
                turboAppTabState.c = new UUID(parcel.readLong(), parcel.readLong());
                // Each later field exists only above a given version. Version 1, for example, has
                // no d or e, so they default to 0 and -1.
                if (turboVersion > 1) {
                    turboAppTabState.d = parcel.readLong();
                    turboAppTabState.e = parcel.readInt();
                } else {
                    turboAppTabState.d = 0L;
                    turboAppTabState.e = -1;
                }
                if (turboVersion > 2) {
                    turboAppTabState.f = UriEncoder.decode(parcel.readString());
                } else {
                    turboAppTabState.f = null;
                }
                if (turboVersion > 3) {
                    // The bundle start is saved so the fallback can re-read from the same place if
                    // the normal read throws.
                    int bundlePosition = parcel.dataPosition();
                    Bundle bundle;
                    try {
                        bundle = parcel.readBundle();
                        if (bundle != null) {
                            // Calling size() makes the bundle unparcel its contents now, so a
                            // malformed entry throws inside the try instead of later, when a key
                            // is looked up.
                            bundle.size();
                        }
                        // On SDK 36 and later, the position steps back one int (4 bytes) after the
                        // bundle when the version is 12 or lower or the format is 1, so the next
                        // read takes those bytes again. Version 12 rewinds, version 13 with format
                        // 1 rewinds, and version 13 with format 0 does not.
                        if (Build.VERSION.SDK_INT >= 36) {
                            boolean legacyVersion = turboVersion <= 12;
                            boolean keepPosition = (turboVersion <= 12 || bundleFormat == 1) ? false : true;
                            if (legacyVersion || !keepPosition) {
                                parcel.setDataPosition(parcel.dataPosition() - 4);
                            }
                        }
                    } catch (RuntimeException unused) {
                        // Fallback: read the raw bundle and keep only the known keys
                        parcel.setDataPosition(bundlePosition);
                        // The fallback parses the raw layout by hand: a length int, then, for a
                        // non-empty bundle, the magic int, the entry count and alternating key and
                        // value entries.
                        int bundleStart = parcel.dataPosition();
                        bundle = new Bundle(2);
                        int bundleLength = parcel.readInt();
                        // A negative length means a null bundle. A zero length keeps the empty
                        // Bundle(2) created above, with the position just past the length int.
                        if (bundleLength >= 0) {
                            if (bundleLength != 0) {
                                // The end is computed as a long so a large length cannot overflow
                                // int. For example, start 100 and length 40 give end 144. If the
                                // parcel holds only 140 bytes, the end becomes -1, the position
                                // returns to the bundle start and the result is null.
                                long bundleEnd = bundleStart + 4L + bundleLength;
                                int bundleEndPosition = bundleEnd > parcel.dataSize() ? -1 : (int) bundleEnd;
                                if (bundleEndPosition < 0) {
                                    parcel.setDataPosition(bundleStart);
                                    bundle = null;
                                } else {
                                    int magic = parcel.readInt();
                                    // A wrong magic number skips the whole bundle by jumping to
                                    // its end, which leaves the bundle empty.
                                    if (magic != 1279544898) {
                                        parcel.setDataPosition(bundleEndPosition);
                                    } else {
                                        int entryCount = parcel.readInt();
                                        // Only two entries are kept: TABBASE_CHROMIUM_STATE when
                                        // its value is a byte array, and
                                        // TABBASE_CHROMIUM_STATE_DECOMPRESSED_SIZE when its value
                                        // is an Integer. Entries with other String keys are read
                                        // and dropped.
                                        for (int i = 0; i < entryCount; i++) {
                                            try {
                                                Object key = parcel.readValue(null);
                                                String keyString = key instanceof String ? (String) key : null;
                                                if (keyString != null) {
                                                    Object value = parcel.readValue(null);
                                                    if (keyString.equals("TABBASE_CHROMIUM_STATE") && (value instanceof byte[])) {
                                                        bundle.putByteArray(keyString, (byte[]) value);
                                                    } else if (keyString.equals("TABBASE_CHROMIUM_STATE_DECOMPRESSED_SIZE") && (value instanceof Integer)) {
                                                        bundle.putInt(keyString, ((Number) value).intValue());
                                                    }
                                                }
                                            } catch (RuntimeException unused2) {
                                                // A failure inside any entry abandons the rest. The
                                                // position jumps to the bundle end, and an empty
                                                // bundle replaces whatever had been collected.
                                                parcel.setDataPosition(bundleEndPosition);
                                                bundle = new Bundle(0);
                                                break;
                                            }
                                        }
                                    }
                                }
                            }
                        } else {
                            bundle = null;
                        }
                    }
                    turboAppTabState.h = bundle;
                } else {
                    turboAppTabState.h = null;
                }
                if (turboVersion > 4) {
                    turboAppTabState.g = UriEncoder.decode(parcel.readString());
                } else {
                    turboAppTabState.g = null;
                }
                // Field i exists from version 6 and field j from version 7. Field j is read by a
                // helper that is also given the expected class.
                turboAppTabState.i = turboVersion > 5 ? parcel.readString() : null;
                turboAppTabState.j = turboVersion > 6 ? (UserAgentOverrideParams) ParcelableReader.readParcelable(parcel, UserAgentOverrideParams.class.getClassLoader(), UserAgentOverrideParams.class) : null;
                // Only version 8 carried a length-prefixed byte array. It is read and discarded so
                // the later fields stay aligned.
                if (turboVersion == 8) {
                    byte[] skipped = new byte[parcel.readInt()];
                    parcel.readByteArray(skipped);
                }
                turboAppTabState.k = turboVersion >= 10 ? parcel.readLong() : 0L;
                // Only version 11 carries a length-prefixed id. A zero length gives null;
                // otherwise SearchBarHelper turns the bytes into a UUID.
                if (turboVersion == 11) {
                    int idLength = parcel.readInt();
                    byte[] idBytes = new byte[idLength];
                    parcel.readByteArray(idBytes);
                    if (idLength == 0) {
                        turboAppTabState.l = null;
                    } else {
                        turboAppTabState.l = SearchBarHelper.bytesToUuid(idBytes);
                    }
                } else {
                    turboAppTabState.l = null;
                }
                Logger6.trace();
                return turboAppTabState;
            case 11:
                long high = parcel.readLong();
                long low = parcel.readLong();
                // A token with either half zero is returned as null instead of being constructed.
                if (high == 0 || low == 0) {
                    return null;
                }
                return new UnguessableToken(high, low, 0);
            case 12:
                return UniversalEntityUrlType.valueOf(parcel.readString());
            case 13:
                boolean firstAction = parcel.readInt() != 0;
                boolean secondAction = parcel.readInt() != 0;
                boolean thirdAction = parcel.readInt() != 0;
                return new UniversalRadioPlaybackActions(firstAction, secondAction, thirdAction);
            case 14:
                String radioId = parcel.readString();
                boolean radioFlag = parcel.readInt() != 0;
                String radioName = parcel.readString();
                ArrayList radioItems;
                // A presence int precedes the list. When it is non-zero, a count follows and then
                // that many parcelables, each read with this class's loader.
                if (parcel.readInt() == 0) {
                    radioItems = null;
                } else {
                    int radioItemCount = parcel.readInt();
                    radioItems = new ArrayList(radioItemCount);
                    for (int i = 0; i != radioItemCount; i++) {
                        radioItems.add(parcel.readParcelable(UniversalRadioRequest.class.getClassLoader()));
                    }
                }
                RadioRequestType radioType = RadioRequestType.valueOf(parcel.readString());
                QueueItemId queueItemId = (QueueItemId) parcel.readParcelable(UniversalRadioRequest.class.getClassLoader());
                String radioExtra = parcel.readString();
                return new UniversalRadioRequest(radioId, radioFlag, radioName, radioItems, radioType, queueItemId, radioExtra);
            case 15:
                // The request code comes first, then the permission name array.
                return new UnlockAndRequestPermissionsFlow(parcel.readInt(), parcel.createStringArray());
            case 16:
                return new UnlockAndStartActivityForResultFlow(parcel.readInt(), (Intent) parcel.readParcelable(UnlockAndStartActivityForResultFlow.class.getClassLoader()));
            case 17:
                return new UnlockAndStartActivityFromIntentFlow((Intent) parcel.readParcelable(UnlockAndStartActivityFromIntentFlow.class.getClassLoader()));
            case 18:
                return new UnlockAndStartActivityInNewTaskFromIntentFlow((Intent) parcel.readParcelable(UnlockAndStartActivityInNewTaskFromIntentFlow.class.getClassLoader()));
            case 19:
                Uri uri = (Uri) parcel.readParcelable(UnlockAndStartActivityInNewTaskFromUriFlow.class.getClassLoader());
                UnlockAndStartActivityInNewTaskFromUriFlow unlockAndStartActivityInNewTaskFromUriFlow = new UnlockAndStartActivityInNewTaskFromUriFlow();
                unlockAndStartActivityInNewTaskFromUriFlow.a = uri;
                Logger6.trace();
                return unlockAndStartActivityInNewTaskFromUriFlow;
            case 20:
                return new UnlockAndStartServiceFromIntentFlow((Intent) parcel.readParcelable(UnlockAndStartServiceFromIntentFlow.class.getClassLoader()));
            case 21:
                // Three strings come first, then a boolean stored as an int, all passed in
                // argument order.
                return new User(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() != 0);
            case 22:
                String userFirst = parcel.readString();
                String userSecond = parcel.readString();
                boolean userFirstFlag = parcel.readInt() != 0;
                GeoRegion geoRegion = (GeoRegion) parcel.readParcelable(com.yandex.music.sdk.authorizer.data.User.class.getClassLoader());
                boolean userSecondFlag = parcel.readInt() != 0;
                return new com.yandex.music.sdk.authorizer.data.User(userFirst, userSecond, userFirstFlag, geoRegion, userSecondFlag);
            case 23:
                UserAgentOverrideInfoObsolete userAgentOverrideInfoObsolete = new UserAgentOverrideInfoObsolete();
                // A leading version int below 1 means nothing else was stored, so a stays null and
                // b defaults to true. Otherwise a string and a boolean int follow.
                if (parcel.readInt() < 1) {
                    userAgentOverrideInfoObsolete.a = null;
                    userAgentOverrideInfoObsolete.b = true;
                } else {
                    userAgentOverrideInfoObsolete.a = parcel.readString();
                    userAgentOverrideInfoObsolete.b = parcel.readInt() != 0;
                }
                Logger6.trace();
                return userAgentOverrideInfoObsolete;
            case 24:
                long callId = parcel.readLong();
                PhoneNumber phoneNumber = (PhoneNumber) parcel.readParcelable(UserCall.class.getClassLoader());
                String callName = parcel.readString();
                String callLabel = parcel.readString();
                UserCallKind callKind = UserCallKind.valueOf(parcel.readString());
                long callTime = parcel.readLong();
                Date date = (Date) parcel.readSerializable();
                // The id list is a count followed by that many longs. The UserCallSource comes
                // last and is read by its own creator from the same parcel.
                int idCount = parcel.readInt();
                ArrayList ids = new ArrayList(idCount);
                for (int i = 0; i != idCount; i++) {
                    ids.add(Long.valueOf(parcel.readLong()));
                }
                return new UserCall(callId, phoneNumber, callName, callLabel, callKind, callTime, date, ids, UserCallSource.CREATOR.createFromParcel(parcel));
            case 25:
                return UserCallSource.valueOf(parcel.readString());
            case 26:
                return new UserInputQuestionButton(parcel.readString());
            case 27:
                VersionedStatefulParams versionedStatefulParams = new VersionedStatefulParams();
                // The leading version int is read only to move past it; its value has no effect on
                // the result.
                parcel.readInt();
                versionedStatefulParams.a = parcel.readString();
                versionedStatefulParams.b = parcel.readString();
                Logger6.trace();
                return versionedStatefulParams;
            case 28:
                VersionedWebTabState versionedWebTabState = new VersionedWebTabState();
                // From version 19 a format int a follows the version. Earlier records default it
                // to 0, and this value also decides the SDK 36 rewind below.
                int webTabVersion = parcel.readInt();
                if (webTabVersion >= 19) {
                    versionedWebTabState.a = parcel.readInt();
                } else {
                    versionedWebTabState.a = 0;
                }
                versionedWebTabState.d = parcel.readString();
                versionedWebTabState.c = parcel.readString();
                // The bundle start is remembered so the fallback can re-read from it.
                int bundlePosition = parcel.dataPosition();
                Bundle savedBundle;
                try {
                    savedBundle = parcel.readBundle();
                    // Calling size() forces unparceling, so bad contents throw inside the try. A
                    // null bundle also throws here and reaches the fallback, which then reads the
                    // negative length and yields null.
                    savedBundle.size();
                } catch (RuntimeException unused3) {
                    // Fallback: read the raw bundle and keep only byte array values
                    parcel.setDataPosition(bundlePosition);
                    // Unlike the turbo-app fallback, this one keeps every byte array value under
                    // any key and checks no end position. A wrong magic number abandons the whole
                    // tab state with null. A zero length gives an empty Bundle.
                    int savedLength = parcel.readInt();
                    if (savedLength < 0) {
                        savedBundle = null;
                    } else if (savedLength == 0) {
                        savedBundle = new Bundle();
                    } else {
                        int magicNumber = parcel.readInt();
                        if (magicNumber != 1279544898) {
                            Logger3.reportError(HexStrings.appendHex(magicNumber, new StringBuilder("Bad magic number for Bundle: 0x")));
                            return null;
                        }
                        int entries = parcel.readInt();
                        Bundle restored = new Bundle(entries);
                        for (int i2 = 0; i2 < entries; i2++) {
                            String entryKey = (String) parcel.readValue(null);
                            Object entryValue = parcel.readValue(null);
                            if (entryValue instanceof byte[]) {
                                restored.putByteArray(entryKey, (byte[]) entryValue);
                            }
                        }
                        savedBundle = restored;
                    }
                }
                // On SDK 36 and later, the position steps back one int after the bundle for
                // version 18 or lower, and for later versions whose format int a is 1. Version 19
                // with a = 1 rewinds, while version 19 with a = 0 does not.
                if (Build.VERSION.SDK_INT >= 36) {
                    boolean legacyTab = webTabVersion <= 18;
                    boolean rewindFormat = webTabVersion > 18 && versionedWebTabState.a == 1;
                    if (legacyTab || rewindFormat) {
                        parcel.setDataPosition(parcel.dataPosition() - 4);
                    }
                }
                // A missing bundle becomes an empty one, so b is never null from here on, and the
                // version-20 branch can write into it.
                if (savedBundle == null) {
                    savedBundle = new Bundle();
                }
                versionedWebTabState.b = savedBundle;
                versionedWebTabState.e = new UUID(parcel.readLong(), parcel.readLong());
                // Versions 1 to 3 had an extra int that is read and ignored.
                if (webTabVersion >= 1 && webTabVersion <= 3) {
                    parcel.readInt();
                }
                if (webTabVersion >= 2) {
                    versionedWebTabState.f = parcel.readLong();
                } else {
                    versionedWebTabState.f = 0L;
                }
                if (webTabVersion >= 3) {
                    versionedWebTabState.g = parcel.readInt();
                } else {
                    versionedWebTabState.g = -1;
                }
                // jobFactory.caseId works as a shared stop flag. It starts false, is handed to
                // each VersionedWebTabState.a call and is set by the yellow-skin failure path.
                // Once it is true, every later optional field is left unread and takes its
                // default.
                JobFactory jobFactory = new JobFactory(0);
                jobFactory.caseId = false;
                if (webTabVersion >= 5 && webTabVersion <= 6) {
                    // Versions 5 and 6 hold an obsolete yellow-skin entry that is read only to
                    // move past it; the result is discarded.
                    VersionedWebTabState.a(parcel, YellowSkinParams.class.getClassLoader(), "obsolete_yellow_skin", jobFactory);
                }
                if (jobFactory.caseId) {
                    versionedWebTabState.h = null;
                } else if (webTabVersion >= 8) {
                    versionedWebTabState.h = (UserAgentOverrideParams) VersionedWebTabState.a(parcel, UserAgentOverrideParams.class.getClassLoader(), "user_agent_override", jobFactory);
                } else if (webTabVersion >= 6) {
                    String obsoleteUserAgent = parcel.readString();
                    boolean obsoleteFlag = parcel.readInt() != 0;
                    EventTypeHolder eventTypeHolder = EventTypeHolders.current;
                    UserAgentOverrideInfoObsolete obsoleteInfo = new UserAgentOverrideInfoObsolete(obsoleteUserAgent, obsoleteFlag);
                    // throws when the holder has not been set
                    eventTypeHolder.getClass();
                    versionedWebTabState.h = UserAgentOverrides.fromObsolete(obsoleteInfo);
                } else {
                    versionedWebTabState.h = null;
                }
                ArrayMap yellowSkins = new ArrayMap(0);
                // The yellow-skin map exists from version 7, and from SDK 34 it is read with the
                // typed helper. Only entries whose value is a VersionedYellowSkinParams are
                // copied, keyed by their String key; other values are dropped.
                if (!jobFactory.caseId && webTabVersion >= 7) {
                    try {
                        ArrayMap rawYellowSkins = new ArrayMap(0);
                        ClassLoader classLoader = VersionedYellowSkinParams.class.getClassLoader();
                        if (Build.VERSION.SDK_INT >= 34) {
                            ParcelTypedReads.readMap(parcel, rawYellowSkins, classLoader);
                        } else {
                            parcel.readMap(rawYellowSkins, classLoader);
                        }
                        Iterator iterator = ((ArrayMapKeySet) rawYellowSkins.entrySet()).iterator();
                        while (iterator.hasNext()) {
                            ArrayMapEntryIterator entry = (ArrayMapEntryIterator) iterator;
                            entry.next();
                            Object value = entry.getValue();
                            if (value instanceof VersionedYellowSkinParams) {
                                VersionedYellowSkinParams skinParams = (VersionedYellowSkinParams) value;
                                yellowSkins.put((String) entry.getKey(), skinParams);
                            }
                        }
                    } catch (ClassCastException | BadParcelableException e) {
                        jobFactory.caseId = true;
                        CallbackDispatcher2 dispatcher = new CallbackDispatcher2((byte) 8);
                        dispatcher.payload = e;
                        Logger6.trace();
                        AdLogger.logError("browser", "session_yellowskin_state_error", "Failed to deserialize yellow skin params", null, dispatcher);
                        yellowSkins = new ArrayMap(0);
                    }
                    versionedWebTabState.i = yellowSkins;
                } else {
                    versionedWebTabState.i = yellowSkins;
                }
                if (!jobFactory.caseId) {
                    // Versions 9 and 10 had a string that is skipped. From version 10 the search
                    // context follows, read through the keyed helper.
                    if (webTabVersion >= 9 && webTabVersion < 11) {
                        parcel.readString();
                    }
                    if (webTabVersion >= 10) {
                        versionedWebTabState.j = (BroSearchContext) VersionedWebTabState.a(parcel, BroSearchContext.class.getClassLoader(), "search_context", jobFactory);
                    } else {
                        versionedWebTabState.j = null;
                    }
                } else {
                    versionedWebTabState.j = null;
                }
                // Versions 12 to 17 carry stateful params that are read and discarded. Version 13
                // also has a length-prefixed byte array after them.
                if (!jobFactory.caseId && webTabVersion >= 12 && webTabVersion < 18) {
                    VersionedWebTabState.a(parcel, VersionedStatefulParams.class.getClassLoader(), "stateful_params", jobFactory);
                }
                if (!jobFactory.caseId && webTabVersion == 13) {
                    byte[] skippedBytes = new byte[parcel.readInt()];
                    parcel.readByteArray(skippedBytes);
                }
                // Field k exists from version 15; otherwise, or after a failure, it is 0.
                if (!jobFactory.caseId && webTabVersion >= 15) {
                    versionedWebTabState.k = parcel.readLong();
                } else {
                    versionedWebTabState.k = 0L;
                }
                // Only version 16 stores a length-prefixed id. A zero length gives null; otherwise
                // the bytes become a UUID.
                if (!jobFactory.caseId && webTabVersion == 16) {
                    int idSize = parcel.readInt();
                    byte[] idData = new byte[idSize];
                    parcel.readByteArray(idData);
                    if (idSize == 0) {
                        versionedWebTabState.l = null;
                    } else {
                        versionedWebTabState.l = SearchBarHelper.bytesToUuid(idData);
                    }
                } else {
                    versionedWebTabState.l = null;
                }
                // Version 20 stores an extra url string. When it is non-empty, it is wrapped in a
                // BundleAccessor, and that accessor's url and sheet-open state are copied into the
                // tab's saved bundle under the context_alice keys. An empty or null string leaves
                // the bundle unchanged.
                if (!jobFactory.caseId && webTabVersion == 20) {
                    String aliceUrl = parcel.readString();
                    Bundle tabBundle = versionedWebTabState.b;
                    BundleAccessor aliceContext;
                    if (aliceUrl != null && aliceUrl.length() != 0) {
                        Bundle aliceBundle = new Bundle();
                        if (aliceUrl.length() != 0) {
                            aliceBundle.putString("context_alice_url_key", aliceUrl);
                        }
                        aliceContext = new BundleAccessor((byte) 18, aliceBundle);
                    } else {
                        aliceContext = null;
                    }
                    if (aliceContext != null) {
                        String url = aliceContext.getUrl();
                        if (!(url == null || url.length() == 0)) {
                            tabBundle.putString("context_alice_url_key", url);
                        }
                        if (aliceContext.isAliceSheetOpen()) {
                            tabBundle.putBoolean("context_alice_sheet_open_key", true);
                        }
                    }
                }
                Logger6.trace();
                return versionedWebTabState;
            default:
                // Kind 29 and every unlisted value read six strings in constructor order for
                // VibeButtonInfo.
                return new VibeButtonInfo(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }
    }
}
