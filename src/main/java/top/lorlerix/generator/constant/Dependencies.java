/*
 * Names common Maven coordinates and turns each into a CrystalBootProjectDependency on demand.
 */
package top.lorlerix.generator.constant;

import top.lorlerix.generator.props.project.CrystalBootProjectDependency;

/**
 * 常用依赖定义
 **/
public enum Dependencies {

    SPRING_BOOT_WEB("org.springframework.boot", "spring-boot-starter-web", "2.7.1"),
    MYBATIS("org.mybatis", "mybatis", "3.5.7"),
    MYBATIS_SPRING_STARTER("org.mybatis.spring.boot", "mybatis-spring-boot-starter", "2.2.2"),
    MYBATIS_PLUS("com.baomidou", "mybatis-plus-boot-starter", "3.5.2"),
    LOMBOK("org.projectlombok", "lombok", "1.18.28"),
    MYSQL_JDBC("mysql", "mysql-connector-java", "8.0.22"),
    SWAGGER("io.springfox", "springfox-boot-starter", "3.0.0");

    private final String groupId;
    private final String artifactId;
    /**
     * Not final, because the version method replaces it at run time.
     */
    private String version;

    Dependencies(String groupId, String artifactId, String version) {
        this.groupId = groupId;
        this.artifactId = artifactId;
        this.version = version;
    }

    /**
     * Builds a new dependency object on each call from the constant's current values.
     */
    public CrystalBootProjectDependency getDependency() {
        return CrystalBootProjectDependency
                .builder()
                .groupId(groupId)
                .artifactId(artifactId)
                .version(version)
                .build();
    }

    /**
     * Enum constants are single shared instances, so this changes the version for every later use
     * in the JVM, e.g. after MYBATIS.version("3.5.9") every MYBATIS.getDependency() reports 3.5.9;
     * returns the same constant for chaining.
     */
    public Dependencies version(String version) {
        this.version = version;
        return this;
    }
}
