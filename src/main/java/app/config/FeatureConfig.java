package app.config;

import app.generated.SwitchLambda;

import app.channel.Config;
import app.channel.SectionKey;
import app.channel2.ServiceContext;

import kotlin.Lazy;

import app.util.LazyFactory;

import kotlin.jvm.internal.Intrinsics;

import app.json.MapValueReader;

import java.util.Map;

/**
 * One class plays several roles chosen by the constructor, recorded in type: 0 for a config
 * feature, 1 for a factory map, 2 for key data, 3 for a statement holder. The three Object fields
 * hold different things in each role, so every method casts them for the role it serves. Only the app's
 * config role (0) is here; the library roles R8 merged in are in FeatureConfigMerged.
 */
public abstract class FeatureConfig {
   public final int type;
   public final Object aVersion;
   public final Object aName;
   public final Object aConfig$delegate;


   /**
    * Enabled by default: a missing config map or a missing or non-boolean "enabled" value gives
    * true.
    */
   public boolean isEnabled() {
      Map configMap = this.getConfigMap();
      if (configMap != null) {
         Boolean b = (Boolean)MapValueReader.find("enabled", configMap, true).cast(Boolean.class, true);
         if (b != null) {
            return b.booleanValue();
         }
      }

      return true;
   }

   /**
    * Only roles 0 and 3 store a Lazy in aConfig$delegate. Role 1 stores a Class here, so calling
    * this in role 1 fails the cast.
    */
   public Map getConfigMap() {
      return (Map)((Lazy)this.aConfig$delegate).getValue();
   }

   /** The context this feature was made for (the config role keeps it in aVersion). */
   public ServiceContext getServiceContext() {
      return (ServiceContext) this.aVersion;
   }

   public FeatureConfig(Config remoteConfig, ServiceContext context, SectionKey section) {
      this.type = 0;
      super();
      Intrinsics.checkNotNullParameter(remoteConfig, "remoteConfig");
      Intrinsics.checkNotNullParameter(context, "context");
      this.aVersion = context;
      this.aName = section;
      this.aConfig$delegate = LazyFactory.create(new SwitchLambda(remoteConfig, 11, this));
   }
}
