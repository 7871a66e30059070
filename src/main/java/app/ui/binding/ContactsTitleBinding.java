/*
 * Wraps the contacts title item layout. inflate builds the layout detached and adds it to the
 * parent when asked, then bind looks up the title text view and pairs it with the root. The root
 * ConstraintLayout is both getRoot() and contentLayout, so the title is the only lookup that can
 * fail, which ends in a NullPointerException naming that id.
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
import androidx.viewbinding.ViewBinding;

public final class ContactsTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView contactsTitle;

  @NonNull
  public final ConstraintLayout contentLayout;

  private ContactsTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView contactsTitle, @NonNull ConstraintLayout contentLayout) {
    this.rootView = rootView;
    this.contactsTitle = contactsTitle;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactsTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactsTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added by hand, so bind always gets the layout root;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.adapter_item_contacts_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactsTitleBinding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the view that was not found.
    int id;
    missingId: {
      id = R.id.contacts_title;
      AppCompatTextView contactsTitle = (AppCompatTextView) rootView.findViewById(id);
      if (contactsTitle == null) {
        break missingId;
      }

      // The root itself is the content layout, so it needs no lookup.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      return new ContactsTitleBinding((ConstraintLayout) rootView, contactsTitle, contentLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
