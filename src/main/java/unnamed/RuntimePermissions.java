/*
 * Holds one flag per runtime permission. toString prints the flags in a fixed order that differs
 * from the field order, starting with readExternalStorage and ending with accessLocalNetwork.
 */
package unnamed;

public final class RuntimePermissions {
    public boolean accessCoarseLocation;
    public boolean accessFineLocation;
    public boolean accessLocalNetwork;
    public boolean camera;
    public boolean readCallLog;
    public boolean readContacts;
    public boolean readExternalStorage;
    public boolean readPhoneState;
    public boolean recordAudio;
    public boolean writeExternalStorage;

    /**
     * Produces text such as RuntimePermissions{readExternalStorage=false,
     * writeExternalStorage=true, ..., accessLocalNetwork=false}, with each flag printed as true or
     * false.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("RuntimePermissions{readExternalStorage=");
        sb.append(this.readExternalStorage);
        sb.append(", writeExternalStorage=");
        sb.append(this.writeExternalStorage);
        sb.append(", recordAudio=");
        sb.append(this.recordAudio);
        sb.append(", accessCoarseLocation=");
        sb.append(this.accessCoarseLocation);
        sb.append(", accessFineLocation=");
        sb.append(this.accessFineLocation);
        sb.append(", camera=");
        sb.append(this.camera);
        sb.append(", readPhoneState=");
        sb.append(this.readPhoneState);
        sb.append(", readCallLog=");
        sb.append(this.readCallLog);
        sb.append(", readContacts=");
        sb.append(this.readContacts);
        sb.append(", accessLocalNetwork=");
        return sb.append(this.accessLocalNetwork).append('}').toString();
    }
}
