/*
 * Binds the label_textview layout, whose root is a single TextView exposed through getRoot; no
 * child views are looked up.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellavex.dating.R;

import androidx.viewbinding.ViewBinding;

public final class LabelTextviewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private LabelTextviewBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LabelTextviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LabelTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view; attachToParent true needs a non-null parent for the
    // addView below.
    View root = inflater.inflate(R.layout.label_textview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LabelTextviewBinding bind(@NonNull View rootView) {
    // The explicit check is needed because no lookup runs that would fail first on a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root of any other type fails this cast with ClassCastException.
    return new LabelTextviewBinding((TextView) rootView);
  }
}
