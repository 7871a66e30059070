/*
 * Gives a chat screen typed access to fifteen child views of the fragment_chats layout: toolbar
 * parts, the message RecyclerView, the input row with its send and image buttons, a progress bar,
 * the errot_tip and free_trail_tips texts, and a horizontally scrolling tip strip. Both inflate
 * overloads funnel into bind. bind resolves every view by id in a fixed order and constructs the
 * binding only if all are present; otherwise it throws with the resource name of the first missing
 * id. The layout root must be a ConstraintLayout, and getRoot returns it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.wellavex.dating.widget.SimpleRoundImageView;
import com.wellavex.dating.R;

/**
 * Implements ViewBinding, so generic code can reach the root through getRoot. Every child view is
 * a public final field, fixed at construction.
 */
public final class FragmentChatsBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final ImageButton buttonImage;

  @NonNull
  public final ImageButton buttonSendMessage;

  @NonNull
  public final HorizontalScrollView chatContentTip;

  @NonNull
  public final SimpleRoundImageView chatImage;

  @NonNull
  public final EditText chatInput;

  @NonNull
  public final AppCompatImageView chatMore;

  @NonNull
  public final AppCompatTextView chatName;

  @NonNull
  public final RecyclerView chatsRecyclerView;

  @NonNull
  public final LinearLayout dialogIcebreakerContentLayout;

  @NonNull
  public final TextView errorTip;

  @NonNull
  public final AppCompatTextView freeTrailTips;

  @NonNull
  public final LinearLayout inputLayout;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ConstraintLayout toolbar;

  private FragmentChatsBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView back,
      @NonNull ImageButton buttonImage, @NonNull ImageButton buttonSendMessage,
      @NonNull HorizontalScrollView chatContentTip, @NonNull SimpleRoundImageView chatImage,
      @NonNull EditText chatInput, @NonNull AppCompatImageView chatMore,
      @NonNull AppCompatTextView chatName, @NonNull RecyclerView chatsRecyclerView,
      @NonNull LinearLayout dialogIcebreakerContentLayout, @NonNull TextView errorTip,
      @NonNull AppCompatTextView freeTrailTips, @NonNull LinearLayout inputLayout,
      @NonNull ProgressBar progress, @NonNull ConstraintLayout toolbar) {
    this.root = rootView;
    this.back = back;
    this.buttonImage = buttonImage;
    this.buttonSendMessage = buttonSendMessage;
    this.chatContentTip = chatContentTip;
    this.chatImage = chatImage;
    this.chatInput = chatInput;
    this.chatMore = chatMore;
    this.chatName = chatName;
    this.chatsRecyclerView = chatsRecyclerView;
    this.dialogIcebreakerContentLayout = dialogIcebreakerContentLayout;
    this.errorTip = errorTip;
    this.freeTrailTips = freeTrailTips;
    this.inputLayout = inputLayout;
    this.progress = progress;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentChatsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the returned root is detached and carries no container
    // layout params until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater size the root with the parent's
    // layout params without adding it. The manual addView below does the attaching, so
    // attachToParent may be true only with a non-null parent.
    View root = inflater.inflate(com.wellavex.dating.R.layout.fragment_chats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each lookup that succeeds falls through to the next. The return sits inside the block, so
    // the code after the block runs only when some lookup came back null.
    missingId: {
      id = R.id.back;
      AppCompatImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.button_image;
      ImageButton buttonImage = rootView.findViewById(id);
      if (buttonImage == null) {
        break missingId;
      }

      id = R.id.button_send_message;
      ImageButton buttonSendMessage = rootView.findViewById(id);
      if (buttonSendMessage == null) {
        break missingId;
      }

      id = R.id.chat_content_tip;
      HorizontalScrollView chatContentTip = rootView.findViewById(id);
      if (chatContentTip == null) {
        break missingId;
      }

      id = R.id.chat_image;
      SimpleRoundImageView chatImage = rootView.findViewById(id);
      if (chatImage == null) {
        break missingId;
      }

      id = R.id.chat_input;
      EditText chatInput = rootView.findViewById(id);
      if (chatInput == null) {
        break missingId;
      }

      id = R.id.chat_more;
      AppCompatImageView chatMore = rootView.findViewById(id);
      if (chatMore == null) {
        break missingId;
      }

      id = R.id.chat_name;
      AppCompatTextView chatName = rootView.findViewById(id);
      if (chatName == null) {
        break missingId;
      }

      id = R.id.chats_recyclerView;
      // findViewById searches the whole subtree under rootView, so these views may be nested, for
      // example inside toolbar or input_layout, and need not be direct children.
      RecyclerView chatsRecyclerView = rootView.findViewById(id);
      if (chatsRecyclerView == null) {
        break missingId;
      }

      id = R.id.dialog_lcebreaker_content_layout;
      LinearLayout dialogIcebreakerContentLayout = rootView.findViewById(id);
      if (dialogIcebreakerContentLayout == null) {
        break missingId;
      }

      // Fully qualified, but this is the same R class as the import.
      id = com.wellavex.dating.R.id.errot_tip;
      TextView errorTip = rootView.findViewById(id);
      if (errorTip == null) {
        break missingId;
      }

      id = R.id.free_trail_tips;
      AppCompatTextView freeTrailTips = rootView.findViewById(id);
      if (freeTrailTips == null) {
        break missingId;
      }

      id = com.wellavex.dating.R.id.input_layout;
      LinearLayout inputLayout = rootView.findViewById(id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      // Each lookup is implicitly cast to the declared local type. A view of a different class
      // under the same id therefore throws ClassCastException rather than reaching the
      // missing-view message.
      id = R.id.toolbar;
      ConstraintLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeeded. The argument order must match the
      // constructor's parameter order, because several arguments share a type, such as the two
      // ImageButtons and the two LinearLayouts.
      return new FragmentChatsBinding((ConstraintLayout) rootView, back, buttonImage,
          buttonSendMessage, chatContentTip, chatImage, chatInput, chatMore, chatName,
          chatsRecyclerView, dialogIcebreakerContentLayout, errorTip, freeTrailTips, inputLayout,
          progress, toolbar);
    }
    // Turns the numeric id into its package:type/entry name for the message. If only toolbar is
    // absent, the fourteen earlier checks all pass and the message ends in id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
