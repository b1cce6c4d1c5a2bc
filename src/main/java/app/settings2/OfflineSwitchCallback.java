package app.settings2;

import androidx.databinding.Observable;

/**
 * The offline settings' watcher of the Wi-Fi offline switch (OfflineModeTable.onChange, kind 1): each time the
 * switch flips, the mobile-data switch is enabled only while offline mode is on, as the table sets it up at first.
 */
public final class OfflineSwitchCallback extends F1.q_2 {
    public final OfflineModeTable table;
    public final int kind;

    public OfflineSwitchCallback(OfflineModeTable table, int kind) {
        this.table = table;
        this.kind = kind;
    }

    @Override
    public void onPropertyChanged(Observable sender, int propertyId) {
        table.mobileSwitch.enabled.set(table.offlineSwitch.invalid.get());
    }
}
