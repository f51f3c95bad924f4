package unnamed;

import android.content.Context;

import javax.inject.Provider;

/** What a resolver needs at hand: the context whose package manager it asks, and the provider of its settings URLs. */
public final class ResolverHolder {
    public Context context;
    public Provider provider;
}
