/*
 * Exposes many unrelated operations over one shared state object, gsonState, which each method
 * casts to the type it needs: a vector of pending requests, a map of maps, an InputStream read as
 * header bytes, a byte array pool, lazy list state, a socket connection, a Parcel, a Tink keyset
 * builder, a key-event predicate or an XML error reader. The constructor fills gsonState from an
 * integer; a method called while gsonState holds another type fails with ClassCastException.
 * Static helpers build key templates and random non-zero key ids.
 */
package app.core;

import android.os.Parcel;
import android.util.Log;
import android.view.KeyEvent;

import anim.Helpers;
import arraypool.ArrayPool;
import basics.Unit;
import cache.SizedCache;
import codec.DataEncoder;
import codec.Options;
import common.MultiHolder;
import coroutines.CancellableContinuation;
import engine.JobListener;
import engine.LoadJob;
import engine.ResourceListener;
import eventloop.EventThread;
import executor.TaskExecutor;
import factories.InstanceFactory;
import failures.Unreachable;
import functions.Function1;
import imageheader.CoreInterface;
import keyinput.ComposeKeyEvent;
import keyinput.Keys;
import keyproto.KeyData;
import keyproto.KeyTemplate;
import keyproto.Keyset;
import keyproto.KeysetBuilder;
import keyproto.KeysetKey;
import keyproto.OutputPrefixType;
import lazylayout.ItemInfo;
import lazylayout.LayoutInfo;
import lazylayout.ListState;
import lookup.Lookup;
import packets.Packet;
import pools.Pool;
import queries.Query;
import ranges.IntProgression;
import registry.Registry;
import scopes.Scope;
import app.dispatch2.FlowCollector;
import shared.KeyConversions;
import app.dispatch2.TaggedDispatcher;
import socket.Connection;
import splitfiles.SplitFile;
import splitfiles.SplitFileListener;
import spliterrors.ErrorCodes;
import splitinstaller.Action;
import splitinstaller.CallableWrapper;
import splitinstaller.ElementHandler;
import splitinstaller.ErrorCodeHandler;
import splitinstaller.ErrorsXmlReader;
import splitmodel.ContextModule;
import splitmodel.SplitRequest;
import splitmodel.SplitState;
import splittasks.DispatchRunnable;
import splittasks.ValueProvider;
import textinput.DefaultKeyMapping;
import textinput.KeyCodes;
import textinput.KeyMapping;
import units.TextUnitTypes;
import units.TextUnits;
import vectors.ObjectVector;

import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser$Reader$EndOfFileException;
import com.google.android.play.core.splitinstall.internal.zzbx;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicBoolean;

import org.xmlpull.v1.XmlPullParserException;

/**
 * The library parts that R8 merged into StreamHolder (Tink keysets, play-core split install, Glide
 * engine jobs and image header reading, Compose lazy layout, key input and request queue, socket.io
 * packets, parcels), moved here unchanged. It names library internals and is not built.
 */
public final class StreamHolderMerged implements SplitFileListener, CoreInterface, ValueProvider, CallableWrapper, ElementHandler, DataEncoder, KeyMapping, InstanceFactory, Lookup {
  public static final int DEFAULT_TYPE = 0;
  public Object gsonState;

  /**
   * Builds an int from four SecureRandom bytes, retrying while it is 0, so the result is always in
   * 1 to Integer.MAX_VALUE; bytes 0x80 0x00 0x00 0x05 give 5, not a negative number.
   */
  public static int generateRandomNonZeroId() {
    SecureRandom rand = new SecureRandom();
    byte[] randBytes = new byte[4];
    int id = 0;
    while (id == 0) {
      // Unfortunately java.security.SecureRandom doesn't have method to give a random int directly
      rand.nextBytes(randBytes);
      // mask with 0x7f to guarantee the first byte is positive
      id = ((randBytes[0] & 0x7f) << 24)
          | ((randBytes[1] & 0xff) << 16)
          | ((randBytes[2] & 0xff) << 8)
          | (randBytes[3] & 0xff);
    }
    return id;
  }

  /**
   * Fills a KeyTemplate builder with the type url, the key bytes and an output prefix, calling
   * v.c() before each setter on v.p, then wraps the built template in a StreamHolder.
   */
  public static StreamHolder newKeyFromParts(
      String typeUrl, byte[] keyBytes, int outputPrefixType) {
    com.google.crypto.tink.shaded.protobuf.v_2 v = KeyTemplate.newBuilder();
    v.c();
    KeyTemplate.setTypeUrl((KeyTemplate) v.p, typeUrl);
    
    com.google.crypto.tink.shaded.protobuf.g_2 value =
        com.google.crypto.tink.shaded.protobuf.h_2.h(keyBytes, 0, keyBytes.length);
    v.c();
    KeyTemplate.setValue((KeyTemplate) v.p, value);
    
    // Helpers.ordinalOf gives 0 for TINK, 1 LEGACY, 2 RAW, 3 CRUNCHY; any other ordinal throws
    // IllegalArgumentException before the template is built.
    int ordinal = Helpers.ordinalOf(outputPrefixType);
    OutputPrefixType outputPrefix;
    if (ordinal == 0) {
      outputPrefix = OutputPrefixType.TINK;
    } else if (ordinal == 1) {
      outputPrefix = OutputPrefixType.LEGACY;
    } else if (ordinal == 2) {
      outputPrefix = OutputPrefixType.RAW;
    } else if (ordinal == 3) {
      outputPrefix = OutputPrefixType.CRUNCHY;
    } else {
      throw new IllegalArgumentException("Unknown output prefix type");
    }
    v.c();
    KeyTemplate.setOutputPrefixType((KeyTemplate) v.p, outputPrefix);
    
    return new StreamHolder(
        (KeyTemplate) v.a());
  }
 
  /**
   * An empty list returns at once; otherwise only the first element goes to Unreachable.report,
   * and if that returns, throw null raises a NullPointerException, so a non-empty list never
   * returns normally.
   */
  public static void throwIfNotEmpty(List potentialExceptions) {
    Iterator iterator = potentialExceptions.iterator();
    if (iterator.hasNext()) {
      Unreachable.report(iterator.next());
      throw null;
    }
  }

  // Resumes every pending request, then empties the queue.
  public void resumeAndClear() {
    // Resumes indexes 0 through last, which is size - 1, so an empty vector skips the loop; if one
    // resumeWith throws, clear is skipped and every entry, resumed ones included, stays.
    final ObjectVector requests = (ObjectVector) gsonState;
    int last = new IntProgression(0, requests.size - 1, 1).last;
    if (last >= 0) {
      int i = 0;
      while (true) {
        ((PendingRequest) requests.content[i]).continuation.resumeWith(Unit.INSTANCE);
        if (i == last) {
          break;
        }
        i++;
      }
    }
    requests.clear();
  }

  /**
   * For each outer key, collects the inner values whose inner keys are in keepKeys: state {a: {x:
   * 1, y: 2}} with keepKeys [x] gives {a: {1}}. Inner values must be Strings, and each inner set
   * is unmodifiable while the outer map is not.
   */
  public HashMap intersectValues(final Collection keepKeys) {
    final HashMap out = new HashMap();
    Map gsonInstance = (Map) gsonState;
    // For each key, keeps only the entries whose keys are in keepKeys.
    for (final String key : (Set<String>) gsonInstance.keySet()) {
      if (gsonInstance.containsKey(key)) {
        final HashSet intersect = new HashSet();
        for (final Map.Entry entryV2Map : (Set<Map.Entry>) ((Map) gsonInstance.get(key)).entrySet()) {
          final Object key2 = entryV2Map.getKey();
          if (keepKeys.contains(key2)) {
            intersect.add((String) entryV2Map.getValue());
          }
        }
        out.put(key, Collections.unmodifiableSet(intersect));
      } else {
        out.put(key, Collections.emptySet());
      }
    }
    return out;
  }

  @Override
  public Object getNullableValue() {
    SplitState state = SplitState.of(((ContextModule) gsonState).context);
    if (state == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return state;
  }

  /**
   * Negative counts skip nothing. When skip makes no progress, one read tells end of stream from a
   * stream that will not skip, and a byte read counts as one skipped; asking for 10 with 4 bytes
   * left returns 4.
   */
  @Override
  public long skipBytes(long bytesToSkip) throws IOException {
    if (bytesToSkip < 0) {
      return 0;
    }
    long toSkip = bytesToSkip;
    while (toSkip > 0) {
      long skipped = ((InputStream) gsonState).skip(toSkip);
      if (skipped > 0) {
        toSkip -= skipped;
      } else {
        int testEofByte = ((InputStream) gsonState).read();
        if (testEofByte == -1) {
          break; // EOF
        } else {
          toSkip--;
        }
      }
    }
    return bytesToSkip - toSkip;
  }

  /**
   * Copies the stream into the file through a 64 KiB pooled buffer that finally always returns.
   * Any IOException gives false and leaves whatever part of the file was written; the input stream
   * is not closed here.
   */
  @Override
  public boolean encode(Object data, File file, Options options) {
    InputStream is = (InputStream) data;
    ArrayPool byteArrayPool = (ArrayPool) gsonState;
    byte[] buffer = (byte[]) byteArrayPool.get(65536, byte[].class);

    OutputStream os = null;
    boolean success = false;
    try {
      os = new FileOutputStream(file);
      int read;
      while ((read = is.read(buffer)) != -1) {
        os.write(buffer, 0, read);
      }
      os.close();
      success = true;
    } catch (IOException e) {
      Log.isLoggable("StreamEncoder", Log.DEBUG);
    } finally {
      if (os != null) {
        try {
          os.close();
        } catch (IOException e) {
          // Do nothing.
        }
      }
      byteArrayPool.put(buffer);
    }
    return success;
  }

  /**
   * Returns the next byte as 0 to 255, so callers combine bytes without sign extension; end of
   * stream throws instead of returning -1.
   */
  @Override
  public short readByte() throws IOException {
    int value = ((InputStream) gsonState).read();
    if (value == -1) {
      throw new DefaultImageHeaderParser$Reader$EndOfFileException();
    }

    return (short) value;
  }

  @Override
  public Object findOptional(final Object id) {
    return Optional.ofNullable(((Lookup) gsonState).findOptional((Query) id));
  }

  /**
   * First to fourth are executors, fifth and sixth the job and resource listeners, seventh the
   * pool; LoadJob takes them in that order.
   */
  @Override
  public Object getDefaultInstance() {
    Object factory = LoadJob.DEFAULT_FACTORY;
    MultiHolder parts = (MultiHolder) gsonState;
    TaskExecutor firstExecutor = (TaskExecutor) parts.first;
    JobListener jobListener = (JobListener) parts.fifth;
    ResourceListener resourceListener = (ResourceListener) parts.sixth;
    TaskExecutor secondExecutor = (TaskExecutor) parts.second;
    TaskExecutor thirdExecutor = (TaskExecutor) parts.third;
    TaskExecutor fourthExecutor = (TaskExecutor) parts.fourth;
    Pool pool = (Pool) parts.seventh;
    return new LoadJob(firstExecutor, secondExecutor, thirdExecutor, fourthExecutor, jobListener, resourceListener, pool);
  }

  /**
   * Reads two bytes big-endian: 0x01 then 0x02 give 0x0102, which is 258; end of stream on either
   * byte throws.
   */
  @Override
  public int readUnsignedShort() throws IOException {
    return ((readByte() << 8) | (readByte() << 0));
  }

  /**
   * Runs the request through an Action bound to the stored dispatcher; unchecked exceptions pass
   * through unchanged and only checked ones are wrapped in zzbx with the cause kept.
   */
  @Override
  public SplitRequest callUnwrapped(SplitRequest uncheckedCallable) {
    Action callable = new Action(uncheckedCallable, (TaggedDispatcher) gsonState);
    int tunnelMarker = zzbx.o;
    try {
      return (SplitRequest) callable.call();
    } catch (RuntimeException unchecked) {
      throw unchecked;
    } catch (Exception cause) {
      throw new zzbx(
          "TunnelExceptions should always be unwrapped to deal with the checked exception underneath, "
              + "this message should never be seen if TunnelException is used properly.", cause);
    }
  }

  /**
   * Reads until length bytes are in data or the stream ends and returns the count; it throws only
   * when nothing was read at end of stream, so 8 requested with 5 left returns 5, and length 0
   * returns 0 without reading.
   */
  @Override
  public int readFully(int length, byte[] data) throws IOException {
    int count = 0;
    int read = 0;
    while (count < length) {
      int toRead = length - count;
      read = ((InputStream) gsonState).read(data, count, toRead);
      if (read == -1) {
        break;
      }
      count += read;
    }
    if (count == 0 && read == -1) {
      throw new DefaultImageHeaderParser$Reader$EndOfFileException();
    }
    return count;
  }

  /**
   * Each reported file joins the request's set; the flag is only ever cleared here, so after one
   * unmoved file later calls never set it back to true.
   */
  @Override
  public void addFile(final SplitFile file, final File result, final boolean moved) {
    final FlowCollector installRequest = (FlowCollector) gsonState;
    ((Set) installRequest.values).add(result);
    if (!moved) {
      ((AtomicBoolean) installRequest.flag).set(false);
    }
  }

  /**
   * Returns 0 when nothing maps. With the predicate true and Shift held, only Z maps, to 47, and
   * other keys return 0 without reaching later checks; with the predicate true and no Shift, C and
   * Insert give 17, V 18, X 19, A 26, Y 47, Z 46.
   */
  @Override
  public int mapKeyToAndroidCode(KeyEvent keyEvent) {
    if (((Boolean) ((Function1) gsonState).invoke(new ComposeKeyEvent(keyEvent))).booleanValue()) {
      if (keyEvent.isShiftPressed()) {
        if (Keys.same(KeyConversions.keyOf(keyEvent.getKeyCode()), KeyCodes.Z)) {
          return 47;
        } else {
          return 0;
        }
      }
    }
    if (((Boolean) ((Function1) gsonState).invoke(new ComposeKeyEvent(keyEvent))).booleanValue()) {
      long i10 = KeyConversions.keyOf(keyEvent.getKeyCode());
      if (Keys.same(i10, KeyCodes.C)) {
        return 17;
      } else if (Keys.same(i10, KeyCodes.Insert)) {
        return 17;
      } else if (Keys.same(i10, KeyCodes.V)) {
        return 18;
      } else if (Keys.same(i10, KeyCodes.X)) {
        return 19;
      } else if (Keys.same(i10, KeyCodes.A)) {
        return 26;
      } else if (Keys.same(i10, KeyCodes.Y)) {
        return 47;
      } else if (Keys.same(i10, KeyCodes.Z)) {
        return 46;
      } else {
        return 0;
      }
    }
    // Here the predicate was false: Ctrl maps nothing, Shift selects the arrow and paging set plus
    // Insert as 18, and no modifier selects the plain set, where Paste also gives 18.
    if (keyEvent.isCtrlPressed()) {
      return 0;
    } else if (keyEvent.isShiftPressed()) {
      long i11 = KeyConversions.keyOf(keyEvent.getKeyCode());
      if (Keys.same(i11, KeyCodes.DirectionLeft)) {
        return 27;
      } else if (Keys.same(i11, KeyCodes.DirectionRight)) {
        return 28;
      } else if (Keys.same(i11, KeyCodes.DirectionUp)) {
        return 29;
      } else if (Keys.same(i11, KeyCodes.DirectionDown)) {
        return 30;
      } else if (Keys.same(i11, KeyCodes.PageUp)) {
        return 31;
      } else if (Keys.same(i11, KeyCodes.PageDown)) {
        return 32;
      } else if (Keys.same(i11, KeyCodes.MoveHome)) {
        return 39;
      } else if (Keys.same(i11, KeyCodes.MoveEnd)) {
        return 40;
      } else if (Keys.same(i11, KeyCodes.Insert)) {
        return 18;
      } else {
        return 0;
      }
    } else {
      long i12 = KeyConversions.keyOf(keyEvent.getKeyCode());
      if (Keys.same(i12, KeyCodes.DirectionLeft)) {
        return 1;
      } else if (Keys.same(i12, KeyCodes.DirectionRight)) {
        return 2;
      } else if (Keys.same(i12, KeyCodes.DirectionUp)) {
        return 11;
      } else if (Keys.same(i12, KeyCodes.DirectionDown)) {
        return 12;
      } else if (Keys.same(i12, KeyCodes.PageUp)) {
        return 13;
      } else if (Keys.same(i12, KeyCodes.PageDown)) {
        return 14;
      } else if (Keys.same(i12, KeyCodes.MoveHome)) {
        return 7;
      } else if (Keys.same(i12, KeyCodes.MoveEnd)) {
        return 8;
      } else if (Keys.same(i12, KeyCodes.Enter)) {
        return 44;
      } else if (Keys.same(i12, KeyCodes.Backspace)) {
        return 20;
      } else if (Keys.same(i12, KeyCodes.Delete)) {
        return 21;
      } else if (Keys.same(i12, KeyCodes.Paste)) {
        return 18;
      } else if (Keys.same(i12, KeyCodes.Cut)) {
        return 19;
      } else if (Keys.same(i12, KeyCodes.Copy)) {
        return 17;
      } else if (Keys.same(i12, KeyCodes.Tab)) {
        return 45;
      } else {
        return 0;
      }
    }
  }

  /**
   * Uses the integer average visible size plus spacing: sizes 100, 120, 140 with spacing 10 give
   * 130; removedIndex 5 with first visible 2 gives 390, offset -200 clamps to -130, and first
   * visible offset 20 leaves 240. An empty visible list divides by zero.
   */
  public float computeOffset(final int removedIndex, final int removedOffset) {
    final ListState list = (ListState) gsonState;
    final LayoutInfo info = list.layoutInfo();
    final List values = info.visibleItems;
    int sum = 0;
    for (int i = 0, size = values.size(); i < size; i++) {
      sum += ((ItemInfo) values.get(i)).size;
    }
    final int avg = sum / info.visibleItems.size() + info.itemSpacing;
    final int normalizedIndex = removedIndex - list.firstVisibleIndex();
    final int normalizedOffset = Math.min(Math.abs(removedOffset), avg);
    return (float) (avg * normalizedIndex) + (removedOffset < 0 ? -1 * normalizedOffset : normalizedOffset) - list.firstVisibleOffset();
  }

  /**
   * Strings are dispatched with tag 2 and byte arrays with tag 3 on the event thread; other types
   * are skipped. Afterwards at most one buffered packet, the one at index 0, is sent.
   */
  public void enqueueMessages(Object[] objArray) {
    final Connection connection = (Connection) gsonState;
    for (Object message : objArray) {
      if (message instanceof String) {
        EventThread.exec(new DispatchRunnable(connection.transport, (String) message, 2));
      } else if (message instanceof byte[]) {
        EventThread.exec(new DispatchRunnable(connection.transport, (byte[]) message, 3));
      }
      // Not implemented for message types which are not String and byte[].
    }
    connection.encoding = false;
    if (!connection.packetBuffer.isEmpty()) {
      if (!connection.encoding) {
        connection.send((Packet) connection.packetBuffer.remove(0));
      }
    }
  }

  /** Cancels any requests that are enqueued. */
  public void cancelRequests(final CancellationException cause) {
    // Snapshots the continuations first because cancelling one is expected to remove its entry
    // from requests, which would shift indexes in a direct loop; requests must be empty afterwards
    // or IllegalStateException is thrown.
    final ObjectVector requests = (ObjectVector) gsonState;
    final int index = requests.size;
    final CancellableContinuation[] remaining = new CancellableContinuation[index];
    for (int i = 0; i < index; i++) {
      remaining[i] = ((PendingRequest) requests.content[i]).continuation;
    }

    for (int i = 0; i < index; i++) {
      remaining[i].cancel(cause);
    }

    if (!requests.isEmpty()) {
      throw new IllegalStateException("uncancelled requests present".toString());
    }
  }

  public void writeByte2(final byte value) {
    ((Parcel) gsonState).writeByte(value);
  }

  public void writeFloat2(final float value) {
    ((Parcel) gsonState).writeFloat(value);
  }

  /**
   * Writes a type byte, 0 for raw type 0, 1 for 0x100000000 and 2 for 0x200000000, followed by the
   * float whenever the raw type is not 0; a reader must use the same order.
   */
  public void writeTypedValue(final long value) {
    final long unpacked = TextUnits.rawType(value);
    int type = 0;
    if (!TextUnitTypes.same(unpacked, 0x0L)) {
      if (TextUnitTypes.same(unpacked, 0x100000000L)) {
        type = 1;
      } else if (TextUnitTypes.same(unpacked, 0x200000000L)) {
        type = 2;
      }
    }
    writeByte2((byte) type);
    if (!TextUnitTypes.same(TextUnits.rawType(value), 0x0L)) {
      writeFloat2(TextUnits.value(value));
    }
  }

  /**
   * Builds under this object's monitor, shared with containsId and addNewKey; an empty keyset
   * raises GeneralSecurityException, which sneakyThrow rethrows unchecked like any build failure.
   */
  public synchronized ValueHolder getPrimaryKeyset() {
    try {
      Keyset keyset = (Keyset) ((KeysetBuilder) gsonState).build();
      if (keyset.getKeyCount() <= 0) {
        throw new GeneralSecurityException("empty keyset");
      }
      return new ValueHolder(keyset, 6);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Returns the offset of the visible item with index id, or 0 when none is visible, which cannot
   * be told apart from an item at offset 0.
   */
  public int findValueById(final int id) {
    for (final Object item : ((ListState) gsonState).layoutInfo().visibleItems) {
      final ItemInfo node = (ItemInfo) item;
      if (node.index == id) return node.offset;
    }
    return 0;
  }

  public synchronized boolean containsId(int id) {
    Keyset proto = (Keyset) ((KeysetBuilder) gsonState).instance;
    for (Object item : Collections.unmodifiableList(proto.getKeyList())) {
      KeysetKey key = (KeysetKey) item;
      if (key.getKeyId() == id) {
        return true;
      }
    }
    return false;
  }

  /**
   * Draws random ids until one is absent from the keyset; the nested synchronized on this is
   * reentrant. The key is built enabled with the template's prefix, TINK for UNKNOWN_PREFIX, and
   * returned without being added to the keyset.
   */
  public KeysetKey addNewKey(KeyTemplate newKeyData) throws GeneralSecurityException {
    synchronized (this) {
      KeyData keyData = Registry.newKeyData(newKeyData);
      int newkeyid;
      synchronized (this) {
        newkeyid = generateRandomNonZeroId();
        while (containsId(newkeyid)) {
          newkeyid = generateRandomNonZeroId();
        }
      }
      OutputPrefixType outputPrefixType = newKeyData.getOutputPrefixType();
      // Fall back to TINK prefix if UNKNOWN_PREFIX is used.
      if (outputPrefixType == OutputPrefixType.UNKNOWN_PREFIX) {
        outputPrefixType = OutputPrefixType.TINK;
      }
      com.google.crypto.tink.shaded.protobuf.v_2 newKeyBuilder =
          KeysetKey.newBuilder();
      newKeyBuilder.c();
      KeysetKey.setKeyData((KeysetKey) newKeyBuilder.p, keyData);
      newKeyBuilder.c();
      KeysetKey.setKeyId((KeysetKey) newKeyBuilder.p, newkeyid);
      newKeyBuilder.c();
      KeysetKey.setStatusEnabled((KeysetKey) newKeyBuilder.p);
      newKeyBuilder.c();
      KeysetKey.setOutputPrefixType((KeysetKey) newKeyBuilder.p, outputPrefixType);
      KeysetKey out = (KeysetKey) newKeyBuilder.a();
      return out;
    }
  }

  /**
   * Indexes 2, 14, 18 and 20 pick a HashSet, a SizedCache built with 500, the default key mapping
   * and a LinkedList; any other index, 0 included, gets a request vector with 16 initial slots.
   */
  public StreamHolderMerged(int i) {
    switch (i) {
      case 2:
        HashSet mutableSet = new HashSet();
        gsonState = mutableSet;
        return;
      case 14:
        gsonState = new SizedCache(500L);
        return;
      case 18:
        DefaultKeyMapping z = DefaultKeyMapping.INSTANCE;
        gsonState = z;
        return;
      case 20:
        LinkedList mutableList = new LinkedList();
        gsonState = mutableList;
        return;
      default:
        gsonState = new ObjectVector(new PendingRequest[16]);
        return;
    }
  }

  /**
   * Maps the defaultErrorCode attribute through ErrorCodes.BY_NAME; an unknown name throws
   * IllegalArgumentException, and a repeated attribute keeps the last value. Child
   * split-install-error elements are read after all attributes.
   */
  @Override
  public void readErrorCodes() throws IOException, XmlPullParserException {
    ErrorsXmlReader xmlResourceParser = (ErrorsXmlReader) gsonState;
    int index = 0;
    while (index < xmlResourceParser.parser.getAttributeCount()) {
      String name = xmlResourceParser.parser.getAttributeName(index);
      if ("defaultErrorCode".equals(name)) {
        String errorCodeString = xmlResourceParser.parser.getAttributeValue(index);
        Integer errorCodeInteger = (Integer) ErrorCodes.BY_NAME.get(errorCodeString);
        if (errorCodeInteger == null) {
          String valueOf = String.valueOf(errorCodeString);
          throw new IllegalArgumentException(valueOf.length() != 0 ? valueOf.concat(" is unknown error.") : new String (" is unknown error."));
        }
        xmlResourceParser.result.defaultErrorCode = errorCodeInteger;
      }
      ++index;
    }
    xmlResourceParser.readElement("split-install-error", new ErrorCodeHandler(xmlResourceParser, 0));
  }

  // Rethrows a checked exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is erased at run time, so any Throwable, checked or not, leaves unchanged; the
    // RuntimeException return type only lets callers write throw sneakyThrow(...).
    throw (T) thrown;
  }
}
