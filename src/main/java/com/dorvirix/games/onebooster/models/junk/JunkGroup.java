/*
 * Groups JunkModels under a name and an optional description, and derives the group's size and
 * selection from its members.
 */
package com.dorvirix.games.onebooster.models.junk;

import java.util.ArrayList;

public class JunkGroup {

    private final static String TAG = "JunkGroup";

    private String name;
    private String description;
    private ArrayList<JunkModel> models;

    /**
     * The description stays null with this constructor; the models list is stored as given, not
     * copied.
     */
    public JunkGroup(String name, ArrayList<JunkModel> models) {
        this.name = name;
        this.models = models;
    }

    public JunkGroup(String name, String description, ArrayList<JunkModel> models) {
        this.name = name;
        this.description = description;
        this.models = models;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public ArrayList<JunkModel> getModels() {
        return models;
    }

    public void setModels(ArrayList<JunkModel> models) {
        this.models = models;
    }

    /**
     * Sums each model's getSize, which computes and caches file sizes on first use; for example,
     * models of 100 and 250 bytes give 350.
     */
    public long getGroupSize(){
        long totalSize = 0;

        for (JunkModel model : models){
            totalSize += model.getSize();
        }

        return totalSize;
    }

    /**
     * Pushes one selection state to every model in the group.
     */
    public void setSelected(boolean selected){
        for (JunkModel model: models){
            model.setSelected(selected);
        }
    }

    /**
     * True only when every model is selected, and also true for an empty group.
     */
    public boolean isSelected(){
        for (JunkModel model: models){
            if (!model.isSelected()){
                return false;
            }
        }
        return true;
    }
}
