/*
 * Concrete binding for the wallpaper screen layout. The public constructor maps the root
 * LinearLayout, the tab strip and the pager by id into a three-slot array and hands the last two
 * to the base class, then invalidates so that a first pass is pending. The view model is only
 * stored, and a pass merely clears the flags.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zendefen.shmodule.BR;
import com.zendefen.shmodule.R;

public class WallpaperActivityBindingImpl extends WallpaperActivityBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.magic_indicator, 1);
        // Indices 1 and 2 match the bindings[1] and bindings[2] casts in the private constructor;
        // index 0 is always the root.
        viewsWithIds.put(R.id.view_pager, 2);
    }
    private long dirtyFlags = -1L;
    // views
    private final android.widget.LinearLayout rootLayout;

    public WallpaperActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }
    private WallpaperActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only flag this class uses; any nonzero value makes hasPendingBindings
                // true until executeBindings zeroes it.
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
        // Any other id returns false and leaves the model unchanged.
        if (BR.wallpaperVM == variableId) {
            setWallpaperVM((com.zendefen.shmodule.viewmodel.SHWallpaperViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWallpaperVM(com.zendefen.shmodule.viewmodel.SHWallpaperViewModel WallpaperVM) {
        // Stores the model without setting a flag or requesting a rebind.
        this.wallpaperVM = WallpaperVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expression reads wallpaperVM, so a pass only clears the flags.
            dirtyFlags = 0;
        }
    }
}
