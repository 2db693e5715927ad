/*
 * Works out where generated files go and which package names they declare. getProjectPath joins
 * the non-blank project, package path, parent and module with slashes. getParentPackageName joins
 * parent and module with dots. The two map methods key each packageName entry, and each field
 * declared by the runtime subclass, to a folder under the project path or to a package under the
 * parent. Subclass fields therefore act as extra named packages. Fields of this base class are not
 * reflected, because getDeclaredFields excludes inherited ones.
 */
package top.lorlerix.generator.base;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lombok.SneakyThrows;
import org.apache.commons.lang3.ObjectUtils;
import org.apache.commons.lang3.StringUtils;

import top.lorlerix.generator.constant.GeneratorConst;

public abstract class CrystalBasePackage {

    /**
     * 项目名称
     */
    protected String projectName;

    /**
     * 包路径，将作为 projectName 的子目录
     */
    protected String packagePath;

    /**
     * 父包名，将作为 packagePath 的子目录
     */
    protected String parent;

    /**
     * 模块名，将作为 parent 的子目录
     */
    protected String moduleName;

    /**
     * 包名，将作为 moduleName 的子目录
     */
    protected List<String> packageName = new ArrayList<>();

    public CrystalBasePackage(String projectName, String packagePath, String parent, String moduleName) {
        this.projectName = projectName;
        this.packagePath = packagePath;
        this.parent = parent;
        this.moduleName = moduleName;
    }

    public CrystalBasePackage() {
    }

    /**
     * 生成规则  projectName/packagePath/parent/moduleName/
     *
     * @return 包名，作为文件目录
     */
    public String getProjectPath() {
        // Example: demo, src/main/java, com.example, user gives
        // demo/src/main/java/com/example/user/. Dots anywhere, even in the project name, become
        // slashes. All four blank gives an empty string.
        final StringBuilder absolutePath = new StringBuilder();
        if (StringUtils.isNotBlank(this.projectName)) {
            absolutePath.append(this.projectName).append("/");
        }
        if (StringUtils.isNotBlank(this.packagePath)) {
            absolutePath.append(this.packagePath).append("/");
        }
        if (StringUtils.isNotBlank(this.parent)) {
            absolutePath.append(this.parent).append("/");
        }
        if (StringUtils.isNotBlank(this.moduleName)) {
            absolutePath.append(this.moduleName).append("/");
        }
        return absolutePath.toString().replace(".", "/");
    }

    /**
     * 生成规则 parent.moduleName.
     *
     * @return 父包名，作为包名前缀
     */
    public String getParentPackageName() {
        // Example: com.example and user give com.example.user., and both blank give an empty
        // string. The trailing dot lets callers append a name directly.
        final StringBuilder parentPackageName = new StringBuilder();
        if (StringUtils.isNotBlank(this.parent)) {
            parentPackageName.append(this.parent).append(".");
        }
        if (StringUtils.isNotBlank(this.moduleName)) {
            parentPackageName.append(this.moduleName).append(".");
        }
        return parentPackageName.toString();
    }

    /**
     * getProjectPath 为前缀，packageName 为模块名。
     *
     * @return 包名 -> 包路径
     */
    @SneakyThrows
    public Map<String, String> getProjectPathMap() {
        final String projectPath = this.getProjectPath();

        // A HashMap keeps no order; a later put with the same key replaces the earlier value.
        final Map<String, String> pathMap = new HashMap<>();
        // packageName 映射
        for (final String packageName : this.packageName) {
            // Example: entry dto maps to the project path plus dto/. Dots inside an entry become
            // slashes.
            pathMap.put(packageName, projectPath + packageName.replace(".", "/") + "/");
        }

        // 本类的字段映射
        for (final Field field : this.getClass().getDeclaredFields()) {
            // Fields are mapped after the packageName entries, so a field named like an entry
            // overrides that entry's path. field.get's checked exception is rethrown undeclared by
            // SneakyThrows.
            field.setAccessible(true);
            final Object object = field.get(this);
            // A null or empty field maps to projectPath plus a slash, i.e. the module folder
            // itself once the double slash collapses. Example: a value of dao.mapper maps to
            // projectPath plus dao/mapper/.
            String fieldValue = "";
            if (ObjectUtils.isNotEmpty(object)) {
                fieldValue = object.toString();
            }
            pathMap.put(field.getName(), projectPath + fieldValue.replace(".", "/") + "/");
        }
        // '/' serves as separator on every OS and in zip entry names; a run of them becomes one
        pathMap.replaceAll((name, path) -> path.replaceAll("/+", "/"));
        return pathMap;
    }

    /**
     * getParentPackageName 为前缀，packageName 为模块名。
     * 可用于模板中获取包名信息
     *
     * @return 包名
     */
    public Map<String, Object> getPackageNameMap() throws IllegalAccessException {
        final String parentPackageName = this.getParentPackageName();

        // parent and moduleName go in unchanged, possibly null, which HashMap accepts as values.
        final Map<String, Object> packageNameMap = new HashMap<>();
        // 父包名和模块名映射
        packageNameMap.put(GeneratorConst.STRING_PARENT_PACKAGE, this.parent);
        packageNameMap.put(GeneratorConst.STRING_MODULE_PACKAGE, this.moduleName);

        // packageName 映射
        for (final String modulePackageName : this.packageName) {
            // Example: with parent com.example and module user, entry dto maps to
            // com.example.user.dto under key dto plus the STRING_PACKAGE suffix.
            packageNameMap.put(modulePackageName + GeneratorConst.STRING_PACKAGE, parentPackageName + modulePackageName);
        }

        // 本类的字段映射
        for (final Field field : this.getClass().getDeclaredFields()) {
            // As in the path map, fields override packageName entries with the same key. Their
            // values are appended unchanged, dots kept.
            field.setAccessible(true);
            final Object fieldValue = field.get(this);
            // A null or empty field value names the parent package itself, the folder that the
            // path map gives it.
            packageNameMap.put(field.getName() + GeneratorConst.STRING_PACKAGE, ObjectUtils.isNotEmpty(fieldValue)
                    ? parentPackageName + fieldValue : StringUtils.removeEnd(parentPackageName, "."));
        }
        return packageNameMap;
    }

    public String getProjectName() {
        return projectName;
    }

    public String getPackagePath() {
        return packagePath;
    }

    public String getParent() {
        return parent;
    }

    public String getModuleName() {
        return moduleName;
    }

    /**
     * Returns the list held in the field itself, so adding to it changes what the map methods see.
     */
    public List<String> getPackageName() {
        return packageName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public void setPackagePath(String packagePath) {
        this.packagePath = packagePath;
    }

    public void setParent(String parent) {
        this.parent = parent;
    }

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }

    public void setPackageName(List<String> packageName) {
        this.packageName = packageName;
    }
}
