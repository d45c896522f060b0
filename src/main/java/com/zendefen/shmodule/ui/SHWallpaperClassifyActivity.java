/*
 * Shows the content of one category as two tabs, with the category name as the toolbar title.
 * startActivity passes a category id, a name and an isVideo flag. onCreate builds two argument
 * bundles that differ only in "type", picks wallpaper or video fragments according to isVideo, and
 * adds the "new" page before the "hot" page. A tab strip built from titles is bound to the
 * ViewPager, whose adapter returns the fragments by index. The view model is handed a reference to
 * this activity when it is created.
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
import com.zendefen.shmodule.viewmodel.SHWallpaperClassifyViewModel;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import unnamed.WallpaperClassifyActivityBinding;
import unnamed.VideoHotFragment;
import unnamed.WallpaperBaseFragment;
import com.bridenia.lib.util.DimenUtils;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class SHWallpaperClassifyActivity extends BaseActivity<SHWallpaperClassifyViewModel, WallpaperClassifyActivityBinding> {
     /**
      * Two tab labels: index 0 labels the "new" page and index 1 the "hot" page, and the array
      * length sets the page count.
      */
     private String[] titles=new String[]{"最新","热门"};
     /**
      * Holds both pages in tab order; its element type accepts either wallpaper or video
      * fragments.
      */
     private List<com.bridenia.lib.base.BaseFragment> fragments=new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getDefBaseToolBar().setTitle(getIntent().getStringExtra("name"));
        getDefBaseToolBar().setBackgroundColor(ContextCompat.getColor(this,R.color.color_theme));
        setBaseToolBarPrimaryColor(Color.WHITE);
        StatusBarUtil.setStatusBarColor(this, ContextCompat.getColor(this,R.color.color_theme));

        // hotBundle carries type "hot" and newBundle carries type "new". Both set "isClassify" so
        // the fragments treat the id as a category.
        Bundle hotBundle=new Bundle();
        hotBundle.putBoolean("isClassify",true);
        // The same "id" extra goes into both bundles; if the caller passed no id, getStringExtra
        // yields null for both.
        hotBundle.putString("id",getIntent().getStringExtra("id"));
        hotBundle.putString("type","hot");
        Bundle newBundle=new Bundle();
        newBundle.putBoolean("isClassify",true);
        newBundle.putString("type","new");
        newBundle.putString("id",getIntent().getStringExtra("id"));

        // isVideo defaults to false, so an intent without the flag shows wallpaper pages; when it
        // is true, the same bundles go to VideoHotFragment instances instead.
        if (!getIntent().getBooleanExtra("isVideo",false)){
            WallpaperBaseFragment newFragment=new WallpaperBaseFragment();
            // newFragment gets the "new" bundle and is added first. This keeps page order "new"
            // then "hot", matching the order of titles.
            newFragment.setArguments(newBundle);
            WallpaperBaseFragment hotFragment=new WallpaperBaseFragment();
            hotFragment.setArguments(hotBundle);
            fragments.add(newFragment);
            fragments.add(hotFragment);
        }else {
            VideoHotFragment newFragment=new VideoHotFragment();
            newFragment.setArguments(newBundle);
            VideoHotFragment hotFragment=new VideoHotFragment();
            hotFragment.setArguments(hotBundle);
            fragments.add(newFragment);
            fragments.add(hotFragment);
        }

        final CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the two titles evenly across the full strip width instead of laying
        // them out at their natural widths.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return  titles ==null?0: titles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int position) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setText(titles[position]);
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(SHWallpaperClassifyActivity.this ,R.color.color_999));
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(SHWallpaperClassifyActivity.this ,R.color.color_333));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a title selects the page with the same index.
                        binding.viewPager.setCurrentItem(position);
                    }
                });
                return simplePagerTitleView;
            }
            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setColors(ContextCompat.getColor(SHWallpaperClassifyActivity.this ,R.color.color_333));

                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                // Underline fixed at 24dp converted to pixels; MODE_EXACTLY keeps it at that
                // width.
                indicator.setLineWidth(DimenUtils.dip2px(SHWallpaperClassifyActivity.this , 24));
                return indicator;
            }
        });
        binding.magicIndicator.setNavigator(commonNavigator);
        // Lets pager swipes update the selected title and the underline.
        ViewPagerHelper.bind(binding.magicIndicator,binding.viewPager);

        binding.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                // Page count follows titles, whose 2 entries match the two fragments added in
                // either branch above.
                return titles.length;
            }
        });
        // Starts on page 0, the "new" page.
        binding.viewPager.setCurrentItem(0);



    }

    @Override
    protected int getLayoutId() {
        return R.layout.sh_activity_wallpaper_classify;
    }

    @Override
    protected int getVariableId() {
        return BR.wpClassifyVM;
    }

    @Override
    public SHWallpaperClassifyViewModel initViewModel() {
        SHWallpaperClassifyViewModel  viewModel=new SHWallpaperClassifyViewModel(getApplication());
        // Hands this activity to the view model before returning it for use.
        viewModel.setActivity(this);
        return viewModel;
    }

    /**
     * classifyId, name and isVideo travel as the extras "id", "name" and "isVideo" that onCreate
     * reads; FLAG_ACTIVITY_NEW_TASK allows starting from a non-Activity Context.
     */
    public static void startActivity(Context context,String classifyId,String name,boolean isVideo) {
        Intent intent=new Intent(context,SHWallpaperClassifyActivity.class);
        intent.putExtra("id",classifyId);
        intent.putExtra("name",name);
        intent.putExtra("isVideo",isVideo);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
