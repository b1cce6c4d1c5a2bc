package collection;

/** A change of the stored profile list, as ProfileEventForwarder hands it to a ProfileEventHandler. */
public interface ProfileListEvent {
}
