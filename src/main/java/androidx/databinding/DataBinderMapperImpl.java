package androidx.databinding;

/** databinding-runtime's DataBindingUtil does `new androidx.databinding.DataBinderMapperImpl()`: the app supplies it. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.wellavex.dating.DataBinderMapperImpl());
  }
}
