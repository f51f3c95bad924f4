/*
 * Applies one stored boolean, f, to the argument of invoke, and kind picks which of 27 behaviours
 * runs. These include setting fields, toggling players and views, binding a flag into a statement,
 * building a database and registering Gson adapters. invoke casts obj to the type its case
 * expects, so a caller must pair each kind with the matching argument. Most cases return Unit.
 * Kinds 2 and 16 return a String and a Boolean, kind 19 returns a holder, and kind 24 returns
 * whatever the lambda it delegates to returns.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;

import com.google.gson.GsonBuilder;
import com.yandex.fintechsdk.adapters.flex.sdk.impl.flex.contentcontroller.SkeletonContentControllerFactory;
import com.yandex.music.shared.dto.track.TrackDto$TrackDtoTypeAdapter$Companion$factory$1;
import com.yandex.music.shared.play.audio2.db.PlayAudioDatabase;
import com.yandex.music.shared.wave.data.network.request.SessionFeedbacksRequestDto;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ru.yandex.androidkeyboard.floating.mode.FloatingContainer;
import ru.yandex.androidkeyboard.floating.mode.resizing.CornerView;

/**
 * kind chooses the action invoke performs, and f is the flag passed to that action.
 */
public final class BooleanAction implements Function1
{
    /**
     * Values 0 to 25 select a case, and any other value falls to the default case, which registers
     * Gson adapters. The pairs 1/21, 5/20 and 14/25 run the same steps.
     */
    public final byte kind;
    /**
     * This field is not final, so a caller can change the flag between calls. The next invoke
     * reads whatever value is current.
     */
    public boolean f;

    /**
     * With this constructor f stays false until a caller assigns it.
     */
    public BooleanAction(byte kind) {
        this.kind = kind;
    }
    
    public BooleanAction(boolean flag, byte kind) {
        super();
        this.kind = kind;
        this.f = flag;
    }

    @Override
    public final Object invoke(Object obj)
    {
        // The switch works from this local copy of the final kind field.
        byte kind = this.kind;
        // This stays Boolean false unless its case replaces it. Only kind 16 can return true; most
        // other kinds return Unit.
        Object z = false;
        // Each case casts obj to its own type first, so an argument of the wrong type throws
        // ClassCastException.
        switch(kind) {
            case 0:
                boolean f = this.f;
                // The flag goes straight to the handler, and the result is replaced with Unit.
                ActionSignalHandler.m((ActionSignal)obj, f);
                Unit a = Unit.INSTANCE;
                z = a;
            break;
            case 1:
                boolean f2 = this.f;
                AliceSession asm1 = (AliceSession)obj;
                ReaderController2 scannerControllerYandex = (ReaderController2)asm1.a.a.d;
                // Nothing happens without a controller. The result is dispatched only when the
                // controller is made visible.
                if(scannerControllerYandex != null) {
                    scannerControllerYandex.setVisible(f2);
                    if(f2) {
                        asm1.c.dispatchResult(asm1.c.getErrorMessage(2132090693));
                    }
                }
                z = Unit.INSTANCE;
            break;
            case 2:
                boolean f3 = this.f;
                // For example, "Event" becomes "Event.Subsequent" when f is set and "Event.First"
                // otherwise.
                z = ((String)obj).concat(f3 ? ".Subsequent" : ".First");
            break;
            case 3:
                boolean f4 = this.f;
                ActionSignal hd2 = (ActionSignal)obj;
                ActionSignalHandler.r(hd2, f4);
                z = Unit.INSTANCE;
            break;
            case 4:
                boolean f5 = this.f;
                // Kind 4 binds "torch" when f is true and "off" otherwise, under the name "state".
                BindableStatement g = (BindableStatement)obj;
                g.a((f5 ? "torch" : "off"), "state");
                z = Unit.INSTANCE;
            break;
            case 5:
                boolean f6 = this.f;
                // BaseState.b converts the flag into a state object before the handler receives
                // it. Kind 20 does the same.
                ActionSignalHandler.u((ActionSignal)obj, BaseState.b(f6));
                z = Unit.INSTANCE;
            break;
            case 6:
                boolean f7 = this.f;
                n9f0 pairingRetentionRepository = (n9f0)obj;
                // The flag is stored unchanged in field b, with no other side effect.
                pairingRetentionRepository.b = f7;
                z = Unit.INSTANCE;
            break;
            case 7:
                boolean f8 = this.f;
                ((zsu)obj).a = f8;
                z = Unit.INSTANCE;
            break;
            case 8:
                boolean f9 = this.f;
                ((Player)obj).setPlayWhenReady(f9);
                z = Unit.INSTANCE;
            break;
            case 9:
                boolean f10 = this.f;
                ((ExoPlayer)obj).setSkipSilenceEnabled(f10);
                z = Unit.INSTANCE;
            break;
            case 10:
                boolean f11 = this.f;
                ((MediaPlayerApi)obj).G(f11);
                z = Unit.INSTANCE;
            break;
            case 11:
                boolean f12 = this.f;
                ((VideoPlayer2)obj).u(f12);
                z = Unit.INSTANCE;
            break;
            case 12:
                boolean f13 = this.f;
                CornerView cornerView = (CornerView)obj;
                int cornerContainerValue = FloatingContainer.h;
                // h is set before K() so the redraw sees the new flag. K() runs only when a
                // snapshot exists.
                cornerView.h = f13;
                ImageSource2 snapshot = cornerView.g;
                if(snapshot != null) {
                    cornerView.K(snapshot);
                }
                z = Unit.INSTANCE;
            break;
            case 13:
                boolean f14 = this.f;
                View f15 = (CornerView)obj;
                int visibilityContainerValue = FloatingContainer.h;
                int i = 8;
                // true maps to VISIBLE (0) and false to GONE (8).
                if(f14) {
                    i = 0;
                }
                // For example, a flag of false leaves i at 8, so setVisibility(8) hides the view.
                f15.setVisibility(i);
                z = Unit.INSTANCE;
            break;
            case 14:
                boolean f16 = this.f;
                ((FeatureFlag3)obj).enabled = !f16;
                z = Unit.INSTANCE;
            break;
            case 15:
                boolean f17 = this.f;
                BindableStatement f18 = (BindableStatement)obj;
                // If q6o.b is null, getClass() throws before any status is bound.
                q6o.b.getClass();
                // The bound value is field a of LOGGED_IN or of NOT_LOGGED_IN, chosen by f.
                f18.a((f17 ? q6o.LOGGED_IN : q6o.NOT_LOGGED_IN).a, "status");
                z = Unit.INSTANCE;
            break;
            case 16:
                boolean f20 = this.f;
                // Only field a of the rah0 argument is read.
                jah0 d2 = ((rah0) obj).a;
                // The identifier "menu" always yields false. Otherwise f requires state 10, and !f
                // requires state 0.
                if(!d2.getIdentifier().equals("menu")) {
                    if(f20) {
                        if(d2.getState() == 10) {
                            z = true;
                        }
                    } else if(d2.getState() == 0) {
                        z = true;
                    }
                }
            break;
            case 17:
                // Kind 17 binds the flag as an int 1/0, and kind 18 binds it as the string
                // "1"/"0".
                int f27 = this.f ? 1 : 0;
                ((BindableStatement)obj).a(f27, "result");
                z = Unit.INSTANCE;
            break;
            case 18:
                boolean f28 = this.f;
                ((BindableStatement)obj).a(f28 ? "1" : "0", "result");
                z = Unit.INSTANCE;
            break;
            case 19:
                // Kind 19 returns the filled qd10 holder instead of Unit, so its caller must
                // expect that type.
                wbj defaultMode = wbj.b;
                boolean z2 = this.f;
                ServiceScope serviceScope = (ServiceScope)obj;
                ServiceKey depsKey = ClassRefs.A(md10.class);
                // The dependency object is looked up from the scope by its class key. Its c
                // service then fills holder.a, and its a locator supplies the Context.
                md10 dependencies = (md10)serviceScope.a(depsKey);
                qd10 holder = new qd10();
                ServiceKey sourceKey = ClassRefs.A(k4c.class);
                holder.a = dependencies.c(sourceKey);
                // The flag reaches the database builder unchanged as its sixth argument, together
                // with the "chunk_norris.db" file name and defaultMode.
                kw60 builder = AppUtils7.createRoomDatabase(PlayAudioDatabase.class, (Context)((ServiceLocator3)dependencies.a).v(ClassRefs.A(Context.class)), "chunk_norris.db", xnb.e, defaultMode, z2, null);
                lc40 migration12To13 = ComposeUtils.h(12, 13, new FunctionDispatcher((byte) 8));
                wab migration13To14 = new wab(13, 14, (byte) 19);
                builder.a(migration12To13, migration13To14);
                // Each version from the 1..12 range gets a direct migration to 12. The 12→13 and
                // 13→14 steps added above cover the rest.
                IntRangeIterator versions = RangeUtils.m(1, 12).iterator();
                while(versions.hasMore) {
                    // Each migration object from ComposeUtils.h gets its own new
                    // FunctionDispatcher(9), so no dispatcher is shared between steps.
                    lc40 migration = ComposeUtils.h(versions.nextInt(), 12, new FunctionDispatcher((byte) 9));
                    builder.a(migration);
                }
                // The database is built only after every migration has been added.
                PlayAudioDatabase database = (PlayAudioDatabase)builder.b();
                // The holder is returned only after both a and b are set.
                holder.b = database;
                Logger6.a();
                z = holder;
            break;
            case 20:
                boolean f21 = this.f;
                ActionSignal signal0 = (ActionSignal)obj;
                BaseState b0 = BaseState.b(f21);
                ActionSignalHandler.u(signal0, b0);
                z = Unit.INSTANCE;
            break;
            case 21:
                boolean f22 = this.f;
                AliceSession asm = (AliceSession)obj;
                ReaderController2 scannerControllerYandex0 = (ReaderController2)asm.a.a.d;
                if(scannerControllerYandex0 != null) {
                    scannerControllerYandex0.setVisible(f22);
                    if(f22) {
                        SearchWidgetController c = asm.c;
                        c.dispatchResult(c.getErrorMessage(2132090693));
                    }
                }
                z = Unit.INSTANCE;
            break;
            case 22:
                boolean f23 = this.f;
                lrq currentUserResult = (lrq)obj;
                // Kinds 22 and 23 follow the same pattern. They build a fresh sub-message that
                // carries the flag and then set it on the lrq argument's builder, through q for
                // kind 22 and through m for kind 23.
                ConfigBase config0 = qn90.h();
                // copyOnWrite precedes each write to instance. Keep that order when adding writes.
                config0.copyOnWrite();
                ((qn90)config0.instance).i(f23);
                qn90 newQnR = (qn90)config0.build_2();
                ConfigBase currentUserResultBuilder = currentUserResult.a;
                // The outer builder also calls copyOnWrite before krq.q changes its instance.
                currentUserResultBuilder.copyOnWrite();
                krq krq = (krq)currentUserResultBuilder.instance;
                krq.q(newQnR);
                z = Unit.INSTANCE;
            break;
            case 23:
                boolean f24 = this.f;
                lrq currentUserResult0 = (lrq)obj;
                ConfigBase config1 = wu20.h();
                // As in kind 22, copyOnWrite must come before i() writes to the instance.
                config1.copyOnWrite();
                ((wu20)config1.instance).i(f24);
                wu20 newSyncCollections = (wu20)config1.build_2();
                ConfigBase currentUserResultBuilder0 = currentUserResult0.a;
                // copyOnWrite runs before krq0.m writes the new sub-message into the instance.
                currentUserResultBuilder0.copyOnWrite();
                krq krq0 = (krq)currentUserResultBuilder0.instance;
                krq0.m(newSyncCollections);
                z = Unit.INSTANCE;
            break;
            case 24:
                // The flag and the string argument go to the lambda unchanged.
                z = SkeletonContentControllerFactory.$r8$lambda$sWvchA5amr56N1hup8ASjnw99d0(this.f, (String)obj);
            break;
            case 25:
                boolean f25 = this.f;
                ((FeatureFlag3)obj).enabled = !f25;
                z = Unit.INSTANCE;
            break;
            default:
                boolean f26 = this.f;
                GsonBuilder gsonBuilder = (GsonBuilder)obj;
                // The request DTO adapter is registered through c before the track factory is
                // added.
                gsonBuilder.c(SessionFeedbacksRequestDto.class, new SessionFeedbacksRequestDto.SessionFeedbacksRequestDtoJsonAdapter());
                TrackDto$TrackDtoTypeAdapter$Companion$factory$1 factory = new TrackDto$TrackDtoTypeAdapter$Companion$factory$1();
                // The flag is set on the factory before the factory joins the builder's list.
                factory.a = f26;
                Logger6.a();
                // The factory goes straight into the builder's list e, without passing through a
                // registration method.
                gsonBuilder.e.add(factory);
                z = Unit.INSTANCE;
        }
        // z holds Unit, a String, a Boolean or the kind 19 holder, depending on the case that ran.
        return z;
    }
}
