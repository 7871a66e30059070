/*
 * Concrete binding for a simple dialog layout built on DialogHintLocationBinding. The constructor
 * maps the root into a four-slot array and passes the views to the superclass. Slots 1 to 3 hold
 * the title, content and ok views per viewsWithIds, and slot 0 holds the ConstraintLayout. It
 * declares no variables or observed fields, so its dirty flag only records whether executeBindings
 * has run since the last invalidation.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.wellavex.dating.R;
import com.wellavex.dating.widget.AppButton;
import com.wellavex.dating.widget.AppTextView;

public class SimpleDialogBinding extends DialogHintLocationBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  private static final SparseIntArray viewsWithIds = new SparseIntArray();

  /**
   * Starts non-zero, so hasPendingBindings is true before the first executeBindings. invalidateAll
   * sets it to 1 and executeBindings sets it to 0.
   */
  private long mDirtyFlags = -1;

  static {
    viewsWithIds.put(R.id.title, 1);
    viewsWithIds.put(com.wellavex.dating.R.id.content, 2);
    viewsWithIds.put(com.wellavex.dating.R.id.ok, 3);
  }

  public SimpleDialogBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
  }

  private SimpleDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
      , (AppTextView) bindings[2]
      , (AppButton) bindings[3]
      , (ConstraintLayout) bindings[0]
      , (AppTextView) bindings[1]
      );
    // Clearing the tag drops the layout tag used during mapping. setRootTag then links root to
    // this binding.
    hintLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1;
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
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  @Override
  public void executeBindings() {
    synchronized(this) {
        // Only the flag is reset; no view values are written.
        mDirtyFlags = 0;
    }
  }
}
