/*
 * Holds typed references to the views of one list item layout with a ConstraintLayout root.
 * inflate creates the tree and passes the root to bind. bind resolves each child by id and breaks
 * to a single error path on the first miss; otherwise it builds the binding. The root is exposed
 * twice, through getRoot and as contentLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.wellavex.dating.widget.SimpleRoundImageView;
import com.wellavex.dating.R;

public final class ItemSendImageBinding implements androidx.viewbinding.ViewBinding {

  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final SimpleRoundImageView chatImage;

  /**
   * The same object as rootLayout, taken from the root view in bind rather than looked up by id.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout itemGroup;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatImageView sendFailedIcon;

  @NonNull
  public final AppCompatTextView timeText;

  private ItemSendImageBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull SimpleRoundImageView chatImage, @NonNull ConstraintLayout contentLayout,
      @NonNull ConstraintLayout itemGroup, @NonNull ProgressBar progressBar,
      @NonNull AppCompatImageView sendFailedIcon, @NonNull AppCompatTextView timeText) {
    this.rootLayout = rootLayout;
    this.chatImage = chatImage;
    this.contentLayout = contentLayout;
    this.itemGroup = itemGroup;
    this.progressBar = progressBar;
    this.sendFailedIcon = sendFailedIcon;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemSendImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent leaves the root detached, and the root's own layout_* attributes
    // get no parent to apply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSendImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root. The parent only supplies layout
    // params, as a list container needs when it adds the item itself.
    View root = inflater.inflate(com.wellavex.dating.R.layout.adapter_item_send_image, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSendImageBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the error path can name the view that failed.
    int id;
    // A failed lookup breaks straight to the exception. Reaching the end of this block is possible
    // only through the return.
    missingId: {
      id = R.id.chat_image;
      SimpleRoundImageView chatImage = rootView.findViewById(R.id.chat_image);
      if (chatImage == null) {
        break missingId;
      }

      id = com.wellavex.dating.R.id.item_group;
      ConstraintLayout itemGroup = rootView.findViewById(com.wellavex.dating.R.id.item_group);
      if (itemGroup == null) {
        break missingId;
      }

      // contentLayout is the root itself, the same view getRoot() returns, so no lookup can fail
      // for it.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      // The id is not updated for contentLayout, since the root cast cannot miss. After item_group
      // succeeds, the next value id takes is this one.
      id = R.id.progress;
      ProgressBar progressBar = rootView.findViewById(R.id.progress);
      if (progressBar == null) {
        break missingId;
      }

      id = com.wellavex.dating.R.id.send_failed;
      AppCompatImageView sendFailedIcon = rootView.findViewById(com.wellavex.dating.R.id.send_failed);
      if (sendFailedIcon == null) {
        break missingId;
      }

      id = com.wellavex.dating.R.id.time_txet;
      AppCompatTextView timeText = rootView.findViewById(com.wellavex.dating.R.id.time_txet);
      if (timeText == null) {
        break missingId;
      }

      return new ItemSendImageBinding((ConstraintLayout) rootView, chatImage, contentLayout,
          itemGroup, progressBar, sendFailedIcon, timeText);
    }
    // Turns the recorded id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
