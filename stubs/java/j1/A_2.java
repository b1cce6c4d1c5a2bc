package j1;

import androidx.core.app.NotificationCompat;

/**
 * Stand-in for {@code j1.A_2}, androidx.core.app.NotificationCompat.MessagingStyle.Message (a final class,
 * so it is wrapped): the constructor (text, timestamp, sender) builds the real message, the sender turned
 * into a Person.
 */
public final class A_2 {
    public final NotificationCompat.MessagingStyle.Message message;

    public A_2(CharSequence text, long timestamp, T_2 person) {
        message = new NotificationCompat.MessagingStyle.Message(text, timestamp, person == null ? null : person.toPerson());
    }
}
