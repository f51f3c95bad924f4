/*
 * Acts as a content provider whose real work object, a ProviderDelegate, is created lazily from a
 * class name and given a back-reference to this provider. Call, delete, insert, query and update
 * run the access check, make sure the delegate exists, and then return empty results: null, zero
 * or an empty cursor. getType builds one shared UriMatcher under the delegate's lock and maps
 * bookmark, search and history URIs to MIME types. The file-opening overrides go through the
 * delegate's provider field, which is this same instance, to private helpers that call
 * ContentProvider's own implementations.
 */
package unnamed;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.UriMatcher;
import android.content.pm.ProviderInfo;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;

import com.yandex.browser.base.GlobalEnvironment;

import java.io.FileDescriptor;
import java.io.FileNotFoundException;
import java.io.PrintWriter;

import org.chromium.base.BundleUtils;

public abstract class BrowserContentProvider extends ContentProvider {
    /**
     * Stays null until the first getDelegate call and is never replaced after that.
     */
    public ProviderDelegate delegate;
    /**
     * Class name handed to BundleUtils.e; the result is cast to ProviderDelegate, so the named
     * class must be of that type.
     */
    public String delegateClassName;
    /**
     * Guards creation of the delegate. It must be set before any getDelegate call, because
     * synchronizing on null throws NullPointerException.
     */
    public Object lock;

    @Override
    public final void attachInfo(Context context, ProviderInfo providerInfo) {
        // The superclass must record the context first, because the delegate later reads the
        // package name through provider.getContext().
        super.attachInfo(context, providerInfo);
        getDelegate();
    }

    @Override
    public final Bundle call(String method, String arg, Bundle extras) {
        // The access check runs before the delegate is touched, so a failing check stops the call
        // before any delegate work.
        ProviderChecks.beforeAccess();
        getDelegate();
        return null;
    }

    @Override
    public final int delete(Uri uri, String selection, String[] selectionArgs) {
        ProviderChecks.beforeAccess();
        getDelegate();
        return 0;
    }

    @Override
    public final void dump(FileDescriptor fileDescriptor, PrintWriter printWriter, String[] args) {
        getDelegate();
    }

    @Override
    public final String getType(Uri uri) {
        ProviderChecks.beforeAccess();
        ProviderDelegate providerDelegate = getDelegate();
        Object delegateLock = providerDelegate.lock;
        // Holding the lock makes concurrent first calls build the matcher only once. The matcher
        // is kept on the delegate and reused by later calls.
        synchronized (delegateLock) {
            if (providerDelegate.uriMatcher == null) {
                // With -1 as the root code, any URI that matches no pattern returns -1 and ends in
                // the default branch, which throws.
                providerDelegate.uriMatcher = new UriMatcher(-1);
                // Only this authority uses codes 0 and 1; the switch maps them to the same
                // bookmark types as codes 2 and 3.
                String chromeAuthority = providerDelegate.provider.getContext().getPackageName() + ".ChromeBrowserProvider";
                providerDelegate.uriMatcher.addURI(chromeAuthority, "bookmarks", 0);
                providerDelegate.uriMatcher.addURI(chromeAuthority, "bookmarks/#", 1);
                String packageAuthority = "" + providerDelegate.provider.getContext().getPackageName();
                providerDelegate.uriMatcher.addURI(packageAuthority, "bookmarks", 2);
                providerDelegate.uriMatcher.addURI(packageAuthority, "bookmarks/#", 3);
                providerDelegate.uriMatcher.addURI(packageAuthority, "searches", 4);
                providerDelegate.uriMatcher.addURI(packageAuthority, "searches/#", 5);
                providerDelegate.uriMatcher.addURI(packageAuthority, "history", 6);
                providerDelegate.uriMatcher.addURI(packageAuthority, "history/#", 7);
                // "combined" reuses codes 2 and 3, so combined URIs report bookmark MIME types.
                providerDelegate.uriMatcher.addURI(packageAuthority, "combined", 2);
                providerDelegate.uriMatcher.addURI(packageAuthority, "combined/#", 3);
                String contractAuthority = providerDelegate.provider.getContext().getPackageName() + ".browser-contract";
                providerDelegate.uriMatcher.addURI(contractAuthority, "history", 6);
                providerDelegate.uriMatcher.addURI(contractAuthority, "history/#", 7);
                providerDelegate.uriMatcher.addURI(contractAuthority, "combined", 2);
                providerDelegate.uriMatcher.addURI(contractAuthority, "combined/#", 3);
                providerDelegate.uriMatcher.addURI(contractAuthority, "searches", 4);
                providerDelegate.uriMatcher.addURI(contractAuthority, "searches/#", 5);
                // Codes 8 and 9 have no case in the switch, so getType throws
                // IllegalArgumentException for these bookmark paths.
                providerDelegate.uriMatcher.addURI(contractAuthority, "bookmarks", 8);
                providerDelegate.uriMatcher.addURI(contractAuthority, "bookmarks/#", 9);
                providerDelegate.uriMatcher.addURI("com.android.browser", "history", 6);
                providerDelegate.uriMatcher.addURI("com.android.browser", "history/#", 7);
                providerDelegate.uriMatcher.addURI("com.android.browser", "combined", 2);
                providerDelegate.uriMatcher.addURI("com.android.browser", "combined/#", 3);
                providerDelegate.uriMatcher.addURI("com.android.browser", "searches", 4);
                providerDelegate.uriMatcher.addURI("com.android.browser", "searches/#", 5);
                providerDelegate.uriMatcher.addURI("com.android.browser", "bookmarks", 8);
                providerDelegate.uriMatcher.addURI("com.android.browser", "bookmarks/#", 9);
                providerDelegate.uriMatcher.addURI("browser", "bookmarks", 2);
                providerDelegate.uriMatcher.addURI("browser", "bookmarks/#", 3);
                providerDelegate.uriMatcher.addURI("browser", "searches", 4);
                providerDelegate.uriMatcher.addURI("browser", "searches/#", 5);
                // Codes 10 and 11 also fall to the default branch and throw.
                providerDelegate.uriMatcher.addURI(packageAuthority, "bookmarks/search_suggest_query", 10);
                providerDelegate.uriMatcher.addURI(packageAuthority, "search_suggest_query", 11);
            }
        }
        // Example: a URI with authority "com.android.browser" and path "history/42" matches code 7
        // and returns the browser-history item type. "#" matches only a numeric segment, so
        // "history/abc" gives -1 and throws.
        switch (providerDelegate.uriMatcher.match(uri)) {
            case 0:
            case 2:
                return "vnd.android.cursor.dir/bookmark";
            case 1:
            case 3:
                return "vnd.android.cursor.item/bookmark";
            case 4:
                return "vnd.android.cursor.dir/searches";
            case 5:
                return "vnd.android.cursor.item/searches";
            case 6:
                return "vnd.android.cursor.dir/browser-history";
            case 7:
                return "vnd.android.cursor.item/browser-history";
            default:
                throw new IllegalArgumentException(uri.toString());
        }
    }

    @Override
    public final Uri insert(Uri uri, ContentValues contentValues) {
        ProviderChecks.beforeAccess();
        getDelegate();
        return null;
    }

    @Override
    public final boolean onCreate() {
        // The delegate is created before startup work runs, so the callback already sees it in
        // place.
        getDelegate();
        // Reading the field makes sure GlobalEnvironment is initialized.
        int environmentState = GlobalEnvironment.initFlag;
        // The callback gets this provider as its owner and is run through
        // AppUtils.runBlockingSafe. Returning true tells the platform that creation succeeded.
        StartupCallback startupCallback = new StartupCallback((byte) 13);
        startupCallback.owner = this;
        Logger6.log();
        AppUtils.runBlockingSafe(startupCallback);
        return true;
    }

    @Override
    public final AssetFileDescriptor openAssetFile(Uri uri, String mode) throws FileNotFoundException {
        ProviderChecks.beforeAccess();
        // getDelegate sets provider to this instance, so the call comes back here to
        // superOpenAssetFile and the ContentProvider default behaviour applies.
        return getDelegate().provider.superOpenAssetFile(uri, mode);
    }

    @Override
    public final ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        ProviderChecks.beforeAccess();
        return getDelegate().provider.superOpenFile(uri, mode);
    }

    @Override
    public final AssetFileDescriptor openAssetFile(Uri uri, String mode, CancellationSignal cancellationSignal)
            throws FileNotFoundException {
        ProviderChecks.beforeAccess();
        return getDelegate().provider.superOpenAssetFile(uri, mode, cancellationSignal);
    }

    @Override
    public final AssetFileDescriptor openTypedAssetFile(Uri uri, String mimeTypeFilter, Bundle opts)
            throws FileNotFoundException {
        // The typed-asset variants skip ProviderChecks.beforeAccess, unlike the other open calls.
        return getDelegate().provider.superOpenTypedAssetFile(uri, mimeTypeFilter, opts);
    }

    @Override
    public final AssetFileDescriptor openTypedAssetFile(Uri uri, String mimeTypeFilter, Bundle opts, CancellationSignal cancellationSignal)
            throws FileNotFoundException {
        return getDelegate().provider.superOpenTypedAssetFile(uri, mimeTypeFilter, opts, cancellationSignal);
    }

    @Override
    public final Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        ProviderChecks.beforeAccess();
        getDelegate();
        // Returns a cursor that has the delegate's default column names but no rows, whatever the
        // URI or selection.
        return new MatrixCursor(ProviderDelegate.defaultColumns, 0);
    }

    @Override
    public final int update(Uri uri, ContentValues contentValues, String selection, String[] selectionArgs) {
        ProviderChecks.beforeAccess();
        getDelegate();
        return 0;
    }

    /**
     * Returns the cached delegate. On the first call it creates the delegate, stores it and links
     * it back to this provider while still holding the lock, so no thread can see a delegate whose
     * provider is unset.
     */
    public final ProviderDelegate getDelegate() {
        ProviderDelegate result;
        synchronized (this.lock) {
            result = this.delegate;
            if (result == null) {
                result = (ProviderDelegate) BundleUtils.e(this.delegateClassName);
                this.delegate = result;
                result.provider = this;
            }
        }
        return result;
    }

    /**
     * These private helpers exist so code reached through the delegate can call ContentProvider's
     * implementations, which the final overrides in this class hide.
     */
    private AssetFileDescriptor superOpenTypedAssetFile(Uri uri, String mimeTypeFilter, Bundle opts, CancellationSignal cancellationSignal)
            throws FileNotFoundException {
        return super.openTypedAssetFile(uri, mimeTypeFilter, opts, cancellationSignal);
    }

    private AssetFileDescriptor superOpenAssetFile(Uri uri, String mode, CancellationSignal cancellationSignal)
            throws FileNotFoundException {
        return super.openAssetFile(uri, mode, cancellationSignal);
    }

    private AssetFileDescriptor superOpenAssetFile(Uri uri, String mode) throws FileNotFoundException {
        return super.openAssetFile(uri, mode);
    }

    private ParcelFileDescriptor superOpenFile(Uri uri, String mode) throws FileNotFoundException {
        return super.openFile(uri, mode);
    }

    private AssetFileDescriptor superOpenTypedAssetFile(Uri uri, String mimeTypeFilter, Bundle opts)
            throws FileNotFoundException {
        return super.openTypedAssetFile(uri, mimeTypeFilter, opts);
    }
}
