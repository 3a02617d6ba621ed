/*
 * Rebuilds a Status from a safe-parcel encoded Parcel and makes Status arrays for the Parcelable
 * framework. createFromParcel reads field headers until the object's end offset, picks each value
 * by field id, skips ids it does not know, and then checks that reading stopped exactly at that
 * end.
 */
package api.result;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class StatusCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Reads the object header and returns the absolute position where this object's data ends;
        // the loop below must not read past it.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int versionCode = 0;

        PendingIntent pendingIntent = null;
        int statusCode = 0;

        String message = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the header hold the field id.
            switch (65535 & header) {
                case 1:
                    statusCode = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    message = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    pendingIntent = SafeParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
                    break;
                case 1000:
                    versionCode = SafeParcelReader.readInt(parcel, header);
                    break;
                // Unknown field ids are skipped by their encoded size, so data carrying extra
                // fields still parses.
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws if reading went past the end offset.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Fields that never appear keep their defaults: status code 0, a null message and a null
        // intent.
        return new Status(statusCode, message, pendingIntent);
    }

    @Override
    public final Object[] newArray(int size) {
        return new Status[size];
    }

}
