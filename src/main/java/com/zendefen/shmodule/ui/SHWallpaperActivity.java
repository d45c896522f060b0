/*
 * Shows a three-tab wallpaper screen in which a tab strip and a ViewPager stay in step. initView
 * creates the three page fragments, builds the tab strip from titles, binds the strip to the
 * pager, then sets the pager adapter. onCreate runs initView and then applies the theme colour to
 * the toolbar and status bar. Page i is fragments.get(i) and is labelled titles[i], so the array
 * and the list must keep the same length and order. No toolbar title is set here.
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
import unnamed.WallpaperBaseFragment;
import unnamed.WallpaperClassifyFragment;
import unnamed.WallpaperRecommendFragment;
import com.bridenia.lib.util.DimenUtils;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class SHWallpaperActivity extends BaseActivity<SHWallpaperViewModel, WallpaperActivityBinding> {
     /**
      * Tab labels; their count drives getCount in both the navigator adapter and the pager
      * adapter.
      */
     private String[] titles=new String[]{"推荐","最新","分类"};
     /**
      * Page fragments, added by initView in the same order as titles.
      */
     private List<com.bridenia.lib.base.BaseFragment> fragments=new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.sh_activity_wallpaper;
    }

    @Override
    protected int getVariableId() {
        return BR.wallpaperVM;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        getDefBaseToolBar().setBackgroundColor(ContextCompat.getColor(this, R.color.color_theme));
        setBaseToolBarPrimaryColor(Color.WHITE);
        StatusBarUtil.setStatusBarColor(this, ContextCompat.getColor(this, R.color.color_theme));


    }

    private void initView(){
        // Added in tab order: WallpaperRecommendFragment at 0, WallpaperBaseFragment (with no
        // arguments) at 1 and WallpaperClassifyFragment at 2.
        fragments.add(new WallpaperRecommendFragment());
        fragments.add(new WallpaperBaseFragment());
        fragments.add(new WallpaperClassifyFragment());

        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The null check covers a missing array; because titles is set at construction,
                // this returns 3.
                return  titles ==null?0: titles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int position) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                // position indexes titles directly, so it must stay below titles.length, which
                // getCount guarantees.
                simplePagerTitleView.setText(titles[position]);
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(SHWallpaperActivity.this ,R.color.color_999));
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(SHWallpaperActivity.this ,R.color.color_333));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a title jumps the pager to that title's page.
                        binding.viewPager.setCurrentItem(position);
                    }
                });
                return simplePagerTitleView;
            }
            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setColors(ContextCompat.getColor(SHWallpaperActivity.this ,R.color.color_333));

                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                // Fixed 24dp underline width, converted to pixels; MODE_EXACTLY ignores the title
                // width.
                indicator.setLineWidth(DimenUtils.dip2px(SHWallpaperActivity.this , 24));
                return indicator;
            }
        });
        binding.magicIndicator.setNavigator(commonNavigator);
        // Keeps the tab strip's selection and underline in step with pager swipes.
        ViewPagerHelper.bind(binding.magicIndicator,binding.viewPager);

        binding.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // The list index must equal the pager position.
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                // Page count comes from titles; if fragments held fewer entries, getItem would
                // throw for the missing index.
                return titles.length;
            }
        });
        binding.viewPager.setCurrentItem(0);
    }
    @Override
    public SHWallpaperViewModel initViewModel() {
        return new SHWallpaperViewModel(getApplication());
    }

    /**
     * Opens the screen with no extras.
     */
    public static void startActivity(Context context) {
        Intent i=new Intent(context,SHWallpaperActivity.class);
        context.startActivity(i);
    }
}
