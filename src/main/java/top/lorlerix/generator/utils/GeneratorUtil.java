/*
 * Renders each template file of a CrystalBaseTemplate through Velocity with one shared context.
 * The output goes either into a zip stream or to files under an output directory. Both methods
 * build each output name the same way: the project path mapped to the file's property name, then
 * the context's class name, then the template's file name. A missing or blank part counts as an
 * empty string.
 */
package top.lorlerix.generator.utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.StringWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import lombok.SneakyThrows;
import org.apache.commons.io.IOUtils;
import org.apache.commons.lang3.ObjectUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.velocity.Template;
import org.apache.velocity.VelocityContext;
import org.apache.velocity.app.Velocity;

import top.lorlerix.generator.base.CrystalBaseTemplate;
import top.lorlerix.generator.commons.MybatisTemplateFile;
import top.lorlerix.generator.constant.GeneratorConst;

public class GeneratorUtil {

    /**
     * Renders every template file into its own zip entry, named by project path, then className,
     * then template file name, and writes the zip with these entries and those that earlier calls
     * left in zipEntries, so one zip holds every file rendered into it.
     */
    @SneakyThrows
    public static void zipOutPut(CrystalBaseTemplate template,
                                 VelocityContext context,
                                 Map<String, String> projectPathMap,
                                 Map<String, String> zipEntries,
                                 FileOutputStream fileOutputStream) {

        //zip
        ZipOutputStream zipOutputStream = new ZipOutputStream(fileOutputStream);

        for (MybatisTemplateFile templateFile : template.getTemplateFileList()) {

            // A template whose property name has no blank-free entry in projectPathMap is placed
            // at the zip root.
            String name = projectPathMap.get(templateFile.getTemplatePropertyName());

            if (StringUtils.isBlank(name)) {
                name = "";
            }

            // 渲染模板
            Template temp = Velocity.getTemplate(templateFile.getTemplateFilePath(), "UTF-8");
            StringWriter sw = new StringWriter();
            temp.merge(context, sw);

            Object classObj = context.get(GeneratorConst.STRING_CLASS_NAME);
            // An absent or empty class name adds nothing, so the entry name is just path plus
            // template file name.
            String className = ObjectUtils.isEmpty(classObj) ? "" : classObj.toString();

            // For example, path "src/x/", class "User" and file name "Mapper.java" give the key
            // "src/x/UserMapper.java". Reusing a key overwrites the earlier content, so only the
            // last render for a name is kept.
            zipEntries.put(name + className + templateFile.getTemplateFileName(), sw.toString());
            IOUtils.closeQuietly(sw);
        }

        for (Map.Entry<String, String> zipEntry : zipEntries.entrySet()) {
            // putNextEntry closes the previous entry before starting the next one.
            zipOutputStream.putNextEntry(new ZipEntry(zipEntry.getKey()));
            IOUtils.write(zipEntry.getValue(), zipOutputStream, "UTF-8");
        }

        // Closing writes the zip directory and also closes the caller's FileOutputStream, which
        // cannot be written to again.
        zipOutputStream.close();
    }


    @SneakyThrows
    public static void fileOutPut(CrystalBaseTemplate template,
                                 VelocityContext context,
                                 Map<String, String> projectPathMap,
                                 String outputPath) {

        // Each template file is rendered and written independently, and FileOutputStream truncates
        // any existing file at the target path.
        for (MybatisTemplateFile templateFile : template.getTemplateFileList()) {
            //渲染模板
            Template temp = Velocity.getTemplate(templateFile.getTemplateFilePath(), "UTF-8");

            String name = projectPathMap.get(templateFile.getTemplatePropertyName());
            if (StringUtils.isBlank(name)) {
                name = "";
            }

            Object classObj = context.get(GeneratorConst.STRING_CLASS_NAME);
            String className = ObjectUtils.isEmpty(classObj) ? "" : classObj.toString();

            // outputPath is joined with no separator added, so it needs a trailing separator to
            // act as a directory.
            File file = new File(outputPath + name + className + templateFile.getTemplateFileName());
            // Creates every missing parent directory before the file is opened.
            if (!file.getParentFile().exists()) {
                file.getParentFile().mkdirs();
            }

            StringWriter sw = new StringWriter();
            // Rendering happens after the directories are created, so a template error can leave
            // empty directories behind.
            temp.merge(context, sw);

            // Written as UTF-8, the charset the templates are read in and the zip is written in.
            Writer fileWriter = new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8);
            IOUtils.write(sw.toString(), fileWriter);
            IOUtils.closeQuietly(sw);

            // Closing the writer flushes it and closes the underlying FileOutputStream.
            fileWriter.close();
        }
    }

}
