/*
 * Builds the data source from SampleDatabase's settings, then chains template, package, strategy,
 * global config and context builders into one MybatisCrystalGenerator and runs execute once.
 * Templates and packages stay at their builder defaults.
 */
package top.lorlerix.generator;

import java.io.File;

import top.lorlerix.generator.config.MybatisCrystalDataSourceConfig;
import top.lorlerix.generator.config.MybatisCrystalGlobalConfig;
import top.lorlerix.generator.constant.GeneratorConst;
import top.lorlerix.generator.generate.MybatisCrystalGenerator;
import top.lorlerix.generator.pack.MybatisCrystalPackage;
import top.lorlerix.generator.props.MybatisCrystalContext;
import top.lorlerix.generator.props.project.CrystalBootProjectConfig;
import top.lorlerix.generator.strategy.MybatisCrystalStrategy;
import top.lorlerix.generator.template.MybatisCrystalTemplate;

/**
 * The library's start for callers: generates a Spring Boot project with MyBatis CRUD code and
 * Lombok from the tables of the database that SampleDatabase's settings name, as files under the
 * folder given as the argument.
 */
public class Example {

    /**
     * args[0] is required. Without it, the call throws ArrayIndexOutOfBoundsException before any
     * connection is opened.
     */
    public static void main(String[] args) {
        // No include or exclude list is set, so every base table of the database is generated.
        MybatisCrystalDataSourceConfig dataSource = MybatisCrystalDataSourceConfig.builder()
                .url(SampleDatabase.URL)
                .username(SampleDatabase.USERNAME)
                .password(SampleDatabase.PASSWORD)
                .build();
        // autoCreateProject needs the projectConfig below; execute fails if that config is null.
        // Group top.crystal plus artifact demo put the code under package top.crystal.demo. The
        // folder path ends with a separator, as in the tests.
        MybatisCrystalGenerator.builder(dataSource)
                .template(MybatisCrystalTemplate.builder().build())
                .packageInfo(MybatisCrystalPackage.builder().build())
                .strategy(MybatisCrystalStrategy.builder()
                        .outputType(GeneratorConst.OUTPUT_TYPE.FILE)
                        .autoCreateProject()
                        .openCRUD()
                        .openLombok()
                        .build())
                .globalConfig(MybatisCrystalGlobalConfig.builder()
                        .directoryPath(new File(args[0]).getAbsolutePath() + File.separator)
                        .projectConfig(CrystalBootProjectConfig.builder()
                                .projectGroupId("top.crystal")
                                .projectArtifactId("demo")
                                .build())
                        .build())
                .context(MybatisCrystalContext.builder().author("crystal").build())
                .build()
                .execute();
    }
}
