/*
 * Collects MyBatis data source settings through a nested builder that writes straight into the
 * url, username, password and table lists inherited from MySQLTableMetaFactory. Every builder
 * method returns the builder for chaining, and build hands back the single instance made in the
 * builder's constructor.
 */
package top.lorlerix.generator.config;

import java.util.List;

import top.lorlerix.generator.meta.mysql.MySQLTableMetaFactory;

/**
 * MyBatis 数据源配置
 **/
public class MybatisCrystalDataSourceConfig extends MySQLTableMetaFactory {
    public static MybatisCrystalDataSourceConfigBuilder builder() {
        return new MybatisCrystalDataSourceConfigBuilder();
    }

    public static class MybatisCrystalDataSourceConfigBuilder {

        private final MybatisCrystalDataSourceConfig crystalDataSourceConfig;

        public MybatisCrystalDataSourceConfigBuilder() {
            crystalDataSourceConfig = new MybatisCrystalDataSourceConfig();
        }

        public MybatisCrystalDataSourceConfigBuilder url(String url) {
            crystalDataSourceConfig.url = url;
            return this;
        }

        public MybatisCrystalDataSourceConfigBuilder username(String username) {
            crystalDataSourceConfig.username = username;
            return this;
        }

        public MybatisCrystalDataSourceConfigBuilder password(String password) {
            crystalDataSourceConfig.password = password;
            return this;
        }

        public MybatisCrystalDataSourceConfigBuilder includeTable(String tableName) {
            // Appends without checking for duplicates, so adding the same table twice leaves it in
            // the list twice.
            crystalDataSourceConfig.includeTableList.add(tableName);
            return this;
        }

        public MybatisCrystalDataSourceConfigBuilder includeTableList(List<String> tableNameList) {
            crystalDataSourceConfig.includeTableList.addAll(tableNameList);
            return this;
        }

        /**
         * This overload takes one table name and appends it; the List overload below appends every
         * element of the given list in order.
         */
        public MybatisCrystalDataSourceConfigBuilder excludeTableList(String tableName) {
            crystalDataSourceConfig.excludeTableList.add(tableName);
            return this;
        }

        public MybatisCrystalDataSourceConfigBuilder excludeTableList(List<String> tableNameList) {
            crystalDataSourceConfig.excludeTableList.addAll(tableNameList);
            return this;
        }

        /**
         * No copy is made: the builder and the caller share this object, so builder calls after
         * build still modify it.
         */
        public MybatisCrystalDataSourceConfig build() {
            return crystalDataSourceConfig;
        }

    }
}
