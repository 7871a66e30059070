/*
 * Connects the email registration screen's views to a view model and a fragment through data
 * binding. Setting either variable sets a dirty bit and requests a rebind, and a change in any of
 * seven observed values arrives through onFieldChange, which sets that value's bit.
 * executeBindings snapshots and clears the bits, reads and re-registers only the view-model values
 * whose bits are set, and then writes only the views those values drive. Clicks on the clear icon
 * and the action button come back through onClick and are forwarded to the fragment.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.wellavex.dating.R;
import com.wellavex.dating.mobile.ui.sign.fragment.BaseRegisterModel;
import com.wellavex.dating.mobile.ui.sign.fragment.RegisterFragmentEmail;
import com.wellavex.dating.mobile.ui.sign.fragment.RegisterFragmentEmailViewModel;
import com.wellavex.dating.mobile.widget.EmailAutoCompleteTextView;
import com.wellavex.dating.widget.AppButton;
import com.wellavex.dating.widget.AppImageView;
import com.wellavex.dating.widget.AppTextView;
import com.wellavex.dating.widget.ConstrainLayout;

import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import app.callback.ClickListener;
import androidx.lifecycle.MutableLiveData;
import app.sign.register.RegisterStepFragment;

public class RegisterEmailBinding extends FragmentRegisterEmailBinding implements ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bits 0x1 to 0x40 are observed fields 0 to 6, 0x80 is the view model, 0x100 the fragment and
     * 0x200 a full invalidation; -1 marks everything before the first pass. Bits 0x400 to 0x8000
     * are set only on the local copy inside executeBindings.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstrainLayout mRoot;
    /**
     * mCallback2 is a ClickListener with id 1 for ivClear and mCallback1 has id 2 for
     * actionButton; both report back through onClick with their id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    static {
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.layout_loading, 7);
        RegisterEmailBinding.sViewsWithIds.put(R.id.tv_title, 8);
        RegisterEmailBinding.sViewsWithIds.put(R.id.cl_input, 9);
        RegisterEmailBinding.sViewsWithIds.put(R.id.clear_rl, 10);
    }

    public RegisterEmailBinding(@Nullable final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View view) {
        // 11 is the array length, covering slots 0 to 10.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 11, RegisterEmailBinding.sIncludes, RegisterEmailBinding.sViewsWithIds));
    }

    /**
     * Each onChange handler accepts only property id 0 and then sets its own bit; any other id
     * returns false and leaves the flags unchanged. This one serves field 3, the view model's
     * canProceed, and its bit 0x8 drives whether actionButton is enabled.
     */
    private boolean onChangeEnabledFlag(final ObservableBoolean observableBoolean, final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x8L;
            return true;
        }
    }

    /**
     * Serves field 1, the view model's errorText; bit 0x2 drives the text of etInput.
     */
    private boolean onChangeTitle(final MutableLiveData<String> observableValue, final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
            return true;
        }
    }

    /**
     * Serves field 2, the view model's primaryTip; bit 0x4 drives the text of subtitleText.
     */
    private boolean onChangeHint(final MutableLiveData<String> observableValue, final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
            return true;
        }
    }

    /**
     * Serves field 5, the view model's valid value; bit 0x20 drives the visibility of tvError.
     */
    private boolean onChangeErrorVisible(final MutableLiveData<Boolean> observableValue, final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x20L;
            return true;
        }
    }

    /**
     * Serves field 0, the view model's tips; bit 0x1 drives the text of tvError.
     */
    private boolean onChangeEmail(final MutableLiveData<String> observableValue, final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
            return true;
        }
    }

    /**
     * Serves field 6, the view model's nextStep; bit 0x40 drives the visibility of subtitleText.
     */
    private boolean onChangeButtonVisible(final MutableLiveData<Boolean> observableValue, final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x40L;
            return true;
        }
    }

    /**
     * Serves field 4, the view model's errorVisible; bit 0x10 drives the divider's background
     * color.
     */
    private boolean onChangeErrorState(final ObservableBoolean observableBoolean, final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x10L;
            return true;
        }
    }

    /**
     * Bit 0x80 is in every per-field mask in executeBindings (each is 0x280 plus one field bit),
     * so a new view model causes all seven values to be re-read and re-registered. Property id 1
     * matches the id setVariable maps to the view model.
     */
    @Override
    public void setViewModel(@Nullable final RegisterFragmentEmailViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x80L;
        }
        this.notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Bit 0x100 is not in any mask that executeBindings checks, so the pass requested here only
     * clears flags; the fragment is read at click time in onClick.
     */
    @Override
    public void setFragment(@Nullable final RegisterFragmentEmail fragment) {
        this.mFragment = fragment;
        synchronized (this) {
            this.mDirtyFlags |= 0x100L;
        }
        this.notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Id 1 (ivClear) calls clearInput and id 2 (actionButton) calls proceedToNext; any other id
     * does nothing. A null fragment turns both into no-ops, and mFragment is read into a local
     * once per click.
     */
    @Override
    public final void onClick(final int n, final View view) {
        if (n != 1) {
            if (n == 2) {
                final RegisterFragmentEmail fragment = this.mFragment;
                if (fragment != null) {
                    fragment.proceedToNext();
                }
            }
        }
        else {
            final RegisterStepFragment fragment2 = this.mFragment;
            if (fragment2 != null) {
                fragment2.clearInput();
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 512 is 0x200, the bit that installs the click listeners. It lies inside the 0x2FF
            // gate and inside every per-field mask, so an invalidated pass re-reads every value
            // and rewires every view.
            this.mDirtyFlags = 512L;
        }
        this.requestRebind();
    }

    /**
     * Id 1 sets the view model and id 2 sets the fragment; any other id returns false and stores
     * nothing. An object of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        boolean b = true;
        if (1 == n) {
            this.setViewModel((RegisterFragmentEmailViewModel)o);
        }
        else if (2 == n) {
            this.setFragment((RegisterFragmentEmail)o);
        }
        else {
            b = false;
        }
        return b;
    }

    /**
     * n is the slot index used for registration in executeBindings, 0 to 6, and n2 is the property
     * id; an unknown slot returns false.
     */
    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        boolean b = false;
        switch (n) {
            case 6: {
                b = this.onChangeButtonVisible((MutableLiveData<Boolean>)o, n2);
                break;
            }
            case 5: {
                b = this.onChangeErrorVisible((MutableLiveData<Boolean>)o, n2);
                break;
            }
            case 4: {
                b = this.onChangeErrorState((ObservableBoolean)o, n2);
                break;
            }
            case 3: {
                b = this.onChangeEnabledFlag((ObservableBoolean)o, n2);
                break;
            }
            case 2: {
                b = this.onChangeHint((MutableLiveData<String>)o, n2);
                break;
            }
            case 1: {
                b = this.onChangeTitle((MutableLiveData<String>)o, n2);
                break;
            }
            case 0: {
                b = this.onChangeEmail((MutableLiveData<String>)o, n2);
                break;
            }
        }
        return b;
    }

    @Override
    public void executeBindings() {
        long mDirtyFlags;
        // Flags are copied and cleared under the lock before any value is read, so a change that
        // arrives during the pass sets fresh bits and requests another pass instead of being lost.
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final BaseRegisterModel viewModel = this.mViewModel;
        int color;
        int visibility;
        int visibility2;
        String tipsText;
        String primaryTipText;
        boolean canProceedValue;
        String errorTextValue;
        // 0x2FF covers the seven field bits, the view-model bit and the full-invalidation bit. For
        // example, a change to tips sets only 0x1, so only the 0x281 block below runs and only
        // tvError's text is rewritten.
        if ((0x2FFL & mDirtyFlags) != 0L) {
            if ((mDirtyFlags & 0x281L) != 0L) {
                LiveData<String> tips;
                if (viewModel != null) {
                    tips = viewModel.getTips();
                }
                else {
                    tips = null;
                }
                // Re-registering with the observable the current view model returns moves
                // listening to the new model's values after setViewModel; with a null view model
                // the slot is registered with null and the value becomes null.
                this.updateLiveDataRegistration(0, tips);
                if (tips != null) {
                    tipsText = tips.getValue();
                }
                else {
                    tipsText = null;
                }
            }
            else {
                tipsText = null;
            }
            if ((mDirtyFlags & 0x282L) != 0L) {
                LiveData<String> errorText;
                if (viewModel != null) {
                    errorText = viewModel.getErrorText();
                }
                else {
                    errorText = null;
                }
                this.updateLiveDataRegistration(1, errorText);
                if (errorText != null) {
                    errorTextValue = errorText.getValue();
                }
                else {
                    errorTextValue = null;
                }
            }
            else {
                errorTextValue = null;
            }
            if ((mDirtyFlags & 0x284L) != 0L) {
                LiveData<String> primaryTip;
                if (viewModel != null) {
                    primaryTip = viewModel.getPrimaryTip();
                }
                else {
                    primaryTip = null;
                }
                this.updateLiveDataRegistration(2, primaryTip);
                if (primaryTip != null) {
                    primaryTipText = primaryTip.getValue();
                }
                else {
                    primaryTipText = null;
                }
            }
            else {
                primaryTipText = null;
            }
            if ((mDirtyFlags & 0x288L) != 0L) {
                ObservableBoolean canProceed;
                if (viewModel != null) {
                    canProceed = viewModel.getCanProceed();
                }
                else {
                    canProceed = null;
                }
                // canProceed is an ObservableBoolean, so it uses updateRegistration instead of the
                // LiveData variant; with no view model or no observable the value is false and
                // actionButton is disabled.
                this.updateRegistration(3, canProceed);
                if (canProceed != null) {
                    canProceedValue = canProceed.get();
                }
                else {
                    canProceedValue = false;
                }
            }
            else {
                canProceedValue = false;
            }
            final long n6 = mDirtyFlags & 0x290L;
            if (n6 != 0L) {
                ObservableBoolean errorVisible;
                if (viewModel != null) {
                    errorVisible = viewModel.getErrorVisible();
                }
                else {
                    errorVisible = null;
                }
                this.updateRegistration(4, errorVisible);
                final boolean b2 = errorVisible != null && errorVisible.get();
                if (n6 != 0L) {
                    if (b2) {
                        mDirtyFlags |= 0x8000L;
                    }
                    else {
                        mDirtyFlags |= 0x4000L;
                    }
                }
                final View divider = this.divider;
                int n11;
                // A true errorVisible picks the error color and anything else the default color,
                // resolved through the divider view.
                if (b2) {
                    n11 = R.color.sign_email_error_color;
                }
                else {
                    n11 = R.color.sign_email_default_color;
                }
                color = ViewDataBinding.getColorFromResource(divider, n11);
            }
            else {
                color = 0;
            }
            final long n8 = mDirtyFlags & 0x2A0L;
            if (n8 != 0L) {
                LiveData<Boolean> liveData4;
                if (viewModel != null) {
                    liveData4 = viewModel.getValid();
                }
                else {
                    liveData4 = null;
                }
                this.updateLiveDataRegistration(5, liveData4);
                // safeUnbox turns a null Boolean into false, so a missing LiveData or an unset
                // value hides tvError; 0 is View.VISIBLE and 8 is View.GONE.
                final boolean valid = ViewDataBinding.safeUnbox((liveData4 != null) ? liveData4.getValue() : null);
                if (n8 != 0L) {
                    if (valid) {
                        mDirtyFlags |= 0x800L;
                    }
                    else {
                        mDirtyFlags |= 0x400L;
                    }
                }
                if (valid) {
                    visibility = 0;
                }
                else {
                    visibility = 8;
                }
            }
            else {
                visibility = 0;
            }
            final long n10 = mDirtyFlags & 0x2C0L;
            if (n10 != 0L) {
                LiveData<Boolean> nextStep;
                if (viewModel != null) {
                    nextStep = viewModel.getNextStep();
                }
                else {
                    nextStep = null;
                }
                this.updateLiveDataRegistration(6, nextStep);
                // The same rule as for valid applies here: null or false for nextStep gives GONE
                // for subtitleText.
                final boolean s2 = ViewDataBinding.safeUnbox((nextStep != null) ? nextStep.getValue() : null);
                if (n10 != 0L) {
                    if (s2) {
                        mDirtyFlags |= 0x2000L;
                    }
                    else {
                        mDirtyFlags |= 0x1000L;
                    }
                }
                if (s2) {
                    visibility2 = 0;
                }
                else {
                    visibility2 = 8;
                }
            }
            else {
                visibility2 = 0;
            }
        }
        else {
            // These defaults are never written to a view, because each write below is gated by a
            // mask that lies entirely inside 0x2FF.
            visibility2 = 0;
            primaryTipText = null;
            tipsText = null;
            canProceedValue = false;
            errorTextValue = null;
            visibility = 0;
            color = 0;
        }
        // Each write is gated by its own mask, so a view changes only when its source value or the
        // view model changed, or on a full invalidation.
        if ((mDirtyFlags & 0x288L) != 0L) {
            this.actionButton.setEnabled(canProceedValue);
        }
        // Listeners are installed only on a full invalidation, such as the first pass after
        // construction, since they depend on no variable.
        if ((mDirtyFlags & 0x200L) != 0L) {
            this.actionButton.setOnClickListener(mCallback1);
            this.ivClear.setOnClickListener(mCallback2);
        }
        if ((mDirtyFlags & 0x282L) != 0L) {
            // etInput's text follows errorText, so a change in that value replaces the field's
            // contents.
            TextViewBindingAdapter.setText(this.etInput, errorTextValue);
        }
        if ((0x284L & mDirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.subtitleText, primaryTipText);
        }
        // tvError takes its visibility from valid and its text from tips, and each is updated
        // independently of the other.
        if ((mDirtyFlags & 0x2A0L) != 0L) {
            this.tvError.setVisibility(visibility);
        }
        if ((mDirtyFlags & 0x281L) != 0L) {
            TextViewBindingAdapter.setText(this.tvError, tipsText);
        }
        if ((0x2C0L & mDirtyFlags) != 0L) {
            this.subtitleText.setVisibility(visibility2);
        }
        if ((mDirtyFlags & 0x290L) != 0L) {
            // The resolved color is wrapped in a ColorDrawable and set as the divider's
            // background.
            ViewBindingAdapter.setBackground(this.divider, Converters.convertColorToDrawable(color));
        }
    }

    private RegisterEmailBinding(final androidx.databinding.DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        // 7 is the number of observed fields, indices 0 to 6. Slot 7 (layout_loading) is bound
        // through LoadingBinding only when the inflated layout has it; otherwise it is
        // null.
        super(dataBindingComponent, view, 7, (AppButton)array[6], (ConstrainLayout)array[9], (RelativeLayout)array[10], (EmailAutoCompleteTextView)array[1], (AppImageView)array[2], (array[7] != null) ? LoadingBinding.bind((View)array[7]) : null, (AppTextView)array[5], (AppTextView)array[4], (AppTextView)array[8], (View)array[3]);
        this.actionButton.setTag(null);
        this.etInput.setTag(null);
        this.ivClear.setTag(null);
        this.mRoot = (ConstrainLayout)array[0];
        this.mRoot.setTag(null);
        this.subtitleText.setTag(null);
        this.tvError.setTag(null);
        this.divider.setTag(null);
        this.setRootTag(view);
        // The listeners are created before invalidateAll requests the first pass, which installs
        // them under bit 0x200.
        this.mCallback2 = new ClickListener(this, 1);
        this.mCallback1 = new ClickListener(this, 2);
        this.invalidateAll();
    }
}
