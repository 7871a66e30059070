/*
 * Binds the gender step of registration, tying two gender checkboxes and a proceed button to a
 * BaseRegisterModel and a GenderRegisterFragment. The setters and the observed canProceed flag set
 * bits in mDirtyFlags. executeBindings consumes those bits to attach the click listeners and
 * enable the button. Clicks arrive through ClickListener objects carrying source ids 1 to 3, and
 * onClick sends them to whatever gender fragment is set at the moment of the click.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import app.callback.ClickListener;
import app.sign.register.RegisterStepFragment;
import app.sign.register.GenderRegisterFragment;
import com.wellavex.dating.R;
import com.wellavex.dating.mobile.ui.sign.fragment.BaseRegisterModel;
import com.wellavex.dating.widget.AppButton;
import com.wellavex.dating.widget.AppTextView;
import com.wellavex.dating.widget.ConstrainLayout;

public class RegisterFormBinding extends FragmentRegisterGenderBinding implements ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.check_group, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
    }

    /**
     * Bit meanings: 0x1 means canProceed changed, 0x2 means the model was set, 0x4 means the
     * gender was set, and 0x8 means a full invalidate.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstrainLayout mboundView0;
    @NonNull
    private final AppButton mboundView3;
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback2;

    public RegisterFormBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private RegisterFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: observable slot 0, which executeBindings registers for
        // model.canProceed.
        super(bindingComponent, root, 1,
                (LinearLayoutCompat) bindings[4],
                (CheckBox) bindings[1],
                (CheckBox) bindings[2],
                (AppTextView) bindings[5]);
        this.genderMan.setTag(null);
        this.genderWoman.setTag(null);
        this.mboundView0 = (ConstrainLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (AppButton) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListener(this, 1);
        // Source ids 1, 2 and 3 are attached in executeBindings to genderMan, the button and
        // genderWoman via mCallback1, mCallback3 and mCallback2. onClick switches on these ids.
        mCallback3 = new ClickListener(this, 3);
        mCallback2 = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, leaving only bit 0x8. That bit attaches the listeners and
            // also falls inside the 0xb mask.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onAgreementChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onAgreementChanged(ObservableBoolean object, int fieldId) {
        // Only fieldId 0 sets bit 0x1. Any other id returns false and leaves the flags unchanged.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setModel((BaseRegisterModel) variable);
        } else if (2 == variableId) {
            setGender((GenderRegisterFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable BaseRegisterModel Model) {
        this.model = Model;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies property 1 and schedules a rebind. Bit 0x2 makes the next executeBindings read
        // canProceed again.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setGender(@Nullable GenderRegisterFragment Gender) {
        this.gender = Gender;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BaseRegisterModel model = this.model;
        boolean backUpV0 = false;
        ObservableBoolean modelCanProceed = null;

        // 0xb covers bits 0x1, 0x2 and 0x8 but not 0x4, so setting only the gender skips this
        // block. Example: after setModel the flags are 0x2; 0x2 & 0xb is non-zero, so canProceed
        // is re-read; 0x2 & 0x8 is zero, so the listeners are left as they are.
        if ((dirtyFlags & 0xbL) != 0) {
            if (model != null) {
                // read model.canProceed
                modelCanProceed = model.getCanProceed();
            }
            // Registers slot 0 again on each pass, so the observable being followed always belongs
            // to the current model.
            updateRegistration(0, modelCanProceed);

            if (modelCanProceed != null) {
                // read model.canProceed.get()
                backUpV0 = modelCanProceed.get();
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.genderMan.setOnClickListener(mCallback1);
            this.genderWoman.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // backUpV0 stays false when the model or canProceed is null, so the button is then
            // disabled.
            this.mboundView3.setEnabled(backUpV0);
        }
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // gender is read at click time, so a fragment set after binding takes effect without a
        // rebind. With no gender set, every click does nothing.
        GenderRegisterFragment gender = this.gender;
        boolean genderNotNull = (gender) != (null);
        RegisterStepFragment genderObj = gender;

        switch (sourceId) {
            case 2: {
                if (genderNotNull) {
                    gender.onGenderClick(callbackArg_0);
                }
                break;
            }
            case 1: {
                if (genderNotNull) {
                    gender.onGenderClick(callbackArg_0);
                }
                break;
            }
            // Source 3 is the button: it moves to the next step instead of handling a gender
            // choice.
            case 3: {
                if (genderNotNull) {
                    // genderObj is the same object as gender, typed as RegisterStepFragment.
                    genderObj.proceedToNext();
                }
                break;
            }
        }
    }
}
