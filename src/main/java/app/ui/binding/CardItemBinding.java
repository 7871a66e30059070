/*
 * Data binding for a card item layout whose root is a CardView and whose four child views are
 * passed up to the parent binding class. mapBindings fills a five-slot array from the root view,
 * with slot 0 for the root and slots 1 to 4 taken from sViewsWithIds. The private constructor
 * casts each slot and hands the views to the superclass. No variables are declared, so
 * executeBindings only clears dirtyFlags and never writes to a view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.wellavex.dating.R;
import com.wellavex.dating.widget.AppImageView;
import com.wellavex.dating.widget.AppTextView;

public class CardItemBinding extends SnackContentBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. The slot numbers must match the
        // indexes cast in the private constructor; a mismatch would hand a view to the wrong
        // parameter or fail the cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_left_bg, 1);
        sViewsWithIds.put(R.id.iv_left_img, 2);
        sViewsWithIds.put(com.wellavex.dating.R.id.title, 3);
        sViewsWithIds.put(R.id.content, 4);
    }

    @NonNull
    private final CardView rootCardView;

    private long dirtyFlags;

    public CardItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private CardItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppTextView) bindings[4]
            , (AppImageView) bindings[1]
            , (AppCompatImageView) bindings[2]
            , (AppTextView) bindings[3]
        );
        // Starts with every bit set until invalidateAll sets it to 1. Only executeBindings brings it back to 0, and hasPendingBindings
        // returns true for any non-zero value.
        this.dirtyFlags = -1L;
        this.rootCardView = (CardView) bindings[0];
        this.rootCardView.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
