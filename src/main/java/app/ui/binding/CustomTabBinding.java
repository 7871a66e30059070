/*
 * Wraps a custom tab view holding a dot view and a title text view, with a LinearLayout root that
 * is also exposed as tabLayout. inflate builds the layout detached and adds it to the parent if
 * asked. bind then looks up the dot first and the title second; the first lookup that returns null
 * stops the search and throws a NullPointerException carrying that id's resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellavex.dating.R;
import com.wellavex.dating.widget.AppTextView;
import androidx.viewbinding.ViewBinding;

public final class CustomTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View ivDot;

  @NonNull
  public final LinearLayout tabLayout;

  @NonNull
  public final AppTextView tabTitle;

  private CustomTabBinding(@NonNull LinearLayout rootView, @NonNull View ivDot,
      @NonNull LinearLayout tabLayout, @NonNull AppTextView tabTitle) {
    this.rootView = rootView;
    this.ivDot = ivDot;
    this.tabLayout = tabLayout;
    this.tabTitle = tabTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so bind receives the tab root, not the parent.
    View root = inflater.inflate(R.layout.custom_tab_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTabBinding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the view that was not found.
    int id;
    missingId: {
      id = R.id.iv_dot;
      // Typed as plain View, so whatever widget carries this id is accepted.
      View ivDot = rootView.findViewById(id);
      if (ivDot == null) {
        break missingId;
      }

      LinearLayout tabLayout = (LinearLayout) rootView;

      id = R.id.tab_title;
      AppTextView tabTitle = (AppTextView) rootView.findViewById(id);
      if (tabTitle == null) {
        break missingId;
      }

      return new CustomTabBinding((LinearLayout) rootView, ivDot, tabLayout, tabTitle);
    }
    // getResourceName gives the full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
