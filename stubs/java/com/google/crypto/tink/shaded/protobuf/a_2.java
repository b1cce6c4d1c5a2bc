package com.google.crypto.tink.shaded.protobuf;

/**
 * Stand-in for Tink's shaded protobuf message base (AbstractMessageLite) under its obfuscated name; the app names it
 * only in the signatures of the key type manager methods that R8 merged into FeatureConfig.
 */
public abstract class a_2<MessageType extends AbstractMessageLite<MessageType, BuilderType>, BuilderType extends AbstractMessageLite.Builder<MessageType, BuilderType>> extends AbstractMessageLite<MessageType, BuilderType> {
}
