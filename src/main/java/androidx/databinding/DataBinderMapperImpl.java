package androidx.databinding;

/** The mapper that DataBindingUtil loads: it hands each layout to the app's own mapper. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        // The app's mapper is the only one added, so only its layouts get bindings here.
        addMapper(new com.pelnonex.tvplay.DataBinderMapperImpl());
    }
}
