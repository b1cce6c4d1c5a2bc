package app.config;

import app.generated.SwitchLambda;

import app.keyinfo.KeyInfo;

import app.keyformat.KeyFormat;

import app.registry.PrimitiveRegistry;

import androidx.sqlite.db.SupportSQLiteStatement;

import app.channel.Config;
import app.channel.SectionKey;
import app.channel2.ServiceContext;

import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.a_2;

import app.primitive.PrimitiveFactory;

import app.keydata.KeyContext;

import app.packages.PackageName;

import app.notification.NotificationStyle;

import app.version.Task;

import app.format.MessageFormat;

import androidx.room.RoomDatabase;

import kotlin.Lazy;

import app.delegates.LazyFactory;

import kotlin.jvm.internal.Intrinsics;

import app.json.MapValueReader;

import java.security.GeneralSecurityException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * One class plays several roles chosen by the constructor, recorded in type: 0 for a config
 * feature, 1 for a factory map, 2 for key data, 3 for a statement holder. The three Object fields
 * hold different things in each role, so every method casts them for the role it serves.
 */
public abstract class FeatureConfig {
   public final int type;
   public final Object aVersion;
   public final Object aName;
   public final Object aConfig$delegate;

   public abstract String getKeyType();

   public abstract NotificationStyle getKeyTemplate();

   public abstract KeyFormat getKeyFormat();

   public abstract String getName();

   public abstract PackageName getKeyTypeInfo();

   public abstract a_2 parseKey(ByteString key) throws InvalidProtocolBufferException;

   public abstract void validateKey(a_2 key) throws GeneralSecurityException;

   @Override
   public String toString() {
      // Only role 2 prints the key type info. Other roles use the default Object text.
      switch(type) {
         case 2:
            return this.getClass().getSimpleName() + ": " + this.getKeyTypeInfo();
         default:
            return super.toString();
      }
   }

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

   /**
    * Role 1 only, where aName is the unmodifiable class-to-factory map. An unregistered class
    * throws IllegalArgumentException instead of returning null.
    */
   public Object getPrimitive(a_2 input, Class clazz) throws GeneralSecurityException {
      PrimitiveFactory factory = (PrimitiveFactory)((Map)this.aName).get(clazz);
      if (factory == null) {
         throw new IllegalArgumentException("Requested primitive class " + clazz.getCanonicalName() + " not supported.");
      } else {
         return factory.create(input);
      }
   }

   /**
    * Only the shared statement clears the busy flag. Statements compiled while it was busy do not,
    * so releasing one of those never frees the shared slot.
    */
   public void releaseStatement(SupportSQLiteStatement statement) {
      Intrinsics.checkNotNullParameter(statement, "statement");
      if (statement == (SupportSQLiteStatement)((Lazy)this.aConfig$delegate).getValue()) {
         ((AtomicBoolean)this.aName).set(false);
      }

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

   public FeatureConfig(KeyContext keyData, PrimitiveRegistry primitiveProperties, KeyInfo keyTypeInfo) {
      this.type = 2;
      super();
      this.aVersion = keyData;
      this.aName = primitiveProperties;
      this.aConfig$delegate = keyTypeInfo;
   }

   /**
    * Role 3 only. The database check rejects calls on the main thread.
    */
   public SupportSQLiteStatement acquireStatement() {
      RoomDatabase database = (RoomDatabase)this.aVersion;
      database.assertNotMainThread();
      // Hands out the shared statement while it is free, otherwise compiles a fresh one
      return ((AtomicBoolean)this.aName).compareAndSet(false, true) ? (SupportSQLiteStatement)((Lazy)this.aConfig$delegate).getValue() : database.compileStatement(this.getName());
   }

   public FeatureConfig(RoomDatabase database) {
      this.type = 3;
      super();
      Intrinsics.checkNotNullParameter(database, "database");
      this.aVersion = database;
      this.aName = new AtomicBoolean(false);
      this.aConfig$delegate = LazyFactory.create(new Task(this, 20));
   }

   /**
    * Role 1: a second factory for the same primitive class throws. The first factory's class
    * becomes the default primitive, or Void.class when the array is empty.
    */
   public FeatureConfig(Class keyType, PrimitiveFactory[] factories) {
      this.type = 1;

      super();

      this.aVersion =  keyType;

      HashMap primitives = new HashMap();
      int i = 0;

      for (int count = factories.length; i < count; ++i) {
         PrimitiveFactory factory = factories[i];
         Class clazz = factory.primitiveClass;
         if (primitives.containsKey(clazz)) {
            throw new IllegalArgumentException(MessageFormat.format(clazz, new StringBuilder("KeyTypeManager constructed with duplicate factories for primitive ")));
         }

         primitives.put(clazz, factory);
      }

      if (factories.length > 0) {
         this.aConfig$delegate =  factories[0].primitiveClass;
      } else {
         this.aConfig$delegate = Void.class;
      }

      // Wrapped so the registry cannot change after construction.
      this.aName = Collections.unmodifiableMap(primitives);
   }
}
