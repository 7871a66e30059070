/*
 * A concrete binding over DialogTrailBasicBinding that declares no variables and observes no
 * fields, so it only finds views and tracks a dirty flag. The constructor maps the root and five
 * id'd views into a six-slot array and passes five of them to the superclass. It then calls
 * invalidateAll, which sets the flag and requests a rebind. executeBindings only clears the flag
 * and does not update any view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.wellavex.dating.R;

public class TimeDialogBinding extends DialogTrailBasicBinding {
  /**
   * There are no included layouts, so mapBindings receives null for them.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.tv_time, 1);
    sViewsWithIds.put(R.id.tv_1, 2);
    sViewsWithIds.put(R.id.tv_2, 3);
    sViewsWithIds.put(R.id.tv_ok, 4);
    sViewsWithIds.put(R.id.iv_close, 5);
  }
  @NonNull
  private final ConstraintLayout mboundView0;

  public TimeDialogBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private TimeDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass constructor's order, not slot order, so the slots go in as
    // 5, 2, 3, 4, 1.
    super(bindingComponent, root, 0
      , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
      , (android.widget.TextView) bindings[2]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
      , (com.wellavex.dating.widget.AppButton) bindings[4]
      , (com.wellavex.dating.widget.AppTextView) bindings[1]
      );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // The root's tag is cleared here; setRootTag then tags the view with this binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag bit, so any invalidation marks the whole binding dirty.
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
      // Any variable id is reported as handled, and nothing is stored.
      return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
