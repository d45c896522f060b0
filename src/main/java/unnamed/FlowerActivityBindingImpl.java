/*
 * Implements the flower binding. The constructor locates the root, the indicator and the pager in
 * a three-slot view array, passes the two views to the base and clears their lookup tags. Pending
 * work is held in dirtyFlags under the object lock. setFlowerVM only stores the view model, and
 * executeBindings writes nothing to the views, so a binding pass just clears the flags.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zendefen.shmodule.BR;
import com.zendefen.shmodule.R;

@SuppressWarnings("unchecked")
public class FlowerActivityBindingImpl extends FlowerActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // Maps each id to its slot in the view array: the indicator goes to slot 1 and the pager
        // to slot 2, while slot 0 holds the root.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.sf_indicator_skills, 1);
        viewsWithIds.put(R.id.sf_pager_skills, 2);
    }
    /**
     * Every bit is set at first, so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows the mask to 0x2.
     */
    private long dirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public FlowerActivityBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's tree once and fills the 3-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }
    private FlowerActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots: nothing registers a listener, so onFieldChange never has a field
        // to report.
        super(bindingComponent, root, 0
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clearing the lookup tag comes before setRootTag, which marks the root with this binding
        // so that a later bind call can find it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit, and requestRebind then schedules executeBindings.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false, which tells the caller that this layout does not
        // declare that variable.
        if (BR.flowerVM == variableId) {
            setFlowerVM((com.zendefen.shmodule.viewmodel.SHFlowerVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFlowerVM(@Nullable com.zendefen.shmodule.viewmodel.SHFlowerVm FlowerVM) {
        this.flowerVM = FlowerVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the lock makes hasPendingBindings false once a pass has run.
            dirtyFlags = 0;
        }
    }
}
