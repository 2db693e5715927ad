/*
 * Supplies plain JDBC connections for MySQL through DriverManager.
 */
package top.lorlerix.generator.factory.db;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

/**
 * MySQL Database Connector
 */
public class MySQLDatabaseConnector implements DatabaseConnector<Connection> {

    @Override
    public Connection getDatabaseConnection(String url, String username, String password) throws SQLException {
        // Each call opens a new connection that the caller must close. Connect failures come back
        // as SQLException.
        return DriverManager.getConnection(url, username, password);
    }
}
