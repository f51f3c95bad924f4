/*
 * On the done action or the enter key, reads the current search text and submits a task for the
 * sheet layout held by the view model.
 */
package unnamed;

import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
   public ViewModelHolder viewModel;
   public ServiceRegistry presenter;

   @Override
   public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
      // handles the "done" action and the enter key
      if (actionId != 6 && (event == null || event.getKeyCode() != 66)) {
          return false;
      } else {
          ViewModelHolder model = this.viewModel;
          // The query stays empty when the presenter has no state registry.
          String query = "";
          StateRegistry viewState = presenter.stateRegistry;
          if (viewState != null) {
             query = ((EditText)viewState.holder).getText().toString();
          }
         SheetLayout sheetLayout = (SheetLayout) model.capturedFirst;
         SheetState state = sheetLayout.state;
         // With no sheet state nothing is submitted, yet the event is still reported as handled by
         // returning true.
         if (state != null) {
            TaskRunner runner = sheetLayout.runner;
            Task task = new Task((byte) 13);
            task.layout = sheetLayout;
            task.state = state;
            task.query = query;
            Logger6.trace();
            runner.submit(task, query);
         }
         return true;
      }
   }
}
