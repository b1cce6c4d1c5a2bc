package derived;

import app.schedule.Schedule;
import app.schedule.ScheduleRepository;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Lazy initializer of a value built on another lazy value. Kind 23 (CoreApplication's schedule) builds the Schedule
 * on the ScheduleRepository of {@code source}, so reading it first creates that repository.
 */
public final class DerivedInitializer extends Lambda implements Function0 {
    public final Lazy source;
    public final int kind;

    public DerivedInitializer(Lazy source, int kind) {
        super(0);
        this.source = source;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return new Schedule((ScheduleRepository) this.source.getValue());
    }
}
