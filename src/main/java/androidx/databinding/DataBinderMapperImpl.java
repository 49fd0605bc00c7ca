/*
 * The app's entry to data binding, as the data-binding compiler would generate it: the mapper of
 * com.example.projectcollection2 and the mappers it depends on.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.example.projectcollection2.DataBinderMapperImpl());
    }
}
