/*
 * Binds the main screen layout into the fields of MainActivityBinding: the app bar, toolbar,
 * container, bottom bar, bottom navigation and the coordinator root. The views are resolved once
 * through a six-slot mapBindings array. The layout declares no variables or observable fields, so
 * the dirty-flag cycle is only bookkeeping. Construction and invalidateAll mark the binding dirty
 * and request a rebind, and executeBindings clears the flag without touching any view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.wellavex.dating.R;
import androidx.databinding.DataBindingComponent;

public class ActivityMainBinding extends MainActivityBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root, so
    // numbering starts at 1 and mapBindings needs six entries.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appbar, 1);
    sViewsWithIds.put(com.wellavex.dating.R.id.toolbar, 2);
    sViewsWithIds.put(R.id.container, 3);
    sViewsWithIds.put(R.id.bottomBar, 4);
    sViewsWithIds.put(R.id.bottom_view, 5);
  }

  private long mDirtyFlags = -1L;

  public ActivityMainBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ActivityMainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.wellavex.dating.mobile.widget.AppBarLayout) bindings[1]
        , (com.wellavex.dating.widget.bar.BottomBar) bindings[4]
        , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[5]
        , (android.widget.FrameLayout) bindings[3]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
        , (com.wellavex.dating.mobile.widget.AppToolbar) bindings[2]
        );
    // Clears the plain layout tag on the root once its views are mapped. setRootTag then attaches
    // this binding to the root view so it can be found from the view later.
    this.coordinator.setTag(null);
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
