package app.dynamite;

import android.os.IInterface;
import android.os.RemoteException;

import app.dynamic.ObjectWrapper;

/**
 * Binder interface for loading modules by name. Implementations must keep the parameter order,
 * since the proxy writes arguments in exactly this order.
 */
public interface DynamiteLoader extends IInterface {
    ObjectWrapper createLocalContext(final ObjectWrapper wrapper, final String name, final int value) throws RemoteException;
    
    ObjectWrapper createRemoteContext(final ObjectWrapper wrapper, final String name, final int value) throws RemoteException;
    
    /**
     * The boolean goes over the wire as an int, 1 or 0.
     */
    int getLocalVersion(final ObjectWrapper wrapper, final String name, final boolean flag) throws RemoteException;
    
    int getRemoteVersion(final ObjectWrapper wrapper, final String name, final boolean flag) throws RemoteException;
    
    int getVersion() throws RemoteException;
}
