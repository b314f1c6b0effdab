/*
 * Replacement of the Time-Selector fork (com.sinsinsin.timeselector) for this build: only the
 * members the app calls, written from its callers.
 */
package com.sinsinsin.timeselector;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * A dialog that picks a date between a start and an end ("yyyy-MM-dd HH:mm"), first showing the
 * given year, month and day. OK hands the pick to the ResultHandler as "yyyy-MM-dd HH:mm" with the
 * start's time of day; cancelling tells the CloseListener.
 */
public class TimeSelector {

    public enum MODE {
        YMD
    }

    public interface ResultHandler {
        void handle(String time);
    }

    public interface CloseListener {
        void close();
    }

    private static final String FORMAT = "yyyy-MM-dd HH:mm";

    private final Context mContext;
    private final ResultHandler mHandler;
    private final Calendar mStart = Calendar.getInstance();
    private final Calendar mEnd = Calendar.getInstance();
    private final Calendar mSelected = Calendar.getInstance();
    private boolean mLoop = true;
    private CloseListener mCloseListener;
    private NumberPicker mYear;
    private NumberPicker mMonth;
    private NumberPicker mDay;

    public TimeSelector(Context context, ResultHandler handler, String startDate, String endDate,
                        String year, String month, String day) {
        mContext = context;
        mHandler = handler;
        SimpleDateFormat format = new SimpleDateFormat(FORMAT, Locale.getDefault());
        try {
            mStart.setTime(format.parse(startDate));
            mEnd.setTime(format.parse(endDate));
        } catch (ParseException e) {
            throw new IllegalArgumentException(e);
        }
        mSelected.setTime(mStart.getTime());
        try {
            mSelected.set(Integer.parseInt(year.trim()), Integer.parseInt(month.trim()) - 1, 1);
            mSelected.set(Calendar.DAY_OF_MONTH, Math.min(Integer.parseInt(day.trim()), mSelected.getActualMaximum(Calendar.DAY_OF_MONTH)));
        } catch (NumberFormatException e) {
            mSelected.setTime(mStart.getTime());
        }
        clamp();
    }

    /**
     * This has an empty body because this stub has only year, month and day pickers. In the
     * library, the mode decides whether the hour and minute pickers are shown.
     */
    public void setMode(MODE mode) {
    }

    public void setIsLoop(boolean loop) {
        mLoop = loop;
        if (mYear != null) {
            refresh();
        }
    }

    public void setListener(CloseListener listener) {
        mCloseListener = listener;
    }

    public void show() {
        Dialog dialog = new Dialog(mContext);
        LinearLayout root = new LinearLayout(mContext);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout pickers = new LinearLayout(mContext);
        pickers.setGravity(Gravity.CENTER);
        mYear = new NumberPicker(mContext);
        mMonth = new NumberPicker(mContext);
        mDay = new NumberPicker(mContext);
        NumberPicker.OnValueChangeListener listener = (picker, oldValue, newValue) -> {
            int field = picker == mYear ? Calendar.YEAR : picker == mMonth ? Calendar.MONTH : Calendar.DAY_OF_MONTH;
            if (field == Calendar.DAY_OF_MONTH) {
                mSelected.set(field, newValue);
            } else {
                int day = mSelected.get(Calendar.DAY_OF_MONTH);
                mSelected.set(Calendar.DAY_OF_MONTH, 1);
                mSelected.set(field, field == Calendar.MONTH ? newValue - 1 : newValue);
                mSelected.set(Calendar.DAY_OF_MONTH, Math.min(day, mSelected.getActualMaximum(Calendar.DAY_OF_MONTH)));
            }
            clamp();
            refresh();
        };
        for (NumberPicker picker : new NumberPicker[]{mYear, mMonth, mDay}) {
            picker.setOnValueChangedListener(listener);
            pickers.addView(picker);
        }
        root.addView(pickers);
        LinearLayout buttons = new LinearLayout(mContext);
        buttons.setGravity(Gravity.END);
        Button cancel = new Button(mContext);
        cancel.setText(android.R.string.cancel);
        cancel.setOnClickListener(v -> dialog.cancel());
        Button ok = new Button(mContext);
        ok.setText(android.R.string.ok);
        ok.setOnClickListener(v -> {
            dialog.dismiss();
            mHandler.handle(new SimpleDateFormat(FORMAT, Locale.getDefault()).format(mSelected.getTime()));
        });
        buttons.addView(cancel);
        buttons.addView(ok);
        root.addView(buttons);
        dialog.setContentView(root);
        dialog.setOnCancelListener(d -> {
            if (mCloseListener != null) {
                mCloseListener.close();
            }
        });
        refresh();
        dialog.show();
    }

    private void clamp() {
        if (mSelected.before(mStart)) {
            mSelected.setTime(mStart.getTime());
        } else if (mSelected.after(mEnd)) {
            mSelected.setTime(mEnd.getTime());
        }
    }

    /** Sets each picker's range to the days that lie between start and end, given the fields above it. */
    private void refresh() {
        int year = mSelected.get(Calendar.YEAR);
        int month = mSelected.get(Calendar.MONTH);
        range(mYear, mStart.get(Calendar.YEAR), mEnd.get(Calendar.YEAR), year);
        boolean startYear = year == mStart.get(Calendar.YEAR);
        boolean endYear = year == mEnd.get(Calendar.YEAR);
        range(mMonth, startYear ? mStart.get(Calendar.MONTH) + 1 : 1, endYear ? mEnd.get(Calendar.MONTH) + 1 : 12, month + 1);
        boolean startMonth = startYear && month == mStart.get(Calendar.MONTH);
        boolean endMonth = endYear && month == mEnd.get(Calendar.MONTH);
        range(mDay, startMonth ? mStart.get(Calendar.DAY_OF_MONTH) : 1,
                endMonth ? mEnd.get(Calendar.DAY_OF_MONTH) : mSelected.getActualMaximum(Calendar.DAY_OF_MONTH),
                mSelected.get(Calendar.DAY_OF_MONTH));
    }

    private void range(NumberPicker picker, int min, int max, int value) {
        picker.setMinValue(Math.min(min, picker.getMaxValue()));
        picker.setMaxValue(max);
        picker.setMinValue(min);
        picker.setValue(value);
        picker.setWrapSelectorWheel(mLoop);
    }
}
