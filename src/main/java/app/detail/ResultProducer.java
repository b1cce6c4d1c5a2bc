package app.detail;

import android.content.Context;

import androidx.security.crypto.EncryptedFile;

import java.io.IOException;
import java.security.GeneralSecurityException;

import app.channel.EncryptedFileStore;

import kotlin.jvm.functions.Function0;

/**
 * The initializer of one lazy value of its owner; kind says which: 18 builds the EncryptedFile of an
 * EncryptedFileStore over its file and key alias.
 */
public final class ResultProducer implements Function0<Object> {
    public final Object owner;
    public final int kind;

    public ResultProducer(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 18: {
                EncryptedFileStore store = (EncryptedFileStore) this.owner;
                Context context = store.context;
                try {
                    return new EncryptedFile.Builder(store.file, context, store.keyAlias,
                            EncryptedFile.FileEncryptionScheme.AES256_GCM_HKDF_4KB).build();
                } catch (GeneralSecurityException | IOException e) {
                    throw new IllegalStateException(e);
                }
            }
            default:
                throw new IllegalArgumentException("No lazy value of kind " + this.kind);
        }
    }
}
