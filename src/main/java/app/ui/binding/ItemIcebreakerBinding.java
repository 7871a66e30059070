/*
 * Wraps the item_lcebreaker layout, whose root AppCompatTextView is the binding's only view. Both
 * inflate overloads inflate the layout without attaching, add it to the parent when asked, and
 * then call bind, which casts the root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.wellavex.dating.R;

public final class ItemIcebreakerBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final AppCompatTextView root;

  private ItemIcebreakerBinding(@NonNull AppCompatTextView root) {
    this.root = root;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return root;
  }

  @NonNull
  public static ItemIcebreakerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIcebreakerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_lcebreaker, parent, false);
    // A true flag with a null parent throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIcebreakerBinding bind(@NonNull View rootView) {
    // Null is rejected here; a root of any type other than AppCompatTextView throws
    // ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ItemIcebreakerBinding((AppCompatTextView) rootView);
  }
}
