package app.profile.rows;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public final class DatePickerListener implements DatePickerDialog.OnDateSetListener {
    public final DateQuestion owner;

    public DatePickerListener(DateQuestion dateQuestion0) {
        this.owner = dateQuestion0;
    }

    @Override  // android.app.DatePickerDialog$OnDateSetListener
    public final void onDateSet(DatePicker datePicker0, int v, int v1, int v2) {
        Calendar calendar0 = Calendar.getInstance();
        calendar0.setTimeZone(TimeZone.getTimeZone("UTC"));
        // The month comes from the picker zero-based, as Calendar.set expects. The time is UTC
        // midnight with milliseconds cleared, so two picks of the same day give equal Dates.
        calendar0.set(v, v1, v2, 0, 0, 0);
        calendar0.set(Calendar.MILLISECOND, 0);
        Date date0 = calendar0.getTime();
        this.owner.setDate(date0);
    }
}
