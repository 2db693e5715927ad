/*
 * Writes the scaffolding of a Spring Boot project for a MyBatis code generator: its pom, main
 * application class and application properties. create takes the project config, strategy, package
 * and global config from the generator, fills blank parent, module and project names of the
 * package from the project config, and then calls the three private writers in turn. Each writer
 * picks a template constant and builds a CrystalPackage describing where the file goes. It then
 * prepares a Velocity context and hands all three, with the output directory, to the
 * OutPutTypeFactory.
 */
package top.lorlerix.generator.props.project;

import cn.hutool.core.bean.BeanUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.apache.velocity.VelocityContext;

import top.lorlerix.generator.config.MybatisCrystalGlobalConfig;
import top.lorlerix.generator.constant.Dependencies;
import top.lorlerix.generator.constant.GeneratorConst;
import top.lorlerix.generator.factory.OutPutTypeFactory;
import top.lorlerix.generator.generate.MybatisCrystalGenerator;
import top.lorlerix.generator.pack.CrystalPackage;
import top.lorlerix.generator.pack.MybatisCrystalPackage;
import top.lorlerix.generator.strategy.MybatisCrystalStrategy;
import top.lorlerix.generator.template.CrystalTemplate;
import top.lorlerix.generator.utils.ContextUtil;

public class CrystalBootProjectCreator {

    public static void create(MybatisCrystalGenerator crystalGenerator, OutPutTypeFactory outPutTypeFactory) {

        CrystalBootProjectConfig projectConfig = crystalGenerator.getGlobalConfig().getProjectConfig();
        MybatisCrystalStrategy mybatisCrystalStrategy = crystalGenerator.getCrystalStrategy();
        MybatisCrystalPackage mybatisCrystalPackage = crystalGenerator.getCrystalPackage();
        MybatisCrystalGlobalConfig mybatisCrystalGlobalConfig = crystalGenerator.getGlobalConfig();

        // 填充包默认值
        if (StringUtils.isBlank(mybatisCrystalPackage.getParent())) {
            mybatisCrystalPackage.setParent(projectConfig.getParentGroupId());
        }
        if (StringUtils.isBlank(mybatisCrystalPackage.getModuleName())) {
            // The project artifact id serves as both module name and project name when those are
            // blank; with artifact id demo and both blank, each becomes demo.
            mybatisCrystalPackage.setModuleName(projectConfig.getProjectArtifactId());
        }
        if (StringUtils.isBlank(mybatisCrystalPackage.getProjectName())) {
            mybatisCrystalPackage.setProjectName(projectConfig.getProjectArtifactId());
        }

        // The package defaults must be filled before these calls, because each writer reads the
        // project name and the application writer also reads parent and module name.
        CrystalBootProjectCreator.createPom(mybatisCrystalStrategy, mybatisCrystalPackage, projectConfig, outPutTypeFactory, mybatisCrystalGlobalConfig.getDirectoryPath());
        CrystalBootProjectCreator.createApplication(mybatisCrystalPackage, crystalGenerator, projectConfig, outPutTypeFactory, mybatisCrystalGlobalConfig.getDirectoryPath());
        CrystalBootProjectCreator.createApplicationProperties(mybatisCrystalPackage, mybatisCrystalStrategy, projectConfig, outPutTypeFactory, mybatisCrystalGlobalConfig.getDirectoryPath());
    }

    /**
     * 创建pom文件
     *
     * @param mybatisCrystalStrategy  策略
     * @param mybatisCrystalPackage   包
     * @param projectConfig           项目配置
     * @param outPutTypeFactory       输出实现策略工厂
     * @param fileDir        文件夹路径
     */
    private static void createPom(MybatisCrystalStrategy mybatisCrystalStrategy,
                           MybatisCrystalPackage mybatisCrystalPackage,
                           CrystalBootProjectConfig projectConfig,
                           OutPutTypeFactory outPutTypeFactory,
                           String fileDir) {

        CrystalTemplate pomTemplate = CrystalTemplate.builder()
                .template(GeneratorConst.JAVA_SPRINGBOOT_PROJECT_TEMPLATE_FILE_POM_XML)
                .build();

        CrystalPackage pomPackage = CrystalPackage.builder()
                .projectName(mybatisCrystalPackage.getProjectName())
                .build();

        // Fixed dependencies come first in this order: web starter, either MyBatis-Plus or MyBatis
        // with its Spring starter, Lombok and Swagger when enabled, then the MySQL driver. With
        // MyBatis-Plus off, Lombok on, Swagger off and one caller dependency, the list holds six
        // entries.
        List<CrystalBootProjectDependency> dependencies = new ArrayList<>();
        // boot相关配置
        dependencies.add(Dependencies.SPRING_BOOT_WEB.version("2.6.5").getDependency());
        if (mybatisCrystalStrategy.getIsOpenMybatisPlus()) {
            dependencies.add(Dependencies.MYBATIS_PLUS.getDependency());
        } else {
            dependencies.add(Dependencies.MYBATIS.getDependency());
            dependencies.add(Dependencies.MYBATIS_SPRING_STARTER.getDependency());
        }
        if (mybatisCrystalStrategy.getIsOpenLombok()) {
            dependencies.add(Dependencies.LOMBOK.getDependency());
        }
        if (mybatisCrystalStrategy.getIsOpenSwagger()) {
            dependencies.add(Dependencies.SWAGGER.getDependency());
        }
        dependencies.add(Dependencies.MYSQL_JDBC.getDependency());
        // The caller's dependencies follow these; the shared config keeps only the caller's.
        dependencies.addAll(projectConfig.getProjectDependencies());

        // Strategy properties are flattened into a map and passed as extra context next to the
        // project config.
        Map<String, Object> pomExtContext = BeanUtil.beanToMap(mybatisCrystalStrategy);
        // Put after beanToMap, so it replaces any strategy entry of the same name with the
        // combined list.
        pomExtContext.put("projectDependencies", dependencies);
        VelocityContext pomContext = ContextUtil.prepareContext(projectConfig, pomExtContext);
        outPutTypeFactory.generator(pomContext, pomTemplate, pomPackage, fileDir);
    }

    /**
     * 创建主类
     *
     * @param mybatisCrystalPackage  包
     * @param crystalGenerator      生成器
     * @param projectConfig          项目配置
     * @param outPutTypeFactory      输出实现策略工厂
     * @param fileDir                文件夹路径
     */
    private static void createApplication(MybatisCrystalPackage mybatisCrystalPackage,
                                  MybatisCrystalGenerator crystalGenerator,
                                  CrystalBootProjectConfig projectConfig,
                                  OutPutTypeFactory outPutTypeFactory,
                                  String fileDir) {

        CrystalTemplate appTemplate = CrystalTemplate.builder()
                .template(GeneratorConst.JAVA_SPRINGBOOT_PROJECT_TEMPLATE_FILE_APPLICATION)
                .build();

        // Unlike the pom package, this one copies the path, parent and module name as well as the
        // project name.
        CrystalPackage appPackage = CrystalPackage.builder()
                .projectName(mybatisCrystalPackage.getProjectName())
                .packagePath(mybatisCrystalPackage.getPackagePath())
                .parent(mybatisCrystalPackage.getParent())
                .moduleName(mybatisCrystalPackage.getModuleName())
                .build();

        VelocityContext velocityContext = ContextUtil.prepareContext(crystalGenerator, projectConfig);
        // Set after prepareContext so it replaces any entry of that name from it; the main class
        // name is the project name, for example demo when it came from artifact id demo.
        velocityContext.put(GeneratorConst.STRING_CLASS_NAME, mybatisCrystalPackage.getProjectName());
        outPutTypeFactory.generator(velocityContext, appTemplate, appPackage, fileDir);
    }

    /**
     * 创建配置文件
     *
     * @param mybatisCrystalPackage  包
     * @param mybatisCrystalStrategy 策略
     * @param projectConfig          项目配置
     * @param outPutTypeFactory      输出实现策略工厂
     * @param fileDir                文件夹路径
     */
    private static void createApplicationProperties(MybatisCrystalPackage mybatisCrystalPackage,
                                            MybatisCrystalStrategy mybatisCrystalStrategy,
                                            CrystalBootProjectConfig projectConfig,
                                            OutPutTypeFactory outPutTypeFactory,
                                            String fileDir) {

        CrystalTemplate appPropertiesTemplate = CrystalTemplate.builder()
                .template(GeneratorConst.JAVA_SPRINGBOOT_PROJECT_TEMPLATE_FILE_APPLICATION_PROPERTIES)
                .build();

        // The resource path constant replaces the package's own Java source path for this output.
        CrystalPackage propertiesPackage = CrystalPackage.builder()
                .projectName(mybatisCrystalPackage.getProjectName())
                .packagePath(GeneratorConst.DEFAULT_JAVA_RESOURCE_PATH)
                .build();

        // Same context shape as the pom, project config plus the strategy map, but without the
        // combined dependency list.
        VelocityContext velocityContext = ContextUtil.prepareContext(projectConfig, BeanUtil.beanToMap(mybatisCrystalStrategy));
        outPutTypeFactory.generator(velocityContext, appPropertiesTemplate, propertiesPackage, fileDir);
    }
}
