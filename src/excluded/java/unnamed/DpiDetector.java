/*
 * One stateless class answers many unrelated interfaces with fixed values, and its static fields
 * create several interchangeable instances of it beside a few other shared objects. As a setting
 * descriptor it reports the id "DpiDetector", an empty title plus a title resource, DebugScreen as
 * its screen, default TRUE and fallback FALSE. As a rule visitor it returns TRUE for groups and
 * entries and FALSE for nodes and matches. Other members style a close button, build a Compose
 * color spec, convert values through one shared JSON format, canonicalize tag names, keep parents
 * from intercepting a gesture and upload crash reports.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageButton;

import androidx.compose.runtime.Composer;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import org.json.JSONArray;

public final class DpiDetector implements FeatureDescriptor, DefaultValueProvider, TypeArg, PlaybackStatusProvider, ColorsProvider, SettingDescriptor, DisplayRuleProvider, ScreenEntry, ConditionVisitor, ToolbarHost, ClassPair, AudioRendererEventListener, JsonCodec {
    /**
     * The class has no instance fields, so every one of these instances behaves the same; they
     * differ only in the field a caller reaches them through.
     */
    public static final DpiDetector dpiDetector = new DpiDetector();
    public static final DpiDetector tokenProvider = new DpiDetector();
    public static final DpiDetector defaultHandler = new DpiDetector();
    public static final ValueHolder configHolder = new ValueHolder((byte) 13);
    public static final DpiDetector touchHandler = new DpiDetector();
    public static final DpiDetector fileHandler = new DpiDetector();
    public static final DpiDetector crashHandler = new DpiDetector();
    public static final DpiDetector ioHandler = new DpiDetector();
    public static final DpiDetector networkHandler = new DpiDetector();
    public static final DpiDetector eventHandler = new DpiDetector();
    public static final DpiDetector statsHandler = new DpiDetector();
    public static final DpiDetector uiHandler = new DpiDetector();
    public static final CachePolicy cachePolicy = new CachePolicy();
    public static final FragmentCallback2 valueCodec = new FragmentCallback2((byte) 11);
    public static final TextCodec textCodec = new TextCodec((byte) 29);

    @Override
    public boolean isVisible() {
        return true;
    }

    @Override
    public boolean isEditable() {
        return true;
    }

    @Override
    public Object visitNode(RuleNode node) {
        return Boolean.FALSE;
    }

    @Override
    public Class getOptionsClass() {
        return null;
    }

    @Override
    public Object getDefaultValue() {
        return Boolean.TRUE;
    }

    /**
     * The view must be an ImageButton, or the casts throw ClassCastException. It clears the
     * background, sets the icon and a content description from resources, and pads all four sides
     * equally.
     */
    public void configureCloseButton(View view) {
        ((ImageButton) view).setBackgroundColor(0);
        ((ImageButton) view).setImageResource(2131234815);
        ImageButton imageButton = (ImageButton) view;
        imageButton.setContentDescription(imageButton.getContext().getString(2132088467));
        // 16dp is multiplied by the screen density and truncated, so a density of 2.75 gives 44
        // pixels.
        int padding = (int) (16.0f * DisplayUtils.metrics.density);
        imageButton.setPadding(padding, padding, padding, padding);
    }

    /**
     * Every startGroup here is matched by an endGroup on each path, so the composer's group stack
     * stays balanced. The inner group key differs per branch. The spec puts the same base color in
     * the first and third positions, the chosen content color second and the theme background
     * fourth.
     */
    @Override
    public ColorSpec colors(boolean checked, boolean highlighted, Composer composer) {
        long contentColor;
        GroupComposer groupComposer = (GroupComposer) composer;
        groupComposer.startGroup(457341156);
        // Either flag is enough: checked false with highlighted true still takes the selected
        // color.
        if (checked || highlighted) {
            groupComposer.startGroup(876233814);
            contentColor = WireEnumLookup.colors(groupComposer).selectedContent();
            groupComposer.endGroup(false);
        } else {
            groupComposer.startGroup(876233907);
            contentColor = WireEnumLookup.colors(groupComposer).unselectedContent();
            groupComposer.endGroup(false);
        }
        long baseColor = ChannelKeys.transparent;
        ColorSpec spec = DebugHelpers.createColors(baseColor, contentColor, baseColor, WireEnumLookup.colors(groupComposer).background(), groupComposer, 0);
        groupComposer.endGroup(false);
        return spec;
    }

    @Override
    public Object getFallbackValue() {
        return Boolean.FALSE;
    }

    @Override
    public String getId() {
        return "DpiDetector";
    }

    @Override
    public String getTitle() {
        return "";
    }

    @Override
    public int getTitleRes() {
        return 2132083419;
    }

    @Override
    public Class getScreenClass() {
        return DebugScreen.class;
    }

    @Override
    public Object visitGroup(RuleGroup group) {
        return Boolean.TRUE;
    }

    /**
     * Serialization and deserialization below both go through the same JsonProvider.format
     * instance, so values should round-trip through one configuration.
     */
    @Override
    public JsonValue serialize(Object obj) {
        return JsonTrees.encode(JsonProvider.format, obj, EncodedValueSerializer.INSTANCE);
    }

    @Override
    public Object visitEntry(RuleEntry entry) {
        return Boolean.TRUE;
    }

    @Override
    public Object visitMatch(RuleMatch match) {
        return Boolean.FALSE;
    }

    @Override
    public Object deserialize(JsonValue jsonValue) {
        AbstractJsonSerializer json = JsonProvider.format;
        SerializableValue.Companion.serializer();
        return json.decode(SerializableValueSerializer.INSTANCE, jsonValue);
    }

    /**
     * Compares against five known tags ignoring case and returns the lower-case form, so "PROMO"
     * becomes "promo". Any other string is returned unchanged, and null comes back as null because
     * equalsIgnoreCase(null) is false.
     */
    public static String normalizeTag(String str) {
        if ("plus".equalsIgnoreCase(str)) {
            return "plus";
        }
        if ("promo".equalsIgnoreCase(str)) {
            return "promo";
        }
        if ("alert".equalsIgnoreCase(str)) {
            return "alert";
        }
        if ("edit".equalsIgnoreCase(str)) {
            return "edit";
        }
        return "iznanka".equalsIgnoreCase(str) ? "iznanka" : str;
    }

    /**
     * Action 0 is ACTION_DOWN, 1 ACTION_UP and 3 ACTION_CANCEL. A down locks the parent chain out
     * of intercepting the gesture, an up or cancel releases it, and other actions leave it as is.
     * A view with no parent is skipped.
     */
    public void preventParentIntercept(ViewGroup viewGroup, MotionEvent motionEvent) {
        ViewParent parent = viewGroup.getParent();
        if (parent != null) {
            int actionMasked = motionEvent.getActionMasked();
            if (actionMasked == 0) {
                parent.requestDisallowInterceptTouchEvent(true);
            } else if (actionMasked == 1 || actionMasked == 3) {
                parent.requestDisallowInterceptTouchEvent(false);
            }
        }
    }

    /**
     * Does nothing when SdkUtils.hasLduOption is true. Otherwise it parses each filtered file in
     * the crash directory, keeps only the logs that report themselves valid and sends them under
     * the "crash_reports" key.
     */
    public static void uploadCrashReports() {
        if (!SdkUtils.hasLduOption()) {
            File crashDir = ItemLookup2.crashReportsDir();
            // A missing directory or a failed listing yields null here, and the next check turns
            // it into an empty array.
            File[] listFiles = crashDir == null ? null : crashDir.listFiles(new FileNameFilter((byte) 4));
            if (listFiles == null) {
                listFiles = new File[0];
            }
            ArrayList parsedLogs = new ArrayList(listFiles.length);
            for (File crashFile : listFiles) {
                parsedLogs.add(CommonUiUtils.parseCrashLogFile(crashFile));
            }
            ArrayList validLogs = new ArrayList();
            for (Object obj : parsedLogs) {
                if (((CrashLog) obj).isValid()) {
                    validLogs.add(obj);
                }
            }
            List reports = CollectionsKt.v0(new SortComparator((byte) 9), validLogs);
            JSONArray reportArray = new JSONArray();
            // at most the first five reports are sent
            IntRangeIterator it = Math8.until(0, Math.min(reports.size(), 5)).iterator();
            // With three reports the range is 0 until 3, so indices 0, 1 and 2 are put; with
            // eight, only 0 through 4.
            while (it.hasNext) {
                reportArray.put(reports.get(it.nextInt()));
            }
            ReportCallback callback = new ReportCallback((byte) 1);
            // The callback receives the whole list, including any reports beyond the five that
            // were sent.
            callback.reports = reports;
            Logger8.trace();
            ItemLookup2.report("crash_reports", reportArray, callback);
        }
    }
}
