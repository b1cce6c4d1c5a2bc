/*
 * Holds one ReportManager reference, set in the constructor and never reassigned.
 */
package app.crashlytics;

import reports.ReportManager;

public final class ReportHolder {
    public final ReportManager reportManager;

    public ReportHolder(ReportManager reportManager) {
        this.reportManager = reportManager;
    }
}
