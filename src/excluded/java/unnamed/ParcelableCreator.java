/*
 * Rebuilds objects of many unrelated Parcelable classes from a Parcel through one shared
 * Parcelable.Creator, choosing the class by the byte passed at construction. createFromParcel
 * switches on that byte and reads each class's fields in the exact order its writer put them in.
 * newArray switches on the same byte to make a typed array, so the two switches must agree case
 * for case. Types 0 through 28 each name one class, and any other byte falls to the default
 * branch, which wraps a binder in a SyncBridgeClient. Several branches read nullable values as a
 * presence int followed by the value, and two read versioned formats.
 */
package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.SparseArray;

import androidx.media3.common.StreamKey;
import androidx.pdf.annotation.models.StampAnnotation;
import androidx.pdf.selection.SelectionModel;
import androidx.pdf.selection.UiSelectionBoundary;

import com.google.android.material.datepicker.SingleDateSelector;
import com.yandex.bricks.SaveStateView;
import com.yandex.browser.lib.firstscreen.onboarding.SyncBridgeClient;
import com.yandex.browser.startup.StartupInfo;
import com.yandex.browser.tabs.SearchTabState;
import com.yandex.browser.tabs.SplitViewState;
import com.yandex.browser.useragent.UserAgentOverrideInfoObsolete;
import com.yandex.fintechsdk.core.ui.impl.api.shimmers.ShimmersLayoutIdentifiers;
import com.yandex.iot.cherry.capabilities.SatelliteDevice;
import com.yandex.iot.navigation.domain.navigator.NavAnimations;
import com.yandex.iot.navigation.domain.navigator.Screen;
import com.yandex.music.sdk.api.landing.data.SdkContinueListenEntities;
import com.yandex.music.sdk.api.landing.data.SdkContinueListenMyShelfEntity;
import com.yandex.music.sdk.api.landing.data.SdkContinueListenNewEpisodesEntity;
import com.yandex.music.sdk.api.landing.data.SdkContinueListenPlayedItem;
import com.yandex.music.sdk.api.landing.structure.SkeletonBlockSource;
import com.yandex.music.sdk.playerfacade.SeekAction;
import com.yandex.music.sdk.radio.currentstation.RadioStationId;
import com.yandex.music.sdk.radio.currentstation.Station;
import com.yandex.music.shared.core.ui.evgen.analytics.SimpleEvgenMeta;
import com.yandex.pay.core.models.ShortPersonalizationToken;
import com.yandex.payment.divkit.select.SelectScreenEvents;
import com.yandex.smartcamera.stories.StoriesUiState;
import com.yandex.xplat.payment.sdk.PaymentMethod;
import com.yandex.xplat.payment.sdk.SbpPaymentOption;
import com.yandex.xplat.payment.sdk.StoredPaymentOption;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import just.adapter.sticky.StickyViewController;

import kotlin.collections.CollectionsKt;

import org.chromium.content_public.browser.UserAgentOverrideParams;

import ru.yandex.aon.library.search.domain.models.questionary.SendQuestionButton;
import ru.yandex.aon.library.search.presentation.feedback.wizard.SelectedItemIndex;
import ru.yandex.music.data.share.ShareItem;
import ru.yandex.music.data.share.ShareItemId;
import ru.yandex.music.data.stores.CoverMeta;
import ru.yandex.searchlib.search.SearchSettings;

public final class ParcelableCreator implements Parcelable.Creator {
    /**
     * Selects the class this creator builds and is fixed at construction, so one instance serves
     * one class for its whole life; values outside 0 to 28 all reach the SyncBridgeClient branch
     * in both methods.
     */
    public final byte type;

    public ParcelableCreator(byte type) {
        this.type = type;
    }

    @Override
    public final Object createFromParcel(Parcel in) {
        // Each branch must consume exactly the bytes its writer produced; reading one value too
        // many or too few shifts every later read of the parcel.
        switch (this.type) {
            case 0: {
                // Both enums are read by constant name, type first and then mode; a name matching
                // no constant makes valueOf throw IllegalArgumentException, and a null string
                // makes it throw NullPointerException.
                DeviceType deviceType = DeviceType.valueOf(in.readString());
                DeviceMode deviceMode = DeviceMode.valueOf(in.readString());
                SatelliteDevice satelliteDevice = new SatelliteDevice();
                satelliteDevice.type = deviceType;
                satelliteDevice.mode = deviceMode;
                ParcelHooks.afterCreate();
                return satelliteDevice;
            }
            case 1:
                return new SaveStateView.SavedState(in);
            case 2:
                // Consumes one int that the returned option does not use, so the read position
                // still moves past it.
                in.readInt();
                return new SbpPaymentOption();
            case 3: {
                String screenId = in.readString();
                String screenName = in.readString();
                // The bundle is read with the class loader of Screen so that custom Parcelable
                // values inside it can be resolved.
                Bundle bundle = in.readBundle(Screen.class.getClassLoader());
                boolean flag = in.readInt() != 0;
                // The animations follow the flag inline and are read by their CREATOR directly, so
                // no class name precedes them in the parcel.
                NavAnimations animations = NavAnimations.CREATOR.createFromParcel(in);
                return new Screen(screenId, screenName, bundle, flag, animations);
            }
            case 4: {
                // Each optional entity is preceded by a presence int: zero means null with nothing
                // more read, and any other value means the entity's fields follow inline. The
                // played item instead goes through readParcelable, which reads the class name
                // written with it.
                SdkContinueListenMyShelfEntity myShelf = (SdkContinueListenMyShelfEntity) (in.readInt() == 0 ? null : SdkContinueListenMyShelfEntity.CREATOR.createFromParcel(in));
                SdkContinueListenNewEpisodesEntity newEpisodes = (SdkContinueListenNewEpisodesEntity) (in.readInt() == 0 ? null : SdkContinueListenNewEpisodesEntity.CREATOR.createFromParcel(in));
                SdkContinueListenPlayedItem playedItem = (SdkContinueListenPlayedItem) in.readParcelable(SdkContinueListenEntities.class.getClassLoader());
                SdkContinueListenEntities entities = new SdkContinueListenEntities();
                entities.myShelf = myShelf;
                entities.newEpisodes = newEpisodes;
                entities.playedItem = playedItem;
                ParcelHooks.afterCreate();
                return entities;
            }
            case 5: {
                String shelfId = in.readString();
                // Presence int then value: reading [1, 7] gives 7 and consumes two ints, while [0]
                // gives null and consumes one.
                Integer primaryCount = in.readInt() == 0 ? null : Integer.valueOf(in.readInt());
                Integer secondaryCount = in.readInt() == 0 ? null : Integer.valueOf(in.readInt());
                // createStringArrayList returns null when a null list was written, so itemIds can
                // be null.
                ArrayList<String> itemIds = in.createStringArrayList();
                SdkContinueListenMyShelfEntity myShelfEntity = new SdkContinueListenMyShelfEntity();
                myShelfEntity.id = shelfId;
                myShelfEntity.primaryCount = primaryCount;
                myShelfEntity.secondaryCount = secondaryCount;
                myShelfEntity.itemIds = itemIds;
                ParcelHooks.afterCreate();
                return myShelfEntity;
            }
            case 6: {
                String episodesId = in.readString();
                Integer episodesCount = in.readInt() == 0 ? null : Integer.valueOf(in.readInt());
                ArrayList<String> itemIds = in.createStringArrayList();
                SdkContinueListenNewEpisodesEntity newEpisodesEntity = new SdkContinueListenNewEpisodesEntity();
                newEpisodesEntity.id = episodesId;
                newEpisodesEntity.count = episodesCount;
                newEpisodesEntity.itemIds = itemIds;
                ParcelHooks.afterCreate();
                return newEpisodesEntity;
            }
            case 7: {
                SearchSettings searchSettings = new SearchSettings();
                // Any nonzero int counts as true, and the two flags are read in fixed order.
                searchSettings.primaryFlag = in.readInt() != 0;
                searchSettings.secondaryFlag = in.readInt() != 0;
                ParcelHooks.afterCreate();
                return searchSettings;
            }
            case 8: {
                SearchTabState searchTabState = new SearchTabState();
                // The id is not stored in the parcel, so each read gets a fresh random UUID and
                // two reads of the same bytes yield states with different ids.
                searchTabState.id = UUID.randomUUID();
                // The state starts with a signature and a format version
                if (in.readInt() != -86) {
                    Errors.illegalState("Invalid search tab state signature");
                } else {
                    // Any version up to 9 is accepted, negative values included; only version 9
                    // passes true to the reader, which consumes the rest of the state.
                    int version = in.readInt();
                    if (version <= 9) {
                        searchTabState.data = new SearchTabStateReader(in, version == 9);
                        ParcelHooks.afterCreate();
                        return searchTabState;
                    }
                    // Reached for a version above 9; after Errors.illegalState returns, as after a
                    // wrong signature, the method returns null.
                    Errors.illegalState("Invalid state version");
                }
                return null;
            }
            case 9:
                // Read by constant name; an unknown or null name makes valueOf throw.
                return SeekAction.valueOf(in.readString());
            case 10: {
                int challengeNumber = in.readInt();
                String firstValue = in.readString();
                String secondValue = in.readString();
                SelectScreenEvents.OpenCvv.Challenge challenge = new SelectScreenEvents.OpenCvv.Challenge();
                challenge.number = challengeNumber;
                challenge.firstValue = firstValue;
                challenge.secondValue = secondValue;
                ParcelHooks.afterCreate();
                return challenge;
            }
            case 11: {
                int selectedIndex = in.readInt();
                return new SelectedItemIndex(selectedIndex);
            }
            case 12: {
                // Maps each page number to the list of selections on that page; the page count
                // comes first, then for each page its number, an item count and the items.
                SparseArray sparseArray = new SparseArray<>();
                int pageCount = in.readInt();
                for (int pageIndex = 0; pageIndex < pageCount; pageIndex++) {
                    int pageNumber = in.readInt();
                    ArrayList arrayList = new ArrayList<>();
                    int itemCount = in.readInt();
                    for (int itemIndex = 0; itemIndex < itemCount; itemIndex++) {
                        // The type tag picks the payload layout: 1 is a goto link, 2 a URI link, 3
                        // plain text and 4 an image; any other tag reads no payload and adds no
                        // item.
                        int itemType = in.readInt();
                        Parcelable.Creator<CharSequence> textCreator = TextUtils.CHAR_SEQUENCE_CREATOR;
                        Object item = null;
                        if (itemType != 1) {
                            if (itemType != 2) {
                                if (itemType != 3) {
                                    if (itemType == 4) {
                                        ArrayList rectList = new ArrayList<>();
                                        // Each rect here is stored as its page int followed by
                                        // left, top, right and bottom floats, while the other item
                                        // types read theirs through SelectionParcels.readRect.
                                        int rectCount = in.readInt();
                                        for (int rectIndex = 0; rectIndex < rectCount; rectIndex++) {
                                            int rectPage = in.readInt();
                                            float left = in.readFloat();
                                            float top = in.readFloat();
                                            float right = in.readFloat();
                                            float bottom = in.readFloat();
                                            rectList.add(new PageRect(left, top, right, bottom, rectPage));
                                        }
                                        // No pixels are stored in the parcel: the image item
                                        // always gets the shared placeholder bitmap and is marked
                                        // selected after construction.
                                        Bitmap bitmap = (Bitmap) SelectionParcels.placeholderBitmap.getValue();
                                        PageRect pageRect = (PageRect) CollectionsKt.S(rectList);
                                        ImageSelection imageSelection = new ImageSelection(bitmap, pageRect);
                                        item = imageSelection;
                                        imageSelection.selected = true;
                                    }
                                } else {
                                    // A null text ends the whole read: missingValue is called and
                                    // createFromParcel returns null instead of a model.
                                    Object text = textCreator.createFromParcel(in);
                                    if (text == null) {
                                        Requirements.missingValue("Required value was null.");
                                        return null;
                                    }
                                    CharSequence charSequence = (CharSequence) text;
                                    int rectCount = in.readInt();
                                    ArrayList rectList = new ArrayList<>();
                                    for (int rectIndex = 0; rectIndex < rectCount; rectIndex++) {
                                        rectList.add(SelectionParcels.readRect(in));
                                    }
                                    List rects = CollectionsKt.G0(rectList);
                                    item = new TextSelection(charSequence, rects);
                                }
                            } else {
                                Uri uri = Uri.CREATOR.createFromParcel(in);
                                CharSequence charSequence2 = textCreator.createFromParcel(in);
                                int rectCount = in.readInt();
                                ArrayList rectList = new ArrayList<>();
                                for (int rectIndex = 0; rectIndex < rectCount; rectIndex++) {
                                    rectList.add(SelectionParcels.readRect(in));
                                }
                                // The URI and its text are both required; if either is null, the
                                // item is left out, its rects already read past.
                                if (uri != null && charSequence2 != null) {
                                    List rects = CollectionsKt.G0(rectList);
                                    item = new UriLinkSelection(uri, charSequence2, rects);
                                } else {
                                    item = null;
                                }
                            }
                        } else {
                            // A goto link stores its destination as a page int then three floats,
                            // followed by its text and rects; the text is required, as for plain
                            // text.
                            int locationPage = in.readInt();
                            float x = in.readFloat();
                            float y = in.readFloat();
                            float z = in.readFloat();
                            PageLocation location = new PageLocation(x, y, z, locationPage);
                            Object text = textCreator.createFromParcel(in);
                            if (text == null) {
                                Requirements.missingValue("Required value was null.");
                                return null;
                            }
                            CharSequence charSequence3 = (CharSequence) text;
                            int rectCount = in.readInt();
                            ArrayList rectList = new ArrayList<>();
                            for (int rectIndex = 0; rectIndex < rectCount; rectIndex++) {
                                rectList.add(SelectionParcels.readRect(in));
                            }
                            List rects = CollectionsKt.G0(rectList);
                            item = new GotoLinkSelection(location, charSequence3, rects);
                        }
                        // Items skipped for an unknown tag or a missing URI or text leave no gap,
                        // so a page list can hold fewer entries than its itemCount.
                        if (item != null) {
                            arrayList.add(item);
                        }
                    }
                    // A repeated page number replaces the earlier list for that page, since
                    // SparseArray.put overwrites.
                    sparseArray.put(pageNumber, arrayList);
                }
                PageSelections pageSelections = new PageSelections(sparseArray);
                // The two boundaries and the two flags follow all pages, in this order.
                UiSelectionBoundary uiSelectionBoundary = new UiSelectionBoundary(in);
                UiSelectionBoundary uiSelectionBoundary2 = new UiSelectionBoundary(in);
                // Only an exact 1 counts as true here, unlike the nonzero tests elsewhere: a
                // stored 2 reads as false.
                boolean firstFlag = in.readInt() == 1;
                boolean secondFlag = in.readInt() == 1;
                return new SelectionModel(pageSelections, uiSelectionBoundary, uiSelectionBoundary2, firstFlag, secondFlag);
            }
            case 13: {
                String buttonText = in.readString();
                return new SendQuestionButton(buttonText);
            }
            case 14: {
                // The id is read with its class name through readParcelable, while the cover meta
                // follows inline through its CREATOR.
                ShareItemId shareItemId = (ShareItemId) in.readParcelable(ShareItem.class.getClassLoader());
                CoverMeta coverMeta = CoverMeta.CREATOR.createFromParcel(in);
                String title = in.readString();
                String subtitle = in.readString();
                ShareItem shareItem = new ShareItem();
                shareItem.id = shareItemId;
                shareItem.coverMeta = coverMeta;
                shareItem.title = title;
                shareItem.subtitle = subtitle;
                ParcelHooks.afterCreate();
                return shareItem;
            }
            case 15: {
                // Three optional ids each use a presence int then a value, and the layout id
                // between them is always present. For [1, 5, 12, 0, 1, 8] this gives firstId 5,
                // layoutId 12, secondId null and thirdId 8.
                Integer firstId = in.readInt() == 0 ? null : Integer.valueOf(in.readInt());
                int layoutId = in.readInt();
                Integer secondId = in.readInt() == 0 ? null : Integer.valueOf(in.readInt());
                Integer thirdId = in.readInt() == 0 ? null : Integer.valueOf(in.readInt());
                // The style is an enum stored by name, and the final flag is read after it as the
                // last constructor argument.
                ShimmerStyle style = ShimmerStyle.valueOf(in.readString());
                return new ShimmersLayoutIdentifiers(firstId, layoutId, secondId, thirdId, style, in.readInt() != 0);
            }
            case 16: {
                String tokenValue = in.readString();
                ShortPersonalizationToken token = new ShortPersonalizationToken();
                token.value = tokenValue;
                ParcelHooks.afterCreate();
                return token;
            }
            case 17: {
                String tokenValue = in.readString();
                // Same layout as type 16, a single string, but builds the token class from another
                // package that shares the simple name.
                com.yandex.fintechsdk.data.personalization.api.model.ShortPersonalizationToken token = new com.yandex.fintechsdk.data.personalization.api.model.ShortPersonalizationToken();
                token.value = tokenValue;
                ParcelHooks.afterCreate();
                return token;
            }
            case 18: {
                String metaValue = in.readString();
                SimpleEvgenMeta simpleEvgenMeta = new SimpleEvgenMeta();
                simpleEvgenMeta.value = metaValue;
                ParcelHooks.afterCreate();
                return simpleEvgenMeta;
            }
            case 19: {
                SingleDateSelector singleDateSelector = new SingleDateSelector();
                // readValue reads a type tag before the value, so a null written by writeValue
                // comes back as null.
                singleDateSelector.a = (Long) in.readValue(Long.class.getClassLoader());
                return singleDateSelector;
            }
            case 20: {
                String sourceId = in.readString();
                Integer sourceIndex = null;
                // The index is optional: a zero presence int leaves it null without reading a
                // value.
                if (in.readInt() != 0) {
                    sourceIndex = in.readInt();
                }
                SkeletonBlockSource skeletonBlockSource = new SkeletonBlockSource();
                skeletonBlockSource.id = sourceId;
                skeletonBlockSource.index = sourceIndex;
                ParcelHooks.afterCreate();
                return skeletonBlockSource;
            }
            case 21: {
                SplitViewState splitViewState = new SplitViewState();
                // The version comes first but governs only the user agent override read last;
                // name, bundle and enabled flag are read the same way for every version.
                int version = in.readInt();
                splitViewState.name = in.readString();
                splitViewState.bundle = in.readBundle();
                splitViewState.enabled = in.readInt() != 0;
                // Older versions stored the user agent override in an obsolete format
                if (version >= 2) {
                    // Version 2 and above store the override as a Parcelable, read through
                    // ParcelCompatHelper with its class loader.
                    splitViewState.userAgentOverride = (UserAgentOverrideParams) ParcelCompatHelper.readParcelable(in, UserAgentOverrideParams.class.getClassLoader(), UserAgentOverrideParams.class);
                } else if (version == 1) {
                    String userAgent = in.readString();
                    boolean overridden = in.readInt() != 0;
                    UserAgentOverrideInfoObsolete obsolete = new UserAgentOverrideInfoObsolete(userAgent, overridden);
                    splitViewState.userAgentOverride = TabState.createUserAgentOverrideInfo(obsolete);
                } else {
                    // Version 0 or below has no override in the parcel, so nothing more is read.
                    splitViewState.userAgentOverride = null;
                }
                ParcelHooks.afterCreate();
                return splitViewState;
            }
            case 22:
                // Skips one leading int before the annotation's own constructor reads the rest.
                in.readInt();
                return new StampAnnotation(in);
            case 23: {
                StartupInfo startupInfo = new StartupInfo();
                startupInfo.label = in.readString();
                startupInfo.firstValue = in.readDouble();
                startupInfo.secondValue = in.readDouble();
                startupInfo.count = in.readInt();
                startupInfo.firstText = in.readString();
                // Flags in this format are single bytes, and only a byte equal to 1 counts as
                // true.
                startupInfo.firstFlag = in.readByte() == 1;
                int valuesCount = in.readInt();
                // The map is sized from the stored count and filled pair by pair, key before
                // value; a repeated key keeps the last value.
                startupInfo.values = new HashMap<>(valuesCount);
                for (int i = 0; i < valuesCount; i++) {
                    startupInfo.values.put(in.readString(), in.readString());
                }
                startupInfo.secondText = in.readString();
                startupInfo.thirdText = in.readString();
                startupInfo.fourthText = in.readString();
                int extrasCount = in.readInt();
                // Extras go into the map the new StartupInfo already holds; that map is neither
                // created nor cleared here.
                for (int i = 0; i < extrasCount; i++) {
                    String key = in.readString();
                    String value = in.readString();
                    startupInfo.extras.put(key, value);
                }
                startupInfo.secondFlag = in.readByte() == 1;
                startupInfo.fifthText = in.readString();
                return startupInfo;
            }
            case 24: {
                // The station id is read inline by its CREATOR, then the name and the description.
                RadioStationId radioStationId = RadioStationId.CREATOR.createFromParcel(in);
                String stationName = in.readString();
                String stationDescription = in.readString();
                return new Station(radioStationId, stationName, stationDescription);
            }
            case 25: {
                int firstPosition = in.readInt();
                int secondPosition = in.readInt();
                // The parent's saved state is read with its class name, through the class loader
                // of the SavedState class.
                Parcelable superState = in.readParcelable(StickyViewController.SavedState.class.getClassLoader());
                return new StickyViewController.SavedState(firstPosition, secondPosition, superState);
            }
            case 26: {
                // The payment method is read through readParcelable, so the parcel also carries
                // its class name; the option wraps only that method.
                PaymentMethod paymentMethod = (PaymentMethod) in.readParcelable(StoredPaymentOption.class.getClassLoader());
                StoredPaymentOption storedPaymentOption = new StoredPaymentOption();
                storedPaymentOption.paymentMethod = paymentMethod;
                ParcelHooks.afterCreate();
                return storedPaymentOption;
            }
            case 27: {
                int firstIndex = in.readInt();
                int secondIndex = in.readInt();
                // A negative count makes the ArrayList constructor throw IllegalArgumentException
                // before any float is read.
                int progressCount = in.readInt();
                ArrayList arrayList2 = new ArrayList<>(progressCount);
                for (int i = 0; i != progressCount; i++) {
                    arrayList2.add(Float.valueOf(in.readFloat()));
                }
                // The flag is stored after the floats but passed first to the constructor.
                boolean flag = in.readInt() != 0;
                return new StoriesUiState(flag, firstIndex, secondIndex, arrayList2);
            }
            case 28: {
                StreamKey streamKey = new StreamKey();
                // Three ints are read in fixed order into the fields a, b and c.
                streamKey.a = in.readInt();
                streamKey.b = in.readInt();
                streamKey.c = in.readInt();
                ParcelHooks.afterCreate();
                return streamKey;
            }
            default: {
                // A null binder leaves the client's bridge null.
                IBinder strongBinder = in.readStrongBinder();
                SyncBridgeClient syncBridgeClient = new SyncBridgeClient();
                SyncOnboardingBridge bridge = null;
                if (strongBinder != null) {
                    // queryLocalInterface returns the object itself when the binder lives in this
                    // process and implements that descriptor, so calls then skip interprocess
                    // transport.
                    IInterface localInterface = strongBinder.queryLocalInterface("com.yandex.browser.lib.firstscreen.onboarding.ISyncOnboardingBridge");
                    if (localInterface instanceof SyncOnboardingBridge) {
                        bridge = (SyncOnboardingBridge) localInterface;
                    } else {
                        // Remote binder: talk to it through a proxy
                        SyncOnboardingBridgeProxy proxy = new SyncOnboardingBridgeProxy();
                        bridge = proxy;
                        proxy.remote = strongBinder;
                    }
                }
                syncBridgeClient.bridge = bridge;
                ParcelHooks.afterCreate();
                return syncBridgeClient;
            }
        }
    }

    @Override
    public final Object[] newArray(int size) {
        // Must list the same classes under the same type values as createFromParcel, so each array
        // matches the objects that branch returns; the default again covers every other value.
        switch (this.type) {
            case 0:
                return new SatelliteDevice[size];
            case 1:
                return new SaveStateView.SavedState[size];
            case 2:
                return new SbpPaymentOption[size];
            case 3:
                return new Screen[size];
            case 4:
                return new SdkContinueListenEntities[size];
            case 5:
                return new SdkContinueListenMyShelfEntity[size];
            case 6:
                return new SdkContinueListenNewEpisodesEntity[size];
            case 7:
                return new SearchSettings[size];
            case 8:
                return new SearchTabState[size];
            case 9:
                return new SeekAction[size];
            case 10:
                return new SelectScreenEvents.OpenCvv.Challenge[size];
            case 11:
                return new SelectedItemIndex[size];
            case 12:
                return new SelectionModel[size];
            case 13:
                return new SendQuestionButton[size];
            case 14:
                return new ShareItem[size];
            case 15:
                return new ShimmersLayoutIdentifiers[size];
            case 16:
                // Types 16 and 17 build two distinct classes that share a simple name: this one is
                // the imported class, and the next is written fully qualified.
                return new ShortPersonalizationToken[size];
            case 17:
                return new com.yandex.fintechsdk.data.personalization.api.model.ShortPersonalizationToken[size];
            case 18:
                return new SimpleEvgenMeta[size];
            case 19:
                return new SingleDateSelector[size];
            case 20:
                return new SkeletonBlockSource[size];
            case 21:
                return new SplitViewState[size];
            case 22:
                return new StampAnnotation[size];
            case 23:
                return new StartupInfo[size];
            case 24:
                return new Station[size];
            case 25:
                return new StickyViewController.SavedState[size];
            case 26:
                return new StoredPaymentOption[size];
            case 27:
                return new StoriesUiState[size];
            case 28:
                return new StreamKey[size];
            default:
                return new SyncBridgeClient[size];
        }
    }
}
