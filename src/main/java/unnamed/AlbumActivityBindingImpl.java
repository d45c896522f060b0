/*
 * Keeps a bit mask of what changed and refreshes only the views whose inputs changed. Setting the
 * view model or invalidating marks everything; a change in one of the four watched fields sets
 * only that field's bit, using the registration slot it was watched from. executeBindings takes
 * and clears the mask under the lock, reads the fields from the model, re-registers each, and
 * pushes values into the list, cover image and two texts.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zendefen.shmodule.BR;
import com.zendefen.shmodule.R;
import com.zendefen.shmodule.viewmodel.SHAlbumViewModel;
import com.zendefen.shmodule.viewmodel.item.SHWallpaperItemVm;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

/**
 * Binds the album header (title: the cover picture, description: the name, subtitle: the text
 * below it) and the album's pictures (items with itemBinding).
 */
public class AlbumActivityBindingImpl extends AlbumActivityBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with ids get binding slots 5 to 8; slots 0 to 4 are the root and the four views bound
     * by tag.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 5);
        sViewsWithIds.put(R.id.toolbar_layout, 6);
        sViewsWithIds.put(R.id.back_view, 7);
        sViewsWithIds.put(R.id.refresh_layout, 8);
    }
    /**
     * A 0x20 value alone refreshes every view, since each branch mask in executeBindings includes
     * it.
     */
    private long dirtyFlags;
    // views
    private final CoordinatorLayout rootLayout;
    private final ImageView coverImage;
    private final TextView nameText;
    private final TextView subtitleText;

    public AlbumActivityBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Nine slots: the five tag-bound views plus the four id views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private AlbumActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 is the tag-bound recycler view, exposed through the parent; the header views stay
        // private to this class.
        super(bindingComponent, root, 4, (AppBarLayout) bindings[5], (View) bindings[7], (RecyclerView) bindings[4],
                (SmartRefreshLayout) bindings[8], (View) bindings[6]);
        // Immediately replaced by invalidateAll below, which sets just 0x20.
        this.dirtyFlags = -1;
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.coverImage = (ImageView) bindings[1];
        this.coverImage.setTag(null);
        this.nameText = (TextView) bindings[2];
        this.nameText.setTag(null);
        this.subtitleText = (TextView) bindings[3];
        this.subtitleText.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other variable id is refused with false so the caller knows nothing was set.
        if (BR.shAlbumVM != variableId) {
            return false;
        }
        setShAlbumVM((SHAlbumViewModel) variable);
        return true;
    }

    @Override
    public void setShAlbumVM(SHAlbumViewModel ShAlbumVM) {
        this.shAlbumVM = ShAlbumVM;
        synchronized (this) {
            // 0x10 is part of every branch mask, so a new model refreshes all views.
            this.dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.shAlbumVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int index, Object object, int fieldId) {
        // Only whole-field notifications from slots 0 to 3 count, and the slot index is the bit: a
        // title change in slot 1 sets 0x2.
        if (fieldId != BR._all || index > 3) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1L << index;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        // Dirty bits: 1 items, 2 title, 4 subtitle, 8 description, 0x10 view model, 0x20 full rebind
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Cleared inside the lock, so a change arriving while binding sets a fresh bit that is
            // kept for the next pass.
            this.dirtyFlags = 0;
        }
        SHAlbumViewModel shAlbumVM = this.shAlbumVM;
        ObservableList<SHWallpaperItemVm> items = null;
        OnItemBind<SHWallpaperItemVm> itemBinding = null;
        ObservableField<String> title = null;
        ObservableField<String> subtitle = null;
        ObservableField<String> description = null;
        // With no model every local stays null, so each watched slot is released and the views
        // receive null values.
        if (shAlbumVM != null) {
            items = shAlbumVM.items;
            itemBinding = shAlbumVM.itemBinding;
            title = shAlbumVM.title;
            subtitle = shAlbumVM.subtitle;
            description = shAlbumVM.description;
        }
        // Example: a title change sets 0x2; the 0x31, 0x34 and 0x38 masks miss it, so only the
        // 0x32 branch runs.
        if ((dirtyFlags & 0x31L) != 0) {
            // Re-registering slot 0 moves the watch to the current model's list, so a list from a
            // replaced model no longer marks this binding dirty.
            updateRegistration(0, items);
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView,
                    BindingCollectionAdapters.toItemBinding(itemBinding), items,
                    (BindingRecyclerViewAdapter) null, (BindingRecyclerViewAdapter.ItemIds) null,
                    (BindingRecyclerViewAdapter.ViewHolderFactory) null, (AsyncDifferConfig) null);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            updateRegistration(1, title);
            ImageBindingAdapters.setImageUri(this.coverImage, title == null ? null : title.get(), (Drawable) null, 0, 0, 0, 0);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            updateRegistration(2, subtitle);
            TextViewBindingAdapter.setText(this.subtitleText, subtitle == null ? null : subtitle.get());
        }
        if ((dirtyFlags & 0x38L) != 0) {
            updateRegistration(3, description);
            TextViewBindingAdapter.setText(this.nameText, description == null ? null : description.get());
        }
    }
}
