/*
 * Declares a binder interface for a module loader. Two calls create a context from a wrapped
 * object, a name and an int, two report a local or remote version for a name, and one returns the
 * loader's own version; every call declares RemoteException.
 */
package app.dynamite;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface DynamiteLoader extends IInterface {
    IObjectWrapper createLocalContext(final IObjectWrapper wrapper, final String name, final int value) throws RemoteException;
    
    IObjectWrapper createRemoteContext(final IObjectWrapper wrapper, final String name, final int value) throws RemoteException;
    
    int getLocalVersion(final IObjectWrapper wrapper, final String name, final boolean flag) throws RemoteException;
    
    int getRemoteVersion(final IObjectWrapper wrapper, final String name, final boolean flag) throws RemoteException;
    
    int getVersion() throws RemoteException;
}
