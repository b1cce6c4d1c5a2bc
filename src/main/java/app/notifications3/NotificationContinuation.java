/*
 * Keeps the suspended state of NotificationsManager.showChatNotification between resumptions: the
 * fields hold values that must survive a suspension, and label records where to continue.
 */
package app.notifications3;

import android.app.NotificationManager;

import app.kotlin.ConversationHolder;
import app.model.NotificationPerson;

import com.renmetix.androidcore.engine.messenger.json.Message;

import java.util.Map;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class NotificationContinuation extends ContinuationImpl {
  public String channelHelper;
  public Object data;
  public ConversationHolder extra;
  public Map message;
  public NotificationsManager notificationManager;
  public Map pendingAck;
  public Message sourceMessage;
  public ConversationHolder pendingReceive;
  public Object result;
  public ConversationHolder pendingSend;
  public int label;
  /**
   * The manager whose showChatNotification this continuation resumes.
   */
  public final NotificationsManager owner;
  public NotificationManager systemNotificationManager;
  public ConversationHolder savedState;
  public Object savedTarget;
  public NotificationPerson savedExtra;
  public Object savedValue;
  public Object savedValueTwo;
  public Object savedValueThree;
  public Object savedValueFour;
  public Object savedValueFive;

  public NotificationContinuation(NotificationsManager owner, Continuation completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Setting the top bit (Integer.MIN_VALUE) marks this as a resumed call; showChatNotification
    // is then re-entered with null arguments and takes its state from this object instead.
    this.label |= -2147483648;
    return this.owner.showChatNotification(null, null, null, this);
  }
}
