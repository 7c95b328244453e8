/*
 * Describes one junk item as a name, a list of file paths, an optional Subtype and a selection
 * flag, with the total file size computed lazily.
 */
package com.dorvirix.games.onebooster.models.junk;

import java.io.File;
import java.util.ArrayList;

public class JunkModel {

    private final static String TAG = "JunkModel";

    public enum Subtype {appResidual, apkFiles, tempFiles, logFiles, adJunk, freeUp}
    private String name;
    private long size;
    private boolean isSelected;
    /**
     * The constructors replace this initial list with the paths passed in.
     */
    private ArrayList<String> filesPath = new ArrayList<>();
    /**
     * Stays null when the two-argument constructor is used.
     */
    private Subtype subtype = null;

    public JunkModel(String name, ArrayList<String> paths) {
        this.name = name;
        this.filesPath = paths;
    }

    public JunkModel(String name, ArrayList<String> paths, Subtype subtype) {
        this.name = name;
        this.filesPath = paths;
        this.subtype = subtype;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * A size of 0 means "not yet computed". If all the files are empty or missing, File.length
     * gives 0 and the sum is rebuilt on every call. Calling setSize(0) forces a recount. For
     * example, files of 100 and 250 bytes give 350, which is then cached.
     */
    public long getSize() {
        if (size == 0){
            for ( String path: filesPath ) {
                size += new File(path).length();
            }
        }
        return size;
    }

    public ArrayList<String> getFilesPath() {
        return filesPath;
    }

    public void setSize(long size){
        this.size = size;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public Subtype getSubtype() {
        return subtype;
    }
}
