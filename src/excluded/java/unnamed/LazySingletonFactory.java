/*
 * Supplies one of many unrelated objects on demand, chosen by the byte index given at
 * construction: serializers, configuration holders, date-time offset formatters, a sized disk
 * cache, a main-thread Handler, compiled URL patterns, and small constants or empty collections.
 * For most indexes invoke constructs a new object on each call, so keeping a single instance is
 * left to the caller. Indexes not listed fall through to a new empty LinkedHashSet.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.StatFs;

import com.yandex.contacts.proto.ContactInfo;
import com.yandex.contacts.proto.LookupInfo;
import com.yandex.contacts.proto.PhoneInfo;
import com.yandex.contacts.proto.UploadContactsRequest;

import java.io.File;
import java.lang.annotation.Annotation;
import java.time.format.DateTimeFormatterBuilder;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.regex.Pattern;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.JobKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class LazySingletonFactory implements Function0 {
    /**
     * Selects the branch taken in invoke; fixed for the instance's lifetime.
     */
    public final byte index;

    public LazySingletonFactory(byte b) {
        this.index = b;
    }

    @Override
    public final Object invoke() {
        byte index = this.index;
        // Only the disk-cache branch assigns this; it stays null if the size check there fails.
        DiskCacheHolder result = null;
        switch (index) {
            // Serializer for ClassDto whose nullable inner serializer wraps ClassAnnotation with
            // no annotations, and with no type-argument serializers.
            case 0:
                return new ClassSerializer(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ClassDto.class), BuiltinSerializersKt.getNullable(new ClassAnnotation(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ClassDto.class), new Annotation[0])), new KSerializer[0]);
            // Cases 1 to 4 wrap a generated kotlinx serializer in ActionSpec with selector 0; the
            // companion reference only touches UploadContactsRequest's companion first.
            case 1: {
                UploadContactsRequest.Companion companion = UploadContactsRequest.Companion;
                return new ActionSpec(ContactInfo.$serializer.INSTANCE, (byte) 0);
            }
            case 2: {
                UploadContactsRequest.Companion companion = UploadContactsRequest.Companion;
                return new ActionSpec(LookupInfo.$serializer.INSTANCE, (byte) 0);
            }
            case 3: {
                UploadContactsRequest.Companion companion = UploadContactsRequest.Companion;
                return new ActionSpec(PhoneInfo.$serializer.INSTANCE, (byte) 0);
            }
            case 4: {
                UploadContactsRequest.Companion companion = UploadContactsRequest.Companion;
                return new ActionSpec(LookupInfo.$serializer.INSTANCE, (byte) 0);
            }
            case 5:
                // Returns a list of all 25 ListEntries constants in declared order, FIRST through
                // TWENTY_FIFTH.
                return ListUtils2.fromArray(new ListEntry[]{ListEntries.FIRST, ListEntries.SECOND, ListEntries.THIRD, ListEntries.FOURTH, ListEntries.FIFTH, ListEntries.SIXTH, ListEntries.SEVENTH, ListEntries.EIGHTH, ListEntries.NINTH, ListEntries.TENTH, ListEntries.ELEVENTH, ListEntries.TWELFTH, ListEntries.THIRTEENTH, ListEntries.FOURTEENTH, ListEntries.FIFTEENTH, ListEntries.SIXTEENTH, ListEntries.SEVENTEENTH, ListEntries.EIGHTEENTH, ListEntries.NINETEENTH, ListEntries.TWENTIETH, ListEntries.TWENTY_FIRST, ListEntries.TWENTY_SECOND, ListEntries.TWENTY_THIRD, ListEntries.TWENTY_FOURTH, ListEntries.TWENTY_FIFTH});
            case 6:
                // Enum serializer keyed by the enum's qualified name, covering all UrlMatch
                // values.
                return new EnumValuesSerializer("com.yandex.fintechsdk.features.bdui.internal.presentation.customview.webview.model.UrlMatch", UrlMatch.values());
            case 7:
                // Boxed as an Integer zero because invoke returns Object.
                return 0;
            case 8: {
                // Cases 8 and 9 differ only in the DbMigrationStep selectors passed to
                // BuilderSetup.configure, one in the array plus a separate trailing one; the built
                // config is then wrapped in a ConfigHolder.
                BuilderConfig config = new BuilderConfig();
                BaseBuilder builder = new ConfigBuilder(config);
                BuilderSetup.configure(builder, new Function1[]{new DbMigrationStep((byte) 21)}, new DbMigrationStep((byte) 22));
                BuiltConfig built = builder.build();
                ConfigHolder holder = new ConfigHolder();
                holder.config = built;
                Logger8.trace();
                return holder;
            }
            case 9: {
                BuilderConfig config = new BuilderConfig();
                BaseBuilder builder = new ConfigBuilder(config);
                BuilderSetup.configure(builder, new Function1[]{new DbMigrationStep((byte) 23)}, new DbMigrationStep((byte) 24));
                BuiltConfig built = builder.build();
                ConfigHolder holder = new ConfigHolder();
                holder.config = built;
                Logger8.trace();
                return holder;
            }
            case 10: {
                BuilderConfig config = new BuilderConfig();
                ConfigBuilder builder = new ConfigBuilder(config);
                // Registers the signed format before the plain one on the same builder, and build
                // runs only after both.
                ConfigurationInitializer.addSignedFormat(builder);
                ConfigurationInitializer.addPlainFormat(builder);
                BuiltConfig built = builder.build();
                ConfigHolder holder = new ConfigHolder();
                holder.config = built;
                Logger8.trace();
                return holder;
            }
            case 11:
                // Cases 11 to 13 build case-insensitive offset formatters: 11 uses the ISO
                // offset-id form, 12 formats as +HHmmss and writes Z for a zero offset, and 13
                // formats as +HHMM and writes +0000 for zero.
                return new DateTimeFormatterBuilder().parseCaseInsensitive().appendOffsetId().toFormatter();
            case 12:
                return new DateTimeFormatterBuilder().parseCaseInsensitive().appendOffset("+HHmmss", "Z").toFormatter();
            case 13:
                return new DateTimeFormatterBuilder().parseCaseInsensitive().appendOffset("+HHMM", "+0000").toFormatter();
            case 14: {
                FileSystemBase fileSystem = Storage.fileSystem;
                kotlin.coroutines.h context = kotlin.coroutines.h.a;
                PathRef directory = Storage.rootDirectory.resolve("coil3_disk_cache");
                // Fallback size kept when the volume cannot be measured, since the catch below
                // swallows any exception.
                long maxSize = 10485760L;
                try {
                    File file = directory.toFile();
                    // The directory must exist before StatFs can query its volume; mkdir's result
                    // is ignored, so an already existing directory is fine.
                    file.mkdir();
                    StatFs statFs = new StatFs(file.getAbsolutePath());
                    // Worked example: 4096-byte blocks times 1,000,000 blocks is 4,096,000,000
                    // bytes, and 2% of that is 81,920,000, inside the bounds, so it is kept as is.
                    long blockCountLong = statFs.getBlockCountLong();
                    // 2% of the volume, kept between 10 MB and 250 MB
                    maxSize = RangesKt.coerceIn((long) (0.02 * (statFs.getBlockSizeLong() * blockCountLong)), 10485760L, 262144000L);
                } catch (Exception ignored) {
                }
                DiskCacheHolder holder = new DiskCacheHolder();
                holder.fileSystem = fileSystem;
                JournalCache cache = new JournalCache();
                cache.directory = directory;
                cache.maxSize = maxSize;
                if (maxSize > 0L) {
                    // Journal, temporary journal and backup journal paths all live inside the
                    // cache directory.
                    cache.stateData = directory.resolve("journal");
                    cache.textMeasurer = directory.resolve("journal.tmp");
                    cache.componentBuilder = directory.resolve("journal.bkp");
                    // Access-ordered LinkedHashMap, so iteration runs from the least to the most
                    // recently accessed entry.
                    cache.runMode = new LinkedHashMap(0, 0.75f, true);
                    JobHandle job = JobKt.Job(null);
                    context.getClass();
                    ContextKey interceptorKey = kotlin.coroutines.d.s2;
                    DefaultContext defaultContext = DefaultContext.INSTANCE;
                    // The scope runs on a background dispatcher limited to one parallel task, so
                    // work launched in it for this cache runs one piece at a time.
                    cache.scope = CoroutineScopeKt.CoroutineScope(kotlin.coroutines.e.a(job, DispatcherPool.background.limited(1, null)));
                    cache.bridges = new Object();
                    // The cache wraps the same file system that is stored on the holder.
                    cache.previousValue = new CacheFileSystem(fileSystem);
                    Logger8.trace();
                    holder.cache = cache;
                    Logger8.trace();
                    result = holder;
                } else {
                    ErrorReporter3.fail("maxSize <= 0");
                }
                return result;
            }
            case 15:
                // Runnables posted to this Handler run on the main thread.
                return new Handler(Looper.getMainLooper());
            case 16:
                return new ActionSpec(ActionTypes.INSTANCE, (byte) 0);
            case 17:
                return Unit.INSTANCE;
            case 18:
                // Cases 18 to 23 compile URL patterns for one host over http or https, each
                // allowing an optional trailing slash and an optional query or fragment up to the
                // end of input.
                return Pattern.compile("https?://yandex\\.ru/(search(/touch)?|msearch|padsearch|touchsearch|yandsearch)/?([?#].*)?$");
            case 19:
                return Pattern.compile("https?://yandex\\.ru/images/(touch/)?search/?([?#].*)?$");
            case 20:
                return Pattern.compile("https?://yandex\\.ru/maps/?([?#].*)?$");
            case 21:
                return Pattern.compile("https?://yandex\\.ru/news/search/?([?#].*)?$");
            case 22:
                return Pattern.compile("https?://yandex\\.ru/video/(touch/)?search/?([?#].*)?$");
            case 23:
                return Pattern.compile("https?://yandex\\.ru/video/touch/preview/?([?#].*)?$");
            case 24: {
                TaggedMapper mapper = new TaggedMapper((byte) 10);
                // Cases 24 to 26 pair a TaggedMapper with a factory, differing only in selectors
                // and factory class; each factory gets 3 and null as its first arguments.
                SerializerFactoryE factory = new SerializerFactoryE(3, null, (byte) 7);
                SerializerPair pair = new SerializerPair((byte) 2);
                pair.mapper = mapper;
                pair.factory = factory;
                Logger8.trace();
                return pair;
            }
            case 25: {
                TaggedMapper mapper = new TaggedMapper((byte) 12);
                CoroutineLambda2 factory = new CoroutineLambda2(3, null, (byte) 18);
                SerializerPair pair = new SerializerPair((byte) 2);
                pair.mapper = mapper;
                pair.factory = factory;
                Logger8.trace();
                return pair;
            }
            case 26: {
                TaggedMapper mapper = new TaggedMapper((byte) 11);
                SerializerFactoryE factory = new SerializerFactoryE(3, null, (byte) 8);
                SerializerPair pair = new SerializerPair((byte) 2);
                pair.mapper = mapper;
                pair.factory = factory;
                Logger8.trace();
                return pair;
            }
            case 27:
                // A fixed name string, returned as is.
                return "VideoClipRotorApi";
            case 28:
                return new HashMap();
            default:
                return new LinkedHashSet();
        }
    }
}
