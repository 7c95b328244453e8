/*
 * Manages the clean whitelist screen. It lists the whitelisted apps and removes one from storage
 * when it is tapped. A full-screen guide animation covers the toolbar while it plays. The guide
 * opens on its own while the flag in CleanWhiteListRepository is true, and "don't show again"
 * clears that flag. When the view is destroyed, a WhiteListClosedEvent is posted on the default
 * EventBus.
 */
package com.dorvirix.games.onebooster.fragments.mine.setting;

import android.animation.Animator;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.dorvirix.games.onebooster.R;
import com.dorvirix.games.onebooster.adapters.CleanWhiteListAdapter;
import com.dorvirix.games.onebooster.databinding.FragmentCleanWhitelistBinding;
import com.dorvirix.games.onebooster.event.WhiteListClosedEvent;
import com.dorvirix.games.onebooster.fragments.BaseFragment;
import com.dorvirix.games.onebooster.interfaces.ClickListener;
import com.dorvirix.games.onebooster.models.apps.AppManager;
import com.dorvirix.games.onebooster.models.apps.AppObject;
import com.dorvirix.games.onebooster.repositories.setting.CleanWhiteListRepository;
import com.dorvirix.games.onebooster.repositories.whiteList.StorageCleanWhiteListRepository;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class CleanWhitelistFragment extends BaseFragment {
    private static final String TAG = "CleanWhiteList";
    FragmentCleanWhitelistBinding layout;
    CleanWhiteListRepository cleanWhiteListRepository;
    StorageCleanWhiteListRepository storageCleanWhiteListRepository;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        layout = DataBindingUtil.inflate(inflater, R.layout.fragment_clean_whitelist, container, false);
        initInterface();
        return layout.getRoot();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both repositories are built here, before onCreateView calls initInterface, which reads
        // them.
        cleanWhiteListRepository = new CleanWhiteListRepository(requireContext());
        storageCleanWhiteListRepository = new StorageCleanWhiteListRepository(requireContext());
    }

    private void initInterface(){

        // The guide plays automatically on every open until the stored flag is set to false.
        if (cleanWhiteListRepository.get()){
            showAnim();
        }

        // back closes the whole fragment, while back2 only closes the guide overlay and brings
        // back the toolbar.
        layout.back.setOnClickListener(view -> {
            hide();
        });
        layout.back2.setOnClickListener(view -> {
            stopAnim();
        });
        // Stores false so later opens skip the automatic guide, then closes the overlay now.
        layout.dontShowAgain.setOnClickListener(view -> {
            cleanWhiteListRepository.set(false);
            stopAnim();
        });
        // The setting button replays the guide whatever the stored flag says.
        layout.setting.setOnClickListener(view -> {
            showAnim();
        });
        if (!cleanWhiteListRepository.get()){
            Log.d(TAG, "initInterface: siz: "+storageCleanWhiteListRepository.getAll().size());
        }
        // The list is only built when storage holds at least one entry. Otherwise the layout's own
        // visibility for notNotification and recyclerView is left as inflated.
        if (storageCleanWhiteListRepository.getAll().size() > 0){
            initRecyclerView();
        }
    }

    private void initRecyclerView(){
        layout.notNotification.setVisibility(View.GONE);
        layout.recyclerView.setVisibility(View.VISIBLE);
        CleanWhiteListAdapter adapter = new CleanWhiteListAdapter();
        // Filtering runs over all apps, system apps included. Rows follow that list's order, and a
        // stored package that is missing from it gets no row.
        ArrayList<AppObject> allApps = AppManager.getInstance().getAppListWithSystem() ;
        ArrayList<AppObject> appInWhiteList = new ArrayList<>();
        for (int i=0; i<allApps.size();i++){
            if (storageCleanWhiteListRepository.containsApp(allApps.get(i).getPackageName())){
                appInWhiteList.add(allApps.get(i));
            }
        }
        adapter.setApps(appInWhiteList);
        // pos indexes appInWhiteList. The entry is removed from storage first, then from the local
        // list at the same position, and the adapter is refreshed in full. For example, tapping
        // row 1 of [A,B,C] deletes B's package and leaves [A,C].
        adapter.setClickListener(new ClickListener() {
            @Override
            public void onClick(View v, int pos) {
                storageCleanWhiteListRepository.remove(appInWhiteList.get(pos).getPackageName());
                appInWhiteList.remove(pos);
                adapter.setApps(appInWhiteList);
                adapter.notifyDataSetChanged();
            }
        });
        layout.recyclerView.setAdapter(adapter);
    }

    /**
     * The toolbar is hidden while the overlay is visible, and stopAnim restores it.
     */
    private void showAnim(){
        layout.animLayout.setVisibility(View.VISIBLE);
        layout.toolbar.setVisibility(View.GONE);
        initAnimation();
    }

    private void stopAnim(){
        // Playback is cancelled before the overlay is hidden, so it does not keep running out of
        // view.
        layout.lotti.cancelAnimation();
        layout.animLayout.setVisibility(View.GONE);
        layout.toolbar.setVisibility(View.VISIBLE);
    }

    private void initAnimation(){
        // Plays the whitelist guide asset, with its images resolved from the given assets folder.
        // All callbacks of the listener below are empty.
        startAnim("whitelist_guide.json","whitelist_guide_images/");
        layout.lotti.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
            }

            @Override
            public void onAnimationEnd(Animator animator) {
            }

            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }
        });
    }

    private void startAnim(String anim, String imageFolder){
        layout.lotti.setAnimation(anim);
        // A null folder skips setImageAssetsFolder, and the view keeps whatever folder it already
        // had.
        if (imageFolder != null)
            layout.lotti.setImageAssetsFolder(imageFolder);
        layout.lotti.playAnimation();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Posted once the view is torn down, so EventBus subscribers learn the whitelist screen
        // has closed.
        EventBus.getDefault().post(new WhiteListClosedEvent());
    }
}
