/*
 * Binds the chat input row layout. The inflate methods create view_chat_input and can add it to a
 * parent, then pass its root to bind. bind finds the emoticon button, the send button and the
 * emoji text field by ID, and stores them with the root in final fields. If any of these three
 * children is absent, bind throws instead of returning a partial binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellavex.dating.R;

import github.ankushsachdeva.emojicon.EmojiconEditText;
import androidx.viewbinding.ViewBinding;

public final class ChatInputBinding implements ViewBinding {
    @NonNull
    private final LinearLayout mRootView;

    @NonNull
    public final ImageButton buttonEmoticon;

    @NonNull
    public final ImageButton buttonSendMessage;

    @NonNull
    public final EmojiconEditText chatInput;

    @NonNull
    public final LinearLayout inputLayout;

    private ChatInputBinding(@NonNull LinearLayout rootView, @NonNull ImageButton buttonEmoticon,
                             @NonNull ImageButton buttonSendMessage, @NonNull EmojiconEditText chatInput,
                             @NonNull LinearLayout inputLayout) {
        this.mRootView = rootView;
        this.buttonEmoticon = buttonEmoticon;
        this.buttonSendMessage = buttonSendMessage;
        this.chatInput = chatInput;
        this.inputLayout = inputLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return mRootView;
    }

    @NonNull
    public static ChatInputBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is not attached and gets no layout params from a parent during
        // inflation.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatInputBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, and the view is added by hand instead. The
        // inflater returns the parent when attaching, so this keeps the layout's own root as the
        // view bind receives.
        View root = inflater.inflate(R.layout.view_chat_input, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatInputBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labelled block with id still holding the ID that
        // was not found, so the single throw below can name it.
        missingId: {
            id = R.id.button_emoticon;
            ImageButton buttonEmoticon = rootView.findViewById(id);
            if (buttonEmoticon == null) {
                break missingId;
            }

            id = com.wellavex.dating.R.id.button_send_message;
            ImageButton buttonSendMessage = rootView.findViewById(id);
            if (buttonSendMessage == null) {
                break missingId;
            }

            id = com.wellavex.dating.R.id.chat_input;
            EmojiconEditText chatInput = rootView.findViewById(id);
            if (chatInput == null) {
                break missingId;
            }

            // inputLayout is the root itself under a second name, so it and getRoot return the
            // same view. A root that is not a LinearLayout fails here with ClassCastException.
            LinearLayout inputLayout = (LinearLayout) rootView;

            return new ChatInputBinding((LinearLayout) rootView, buttonEmoticon, buttonSendMessage,
                    chatInput, inputLayout);
        }
        // getResourceName turns the numeric ID into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
