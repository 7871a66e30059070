/*
 * Gives typed access to the views of the adapter_item_premium_activity layout: a content text, an
 * icon and a title inside a ConstraintLayout. Inflation always ends in bind. bind finds the three
 * child views by id and treats the root itself as innerLayout, then builds the instance through
 * the private constructor. If any lookup fails, the first missing id is reported in a
 * NullPointerException.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.wellavex.dating.R;

public final class AdapterItemPremiumActivityBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView contentText;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final ConstraintLayout innerLayout;

  @NonNull
  public final AppCompatTextView titleText;

  private AdapterItemPremiumActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView contentText, @NonNull AppCompatImageView iconView,
      @NonNull ConstraintLayout innerLayout, @NonNull AppCompatTextView titleText) {
    this.rootView = rootView;
    this.contentText = contentText;
    this.iconView = iconView;
    this.innerLayout = innerLayout;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemPremiumActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemPremiumActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added to parent only on request, so root is always the
    // layout's top view. A true attachToParent with a null parent fails in addView.
    View root = inflater.inflate(R.layout.adapter_item_premium_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemPremiumActivityBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is content, icon, title. Each assignment to id comes before its search, so
    // after a break id names the view that was not found.
    missingId: {
      id = R.id.content;
      AppCompatTextView contentText = rootView.findViewById(id);
      if (contentText == null) {
        break missingId;
      }
      id = com.wellavex.dating.R.id.icon;
      AppCompatImageView iconView = rootView.findViewById(id);
      if (iconView == null) {
        break missingId;
      }
      // innerLayout is not looked up by id. It is the root cast to ConstraintLayout, so
      // innerLayout and rootView are the same object. A root of another type throws
      // ClassCastException here, before title is searched.
      ConstraintLayout innerLayout = (ConstraintLayout) rootView;
      id = com.wellavex.dating.R.id.title;
      AppCompatTextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }
      return new AdapterItemPremiumActivityBinding((ConstraintLayout) rootView, contentText, iconView,
          innerLayout, titleText);
    }
    // Reached only through a break, with id set to the missing view's id; getResourceName converts
    // it into a readable name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
