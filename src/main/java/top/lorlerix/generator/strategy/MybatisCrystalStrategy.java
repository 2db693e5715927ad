/*
 * Adds five on/off switches to the base strategy, each false after construction, with Lombok
 * generating their getters and setters. The nested builder can only turn switches on and can set
 * the inherited outputType. build() returns the builder's single instance without copying.
 */
package top.lorlerix.generator.strategy;

import lombok.Getter;
import lombok.Setter;
import top.lorlerix.generator.base.CrystalBaseStrategy;
import top.lorlerix.generator.constant.GeneratorConst;

@Getter
@Setter
public class MybatisCrystalStrategy extends CrystalBaseStrategy {

    /**
     * Boxed Boolean values start as false, set by the constructor. A getter returns null only
     * after a setter has passed null.
     */
    private Boolean isOpenMybatisPlus;

    private Boolean isOpenLombok;

    private Boolean isAutoCreateProject;

    private Boolean isOpenCRUD;

    private Boolean isOpenSwagger;


    public MybatisCrystalStrategy () {

        isAutoCreateProject = false;
        isOpenMybatisPlus = false;
        isOpenLombok = false;
        isOpenCRUD = false;
        isOpenSwagger = false;
    }


    //<editor-fold desc="builder">

    public static MybatisCrystalStrategyBuilder builder () { return new MybatisCrystalStrategyBuilder(); }

    public static class MybatisCrystalStrategyBuilder {


        private final MybatisCrystalStrategy crystalStrategy = new MybatisCrystalStrategy();

        public MybatisCrystalStrategyBuilder outputType (GeneratorConst.OUTPUT_TYPE outputType) {
            // Writes the outputType field inherited from CrystalBaseStrategy directly rather than
            // going through a setter.
            crystalStrategy.outputType = outputType;
            return this;
        }

        /**
         * No builder method turns a switch back off; the Lombok setter on the built object is the
         * only way to do that.
         */
        public MybatisCrystalStrategyBuilder openMybatisPlus () {
            crystalStrategy.isOpenMybatisPlus = true;
            return this;
        }

        public MybatisCrystalStrategyBuilder openLombok () {
            crystalStrategy.isOpenLombok = true;
            return this;
        }

        public MybatisCrystalStrategyBuilder openCRUD () {
            crystalStrategy.isOpenCRUD = true;
            return this;
        }

        public MybatisCrystalStrategyBuilder openSwagger () {
            crystalStrategy.isOpenSwagger = true;
            return this;
        }

        public MybatisCrystalStrategyBuilder autoCreateProject () {
            crystalStrategy.isAutoCreateProject = true;
            return this;
        }

        /**
         * Returns the same instance on every call, so two builds from one builder share state.
         */
        public MybatisCrystalStrategy build() {
            return crystalStrategy;
        }

    }
    //</editor-fold>

}
