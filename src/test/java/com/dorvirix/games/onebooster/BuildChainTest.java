/*
 * Checks under Robolectric that the running application is App with its own resources, and that
 * two repositories store values which a new repository on the same context reads back.
 */
package com.dorvirix.games.onebooster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.dorvirix.games.onebooster.objects.AppPackageName;
import com.dorvirix.games.onebooster.repositories.auto_clean.AutoCleanSizeRepository;
import com.dorvirix.games.onebooster.repositories.whiteList.StorageCleanWhiteListRepository;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The chain as the app runs it: App, its resources from aapt, repositories through Gson and preferences. */
@RunWith(RobolectricTestRunner.class)
public class BuildChainTest {

    @Test
    public void repositoriesKeepValuesUnderTheAppsContext() {
        Context context = RuntimeEnvironment.getApplication();
        assertTrue(context instanceof App);
        assertEquals("One Booster", context.getString(R.string.app_name));

        AutoCleanSizeRepository size = new AutoCleanSizeRepository(context);
        // The default is 50 MiB, which is 50 × 1024 × 1024 = 52428800 bytes.
        assertEquals(50L * 1024 * 1024, (long) size.get());
        size.set(150L * 1024 * 1024);
        // Read through a new instance, so the 150 MiB value must come from storage and not from
        // the first object.
        assertEquals(150L * 1024 * 1024, (long) new AutoCleanSizeRepository(context).get());

        StorageCleanWhiteListRepository whiteList = new StorageCleanWhiteListRepository(context);
        whiteList.add(new AppPackageName("com.example.kept"));
        // The same holds for the whitelist: a second repository finds the package the first one
        // added.
        assertTrue(new StorageCleanWhiteListRepository(context).containsApp("com.example.kept"));
    }
}
