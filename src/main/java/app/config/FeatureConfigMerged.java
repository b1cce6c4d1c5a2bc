/*
 * Holds three unrelated roles in one class, picked by type and fixed by whichever constructor ran:
 * 1 maps primitive classes to factories, 2 keeps key data, a primitive registry and key type info,
 * and 3 shares one compiled statement of a Room database. The three Object fields change meaning
 * with type, so each method only fits the role whose constructor filled them. In role 3,
 * acquireStatement and releaseStatement work as a pair over the in-use flag and the lazy
 * statement.
 */
package app.config;

import app.keyinfo.KeyInfo;
import app.keyformat.KeyFormat;
import app.registry.PrimitiveRegistry;
import androidx.sqlite.db.SupportSQLiteStatement;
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
import java.security.GeneralSecurityException;
import java.util.Collections;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The library roles that R8 merged into the app's FeatureConfig (Tink's key type manager: roles 1 and 2; Room's
 * shared SQLite statement: role 3), kept here line for line. It stays out of the build: it reaches Tink's shaded
 * protobuf internals, which are not on the class path. The app's config role (0) is FeatureConfig.
 */
public abstract class FeatureConfigMerged {
   /**
    * Role tag, 1, 2 or 3, set once at construction; toString and every field cast below depend on
    * it matching the constructor used.
    */
   public final int type;
   /**
    * Role 1: the key class; role 2: the key data; role 3: the database that statements are
    * compiled against.
    */
   public final Object aVersion;
   /**
    * Role 1: the read-only map from primitive class to factory; role 2: the primitive registry;
    * role 3: the flag that is true while the shared statement is handed out.
    */
   public final Object aName;
   /**
    * Role 1: the first factory's primitive class, or Void.class when there are none; role 2: the
    * key type info; role 3: the lazy shared statement.
    */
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
      // Only role 2 prints the simple class name and the key type info, joined by ": "; roles 1
      // and 3 keep Object's default text.
      switch(type) {
         case 2:
            return this.getClass().getSimpleName() + ": " + this.getKeyTypeInfo();
         default:
            return super.toString();
      }
   }


   public Object getPrimitive(a_2 input, Class clazz) throws GeneralSecurityException {
      // Looks the class up in the role 1 map by exact class; a class that no factory was given for
      // throws IllegalArgumentException instead of returning null, and with an empty factory array
      // every class throws.
      PrimitiveFactory factory = (PrimitiveFactory)((Map)this.aName).get(clazz);
      if (factory == null) {
         throw new IllegalArgumentException("Requested primitive class " + clazz.getCanonicalName() + " not supported.");
      } else {
         return factory.create(input);
      }
   }

   public void releaseStatement(SupportSQLiteStatement statement) {
      Intrinsics.checkNotNullParameter(statement, "statement");
      // Compares by identity with the lazy statement, so only the shared one clears the in-use
      // flag; a statement compiled fresh by acquireStatement leaves the flag as it is and is not
      // closed here.
      if (statement == (SupportSQLiteStatement)((Lazy)this.aConfig$delegate).getValue()) {
         ((AtomicBoolean)this.aName).set(false);
      }
   }

   public FeatureConfigMerged(KeyContext keyData, PrimitiveRegistry primitiveProperties, KeyInfo keyTypeInfo) {
      this.type = 2;
      super();
      this.aVersion = keyData;
      this.aName = primitiveProperties;
      this.aConfig$delegate = keyTypeInfo;
   }

   /**
    * Each call should be matched by releaseStatement with the same statement: while the shared one
    * is out, every other call compiles a new statement, using getName() as its SQL.
    */
   public SupportSQLiteStatement acquireStatement() {
      RoomDatabase database = (RoomDatabase)this.aVersion;
      // Throws when called on the main thread, before any statement is handed out or compiled.
      database.assertNotMainThread();
      // Hands out the shared statement while it is free, otherwise compiles a fresh one
      return ((AtomicBoolean)this.aName).compareAndSet(false, true) ? (SupportSQLiteStatement)((Lazy)this.aConfig$delegate).getValue() : database.compileStatement(this.getName());
   }

   public FeatureConfigMerged(RoomDatabase database) {
      this.type = 3;
      super();
      Intrinsics.checkNotNullParameter(database, "database");
      this.aVersion = database;
      this.aName = new AtomicBoolean(false);
      // The lazy's value comes from a Task over this object with kind 20, and is made only on the
      // first getValue.
      this.aConfig$delegate = LazyFactory.create(new Task(this, 20));
   }

   public FeatureConfigMerged(Class keyType, PrimitiveFactory[] factories) {
      this.type = 1;

      super();

      this.aVersion =  keyType;

      HashMap primitives = new HashMap();
      int i = 0;

      for (int count = factories.length; i < count; ++i) {
         PrimitiveFactory factory = factories[i];
         Class clazz = factory.primitiveClass;
         // A second factory for a primitive class already seen throws at once, so the map never
         // quietly keeps the later one; for example, factories for A, B and A fail on the third.
         if (primitives.containsKey(clazz)) {
            throw new IllegalArgumentException(MessageFormat.format(clazz, new StringBuilder("KeyTypeManager constructed with duplicate factories for primitive ")));
         }

         primitives.put(clazz, factory);
      }

      // The first factory's class stands as the default primitive class; an empty array puts
      // Void.class in its place.
      if (factories.length > 0) {
         this.aConfig$delegate =  factories[0].primitiveClass;
      } else {
         this.aConfig$delegate = Void.class;
      }

      // Wrapped read-only after it is filled, so getPrimitive always sees the set fixed at
      // construction.
      this.aName = Collections.unmodifiableMap(primitives);
   }
}
