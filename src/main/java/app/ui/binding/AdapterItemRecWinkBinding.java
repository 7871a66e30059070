/*
 * Gives typed access to the views of the adapter_item_rec_wink layout. inflate builds the view
 * tree and passes its root to bind. bind looks up each child by id and builds the binding only if
 * every lookup succeeds; otherwise it throws, naming the first id that was not found.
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

public final class AdapterItemRecWinkBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView chatImage;

  @NonNull
  public final ConstraintLayout itemGroup;

  /**
   * This is the root view itself, cast rather than looked up, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final AppCompatTextView timeText;

  private AdapterItemRecWinkBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView chatImage, @NonNull ConstraintLayout itemGroup,
      @NonNull ConstraintLayout rootContainer, @NonNull AppCompatTextView timeText) {
    this.rootView = rootView;
    this.chatImage = chatImage;
    this.itemGroup = itemGroup;
    this.rootContainer = rootContainer;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemRecWinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemRecWinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false, and the root is attached below, so the inflated layout root,
    // not the parent, reaches bind.
    View root = inflater.inflate(com.wellavex.dating.R.layout.adapter_item_rec_wink, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemRecWinkBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labelled block with id still holding the id that failed;
    // the return inside the block is the only way to succeed.
    missingId: {
      id = R.id.chat_image;
      AppCompatImageView chatImage = (AppCompatImageView) rootView.findViewById(id);
      if (chatImage == null) {
        break missingId;
      }

      id = com.wellavex.dating.R.id.item_group;
      ConstraintLayout itemGroup = (ConstraintLayout) rootView.findViewById(id);
      if (itemGroup == null) {
        break missingId;
      }

      // The root is cast without a lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = com.wellavex.dating.R.id.time_txet;
      AppCompatTextView timeText = (AppCompatTextView) rootView.findViewById(id);
      if (timeText == null) {
        break missingId;
      }

      return new AdapterItemRecWinkBinding((ConstraintLayout) rootView, chatImage, itemGroup,
          rootContainer, timeText);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
