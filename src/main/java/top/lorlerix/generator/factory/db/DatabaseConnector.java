package top.lorlerix.generator.factory.db;

import java.sql.SQLException;

/**
 * Database Connector
 *
 * @param <T> 数据库连接类型
 */
public interface DatabaseConnector<T> {
    /**
     * Opens a connection of type T; connection failures surface as SQLException.
     */
    T getDatabaseConnection(String url, String username, String password) throws SQLException;
}
