package top.lorlerix.generator.factory.db;

/**
 * Database Meta Factory
 */
public interface DatabaseMetaFactory {
    /**
     * Fills table metadata so later steps have tables to read.
     */
    void initTableMeta();
}
