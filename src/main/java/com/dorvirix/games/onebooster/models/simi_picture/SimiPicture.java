package com.dorvirix.games.onebooster.models.simi_picture;

/**
 * One scanned picture: its absolute path, its bitmap hash (null when the file could not be
 * decoded) and its size in bytes. Equality is identity, so a group's contains() only matches the
 * very instance the scanner put in it.
 */
public class SimiPicture {
    private final String path;
    private final String hash;
    private final long length;

    public SimiPicture(String path, String hash, long length) {
        this.path = path;
        this.hash = hash;
        this.length = length;
    }

    public String getPath() {
        return path;
    }

    public String getHash() {
        return hash;
    }

    public long getLength() {
        return length;
    }
}
