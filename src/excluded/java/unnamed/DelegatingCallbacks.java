/*
 * Splits two callback roles across collaborators. Permission results are forwarded to
 * `permissionHelper`, and every panel operation other than `bindItem` passes unchanged to
 * `delegate`. `bindItem` issues a permission request only while the owner's settings are enabled.
 * All three fields are public and unset by any constructor, so they must be assigned before the
 * first callback arrives.
 */
package unnamed;

public final class DelegatingCallbacks implements PanelCallbacks, PermissionResultListener {
    public PermissionHelper permissionHelper;
    public PanelCallbacks delegate;
    public PanelOwner owner;

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] results) {
        this.permissionHelper.onRequestPermissionsResult(requestCode, permissions, results);
    }

    /**
     * When the owner's settings are disabled, the request is dropped silently and no callback
     * follows.
     */
    @Override
    public void bindItem(PermissionRequest2 permissionRequest) {
        if (this.owner.settings.isEnabled()) {
            this.permissionHelper.request(permissionRequest);
        }
    }

    @Override 
    public void setTabIndex(int index) {
        this.delegate.setTabIndex(index);
    }
   
    @Override 
    public void clear() {
        this.delegate.clear();
    }
   
    @Override 
    public void setHeight(int height) {
        this.delegate.setHeight(height);
    }
    
    @Override 
    public void addObserver(PanelObserver observer) {
        this.delegate.addObserver(observer);
    }

    @Override 
    public boolean isReady() {
        return this.delegate.isReady();
    }

    @Override 
    public boolean contains(PanelItem item) {
        return this.delegate.contains(item);
    }
  
    @Override 
    public void setStyle(PanelStyle style) {
        this.delegate.setStyle(style);
    }
   
    @Override 
    public void insertAt(int index, PanelStyle style) {
        this.delegate.insertAt(index, style);
    }
 
    @Override 
    public boolean remove(PanelItem item) {
        return this.delegate.remove(item);
    }
}
