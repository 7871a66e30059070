/*
 * Data binding implementation for a matched dialog layout with seventeen mapped views and no
 * variables. mapBindings fills an eighteen-slot array from the root using sViewsWithIds. The
 * private constructor passes the views to the superclass in that class's parameter order, then
 * tags the root and schedules a first rebind. A single dirty bit tracks the pending pass, which
 * does nothing but clear it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public class MessageItemBinding extends DialogMatchedBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  // view id -> index in the bindings array
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Maps each view ID to its slot, with slot 0 kept for the root. Changing a slot number means
    // the matching cast in the constructor below must change too.
    sViewsWithIds.put(com.wellavex.dating.R.id.iv_bg, 1);
    sViewsWithIds.put(com.wellavex.dating.R.id.cs_mask, 2);
    sViewsWithIds.put(com.wellavex.dating.R.id.iv_7, 3);
    sViewsWithIds.put(com.wellavex.dating.R.id.center, 4);
    sViewsWithIds.put(com.wellavex.dating.R.id.iv_left_user, 5);
    sViewsWithIds.put(com.wellavex.dating.R.id.iv_right_user, 6);
    sViewsWithIds.put(com.wellavex.dating.R.id.ll_name, 7);
    sViewsWithIds.put(com.wellavex.dating.R.id.tv_name, 8);
    sViewsWithIds.put(com.wellavex.dating.R.id.iv_vip, 9);
    sViewsWithIds.put(com.wellavex.dating.R.id.ll_location, 10);
    sViewsWithIds.put(com.wellavex.dating.R.id.iv_location, 11);
    sViewsWithIds.put(com.wellavex.dating.R.id.tv_location, 12);
    sViewsWithIds.put(com.wellavex.dating.R.id.tv_ok, 13);
    sViewsWithIds.put(com.wellavex.dating.R.id.ll_send_msg, 14);
    sViewsWithIds.put(com.wellavex.dating.R.id.msgInputTv, 15);
    sViewsWithIds.put(com.wellavex.dating.R.id.msgSentView, 16);
    sViewsWithIds.put(com.wellavex.dating.R.id.tv_cancel, 17);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public MessageItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 18 covers the root plus the seventeen IDs above, so it must stay one more than the highest
    // slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }
  private MessageItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow the superclass parameters, not the slots: its first view is bindings[4],
    // the center view, and its second is bindings[2], cs_mask. A wrong slot here fails with
    // ClassCastException or binds the wrong view.
    super(bindingComponent, root, 0
        , (com.wellavex.dating.widget.AppTextView) bindings[4]
        , (com.wellavex.dating.widget.ConstrainLayout) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (com.wellavex.dating.widget.AppImageView) bindings[1]
        , (com.wellavex.dating.widget.SimpleRoundImageView) bindings[5]
        , (com.wellavex.dating.widget.AppImageView) bindings[11]
        , (com.wellavex.dating.widget.SimpleRoundImageView) bindings[6]
        , (com.wellavex.dating.widget.AppImageView) bindings[9]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[14]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[15]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[17]
        , (com.wellavex.dating.widget.AppTextView) bindings[12]
        , (android.widget.TextView) bindings[8]
        , (com.wellavex.dating.widget.AppButton) bindings[13]
        );
    // Slot 0 is the layout root and must be a ConstraintLayout.
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Replaces the all-ones starting value from the field initializer with bit 1 and requests the
    // first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // True from construction until executeBindings runs, and true again after each
        // invalidateAll.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no field change ever triggers a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Nothing is bound from variables, so the pass only marks the binding clean.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
