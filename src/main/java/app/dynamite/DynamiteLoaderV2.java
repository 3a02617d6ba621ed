/*
 * Declares a second loader binder interface whose two calls each take a wrapped object, a name, an
 * int and a second wrapper, and return a wrapped context.
 */
package app.dynamite;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface DynamiteLoaderV2 extends IInterface
{
    IObjectWrapper createLoaderContext(final IObjectWrapper wrapper, final String name, final int value, final IObjectWrapper extraWrapper) throws RemoteException;
    
    IObjectWrapper createRemoteLoaderContext(final IObjectWrapper wrapper, final String name, final int value, final IObjectWrapper extraWrapper) throws RemoteException;
}
