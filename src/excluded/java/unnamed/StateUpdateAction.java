/*
 * Runs one of many one-argument callbacks, chosen by caseId and applied to the bound receiver.
 * Cases 0 to 16 take the argb long from a ChannelKeys argument. All but case 4 copy one field into
 * the latest EditorState and hand the whole state to HashUtil.store; case 4 sends a ThemeEvent
 * instead. Cases 17 and 18 look up a String in ThemeStorage. Cases 19 to 23 push a number into a
 * TimerValue and may rebind its variable, and case 24 forwards a MotionEvent. The remaining cases
 * set ScreenState flags or launch jobs from a Boolean. caseId is fixed at construction, so one
 * instance always runs the same branch.
 */
package unnamed;

import android.view.MotionEvent;

import com.yandex.div.core.view2.Div2View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Extending FunctionReferenceImpl gives each instance a bound receiver, which invoke reads as
 * this.receiver. Implementing Function1 lets the instance be passed wherever a one-argument Kotlin
 * function is expected.
 */
public final class StateUpdateAction extends kotlin.jvm.internal.FunctionReferenceImpl implements Function1 {
   /**
    * Selects the switch branch in invoke. The values 0 to 28 each reach an explicit case, and
    * every other byte value goes to the default branch, negative values included.
    */
   public final byte caseId;

   /**
    * The first six arguments go unchanged to FunctionReferenceImpl, which keeps boundReceiver as
    * the receiver. The caller must pair each caseId with a receiver of the type that case casts
    * to.
    */
   public StateUpdateAction(int arity, Object boundReceiver, Class owner, String name, String signature, int flags, byte caseId) {
      super(arity, boundReceiver, owner, name, signature, flags);
      this.caseId = caseId;
   }

   /**
    * Each case reads one value from obj and casts the bound receiver to the type that case needs,
    * so caseId and receiver must agree or invoke throws ClassCastException. In every copy$default
    * call below, a set mask bit keeps the current value at that position and a clear bit takes the
    * argument passed.
    */
   @Override
   public final Object invoke(Object obj) {
      // The argument type invoke expects also depends on the branch. Cases 0 to 16 need a
      // ChannelKeys, 17 and 18 a String, 19 to 23 a Number, 24 a MotionEvent, and the rest a
      // Boolean.
      switch (this.caseId) {
         // The false, 0L and 0.0F values passed to the copy calls are placeholders. They are
         // ignored because their mask bits are set. Clearing one more bit without also passing a
         // real value would write that placeholder into the state.
         case 0: {
            // Only the argb field of the argument is read. Any other argument type fails this cast
            // before the state is touched.
            long argb = ((ChannelKeys)obj).argb;
            // The same view model supplies the current state, the renderer and itself as the last
            // store argument, so the edit only reaches the instance this reference was bound to.
            ThemeEditorViewModel themeEditorViewModel = (ThemeEditorViewModel)this.receiver;
            // Each edit starts from the latest state in the flow, so sections changed by earlier
            // edits are carried into the stored copy.
            EditorState editorState = (EditorState)themeEditorViewModel.editorStateHolder.flow.getValue();
            // Mask 127 = 0b1111111 leaves bit 7 clear, so only the eighth LayoutState field takes
            // argb. Mask 509 = 0b111111101 leaves bit 1 clear, so only the layout argument is
            // replaced.
            HashUtil.store(
               themeEditorViewModel.renderer,
               EditorState.copy$default(
                  editorState,
                  null,
                  LayoutState.copy$default(editorState.layout, false, 0L, 0.0F, false, 0L, false, 0L, argb, 127),
                  null,
                  null,
                  null,
                  null,
                  null,
                  null,
                  null,
                  509
               ),
               themeEditorViewModel
            );
            // Returning Unit.INSTANCE gives Function1 callers a non-null result. Cases 17, 18 and
            // 24 return real values instead.
            return Unit.INSTANCE;
         }
         // Works like case 0 and differs only in the LayoutState position written. Cases 0, 1 and
         // 12 each write a different layout field from the same kind of input.
         case 1: {
            long argb = ((ChannelKeys)obj).argb;
            ThemeEditorViewModel themeEditorViewModel = (ThemeEditorViewModel)this.receiver;
            EditorState editorState = (EditorState)themeEditorViewModel.editorStateHolder.flow.getValue();
            // Mask 239 = 0b11101111 clears bit 4, so argb goes to the fifth LayoutState field.
            HashUtil.store(
               themeEditorViewModel.renderer,
               EditorState.copy$default(
                  editorState,
                  null,
                  LayoutState.copy$default(editorState.layout, false, 0L, 0.0F, false, argb, false, 0L, 0L, 239),
                  null,
                  null,
                  null,
                  null,
                  null,
                  null,
                  null,
                  509
               ),
               themeEditorViewModel
            );
            return Unit.INSTANCE;
         }
         // Cases 2, 9 and 15 edit the funcKeys section the same way and differ only in the
         // FuncKeysState mask.
         case 2: {
            long argb = ((ChannelKeys)obj).argb;
            ThemeEditorViewModel themeEditorViewModel = (ThemeEditorViewModel)this.receiver;
            EditorState editorState = (EditorState)themeEditorViewModel.editorStateHolder.flow.getValue();
            // Mask 239 replaces the fifth FuncKeysState field. Mask 507 = 0b111111011 replaces
            // only the third argument, funcKeys.
            HashUtil.store(
               themeEditorViewModel.renderer,
               EditorState.copy$default(
                  editorState,
                  null,
                  null,
                  FuncKeysState.copy$default(editorState.funcKeys, false, 0L, 0.0F, false, argb, false, 0L, 0L, 239),
                  null,
                  null,
                  null,
                  null,
                  null,
                  null,
                  507
               ),
               themeEditorViewModel
            );
            return Unit.INSTANCE;
         }
         // FontState.copy$default takes seven fields, one fewer than LayoutState. Its masks
         // therefore span bits 0 to 6: 111 here, 63 in case 10 and 125 in case 16.
         case 3: {
            long argb = ((ChannelKeys)obj).argb;
            ThemeEditorViewModel themeEditorViewModel = (ThemeEditorViewModel)this.receiver;
            EditorState editorState = (EditorState)themeEditorViewModel.editorStateHolder.flow.getValue();
            // Mask 111 = 0b1101111 replaces the fifth FontState field. Mask 503 = 0b111110111
            // replaces only the fourth argument, font.
            HashUtil.store(
               themeEditorViewModel.renderer,
               EditorState.copy$default(
                  editorState,
                  null,
                  null,
                  null,
                  FontState.copy$default(editorState.font, false, 0L, 0.0F, false, argb, false, 0L, 111),
                  null,
                  null,
                  null,
                  null,
                  null,
                  503
               ),
               themeEditorViewModel
            );
            return Unit.INSTANCE;
         }
         // Unlike the neighbouring cases, this one never reads editorStateHolder and never calls
         // HashUtil.store.
         case 4: {
            long argb = ((ChannelKeys)obj).argb;
            ThemeEditorViewModel themeEditorViewModel = (ThemeEditorViewModel)this.receiver;
            // The bitmap comes from the background state holder rather than from the EditorState
            // flow.
            TimestampedValue bitmap = themeEditorViewModel.getBackgroundState().state.value.bitmap;
            // With no background bitmap the colour is dropped and no event is sent.
            if (bitmap != null) {
               // The byte passed to the constructor is set here, and the bitmap and colour are
               // filled in afterwards, before the event is used.
               ThemeEvent event = new ThemeEvent((byte)9);
               event.bitmap = bitmap;
               event.colorArgb = argb;
               // The log call comes first, then the edit is handed to applyEdit together with the
               // bitmap and colour set above.
               Logger6.log();
               themeEditorViewModel.applyEdit(event);
            }

            return Unit.INSTANCE;
         }
         case 5: {
            // Because SwipeState is built from argb alone, any other value it holds comes from its
            // constructor and not from the previous swipe state.
            long argb = ((ChannelKeys)obj).argb;
            ThemeEditorViewModel themeEditorViewModel = (ThemeEditorViewModel)this.receiver;
            EditorState editorState = (EditorState)themeEditorViewModel.editorStateHolder.flow.getValue();
            // Mask 383 = 0b101111111 replaces only the eighth argument. A new SwipeState is built
            // from argb instead of copying the old one.
            HashUtil.store(
                    themeEditorViewModel.renderer,
                    EditorState.copy$default(
                            editorState,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            new SwipeState(argb),
                            null,
                            383
                    ),
                    themeEditorViewModel
            );
            return Unit.INSTANCE;
         }
         // The long is read from the same argb field as in the other cases. It goes to the second
         // StyleParams position, so the local name follows that position and not the source field.
         case 6: {
            long cornerRadius = ((ChannelKeys)obj).argb;
            ThemeEditorViewModel themeEditorViewModel = (ThemeEditorViewModel)this.receiver;
            EditorState editorState = (EditorState)themeEditorViewModel.editorStateHolder.flow.getValue();
            // Mask 61 = 0b111101 replaces the second StyleParams field. Mask 495 = 0b111101111
            // replaces only the fifth argument, styleParams.
            HashUtil.store(
               themeEditorViewModel.renderer,
               EditorState.copy$default(
                  editorState,
                  null,
                  null,
                  null,
                  null,
                  StyleParams.copy$default(editorState.styleParams, false, cornerRadius, 0.0F, false, 0L, 0L, 61),
                  null,
                  null,
                  null,
                  null,
                  495
               ),
               themeEditorViewModel
            );
            return Unit.INSTANCE;
         }
         // Cases 6, 7 and 8 all use EditorState mask 495, so each replaces styleParams. They
         // differ only in the StyleParams mask: 61, 47 or 31.
         case 7: {
            long argb = ((ChannelKeys)obj).argb;
            ThemeEditorViewModel themeEditorViewModel = (ThemeEditorViewModel)this.receiver;
            EditorState editorState = (EditorState)themeEditorViewModel.editorStateHolder.flow.getValue();
            // Mask 47 = 0b101111 replaces the fifth StyleParams field.
            HashUtil.store(
               themeEditorViewModel.renderer,
               EditorState.copy$default(
                  editorState,
                  null,
                  null,
                  null,
                  null,
                  StyleParams.copy$default(editorState.styleParams, false, 0L, 0.0F, false, argb, 0L, 47),
                  null,
                  null,
                  null,
                  null,
                  495
               ),
               themeEditorViewModel
            );
            return Unit.INSTANCE;
         }
         // StyleParams.copy$default takes six fields, so mask 31 spans bits 0 to 5. Only bit 5 is
         // clear, which makes argb the last field.
         case 8: {
            long argb = ((ChannelKeys)obj).argb;
            ThemeEditorViewModel themeEditorViewModel = (ThemeEditorViewModel)this.receiver;
            EditorState editorState = (EditorState)themeEditorViewModel.editorStateHolder.flow.getValue();
            // Mask 31 = 0b011111 replaces the sixth StyleParams field.
            HashUtil.store(
                    themeEditorViewModel.renderer,
                    EditorState.copy$default(
                            editorState,
                            null,
                            null,
                            null,
                            null,
                            StyleParams.copy$default(editorState.styleParams, false, 0L, 0.0F, false, 0L, argb, 31),
                            null,
                            null,
                            null,
                            null,
                            495
                    ),
                    themeEditorViewModel
            );
            return Unit.INSTANCE;
         }
         case 9: {
            long argb = ((ChannelKeys)obj).argb;
            ThemeEditorViewModel themeEditorViewModel = (ThemeEditorViewModel)this.receiver;
            EditorState editorState = (EditorState)themeEditorViewModel.editorStateHolder.flow.getValue();
            // Mask 191 = 0b10111111 replaces the seventh FuncKeysState field.
            HashUtil.store(
               themeEditorViewModel.renderer,
               EditorState.copy$default(
                  editorState,
                  null,
                  null,
                  FuncKeysState.copy$default(editorState.funcKeys, false, 0L, 0.0F, false, 0L, false, argb, 0L, 191),
                  null,
                  null,
                  null,
                  null,
                  null,
                  null,
                  507
               ),
               themeEditorViewModel
            );
            return Unit.INSTANCE;
         }
         case 10: {
            long argb = ((ChannelKeys)obj).argb;
            ThemeEditorViewModel themeEditorViewModel = (ThemeEditorViewModel)this.receiver;
            EditorState editorState = (EditorState)themeEditorViewModel.editorStateHolder.flow.getValue();
            // Mask 63 = 0b0111111 replaces the seventh FontState field.
            HashUtil.store(
               themeEditorViewModel.renderer,
               EditorState.copy$default(
                  editorState,
                  null,
                  null,
                  null,
                  FontState.copy$default(editorState.font, false, 0L, 0.0F, false, 0L, false, argb, 63),
                  null,
                  null,
                  null,
                  null,
                  null,
                  503
               ),
               themeEditorViewModel
            );
            return Unit.INSTANCE;
         }
         // The two null arguments sit at TextStyle positions four and five. Bits 3 and 4 of mask
         // 123 are set, so the existing values there are kept and not replaced by null.
         case 11: {
            long argb = ((ChannelKeys)obj).argb;
            ThemeEditorViewModel themeEditorViewModel = (ThemeEditorViewModel)this.receiver;
            EditorState editorState = (EditorState)themeEditorViewModel.editorStateHolder.flow.getValue();
            // Mask 123 = 0b1111011 replaces the third TextStyle field. Mask 510 = 0b111111110
            // replaces only the first argument, textStyle.
            HashUtil.store(
               themeEditorViewModel.renderer,
               EditorState.copy$default(
                  editorState,
                  TextStyle.copy$default(editorState.textStyle, 0L, false, argb, null, null, 0.0F, 0, 123),
                  null,
                  null,
                  null,
                  null,
                  null,
                  null,
                  null,
                  null,
                  510
               ),
               themeEditorViewModel
            );
            return Unit.INSTANCE;
         }
         case 12: {
            long argb = ((ChannelKeys)obj).argb;
            ThemeEditorViewModel themeEditorViewModel = (ThemeEditorViewModel)this.receiver;
            EditorState editorState = (EditorState)themeEditorViewModel.editorStateHolder.flow.getValue();
            // Mask 191 replaces the seventh LayoutState field.
            HashUtil.store(
               themeEditorViewModel.renderer,
               EditorState.copy$default(
                  editorState,
                  null,
                  LayoutState.copy$default(editorState.layout, false, 0L, 0.0F, false, 0L, false, argb, 0L, 191),
                  null,
                  null,
                  null,
                  null,
                  null,
                  null,
                  null,
                  509
               ),
               themeEditorViewModel
            );
            return Unit.INSTANCE;
         }
         // SizeState.copy$default takes five fields, so mask 15 uses bits 0 to 4. With only bit 4
         // clear, argb replaces the last field.
         case 13: {
            long argb = ((ChannelKeys)obj).argb;
            ThemeEditorViewModel themeEditorViewModel = (ThemeEditorViewModel)this.receiver;
            EditorState editorState = (EditorState)themeEditorViewModel.editorStateHolder.flow.getValue();
            // Mask 15 = 0b01111 replaces the fifth SizeState field. Mask 447 = 0b110111111
            // replaces only the seventh argument, size.
            HashUtil.store(
               themeEditorViewModel.renderer,
               EditorState.copy$default(
                  editorState,
                  null,
                  null,
                  null,
                  null,
                  null,
                  null,
                  SizeState.copy$default(editorState.size, false, 0L, 0.0F, false, argb, 15),
                  null,
                  null,
                  447
               ),
               themeEditorViewModel
            );
            return Unit.INSTANCE;
         }
         // Cases 11 and 14 both pass mask 510 to EditorState, so each replaces only textStyle.
         // Case 14 writes its first field and case 11 its third.
         case 14: {
            long argb = ((ChannelKeys)obj).argb;
            ThemeEditorViewModel themeEditorViewModel = (ThemeEditorViewModel)this.receiver;
            EditorState editorState = (EditorState)themeEditorViewModel.editorStateHolder.flow.getValue();
            // Mask 126 = 0b1111110 replaces the first TextStyle field.
            HashUtil.store(
               themeEditorViewModel.renderer,
               EditorState.copy$default(
                  editorState,
                  TextStyle.copy$default(editorState.textStyle, argb, false, 0L, null, null, 0.0F, 0, 126),
                  null,
                  null,
                  null,
                  null,
                  null,
                  null,
                  null,
                  null,
                  510
               ),
               themeEditorViewModel
            );
            return Unit.INSTANCE;
         }
         case 15: {
            long argb = ((ChannelKeys)obj).argb;
            ThemeEditorViewModel themeEditorViewModel = (ThemeEditorViewModel)this.receiver;
            EditorState editorState = (EditorState)themeEditorViewModel.editorStateHolder.flow.getValue();
            // Mask 253 = 0b11111101 replaces the second FuncKeysState field.
            HashUtil.store(
               themeEditorViewModel.renderer,
               EditorState.copy$default(
                  editorState,
                  null,
                  null,
                  FuncKeysState.copy$default(editorState.funcKeys, false, argb, 0.0F, false, 0L, false, 0L, 0L, 253),
                  null,
                  null,
                  null,
                  null,
                  null,
                  null,
                  507
               ),
               themeEditorViewModel
            );
            return Unit.INSTANCE;
         }
         case 16: {
            long argb = ((ChannelKeys)obj).argb;
            ThemeEditorViewModel themeEditorViewModel = (ThemeEditorViewModel)this.receiver;
            EditorState editorState = (EditorState)themeEditorViewModel.editorStateHolder.flow.getValue();
            // Mask 125 = 0b1111101 replaces the second FontState field.
            HashUtil.store(
               themeEditorViewModel.renderer,
               EditorState.copy$default(
                  editorState,
                  null,
                  null,
                  null,
                  FontState.copy$default(editorState.font, false, argb, 0.0F, false, 0L, false, 0L, 125),
                  null,
                  null,
                  null,
                  null,
                  null,
                  503
               ),
               themeEditorViewModel
            );
            return Unit.INSTANCE;
         }
         // These two cases return the lookup result itself instead of Unit, and obj must be a
         // String.
         case 17:
            // The result of the cache lookup is returned directly. A null obj passes the String
            // cast and reaches get unchanged.
            return ((ThemeStorage)this.receiver).cache.get((String)obj, true);
         case 18:
            // Unlike case 17, the lookup goes through repository.store and passes no second
            // argument.
            return ((ThemeStorage)this.receiver).repository.store.get((String)obj);
         // For a Double argument longValue drops the fraction, so 2.9 is stored as 2. No view
         // rebinding follows.
         case 19:
            ((TimerValue)this.receiver).setInitialValue(((Number)obj).longValue());
            return Unit.INSTANCE;
         // Runs the same steps as case 19, storing the value without rebinding.
         case 20:
            ((TimerValue)this.receiver).setInitialValue(((Number)obj).longValue());
            return Unit.INSTANCE;
         // Unlike cases 22 and 23, this case does not call setInitialValue, so the number passed
         // in leaves the stored initial value unchanged.
         case 21: {
            ((Number)obj).longValue();
            TimerValue timerValue = (TimerValue)this.receiver;
            Div2View view = timerValue.view;
            // Rebinding happens only while a view is attached. This case binds variable, case 22
            // binds fallbackVariable.
            if (view != null) {
               // The expression resolver is fetched from the view on each call, so the binding
               // uses whatever resolver the attached view holds at that moment.
               VariableBinder.bindVariable(timerValue.variableName, view, view.getExpressionResolver(), timerValue.variable, "timer");
            }

            return Unit.INSTANCE;
         }
         case 22: {
            long value = ((Number)obj).longValue();
            TimerValue timerValue = (TimerValue)this.receiver;
            // The value is stored before the view check, so it is kept even when no view is
            // attached.
            timerValue.setInitialValue(value);
            Div2View view = timerValue.view;
            if (view != null) {
               VariableBinder.bindVariable(timerValue.variableName, view, view.getExpressionResolver(), timerValue.fallbackVariable, "timer");
            }

            return Unit.INSTANCE;
         }
         // Combines the store of case 19 with the rebind of case 21. The value is set first, then
         // variable is bound if a view is attached.
         case 23: {
            long value = ((Number)obj).longValue();
            TimerValue timerValue = (TimerValue)this.receiver;
            timerValue.setInitialValue(value);
            Div2View view = timerValue.view;
            if (view != null) {
               VariableBinder.bindVariable(timerValue.variableName, view, view.getExpressionResolver(), timerValue.variable, "timer");
            }

            return Unit.INSTANCE;
         }
         case 24:
            // The handler's result is returned as the function result. The argument must be a
            // MotionEvent, or the cast throws.
            return ((GestureHandler)this.receiver).onTouchEvent((MotionEvent)obj);
         case 25: {
            // Unboxing a null obj throws NullPointerException here, before the job is launched.
            boolean enabled = (Boolean)obj;
            ScreenState screenState = ((PresenterHolder)this.receiver).presenter.state;
            // The job gets the same screenState and the requested value, and it is launched before
            // the flags below are changed.
            CoroutineLauncher2.launch$default((CoroutineScope5)screenState.loadingScope, (kotlinx.coroutines.CoroutineDispatcher)screenState.loadingContext, null, new ToggleJob(screenState, enabled, null, (byte)3), 2);
            // Disabling clears enabled, visible and loading at once on the calling thread, without
            // waiting for the launched job. Enabling leaves these flags as they are.
            if (!enabled) {
               screenState.setEnabled(false);
               screenState.setVisible(false);
               screenState.setLoading(false);
            }

            return Unit.INSTANCE;
         }
         case 26: {
            boolean enabled = (Boolean)obj;
            SideEffects effects = ((PresenterHolder)this.receiver).presenter.effects;
            // Unlike case 25, no flags are set here. The value reaches the state only through the
            // launched UpdateJob.
            CoroutineLauncher2.launch$default(effects.loadingScope, effects.loadingContext, null, new UpdateJob(effects, enabled, null, (byte)6), 2);
            return Unit.INSTANCE;
         }
         case 27: {
            boolean enabled = (Boolean)obj;
            ScreenState screenState = ((PresenterHolder)this.receiver).presenter.state;
            // Unlike case 25, no job is launched, and every change happens on the calling thread.
            screenState.setEnabled(enabled);
            // Enabling sets only the flag. Disabling also hides and stops loading.
            if (!enabled) {
               screenState.setVisible(false);
               screenState.setLoading(false);
            }

            return Unit.INSTANCE;
         }
         case 28: {
            // Only the visible flag changes. enabled and loading keep their values.
            boolean visible = (Boolean)obj;
            ((PresenterHolder)this.receiver).presenter.state.setVisible(visible);
            return Unit.INSTANCE;
         }
         // Any caseId above 28 lands here, and obj must be a Boolean.
         default: {
            // The loading flag is written directly, with no job and no effect on enabled or
            // visible.
            boolean loading = (Boolean)obj;
            ((PresenterHolder)this.receiver).presenter.state.setLoading(loading);
            return Unit.INSTANCE;
         }
      }
   }
}
