package androidx.databinding;

/** The app's mapper, which DataBindingUtil loads by name: the app module's layouts and their dependencies. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.elrolix.splanet.DataBinderMapperImpl());
    }
}
