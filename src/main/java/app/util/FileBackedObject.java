/*
 * Subclasses say how their state goes into and out of a Parcel. load() restores that state from
 * the file and save() writes it back, and the backup file bridges a save that did not finish.
 */
package app.util;

import android.os.Parcel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;

/**
 * An object kept in a file as the bytes of a Parcel. While a save writes the file, the last good
 * copy waits in the backup file, so a save cut short leaves it to the next load.
 */
public abstract class FileBackedObject {

    public final File file;
    public final File backupFile;

    public FileBackedObject(File file, File backupFile) {
        this.file = file;
        this.backupFile = backupFile;
    }

    public abstract void readFromParcel(Parcel parcel, int flags);

    public abstract void writeToParcel(Parcel parcel);

    /**
     * Reads nothing when there is no file yet.
     */
    public void load() {
        // A leftover backup is the last good copy, so it replaces whatever partial file stands
        // beside it.
        if (backupFile.exists()) {
            file.delete();
            backupFile.renameTo(file);
        }
        // With no file nothing was saved yet, and the object keeps its current state.
        if (!file.exists()) {
            return;
        }
        Parcel parcel = Parcel.obtain();
        try {
            byte[] bytes = Files.readAllBytes(file.toPath());
            parcel.unmarshall(bytes, 0, bytes.length);
            // unmarshall leaves the position at the end, so it is rewound before reading.
            parcel.setDataPosition(0);
            readFromParcel(parcel, 0);
        } catch (IOException e) {
            // On a read error the trace is printed and readFromParcel is never called.
            e.printStackTrace();
        } finally {
            parcel.recycle();
        }
    }

    public boolean save() {
        // An existing backup is kept, because the file beside it may be a partial write; save
        // fails without writing if the rename fails.
        if (file.exists() && !backupFile.exists() && !file.renameTo(backupFile)) {
            return false;
        }
        Parcel parcel = Parcel.obtain();
        try (FileOutputStream out = new FileOutputStream(file)) {
            writeToParcel(parcel);
            out.write(parcel.marshall());
            // Synced to disk before the backup is deleted, so a crash always leaves one complete
            // copy.
            out.getFD().sync();
        } catch (IOException e) {
            e.printStackTrace();
            // On failure the backup stays, and the next load() restores it.
            return false;
        } finally {
            parcel.recycle();
        }
        backupFile.delete();
        return true;
    }
}
