/*
 * Data binding implementation for a confirm dialog layout that declares no variables. mapBindings
 * fills a four-slot array from the root: slot 0 holds the root, and slots 1 to 3 hold the title,
 * content and OK button as given by sViewsWithIds. The constructor hands those views to the
 * superclass. A dirty flag is set by invalidateAll and cleared by executeBindings, which has
 * nothing else to bind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public class ConfirmDialogBinding extends AreaAvailableDialogBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  // view id -> index in the bindings array
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.wellavex.dating.R.id.title, 1);
    sViewsWithIds.put(com.wellavex.dating.R.id.content, 2);
    sViewsWithIds.put(com.wellavex.dating.R.id.btn_ok, 3);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public ConfirmDialogBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 is the array size: the root plus the three mapped IDs. It must grow whenever sViewsWithIds
    // grows.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ConfirmDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 0 is the count of observed local fields. The views go to the superclass in its parameter
    // order (button, content, title), not in array order.
    super(bindingComponent, root, 0
        , (com.wellavex.dating.widget.AppButton) bindings[3]
        , (com.wellavex.dating.widget.AppTextView) bindings[2]
        , (com.wellavex.dating.widget.AppTextView) bindings[1]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the tag on the view in slot 0, then setRootTag attaches this binding to the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // The field initializer has already set every dirty bit. This call replaces them with bit 1
    // and schedules the first rebind.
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
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Reports any variable id as set, since the layout has no variables to store.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Clearing the flag is the whole binding pass, after which hasPendingBindings reports
        // false.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
