/*
 * Shows four flower topics as swipeable pages under a tab indicator, opening on the page given by
 * the pos extra. initData builds a CommonNavigator whose tab count and titles come from tabTitles.
 * It binds that navigator to the ViewPager so that taps and swipes stay in step, then creates one
 * FlowerBaseFragment per title with its index as the pos argument. The fragments list backs the
 * pager adapter, so its order and size must match tabTitles.
 */
package com.zendefen.shmodule.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.bridenia.lib.base.BaseActivity;
import com.bridenia.lib.base.PageFragment;
import com.bridenia.lib.util.DimenUtils;
import com.bridenia.lib.util.StatusBarUtil;
import com.zendefen.shmodule.BR;
import com.zendefen.shmodule.R;
import com.zendefen.shmodule.viewmodel.SHFlowerVm;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import unnamed.FlowerActivityBinding;
import unnamed.FlowerBaseFragment;

public class SHFlowerActivity extends BaseActivity<SHFlowerVm, FlowerActivityBinding> {

    private SHFlowerVm viewModel;

    /**
     * The order sets the page index: title i goes with the fragment whose pos argument is i.
     */
    private String[] tabTitles = new String[]{"花与健康","家庭养花","水培花卉","盆景制作"};
    /**
     * Filled by initData and read by the pager adapter. It is cleared first so that a repeat call
     * does not append a second set of fragments.
     */
    private ArrayList<PageFragment> fragments = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.sh_activity_flower;
    }

    @Override
    protected int getVariableId() {
        return BR.flowerVM;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();

        getDefBaseToolBar().setBackgroundColor(androidx.core.content.ContextCompat.getColor(this, R.color.color_theme));
        setBaseToolBarPrimaryColor(Color.WHITE);
        StatusBarUtil.setStatusBarColor(this, androidx.core.content.ContextCompat.getColor(this, R.color.color_theme));
    }

    private void initData() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode makes the tabs share the indicator's width evenly instead of scrolling.
        commonNavigator .setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tabTitles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setText(tabTitles[index]);
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.color_999));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.color_333));
                // index is final, so each tab's click listener jumps to its own page.
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        binding.viewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                linePagerIndicator.setColors(getResources().getColor(R.color.color_red));
                // MODE_EXACTLY draws the underline at the fixed width set below, 32 dp converted
                // to pixels, instead of matching the title's width.
                linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                linePagerIndicator.setLineWidth(DimenUtils.dip2px(SHFlowerActivity.this, 32.0));
                return linePagerIndicator;
            }
        });
        binding.indicator.setNavigator(commonNavigator);
        // Linking the two makes page scrolls move the underline and the tab highlight.
        ViewPagerHelper.bind(binding.indicator, binding.viewPager);

        fragments.clear();
        for (int index = 0; index < tabTitles.length; index ++) {
            FlowerBaseFragment fragment = new FlowerBaseFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("pos", index);
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }

        // getItem returns the prebuilt fragment for the position, so position 2 yields the
        // fragment created with pos 2.
        binding.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });
        // This runs after the adapter is set, because selecting a page needs one. pos defaults to
        // 0, the first tab, when the extra is missing.
        binding.viewPager.setCurrentItem(getIntent().getIntExtra("pos", 0), true);
    }

    @Override
    public SHFlowerVm initViewModel() {
        viewModel = new SHFlowerVm(getApplication());
        viewModel.setActivity(this);
        return viewModel;
    }

    /**
     * pos picks the starting tab; for example, 1 opens the second tab.
     */
    public static void startActivity(Context context, int pos){
        Intent intent = new Intent(context, SHFlowerActivity.class);
        intent.putExtra("pos",pos);
        context.startActivity(intent);
    }
}
