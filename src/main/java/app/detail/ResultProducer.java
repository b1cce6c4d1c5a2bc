package app.detail;

import android.content.Context;

import androidx.security.crypto.EncryptedFile;

import java.io.IOException;
import java.security.GeneralSecurityException;

import app.channel.EncryptedFileStore;

import kotlin.jvm.functions.Function0;

/**
 * The initializer of one lazy value of its owner; kind says which: 18 builds the EncryptedFile of an
 * EncryptedFileStore over its file and key alias, 24 the style of a TableBase.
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
            case 24: {
                // The style of a settings table (TableBase.getTableState) that brings none of its own: the settings
                // style, with the "settings" section of the table's theme as its entries.
                app.settings2.TableBase table = (app.settings2.TableBase) this.owner;
                return new app.settings.ProfileSettings(table.theme.section(app.style.ProfileSettingsType.SETTINGS),
                        table.context);
            }
            default:
                throw new IllegalArgumentException("No lazy value of kind " + this.kind);
        }
    }
}
