/*
 * Acts as a zero-argument function whose invoke returns one value chosen by kind, so one class can
 * supply many different lazily built values. Most kinds build a new object on every call, such as
 * ActionSpec instances, serializers, a HashMap, a Gson instance or an array. Others return shared
 * constants such as Unit or a fixed style, and kind 8 returns a random number. Kind 27 yields
 * null, and any kind outside 0 to 28 throws IllegalStateException, so callers must fix kind to a
 * supported value.
 */
package unnamed;

import flex.feature.scenario.ScenarioAction;
import flex.feature.sections.action.ReplaceAllSnippetsAction;
import flex.feature.sections.action.ReplaceSectionAction;
import flex.feature.sections.action.ReplaceSnippetsAction;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.ContextualSerializer;
import kotlinx.serialization.internal.EnumsKt;

public final class LazyValueSupplier implements Function0 {
    /**
     * Fixed for the life of the instance, so every call on one object produces the same sort of
     * value.
     */
    public final byte kind;

    public LazyValueSupplier(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                ReplaceAllSnippetsCompanion companion = ReplaceAllSnippetsAction.Companion;
                // Kinds 0, 1 and 2 each return a newly built ActionSpec from ActionTypes.DEFAULT
                // and byte 1, so two calls never return the same instance.
                return new ActionSpec(ActionTypes.DEFAULT, (byte) 1);
            case 1:
                companion = ReplaceAllSnippetsAction.Companion;
                return new ActionSpec(ActionTypes.DEFAULT, (byte) 1);
            case 2:
                companion = ReplaceAllSnippetsAction.Companion;
                return new ActionSpec(ActionTypes.DEFAULT, (byte) 1);
            case 3:
                ReplaceSectionCompanion sectionCompanion = ReplaceSectionAction.Companion;
                // This contextual serializer for Document has no fallback serializer and no
                // type-argument serializers. The actual serializer must therefore come from the
                // contextual entries registered in the serialization module at runtime.
                return new ContextualSerializer(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Document.class), null, new KSerializer[0]);
            case 4:
                ReplaceSnippetsCompanion snippetsCompanion = ReplaceSnippetsAction.Companion;
                // Kinds 4 through 7 build the same kind of ActionSpec as kinds 0 to 2, again as a
                // new instance on every call.
                return new ActionSpec(ActionTypes.DEFAULT, (byte) 1);
            case 5:
                snippetsCompanion = ReplaceSnippetsAction.Companion;
                return new ActionSpec(ActionTypes.DEFAULT, (byte) 1);
            case 6:
                snippetsCompanion = ReplaceSnippetsAction.Companion;
                return new ActionSpec(ActionTypes.DEFAULT, (byte) 1);
            case 7:
                snippetsCompanion = ReplaceSnippetsAction.Companion;
                return new ActionSpec(ActionTypes.DEFAULT, (byte) 1);
            case 8:
                // nextInt excludes its bound, so the result is 0 to 100 inclusive, boxed as an
                // Integer; a call can return 100 but never 101.
                return java.util.concurrent.ThreadLocalRandom.current().nextInt(101);
            case 9:
                // Unit is a singleton, so kinds 9, 21, 22 and 23 all return the very same object.
                return kotlin.Unit.INSTANCE;
            case 10:
                return EmptyCollections.create();
            case 11:
                // Each call creates a new empty mutable map, so callers never share entries
                // through it.
                return new java.util.HashMap<>();
            case 12:
                return com.squareup.wire.ReverseProtoWriter.a();
            case 13:
                // Each call builds a Gson with default settings.
                return new com.google.gson.Gson();
            case 14:
                RotorConfig cfg = new RotorConfig((byte) 22);
                // Kind 14 passes a new config of kind 22, together with the default JSON instance,
                // to the launcher factory.
                return CoroutineLauncher2.create(AbstractJsonSerializer.DEFAULT_JSON, cfg);
            case 15:
                return new ChannelSpec(ChannelKeys.PRIMARY, null);
            case 16:
                ChannelKey key = ChannelRegistry.DEFAULT_KEY;
                return ShadowStyle2.NONE_STYLE;
            case 17:
                // Kind 17 returns a fixed name string.
                return "RotorApi";
            case 18:
                // The array literal is evaluated on every call, so each invoke gets its own new
                // array. A caller can sort or change it without affecting later calls.
                return new String[]{"SM-T397U","SM-T116IR","GT-P1000","GT-P1000L","GT-P1000M","GT-P1000N","GT-P1000R","GT-P1000T","GT-P1010","GT-P1013","SC-01C","SCH-I800","SGH-T849","SHW-M180K","SHW-M180L","SHW-M180S","SHW-M180W","SMT-i9100","GT-P7500","GT-P7500D","GT-P7503","GT-P7510","SC-01D","SCH-I905","SGH-T859","SHW-M300W","SHW-M380K","SHW-M380S","SHW-M380W","GT-P7501","GT-P7511","GT-P7100","SM-T116IR","SM-T116NY","SM-T330X","SM-T330","SPH-P100","GT-P6200","GT-P6200L","GT-P6201","GT-P6210","GT-P6211","SC-02D","SGH-T869","SHW-M430W","GT-P6800","GT-P6810","SCH-I815","SC-01E","GT-P7300","GT-P7310","GT-P7320","SCH-P739","SAMSUNG-SGH-I957","SAMSUNG-SGH-I957D","SGH-I957D","SAMSUNG-SGH-I957M","SGH-I957M","SAMSUNG-SGH-I957R","SGH-I957R","SHV-E140K","SHV-E140L","SHV-E140S","SHW-M305W","SM-T555","SM-T550","SM-T355C","SM-P555M","SM-P550","SM-P355M","SM-P355C","SM-T515","SM-T515N","SM-T517","SM-T517P","SM-T510","SM-T387R4","SM-T587P","SM-T597P","SM-T597V","SM-T597W","SM-T585","SM-T585C","SM-T585N0","SM-T580","SM-T580","SM-P585","SM-P585M","SM-P585Y","SM-P587","SM-P588C","SM-P585N0","SM-P583","SM-P580","SM-T385","SM-T385M","SM-T385C","SM-T385K","SM-T385L","SM-T385S","SM-T380","SM-T380C","SM-T595","SM-T597","SM-T595C","SM-T595N","SM-T590","SM-T590","SM-T295","SM-T295C","SM-T295N","SM-T297","SM-T290","SM-T295","SM-T307U","SM-T585M","SM-T587","SM-T580X","SM-T580X","SM-T285","SM-T285M","SM-T287","SM-T285YD","SM-T280","SM-T387AA","SM-T387P","SM-T387T","SM-T355","SM-T355Y","SM-T357T","SM-T350","SM-T350X","SM-T350","SM-T350X","SM-P355","SM-P355Y","SM-P350","SM-P350","SM-T387W","SM-T387V","SM-T555C","SM-T550X","SM-T550","SM-T550X","SM-P555","SM-P555C","SM-P555Y","SM-P555K","SM-P555L","SM-P555S","SM-P550","SM-P550","SM-T290","SM-T357W","SM-P205","SM-P200","SM-T280","SM-T505","SM-T505C","SM-T505N","SM-T507","SM-T509","SM-T503","SM-T500","SM-T225","SM-T225C","SM-T225N","SM-T227","SM-T227U","SM-T220","SM-X205","SM-X205C","SM-X205N","SM-X207","SM-X200","SM-X115","SM-X115N","SM-X117","SM-X110","SM-X210","SM-X216B","SM-X216C","SM-X216N","SM-X218B","SM-X218U","SM-T365","SM-T365Y","SM-T545","SM-T547","SM-T547U","SM-T540","SM-T395","SM-T395C","SM-T395N","SM-T397U","SM-T390","SM-T575","SM-T575N","SM-T577","SM-T577U","SM-T636B","SM-T636N","SM-T638B","SM-T638U","SM-X300","SM-X306B","SM-X306N","SM-X308B","SM-X308U","SM-T583","SM-T561M","SM-T560","SAMSUNG-SM-T377A","SM-T377W","SM-T375L","SM-T375S","SM-T377T","SM-T3777","SM-T377V","SM-T377P","SM-T377R4","SM-T561","SM-T561Y","SM-T562","SM-T567V","SM-T560","SM-T560","SM-T560NU","SM-T378V","SM-T116BU","SM-T525","SM-T520","SM-T520CC","SM-T905","SM-T900","SM-T900X","SM-T325","SM-T320","SM-T320X","SM-T320","SM-T320","SM-T320NU","SM-T2519","SM-T800","SC-03G","SM-T705","SM-T705C","SM-T705Y","SM-T707V","SM-T700","SM-T815","SM-T815C","SM-T815Y","SM-T819","SM-T819Y","SM-T819C","SM-T813","SM-T813","SM-T810","SM-T715","SM-T719","SM-T719Y","SM-T719C","SM-T713","SM-T713","SM-T710","SM-T715Y","SM-T715C","SM-T715N0","SM-T713","SM-T710","SM-T710X","SM-T710","SM-T817","SAMSUNG-SM-T817A","SM-T817W","SM-T815N0","SM-T817P","SM-T817T","SM-T817R4","SM-T817V","SM-T818","SAMSUNG-SM-T818A","SM-T818W","SM-T818T","SM-T813","SM-T810","SM-T810X","SM-T825","SM-T825C","SM-T825X","SM-T827","SM-T825N0","SM-T827R4","SM-T827V","SM-T820","SM-T820X","SM-T820","SM-T835","SM-T837","SM-T837A","SM-T835C","SM-T835N","SM-T837P","SM-T837T","SM-T837R4","SM-T837V","SM-T830","SM-T830","SM-T725","SM-T725C","SM-T725N","SM-T727","SM-T727A","SM-T727R4","SM-T727U","SM-T727V","SM-T720","SM-T720","SM-T865","SM-T865N","SM-T867","SM-T867R4","SM-T867U","SM-T867V","SM-T860","SM-T866N","SM-P615","SM-P615C","SM-P615N","SM-P617","SM-P625","SM-P620","SM-P619","SM-P619N","SM-P613","SM-P610","SM-P610X","SM-T875","SM-T875N","SM-T870","SM-T878U","SM-T733","SM-T735","SM-T735C","SM-T735N","SM-T737","SM-T730","SM-T736B","SM-T736N","SM-T738U","SM-T975","SM-T975N","SM-T970","SM-T976B","SM-T976N","SM-T978U","SM-X700","SM-X706B","SM-X706C","SM-X706N","SM-X900","SM-X906B","SM-X906C","SM-X906N","SM-X800","SM-X806B","SM-X806C","SM-X806E","SM-X806N","SM-X808U","SM-X710","SM-X716B","SM-X716N","SM-X510","SM-X516B","SM-X516C","SM-X516N","SM-X518U","SM-X610","SCT22","SM-X616B","SM-X616C","SM-X616N","SM-X910","SM-X916B","SM-X916C","SM-X916N","SM-X810","SM-X816B","SM-X816N","SM-X818U","SAMSUNG-SGH-I497","SGH-I497","GT-P5100","SPH-P500","SGH-T779","SCH-I915","GT-P5110","GT-P5113","GT-P3100","GT-P3100B","GT-P3105","SCH-I705","SCH-i705","GT-P3110","GT-P3113","SM-T310","GT-P5200","GT-P5220","GT-P5210","GT-P5210XD1","SM-T211","SM-T212","SM-T211M","SM-T215","SAMSUNG-SM-T217A","SM-T217S","SM-T217T","SM-T210","SM-T210R","SM-T210L","SM-T311","SM-T312","SM-T315","SM-T315T","SM-T310","SM-T310X","SM-T210X","SM-T2105","SM-T111","SM-T111M","SM-T110","SM-T116NQ","SM-T113","SM-T116","SM-T116NU","SM-T113NU","SM-T530NN","SM-T531","SM-T535","SAMSUNG-SM-T537A","SM-T537R4","SM-T537V","SM-T536","SM-T533","SM-T530","SM-T530X","SM-T530","SM-T530NU","SM-T230NZ","403SC","SM-T230NW","SM-T230NW","SM-T231","SM-T232","SM-T235","SM-T235Y","SM-T237P","SM-T237V","SM-T239","SM-T2397","SM-T239M","SM-T239C","SM-T230","SM-T230NY","SM-T230X","SM-T230NY","SM-T230NT","SM-T230NU","SM-T230NU","SM-T331","SM-T335","SAMSUNG-SM-T337A","SM-T335K","SM-T335L","SM-T337T","SM-T337V","SM-T330","SM-T330NU","SM-T365","SM-T365M","SM-T365F0","SM-T360","SM-T530NU","SM-P580X","SM-T378K","SM-T378L","SM-T378S","SCT21","SM-T805K","SM-T805L","SM-T805S","SM-T805","SM-T805C","SM-T805M","SM-T805Y","SM-T807","SAMSUNG-SM-T807A","SM-T805W","SM-T807P","SM-T807T","SM-T807R4","SM-T807V","SM-T800","SM-T800X","SM-T800","SM-T705","SM-T705M","SAMSUNG-SM-T707A","SM-T705W","SM-T700","SM-T700","SM-T818V","SM-T825","SM-T825Y","SM-T825C"};
            case 19:
                // Kinds 19 and 20 build enum serializers that pair the names array with values()
                // by index. With kind 20, for example, the second enum constant is encoded as
                // "PAUSE". The annotation rows are all null, so no per-entry annotations are
                // attached.
                return EnumsKt.createMarkedEnumSerializer("com.yandex.iot.music.js.SatelliteMusicStateError", MusicErrorKind.values(), new String[]{"UNKNOWN_ERROR","BACKEND_ERROR","NOT_SUPPORTED","NOT_INITIATED"}, new java.lang.annotation.Annotation[][]{null,null,null,null});
            case 20:
                return EnumsKt.createMarkedEnumSerializer("com.yandex.iot.music.js.SatelliteMusicStateStatus", MusicStatusKind.values(), new String[]{"PLAY","PAUSE","ERROR"}, new java.lang.annotation.Annotation[][]{null,null,null});
            case 21:
                return kotlin.Unit.INSTANCE;
            case 22:
                return kotlin.Unit.INSTANCE;
            case 23:
                return kotlin.Unit.INSTANCE;
            case 24:
                return new StateHolderFactory();
            case 25:
                ScenarioCompanion scenarioCompanion = ScenarioAction.Companion;
                // Kinds 25 and 26 also rely on contextual lookup; kind 26 wraps the serializer for
                // ScenarioEntry in a ModelDescriptor along with ActionTypes.DEFAULT.
                return new ContextualSerializer(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ScenarioAction2.class), null, new KSerializer[0]);
            case 26:
                scenarioCompanion = ScenarioAction.Companion;
                return new ModelDescriptor(ActionTypes.DEFAULT, new ContextualSerializer(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ScenarioEntry.class), null, new KSerializer[0]));
            case 27:
                // Kind 27 returns null, so whatever consumes this kind must accept a null value.
                return null;
            case 28:
                // Kind 28 asks the logger factory for the logger named "main".
                return LoggerFactory.get("main");
            default:
                // Negative kinds and kinds above 28 all land here, and the message is the same
                // whichever kind was requested.
                throw new IllegalStateException("ScreenshotShareColors is not provided");
        }
    }
}
