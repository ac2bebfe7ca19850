/*
 * Carries a subclass's JSON form through a Parcel. writeToParcel fills a JSONObject via
 * writeToJson, XORs its default-charset bytes, then writes the length followed by the bytes.
 * readFromParcel undoes those steps in the same order and hands the parsed object to readFromJson.
 * decrypt and encrypt are the same in-place XOR, so running one after the other restores the
 * input.
 */
package app.util;

import android.os.Parcel;

import java.io.File;

import org.json.JSONObject;

public abstract class ParcelableJsonObject extends FileBackedObject implements JsonWritable {
    public ParcelableJsonObject(File file, File backupFile) {
        super(file, backupFile);
    }

    public final byte[] decrypt(byte[] array) {
        for (int a = 0; a < array.length; a++) {
            array[a] = (byte) (array[a] ^ 0x30bf21);
        }

        return array;
    }

    public final byte[] encrypt(byte[] array) {
        for (int a = 0; a < array.length; a++) {
            array[a] = (byte) (array[a] ^ 0x30bf21);
        }

        return array;
    }

    @Override
    public final void readFromParcel(Parcel parcel, int flags) {
        try {
            int length = parcel.readInt();
            byte[] data = new byte[length];

            parcel.readByteArray(data);

            String content = new String(decrypt(data));

            readFromJson(new JSONObject(content));
        } catch (Throwable e) {
            // Any failure is printed and swallowed, so a bad parcel leaves the object without
            // whatever readFromJson would have set.
            e.printStackTrace();
        }
    }

    @Override
    public final void writeToParcel(Parcel parcel) {
        JSONObject object = new JSONObject();

        writeToJson(object, 0);

        byte[] data = encrypt(object.toString().getBytes());

        parcel.writeInt(data.length);
        parcel.writeByteArray(data);
    }

    @Override
    public abstract void writeToJson(JSONObject jsonObject, int flags);

    public abstract void readFromJson(JSONObject jsonObject);
}
