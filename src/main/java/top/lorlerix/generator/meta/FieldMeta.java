package top.lorlerix.generator.meta;

import lombok.Builder;
import lombok.Data;

/**
 * 属性元信息
 */
@Data
@Builder
public class FieldMeta {
    /**
     * 属性名
     */
    private String fieldName;
    /**
     * 属性原始名
     */
    private String fieldOriginName;
    /**
     * 属性大名
     */
    private String fieldNameUpper;
    /**
     * 属性类型名
     */
    private String fieldTypeName;
    /**
     * 属性类型
     */
    private Class<?> fieldType;
}
