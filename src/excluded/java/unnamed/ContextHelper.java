/*
 * Wraps an Android Context for several unrelated jobs: reading manifest meta-data, loading and
 * scaling bitmaps, building per-host display state from RateTable, reading two raw certificate
 * resources for CertificateProvider, and migrating older shared preferences to version 4.
 * migratePreferences drives readFormattedRate and readNumericRate, which copy rate values from the
 * legacy "preferences" store into a PreferenceStore. applyStyles calls loadScaledBitmap for every
 * icon it sets. Instance methods need context to be set, and the no-argument constructor leaves it
 * null.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.BaseBundle;
import android.text.TextUtils;
import android.util.TypedValue;

import androidx.collection.ArrayMap;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import ru.yandex.speechkit.BaseSpeechKit;
import ru.yandex.speechkit.SpeechKit;
import ru.yandex.speechkit.internal.EventLoggerImpl;

public final class ContextHelper implements CertificateProvider {
	public Context context;

	/**
	 * Keeps the given context as is; the char argument is not used.
	 */
	public ContextHelper(Context context, char c) {
		this.context = context;
	}

	/**
	 * Every variant stores the application context rather than ctx itself.
	 */
	public ContextHelper(Context ctx, byte variant) {
		switch(variant) {
		case 7:
			this.context = ctx.getApplicationContext();
			break;
		default:
			this.context = ctx.getApplicationContext();
		}
	}

	/**
	 * Reads the rate text stored for rateIndex, works out its separator and fraction length, and
	 * passes the parsed float to setRate. With the pattern from migratePreferences, "72,55" gives
	 * group 1 "," and group 2 "55", so the format is ",2" and "72.55" parses to 72.55. Nothing is
	 * set when the key is missing, the text is empty or parsing fails.
	 */
	public static void readFormattedRate(PreferenceStore prefs, Pattern pattern, BarPreferences barPrefs, int rateIndex) {
		String ratesFormattedKey = PreferenceStore.keyFor(rateIndex, "yandex_bar_rates_formatted_value");
		if(barPrefs.prefs.contains(ratesFormattedKey)) {
			String format = null;
			String rateText = barPrefs.getString(ratesFormattedKey, null);
			if(!TextUtils.isEmpty(rateText)) {
				Matcher matcher = pattern.matcher(rateText);
				// groupCount is fixed by the pattern, so find alone decides; with no match the
				// format stays null and a comma is assumed as the separator.
				if(matcher.find() && matcher.groupCount() == 2) {
					String group1 = matcher.group(1);
					String group2 = matcher.group(2);
					if(!TextUtils.isEmpty(group1)) {
						// The format is the separator followed by the fraction length capped at
						// 10, e.g. "1.5" gives ".1" and "5." gives ".0".
						format = new StringBuilder("").append(group1.charAt(0)).append((!TextUtils.isEmpty(group2) ? Math.min(group2.length(), 10) : 0)).toString();
					}
					else {
						// No separator matched, as for "72": a dot with zero fraction digits, so
						// the text is parsed unchanged.
						format = ".0";
					}
				}

				try {
					// The separator becomes a dot so Float.valueOf accepts the text; a
					// NumberFormatException skips setRate.
					prefs.setRate(Float.valueOf(rateText.replace(!TextUtils.isEmpty(format) ? format.charAt(0) : ',', '.')), format, rateIndex);
				}
				catch(NumberFormatException unused_ex) {
				}
			}
		}
	}

	/**
	 * Copies the numeric rate for rateIndex only when its key exists. A stored NaN reaches setRate
	 * as null, together with the stored value format string.
	 */
	public static void readNumericRate(PreferenceStore prefs, BarPreferences barPrefs, int rateIndex) {
		Object value;
		float numericValue;
		String numericRateKey = PreferenceStore.keyFor(rateIndex, "yandex_bar_rates_numeric_value");
		SharedPreferences sharedPreferences = barPrefs.prefs;
		if(sharedPreferences.contains(numericRateKey)) {
			if(sharedPreferences.contains(numericRateKey)) {
				numericValue = barPrefs.getFloat(numericRateKey, Float.NaN);
			}
			else {
				numericValue = Float.NaN;
			}

			if(!Float.isNaN(numericValue)) {
				value = Float.valueOf(numericValue);
			}
			else {
				value = null;
			}

			prefs.setRate(((Float)value), barPrefs.getString(PreferenceStore.keyFor(rateIndex, "yandex_bar_rates_value_format"), null), rateIndex);
		}
	}

	/**
	 * Looks up key in the application's manifest meta-data, requested with flag 128
	 * (GET_META_DATA). Any failure, a missing bundle, a missing key or a null value yields null.
	 */
	public final Object getMetaData(String key) {
		Context context = this.context;
		Object result = null;
		ApplicationInfo applicationInfo = null;
		try {
			applicationInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), 128);
		} catch(Throwable unused_ex) {
		}
		if(applicationInfo != null) {
			try {
				BaseBundle metaData = applicationInfo.metaData;
				if(metaData != null && metaData.containsKey(key)) {
					Object obj = metaData.get(key);
					if(obj != null) {
						result = obj;
					}
				}
			} catch(Throwable unused_ex) {
			}
		}
		return result;
	}

	/**
	 * Re-keys each request value under the host that resourceState resolves for it, then filters
	 * the request. It collects, into one fresh state, only the fields whose flags the filtered
	 * request carries, and applies that state once at the end.
	 */
	public final void applyStyles(ResourceState resourceState, RequestContext requestContext) {
		for(NodeKey nodekey : (Set<NodeKey>)requestContext.getKeys()) {
			UnifiedHost unifiedHost = resourceState.resolve(nodekey);
			if(unifiedHost != null) {
				requestContext.putValue(unifiedHost, (StoredValue)requestContext.values.get(nodekey));
			}
		}

		RequestContext filteredContext = requestContext.filter(resourceState, RemoveMode.REMOVE_ONLY_REAL);
		ResourceState updatedState = CoroutineLauncher.createState();
		// Flags are read once, before the loop, so every host gets the same selection.
		boolean hasFlag = filteredContext.hasFlag(4);
		boolean hasFlag1 = filteredContext.hasFlag(1);
		boolean hasFlag2 = filteredContext.hasFlag(2);
		boolean hasFlag3 = filteredContext.hasFlag(128);
		boolean hasFlag4 = filteredContext.hasFlag(512);
		boolean hasFlag5 = filteredContext.hasFlag(4096);
		boolean hasFlag6 = filteredContext.hasFlag(256);
		boolean hasFlag7 = filteredContext.hasFlag(1024);
		boolean hasFlag8 = filteredContext.hasFlag(8192);
		// s is checked against RateTable.locales and passed to every RateTable.lookup call.
		String s = this.context.getResources().getString(2132084860);
		for(Object item : filteredContext.getHosts()) {
			UnifiedHost unifiedHost = (UnifiedHost)item;
			String host = unifiedHost.host;
			// A host is processed only when RateTable.locales contains s and RateTable.entries has
			// the host; otherwise it is skipped with no state change.
			boolean notContains = RateTable.locales.contains(s) ? true ^ RateTable.entries.containsKey(host) : true;
			if(notContains) {
				continue;
			}

			if(hasFlag) {
				// Set with no check, unlike the icon and text fields, which are skipped when zero
				// or null.
				updatedState.setIntA(unifiedHost, (int)RateTable.lookup(host, s).value);
			}

			if(hasFlag1) {
				int iconB = RateTable.lookup(host, s).iconB;
				// A zero resource id means no icon, so no bitmap is loaded or set.
				if(iconB != 0) {
					updatedState.setBitmapB(unifiedHost, this.loadScaledBitmap(iconB));
				}
			}

			if(hasFlag2) {
				int iconC = RateTable.lookup(host, s).iconC;
				if(iconC != 0) {
					updatedState.setBitmapC(unifiedHost, this.loadScaledBitmap(iconC));
				}
			}

			if(hasFlag3) {
				int iconD = RateTable.lookup(host, s).iconD;
				if(iconD != 0) {
					updatedState.setBitmapD(unifiedHost, this.loadScaledBitmap(iconD));
				}
			}

			if(hasFlag4) {
				int iconE = RateTable.lookup(host, s).iconE;
				if(iconE != 0) {
					updatedState.setBitmapE(unifiedHost, this.loadScaledBitmap(iconE));
				}
			}

			if(hasFlag5) {
				int iconF = RateTable.lookup(host, s).iconF;
				if(iconF != 0) {
					updatedState.setBitmapF(unifiedHost, this.loadScaledBitmap(iconF));
				}
			}

			if(hasFlag6) {
				String textG = RateTable.lookup(host, s).textG;
				if(textG != null) {
					updatedState.setTextG(unifiedHost, textG);
				}
			}

			if(hasFlag7) {
				String textH = RateTable.lookup(host, s).textH;
				if(textH != null) {
					updatedState.setTextH(unifiedHost, textH);
				}
			}

			// The last flag uses continue instead of nesting but keeps the same skip-on-null rule.
			if(!hasFlag8) {
				continue;
			}

			String textI = RateTable.lookup(host, s).textI;
			if(textI == null) {
				continue;
			}

			updatedState.setTextI(unifiedHost, textI);
		}

		// All updates reach resourceState in a single apply call, after every host has been
		// processed.
		resourceState.apply(updatedState);
	}

	/**
	 * Loads drawable resId, which must be a BitmapDrawable or the cast throws, and scales it by a
	 * float resource value divided by 0.75. When that resource is missing the factor is 1.25 /
	 * 0.75 ≈ 1.667, so a 48-pixel side becomes (int)(48 × 1.667 + 0.5) = 80.
	 */
	public final Bitmap loadScaledBitmap(int resId) {
		Context context = this.context;
		TypedValue tv = new TypedValue();
		float f;
		try {
			context.getResources().getValue(2131166686, tv, true);
			f = tv.getFloat();
		}
		catch(Resources.NotFoundException unused_ex) {
			f = 1.25f;
		}

		float div = f / 0.75f;
		Bitmap bitmap = ((BitmapDrawable)VoiceReaderSupport.getDrawableCompat(context.getResources(), resId, 0)).getBitmap();
		// A factor of exactly 1, from a value of 0.75, returns the bitmap unscaled.
		if(div == 1f) {
			return bitmap;
		}

		// Adding 0.5 before the int cast rounds each side to the nearest pixel; filtering is
		// enabled.
		return Bitmap.createScaledBitmap(bitmap, (int)((float)bitmap.getWidth() * div + 0.5f), (int)((float)bitmap.getHeight() * div + 0.5f), true);
	}

	/**
	 * The shared SpeechKit instance receives this context before its event logger is fetched.
	 */
	public EventLoggerImpl createEventLogger() {
		BaseSpeechKit speechKit = SpeechKit.getInstance();
		speechKit.setContext(this.context);
		return speechKit.getEventLogger();
	}

	/**
	 * Brings the preferences in controller.dependency up to version 4 by running every step after
	 * the stored version: version 0 copies the install time, 1 the uuid, and 2 the legacy rate,
	 * traffic and weather values. Versions 0 to 3 then commit holder and copy the splash count.
	 * Any other stored value, including 4, only writes 4 and returns.
	 */
	public void migratePreferences(DownloadNotificationsController controller) {
		Context context = this.context;
		SharedPreferences sharedPreferences = (SharedPreferences)controller.dependency;
		int prefsVer = sharedPreferences.getInt("key_prefs_version", 0);
		PreferenceStore holder = (PreferenceStore)controller.holder;
		SessionSource source = Loader.DEFAULT_SOURCE;
		// each older version falls through to the later migration steps
		switch(prefsVer) {
		case 0:
			SharedPreferences clidPrefs = context.getSharedPreferences("clid", 0);
			if(clidPrefs.contains("time")) {
				com.appsflyer.internal.k.l(sharedPreferences, "key_install_time", clidPrefs.getLong("time", 0));
			}
		case 1:
			SharedPreferences settingsPrefs = context.getSharedPreferences("settings", 0);
			if(settingsPrefs.contains("uuid")) {
				String uuid = settingsPrefs.getString("uuid", null);
				// An empty uuid is not copied.
				if(!TextUtils.isEmpty(uuid)) {
					com.appsflyer.internal.k.m(sharedPreferences, "key_uuid", uuid);
				}
			}
		case 2: {
			Object reporter = ErrorReporter.instance;
			StorageGuard.check();
			ArrayMap sharedCache = SharedCache.cache;
			StorageGuard.check();
			BarPreferences barPrefs = new BarPreferences(context, "preferences", source);
			try {
				// Matches leading digits, an optional single non-digit separator and the digits
				// after it; readFormattedRate relies on these exact two groups.
				Pattern frmtPattern = Pattern.compile("\\d+(\\D?)(\\d*)");
				readFormattedRate(holder, frmtPattern, barPrefs, 0);
				readFormattedRate(holder, frmtPattern, barPrefs, 1);
				boolean dataInvalid = barPrefs.getBoolean("yandex_bar_data_invalid", false);
				holder.prefs.edit().putBoolean("yandex_bar_data_invalid", dataInvalid).apply();
				// Missing interval and scheduled time values are written as -1.
				holder.prefs.edit().putLong("bar_current_update_interval", barPrefs.getLong("bar_current_update_interval", -1)).apply();
				holder.prefs.edit().putLong("bar_scheduled_update_time", barPrefs.getLong("bar_scheduled_update_time", -1)).apply();
				holder.setCurrency(0, barPrefs.getString(PreferenceStore.keyFor(0, "yandex_bar_rates_currency"), null));
				holder.setCurrency(1, barPrefs.getString(PreferenceStore.keyFor(1, "yandex_bar_rates_currency"), null));
				holder.setTrend(0, barPrefs.getString(PreferenceStore.keyFor(0, "yandex_bar_rates_trend"), null));
				holder.setTrend(1, barPrefs.getString(PreferenceStore.keyFor(1, "yandex_bar_rates_trend"), null));
				readNumericRate(holder, barPrefs, 0);
				readNumericRate(holder, barPrefs, 1);
				String trafficColor = barPrefs.getString("yandex_bar_traffic_color", null);
				holder.prefs.edit().putString("yandex_bar_traffic_color", trafficColor).apply();
				String trafficDescription = barPrefs.getString("yandex_bar_traffic_description", null);
				holder.prefs.edit().putString("yandex_bar_traffic_description", trafficDescription).apply();
				int trafficValue = barPrefs.getInt("yandex_bar_traffic_value", -1);
				holder.prefs.edit().putInt("yandex_bar_traffic_value", trafficValue).apply();
				String weatherDescription = barPrefs.getString("yandex_bar_weather_description", null);
				holder.prefs.edit().putString("yandex_bar_weather_description", weatherDescription).apply();
				String weatherIconUri = barPrefs.getString("yandex_bar_weather_icon_content_uri", null);
				holder.prefs.edit().putString("yandex_bar_weather_icon_content_uri", weatherIconUri).apply();
				if(barPrefs.prefs.contains("yandex_bar_weather_value")) {
					// -274 is the default for a missing value; only values above it are kept, and
					// anything at or below it becomes null.
					int weatherValue = barPrefs.getInt("yandex_bar_weather_value", -274);
					holder.setWeatherValue((weatherValue > -274 ? Integer.valueOf(weatherValue) : null));
				}
			}
			catch(ClassCastException unused_ex) {
				// A value stored with an unexpected type throws ClassCastException; it is
				// reported, the rest of this step is skipped, and the migration still continues.
				ErrorReporter3.report();
			}
		}
		// Version 3 has nothing of its own to copy but still reaches the common steps after the
		// switch.
		case 3:
			break;
		default:
			// Unknown or current versions skip every migration step.
			sharedPreferences.edit().putInt("key_prefs_version", 4).apply();
			return;
		}
		// Reached only from versions 0 to 3.
		holder.apply();
		ArrayMap sharedCache = SharedCache.cache;
		Object reporter = ErrorReporter.instance;
		StorageGuard.check();
		// The splash count defaults to 1 when the legacy store lacks it.
		int splashCount = new BarPreferences(context, "preferences", source).getInt("splash-screen-count", 1);
		sharedPreferences.edit().putInt("key_show_splash_screen_count", splashCount).apply();
		// Written last, so a failure before this point leaves the old version and the migration
		// runs again on the next call.
		sharedPreferences.edit().putInt("key_prefs_version", 4).apply();
	}

	/**
	 * Reads a raw resource fully through a 4096-byte buffer. Any IOException from opening, reading
	 * or closing is logged and yields null.
	 */
	public byte[] readRawResource(int resourceId) {
		try(InputStream inputStream = this.context.getResources().openRawResource(resourceId)) {
			ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
			try {
				byte[] data = new byte[4096];
				while(true) {
					int nRead = inputStream.read(data);
					if(nRead == -1) {
						break;
					}

					byteArrayOutputStream.write(data, 0, nRead);
				}

				byte[] bytes = byteArrayOutputStream.toByteArray();
				byteArrayOutputStream.close();
				return bytes;
			}
			catch(Throwable throwable) {
				try {
					byteArrayOutputStream.close();
				}
				catch(Throwable closeError) {
					throwable.addSuppressed(closeError);
				}

				throw throwable;
			}
		}
		catch(IOException e) {
			Logger.logError("Failed to get certificate from resources", e);
			return null;
		}
	}

	/**
	 * Returns the two raw certificate resources in a fixed order; an entry is null when its
	 * resource could not be read.
	 */
	@Override
	public final byte[][] provide() {
		byte[] first = this.readRawResource(2132017262);
		byte[] second = this.readRawResource(2132017324);
		byte[][] certificates = new byte[][] {first, second};
		return certificates;
	}

	/**
	 * Leaves context null, so it must be assigned before any method that reads it is called.
	 */
	public ContextHelper() {
	}
}
