/*
 * Client proxy for DynamiteLoaderV2 that writes each call into a parcel and sends it under
 * transaction code 2 or 3. It then unwraps the strong binder in the reply as an IObjectWrapper.
 * Both methods write the same four fields in the same order.
 */
package app.dynamite;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.common.zza;
import com.google.android.gms.internal.common.zzc;
import com.google.android.gms.dynamic.IObjectWrapper;

public final class DynamiteLoaderV2Proxy extends zza implements DynamiteLoaderV2
{
    public DynamiteLoaderV2Proxy(final IBinder binder) {
        super(binder, "com.google.android.gms.dynamite.IDynamiteLoaderV2");
    }
    
    // transaction code 2
    @Override
    public final IObjectWrapper createLoaderContext(final IObjectWrapper wrapper, final String name, final int value, final IObjectWrapper extraWrapper) throws RemoteException {
        final Parcel data = this.zza();
        zzc.zzf(data, wrapper);
        data.writeString(name);
        data.writeInt(value);
        // The extra wrapper goes last, after the int, following the interface's parameter order.
        zzc.zzf(data, extraWrapper);
        final Parcel reply = this.zzB(2, data);
        final IObjectWrapper result = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        // The reply is recycled only after its binder has been read.
        reply.recycle();
        return result;
    }
    
    // transaction code 3
    @Override
    public final IObjectWrapper createRemoteLoaderContext(final IObjectWrapper wrapper, final String name, final int value, final IObjectWrapper extraWrapper) throws RemoteException {
        final Parcel data = this.zza();
        zzc.zzf(data, wrapper);
        data.writeString(name);
        data.writeInt(value);
        zzc.zzf(data, extraWrapper);
        final Parcel reply = this.zzB(3, data);
        final IObjectWrapper result = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }
}
