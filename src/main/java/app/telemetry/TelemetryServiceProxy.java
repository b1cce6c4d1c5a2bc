package app.telemetry;

import android.os.IBinder;

/**
 * TelemetryServiceProxy is a proxy object used to communicate with a remote Telemetry Service.
 */
public final class TelemetryServiceProxy extends F4.a_2 {
    /**
     * Passes binder, descriptor and mode unchanged to the superclass; this class adds no state.
     */
    public TelemetryServiceProxy(IBinder iBinder, String descriptor, int mode) {
        super(iBinder, descriptor, mode);
    }
}
