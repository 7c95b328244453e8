/*
 * Declares an empty class whose only member is a private log tag.
 */
package com.dorvirix.games.onebooster.fragments.home;

public class HomePresenter {

    private static final String TAG = "HomePresenter";


}
