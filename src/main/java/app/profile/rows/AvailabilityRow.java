/*
 * Runs a profile settings row that switches an availability status between AWAY and AVAILABLE and
 * mirrors the chosen status's label in secondaryLabel. The constructor passes true to
 * ImageQuestion when the channel currently holds AWAY, and it shows that status's label when there
 * is one. onClick lets the superclass handle the click first and then reads the inherited invalid
 * flag: set means AWAY, clear means AVAILABLE. Only a status that differs from the channel's
 * current value is handed to Hd.d_2.f together with the channel, and only then is the label
 * rewritten.
 */
package app.profile.rows;

import app.profile.AvailabilityStatus;
import app.settings.ProfileSettingsTable;
import app.settings.PreferenceOption;
import app.settings2.OfflineHeaderSection;
import app.version.Task;
import localization.StringKey;

import kotlin.Lazy;

import app.request.Z_2;

import android.view.View;

import nb.Intrinsics;

public final class AvailabilityRow extends ImageQuestion {
    public final String statusTitle;
    public final Lazy statusText;
    public final Z_2 availabilityStatus;
    public final OfflineHeaderSection presenter;
    public final int layoutRes;

    public AvailabilityRow(PreferenceOption data,
                           ProfileSettingsTable table,
                           Z_2 channel) {

        super(null, data,
                channel.d() == AvailabilityStatus.AWAY,
                table, null);
        Intrinsics.g(table, "table");
        Intrinsics.g(channel, "availabilityStatus");

        this.availabilityStatus = channel;

        // d() may give null, and a status may carry a null label; in either case secondaryLabel
        // keeps whatever the superclass left in it.
        AvailabilityStatus status = (AvailabilityStatus) channel.d();

        if (status != null) {
            String text = status.label;

            if (text != null) {
                secondaryLabel.setText(text);
            }
        }

        this.presenter = new OfflineHeaderSection(table.context, table.theme);

        // The title is looked up once, at construction, so a language change shows only in a newly
        // built row.
        this.statusTitle = table.context.getUserPolicy()
                .getText(
                        StringKey.USER_PROFILE_FIELD_AVAILABILITY_STATUS_TITLE
                );

        this.statusText = ud.l_2.C(new Task(this, 1));
        this.layoutRes = 2131428759;
    }

    @Override
    public final int getLayoutId() {
        return layoutRes;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.g(view, "view");

        super.onClick(view);

        AvailabilityStatus status;

        // The flag is read only after super.onClick(view) has run, so the status follows the
        // superclass's handling of this click.
        if (invalid.get()) {
            status = AvailabilityStatus.AWAY;
        } else {
            status = AvailabilityStatus.AVAILABLE;
        }

        Z_2 channel = this.availabilityStatus;

        // If this click lands on the status the channel already holds, nothing is written and the
        // label stays as it is.
        if (status != channel.d()) {
            Hd.d_2.f(channel, status);

            secondaryLabel.setText(status.label);
        }
    }
}
