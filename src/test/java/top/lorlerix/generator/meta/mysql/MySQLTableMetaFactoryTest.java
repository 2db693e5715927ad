/*
 * Checks how MybatisCrystalDataSourceConfig reads metadata from the sample MySQL database: which
 * tables it keeps, how it converts table and column names, and which Java types columns map to.
 * initTableMeta must run before getTableMetaList is read, so tableNames does both in that order.
 */
package top.lorlerix.generator.meta.mysql;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import top.lorlerix.generator.SampleDatabase;
import top.lorlerix.generator.config.MybatisCrystalDataSourceConfig;
import top.lorlerix.generator.meta.FieldMeta;
import top.lorlerix.generator.meta.TableMeta;

class MySQLTableMetaFactoryTest {

    private static List<String> tableNames(MybatisCrystalDataSourceConfig config) {
        config.initTableMeta();
        return config.getTableMetaList().stream().map(TableMeta::getTableOriginName).collect(Collectors.toList());
    }

    @Test
    void readsBaseTablesWithConvertedNamesAndMappedTypes() throws Exception {
        MybatisCrystalDataSourceConfig config = SampleDatabase.create().build();
        List<String> names = tableNames(config);
        assertTrue(names.containsAll(Arrays.asList("user_info", "article")), names.toString());
        // user_summary is the sample view, and only base tables are read.
        assertTrue(!names.contains("user_summary"), "views are left out");

        TableMeta userInfo = config.getTableMetaList().stream()
                .filter(t -> t.getTableOriginName().equals("user_info")).findFirst().get();
        // Both tableName and classPropertyName are lower camel. className is upper camel.
        assertEquals("userInfo", userInfo.getTableName());
        assertEquals("userInfo", userInfo.getClassPropertyName());
        assertEquals("UserInfo", userInfo.getClassName());

        // Index 1 is the second column in table order, user_name after id.
        FieldMeta userName = userInfo.getFieldMetas().get(1);
        assertEquals("userName", userName.getFieldName());
        assertEquals("UserName", userName.getFieldNameUpper());
        assertEquals("user_name", userName.getFieldOriginName());

        // Keys of the form table.column let one map cover both tables.
        Map<String, String> types = new HashMap<>();
        for (TableMeta table : config.getTableMetaList()) {
            table.getFieldMetas().forEach(f -> types.put(table.getTableOriginName() + "." + f.getFieldOriginName(), f.getFieldTypeName()));
        }
        assertEquals("Long", types.get("user_info.id"));
        assertEquals("String", types.get("user_info.user_name"));
        assertEquals("Integer", types.get("user_info.age"));
        assertEquals("BigDecimal", types.get("user_info.balance"));
        assertEquals("Date", types.get("user_info.created_at"));
        assertEquals("String", types.get("user_info.profile"));
        assertEquals("String", types.get("article.summary"));
        assertEquals("String", types.get("article.body"));
        assertEquals("Double", types.get("article.score"));
        assertEquals("Date", types.get("article.published_on"));
        // The two date-time columns map to Date and to Timestamp, so the mapping tells their
        // column types apart.
        assertEquals("Timestamp", types.get("article.updated_at"));
        // Index 5 is profile, whose Class, not just its type name, is String.
        assertEquals(String.class, userInfo.getFieldMetas().get(5).getFieldType());

        // There are six columns but five packages: each type is listed once in first-seen column
        // order, and profile's String is not repeated.
        assertEquals(Arrays.asList("java.lang.Long", "java.lang.String", "java.lang.Integer", "java.math.BigDecimal", "java.util.Date"),
                userInfo.getFieldTypePackages());
    }

    @Test
    void includeAndExcludeListsDecideWhichTablesAreRead() throws Exception {
        assertEquals(Arrays.asList("user_info"), tableNames(SampleDatabase.create().includeTable("user_info").build()));
        // Naming the view in the include list adds nothing, so only article remains.
        assertEquals(Arrays.asList("article"),
                tableNames(SampleDatabase.create().includeTableList(Arrays.asList("article", "user_summary")).build()));

        // The varargs form of the exclude list.
        List<String> excluded = tableNames(SampleDatabase.create().excludeTableList("user_info").build());
        assertTrue(excluded.contains("article") && !excluded.contains("user_info"), excluded.toString());

        // once an exclude list is set, it alone decides: the include list no longer narrows
        List<String> both = tableNames(SampleDatabase.create()
                .includeTable("user_info").excludeTableList(Arrays.asList("user_info")).build());
        assertTrue(both.contains("article") && !both.contains("user_info"), both.toString());
    }
}
