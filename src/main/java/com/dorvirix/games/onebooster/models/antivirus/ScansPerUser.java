/*
 * Plain holder for one public per-user scan count, with no behavior.
 */
package com.dorvirix.games.onebooster.models.antivirus;

public class ScansPerUser {
    public int scans_per_user;
}
