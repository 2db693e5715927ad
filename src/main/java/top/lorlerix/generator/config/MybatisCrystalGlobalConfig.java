/*
 * Extends the base global config with a CrystalBootProjectConfig and offers a chaining builder
 * that sets it and the inherited directoryPath on one instance created together with the builder.
 */
package top.lorlerix.generator.config;

import top.lorlerix.generator.base.CrystalBaseGlobalConfig;
import top.lorlerix.generator.props.project.CrystalBootProjectConfig;

/**
 * MyBatis 全局配置
 **/
public class MybatisCrystalGlobalConfig extends CrystalBaseGlobalConfig {

    /**
     * Null until set through the setter or the builder's projectConfig method; nothing here
     * supplies a default.
     */
    private CrystalBootProjectConfig projectConfig;

    public static MybatisCrystalGlobalConfigBuilder builder() {
        return new MybatisCrystalGlobalConfigBuilder();
    }

    public CrystalBootProjectConfig getProjectConfig() {
        return projectConfig;
    }

    public void setProjectConfig(CrystalBootProjectConfig projectConfig) {
        this.projectConfig = projectConfig;
    }

    public static class MybatisCrystalGlobalConfigBuilder {

        private final MybatisCrystalGlobalConfig globalConfig;

        public MybatisCrystalGlobalConfigBuilder() {
            globalConfig = new MybatisCrystalGlobalConfig();
        }

        public MybatisCrystalGlobalConfigBuilder directoryPath(String directoryPath) {
            globalConfig.directoryPath = directoryPath;
            return this;
        }

        public MybatisCrystalGlobalConfigBuilder projectConfig(CrystalBootProjectConfig projectConfig) {
            globalConfig.projectConfig = projectConfig;
            return this;
        }

        /**
         * Returns the builder's own instance rather than a fresh one, so one builder always yields
         * the same shared config.
         */
        public MybatisCrystalGlobalConfig build() {
            return globalConfig;
        }
    }
}
