/*
 * Requires each implementing model to report its identifier as a string.
 */
package com.dorvirix.games.onebooster.models;

public interface RepositoryModel {
    public abstract String getRepositoryModelId();
}
