package top.lorlerix.generator.config;

import top.lorlerix.generator.meta.mysql.MySQLTableMetaFactory;

/**
 * 数据库配置对象
 **/
public class CrystalDataSourceConfig extends MySQLTableMetaFactory {

}
