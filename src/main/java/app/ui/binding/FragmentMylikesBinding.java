/*
 * View binding for the fragment_mylikes layout. bind looks up the RecyclerView and ProgressBar by
 * id under a ConstraintLayout root and fails at once when either is missing; the inflate overloads
 * create the view tree and pass its root to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.wellavex.dating.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentMylikesBinding implements ViewBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    private final ConstraintLayout mRoot;

    private FragmentMylikesBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView recyclerView,
            @NonNull ProgressBar progressBar) {
        this.mRoot = rootView;
        this.recyclerView = recyclerView;
        this.progressBar = progressBar;
    }

    @NonNull
    public static FragmentMylikesBinding bind(@NonNull View view) {
        // id always holds the lookup in progress, so when a lookup returns null the error names
        // that id. For example, a layout with the list but no progress bar reports R.id.progress.
        int id = R.id.mylikes_recyclerView;
        RecyclerView recyclerView = view.findViewById(R.id.mylikes_recyclerView);
        if (recyclerView != null) {
            id = R.id.progress;
            ProgressBar progressBar = view.findViewById(R.id.progress);
            if (progressBar != null) {
                // The root itself must be a ConstraintLayout, otherwise this cast throws
                // ClassCastException.
                return new FragmentMylikesBinding((ConstraintLayout) view, recyclerView, progressBar);
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FragmentMylikesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMylikesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachment off even when attaching, because inflating with attachment on
        // would return the parent instead of the new root. The root is added by hand afterwards,
        // and attachToParent true with a null parent throws NullPointerException.
        View root = inflater.inflate(com.wellavex.dating.R.layout.fragment_mylikes, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return mRoot;
    }
}
