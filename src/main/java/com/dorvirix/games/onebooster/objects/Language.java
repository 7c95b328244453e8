package com.dorvirix.games.onebooster.objects;

/**
 * A language the app can be shown in: its display name and its locale code, e.g. ("English", "en").
 */
public class Language {
    private final String name;
    private final String id;

    public Language(String name, String id) {
        this.name = name;
        this.id = id;
    }

    public String getName() {
        return name;
    }

    /**
     * The locale code, the value LanguageRepository stores.
     */
    public String getId() {
        return id;
    }
}
