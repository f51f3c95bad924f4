/*
 * Turns a toolbar click into one reader action sent through the presenter's action source. The
 * byte fixed at construction picks the action: 0 and 1 make the font smaller or larger; 2, 4 and 5
 * set small, medium or large margins; 3 closes; 6 opens books; 7 opens the table of contents; 8
 * sets dark mode; 9 opens settings. Any other value toggles play/pause.
 */
package unnamed;

import android.view.View;

public final class ToolbarClickListener implements View.OnClickListener {
  public final byte action;

  public ReaderPresenter presenter;

  public ToolbarClickListener(byte b) {
    this.action = b;
  }

  @Override
  public final void onClick(View view) {
    byte b = this.action;
    // The presenter must be set before the first click, because each case uses it directly.
    ReaderPresenter readerPresenter = this.presenter;
    switch (b) {
      case 0:
        readerPresenter.actionSource.dispatch(ReaderAction.FONT_SIZE_MINUS);
        return;
      case 1:
        readerPresenter.actionSource.dispatch(ReaderAction.FONT_SIZE_PLUS);
        return;
      case 2:
        readerPresenter.actionSource.dispatch(ReaderAction.MARGINS_SMALL);
        return;
      case 3:
        readerPresenter.actionSource.dispatch(ReaderAction.CLOSE);
        return;
      case 4:
        readerPresenter.actionSource.dispatch(ReaderAction.MARGINS_MEDIUM);
        return;
      case 5:
        readerPresenter.actionSource.dispatch(ReaderAction.MARGINS_LARGE);
        return;
      case 6:
        readerPresenter.actionSource.dispatch(ReaderAction.BOOKS);
        return;
      case 7:
        readerPresenter.actionSource.dispatch(ReaderAction.TABLE_OF_CONTENTS);
        return;
      case 8:
        readerPresenter.actionSource.dispatch(ReaderAction.DARK_MODE);
        return;
      case 9:
        readerPresenter.actionSource.dispatch(ReaderAction.SETTINGS);
        return;
      default:
        readerPresenter.actionSource.dispatch(ReaderAction.PLAY_PAUSE);
        return;
    }
  }
}
