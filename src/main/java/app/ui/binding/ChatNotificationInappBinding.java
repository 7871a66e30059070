/*
 * Holds typed references to the views of the notification_inapp_chat layout: an icon, two text
 * views, and the root ConstraintLayout, which is exposed both as layout and through getRoot.
 * inflate creates the view detached, adds it to the parent if asked, and passes it to bind. bind
 * resolves each required child in turn and throws an exception naming the first ID it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.wellavex.dating.R;

public final class ChatNotificationInappBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView chatNotificationIcon;

    /**
     * This refers to the same view as rootView, because bind casts the root instead of searching
     * for it.
     */
    @NonNull
    public final ConstraintLayout layout;

    @NonNull
    public final TextView nickName;

    @NonNull
    public final TextView toastContent;

    private ChatNotificationInappBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView chatNotificationIcon, @NonNull ConstraintLayout layout,
            @NonNull TextView nickName, @NonNull TextView toastContent) {
        this.rootView = rootView;
        this.chatNotificationIcon = chatNotificationIcon;
        this.layout = layout;
        this.nickName = nickName;
        this.toastContent = toastContent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatNotificationInappBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatNotificationInappBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating detached lets the parent provide layout parameters without adding the view.
        // The explicit addView below needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.notification_inapp_chat, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatNotificationInappBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order icon, nick_name, toast_content. If nick_name is absent, id
        // holds R.id.nick_name and the break skips both the remaining lookup and the constructor.
        missingId: {
            id = R.id.chat_notification_icon;
            AppCompatImageView chatNotificationIcon = rootView.findViewById(id);
            if (chatNotificationIcon == null) {
                break missingId;
            }

            // The cast comes after the icon lookup, so a missing icon is reported before a wrong
            // root type would be.
            ConstraintLayout layout = (ConstraintLayout) rootView;

            id = R.id.nick_name;
            TextView nickName = rootView.findViewById(id);
            if (nickName == null) {
                break missingId;
            }

            id = R.id.toast_content;
            TextView toastContent = rootView.findViewById(id);
            if (toastContent == null) {
                break missingId;
            }

            return new ChatNotificationInappBinding((ConstraintLayout) rootView, chatNotificationIcon,
                    layout, nickName, toastContent);
        }
        // getResourceName turns the numeric ID into its full package:type/entry name, so the
        // message identifies the view by name rather than by number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
