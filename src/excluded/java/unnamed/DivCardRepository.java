/*
 * Turns the CardData2 items of a feed page into renderable CardWrapper blocks, and prunes and
 * reloads the stored div data. processCards and prepareFeed follow the same path. First they
 * collect the CardData2 items. loadTemplates then saves them with the page's template variables
 * and reports cards that did not come back. filterCards loads from the repository whatever the
 * save did not return. Finally createCardBlock wraps each resulting layout. The repository is
 * always reached through getService, which resolves serviceLazy on each call. The corruptedIds set
 * is shared state: saveCards empties it, cleanBeforeSave removes the ids it keeps, and loadCards
 * consults it to sort loaded entries.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

import org.json.JSONException;
import org.json.JSONObject;

public final class DivCardRepository implements FeedCardProvider {
  /**
   * Written into every card JSON under "data" by createCardBlock, in place of the real div data,
   * which lives in the repository.
   */
  public static final JSONObject placeholderData;

  static {
    // JSONObject.put declares a checked JSONException, so it is rethrown unchecked; class
    // initialization therefore either completes with the object set or fails.
    try {
      placeholderData = new JSONObject().put("div-data", "has moved");
    } catch (JSONException e) {
      throw new RuntimeException(e);
    }
  }

  public Lazy serviceLazy;
  public DebugSettings settings;
  /**
   * Ids in this set are put into the corrupted list by loadCards instead of the normal one.
   */
  public HashSet corruptedIds;
  public ErrorLogger2 logger;
  public TemplateStore templateStore;

  @Override
  public final LightFeedResult processCards(final CardDependencies dependencies, final LightFeed requestInfo) {
    final FeedKind requestSource = FeedKind.LIGHT;
    final Iterable cards = (Iterable) requestInfo.cards;

    // A HashSet drops CardData2 items that are equal to one already collected. The number of cards
    // sent to the save can therefore be smaller than the number in the feed.
    final HashSet<CardData2> divCards = new HashSet<>();
    for (final Object card : cards) {
      if (card instanceof CardData2) {
        divCards.add((CardData2) card);
      }
    }

    final List divCardsNotFiltered =
        loadTemplates(divCards, requestInfo.templates, "Light");
    // This list is what the rebuilt LightFeed receives as its cards. Every other request field
    // below is copied unchanged.
    final List newCards = CollectionsKt.l0(cards, divCards);

    // The saved layouts plus any layouts fetched back for cards that the save did not return.
    final List divCardsToRender = filterCards(divCards, divCardsNotFiltered);

    final LightFeed newRequestInfo = new LightFeed(
        requestInfo.requestId,
        requestInfo.feedId,
        requestInfo.title,
        requestInfo.subtitle,
        requestInfo.locale,
        requestInfo.theme,
        requestInfo.header,
        requestInfo.footer,
        newCards,
        requestInfo.nextPage,
        requestInfo.pageSize,
        requestInfo.expiresAt,
        requestInfo.updatedAt,
        requestInfo.ttl,
        requestInfo.ttv,
        requestInfo.templates,
        requestInfo.layout,
        requestInfo.experiments,
        requestInfo.flags,
        requestInfo.tracking,
        requestInfo.analytics,
        requestInfo.settings,
        requestInfo.background,
        requestInfo.padding,
        requestInfo.margins,
        requestInfo.controls,
        requestInfo.actions,
        requestInfo.extras,
        requestInfo.meta,
        requestInfo.debugInfo
    );

    // createCardBlock returns null for a layout with no metadata, or one whose "card" entry cannot
    // be prepared. Those layouts are skipped, so the block list can be shorter than the layout
    // list.
    final ArrayList<CardWrapper> newDivCardBlocks = new ArrayList<>();
    for (final LoadedLayout layoutInfo : (Iterable<LoadedLayout>) divCardsToRender) {
      final CardWrapper cardWrapper = createCardBlock(layoutInfo, dependencies, null);
      if (cardWrapper != null) {
        newDivCardBlocks.add(cardWrapper);
      }
    }

    return new LightFeedResult(
        newRequestInfo,
        newDivCardBlocks,
        (byte) 16
    );
  }

  @Override
  public final void cleanBeforeSave(final ArrayList cards) {
    final ArrayList<String> divCardIds =
        new ArrayList<>(CollectionsUtil.sizeOrDefault(cards, 10));
    for (final Object card : cards) {
      divCardIds.add(((PrefEntry) card).id);
    }

    // The union of the ids of the cards being saved and the template store's card ids. It is used
    // both for the removal filter and to update corruptedIds.
    final HashSet<String> divCardIdsToKeep = new HashSet<>(divCardIds);
    divCardIdsToKeep.addAll(templateStore.storage.cardsById.keySet());

    final DivDataRepository repository = getService().repository;
    final MultiCaseFunction keepFilter = new MultiCaseFunction((byte) 22);
    keepFilter.items = divCardIdsToKeep;
    Logger8.touch();
    // The filter carries the id set as its items. The removal result's errors and removed ids are
    // reported below under the "clean before save" tag.
    final DivDataRepositoryRemoveResult result = repository.remove(keepFilter);
    // Kept ids stop counting as corrupted, so loadCards will list them as normal entries again.
    corruptedIds.removeAll(divCardIdsToKeep);

    logger.reportRemoval("clean before save", result.errors, cards, result.removedIds);
  }

  @Override
  public final void saveCards(final String trackingId) {
    corruptedIds.clear();
    final Set cardsInTemplateStore = templateStore.storage.cardsById.keySet();
    final DivDataRepositoryRemoveResult result;
    // An empty template store takes a separate filter that carries no ids. Otherwise a
    // KeepIdsFilter holding the store's current key set is used.
    if (cardsInTemplateStore.isEmpty()) {
      result = getService().repository.remove(new Validator((byte) 21));
    } else {
      final DivDataRepository repository = getService().repository;
      final KeepIdsFilter keepFilter = new KeepIdsFilter((byte) 1);
      keepFilter.keys = cardsInTemplateStore;
      Logger8.touch();
      result = repository.remove(keepFilter);
    }

    final LinkedHashSet errors = result.errors;
    final ArrayList savedCardsInfo = result.removedIds;
    logger.reportRemoval(trackingId, errors, EmptyItems.INSTANCE, savedCardsInfo);
  }

  @Override
  public final DelegatingCall prepareFeed(final CardDependencies dependencies, final FeedRequest feedRequest) {
    final FeedKind requestSource = FeedKind.LIGHT;
    final FeedPage page = feedRequest.page;
    final ArrayList cards = (ArrayList) page.items;

    // An ArrayList keeps equal cards as separate entries, unlike the HashSet in processCards.
    // Because of that, filterCards' size comparison counts such duplicates.
    final ArrayList<CardData2> divCards = new ArrayList<>();
    for (final Object card : cards) {
      if (card instanceof CardData2) {
        divCards.add((CardData2) card);
      }
    }

    final List divCardsNotFiltered =
        loadTemplates(divCards, (NtpVariablesSource) page.templates, "Heavy");
    final Iterable divCardsToRender = filterCards(divCards, divCardsNotFiltered);

    final List<CardWrapper> newDivCardBlocks = new ArrayList<>();
    for (final LoadedLayout layoutInfo : (Iterable<LoadedLayout>) divCardsToRender) {
      final CardWrapper cardWrapper = createCardBlock(layoutInfo, dependencies, null);
      if (cardWrapper != null) {
        newDivCardBlocks.add(cardWrapper);
      }
    }

    return new DelegatingCall(feedRequest, newDivCardBlocks);
  }

  @Override
  public final ValueHolder10 loadCards(final CardDependencies dependencies, final FeedSettings feedSettings, final Long cardTtl) {
    final List<PrefEntry> cardsIds = new ArrayList<>();
    final List<PrefEntry> corruptedCardsIds = new ArrayList<>();
    final List<JSONObject> unsupportedCards = new ArrayList<>();

    final long currentTime = System.currentTimeMillis();
    final LoadResult2 result = getService().repository.loadAll();
    final List layouts = result.layouts;
    reportCorruptedShows(layouts, result.errors);
    for (final LoadedLayout layoutInfo : (List<LoadedLayout>) layouts) {
      final PrefEntry entry = new PrefEntry(layoutInfo.id, "div2", false);
      final JSONObject metadata = layoutInfo.metadata;
      if (metadata != null) {
        unsupportedCards.add(metadata);
      }
      if (corruptedIds.contains(layoutInfo.id)) {
        corruptedCardsIds.add(entry);
      } else {
        cardsIds.add(entry);
        settings.log(entry.toString());
      }
    }

    // A missing download_time defaults to currentTime and never passes. For example, with now =
    // 1000, a download_time of 1500 is picked and a download_time of 900 is not.
    final JSONObject outdatedCard = unsupportedCards.stream()
        .filter(meta -> currentTime < meta.optLong("download_time", currentTime))
        .findFirst()
        .orElse(null);

    final SuggestSomething tree = new SuggestSomething((byte) 22);
    Logger8.touch();
    final boolean needUpdate = outdatedCard != null;

    // A second, separate loadAll. Its errors are reported again, and its layouts, not the first
    // ones, are the ones mapped into the result.
    final LoadResult2 stateResult = getService().repository.loadAll();
    final List stateLayouts = stateResult.layouts;
    reportCorruptedShows(stateLayouts, stateResult.errors);
    final IterableSequence cards = CollectionsKt.H(stateLayouts);

    final SomeRange cardLoader = new SomeRange((byte) 6);
    cardLoader.owner = this;
    cardLoader.dependencies = dependencies;
    cardLoader.cardTtl = cardTtl;
    Logger8.touch();
    // SequencesKt.map is lazy, so cardLoader runs for each layout only when toList consumes the
    // sequence, here before the method returns.
    final List errorsPerCard = SequencesKt.toList(SequencesKt.map(cards, cardLoader));

    return new ValueHolder10(needUpdate, tree, errorsPerCard);
  }

  /**
   * Builds a CardWrapper from a stored layout, or returns null after a CRITICAL report. Metadata
   * must be non-null and must hold a "card" object. The download time is the metadata's
   * download_time, or 0 when that key is absent.
   */
  public final CardWrapper createCardBlock(final LoadedLayout cache, final CardDependencies dependencies, final Long cardTtl) {
    final ErrorLogger2 logger = this.logger;
    final JSONObject metadata = cache.metadata;
    if (metadata == null) {
      logger.reportError(Severity.CRITICAL, new IllegalStateException("Metadata must not be null"), "?", EmptyEntries.INSTANCE);
      return null;
    }

    final JSONObject cardJson;
    try {
      // getJSONObject returns the nested object itself. Setting data and ttl below therefore also
      // changes the metadata held by the layout. A missing or non-object "card" key throws and is
      // reported with the metadata's id, or "???" when it has none.
      cardJson = metadata.getJSONObject("card");
      cardJson.put("data", placeholderData);
      if (cardTtl != null) {
        cardJson.put("ttl", cardTtl.longValue());
      }
    } catch (JSONException e) {
      logger.reportError(
          Severity.CRITICAL,
          new IllegalStateException("Cannot prepare json for metadata of div block", e),
          metadata.optString("id", "???"),
          EmptyEntries.INSTANCE
      );
      return null;
    }

    final JSONObject responseMeta2 = metadata.optJSONObject("response_meta");
    // A missing response_meta is parsed as an empty object rather than skipped.
    final ResponseMeta response = ResponseMetaParser.parse(
        responseMeta2 == null ? new JSONObject() : responseMeta2
    );
    final MetadataProvider metadataProvider = new MetadataProvider((byte) 6);
    metadataProvider.owner = this;
    metadataProvider.metadata = metadata;
    Logger8.touch();
    final CardData2 card = new CardData2(cardJson, metadataProvider, response);

    final JSONObject downloadMetadata = cache.metadata;
    final long downloadTime = downloadMetadata != null ? downloadMetadata.optLong("download_time", 0L) : 0L;

    final DivLayoutResult result = cache.result;
    final WrappedSource3 layoutHolder = new WrappedSource3();
    layoutHolder.layout = result;
    Logger8.touch();
    return new CardWrapper(card, downloadTime, dependencies, layoutHolder);
  }

  /**
   * Returns a JSON object with "card", "response_meta" and "download_time" only when the card's
   * response meta is a ParsedResponseMeta. A BrokenResponseMeta is reported as a card issue and as
   * a NORMAL error, and gives null. A null or other kind of meta reaches WhenErrors.noBranch() and
   * also gives null. In loadTemplates a null return is stored as the payload's metadata; only a
   * thrown JSONException drops the card there.
   */
  public final JSONObject buildCardMetadata(final CardData2 card, final long downloadTime) throws JSONException {
    final ErrorLogger2 logger = this.logger;
    final JSONObject result = new JSONObject();
    final ResponseMeta responseMeta = card.responseMeta;

    final JSONObject cardJson = new JSONObject();
    final String cardId = card.id;
    cardJson.put(CardField.ID.key, cardId);
    cardJson.put(CardField.TYPE.key, card.type);
    cardJson.put(CardField.TTL.key, Integer.valueOf(card.ttl));
    cardJson.put(CardField.TTV.key, Integer.valueOf(card.ttv));
    cardJson.put(CardField.UTIME.key, Integer.valueOf(card.updateTime));
    final String topic = card.topic;
    if (topic != null) {
      cardJson.put(CardField.TOPIC.key, topic);
    }
    // The card's heavy flag is stored as 1 or 0, not as a boolean.
    cardJson.put(CardField.HEAVY.key, Integer.valueOf(card.weight.heavy ? 1 : 0));
    // After the CardField entries, the literal "type" key is set to "div2".
    cardJson.put("type", "div2");
    JsonFields.putJson(cardJson, "data", card.data);
    cardJson.put("supported_layout", card.supportedLayout);
    // The div data itself is stored separately, so it is dropped from the metadata
    if (cardJson.remove("data") == null) {
      // A failed removal is reported as CRITICAL, but building continues, and the metadata is
      // still returned when the response meta is parsed.
      logger.reportError(Severity.CRITICAL, new IllegalStateException("DivData no longer stored at 'data'?"), cardId, EmptyEntries.INSTANCE);
    }
    result.put("card", cardJson);

    if (responseMeta != null) {
      if (responseMeta instanceof ParsedResponseMeta) {
        final ParsedResponseMeta parsedMeta = (ParsedResponseMeta) responseMeta;
        final JSONObject responseMetaJson = new JSONObject();
        responseMetaJson.put("responseId", parsedMeta.responseId);
        responseMetaJson.put("msid", parsedMeta.msid);
        responseMetaJson.put("responseType", parsedMeta.responseType.value);
        result.put("response_meta", responseMetaJson);
        result.put("download_time", downloadTime);
        return result;
      }
      if (responseMeta instanceof BrokenResponseMeta) {
        final BrokenResponseMeta brokenMeta = (BrokenResponseMeta) responseMeta;
        final List errors = Collections.singletonList(brokenMeta.error());
        final EmptyEntries noInfo = EmptyEntries.INSTANCE;
        logger.reportCardIssue(cardId, "broken metadata", errors, noInfo);
        logger.reportError(Severity.NORMAL, brokenMeta.error(), cardId, noInfo);
        return null;
      }
    }
    WhenErrors.noBranch();
    return null;
  }

  public final FeedRequestService getService() {
    return (FeedRequestService) serviceLazy.getValue();
  }

  /**
   * Top-level load errors are reported as CRITICAL. Each layout whose result holds a non-empty
   * error list also gets a "show corrupted" card issue. Every layout must have a non-null result.
   */
  public final void reportCorruptedShows(final List cardsIdsWithResults, final List errors) {
    reportErrors(errors, Severity.CRITICAL);
    for (final LoadedLayout layoutInfo : (List<LoadedLayout>) cardsIdsWithResults) {
      final List errorsList = layoutInfo.result.errors;
      if (errorsList != null && !errorsList.isEmpty()) {
        logger.reportCardIssue(layoutInfo.id, "show corrupted", errorsList, EmptyEntries.INSTANCE);
      }
    }
  }

  /**
   * Each error is reported under its own cardId, not under one shared id.
   */
  public final void reportErrors(final List errors, final Severity severity) {
    for (final CardLoadError error : (List<CardLoadError>) errors) {
      logger.reportError(severity, error, error.cardId(), EmptyEntries.INSTANCE);
    }
  }

  /**
   * Saves the cards with their template variables under trackingId and returns the saved layouts.
   * The variables become a map of name to JSON by one of three routes: absent or null JSON gives
   * an empty map; a JsonVariablesSource contributes one nested object per key; a
   * MapVariablesSource converts each VariableEntry with toJson. Any other source kind reaches
   * WhenErrors.noBranch() and the method returns null before anything is saved.
   */
  public final List loadTemplates(final AbstractCollection<CardData2> cardsData, final NtpVariablesSource variables, final String trackingId) {
    final ErrorLogger2 logger = this.logger;

    final long currentTime = System.currentTimeMillis();
    Map ntpVariables;
    if (variables == null) {
      ntpVariables = EmptyEntries.INSTANCE;
    } else if (variables instanceof JsonVariablesSource) {
      final JSONObject variablesJson = ((JsonVariablesSource) variables).json();
      if (variablesJson != null) {
        try {
          final Sequence keys = IteratorSequences.of(variablesJson.keys());
          ntpVariables = new LinkedHashMap<>();
          for (final Iterator iterator = ((IteratorBackedSequence) keys).iterator(); iterator.hasNext();) {
            final Object key = iterator.next();
            // Every top-level value must be a JSON object. One value that is not makes
            // getJSONObject throw, and all variables are replaced by an empty map, not just that
            // key.
            ntpVariables.put(key, variablesJson.getJSONObject((String) key));
          }
        } catch (JSONException e) {
          // The report carries the first card's response meta entries as extra info, or no info
          // when there are no cards or the first card has no meta.
          final CardData2 firstCard = (CardData2) CollectionsKt.T(cardsData);
          final ResponseMeta responseMeta;
          if (firstCard != null) {
            responseMeta = firstCard.responseMeta;
          } else {
            responseMeta = null;
          }
          final Map reportInfo;
          if (responseMeta == null) {
            reportInfo = EmptyEntries.INSTANCE;
          } else {
            final LinkedHashMap info = new LinkedHashMap<>();
            PairMaps.toMap(responseMeta.entries(), info);
            reportInfo = info;
          }
          logger.reportError(Severity.CRITICAL, new IllegalStateException("'" + trackingId + "'s templates corrupted!", e), null, reportInfo);
          ntpVariables = EmptyEntries.INSTANCE;
        }
      } else {
        ntpVariables = EmptyEntries.INSTANCE;
      }
    } else {
      if (!(variables instanceof MapVariablesSource)) {
        WhenErrors.noBranch();
        return null;
      }
      final LinkedHashMap parsedVariables = ((MapVariablesSource) variables).variables;
      ntpVariables = new LinkedHashMap<>(MapCapacity.forSize(parsedVariables.size()));
      for (final Map.Entry entry : (Set<Map.Entry>) parsedVariables.entrySet()) {
        ntpVariables.put(entry.getKey(), ((VariableEntry) entry.getValue()).toJson());
      }
    }

    final ArrayList divCards = new ArrayList<>();
    for (final CardData2 cardData : cardsData) {
      CardPayload payload;
      try {
        final String cardId = cardData.id;
        final JSONObject data = cardData.data;
        // The save time becomes each card's download_time. A loaded card whose download_time lies
        // after the clock at load time is what sets needUpdate in loadCards.
        final JSONObject metadata = buildCardMetadata(cardData, currentTime);
        payload = new CardPayload();
        payload.id = cardId;
        payload.data = data;
        payload.metadata = metadata;
        Logger8.touch();
      } catch (JSONException e) {
        logger.reportError(Severity.CRITICAL, new IllegalStateException("Card metadata is broken!", e), cardData.id, EmptyEntries.INSTANCE);
        payload = null;
      }
      if (payload != null) {
        divCards.add(payload);
      }
    }

    // The payloads and variables go to the repository in one call. Its layouts and errors drive
    // all of the reporting below.
    final LoadResult2 divResult = getService().repository.save(new LayoutGroup(divCards, ntpVariables, trackingId, 8));
    final List divLoadResult = divResult.layouts;
    final List errors = divResult.errors;

    final ArrayList<String> allCardsIds = new ArrayList<>(CollectionsUtil.sizeOrDefault(cardsData, 10));
    for (final CardData2 cardData : cardsData) {
      allCardsIds.add(cardData.id);
    }

    final HashSet<String> loadedIds = new HashSet<>();
    for (final LoadedLayout layoutInfo : (List<LoadedLayout>) divLoadResult) {
      loadedIds.add(layoutInfo.id);
    }
    final List notDeliveredIds = CollectionsKt.l0(allCardsIds, loadedIds);

    reportErrors(errors, Severity.NORMAL);

    // Groups the save errors by card id, keeping first-seen order, so each not-delivered card can
    // be reported with only its own errors.
    final LinkedHashMap errorsByCardId = new LinkedHashMap<>();
    for (final Object error : errors) {
      final String cardId = ((CardLoadError) error).cardId();
      Object cardErrors = errorsByCardId.get(cardId);
      if (cardErrors == null) {
        cardErrors = GroupingUtils.newGroup(cardId, errorsByCardId);
      }
      ((List) cardErrors).add(error);
    }

    // Each id in notDeliveredIds gets one "not delivered (broken data)" issue. An id with no
    // grouped errors is reported with an empty list.
    for (final String cardId : (List<String>) notDeliveredIds) {
      List cardErrors = (List) errorsByCardId.get(cardId);
      if (cardErrors == null) {
        cardErrors = EmptyItems.INSTANCE;
      }
      logger.reportCardIssue(
          cardId,
          "not delivered (broken data)",
          cardErrors,
          EmptyEntries.INSTANCE
      );
    }

    return divLoadResult;
  }

  /**
   * Returns the saved layouts as they are when their count equals the number of cards. Only the
   * sizes are compared, not the ids. Otherwise the saved layouts come first, followed by whatever
   * the repository loads for the cards that notLoadedFilter selects, given the saved layouts. For
   * example, 5 cards with 3 saved layouts give those 3, then the loaded layouts for the rest.
   */
  public final List filterCards(final AbstractCollection<CardData2> cardData, final List filterResult) {
    if (cardData.size() == filterResult.size()) {
      return filterResult;
    }

    final ArrayList filteredCardsIds = new ArrayList<>(cardData.size());
    filteredCardsIds.addAll(filterResult);

    final IterableSequence notFilteredCardsIds = CollectionsKt.H(cardData);
    final MultiCaseFunction notLoadedFilter = new MultiCaseFunction((byte) 21);
    notLoadedFilter.items = filterResult;
    Logger8.touch();
    final FilteredSequence variables = SequencesKt.filter(notFilteredCardsIds, notLoadedFilter);

    final Validator requestBuilder = new Validator((byte) 22);
    final List filterResolvers = SequencesKt.toList(new MappedSequence(variables, requestBuilder));

    final LoadResult2 responses = getService().repository.load(filterResolvers);
    // Load errors are only reported at NORMAL severity. Cards that fail to load are simply absent
    // from the returned list.
    reportErrors(responses.errors, Severity.NORMAL);
    filteredCardsIds.addAll(responses.layouts);

    return filteredCardsIds;
  }
}
