package unnamed;

/** What the open-file card shows: name, path, size, mode, and the content URI a write-back goes to (null for plain files). */
public final class FileInfo {
    public final String name;
    public final String path;
    public final long size;
    public final boolean readOnly;
    public final String source;

    public FileInfo(String name, String path, long size, boolean readOnly, String source) {
        this.name = name;
        this.path = path;
        this.size = size;
        this.readOnly = readOnly;
        this.source = source;
    }
}
