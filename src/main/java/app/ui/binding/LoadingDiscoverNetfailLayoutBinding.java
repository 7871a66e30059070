/*
 * Gives typed access to the loading_discover_netfail_layout views: a retry AppButton, two
 * TextViews, an AppImageView and the ConstraintLayout root. bind fills each field by id lookup
 * except layoutNetFail, which is the root itself, so getRoot() and layoutNetFail return the same
 * object. FragmentMatchBinding holds one of these as its includedState.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.wellavex.dating.R;
import com.wellavex.dating.widget.AppButton;
import com.wellavex.dating.widget.AppImageView;

public final class LoadingDiscoverNetfailLayoutBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final AppButton btnRetry;

  @NonNull
  public final TextView content;

  @NonNull
  public final AppImageView emptyImage;

  @NonNull
  public final ConstraintLayout layoutNetFail;

  @NonNull
  public final TextView tipText;

  /**
   * Private and called only from bind. rootView and layoutNetFail arrive as the same reference.
   */
  private LoadingDiscoverNetfailLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppButton btnRetry, @NonNull TextView content,
      @NonNull AppImageView emptyImage, @NonNull ConstraintLayout layoutNetFail,
      @NonNull TextView tipText) {
    this.root = rootView;
    this.btnRetry = btnRetry;
    this.content = content;
    this.emptyImage = emptyImage;
    this.layoutNetFail = layoutNetFail;
    this.tipText = tipText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static LoadingDiscoverNetfailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingDiscoverNetfailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only; the manual addView below attaches the root, so
    // attachToParent may be true only with a non-null parent.
    View root = inflater.inflate(R.layout.loading_discover_netfail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingDiscoverNetfailLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // btnRetry is looked up under btn_research, so the field name and the id differ.
      id = R.id.btn_research;
      AppButton btnRetry = rootView.findViewById(id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.iv_empty;
      AppImageView emptyImage = rootView.findViewById(id);
      if (emptyImage == null) {
        break missingId;
      }

      // No lookup here: the root is reused, and id keeps btn_research's successor, iv_empty. A
      // root that is not a ConstraintLayout throws ClassCastException here instead of the
      // missing-view message.
      ConstraintLayout layoutNetFail = (ConstraintLayout) rootView;

      // tipText is found under the tv1 id.
      id = R.id.tv1;
      TextView tipText = rootView.findViewById(id);
      if (tipText == null) {
        break missingId;
      }

      return new LoadingDiscoverNetfailLayoutBinding((ConstraintLayout) rootView, btnRetry,
          content, emptyImage, layoutNetFail, tipText);
    }
    // With iv_empty absent, for example, the two earlier lookups succeed and the message names
    // iv_empty.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
