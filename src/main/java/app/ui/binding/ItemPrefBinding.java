/*
 * Holds typed references to a preference row's views: the root ConstraintLayout plus seven id-only
 * views handed to the parent binding's fields. The dirty-flag cycle still runs, but
 * executeBindings only clears the flag, so a rebind changes no view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.wellavex.dating.R;

/**
 * Binding with no variables and no observed fields. Slots 1–7 are views looked up by id only, so
 * executeBindings() has nothing to apply.
 */
public class ItemPrefBinding extends ItemUserProperInfoBinding {
	
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		// These slot numbers decide which array element the constructor passes to each parent
		// field. For example, divider at slot 7 becomes the first view argument.
		sViewsWithIds.put(R.id.item_group, 1);
		sViewsWithIds.put(R.id.guideline, 2);
		sViewsWithIds.put(R.id.tv_left, 3);
		sViewsWithIds.put(R.id.tv_right, 4);
		sViewsWithIds.put(R.id.tv_right_empty, 5);
		sViewsWithIds.put(R.id.pref_endIv, 6);
		sViewsWithIds.put(R.id.divider, 7);
	}
	
	private long mDirtyFlags = -1;
	@NonNull
	private final ConstraintLayout rootLayout4;
	
	public ItemPrefBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		// 8 is the slot count: the root at 0 plus the ids at 1 to 7.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
	}
	private ItemPrefBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (com.wellavex.dating.mobile.widget.DividerView) bindings[7]
			, (androidx.constraintlayout.widget.Guideline) bindings[2]
			, (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
			, (com.wellavex.dating.widget.AppImageView) bindings[6]
			, (com.wellavex.dating.widget.AppTextView) bindings[3]
			, (com.wellavex.dating.widget.AppTextView) bindings[4]
			, (com.wellavex.dating.widget.AppTextView) bindings[5]
			);
		this.rootLayout4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		this.rootLayout4.setTag(null);
		setRootTag(root);
		invalidateAll();
	}
	
	@Override
	public void invalidateAll() {
		synchronized(this) {
			// 0x1 is the only flag. hasPendingBindings reports pending work until executeBindings() clears it.
			mDirtyFlags = 0x1L;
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
		// Returns true for every variable id and stores nothing.
		boolean variableSet = true;
		return variableSet;
	}
	
	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
	
	@Override
	public void executeBindings() {
		// Clearing the flag makes hasPendingBindings return false; no view is written.
		synchronized(this) {
			mDirtyFlags = 0;
		}
	}
}
