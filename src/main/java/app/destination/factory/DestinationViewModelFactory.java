/*
 * Creates the view model for one of two destinations, chosen by which constructor built the
 * factory: a conversation fragment gives variant 0 and a ConversationViewModel, an edit-post
 * fragment gives variant 1 and an EditPostViewModel. Both paths resolve the destination's context
 * against the root node, parse the optional JSON params string into a map, and pass it with the
 * saved state handle to the new model. A context that cannot be resolved, or for conversations one
 * that is not a ConversationItem, raises IllegalStateException.
 */
package app.destination.factory;

import app.channel2.ConversationItem;
import app.channel2.RootNode;
import app.channel2.ServiceContext;
import app.dispatch2.DestinationResolver;
import app.json.JsonFactory;
import app.json.MapValueReader;
import app.reporter.editpost.EditPostViewModel;

import com.renmetix.androidcore.android.NavDestinationVariables;
import com.renmetix.androidcore.content.messenger.conversations.ConversationFragment;
import com.renmetix.androidcore.content.reporter.EditPostFragment;

import androidx.lifecycle.SavedStateHandle;
import app.request.p0_2;

import java.util.Map;

public final class DestinationViewModelFactory
extends j2.a_2 {
   /**
    * 0 for the conversation path, 1 for edit post; any value other than 0 takes the edit-post
    * branch.
    */
   public final int variant;
   public final NavDestinationVariables destinationVariables;
   public final RootNode resolver;

   @Override
   public final p0_2 d(String key, Class modelClass, SavedStateHandle handle) {
      switch(this.variant) {
      case 0: {
         NavDestinationVariables navDestinationVariables = this.destinationVariables;
         ServiceContext channelItem = DestinationResolver.resolve(navDestinationVariables.getContext(), this.resolver);
         ConversationItem conversationItem;
         // A resolved context of another kind is treated as missing, the same as null.
         if (channelItem instanceof ConversationItem) {
            conversationItem = (ConversationItem)channelItem;
         } else {
            conversationItem = null;
         }

         if (conversationItem == null) {
            throw new IllegalStateException("Required value was null.".toString());
         } else {
            String paramsJson = navDestinationVariables.getParams();
            Map params;
            if (paramsJson != null) {
               try {
               // A parse IOException is rethrown unchecked, since this method declares no checked
               // exceptions.
               params = (Map)JsonFactory.getInstance().adapter(MapValueReader.MAP_TYPE).fromJson(paramsJson);
               } catch (java.io.IOException e) { throw new java.io.UncheckedIOException(e); }
            } else {
               // Absent params give the model a null map rather than an empty one.
               params = null;
            }

            return new ConversationViewModel(conversationItem, params, handle);
         }
      }
      default: {
         NavDestinationVariables navDestinationVariables = this.destinationVariables;
         ServiceContext channel = DestinationResolver.resolve(navDestinationVariables.getContext(), this.resolver);
         // Any resolved context kind is accepted here; only null fails.
         if (channel == null) {
            throw new IllegalStateException("Required value was null.".toString());
         } else {
            String paramsJson = navDestinationVariables.getParams();
            Map params;
            if (paramsJson != null) {
               try {
               params = (Map)JsonFactory.getInstance().adapter(MapValueReader.MAP_TYPE).fromJson(paramsJson);
               } catch (java.io.IOException e) { throw new java.io.UncheckedIOException(e); }
            } else {
               params = null;
            }

            return new EditPostViewModel(channel, params, handle);
         }
      }
      }
   }

   public DestinationViewModelFactory(ConversationFragment fragment, NavDestinationVariables navDestinationVariables, RootNode resolver) {
      super(fragment);
      this.variant = 0;
      this.destinationVariables = navDestinationVariables;
      this.resolver = resolver;
   }

   public DestinationViewModelFactory(EditPostFragment fragment, NavDestinationVariables navDestinationVariables, RootNode resolver) {
      super(fragment);
      this.variant = 1;
      this.destinationVariables = navDestinationVariables;
      this.resolver = resolver;
   }
}
