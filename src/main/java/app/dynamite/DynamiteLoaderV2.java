package app.dynamite;

import android.os.IInterface;
import android.os.RemoteException;

import app.dynamic.ObjectWrapper;

/**
 * Second loader interface. Both methods take an extra wrapper after the int argument.
 */
public interface DynamiteLoaderV2 extends IInterface
{
    ObjectWrapper createLoaderContext(final ObjectWrapper wrapper, final String name, final int value, final ObjectWrapper extraWrapper) throws RemoteException;
    
    ObjectWrapper createRemoteLoaderContext(final ObjectWrapper wrapper, final String name, final int value, final ObjectWrapper extraWrapper) throws RemoteException;
}
