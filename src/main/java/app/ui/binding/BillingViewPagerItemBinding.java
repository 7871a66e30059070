/*
 * Wraps an inflated billing pager item layout and gives typed access to its root constraint
 * layout, one image view and two text views. Callers either inflate the layout with one of the two
 * inflate methods or hand an existing view to bind. Both paths end in bind, which looks up every
 * child and fails at once if any is absent.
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
import androidx.viewbinding.ViewBinding;

import com.wellavex.dating.R;

public final class BillingViewPagerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout mRootView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatTextView contentText;

  @NonNull
  public final AppCompatTextView titleText;

  private BillingViewPagerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageView, @NonNull AppCompatTextView contentText,
      @NonNull AppCompatTextView titleText) {
    this.mRootView = rootView;
    this.imageView = imageView;
    this.contentText = contentText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return mRootView;
  }

  @NonNull
  public static BillingViewPagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BillingViewPagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false, so the root takes layout params from parent
    // but is added only by the addView below. parent must be non-null whenever attachToParent is
    // true, since addView is called on it.
    View root = inflater.inflate(R.layout.billing_viewpager_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BillingViewPagerItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first records its ID in id, so breaking out of this block leaves id holding the
    // first view that was not found, and the exception can name it.
    missingId: {
      id = R.id.imageview;
      AppCompatImageView imageView = rootView.findViewById(R.id.imageview);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.viewpager_content;
      AppCompatTextView contentText = rootView.findViewById(R.id.viewpager_content);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.viewpager_title;
      AppCompatTextView titleText = rootView.findViewById(R.id.viewpager_title);
      if (titleText == null) {
        break missingId;
      }

      // Casting rootView throws ClassCastException if the layout root is not a ConstraintLayout.
      return new BillingViewPagerItemBinding((ConstraintLayout) rootView, imageView, contentText,
          titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
