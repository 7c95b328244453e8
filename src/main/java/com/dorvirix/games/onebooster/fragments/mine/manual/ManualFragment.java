/*
 * Builds the user manual as one expandable group of feature articles, and opens the tapped article
 * in ArticleManualFragment over the full-screen frame. All text comes from string resources each
 * time the view is created, so the list follows the current locale whenever the view is rebuilt.
 * Each article pairs its step texts with step drawables by index, and in every article built here
 * the two lists have equal length. The single group is expanded as soon as the adapter is set.
 */
package com.dorvirix.games.onebooster.fragments.mine.manual;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.dorvirix.games.onebooster.R;
import com.dorvirix.games.onebooster.adapters.UserManualExpandableAdapter;
import com.dorvirix.games.onebooster.databinding.FragmentManualBinding;
import com.dorvirix.games.onebooster.fragments.BaseFragment;
import com.dorvirix.games.onebooster.models.user_manual.UserManualArticle;
import com.dorvirix.games.onebooster.models.user_manual.UserManualGroup;

import java.util.ArrayList;

public class ManualFragment extends BaseFragment {

    FragmentManualBinding layout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        layout = DataBindingUtil.inflate(inflater, R.layout.fragment_manual, container, false);
        initInterface();
        return layout.getRoot();
    }

    private void initInterface() {
        layout.back.setOnClickListener(view -> hide());
        // Each nested list uses double-brace initialisation: an anonymous ArrayList subclass whose
        // instance initialiser calls add. These inner classes keep a reference to the fragment,
        // and their getString calls work because they run during onCreateView, while the fragment
        // is attached.
        UserManualExpandableAdapter adapter= new UserManualExpandableAdapter(requireContext(),new ArrayList<UserManualGroup>(){
            {
                // A single group at index 0 holds every article. expandGroup(0) below relies on
                // that group existing, and a new feature needs an article added to this inner
                // list.
                add(new UserManualGroup(getString(R.string.function_intro), new ArrayList<UserManualArticle>() {
                    {
                        // Clean article: four step strings paired with four drawables, so step n
                        // is shown above image n in the article screen.
                        add(new UserManualArticle(getString(R.string.clean), getString(R.string.function_clean_up_des),
                                new ArrayList<String>() {
                                    {
                                        add(getString(R.string.clean_function_step1));
                                        add(getString(R.string.clean_function_step2));
                                        add(getString(R.string.clean_function_step3));
                                        add(getString(R.string.clean_function_step4));
                                    }
                                }, new ArrayList<Integer>() {
                            {
                                add(R.drawable.guide_clean1);
                                add(R.drawable.guide_clean2);
                                add(R.drawable.guide_clean3);
                                add(R.drawable.guide_clean4);
                            }
                        }));

                        // Phone boost article: four step strings paired by position with four
                        // drawables, kept in the same order.
                        add(new UserManualArticle(getString(R.string.phone_boost), getString(R.string.function_booster_des),
                                new ArrayList<String>() {
                                    {
                                        add(getString(R.string.booster_function_step1));
                                        add(getString(R.string.booster_function_step2));
                                        add(getString(R.string.booster_function_step3));
                                        add(getString(R.string.booster_function_step4));
                                    }
                                }, new ArrayList<Integer>() {
                            {
                                add(R.drawable.guide_boost1);
                                add(R.drawable.guide_boost2);
                                add(R.drawable.guide_boost3);
                                add(R.drawable.guide_boost4);
                            }
                        }));

                        // Battery saver article: three steps and three images. Adding a fourth
                        // step string without a fourth drawable would leave the article screen
                        // with no image for that index.
                        add(new UserManualArticle(getString(R.string.battery_saver), getString(R.string.function_battery_des),
                                new ArrayList<String>() {
                                    {
                                        add(getString(R.string.battery_function_step1));
                                        add(getString(R.string.battery_function_step2));
                                        add(getString(R.string.battery_function_step3));

                                    }
                                }, new ArrayList<Integer>() {
                            {
                                add(R.drawable.guide_battery1);
                                add(R.drawable.guide_battery2);
                                add(R.drawable.guide_battery3);
                            }
                        }));

                        // Security article: three step strings paired by position with three
                        // drawables.
                        add(new UserManualArticle(getString(R.string.security), getString(R.string.function_security_des),
                                new ArrayList<String>() {
                                    {
                                        add(getString(R.string.security_function_step1));
                                        add(getString(R.string.security_function_step2));
                                        add(getString(R.string.security_function_step3));
                                    }
                                }, new ArrayList<Integer>() {
                            {
                                add(R.drawable.guide_security1);
                                add(R.drawable.guide_security2);
                                add(R.drawable.guide_security3);
                            }
                        }));

                        // CPU cooler article: three step strings paired by position with three
                        // drawables.
                        add(new UserManualArticle(getString(R.string.cpu_cooler_txt), getString(R.string.function_cpu_des),
                                new ArrayList<String>() {
                                    {
                                        add(getString(R.string.cpu_function_step1));
                                        add(getString(R.string.cpu_function_step2));
                                        add(getString(R.string.cpu_function_step3));
                                    }
                                }, new ArrayList<Integer>() {
                            {
                                add(R.drawable.guide_cpu1);
                                add(R.drawable.guide_cpu2);
                                add(R.drawable.guide_cpu3);
                            }
                        }));

                        // Permission article: three step strings paired by position with three
                        // drawables.
                        add(new UserManualArticle(getString(R.string.permission_title), getString(R.string.function_permission_des),
                                new ArrayList<String>() {
                                    {
                                        add(getString(R.string.permission_function_step1));
                                        add(getString(R.string.permission_function_step2));
                                        add(getString(R.string.permission_function_step3));
                                    }
                                }, new ArrayList<Integer>() {
                            {
                                add(R.drawable.guide_permission1);
                                add(R.drawable.guide_permission2);
                                add(R.drawable.guide_permission3);
                            }
                        }));

                        // Whitelist article: five steps, the first two for adding and the last
                        // three for removing. Each is paired by position with the matching add or
                        // remove image, so both lists must stay in the same order.
                        add(new UserManualArticle(getString(R.string.function_whitelist), getString(R.string.function_whitelist_des),
                                new ArrayList<String>() {
                                    {
                                        add(getString(R.string.whitelist_function_add_step1));
                                        add(getString(R.string.whitelist_function_add_step2));
                                        add(getString(R.string.whitelist_function_remove1));
                                        add(getString(R.string.whitelist_function_remove2));
                                        add(getString(R.string.whitelist_function_remove3));
                                    }
                                }, new ArrayList<Integer>() {
                            {
                                add(R.drawable.guide_whitelist_add1);
                                add(R.drawable.guide_whitelist_add2);
                                add(R.drawable.guide_whitelist_remove1);
                                add(R.drawable.guide_whitelist_remove2);
                                add(R.drawable.guide_whitelist_remove3);
                            }
                        }));
                    }
                }));

            }});
        layout.expandableListView.setAdapter(adapter);
        // Passing null removes the default expand and collapse arrow.
        layout.expandableListView.setGroupIndicator(null);
        layout.expandableListView.setOnChildClickListener((v, parent, groupPosition, childPosition, id) -> {
            // getChild returns Object, so the cast depends on the adapter returning the
            // UserManualArticle from that group and child position of the list built above.
            UserManualArticle article = (UserManualArticle) adapter.getChild(groupPosition, childPosition);
            openArticle(article);
            // Returning false reports the click as not consumed.
            return false;
        });
        // Expands the single group right after the adapter is set, so every article is visible
        // without tapping the header.
        layout.expandableListView.expandGroup(0);
    }

    private void openArticle(UserManualArticle article) {
        ArticleManualFragment articleManualFragment = new ArticleManualFragment();
        // The article is set before the transaction is committed, so it is in place when the new
        // fragment creates its view.
        articleManualFragment.setArticle(article);

        // Using add keeps the manual list beneath the article, so back returns to it with its
        // expansion state intact.
        getParentFragmentManager().beginTransaction().add(R.id.frame_layout_full, articleManualFragment)
                .addToBackStack("ArticleManualFragment").commit();
    }
}
