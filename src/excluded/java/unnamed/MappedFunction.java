/*
 * A single Function1 whose behaviour is fixed by the kind byte given at construction. invoke
 * switches on kind and casts its argument to the type that branch expects, so pairing a kind with
 * the wrong argument type fails with ClassCastException. Branches include reading whole database
 * tables into lists, extracting ids, negating integers, and formatting map entries and type
 * projections. Others parse config nodes and inflate item view holders whose child views resolve
 * lazily. Kinds without their own case fall to the default branch.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.yandex.payment.sdk.transportcards.ui.TransportCardsActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KTypeProjection;
import kotlin.text.StringsKt;

import ru.yandex.music.data.audio.BaseArtist;
import ru.yandex.music.data.audio.Track;

public final class MappedFunction implements Function1 {
    /**
     * Selects the branch in invoke. Values 0 to 28 have their own cases; any other value takes the
     * default branch.
     */
    public final byte kind;

    public MappedFunction(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        // Read once up front; only the layout choices in kinds 20, 22, 23 and 25 consult it.
        SummarizationRedesignFlags redesignFlags = FeatureFlags.summarizationRedesign;
        switch (this.kind) {
            case 0:
                return ((BaseArtist) obj).id;
            case 1:
                return ((ValueWrapper) obj).value;
            case 2: {
                // Rows are read in ascending _id order, so the returned list follows that order.
                DbStatement statement = ((DbConnection) obj).prepare("SELECT * FROM track_operation ORDER BY _id");
                ArrayList arrayList;
                try {
                    // Column positions are resolved by name once, before stepping, so each row
                    // read uses plain indices.
                    int idIndex = DbColumns.indexOf(statement, "_id");
                    int playlistIdIndex = DbColumns.indexOf(statement, "playlist_id");
                    int operationIndex = DbColumns.indexOf(statement, "operation");
                    int positionIndex = DbColumns.indexOf(statement, "position");
                    int trackIdIndex = DbColumns.indexOf(statement, "track_id");
                    int albumIdIndex = DbColumns.indexOf(statement, "album_id");
                    int timestampIndex = DbColumns.indexOf(statement, "timestamp");
                    arrayList = new ArrayList();
                    while (statement.step()) {
                        // Every column here is nullable: SQL NULL becomes null. The operation and
                        // position values are narrowed from long to int.
                        Long id = statement.isNull(idIndex) ? null : Long.valueOf(statement.getLong(idIndex));
                        Long playlistId = statement.isNull(playlistIdIndex) ? null : Long.valueOf(statement.getLong(playlistIdIndex));
                        Integer operation = statement.isNull(operationIndex) ? null : Integer.valueOf((int) statement.getLong(operationIndex));
                        Integer position = statement.isNull(positionIndex) ? null : Integer.valueOf((int) statement.getLong(positionIndex));
                        String trackId = statement.isNull(trackIdIndex) ? null : statement.getText(trackIdIndex);
                        String albumId = statement.isNull(albumIdIndex) ? null : statement.getText(albumIdIndex);
                        Long timestamp = statement.isNull(timestampIndex) ? null : Long.valueOf(statement.getLong(timestampIndex));
                        arrayList.add(new TrackOperation(id, playlistId, operation, position, trackId, albumId, timestamp));
                    }
                } finally {
                    // Closing in finally releases the statement even if a row read throws; the
                    // list is returned only after all rows are read.
                    statement.close();
                }
                return arrayList;
            }
            case 3: {
                Pair pair = (Pair) obj;
                // A null pair, or a pair whose second element is null, yields null rather than an
                // empty list.
                if (pair != null) {
                    List list = (List) pair.second;
                    if (list != null) {
                        ArrayList arrayList2 = new ArrayList(CollectionsUtil.sizeOrDefault(list, 10));
                        for (Track track : (Iterable<Track>) list) {
                            arrayList2.add(track.id);
                        }
                        return arrayList2;
                    }
                }
                return null;
            }
            case 4:
                return Boolean.valueOf(!StringsKt.a0((String) obj));
            case 5: {
                DbStatement statement = ((DbConnection) obj).prepare("SELECT * FROM tracks_cache");
                ArrayList arrayList3;
                try {
                    int trackIdIndex = DbColumns.indexOf(statement, "track_id");
                    int qualityIndex = DbColumns.indexOf(statement, "quality");
                    int storageIndex = DbColumns.indexOf(statement, "storage");
                    int cacheTypeIndex = DbColumns.indexOf(statement, "cache_type");
                    int containerIndex = DbColumns.indexOf(statement, "container");
                    int addedTimestampIndex = DbColumns.indexOf(statement, "added_timestamp");
                    int uriIndex = DbColumns.indexOf(statement, "uri");
                    int gainIndex = DbColumns.indexOf(statement, "gain");
                    int truePeakDbIndex = DbColumns.indexOf(statement, "truePeakDb");
                    int integratedLoudnessDbIndex = DbColumns.indexOf(statement, "integratedLoudnessDb");
                    int codecIndex = DbColumns.indexOf(statement, "codec");
                    int bitrateIndex = DbColumns.indexOf(statement, "bitrate");
                    int realQualityIndex = DbColumns.indexOf(statement, "realQuality");
                    arrayList3 = new ArrayList();
                    while (statement.step()) {
                        // Here only gain, truePeakDb and integratedLoudnessDb are null-checked.
                        // track_id, the text-converted columns, added_timestamp, uri and bitrate
                        // are read directly.
                        String trackIdText = statement.getText(trackIdIndex);
                        TrackId trackId = new TrackId(trackIdText);
                        TrackQuality quality = CacheConverters.toQuality(statement.getText(qualityIndex));
                        TrackStorage storage = CacheConverters.toStorage(statement.getText(storageIndex));
                        TrackCacheType cacheType = CacheConverters.toCacheType(statement.getText(cacheTypeIndex));
                        TrackContainer container = CacheConverters.toContainer(statement.getText(containerIndex));
                        long addedTimestamp = statement.getLong(addedTimestampIndex);
                        String uri = statement.getText(uriIndex);
                        Integer gainValue = statement.isNull(gainIndex) ? null : Integer.valueOf((int) statement.getLong(gainIndex));
                        // gain is stored as an integer flag: 0 maps to false, any other value to
                        // true, and NULL stays null. For example, a stored 1 gives true.
                        Boolean gain = gainValue != null ? Boolean.valueOf(gainValue.intValue() != 0) : null;
                        // Loudness values are read as double and narrowed to float.
                        Float truePeakDb = statement.isNull(truePeakDbIndex) ? null : Float.valueOf((float) statement.getDouble(truePeakDbIndex));
                        Float integratedLoudnessDb = statement.isNull(integratedLoudnessDbIndex) ? null : Float.valueOf((float) statement.getDouble(integratedLoudnessDbIndex));
                        TrackCodec codec = CacheConverters.toCodec(statement.getText(codecIndex));
                        int bitrate = (int) statement.getLong(bitrateIndex);
                        TrackQuality realQuality = CacheConverters.toQuality(statement.getText(realQualityIndex));
                        arrayList3.add(new TrackCacheEntry(trackId, quality, storage, cacheType, container, addedTimestamp, uri, gain, truePeakDb, integratedLoudnessDb, codec, bitrate, realQuality));
                    }
                } finally {
                    statement.close();
                }
                return arrayList3;
            }
            case 6:
                // Negates the boxed integer, so 5 becomes -5. Integer.MIN_VALUE stays MIN_VALUE
                // because its negation overflows.
                return Integer.valueOf(-((Integer) obj).intValue());
            case 7:
                // Same negation as kind 6.
                return Integer.valueOf(-((Integer) obj).intValue());
            case 8: {
                String text = (String) obj;
                return Unit.INSTANCE;
            }
            case 9:
                // Advances the statement by one row and reports whether a row was available.
                return Boolean.valueOf(((DbStatement) obj).step());
            case 10:
                // Yields null when the throwable has no cause.
                return ((Throwable) obj).getCause();
            case 11: {
                if (obj == null) {
                    int requestCode = TransportCardsActivity.requestCode;
                    throw null;
                }
                throw new ClassCastException();
            }
            case 12: {
                if (obj == null) {
                    int requestCode = TransportCardsActivity.requestCode;
                    throw null;
                }
                throw new ClassCastException();
            }
            case 13: {
                if (obj == null) {
                    int requestCode = TransportCardsActivity.requestCode;
                    throw null;
                }
                throw new ClassCastException();
            }
            case 14: {
                if (obj == null) {
                    int requestCode = TransportCardsActivity.requestCode;
                    throw null;
                }
                throw new ClassCastException();
            }
            case 15: {
                if (obj == null) {
                    int requestCode = TransportCardsActivity.requestCode;
                    throw null;
                }
                throw new ClassCastException();
            }
            case 16: {
                Map.Entry entry = (Map.Entry) obj;
                Object key = entry.getKey();
                Object value = entry.getValue();
                // String concatenation turns a null key or value into the text null; for example,
                // the entry (a, 1) gives a:1.
                return key + ":" + value;
            }
            case 17: {
                // Reads url and the optional tags list. A missing tags list leaves tags empty;
                // otherwise each item's primitive content is collected in order.
                JsonObjectNode node = ((ConfigSource3) obj).asObject();
                String url = node.getString("url");
                ArrayList tags = new ArrayList();
                List tagItems = node.getList("tags");
                if (tagItems != null) {
                    // The list is cast to ArrayList and indexed directly, so getList must return
                    // an ArrayList here.
                    ArrayList tagList = (ArrayList) tagItems;
                    int size = tagList.size();
                    int index = 0;
                    while (index < size) {
                        Object item = tagList.get(index);
                        index++;
                        tags.add(((ConfigSource3) item).asPrimitive().content);
                    }
                }
                LinkTags linkTags = new LinkTags();
                linkTags.tags = tags;
                linkTags.url = url;
                Logger6.trace();
                return linkTags;
            }
            case 18: {
                KTypeProjection projection = (KTypeProjection) obj;
                Variance variance = projection.variance;
                // A null variance marks the star projection, which renders as *.
                if (variance == null) {
                    return "*";
                }
                TypeInfo type = projection.type;
                // A RenderableType is rendered with render(true); any other type falls back to
                // String.valueOf, which gives the text null for a null type.
                RenderableType renderable = type instanceof RenderableType ? (RenderableType) type : null;
                String rendered = renderable != null ? renderable.render(true) : String.valueOf(type);
                // Ordinal 0 returns the rendered type alone, 1 prefixes "in ", and 2 prefixes "out
                // ". For example, ordinal 2 with String gives "out String". Any other ordinal
                // calls ErrorReporter3.fail and returns null.
                int ordinal = variance.ordinal();
                if (ordinal == 0) {
                    return rendered;
                }
                if (ordinal == 1) {
                    return "in ".concat(rendered);
                }
                if (ordinal == 2) {
                    return "out ".concat(rendered);
                }
                ErrorReporter3.fail();
                return null;
            }
            case 19: {
                ViewGroup viewGroup = (ViewGroup) obj;
                View view = ViewInflater.inflate(viewGroup, 2131626160, viewGroup, false);
                ControlItemViewHolder holder = new ControlItemViewHolder(view);
                holder.root = view;
                ControlViewInitializer initializer = new ControlViewInitializer((byte) 22);
                initializer.owner = holder;
                Logger6.trace();
                // LazyThreadSafetyMode.NONE adds no synchronization, so each lazy child view must
                // first be read from a single thread.
                holder.contentView = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, initializer);
                Logger6.trace();
                return holder;
            }
            case 20: {
                ViewGroup viewGroup2 = (ViewGroup) obj;
                int layoutId = 2131626156;
                // The first redesign flag wins, then RedesignV2Flag, otherwise the default layout;
                // exactly one of the three layouts is inflated.
                if (redesignFlags.isEnabled()) {
                    layoutId = 2131626155;
                } else if (RedesignV2Flag.isEnabled()) {
                    layoutId = 2131626157;
                }
                View view = ViewInflater.inflate(viewGroup2, layoutId, viewGroup2, false);
                AnswerItemViewHolder holder = new AnswerItemViewHolder(view);
                holder.root = view;
                // Each initializer gets a distinct byte from 0 to 5 with the holder as owner,
                // giving six separate lazy child lookups.
                AnswerViewInitializer initializer = new AnswerViewInitializer((byte) 0);
                initializer.owner = holder;
                Logger6.trace();
                kotlin.LazyThreadSafetyMode lazyMode = kotlin.LazyThreadSafetyMode.NONE;
                holder.firstView = kotlin.LazyKt.lazy(lazyMode, initializer);
                AnswerViewInitializer initializer2 = new AnswerViewInitializer((byte) 1);
                initializer2.owner = holder;
                Logger6.trace();
                holder.secondView = kotlin.LazyKt.lazy(lazyMode, initializer2);
                AnswerViewInitializer initializer3 = new AnswerViewInitializer((byte) 2);
                initializer3.owner = holder;
                Logger6.trace();
                holder.thirdView = kotlin.LazyKt.lazy(lazyMode, initializer3);
                AnswerViewInitializer initializer4 = new AnswerViewInitializer((byte) 3);
                initializer4.owner = holder;
                Logger6.trace();
                holder.fourthView = kotlin.LazyKt.lazy(lazyMode, initializer4);
                AnswerViewInitializer initializer5 = new AnswerViewInitializer((byte) 4);
                initializer5.owner = holder;
                Logger6.trace();
                holder.fifthView = kotlin.LazyKt.lazy(lazyMode, initializer5);
                AnswerViewInitializer initializer6 = new AnswerViewInitializer((byte) 5);
                initializer6.owner = holder;
                Logger6.trace();
                holder.sixthView = kotlin.LazyKt.lazy(lazyMode, initializer6);
                Logger6.trace();
                return holder;
            }
            case 21: {
                ViewGroup viewGroup3 = (ViewGroup) obj;
                View view = ViewInflater.inflate(viewGroup3, 2131626174, viewGroup3, false);
                OfferItemViewHolder holder = new OfferItemViewHolder(view);
                holder.root = view;
                OfferViewInitializer initializer = new OfferViewInitializer((byte) 14);
                initializer.owner = holder;
                Logger6.trace();
                holder.contentView = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, initializer);
                Logger6.trace();
                return holder;
            }
            case 22: {
                ViewGroup viewGroup4 = (ViewGroup) obj;
                View view = ViewInflater.inflate(viewGroup4, redesignFlags.isEnabled() ? 2131626168 : 2131626169, viewGroup4, false);
                SubscriptionOfferViewHolder holder = new SubscriptionOfferViewHolder(view);
                holder.root = view;
                SubscriptionViewInitializer initializer = new SubscriptionViewInitializer((byte) 15);
                initializer.owner = holder;
                Logger6.trace();
                holder.contentView = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, initializer);
                Logger6.trace();
                return holder;
            }
            case 23: {
                ViewGroup viewGroup5 = (ViewGroup) obj;
                View view = ViewInflater.inflate(viewGroup5, redesignFlags.isEnabled() ? 2131626152 : 2131626151, viewGroup5, false);
                ThesisCarouselViewHolder holder = new ThesisCarouselViewHolder(view);
                holder.root = view;
                // Uses half the configured duration, with integer division, so 800 gives 400 and
                // 801 also gives 400.
                holder.animationDuration = ConfigReader.getLong(RemoteConfig.instance, "thesis_animation_duration_millis", 0) / 2L;
                CarouselViewInitializer initializer = new CarouselViewInitializer((byte) 0);
                initializer.owner = holder;
                Logger6.trace();
                kotlin.LazyThreadSafetyMode lazyMode2 = kotlin.LazyThreadSafetyMode.NONE;
                holder.firstView = kotlin.LazyKt.lazy(lazyMode2, initializer);
                CarouselViewInitializer initializer2 = new CarouselViewInitializer((byte) 1);
                initializer2.owner = holder;
                Logger6.trace();
                holder.secondView = kotlin.LazyKt.lazy(lazyMode2, initializer2);
                CarouselViewInitializer initializer3 = new CarouselViewInitializer((byte) 2);
                initializer3.owner = holder;
                Logger6.trace();
                holder.thirdView = kotlin.LazyKt.lazy(lazyMode2, initializer3);
                CarouselViewInitializer initializer4 = new CarouselViewInitializer((byte) 3);
                initializer4.owner = holder;
                Logger6.trace();
                // This lazy stays local rather than being stored on the holder. It is forced at
                // once to attach the adapter and item animator, so its view lookup happens when
                // the holder is created.
                Lazy recyclerView = kotlin.LazyKt.lazy(lazyMode2, initializer4);
                CarouselAdapter adapter = holder.adapter = new CarouselAdapter((byte) 1);
                holder.displayMode = ThesisMode.Detailed;
                CarouselItemAnimator itemAnimator = holder.itemAnimator = new CarouselItemAnimator(view.getResources());
                ((RecyclerView) recyclerView.getValue()).setAdapter(adapter);
                ((RecyclerView) recyclerView.getValue()).setItemAnimator(itemAnimator);
                Logger6.trace();
                return holder;
            }
            case 24: {
                ViewGroup viewGroup6 = (ViewGroup) obj;
                View view = ViewInflater.inflate(viewGroup6, 2131626164, viewGroup6, false);
                LabeledItemViewHolder holder = new LabeledItemViewHolder(view);
                // In this branch the initializers own the inflated view itself rather than the
                // holder, and the holder's root is not assigned.
                ItemViewInitializer initializer = new ItemViewInitializer((byte) 13);
                initializer.owner = view;
                Logger6.trace();
                kotlin.LazyThreadSafetyMode lazyMode3 = kotlin.LazyThreadSafetyMode.NONE;
                holder.firstView = kotlin.LazyKt.lazy(lazyMode3, initializer);
                ItemViewInitializer initializer2 = new ItemViewInitializer((byte) 14);
                initializer2.owner = view;
                Logger6.trace();
                holder.secondView = kotlin.LazyKt.lazy(lazyMode3, initializer2);
                Logger6.trace();
                return holder;
            }
            case 25: {
                ViewGroup viewGroup7 = (ViewGroup) obj;
                View view = ViewInflater.inflate(viewGroup7, redesignFlags.isEnabled() ? 2131626165 : 2131626166, viewGroup7, false);
                AgreementViewHolder holder = new AgreementViewHolder(view);
                ItemViewInitializer initializer = new ItemViewInitializer((byte) 15);
                initializer.owner = view;
                Logger6.trace();
                Lazy textView = holder.textView = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, initializer);
                // Both the row and its text view are made non-clickable; reading the lazy here
                // resolves the text view at creation.
                view.setClickable(false);
                ((TextView) textView.getValue()).setClickable(false);
                Logger6.trace();
                return holder;
            }
            case 26: {
                ViewGroup viewGroup8 = (ViewGroup) obj;
                View view = ViewInflater.inflate(viewGroup8, 2131626135, viewGroup8, false);
                HistoryItemViewHolder holder = new HistoryItemViewHolder(view);
                holder.root = view;
                HistoryViewInitializer initializer = new HistoryViewInitializer((byte) 17);
                initializer.owner = holder;
                Logger6.trace();
                holder.contentView = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, initializer);
                Logger6.trace();
                return holder;
            }
            case 27: {
                // Parses the config node with an ItemParser of kind 24 and copies its three fields
                // into an ItemModel.
                ParsedItem item = (ParsedItem) CommonHelpers.deserializeJsonItem((ConfigSource3) obj, new ItemParser((byte) 24)).result();
                return new ItemModel(item.first, item.second, item.third);
            }
            case 28: {
                Long value = (Long) obj;
                return Unit.INSTANCE;
            }
            default: {
                StateUpdate update = (StateUpdate) obj;
                return Unit.INSTANCE;
            }
        }
    }
}
