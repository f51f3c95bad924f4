/*
 * Routes key events for a SearchScreen. A back press first dismisses an active search state, then
 * lets the tag bar consume it, and only after that falls through to the screen's own key dispatch.
 */
package unnamed;

import android.view.KeyEvent;

public final class SearchBarKeyHandler extends KeyHandlerBase {
  public SearchScreen searchBar;

  public SearchBarKeyHandler(byte mode) {
    super(mode);
  }

  @Override
  public boolean handleBackKey(KeyEvent keyEvent) {
    SearchScreen screen = this.searchBar;
    ActionHolder3 holder = screen.suggestionsHolder;
    if (holder.isInitialized()) {
      SearchSuggestion data = (SearchSuggestion) holder.getValue();
      if (SearchStateHelper.isActive()) {
        SearchStateHelper.dismiss();
        return true;
      }
    }
    TabComponentSet tagBar = screen.tagBar;
    // A screen without a tag bar goes straight to normal dispatch.
    if (tagBar != null) {
      boolean success = tagBar.tryConsume();
      if (success) {
        return true;
      }
    }
    return SearchScreen.dispatchKey(screen, keyEvent);
  }

  @Override
  public boolean handleKey(KeyEvent keyEvent) {
    return SearchScreen.dispatchKey(this.searchBar, keyEvent);
  }
}
