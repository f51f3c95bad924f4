/*
 * A single Parcelable.Creator whose kind byte picks one of thirty target types: 0 to 28 each have
 * a case, and any other value falls to PaymentSessionKey. createFromParcel rebuilds an object by
 * reading fields one after another in the order its writer put them. newArray returns an array for
 * the same kind, so both switches must keep the same numbering. Several cases share wire patterns:
 * a count followed by that many elements, or a presence int where 0 means null and no payload
 * follows.
 */
package unnamed;

import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.media3.session.legacy.ParcelableVolumeInfo;
import androidx.pdf.annotation.models.KeyedPdfAnnotation;
import androidx.pdf.annotation.models.KeyedPdfObject;
import androidx.pdf.annotation.models.PaginatedAnnotations;
import androidx.pdf.annotation.models.PathPdfObject;
import androidx.pdf.models.PaginatedObjects;
import androidx.pdf.view.annotation.colorpalette.model.Color;
import androidx.pdf.view.annotation.colorpalette.model.Emoji;
import androidx.pdf.view.annotation.colorpalette.model.PaletteItem;
import androidx.pdf.view.layout.PaginationModel;
import androidx.versionedparcelable.ParcelImpl;

import com.google.android.material.internal.ParcelableSparseBooleanArray;
import com.google.android.material.internal.ParcelableSparseIntArray;
import com.yandex.android.websearch.util.PairParcelable;
import com.yandex.fintechsdk.entities.config.payment.paymentkit.PaymentKitConfig;
import com.yandex.music.sdk.api.landing.common.AlbumDomainItem;
import com.yandex.music.sdk.api.landing.common.ArtistDomainItem;
import com.yandex.music.sdk.api.landing.common.EntityCover;
import com.yandex.music.sdk.api.landing.common.NonMusicUniversalEntity;
import com.yandex.music.sdk.api.landing.common.PlaylistDomainItem;
import com.yandex.music.sdk.api.landing.data.OpenPlaylistBlockEntity;
import com.yandex.music.sdk.api.landing.structure.LazyBlockMeta;
import com.yandex.music.sdk.api.landing.structure.OpenPlaylistBlock;
import com.yandex.music.sdk.api.landing.structure.SkeletonBlockSource;
import com.yandex.music.sdk.helper.foreground.notification.NotificationBehavior;
import com.yandex.pay.PaymentSessionKey;
import com.yandex.pay.payment.Metadata;
import com.yandex.pay.payment.OrderId;
import com.yandex.pay.payment.PaymentData;
import com.yandex.payment.sdk.core.data.OrderDetails;
import com.yandex.payment.sdk.core.data.OrderInfo;
import com.yandex.payment.sdk.core.data.PayMethodMarkup;
import com.yandex.payment.sdk.core.data.Payer;
import com.yandex.payment.sdk.core.data.PaymentKitError;
import com.yandex.payment.sdk.core.data.PaymentMethodsFilter;
import com.yandex.payment.sdk.core.data.YBCardType;
import com.yandex.payment.sdk.nfcscanner.NfcResult;
import com.yandex.xplat.payment.sdk.AvailableMethods;
import com.yandex.xplat.payment.sdk.FamilyInfo;
import com.yandex.xplat.payment.sdk.IconURLs;
import com.yandex.xplat.payment.sdk.PartnerInfo;
import com.yandex.xplat.payment.sdk.PaymentDetails;
import com.yandex.xplat.payment.sdk.PaymentMethod;
import com.yandex.xplat.payment.sdk.PaymentSettings;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;

import ru.yandex.searchlib.deeplinking.ParcelableParams;

public final class ParcelableFactory implements Parcelable.Creator {
    /**
     * Fixed at construction; values outside 0 to 28, negatives included, all select
     * PaymentSessionKey in both methods.
     */
    public final byte kind;

    public ParcelableFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Each case must consume exactly what its writer produced; one int too many or too few
        // shifts every later field and corrupts the next object read from the same parcel.
        switch (this.kind) {
            case 0:
                // Java evaluates arguments left to right, so the first string read becomes the
                // first constructor argument.
                return new NfcResult(parcel.readString(), parcel.readString());
            case 1:
                AlbumDomainItem albumDomainItem = AlbumDomainItem.CREATOR.createFromParcel(parcel);
                // A negative count makes the ArrayList constructor throw IllegalArgumentException
                // before any artist is read.
                int artistCount = parcel.readInt();
                ArrayList artists = new ArrayList(artistCount);
                // each call reads one artist into the list and returns the next index
                for (int i1 = 0; i1 != artistCount; i1 = EnumHelpers.readList(ArtistDomainItem.CREATOR, parcel, artists, i1, 1)) {
                }
                int readInt = parcel.readInt();
                // Nullable Boolean as two ints: a presence int and then the value. The ints 1,0
                // give FALSE, 1,7 give TRUE, and a lone 0 gives null without reading a second int.
                Boolean flag = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
                NonMusicUniversalEntity nonMusicUniversalEntity = new NonMusicUniversalEntity();
                nonMusicUniversalEntity.a = albumDomainItem;
                nonMusicUniversalEntity.b = artists;
                nonMusicUniversalEntity.c = readInt;
                nonMusicUniversalEntity.d = flag;
                Logger6.log();
                return nonMusicUniversalEntity;
            case 2:
                return NotificationBehavior.valueOf(parcel.readString());
            case 3:
                // Both nested objects are read straight through their CREATORs with no presence
                // int, so the stream cannot hold null for either.
                LazyBlockMeta lazyBlockMeta = LazyBlockMeta.CREATOR.createFromParcel(parcel);
                SkeletonBlockSource skeletonBlockSource = SkeletonBlockSource.CREATOR.createFromParcel(parcel);
                String readString = parcel.readString();
                String readString2 = parcel.readString();
                String readString3 = parcel.readString();
                String readString4 = parcel.readString();
                int readInt2 = parcel.readInt();
                String readString5 = parcel.readString();
                OpenPlaylistBlock openPlaylistBlock = new OpenPlaylistBlock();
                openPlaylistBlock.a = lazyBlockMeta;
                openPlaylistBlock.b = skeletonBlockSource;
                openPlaylistBlock.c = readString;
                openPlaylistBlock.d = readString2;
                openPlaylistBlock.e = readString3;
                openPlaylistBlock.f = readString4;
                openPlaylistBlock.g = readInt2;
                openPlaylistBlock.h = readString5;
                Logger6.log();
                return openPlaylistBlock;
            case 4:
                PlaylistDomainItem playlistDomainItem = PlaylistDomainItem.CREATOR.createFromParcel(parcel);
                int readInt3 = parcel.readInt();
                ArrayList arrayList = new ArrayList(readInt3);
                // Each element is read with readParcelable, so every entry carries its own class
                // name in the stream, unlike the CREATOR-driven artist list in case 1.
                for (int i = 0; i != readInt3; i++) {
                    arrayList.add(parcel.readParcelable(OpenPlaylistBlockEntity.class.getClassLoader()));
                }
                // Same presence-int pattern as the Boolean in case 1: 0 means no cover and no
                // cover bytes follow.
                EntityCover entityCover = parcel.readInt() == 0 ? null : (EntityCover) EntityCover.CREATOR.createFromParcel(parcel);
                OpenPlaylistBlockEntity openPlaylistBlockEntity = new OpenPlaylistBlockEntity();
                openPlaylistBlockEntity.a = playlistDomainItem;
                openPlaylistBlockEntity.b = arrayList;
                openPlaylistBlockEntity.c = entityCover;
                Logger6.log();
                return openPlaylistBlockEntity;
            case 5:
                return new OrderId(parcel.readString());
            case 6:
                // Same one-string layout as case 5, but builds the OrderId class from the
                // com.yandex.pay package.
                return new com.yandex.pay.OrderId(parcel.readString());
            case 7:
                String readString6 = parcel.readString();
                // The order details are a full parcelable with a class name, loaded through
                // OrderInfo's class loader.
                OrderDetails orderDetails = (OrderDetails) parcel.readParcelable(OrderInfo.class.getClassLoader());
                OrderInfo orderInfo = new OrderInfo();
                orderInfo.a = readString6;
                orderInfo.b = orderDetails;
                Logger6.log();
                return orderInfo;
            case 8:
                List createTypedArrayList = parcel.createTypedArrayList(KeyedPdfAnnotation.CREATOR);
                // createTypedArrayList returns null when the stored length is negative; dhj.a is
                // then used so the constructor never gets a null list.
                if (createTypedArrayList == null) {
                    createTypedArrayList = dhj.a;
                }
                // The two ints after the list become the second and third arguments in the order
                // read.
                return new PaginatedAnnotations(createTypedArrayList, parcel.readInt(), parcel.readInt());
            case 9:
                List createTypedArrayList2 = parcel.createTypedArrayList(KeyedPdfObject.CREATOR);
                if (createTypedArrayList2 == null) {
                    createTypedArrayList2 = dhj.a;
                }
                return new PaginatedObjects(createTypedArrayList2, parcel.readInt(), parcel.readInt());
            case 10:
                // The first int goes to the constructor and the second to field b; readTypedArray
                // then fills the existing array in field c in place and throws RuntimeException if
                // the stored length differs from that array's length.
                PaginationModel paginationModel = new PaginationModel(parcel.readInt());
                paginationModel.b = parcel.readInt();
                parcel.readTypedArray(paginationModel.c, Point.CREATOR);
                return paginationModel;
            case 11:
                PairParcelable pairParcelable = new PairParcelable();
                // Both halves use the same class loader and are read in order, a first, then b.
                ClassLoader classLoader = PairParcelable.c;
                pairParcelable.a = ParcelReadHelper.readParcelable(parcel, classLoader, Parcelable.class);
                pairParcelable.b = ParcelReadHelper.readParcelable(parcel, classLoader, Parcelable.class);
                Logger6.log();
                return pairParcelable;
            case 12:
                int readInt4 = parcel.readInt();
                // A tag int picks the subtype: 1 reads three ints and a string into a Color, 2
                // reads one int and a string into an Emoji. A null string is stored as empty, so
                // the text field is never null.
                if (readInt4 == 1) {
                    int readInt5 = parcel.readInt();
                    int readInt6 = parcel.readInt();
                    int readInt7 = parcel.readInt();
                    String readString7 = parcel.readString();
                    if (readString7 == null) {
                        readString7 = "";
                    }
                    Color color = new Color();
                    color.a = readInt5;
                    color.b = readInt6;
                    color.c = readInt7;
                    color.d = readString7;
                    Logger6.log();
                    return color;
                }
                // Any other tag, such as 0 or 3, is reported and null is returned; whatever
                // follows the tag in the parcel stays unread.
                if (readInt4 != 2) {
                    ErrorReporter3.report(HashUtils.withInt(readInt4, "Invalid PaletteItem type in Parcel: "));
                    return null;
                }
                int readInt8 = parcel.readInt();
                String readString8 = parcel.readString();
                if (readString8 == null) {
                    readString8 = "";
                }
                Emoji emoji = new Emoji();
                emoji.a = readInt8;
                emoji.b = readString8;
                Logger6.log();
                return emoji;
            case 13:
                // All reading is handed to VersionedParcelReader, and its result is wrapped in a
                // new ParcelImpl.
                VersionedParcelReader reader = new VersionedParcelReader(parcel);
                ParcelImpl parcelImpl = new ParcelImpl();
                parcelImpl.a = reader.readVersionedParcelable();
                return parcelImpl;
            case 14:
                ParcelableParams parcelableParams = new ParcelableParams();
                int readInt9 = parcel.readInt();
                // A count, then that many key and value string pairs. A repeated key keeps the
                // value read last, and a negative count makes the HashMap constructor throw.
                parcelableParams.a = new HashMap(readInt9);
                for (int i2 = 0; i2 < readInt9; i2++) {
                    parcelableParams.a.put(parcel.readString(), parcel.readString());
                }
                Logger6.log();
                return parcelableParams;
            case 15:
                int readInt10 = parcel.readInt();
                ParcelableSparseBooleanArray parcelableSparseBooleanArray = new ParcelableSparseBooleanArray(readInt10);
                int[] iArr = new int[readInt10];
                boolean[] zArr = new boolean[readInt10];
                // All keys come first as one int array and then all values as one boolean array;
                // each read throws if its stored length differs from the count, and pairs are then
                // joined by index.
                parcel.readIntArray(iArr);
                parcel.readBooleanArray(zArr);
                for (int i3 = 0; i3 < readInt10; i3++) {
                    parcelableSparseBooleanArray.put(iArr[i3], zArr[i3]);
                }
                return parcelableSparseBooleanArray;
            case 16:
                int readInt11 = parcel.readInt();
                ParcelableSparseIntArray parcelableSparseIntArray = new ParcelableSparseIntArray(readInt11);
                int[] iArr2 = new int[readInt11];
                int[] iArr3 = new int[readInt11];
                // Same key-array-then-value-array layout as case 15, with int values instead of
                // booleans.
                parcel.readIntArray(iArr2);
                parcel.readIntArray(iArr3);
                for (int i4 = 0; i4 < readInt11; i4++) {
                    parcelableSparseIntArray.put(iArr2[i4], iArr3[i4]);
                }
                return parcelableSparseIntArray;
            case 17:
                ParcelableVolumeInfo parcelableVolumeInfo = new ParcelableVolumeInfo();
                // The five ints fill fields a, c, d, e and then b; reordering these lines would
                // swap values between fields without any error.
                parcelableVolumeInfo.a = parcel.readInt();
                parcelableVolumeInfo.c = parcel.readInt();
                parcelableVolumeInfo.d = parcel.readInt();
                parcelableVolumeInfo.e = parcel.readInt();
                parcelableVolumeInfo.b = parcel.readInt();
                return parcelableVolumeInfo;
            case 18:
                android.support.v4.media.session.ParcelableVolumeInfo parcelableVolumeInfo2 = new android.support.v4.media.session.ParcelableVolumeInfo();
                // Same five-int layout and field order as case 17, for the support-library
                // ParcelableVolumeInfo class.
                parcelableVolumeInfo2.a = parcel.readInt();
                parcelableVolumeInfo2.c = parcel.readInt();
                parcelableVolumeInfo2.d = parcel.readInt();
                parcelableVolumeInfo2.e = parcel.readInt();
                parcelableVolumeInfo2.b = parcel.readInt();
                return parcelableVolumeInfo2;
            case 19:
                boolean z = parcel.readInt() != 0;
                boolean z2 = parcel.readInt() != 0;
                // Two booleans as ints where nonzero means true, then a presence int: 0 means no
                // partner type and no name follows.
                PartnerType partnerType = parcel.readInt() == 0 ? null : PartnerType.valueOf(parcel.readString());
                return new PartnerInfo(z, z2, partnerType);
            case 20:
                // This int is read and dropped here; PathPdfObject then reads the rest of its
                // fields from the parcel itself.
                parcel.readInt();
                return new PathPdfObject(parcel);
            case 21:
                return new PayMethodMarkup(parcel.readString());
            case 22:
                // Six strings are read in argument order, so the first string read is the first
                // constructor argument.
                return new Payer(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
            case 23:
                String readString9 = parcel.readString();
                // The metadata follows the presence-int pattern; 0 means null and the Metadata
                // creator is not called.
                Metadata metadata = parcel.readInt() == 0 ? null : (Metadata) Metadata.CREATOR.createFromParcel(parcel);
                return new PaymentData(readString9, metadata);
            case 24:
                // Two parcelables with class names, both loaded through PaymentDetails' class
                // loader; the available methods come before the settings.
                return new PaymentDetails((AvailableMethods) parcel.readParcelable(PaymentDetails.class.getClassLoader()), (PaymentSettings) parcel.readParcelable(PaymentDetails.class.getClassLoader()));
            case 25:
                String readString10 = parcel.readString();
                // A negative entry count makes the LinkedHashMap constructor throw; the map keeps
                // entries in the order they were read.
                int readInt12 = parcel.readInt();
                LinkedHashMap linkedHashMap = new LinkedHashMap(readInt12);
                // each call reads the value for the given key into the map and returns the next index
                for (int i5 = 0; i5 != readInt12; i5 = EnumHelpers.readStringMap(parcel, linkedHashMap, parcel.readString(), i5, 1)) {
                }
                // The final string is read only after every map entry and becomes the third
                // constructor argument.
                return new PaymentKitConfig(readString10, linkedHashMap, parcel.readString());
            case 26:
                PaymentErrorKind valueOf2 = PaymentErrorKind.valueOf(parcel.readString());
                PaymentErrorTrigger valueOf3 = PaymentErrorTrigger.valueOf(parcel.readString());
                // Nullable Integer: the ints 1,42 give 42, and a lone 0 gives null.
                Integer valueOf4 = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                String readString11 = parcel.readString();
                String readString12 = parcel.readString();
                // The reason follows the presence-int pattern too, but with an enum name; an
                // unknown name makes valueOf throw IllegalArgumentException.
                PaymentErrorReason reason = parcel.readInt() == 0 ? null : PaymentErrorReason.valueOf(parcel.readString());
                return new PaymentKitError(valueOf2, valueOf3, valueOf4, readString11, readString12, reason);
            case 27:
                // Sixteen arguments are read strictly left to right. The single boolean is one
                // int, nonzero meaning true; the two enums are stored by name; and the three
                // parcelables carry class names loaded through PaymentMethod's class loader.
                return new PaymentMethod(parcel.readString(), parcel.createStringArrayList(), parcel.readString(), parcel.readString(), parcel.readInt() != 0, PaymentSystem.valueOf(parcel.readString()), parcel.readString(), parcel.readString(), parcel.readString(), PaymentMethodKind.valueOf(parcel.readString()), (FamilyInfo) parcel.readParcelable(PaymentMethod.class.getClassLoader()), (PartnerInfo) parcel.readParcelable(PaymentMethod.class.getClassLoader()), (IconURLs) parcel.readParcelable(PaymentMethod.class.getClassLoader()), parcel.createStringArrayList(), parcel.readString(), parcel.readString());
            case 28:
                boolean z3 = parcel.readInt() != 0;
                boolean z4 = parcel.readInt() != 0;
                boolean z5 = parcel.readInt() != 0;
                boolean z6 = parcel.readInt() != 0;
                boolean z7 = parcel.readInt() != 0;
                boolean z8 = parcel.readInt() != 0;
                // Six boolean ints are followed by a count and that many card types. The set keeps
                // the order they were read, and it stores an entry equal to an earlier one only
                // once.
                int readInt13 = parcel.readInt();
                LinkedHashSet linkedHashSet2 = new LinkedHashSet(readInt13);
                for (int i6 = 0; i6 != readInt13; i6++) {
                    linkedHashSet2.add(YBCardType.CREATOR.createFromParcel(parcel));
                }
                return new PaymentMethodsFilter(z3, z4, z5, z6, z7, z8, linkedHashSet2);
            default:
                // Reached for any kind not matched above, so an unexpected kind byte still reads
                // one string instead of throwing.
                return new PaymentSessionKey(parcel.readString());
        }
    }

    @Override
    public final Object[] newArray(int i) {
        switch (this.kind) {
            case 0:
                return new NfcResult[i];
            case 1:
                return new NonMusicUniversalEntity[i];
            case 2:
                return new NotificationBehavior[i];
            case 3:
                return new OpenPlaylistBlock[i];
            case 4:
                return new OpenPlaylistBlockEntity[i];
            case 5:
                return new OrderId[i];
            case 6:
                return new com.yandex.pay.OrderId[i];
            case 7:
                return new OrderInfo[i];
            case 8:
                return new PaginatedAnnotations[i];
            case 9:
                return new PaginatedObjects[i];
            case 10:
                return new PaginationModel[i];
            case 11:
                return new PairParcelable[i];
            case 12:
                return new PaletteItem[i];
            case 13:
                return new ParcelImpl[i];
            case 14:
                return new ParcelableParams[i];
            case 15:
                return new ParcelableSparseBooleanArray[i];
            case 16:
                return new ParcelableSparseIntArray[i];
            case 17:
                return new ParcelableVolumeInfo[i];
            case 18:
                return new android.support.v4.media.session.ParcelableVolumeInfo[i];
            case 19:
                return new PartnerInfo[i];
            case 20:
                return new PathPdfObject[i];
            case 21:
                return new PayMethodMarkup[i];
            case 22:
                return new Payer[i];
            case 23:
                return new PaymentData[i];
            case 24:
                return new PaymentDetails[i];
            case 25:
                return new PaymentKitConfig[i];
            case 26:
                return new PaymentKitError[i];
            case 27:
                return new PaymentMethod[i];
            case 28:
                return new PaymentMethodsFilter[i];
            default:
                return new PaymentSessionKey[i];
        }
    }
}
