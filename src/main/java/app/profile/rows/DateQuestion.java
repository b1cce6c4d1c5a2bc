/*
 * A header row that holds a date answer. The date passed in becomes the initial value and, when it
 * is not null, also the first selected value. setDate stores a new date, publishes its long-form
 * text to changes (null when there is no date), and marks the row dirty when the date differs from
 * the initial one. bindView posts an ActivityLauncher with a UTC calendar set to the chosen date.
 */
package app.profile.rows;

import android.view.View;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import app.docs.ActivityLauncher;
import app.settings.ChannelPrefsSyncer;
import app.settings2.TextProvider;

import nb.Intrinsics;

public final class DateQuestion extends HeaderRow {
    public final Date initialDate;
    public final int layoutId;
    public Date selectedDate;

    public DateQuestion(TextProvider textProvider0, Date date0, String s, ChannelPrefsSyncer channelPrefsSyncer0) {
        super(textProvider0, s, null, channelPrefsSyncer0, null, null, 32);
        this.initialDate = date0;
        if(date0 != null) {
            this.setDate(date0);
        }
        this.layoutId = 2131428745;
    }

    @Override  // app.profile.rows.HeaderRow
    public final void bindView(View view0) {
        nb.Intrinsics.g(view0, "view");
        Date date0 = this.selectedDate;
        if(date0 == null) {
            // With no date chosen yet, the launcher gets a calendar set to the current moment.
            date0 = new Date();
        }
        Calendar calendar0 = Calendar.getInstance();
        calendar0.setTimeZone(TimeZone.getTimeZone("UTC"));
        calendar0.setTime(date0);
        this.table.context.getScheduler().post(new ActivityLauncher(calendar0, 10, this));
    }

    @Override  // app.settings2.TableItem
    public final int getLayoutId() {
        return this.layoutId;
    }

    /** The selected date (selectedDate), as the profile syncer reads it. */
    public final Date getDate() {
        return this.selectedDate;
    }

    /** Whether the selected date differs from the initial one (dirty), as the profile syncer reads it. */
    public final boolean getHasChanged() {
        return this.dirty;
    }

    public final void setDate(Date date0) {
        // An equal date is ignored, so picking the same day again neither republishes the text nor
        // touches dirty.
        if(!nb.Intrinsics.b(date0, this.selectedDate)) {
            this.selectedDate = date0;
            String s = null;
            if(date0 != null) {
                DateFormat dateFormat0 = DateFormat.getDateInstance(1, Locale.getDefault());
                // Formatting in UTC matches the UTC-midnight dates that DatePickerListener builds,
                // so the shown day doesn't shift with the device's time zone.
                dateFormat0.setTimeZone(TimeZone.getTimeZone("UTC"));
                s = dateFormat0.format(date0);
            }
            this.changes.i(s);
            // Picking the initial date back clears dirty, so getHasChanged reports false again.
            this.dirty = !nb.Intrinsics.b(date0, this.initialDate);
        }
    }
}
