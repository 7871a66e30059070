/*
 * Wraps the adapter_item_send_txt layout: the text content, a send-failed icon and a time label,
 * with the root ConstraintLayout doubling as container. inflate builds the view tree and delegates
 * to bind, which looks up each child by id. If a child is absent, bind throws a
 * NullPointerException naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.wellavex.dating.R;

public final class SendTxtItemBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatImageView sendFailed;

  @NonNull
  public final AppCompatTextView timeText;

  private SendTxtItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView content,
      @NonNull ConstraintLayout container, @NonNull AppCompatImageView sendFailed,
      @NonNull AppCompatTextView timeText) {
    this.rootView = rootView;
    this.content = content;
    this.container = container;
    this.sendFailed = sendFailed;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SendTxtItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SendTxtItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind gets the inflated root rather than the parent. With
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.adapter_item_send_txt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SendTxtItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.content;
      // findViewById infers the view type from the variable, so if the view at this id has a
      // different class, the assignment throws ClassCastException rather than returning null.
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      // The root is the container. A root that is not a ConstraintLayout fails here, before the
      // send_failed lookup.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.send_failed;
      AppCompatImageView sendFailed = rootView.findViewById(id);
      if (sendFailed == null) {
        break missingId;
      }

      // The time label is looked up last, so a layout that lacks only this id reports it in the
      // message.
      id = R.id.time_txet;
      AppCompatTextView timeText = rootView.findViewById(id);
      if (timeText == null) {
        break missingId;
      }

      return new SendTxtItemBinding((ConstraintLayout) rootView, content, container, sendFailed,
          timeText);
    }
    // getResourceName turns the id of the failed lookup into its full resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
