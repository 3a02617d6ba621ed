package app.dynamite;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.binder.BaseProxy;
import app.binder.ParcelHelper;
import app.dynamic.ObjectWrapper;

/**
 * Proxy for the V2 loader descriptor. Codes 2 and 3 here are separate from the codes with the same
 * numbers in DynamiteLoaderProxy.
 */
public final class DynamiteLoaderV2Proxy extends BaseProxy implements DynamiteLoaderV2
{
    public DynamiteLoaderV2Proxy(final IBinder binder) {
        super(binder, "com.google.android.gms.dynamite.IDynamiteLoaderV2");
    }
    
    // transaction code 2
    @Override
    public final ObjectWrapper createLoaderContext(final ObjectWrapper wrapper, final String s, final int n, final ObjectWrapper extraWrapper) throws RemoteException {
        final Parcel data = this.obtainData();
        ParcelHelper.writeStrongInterface(data, wrapper);
        data.writeString(s);
        data.writeInt(n);
        // The extra wrapper is written last, after the int. The remote side expects it in that
        // position.
        ParcelHelper.writeStrongInterface(data, extraWrapper);
        final Parcel reply = this.transactAndReadReply(2, data);
        final ObjectWrapper result = ObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }
    
    // transaction code 3
    @Override
    public final ObjectWrapper createRemoteLoaderContext(final ObjectWrapper wrapper, final String s, final int n, final ObjectWrapper extraWrapper) throws RemoteException {
        final Parcel data = this.obtainData();
        ParcelHelper.writeStrongInterface(data, wrapper);
        data.writeString(s);
        data.writeInt(n);
        ParcelHelper.writeStrongInterface(data, extraWrapper);
        final Parcel reply = this.transactAndReadReply(3, data);
        final ObjectWrapper result = ObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }
}
