/*
 * Wraps the activity_navigation layout: a FrameLayout root holding a message notification view and
 * a FrameLayout for the navigation host. bind looks up both views by id and wraps the notification
 * view in its own NotificationMessageBinding. If a view is missing, bind throws a
 * NullPointerException naming the first absent id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellavex.dating.R;

public final class NavigationBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final NotificationMessageBinding messageNotification;

  @NonNull
  public final android.widget.FrameLayout navHostContainer;

  private NavigationBinding(@NonNull FrameLayout rootView,
      @NonNull NotificationMessageBinding messageNotification,
      @NonNull android.widget.FrameLayout navHostContainer) {
    this.rootView = rootView;
    this.messageNotification = messageNotification;
    this.navHostContainer = navHostContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind receives the inflated root. With attachToParent true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.activity_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.message_notification;
      // The included notification view is fetched as a plain View. It is wrapped by
      // NotificationMessageBinding.bind before the nav host lookup runs, so any failure inside
      // that nested bind surfaces first.
      View messageNotification = rootView.findViewById(id);
      if (messageNotification == null) {
        break missingId;
      }
      NotificationMessageBinding binding_messageNotification = NotificationMessageBinding.bind(messageNotification);

      id = R.id.nav_my_host_container;
      android.widget.FrameLayout navHostContainer = rootView.findViewById(id);
      if (navHostContainer == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new NavigationBinding((FrameLayout) rootView, binding_messageNotification, navHostContainer);
    }
    // id holds the lookup that failed, and getResourceName turns it into the full resource name
    // shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
