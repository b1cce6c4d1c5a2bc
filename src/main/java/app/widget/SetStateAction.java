/*
 * A Function0 that stores the captured ChannelContent into the captured MutableState when called,
 * so composables reading that state see the new channel. Both $id branches do the same thing, so
 * the id does not change the behaviour.
 */
package app.widget;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

import app.channel2.ChannelContent;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SetStateAction extends Lambda implements Function0 {
  public final int $id;
  public final ChannelContent $state;
  public final MutableState $stateHolder;

  public SetStateAction(ChannelContent channelContent, MutableState mutableState, int i) {
    super(0);
    $id = i;
    $state = channelContent;
    $stateHolder = mutableState;
  }

  @Override // kotlin.jvm.functions.Function0
  public final Object invoke() {
    int i = $id;
    MutableState mutableState = $stateHolder;
    Unit unit = Unit.INSTANCE;
    ChannelContent channelContent = $state;
    switch (i) {
      case 0:
        mutableState.setValue(channelContent);
        return unit;
      default:
        mutableState.setValue(channelContent);
        return unit;
    }
  }
}
