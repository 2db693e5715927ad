package top.lorlerix.generator;

import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;

import org.apache.commons.io.IOUtils;

import top.lorlerix.generator.config.MybatisCrystalDataSourceConfig;

/**
 * The test database: JDBC URL, user and password from system properties (jdbc.url,
 * jdbc.username, jdbc.password) or the environment (JDBC_URL, JDBC_USERNAME, JDBC_PASSWORD),
 * defaulting to the local MariaDB's database test; sample.sql creates its tables.
 */
public final class SampleDatabase {

    public static final String URL = setting("jdbc.url", "JDBC_URL", "jdbc:mysql://127.0.0.1:3306/test");
    public static final String USERNAME = setting("jdbc.username", "JDBC_USERNAME", "root");
    public static final String PASSWORD = setting("jdbc.password", "JDBC_PASSWORD", "");

    private static String setting(String property, String env, String fallback) {
        String value = System.getProperty(property, System.getenv(env));
        return value == null ? fallback : value;
    }

    /** Creates the sample tables and view anew and returns a data source builder pointing at them. */
    public static MybatisCrystalDataSourceConfig.MybatisCrystalDataSourceConfigBuilder create() throws Exception {
        String sql = IOUtils.toString(SampleDatabase.class.getResource("/sample.sql"), StandardCharsets.UTF_8);
        try (Connection connection = DriverManager.getConnection(URL, USERNAME, PASSWORD);
             Statement statement = connection.createStatement()) {
            for (String command : sql.replaceAll("(?m)^--.*$", "").split(";")) {
                if (!command.trim().isEmpty()) {
                    statement.execute(command);
                }
            }
        }
        return MybatisCrystalDataSourceConfig.builder().url(URL).username(USERNAME).password(PASSWORD);
    }
}
