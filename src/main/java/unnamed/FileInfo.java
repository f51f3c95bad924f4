/*
 * Immutable value holding a file's name, age and size, with equality, hashing and text form based
 * on all three fields.
 */
package unnamed;

public final class FileInfo {
    public final String name;
    public final long age;
    public final long size;

    /**
     * The arguments come in the order age, size, name, which differs from the field order, so
     * callers must not pass the name first.
     */
    public FileInfo(long age, long size, String name) {
        this.name = name;
        this.age = age;
        this.size = size;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof FileInfo)) {
            return false;
        }

        FileInfo file = (FileInfo)object;
        // A null name makes both equals and hashCode throw NullPointerException, since both call
        // methods on name.
        return this.name.equals(file.name) && this.age == file.age && this.size == file.size;
    }

    @Override
    public final int hashCode() {
        int hash = HashUtils.mix(this.name.hashCode() * 31, 31, this.age);
        return Long.hashCode(this.size) + hash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("FileInfo(name=").append(this.name).append(", age=").append(this.age);
        return sb.append(", size=").append(this.size).append(")").toString();
    }
}
