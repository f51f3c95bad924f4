/*
 * Forwards a click to one SearchView call chosen by action: 0 calls e(), 1 empties the text of i
 * and h before calling i(), and any other value calls k(). searchView must be set before the first
 * click.
 */
package unnamed;

import android.view.View;

import com.google.android.material.search.SearchView;

public final class SearchViewClickListener implements View.OnClickListener {
    public final byte action;
    public SearchView searchView;

    public SearchViewClickListener(byte b) {
        this.action = b;
    }

    @Override  // android.view.View$OnClickListener
    public final void onClick(View view) {
        switch(this.action) {
            case 0: {
                int v = SearchView.E;
                this.searchView.e();
                return;
            }
            case 1: {
                int v1 = SearchView.E;
                this.searchView.i.setText("");
                this.searchView.h.setText("");
                this.searchView.i();
                return;
            }
            default: {
                int v2 = SearchView.E;
                this.searchView.k();
            }
        }
    }
}
