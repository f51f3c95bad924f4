/*
 * Supplies text and a string resource id for one of four option entries, chosen by the kind byte
 * fixed at construction. Kinds 0, 1 and 2 read strings from a Resources source, and any other kind
 * reads them from an Activity source. The subtitle also depends on
 * ActivityTitles.isEnabled(false), while the checked state, action and observer calls return
 * without acting for every kind.
 */
package unnamed;

import android.app.Activity;
import android.content.res.Resources;

public final class ResourceOptionItem implements OptionSpec {
    /**
     * Selects the branch in every method: 0, 1 and 2 have their own cases and every other value
     * takes the default.
     */
    public final byte kind;
    /**
     * Must be a Resources for kinds 0 to 2 and an Activity for any other kind, or the casts in the
     * getters throw ClassCastException.
     */
    public final Object source;

    /**
     * The adapter argument is not stored, so it has no effect on any method.
     */
    public ResourceOptionItem(Object source, DataAdapter dataAdapter, byte kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final void execute(Runnable runnable) {
        // Every kind returns at once, so the runnable is never run here.
        switch (this.kind) {
            case 0:
            case 1:
            case 2:
                return;
            default:
                return;
        }
    }

    @Override
    public final void addObserver(Object obj) {
        switch (this.kind) {
            case 0: {
                // The cast still enforces the type: a non-null argument that is not a Runnable
                // throws ClassCastException, while null passes through.
                Runnable runnable = (Runnable) obj;
                return;
            }
            case 1: {
                Runnable runnable = (Runnable) obj;
                return;
            }
            case 2: {
                Runnable runnable = (Runnable) obj;
                return;
            }
            default: {
                Runnable runnable = (Runnable) obj;
                return;
            }
        }
    }

    @Override
    public final String getSubtitle() {
        String text;
        // For example, kind 1 returns the genres string when ActivityTitles.isEnabled(false) is
        // false and the songs string when it is true. In the false case the default kind returns
        // an empty string instead of reading a resource.
        switch (this.kind) {
            case 0:
                if (ActivityTitles.isEnabled(false)) {
                    text = ((Resources) this.source).getString(R.string.songs);
                } else {
                    text = ((Resources) this.source).getString(R.string.artists);
                }
                return text;
            case 1:
                if (!ActivityTitles.isEnabled(false)) {
                    return ((Resources) this.source).getString(R.string.genres);
                }
                return ((Resources) this.source).getString(R.string.songs);
            case 2:
                if (ActivityTitles.isEnabled(false)) {
                    text = ((Resources) this.source).getString(R.string.songs);
                } else {
                    text = ((Resources) this.source).getString(R.string.albums);
                }
                return text;
            default:
                if (ActivityTitles.isEnabled(false)) {
                    // Only the default kind reads through Activity.getString, matching the
                    // Activity cast used by the other getters for that kind.
                    return ((Activity) this.source).getString(R.string.songs);
                }
                return "";
        }
    }

    @Override
    public final String getContentDescription() {
        switch (this.kind) {
            case 0:
                return ((Resources) this.source).getString(R.string.group_by_artist);
            case 1:
                return ((Resources) this.source).getString(R.string.group_by_genre);
            case 2:
                return ((Resources) this.source).getString(R.string.albums);
            default:
                return ((Activity) this.source).getString(R.string.group_by_album);
        }
    }

    @Override
    public final String getTitle() {
        switch (this.kind) {
            case 0:
                return ((Resources) this.source).getString(R.string.artist_option_title);
            case 1:
                return ((Resources) this.source).getString(R.string.genre_option_title);
            case 2:
                return ((Resources) this.source).getString(R.string.albums_abbr);
            default:
                return ((Activity) this.source).getString(R.string.album_option_title);
        }
    }

    @Override
    public final boolean isChecked() {
        // Reports unchecked for all kinds.
        switch (this.kind) {
            case 0:
            case 1:
            case 2:
                return false;
            default:
                return false;
        }
    }

    @Override
    public final int getStyleRes() {
        // Returns an R.string id rather than a resolved string, so the caller does the lookup.
        switch (this.kind) {
            case 0:
                return R.string.option_label_artist;
            case 1:
                return R.string.option_label_genre;
            case 2:
                return R.string.option_label_albums;
            default:
                return R.string.option_label_album;
        }
    }

    @Override
    public final void setAction(Runnable runnable) {
        switch (this.kind) {
            case 0:
            case 1:
            case 2:
                return;
            default:
                return;
        }
    }

    @Override
    public final void removeObserver(Object obj) {
        switch (this.kind) {
            case 0: {
                // Same cast rule as in addObserver: a non-Runnable argument throws
                // ClassCastException, while null passes through.
                Runnable runnable = (Runnable) obj;
                return;
            }
            case 1: {
                Runnable runnable = (Runnable) obj;
                return;
            }
            case 2: {
                Runnable runnable = (Runnable) obj;
                return;
            }
            default: {
                Runnable runnable = (Runnable) obj;
                return;
            }
        }
    }
}
