/*
 * Opens, resumes, starts and closes the Alice screen through the shared controller field, which
 * every method reads, so it must be set before any call. buildOpenIntent prefers an intent
 * supplied by the current fragment and otherwise relaunches the hosting activity class with a
 * resuming reason. resumeSession and startSession turn their input into launch arguments, write
 * them as a bundle and commit a fragment transaction through the stack controller. finishIfEmpty
 * closes the activity when back handling has nothing left to pop.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.yandex.browser.speech.alice.BroAliceActivity;

public class AliceSessionController extends BaseActivityState {
   public AliceActivityController controller;

   public final Intent buildOpenIntent() {
      FragmentStackController stack = this.controller.stackController;
      Fragment fragment = ((KeyboardListenerConfig)stack.config).currentFragment();
      // A fragment that builds its own intent takes precedence, so the fallback below is used only
      // when there is no current fragment or it does not implement IntentProvidingFragment.
      if (fragment instanceof IntentProvidingFragment) {
         return ((IntentProvidingFragment)fragment).createIntent();
      }

      BroAliceActivity activity = (BroAliceActivity)stack.activity;
      Class activityClass = activity.getClass();
      AliceLaunchArgs args = new AliceLaunchArgs();
      args.startReason = RecognitionScenario.RESUMING_SESSION;
      Intent intent = new Intent(activity, activityClass);
      intent.setFlags(65536);
      intent.setAction("com.yandex.alicenger.Alice.OPEN");
      // setFlags replaces the flags rather than adding to them, so the repeated call leaves the
      // intent with the same single flag value.
      intent.setFlags(65536);
      intent.replaceExtras(args.toBundle());
      return intent;
   }

   public final void finishIfEmpty() {
      ExperimentsCoordinator state = this.controller.sessionState;
      boolean shouldFinish;
      // Finishing is skipped only when a fragment is shown and the stack controller reports that
      // it consumed the back step; with no fragment, handleBack is never called.
      if (((KeyboardListenerConfig)((ObjectHolder)state.containerHolder).config).currentFragment() != null && ((FragmentStackController)state.stackController).handleBack()) {
         shouldFinish = false;
      } else {
         shouldFinish = true;
      }

      if (shouldFinish) {
         AudioLogger.reportClose();
         ((SettingsHost3)state.activity).finish();
      }

   }

   public final void resumeSession(RecognitionScenario scenario) {
      AliceActivityController controller = this.controller;
      AliceLaunchArgs args = new AliceLaunchArgs();
      args.startReason = scenario;
      Bundle bundle = args.toBundle();
      Intent intent = controller.activity.getIntent();
      // Replacing the extras of the activity's own intent keeps a later read of getIntent in step
      // with the new start reason; a null intent just skips this step.
      if (intent != null) {
         intent.replaceExtras(bundle);
      }

      androidx.fragment.app.a transaction = controller.buildTransaction(bundle);
      controller.stackController.commit(transaction);
   }

   public final void startSession(DispatchingSession session) {
      ExperimentsCoordinator state = this.controller.sessionState;
      ControllerHolder2 holder = (ControllerHolder2)session.holder;
      EntryPoint entryPoint = (EntryPoint)session.entryPoint;
      String text = (String)session.text;
      RecognitionScenario scenario = (RecognitionScenario)session.scenario;
      boolean autoListen = session.autoListen;
      AliceLaunchArgs args = new AliceLaunchArgs();
      AliceScreenType screenType = args.screenType = (AliceScreenType)holder.delegate;
      args.payload = (String)holder.target;
      args.entryPoint = entryPoint;
      args.text = text;
      // A session without a scenario is started as FROM_MESSENGER.
      if (scenario == null) {
         scenario = RecognitionScenario.FROM_MESSENGER;
      }

      args.startReason = scenario;
      args.autoListen = autoListen;
      Bundle bundle = args.toBundle();
      int ordinal = screenType.ordinal();
      androidx.fragment.app.a transaction;
      // Screen type ordinal 0 puts a full AliceFragment into the container; ordinal 2 uses the
      // animated dialog, and any other ordinal uses the plain dialog.
      if (ordinal != 0) {
         ControllerHolder2 dialogs = (ControllerHolder2)state.dialogFactory;
         transaction = ordinal != 2 ? ControllerHolder2.showDialog(dialogs, bundle) : dialogs.showAnimatedDialog(bundle);
      } else {
         Fragment fragment = new AliceFragment();
         fragment.setArguments(bundle);
         // reading the companion makes sure its class is initialised
         Object companion = AliceFragmentCompanion.INSTANCE;
         ObjectHolder containerHolder = (ObjectHolder)state.containerHolder;
         FragmentManager fragmentManager = ((SettingsHost3)containerHolder.activity).getSupportFragmentManager();
         fragmentManager.c0(-1, 1, "CLOSE_ALICE_STATE_NAME");
         View container = ((KeyboardListenerConfig)containerHolder.config).containerView();
         transaction = new androidx.fragment.app.a(fragmentManager);
         transaction.l(2130772091, 2130772091, 2130772091, 2130772091);
         transaction.j(container.getId(), fragment, "alice");
         // The back-stack entry is given the same state name as the fragment manager call above.
         transaction.d("CLOSE_ALICE_STATE_NAME");
      }

      ((FragmentStackController)state.stackController).commit(transaction);
   }
}
