/*
 * Declares the typed binding for the wallpaper classify fragment layout. It exposes the layout's
 * RecyclerView and SmartRefreshLayout and keeps an SHWallpaperBaseViewModel for them. Every static
 * inflate and bind overload resolves to R.layout.sh_fragment_wallpaper_classify_base. The shorter
 * overloads supply DataBindingUtil's default component. setWallpaperClassifyVM is abstract, so
 * storing the model and scheduling a rebind falls to a concrete subclass.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zendefen.shmodule.R;
import com.zendefen.shmodule.viewmodel.SHWallpaperBaseViewModel;

public abstract class WallpaperClassifyBaseBinding extends ViewDataBinding {

    /**
     * Both views come from the subclass constructor and are final, so they stay the same for the
     * binding's lifetime.
     */
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;

    /**
     * Protected so a subclass setter can assign it. The getter returns whatever was stored last,
     * including null.
     */
    protected SHWallpaperBaseViewModel wallpaperClassifyVM;

    /**
     * _localFieldCount is the number of observed fields that the subclass registers.
     */
    protected WallpaperClassifyBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    public SHWallpaperBaseViewModel getWallpaperClassifyVM() {
        return wallpaperClassifyVM;
    }

    public abstract void setWallpaperClassifyVM(SHWallpaperBaseViewModel wallpaperClassifyVM);

    /**
     * attachToRoot decides whether the new layout joins root or root only supplies layout params.
     * The component is DataBindingUtil's default.
     */
    public static WallpaperClassifyBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WallpaperClassifyBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (WallpaperClassifyBaseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.sh_fragment_wallpaper_classify_base, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and does not attach, so the caller adds the returned root view to a
     * hierarchy.
     */
    public static WallpaperClassifyBaseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WallpaperClassifyBaseBinding inflate(LayoutInflater inflater, Object component) {
        return (WallpaperClassifyBaseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.sh_fragment_wallpaper_classify_base, null, false, component);
    }

    /**
     * Wraps a view already inflated from the wallpaper classify base layout, which the cast
     * assumes.
     */
    public static WallpaperClassifyBaseBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The component argument is passed to the base bind together with the wallpaper classify base
     * layout id, and the result is cast to this type.
     */
    @Deprecated
    public static WallpaperClassifyBaseBinding bind(View view, Object component) {
        return (WallpaperClassifyBaseBinding) bind(component, view, R.layout.sh_fragment_wallpaper_classify_base);
    }
}
