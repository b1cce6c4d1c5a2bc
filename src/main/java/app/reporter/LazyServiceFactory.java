/*
 * Zero-argument function that builds a new service object on every invoke from the container's
 * preferences and the given resolver. kind picks the type: 0 yields an UploadSession, and any
 * other value, negatives included, yields a MediaUploader.
 */
package app.reporter;

import app.core2.ScreenDependencies;
import app.remoteconfig.ValueLookup;
import app.media.MediaUploader;
import app.media.UploadSession;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LazyServiceFactory extends Lambda implements Function0 {
   public final int kind;
   public final ScreenDependencies container;
   public final ValueLookup resolver;

   public LazyServiceFactory(ScreenDependencies container, ValueLookup resolver, int kind) {
      super(0);
      this.kind = kind;
      this.container = container;
      this.resolver = resolver;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0:
            return new UploadSession(this.container.preferences, this.resolver);
         default:
            return new MediaUploader(this.container.preferences, this.resolver);
      }
   }
}
