/*
 * Provides a three-wheel year, month and day picker whose latest choosable date is the day before
 * the date minAge years ago, and whose earliest year is the one maxAge years ago. Inflation binds
 * the wheels and reads both ages from integer resources; initDate then builds the year, month and
 * day lists, wires the wheel listeners and positions the wheels on the given date. Each month or
 * year change pulls the selection back inside the latest allowed month, recounts the days,
 * rebuilds the day wheel when the count changes and reports the date to the listener. The selected
 * fields hold a 1-based month, while initDate takes a 0-based one.
 */
package com.wellavex.dating.mobile.widget.datepicker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.wellavex.dating.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import app.session.UiUtils;
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

public class DateChooseView extends RelativeLayout {

    private View contentView;
    private WheelView dayWheel;
    public WheelView monthWheel, yearWheel;
    private List months = new ArrayList();
    public List<String> days = new ArrayList();
    public List<String> years = new ArrayList();
    private long maxTimeMillis;    //最晚可选时间：minAge 年前的前一天
    private long unusedTime;
    private Context context;
    public int selectedYear, selectedMonth, selectedDay;
    public OnDateChangeListener listener;
    private int minAge;
    private int maxAge;
    private int initYear, initMonth, initDay;
    private String monthsText;
    /**
     * Length of the day list for the selected year and month, set by getDayFromYearAndMonth and
     * used by refreshDays.
     */
    public int dayCount;
    /**
     * currentYear, currentMonth (1-based) and currentMaxDay describe the latest allowed month, the
     * date minAge years ago, with the day capped one below its day of month.
     */
    private int currentYear;
    public int currentMonth;
    private int currentMaxDay;
    public static final long HALF_HOUR_MILLIS = 60 * 1000 * 30;
    public static final long ONE_DAY_MILLIS = 1000 * 60 * 60 * 24; //一天的毫秒数
    public static final String SEPARATOR = ",";

    /**
     * For the latest allowed month the count is currentMaxDay; otherwise Calendar day 0 of the
     * next 0-based month rolls back to the last day of the 1-based selectedMonth, e.g.
     * selectedMonth 2 sets month index 2 (March), day 0, so February's 28 or 29 is returned.
     */
    public int getDayFromYearAndMonth() {
        if (selectedYear == currentYear && selectedMonth == currentMonth) {
            dayCount = currentMaxDay;
        } else {
            Calendar cal = Calendar.getInstance();
            cal.set(selectedYear, selectedMonth, 0);
            dayCount = cal.getActualMaximum(Calendar.DAY_OF_MONTH);
        }
        return dayCount;
    }

    public interface OnDateChangeListener {
        void onDateChanged(int year, int month, int dayOfMonth);
    }


    public DateChooseView(Context context) {
        super(context);
    }

    /**
     * The context is kept for inflating the layout in onFinishInflate.
     */
    public DateChooseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public DateChooseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // minAge and maxAge are read from resources during binding, so setMinAge and setMaxAge
        // take effect only when called after inflation and before initDate.
        contentView = LayoutInflater.from(context).inflate(R.layout.layout_datechoose_view, this);
        bindViews(contentView);
    }


    private void bindViews(View view) {
        monthWheel = view.findViewById(R.id.monthView);
        // Only the month wheel wraps around; the year and day wheels stop at their ends.
        monthWheel.setCyclic(true);
        dayWheel = view.findViewById(R.id.dayView);
        dayWheel.setCyclic(false);
        yearWheel = view.findViewById(R.id.yearView);
        yearWheel.setCyclic(false);
        minAge = getResources().getInteger(R.integer.age_picker_min_age);
        maxAge = getResources().getInteger(R.integer.age_picker_max_age);
    }

    private void setWheelStyle(WheelView wheel) {
        wheel.setDividerColor(getResources().getColor(R.color.text_theme));
        wheel.setDividerWidth(UiUtils.dpToPx(1.0F));
        wheel.setItemsVisibleCount(5);
        wheel.setTextColorCenter(getResources().getColor(R.color.text_theme));
        wheel.setTextColorOut(getResources().getColor(R.color.color_9b9b9b));
        wheel.setTextSize(18);
        wheel.setLineSpacingMultiplier(3);
        wheel.setAlphaGradient(true);
    }

    /**
     * month is 0-based and day 1-based; the year wheel is positioned only when year appears in the
     * generated list.
     */
    public void initDate(int year, int month, int day, OnDateChangeListener dateChangeListener) {

        this.listener = dateChangeListener;
        Calendar now = Calendar.getInstance();//今天

        Calendar defaultDate = Calendar.getInstance();//今天
        defaultDate.add(Calendar.YEAR, -minAge);
        defaultDate.setTimeInMillis(defaultDate.getTime().getTime() - ONE_DAY_MILLIS);
        initYear = defaultDate.get(Calendar.YEAR);
        initMonth = defaultDate.get(Calendar.MONTH) + 1;
        initDay = defaultDate.get(Calendar.DAY_OF_MONTH);
        Calendar maxCalendar = Calendar.getInstance();
        maxCalendar.add(Calendar.YEAR, -minAge);
        maxTimeMillis = (maxCalendar.getTime().getTime() - ONE_DAY_MILLIS);
        //初始化月份
        monthsText = context.getResources().getString(R.string.date_choose_string_month);
        months.addAll(Arrays.asList(monthsText.split(SEPARATOR)));

        // The latest allowed month is now shifted back minAge years; its last choosable day is the
        // previous day of month, clamped to 1 on the 1st so the day list is never empty.
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.YEAR, -minAge);
        currentMonth = cal.get(Calendar.MONTH) + 1;
        currentYear = cal.get(Calendar.YEAR);
        currentMaxDay = cal.get(Calendar.DAY_OF_MONTH) - 1;
        if (currentMaxDay < 1) {
            currentMaxDay = 1;
        }

        Calendar calYear = Calendar.getInstance();
        calYear.add(Calendar.YEAR, -maxAge);
        int startYear = calYear.get(Calendar.YEAR);
        // Years run from maxAge years ago up to currentYear inclusive, e.g. minAge 18 and maxAge
        // 60 give 43 entries with currentYear last.
        for (int i = startYear; i <= currentYear; i++) {
            years.add(i + "");
        }
        selectedMonth = month + 1;
        selectedYear = year;
        selectedDay = day;
        getDayFromYearAndMonth();
        for (int i = 1; i <= dayCount; i++) {
            days.add(i + "");
        }

        monthWheel.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                selectedMonth = index + 1;
                // A month past currentMonth in currentYear keeps the month and moves the year
                // wheel instead, to the second-to-last entry, the year before currentYear.
                if (!isBeforeMaxDate()) {
                    yearWheel.setCurrentItem(years.size() - 2);
                    selectedYear = Integer.parseInt(years.get(years.size() - 2));
                }
                getDayFromYearAndMonth();
                // The day wheel is rebuilt only when the month length changes, e.g. from 31 to 30
                // days.
                if (dayCount != days.size()) {
                    refreshDays();
                }
                if (listener != null) {
                    listener.onDateChanged(selectedYear, selectedMonth, selectedDay);
                }
            }
        });

        yearWheel.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                selectedYear = Integer.parseInt(years.get(index));
                // In currentYear a month past currentMonth is pulled back to currentMonth, as a
                // 0-based wheel index and as the 1-based selectedMonth.
                if (!isBeforeMaxDate()) {
                    monthWheel.setCurrentItem(currentMonth - 1);
                    selectedMonth = currentMonth;
                }
                getDayFromYearAndMonth();
                if (dayCount != days.size()) {
                    refreshDays();
                }
                if (listener != null) {
                    listener.onDateChanged(selectedYear, selectedMonth, selectedDay);
                }
            }
        });

        dayWheel.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                selectedDay = Integer.parseInt(days.get(index));
                if (listener != null) {
                    listener.onDateChanged(selectedYear, selectedMonth, selectedDay);
                }
            }
        });


        setWheelStyle(monthWheel);
        setWheelStyle(yearWheel);
        setWheelStyle(dayWheel);
        monthWheel.setAdapter(new ArrayWheelAdapter(months));
        yearWheel.setAdapter(new ArrayWheelAdapter(years));
        dayWheel.setAdapter(new ArrayWheelAdapter(days));
        monthWheel.setCurrentItem(month);
        dayWheel.setCurrentItem(day - 1);
        for (int i = 0; i < years.size(); i++) {
            if (years.get(i).equals("" + year)) {
                yearWheel.setCurrentItem(i);
            }
        }

    }

    /**
     * Returns true unless the selection is in currentYear with a month after currentMonth; days
     * need no check because the day list for that month already stops at currentMaxDay.
     */
    public boolean isBeforeMaxDate() {
        //小于现在时间
        if (selectedYear != currentYear || selectedMonth <= currentMonth) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Rebuilds the days as 1 to dayCount and keeps the wheel in range: a selected day beyond the
     * new count moves to the last day, e.g. 31 in a 30-day month becomes 30, and otherwise the
     * wheel returns to selectedDay.
     */
    public void refreshDays() {
        days.clear();
        for (int i = 1; i <= dayCount; i++) {
            days.add(i + "");
        }
        dayWheel.setAdapter(new ArrayWheelAdapter(days));
        if (days.size() > 0 && selectedDay > days.size()) {
            dayWheel.setCurrentItem(days.size() - 1);
            selectedDay = Integer.parseInt(days.get(days.size() - 1));
        } else {
            if (selectedDay > 0) {
                dayWheel.setCurrentItem(selectedDay - 1);
            }
        }
    }


    public int getDayOfMonth() {
        return selectedDay;
    }

    public int getMonth() {
        return selectedMonth;
    }

    public int getYear() {
        return selectedYear;
    }

    public int getMinAge() {
        return minAge;
    }

    public int getMaxAge() {
        return maxAge;
    }

    /**
     * Replaces the value read from resources; initDate uses it only if this is called before
     * initDate.
     */
    public void setMinAge(int minAge) {
        this.minAge = minAge;
    }

    public void setMaxAge(int maxAge) {
        this.maxAge = maxAge;
    }

}
