/*
 * Pairs one Category with one Stream in final fields and adds a copy helper that builds a new
 * pair, taking either part from an existing pair when its mask bit is set. Equality and hashing
 * delegate to both parts, so they follow those parts' mutable flags.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class CategoryWithStream {

    public final Category category;

    public final Stream stream;

    // Set bits in defaultsMask take the value from source instead of the argument.
    public static CategoryWithStream copy(CategoryWithStream source, Category category, Stream stream,
                                          int defaultsMask) {
        // Bit 1 takes the category from source; otherwise the category argument is kept.
        Category newCategory = (defaultsMask & 1) != 0 ? source.category : category;
        // Bit 2 likewise replaces the stream argument with source.stream. With mask 0 the source
        // is never read, so it may be null. Mask 3 yields a new pair that holds both of source's
        // parts.
        if ((defaultsMask & 2) != 0) {
            stream = source.stream;
        }
        // The checks run after substitution, so a null argument whose bit is set does not throw.
        // The constructor then repeats the same checks.
        Intrinsics.checkNotNullParameter(newCategory, "category");
        Intrinsics.checkNotNullParameter(stream, "stream");
        return new CategoryWithStream(newCategory, stream);
    }

    /**
     * Both parts go through checkNotNullParameter before assignment.
     */
    public CategoryWithStream(Category category, Stream stream) {
        Intrinsics.checkNotNullParameter(category, "category");
        Intrinsics.checkNotNullParameter(stream, "stream");
        this.category = category;
        this.stream = stream;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof CategoryWithStream)) return false;
        CategoryWithStream o = (CategoryWithStream) obj;
        if (!Intrinsics.areEqual(category, o.category)) return false;
        if (!Intrinsics.areEqual(stream, o.stream)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Computes 31 * category hash + stream hash, so flipping selected on either part changes
        // this value.
        int value = category.hashCode();
        value = 31 * value + stream.hashCode();
        return value;
    }

    @Override
    public String toString() {
        return "CategoryWithStream(category=" + category
                + ", stream=" + stream
                + ')';
    }

}
