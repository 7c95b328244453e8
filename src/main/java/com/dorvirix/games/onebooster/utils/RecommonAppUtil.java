/*
 * Says whether a package name belongs to a fixed set of social, dating and messaging apps.
 * isSocialApp builds the list again on every call and checks exact, case-sensitive equality
 * through ArrayList.contains, so null or an unlisted name gives false.
 */
package com.dorvirix.games.onebooster.utils;

import java.util.ArrayList;

public class RecommonAppUtil {
    private static final String TAG = "RecommonAppUtil";

    public static boolean isSocialApp(String packageName) {
        return getSocialAppList().contains(packageName);
    }

    /**
     * The order of entries does not affect the lookup; recognizing another app only takes one more
     * add here.
     */
    private static ArrayList<String> getSocialAppList() {
        ArrayList<String> appList = new ArrayList<>();
        //fb app
        appList.add("com.facebook.katana");
        //instagram
        appList.add("com.instagram.android");
        //snapchat
        appList.add("com.snapchat.android");
        //==============dating========
        appList.add("com.tinder");
        appList.add("com.hily.app");
        appList.add("com.okcupid.okcupid");
        appList.add("com.zoosk.zoosk");
        appList.add("com.twitter.android");
        appList.add("net.lovoo.android");
        appList.add("com.badoo.mobile");
        appList.add("com.vkontakte.android");
        appList.add("com.facebook.lite");
        appList.add("com.grindrapp.android");
        appList.add("com.myyearbook.m");
        //message
        appList.add("org.telegram.messenger");
        appList.add("com.google.android.apps.messaging");
        return appList;
    }
}
