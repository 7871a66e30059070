/*
 * Wraps the item_welcome_tips layout, an icon with a title and a content text under a
 * ConstraintLayout root. inflate builds the view tree and delegates to bind, which looks up the
 * three views by id in order. If one is absent, bind throws a NullPointerException naming the
 * first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.wellavex.dating.R;
import com.wellavex.dating.widget.AppImageView;
import com.wellavex.dating.widget.AppTextView;

public final class WelcomeTipsItemBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppImageView icon;

  @NonNull
  public final AppTextView prefContent;

  @NonNull
  public final AppTextView prefTitle;

  private WelcomeTipsItemBinding(@NonNull ConstraintLayout rootView, @NonNull AppImageView icon,
      @NonNull AppTextView prefContent, @NonNull AppTextView prefTitle) {
    this.rootView = rootView;
    this.icon = icon;
    this.prefContent = prefContent;
    this.prefTitle = prefTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WelcomeTipsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WelcomeTipsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind receives the inflated root. The parent only provides
    // layout params and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_welcome_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WelcomeTipsItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_icon;
      AppImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      // The fully qualified R here names the same class as the imported R, so these ids resolve
      // the same way as iv_icon.
      id = com.wellavex.dating.R.id.pref_content;
      AppTextView prefContent = rootView.findViewById(id);
      if (prefContent == null) {
        break missingId;
      }

      id = com.wellavex.dating.R.id.pref_title;
      AppTextView prefTitle = rootView.findViewById(id);
      if (prefTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException after
      // all three lookups succeed.
      return new WelcomeTipsItemBinding((ConstraintLayout) rootView, icon, prefContent, prefTitle);
    }
    // Converts the id of the failed lookup into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
