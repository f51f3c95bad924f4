/*
 * Adapter whose single delegate is cast to a different type in each method: a load callback for
 * result and error forwarding, preferences for the call-setting getters, a component factory for
 * binder creation, a list source for action parsing, an enum map for hiding views and a locale for
 * sentence splitting. A delegate of the wrong type makes that method's cast throw
 * ClassCastException. Static helpers compare values by operator, read non-empty JSON strings,
 * coerce expression arguments and record diff chunks. The two-argument constructor builds the list
 * source that parseActions later reads and caches its parser map on.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.monetization.ads.core.utils.CallbackStackTraceMarker;

import java.text.BreakIterator;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import yads.AdError;
import yads.FalseClick;

public final class NativeAdHelper implements ResultListener, WhoCallsSettings, BinderSource, AdViewSupport, AdEventListener {
    public Object delegate;

	public NativeAdHelper(Object delegate) {
		this.delegate = delegate;
	}

	/**
	 * Stores the application context rather than the given context. It is stored with a new
	 * counter, handler, dispatcher and a frame helper built from the network source, and
	 * parseActions later reads the context, dispatcher and frame helper back out.
	 */
	public NativeAdHelper(Context context, NetworkSource actionFactory) {
		Context applicationContext = context.getApplicationContext();
		ResultCounter counter = new ResultCounter(0);

		PlaybackTypeHandler handler = new PlaybackTypeHandler((byte) 25);
		TabStripActionDispatcher dispatcher = new TabStripActionDispatcher((byte) 18);
		FrameHelper frameHelper = new FrameHelper(actionFactory);
		ListSource list = new ListSource((byte) 3);
		list.context = applicationContext;
		list.counter = counter;
		list.handler = handler;
		list.dispatcher = dispatcher;
		list.frameHelper = frameHelper;
		SafePublication.fence();

		delegate = list;
	}

	/**
	 * Leaves delegate null, so every delegate-backed method fails until the public field is
	 * assigned.
	 */
	public NativeAdHelper() {
	}

	/**
	 * Applies the operator to the sign of left.compareTo(right); for example, a less-or-equal
	 * operator with 3 and 3 gets 0 and returns true. An operator of any other class goes to
	 * Checks.throwUnexpected, and null is returned if that call returns.
	 */
	public static Boolean compare(ComparisonOperator operator, Comparable left, Comparable right) {
		boolean result;
		if (operator instanceof LessOperator) {
			if (left.compareTo(right) < 0) {
				result = true;
			} else {
				result = false;
			}
		} else if (operator instanceof LessOrEqualOperator) {
			if (left.compareTo(right) <= 0) {
				result = true;
			} else {
				result = false;
			}
		} else if (operator instanceof GreaterOrEqualOperator) {
			if (left.compareTo(right) >= 0) {
				result = true;
			} else {
				result = false;
			}
		} else {
			if (!(operator instanceof GreaterOperator)) {
				Checks.throwUnexpected();
				return null;
			}

			if (left.compareTo(right) > 0) {
				result = true;
			} else {
				result = false;
			}
		}

		return result;
	}

	/**
	 * Returns the value only when the key exists and its string is non-empty and not the literal
	 * text null. A present but blank value logs a warning, while an absent key returns null
	 * silently.
	 */
	public static String optNonEmptyString(String key, JSONObject json) {
		if (json.has(key)) {
			String str = json.optString(key);
			if (str != null && str.length() != 0 && !str.equals("null")) {
				return str;
			}
			AdLogger.warn("Native Ad json has not required attributes");
		}
		return null;
	}

	// Converts Long values to double where the declared argument type asks for a number.
	public static ArrayList coerceArguments(ExpressionFunction function, ArrayList values) {
		// Values past the end of the declared arguments reuse the last declared type. For example,
		// with declared types (STRING, NUMBER) and values ("a", 1L, 2L), index 2 is clamped to 1,
		// so both longs become 1.0 and 2.0.
		List args = function.getArgs();
		ArrayList result = new ArrayList<>(CollectionHelpers.sizeOrDefault(values, 10));
		int size = values.size();
		int i = 0;
		int index = 0;
		while (i < size) {
			Object value = values.get(i);
			i++;
			int nextIndex = index + 1;
			// index turns negative only after int overflow, and that is reported as an error
			// before any lookup.
			if (index < 0) {
				ListHelpers.throwIndexOverflow();
				throw null;
			}
			int lastIndex = ListHelpers.lastIndex(args);
			if (index > lastIndex) {
				index = lastIndex;
			}
			EvaluableType expected = ((FunctionArgument) args.get(index)).type;
			boolean isLong = value instanceof Long;
			EvaluableType actual;
			if (isLong) {
				actual = EvaluableType.INTEGER;
			} else if (value instanceof Double) {
				actual = EvaluableType.NUMBER;
			} else if (value instanceof Boolean) {
				actual = EvaluableType.BOOLEAN;
			} else if (value instanceof String) {
				actual = EvaluableType.STRING;
			} else if (value instanceof DateTimeValue) {
				actual = EvaluableType.DATETIME;
			} else if (value instanceof ColorValue) {
				actual = EvaluableType.COLOR;
			} else if (value instanceof UrlValue) {
				actual = EvaluableType.URL;
			} else if (value instanceof JSONObject) {
				actual = EvaluableType.DICT;
			} else {
				if (!(value instanceof JSONArray)) {
					// A null or unrecognised value stops coercion entirely: the error helper is
					// called, and null is returned if it returns.
					if (value == null) {
						EvaluationErrors.fail("Unable to find type for null", null);
						return null;
					}
					EvaluationErrors.fail("Unable to find type for " + value, null);
					return null;
				}
				actual = EvaluableType.ARRAY;
			}
			// Only a Long with NUMBER expected is converted; every other mismatch is added
			// unchanged.
			if (expected != actual && isLong) {
				switch (expected) {
					case NUMBER:
						value = (double) ((Number) value).longValue();
						break;
					default:
						break;
				}
			}
			result.add(value);
			index = nextIndex;
		}
		return result;
	}

	/**
	 * Records old range [oldStart, oldEnd) and new range [newStart, newEnd) as one chunk, and
	 * skips the chunk when both ranges are empty. The chunk holds subList views backed by the two
	 * lists, not copies, so those lists must not be structurally changed while the chunk is in
	 * use.
	 */
	public static void addChunk(ArrayList chunks, ArrayList oldList, int oldStart, int oldEnd, ArrayList newList, int newStart, int newEnd) {
		if (oldStart == oldEnd && newStart == newEnd) {
			return;
		}
		List oldItems = oldList.subList(oldStart, oldEnd);
		List newItems = newList.subList(newStart, newEnd);
		DiffChunk chunk = new DiffChunk();
		chunk.oldItems = oldItems;
		chunk.newItems = newItems;
		SafePublication.fence();
		chunks.add(chunk);
	}

	/**
	 * Errors and results are forwarded to the delegate, which must be a load callback.
	 */
	@Override
	public final void onError(Exception exc) {
		((LoadCallback) this.delegate).onError(exc);
	}

	@Override
	public final void onCancel() {
	}

	@Override
	public final String getTitle() {
		return "";
	}

	@Override
	public final String getDescription() {
		return "";
	}

	@Override
	public final void onAdFailed(AdError error) {
		// A null error yields a null wrapper. The notifier keeps this helper and the wrapper, and
		// the object built on the next step is discarded, so any work it does happens in its
		// constructor.
		AdErrorWrapper wrapper = error != null ? new AdErrorWrapper(error) : null;
		ErrorNotifier notifier = new ErrorNotifier((byte) 13);
		notifier.owner = this;
		notifier.error = wrapper;
		SafePublication.fence();

		new CallbackStackTraceMarker(notifier);
	}

	@Override
	public final boolean isTrustedContactNotifyEnabled() {
		// These WhoCalls getters read the delegate's preferences. Trusted-contact notify,
		// call-blocking notification and neuroprotect redesign default to false when unset, while
		// offline-unmetered defaults to true.
		return ((WhoCallsPreferences) this.delegate).prefs.getBoolean("whocalls_trusted_contact_notify", false);
	}

	@Override
	public final boolean isOptionEnabled() {
		return false;
	}

	@Override
	public final String getLabel() {
		return "";
	}

	@Override
	public final boolean isCallBlockingNotificationEnabled() {
		return ((WhoCallsPreferences) this.delegate).prefs.getBoolean("whocalls_call_blocking_notification", false);
	}

	@Override
	public final long getTimestamp() {
		return 0L;
	}

	@Override
	public final boolean isMaxChannelShown() {
		// Reads a global flag store rather than the delegate, defaulting to false.
		return AppUtils.getBooleanWithDefault(FlagStore.current, "show_max_channel", false);
	}

	@Override
	public final void onResult(LoadResult result) {
		((LoadCallback) this.delegate).onLoaded(result);
	}

	@Override
	public final boolean isOptionalFeatureEnabled() {
		return false;
	}

	@Override
	public final boolean isNeuroprotectRedesignEnabled() {
		return ((WhoCallsPreferences) this.delegate).prefs.getBoolean("whocalls_neuroprotect_redesign_enabled", false);
	}

	@Override
	public final boolean isOfflineUnmeteredByDefault() {
		return ((WhoCallsPreferences) this.delegate).prefs.getBoolean("whocalls_offline_unmetered_network_default_value", true);
	}

	@Override
	public final void onAdClicked() {

			// As with ad failure, the dispatcher only carries this helper into the constructed
			// marker, whose result is discarded.
			TaskDispatcher dispatcher = new TaskDispatcher((byte) 24);
			dispatcher.payload = this;
			SafePublication.fence();

			new CallbackStackTraceMarker(dispatcher);

	}


	@Override
	public final void onAdShown() {

	}

	@Override
	public final void onLeftApplication() {


	}

	@Override
	public final ViewBinder createBinder(View view) {


			ComponentFactory factory = (ComponentFactory) this.delegate;

		// getEventTracker is called twice on the same params object, and the two calls fill both
		// tracker slots.
		return new ViewBinder(view,
				factory.createBridge(),
				factory.getHelper(),
				((CustomTabComponent) factory.params).getEventTracker(),
				((CustomTabComponent) factory.params).getEventTracker());

	}


	public Object execute(Evaluation evaluation) {


			// Evaluation exceptions propagate unchanged. Any other exception is wrapped with its
			// message, or an empty message when it has none, and is kept as the cause.
			try {
				return evaluation.evaluate(this);
			} catch (EvaluationException e) {
				throw e;
			} catch (Exception e) {
				String message = e.getMessage();
				if (message == null) {
					message = "";
				}

				throw new EvaluationException(message, e);
			}

	}


	/**
	 * Builds a click configuration from ad JSON. Each actions entry is sent to the parser
	 * registered for its type and entries with unknown types are dropped, but a missing or blank
	 * type makes the whole method return null.
	 */
	public ClickActionConfig parseActions(JSONObject json, ParseOptions options)
			throws JSONException {

			JSONArray actionsArray = json.optJSONArray("actions");
			ArrayList actions;
			if (actionsArray != null) {
				actions = new ArrayList();
				int length = actionsArray.length();

				for (int i = 0; i < length; i++) {
					JSONObject jsonObject = actionsArray.getJSONObject(i);
					ListSource source = (ListSource) this.delegate;
					// Called only for its null check: a null delegate throws NullPointerException
					// here, before any parsing.
					source.getClass();
					String type = jsonObject.optString("type");
					if (type == null || type.length() == 0 || type.equals("null")) {
						AdLogger.warn("Native Ad json has not required attributes");
						return null;
					}

					Map handlers = (Map) source.handlers;
					// The type-to-parser map is built once and cached on the list source, so later
					// entries and later calls reuse the same four parsers. options.enabled is
					// captured only during that first build.
					if (handlers == null) {
						Pair[] pairs = new Pair[4];
						BasicActionParser adTuneAction = new BasicActionParser((byte) 1);
						SafePublication.fence();
						pairs[0] = new Pair("adtune", adTuneAction);
						TabStripActionDispatcher dispatcher = (TabStripActionDispatcher) source.dispatcher;
						FrameHelper frameHelper = (FrameHelper) source.frameHelper;
						boolean enabled = options.enabled;

						DivkitAdtuneParser divkitAdtune = new DivkitAdtuneParser();
						divkitAdtune.dispatcher = dispatcher;
						divkitAdtune.frameHelper = frameHelper;
						divkitAdtune.enabled = enabled;
						SafePublication.fence();
						pairs[1] = new Pair("divkit_adtune", divkitAdtune);
						BasicActionParser closeAction = new BasicActionParser((byte) 0);
						pairs[2] = new Pair("close", closeAction);
						Context context = (Context) source.context;
						NativeAdAdapter actionFactories = new NativeAdAdapter();
						AdHelper adHelper = new AdHelper();
						adHelper.source = context;
						adHelper.target = actionFactories;
						SafePublication.fence();
						// The factories and the helper point at each other: the helper targets the
						// factories, and the factories target an adapter wrapping the helper.
						MultiCallbackAdapter adClickTarget = new MultiCallbackAdapter(0);
						adClickTarget.target = adHelper;
						SafePublication.fence();
						actionFactories.target = adClickTarget;
						SafePublication.fence();

						ConnectionManager connectionManager = new ConnectionManager((byte) 24);
						connectionManager.payload = actionFactories;
						SafePublication.fence();
						DeeplinkParser deeplink = new DeeplinkParser();
						deeplink.handler = connectionManager;
						SafePublication.fence();
						pairs[3] = new Pair("deeplink", deeplink);
						handlers = MapUtils.mapOf(pairs);
						source.handlers = handlers;
					}

					ActionParser parser = (ActionParser) handlers.get(type);
					if (parser != null) {
						actions.add(parser.parse(jsonObject));
					}
				}
			} else {
				actions = null;
			}

			// A false click exists only when falseClickUrl is non-empty; its interval defaults to
			// 0.
			String falseClickUrl = optNonEmptyString("falseClickUrl", json);
			long falseClickInterval = json.optLong("falseClickInterval", 0L);
			FalseClick falseClick = falseClickUrl != null ? new FalseClick(falseClickUrl, falseClickInterval) : null;

			// The single trackingUrl comes first, followed by the entries of the trackingUrls
			// array.
			IntList trackingUrlList = new IntList();
			String trackingUrl = optNonEmptyString("trackingUrl", json);
			if (trackingUrl != null) {
				trackingUrlList.add(trackingUrl);
			}

			JSONArray jsonArray = json.optJSONArray("trackingUrls");
			ItemList trackingUrls;
			if (jsonArray != null) {
				ItemList list = ListFactory.create();
				int length = jsonArray.length();

				for (int i = 0; i < length; i++) {
					Object value;

					// An entry that getString cannot read is caught as a failure and skipped,
					// instead of aborting the parse.
					try {
						value = jsonArray.getString(i);
					} catch (Throwable e) {
						value = ResultFactory.failure(e);
					}

					if (!(value instanceof ResultFailure)) {
						list.add((String) value);
					}
				}

				trackingUrls = ListFactory.build(list);
			} else {
				trackingUrls = null;
			}

			if (trackingUrls != null) {
				trackingUrlList.addAll(trackingUrls);
			}

			List trackingUrlsFinal = CollectionsKt.G0(IntListCodec.toCollection(trackingUrlList));
			String url = optNonEmptyString("url", json);
			// Missing numeric and boolean fields default to 0 and false.
			long clickableDelay = json.optLong("clickableDelay", 0L);
			boolean webViewEnabled = json.optBoolean("webViewEnabled", false);
			boolean forceDefaultClickHandler = json.optBoolean("forceDefaultClickHandler", false);
			boolean allowAuth = json.optBoolean("allowAuth", false);
			return new ClickActionConfig(actions, falseClick, trackingUrlsFinal, url, clickableDelay, webViewEnabled, forceDefaultClickHandler, allowAuth);

	}

	public void hideAll() {
		// Each non-null view in the enum map is set to GONE (8); entries without a view are
		// skipped.
		for (Map.Entry entry : (Set<Map.Entry>) ((EnumMap) this.delegate).entrySet()) {
			View view = ((ViewEntry) entry.getValue()).view;
			if (view != null) {
				view.setVisibility(8);
			}
		}
	}


	public ArrayList splitSentences(String str) {

			// Each span between consecutive sentence boundaries of the delegate locale is kept as
			// raw text together with its processed form, and spans whose processed form is empty
			// are dropped. For example, "Hi. Bye." has boundaries 0, 4 and 8, giving the spans
			// "Hi. " and "Bye.".
			BreakIterator sentenceInstance = BreakIterator.getSentenceInstance((Locale) this.delegate);
			sentenceInstance.setText(str);
			ArrayList arrayList = new ArrayList();
			int first = sentenceInstance.first();
			// next returns BreakIterator.DONE, which is -1, after the last boundary, and that ends
			// the loop.
			for (int next = sentenceInstance.next(); next != -1; next = sentenceInstance.next()) {
				String strSubstring = str.substring(first, next);
				String string = StringsKt.C0(strSubstring).toString();
				if (string.length() > 0) {
					Sentence sentence = new Sentence();
					sentence.raw = strSubstring;
					sentence.trimmed = string;
					SafePublication.fence();
					arrayList.add(sentence);
				}
				first = next;
			}
			return arrayList;

	}



}
