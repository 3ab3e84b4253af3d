package androidx.databinding;

/**
 * The app-wide mapper that DataBindingUtil instantiates. It merges the app module's mapper, which
 * in turn pulls in the mappers it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new hussein.apps.talabaty.DataBinderMapperImpl());
  }
}
