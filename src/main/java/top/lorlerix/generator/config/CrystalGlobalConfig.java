/*
 * Builds a CrystalGlobalConfig through a nested builder that writes the inherited directoryPath
 * straight into one instance created when the builder is.
 */
package top.lorlerix.generator.config;

import top.lorlerix.generator.base.CrystalBaseGlobalConfig;

/**
 * 全局配置 <br>
 **/
public class CrystalGlobalConfig extends CrystalBaseGlobalConfig {

    public static CrystalGlobalConfigBuilder builder() {
        return new CrystalGlobalConfigBuilder();
    }

    public static class CrystalGlobalConfigBuilder {

        private final CrystalGlobalConfig globalConfig;

        public CrystalGlobalConfigBuilder() {
            globalConfig = new CrystalGlobalConfig();
        }

        public CrystalGlobalConfigBuilder directoryPath(String directoryPath) {
            globalConfig.directoryPath = directoryPath;
            return this;
        }

        /**
         * Returns that same instance on every call, so builder calls made after build still change
         * an already built config.
         */
        public CrystalGlobalConfig build() {
            return globalConfig;
        }
    }
}
