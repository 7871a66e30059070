package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.wellavex.dating.R;

import androidx.viewbinding.ViewBinding;

/**
 * The type Notice account delete binding.
 * View binding for R.layout.activity_notice_account_delete
 */
public final class NoticeAccountDeleteBinding implements ViewBinding {

	/**
	 * The Root.
	 */
	@NonNull
	private final ConstraintLayout root;

	private NoticeAccountDeleteBinding(@NonNull ConstraintLayout root) {
		this.root = root;
	}

	/**
	 * Bind notice account delete binding.
	 *
	 * @param rootView the root view
	 * @return the notice account delete binding
	 */
	@NonNull
	public static NoticeAccountDeleteBinding bind(@NonNull View rootView) {
			// The layout has no child views with IDs to look up, so the root view is the only
			// thing checked.
			if (rootView == null) {
					throw new NullPointerException("rootView");
			}

			// A root view that is not a ConstraintLayout fails here with ClassCastException.
			return new NoticeAccountDeleteBinding((ConstraintLayout) rootView);
	}

	/**
	 * Inflate notice account delete binding.
	 *
	 * @param inflater the inflater
	 * @return the notice account delete binding
	 */
	@NonNull
	public static NoticeAccountDeleteBinding inflate(@NonNull LayoutInflater inflater) {
			return inflate(inflater, null, false);
	}

	/**
	 * Inflate notice account delete binding.
	 *
	 * @param inflater the inflater
	 * @param parent the parent
	 * @param attachToParent the attach to parent
	 * @return the notice account delete binding
	 */
	@NonNull
	public static NoticeAccountDeleteBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
			// attachToParent is always false here, so inflate returns the layout's root. parent
			// only supplies its layout params, and adding to the parent is done explicitly below.
			View root = inflater.inflate(R.layout.activity_notice_account_delete, parent, false);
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
