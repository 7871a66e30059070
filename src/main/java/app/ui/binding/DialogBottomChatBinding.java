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

/**
 * The type Dialog bottom chat binding.
 * View binding for R.layout.dialog_bottom_chat
 */
public final class DialogBottomChatBinding implements ViewBinding {

	/**
	 * root and container are the same object, because bind takes both from rootView.
	 */
	@NonNull
	private final ConstraintLayout root;

	/**
	 * The Button 1.
	 */
	@NonNull
	public final AppCompatTextView button1;

	@NonNull
	public final AppCompatTextView button2;

	@NonNull
	public final AppCompatTextView button3;

	@NonNull
	public final ConstraintLayout container;

	private DialogBottomChatBinding(@NonNull ConstraintLayout root,
			@NonNull AppCompatTextView button1, @NonNull AppCompatTextView button2,
			@NonNull AppCompatTextView button3, @NonNull ConstraintLayout container) {
		this.root = root;
		this.button1 = button1;
		this.button2 = button2;
		this.button3 = button3;
		this.container = container;
	}

	/**
	 * Bind dialog bottom chat binding.
	 *
	 * @param rootView the root view
	 * @return the dialog bottom chat binding
	 */
	@NonNull
	public static DialogBottomChatBinding bind(@NonNull View rootView) {

		// Holds the ID being looked up. The first button found missing is the one named in the
		// exception.
		int id;
		// Leaving this block by break means a button is missing. Only a full pass builds a
		// binding, so all fields are non-null.
		missingId:
		{
			id = R.id.button_1;
			AppCompatTextView button1 = rootView.findViewById(id);
			if (button1 == null) {
				break missingId;
			}

			id = R.id.button_2;
			AppCompatTextView button2 = rootView.findViewById(id);
			if (button2 == null) {
				break missingId;
			}

			id = R.id.button_3;
			AppCompatTextView button3 = rootView.findViewById(id);
			if (button3 == null) {
				break missingId;
			}

			// The container is the root view itself, so it needs no lookup and cannot be reported
			// missing. The cast throws ClassCastException for a root of any other type.
			ConstraintLayout container = (ConstraintLayout) rootView;

			return new DialogBottomChatBinding((ConstraintLayout) rootView, button1, button2,
					button3, container);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	/**
	 * Inflate dialog bottom chat binding.
	 *
	 * @param inflater the inflater
	 * @return the dialog bottom chat binding
	 */
	@NonNull
	public static DialogBottomChatBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	/**
	 * Inflate dialog bottom chat binding.
	 *
	 * @param inflater the inflater
	 * @param parent the parent
	 * @param attachToParent the attach to parent
	 * @return the dialog bottom chat binding
	 */
	@NonNull
	public static DialogBottomChatBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// attachToParent is always false here, so the layout's root is returned and added
		// explicitly below. parent only supplies layout params and must not be null when
		// attachToParent is true.
		View root = inflater.inflate(com.wellavex.dating.R.layout.dialog_bottom_chat, parent, false);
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
