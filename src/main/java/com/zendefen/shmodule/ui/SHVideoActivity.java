/*
 * Shows a three-tab video screen, where a tab strip of titles drives a ViewPager whose pages come
 * from the fragments list. initView fills fragments, builds the tab strip from titles, ties the
 * strip and the pager together, then installs the pager adapter. onCreate runs initView before
 * styling the toolbar and status bar with the theme colour. The titles array and the fragments
 * list share indexes, so both must keep the same length and order. The pager's page count is taken
 * from titles, not from the list.
 */
package com.zendefen.shmodule.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.bridenia.lib.base.BaseActivity;
import com.bridenia.lib.util.StatusBarUtil;
import com.zendefen.shmodule.BR;
import com.zendefen.shmodule.R;
import com.zendefen.shmodule.viewmodel.SHWallpaperViewModel;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import unnamed.WallpaperActivityBinding;
import unnamed.VideoClassifyFragment;
import unnamed.VideoHotFragment;
import com.bridenia.lib.util.DimenUtils;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class SHVideoActivity extends BaseActivity<SHWallpaperViewModel, WallpaperActivityBinding> {
    /**
     * Tab labels in display order; index i labels fragments.get(i), and the array length sets the
     * page count of both the tab strip and the pager.
     */
    private String[] titles = new String[]{"推荐", "娱乐", "分类"};
    /**
     * Pages in tab order, filled once by initView; keeping the instances here lets getItem return
     * them by index.
     */
    private List<com.bridenia.lib.base.BaseFragment> fragments = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.sh_activity_wallpaper;
    }

    @Override
    protected int getVariableId() {
        return BR.wallpaperVM;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        getDefBaseToolBar().setBackgroundColor(ContextCompat.getColor(this, R.color.color_theme));
        setBaseToolBarPrimaryColor(Color.WHITE);
        StatusBarUtil.setStatusBarColor(this, ContextCompat.getColor(this, R.color.color_theme));
        getDefBaseToolBar().setTitle("视频");
    }

    private void initView() {
        // Builds the first two pages from one fragment class, told apart only by the "pos"
        // argument: 0 for the first tab, 1 for the second.
        for (int i = 0; i < 2; i++) {
            VideoHotFragment fragment = new VideoHotFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("pos", i);
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }
        // The third page lands at index 2, lining up with the third title.
        fragments.add(new VideoClassifyFragment());


        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles == null ? 0 : titles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int position) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setText(titles[position]);
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(SHVideoActivity.this, R.color.color_999));
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(SHVideoActivity.this, R.color.color_333));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        binding.viewPager.setCurrentItem(position);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setColors(ContextCompat.getColor(SHVideoActivity.this, R.color.color_333));

                // MODE_EXACTLY draws the underline at the fixed width set next, 24dp converted to
                // pixels, instead of stretching it to the title's width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(DimenUtils.dip2px(SHVideoActivity.this, 24));
                return indicator;
            }
        });
        binding.magicIndicator.setNavigator(commonNavigator);
        // Relays the pager's scroll and page-change events to the tab strip, so the selected
        // colour and underline follow swipes.
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager);

        binding.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // The list index equals the pager position.
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return titles.length;
            }
        });
        // Opens on the first tab.
        binding.viewPager.setCurrentItem(0);

    }

    @Override
    public SHWallpaperViewModel initViewModel() {
        return new SHWallpaperViewModel(getApplication());
    }

    /**
     * Starts the screen with no extras; nothing in this class reads the intent.
     */
    public static void startActivity(Context context) {
        Intent i = new Intent(context, SHVideoActivity.class);
        context.startActivity(i);
    }
}
