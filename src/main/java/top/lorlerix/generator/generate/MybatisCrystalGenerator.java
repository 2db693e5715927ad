/*
 * Drives MyBatis-oriented code generation from a database source: it picks a writer for the
 * configured output type, loads table metadata, optionally creates a project skeleton, then
 * renders the templates once per table. Its narrower-typed fields shadow those of
 * CrystalBaseGenerator, and the overridden getters return them, so code reaching the generator
 * through the base type sees the builder's values. Callers go through builder(dbConfig), set
 * components, build, then call execute, which reads the strategy, global config, template and
 * package, so those must be set first.
 */
package top.lorlerix.generator.generate;

import lombok.SneakyThrows;
import org.apache.commons.lang3.ObjectUtils;
import org.apache.velocity.VelocityContext;

import top.lorlerix.generator.base.CrystalBaseGenerator;
import top.lorlerix.generator.config.MybatisCrystalDataSourceConfig;
import top.lorlerix.generator.config.MybatisCrystalGlobalConfig;
import top.lorlerix.generator.constant.GeneratorConst;
import top.lorlerix.generator.factory.FileGeneratorFactory;
import top.lorlerix.generator.factory.OutPutTypeFactory;
import top.lorlerix.generator.factory.ZipGeneratorFactory;
import top.lorlerix.generator.meta.TableMeta;
import top.lorlerix.generator.pack.MybatisCrystalPackage;
import top.lorlerix.generator.props.MybatisCrystalContext;
import top.lorlerix.generator.props.project.CrystalBootProjectConfig;
import top.lorlerix.generator.props.project.CrystalBootProjectCreator;
import top.lorlerix.generator.strategy.MybatisCrystalStrategy;
import top.lorlerix.generator.template.MybatisCrystalTemplate;
import top.lorlerix.generator.utils.ContextUtil;

/**
 * Mybatis 的 Generator
 * 暴露的参数看{@link CrystalBaseGenerator}
 */
public class MybatisCrystalGenerator extends CrystalBaseGenerator {

    private MybatisCrystalDataSourceConfig dataSourceConfig;

    private MybatisCrystalTemplate crystalTemplate;

    private MybatisCrystalPackage crystalPackage;

    private MybatisCrystalStrategy crystalStrategy;

    private MybatisCrystalGlobalConfig globalConfig;

    private MybatisCrystalContext context;

    public MybatisCrystalGenerator(MybatisCrystalDataSourceConfig dataSourceConfig){
        this.dataSourceConfig = dataSourceConfig;
        // 父类使用的都是MybatisCrystal...的组件所以直接强转
        this.crystalStrategy = (MybatisCrystalStrategy) super.crystalStrategy;
        this.crystalTemplate = (MybatisCrystalTemplate) super.crystalTemplate;
        this.crystalPackage = (MybatisCrystalPackage) super.crystalPackage;
        this.globalConfig = (MybatisCrystalGlobalConfig) super.globalConfig;
        this.context = (MybatisCrystalContext) super.context;
    }

    @SneakyThrows
    @Override
    public void execute() {
        // 初始化输出的组件
        OutPutTypeFactory outPutTypeFactory = null;

        // Only ZIP and FILE choose a writer; any other value leaves outPutTypeFactory null.
        GeneratorConst.OUTPUT_TYPE outputType = this.getCrystalStrategy().getOutputType();

        if (outputType.equals(GeneratorConst.OUTPUT_TYPE.ZIP)){
            outPutTypeFactory = new ZipGeneratorFactory();
        }else if (outputType.equals(GeneratorConst.OUTPUT_TYPE.FILE)){
            outPutTypeFactory = new FileGeneratorFactory();
        }

        // 前置，先拿到dbConnection中的表源信息
        this.dataSourceConfig.initTableMeta();
        // 创建project
        if (this.crystalStrategy.getIsAutoCreateProject()){
            // 需要自动创建项目
            CrystalBootProjectConfig projectConfig = this.getGlobalConfig().getProjectConfig();
            // ObjectUtils.isEmpty treats null as empty, so a missing project configuration stops
            // the run before the project or any table is generated; the checked Exception escapes
            // undeclared through @SneakyThrows.
            if (ObjectUtils.isEmpty(projectConfig)){
                throw new Exception("com.crystal.generator.generate.MybatisCrystalGenerator: you were opened the auto create project strategy, but the project configuration is null");
            }
            // The creator receives this generator and the same writer instance the table loop uses
            // below, so both share one output form and, for ZIP, one ZipGeneratorFactory object.
            CrystalBootProjectCreator.create(this, outPutTypeFactory);
        }
        // 开始执行
        for (TableMeta tableMeta : this.dataSourceConfig.getTableMetaList()){
            // A fresh context per table; ContextUtil receives the generator itself, so it can read
            // every configured component alongside that table's metadata.
            VelocityContext velocityContext = ContextUtil.prepareContext(this, tableMeta);
            // The same writer handles every table, and an empty table list renders nothing here.
            outPutTypeFactory.generator(velocityContext, this.crystalTemplate, this.crystalPackage, this.globalConfig.getDirectoryPath());
        }
    }

    /**
     * Constructing the generator here runs its constructor casts before any setter, so the
     * builder's values then replace the cast results.
     */
    public static MybatisCrystalGeneratorBuilder builder(MybatisCrystalDataSourceConfig dbConfig){
        return new MybatisCrystalGeneratorBuilder(dbConfig);
    }

    public static class MybatisCrystalGeneratorBuilder{

        /**
         * Held from construction on, so each setter mutates this single instance and build returns
         * it without copying.
         */
        private final MybatisCrystalGenerator crystalGenerator;

        public MybatisCrystalGeneratorBuilder(MybatisCrystalDataSourceConfig dbConfig){
            this.crystalGenerator = new MybatisCrystalGenerator(dbConfig);
        }

        public MybatisCrystalGeneratorBuilder template(MybatisCrystalTemplate template){
            this.crystalGenerator.crystalTemplate = template;
            return this;
        }

        public MybatisCrystalGeneratorBuilder packageInfo(MybatisCrystalPackage crystalPackage){
            this.crystalGenerator.crystalPackage = crystalPackage;
            return this;
        }

        public MybatisCrystalGeneratorBuilder strategy(MybatisCrystalStrategy crystalStrategy){
            this.crystalGenerator.crystalStrategy = crystalStrategy;
            return this;
        }

        public MybatisCrystalGeneratorBuilder globalConfig(MybatisCrystalGlobalConfig globalConfig){
            this.crystalGenerator.globalConfig = globalConfig;
            return this;
        }

        public MybatisCrystalGeneratorBuilder context(MybatisCrystalContext context){
            this.crystalGenerator.context = context;
            return this;
        }

        /**
         * Returns the instance the setters filled; calling build again yields that same object.
         */
        public MybatisCrystalGenerator build(){
            return this.crystalGenerator;
        }

    }


    public MybatisCrystalDataSourceConfig getDataSourceConfig() {
        return dataSourceConfig;
    }

    /**
     * Covariant overrides that return the subclass fields rather than the shadowed superclass
     * ones.
     */
    @Override
    public MybatisCrystalTemplate getCrystalTemplate() {
        return crystalTemplate;
    }

    @Override
    public MybatisCrystalPackage getCrystalPackage() {
        return crystalPackage;
    }

    @Override
    public MybatisCrystalStrategy getCrystalStrategy() {
        return crystalStrategy;
    }

    @Override
    public MybatisCrystalGlobalConfig getGlobalConfig() {
        return globalConfig;
    }

    @Override
    public MybatisCrystalContext getContext() {
        return context;
    }

    /**
     * Public setters allow components to be replaced after build, and execute reads the current
     * field values each time it runs.
     */
    public void setDataSourceConfig(MybatisCrystalDataSourceConfig dataSourceConfig) {
        this.dataSourceConfig = dataSourceConfig;
    }

    public void setCrystalTemplate(MybatisCrystalTemplate crystalTemplate) {
        this.crystalTemplate = crystalTemplate;
    }

    public void setCrystalPackage(MybatisCrystalPackage crystalPackage) {
        this.crystalPackage = crystalPackage;
    }

    public void setCrystalStrategy(MybatisCrystalStrategy crystalStrategy) {
        this.crystalStrategy = crystalStrategy;
    }

    public void setGlobalConfig(MybatisCrystalGlobalConfig globalConfig) {
        this.globalConfig = globalConfig;
    }

    public void setContext(MybatisCrystalContext context) {
        this.context = context;
    }
}
