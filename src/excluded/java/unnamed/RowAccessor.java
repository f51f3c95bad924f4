/*
 * One class serves several unrelated roles, with kind, source and target holding whatever each
 * role needs. The roles are a network request launcher, an install-referrer listener, a settings
 * store backed by a shared cache and observer list, a host matcher, a lazy preferences editor, a
 * debug printer and a named-column row reader. Each method casts source or target to its own type,
 * so only methods fitting how an instance was built may be called.
 */
package unnamed;

import android.content.SharedPreferences;
import android.os.RemoteException;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.functions.Function1;

import org.chromium.chrome.browser.offlinepages.OfflinePageBridge;
import org.chromium.chrome.browser.profiles.ProfileManager;

public final class RowAccessor implements SettingsStorage, InstallReferrerStateListener, ResultCallback13, EntryFilter {
	public final byte kind;
	public Object source;
	public Object target;

	public RowAccessor(Object source, Object target, byte kind) {
		this.kind = kind;
		this.source = source;
		this.target = target;
	}

	public RowAccessor(byte kind) {
		this.kind = kind;
	}

	public RowAccessor(StoreHandle source, StoreConfig config, StoreListeners target) {
		this.kind = 1;
		this.source = source;
		this.target = target;
	}

	public RowAccessor(ValueProvider source, ValueConsumer target) {
		this.kind = 18;
		// Read only so that SharedDefaults is initialised.
		Object defaults = SharedDefaults.INSTANCE;
		this.source = source;
		this.target = target;
	}

	/**
	 * Does nothing once the holder is cancelled. Otherwise it builds a request for the pending URL
	 * with an empty unmodifiable header map and the body pair, falling back to an octet-stream
	 * type with no body, and stores the started request in the holder.
	 */
	@Override
	public void onResult(Object obj) {
		PendingRequest pendingRequest = (PendingRequest) obj;
		FeatureServiceHolder holder = (FeatureServiceHolder) this.target;
		if (holder.cancelled) {
			return;
		}
		RequestClient client = (RequestClient) this.source;
		String uTCallbackDriver = pendingRequest.getUrl();
		HashMap hashMap = new HashMap();
		ObjectPair body = pendingRequest.body;
		String contentType;
		byte[] bodyBytes;
		if (body != null) {
			contentType = (String) body.first;
			bodyBytes = (byte[]) body.second;
		} else {
			contentType = "application/octet-stream";
			bodyBytes = null;
		}
		RequestStarter requestStarter = (RequestStarter) holder.requestStarter;
		Map unmodifiableMap = Collections.unmodifiableMap(new HashMap(hashMap));
		// The body is copied into a direct buffer and flipped so reading starts at 0; for 5 bytes,
		// put leaves position 5, and flip sets position 0 and limit 5.
		ByteBuffer byteBuffer = null;
		if (bodyBytes != null) {
			byteBuffer = ByteBuffer.allocateDirect(bodyBytes.length);
			byteBuffer.put(bodyBytes);
			((Buffer) byteBuffer).flip();
		}
		RequestConfig requestConfig = new RequestConfig();
		requestConfig.url = uTCallbackDriver;
		requestConfig.loadFlags = 1;
		requestConfig.method = 0;
		requestConfig.headers = unmodifiableMap;
		requestConfig.bodyContentType = contentType;
		requestConfig.bodyBuffer = byteBuffer;
		requestConfig.stopOnRedirect = false;
		requestConfig.takeRedirectHeaders = false;
		requestConfig.collectFinalRequestMetadata = false;
		requestConfig.allowHttpErrorResults = true;
		requestConfig.allowCookiesFromBrowser = false;
		requestConfig.omitCredentials = false;
		requestConfig.timeoutMs = -1;
		requestConfig.isIncognito = false;
		requestConfig.delegate = null;
		Logger8.mark();
		ResponseCallback responseCallback = new ResponseCallback((byte) 1);
		responseCallback.holder = holder;
		responseCallback.client = client;
		Logger8.mark();
		holder.request = requestStarter.start(requestConfig, responseCallback);
	}

	@Override
	public void onInstallReferrerServiceDisconnected() {
	}

	/**
	 * Only code 0 reads the referrer; code 1 reports with a null referrer, code 2 also stores
	 * referrer_not_supported, and any other code is ignored.
	 */
	@Override
	public void onInstallReferrerSetupFinished(int i) {
		ReferrerTracker tracker = (ReferrerTracker) this.target;
		if (i != 0) {
			if (i == 1) {
				tracker.reporter.getClass();
				ReferrerReporter.report(i, null);
				return;
			} else if (i == 2) {
				tracker.reporter.getClass();
				ReferrerReporter.report(i, null);
				ApplicationUtils.putBoolPref("referrer_not_supported", true);
				return;
			} else {
				return;
			}
		}
		InstallReferrerClient installReferrerClient = (InstallReferrerClient) this.source;
		tracker.getClass();
		String installReferrer;
		// Any listed failure becomes the incorrect_referrer marker, and the connection is ended in
		// finally on every path.
		try {
			installReferrer = installReferrerClient.getInstallReferrer().getInstallReferrer();
		} catch (RemoteException | SecurityException | NullPointerException ex) {
			installReferrer = "incorrect_referrer";
		} finally {
			installReferrerClient.endConnection();
		}

		// The marker skips the report, the handler call and the preference; a referrer that
		// literally equals that string is treated the same way.
		if (!"incorrect_referrer".equals(installReferrer)) {
			tracker.reporter.getClass();
			ReferrerReporter.report(i, installReferrer);
			tracker.handler.handleReferrer(tracker.context, installReferrer, "gpl");
			ApplicationUtils.putBoolPref("referrer_received_from_library", true);
		}
	}

	/**
	 * The cache is written before observers run, so readValue already returns the new value to
	 * them. A false value also calls the offline-page bridge for the current profile with
	 * "last_n".
	 */
	@Override
	public void onSettingChanged(Object obj, String str) {
		Boolean bool = (Boolean) obj;
		SettingsCache.INSTANCE.put(str, bool);
		PainterRes.reportValue("settings", "offline", bool);
		if (!bool.booleanValue()) {
			OfflinePageBridge bridge = OfflinePageBridge.b(ProfileManager.a());
			bridge.c(new OfflinePagesCallback((byte) 0, bridge), "last_n");
		}
		ItemList6 items = (ItemList6) this.target;
		ItemIterator c = StringFormat.iterate(items, items);
		while (c.hasNext()) {
			((SettingObserver) c.next()).onChanged(bool);
		}
	}

	@Override
	public Object readValue(String key) {
		((KeyTracker) this.source).track(key);
		return SettingsCache.INSTANCE.get(key);
	}

	/**
	 * A null result from the function throws when it is unboxed.
	 */
	@Override
	public boolean applyPredicate(Object obj) {
		return (Boolean) ((Function1) this.target).invoke(obj);
	}

	/**
	 * Returns false when the policy is disabled or fetching is interrupted, and true for any host
	 * in mode 2. Otherwise the host matches only if HostSelector picks it: from the preferred
	 * hosts when it is one of them, else from the filtered fetched hosts.
	 */
	public boolean matchesSetting(String str) {
		HostSource hostSource = (HostSource) this.target;
		SearchSettings searchSettings = (SearchSettings) this.source;
		if (!searchSettings.policy.isEnabled()) {
			return false;
		}
		if (searchSettings.policy.getMode() == 2) {
			return true;
		}
		HashMap map;
		try {
			// Keeps the catch clause valid even when fetchHosts declares no InterruptedException.
			if (false) {
				throw (InterruptedException) null;
			}
			map = hostSource.fetchHosts();
		} catch (InterruptedException unused) {
			return false;
		}
		Collection collection = HostSelector.PREFERRED_HOSTS;
		if (collection.contains(str)) {
			return str.equals(HostSelector.select(map, collection));
		}
		return str.equals(HostSelector.select(map, ViewUtils5.filterSearchAppHosts(hostSource, map.keySet())));
	}

	/**
	 * Creates the editor from source on the first call and reuses it afterwards; being
	 * synchronized, concurrent first calls share one editor, which requires target to start null.
	 */
	public synchronized SharedPreferences.Editor getEditor() {
		SharedPreferences.Editor editor = (SharedPreferences.Editor) this.target;
		if (editor == null) {
			editor = ((SharedPreferences) this.source).edit();
			this.target = editor;
		}
		return editor;
	}

	@Override
	public void addObserver(SettingObserver observer) {
		((ItemList6) this.target).addObserver(observer);
	}

	/**
	 * The key is ignored; only the observer is removed.
	 */
	@Override
	public void removeObserver(String s, SettingObserver observer) {
		((ItemList6) this.target).removeObserver(observer);
	}

	@Override
	public boolean isActive() {
		return true;
	}

	@Override
	public void remove(String key) {
	}

	@Override
	public Object getSource() {
		return this.source;
	}

	/**
	 * Kind 3 prints the nine matrix values and then the matrix string, giving "[ ] null" when
	 * source is null; kind 15 prints source and target as bounds.
	 */
	@Override
	public String toString() {
		switch (this.kind) {
			case 3: {
				StringBuilder sb = new StringBuilder("[ ");
				Matrix3 matrix = (Matrix3) this.source;
				if (matrix != null) {
					for (int i = 0; i < 9; i++) {
						sb.append(((Matrix3) this.source).values[i]);
						sb.append(' ');
					}
				}
				sb.append("] ");
				sb.append((Matrix3) this.source);
				return sb.toString();
			}
			case 15: {
				return "Bounds{lower=" + ((Bound) this.source) + " upper=" + ((Bound) this.target) + "}";
			}
			default: {
				return super.toString();
			}
		}
	}

	@Override
	public boolean acceptKey(String str) {
		return true;
	}

	@Override
	public void onDataStored(Object obj, String str) {
	}

	/**
	 * The typed getters all resolve the column through getColumnIndex; the OrNull variants check
	 * for null first and return null instead of reading.
	 */
	public boolean hasValue(String key) {
		return ((ConnectionConfig) this.source).getBoolean(getColumnIndex(key));
	}

	public String getString(String key) {
		return ((ConnectionConfig) this.source).getText(getColumnIndex(key));
	}

	public String getStringOrNull(String key) {
		int columnIndex = getColumnIndex(key);
		if (((ConnectionConfig) this.source).isNull(columnIndex)) {
			return null;
		}
		return ((ConnectionConfig) this.source).getText(columnIndex);
	}

	public int getInt2(String key) {
		return ((ConnectionConfig) this.source).getInt(getColumnIndex(key));
	}

	public long getLong2(String key) {
		return ((ConnectionConfig) this.source).getLong(getColumnIndex(key));
	}

	public Long getLongOrNull(String key) {
		int columnIndex = getColumnIndex(key);
		if (((ConnectionConfig) this.source).isNull(columnIndex)) {
			return null;
		}
		return Long.valueOf(((ConnectionConfig) this.source).getLong(columnIndex));
	}

	public byte[] getBlob2(String key) {
		return ((ConnectionConfig) this.source).getBlob(getColumnIndex(key));
	}

	public byte[] getBlobOrNull(String key) {
		int columnIndex = getColumnIndex(key);
		if (((ConnectionConfig) this.source).isNull(columnIndex)) {
			return null;
		}
		return ((ConnectionConfig) this.source).getBlob(columnIndex);
	}

	/**
	 * Looks the name up in the map from the lazy value in target, so an entry id mapped to 2
	 * returns 2. A missing name x reports "Column x not found" and returns 0, so the read falls
	 * back to column 0.
	 */
	public int getColumnIndex(String s) {
		Object object;
		if ((object = ((Map) ((LazyValue) this.target).getValue()).get(s)) != null) {
			return ((Number) object).intValue();
		}
		Logger3.reportError(Strings.concat("Column ", s, " not found"));
		return 0;
	}
}
