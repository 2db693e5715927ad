/*
 * Holds the shared string constants of the code generator: Velocity loader settings, default
 * source folders and package names, template folders and file names, packaging kinds, JDK version
 * labels and the placeholder keys used in template expressions. USER_DIR is read from the user.dir
 * system property once, when the class is first loaded, so later changes to that property are not
 * seen. The template folder and file name constants combine to the full path constants near the
 * end, e.g. "vm/java/mybatis/" plus "Controller.java.vm" gives the same text as
 * JAVA_MYBATIS_TEMPLATE_FILE_CONTROLLER, so a renamed template must be changed in both places.
 */
package top.lorlerix.generator.constant;

/**
 * 自动生成模块依赖的常量
 **/
public class GeneratorConst {

    /**
     * velocity配置项 文件加载器类
     */
    public static final String FILE_RESOURCE_LOADER_CLASS = "resource.loader.file.class";

    /**
     * velocity配置项 类加载器
     */
    public static final String RUNTIME_RESOURCE_LOADER_CLASSPATH_RESOURCE_LOADER = "org.apache.velocity.runtime.resource.loader.ClasspathResourceLoader";

    /**
     * 程序启动目录
     */
    public static final String USER_DIR = System.getProperty("user.dir");

    /**
     * 默认的java包路径
     */
    public static final String DEFAULT_JAVA_PACKAGE_PATH = "src.main.java";

    /**
     * 默认的java资源路径
     */
    public static final String DEFAULT_JAVA_RESOURCE_PATH = "src.main.resources";

    /**
     * 默认的父级项目包名
     */
    public static final String DEFAULT_PARENT_PACKAGE_NAME = "top.crystal";

    /**
     * 默认项目名
     */
    public static final String DEFAULT_PROJECT_NAME = "CrystalProject";

    /**
     * 默认的模块名
     */
    public static final String DEFAULT_MODULE_NAME = "";

    /**
     * 默认的项目实体包名
     */
    public static final String DEFAULT_ENTITY_PACKAGE_NAME = "entity";

    /**
     * 默认的项目服务包名
     */
    public static final String DEFAULT_SERVICE_PACKAGE_NAME = "service";

    /**
     * 默认的项目服务实现包名
     */
    public static final String DEFAULT_SERVICE_IMPL_PACKAGE_NAME = "service.impl";

    /**
     * 默认的Dao包名
     */
    public static final String DEFAULT_MAPPER_PACKAGE_NAME = "dao";

    /**
     * 默认的mapper.xml包名/资源目录
     */
    public static final String DEFAULT_MAPPER_XML_PACKAGE_NAME = "dao.mapper";

    /**
     * 默认的Controller包名
     */
    public static final String DEFAULT_CONTROLLER_PACKAGE_NAME = "controller";

    /*  模板及模板文件常量  */

    /**
     * Java MyBatis模板目录
     */
    public static final String DEFAULT_JAVA_MYBATIS_TEMPLATE_PATH = "vm/java/mybatis/";

    /**
     * Java项目模板目录
     */
    public static final String DEFAULT_JAVA_POM_TEMPLATE_PATH = "vm/java/project/";

    /**
     * Java MyBatis模板文件 -- Controller
     */
    public static final String DEFAULT_JAVA_TEMPLATE_FILE_CONTROLLER_NAME = "Controller.java.vm";

    /**
     * Java MyBatis模板文件 -- Entity
     */
    public static final String DEFAULT_JAVA_TEMPLATE_FILE_ENTITY_NAME = "Entity.java.vm";

    /**
     * Java MyBatis模板文件 -- Dao
     */
    public static final String DEFAULT_JAVA_TEMPLATE_FILE_DAO_NAME = "Dao.java.vm";

    /**
     * Java MyBatis模板文件 -- Mapper.xml
     */
    public static final String DEFAULT_JAVA_TEMPLATE_FILE_MAPPER_XML_NAME = "Mapper.xml.vm";

    /**
     * Java MyBatis模板文件 -- Service
     */
    public static final String DEFAULT_JAVA_TEMPLATE_FILE_SERVICE_NAME = "Service.java.vm";

    /**
     * Java MyBatis模板文件 -- ServiceImpl
     */
    public static final String DEFAULT_JAVA_TEMPLATE_FILE_SERVICE_IMPL_NAME = "ServiceImpl.java.vm";

    /**
     * Java项目模板文件 -- pom.xml
     */
    public static final String DEFAULT_JAVA_TEMPLATE_FILE_POM_XML_NAME = "pom.xml.vm";

    /**
     * Java项目模板文件 -- Application.java
     */
    public static final String DEFAULT_JAVA_TEMPLATE_FILE_APPLICATION_NAME = "Application.java.vm";

    /**
     * Java项目模板文件 -- application.properties
     */
    public static final String DEFAULT_JAVA_TEMPLATE_FILE_APPLICATION_PROPERTIES_NAME = "application.properties.vm";

    /*  打包方式    */
    public static final String PACKAGING_WAY_JAR = "jar";

    /**
     * Packaging kind for a war archive, in the same lowercase form as the jar constant above it.
     */
    public static final String PACKAGING_WAY_WAR = "war";

    /**
     * Packaging kind for a pom-only artifact, the form Maven uses for an aggregating parent
     * project.
     */
    public static final String PACKAGING_WAY_POM = "pom";

    /* JDK版本常量  */
    public static final String JAVA_JDK_3 = "1.3";
    /**
     * Releases before 5 keep the "1.x" form, while the constants from JAVA_JDK_5 onward hold the
     * bare major number, so the values do not follow one uniform pattern.
     */
    public static final String JAVA_JDK_4 = "1.4";
    /**
     * From here on the value is the plain major version, e.g. "5" rather than "1.5".
     */
    public static final String JAVA_JDK_5 = "5";
    public static final String JAVA_JDK_6 = "6";
    public static final String JAVA_JDK_7 = "7";
    /**
     * All JDK labels are strings, so ordering them with compareTo is lexical: "10" sorts before
     * "8".
     */
    public static final String JAVA_JDK_8 = "8";
    public static final String JAVA_JDK_9 = "9";
    public static final String JAVA_JDK_10 = "10";
    public static final String JAVA_JDK_11 = "11";
    public static final String JAVA_JDK_12 = "12";
    public static final String JAVA_JDK_13 = "13";
    public static final String JAVA_JDK_14 = "14";
    public static final String JAVA_JDK_15 = "15";
    public static final String JAVA_JDK_16 = "16";
    public static final String JAVA_JDK_17 = "17";
    public static final String JAVA_JDK_18 = "18";
    public static final String JAVA_JDK_19 = "19";
    public static final String JAVA_JDK_20 = "20";
    /**
     * Unlike every other JDK constant its value is a letter, so Integer.parseInt would throw
     * NumberFormatException on it.
     */
    public static final String JAVA_JDK_X = "X";

    /**
     * Two output modes, ZIP and FILE; as a nested enum its values can be used in switch statements
     * and compared with ==.
     */
    public enum OUTPUT_TYPE {ZIP, FILE}


    /* 模板表达式中的特殊字符配置 */

    /**
     * 包相关的表达式使用 Package标识
     */
    public static final String STRING_PACKAGE = "Package";

    /**
     * 类名表达式
     */
    public static final String STRING_CLASS_NAME = "className";

    /**
     * 父包名表达式
     */
    public static final String STRING_PARENT_PACKAGE = "parentPackage";

    /**
     * 模块名表达式
     */
    public static final String STRING_MODULE_PACKAGE = "modulePackage";

    /**
     * 包相关的表达式使用 MyBatisPlus规则 实体类使用Table标识
     */
    public static final String STRING_TABLE_UPPER_CASE = "TABLE";
    /**
     * Lowercase partner of STRING_TABLE_UPPER_CASE; the two differ only in case, so any lookup of
     * these keys has to be case sensitive to keep them apart.
     */
    public static final String STRING_TABLE_LOWER_CASE = "table";

    /**
     * 项目名字
     */
    public static final String STRING_PROJECT_NAME = "projectName";

    /**
     * 表名(大写)
     */
    public static final String STRING_TABLE_NAME_UPPER_CASE = "TABLE_NAME";

    /**
     * 字段名(大写)
     */
    public static final String STRING_COLUMN_NAME_UPPER_CASE = "COLUMN_NAME";

    /**
     * 类型名(大写)
     */
    public static final String STRING_TYPE_NAME_UPPER_CASE = "TYPE_NAME";


    /* 项目模板文件 */

    /**
     * SpringBoot 项目模板文件 -- pom.xml
     */
    public static final String JAVA_SPRINGBOOT_PROJECT_TEMPLATE_FILE_POM_XML = "vm/java/project/pom.xml.vm";

    /**
     * SpringBoot 项目模板文件 -- Application.java
     */
    public static final String JAVA_SPRINGBOOT_PROJECT_TEMPLATE_FILE_APPLICATION = "vm/java/project/Application.java.vm";

    /**
     * SpringBoot 项目模板文件 -- application.properties
     */
    public static final String JAVA_SPRINGBOOT_PROJECT_TEMPLATE_FILE_APPLICATION_PROPERTIES = "vm/java/project/application.properties.vm";

    /**
     * MyBatis模板文件 -- CONTROLLER
     */
    public static final String JAVA_MYBATIS_TEMPLATE_FILE_CONTROLLER = "vm/java/mybatis/Controller.java.vm";

    /**
     * MyBatis模板文件 -- DAO
     */
    public static final String JAVA_MYBATIS_TEMPLATE_FILE_DAO = "vm/java/mybatis/Dao.java.vm";

    /**
     * MyBatis模板文件 -- ENTITY
     */
    public static final String JAVA_MYBATIS_TEMPLATE_FILE_ENTITY = "vm/java/mybatis/Entity.java.vm";

    /**
     * MyBatis模板文件 -- MAPPER_XML
     */
    public static final String JAVA_MYBATIS_TEMPLATE_FILE_MAPPER_XML = "vm/java/mybatis/Mapper.xml.vm";

    /**
     * MyBatis模板文件 -- SERVICE
     */
    public static final String JAVA_MYBATIS_TEMPLATE_FILE_SERVICE = "vm/java/mybatis/Service.java.vm";

    /**
     * MyBatis模板文件 -- SERVICE_IMPL
     */
    public static final String JAVA_MYBATIS_TEMPLATE_FILE_SERVICE_IMPL = "vm/java/mybatis/ServiceImpl.java.vm";


}
