/*
 * Registers the app's mapper so that the app's layouts resolve to their binding classes.
 */
package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads by this name. The data binding compiler normally writes it;
 * here it is written by hand and merges the app's own mapper, which brings in the library mappers
 * through collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    // Without this mapper, no layout of the app would find its binding class.
    addMapper(new com.selrolia.play.DataBinderMapperImpl());
  }
}
