package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.wellavex.dating.R;

/**
 * View binding for the preference_title layout; root and layout hold the same view.
 */
public final class PreferenceTitleBinding implements androidx.viewbinding.ViewBinding {

  @NonNull
  private final ConstraintLayout root;

  /** The root ConstraintLayout*/
  @NonNull
  public final ConstraintLayout layout;

  /** the item title text*/
  @NonNull
  public final TextView titleText;


  private PreferenceTitleBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout itemLayout,
      @NonNull TextView titleText) {
    this.root = root;
    this.layout = itemLayout;
    this.titleText = titleText;
  }

  /**
   * Returns the root.
   * @return root
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Create the PreferenceTitleBinding instance.
   *
   * @param rootView          the rootView
   * @return PreferenceTitleBinding
   * @throws NullPointerException when a required view is missing
   */
  @NonNull
  public static PreferenceTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException rather than the missing-view error.
      ConstraintLayout itemLayout = (ConstraintLayout) rootView;

      id = R.id.setting_title;
      TextView titleText = (TextView) rootView.findViewById(id);
      // If titleText is null, control falls out of the block with id still set to setting_title,
      // which the message below reports.
      if (titleText != null) {
        return new PreferenceTitleBinding(itemLayout, itemLayout, titleText);
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflates the layout and binds the view.
   */
  @NonNull
  public static PreferenceTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   *  Inflates the layout and binds the view with parent view group.
   *
   * @return The Layoutbinding.
   */
  @NonNull
  public static PreferenceTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflate without attaching so bind receives the layout's own root. Attaching happens only
    // when asked and needs a non-null parent.
    View view = inflater.inflate(R.layout.preference_title, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }
}
