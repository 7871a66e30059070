/*
 * Shows one discover card by drawing badge visibility, avatar, name, name with age, and location
 * from the user held by a DiscoverItem. setDiscoverItem stores the item, sets dirty bit 0x1 and
 * requests a rebind. executeBindings then reads the user once and sends it to each view through
 * static adapter methods. The binding observes no LiveData, so only setDiscoverItem and
 * invalidateAll lead to a view update. Every access to mDirtyFlags takes the lock on this object.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.binding.DiscoverBindings;
import app.binding.MatchBindingAdapters;
import s.l.y.g.t.discover.DiscoverItem;
import s.l.y.g.t.discover.DiscoverUser;

import com.wellavex.dating.R;
import com.wellavex.dating.mobile.entry.UserBean;

public class ProfileItemBinding extends ItemFrgDiscoverBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Places iv_mask, which has an id but no binding expression, in slot 6 after the root and
        // the tagged views in slots 0 to 5.
        sViewsWithIds.put(R.id.iv_mask, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout root;
    @NonNull
    private final com.wellavex.dating.widget.SimpleRoundImageView avatarImage;
    @NonNull
    private final com.wellavex.dating.widget.AppTextView nameText2;

    public ProfileItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ProfileItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (com.wellavex.dating.widget.SimpleRoundImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.wellavex.dating.widget.AppTextView) bindings[5]
            , (com.wellavex.dating.widget.AppTextView) bindings[3]
            );
        this.badge.setTag(null);
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.avatarImage = (com.wellavex.dating.widget.SimpleRoundImageView) bindings[1];
        this.avatarImage.setTag(null);
        this.nameText2 = (com.wellavex.dating.widget.AppTextView) bindings[2];
        this.nameText2.setTag(null);
        this.nameText.setTag(null);
        this.infoText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setDiscoverItem(@Nullable DiscoverItem discoverItem) {
        this.discoverItem = discoverItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setDiscoverUser(@Nullable DiscoverUser discoverUser) {
        // Stores the value only: it sets no dirty bit, requests no rebind, and executeBindings
        // never reads it, so by itself it changes no view.
        this.discoverUser = discoverUser;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the invalidate-all bit, which the 0x5 mask in executeBindings includes,
                // so the first pass after construction draws every view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 matches the property id that setDiscoverItem notifies. Id 3 is accepted but, as
        // setDiscoverUser shows, changes nothing on screen.
        if (1 == variableId) {
            setDiscoverItem((DiscoverItem) variable);
        }
        else if (3 == variableId) {
            setDiscoverUser((DiscoverUser) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock, so a setDiscoverItem during this pass
        // schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DiscoverItem discoverItem = this.discoverItem;
        boolean userBoolean = false;
        UserBean user = null;
        // 0x5 is discoverItem (0x1) plus invalidate-all (0x4). Bit 0x2 is left out, so for example
        // a pass with flags 0x2 would read nothing.
        if ((dirtyFlags & 0x5L) != 0) {
                // With no item, user stays null and userBoolean stays false, and the adapters
                // below receive that null user.
                if (discoverItem != null) {
                    user = discoverItem.getUser();
                }
                if (user != null) {
                    userBoolean = user.hasBadge();
                }
        }
        // Uses the same mask as the read block above, so the views are written in exactly the
        // passes where user was re-read.
        if ((dirtyFlags & 0x5L) != 0) {
                DiscoverBindings.bindIsVisible(this.badge, userBoolean);
                DiscoverBindings.bindUserPic(this.avatarImage, user);
                MatchBindingAdapters.setMatchUserState(this.nameText2, user);
                DiscoverBindings.bindDiscoverUserNameAge(this.nameText, user);
                DiscoverBindings.bindDiscoverLocation(this.infoText, user);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): discoverItem
        flag 1 (0x2L): discoverUser
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
