/*
 * Lets the user choose which user apps belong to the RAM boost whitelist. Every user app is
 * wrapped with a selected flag taken from RamBoostWhiteListRepository, and the selected ones are
 * moved to the top of the list. Whenever the adapter reports a selection change, the selected
 * package names replace the stored whitelist. A WhiteListClosedEvent is posted on the default
 * EventBus when the view is destroyed.
 */
package com.dorvirix.games.onebooster.fragments.mine.setting;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.dorvirix.games.onebooster.R;
import com.dorvirix.games.onebooster.adapters.RamBoostWhiteListAdapter;
import com.dorvirix.games.onebooster.databinding.FragmentRamBoostWhitelistBinding;
import com.dorvirix.games.onebooster.event.WhiteListClosedEvent;
import com.dorvirix.games.onebooster.fragments.BaseFragment;
import com.dorvirix.games.onebooster.models.AppRamBoostWhiteList;
import com.dorvirix.games.onebooster.models.apps.AppManager;
import com.dorvirix.games.onebooster.models.apps.AppObject;
import com.dorvirix.games.onebooster.objects.AppPackageName;
import com.dorvirix.games.onebooster.repositories.whiteList.RamBoostWhiteListRepository;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class RAMBoostWhitelistFragment extends BaseFragment {
    FragmentRamBoostWhitelistBinding layout;
    RamBoostWhiteListRepository ramBoostWhiteListRepository;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        layout = DataBindingUtil.inflate(inflater, R.layout.fragment_ram_boost_whitelist, container, false);
        initInterface();
        return layout.getRoot();
    }

    private void initInterface(){
        // The repository is created here rather than in onCreate, before initRecyclerView, which
        // needs it for containsApp.
        ramBoostWhiteListRepository = new RamBoostWhiteListRepository(requireContext());

        layout.back.setOnClickListener(view -> {
            hide();
        });

        initRecyclerView();
    }

    private void initRecyclerView(){
        RamBoostWhiteListAdapter adapter = new RamBoostWhiteListAdapter();
        // Only user apps are offered, so system apps never appear here.
        ArrayList<AppObject> allApps = AppManager.getInstance().getUserAppList() ;
        ArrayList<AppRamBoostWhiteList> appRamBoostWhiteList = new ArrayList<>();
        // Each user app yields exactly one row, selected when its package is already stored.
        for (int i=0; i<allApps.size();i++){
            if (ramBoostWhiteListRepository.containsApp(allApps.get(i).getPackageName())){
                appRamBoostWhiteList.add(new AppRamBoostWhiteList(allApps.get(i),true));
            }else {
                appRamBoostWhiteList.add(new AppRamBoostWhiteList(allApps.get(i),false));
            }
        }
        // Move whitelisted apps to the top of the list
        for (int i=0;i<appRamBoostWhiteList.size();i++){
            // Because remove(i) followed by add(0, app) shifts only the rows before i, the row
            // after i keeps its index and none is skipped. Selected rows end on top in reverse
            // order: [A, B*, C*] becomes [B*, A, C*] and then [C*, B*, A].
            if (appRamBoostWhiteList.get(i).isSelected){
                AppRamBoostWhiteList app = appRamBoostWhiteList.get(i);
                appRamBoostWhiteList.remove(i);
                appRamBoostWhiteList.add(0,app);
            }
        }
        adapter.setApps(appRamBoostWhiteList);
        // The adapter passes back its whole list, and the saved whitelist is rebuilt from it each
        // time.
        adapter.setWhiteListAppListener(new RamBoostWhiteListAdapter.WhiteListAppListener() {
            @Override
            public void onAppSelected(ArrayList<AppRamBoostWhiteList> appRamBoostWhiteList) {
                saveWhiteListApp(appRamBoostWhiteList);
            }
        });
        layout.recyclerView.setAdapter(adapter);
    }

    private void sortApp(){

    }

    /**
     * Collects the package name of every selected row and replaces the stored whitelist via
     * setAll. An empty selection stores an empty list.
     */
    private void saveWhiteListApp(ArrayList<AppRamBoostWhiteList> objects){
        ArrayList<AppPackageName> appPackageNames = new ArrayList<>();
        for (Object object : objects){
            // Null elements fail this instanceof test and are skipped.
            if (object instanceof AppRamBoostWhiteList){
                boolean selected = false;
                AppPackageName appPackageName = new AppPackageName(((AppRamBoostWhiteList) object).getAppObject().getPackageName());
                if (((AppRamBoostWhiteList) object).isSelected) selected = true;
                if (selected) appPackageNames.add(appPackageName);
            }
        }
        ramBoostWhiteListRepository.setAll(appPackageNames);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Posted after teardown so EventBus subscribers learn the RAM boost whitelist screen has
        // closed.
        EventBus.getDefault().post(new WhiteListClosedEvent());
    }
}
