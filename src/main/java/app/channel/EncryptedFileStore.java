/*
 * Base class that stores one text file encrypted through the androidx security EncryptedFile API.
 * Its master key alias is fetched or created from the AES256-GCM key spec when the object is
 * built. The EncryptedFile is produced lazily on first read or write. readText returns the
 * decrypted text, or null when the file is absent or cannot be read, and deletes an unreadable
 * file. writeText replaces the whole file and ignores any failure.
 */
package app.channel;

import kotlin.text.Charsets;

import androidx.security.crypto.MasterKeys;
import androidx.security.crypto.EncryptedFile;

import kotlin.io.CloseableKt;

import kotlin.Lazy;

import kotlin.LazyKt;

import app.detail.ResultProducer;

import android.content.Context;
import android.security.keystore.KeyGenParameterSpec;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.security.GeneralSecurityException;
import java.util.Iterator;

public abstract class EncryptedFileStore {
    public final Context context;
    public final java.io.File file;
    public final String keyAlias;
    public final Lazy cipherFactory;

    public EncryptedFileStore(@NotNull Context context, @NotNull java.io.File file) {
        this.context = context;
        this.file = file;
        KeyGenParameterSpec aES256_GCM_SPEC = MasterKeys.AES256_GCM_SPEC;
        String orCreate;
        try {
            // Runs in the constructor, so a keystore or I/O error here stops the object from being
            // created at all.
            orCreate = MasterKeys.getOrCreate(aES256_GCM_SPEC);
        } catch (GeneralSecurityException | IOException e) {
            throw new IllegalStateException(e);
        }
        this.keyAlias = orCreate;
        // Nothing is built until readText or writeText first calls getValue, and the result is
        // then kept for this instance.
        this.cipherFactory = LazyKt.lazy(new ResultProducer(this, 18));
    }

    @Nullable
    public final String readText() {
        try {
            if (this.file.exists()) {
                StringBuilder sb = new StringBuilder();
                // Decryption errors thrown from here, or from reading, land in the outer catch.
                FileInputStream inputStreamOpenRead = ((EncryptedFile) this.cipherFactory.getValue()).openFileInput();
                Reader inputStreamReader = new InputStreamReader(inputStreamOpenRead, Charsets.UTF_8);
                BufferedReader bufferedReader = inputStreamReader instanceof BufferedReader ? (BufferedReader) inputStreamReader : new BufferedReader(inputStreamReader, 8192);
                try {
                    Iterator it = ((Bc.a_2) Bc.n_2.u0(new Bc.p_2(bufferedReader, 3))).iterator();
                    while (it.hasNext()) {
                        sb.append((String) it.next());
                        sb.append(Cc.w_2.a);
                    }
                } catch (Throwable th) {
                    // Closes the reader, adding any error from closing to th, then rethrows so
                    // that the outer handler deletes the file.
                    CloseableKt.closeFinally(bufferedReader, th);
                    throw th;
                }
                CloseableKt.closeFinally(bufferedReader, null);
                return sb.toString();
            }
            return null;
        } catch (Throwable unused) {
            // A file that cannot be read back is removed.
            if (this.file.exists()) {
                // The result of delete is ignored, and null is returned whether or not the file
                // was removed.
                this.file.delete();
                return null;
            }
            return null;
        }
    }

    public final void writeText(@NotNull String fileContent) {
        try {
            if (this.file.exists()) {
                // EncryptedFile.openFileOutput refuses a file that already exists, so the old copy
                // has to be deleted before every write.
                this.file.delete();
            }
            FileOutputStream outputStreamOpenWrite = ((EncryptedFile) this.cipherFactory.getValue()).openFileOutput();
            Writer outputStreamWriter = new OutputStreamWriter(outputStreamOpenWrite, Charsets.UTF_8);
            BufferedWriter bufferedWriter = outputStreamWriter instanceof BufferedWriter ? (BufferedWriter) outputStreamWriter : new BufferedWriter(outputStreamWriter, 8192);
            try {
                bufferedWriter.write(fileContent);
            } catch (Throwable th) {
                CloseableKt.closeFinally(bufferedWriter, th);
                throw th;
            }
            // Closing flushes the 8192-char buffer and finishes the encrypted stream. Until then
            // the text may not be on disk.
            CloseableKt.closeFinally(bufferedWriter, null);
        } catch (Throwable unused) {
        }
    }
}
