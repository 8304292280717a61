// Stand-in for the date-range picker com.borax12.materialdaterangepicker (not served here): a
// dialog with a start and an end DatePicker that hands both dates to the listener on OK.
package com.borax12.materialdaterangepicker.date;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

/**
 * Shows two platform DatePickers in a scrolling AlertDialog, both starting at the date newInstance
 * put in the arguments; months stay zero-based, as DatePicker uses them.
 */
public class DatePickerDialog extends DialogFragment {

    public interface OnDateSetListener {
        void onDateSet(DatePickerDialog view, int year, int month, int day, int yearEnd, int monthEnd, int dayEnd);
    }

    private OnDateSetListener listener;

    public static DatePickerDialog newInstance(OnDateSetListener listener, int year, int month, int day) {
        DatePickerDialog dialog = new DatePickerDialog();
        dialog.listener = listener;
        Bundle args = new Bundle();
        args.putIntArray("date", new int[]{year, month, day});
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LinearLayout layout = new LinearLayout(getActivity());
        layout.setOrientation(LinearLayout.VERTICAL);
        DatePicker start = addPicker(layout, "From"), end = addPicker(layout, "To");
        ScrollView scroll = new ScrollView(getActivity());
        scroll.addView(layout);
        // A dialog restored after recreation has lost its listener; OK then only closes it.
        return new AlertDialog.Builder(getActivity()).setView(scroll)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, (d, which) -> {
                    if (listener != null) {
                        listener.onDateSet(this, start.getYear(), start.getMonth(), start.getDayOfMonth(),
                                end.getYear(), end.getMonth(), end.getDayOfMonth());
                    }
                }).create();
    }

    private DatePicker addPicker(LinearLayout layout, String label) {
        TextView text = new TextView(getActivity());
        text.setText(label);
        layout.addView(text);
        // Only a dialog made by newInstance has these arguments.
        int[] date = getArguments().getIntArray("date");
        DatePicker picker = new DatePicker(getActivity());
        picker.updateDate(date[0], date[1], date[2]);
        layout.addView(picker);
        return picker;
    }
}
