package androidx.databinding;

/**
 * Entry mapper that DataBindingUtil loads by name; it delegates to this app module's mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  /**
   * The app module's mapper is the only one merged here.
   */
  DataBinderMapperImpl() {
    addMapper(new com.melnero.datarecoverysoftware.DataBinderMapperImpl());
  }
}
