/*
 * Plain generator assembled by a fluent builder that writes each supplied component straight into
 * the inherited fields of one generator instance.
 */
package top.lorlerix.generator.generate;

import top.lorlerix.generator.base.CrystalBaseContext;
import top.lorlerix.generator.base.CrystalBaseGenerator;
import top.lorlerix.generator.base.CrystalBaseGlobalConfig;
import top.lorlerix.generator.base.CrystalBasePackage;
import top.lorlerix.generator.base.CrystalBaseStrategy;
import top.lorlerix.generator.base.CrystalBaseTemplate;

/**
 * 基础的generator，暴露的参数看{@link top.lorlerix.generator.base.CrystalBaseGenerator}
 */
public class CrystalGenerator extends CrystalBaseGenerator {

    public static CrystalGeneratorBuilder builder(){
        return new CrystalGeneratorBuilder();
    }

    public static class CrystalGeneratorBuilder{

        /**
         * Created together with the builder, so every setter mutates this one instance and build
         * hands it out uncopied: building twice returns the same object, and setter calls after
         * build still change it.
         */
        private final CrystalGenerator crystalGenerator = new CrystalGenerator();

        public CrystalGeneratorBuilder template(CrystalBaseTemplate template){
            this.crystalGenerator.crystalTemplate = template;
            return this;
        }

        public CrystalGeneratorBuilder packageInfo(CrystalBasePackage crystalPackage){
            this.crystalGenerator.crystalPackage = crystalPackage;
            return this;
        }

        public CrystalGeneratorBuilder strategy(CrystalBaseStrategy crystalStrategy){
            this.crystalGenerator.crystalStrategy = crystalStrategy;
            return this;
        }

        public CrystalGeneratorBuilder globalConfig(CrystalBaseGlobalConfig globalConfig){
            this.crystalGenerator.globalConfig = globalConfig;
            return this;
        }

        public CrystalGeneratorBuilder context(CrystalBaseContext context){
            this.crystalGenerator.context = context;
            return this;
        }

        /**
         * Components never passed to the builder keep whatever value CrystalBaseGenerator gives
         * its fields.
         */
        public CrystalGenerator build(){
            return this.crystalGenerator;
        }

    }
}
