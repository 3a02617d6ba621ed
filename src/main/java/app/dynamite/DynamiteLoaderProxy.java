/*
 * Client proxy that sends each DynamiteLoader call over an IBinder under a fixed transaction code.
 * Each method takes its request parcel from zza(), writes the wrapper, the name and an int in that
 * order, and sends it through zzB. It then reads one result from the reply parcel and recycles it.
 * Context calls turn the returned strong binder back into an IObjectWrapper, and version calls
 * read an int.
 */
package app.dynamite;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.common.zza;
import com.google.android.gms.internal.common.zzc;
import com.google.android.gms.dynamic.IObjectWrapper;

public final class DynamiteLoaderProxy extends zza implements DynamiteLoader
{
    public DynamiteLoaderProxy(final IBinder binder) {
        // Passes the interface descriptor string for this binder to the base class.
        super(binder, "com.google.android.gms.dynamite.IDynamiteLoader");
    }
    
    // transaction code 4
    @Override
    public final IObjectWrapper createLocalContext(final IObjectWrapper wrapper, final String name, final int value) throws RemoteException {
        final Parcel data = this.zza();
        // Fields are written in the order the remote side reads them; reordering these writes
        // would misalign the name and the value.
        zzc.zzf(data, wrapper);
        data.writeString(name);
        data.writeInt(value);
        // Local and remote context creation differ only in the transaction code, 4 here and 2 in
        // createRemoteContext.
        final Parcel reply = this.zzB(4, data);
        final IObjectWrapper result = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        // The reply is recycled once its binder has been read, so it must not be touched after
        // this line.
        reply.recycle();
        return result;
    }
    
    // transaction code 2
    @Override
    public final IObjectWrapper createRemoteContext(final IObjectWrapper wrapper, final String name, final int value) throws RemoteException {
        final Parcel data = this.zza();
        zzc.zzf(data, wrapper);
        data.writeString(name);
        data.writeInt(value);
        final Parcel reply = this.zzB(2, data);
        final IObjectWrapper result = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }
    
    // transaction code 5
    @Override
    public final int getLocalVersion(final IObjectWrapper wrapper, final String name, final boolean flag) throws RemoteException {
        final Parcel data = this.zza();
        zzc.zzf(data, wrapper);
        data.writeString(name);
        // The boolean travels as an int, 1 for true and 0 for false.
        data.writeInt(flag ? 1 : 0);
        final Parcel reply = this.zzB(5, data);
        final int version = reply.readInt();
        reply.recycle();
        return version;
    }
    
    // transaction code 3
    @Override
    public final int getRemoteVersion(final IObjectWrapper wrapper, final String name, final boolean flag) throws RemoteException {
        final Parcel data = this.zza();
        zzc.zzf(data, wrapper);
        data.writeString(name);
        data.writeInt(flag ? 1 : 0);
        final Parcel reply = this.zzB(3, data);
        final int version = reply.readInt();
        reply.recycle();
        return version;
    }
    
    // transaction code 6
    @Override
    public final int getVersion() throws RemoteException {
        // No arguments are written, so the parcel from zza() is sent as it is.
        final Parcel reply = this.zzB(6, this.zza());
        final int version = reply.readInt();
        reply.recycle();
        return version;
    }
}
