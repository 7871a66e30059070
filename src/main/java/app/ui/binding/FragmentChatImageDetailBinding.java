/*
 * Holds typed references to the views of the fragment_chat_image_detail layout: an app bar, a
 * toolbar and a PhotoView under a ConstraintLayout root. inflate creates the tree unattached and
 * calls bind, which fills the fields or throws with the name of the first missing id. The root is
 * stored twice, as rootView and as contentLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.wellavex.dating.R;

import uk.co.senab.photoview.PhotoView;

public final class FragmentChatImageDetailBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final PhotoView photoview;

  @NonNull
  public final Toolbar toolbar;

  private FragmentChatImageDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull ConstraintLayout contentLayout,
      @NonNull PhotoView photoview, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.contentLayout = contentLayout;
    this.photoview = photoview;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatImageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatImageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; the view is added through addView when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_chat_image_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatImageDetailBinding bind(@NonNull View rootView) {
    // Remembers the id being looked up so the first missing view can be reported by name.
    int id;
    // Only appbar, photoview and toolbar are looked up, so id names one of these three when the
    // block is left early.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = (AppBarLayout) rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      // The root itself serves as contentLayout, so this step needs no lookup and can never break
      // out of the block; a root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = com.wellavex.dating.R.id.photoview;
      PhotoView photoview = (PhotoView) rootView.findViewById(id);
      if (photoview == null) {
        break missingId;
      }

      id = com.wellavex.dating.R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The same object is passed as both rootView and contentLayout, so getRoot and contentLayout
      // return one view.
      return new FragmentChatImageDetailBinding(contentLayout, appbar, contentLayout,
          photoview, toolbar);
    }
    // Reached only through a break, when id is the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
