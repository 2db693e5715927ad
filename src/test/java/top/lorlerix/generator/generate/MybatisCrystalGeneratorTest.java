/*
 * Generates code from the sample database's user_info and article tables and checks the files, the
 * zip, the pom and the project skeleton. Each test starts from generator, which recreates the
 * sample tables and fixes the templates and packages to builder defaults. Tests then vary only the
 * strategy, the project config, the package layout, the templates or the context. Files are read
 * back from a temporary folder. Without a caller layout the code lands under CrystalProject and
 * package top.crystal, and with autoCreateProject the artifactId is added as a sub-package.
 */
package top.lorlerix.generator.generate;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import top.lorlerix.generator.SampleDatabase;
import top.lorlerix.generator.ZipContents;
import top.lorlerix.generator.config.MybatisCrystalGlobalConfig;
import top.lorlerix.generator.constant.GeneratorConst;
import top.lorlerix.generator.pack.MybatisCrystalPackage;
import top.lorlerix.generator.props.MybatisCrystalContext;
import top.lorlerix.generator.props.project.CrystalBootProjectConfig;
import top.lorlerix.generator.props.project.CrystalBootProjectDependency;
import top.lorlerix.generator.props.project.CrystalBootProjectProperty;
import top.lorlerix.generator.strategy.MybatisCrystalStrategy;
import top.lorlerix.generator.template.MybatisCrystalTemplate;

class MybatisCrystalGeneratorTest {

    /**
     * Source root when the default package layout is kept and no project is created.
     */
    private static final String JAVA = "CrystalProject/src/main/java/top/crystal/";

    /**
     * A new folder for each test. strategyFlagsChangeTheGeneratedCode writes twice into the same
     * folder, so its second run's files replace the first run's files.
     */
    @TempDir
    Path dir;

    /**
     * Returns the builder rather than the generator, so tests can still replace the package info
     * or templates, or add a context, before build. The include list keeps the view and any other
     * tables out.
     */
    private MybatisCrystalGenerator.MybatisCrystalGeneratorBuilder generator(MybatisCrystalStrategy strategy,
                                                                             CrystalBootProjectConfig projectConfig) throws Exception {
        return MybatisCrystalGenerator.builder(SampleDatabase.create().includeTableList(Arrays.asList("user_info", "article")).build())
                .template(MybatisCrystalTemplate.builder().build())
                .packageInfo(MybatisCrystalPackage.builder().build())
                .strategy(strategy)
                .globalConfig(MybatisCrystalGlobalConfig.builder().directoryPath(dir + File.separator).projectConfig(projectConfig).build());
    }

    /**
     * Only group and artifact ids are set. The version, packaging and compiler level fall back to
     * the defaults asserted in the pom test.
     */
    private static CrystalBootProjectConfig demoProject() {
        return CrystalBootProjectConfig.builder().projectGroupId("top.crystal").projectArtifactId("demo").build();
    }

    /**
     * Preset to FILE output. The zip test leaves outputType unset and gets ZIP output.
     */
    private static MybatisCrystalStrategy.MybatisCrystalStrategyBuilder files() {
        return MybatisCrystalStrategy.builder().outputType(GeneratorConst.OUTPUT_TYPE.FILE);
    }

    private String read(String path) throws Exception {
        return new String(Files.readAllBytes(dir.resolve(path)), StandardCharsets.UTF_8);
    }

    /**
     * Each part is checked on its own, so a failure names the missing part and prints the whole
     * text.
     */
    private static void assertContains(String text, String... parts) {
        for (String part : parts) {
            assertTrue(text.contains(part), "missing " + part + " in\n" + text);
        }
    }

    private static void assertLacks(String text, String... parts) {
        for (String part : parts) {
            assertFalse(text.contains(part), "unexpected " + part + " in\n" + text);
        }
    }

    /**
     * Without autoCreateProject, a null project config is accepted. Each table yields six files:
     * Dao, Mapper.xml, Service, ServiceImpl, Controller and entity.
     */
    @Test
    void writesSixFilesPerTableIntoThePackageFolders() throws Exception {
        generator(files().build(), null).build().execute();

        // Class names are the upper-camel table names: user_info gives UserInfo.
        for (String table : Arrays.asList("UserInfo", "Article")) {
            assertContains(read(JAVA + "dao/" + table + "Dao.java"), "package top.crystal.dao;", "public interface " + table + "Dao");
            // The mapper namespace must equal the Dao's fully qualified name, which links the XML
            // to the interface.
            assertContains(read(JAVA + "dao/mapper/" + table + "Mapper.xml"), "<mapper namespace=\"top.crystal.dao." + table + "Dao\">");
            assertContains(read(JAVA + "service/" + table + "Service.java"), "package top.crystal.service;", "interface " + table + "Service");
            assertContains(read(JAVA + "service/impl/" + table + "ServiceImpl.java"), "package top.crystal.service.impl;",
                    "class " + table + "ServiceImpl implements " + table + "Service");
            assertContains(read(JAVA + "controller/" + table + "Controller.java"), "package top.crystal.controller;",
                    "class " + table + "Controller");
        }
        // Without Lombok, the entity spells out getters and setters. BigDecimal is imported
        // because user_info.balance maps to it.
        assertContains(read(JAVA + "entity/UserInfo.java"), "package top.crystal.entity;", "import java.math.BigDecimal;",
                "public class UserInfo {", "private String userName;", "public String getUserName() {",
                "public void setUserName(String userName) {");
        // The result map pairs each column with its camel property, so user_name maps to userName.
        assertContains(read(JAVA + "dao/mapper/UserInfoMapper.xml"), "<result column=\"user_name\" property=\"userName\"/>");
    }

    @Test
    void oneZipHoldsEveryFileOfTheRun() throws Exception {
        // No output type is set, so the run is zipped. autoCreateProject is paired with
        // demoProject because it needs a config.
        generator(MybatisCrystalStrategy.builder().autoCreateProject().build(), demoProject()).build().execute();

        Map<String, String> entries = ZipContents.read(dir.resolve("CrystalProject.zip").toFile());
        // The count is 15: 2 tables times 6 code files gives 12, plus pom.xml, the Application
        // class and application.properties that project creation adds.
        assertEquals(15, entries.size(), entries.keySet().toString());
        assertTrue(entries.containsKey("CrystalProject/pom.xml"), entries.keySet().toString());
        // Zip paths include the demo sub-package that project creation adds.
        assertContains(entries.get("CrystalProject/src/main/java/top/crystal/demo/entity/Article.java"), "public class Article {");
        assertContains(entries.get("CrystalProject/src/main/java/top/crystal/demo/controller/UserInfoController.java"),
                "public class UserInfoController {");
    }

    @Test
    void createsTheSpringBootProjectAroundTheCode() throws Exception {
        // Besides the ids, sets a description, one extra property and one extra dependency with
        // scope.
        CrystalBootProjectConfig projectConfig = CrystalBootProjectConfig.builder()
                .projectGroupId("top.crystal").projectArtifactId("demo").projectDescription("Demo shop")
                .projectProperties(CrystalBootProjectProperty.builder().name("demo.flag").value("on").build())
                .projectDependencies(CrystalBootProjectDependency.builder()
                        .groupId("com.example").artifactId("extra").version("1.0").scope("test").build())
                .build();
        generator(files().autoCreateProject().openLombok().build(), projectConfig).build().execute();

        String pom = read("CrystalProject/pom.xml");
        // Checks the defaults version 1.0.0-SNAPSHOT, packaging jar and compiler source 8. Lombok
        // appears because of openLombok. Also expects a src/main/java build directory, where the
        // Mapper.xml files sit.
        assertContains(pom, "<groupId>top.crystal</groupId>", "<artifactId>demo</artifactId>", "<version>1.0.0-SNAPSHOT</version>",
                "<packaging>jar</packaging>", "<description>Demo shop</description>", "<maven.compiler.source>8</maven.compiler.source>",
                "<demo.flag>on</demo.flag>", "<artifactId>spring-boot-starter-web</artifactId>",
                "<artifactId>mybatis-spring-boot-starter</artifactId>", "<artifactId>lombok</artifactId>",
                "<artifactId>mysql-connector-java</artifactId>", "<directory>src/main/java</directory>");
        // The caller's dependencies are written after the built-in ones.
        assertTrue(pom.indexOf("<artifactId>mysql-connector-java</artifactId>") < pom.indexOf("<artifactId>extra</artifactId>"));
        // Matching the exact indentation proves that version and scope follow the artifactId in
        // this order.
        assertContains(pom, "<artifactId>extra</artifactId>\n            <version>1.0</version>\n            <scope>test</scope>");
        // The pom has no parent, url, MyBatis-Plus, Swagger or optional flags unless these are
        // requested.
        assertLacks(pom, "<parent>", "<url>", "mybatis-plus", "springfox", "<optional>");

        // The Application class is named after the project folder, CrystalProject, and sits in
        // top.crystal.demo.
        assertContains(read(JAVA + "demo/CrystalProjectApplication.java"), "package top.crystal.demo;", "@SpringBootApplication",
                "public class CrystalProjectApplication {", "SpringApplication.run(CrystalProjectApplication.class, args);");
        // The application name comes from the artifactId. The mapper pattern finds every
        // *Mapper.xml on the classpath.
        assertContains(read("CrystalProject/src/main/resources/application.properties"),
                "spring.application.name=demo", "mybatis.mapper-locations=classpath*:**/*Mapper.xml");
        assertContains(read(JAVA + "demo/entity/UserInfo.java"), "package top.crystal.demo.entity;");

        // autoCreateProject with no project config fails at execute, and only the end of the
        // message is fixed.
        Exception noConfig = assertThrows(Exception.class, () -> generator(files().autoCreateProject().build(), null).build().execute());
        assertTrue(noConfig.getMessage().endsWith("the project configuration is null"), noConfig.getMessage());
    }

    @Test
    void strategyFlagsChangeTheGeneratedCode() throws Exception {
        // First run: CRUD, Lombok and Swagger together.
        generator(files().autoCreateProject().openCRUD().openLombok().openSwagger().build(), demoProject()).build().execute();
        String base = JAVA + "demo/";
        String entity = read(base + "entity/UserInfo.java");
        // Lombok's @Data replaces the getters. @TableName appears only with MyBatis-Plus. The id
        // column maps to Long.
        assertContains(entity, "@Data", "@ApiModel", "private Long id;");
        assertLacks(entity, "getUserName", "@TableName");
        // CRUD adds five Dao methods, and the ones that take an id bind it with @Param.
        assertContains(read(base + "dao/UserInfoDao.java"), "List<UserInfo> selectAll();", "UserInfo selectById(@Param(\"id\") Long id);",
                "int insert(UserInfo userInfo);", "int updateById(UserInfo userInfo);", "int deleteById(@Param(\"id\") Long id);");
        // The insert lists the columns in table order. The update's last assignment has no comma
        // before WHERE.
        assertContains(read(base + "dao/mapper/UserInfoMapper.xml"), "SELECT * FROM user_info WHERE id = #{id}",
                "INSERT INTO user_info (id, user_name, age, balance, created_at, profile)",
                "user_name = #{userName},", "profile = #{profile}\n        WHERE id = #{id}", "DELETE FROM user_info WHERE id = #{id}");
        // The service implementation delegates to the Dao. The delete reports success when more
        // than zero rows were removed.
        assertContains(read(base + "service/impl/UserInfoServiceImpl.java"), "private UserInfoDao userInfoDao;",
                "return userInfoDao.selectById(id);", "return userInfoDao.deleteById(id) > 0;");
        // The request path is the camel class name. The Swagger tag is the class name.
        assertContains(read(base + "controller/UserInfoController.java"), "@Api(tags = \"UserInfo\")", "@RequestMapping(\"/userInfo\")",
                "@GetMapping(\"/list\")", "return userInfoService.getById(id);", "return userInfoService.save(userInfo);",
                "return userInfoService.updateById(userInfo);", "return userInfoService.removeById(id);");
        // Swagger also adds the springfox starter and the ant_path_matcher setting.
        assertContains(read("CrystalProject/pom.xml"), "<artifactId>springfox-boot-starter</artifactId>");
        assertContains(read("CrystalProject/src/main/resources/application.properties"),
                "spring.mvc.pathmatch.matching-strategy=ant_path_matcher");

        // Second run with MyBatis-Plus and without Lombok, into the same folder.
        generator(files().autoCreateProject().openCRUD().openMybatisPlus().build(), demoProject()).build().execute();
        // With Lombok off, the getters return, and the id gets @TableId.
        assertContains(read(base + "entity/UserInfo.java"), "@TableName(\"user_info\")", "@TableId\n    private Long id;", "getUserName()");
        // The Dao and Service bodies stay empty because BaseMapper and IService supply CRUD. The
        // mapper XML has no select statements.
        assertContains(read(base + "dao/UserInfoDao.java"), "interface UserInfoDao extends BaseMapper<UserInfo> {\n}");
        assertLacks(read(base + "dao/mapper/UserInfoMapper.xml"), "<select");
        assertContains(read(base + "service/UserInfoService.java"), "interface UserInfoService extends IService<UserInfo> {\n}");
        assertContains(read(base + "service/impl/UserInfoServiceImpl.java"),
                "class UserInfoServiceImpl extends ServiceImpl<UserInfoDao, UserInfo> implements UserInfoService {\n}");
        assertContains(read(base + "controller/UserInfoController.java"), "return userInfoService.list();");
        String pom = read("CrystalProject/pom.xml");
        assertContains(pom, "<artifactId>mybatis-plus-boot-starter</artifactId>");
        // The MyBatis-Plus starter replaces the MyBatis starter. Lombok is absent because this run
        // did not ask for it.
        assertLacks(pom, "<artifactId>mybatis-spring-boot-starter</artifactId>", "<artifactId>lombok</artifactId>");
        assertContains(read("CrystalProject/src/main/resources/application.properties"), "mybatis-plus.mapper-locations=");
    }

    @Test
    void callersPackageLayoutAndTemplatesDecideTheFiles() throws Exception {
        // The parent and module make com/acme/shop. dao("mapper") renames only the Dao folder and
        // package. The controller slot uses the caller's Dto.java.vm: the file stays in the
        // controller folder, takes its suffix from the template name, and takes its package from
        // packageName. disableEntity drops the entity files.
        generator(files().build(), null)
                .packageInfo(MybatisCrystalPackage.builder().parent("com.acme").moduleName("shop").dao("mapper").packageName("dto").build())
                .template(MybatisCrystalTemplate.builder().disableEntity().controller("vm/test/Dto.java.vm").build())
                .build().execute();

        String shop = "CrystalProject/src/main/java/com/acme/shop/";
        assertContains(read(shop + "mapper/UserInfoDao.java"), "package com.acme.shop.mapper;");
        assertContains(read(shop + "service/UserInfoService.java"), "package com.acme.shop.service;");
        assertContains(read(shop + "controller/UserInfoDto.java"), "package com.acme.shop.dto;", "public class UserInfoDto {");
        // Walks the whole tree to prove that no entity folder, entity file or default controller
        // exists.
        try (Stream<Path> files = Files.walk(dir)) {
            String names = files.map(Path::toString).collect(Collectors.joining("\n"));
            assertLacks(names, "entity", "UserInfo.java", "UserInfoController.java");
        }
    }

    @Test
    void authorAndFunctionNameAppearInTheFiles() throws Exception {
        // The author and function name given to the context must reach the entity, Dao and
        // controller templates alike.
        generator(files().build(), null)
                .context(MybatisCrystalContext.builder().author("Ann Lee").functionName("Member records").build())
                .build().execute();
        for (String path : Arrays.asList("entity/UserInfo.java", "dao/UserInfoDao.java", "controller/UserInfoController.java")) {
            assertContains(read(JAVA + path), "Member records", "@author Ann Lee");
        }
    }
}
