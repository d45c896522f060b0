/*
 * Holds the album screen views that the layout marks by id, plus the current album view model; a
 * subclass decides how setting the model schedules a rebind. getShAlbumVM returns whatever was
 * last set, or null before the first set.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zendefen.shmodule.viewmodel.SHAlbumViewModel;

/**
 * Base binding for the sh_activity_album layout: the album header in a collapsing app bar with a
 * back view, and the album's pictures under a refresh layout. A concrete subclass supplies
 * setShAlbumVM.
 */
public abstract class AlbumActivityBinding extends ViewDataBinding {

    public final AppBarLayout appBarLayout;
    public final View backView;
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;
    public final View toolbarLayout;

    /**
     * Written by the subclass setter and read during binding.
     */
    protected SHAlbumViewModel shAlbumVM;

    /**
     * _localFieldCount is how many observable fields the subclass watches; the views are found by
     * the subclass and handed in here.
     */
    protected AlbumActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBarLayout, View backView,
            RecyclerView recyclerView, SmartRefreshLayout refreshLayout, View toolbarLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.backView = backView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.toolbarLayout = toolbarLayout;
    }

    public SHAlbumViewModel getShAlbumVM() {
        return shAlbumVM;
    }

    public abstract void setShAlbumVM(SHAlbumViewModel shAlbumVM);
}
