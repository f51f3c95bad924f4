/*
 * Fragment that routes activity results and permission results to hooks held by the host
 * activity's registry. pendingRequests maps the key each callback receives to a Request holding a
 * target hook key and the hook's own request code. A matching callback removes the entry and then
 * calls every hook whose getKey() equals the target. Pending entries survive recreation through
 * the instance state under "requests".
 */
package com.yandex.bricks;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

import androidx.fragment.app.Fragment;

import java.util.Objects;

import unnamed.ActivityHooks;
import unnamed.HookIterator;
import unnamed.HookRegistry;
import unnamed.ResultHook;

public class HookResultFragment extends Fragment {
    /**
     * Null until restored or assigned; callbacks whose key is not present here are ignored.
     */
    public SparseArray<Request> pendingRequests;

    public static class Request implements Parcelable {
        public static final Parcelable.Creator<Request> CREATOR = new RequestCreator();
        public final int requestCode;
        public final String target;

        /**
         * Reads the fields in the order writeToParcel writes them; a null target makes
         * requireNonNull throw.
         */
        public Request(Parcel parcel) {
            String readString = parcel.readString();
            Objects.requireNonNull(readString);
            this.target = readString;
            this.requestCode = parcel.readInt();
        }

        public Request(String target, int requestCode) {
            this.target = target;
            this.requestCode = requestCode;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel parcel, int flags) {
            parcel.writeString(this.target);
            parcel.writeInt(this.requestCode);
        }
    }

    @Override
    public final void onActivityResult(int requestKey, int resultCode, Intent data) {
        Request request;
        SparseArray<Request> sparseArray = this.pendingRequests;
        if (!(sparseArray == null || (request = sparseArray.get(requestKey)) == null)) {
            // The entry is removed before dispatch, so a second delivery with the same key does
            // nothing.
            this.pendingRequests.remove(requestKey);
            HookRegistry registry = ActivityHooks.from(requireActivity());
            String target = request.target;
            // Hooks get the stored request code, not the key: key 7 mapped to Request("a", 3)
            // calls onActivityResult(3, ...) on each hook keyed "a".
            int requestCode = request.requestCode;
            HookIterator iterator = registry.hooks;
            // The registry's iterator is a shared field, so it is rewound before each walk.
            iterator.rewind();
            while (iterator.hasNext()) {
                ResultHook hook = (ResultHook) iterator.next();
                if (target.equals(hook.getKey())) {
                    hook.onActivityResult(requestCode, resultCode, data);
                }
            }
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (bundle != null) {
            this.pendingRequests = bundle.getSparseParcelableArray("requests");
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestKey, String[] permissions, int[] grantResults) {
        Request request;
        SparseArray<Request> sparseArray = this.pendingRequests;
        if (sparseArray != null && (request = sparseArray.get(requestKey)) != null) {
            this.pendingRequests.remove(requestKey);
            HookRegistry registry = ActivityHooks.from(requireActivity());
            String target = request.target;
            HookIterator iterator = registry.hooks;
            iterator.rewind();
            while (iterator.hasNext()) {
                ResultHook hook = (ResultHook) iterator.next();
                if (target.equals(hook.getKey())) {
                    // Permission hooks are called with no arguments; the request code, permissions
                    // and grant results are not passed on.
                    hook.onPermissionsResult();
                }
            }
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        SparseArray<Request> sparseArray = this.pendingRequests;
        // A null or empty map is not saved, so recreation leaves pendingRequests null.
        if (sparseArray != null && sparseArray.size() > 0) {
            bundle.putSparseParcelableArray("requests", this.pendingRequests);
        }
    }
}
