/*
 * Fades a view in and out through four states held in state: 0 hidden, 1 fading in, 2 shown and 3
 * fading out. show and hide move between these states either at once or through animateAlpha, and
 * each first stops any animator it finds. The same fields also serve a second role, where target
 * holds a DialogBuilder and animator holds a ContentView, and buildView turns that builder into a
 * configured snackbar with its callbacks.
 */
package unnamed;

import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.view.View;

import java.util.Objects;

public final class FadeAnimator {
   /**
    * Either the View that is faded or the DialogBuilder read by buildView, depending on which
    * constructor was used.
    */
   public final Object target;
   /**
    * Holds the running ObjectAnimator in the fade role, or the ContentView returned by getContent
    * in the builder role.
    */
   public Object animator;
   public byte state;

   public FadeAnimator(int state, DialogBuilder target, ContentView content) {
      this.state = (byte)state;
      this.target = target;
      this.animator = content;
   }

   public void animateAlpha(float target, AnimatorListenerAdapter listener) {
      View view = (View) this.target;
      // Starts from the current alpha rather than from 0 or 1, so a fade reversed midway continues
      // smoothly; for example, hiding at alpha 0.4 runs from 0.4 to 0 over 500 ms.
      this.animator = ObjectAnimator.ofFloat(view, "alpha", view.getAlpha(), target);
      ((ObjectAnimator)this.animator).setDuration(500L);
      ((ObjectAnimator)this.animator).addListener(listener);
      ((ObjectAnimator)this.animator).start();
   }

   public FadeAnimator(View target) {
      this.target = target;
      this.state = 0;
   }

   public ContentView getContent() {
      return (ContentView) this.animator;
   }

   public SnackbarWrapper buildView() {
      DialogBuilder builder = (DialogBuilder)this.target;
      String message = (String) builder.message;
      Objects.requireNonNull(message);
      int duration = builder.duration;
      SnackbarMessage1 messageObj = new SnackbarMessage1(duration, message);
      FontHolder fonts = (FontHolder)builder.fonts;
      messageObj.regularTypeface = fonts.get(FontWeight.REGULAR);
      FontWeight medium = FontWeight.MEDIUM;
      messageObj.mediumTypeface = fonts.get(medium);
      String primaryAction = (String)builder.actionText;
      if (primaryAction != null) {
         messageObj.setAction(primaryAction, (View.OnClickListener)builder.actionListener);
         messageObj.actionMode = 3;
      }

      String secondaryAction = (String)builder.secondActionText;
      if (secondaryAction != null) {
         View.OnClickListener secondaryListener = (View.OnClickListener)builder.secondActionListener;
         messageObj.secondAction = new TextSource((byte) 11, secondaryAction);
         messageObj.secondActionListener = secondaryListener;
         messageObj.secondActionTypeface = fonts.get(medium);
      }

      SnackbarHolder holder = messageObj.build((View)builder.anchorView);
      SnackbarWrapper snackbar = holder.snackbar;
      ViewWrapper snackbarView = snackbar.getView();
      snackbarView.setId(2131434501);
      int childCount = snackbarView.getChildCount();

      // children stay invisible until the snackbar is shown
      for (int i = 0; i < childCount; ++i) {
         snackbarView.getChildAt(i).setVisibility(4);
      }

      snackbar.addCallback(new NoOpCallback());

      // The content listener, bound back to the builder, is attached to the holder only when a
      // dismiss listener was supplied.
      if ((ClickListener4)builder.dismissListener != null) {
         ContentListener contentListener = new ContentListener((byte) 1);
         contentListener.builder = builder;
         Logger6.trace();
         holder.addCallback(contentListener);
      }

      // The message is read and checked again for the reporting callback added last, which carries
      // the fixed id, the message and both action texts; either action text may be null.
      String reportedMessage = (String) builder.message;
      Objects.requireNonNull(reportedMessage);

      String reportedAction = (String)builder.actionText;
      String reportedSecondAction = (String)builder.secondActionText;
      SnackbarMessage snackbarMessage = new SnackbarMessage();
      snackbarMessage.snackbarId = "MORDA";
      snackbarMessage.message = reportedMessage;
      snackbarMessage.action = reportedAction;
      snackbarMessage.secondAction = reportedSecondAction;
      Logger6.trace();
      snackbar.addCallback(snackbarMessage);
      return snackbar;
   }

   public int getState() {
      return this.state;
   }

   public void hide(boolean animate) {
      View view = (View) this.target;
      // Only a shown or fading-in view starts a new hide; a fade-out in progress is cut short only
      // when animate is false, and a hidden view is left alone.
      if (this.state != 1 && this.state != 2) {
         if (this.state == 3 && !animate) {
            if (this.animator != null) {
               ((ObjectAnimator)this.animator).removeAllListeners();
               ((ObjectAnimator)this.animator).end();
            }

            if (view == null) {
               this.state = 0;
               return;
            }

            view.setAlpha(0.0F);
            view.setVisibility(8);
            this.state = 0;
            return;
         }

         return;
      } else {
         // Listeners are removed before end() because end() reports completion to them, which
         // would otherwise run the old fade's listener.
         if (this.animator != null) {
            ((ObjectAnimator)this.animator).removeAllListeners();
            ((ObjectAnimator)this.animator).end();
         }

         this.state = 3;
         if (animate) {
            if (view == null) {
               this.state = 0;
               return;
            }

            this.animateAlpha(0.0F, new HideListener(this, (byte) 1));
            return;
         }

         if (view == null) {
            this.state = 0;
            return;
         }

         view.setAlpha(0.0F);
         view.setVisibility(8);
         this.state = 0;
      }
   }

   public void show(boolean animate) {
      View view = (View)this.target;
      // Only a hidden or fading-out view starts a new show; a fade-in in progress is finished at
      // once when animate is false, and a shown view is left alone.
      if (this.state != 0 && this.state != 3) {
         if (this.state == 1 && !animate) {
            if (this.animator != null) {
               ((ObjectAnimator)this.animator).removeAllListeners();
               ((ObjectAnimator)this.animator).end();
            }

            if (view == null) {
               this.state = 0;
               return;
            }

            view.setAlpha(1.0F);
            view.setVisibility(0);
            this.state = 2;
            return;
         }

         return;
      } else {
         if (this.animator != null) {
            ((ObjectAnimator)this.animator).removeAllListeners();
            ((ObjectAnimator)this.animator).end();
         }

         this.state = 1;
         if (animate) {
            if (view == null) {
               this.state = 0;
               return;
            }

            // The view is made visible before the fade-in starts, since the alpha change would not
            // appear on a GONE view.
            view.setVisibility(0);
            this.animateAlpha(1.0F, new HideListener(this, (byte) 0));
            return;
         }

         if (view == null) {
            this.state = 0;
            return;
         }

         view.setAlpha(1.0F);
         view.setVisibility(0);
         this.state = 2;
      }
   }
}
