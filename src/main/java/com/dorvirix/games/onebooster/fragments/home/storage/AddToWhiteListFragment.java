/*
 * Shows one app's name and icon and lets the user add that app to the storage-clean white list.
 * Tapping the add button saves the app's package name through StorageCleanWhiteListRepository,
 * posts an AddToStorageCleanerWhiteListEvent for whoever listens, then hides the fragment.
 * setAppObject must be called before the view is created for the labels to be filled. Tapping the
 * root area hides the fragment without saving anything.
 */
package com.dorvirix.games.onebooster.fragments.home.storage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.dorvirix.games.onebooster.R;
import com.dorvirix.games.onebooster.databinding.DialogAddtoWhitelistBinding;
import com.dorvirix.games.onebooster.event.AddToStorageCleanerWhiteListEvent;
import com.dorvirix.games.onebooster.fragments.BaseFragment;
import com.dorvirix.games.onebooster.models.apps.AppObject;
import com.dorvirix.games.onebooster.objects.AppPackageName;
import com.dorvirix.games.onebooster.repositories.whiteList.StorageCleanWhiteListRepository;

import org.greenrobot.eventbus.EventBus;

public class AddToWhiteListFragment extends BaseFragment {
    private DialogAddtoWhitelistBinding layout;
    private StorageCleanWhiteListRepository storageCleanWhiteListRepository;

    private AppObject appObject;

    /**
     * Returns this so the app can be set in the same expression that creates the fragment.
     */
    public AddToWhiteListFragment setAppObject(AppObject appObject) {
        this.appObject = appObject;
        return this;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        layout = DataBindingUtil.inflate(inflater, R.layout.dialog_addto_whitelist, container, false);
        initInterface();
        return layout.getRoot();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private void initInterface() {
        // Built on every view creation with requireContext, so it is only valid once the fragment
        // is attached.
        storageCleanWhiteListRepository = new StorageCleanWhiteListRepository(requireContext());
        if (appObject != null) {
            layout.tvAppName.setText(appObject.getName());
            layout.imgAppicon.setImageDrawable(appObject.getIcon());
        }
        // Order matters: the package is persisted before the event is posted, so listeners
        // reacting to the event can already see it in the white list.
        layout.tvAddToWhitelist.setOnClickListener(view -> {
            addToWhiteList();
            deleteAppCacheFromList();
            hide();
        });
        layout.root.setOnClickListener(view -> hide());
    }

    private void addToWhiteList() {
        // With no app set nothing is stored, but the click handler still posts the event and
        // hides.
        if (appObject != null) {
            storageCleanWhiteListRepository.add(new AppPackageName(appObject.getPackageName()));
        }
    }

    private void deleteAppCacheFromList() {
        EventBus.getDefault().post(new AddToStorageCleanerWhiteListEvent());
    }
}
