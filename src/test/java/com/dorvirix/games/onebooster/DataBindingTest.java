/*
 * Checks the generated data-binding classes by inflating real layouts. The first test inflates the
 * notification cleaner settings layout through DataBindingUtil, compares each binding field with
 * the view findViewById returns, checks that the included header has its own nested binding, and
 * checks that the binding tags are cleared. The second test calls DataBinderMapperImpl and a
 * generated bind method directly, to check which tags they accept, what they throw, and how layout
 * tags map to layout ids.
 */
package com.dorvirix.games.onebooster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.dorvirix.games.onebooster.databinding.FragmentNotificationCleanerSettingBinding;
import com.dorvirix.games.onebooster.databinding.FragmentNotificationCleanerSettingBindingImpl;
import com.dorvirix.games.onebooster.databinding.FragmentPhoneBoostBinding;
import com.dorvirix.games.onebooster.databinding.NotificationSettingHeaderBinding;
import com.dorvirix.games.onebooster.databinding.NotificationSettingHeaderBindingImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Issue 4: layouts bound through DataBindingUtil and the app's DataBinderMapperImpl. */
@RunWith(RobolectricTestRunner.class)
public class DataBindingTest {
    /**
     * Themed with AppTheme so that styled attributes in the app's layouts resolve during
     * inflation.
     */
    private final LayoutInflater inflater = LayoutInflater.from(
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));

    @Test
    public void fieldsAreTheLaidOutViewsAndTheIncludeHasItsOwnBinding() {
        // as NotificationCleanerSettingFragment inflates it
        FragmentNotificationCleanerSettingBinding binding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_notification_cleaner_setting, new FrameLayout(inflater.getContext()), false);
        assertTrue(binding instanceof FragmentNotificationCleanerSettingBindingImpl);
        View root = binding.getRoot();
        assertNull(root.getParent());
        // assertSame rather than assertEquals: each field must be the very view in the inflated
        // tree.
        assertSame(root.findViewById(R.id.toolbar), binding.toolbar);
        assertSame(root.findViewById(R.id.back), binding.back);
        assertSame(root.findViewById(R.id.switcher), binding.switcher);
        assertSame(root.findViewById(R.id.notification_rv), binding.notificationRv);
        assertSame(root.findViewById(R.id.loading_progress), binding.loadingProgress);
        assertSame(root.findViewById(R.id.fl_block_list), binding.flBlockList);

        // the header is included inside the id-less frame tagged binding_1
        NotificationSettingHeaderBinding header = binding.notificationSettingHeader;
        assertTrue(header instanceof NotificationSettingHeaderBindingImpl);
        View headerRoot = root.findViewById(R.id.notification_setting_header);
        assertSame(headerRoot, header.getRoot());
        assertSame(headerRoot, header.notificationHeaderLayout);
        // The include sits inside a FrameLayout, not directly under the root.
        assertTrue(headerRoot.getParent() instanceof FrameLayout);
        assertSame(headerRoot.findViewById(R.id.notification_header_title), header.notificationHeaderTitle);
        assertSame(headerRoot.findViewById(R.id.switch_notification_header), header.switchNotificationHeader);
        // the binding tags are used up
        assertNull(root.getTag());
        assertNull(((View) headerRoot.getParent()).getTag());
        assertNull(headerRoot.getTag());
    }

    @Test
    public void mapperTakesOnlyTheLayoutsOwnTag() {
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        // a root of another layout handed to fragment_phone_boost's binding
        View dialog = inflater.inflate(R.layout.dialog_scaning_exit, null);
        try {
            // The dialog's root carries its own layout's tag, which the bind must reject with a
            // message naming that tag.
            FragmentPhoneBoostBinding.bind(dialog);
            fail("bound a dialog_scaning_exit root as fragment_phone_boost");
        } catch (IllegalArgumentException e) {
            assertTrue(e.getMessage(), e.getMessage().contains("layout/dialog_scaning_exit_0"));
        }
        try {
            // A view with no tag fails with a RuntimeException whose message is checked exactly.
            mapper.getDataBinder(null, new FrameLayout(inflater.getContext()), R.layout.fragment_phone_boost);
            fail("bound an untagged view");
        } catch (RuntimeException e) {
            assertEquals("view must have a tag", e.getMessage());
        }
        // a layout the mapper does not know gives no binding, tag or not
        assertNull(mapper.getDataBinder(null, new FrameLayout(inflater.getContext()), R.layout.dialog_exit));

        // A tag maps to an id only for the layout's own name with suffix 0; both "_1" and an
        // unknown layout give 0.
        assertEquals(R.layout.fragment_phone_boost, mapper.getLayoutId("layout/fragment_phone_boost_0"));
        assertEquals(0, mapper.getLayoutId("layout/fragment_phone_boost_1"));
        assertEquals(0, mapper.getLayoutId("layout/dialog_exit_0"));
        // BR._all maps back to its name.
        assertEquals("_all", mapper.convertBrIdToString(BR._all));
    }
}
