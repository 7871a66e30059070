/*
 * Binds the adapter_item_title layout, whose root is also the only exposed view: getRoot and
 * titleLayout return the same ConstraintLayout, and no child is looked up by ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.wellavex.dating.R;

import androidx.viewbinding.ViewBinding;

public final class AdapterItemTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout titleLayout;

  private AdapterItemTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout titleLayout) {
    this.rootView = rootView;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation; attaching is done below, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_item_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemTitleBinding bind(@NonNull View rootView) {
    // An explicit check is needed because no findViewById call runs that would fail first on a
    // null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root of any other type fails this cast with ClassCastException.
    ConstraintLayout titleLayout = (ConstraintLayout) rootView;

    // The same object is passed twice, as the root and as titleLayout.
    return new AdapterItemTitleBinding(titleLayout, titleLayout);
  }
}
