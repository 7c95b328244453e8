/*
 * Wraps a package name string so it can be stored as a repository model whose id is the name
 * itself.
 */
package com.dorvirix.games.onebooster.objects;

import com.dorvirix.games.onebooster.models.RepositoryModel;

public class AppPackageName implements RepositoryModel {
    private static final String TAG = "AppPackageName";
    private String packageName;

    public AppPackageName(String packageName){
        this.packageName = packageName;
    }

    public String getPackageName() {
        return packageName;
    }

    @Override
    public String getRepositoryModelId() {
        // Two entries with the same package name get the same id.
        return getPackageName();
    }
}
