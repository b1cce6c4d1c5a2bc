/*
 * Config feature for the mentions section. The FeatureConfig constructor stores the context and
 * section and lazily resolves the section map, which getSettings and getEventSearchMinChar read.
 * getKeyType returns an empty string, and the other key-related methods throw
 * UnsupportedOperationException on every call, so only the settings readers return data.
 */
package app.config;

import app.channel.Config;
import app.channel.SectionKey;
import app.channel2.ServiceContext;

import app.keyformat.KeyFormat;
import app.notification.NotificationStyle;
import app.packages.PackageName;

import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.a_2;

import kotlin.jvm.internal.Intrinsics;

public final class MentionsFeature extends FeatureConfig {
   public final int version;

   public String getKeyType() {
      return "";
   }

   public NotificationStyle getKeyTemplate() {
      throw new UnsupportedOperationException("Should not be called");
   }

   public KeyFormat getKeyFormat() {
      throw new UnsupportedOperationException("Should not be called");
   }

   public String getName() {
      throw new UnsupportedOperationException("Should not be called");
   }

   public PackageName getKeyTypeInfo() {
      throw new UnsupportedOperationException("Should not be called");
   }

   public a_2 parseKey(ByteString serializedKey) {
      Intrinsics.checkNotNullParameter(serializedKey, "serializedKey");
      throw new UnsupportedOperationException("Should not be called");
   }

   public void validateKey(a_2 key) {
      Intrinsics.checkNotNullParameter(key, "key");
      throw new UnsupportedOperationException("Should not be called");
   }

   /** The feature's settings map; null when the config has no mentions section. */
   public java.util.Map getSettings() {
      return getConfigMap();
   }

   /**
    * The fewest characters a query needs before the mention search asks the server ("searchMinChar"; the key is
    * not given by the code), 0 when not configured.
    */
   public int getEventSearchMinChar() {
      java.util.Map settings = getConfigMap();
      // A missing section, a missing key, or a value that asInt does not turn into an integer all
      // end up as null here and then as 0.
      Integer min = settings != null ? app.json.MapValueReader.find("searchMinChar", settings, true).asInt() : null;
      return min != null ? min.intValue() : 0;
   }

   public MentionsFeature(Config remoteConfig, ServiceContext context) {
      Intrinsics.checkNotNullParameter(remoteConfig, "remoteConfig");
      Intrinsics.checkNotNullParameter(context, "context");
      // SectionKey.MENTIONS decides which section the lazy map in FeatureConfig reads.
      super(remoteConfig, context, SectionKey.MENTIONS);
      this.version = 2;
   }
}
