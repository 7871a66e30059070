/*
 * Wraps the empty-result layout shown during discovery and exposes a change-filter button, title
 * and content text, an image and the root constraint layout. Both inflate methods end in bind,
 * which resolves each child by ID and throws if one is missing. The root is exposed twice, through
 * getRoot() and as csEmpty, and both refer to the same object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.wellavex.dating.R;
import com.wellavex.dating.widget.AppButton;

public final class LoadingDiscoverEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout mRootView;

  @NonNull
  public final AppButton btnChangeFilter;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final ConstraintLayout csEmpty;

  @NonNull
  public final AppCompatImageView ivEmpty;

  @NonNull
  public final TextView titleText;

  private LoadingDiscoverEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppButton btnChangeFilter, @NonNull TextView contentText,
      @NonNull ConstraintLayout csEmpty, @NonNull AppCompatImageView ivEmpty,
      @NonNull TextView titleText) {
    this.mRootView = rootView;
    this.btnChangeFilter = btnChangeFilter;
    this.contentText = contentText;
    this.csEmpty = csEmpty;
    this.ivEmpty = ivEmpty;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return mRootView;
  }

  @NonNull
  public static LoadingDiscoverEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingDiscoverEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the view is attached only by the addView below; parent must
    // not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.loading_discover_empty_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingDiscoverEmptyBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it holds the ID of the view that was not
    // found.
    missingId: {
      id = R.id.btn_research;
      AppButton btnChangeFilter = rootView.findViewById(R.id.btn_research);
      if (btnChangeFilter == null) {
        break missingId;
      }

      id = R.id.content;
      TextView contentText = rootView.findViewById(R.id.content);
      if (contentText == null) {
        break missingId;
      }

      // The root doubles as csEmpty, so rootView must be a ConstraintLayout or this cast
      // throws ClassCastException.
      ConstraintLayout csEmpty = (ConstraintLayout) rootView;

      id = R.id.iv_empty;
      AppCompatImageView ivEmpty = rootView.findViewById(R.id.iv_empty);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView titleText = rootView.findViewById(R.id.tv1);
      if (titleText == null) {
        break missingId;
      }

      return new LoadingDiscoverEmptyBinding((ConstraintLayout) rootView, btnChangeFilter,
          contentText, csEmpty, ivEmpty, titleText);
    }
    // getResourceName returns the full package:type/name form, so a missing image view gives a
    // message ending in id/iv_empty.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
