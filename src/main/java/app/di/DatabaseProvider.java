/*
 * Creates the Room database from the scope's Context with the builder's defaults only: no
 * migrations, callbacks or executors are set.
 */
package app.di;

import android.content.Context;
import androidx.room.Room;
import com.pelnonex.tvplay.data.room.AppDatabase;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * The app's Room database, file "tvplay.db".
 */
public final class DatabaseProvider extends Lambda<AppDatabase> implements Function2<Scope, ParametersHolder, AppDatabase> {
    public static final DatabaseProvider INSTANCE = new DatabaseProvider();

    @Override
    public AppDatabase invoke(Scope scope, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Room names the on-disk file after this string, so renaming it opens an empty database
        // and leaves the old file in place. With no migrations added, Room throws when it meets a
        // schema version change it cannot migrate.
        return Room.databaseBuilder((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), AppDatabase.class, "tvplay.db").build();
    }

    public DatabaseProvider() {
        super(2);
    }
}
