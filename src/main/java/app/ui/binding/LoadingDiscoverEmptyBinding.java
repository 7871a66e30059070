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

/**
 * View binding over loading_discover_empty_layout. Once bind returns, all five view fields are
 * non-null; otherwise bind throws.
 */
public final class LoadingDiscoverEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout mRootView;

  @NonNull
  public final AppButton btnResearch;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final AppCompatImageView ivEmpty;

  @NonNull
  public final TextView titleText;

  private LoadingDiscoverEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppButton btnResearch, @NonNull TextView contentText,
      @NonNull ConstraintLayout containerLayout, @NonNull AppCompatImageView ivEmpty,
      @NonNull TextView titleText) {
    this.mRootView = rootView;
    this.btnResearch = btnResearch;
    this.contentText = contentText;
    this.containerLayout = containerLayout;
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
    // The root is inflated unattached and added afterwards, so the returned root is the inflated
    // view, not the parent. parent must be non-null when attachToParent is true, or addView throws
    // a NullPointerException.
    View root = inflater.inflate(R.layout.loading_discover_empty_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingDiscoverEmptyBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its ID first. On the first missing view, the break leaves id naming it
    // for the exception below.
    missingId: {
      id = R.id.btn_research;
      AppButton btnResearch = rootView.findViewById(R.id.btn_research);
      if (btnResearch == null) {
        break missingId;
      }

      id = R.id.content;
      TextView contentText = rootView.findViewById(R.id.content);
      if (contentText == null) {
        break missingId;
      }

      // The root doubles as containerLayout, so rootView must be a ConstraintLayout or this cast
      // throws ClassCastException.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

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

      return new LoadingDiscoverEmptyBinding((ConstraintLayout) rootView, btnResearch,
          contentText, containerLayout, ivEmpty, titleText);
    }
    // Reached only through a break; it reports the resource name of the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
