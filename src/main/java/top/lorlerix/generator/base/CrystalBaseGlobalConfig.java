/*
 * Holds the root directory that generated output is written under. It defaults to the JVM's
 * working directory, read from user.dir.
 */
package top.lorlerix.generator.base;

public abstract class CrystalBaseGlobalConfig {

    /**
     * 项目根目录
     * 默认为项目所在目录
     */
    protected String directoryPath = System.getProperty("user.dir");

    public String getDirectoryPath() {
        return directoryPath;
    }

    public void setDirectoryPath(String directoryPath) {
        this.directoryPath = directoryPath;
    }

}
