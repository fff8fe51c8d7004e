/*
 * Adds the com.zy.parent mapper to the merged lookup data binding queries.
 */
package androidx.databinding;

// 数据绑定映射生成实现类
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.zy.parent.DataBinderMapperImpl());
  }
}
