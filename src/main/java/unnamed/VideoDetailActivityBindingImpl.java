/*
 * Concrete binding for the video detail layout. The constructor maps the root LinearLayout and the
 * player view into an array, passes the player to the base class and schedules a first pass. The
 * view model can then be set by variable id, but no view reads it, so every pass does nothing
 * beyond clearing the dirty flags.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zendefen.shmodule.BR;
import com.zendefen.shmodule.R;

public class VideoDetailActivityBindingImpl extends VideoDetailActivityBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // The player view lands at index 1 of the mapped array; index 0 is the root, which the
        // private constructor casts to LinearLayout.
        viewsWithIds.put(R.id.video_player, 1);
    }
    private long dirtyFlags = -1L;
    // views
    private final android.widget.LinearLayout rootLayout;

    public VideoDetailActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Two mapped slots, the root and the player, so the count covers the highest index in
        // viewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }
    private VideoDetailActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local field slots, so no observable is ever registered and there is nothing for
        // onFieldChange to track.
        super(bindingComponent, root, 0
            , (cn.jzvd.JZVideoPlayerStandard) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.wpVideoVM == variableId) {
            setWpVideoVM((com.zendefen.shmodule.viewmodel.SHVideoDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWpVideoVM(com.zendefen.shmodule.viewmodel.SHVideoDetailViewModel WpVideoVM) {
        // Only stores the model; no flag is set and no rebind is requested, because no binding
        // expression depends on it.
        this.wpVideoVM = WpVideoVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expression reads wpVideoVM, so a pass only clears the flags.
            dirtyFlags = 0;
        }
    }
}
