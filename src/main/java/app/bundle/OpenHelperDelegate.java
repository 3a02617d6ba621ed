package app.bundle;

import java.util.Objects;

/**
 * Name, delegate lookup and write-ahead logging pass straight to the delegate; close and
 * getWritableDatabase always throw.
 */
public final class OpenHelperDelegate implements d1.c_2, OpenHelperWrapper {
    public d1.c_2 delegate;
    public WritableDatabaseStub database;

    @Override
    public void close() {
        throw null;
    }

    @Override
    public d1.a_2 getWritableDatabase() {
        // A null database throws NullPointerException here; otherwise the next line throws anyway.
        Objects.requireNonNull(this.database);
        throw null;
    }

    @Override
    public d1.c_2 getDelegate() {
        return this.delegate;
    }

    @Override
    public String getDatabaseName() {
        return this.delegate.getDatabaseName();
    }

    @Override
    public void setWriteAheadLoggingEnabled(final boolean writeAheadLoggingEnabled) {
        this.delegate.setWriteAheadLoggingEnabled(writeAheadLoggingEnabled);
    }

    public static final class WritableDatabaseStub implements d1.a_2 {
    }
}
