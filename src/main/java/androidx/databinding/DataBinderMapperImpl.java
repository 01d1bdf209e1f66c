package androidx.databinding;

/**
 * DataBindingUtil does "new androidx.databinding.DataBinderMapperImpl()": the data-binding compiler
 * generates this class in the app; without a Gradle build we write it: it merges the module mappers.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.lorvotec.task.DataBinderMapperImpl());
    }
}
