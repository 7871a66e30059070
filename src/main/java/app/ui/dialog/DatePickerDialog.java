/*
 * Opens a dialog that wraps the date wheels with a title bar. The wheels are filled in onCreate,
 * once the caller has set everything up. A change on the wheels goes to the change listener, and
 * Done reads the wheels at that moment before reporting. Cancel and Done both dismiss the dialog,
 * but only Done reports a date.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.Nullable;

import app.ui.binding.SignDatePickerDialogBinding;

import com.wellavex.dating.mobile.widget.datepicker.DateChooseView;

/**
 * A birthday picker dialog around DateChooseView (sign_date_picker_dialog): the wheels report every
 * change to the OnDateChangedListener; Done reports the date to the OnDateSetListener and closes.
 * Months are as DateChooseView gives them (1 to 12); the constructor takes the starting month 0-based.
 */
public class DatePickerDialog extends Dialog {

    /**
     * Called once with the final date when Done is tapped.
     */
    public interface OnDateSetListener {
        void onDateSet(@Nullable DateChooseView view, int year, int month, int dayOfMonth);
    }

    /**
     * Called on every wheel change until the dialog closes.
     */
    public interface OnDateChangedListener {
        void onDateChanged(@Nullable DateChooseView view, int year, int month, int dayOfMonth);
    }

    /**
     * Inflated in the constructor, so the text setters work before show.
     */
    private final SignDatePickerDialogBinding binding;
    private final int initYear;
    private final int initMonth;
    private final int initDay;
    /**
     * May be null, in which case Done only closes the dialog.
     */
    private OnDateSetListener onDateSetListener;
    private OnDateChangedListener onDateChangedListener;

    public DatePickerDialog(Context context, int themeResId, @Nullable OnDateSetListener listener,
                            int year, int monthOfYear, int dayOfMonth) {
        super(context, themeResId);
        this.onDateSetListener = listener;
        this.initYear = year;
        this.initMonth = monthOfYear;
        this.initDay = dayOfMonth;
        // This must come before any content is set. Content is set in onCreate, which runs after
        // the constructor.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = SignDatePickerDialogBinding.inflate(getLayoutInflater());
        binding.titleInclude.ibBack.setOnClickListener(v -> dismiss());
        // The date comes from the wheels at click time, not from the last change event.
        binding.titleInclude.ibDone.setOnClickListener(v -> {
            DateChooseView view = getDateChooseView();
            if (onDateSetListener != null) {
                onDateSetListener.onDateSet(view, view.getYear(), view.getMonth(), view.getDayOfMonth());
            }
            // Runs whether or not there is a listener.
            dismiss();
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(binding.getRoot());
        if (getWindow() != null) {
            // Full width with wrap-content height, so the wheels span the screen.
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // The wheels are filled here, after the callers have set the age limits.
        getDateChooseView().initDate(initYear, initMonth, initDay, (year, month, day) -> {
            // The listener is read on each change, so a listener set after show still receives
            // later changes.
            if (onDateChangedListener != null) {
                onDateChangedListener.onDateChanged(getDateChooseView(), year, month, day);
            }
        });
    }

    public DateChooseView getDateChooseView() {
        return binding.datePicker;
    }

    /**
     * Replaces the listener passed to the constructor.
     */
    public void setOnDateSetListener(OnDateSetListener listener) {
        this.onDateSetListener = listener;
    }

    public OnDateChangedListener getOnDateChangedListener() {
        return onDateChangedListener;
    }

    public void setOnDateChangedListener(OnDateChangedListener listener) {
        this.onDateChangedListener = listener;
    }

    public void setTitleText(String title) {
        binding.titleInclude.tvTitle.setText(title);
    }

    public void setCancelText(String text) {
        // Relabels the cancel button, which keeps its dismiss action.
        binding.titleInclude.ibBack.setText(text);
    }

    public void setDoneText(String text) {
        binding.titleInclude.ibDone.setText(text);
    }
}
