/*
 * Holds typed references to the views of the adapter_item_recive_txt layout and creates them
 * either by inflating that layout or by binding an existing view. bind looks up each required
 * child by id and throws if one is absent, and inflate always passes the view it produced to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.wellavex.dating.R;

public final class ItemReceiveTextBinding implements androidx.viewbinding.ViewBinding {

  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView content;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout itemGroup;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView timeText;

  /**
   * When built by bind, root and rootLayout receive the same object.
   */
  private ItemReceiveTextBinding(@NonNull ConstraintLayout root, @NonNull TextView content,
      @NonNull ConstraintLayout itemGroup,
      @NonNull ConstraintLayout rootLayout,
      @NonNull androidx.appcompat.widget.AppCompatTextView timeText) {
    this.root = root;
    this.content = content;
    this.rootLayout = rootLayout;
    this.itemGroup = itemGroup;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemReceiveTextBinding bind(@NonNull View rootView) {
    
    // id always holds the id most recently looked up, so after a break or a failed check it names
    // the missing view.
    int id;
    missingId: {
      id = R.id.content;
      TextView content = (TextView) rootView.findViewById(id);
      if (content != null) {
        id = R.id.item_group;
        ConstraintLayout itemGroup = (ConstraintLayout) rootView.findViewById(id);
        if (itemGroup == null) {
          break missingId;
        }
        // The root view itself must be a ConstraintLayout; otherwise this cast throws
        // ClassCastException rather than the missing-view error.
        ConstraintLayout rootLayout = (ConstraintLayout) rootView;

        id = R.id.time_txet;
        androidx.appcompat.widget.AppCompatTextView timeText = (androidx.appcompat.widget.AppCompatTextView) rootView.findViewById(id);
        if (timeText != null) {
          return new ItemReceiveTextBinding(rootLayout, content, itemGroup, rootLayout, timeText);
        }
      }
    }
    // Reached when content, item_group or time_txet is absent; getResourceName turns the id into a
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflates the layout and binds the view.
   */
  @NonNull
  public static ItemReceiveTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   *  Inflates the layout and binds the view with parent view group.
   *
   * @return The Layoutbinding.
   */
  @NonNull
  public static ItemReceiveTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false still uses parent for layout parameters; the view is added
    // by hand only when requested, and bind runs either way.
    View view = inflater.inflate(R.layout.adapter_item_recive_txt, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }
}
