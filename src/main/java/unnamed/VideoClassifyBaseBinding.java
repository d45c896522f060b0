/*
 * Declares the typed binding for the video classify fragment layout. It exposes the layout's
 * RecyclerView and SmartRefreshLayout and holds the current SHVideoBaseViewModel. Static inflate
 * and bind factories all resolve to R.layout.sh_fragment_video_classify_base. setWpVideoClassifyVM
 * is left abstract; VideoClassifyBaseBindingImpl implements it by storing the model and scheduling
 * a rebind that fills the list.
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
import com.zendefen.shmodule.viewmodel.SHVideoBaseViewModel;

public abstract class VideoClassifyBaseBinding extends ViewDataBinding {

    /**
     * Both views are handed in by the subclass from its mapped view array and are final, so they
     * stay fixed for the life of the binding.
     */
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;

    /**
     * Written by setWpVideoClassifyVM in VideoClassifyBaseBindingImpl. It may be null, in which
     * case that class binds the RecyclerView with a null list and item binding.
     */
    protected SHVideoBaseViewModel wpVideoClassifyVM;

    /**
     * _localFieldCount is the number of observed fields that the subclass registers.
     */
    protected VideoClassifyBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    public SHVideoBaseViewModel getWpVideoClassifyVM() {
        return wpVideoClassifyVM;
    }

    public abstract void setWpVideoClassifyVM(SHVideoBaseViewModel wpVideoClassifyVM);

    /**
     * Uses the default data binding component. attachToRoot decides whether the inflated layout is
     * added to root, or whether root only supplies layout params.
     */
    public static VideoClassifyBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VideoClassifyBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (VideoClassifyBaseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.sh_fragment_video_classify_base, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root view
     * to a hierarchy itself.
     */
    public static VideoClassifyBaseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VideoClassifyBaseBinding inflate(LayoutInflater inflater, Object component) {
        return (VideoClassifyBaseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.sh_fragment_video_classify_base, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout. The cast assumes the view really came from
     * the video classify base layout.
     */
    public static VideoClassifyBaseBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VideoClassifyBaseBinding bind(View view, Object component) {
        return (VideoClassifyBaseBinding) bind(component, view, R.layout.sh_fragment_video_classify_base);
    }
}
