/*
 * Pushes an XYKEntryViewModel into four views. The root layout gets clickCommand, a TextView shows
 * title, a ShapeTextView shows subtitle and is hidden when subtitle is empty, and the image view
 * loads the string held in desc. Changes arrive two ways: setItemVm sets one bit for the whole
 * model, and listeners on the model's ObservableFields reach onFieldChange, which sets one bit per
 * field in mDirtyFlags. requestRebind leads to executeBindings. It takes and clears the flags
 * under the lock, then re-reads and re-applies only the views whose masks overlap those bits.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Constraints;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.bridenia.lib.view.ShapeTextView;
import com.zendefen.xykmodule.BR;
import com.zendefen.xykmodule.R;
import com.zendefen.xykmodule.viewmodel.item.XYKEntryViewModel;

public class ItemEntryBindingImpl extends ItemEntryBinding {
	@Nullable private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	/**
	 * Gives the view with id xyk_line slot 4 of the array that mapBindings fills. The private
	 * constructor passes that slot to the parent as itemLayout.
	 */
	@Nullable private static final SparseIntArray sViewsWithIds = new SparseIntArray();
	static {
		sViewsWithIds.put(R.id.xyk_line, 4);
	}
	@NonNull private final ConstraintLayout rootLayout;
	@NonNull private final ShapeTextView labelText;
	@NonNull private final TextView titleText;
	// bits 0-2: observed fields of itemVm, bit 3: itemVm itself, bit 4: invalidate all
	private long mDirtyFlags = -1L;

	public ItemEntryBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
		// Five slots: root at 0, image at 1, title at 2, label at 3 and the id-mapped line at 4.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
	}

	private ItemEntryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Three observable slots, matching local ids 0 to 2 used by updateRegistration and
		// onFieldChange.
		super(bindingComponent, root, 3
			, (ImageView) bindings[1]
			, (Constraints) bindings[4]
			);
		this.rootLayout = (ConstraintLayout) bindings[0];
		// mapBindings finds these views through their tags, so once each view is captured its tag
		// is cleared.
		this.rootLayout.setTag(null);
		this.titleText = (TextView) bindings[2];
		this.titleText.setTag(null);
		this.labelText = (ShapeTextView) bindings[3];
		this.labelText.setTag(null);
		this.itemImage.setTag(null);
		setRootTag(root);
		// Sets the invalidate-all bit so the first executeBindings fills every view, even before
		// any model is set.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// Assigns rather than ORs. 0x10 lies inside every mask that executeBindings tests
			// (0x18, 0x19, 0x1a, 0x1c), so every view is rebound.
			mDirtyFlags = 0x10L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		// Only the itemVm variable id is accepted. Any other id returns false and nothing changes.
		if (BR.itemVm == variableId) {
			setItemVm((XYKEntryViewModel) variable);
		}
		else {
			variableSet = false;
		}
			return variableSet;
	}

	@Override
	public void setItemVm(@Nullable XYKEntryViewModel ItemVM) {
		this.itemVm = ItemVM;
		synchronized(this) {
			// Bit 0x8 is also in all four masks, so a new model, or null, refreshes every view and
			// re-registers every field listener.
			mDirtyFlags |= 0x8L;
		}
		notifyPropertyChanged(BR.itemVm);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Local ids follow the updateRegistration calls in executeBindings: 0 is itemVm.desc, 1 is
		// title and 2 is subtitle, whatever the handler names say.
		switch (localFieldId) {
			case 0 :
				return onChangeItemVmImageUrl((ObservableField) object, fieldId);
			case 1 :
				return onChangeItemVmTitle((ObservableField) object, fieldId);
			case 2 :
				return onChangeItemVmLabel((ObservableField) object, fieldId);
		}
		return false;
	}
	private boolean onChangeItemVmImageUrl(ObservableField<String> ItemVMImageUrl, int fieldId) {
		// Only a whole-field notification (BR._all, which ObservableField.set sends) marks the
		// bit. Returning true tells the parent a rebind is needed.
		if (fieldId == BR._all) {
			synchronized(this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeItemVmTitle(ObservableField<String> ItemVMTitle, int fieldId) {
		if (fieldId == BR._all) {
			synchronized(this) {
				mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeItemVmLabel(ObservableField<String> ItemVMLabel, int fieldId) {
		if (fieldId == BR._all) {
			synchronized(this) {
				mDirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			// Copying and then zeroing inside the lock means a change that lands during this pass
			// sets fresh bits for the next pass and is not lost.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		java.lang.String itemVmLabelGetValue = null;
		// field itemVm.clickCommand
		ReplyCommand itemVmClickCommand = null;
		java.lang.String itemVmImageUrlGetValue = null;
		// field itemVm.desc
		ObservableField<java.lang.String> itemVmDesc = null;
		int itemVmLabelEmptyViewGONEViewVISIBLE = 0;
		// field itemVm
		XYKEntryViewModel itemVm = this.itemVm;
		boolean itemVmLabelIsEmpty = false;
		// field itemVm.subtitle
		ObservableField<java.lang.String> itemVmSubtitle = null;
		java.lang.String itemVmTitleGetValue = null;
		// field itemVm.title
		ObservableField<java.lang.String> itemVmTitle = null;

		// 0x1f covers bits 0 to 4. When none of them is set, no model value is read.
		if ((dirtyFlags & 0x1fL) != 0) {
			// clickCommand is read as a plain field, so only a model swap (0x8) or a full
			// invalidate (0x10) re-reads it.
			if ((dirtyFlags & 0x18L) != 0) {
					// read itemVm != null
					boolean itemVmJavaLangObjectNull = false;
					itemVmJavaLangObjectNull = (itemVm) != (null);
					if (itemVmJavaLangObjectNull) {
						// read itemVm.clickCommand
						itemVmClickCommand = itemVm.clickCommand;
					}
			}
			if ((dirtyFlags & 0x19L) != 0) {
					if (itemVm != null) {
						itemVmDesc = itemVm.desc;
					}
					// Runs even when itemVmDesc is null, so a listener left on the previous
					// model's field is replaced or dropped.
					updateRegistration(0, itemVmDesc);

					if (itemVmDesc != null) {
						// read itemVm.desc.get()
						itemVmImageUrlGetValue = itemVmDesc.get();
					}
			}
			if ((dirtyFlags & 0x1aL) != 0) {
					if (itemVm != null) {
						itemVmTitle = itemVm.title;
					}
					updateRegistration(1, itemVmTitle);

					if (itemVmTitle != null) {
						// read itemVm.title.get()
						itemVmTitleGetValue = itemVmTitle.get();
					}
			}
			if ((dirtyFlags & 0x1cL) != 0) {
					if (itemVm != null) {
						itemVmSubtitle = itemVm.subtitle;
					}
					updateRegistration(2, itemVmSubtitle);

					if (itemVmSubtitle != null) {
						// read itemVm.subtitle.get()
						itemVmLabelGetValue = itemVmSubtitle.get();
					}

					// read TextUtils.isEmpty(itemVmSubtitle.get())
					itemVmLabelIsEmpty = TextUtils.isEmpty(itemVmLabelGetValue);
				// Example: subtitle null or "" gives GONE, and "New" gives VISIBLE. With a null
				// model the text stays null, so the label is hidden.
				if((dirtyFlags & 0x1cL) != 0) {
					if(itemVmLabelIsEmpty) {
							dirtyFlags |= 0x40L;
					}
					else {
							dirtyFlags |= 0x20L;
					}
				}

					// read TextUtils.isEmpty(itemVmSubtitle.get()) ? View.GONE : View.VISIBLE
					itemVmLabelEmptyViewGONEViewVISIBLE = (itemVmLabelIsEmpty) ? (View.GONE) : (View.VISIBLE);
			}
		}
		if ((dirtyFlags & 0x18L) != 0) {
				// Reached only on a model swap or full invalidate. A null model passes a null
				// command.
				ClickBindingAdapter.onClickCommand(this.rootLayout, itemVmClickCommand, false);
		}
		if ((dirtyFlags & 0x1aL) != 0) {
				androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, itemVmTitleGetValue);
		}
		if ((dirtyFlags & 0x1cL) != 0) {
				androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, itemVmLabelGetValue);
				this.labelText.setVisibility(itemVmLabelEmptyViewGONEViewVISIBLE);
		}
		if ((dirtyFlags & 0x19L) != 0) {
				// The image source is the current value of desc. A null model or null field passes
				// null.
				ImageBindingAdapters.setImageUri(this.itemImage, itemVmImageUrlGetValue, (Drawable) null, 1, 0, 0, 0);
		}
	}
}
