/*
 * Forwards the database name and the write-ahead-logging setting of a SQLite open helper to the
 * delegate it holds; the delegate field must be set before those calls, or they throw a
 * NullPointerException.
 */
package app.bundle;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Objects;

public abstract class OpenHelperDelegate implements SupportSQLiteOpenHelper {
    public SupportSQLiteOpenHelper delegate;
    public WritableDatabaseStub database;

    @Override
    public void close() {
        throw null;
    }

    @Override
    public SupportSQLiteDatabase getWritableDatabase() {
        Objects.requireNonNull(this.database);
        throw null;
    }

    public SupportSQLiteOpenHelper getDelegate() {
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

    /**
     * Abstract subtype of SupportSQLiteDatabase used as the type of the database field; it
     * declares no members of its own.
     */
    public abstract static class WritableDatabaseStub implements SupportSQLiteDatabase {
    }
}
