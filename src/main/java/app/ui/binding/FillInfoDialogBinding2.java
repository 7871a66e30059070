/*
 * Implements the data binding for a dialog layout on top of ItemFillAgeBinding. mapBindings fills
 * a four-slot array: slot 0 holds the root, and sViewsWithIds places the title text, range seek
 * bar and submit button in slots 1 to 3. The constructor passes those three views to the
 * superclass. mDirtyFlags records whether a rebind is pending. invalidateAll sets it, and
 * executeBindings clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.wellavex.dating.R;
import com.wellavex.dating.mobile.ui.fillinfo.dialog.FillInfoDialogViewModel;
import com.wellavex.dating.mobile.widget.seekbar.RangeSeekBar;
import com.wellavex.dating.widget.AppTextView;

/**
 * Holds views only: there are no observable fields (count 0), and executeBindings() binds nothing beyond
 * clearing flags.
 */
public class FillInfoDialogBinding2 extends ItemFillAgeBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludedViews = null;

  /**
   * The map sends view IDs to slots in the bindings array. Slot 0 is not listed; the constructor
   * reads it as the root layout.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.tv_title_name, 1);
    sViewsWithIds.put(R.id.sb_range, 2);
    sViewsWithIds.put(R.id.btn_submit, 3);
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Starts with every bit set, and the constructor's invalidateAll() call replaces that with 2.
   */
  private long mDirtyFlags = -1L;

  public FillInfoDialogBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 4 is the length of the bindings array: the root plus the three mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludedViews, sViewsWithIds));
  }

  private FillInfoDialogBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The superclass receives the views in slot order 3, 2, 1: submit button, seek bar, then
    // title.
    super(bindingComponent, root, 0
        , (AppTextView) bindings[3]
        , (RangeSeekBar) bindings[2]
        , (AppTextView) bindings[1]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the tag that data binding uses to find this view during mapping.
    this.rootLayout.setTag(null);
    // Links the binding to the root view, so DataBindingUtil can look up this binding from the
    // view later.
    setRootTag(root);
    invalidateAll();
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
  public void invalidateAll() {
    synchronized(this) {
      // 2 is the only bit used; it just marks that a bind pass is pending.
      mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Variable ID 1 is the view model. Any other ID returns false so the caller knows the variable
    // was not taken.
    if (1 == variableId) {
      setViewModel((FillInfoDialogViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable FillInfoDialogViewModel viewModel) {
    // Only stores the reference. No dirty bit is raised, and executeBindings() reads no variable.
    this.mViewModel = viewModel;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no field change is ever handled.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // With nothing to bind, clearing the flags makes hasPendingBindings() return false until
        // the next invalidateAll().
        mDirtyFlags = 0;
    }
  }
}
