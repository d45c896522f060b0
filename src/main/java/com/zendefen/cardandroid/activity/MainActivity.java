/*
 * Main tabbed screen. It picks a home template from the cache, or from manifest meta-data when the
 * cache is empty. It builds parallel lists of tab icons, titles and fragments for that template
 * and hands them to a tab strip and a ViewPager, which two listeners keep in sync. onCreate must
 * call initView before initData, and initListener after both. A start dialog appears while a
 * cached flag still reads "0", and a second back press within two seconds closes the screen.
 */
package com.zendefen.cardandroid.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.bridenia.lib.base.BaseCommonActivity;
import com.bridenia.lib.util.AppCache;
import com.bridenia.lib.util.AppUtils;
import com.zendefen.cardandroid.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.CardCenterFragment;
import unnamed.DiscountFragment;
import unnamed.FindFragment;
import unnamed.HomeFragment;
import unnamed.XykHomeFragment;
import unnamed.StartDialog;
import unnamed.UserFragment;
import unnamed.XykToolFragment;

public class MainActivity extends BaseCommonActivity {

    private ViewPager viewPager;
    private CommonTabLayout tabLayout;
    private long lastBackPressTime = 0;
    private String homeTemplate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        setStatusBarDark(true);
        // The cached template wins; the manifest value is used only when the cache holds nothing.
        homeTemplate = AppCache.getInstance(this).getHomeTemplate();
        if (TextUtils.isEmpty(homeTemplate)) {
            homeTemplate = AppUtils.getMetaDataFromApp(this, "APP_TEMPLATE_VLAUE");
        }
        // Order matters here: initData calls methods on tabLayout and viewPager, which stay null
        // until initView has run.
        initView();
        initData();
        initListener();
        // The flag defaults to "0" when absent, so the dialog shows on every launch until another
        // value is stored under this key.
        String value = AppCache.getInstance(this).getString("XYK_DIALOG_FLAG_KEY", "0");
        if ("0".equals(value)) {
            StartDialog dialog = new StartDialog(this);
            dialog.show();
        }
    }

    /**
     * addFragment fills these four lists in step, so index i in each list describes the same tab.
     * They must therefore always stay the same length.
     */
    private ArrayList<Integer> selectedIcons = new ArrayList<>();
    private ArrayList<Integer> unselectedIcons = new ArrayList<>();
    private ArrayList<String> tabTitles = new ArrayList<>();
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private List<CustomTabEntity> tabEntities = new ArrayList<>();

    private void initData() {
        // homeTemplate must be non-null here, because a switch on a null String throws
        // NullPointerException. Any value other than the two named cases gets the four-tab layout.
        switch (homeTemplate) {
            case "YS_TMPL01":
                // Only this template turns on dark status-bar hints and grey title colours, and it
                // builds three tabs instead of four.
                setStatusHintDark(true);
                tabLayout.setTextSelectColor(Color.parseColor("#FF333333"));
                tabLayout.setTextUnselectColor(Color.parseColor("#FF999999"));

                addFragment(R.drawable.xyk_tab_home_sel,
                        R.drawable.xyk_tab_home_del,
                        "\u9996\u9875",
                        new XykHomeFragment());

                addFragment(R.drawable.xyk_tab_card_sel,
                        R.drawable.xyk_tab_card_def,
                        "\u5361\u4e2d\u5fc3",
                        new CardCenterFragment());

                addFragment(R.drawable.xyk_tab_tool_sel,
                        R.drawable.xyk_tab_tool_del,
                        "\u5de5\u5177",
                        new XykToolFragment());
                break;
            // This case and default add exactly the same four tabs, so YS_SH01 and any
            // unrecognised template look identical.
            case "YS_SH01": {
                addFragment(R.drawable.tab_home_sel,
                        R.drawable.tab_home_pre,
                        "\u9996\u9875",
                        new HomeFragment());

                addFragment(R.drawable.tab_discount_sel,
                        R.drawable.tab_discount_pre,
                        "\u4f18\u60e0\u5708",
                        new DiscountFragment());

                addFragment(R.drawable.tab_find_sel,
                        R.drawable.tab_find_pre,
                        "\u53d1\u73b0\u597d\u7269",
                        new FindFragment());

                addFragment(R.drawable.tab_user_sel,
                        R.drawable.tab_user_pre,
                        "\u6211\u7684",
                        new UserFragment());
                break;
            }
            default: {
                addFragment(R.drawable.tab_home_sel,
                        R.drawable.tab_home_pre,
                        "\u9996\u9875",
                        new HomeFragment());

                addFragment(R.drawable.tab_discount_sel,
                        R.drawable.tab_discount_pre,
                        "\u4f18\u60e0\u5708",
                        new DiscountFragment());

                addFragment(R.drawable.tab_find_sel,
                        R.drawable.tab_find_pre,
                        "\u53d1\u73b0\u597d\u7269",
                        new FindFragment());

                addFragment(R.drawable.tab_user_sel,
                        R.drawable.tab_user_pre,
                        "\u6211\u7684",
                        new UserFragment());
                break;
            }
        }
        // Each entity keeps its own final copy of the index and reads the lists lazily at that
        // position. For example, entity 2 always returns tabTitles.get(2).
        for (int i = 0; i < tabTitles.size(); i++) {
            final int index = i;
            tabEntities.add(new CustomTabEntity() {
                @Override
                public String getTabTitle() {
                    return tabTitles.get(index);
                }

                @Override
                public int getTabSelectedIcon() {
                    return selectedIcons.get(index);
                }

                @Override
                public int getTabUnselectedIcon() {
                    return unselectedIcons.get(index);
                }
            });
        }
        // The cast holds because tabEntities was created as an ArrayList, which is the type
        // setTabData takes.
        tabLayout.setTabData((ArrayList<CustomTabEntity>) tabEntities);
        // The adapter is given the same fragments list, so page i shows the fragment added
        // together with tab i.
        viewPager.setAdapter(new FragmentsPagerAdapter(getSupportFragmentManager(), fragments));
    }

    private void initView() {
        tabLayout = findViewById(R.id.xyk_layout);
        viewPager = findViewById(R.id.xyk_pager);
        // A limit of 6 is larger than the three or four pages built here, so every page stays
        // alive once it has been created.
        viewPager.setOffscreenPageLimit(6);
    }

    /**
     * Appends one tab's data to all four lists in a single call, which is what keeps their indices
     * aligned.
     */
    private void addFragment(int selectIcon, int unselectIcon, String title, Fragment fragment) {
        selectedIcons.add(selectIcon);
        unselectedIcons.add(unselectIcon);
        tabTitles.add(title);
        fragments.add(fragment);
    }

    private void initListener() {
        // The two listeners mirror each other: tapping a tab moves the pager, and swiping the
        // pager moves the tab highlight.
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                viewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                tabLayout.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
        });
        // Starts on the first page, index 0.
        viewPager.setCurrentItem(0);
    }

    /**
     * Serves fragments straight from the list it is given. Because getCount reads that list's
     * size, the page count always matches the fragments held.
     */
    public class FragmentsPagerAdapter extends FragmentPagerAdapter {
        private ArrayList<Fragment> fragments;

        public FragmentsPagerAdapter(FragmentManager fm, ArrayList<Fragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }

    /**
     * Back pressed twice within 2 seconds exits the app.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Trace: a first press at time t stores t and shows the toast. A second press at t+1500
        // falls within 2000 ms and finishes the activity, while one at t+2500 instead stores a new
        // time and restarts the window. Both branches return true, consuming the back key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (System.currentTimeMillis() - lastBackPressTime > 2000) {
                lastBackPressTime = System.currentTimeMillis();
                Toast.makeText(this, "\u518d\u6309\u4e00\u6b21\u9000\u51fa\u5e94\u7528", Toast.LENGTH_SHORT).show();
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

}
