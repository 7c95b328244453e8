package com.dorvirix.games.onebooster.models.user_manual;

import java.util.ArrayList;

/**
 * One article of the user manual. texts and images are read in step: text i is shown above the
 * drawable images[i].
 */
public class UserManualArticle {
    private final String name;
    private final String description;
    private final ArrayList<String> texts;
    private final ArrayList<Integer> images;

    public UserManualArticle(String name, String description, ArrayList<String> texts, ArrayList<Integer> images) {
        this.name = name;
        this.description = description;
        this.texts = texts;
        this.images = images;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public ArrayList<String> getTexts() {
        return texts;
    }

    /**
     * Drawable resource ids.
     */
    public ArrayList<Integer> getImages() {
        return images;
    }
}
