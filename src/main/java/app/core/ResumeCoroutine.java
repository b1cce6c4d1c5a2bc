package app.core;

import androidx.lifecycle.LiveDataScope;

import app.notifications.NotificationGroupBuilderKt;
import app.notifications.NotificationListModel;
import app.ui.sections.NotificationSection;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The live data block of the notification list (MultiCaseLambda case 24): for each new list of stored notifications
 * it groups them into the list's sections (buildGroups) and then emits the list.
 */
public final class ResumeCoroutine implements Function2<Object, Object, Object> {
    public final List notifications;
    public final NotificationListModel model;
    public final NotificationSection section;

    public ResumeCoroutine(List notifications, NotificationListModel model, NotificationSection section, Continuation continuation) {
        this.notifications = notifications;
        this.model = model;
        this.section = section;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return NotificationGroupBuilderKt.buildGroups(this.model, (LiveDataScope) scope, this.notifications, this.section, (Continuation) continuation);
    }
}
