/*
 * Binds the next-step content layout into FragmentWelcomeBinding's fields: an image, a text view,
 * a read label, a nested scroll view and a next button. The views are resolved once through a
 * six-slot mapBindings array. No variables or observed fields exist, so the constructor and
 * invalidateAll only set the dirty flag and request a rebind, and executeBindings merely clears
 * it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.wellavex.dating.R;
import androidx.databinding.DataBindingComponent;

public class ContentNextBinding extends FragmentWelcomeBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slots 1 to 5 hold the identified views. Slot 0 is the root, which mapBindings fills without
    // an entry here.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appImageView6, 1);
    sViewsWithIds.put(R.id.appTextView, 2);
    sViewsWithIds.put(R.id.tv_read, 3);
    sViewsWithIds.put(R.id.sv, 4);
    sViewsWithIds.put(com.wellavex.dating.R.id.nextBtn, 5);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ContentNextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ContentNextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.wellavex.dating.widget.AppImageView) bindings[1]
        , (com.wellavex.dating.widget.AppTextView) bindings[2]
        , (com.wellavex.dating.widget.AppButton) bindings[5]
        , (androidx.core.widget.NestedScrollView) bindings[4]
        , (android.widget.TextView) bindings[3]
        );
    // The root is not among the views passed to the superclass constructor, so it is kept here.
    // Its plain layout tag is cleared before setRootTag attaches this binding.
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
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
      mDirtyFlags = 0;
    }
  }
}
