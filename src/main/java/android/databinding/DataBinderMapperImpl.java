package android.databinding;

/** The mapper that DataBindingUtil creates: it looks layouts up in the app's own mapper. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.garrivik.cam.DataBinderMapperImpl());
    }
}
