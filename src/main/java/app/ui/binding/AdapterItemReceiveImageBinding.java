/*
 * Holds typed references to the views of a received-image list item: a rounded image, an item
 * group, a time label and the root ConstraintLayout. Both inflate overloads inflate
 * adapter_item_recive_image without attaching, add it to the parent only when asked, and hand the
 * root to bind. bind looks up each child by ID and builds the binding only when all of them are
 * present; otherwise it throws.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.wellavex.dating.widget.SimpleRoundImageView;
import com.wellavex.dating.R;

public final class AdapterItemReceiveImageBinding implements androidx.viewbinding.ViewBinding {
  /**
   * Layout root returned by getRoot; contentLayout holds the same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleRoundImageView chatImage;

  @NonNull
  public final ConstraintLayout itemGroup;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatTextView timeText;

  private AdapterItemReceiveImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleRoundImageView chatImage, @NonNull ConstraintLayout itemGroup,
      @NonNull ConstraintLayout contentLayout, @NonNull AppCompatTextView timeText) {
    this.rootView = rootView;
    this.chatImage = chatImage;
    this.itemGroup = itemGroup;
    this.contentLayout = contentLayout;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemReceiveImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach request, so the item view comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemReceiveImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout comes from com.wellavex.dating.R, and the view IDs are looked up through both R
    // classes.
    View root = inflater.inflate(com.wellavex.dating.R.layout.adapter_item_recive_image, parent, false);
    // addView runs only after inflation, so the view is attached exactly once; a true flag with a
    // null parent throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemReceiveImageBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one ends in an exception naming its ID.
    int id;
    // Any break leaves this block with id set to the ID that failed, skipping the constructor
    // call.
    missingId: {
      id = R.id.chat_image;
      SimpleRoundImageView chatImage = rootView.findViewById(id);
      if (chatImage == null) {
        break missingId;
      }

      id = com.wellavex.dating.R.id.item_group;
      ConstraintLayout itemGroup = rootView.findViewById(id);
      if (itemGroup == null) {
        break missingId;
      }

      // Not a lookup: the root itself, cast to ConstraintLayout, doubles as the content layout.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;
      id = com.wellavex.dating.R.id.time_txet;
      AppCompatTextView timeText = rootView.findViewById(id);
      if (timeText == null) {
        break missingId;
      }

      return new AdapterItemReceiveImageBinding((ConstraintLayout) rootView, chatImage, itemGroup,
          contentLayout, timeText);
    }
    // Reached only through a break; the ID that failed becomes its resource name in the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
