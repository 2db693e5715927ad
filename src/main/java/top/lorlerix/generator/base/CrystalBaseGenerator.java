/*
 * Holds the five configuration parts of one generation run and turns them into output. Callers
 * fill the fields through the setters. execute then reads the output type from the strategy and
 * picks a zip or file writer factory. It hands that factory a context prepared from this
 * generator, along with the template, the package layout and the root directory. execute
 * dereferences the strategy and global config directly, so both must be set before it is called.
 * getBaseGenerator returns the generator itself.
 */
package top.lorlerix.generator.base;

import top.lorlerix.generator.constant.GeneratorConst;
import top.lorlerix.generator.factory.FileGeneratorFactory;
import top.lorlerix.generator.factory.GeneratorFactory;
import top.lorlerix.generator.factory.OutPutTypeFactory;
import top.lorlerix.generator.factory.ZipGeneratorFactory;
import top.lorlerix.generator.utils.ContextUtil;

public abstract class CrystalBaseGenerator implements GeneratorFactory {

    protected CrystalBaseTemplate crystalTemplate;
    protected CrystalBasePackage crystalPackage;
    protected CrystalBaseStrategy crystalStrategy;
    protected CrystalBaseGlobalConfig globalConfig;
    protected CrystalBaseContext context;

    /**
     * 生成器核心方法
     * 最基本的方法，用于获取输出类型，然后根据输出类型获取对应的生成器工厂
     */
    @Override
    public void execute() {
        // Only ZIP and FILE select a factory here.
        OutPutTypeFactory outPutTypeFactory = null;
        GeneratorConst.OUTPUT_TYPE outputType = this.crystalStrategy.getOutputType();
        if (outputType.equals(GeneratorConst.OUTPUT_TYPE.ZIP)) {
            outPutTypeFactory = new ZipGeneratorFactory();
        } else if (outputType.equals(GeneratorConst.OUTPUT_TYPE.FILE)) {
            outPutTypeFactory = new FileGeneratorFactory();
        }
        // Output lands under the global config's directory path, which defaults to the working
        // directory.
        outPutTypeFactory.generator(
                ContextUtil.prepareContext(this),
                this.crystalTemplate,
                this.crystalPackage,
                this.globalConfig.getDirectoryPath()
        );
    }

    @Override
    public CrystalBaseGenerator getBaseGenerator() {
        return this;
    }

    public CrystalBaseTemplate getCrystalTemplate() {
        return crystalTemplate;
    }

    public CrystalBasePackage getCrystalPackage() {
        return crystalPackage;
    }

    public CrystalBaseStrategy getCrystalStrategy() {
        return crystalStrategy;
    }

    public CrystalBaseGlobalConfig getGlobalConfig() {
        return globalConfig;
    }

    public CrystalBaseContext getContext() {
        return context;
    }

    public void setCrystalTemplate(CrystalBaseTemplate crystalTemplate) {
        this.crystalTemplate = crystalTemplate;
    }

    public void setCrystalPackage(CrystalBasePackage crystalPackage) {
        this.crystalPackage = crystalPackage;
    }

    public void setCrystalStrategy(CrystalBaseStrategy crystalStrategy) {
        this.crystalStrategy = crystalStrategy;
    }

    public void setGlobalConfig(CrystalBaseGlobalConfig globalConfig) {
        this.globalConfig = globalConfig;
    }

    public void setContext(CrystalBaseContext context) {
        this.context = context;
    }
}
