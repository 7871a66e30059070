/*
 * Binds a user card list item to a MatchItem, filling the photo visibility, avatar and several
 * text views from the item's UserBean through static binding adapters. setMatchModel marks bit 0x1
 * and requests a rebind, and invalidateAll sets 0x4. executeBindings takes and clears the flags
 * and runs every adapter when either bit is set. The click handler variable is only stored, and
 * nothing inside the item is observed. Changes to the UserBean therefore appear only after
 * setMatchModel or invalidateAll.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wellavex.dating.mobile.entry.UserBean;
import com.wellavex.dating.mobile.widget.wink.WinkImageView;
import com.wellavex.dating.widget.AppImageView;
import com.wellavex.dating.widget.AppTextView;
import com.wellavex.dating.widget.ConstrainLayout;
import com.wellavex.dating.widget.SimpleRoundImageView;

import app.binding.DiscoverBindings;
import app.binding.MatchBindingAdapters;
import app.handler.ItemClickHandler;
import app.match.adapter.MatchItem;

public class ItemUserCardBinding extends ItemFrgMatchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views with no expressions are found by id into slots 7 to 13. Slots 0 to 6 come from
        // binding tags, which is why mapBindings is given 14 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.wellavex.dating.R.id.group_content, 7);
        sViewsWithIds.put(com.wellavex.dating.R.id.iv_mask, 8);
        sViewsWithIds.put(com.wellavex.dating.R.id.tv_recent, 9);
        sViewsWithIds.put(com.wellavex.dating.R.id.iv_wink, 10);
        sViewsWithIds.put(com.wellavex.dating.R.id.iv_super_like, 11);
        sViewsWithIds.put(com.wellavex.dating.R.id.left_overlay, 12);
        sViewsWithIds.put(com.wellavex.dating.R.id.right_overlay, 13);
    }
    // views
    @NonNull
    private final com.wellavex.dating.widget.SimpleRoundImageView mBoundAvatar;
    @NonNull
    private final com.wellavex.dating.widget.AppTextView mBoundName;
    @NonNull
    private final com.wellavex.dating.widget.AppTextView mBoundAge;

    public ItemUserCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemUserCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local observable field count, and onFieldChange accordingly never reports a
        // change.
        super(bindingComponent, root, 0
            , (ConstrainLayout) bindings[7]
            , (SimpleRoundImageView) bindings[8]
            , (AppCompatImageView) bindings[11]
            , (AppImageView) bindings[4]
            , (WinkImageView) bindings[10]
            , (ConstraintLayout) bindings[0]
            , (FrameLayout) bindings[12]
            , (FrameLayout) bindings[13]
            , (AppTextView) bindings[5]
            , (AppTextView) bindings[2]
            , (AppTextView) bindings[9]
            );
        this.photoView.setTag(null);
        this.groupContent.setTag(null);
        // Slots 1, 3 and 6 are kept in private fields. executeBindings gives them the user
        // picture, the user state and the picture count.
        this.mBoundAvatar = (com.wellavex.dating.widget.SimpleRoundImageView) bindings[1];
        this.mBoundAvatar.setTag(null);
        this.mBoundName = (com.wellavex.dating.widget.AppTextView) bindings[3];
        this.mBoundName.setTag(null);
        this.mBoundAge = (com.wellavex.dating.widget.AppTextView) bindings[6];
        this.mBoundAge.setTag(null);
        this.nameText.setTag(null);
        this.ageText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is inside mask 0x5, so the pass run from the constructor fills the whole
                // card.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 1 and 3 are accepted; any other id returns false.
        if (1 == variableId) {
            setMatchModel((MatchItem) variable);
        }
        else if (3 == variableId) {
            setProfileModel((ItemClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMatchModel(@Nullable MatchItem Item) {
        this.matchModel = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setProfileModel(@Nullable ItemClickHandler Listener) {
        // Stored without setting a dirty bit or requesting a rebind, because executeBindings never
        // reads profileModel.
        this.profileModel = Listener;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MatchItem model = this.matchModel;
        UserBean user = null;
        boolean userVisible = false;

        // Mask 0x5 matches bit 0x1 from setMatchModel or bit 0x4 from invalidateAll. With a null
        // item or null user, user stays null and userVisible false, and every adapter below is
        // still called with those values.
        if ((dirtyFlags & 0x5L) != 0) {

                if (model != null) {
                    user = model.getUserBean();
                }

                if (user != null) {
                    userVisible = user.isVisible();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // All six adapters run under one mask, so any item change refreshes the whole card.
            // Example: setMatchModel(item) sets 0x1, and 0x1 & 0x5 is nonzero, so photoView's
            // visibility comes from user.isVisible(). nameText receives the location adapter and
            // ageText the name-and-age adapter.
            DiscoverBindings.bindIsVisible(this.photoView, userVisible);
            DiscoverBindings.bindMatchUserPic(this.mBoundAvatar, user);
            MatchBindingAdapters.setMatchUserState(this.mBoundName, user);
            MatchBindingAdapters.setMatchPicsNum(this.mBoundAge, user);
            MatchBindingAdapters.setMatchUserLocation(this.nameText, user);
            MatchBindingAdapters.setMatchUserNameAge(this.ageText, user);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 2 (0x4L): all bindings
    flag mapping end*/
}
