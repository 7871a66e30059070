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

import androidx.viewbinding.ViewBinding;

/**
 * The type Adapter item send wink binding.
 * View binding for R.layout.adapter_item_send_wink
 */
public final class AdapterItemSendWinkBinding implements ViewBinding {

	/**
	 * root and container are the same object, because both are taken from rootView in bind.
	 */
	@NonNull
	private final ConstraintLayout root;

	/**
	 * The Chat image.
	 */
	@NonNull
	public final AppCompatImageView chatImage;

	/**
	 * The Item group.
	 */
	@NonNull
	public final ConstraintLayout itemGroup;

	/**
	 * The Container.
	 */
	@NonNull
	public final ConstraintLayout container;

	/**
	 * The Send failed.
	 */
	@NonNull
	public final AppCompatImageView sendFailed;

	/**
	 * The Time text.
	 */
	@NonNull
	public final AppCompatTextView timeText;

	private AdapterItemSendWinkBinding(@NonNull ConstraintLayout root,
			@NonNull AppCompatImageView chatImage, @NonNull ConstraintLayout itemGroup,
			@NonNull ConstraintLayout container, @NonNull AppCompatImageView sendFailed,
			@NonNull AppCompatTextView timeText) {
		this.root = root;
		this.chatImage = chatImage;
		this.itemGroup = itemGroup;
		this.container = container;
		this.sendFailed = sendFailed;
		this.timeText = timeText;
	}

	/**
	 * Bind adapter item send wink binding.
	 *
	 * @param rootView the root view
	 * @return the adapter item send wink binding
	 */
	@NonNull
	public static AdapterItemSendWinkBinding bind(@NonNull View rootView) {

		// Holds the ID being looked up, so a failed lookup reports that view's resource name.
		int id;
		// A break from this block means a required view is missing. Only a full pass returns a
		// binding, so no field is ever null.
		missingId:
		{
			id = R.id.chat_image;
			AppCompatImageView chatImage = rootView.findViewById(id);
			if (chatImage == null) {
				break missingId;
			}

			id = com.wellavex.dating.R.id.item_group;
			ConstraintLayout itemGroup = rootView.findViewById(id);
			if (itemGroup == null) {
				break missingId;
			}

			// The container is the root view itself, not a lookup. It cannot be missing, so id is
			// not updated for it.
			ConstraintLayout container = (ConstraintLayout) rootView;

			id = com.wellavex.dating.R.id.send_failed;
			AppCompatImageView sendFailed = rootView.findViewById(id);
			if (sendFailed == null) {
				break missingId;
			}

			// The lookup uses the resource ID as it is declared, and the field name does not have
			// to match it. Renaming the ID in the layout must be done here too.
			id = com.wellavex.dating.R.id.time_txet;
			AppCompatTextView timeText = rootView.findViewById(id);
			if (timeText == null) {
				break missingId;
			}

			// The root cast throws ClassCastException if the root view is not a ConstraintLayout.
			return new AdapterItemSendWinkBinding((ConstraintLayout) rootView, chatImage, itemGroup,
					container, sendFailed, timeText);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	/**
	 * Inflate adapter item send wink binding.
	 *
	 * @param inflater the inflater
	 * @return the adapter item send wink binding
	 */
	@NonNull
	public static AdapterItemSendWinkBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	/**
	 * Inflate adapter item send wink binding.
	 *
	 * @param inflater the inflater
	 * @param parent the parent
	 * @param attachToParent the attach to parent
	 * @return the adapter item send wink binding
	 */
	@NonNull
	public static AdapterItemSendWinkBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// attachToParent is always false here, so the layout's root is returned. parent only
		// supplies layout params, and a non-null parent is needed when attachToParent is true.
		View root = inflater.inflate(com.wellavex.dating.R.layout.adapter_item_send_wink, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	@Override
	public ConstraintLayout getRoot() {
		return root;
	}
}
