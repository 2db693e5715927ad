/*
 * Maps MySQL column type names to Java classes and offers three lookups that scan the constants in
 * declaration order, comparing the given name case-insensitively against each stored type name and
 * returning on the first match.
 */
package top.lorlerix.generator.constant;

import java.math.BigDecimal;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.Date;

import top.lorlerix.launch.tools.ToolKit;

/**
 * MySQL字段与Java类型对应
 **/
public enum MySQLFieldType {

    INT("INT", Integer.class),

    /**
     * Matched only as this exact text with one space, so "int unsigned" finds it but "INT(11)
     * UNSIGNED" does not.
     */
    INT_UNSIGNED("INT UNSIGNED", Integer.class),

    BIGINT("BIGINT", Long.class),

    FLOAT("FLOAT", Float.class),

    DOUBLE("DOUBLE", Double.class),

    DECIMAL("DECIMAL", BigDecimal.class),

    CHAR("CHAR", String.class),

    VARCHAR("VARCHAR", String.class),

    TEXT("TEXT", String.class),

    LONG_TEXT("LONGTEXT", String.class),

    TINY_TEXT("TINYTEXT", String.class),

    MEDIUM_TEXT("MEDIUMTEXT", String.class),

    /**
     * DATE and DATETIME both map to java.util.Date, so the Java type alone cannot tell them apart.
     */
    DATE("DATE", Date.class),

    TIME("TIME", Time.class),

    DATETIME("DATETIME", Date.class),

    TIMESTAMP("TIMESTAMP", Timestamp.class),

    BOOLEAN("BOOLEAN", Boolean.class),

    ;

    private final String fieldType;
    private final Class<?> javaType;

    MySQLFieldType(String fieldType, Class<?> javaType) {
        this.fieldType = fieldType;
        this.javaType = javaType;
    }

    /**
     * 获取Java类型
     *
     * @param fieldType 字段类型
     * @return 对应的Java类Class对象
     */
    public static Class<?> getJavaType(String fieldType) {
        for (MySQLFieldType mySQLFieldType : MySQLFieldType.values()) {
            if (mySQLFieldType.fieldType.equalsIgnoreCase(fieldType)) {
                return mySQLFieldType.javaType;
            }
        }
        // Any name with no exact match, such as "VARCHAR(255)", or a null name, since
        // equalsIgnoreCase returns false for null, falls through to null here.
        return null;
    }

    /**
     * 获取Java类型的包路径
     *
     * @param fieldType 字段值
     * @return 类型所在的包路径
     */
    public static String getJavaTypePackage(String fieldType) {
        for (MySQLFieldType mySQLFieldType : MySQLFieldType.values()) {
            if (mySQLFieldType.fieldType.equalsIgnoreCase(fieldType)) {
                return mySQLFieldType.javaType.getName();
            }
        }
        // Unmatched names give an empty string instead of null, unlike getJavaType.
        return "";
    }

    /**
     * 获取Java类型名称
     * @param fieldType 字段值
     * @return 类名(无包名)
     */
    public static String getJavaTypeName(String fieldType) {
        for (MySQLFieldType mySQLFieldType : MySQLFieldType.values()) {
            if (mySQLFieldType.fieldType.equalsIgnoreCase(fieldType)) {
                // Passes the fully qualified name, e.g. "java.math.BigDecimal" for DECIMAL, to
                // ToolKit.substringFromLastDot.
                return ToolKit.substringFromLastDot(mySQLFieldType.javaType.getName());
            }
        }
        return "";
    }


}
