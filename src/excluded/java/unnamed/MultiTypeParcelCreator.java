/*
 * Rebuilds many unrelated parcelable types through one Parcelable.Creator, chosen by the type byte
 * fixed at construction. createFromParcel reads fields strictly in the order they sit in the
 * parcel, and newArray allocates an array of the matching class for the same code. Codes 0 to 28
 * each map to one class, and any other value falls to the yads.ma5 reader. Reads are positional,
 * so each case has to consume exactly the values stored for its type, in order, or every later
 * value in the parcel is misread.
 */
package unnamed;

import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.autofill.AutofillId;

import com.yandex.alice.model.VinsDirective;
import com.yandex.browser.tabs.WebSearchTabState;
import com.yandex.browser.tabs.content.WebTabState;
import com.yandex.browser.webview.WebViewFragmentConfig;
import com.yandex.browser.webview.WebViewHtmlAsset;
import com.yandex.browser.webview.states.StateViewsProviderConfig;
import com.yandex.browser.yellowskin.YellowSkinParams;
import com.yandex.browser.yellowskin.YellowSkinStyle;
import com.yandex.music.sdk.api.landing.data.BlockAnalyticsData;
import com.yandex.music.sdk.api.landing.data.WaveColors;
import com.yandex.music.sdk.api.landing.data.WaveEntity;
import com.yandex.music.sdk.api.landing.data.WaveItem;
import com.yandex.music.sdk.api.landing.data.WavesEntityHolder;
import com.yandex.music.sdk.api.landing.structure.LazyBlockMeta;
import com.yandex.music.sdk.api.landing.structure.SkeletonBlockSource;
import com.yandex.music.sdk.api.landing.structure.WavesBlock;
import com.yandex.music.sdk.mediadata.content.VideoClipId;
import com.yandex.payment.sdk.core.data.YBCardType;
import com.yandex.smartcamera.docscanner.dewarper.impl.YandexOnlineProviderDescriptor;
import com.yandex.voicereader.VoiceReaderModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Objects;
import java.util.UUID;

import org.chromium.components.autofill_public.ViewType;
import org.json.JSONException;
import org.json.JSONObject;

import ru.yandex.music.data.audio.Artist;
import ru.yandex.music.data.audio.CompoundDisclaimer;
import ru.yandex.music.data.audio.VideoClip;
import ru.yandex.music.data.stores.CoverPath;
import ru.yandex.music.data.stores.WebPath;

public final class MultiTypeParcelCreator implements Parcelable.Creator {
   /**
    * Selects the class both switches produce, so the cases in createFromParcel and newArray must
    * stay aligned; for example, 7 yields a WaveItem and a WaveItem array.
    */
   public final byte type;

   public MultiTypeParcelCreator(byte type) {
      this.type = type;
   }

   /**
    * Builds one object per call by dispatching on type; any code outside 0 to 28 takes the default
    * media-state branch.
    */
   @Override
   public final Object createFromParcel(Parcel parcel) {
      switch (type) {
         case 0: {
            String id = parcel.readString();
            String version = parcel.readString();
            String title = parcel.readString();
            // The cover is resolved through VideoClip's class loader, so its class must be
            // reachable from that loader.
            CoverPath cover = (CoverPath) parcel.readParcelable(VideoClip.class.getClassLoader());
            String url = parcel.readString();
            long duration = parcel.readLong();
            ArrayList<String> tags = parcel.createStringArrayList();
            int artistCount = parcel.readInt();
            ArrayList artists = new ArrayList(artistCount);
            // Lists are length-prefixed, so the count is read first, then the loop keeps the index
            // EnumHelpers.readList returns and stops when it equals the count. With a count of 3
            // and step 1 it passes indexes 0, 1 and 2.
            for (int index = 0; index != artistCount; index = EnumHelpers.readList(Artist.CREATOR, parcel, artists, index, 1)) {
            }
            // Booleans here are stored as ints, and any nonzero value means true.
            boolean explicit = parcel.readInt() != 0;
            int kindCount = parcel.readInt();
            ArrayList kinds = new ArrayList(kindCount);

            // Kinds are stored as enum names, so valueOf throws IllegalArgumentException for a
            // name with no matching constant.
            for (int index = 0; index != kindCount; ++index) {
               kinds.add(ContentKind.valueOf(parcel.readString()));
            }
            int disclaimerCount = parcel.readInt();
            ArrayList disclaimers = new ArrayList(disclaimerCount);
            for (int index = 0; index != disclaimerCount; index = EnumHelpers.readList(CompoundDisclaimer.CREATOR, parcel, disclaimers, index, 1)) {
            }
            DisclaimerType disclaimerType = null;
            // A zero marker leaves the disclaimer type null without reading a name, and a nonzero
            // marker means a name string follows.
            if (parcel.readInt() != 0) {
               disclaimerType = DisclaimerType.valueOf(parcel.readString());
            }

            // The publish date is read with Java serialization and comes last, after all
            // length-prefixed lists.
            Date publishDate = (Date) parcel.readSerializable();
            return new VideoClip(id, version, title, cover, url, duration, tags, artists, explicit, kinds, disclaimers, disclaimerType, publishDate);
         }
         case 1:
            return new VideoClipId(parcel.readString());
         case 2: {
            ViewType viewType = new ViewType();
            // The AutofillId is read in place by its own CREATOR before the three strings and the
            // string array.
            viewType.a = AutofillId.CREATOR.createFromParcel(parcel);
            viewType.b = parcel.readString();
            viewType.c = parcel.readString();
            viewType.d = parcel.createStringArray();
            Logger6.log();
            return viewType;
         }
         case 3: {
            VinsDirective directive = new VinsDirective();
            directive.namespace = parcel.readString();
            directive.name = parcel.readString();
            // The key is derived from namespace and name rather than read from the parcel.
            directive.key = DirectiveKeys.of(directive.namespace, directive.name);
            String payloadJson = parcel.readString();

            // An empty payload string leaves payload null, and malformed JSON is caught and also
            // leaves it null, so the directive is still returned.
            JSONObject payload = null;
            try {
               if (!payloadJson.isEmpty()) {
                  payload = new JSONObject(payloadJson);
               }
            } catch (JSONException e) {
            }

            directive.payload = payload;
            // A single byte holds the flag, and any nonzero byte gives true.
            directive.trusted = parcel.readByte() != 0;
            directive.source = parcel.readString();
            Logger6.log();
            return directive;
         }
         case 4: {
            VoiceReaderModel model = new VoiceReaderModel();
            String[] words = parcel.createStringArray();
            // A null word array or null metadata throws NullPointerException and the object is
            // never returned.
            Objects.requireNonNull(words);
            model.words = words;
            // Metadata is read through ParcelTypes.readTyped with its own class and class loader.
            VoiceReaderModel.Metadata metadata = (VoiceReaderModel.Metadata) ParcelTypes.readTyped(parcel, VoiceReaderModel.Metadata.class.getClassLoader(), VoiceReaderModel.Metadata.class);
            Objects.requireNonNull(metadata);
            model.metadata = metadata;
            Logger6.log();
            return model;
         }
         case 5: {
            String light = parcel.readString();
            String dark = parcel.readString();
            WaveColors colors = new WaveColors();
            colors.light = light;
            colors.dark = dark;
            Logger6.log();
            return colors;
         }
         case 6: {
            String id = parcel.readString();
            String title = parcel.readString();
            int itemCount = parcel.readInt();
            ArrayList items = new ArrayList(itemCount);

            for (int index = 0; index != itemCount; index = EnumHelpers.readList(WaveItem.CREATOR, parcel, items, index, 1)) {
            }

            WaveEntity entity = new WaveEntity();
            entity.id = id;
            entity.title = title;
            entity.items = items;
            Logger6.log();
            return entity;
         }
         case 7: {
            String id = parcel.readString();
            String title = parcel.readString();
            String subtitle = parcel.readString();
            String image = parcel.readString();
            String url = parcel.readString();
            ArrayList<String> tags = parcel.createStringArrayList();
            WaveColors colors;
            // An int marker precedes the optional colors; nonzero means a WaveColors follows in
            // the same two-string layout as case 5.
            if (parcel.readInt() != 0) {
               colors = WaveColors.CREATOR.createFromParcel(parcel);
            } else {
               colors = null;
            }

            WaveItem item = new WaveItem();
            item.id = id;
            item.title = title;
            item.subtitle = subtitle;
            item.image = image;
            item.url = url;
            item.tags = tags;
            item.colors = colors;
            Logger6.log();
            return item;
         }
         case 8: {
            // Meta and source are read inline by their CREATORs with no presence marker, ahead of
            // the three strings.
            LazyBlockMeta meta = LazyBlockMeta.CREATOR.createFromParcel(parcel);
            SkeletonBlockSource source = SkeletonBlockSource.CREATOR.createFromParcel(parcel);
            String id = parcel.readString();
            String title = parcel.readString();
            String description = parcel.readString();
            WavesBlock block = new WavesBlock();
            block.meta = meta;
            block.source = source;
            block.id = id;
            block.title = title;
            block.description = description;
            Logger6.log();
            return block;
         }
         case 9: {
            int entityCount = parcel.readInt();
            ArrayList entities = new ArrayList(entityCount);

            // Each element is read through WaveEntity.CREATOR, and the analytics block after the
            // list has its own int presence marker.
            for (int index = 0; index != entityCount; index = EnumHelpers.readList(WaveEntity.CREATOR, parcel, entities, index, 1)) {
            }

            BlockAnalyticsData analytics;
            if (parcel.readInt() != 0) {
               analytics = BlockAnalyticsData.CREATOR.createFromParcel(parcel);
            } else {
               analytics = null;
            }

            WavesEntityHolder holder = new WavesEntityHolder();
            holder.entities = entities;
            holder.analytics = analytics;
            Logger6.log();
            return holder;
         }
         case 10: {
            // The WebPath constructor reads its own fields first, and only then is the storage
            // ordinal read; an ordinal outside values() throws ArrayIndexOutOfBoundsException.
            WebPath path = new WebPath(parcel);
            path.storage = WebPath.Storage.values()[parcel.readInt()];
            return path;
         }
         case 11: {
            WebSearchTabState searchState = new WebSearchTabState();
            // The id is a fresh random UUID on every read, so it does not survive a parcel round
            // trip.
            searchState.id = UUID.randomUUID();
            // Only a stored 1 gives true; 0 or 2 both give false.
            boolean flag = parcel.readInt() == 1;

            searchState.state = new SearchTabStateReader(parcel, flag);
            ClassLoader classLoader = WebSearchTabState.class.getClassLoader();
            // API level 34 and above take a different call from readSparseArray on older releases.
            // The result is discarded in both branches, and the read only moves the parcel past
            // the stored array.
            if (Build.VERSION.SDK_INT >= 34) {
               pk.u(parcel, classLoader, Object.class);
            } else {
               parcel.readSparseArray(classLoader);
            }

            // This typed read is also discarded; it only advances the parcel position.
            ParcelTypes.readTyped(parcel, WebSearchTabState.class.getClassLoader(), WebSearchTabState.class);
            Logger6.log();
            return searchState;
         }
         case 12: {
            WebTabState tabState = new WebTabState();
            // As in case 11, the id is newly generated rather than restored.
            tabState.id = UUID.randomUUID();
            tabState.url = parcel.readString();
            tabState.title = parcel.readString();
            Bundle bundle = parcel.readBundle();
            // A null bundle, or one without state bytes, leaves bundleState null.
            if (bundle != null) {
               byte[] chromiumState = bundle.getByteArray("TABBASE_CHROMIUM_STATE");
               int decompressedSize = bundle.getInt("TABBASE_CHROMIUM_STATE_DECOMPRESSED_SIZE", -1);
               BundleState bundleState = null;
               if (chromiumState != null) {
                  // Only the two state keys are copied into a new bundle, so any other entries of
                  // the stored bundle are dropped.
                  Bundle stateBundle = new Bundle();
                  stateBundle.putByteArray("TABBASE_CHROMIUM_STATE", chromiumState);
                  // The size key defaults to -1 when absent, and only non-negative sizes are
                  // copied; for example, a missing key omits it, while 0 is kept.
                  if (decompressedSize >= 0) {
                     stateBundle.putInt("TABBASE_CHROMIUM_STATE_DECOMPRESSED_SIZE", decompressedSize);
                  }

                  bundleState = new BundleState(stateBundle);
               }

               tabState.bundleState = bundleState;
            } else {
               tabState.bundleState = null;
            }

            // Remaining values are read and discarded.
            parcel.readInt();
            parcel.createByteArray();
            Logger6.log();
            return tabState;
         }
         case 13: {
            String url = parcel.readString();
            WebViewHtmlAsset htmlAsset;
            // An int marker precedes the optional asset; nonzero means it is read in the layout of
            // case 14.
            if (parcel.readInt() != 0) {
               htmlAsset = WebViewHtmlAsset.CREATOR.createFromParcel(parcel);
            } else {
               htmlAsset = null;
            }

            String title = parcel.readString();
            Boolean primaryFlag;
            // Each nullable Boolean takes a presence int and then a value int, so 1,0 gives false,
            // 1,1 gives true and a lone 0 gives null.
            if (parcel.readInt() != 0) {
               primaryFlag = parcel.readInt() != 0;
            } else {
               primaryFlag = null;
            }

            Boolean secondaryFlag = null;
            if (parcel.readInt() != 0) {
               secondaryFlag = parcel.readInt() != 0;
            }

            // The config is read through WebViewFragmentConfig's class loader, between the second
            // flag and the enabled int.
            StateViewsProviderConfig config = (StateViewsProviderConfig) parcel.readParcelable(WebViewFragmentConfig.class.getClassLoader());
            boolean enabled = parcel.readInt() != 0;
            String extra = parcel.readString();
            return new WebViewFragmentConfig(url, htmlAsset, title, primaryFlag, secondaryFlag, config, enabled, extra);
         }
         case 14: {
            String html = parcel.readString();
            boolean trusted = parcel.readInt() != 0;

            WebViewHtmlAsset asset = new WebViewHtmlAsset();
            asset.html = html;
            asset.trusted = trusted;
            Logger6.log();
            return asset;
         }
         case 15:
            // The card type is stored as its enum name, and an unknown name throws
            // IllegalArgumentException.
            return YBCardType.valueOf(parcel.readString());
         case 16: {
            int entryCount = parcel.readInt();
            LinkedHashMap map = new LinkedHashMap(entryCount);

            // Each step reads a key string and passes it to EnumHelpers.readStringMap, then
            // continues from the index it returns. LinkedHashMap keeps the entries in parcel
            // order.
            for (int index = 0; index != entryCount; index = EnumHelpers.readStringMap(parcel, map, parcel.readString(), index, 1)) {
            }

            return new YandexOnlineProviderDescriptor(map);
         }
         case 17: {
            // The returned params hold only what the no-argument constructor sets, since none of
            // the values read below are assigned to it.
            YellowSkinParams params = new YellowSkinParams();
            // Stored values are read and discarded.
            YellowSkinStyle style = (YellowSkinStyle) parcel.readParcelable(YellowSkinStyle.class.getClassLoader());
            parcel.readByte();
            parcel.readByte();
            parcel.readByte();
            parcel.readByte();
            parcel.readString();
            return params;
         }
         case 18: {
            // Like case 17, the style returned carries constructor defaults only; the four ints,
            // two bytes and two nullable Integers are consumed to keep the position right.
            YellowSkinStyle style = new YellowSkinStyle();
            // Stored values are read and discarded.
            parcel.readInt();
            parcel.readInt();
            parcel.readInt();
            parcel.readInt();
            parcel.readByte();
            parcel.readByte();
            Integer firstValue = (Integer) parcel.readValue(Integer.class.getClassLoader());
            Integer secondValue = (Integer) parcel.readValue(Integer.class.getClassLoader());
            return style;
         }
         case 19: {
            yads.br2 blob = new yads.br2();
            byte[] bytes = parcel.createByteArray();
            // A null byte array throws NullPointerException before the two strings are read.
            Objects.requireNonNull(bytes);
            blob.a = bytes;
            blob.b = parcel.readString();
            blob.c = parcel.readString();
            Logger6.log();
            return blob;
         }
         case 20: {
            yads.ck4 range = new yads.ck4();
            range.a = parcel.readLong();
            range.b = parcel.readLong();
            byte[] bytes = parcel.createByteArray();
            int constant = Constants2.CONSTANT;
            range.c = bytes;
            Logger6.log();
            return range;
         }
         case 21: {
            yads.cz1 request = new yads.cz1();
            String first = parcel.readString();
            int constant = Constants2.CONSTANT;
            request.a = first;
            // The stored string is parsed into a Uri.
            request.b = Uri.parse(parcel.readString());
            request.c = parcel.readString();
            int keyCount = parcel.readInt();
            ArrayList keys = new ArrayList(keyCount);

            // Each key is a parcelable read with gc5's class loader, count given by the preceding
            // int.
            for (int index = 0; index < keyCount; ++index) {
               keys.add((yads.gc5) parcel.readParcelable(yads.gc5.class.getClassLoader()));
            }

            // The keys are exposed as an unmodifiable view, so adding to request.d throws.
            request.d = Collections.unmodifiableList(keys);
            request.e = parcel.createByteArray();
            request.f = parcel.readString();
            request.g = parcel.createByteArray();
            Logger6.log();
            return request;
         }
         case 22:
            // A single int is the whole stored form.
            return new yads.es4(parcel.readInt());
         case 23: {
            String name = parcel.readString();
            // The name is stored before the int although the constructor takes the int first. A
            // null name throws NullPointerException.
            Objects.requireNonNull(name);
            int value = parcel.readInt();
            return new yads.fh(value, name);
         }
         case 24: {
            yads.gc5 key = new yads.gc5();
            key.a = parcel.readInt();
            key.b = parcel.readInt();
            key.c = parcel.readInt();
            Logger6.log();
            return key;
         }
         case 25: {
            AnimationCurve curve = null;
            // A stored -1 means no curve; any other marker is followed by an int ordinal, so 1,2
            // selects AnimationCurve.values()[2]. Either way the float is read next.
            if (parcel.readInt() != -1) {
               curve = AnimationCurve.values()[parcel.readInt()];
            }

            float value = parcel.readFloat();
            yads.hu5 setting = new yads.hu5();
            setting.a = curve;
            setting.b = value;
            Logger6.log();
            return setting;
         }
         case 26: {
            yads.i95 pair = new yads.i95();
            // The float precedes the int, so swapping these reads would misinterpret both.
            pair.a = parcel.readFloat();
            pair.b = parcel.readInt();
            Logger6.log();
            return pair;
         }
         case 27: {
            yads.j73 entry = new yads.j73("----");
            String first = parcel.readString();
            int constant = Constants2.CONSTANT;
            entry.b = first;
            entry.c = parcel.readString();
            entry.d = parcel.readString();
            Logger6.log();
            return entry;
         }
         case 28: {
            yads.jg3 entry = new yads.jg3();
            String name = parcel.readString();
            int constant = Constants2.CONSTANT;
            entry.a = name;
            // The byte array sits between the name and the two ints.
            entry.b = parcel.createByteArray();
            entry.c = parcel.readInt();
            entry.d = parcel.readInt();
            Logger6.log();
            return entry;
         }
         default: {
            yads.ma5 mediaState = new yads.ma5();
            mediaState.a = parcel.readLong();
            // Each flag is one byte, and only exactly 1 gives true; 2 gives false.
            mediaState.b = parcel.readByte() == 1;
            mediaState.c = parcel.readByte() == 1;
            mediaState.d = parcel.readByte() == 1;
            mediaState.e = parcel.readByte() == 1;
            mediaState.f = parcel.readLong();
            mediaState.g = parcel.readLong();
            int segmentCount = parcel.readInt();
            ArrayList segments = new ArrayList(segmentCount);

            // Every segment takes an int tag, then long start and long end, repeated segmentCount
            // times.
            for (int index = 0; index < segmentCount; ++index) {
               int tag = parcel.readInt();
               long start = parcel.readLong();
               long end = parcel.readLong();
               segments.add(new Segment(tag, start, end));
            }

            // Segments are wrapped unmodifiable before the trailing byte, long and three ints are
            // read.
            mediaState.h = Collections.unmodifiableList(segments);
            mediaState.i = parcel.readByte() == 1;
            mediaState.j = parcel.readLong();
            mediaState.k = parcel.readInt();
            mediaState.l = parcel.readInt();
            mediaState.m = parcel.readInt();
            Logger6.log();
            return mediaState;
         }
      }
   }

   /**
    * Allocates the array class matching type, using the same code-to-class mapping as
    * createFromParcel.
    */
   @Override
   public final Object[] newArray(int size) {
      switch (type) {
         case 0:
            return new VideoClip[size];
         case 1:
            return new VideoClipId[size];
         case 2:
            return new ViewType[size];
         case 3:
            return new VinsDirective[size];
         case 4:
            return new VoiceReaderModel[size];
         case 5:
            return new WaveColors[size];
         case 6:
            return new WaveEntity[size];
         case 7:
            return new WaveItem[size];
         case 8:
            return new WavesBlock[size];
         case 9:
            return new WavesEntityHolder[size];
         case 10:
            return new WebPath[size];
         case 11:
            return new WebSearchTabState[size];
         case 12:
            return new WebTabState[size];
         case 13:
            return new WebViewFragmentConfig[size];
         case 14:
            return new WebViewHtmlAsset[size];
         case 15:
            return new YBCardType[size];
         case 16:
            return new YandexOnlineProviderDescriptor[size];
         case 17:
            return new YellowSkinParams[size];
         case 18:
            return new YellowSkinStyle[size];
         case 19:
            return new yads.br2[size];
         case 20:
            return new yads.ck4[size];
         case 21:
            return new yads.cz1[size];
         case 22:
            return new yads.es4[size];
         case 23:
            return new yads.fh[size];
         case 24:
            return new yads.gc5[size];
         case 25:
            return new yads.hu5[size];
         case 26:
            return new yads.i95[size];
         case 27:
            return new yads.j73[size];
         case 28:
            return new yads.jg3[size];
         // Matches the default branch of createFromParcel, so any unmatched code yields yads.ma5
         // arrays.
         default:
            return new yads.ma5[size];
      }
   }
}
