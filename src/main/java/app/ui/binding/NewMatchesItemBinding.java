/*
 * View binding for the adapter_item_matches layout. inflate creates the view tree, and bind looks
 * up each required child by id and returns a binding holding the views as final fields. bind
 * checks the children in a fixed order and throws on the first one it cannot find. The root view
 * itself serves as both the binding root and the unreadContainer field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.wellavex.dating.R;
import androidx.recyclerview.widget.RecyclerView;

public final class NewMatchesItemBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout itemGroup;

  @NonNull
  public final AppCompatTextView newMatches;

  @NonNull
  public final RecyclerView newMatchesRecylerview;

  @NonNull
  public final ConstraintLayout unreadContainer;

  @NonNull
  public final AppCompatTextView unreadText;

  private NewMatchesItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemGroup,
      @NonNull AppCompatTextView newMatches, @NonNull RecyclerView newMatchesRecylerview,
      @NonNull ConstraintLayout unreadContainer, @NonNull AppCompatTextView unreadText) {
    this.rootView = rootView;
    this.itemGroup = itemGroup;
    this.newMatches = newMatches;
    this.newMatchesRecylerview = newMatchesRecylerview;
    this.unreadContainer = unreadContainer;
    this.unreadText = unreadText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewMatchesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewMatchesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, because LayoutInflater.inflate returns the parent
    // rather than the new view when it attaches, and bind needs the layout root. The view is then
    // added by hand below. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.adapter_item_matches, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewMatchesItemBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id looked up, so a break names exactly the view that was missing.
    missingId: {
      id = R.id.item_group;
      ConstraintLayout itemGroup = rootView.findViewById(R.id.item_group);
      if (itemGroup == null) {
        break missingId;
      }

      id = R.id.new_matches;
      AppCompatTextView newMatches = rootView.findViewById(R.id.new_matches);
      if (newMatches == null) {
        break missingId;
      }

      id = R.id.new_matches_recylerview;
      RecyclerView newMatchesRecylerview = rootView.findViewById(R.id.new_matches_recylerview);
      if (newMatchesRecylerview == null) {
        break missingId;
      }

      // Taken from the root itself rather than looked up by id. If the root is not a
      // ConstraintLayout, this cast throws ClassCastException.
      ConstraintLayout unreadContainer = (ConstraintLayout) rootView;

      id = R.id.unread_text;
      AppCompatTextView unreadText = rootView.findViewById(R.id.unread_text);
      if (unreadText == null) {
        break missingId;
      }

      // rootView and unreadContainer receive the same object.
      return new NewMatchesItemBinding(unreadContainer, itemGroup, newMatches,
          newMatchesRecylerview, unreadContainer, unreadText);
    }
    // The exception message carries the full resource name of the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
