/*
 * Turns a subclass's String fields into template descriptors by reflection. Each non-empty String
 * field declared on the runtime class becomes one MybatisTemplateFile. That descriptor records the
 * field name, the path value and a file name derived from the path. Inherited fields and fields of
 * other types are ignored.
 */
package top.lorlerix.generator.base;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import lombok.SneakyThrows;
import org.apache.commons.lang3.ObjectUtils;

import top.lorlerix.generator.commons.MybatisTemplateFile;
import top.lorlerix.launch.tools.ToolKit;

public abstract class CrystalBaseTemplate {

    /**
     * 获取模板文件信息集合
     * 规则：获取当前对象中String属性的值。若属性值不为空，该属性视为文件路径属性信息
     *
     * @return 模板文件信息集合
     */
    @SneakyThrows
    public List<MybatisTemplateFile> getTemplateFileList() {
        List<MybatisTemplateFile> templateFileList = new ArrayList<>();

        for (Field field : this.getClass().getDeclaredFields()) {
            field.setAccessible(true);
            // Type must be exactly String; other field types are skipped.
            if (Objects.equals(field.getType(), String.class)) {
                Object fieldValue = field.get(this);
                // Null and empty strings are skipped, so unset templates produce no entry.
                if (ObjectUtils.isNotEmpty(fieldValue)) {
                    String templateValue = fieldValue.toString();
                    // replace strips every .vm occurrence, not only a suffix: mapper.java.vm
                    // becomes mapper.java before ToolKit.substringFromLastSlash runs.
                    String fileName = ToolKit.substringFromLastSlash(templateValue.replace(".vm", ""));
                    MybatisTemplateFile templateFile = MybatisTemplateFile.builder()
                            .templatePropertyName(field.getName())
                            .templateFilePath(templateValue)
                            .templateFileName(fileName)
                            .build();
                    templateFileList.add(templateFile);
                }
            }
        }
        return templateFileList;
    }

}
