package com.dorvirix.games.onebooster.models.user_manual;

import java.util.ArrayList;

/**
 * A named group of manual articles, shown as one group row of the manual's expandable list.
 */
public class UserManualGroup {
    private final String name;
    private final ArrayList<UserManualArticle> articles;

    public UserManualGroup(String name, ArrayList<UserManualArticle> articles) {
        this.name = name;
        this.articles = articles;
    }

    public String getName() {
        return name;
    }

    public ArrayList<UserManualArticle> getArticles() {
        return articles;
    }
}
