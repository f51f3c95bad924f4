/*
 * Value object for a welcome tab, made of a url, info text and a priority. equals and hashCode
 * both use all three fields, so two tabs match as map keys or set members only when every field
 * matches. toString prints the fields in a fixed form.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class ServerWelcomeTab {
    public final String url;

    public final String info;

    public final int priority;

    public ServerWelcomeTab(@NonNull String url, @NonNull String info,
                            int priority) {
        this.url = url;
        this.info = info;
        this.priority = priority;
    }

    @NonNull
    public final String getInfo() {
        return this.info;
    }

    public final int getPriority() {
        return this.priority;
    }

    @NonNull
    public final String getUrl() {
        return this.url;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof ServerWelcomeTab))
            return false;
        ServerWelcomeTab tab = (ServerWelcomeTab) other;

        return this.url.equals(tab.url)
            && this.info.equals(tab.info)
            && this.priority == tab.priority;
    }

    @Override
    public final int hashCode() {
        // Combines the fields with the multiplier 31 in the order url, info, priority.
        // Integer.hashCode(priority) is the priority itself, so a priority of 3 adds 3 after the
        // two multiplications.
        int result = this.url.hashCode();
        result = result * 31 + this.info.hashCode();
        result = result * 31 + Integer.hashCode(this.priority);
        return result;
    }

    @NonNull
    @Override
    public final String toString() {
        return "ServerWelcomeTab(url=" + this.url
            + ", info=" + this.info
            + ", priority=" + this.priority + ')';
    }
}
