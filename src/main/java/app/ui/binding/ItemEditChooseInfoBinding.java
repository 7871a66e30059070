/*
 * Binds an item row whose one variable is an InfoChooseAltItem, set through setItem or through
 * setVariable with id 1. setItem stores the item, sets dirty bit 0x1 and requests a rebind.
 * executeBindings then reads item.getChooseInfo().getTitle() and writes it to the title view. If
 * the item or its choose info is null, null is written instead.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.wellavex.dating.R;
import app.choose.InfoChooseAltItem;

/**
 * Binds the title of an InfoChooseAltItem's info bean to titleText. It observes no fields: super
 * gets 0 and onFieldChange always returns false.
 */
public class ItemEditChooseInfoBinding extends ItemEditSingleChooseBinding {
	
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		// cbox has an id but no expression and fills slot 2. The title view is slot 1 and the root
		// is slot 0.
		sViewsWithIds.put(R.id.cbox, 2);
	}
	
	private long mDirtyFlags = -1;
	@NonNull
	private final ConstraintLayout rootLayout;
	
	public ItemEditChooseInfoBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		// 3 is the slot count for the root, title and cbox.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
	}
	private ItemEditChooseInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (androidx.appcompat.widget.AppCompatImageView) bindings[2]
			, (com.wellavex.dating.widget.AppTextView) bindings[1]
			);
		this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.title.setTag(null);
		setRootTag(root);
		invalidateAll();
	}
	
	@Override
	public void invalidateAll() {
		synchronized(this) {
			// 2 is the full-rebind bit. setItem sets 0x1, and the 0x3 mask in executeBindings() covers both.
			mDirtyFlags = 2;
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
		// Only variable id 1 is accepted; any other id returns false and stores nothing.
		if (1 == variableId) {
			setItem((InfoChooseAltItem) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}
	
	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
	
	@Override
	public void setItem(@Nullable InfoChooseAltItem Item) {
		this.mItem = Item;
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		// Notifies this binding's property listeners with id 1, matching setVariable.
		notifyPropertyChanged(1);
		super.requestRebind();
	}
	
	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		InfoChooseAltItem Item = this.mItem;
		java.lang.String itemBGetValueFTitle = null;
		com.wellavex.dating.mobile.entry.edit.EditChooseInfoBean itemB = null;
		
		// Either bit, 0x1 (item set) or 0x2 (full rebind), makes the pass re-read the title. The
		// null checks let a missing item or choose info fall through to null.
		if ((dirtyFlags & 0x3L) != 0) {
			
				if (Item != null) {
					// read item.getInfoBean()
					itemB = Item.getChooseInfo();
				}
				if (itemB != null) {
					// read item.getInfoBean().getTitle()
					itemBGetValueFTitle = itemB.getTitle();
				}
		}
		if ((dirtyFlags & 0x3L) != 0) {
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemBGetValueFTitle);
		}
	}
}
