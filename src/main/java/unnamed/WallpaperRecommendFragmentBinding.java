/*
 * Holds the three views of the recommend screen as final fields, plus the view model that feeds
 * them. A subclass stores the model and turns it into list adapters. The constructor wires the
 * views once.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zendefen.shmodule.viewmodel.SHWallpaperBaseViewModel;

/**
 * Base binding for the sh_fragment_wallpaper_recommend layout: album tiles above the wallpaper
 * grid, both under one refresh layout. A concrete subclass supplies setWallpaperRecommendVM.
 */
public abstract class WallpaperRecommendFragmentBinding extends ViewDataBinding {

    public final RecyclerView recommendRecyclerView;
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;

    /**
     * Written only by the subclass's setter and null until then; getWallpaperRecommendVM returns
     * whatever the setter last stored.
     */
    protected SHWallpaperBaseViewModel wallpaperRecommendVM;

    /**
     * The refresh layout is the last argument, though it wraps the two lists. Swapping the two
     * RecyclerView arguments compiles but wires the wrong lists.
     */
    protected WallpaperRecommendFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recommendRecyclerView,
            RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recommendRecyclerView = recommendRecyclerView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    public SHWallpaperBaseViewModel getWallpaperRecommendVM() {
        return wallpaperRecommendVM;
    }

    public abstract void setWallpaperRecommendVM(SHWallpaperBaseViewModel wallpaperRecommendVM);
}
