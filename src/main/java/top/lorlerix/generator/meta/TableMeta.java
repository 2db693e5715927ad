package top.lorlerix.generator.meta;

import java.util.List;

import lombok.Builder;
import lombok.Data;

/**
 * TableMeta
 */
@Data
@Builder
public class TableMeta {
    /**
     * 表名
     */
    private String tableName;
    /**
     * 表originName
     */
    private String tableOriginName;
    /**
     * class名
     */
    private String className;
    /**
     * class属性名
     */
    private String classPropertyName;
    /**
     * 用到的fieldType的包名
     */
    private List<String> fieldTypePackages;
    /**
     * 表属性数据列表
     */
    private List<FieldMeta> fieldMetas;
}
