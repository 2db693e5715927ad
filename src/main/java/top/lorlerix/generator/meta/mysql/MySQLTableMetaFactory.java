/*
 * Reads table and column metadata from a MySQL database over JDBC and turns it into TableMeta
 * objects for code generation. initTableMeta opens a connection with the url, username and
 * password settings and walks every base table of the connection's catalog. It skips tables by the
 * include and exclude lists, and builds one FieldMeta per column along with the distinct Java type
 * packages the columns need. The result is kept in tableMetaList, which getTableMetaList returns,
 * so initTableMeta must run first.
 */
package top.lorlerix.generator.meta.mysql;

import cn.hutool.core.collection.CollectionUtil;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

import lombok.SneakyThrows;
import top.lorlerix.generator.base.CrystalBaseDataSourceConfig;
import top.lorlerix.generator.constant.GeneratorConst;
import top.lorlerix.generator.constant.MySQLFieldType;
import top.lorlerix.generator.factory.db.DatabaseConnector;
import top.lorlerix.generator.factory.db.DatabaseMetaFactory;
import top.lorlerix.generator.factory.db.MySQLDatabaseConnector;
import top.lorlerix.generator.meta.FieldMeta;
import top.lorlerix.generator.meta.TableMeta;
import top.lorlerix.launch.tools.ToolKit;

public class MySQLTableMetaFactory extends CrystalBaseDataSourceConfig implements DatabaseMetaFactory {

	/**
	 * 表元数据集合
	 */
	private List<TableMeta> tableMetaList;

	/**
	 * 初始化表的元数据
	 */
	@Override
	@SneakyThrows
	public void initTableMeta() {
		// 设置数据库连接
		DatabaseConnector<Connection> connector = new MySQLDatabaseConnector();
		Connection connection = connector.getDatabaseConnection(url, username, password);
		// 查询表的元数据
		DatabaseMetaData databaseMetaData = connection.getMetaData();
		String catalog = connection.getCatalog();
		// Null schema and table patterns leave those filters unused, so every table of the catalog
		// matches; the type filter leaves out views and other non-table objects.
		ResultSet tables = databaseMetaData.getTables(catalog, null, null, new String[]{"TABLE"});
		// Reset on each call, so a second run replaces the previous result instead of extending
		// it.
		this.tableMetaList = new ArrayList<>();
		while (tables.next()) {
			String tableName = tables.getString(GeneratorConst.STRING_TABLE_NAME_UPPER_CASE);
			// A non-empty exclude list drops only the tables it names, and the include list
			// applies only while the exclude list is empty. With include [a] and no exclude, table
			// b is skipped; with include [a] and exclude [c], table b is kept.
			if (CollectionUtil.isNotEmpty(includeTableList) && CollectionUtil.isEmpty(excludeTableList) && !includeTableList.contains(tableName) ||
					CollectionUtil.isNotEmpty(excludeTableList) && excludeTableList.contains(tableName)) {
				continue;
			}
			// 表的所有字段
			ResultSet columns = databaseMetaData.getColumns(catalog, null, tableName, null);
			// 创建表的不同命名形式
			List<FieldMeta> fieldMetas = new ArrayList<>();
			TableMeta tableMeta = TableMeta.builder()
					.tableName(ToolKit.sqlNameCoverToCamel(tableName))
					.tableOriginName(tableName)
					.className(ToolKit.sqlNameCoverToUpperCaseStr(tableName))
					.classPropertyName(ToolKit.sqlNameCoverToCamel(tableName))
					.fieldMetas(fieldMetas)
					.fieldTypePackages(new ArrayList<>())
					.build();
			// Each column's FieldMeta goes into the list handed to the builder above.
			while (columns.next()) {
				// 字段名称
				String columnName = columns.getString(GeneratorConst.STRING_COLUMN_NAME_UPPER_CASE);
				// 字段类型
				String columnType = columns.getString(GeneratorConst.STRING_TYPE_NAME_UPPER_CASE);
				// 字段的不同命名形式
				FieldMeta fieldMeta = FieldMeta.builder()
						.fieldName(ToolKit.sqlNameCoverToCamel(columnName))
						.fieldOriginName(columnName)
						.fieldType(MySQLFieldType.getJavaType(columnType))
						.fieldTypeName(MySQLFieldType.getJavaTypeName(columnType))
						.fieldNameUpper(ToolKit.sqlNameCoverToUpperCaseStr(ToolKit.sqlNameCoverToCamel(columnName)))
						.build();
				fieldMetas.add(fieldMeta);
				String typePackage = MySQLFieldType.getJavaTypePackage(columnType);
				// Keeps one entry per package in first-seen order, so ten columns of the same type
				// add their package once.
				if (!tableMeta.getFieldTypePackages().contains(typePackage)) {
					tableMeta.getFieldTypePackages().add(typePackage);
				}
			}
			columns.close();
			// 保存表信息
			this.tableMetaList.add(tableMeta);
		}
		// @SneakyThrows lets any SQLException from these JDBC calls leave the method without a
		// throws clause.
		tables.close();
		connection.close();
	}

	/**
	 * 返回表元数据列表
	 *
	 * @return TableMeta
	 */
	public List<TableMeta> getTableMetaList() {
		// Null until initTableMeta has run; the live list is returned, not a copy.
		return tableMetaList;
	}

}
