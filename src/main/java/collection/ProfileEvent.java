package collection;

/** A stored profile inserted or removed, as ProfileEventForwarder hands it to a ProfileEventHandler. */
public interface ProfileEvent {
}
