/*
 * Lazily builds one of many app objects (raw text, paints, system services, a database, views,
 * files) or runs a side effect, chosen by the kind byte fixed at construction. Callers construct
 * with a kind, assign context, then call invoke; every branch reads context, so calling invoke
 * before it is set throws a NullPointerException. Nothing is cached here, so each call repeats the
 * work. Any Throwable, checked I/O errors included, leaves invoke unchanged through sneakyThrow.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.os.PowerManager;
import android.util.TypedValue;
import android.widget.FrameLayout;

import androidx.compose.ui.platform.ComposeView;

import com.google.firebase.sessions.FirebaseSessionsComponent$MainModule$Companion;
import com.yandex.quark.calls.contacts.storage.ContactDatabase;
import com.yandex.quark.oknyx.DefaultOknyxView;
import com.yandex.smartcamera.docscanner.impl.image_scan.DocScannerImageScanView;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.yandex.androidkeyboard.floating.mode.resizing.CornerView;
import ru.yandex.androidkeyboard.floating.mode.space.FloatingModeSpaceView;
import ru.yandex.video.m3.ui.ListYandexPlayerView;

public final class AppObjectFactory implements Function0 {
    /**
     * Selects the branch in invoke. Values 0 to 28 have their own branches. Every other value,
     * negative bytes included, falls to the default side effect.
     */
    public final byte kind;

    /**
     * Must be assigned before invoke. Branches that need a long-lived context call
     * getApplicationContext on it themselves.
     */
    public Context context;

    public AppObjectFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        try {
            switch (this.kind) {
                case 0: {
                    // Case 0 reads a whole raw text resource. Lines are appended with no
                    // separator, so a resource holding "ab" and "cd" on two lines yields "abcd".
                    InputStream rawRes = this.context.getResources().openRawResource(2132017156);
                    String result;
                    try {
                        InputStreamReader reader = new InputStreamReader(rawRes);
                        BufferedReader buffered = new BufferedReader(reader);
                        try {
                            StringBuilder builder = new StringBuilder();
                            for (Iterator iterator = ((LineSequence) ContextUtils.readLines(buffered)).iterator(); iterator.hasNext();) {
                                String line = (String) iterator.next();
                                builder.append(line);
                            }
                            buffered.close();
                            result = builder.toString();
                        } catch (Throwable th) {
                            // On any failure the reader is passed to closeFinally together with
                            // the original Throwable, and that Throwable is then rethrown.
                            Closeables.closeFinally(buffered, th);
                            throw th;
                        }
                        buffered.close();
                    } catch (Throwable th) {
                        Closeables.closeFinally(rawRes, th);
                        throw th;
                    }
                    // On the success path the raw stream is closed with a null cause. On failure,
                    // the catch above closes it instead.
                    Closeables.closeFinally(rawRes, null);
                    return result;
                }

                case 1:
                    // Cases 1 and 3 both return ContextUtils.fromContext for the same context.
                    return ContextUtils.fromContext(this.context);

                case 2: {
                    // Case 2 sets the factory callback and adds one fetcher before build(), then
                    // returns the built object's get() result as a CookieProvider.
                    DialogCoordinator retrofit = CoordinatorFactory.newBuilder(this.context, new BuilderCallback((byte) 28));
                    retrofit.factory = new FactoryCallback((byte) 0);
                    retrofit.add(new OkHttpFetcher());
                    return (CookieProvider) retrofit.build().get();
                }

                case 3:
                    return ContextUtils.fromContext(this.context);

                case 4: {
                    Context ctx2 = this.context;
                    int state = FloatingPanelBorder.STATE;
                    // Flag 1 is Paint.ANTI_ALIAS_FLAG. Cases 4 and 5 share the same stroke width
                    // and corner radius dimensions. They differ only in color and in STROKE versus
                    // FILL style, giving a rounded outline and a rounded filled shape.
                    Paint paint = new Paint(1);
                    paint.setColor(ctx2.getColor(2131104135));
                    paint.setStrokeWidth(ctx2.getResources().getDimension(2131170088));
                    paint.setStyle(Paint.Style.STROKE);
                    float radius = ctx2.getResources().getDimension(2131170087);
                    // CornerPathEffect rounds each sharp corner of a drawn path by this radius, so
                    // rectangles come out with rounded corners.
                    paint.setPathEffect(new CornerPathEffect(radius));
                    return paint;
                }

                case 5: {
                    Context ctx3 = this.context;
                    int state = FloatingPanelBorder.STATE;
                    Paint paint = new Paint(1);
                    paint.setColor(ctx3.getColor(2131104136));
                    paint.setStrokeWidth(ctx3.getResources().getDimension(2131170088));
                    paint.setStyle(Paint.Style.FILL);
                    float radius = ctx3.getResources().getDimension(2131170087);
                    paint.setPathEffect(new CornerPathEffect(radius));
                    return paint;
                }

                case 6:
                    // Cases 6 and 10 both return a new TimeUtils.create result for the context.
                    return TimeUtils.create(this.context);

                case 7:
                    return this.context.getDrawable(2131237518);

                case 8: {
                    Context ctx4 = this.context;
                    int state = CornerView.STATE;
                    // The result is a boxed Integer. getDimensionPixelSize rounds the dimension to
                    // whole pixels.
                    return ctx4.getResources().getDimensionPixelSize(2131167334);
                }

                case 9: {
                    Context ctx5 = this.context;
                    int state = SchedulerHost.STATE;
                    // Both arguments use the application context, so the created scheduler does
                    // not hold on to this.context when that is an activity.
                    Context app2 = ctx5.getApplicationContext();
                    Context app3 = ctx5.getApplicationContext();
                    return WorkSchedulers.create(app2, new ContextStorage(app3), new SchedulerCallback((byte) 13));
                }

                case 10:
                    return TimeUtils.create(this.context);

                case 11: {
                    // Case 11 builds the contact database in the file contact-sync.db. The
                    // migration and all three fallback flags are set on the builder before build()
                    // reads them.
                    NetworkCallHandler builder = DatabaseBuilders.databaseBuilder(this.context, ContactDatabase.class, "contact-sync.db");
                    builder.addMigration(ContactDbMigrations.DEFAULT);
                    builder.fallbackToDestructiveMigration = true;
                    builder.fallbackOnDowngrade = true;
                    builder.fallbackFromZero = true;
                    return (ContactDatabase) builder.build();
                }

                case 12: {
                    Context ctx = this.context;
                    ClientBuilder clientBuilder = new ClientBuilder(ctx);
                    // Case 12 passes five lists to ComponentLists in constructor order. Only the
                    // fifth gets an entry, one DefaultPlugin; the other four go in empty.
                    ArrayList firstItems = new ArrayList<>();
                    ArrayList secondItems = new ArrayList<>();
                    ArrayList thirdItems = new ArrayList<>();
                    ArrayList fourthItems = new ArrayList<>();
                    ArrayList fifthItems = new ArrayList<>();
                    DefaultPlugin plugin = new DefaultPlugin();
                    ObjectHooks.onCreated();
                    fifthItems.add(plugin);
                    List firstList = CollectionUtils.toList(firstItems);
                    List secondList = CollectionUtils.toList(secondItems);
                    List thirdList = CollectionUtils.toList(thirdItems);
                    List fourthList = CollectionUtils.toList(fourthItems);
                    List fifthList = CollectionUtils.toList(fifthItems);
                    clientBuilder.components = new ComponentLists(firstList, secondList, thirdList, fourthList, fifthList);
                    return clientBuilder.build();
                }

                case 13: {
                    Context ctx6 = this.context;
                    int state = DefaultOknyxView.STATE;
                    // Case 13 wraps a string resource in a new OknyxLabel.
                    String lbl = ctx6.getString(2132082965);
                    OknyxLabel label = new OknyxLabel();
                    label.text = lbl;
                    ObjectHooks.onCreated();
                    return label;
                }

                case 14: {
                    Context app6 = this.context.getApplicationContext();
                    Object service = app6.getSystemService("activity");
                    // "activity" is Context.ACTIVITY_SERVICE. A result of any other type becomes
                    // null instead of throwing ClassCastException.
                    return (ActivityManager) (service instanceof ActivityManager ? service : null);
                }

                case 15: {
                    Context ctx7 = this.context;
                    return AppComponentHolder.INSTANCE.from(ctx7).component.provide();
                }

                case 16: {
                    Context ctx8 = this.context;
                    int state = DocScannerImageItemView.DELETE_ICON_STATE;
                    // Integer division halves the pixel size and drops any remainder, so 25 px
                    // gives 12.
                    return ctx8.getResources().getDimensionPixelSize(2131170153) / 2;
                }

                case 17: {
                    Context ctx9 = this.context;
                    int state = DocScannerImageScanView.STATE;
                    return DrawableUtils.load(ctx9, 2131237425);
                }

                case 18: {
                    Context ctx10 = this.context;
                    int state = DocScannerImageScanView.STATE;
                    // Reads one boolean theme attribute, which is false if the theme does not
                    // define it. recycle runs after the read and before the return, as TypedArray
                    // requires.
                    TypedArray ta = ctx10.obtainStyledAttributes(new int[]{2130970382});
                    boolean res = ta.getBoolean(0, false);
                    ta.recycle();
                    return res;
                }

                case 19:
                    // Unlike case 14, this casts directly, so a service of another type throws
                    // ClassCastException, while null passes through.
                    return (PowerManager) this.context.getSystemService("power");

                case 20: {
                    Context ctx11 = this.context;
                    SoundPlayer sp = new SoundPlayer(ctx11);
                    return sp;
                }

                case 21: {
                    // Cases 21 and 22 resolve two different data-store files under
                    // firebaseSessions. Each file goes through
                    // FirebaseSessionsComponent$MainModule$Companion.b before it is returned.
                    File f = DataStoreFiles.resolve(this.context, "firebaseSessions/sessionConfigsDataStore.data");
                    FirebaseSessionsComponent$MainModule$Companion.b(f);
                    return f;
                }

                case 22: {
                    File f2 = DataStoreFiles.resolve(this.context, "firebaseSessions/sessionDataStore.data");
                    FirebaseSessionsComponent$MainModule$Companion.b(f2);
                    return f2;
                }

                case 23: {
                    Context ctx12 = this.context;
                    int state = FloatingModeSpaceView.STATE;
                    // Unit 1 is TypedValue.COMPLEX_UNIT_DIP. The 2 dp are scaled by display
                    // density, then truncated by the int cast: density 2.75 gives 5.5, which
                    // returns 5.
                    float px = TypedValue.applyDimension(1, 2.0f, ctx12.getResources().getDisplayMetrics());
                    return (int) px;
                }

                case 24:
                    return this.context.getResources().getDimensionPixelSize(2131170229);

                case 25: {
                    Context ctx13 = this.context;
                    FrameLayout frame = new FrameLayout(ctx13);
                    return frame;
                }

                case 26:
                    // Returns the app-specific external directory of this name. The platform
                    // returns null when external storage is unavailable.
                    return this.context.getExternalFilesDir("Yandex-ListPlayerManager-Video-Cache");

                case 27: {
                    Context ctx14 = this.context;
                    int state = ListYandexPlayerView.STATE;
                    ComposeView compose = new ComposeView(ctx14, null, 0, 6, null);
                    return compose;
                }

                case 28: {
                    Context ctx15 = this.context;
                    // Case 28 opens the system settings screen and returns Unit, since it produces
                    // no object.
                    Intent intent = new Intent("android.settings.SETTINGS");
                    ctx15.startActivity(intent);
                    return Unit.INSTANCE;
                }

                default: {
                    Context ctx16 = this.context;
                    // Reached by every kind not listed above. It runs ContextActions.perform for
                    // its effect and returns Unit.
                    ContextActions.perform(ctx16);
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow's return type lets this be written as a throw statement. The cast inside
            // is unchecked, so the original Throwable propagates with its own type and stack
            // trace.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (e.g. from close()) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
